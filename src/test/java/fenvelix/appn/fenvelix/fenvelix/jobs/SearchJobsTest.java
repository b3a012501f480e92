/*
 * Drives the app's search screens end to end against a live backend, checking what a renter or
 * buyer sees for properties listed around Paris. The setup helpers build that data over HTTP: post
 * sends each multipart form and fails on a non-zero ErrorCode, user registers and OTP-verifies an
 * account, and property creates, places, illustrates and publishes a listing for the shared owner.
 * Each test then signs a user in by writing the login key to shared preferences, launches
 * HomeActivity, and steers it through the host's find, tap and back calls. Screens are read back
 * by flattening visible view text, and the top of Appliterals.fragmentStack names the current
 * fragment.
 */
package fenvelix.appn.fenvelix.fenvelix.jobs;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Scanner;

import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.host.Host;
import fenvelix.appn.fenvelix.fenvelix.models.PropDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search to rent and to buy, results, filter, property details, documents, dates, reviews, recently
 * viewed, my searches, wishlist, contact request, news-feed link. The properties are posted by an owner through
 * the stand-in's API (the calls the add-property steps make), around Paris; a tall screen lays out every row.
 */
@Config(qualifiers = "w400dp-h6000dp")
public class SearchJobsTest extends AppTest {

    /**
     * Static so the data posted by the first test's setup is reused by the later tests in the same
     * run. owner stays null until then, which is what triggers the setup; flat, loft and house
     * hold the returned property ids, and tag is the suffix on every property name.
     */
    static String owner, flat, loft, house, tag;
    /**
     * The deed and brochure bytes also serve as the property photo, and a later test compares a
     * downloaded file with DEED byte for byte.
     */
    static final byte[] DEED = "%PDF-1.4 deed".getBytes(), BROCHURE = "%PDF-1.4 brochure".getBytes();

    /**
     * Runs before every test, but only its first pass posts data; the per-test resets come before
     * the early return, so every test gets them.
     */
    @Before
    public void properties() throws Exception {
        // The granted storage permission lets the app write downloaded documents under
        // fenvelix_path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a new app process each test: the download folder follows this test's storage, no search to restore
        Appliterals.fenvelix_path = android.os.Environment.getExternalStorageDirectory() + "/Fenvelix";
        Appliterals.MaintainPreviousSreach.rent_search = false;
        Appliterals.MaintainPreviousSreach.buy_search = false;
        // A non-null owner means the shared properties already exist, so later tests skip straight
        // past the posting.
        if (owner != null) {
            return;
        }
        // A suffix from 0 to 99999 keeps this run's names apart from listings left on the backend
        // by earlier runs. The tests match rows by name plus tag.
        tag = String.valueOf(System.nanoTime() % 100000);
        owner = user("Olga");
        // Flat and loft are type 2 and are found by the rent search; the house is type 1 and is
        // found only by the buy search. The flat is available now, while the loft becomes
        // available on 12 December 2030.
        flat = property("Seine Flat " + tag, 2, 1000, "01/01/2020", 48.857, 2.352, 2);
        loft = property("Louvre Loft " + tag, 2, 2500, "12/12/2030", 48.861, 2.336, 5); // the picker's "5+"
        house = property("Marais House " + tag, 1, 500000, "01/01/2020", 48.859, 2.362, 5);
        // Two distinct reviewers each rate the flat, so the all-reviews test can expect both
        // comments.
        for (String name : new String[]{"Rita", "Remy"}) {
            post("rateProperty", "property_id", flat, "from_user_id", user(name), "to_user_id", owner,
                    "owner_type", "2", "comment", name + " liked it", "ratings[0][id]", "1", "ratings[0][rating]", "4");
        }
        // Attaches one news item to each rented property, so the news test can check that each
        // detail page shows its own item.
        backend("stub/news?property_id=" + flat + "&title=Metro+opens&description=New+line&url=https://news.example/metro");
        backend("stub/news?property_id=" + loft + "&title=Park+opens&description=New+park&url=https://news.example/park");
    }

