/*
 * Backend stand-in, reference lists: countries, states, cities, currencies, months, terms, property and
 * filter attributes, facilities, furniture kinds, image kinds, review questions (all from reference.json),
 * plus the city/property counters and the version check.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import static backendstub.BackendServer.*;

class Reference {

    static void register(BackendServer s) {
        s.on("get_countyresidence_new", r -> ok(countries(s)));
        s.on("getCountryData", r -> ok(countries(s)));
        s.on("getStateData/*", r -> ok(children(s, "states", "country_id", r.seg(1))));
        s.on("getCityData/*", r -> ok(children(s, "cities", "state_id", r.seg(1))));
        s.on("getMonths_new", r -> {
            JsonArray a = s.refList("months");
            for (JsonElement e : a) e.getAsJsonObject().add("months", e.getAsJsonObject().get("data"));
            return ok(a);
        });
        s.on("get_curreny", r -> ok(s.refList("currencies")));
        s.on("getUsercurrencyValue", r -> {
            JsonObject u = s.user(r.i("user_id"));
            JsonObject c = s.refById("currencies", num(u, "currency") == 0 ? 1 : num(u, "currency"));
            return ok(c);
        });
        s.on("terms_condition", r -> ok(s.refList("terms")));
        s.on("getFilterAttributes", r -> ok(filters(s)));
        s.on("get_filterdetails", r -> ok(filters(s)));
        s.on("getDynamicValues", r -> ok(obj("property_energy_types", s.refList("energy_types"),
                "water_heating_types", s.refList("water_heating_types"),
                "architecture_types", s.refList("architecture_types"))));
        s.on("getEnergyTypes", r -> {
            JsonArray a = s.refList("energy_types");
            for (JsonElement e : a) e.getAsJsonObject().addProperty("is_selected", false);
            return ok(a);
        });
        s.on("getPostPropertyAttributes", r -> {
            JsonArray cur = new JsonArray();
            for (JsonElement e : s.refList("currencies")) {
                JsonObject c = e.getAsJsonObject();
                cur.add(obj("id", num(c, "id"), "currency", str(c, "currency"), "currency_code", str(c, "currency_code")));
            }
            return ok(obj("saletype", s.refList("saletype"), "building_type", s.refList("building_type"),
                    "floor", s.refList("floor"), "Bathroom_count", s.refList("bathroom_count"),
                    "Bedroom_counts", s.refList("bedroom_count"), "currency", cur, "ages", s.refList("ages"),
                    "elevators", s.refList("elevators")));
        });
        s.on("getFacilities", r -> {
            JsonArray a = s.refList("facilities");
            for (JsonElement e : a) e.getAsJsonObject().addProperty("selected", 0);
            return ok(a);
        });
        s.on("getFurniturelists", r -> ok(obj("furnitures", s.refList("furnitures"))));
        s.on("getPropertyImageAttributes", r -> ok(obj("propertyimageAttributes", Properties.imageAttributes(s, 0))));
        s.on("getReviewQuestions", r -> {
            JsonArray a = s.refList("review_questions");
            for (JsonElement e : a) e.getAsJsonObject().addProperty("rating", 0);
            return ok(a);
        });
        s.on("CitieswithProperties", r -> {
            Set<String> cities = new HashSet<>();
            int n = 0;
            for (JsonObject p : s.db.properties.values()) {
                if (!Search.listed(p)) continue;
                n++;
                cities.add(str(p, "city").toLowerCase());
            }
            return ok(obj("properties", n, "cities", cities.size()));
        });
        s.on("checkVersionUpdate", r -> {
            JsonObject v = s.ref.getAsJsonObject("version");
            String have = r.s("version");
            return ok(obj("forceUpdate", compare(have, str(v, "force_below")) < 0,
                    "normalUpdate", compare(have, str(v, r.s("type").isEmpty() ? "android" : r.s("type").toLowerCase())) < 0));
        });
    }

    static JsonObject countries(BackendServer s) {
        JsonArray c = s.refList("countries");
        return obj("country", c, "countrylist", c);
    }

    static JsonArray children(BackendServer s, String list, String key, String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.refList(list))
            if (str(e.getAsJsonObject(), key).equals(parent)) out.add(e);
        if (out.size() == 0) // a place name instead of an id
            for (JsonElement e : s.ref.getAsJsonArray(list.equals("states") ? "countries" : "states"))
                if (str(e.getAsJsonObject(), "name").equalsIgnoreCase(parent))
                    return children(s, list, key, str(e.getAsJsonObject(), "id"));
        return out;
    }

    static JsonObject filters(BackendServer s) {
        JsonArray cur = s.refList("currencies");
        return obj("distance", s.refList("distance"), "currency", cur, "building_type", sel(s.refList("building_type")),
                "bedroom", sel(s.refList("filter_bedroom")), "bathrooms", sel(s.refList("filter_bathrooms")),
                "property_availability", sel(s.refList("availability")),
                "minprice", s.ref.get("minprice"), "maxprice", s.ref.get("maxprice"));
    }

    static JsonArray sel(JsonArray a) {
        for (JsonElement e : a) e.getAsJsonObject().addProperty("selected", 0);
        return a;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = toInt(i < x.length ? x[i] : "0") - toInt(i < y.length ? y[i] : "0");
            if (d != 0) return d;
        }
        return 0;
    }
}
