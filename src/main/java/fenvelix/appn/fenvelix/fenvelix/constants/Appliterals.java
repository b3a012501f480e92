/*
 * Holds process-wide static state and fixed label strings that any class can read or overwrite,
 * grouped into nested classes by topic such as building data, previous searches, filters, login
 * codes and number formats. Nothing here enforces an order of use: fields start at their Java
 * defaults or the initial values shown and keep whatever was last written until the process ends.
 * The DecimalFormat instances and the fragment stack are single shared objects, so every caller
 * sees the same instances.
 */
package fenvelix.appn.fenvelix.fenvelix.constants;

import android.os.Environment;
import android.support.v4.app.Fragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.CountryData;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.SearchlistforMap;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyDetail;
import fenvelix.appn.fenvelix.fenvelix.models.monthdata.MonthData;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.EnergySources;

public class Appliterals {

    public static String OS = "Android";
    /**
     * One shared list; anything added or removed here is seen by every class that reads it.
     */
    public static List<SearchlistforMap> searchlistforMaps = new ArrayList<>();
    public static class CountryForSearch {
        /**
         * Created once when CountryForSearch is first loaded, so it is non-null until someone
         * assigns a different value.
         */
        public static CountryData countryData = new CountryData();
    }
    /**
     * Computed once at class load by appending "/Fenvelix" to the external storage path, e.g.
     * "/storage/emulated/0" gives "/storage/emulated/0/Fenvelix"; nothing here creates the folder.
     */
    public static String fenvelix_path = Environment.getExternalStorageDirectory().toString() + "/Fenvelix";
    /**
     * These String values are fixed labels spelled like their field names; editing the text
     * changes every lookup that uses them.
     */
    public static String Property_temp_id = "Property_temp_id";
    public static String country_currency = "country_currency";
    public static String tokenkey = "YOUR_API_TOKEN";

    public static String imgkey = "img_key";
    public static String page_position = "page_position";
    public static String descriptionkey = "descriptionkey";
    public static String Login_key = "Login_KEY";

    //Country currency
    public static String Currency_Multipler = "Currency_Multipler";
    public static String Currency_code = "Currency_code";
    public static String Currency_symbol = "Currency_symbol";
    public static String Currency_En = "Currency_En";
    public static String Currency_Ar = "Currency_Ar";
    public static String Currency_Fr = "Currency_Fr";
    public static String Currency_Es = "Currency_Es";


    public static String getLogin_key = "getLogin_key";
    public static String Registered_key = "Registered_key";
    public static String otp_code = "otp_code";
    public static String emailkey = "emailkey";
    /**
     * Stays null until assigned; PropertyEdit.getPropertyEdit sets it back to null.
     */
    public static PropertyDetail propertyDetails = null;
    public static String building_type = "";

    /**
     * Unassigned fields default to null for Strings and 0 or 0.0 for numbers, so a stored 0.0
     * coordinate cannot be told apart from one never set.
     */
    public static class BuildingData {
        public static String address;
        public static String cityid;
        public static String stateid;
        public static int countryid;
        public static double lat;
        public static double lon;
    }

    /**
     * Booleans start false and object fields start null, so readers should check for null before
     * use.
     */
    public static class MaintainPreviousSreach {
        public static boolean buy_search;
        public static boolean rent_search;
        public static String buy_location;
        public static String rent_location;
        public static String rent_in_date;
        public static double rent_lat;
        public static double rent_lang;
        public static double buy_lat;
        public static double buy_lang;

        public static MonthData rent_selected_monthdata;
        public static Country buy_country_selected;
        public static Country rent_country_selected;
        public static String rent_date_to_server;
    }

    //Notification push message
    public static String Notification_ID = "Notification_ID";
    public static String INTENT_FILTER_PUSH = "INTENT_FILTER_PUSH";
    //Search filter

    public static class EnergyTypeMaintance {
        /**
         * Rent and buy each get their own instance, so changing one selection leaves the other
         * untouched.
         */
        public static EnergySources energySources_rent = new EnergySources();
        public static EnergySources energySources_buy = new EnergySources();
    }

    public static class FilterParams {
        public static String type;
        public static String date;
        public static String location;
        public static String months;
        public static int countryid;
        public static double lat;
        public static double lon;
        /**
         * Starts as an empty string, not null, unlike the other fields in FilterParams.
         */
        public static String userid = "";
    }

    public static class Placemark {
        public static double lat;
        public static double lon;
    }