    // ---- setup through the stand-in's API ----

    static JsonObject post(String path, Object... kv) throws Exception {
        // A fresh boundary per request. Every part header and the closing marker below must use
        // the same string.
        String b = "----search" + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend_url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        // kv alternates field name and value, so an odd-length array would fail at kv[i + 1].
        try (DataOutputStream out = new DataOutputStream(c.getOutputStream())) {
            for (int i = 0; i < kv.length; i += 2) {
                // A byte[] value becomes a file part named after its field with a .pdf filename.
                // Any other value is sent as its toString in UTF-8, so numbers and doubles go as
                // their decimal text.
                boolean file = kv[i + 1] instanceof byte[];
                out.writeBytes("--" + b + "\r\nContent-Disposition: form-data; name=\"" + kv[i] + "\""
                        + (file ? "; filename=\"" + kv[i] + ".pdf\"" : "") + "\r\n\r\n");
                out.write(file ? (byte[]) kv[i + 1] : kv[i + 1].toString().getBytes("UTF-8"));
                out.writeBytes("\r\n");
            }
            // The closing boundary with trailing dashes ends the form. Closing the stream before
            // getInputStream sends the request body.
            out.writeBytes("--" + b + "--\r\n");
        }
        // The \A delimiter makes Scanner.next return the whole response body as one token.
        try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject o = new JsonParser().parse(sc.next()).getAsJsonObject();
            // The backend reports success as ErrorCode "0". Any other code fails the test with the
            // path and the full response in the message.
            assertEquals(path + ": " + o, "0", o.get("ErrorCode").getAsString());
            return o;
        }
    }

    /**
     * Registers an account with a unique email, built from the name plus nanoTime, so repeated
     * names like Olga never collide.
     */
    static String user(String first) throws Exception {
        String id = post("registration", "first_name", first, "last_name", "Tester", "mobile_number", "555",
                "email", first + System.nanoTime() + "@mail.test", "password", "pw", "country_residence", "4")
                .getAsJsonObject("Data").get("user_id").getAsString();
        // Reads the issued OTP back from the stub/otp endpoint and verifies it, which leaves the
        // user ready to sign in.
        String otp = new JsonParser().parse(backend("stub/otp?user_id=" + id)).getAsJsonObject()
                .getAsJsonObject("Data").get("otp").getAsString();
        post("otp_verify", "user_id", id, "otp", otp);
        return id;
    }

    /** A published property of the owner, with deed, brochure and a photo; answers its id. */
    static String property(String name, int type, int usd, String from, double lat, double lon, int bedroom) throws Exception {
        // Returns the new id. The three calls after it must use that id and run in this order:
        // place the listing, add its image, then publish it.
        String id = post("add_post_property", "user_id", owner, "property_name", name, "type", type, "price", usd,
                "currency_id", 1, "deposite", 100, "floor_size", 80, "available_from", from, "property_type", 1,
                "building_age", 1, "bedroom", bedroom, "bathroom", 1, "energy_type", 1, "architecture_type", 1,
                "water_heating", 1, "reputation", 0, "pirce_negotiable", 0, "description", "Bright " + name,
                "file_name_bro", "brochure.pdf", "brochure", BROCHURE, "file_name_deed", "deed.pdf", "deed", DEED)
                .getAsJsonObject("Data").get("property_id").getAsString();
        // Sets the map position and city "Paris" that the searches look for. The lat and lon
        // values passed by setup all sit close together in Paris.
        post("AddplaceMark", "user_id", owner, "property_id", id, "country_id", 4, "stateid", "", "city_id", "Paris",
                "address", name + " street", "latitude", lat, "longitude", lon, "building_id", 0);
        // The photo part reuses the DEED bytes as its file content.
        post("addPropertyImage", "user_id", owner, "property_id", id, "propertImage[0][0]", 1, "propertImage[0][1]", DEED);
        // Publishing is the last step; the searches then find the listing.
        post("Postproperty", "user_id", owner, "propertyid", id);
        return id;
    }

    // ---- acting as the user ----

    static String signIn(String id) {
        // Only the stored login key changes, with no screen involved, so tests switch users
        // mid-flow this way. The id "0" acts as a guest, whose favourite and request taps lead to
        // LoginActivity.
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putString(Appliterals.Login_key, id);
        return id;
    }

    /**
     * Signs in before launching so HomeActivity starts as that user.
     */
    void home(String userId) {
        signIn(userId);
        host.launch(HomeActivity.class, new Intent());
    }

    /** Home → search → the tab (0 rent, 1 buy) → Places stand-in "Paris" → search. */
    void search(int tab) {
        // The search entry exists only on the home screen. When a test has already opened the
        // search screen, as with a date or month set first, that tap is skipped.
        if (host.find("srch_txt_in", 1) != null) {
            tap("srch_txt_in");
        }
        // Tabs are labelled from 1, so tab 0 (rent) selects "1" and tab 1 (buy) selects "2".
        assertTrue(host.tab(String.valueOf(tab + 1)));
        host.tap("editText_srch", 1);
        // Types into the place dialog, and button1 confirms it. The asserts then check that the
        // place and its country were filled.
        type("edit", "Paris");
        tap("button1");
        assertEquals("Paris", text("editText_srch", 1));
        assertEquals("France", text("txt_spinner_country", 1));
        // The result screen must be on top before awaitResult reads its count.
        host.tap("btn_next", 1);
        assertEquals("SearchResultFragment", top());
        awaitResult();
    }

    /** Waits, as a person does, until the search result's count shows. */
    void awaitResult() {
        // Polls at most 50 times, 100 ms apart, so about 5 seconds. It returns early once
        // txt_result has text and never fails on its own when time runs out.
        for (int i = 0; i < 50 && text("txt_result", 1).isEmpty(); i++) {
            host.waitMs(100);
        }
    }

    /** Search to rent, then the unit list of the row's property from the building list. */
    void openDetail(String name) {
        // Goes home → search → result → building list → unit detail. That leaves a back stack the
        // callers unwind with host.back.
        search(0);
        tap("detailspage_click_map");
        tapRow("list_availabity_list", name);
        assertEquals(name, text("textView_title", 1));
    }

    /**
     * Taps the first direct child of the list whose flattened text contains the given text.
     */
    void tapRow(String list, String containing) {
        android.view.ViewGroup g = (android.view.ViewGroup) host.find(list, 1);
        for (int i = 0; i < g.getChildCount(); i++) {
            if (texts(g.getChildAt(i)).contains(containing)) {
                // The position passed to host.tap is i + 1, one more than the child index.
                host.tap(list, i + 1);
                return;
            }
        }
        // The full screen dump in the message shows which rows were there.
        throw new AssertionError("no row " + containing + " in\n" + host.screen());
    }

    /**
     * Joins every TextView's text with "|" after each one, depth first. A ViewGroup's children are
     * included only while the group itself is VISIBLE, so hidden panels drop out.
     */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        // A TextView's own text is added whatever its visibility; only the descent into groups
        // checks it.
        if (v instanceof android.view.ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /**
     * Fails with the screen dump when the view is missing, rather than throwing
     * NullPointerException.
     */
    String text(String id, int n) {
        View v = host.find(id, n);
        assertNotNull("no " + id + " on\n" + host.screen(), v);
        return ((TextView) v).getText().toString();
    }

    /**
     * Reports "none" for an empty stack. Otherwise it gives the simple class name of the fragment
     * the app pushed last.
     */
    String top() {
        Fragment f = Appliterals.fragmentStack.isEmpty() ? null : Appliterals.fragmentStack.peek();
        return f == null ? "none" : f.getClass().getSimpleName();
    }

    /**
     * Unlike host.screen(), this holds only the foreground activity's view text, with no dialog
     * marker.
     */
    String screen() {
        return texts(host.foreground().getWindow().getDecorView());
    }

    // ---- jobs ----

    @Test
    public void rentSearchByPlaceCountryDateAndMonths() throws Exception {
        // A property whose review is posted with admin_approval 2; the end of this test expects it
        // to be absent from the rent results.
        post("stub/review", "property_id", property("Held Flat " + tag, 2, 900, "01/01/2020", 48.858, 2.35, 2), "admin_approval", 2);
        home("0");
        tap("srch_txt_in");
        tap("txt_spin_fr_month");
        host.waitMs(600);
        // The third entry of the month list; the next assert expects it to read "3 Months".
        host.tap("rec_sidelist", 3);
        host.waitMs(600);
        assertEquals("3 Months", text("txt_spin_fr_month", 1));
        tap("textView_date");
        // Three days after today. The DatePicker takes a zero-based month, so the Calendar fields
        // pass straight through.
        Calendar in = Calendar.getInstance();
        in.add(Calendar.DAY_OF_MONTH, 3);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(in.get(Calendar.YEAR), in.get(Calendar.MONTH), in.get(Calendar.DAY_OF_MONTH));
        tap("button1");
        search(0);
        assertEquals("Paris", text("txt_searchedloc", 1));
        // the moving-in date and the month picked go with the search and on to the details
        assertEquals(in.get(Calendar.YEAR) + "-" + (in.get(Calendar.MONTH) + 1) + "-" + in.get(Calendar.DAY_OF_MONTH), PropDetail.moving_in);
        // Duration is kept as the bare count of months from the picked entry.
        assertEquals("3", PropDetail.moving_out);
        tap("detailspage_click_map");
        String s = screen();
        // Rent results hold both rented properties but not the bought house or the held flat.
        assertTrue(s, s.contains("Seine Flat " + tag) && s.contains("Louvre Loft " + tag) && !s.contains("Marais House " + tag)
                && !s.contains("Held Flat " + tag));
    }

    /** Location allowed when the search asks: the place and country are where the phone is (the host's fix, Paris). */
    @Test
    public void currentLocationFillsThePlaceAndCountry() {
        home("0");
        tap("srch_txt_in");
        // Answers the location permission prompt; the place and country then come from the host's
        // position.
        assertTrue(host.allow());
        assertEquals("Paris|France", text("editText_srch", 1) + "|" + text("txt_spinner_country", 1));
        // Switching to the buy tab clears nothing. The locate button refills the same place and
        // country.
        assertTrue(host.tab("2"));
        tap("img_location");
        assertEquals("Paris|France", text("editText_srch", 1) + "|" + text("txt_spinner_country", 1));
    }

    @Test
    public void buySearchByPlaceAndCountry() {
        home("0");
        search(1);
        tap("detailspage_click_map");
        String s = screen();
        // The house was posted with 5 bedrooms and shows as "5+ Bedroom".
        assertTrue(s, s.contains("Marais House " + tag) && s.contains("5+ Bedroom") && !s.contains("Seine Flat " + tag));
    }

    @Test
    public void resultsOnTheMapSheetInTheListsAndTheTextFilter() {
        home("0");
        search(0);
        tap("lin_avail");
        // Only the flat counts as available today, since the loft is available from 2030.
        assertEquals("1", text("textView_count", 1));
        tap("textView_showall");
        assertEquals("SearchedFragment", top());
        String units = screen();
        assertTrue(units, units.contains("Seine Flat " + tag) && !units.contains("Louvre Loft " + tag));
        host.back();
        tap("detailspage_click_map");
        String buildings = screen();
        assertTrue(buildings, buildings.contains("Seine Flat " + tag) && buildings.contains("1 Bathroom"));
        // The lowercase query still finds "Louvre Loft", so the list filter ignores case.
        type("edt_search", "louvre loft " + tag);
        String found = screen();
        assertTrue(found, found.contains("Louvre Loft " + tag) && found.contains("5+ Bedroom") && !found.contains("Seine Flat " + tag));
    }

    @Test
    public void filterNarrowsTheResultsAndResetClearsIt() {
        home("0");
        search(0);
        // With the 1-bedroom chip, the 2-bedroom flat drops out.
        filter();
        assertEquals("FilterFragment", top());
        tapRow("rec_bedroomcount", "1");
        tap("btn_submit");
        assertEquals("SearchResultFragment", top());
        assertFalse(results().contains("Seine Flat " + tag));
        filter();
        tapRow("rec_bedroomcount", "1");
        // After reset, the wait lets the chips refresh before the switch is toggled and the filter
        // submitted. Both rented properties then return.
        tap("filter_reset");
        host.waitMs(1100);
        tap("filter_switch");
        tap("btn_submit");
        String all = results();
        assertTrue(all, all.contains("Seine Flat " + tag) && all.contains("Louvre Loft " + tag));
        filter();
        tap("filter_switch");
        // "Not available" leaves only the loft, the one not available from today.
        tapRow("rec_spaceavailability", "Not available");
        tap("btn_submit");
        String not = results();
        assertTrue(not, !not.contains("Seine Flat " + tag) && not.contains("Louvre Loft " + tag));
    }

    /** Opens the filter and looks at it a moment (it refreshes its availability chips after a second). */
    void filter() {
        tap("img_filter");
        host.waitMs(1100);
    }

    /** The building list of the result shown, or "" when the result is empty. */
    String results() {
        awaitResult();
        // An empty result opens no building list. In that case top stays off SearchedFragment and
        // "" is returned without going back.
        tap("detailspage_click_map");
        if (!"SearchedFragment".equals(top())) {
            return "";
        }
        String s = screen();
        // Going back returns to the result screen, so the next filter() call finds img_filter.
        host.back();
        return s;
    }

    @Test
    public void detailsShowPriceInTheChosenCurrencySpacesReviewsAndOwner() throws Exception {
        // With multiplier 1.087 the flat's 1000 USD shows as 1000 / 1.087 ≈ 919.96, read as "920".
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putFloat(Appliterals.Currency_Multipler, 1.087f);
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putString(Appliterals.Currency_code, "EUR");
        home(user("Tina"));
        openDetail("Seine Flat " + tag);
        assertEquals("920", text("txt_price", 1));
        assertEquals("EUR", text("textView25", 1));
        String s = screen();
        for (String shown : new String[]{"Rent", "2 Bedrooms", "Bright Seine Flat", "deed.pdf", "brochure.pdf",
                "Living room", "Rita liked it", "About the property owner", "Olga", "Request contact"}) {
            assertTrue(shown + " in " + s, s.contains(shown));
        }
    }

    @Test
    public void deedAndBrochureOpenForThoseAllowed() throws Exception {
        home(user("Tom"));
        openDetail("Seine Flat " + tag);
        tap("txt_brochure");
        // The brochure opens for any signed-in user, which shows up as an application/pdf entry in
        // the host log.
        assertTrue(host.log(), host.log().contains("application/pdf"));
        tap("txt_titledeed");
        // The deed is refused to this user with the access_unauth toast; for the owner it opens.
        assertEquals(RuntimeEnvironment.getApplication().getString(fenvelix.appn.fenvelix.fenvelix.R.string.access_unauth), Host.toastText());
        host.back();
        signIn(owner);
        // Counts pdf opens before the owner's tap, so exactly one more must follow.
        int opened = count(host.log(), "application/pdf");
        tapRow("list_availabity_list", "Seine Flat " + tag);
        tap("txt_titledeed");
        assertEquals(opened + 1, count(host.log(), "application/pdf"));
        // The owner's deed download lands in fenvelix_path. One file there must match DEED byte
        // for byte.
        java.io.File[] got = new java.io.File(Appliterals.fenvelix_path).listFiles();
        boolean deed = false;
        for (java.io.File f : got) {
            deed |= java.util.Arrays.equals(DEED, java.nio.file.Files.readAllBytes(f.toPath()));
        }
        assertTrue(deed);
    }

    /**
     * The -1 limit keeps trailing empty pieces, so the piece count minus one is the number of
     * occurrences. For example, "x|x|" split on "|" gives 3 pieces, so 2. Pattern.quote makes dots
     * and slashes in the part literal.
     */
    static int count(String s, String part) {
        return s.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void availableDatesShow() throws Exception {
        home(user("Ann"));
        openDetail("Louvre Loft " + tag);
        assertEquals("View available dates", text("btn_request", 1));
        tap("btn_request");
        String s = host.screen();
        // The loft's available_from "12/12/2030" appears in the dialog as "12-12-2030".
        assertTrue(s, s.contains("dialog:") && s.contains("12-12-2030"));
    }

    @Test
    public void allReviewsShowToWhomTheOwnerAccepted() throws Exception {
        home("0");
        openDetail("Seine Flat " + tag);
        // A guest sees no "see all" link for the reviews.
        assertEquals(null, host.find("txt_seeall", 1));
        String tenant = user("Eve");
        String request = post("requestContact_new", "user_id", tenant, "property_id", flat, "moving_in", "2031-01-01",
                "duration", "3").getAsJsonObject("Data").get("request_id").getAsString();
        // Once the owner accepts the request, the tenant, reopening from the building list, gets
        // the link.
        post("acceptContactRequest", "request_id", request, "property_id", flat);
        host.back();
        signIn(tenant);
        tapRow("list_availabity_list", "Seine Flat " + tag);
        tap("txt_seeall");
        assertEquals("PropertyAllReviewsFragment", top());
        String s = screen();
        assertTrue(s, s.contains("Rita liked it") && s.contains("Remy liked it"));
    }

    @Test
    public void recentlyViewedListsTheViewedPropertiesNewestFirst() {
        home("0");
        openDetail("Seine Flat " + tag);
        // Three backs leave the detail, the building list and the result, so search(1) starts on
        // the search screen.
        host.back();
        host.back();
        host.back();
        search(1);
        tap("detailspage_click_map");
        tapRow("list_availabity_list", "Marais House " + tag);
        tap("imgbtn_view");
        assertEquals("RecentSearchFragment", top());
        String s = screen();
        // The house, viewed last, must be listed before the flat.
        assertTrue(s, s.indexOf("Marais House " + tag) >= 0 && s.indexOf("Marais House " + tag) < s.indexOf("Seine Flat " + tag));
        host.tap("rec_allsearches", 2);
        assertEquals("Seine Flat " + tag, text("textView_title", 1));
    }

    @Test
    public void mySearchesShowTheRequestsSent() throws Exception {
        String tenant = user("Mia");
        post("requestContact_new", "user_id", tenant, "property_id", flat, "moving_in", "2031-01-01", "duration", "3");
        home(tenant);
        tap("menu_navigationview");
        host.waitMs(600);
        // Side-menu entry 7 opens My Searches; entry 6 opens the wishlist in the later test.
        host.tap("rec_sidemenus", 7);
        host.waitMs(600);
        assertEquals("MySearchesFragment", top());
        String s = screen();
        assertTrue(s, s.contains("Seine Flat " + tag));
    }

    @Test
    public void heartAddsToAndRemovesFromTheWishlist_guestGoesToLogin() throws Exception {
        String tenant = user("Hal");
        home(tenant);
        search(0);
        tap("lin_avail");
        tap("textView_showall");
        tapRow("list_availabity_list", "Seine Flat " + tag);
        tap("menu_like");
        // menu_like toggles: the first tap adds the flat to the backend wishlist, the second
        // removes it.
        assertTrue(backend("wishList?user_id=" + tenant), backend("wishList?user_id=" + tenant).contains("Seine Flat " + tag));
        tap("menu_like");
        assertFalse(backend("wishList?user_id=" + tenant).contains("Seine Flat " + tag));
        host.back();
        assertTrue(screen(), screen().contains("Seine Flat " + tag)); // the unit list after the heart changed
        // As guest, the favourites entry leads to LoginActivity after the wait.
        signIn("0");
        host.waitMs(1600);
        tap("lin_fav");
        assertEquals("LoginActivity", host.foreground().getClass().getSimpleName());
    }

    @Test
    public void wishlistListsAndRemoves() throws Exception {
        String tenant = user("Wes");
        post("addtoWishlist", "property_id", flat, "user_id", tenant);
        home(tenant);
        tap("menu_navigationview");
        host.waitMs(600);
        host.tap("rec_sidemenus", 6);
        host.waitMs(600);
        assertEquals("WishlistFragment", top());
        assertTrue(screen(), screen().contains("Seine Flat " + tag));
        tap("img_delete");
        // Confirms the delete dialog; then both the screen and the backend must drop the flat.
        tap("button1");
        assertFalse(screen(), screen().contains("Seine Flat " + tag));
        assertFalse(backend("wishList?user_id=" + tenant).contains("Seine Flat " + tag));
    }

    @Test
    public void contactRequestIsSentAndShownPending() throws Exception {
        String tenant = user("Ron");
        home(tenant);
        openDetail("Seine Flat " + tag);
        assertEquals("Request contact", text("btn_request", 1));
        tap("btn_request");
        assertEquals("Request pending", text("btn_request", 1));
        // host.tap reports false because the button is disabled after the request.
        assertFalse(host.tap("btn_request", 1)); // greyed: a finger can't press it
        assertTrue(backend("propertyRequestsSent?user_id=" + tenant).contains("Seine Flat " + tag));
        host.back();
        tapRow("list_availabity_list", "Seine Flat " + tag);
        assertEquals("Request pending", text("btn_request", 1));
    }

    @Test
    public void newsFeedLinkOpens() {
        home("0");
        openDetail("Seine Flat " + tag);
        assertEquals("Metro opens", text("txt_title", 1));
        tap("txt_title");
        // Each title tap sends one VIEW intent to the news link, so the count grows from 1 to 2.
        assertEquals(host.log(), 1, count(host.log(), "act=android.intent.action.VIEW dat=https://news.example/"));
        host.back();
        tapRow("list_availabity_list", "Louvre Loft " + tag); // a second detail shows its own news
        assertEquals("Park opens", text("txt_title", 1));
        tap("txt_title");
        assertEquals(host.log(), 2, count(host.log(), "act=android.intent.action.VIEW dat=https://news.example/"));
    }

    // ---- rules ----

    static String request(String tenant, String property) throws Exception {
        return post("requestContact_new", "user_id", tenant, "property_id", property, "moving_in", "2031-01-01",
                "duration", "3").getAsJsonObject("Data").get("request_id").getAsString();
    }

    @Test
    public void requestButtonFollowsTheRequestStatus() throws Exception {
        String accepted = user("Acc"), declined = user("Dec");
        post("acceptContactRequest", "request_id", request(accepted, flat), "property_id", flat);
        post("declineContactRequest", "request_id", request(declined, flat), "property_id", flat);
        home(accepted);
        openDetail("Seine Flat " + tag);
        assertEquals("Confirm deal", text("btn_request", 1));
        // Each row pairs a user id with the button text it must see. The last, guest "0", leaves
        // the button enabled, and tapping it goes to login.
        String[][] cases = {{declined, "Rejected"}, {owner, "My property"}, {"0", "Request contact"}};
        for (String[] c : cases) {
            host.back();
            signIn(c[0]);
            tapRow("list_availabity_list", "Seine Flat " + tag);
            assertEquals(c[0], c[1], text("btn_request", 1));
        }
        assertTrue(host.find("btn_request", 1).isEnabled());
        tap("btn_request");
        assertEquals("LoginActivity", host.foreground().getClass().getSimpleName());
    }

    @Test
    public void theMovingInDateDecidesAvailability() {
        home("0");
        // The loft is available from 12 December 2030. Moving in on 20 November 2030, before that
        // date, gives "Almost available"; moving in on 10 January 2031, after it, gives
        // "Available".
        String[][] cases = {{"2030-11-20", "Almost available"}, {"2031-01-10", "Available"}};
        for (String[] c : cases) {
            // The first case starts from home. The second goes back twice, from the building list
            // and the result, to the search screen.
            if (c == cases[0]) {
                tap("srch_txt_in");
            } else {
                host.back();
                host.back();
            }
            tap("textView_date");
            String[] d = c[0].split("-");
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
            tap("button1");
            search(0);
            tap("detailspage_click_map");
            type("edt_search", "Louvre Loft " + tag);
            assertEquals(c[0], c[1], text("txt_status", 1));
        }
        tapRow("list_availabity_list", "Louvre Loft " + tag);
        assertEquals("Request contact", text("btn_request", 1));
    }

    /** The add-property form sends available_from month first: 5 January and 20 February 2031, searched from 1 January. */
    @Test
    public void theAvailableFromDateIsReadMonthFirst() throws Exception {
        property("January Flat " + tag, 2, 900, "01/05/2031", 48.858, 2.35, 2);
        property("February Flat " + tag, 2, 900, "02/20/2031", 48.858, 2.35, 2);
        home(user("Jan"));
        tap("srch_txt_in");
        tap("textView_date");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2031, 0, 1);
        tap("button1");
        search(0);
        // From 1 January 2031, the 5 January flat is listed as almost available.
        tap("lin_soonAvail");
        tap("textView_showall");
        assertEquals("January Flat " + tag, text("textView_title", 1)); // the almost-available card has its title
        tapRow("list_availabity_list", "January Flat " + tag);
        assertEquals("Almost available", text("txt_status", 1)); // the detail says what the list says
        host.back();
        host.back();
        tap("detailspage_click_map");
        tapRow("list_availabity_list", "February Flat " + tag);
        tap("btn_request");
        // The February flat's date appears in day-first form in the dialog.
        assertTrue(host.screen(), host.screen().contains("dialog:") && host.screen().contains("20-02-2031"));
    }

    @Test
    public void recentlyViewedKeepsEachPropertyOnceAndNotTheOwnersOwn() {
        home("0");
        openDetail("Seine Flat " + tag);
        host.back();
        tapRow("list_availabity_list", "Seine Flat " + tag);
        host.back();
        // The owner's view of his own loft must not enter the list, and the flat viewed twice
        // appears once.
        signIn(owner);
        tapRow("list_availabity_list", "Louvre Loft " + tag);
        host.back();
        tap("imgbtn_view");
        String s = screen();
        assertEquals(s, 1, ((android.view.ViewGroup) host.find("rec_allsearches", 1)).getChildCount());
        assertTrue(s, s.contains("Seine Flat " + tag) && !s.contains("Louvre Loft " + tag));
    }

    @Test
    public void listPricesFollowTheChosenCurrency() {
        // With multiplier 0.2723 the flat's 1000 USD becomes 1000 / 0.2723 ≈ 3672.4, shown grouped
        // as "3,672".
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putFloat(Appliterals.Currency_Multipler, 0.2723f);
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putString(Appliterals.Currency_code, "AED");
        home("0");
        search(0);
        tap("detailspage_click_map");
        type("edt_search", "Seine Flat " + tag);
        assertEquals("3,672", text("txt_usdprice", 1));
        assertEquals("AED", text("currencycode", 1));
    }
}
