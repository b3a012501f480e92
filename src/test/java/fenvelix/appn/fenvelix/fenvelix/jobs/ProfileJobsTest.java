/*
 * Exercises the dashboard, the profile and its documents, notifications, currency, language and
 * contact pages through HomeActivity. A @Before step grants storage access and resets the app's
 * static storage path for each test. Static helpers create users, properties and requests over
 * HTTP, and signIn writes the new id under Login_key before a screen is launched. Navigation uses
 * plain taps with fixed waits. top() reads the app's static fragment stack to tell which screen is
 * in front, and results are checked both on screen and through getmy_profile.
 */
package fenvelix.appn.fenvelix.fenvelix.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.ChangeCurrencyActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.ContactUs;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.SplashActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.host.Host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dashboard, profile, photo, reputed documents, notifications, currency, language, contact us. */
public class ProfileJobsTest extends AppTest {

    @Before
    public void phone() {
        // the user allowed storage when the app asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the phone's storage is new for each test, the app's static path to it is not
        Appliterals.fenvelix_path = Environment.getExternalStorageDirectory() + "/Fenvelix";
    }

    static JsonObject json(String s) {
        return new JsonParser().parse(s).getAsJsonObject();
    }

    static JsonObject data(String path) throws Exception {
        // Returns only the Data object and doesn't check ErrorCode, so a failed call shows up
        // later as a missing member.
        return json(backend(path)).getAsJsonObject("Data");
    }

    /** A verified user made through the stand-in's API; answers the id. */
    static String user(String first) throws Exception {
        String email = first.toLowerCase() + System.nanoTime() + "@mail.test";
        String id = data("registration?first_name=" + first + "&last_name=Tester&mobile_number=5551234"
                + "&email=" + email + "&password=Secret123&country_residence=1").get("user_id").getAsString();
        // The OTP is fetched from stub/otp and sent back; the verify response isn't checked.
        backend("otp_verify?user_id=" + id + "&otp=" + data("stub/otp?user_id=" + id).get("otp").getAsString());
        return id;
    }

    /**
     * Creates a verified user and stores its id as the signed-in user for the next launch.
     */
    static String signIn(String first) throws Exception {
        String id = user(first);
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putString(Appliterals.Login_key, id);
        return id;
    }

    /** A rent property of the owner, priced in US dollars; answers its id. */
    static String property(String owner, String name, int usd) throws Exception {
        // The new id is read from "propertyid" in Data.
        return data("add_post_property?user_id=" + owner + "&property_name=" + name + "&price=" + usd
                + "&currency_id=1&type=2&property_type=1&bedroom=1&bathroom=1").get("propertyid").getAsString();
    }

    static String request(String tenant, String property) throws Exception {
        return data("requestContact_new?user_id=" + tenant + "&property_id=" + property
                + "&moving_in=01-01-2031&duration=6").get("request_id").getAsString();
    }

