package fenvelix.appn.fenvelix.fenvelix.host;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.libraries.places.widget.PlaceList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the phone's geocoding service (Robolectric's own Geocoder answers no address): the places
 * the Places stand-in knows (PlaceList), as addresses with locality, admin area and country name. A point
 * gets the nearest place within 50 km; a name gets the place of that name. Registered in
 * src/test/resources/robolectric.properties.
 */
@Implements(Geocoder.class)
public class GeocoderStandIn {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> out = new ArrayList<>();
        String[] best = null;
        double bestKm = 50;
        for (String entry : PlaceList.PLACES) {
            String[] p = entry.split("\\|");
            double km = km(latitude, longitude, Double.parseDouble(p[1]), Double.parseDouble(p[2]));
            if (km <= bestKm) {
                best = p;
                bestKm = km;
            }
        }
        if (best != null && maxResults > 0) {
            out.add(address(best));
        }
        return out;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> out = new ArrayList<>();
        String[] p = PlaceList.find(locationName);
        if (p != null && maxResults > 0) {
            out.add(address(p));
        }
        return out;
    }

    static Address address(String[] place) {
        String city = place[0].split(",")[0].trim();
        Address a = new Address(Locale.ENGLISH);
        a.setAddressLine(0, place[0]);
        a.setLocality(city);
        a.setAdminArea(city);
        a.setCountryName(place[0].substring(place[0].indexOf(',') + 1).trim());
        a.setLatitude(Double.parseDouble(place[1]));
        a.setLongitude(Double.parseDouble(place[2]));
        return a;
    }

    static double km(double la1, double lo1, double la2, double lo2) {
        double dla = Math.toRadians(la2 - la1), dlo = Math.toRadians(lo2 - lo1);
        double h = Math.sin(dla / 2) * Math.sin(dla / 2)
                + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
