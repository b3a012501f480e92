/*
 * Backend stand-in, ratings, notifications and chat rooms: rateProperty/rateUser with the averages
 * the reviews and profile read, notifications made for the other party of each step, chat rooms
 * (one per accepted request) with members, pushes and unread counts.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

import static backendstub.BackendServer.*;

class Social {

    static final String[] EVENTS = {"", "Contact request", "Request accepted", "New offer", "Deal confirmed",
            "Review", "Deal declined", "Deal cancelled", "New message", "Request declined"};

    static void register(BackendServer s) {
        s.on("rateProperty", r -> rate(s, r, "property"));
        s.on("rateUser", r -> rate(s, r, "user"));
        s.on("getAllReviews", r -> {
            int uid = s.user(r.i("user_id")).get("id").getAsInt();
            JsonArray owner = new JsonArray(), tenant = new JsonArray();
            for (JsonElement e : userReviews(s, uid, null))
                (num(e.getAsJsonObject(), "owner_type") == 1 ? owner : tenant).add(e);
            return ok(obj("reviews_as_owner", owner, "owner_total_average", arrOf(obj("total_average", average(owner))),
                    "reviews_as_tenant", tenant, "tenant_total_average", arrOf(obj("total_average", average(tenant)))));
        });
        s.on("getPropertyReviews", r -> ok(propertyReviews(s, r.i("property_id"))));

        s.on("NotificatonList", r -> {
            JsonArray out = new JsonArray();
            java.util.List<JsonObject> mine = s.db.where(s.db.notifications, "user_id", r.i("user_id"));
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject n = mine.get(i);
                JsonObject p = s.db.properties.get(num(n, "property_id"));
                out.add(obj("id", num(n, "id"), "created_at", str(n, "created_at"), "detail", num(n, "detail"),
                        "event", obj("id", num(n, "event_id"), "name", EVENTS[num(n, "event_id")]),
                        "notification_message", str(n, "notification_message"), "request_id", num(n, "request_id"),
                        "notificationdate", obj("moving_in", str(n, "moving_in"), "moving_out", str(n, "moving_out")),
                        "property", p == null ? null : Properties.view(s, p, r.i("user_id"), "", 0)));
            }
            return ok(out);
        });
        s.on("NotificatonRemove", r -> {
            JsonObject n = s.db.notifications.get(r.i("notification_id"));
            if (n == null) throw new Fail("2", "Notification not found");
            put(n, "detail", 1);
            return ok("Notification read", null);
        });
        s.on("getNotifications_Count", r -> {
            int c = 0;
            for (JsonObject n : s.db.where(s.db.notifications, "user_id", r.i("user_id"))) if (num(n, "detail") == 0) c++;
            return ok(obj("notification_count", c));
        });

        s.on("getChatRoom", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject room : s.db.where(s.db.rooms, "property_id", r.i("property_id")))
                if (!r.has("owner_id") || num(room, "owner_id") == r.i("owner_id")) out.add(roomView(s, room));
            return ok(out);
        });
        s.on("addChatRoom", r -> {
            JsonObject q = s.db.requests.get(r.i("request_id"));
            JsonObject room = roomOf(s, r.i("request_id"));
            if (room == null) {
                room = obj("property_id", r.i("property_id"), "owner_id", r.i("owner_id"), "user_id", r.i("user_id"),
                        "request_id", r.i("request_id"), "channel", r.has("channel") ? r.s("channel") : "", "unread", new JsonObject());
                s.db.add(s.db.rooms, room);
                if (str(room, "channel").isEmpty()) put(room, "channel", "room_" + num(room, "id"));
                member(s, num(room, "id"), r.i("owner_id"));
                member(s, num(room, "id"), r.i("user_id"));
            }
            return ok("Chat room ready", q == null ? roomView(s, room) : roomView(s, room));
        });
        s.on("addUserToRoom", r -> {
            JsonObject room = s.db.rooms.get(r.i("chat_room_id"));
            if (room == null) throw new Fail("2", "Chat room not found");
            s.user(r.i("customer_id"));
            member(s, num(room, "id"), r.i("customer_id"));
            return ok("User added", roomView(s, room));
        });
        s.on("getChannelUsers", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : s.db.where(s.db.members, "chat_room_id", r.i("chat_room_id"))) {
                JsonObject u = s.db.users.get(num(m, "customer_id"));
                if (u != null) out.add(obj("chat_room_id", num(m, "chat_room_id"), "customer_id", num(u, "id"),
                        "chating_users_image_name", s.userView(u), "users", s.userView(u)));
            }
            return ok(out);
        });
        s.on("getChannels", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : s.db.where(s.db.members, "customer_id", r.i("user_id"))) {
                JsonObject room = s.db.rooms.get(num(m, "chat_room_id"));
                if (room != null) out.add(roomView(s, room));
            }
            return ok(out);
        });
        s.on("chat_push", r -> {
            JsonObject room = null;
            for (JsonObject x : s.db.where(s.db.rooms, "channel", r.s("channel"))) room = x;
            if (room == null) throw new Fail("2", "Chat room not found");
            JsonObject unread = room.getAsJsonObject("unread");
            String to = r.s("receiver");
            unread.addProperty(to, num(unread, to) + 1);
            JsonObject q = s.db.requests.get(num(room, "request_id"));
            JsonObject from = s.db.users.get(r.i("sender"));
            notify(s, toInt(to), r.i("sender"), num(room, "property_id"), 8,
                    (from == null ? "" : Deals.name(from) + ": ") + r.s("message"), q == null ? new JsonObject() : q);
            return ok("Sent", null);
        });
        s.on("reset_chatcount", r -> {
            for (JsonObject room : s.db.where(s.db.rooms, "channel", r.s("channel")))
                room.getAsJsonObject("unread").addProperty(r.s("user_id"), 0);
            return ok("Reset", null);
        });
    }

    static JsonObject rate(BackendServer s, Req r, String kind) throws Fail {
        s.user(r.i("from_user_id"));
        JsonArray ratings = new JsonArray();
        for (String k : r.p.keySet()) // ratings[N][id]: N is the question's index (0 owner, 1 tenant, 2 property)
            if (k.matches("ratings\\[\\d+]\\[id]"))
                ratings.add(obj("rating_id", r.i(k), "aggregate", fmt(r.d(k.replace("[id]", "[rating]")))));
        if (ratings.size() == 0 && r.has("ratings")) { // the form-encoded variants send one value or a JSON list
            String v = r.s("ratings").trim();
            if (v.startsWith("[")) {
                for (JsonElement e : new JsonParser().parse(v).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    ratings.add(obj("rating_id", num(o, "id"), "aggregate", fmt(dbl(o, "rating"))));
                }
            } else ratings.add(obj("rating_id", 1, "aggregate", fmt(r.d("ratings"))));
        }
        if (ratings.size() == 0) throw new Fail("2", "Please give a rating");
        double sum = 0;
        for (JsonElement e : ratings) sum += dbl(e.getAsJsonObject(), "aggregate");
        JsonObject rev = obj("kind", kind, "property_id", r.i("property_id"), "from_user_id", r.i("from_user_id"),
                "to_user_id", r.i("to_user_id"), "owner_type", r.i("owner_type"), "comment", r.s("comment"),
                "rating_average", ratings, "average", sum / ratings.size());
        for (JsonObject old : s.db.reviews.values())
            if (str(old, "kind").equals(kind) && num(old, "property_id") == r.i("property_id")
                    && num(old, "from_user_id") == r.i("from_user_id") && num(old, "to_user_id") == r.i("to_user_id")
                    && num(old, "owner_type") == r.i("owner_type"))
                throw new Fail("2", "You have already rated this");
        s.db.add(s.db.reviews, rev);
        int to = kind.equals("user") ? r.i("to_user_id") : num(s.property(r.i("property_id")), "user_id");
        notify(s, to, r.i("from_user_id"), r.i("property_id"), 5, "You have a new review", new JsonObject());
        return ok("Thank you for your review", null);
    }

    static JsonObject reviewView(BackendServer s, JsonObject rev) {
        JsonObject v = rev.deepCopy();
        JsonObject u = s.db.users.get(num(rev, "from_user_id"));
        JsonObject uv = u == null ? new JsonObject() : s.userView(u);
        if (u != null) uv.add("user_country", s.countryOf(num(u, "country_residence"))); // UsersProfile reads the reviewer's country here
        for (String k : new String[]{"users", "users_review", "users_profile", "rated_users"}) v.add(k, uv);
        return v;
    }

    static JsonArray userReviews(BackendServer s, int uid, Integer pid) {
        JsonArray out = new JsonArray();
        for (JsonObject rev : s.db.where(s.db.reviews, "to_user_id", uid))
            if (str(rev, "kind").equals("user") && (pid == null || num(rev, "property_id") == pid)) out.add(reviewView(s, rev));
        return out;
    }

    static JsonArray propertyReviews(BackendServer s, int pid) {
        JsonArray out = new JsonArray();
        for (JsonObject rev : s.db.where(s.db.reviews, "property_id", pid))
            if (str(rev, "kind").equals("property")) out.add(reviewView(s, rev));
        return out;
    }

    static String average(JsonArray reviews) {
        if (reviews.size() == 0) return "0";
        double sum = 0;
        for (JsonElement e : reviews) sum += dbl(e.getAsJsonObject(), "average");
        return fmt(sum / reviews.size());
    }

    static String fmt(double d) {
        return String.format(Locale.US, "%.1f", d);
    }

    static void notify(BackendServer s, int to, int from, int pid, int event, String msg, JsonObject q) {
        if (to == 0 || to == from) return;
        s.db.add(s.db.notifications, obj("user_id", to, "from_user_id", from, "property_id", pid, "event_id", event,
                "notification_message", msg, "detail", 0, "request_id", num(q, "id"),
                "moving_in", str(q, "moving_in"), "moving_out", str(q, "moving_out")));
    }

    /** The chat room of an accepted request, made once, with owner and tenant as members. */
    static JsonObject room(BackendServer s, JsonObject q) {
        JsonObject room = roomOf(s, num(q, "id"));
        if (room != null) return room;
        room = obj("property_id", num(q, "property_id"), "owner_id", num(q, "owner_id"), "user_id", num(q, "user_id"),
                "request_id", num(q, "id"), "channel", "property_" + num(q, "property_id") + "_request_" + num(q, "id"),
                "unread", new JsonObject());
        int id = s.db.add(s.db.rooms, room);
        member(s, id, num(q, "owner_id"));
        member(s, id, num(q, "user_id"));
        return room;
    }

    static JsonObject roomOf(BackendServer s, int requestId) {
        for (JsonObject room : s.db.where(s.db.rooms, "request_id", requestId)) return room;
        return null;
    }

    static void member(BackendServer s, int roomId, int uid) {
        for (JsonObject m : s.db.where(s.db.members, "chat_room_id", roomId)) if (num(m, "customer_id") == uid) return;
        s.db.add(s.db.members, obj("chat_room_id", roomId, "customer_id", uid));
    }

    static JsonObject roomView(BackendServer s, JsonObject room) {
        JsonObject v = room.deepCopy();
        JsonArray members = new JsonArray();
        // the tenant first: the owner's list (ChatUsersFragment) shows member 0 as the other party
        java.util.List<JsonObject> ms = s.db.where(s.db.members, "chat_room_id", num(room, "id"));
        ms.sort((a, b) -> Boolean.compare(num(a, "customer_id") == num(room, "owner_id"), num(b, "customer_id") == num(room, "owner_id")));
        for (JsonObject m : ms) {
            JsonObject u = s.db.users.get(num(m, "customer_id"));
            members.add(obj("id", num(m, "id"), "chat_room_id", num(room, "id"), "customer_id", num(m, "customer_id"),
                    "unread_count", num(room.getAsJsonObject("unread"), str(m, "customer_id")),
                    "user", u == null ? null : s.userView(u)));
        }
        v.add("chat_room_members", members);
        JsonObject p = s.db.properties.get(num(room, "property_id"));
        v.add("property", p == null ? null : obj("id", num(p, "id"), "property_name", str(p, "property_name"), "user_id", num(p, "user_id")));
        return v;
    }
}
