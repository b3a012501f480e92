/*
 * Backend stand-in, requests, offers and deals: contact requests (send, list, accept, decline), the
 * request status a property shows a user, offers (one per request), deal confirm/decline/cancel, and
 * the dashboard counts. Each step notifies the other party (Social.notify).
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static backendstub.BackendServer.*;

class Deals {

    static final String[] STATUS = {"Pending", "Accepted", "Rejected", "Request Contact"};

    static void register(BackendServer s) {
        s.on("requestContact_new", r -> {
            JsonObject u = s.user(r.i("user_id"));
            JsonObject p = s.property(r.i("property_id"));
            if (num(p, "user_id") == num(u, "id")) throw new Fail("2", "This is your own property");
            JsonObject q = open(s, num(u, "id"), num(p, "id"));
            if (q != null) throw new Fail("2", num(q, "status") == 0 ? "Your request is pending" : "You have already requested this property");
            String in = r.s("moving_in");
            int months = r.i("duration");
            q = obj("user_id", num(u, "id"), "property_id", num(p, "id"), "owner_id", num(p, "user_id"), "status", 0,
                    "deal_confirmation", 10, "moving_in", stamp(in), "moving_out", movingOut(in, months), "duration", months,
                    "request_amount", dbl(p, "usd_price"), "offer_amount", 0);
            s.db.add(s.db.requests, q);
            Social.notify(s, num(p, "user_id"), num(u, "id"), num(p, "id"), 1, name(u) + " requested contact for " + str(p, "property_name"), q);
            return ok("Your request has been sent to the owner", obj("request_id", num(q, "id")));
        });
        s.on("RequestedUsers", r -> {
            int pid = r.i("property_id");
            boolean history = r.s("history").equals("1");
            List<Integer> seen = new ArrayList<>();
            JsonArray out = new JsonArray();
            for (JsonObject q : forProperty(s, pid, history ? 1 : -1)) {
                if (num(q, "status") == 2 && !history || seen.contains(num(q, "user_id"))) continue;
                seen.add(num(q, "user_id"));
                JsonObject u = s.db.users.get(num(q, "user_id"));
                if (u == null) continue;
                JsonObject v = s.userView(u);
                JsonArray mine = new JsonArray(), rq = new JsonArray();
                for (JsonObject x : forProperty(s, pid, history ? 1 : -1))
                    if (num(x, "user_id") == num(u, "id")) {
                        mine.add(obj("id", num(x, "id"), "status", num(x, "status"), "property_id", pid,
                                "deal_confirmation", num(x, "deal_confirmation")));
                        rq.add(obj("id", num(x, "id"), "property_id", pid, "user_id", num(u, "id"), "rental_details", rental(x)));
                    }
                v.add("property_request_data", mine);
                v.add("property_request", rq);
                v.add("property_request_country", s.countryOf(num(u, "country_residence")));
                v.add("rating", Social.userReviews(s, num(u, "id"), pid));
                v.add("chat_member_ship", new JsonArray());
                out.add(v);
            }
            return ok(out);
        });
        s.on("acceptContactRequest", r -> {
            JsonObject q = request(s, r.i("request_id"), r.i("property_id"));
            if (num(q, "status") == 1) throw new Fail("2", "Already accepted");
            put(q, "status", 1);
            Social.room(s, q);
            JsonObject p = s.property(num(q, "property_id"));
            Social.notify(s, num(q, "user_id"), num(q, "owner_id"), num(q, "property_id"), 2,
                    "The owner accepted your request for " + str(p, "property_name"), q);
            return ok("Request accepted", null);
        });
        s.on("declineContactRequest", r -> {
            JsonObject q = request(s, r.i("request_id"), r.i("property_id"));
            put(q, "status", 2);
            JsonObject p = s.property(num(q, "property_id"));
            Social.notify(s, num(q, "user_id"), num(q, "owner_id"), num(q, "property_id"), 9,
                    "The owner declined your request for " + str(p, "property_name"), q);
            return ok("Request declined", null);
        });
        s.on("propertyRequestsSent", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : s.db.where(s.db.requests, "user_id", r.i("user_id"))) out.add(sent(s, q, r.i("user_id")));
            return ok(out);
        });
        s.on("propertyRequestsReceived", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : s.db.where(s.db.requests, "owner_id", r.i("user_id"))) out.add(sent(s, q, r.i("user_id")));
            return ok(out);
        });
        s.on("myPropertyRequestAccepted", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : s.db.where(s.db.requests, "owner_id", r.i("user_id")))
                if (num(q, "status") == 1) out.add(sent(s, q, r.i("user_id")));
            return ok(out);
        });
        s.on("getRrequestStatus", r -> {
            JsonObject q = null; // the latest request, declined ones too (the detail labels status 2 and deal 2)
            for (JsonObject x : s.db.where(s.db.requests, "user_id", r.i("user_id"))) if (num(x, "property_id") == r.i("property_id")) q = x;
            JsonArray labels = new JsonArray();
            for (String l : STATUS) labels.add(l);
            JsonObject resp = q == null ? obj("status", 3, "request_id", "0", "deal_confirmation", 10,
                    "moving_in", r.s("moving_in"), "moving_out", r.has("moving_out_date") ? r.s("moving_out_date") : movingOut(r.s("moving_in"), r.i("duration")))
                    : obj("status", num(q, "status"), "request_id", str(q, "id"), "deal_confirmation", num(q, "deal_confirmation"),
                    "moving_in", str(q, "moving_in"), "moving_out", str(q, "moving_out"));
            return ok(obj("response", resp, "status", labels));
        });
        s.on("requestOffer", r -> {
            JsonObject q = request(s, r.i("request_id"), r.i("property_id"));
            if (num(q, "user_id") != r.i("user_id")) throw new Fail("2", "Not your request");
            if (num(q, "status") != 1) throw new Fail("2", "The owner has not accepted your request yet");
            if (num(q, "deal_confirmation") == 1) throw new Fail("2", "The deal is already confirmed");
            if (r.d("offer_amount") <= 0) throw new Fail("2", "Please enter an offer amount");
            put(q, "offer_amount", r.d("offer_amount"));
            put(q, "deal_confirmation", 0);
            if (r.has("moving_in")) put(q, "moving_in", stamp(r.s("moving_in")));
            if (r.has("moving_out")) put(q, "moving_out", stamp(r.s("moving_out")));
            JsonObject p = s.property(num(q, "property_id"));
            put(q, "request_amount", dbl(p, "usd_price"));
            Social.notify(s, num(q, "owner_id"), num(q, "user_id"), num(p, "id"), 3,
                    name(s.user(num(q, "user_id"))) + " made an offer for " + str(p, "property_name"), q);
            return ok("Your offer has been sent", obj("request_id", num(q, "id")));
        });
        s.on("viewOfferRequestList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : forProperty(s, r.i("property_id"), -1))
                if (num(q, "deal_confirmation") != 10) out.add(offer(s, q));
            return ok(out);
        });
        s.on("viewOfferRequest", r -> {
            JsonObject q = s.db.requests.get(r.i("request_id"));
            if (q == null) throw new Fail("2", "Offer not found");
            return ok(offer(s, q));
        });
        s.on("confirmDeal", r -> {
            JsonObject q = request(s, r.i("request_id"), r.i("property_id"));
            if (num(q, "deal_confirmation") != 0) throw new Fail("2", "There is no pending offer");
            JsonObject p = s.property(num(q, "property_id"));
            for (JsonObject other : forProperty(s, num(p, "id"), 1))
                if (num(p, "property_type") == 1 || overlaps(other, q)) throw new Fail("2", "The property is already taken for these dates");
            put(q, "deal_confirmation", 1);
            Social.notify(s, num(q, "user_id"), num(q, "owner_id"), num(p, "id"), 4,
                    "The owner confirmed your deal for " + str(p, "property_name"), q);
            return ok("Deal confirmed", null);
        });
        s.on("declineDeal", r -> {
            JsonObject q = request(s, r.i("request_id"), r.i("property_id"));
            put(q, "deal_confirmation", 2);
            boolean byOwner = r.i("user_id") != num(q, "user_id");
            JsonObject p = s.property(num(q, "property_id"));
            Social.notify(s, byOwner ? num(q, "user_id") : num(q, "owner_id"), byOwner ? num(q, "owner_id") : num(q, "user_id"),
                    num(p, "id"), 6, "The deal for " + str(p, "property_name") + " was declined", q);
            return ok("Deal declined", null);
        });
        s.on("cancelConfirmedDeal", r -> {
            JsonObject q = s.db.requests.get(r.i("request_id"));
            if (q == null || num(q, "deal_confirmation") != 1) {
                JsonObject o = ok("There is no confirmed deal to cancel", null);
                o.addProperty("ErrorCode", "4");
                return o;
            }
            Date in = Properties.parse(str(q, "moving_in"));
            if (in != null && !in.after(new Date())) {
                JsonObject o = ok("A deal can't be cancelled after moving in", null);
                o.addProperty("ErrorCode", "3");
                return o;
            }
            put(q, "deal_confirmation", 2);
            boolean byTenant = r.i("user_type") == 2;
            JsonObject p = s.property(num(q, "property_id"));
            Social.notify(s, byTenant ? num(q, "owner_id") : num(q, "user_id"), byTenant ? num(q, "user_id") : num(q, "owner_id"),
                    num(p, "id"), 7, "The deal for " + str(p, "property_name") + " was cancelled", q);
            return ok("Deal cancelled", null);
        });
        s.on("dashboard", r -> {
            JsonObject u = s.user(r.i("user_id"));
            int uid = num(u, "id");
            int mine = s.db.where(s.db.properties, "user_id", uid).size();
            int sent = s.db.where(s.db.requests, "user_id", uid).size();
            int received = s.db.where(s.db.requests, "owner_id", uid).size();
            JsonObject d = obj("myproperty_count", mine, "my_request_buy_rent_count", sent, "received_request_count", received,
                    "image", str(u, "image"), "first_name", str(u, "first_name"), "last_name", str(u, "last_name"),
                    "country_residence", str(u, "country_residence"));
            return ok(d);
        });
    }

    static String name(JsonObject u) {
        return (str(u, "first_name") + " " + str(u, "last_name")).trim();
    }

    /** Requests on a property; deal = -1 for all, else only that deal_confirmation. */
    static List<JsonObject> forProperty(BackendServer s, int pid, int deal) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : s.db.where(s.db.requests, "property_id", pid))
            if (deal == -1 || num(q, "deal_confirmation") == deal) out.add(q);
        return out;
    }

    /** The user's live request on a property (not rejected, deal not closed), or null. */
    static JsonObject open(BackendServer s, int uid, int pid) {
        JsonObject found = null;
        for (JsonObject q : s.db.where(s.db.requests, "user_id", uid))
            if (num(q, "property_id") == pid && num(q, "status") != 2 && num(q, "deal_confirmation") != 2) found = q;
        return found;
    }

    static JsonObject request(BackendServer s, int id, int pid) throws Fail {
        JsonObject q = s.db.requests.get(id);
        if (q == null || (pid != 0 && num(q, "property_id") != pid)) throw new Fail("2", "Request not found");
        return q;
    }

    static String movingOut(String in, int months) {
        Date d = Properties.parse(in);
        if (d == null || months <= 0) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.MONTH, months);
        return new java.text.SimpleDateFormat(STAMP).format(c.getTime());
    }

    /** Deal dates are kept and answered as the app reads them (RequestofferFragment, OfferslistFragment): yyyy-MM-dd HH:mm:ss. */
    static final String STAMP = "yyyy-MM-dd HH:mm:ss";

    static String stamp(String v) {
        Date d = Properties.parse(v);
        return d == null ? v : new java.text.SimpleDateFormat(STAMP).format(d);
    }

    static boolean overlaps(JsonObject a, JsonObject b) {
        Date ai = Properties.parse(str(a, "moving_in")), ao = Properties.parse(str(a, "moving_out"));
        Date bi = Properties.parse(str(b, "moving_in")), bo = Properties.parse(str(b, "moving_out"));
        if (ai == null || bi == null) return true;
        return (ao == null || bi.before(ao)) && (bo == null || ai.before(bo));
    }

    static JsonObject rental(JsonObject q) {
        return obj("moving_in", str(q, "moving_in"), "moving_out", str(q, "moving_out"), "duration", num(q, "duration"),
                "offer_amount", dbl(q, "offer_amount"));
    }

    /** A request as MyReqData / RentalData read it. */
    static JsonObject sent(BackendServer s, JsonObject q, int viewer) {
        JsonObject v = q.deepCopy();
        JsonObject p = s.db.properties.get(num(q, "property_id"));
        v.add("property", p == null ? null : Properties.view(s, p, viewer, "", 0));
        v.add("rental_details", rental(q));
        JsonObject room = Social.roomOf(s, num(q, "id"));
        v.add("char_rooms", room == null ? new JsonArray() : arrOf(room));
        v.add("chat_owner_ship", room == null ? null : room);
        v.add("deleted_at", null);
        return v;
    }

    static JsonObject offer(BackendServer s, JsonObject q) {
        JsonObject u = s.db.users.get(num(q, "user_id"));
        return obj("id", num(q, "id"), "property_id", num(q, "property_id"), "user_id", num(q, "user_id"),
                "status", num(q, "status"), "deal_confirmation", num(q, "deal_confirmation"),
                "listing_amount", dbl(q, "request_amount"), "offer_amount", dbl(q, "offer_amount"),
                "moving_in", str(q, "moving_in"), "moving_out", str(q, "moving_out"),
                "property_rental_details", rental(q), "users", u == null ? null : s.userView(u));
    }
}
