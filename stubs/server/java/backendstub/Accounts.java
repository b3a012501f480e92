/*
 * Backend stand-in, accounts: registration with an OTP, OTP check and resend, login (e-mail or
 * Facebook id), forgotten password, logout, profile and photo, currency, reputed-profile documents.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import static backendstub.BackendServer.*;

class Accounts {

    static final Random RND = new Random();

    static void register(BackendServer s) {
        s.on("registration", r -> {
            String email = r.s("email").trim();
            if (email.isEmpty() || !email.contains("@")) throw new Fail("2", "Please enter a valid email");
            JsonObject old = byEmail(s, email);
            if (old != null && num(old, "verified") == 1) throw new Fail("2", "The email has already been taken.");
            if (r.s("password").isEmpty()) throw new Fail("2", "Please enter a password");
            JsonObject u = old != null ? old : new JsonObject();
            put(u, "first_name", r.s("first_name"));
            put(u, "last_name", r.s("last_name"));
            put(u, "mobile_number", r.s("mobile_number"));
            put(u, "email", email);
            put(u, "password", r.s("password"));
            put(u, "facebook_id", r.s("facebook_id"));
            put(u, "country_residence", r.i("country_residence"));
            put(u, "device_type", r.s("device_type"));
            put(u, "device_token", r.s("device_token"));
            if (old == null) {
                put(u, "image", "");
                put(u, "reputed_profile", "0");
                put(u, "currency", 1);
                put(u, "verified", 0);
                s.db.add(s.db.users, u);
            }
            newOtp(u);
            return ok("Registered successfully. Please verify the OTP sent to your email.", otpData(u));
        });
        s.on("resend_otp", r -> {
            JsonObject u = s.user(r.i("user_id"));
            newOtp(u);
            return ok("A new OTP has been sent", otpData(u));
        });
        s.on("otp_verify", r -> {
            JsonObject u = s.user(r.i("user_id"));
            if (!str(u, "otp").equals(r.s("otp").trim())) throw new Fail("2", "Invalid OTP");
            put(u, "verified", 1);
            put(u, "otp", "");
            put(u, "device_token", r.s("device_token"));
            return ok("OTP verified", loginData(s, u));
        });
        s.on("stub/otp", r -> {
            JsonObject u = r.has("user_id") ? s.user(r.i("user_id")) : byEmail(s, r.s("email"));
            if (u == null) throw new Fail("2", "User not found");
            JsonObject d = otpData(u);
            d.addProperty("otp", str(u, "otp"));
            return ok(d);
        });
        s.on("login", r -> {
            JsonObject u = byEmail(s, r.s("email").trim());
            if (u == null) throw new Fail("2", "This email is not registered");
            if (!str(u, "password").equals(r.s("password"))) throw new Fail("2", "Invalid email or password");
            if (num(u, "verified") != 1) {
                newOtp(u);
                JsonObject o = ok("Please verify your account with the OTP sent to your email", otpData(u));
                o.addProperty("ErrorCode", "3");
                return o;
            }
            put(u, "device_token", r.s("device_token"));
            return ok("Login successful", loginData(s, u));
        });
        s.on("facebook_login", r -> {
            JsonObject u = null;
            for (JsonObject x : s.db.users.values())
                if (!r.s("facebook_id").isEmpty() && str(x, "facebook_id").equals(r.s("facebook_id"))) u = x;
            if (u == null && !r.s("email").isEmpty()) u = byEmail(s, r.s("email"));
            if (u == null || num(u, "verified") != 1) throw new Fail("2", "User not registered");
            if (str(u, "facebook_id").isEmpty()) put(u, "facebook_id", r.s("facebook_id"));
            return ok("Login successful", loginData(s, u));
        });
        s.on("forgot_password", r -> {
            JsonObject u = byEmail(s, r.s("email").trim());
            if (u == null) throw new Fail("2", "This email is not registered");
            return ok("A link to reset your password has been sent to " + str(u, "email"), null);
        });
        s.on("user/logout", r -> {
            JsonObject u = s.user(r.i("user_id"));
            put(u, "device_token", "");
            return ok("Logged out", null);
        });
        s.on("getmy_profile", r -> ok(profile(s, s.user(r.i("user_id")), r.s("review_type"))));
        s.on("updateUserprofile", r -> {
            JsonObject u = s.user(r.i("id"));
            String email = r.s("email").trim();
            JsonObject other = byEmail(s, email);
            if (other != null && other != u) throw new Fail("2", "The email has already been taken.");
            if (!email.isEmpty()) put(u, "email", email);
            for (String k : new String[]{"first_name", "last_name", "mobile_number"}) if (r.has(k)) put(u, k, r.s(k));
            if (r.has("country_residence")) put(u, "country_residence", r.i("country_residence"));
            put(u, "updated_at", now());
            return ok("Profile updated", s.userView(u));
        });
        s.on("updateUserimage", r -> {
            JsonObject u = s.user(r.i("id"));
            String f = s.keepFile(r, "image");
            if (f == null) throw new Fail("2", "Please choose an image");
            put(u, "image", f);
            return ok("Profile image updated", s.userView(u));
        });
        s.on("setUserCurrency", r -> {
            JsonObject u = s.user(r.i("user_id"));
            if (s.refById("currencies", r.i("currency")) == null) throw new Fail("2", "Unknown currency");
            put(u, "currency", r.i("currency"));
            return ok("Currency updated", s.refById("currencies", r.i("currency")));
        });
        s.on("add_reputed_profile", r -> {
            JsonObject u = s.user(r.i("user_id"));
            int n = 0;
            for (int i = 0; r.p.containsKey("document[" + i + "][0]") || r.files.containsKey("document[" + i + "][1]"); i++) {
                String f = s.keepFile(r, "document[" + i + "][1]");
                if (f == null) continue;
                s.db.add(s.db.docs, obj("user_id", num(u, "id"), "document_title", r.s("document[" + i + "][0]"), "upload", f));
                n++;
            }
            if (n == 0) throw new Fail("3", "Please add a document");
            put(u, "reputed_profile", "1");
            return ok("Documents uploaded", docs(s, num(u, "id")));
        });
        s.on("checkReputedUser", r -> ok(obj("reputed_profile", str(s.user(r.i("user_id")), "reputed_profile"))));
    }

    static JsonObject byEmail(BackendServer s, String email) {
        for (JsonObject u : s.db.users.values()) if (str(u, "email").equalsIgnoreCase(email)) return u;
        return null;
    }

    static void newOtp(JsonObject u) {
        String otp = String.valueOf(1000 + RND.nextInt(9000));
        put(u, "otp", otp);
        System.out.println("[backend stand-in] OTP for user " + str(u, "id") + " <" + str(u, "email") + ">: " + otp);
    }

    static JsonObject otpData(JsonObject u) {
        return obj("user_id", str(u, "id"), "email", str(u, "email")); // the code itself goes by e-mail only
    }

    static JsonObject loginData(BackendServer s, JsonObject u) {
        JsonObject v = s.userView(u);
        v.addProperty("user_id", str(u, "id"));
        JsonObject c = s.refById("currencies", num(u, "currency") == 0 ? 1 : num(u, "currency"));
        v.add("user_currency", c);
        return v;
    }

    /** Documents grouped by title: [{title, docs:[{id, document_title, upload}]}]. */
    static JsonArray docs(BackendServer s, int userId) {
        Map<String, JsonArray> byTitle = new LinkedHashMap<>();
        for (JsonObject d : s.db.where(s.db.docs, "user_id", userId))
            byTitle.computeIfAbsent(str(d, "document_title"), k -> new JsonArray()).add(d);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byTitle.entrySet()) out.add(obj("title", e.getKey(), "docs", e.getValue()));
        return out;
    }

    static JsonObject profile(BackendServer s, JsonObject u, String reviewType) {
        int id = num(u, "id");
        JsonArray reviews = new JsonArray(); // review_type 1: the reviews as owner (by tenants), 2: as tenant (as AllReviewsFragment splits them)
        for (com.google.gson.JsonElement e : Social.userReviews(s, id, null))
            if (reviewType.isEmpty() || (num(e.getAsJsonObject(), "owner_type") == 1) == reviewType.equals("1")) reviews.add(e);
        return obj("data", s.userView(u), "docs", docs(s, id), "reviews", reviews,
                "total_average", arrOf(obj("total_average", Social.average(reviews))));
    }
}