    public static class FavUpdatesData {
        /**
         * Starts as a non-null empty instance; unit_list_fav_changes starts false.
         */
        public static SearchlistforMap mParam_static = new SearchlistforMap();
        public static String is_from_fav = "is_from_fav";
        public static String From_unit_search_list = "From_unit_search_list";
        public static String From_Full_search_list = "From_Full_search_list";
        public static boolean unit_list_fav_changes = false;
        /**
         * The same five labels, in the same order, as Furniturelist.arr_furniture.
         */
        public static String[] arr_furniture = {"Bedroom", "Kitchen", "Guest Room", "Balcony", "Other Furniture"};

    }

    //side menu key names
    public static String[] arr_sidemenus_logout = {"Home", "My Dashboard", "My History", "Notifications", "My Wishlist", "My Searches"};

    //Notification count
    public static int notification_cont = 0;
    //chat  list count
    public static int chattotal_count = 0;

    /**
     * Distinct int codes 0, 1, 2, 4 and 5; a new code must avoid these values to stay
     * distinguishable.
     */
    public static class Sidemenukeys {
        public static int for_elevators = 1;
        public static int building_floorno = 2;
        public static int for_age = 0;
        public static int for_country = 4;
        public static int for_month = 5;
    }

    public static class Furniturelist {
        public static String[] arr_furniture = {"Bedroom", "Kitchen", "Guest Room", "Balcony", "Other Furniture"};
    }

    public static class ResultStatus {
        /**
         * Three distinct codes, 0, 1 and 2, compared by value.
         */
        public static int success = 0;
        public static int failure = 1;
        public static int profile = 2;

    }

    public static class Loginkeys {
        /**
         * The int codes 2, 4, 5 and 7 differ from one another, and loginfor starts at 0, which
         * matches none of them.
         */
        public static String loginkey_success = "loginkey_success";
        public static int loginkey_dashboard = 2;
        public static int loginkey_viewprofile = 4;
        public static int loginkey_addproperty = 5;
        public static int loginkey_frompropertyDetail = 7;
        public static int loginfor = 0;

    }

    public static class PropertyEdit {
        /**
         * Returns nothing and reads nothing; it only clears the shared propertyDetails to null.
         */
        public static void getPropertyEdit() {
            propertyDetails = null;
        }
    }

    public static class Recent {
        public static String property_type = "property_type";
        public static String propertyname = "propertyname";
        public static String address = "address";
        public static String image = "image";
        public static String location = "location";
        public static String usdprice = "usdprice";
        public static String id = "id";
    }

    public static class PropertyListStep {
        /**
         * All three default to 0 until written.
         */
        public static int propertyid;
        public static int property_type;
        public static int property_type_chosen;
    }

    public static class DecimalpointManager {
        /**
         * "#0.0" always keeps one integer digit and one fraction digit, e.g. 3.14159 gives "3.1"
         * and 0.25 gives "0.2" under the default HALF_EVEN rounding. It uses the device locale's
         * symbols.
         */
        public static DecimalFormat decFormat = new DecimalFormat("#0.0");
        /**
         * "#.00" drops a zero integer part, so 0.5 gives ".50"; it uses the device locale's
         * symbols.
         */
        public static DecimalFormat decFormat_twozero = new DecimalFormat("#.00");
        /**
         * Grouped with two decimals, e.g. 1234.5 gives "1,234.50", but the separators follow the
         * device locale.
         */
        public static DecimalFormat decFormat_twopoints = new DecimalFormat("#,##0.00");
        /**
         * English symbols and no fraction digits, e.g. 1234.6 gives "1235" and 2.5 gives "2"
         * (HALF_EVEN).
         */
        public static DecimalFormat decFormat_nopoints = new DecimalFormat("#############", new DecimalFormatSymbols(Locale.ENGLISH));// No point values

        /**
         * Grouping size comes from the last group, so 1234567 gives "1,234,567"; fractions are
         * rounded away.
         */
        public static DecimalFormat formatter_comma_seperable = new DecimalFormat("#,###,###", new DecimalFormatSymbols(Locale.ENGLISH));
        /**
         * Up to two decimals with trailing zeros dropped, e.g. 2.50 gives "2.5" and 2.0 gives "2".
         */
        public static DecimalFormat formatter_million_case = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.ENGLISH));
    }

    /**
     * Last-in first-out store of Fragment references kept for the life of the process.
     */
    public static Stack<Fragment> fragmentStack = new Stack<>();


}
