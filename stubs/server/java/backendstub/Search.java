/*
 * Backend stand-in, search: published, approved properties near a place, by sale type (1 buy, 2 rent), free
 * dates, price, bedrooms, bathrooms, building type and radius, grouped by building with available,
 * almost available (free within 30 days) and not available lists.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static backendstub.BackendServer.*;

class Search {

    static String first(Map<String, String> q, String... keys) {
        for (String k : keys) if (q.get(k) != null && !q.get(k).trim().isEmpty()) return q.get(k).trim();
        return "";
    }

    /** Published by its owner and approved by the admin: only such properties are found and counted. */
    static boolean listed(JsonObject p) {
        return num(p, "published") == 1 && num(p, "admin_approval") == 1;
    }

    static JsonObject run(BackendServer s, Map<String, String> q) {
        String lat = first(q, "latitude", "lat"), lon = first(q, "longitude", "lon", "lng");
        int type = toInt(first(q, "type", "saletype"));
        double radius = radius(s, first(q, "Radius", "radius", "distance", "searcharea_id"));
        String movingIn = first(q, "moving_in", "date");
        int months = Properties.months(q);
        int avail = toInt(first(q, "availability"));
        double[] price = range(first(q, "price"), first(q, "price_min", "min_price", "min"), first(q, "price_max", "max_price", "max"));
        String beds = first(q, "bedroom", "bedrooms"), baths = first(q, "bathroom", "bathrooms");
        String btypes = first(q, "property_type", "building_type");
        int country = toInt(first(q, "country_id", "countryid"));
        int uid = toInt(first(q, "user_id"));

        Map<Integer, JsonObject> buildings = new LinkedHashMap<>();
        JsonArray available = new JsonArray(), almost = new JsonArray(), not = new JsonArray();
        for (JsonObject p : s.db.properties.values()) {
            if (!listed(p)) continue;
            if (type != 0 && num(p, "property_type") != type) continue;
            if (country != 0 && num(p, "country_id") != 0 && num(p, "country_id") != country) continue;
            if (!lat.isEmpty() && !lon.isEmpty() && Properties.km(toD(lat), toD(lon), dbl(p, "latitude"), dbl(p, "longitude")) > radius)
                continue;
            double usd = dbl(p, "usd_price");
            if (usd < price[0] || usd > price[1]) continue;
            if (!inList(beds, p.getAsJsonObject("property_bedrooms"), str(p, "bedroom_count"))) continue;
            if (!inList(baths, p.getAsJsonObject("property_bathrooms"), str(p, "bathroom_count"))) continue;
            if (!btypes.isEmpty() && !btypes.equals("0") && !inList(btypes, p.getAsJsonObject("building_type"), "")) continue;
            int a = availability(s, p, movingIn, months);
            if (avail != 0 && a != avail) continue;
            JsonObject v = Properties.view(s, p, uid, movingIn, months);
            (a == 1 ? available : a == 2 ? almost : not).add(v);
            int bid = num(p, "building_id");
            JsonObject b = buildings.get(bid == 0 ? -num(p, "id") : bid);
            if (b == null) {
                JsonObject rec = s.db.buildings.get(bid);
                b = rec != null ? rec.deepCopy() : obj("id", 0, "name", str(p, "property_name"), "location", str(p, "address"),
                        "latitude", str(p, "latitude"), "longitude", str(p, "longitude"), "file_upload", "");
                b.add("property_building", new JsonArray());
                b.add("available", new JsonArray());
                b.add("almost_availables", new JsonArray());
                b.add("not_availables", new JsonArray());
                buildings.put(bid == 0 ? -num(p, "id") : bid, b);
            }
            b.getAsJsonArray("property_building").add(v);
            b.getAsJsonArray(a == 1 ? "available" : a == 2 ? "almost_availables" : "not_availables").add(v);
        }
        int total = available.size() + almost.size() + not.size();
        return obj("building", arr(buildings.values()), "available", available, "almost_availables", almost,
                "not_availables", not, "propertyDisplayCount", total, "result_count", total,
                "available_count", available.size(), "soonAvailable_count", almost.size(), "notAvailable_count", not.size());
    }

    /** 1 available, 2 free within 30 days of the wanted date, 3 not available. */
    static int availability(BackendServer s, JsonObject p, String movingIn, int months) {
        Date want = Properties.later(Properties.parse(movingIn), null);
        if (num(p, "property_type") == 1) return Deals.forProperty(s, num(p, "id"), 1).isEmpty() ? 1 : 3;
        String free = Properties.freeFrom(s, p, movingIn);
        Date f = Properties.parse(free);
        if (f == null) return 3;
        Calendar end = Calendar.getInstance();
        end.setTime(f);
        end.add(Calendar.MONTH, Math.max(months, 0));
        Date e = end.getTime();
        for (JsonObject q : Deals.forProperty(s, num(p, "id"), 1)) {
            Date in = Properties.parse(str(q, "moving_in"));
            if (in != null && in.after(f) && in.before(e)) return 3;
        }
        long days = (f.getTime() - want.getTime()) / 86400000L;
        return days <= 0 ? 1 : days <= 30 ? 2 : 3;
    }

    static double radius(BackendServer s, String v) {
        if (v.isEmpty()) return 50;
        JsonObject d = s.refById("distance", toInt(v));
        return d != null ? dbl(d, "km") : Math.max(toD(v), 1);
    }

    static double[] range(String both, String min, String max) {
        double lo = 0, hi = Double.MAX_VALUE;
        if (!both.isEmpty()) {
            String[] x = both.split("[,;-]");
            lo = toD(x[0]);
            if (x.length > 1 && !x[1].trim().isEmpty()) hi = toD(x[1]);
        }
        if (!min.isEmpty()) lo = toD(min);
        if (!max.isEmpty() && toD(max) > 0) hi = toD(max);
        return new double[]{lo, hi};
    }

    /** A comma list of ids or labels; "3+" style labels match counts at or above. */
    static boolean inList(String list, JsonObject ref, String text) {
        if (list.isEmpty()) return true;
        String id = ref == null ? "" : str(ref, "id"), data = ref == null ? text : str(ref, "data");
        for (String x : list.replace("[", "").replace("]", "").split(",")) {
            x = x.trim().replace("\"", "");
            if (x.isEmpty()) continue;
            if (x.equals(id) || x.equalsIgnoreCase(data) || x.equalsIgnoreCase(text)) return true;
            if (x.endsWith("+") && toInt(data.replace("+", "")) >= toInt(x.replace("+", ""))) return true;
        }
        return false;
    }

    static double toD(String v) {
        try { return Double.parseDouble(v.trim()); } catch (Exception e) { return 0; }
    }
}
