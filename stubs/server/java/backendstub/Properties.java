/*
 * Backend stand-in, properties: posting a property in steps (details, floor plan, furniture, place
 * mark and building, images, publish), my properties, delete, details, images, available dates,
 * search over published properties (searchProperty_new, add_filter) and the wishlist.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backendstub.BackendServer.*;

class Properties {

    static void register(BackendServer s) {
        s.on("add_post_property", r -> {
            JsonObject u = s.user(r.i("user_id"));
            JsonObject p = r.i("property_id") > 0 ? s.db.properties.get(r.i("property_id")) : null;
            if (p != null && num(p, "user_id") != num(u, "id")) throw new Fail("2", "Not your property");
            if (r.s("property_name").trim().isEmpty()) throw new Fail("2", "Please enter the property name");
            boolean fresh = p == null;
            if (fresh) p = obj("user_id", num(u, "id"), "states_completed", 1, "published", 0, "admin_approval", 0,
                    "visitors_count", "0", "building_id", 0, "reason", "", "address", "", "latitude", "0", "longitude", "0");
            JsonObject cur = s.refById("currencies", r.i("currency_id"));
            if (cur == null) cur = s.refById("currencies", 1);
            double price = r.d("price"), rate = dbl(cur, "value") == 0 ? 1 : dbl(cur, "value");
            put(p, "property_name", r.s("property_name"));
            put(p, "price", price);
            // a currency's value is US dollars per unit, as the app reads it (shown = usd_price / value, offer = amount * value)
            put(p, "usd_price", Math.round(price * rate * 100) / 100.0);
            put(p, "deposite", r.d("deposite"));
            put(p, "currency_id", num(cur, "id"));
            put(p, "currency", str(cur, "currency"));
            put(p, "currency_code", str(cur, "currency_code"));
            put(p, "floor_size", r.s("floor_size"));
            put(p, "date_moving", r.s("available_from"));
            put(p, "property_type", r.i("type") == 0 ? 2 : r.i("type"));
            JsonObject bt = s.refById("building_type", r.i("property_type"));
            put(p, "building_type", bt == null ? null : obj("id", num(bt, "id"), "type", num(bt, "type"), "data", str(bt, "data")));
            put(p, "age_building", refText(s, "ages", "data", r.s("building_age")));
            put(p, "elevator", refText(s, "elevators", "data", r.s("elevator")));
            put(p, "floor_no", refText(s, "floor", "data", r.s("floor_no")));
            JsonObject bed = s.refById("bedroom_count", r.i("bedroom")), bath = s.refById("bathroom_count", r.i("bathroom"));
            put(p, "property_bedrooms", bed);
            put(p, "property_bathrooms", bath);
            // the counts as whole numbers, as the search models read them ("5+" is 5, "Studio" 0)
            put(p, "bedroom_count", bed == null ? null : toInt(str(bed, "data").replace("+", "")));
            put(p, "bathroom_count", bath == null ? null : toInt(str(bath, "data").replace("+", "")));
            put(p, "energy_type", refText(s, "energy_types", "type", r.s("energy_type")));
            put(p, "architecture_type", refText(s, "architecture_types", "type", r.s("architecture_type")));
            put(p, "water_heating", refText(s, "water_heating_types", "type", r.s("water_heating")));
            put(p, "reputation", r.s("reputation").isEmpty() ? "0" : r.s("reputation"));
            put(p, "pirce_negotiable", r.i("pirce_negotiable"));
            put(p, "about_property", r.s("description"));
            put(p, "property_description", r.s("description"));
            String bro = s.keepFile(r, "brochure"), deed = s.keepFile(r, "deed");
            if (bro != null) put(p, "brochure", obj("id", ++s.db.seq, "brochure", bro, "file_name_bro", r.s("file_name_bro")));
            if (deed != null) put(p, "deed", obj("id", ++s.db.seq, "title_deed", deed, "file_name_deed", r.s("file_name_deed")));
            if (fresh) s.db.add(s.db.properties, p);
            put(p, "updated_at", now());
            return ok(fresh ? "Property added" : "Property updated", obj("propertyid", num(p, "id"), "property_id", num(p, "id")));
        });
        s.on("addpropertySecondStep", r -> {
            JsonObject p = s.property(r.i("property_id") > 0 ? r.i("property_id") : r.i("propertyid"));
            JsonArray plans = p.has("floor_plans") ? p.getAsJsonArray("floor_plans") : new JsonArray();
            for (String k : new ArrayList<>(r.files.keySet())) {
                String f = s.keepFile(r, k);
                plans.add(obj("id", ++s.db.seq, "floor_plans", f, "image", f));
            }
            put(p, "floor_plans", plans);
            step(p, 2);
            return ok("Floor plan saved", obj("floor_plans", plans));
        });
        s.on("getFloorplanDetails", r -> {
            JsonObject p = s.property(r.i("propertyid"));
            return ok(obj("floor_plans", p.has("floor_plans") ? p.get("floor_plans") : new JsonArray()));
        });
        s.on("postFurnitureData", r -> {
            JsonObject p = s.property(r.i("property_id"));
            JsonArray in = new JsonParser().parse(r.s("furniture_data").isEmpty() ? "[]" : r.s("furniture_data")).getAsJsonArray();
            JsonArray out = new JsonArray();
            for (JsonElement e : in) {
                JsonObject f = e.getAsJsonObject();
                JsonElement d = f.get("data");
                JsonArray items = d == null ? new JsonArray() : d.isJsonArray() ? d.getAsJsonArray() : arrOf(d);
                JsonArray pf = new JsonArray();
                for (JsonElement it : items) {
                    JsonObject o = it.getAsJsonObject();
                    pf.add(obj("furniture_key", num(f, "furniture_id"), "title", str(o, "title"), "description", str(o, "description")));
                }
                out.add(obj("id", num(f, "furniture_id"), "property_furniture", pf));
            }
            put(p, "furniture", out);
            step(p, 3);
            return ok("Furniture saved", null);
        });
        s.on("getPropertyFurnitureDetails", r -> {
            JsonObject p = s.property(r.i("property_id"));
            return ok(p.has("furniture") ? p.get("furniture") : new JsonArray());
        });
        s.on("getBuildingList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : s.db.buildings.values())
                if (num(b, "building_type") != 3 && km(r.d("latitude"), r.d("longitude"), dbl(b, "latitude"), dbl(b, "longitude")) <= 5) {
                    JsonObject v = b.deepCopy();
                    v.addProperty("selected", 0);
                    out.add(v);
                }
            return ok(out);
        });
        s.on("addBuildingList", r -> {
            JsonObject b = obj("name", r.s("name"), "location", r.s("location"), "latitude", r.s("latitude"),
                    "longitude", r.s("longitude"), "description", r.s("description"), "building_type", r.i("building_type"),
                    "user_id", r.i("user_id"), "file_upload", "");
            String img = s.keepFile(r, "building");
            if (img != null) put(b, "file_upload", img);
            int id = s.db.add(s.db.buildings, b);
            JsonObject o = ok("Building added", new com.google.gson.JsonPrimitive(id));
            return o;
        });
        s.on("AddplaceMark", r -> {
            JsonObject p = s.property(r.i("property_id"));
            put(p, "country_id", r.i("country_id"));
            put(p, "country", str(s.countryOf(r.i("country_id")), "name"));
            put(p, "state", placeName(s, "states", r.s("stateid")));
            put(p, "city", placeName(s, "cities", r.s("city_id")));
            put(p, "address", r.s("address"));
            put(p, "latitude", r.s("latitude"));
            put(p, "longitude", r.s("longitude"));
            put(p, "building_id", r.i("building_id"));
            if (!r.s("description").isEmpty()) put(p, "place_description", r.s("description"));
            step(p, 4);
            return ok("Location saved", obj("property_id", num(p, "id")));
        });
        s.on("addPropertyImage", r -> {
            JsonObject p = s.property(r.i("property_id"));
            int n = 0;
            for (int i = 0; r.p.containsKey("propertImage[" + i + "][0]") || r.files.containsKey("propertImage[" + i + "][1]"); i++) {
                String f = s.keepFile(r, "propertImage[" + i + "][1]");
                if (f == null) continue;
                s.db.add(s.db.images, obj("property_id", num(p, "id"), "type_id", r.i("propertImage[" + i + "][0]"), "image", f));
                n++;
            }
            step(p, 5);
            return ok(n + " images saved", obj("property_images", images(s, num(p, "id"))));
        });
        s.on("getAllPropertyImages", r -> ok(obj("property_images", images(s, s.property(r.i("propertyid")).get("id").getAsInt()))));
        s.on("deleteImage/*", r -> {
            int id = toInt(r.seg(1));
            String slug = r.s("slug");
            if (slug.equals("user_doccuments")) {
                JsonObject d = s.db.docs.get(id);
                if (d == null || num(d, "user_id") != r.i("user_id")) throw new Fail("2", "Document not found");
                s.db.docs.remove(id);
                if (s.db.where(s.db.docs, "user_id", r.i("user_id")).isEmpty()) put(s.user(r.i("user_id")), "reputed_profile", "0");
                return ok("Document deleted", null);
            }
            if (slug.equals("propertyImage")) {
                if (s.db.images.remove(id) != null) return ok("Image deleted", null);
                throw new Fail("2", "Image not found");
            }
            String key = slug.equals("propertyBrochure") ? "brochure" : slug.equals("titleDeedImage") ? "deed" : null;
            for (JsonObject p : s.db.properties.values()) {
                if (key != null && p.has(key) && !p.get(key).isJsonNull() && num(p.getAsJsonObject(key), "id") == id) {
                    p.remove(key);
                    return ok("File deleted", null);
                }
                if (key == null && p.has("floor_plans")) {
                    JsonArray a = p.getAsJsonArray("floor_plans");
                    for (int i = 0; i < a.size(); i++)
                        if (num(a.get(i).getAsJsonObject(), "id") == id) {
                            a.remove(i);
                            return ok("Floor plan deleted", null);
                        }
                }
            }
            throw new Fail("2", "Image not found");
        });
        s.on("Postproperty", r -> {
            JsonObject p = s.property(r.i("propertyid"));
            if (num(p, "user_id") != r.i("user_id")) throw new Fail("2", "Not your property");
            if (s.db.where(s.db.images, "property_id", num(p, "id")).isEmpty()) throw new Fail("2", "Please add a cover photo");
            put(p, "published", 1);
            put(p, "admin_approval", 1);
            put(p, "states_completed", 5);
            return ok("Your property has been posted", obj("propertyid", num(p, "id")));
        });
        s.on("stub/review", r -> { // the admin's review of a posted property (no app screen reviews): approval 0 pending, 1 approved, 2 on hold, 3 rejected
            JsonObject p = s.property(r.i("property_id"));
            put(p, "admin_approval", r.i("admin_approval"));
            put(p, "reason", r.s("reason"));
            return ok("Property reviewed", null);
        });
        s.on("myAddedProperties", r -> {
            int uid = r.i("user_id");
            JsonArray out = new JsonArray();
            for (JsonObject p : s.db.properties.values()) {
                if (num(p, "user_id") != uid) continue;
                if (r.s("history").equals("1") && Deals.forProperty(s, num(p, "id"), 1).isEmpty()) continue;
                out.add(added(s, p));
            }
            return ok(out);
        });
        s.on("deleteProperty", r -> {
            JsonObject p = s.property(r.i("property_id"));
            for (JsonObject q : Deals.forProperty(s, num(p, "id"), -1))
                if (num(q, "deal_confirmation") == 1) throw new Fail("2", "This property has a confirmed deal");
            s.db.properties.remove(num(p, "id"));
            s.db.images.values().removeIf(i -> num(i, "property_id") == num(p, "id"));
            s.db.wishlist.values().removeIf(i -> num(i, "property_id") == num(p, "id"));
            s.db.requests.values().removeIf(i -> num(i, "property_id") == num(p, "id"));
            return ok("Property deleted", null);
        });
        s.on("getPropertyDetail", r -> {
            JsonObject p = s.property(r.i("propertyid"));
            int uid = r.i("user_id");
            if (uid != num(p, "user_id")) put(p, "visitors_count", String.valueOf(num(p, "visitors_count") + 1));
            String movingIn = r.s("moving_in");
            JsonObject v = view(s, p, uid, movingIn, months(r.p));
            JsonObject w = wish(s, uid, num(p, "id"));
            JsonArray furn = new JsonArray();
            if (p.has("furniture")) for (JsonElement e : p.getAsJsonArray("furniture")) {
                JsonObject f = e.getAsJsonObject(), k = s.refById("furnitures", num(f, "id"));
                furn.add(obj("id", num(f, "id"), "category", k == null ? "" : str(k, "furniture"), "selected", 0,
                        "property_furniture", f.get("property_furniture")));
            }
            return ok(obj("property", v, "furnitures", furn, "wishlist", w == null ? 0 : 1,
                    "wishlist_id", w == null ? 0 : num(w, "id"), "date_available", freeFrom(s, p, movingIn)));
        });
        s.on("getPropertyDealDates", r -> {
            JsonObject p = s.property(r.i("propertyid"));
            JsonArray dates = new JsonArray();
            for (JsonObject q : Deals.forProperty(s, num(p, "id"), 1))
                dates.add(obj("moving_in", str(q, "moving_in"), "moving_out", str(q, "moving_out")));
            return ok(obj("Available_Date", arrOf(obj("date_moving", str(p, "date_moving"))), "property_dates", dates));
        });
        s.on("stub/news", r -> { // the admin's news post for a property (no app screen posts news)
            JsonObject p = s.property(r.i("property_id"));
            JsonArray news = p.has("news") ? p.getAsJsonArray("news") : new JsonArray();
            news.add(obj("title", r.s("title"), "description", r.s("description"), "url", r.s("url"),
                    "updated_at", now()));
            put(p, "news", news);
            return ok("News added", null);
        });
        s.on("searchProperty_new", r -> {
            s.db.lastSearch = new LinkedHashMap<>(r.p);
            return ok(Search.run(s, r.p));
        });
        s.on("add_filter", r -> {
            Map<String, String> q = new LinkedHashMap<>(s.db.lastSearch);
            q.putAll(r.p);
            return ok(Search.run(s, q));
        });
        s.on("addtoWishlist", r -> {
            int uid = s.user(r.i("user_id")).get("id").getAsInt();
            JsonObject p = s.property(r.i("property_id"));
            if (wish(s, uid, num(p, "id")) != null) throw new Fail("2", "Already in your wishlist");
            int id = s.db.add(s.db.wishlist, obj("user_id", uid, "property_id", num(p, "id")));
            return ok("Added to wishlist", obj("id", id));
        });
        s.on("deleteWishlist", r -> {
            JsonObject w = wish(s, r.i("user_id"), r.i("propertyid"));
            if (w == null) throw new Fail("2", "Not in your wishlist");
            s.db.wishlist.remove(num(w, "id"));
            return ok("Removed from wishlist", null);
        });
        s.on("wishList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject w : s.db.where(s.db.wishlist, "user_id", r.i("user_id"))) {
                JsonObject p = s.db.properties.get(num(w, "property_id"));
                if (p == null) continue;
                JsonObject v = view(s, p, r.i("user_id"), "", 0);
                v.add("property_images_thumb", v.get("property_images"));
                out.add(obj("id", num(w, "id"), "property_id", str(p, "id"), "properties", v));
            }
            return ok(out);
        });
    }

    static void step(JsonObject p, int n) {
        if (num(p, "states_completed") < n) put(p, "states_completed", n);
    }

    static String refText(BackendServer s, String list, String key, String id) {
        JsonObject o = id.isEmpty() ? null : s.refById(list, toInt(id));
        return o == null ? id : str(o, key);
    }

    static String placeName(BackendServer s, String list, String v) {
        if (v.matches("\\d+")) {
            JsonObject o = s.refById(list, toInt(v));
            if (o != null) return str(o, "name");
        }
        return v;
    }

    /** The months of a stay, under any of the names the app sends them by. */
    static int months(Map<String, String> q) {
        return toInt(Search.first(q, "duration", "months", "moving_out"));
    }

    static JsonObject wish(BackendServer s, int uid, int pid) {
        for (JsonObject w : s.db.where(s.db.wishlist, "user_id", uid)) if (num(w, "property_id") == pid) return w;
        return null;
    }

    static JsonArray images(BackendServer s, int pid) {
        JsonArray out = new JsonArray();
        for (JsonObject i : s.db.where(s.db.images, "property_id", pid)) {
            JsonObject k = s.refById("image_attributes", num(i, "type_id"));
            JsonObject v = i.deepCopy();
            String kind = k == null ? "" : str(k, "name");
            v.add("types", obj("id", num(i, "type_id"), "type", kind, "name", kind));
            v.addProperty("is_newimage", false);
            out.add(v);
        }
        return out;
    }

    /** Image kinds with the property's images in each (getPropertyImageAttributes). */
    static JsonArray imageAttributes(BackendServer s, int pid) {
        JsonArray out = s.refList("image_attributes");
        for (JsonElement e : out) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("selected", 0);
            JsonArray imgs = new JsonArray();
            for (JsonElement i : images(s, pid)) if (num(i.getAsJsonObject(), "type_id") == num(a, "id")) imgs.add(i);
            a.add("property_images", imgs);
        }
        return out;
    }

    /** The property as the detail, search and wishlist models read it. */
    static JsonObject view(BackendServer s, JsonObject p, int uid, String movingIn, int months) {
        JsonObject v = p.deepCopy();
        int pid = num(p, "id");
        if (!v.has("parking_count")) v.addProperty("parking_count", 0); // the app posts no parking count; the detail reads it as a number
        v.add("property_images", images(s, pid));
        JsonArray fac = new JsonArray(), facIds = new JsonArray();
        if (p.has("facilities")) for (JsonElement e : p.getAsJsonArray("facilities")) {
            JsonObject f = s.refById("facilities", e.getAsInt());
            if (f != null) fac.add(obj("facility_id", e.getAsInt(), "facility", obj("id", e.getAsInt(), "facilities", str(f, "facility"))));
        }
        v.add("property_facility", fac);
        v.add("news_feed", p.has("news") ? p.get("news").deepCopy() : new JsonArray());
        v.remove("news");
        JsonArray rev = Social.propertyReviews(s, pid);
        v.add("property_ratings_total", arrOf(obj("aggregate", Social.average(rev), "property_id", pid)));
        JsonObject owner = s.db.users.get(num(p, "user_id"));
        v.add("users", owner == null ? new JsonObject() : s.userView(owner));
        v.addProperty("property_owner", num(p, "user_id"));
        v.add("property_brochure", p.has("brochure") ? arrOf(p.get("brochure")) : new JsonArray());
        v.add("property_deed", p.has("deed") ? arrOf(p.get("deed")) : new JsonArray());
        v.remove("brochure");
        v.remove("deed");
        JsonObject b = s.db.buildings.get(num(p, "building_id"));
        v.add("building_detail", b == null ? null : obj("id", num(b, "id"), "name", str(b, "name")));
        int a = Search.availability(s, p, movingIn, months);
        v.addProperty("availableStatus", a == 3 ? 0 : a); // as the detail reads it: 1 available, 2 almost available, 0 not available
        JsonObject w = wish(s, uid, pid);
        v.add("wish_list", w == null ? new JsonArray() : arrOf(w));
        JsonArray rentals = new JsonArray();
        for (JsonObject q : Deals.forProperty(s, pid, 1))
            rentals.add(obj("moving_in", str(q, "moving_in"), "moving_out", str(q, "moving_out")));
        v.add("property_rental", rentals);
        return v;
    }

    /** One row of myAddedProperties (Addedproperty). */
    static JsonObject added(BackendServer s, JsonObject p) {
        int pid = num(p, "id");
        JsonObject v = obj("id", pid, "property_name", str(p, "property_name"), "address", str(p, "address"),
                "price", dbl(p, "price"), "usd_price", dbl(p, "usd_price"), "visitors_count", str(p, "visitors_count"),
                "admin_approval", num(p, "admin_approval"), "states_completed", num(p, "states_completed"),
                "property_type", num(p, "property_type"), "currency_code", str(p, "currency_code"),
                "currency", str(p, "currency"), "reason", str(p, "reason"), "sale_type", obj("id", num(p, "property_type")));
        List<JsonObject> reqs = Deals.forProperty(s, pid, -1);
        int offers = 0, newOffers = 0;
        JsonArray rq = new JsonArray();
        for (JsonObject q : reqs) {
            if (num(q, "deal_confirmation") != 10) offers++;
            if (num(q, "deal_confirmation") == 0) newOffers++;
            rq.add(q);
        }
        JsonArray rooms = new JsonArray();
        for (JsonObject room : s.db.where(s.db.rooms, "property_id", pid)) rooms.add(room);
        JsonArray imgs = images(s, pid);
        put(v, "image", imgs.size() > 0 ? str(imgs.get(0).getAsJsonObject(), "image") : "");
        put(v, "property_requests_count", reqs.size());
        put(v, "property_requests", rq);
        put(v, "property_offers_count", offers);
        put(v, "property_newoffers_count", newOffers);
        put(v, "property_chats_count", rooms.size());
        put(v, "property_chat_room", rooms);
        put(v, "property_rating_count", Social.propertyReviews(s, pid).size());
        return v;
    }

    /** First date from movingIn (or today) on which no confirmed deal holds the property. */
    static String freeFrom(BackendServer s, JsonObject p, String movingIn) {
        Date d = later(parse(movingIn), parse(str(p, "date_moving")));
        boolean moved = true;
        while (moved) {
            moved = false;
            for (JsonObject q : Deals.forProperty(s, num(p, "id"), 1)) {
                Date in = parse(str(q, "moving_in")), out = parse(str(q, "moving_out"));
                if (in != null && !d.before(in) && (out == null || d.before(out))) {
                    if (out == null) return "";
                    d = out;
                    moved = true;
                }
            }
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(d); // date_available, as the detail reads it
    }

    static Date later(Date a, Date b) {
        Date today = new Date();
        Date m = a == null ? today : a;
        return b != null && b.after(m) ? b : m;
    }

    static Date parse(String v) {
        if (v == null || v.trim().isEmpty()) return null;
        // as the app sends them: offer dates dd-MM-yyyy, the search's moving-in yyyy-MM-dd, available_from MM/dd/yyyy
        for (String f : new String[]{"dd-MM-yyyy", "yyyy-MM-dd", "MM/dd/yyyy", "yyyy/MM/dd", "MMM dd, yyyy"})
            try {
                SimpleDateFormat sf = new SimpleDateFormat(f);
                sf.setLenient(false);
                return sf.parse(v.trim());
            } catch (Exception ignored) {
            }
        return null;
    }

    static double km(double la1, double lo1, double la2, double lo2) {
        double r = 6371, dla = Math.toRadians(la2 - la1), dlo = Math.toRadians(lo2 - lo1);
        double a = Math.sin(dla / 2) * Math.sin(dla / 2)
                + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