    static File file(String dir, String name, byte[] bytes) throws Exception {
        // Creates the directory under external storage if needed, then writes or overwrites the
        // file. The file chooser lists it from there.
        File d = new File(Environment.getExternalStorageDirectory(), dir);
        d.mkdirs();
        File f = new File(d, name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    void home() {
        host.launch(HomeActivity.class, new Intent());
    }

    void menu(int row) {
        // Fixed 600 ms waits let the drawer open and the chosen screen appear. There is no dialog
        // polling here.
        tap("menu_navigationview");
        host.waitMs(600);
        host.tap("rec_sidemenus", row);
        host.waitMs(600);
    }

    String text(String id) {
        return ((TextView) host.find(id, 1)).getText().toString();
    }

    /** The screen shown in HomeActivity's container. */
    static String top() {
        // The class name of the fragment on top of Appliterals.fragmentStack, for example
        // "ProfileUserFragment".
        return Appliterals.fragmentStack.peek().getClass().getSimpleName();
    }

    String screen() {
        return host.screen();
    }

    void profileFromDashboard() {
        home();
        menu(2);
        tap("circle_img");
        assertEquals("ProfileUserFragment", top());
    }

    /** Counts of the user's properties and requests, the place, and each card opens its screen. */
    @Test
    public void dashboard() throws Exception {
        String me = signIn("Dora");
        String other = user("Olaf");
        // Dora has one property carrying Olaf's request and has made one request herself. That
        // gives 1 added, 1 received and 1 sent.
        request(other, property(me, "Harbour+flat", 900));
        request(me, property(other, "Hill+house", 700));
        home();
        menu(2);
        assertEquals("1", text("txt_addedproperty_count"));
        assertEquals("1", text("txt_received_count"));
        assertEquals("1", text("txt_buyrent_count"));
        assertEquals("Dora Tester", text("txt_name"));
        assertEquals("United Arab Emirates", text("txt_location"));
        String[][] cards = {{"card_myreq", "AddedPropertiesFragment"}, {"card_recieved", "RequestReceivedFragment"},
                {"card_buyrent", "MyRequestFragment"}, {"circle_img", "ProfileUserFragment"}};
        for (String[] card : cards) {
            tap(card[0]);
            // Each card's id is the failure message, and back returns to the dashboard before the
            // next card.
            assertEquals(card[0], card[1], top());
            host.back();
        }
    }

    /** The profile shows, and an edit of names, mobile and country is saved. */
    @Test
    public void editProfile() throws Exception {
        String me = signIn("Emma");
        profileFromDashboard();
        assertEquals("Emma", text("edt_firstname"));
        assertEquals("5551234", text("edt_mobile"));
        tap("fab_editprofile");
        type("edt_firstname", "Emily");
        type("edt_lastname", "Stone");
        type("edt_mobile", "5559876");
        tap("edt_countryofresidence");
        host.waitMs(600);
        // Row 3 of the country list is saved as country_residence 3, which is shown as "United
        // States".
        host.tap("rec_sidelist", 3);
        host.waitMs(600);
        tap("txt_update");
        JsonObject saved = data("getmy_profile?user_id=" + me + "&review_type=1").getAsJsonObject("data");
        assertEquals("Emily Stone 5559876 3", saved.get("first_name").getAsString() + " " + saved.get("last_name").getAsString()
                + " " + saved.get("mobile_number").getAsString() + " " + saved.get("country_residence").getAsString());
        assertEquals("United States", text("edt_countryofresidence"));
        // After the update, the edit button is visible again.
        assertTrue(screen().contains("#txt_firstname_editbut"));
    }

    /** A picture picked from the gallery is uploaded and becomes the profile picture. */
    @Test
    public void profilePhoto() throws Exception {
        String me = signIn("Fay");
        File picture = png("fay.png");
        profileFromDashboard();
        tap("txt_firstname_editbut");
        tap("circle_img_edit");
        assertTrue(host.log().contains("act=android.intent.action.PICK"));
        // Returns the picked gallery image as the result of the PICK intent; the upload starts
        // from that result.
        assertTrue(host.answer(Activity.RESULT_OK, new Intent().setData(Host.galleryImage(picture))));
        String image = data("getmy_profile?user_id=" + me + "&review_type=1").getAsJsonObject("data").get("image").getAsString();
        try (InputStream in = new URL(System.getProperty("backend_url") + "uploads/" + image).openStream()) {
            // The stored upload must match the picked file byte for byte.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    /** A PDF chosen with the file chooser is uploaded under its title when the profile is updated, once even when the first update is refused. */
    @Test
    public void uploadDocuments() throws Exception {
        String me = signIn("Gus");
        file("Documents", "lease.pdf", "%PDF-1.4 lease".getBytes());
        profileFromDashboard();
        // Completion is 75% with no documents and reaches 100% once one is uploaded.
        assertEquals("75% completed", text("txt_profile_complete"));
        tap("txt_firstname_editbut");
        tap("btn_upload_doc");
        type("edt_title", "Lease");
        tap("imgbtn_add_file");
        assertTrue(screen().contains("activity: FileChooserActivity"));
        host.tap("rec_files", 1);
        tap("btn_submit");
        // The two-digit mobile "12" is refused with a toast. The retry with a valid number must
        // upload the pending document exactly once, hence the later size check of 1.
        type("edt_mobile", "12");
        tap("txt_update");
        assertTrue(screen().contains("toast: " + RuntimeEnvironment.getApplication().getString(R.string.entervalidmobile)));
        type("edt_mobile", "5551234");
        tap("txt_update");
        JsonObject group = data("getmy_profile?user_id=" + me + "&review_type=1").getAsJsonArray("docs").get(0).getAsJsonObject();
        assertEquals("Lease", group.get("title").getAsString());
        assertEquals(1, group.getAsJsonArray("docs").size());
        String upload = group.getAsJsonArray("docs").get(0).getAsJsonObject().get("upload").getAsString();
        assertEquals("%PDF-1.4 lease", backend("uploads/" + upload));
        assertEquals("100% completed", text("txt_profile_complete"));
    }

    /** A document of the profile opens in a PDF viewer, and is deleted. */
    @Test
    public void viewAndDeleteDocument() throws Exception {
        String me = signIn("Hal");
        file("Documents", "deed" + me + ".pdf", "%PDF-1.4 deed".getBytes());
        profileFromDashboard();
        tap("txt_firstname_editbut");
        tap("btn_upload_doc");
        type("edt_title", "Deed");
        tap("imgbtn_add_file");
        host.tap("rec_files", 1);
        tap("btn_submit");
        tap("txt_update");
        // Touches row 1 at 93% of its width, where the row's edit control sits.
        assertTrue(host.touch("rec_profile_docs", 1, 0.93f));
        tap("txt_filename");
        assertTrue(host.log(), host.log().contains("typ=application/pdf"));
        String upload = data("getmy_profile?user_id=" + me + "&review_type=1").getAsJsonArray("docs").get(0)
                .getAsJsonObject().getAsJsonArray("docs").get(0).getAsJsonObject().get("upload").getAsString();
        // Opening the document leaves a copy under fenvelix_path with the upload's name, which is
        // then read back.
        assertEquals("%PDF-1.4 deed", new String(Files.readAllBytes(new File(Appliterals.fenvelix_path, upload).toPath())));
        tap("txt_firstname_editbut");
        tap("imgbtn_close");
        assertEquals(0, data("getmy_profile?user_id=" + me + "&review_type=1").getAsJsonArray("docs").size());
        // Deleting empties both the server's docs array and the on-screen list.
        assertTrue(screen().contains("rows=0"));
    }

    /** After sign-up the profile summary shows; the reputed step uploads the documents, or is skipped. */
    @Test
    public void profileStepAfterSignUp() throws Exception {
        String me = signIn("Ida");
        file("Documents", "id" + me + ".pdf", "%PDF-1.4 passport".getBytes());
        // The extra tells HomeActivity that sign-up has just finished, so it opens the profile
        // step.
        Intent afterSignUp = new Intent().putExtra(Appliterals.getLogin_key, Appliterals.ResultStatus.profile);
        host.launch(HomeActivity.class, afterSignUp);
        // Country 1 shows as "United Arab Emirates", and the mobile gets the +971 prefix.
        assertEquals("Ida Tester United Arab Emirates +971 5551234", text("txt_firstname") + " " + text("txt_lastname")
                + " " + text("txt_country") + " " + text("txt_mobile"));
        tap("add_prpty_nxt1");
        tap("btn_add_more");
        type("edt_title", "Passport");
        tap("imgbtn_add_file");
        host.tap("rec_files", 1);
        tap("btn_submit");
        tap("add_prpty_nxt1");
        assertTrue(screen().contains("#layout_home"));
        JsonObject group = data("getmy_profile?user_id=" + me + "&review_type=1").getAsJsonArray("docs").get(0).getAsJsonObject();
        assertEquals("Passport", group.get("title").getAsString());

        // The second launch skips the step and ends on home with an empty fragment stack.
        host.launch(HomeActivity.class, afterSignUp);
        tap("txt_skip");
        assertTrue(screen().contains("#layout_home"));
        assertTrue(Appliterals.fragmentStack.isEmpty());
    }

    /** The notifications list, a row opens its screen and is read there, and the badges count the unread. */
    @Test
    public void notifications() throws Exception {
        String me = signIn("Jo");
        String flat = property(me, "Dock+flat", 800);
        request(user("Kim"), flat);
        request(user("Lou"), flat);
        home();
        // Two requests on Jo's flat give two unread notifications, shown on both the toolbar badge
        // and the side-menu row.
        assertEquals("2", text("txt_notifications_count"));
        tap("menu_navigationview");
        host.waitMs(600);
        ((RecyclerView) host.find("rec_sidemenus", 1)).scrollToPosition(4);
        host.settle();
        assertEquals("2", text("txt_notifications"));
        host.back();
        tap("imgbtn_notifications_afterlogin");
        // Lou's request, made last, is at the top of the list.
        assertTrue(screen().contains("#txt_description \"Lou Tester requested contact for Dock flat\""));
        host.tap("rec_notifications", 1);
        assertEquals("PropertyRequestFragment", top());
        // Opening one notification marks it read, so both the server count and the badge drop to
        // 1.
        assertEquals("1", data("getNotifications_Count?user_id=" + me).get("notification_count").getAsString());
        assertEquals("1", text("txt_notifications_count"));
    }

    /** Notification routing by event: each event opens its screen; one whose property is gone opens nothing. */
    @Test
    public void notificationRouting() throws Exception {
        String owner = user("Max"), tenant = user("Ned"), late = user("Oli");
        String flat = property(owner, "Quay+flat", 800), shed = property(owner, "Old+shed", 100);
        String q = request(tenant, flat);
        backend("acceptContactRequest?request_id=" + q + "&property_id=" + flat);                               // 2 to tenant
        backend("requestOffer?request_id=" + q + "&property_id=" + flat + "&user_id=" + tenant + "&offer_amount=700"); // 3 to owner
        backend("confirmDeal?request_id=" + q + "&property_id=" + flat);                                        // 4 to tenant
        String q2 = request(late, shed);
        backend("declineContactRequest?request_id=" + q2 + "&property_id=" + shed);                             // 9 to late
        // The shed is deleted after Oli's decline, so the decline notification points at a
        // property that no longer exists.
        backend("deleteProperty?property_id=" + shed + "&user_id=" + owner);

        // Each route names the user to sign in, the notification row to tap and the fragment
        // expected on top afterwards.
        String[][] routes = {{tenant, "1", "PropertyDetailFragment"}, {tenant, "2", "MyRequestFragment"},
                {owner, "2", "OfferslistFragment"}, {owner, "3", "PropertyRequestFragment"}};
        for (String[] route : routes) {
            new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putString(Appliterals.Login_key, route[0]);
            home();
            tap("imgbtn_notifications_afterlogin");
            host.tap("rec_notifications", Integer.parseInt(route[1]));
            assertEquals(route[2], top());
        }
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putString(Appliterals.Login_key, late);
        home();
        tap("imgbtn_notifications_afterlogin");
        host.tap("rec_notifications", 1);
        // With the property gone, nothing opens: the notifications screen stays on top and a toast
        // explains why.
        assertEquals("NotificationsFragment", top());
        assertTrue(screen().contains("toast: " + RuntimeEnvironment.getApplication().getString(R.string.this_property_is_not_exsisting)));
    }

    static String pref(String key) {
        // A missing key reads as "".
        return new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).getString(key, "");
    }

    /** A currency chosen is saved for the user, and the prices shown change to it. */
    @Test
    public void changeCurrency() throws Exception {
        String me = signIn("Pia");
        property(me, "Bay+loft", 1000);
        home();
        menu(2);
        tap("card_myreq");
        // The stored price of 1000 shows with grouping as "1,000 USD".
        assertEquals("1,000 USD", text("txt_price") + " " + text("txt_price_unit"));
        host.back();
        host.back();
        menu(9);
        assertTrue(host.foreground() instanceof ChangeCurrencyActivity);
        // Row 3 of the currency list is saved as currency 3, GBP. The same 1000 then shows as "790
        // GBP".
        host.tap("rec", 3);
        assertTrue(host.foreground() instanceof HomeActivity);
        assertEquals("3", data("getmy_profile?user_id=" + me + "&review_type=1").getAsJsonObject("data").get("currency").getAsString());
        menu(2);
        tap("card_myreq");
        assertEquals("790 GBP", text("txt_price") + " " + text("txt_price_unit"));
    }

    /** The currency multiplier: a guest's pick is kept on the phone only, and survives a new start of the app. */
    @Test
    public void currencyKeptAndApplied() throws Exception {
        // Login_key "0" opens the app without a signed-in user.
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putString(Appliterals.Login_key, "0");
        home();
        menu(9);
        host.tap("rec", 4);
        assertTrue(host.foreground() instanceof HomeActivity);
        assertEquals("EUR €", pref(Appliterals.Currency_code) + " " + pref(Appliterals.Currency_symbol));
        assertEquals(1.087f, new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).getFloat(Appliterals.Currency_Multipler, 0), 1e-6);
        menu(9);
        // Leaving the currency screen through the dialog's second button keeps EUR and its
        // multiplier unchanged.
        tap("button2");
        assertEquals("EUR €", pref(Appliterals.Currency_code) + " " + pref(Appliterals.Currency_symbol));
        assertEquals(1.087f, new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).getFloat(Appliterals.Currency_Multipler, 0), 1e-6);
        String me = signIn("Quin");
        // At a multiplier of 1.087, a price of 1087 comes out as "1,000 EUR". The new user's
        // profile currency stays 1, so the pick didn't reach the server.
        property(me, "Pier+room", 1087);
        home();
        menu(2);
        tap("card_myreq");
        assertEquals("1,000 EUR", text("txt_price") + " " + text("txt_price_unit"));
        assertEquals("1", data("getmy_profile?user_id=" + me + "&review_type=1").getAsJsonObject("data").get("currency").getAsString());
    }

    /** A language chosen is kept, and the app restarts in it; English again brings English back. */
    @Test
    public void changeLanguage() throws Exception {
        signIn("Rae");
        home();
        menu(8);
        tap("spanish");
        assertEquals("es", pref("lang"));
        // Picking a language restarts the app process and lands on SplashActivity.
        assertTrue(host.log().contains("app process exited"));
        assertTrue(host.foreground() instanceof SplashActivity);
        // A 9 s wait lets the splash and the intro slider appear before skipping.
        host.waitMs(9000);
        tap("txt_skip_slider");
        assertEquals("¿Dónde quiere vivir?", text("srch_txt_in"));
        host.launch(ChangeCurrencyActivity.class, new Intent());
        // The currency list now uses Spanish names.
        assertTrue(screen().contains("\"Libra esterlina (GBP)\""));
        host.back();
        menu(8);
        tap("english");
        host.waitMs(9000);
        tap("txt_skip_slider");
        assertEquals("Where do you want to live?", text("srch_txt_in"));
    }

    /** Contact us opens its page. */
    @Test
    public void contactUs() throws Exception {
        home();
        menu(10);
        assertTrue(host.foreground() instanceof ContactUs);
        // The WebView's last loaded URL shows which page the contact screen opened.
        assertEquals("https://www.sample-site.example/branches/",
                shadowOf((android.webkit.WebView) host.find("webview", 1)).getLastLoadedUrl());
    }
}
