/*
 * Drives a rental from request to deal through the app and checks the outcome both on screen and
 * on the backend. The chain requested, accepted, offered and confirmed builds state over HTTP:
 * each step runs the one before it and leaves the ids in the shared fields. home() signs a user in
 * and launches HomeActivity. The navigation helpers (menu, go, row) each end in shown(), so a test
 * can read the screen only after its loading dialog has closed. sent() and reviews() then read
 * back what the app's taps stored.
 */
package fenvelix.appn.fenvelix.fenvelix.jobs;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;

import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyDetailFragment;
import fenvelix.appn.fenvelix.fenvelix.models.PropDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Requests, offers and deals, booking history, ratings and reviews, owner profile. The job under
 * test is driven through the app; the other party's steps go to the stand-in over HTTP, as that user's phone.
 */
public class DealJobsTest extends AppTest {

    /**
     * Each field is set by requested() and overwritten by every later call to it. A test that
     * builds several flats has to copy the earlier ids into locals before calling requested()
     * again.
     */
    int owner, tenant, property, request;

    static JsonObject json(String s) {
        // Fails with an exception if the body isn't a JSON object, so a plain-text error page
        // stops the test at this point.
        return new JsonParser().parse(s).getAsJsonObject();
    }

    static JsonObject call(String path) throws IOException {
        JsonObject o = json(backend(path));
        // The assertion message carries the path and the whole response, so a refused call shows
        // which endpoint failed and why.
        assertEquals(path + ": " + o, "0", o.get("ErrorCode").getAsString());
        return o;
    }

    /** A multipart POST, as the app's uploads and rating forms send; the file part is a small upload. */
    static void post(String path, String fileField, String fileName, String... fields) throws IOException {
        // nanoTime makes each request's boundary distinct. The field values and the file bytes
        // must never contain this string.
        String b = "----deal" + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend_url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        try (DataOutputStream out = new DataOutputStream(c.getOutputStream())) {
            // fields is a flat list of name/value pairs. For example, "property_id", "42",
            // "comment", "Kind" gives two parts. An odd count throws on the last name, because
            // fields[i + 1] runs past the end.
            for (int i = 0; i < fields.length; i += 2)
                out.writeBytes("--" + b + "\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1] + "\r\n");
            // The file part is added only when fileField is non-null. The rateUser calls pass null
            // and send plain fields.
            if (fileField != null)
                out.writeBytes("--" + b + "\r\nContent-Disposition: form-data; name=\"" + fileField + "\"; filename=\"" + fileName
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n%PDF-1.4 deal\r\n");
            // The closing boundary, with its trailing "--", ends the body. It is written last,
            // inside the try, so it reaches the stream before that stream closes.
            out.writeBytes("--" + b + "--\r\n");
        }
        // The "\\A" delimiter makes next() return the whole body as one token. The check is a raw
        // substring match, so a reply spaced as "ErrorCode": "0" would fail it.
        try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            assertTrue(sc.next().contains("\"ErrorCode\":\"0\""));
        }
    }

    /** A verified user, registered over HTTP as that user's phone would; answers the id. */
    static int user(String first) throws IOException {
        // nanoTime in the address keeps each registration unique across tests that share one
        // backend.
        String email = first.toLowerCase() + System.nanoTime() + "@mail.test";
        String id = call("registration?first_name=" + first + "&last_name=Tester&mobile_number=5550101&email=" + email
                + "&password=Secret123&country_residence=1").getAsJsonObject("Data").get("user_id").getAsString();
        // The inner call runs first: it fetches the user's OTP, which is then sent to otp_verify.
        call("otp_verify?user_id=" + id + "&otp=" + call("stub/otp?user_id=" + id).getAsJsonObject("Data").get("otp").getAsString());
        return Integer.parseInt(id);
    }

    /** Owner Olga publishes a rent flat (free now) with a cover photo; tenant Tom asks to rent it from 01-02-2030 for 6 months. */
    void requested() throws IOException {
        owner = user("Olga");
        tenant = user("Tom");
        // available_from is in the past, so the flat is free when the tenant asks for it.
        property = call("add_post_property?user_id=" + owner + "&property_name=Flat" + owner + "&price=1200&currency_id=1&type=2"
                + "&property_type=1&bedroom=1&bathroom=1&available_from=01-01-2020").getAsJsonObject("Data").get("property_id").getAsInt();
        call("AddplaceMark?property_id=" + property + "&country_id=1&address=Marina&latitude=25.2048&longitude=55.2708");
        // The image itself goes in part [0][1]; the value 6 is sent in part [0][0] of the same
        // row.
        post("addPropertyImage", "propertImage[0][1]", "cover.png", "property_id", "" + property, "propertImage[0][0]", "6");
        // The flat gets its location and cover image before Postproperty is called, and the
        // tenant's request comes only after that.
        call("Postproperty?propertyid=" + property + "&user_id=" + owner);
        request = call("requestContact_new?user_id=" + tenant + "&property_id=" + property + "&moving_in=01-02-2030&duration=6")
                .getAsJsonObject("Data").get("request_id").getAsInt();
    }

    void accepted() throws IOException {
        requested();
        // Builds on requested(), so the request being accepted is the one just created.
        call("acceptContactRequest?property_id=" + property + "&request_id=" + request);
    }

    void offered() throws IOException {
        accepted();
        call("requestOffer?user_id=" + tenant + "&property_id=" + property + "&request_id=" + request
                + "&offer_amount=1100&moving_in=01-02-2030&moving_out=01-08-2030");
    }

    void confirmed() throws IOException {
        offered();
        // The deal is confirmed on the request made by offered(), which runs through requested()
        // and accepted() first.
        call("confirmDeal?property_id=" + property + "&request_id=" + request + "&user_id=" + tenant);
    }

    JsonObject sent() throws IOException {
        // Takes the tenant's first sent request. This is exact only while the tenant has a single
        // request, as every caller here arranges.
        return call("propertyRequestsSent?user_id=" + tenant).getAsJsonArray("Data").get(0).getAsJsonObject();
    }

    JsonObject reviews(int user) throws IOException {
        return call("getAllReviews?user_id=" + user).getAsJsonObject("Data");
    }

    /** HomeActivity with that user signed in. */
    void home(int user) {
        // Signing in is only the user id written under Login_key before launch; no login screen is
        // involved.
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putString(Appliterals.Login_key, String.valueOf(user));
        host.launch(HomeActivity.class, new Intent());
        shown(); // the screen is drawn before a finger comes
    }

    /** A side-menu row: 2 dashboard, 3 history, 4 my ratings. */
    void menu(int row) {
        go("menu_navigationview");
        // A fixed wait for the drawer to open, because shown() only watches for progress dialogs.
        host.waitMs(600); // the drawer slides open
        row("rec_sidemenus", row);
    }

    /** A tap, then the moment the screen takes to show what follows. */
    void go(String id) {
        tap(id);
        shown();
    }

    void row(String list, int n) {
        // host.tap answers false when the row isn't there. The message then dumps the whole
        // screen.
        assertTrue("no row " + n + " of " + list + " on\n" + host.screen(), host.tap(list, n));
        shown();
    }

    /** Waits out the "Loading…" dialog of the calls the screen makes, then a frame more. */
    void shown() {
        // Polls every 100 ms for up to 20 s. It stops as soon as the latest dialog is not a
        // ProgressDialog or is no longer showing. On timeout it simply falls through, and the next
        // assertion fails instead.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            host.waitMs(100);
            Dialog d = ShadowDialog.getLatestDialog();
            if (!(d instanceof ProgressDialog) || !d.isShowing()) break;
        }
        host.waitMs(200);
    }

    void rate(float stars, String comment) {
        // The star count goes in as text. For example, 4 becomes "4.0".
        type("ratingBar_review", String.valueOf(stars));
        type("edt_submitquestion", comment);
        go("imgbtn_submit");
    }

    void see(String text) {
        String s = host.screen();
        assertTrue("no " + text + " on\n" + s, s.contains(text));
    }

    /** The property detail as a row of the rent search results opens it (SearchedlistAdapter). */
    void detail() {
        // These static PropDetail values are set as a rent search row leaves them, before the
        // fragment is created. moving_in is today's date in yyyy-MM-dd form.
        PropDetail.saletype = 2;
        PropDetail.moving_in = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        PropDetail.moving_out = "1";
        Bundle b = new Bundle();
        b.putInt("Property", property);
        b.putBoolean("isfromsearch", true);
        b.putString(Appliterals.FavUpdatesData.is_from_fav, Appliterals.FavUpdatesData.From_unit_search_list);
        PropertyDetailFragment f = new PropertyDetailFragment();
        f.setArguments(b);
        ((HomeActivity) host.foreground()).addFragment(f);
        shown();
    }

    /** The detail's "about the owner" row (the last of its list). */
    void ownerRow() {
        // Position 8 of the detail list is the owner row; the call answers false if the list can't
        // scroll there.
        assertTrue(host.scroll("rec_product_details", 8));
        shown();
    }

    /**
     * Once accepted, the backend's status for Tom's sent request reads 1.
     */
    @Test
    public void ownerAcceptsContactRequest() throws Exception {
        requested();
        home(owner);
        menu(2);
        go("card_myreq");
        go("txt_receivedrequest");
        see("Tom Tester");
        see("Request pending");
        see("\"Decline\"");
        go("btn_first");
        see("Accepted");
        assertEquals(1, sent().get("status").getAsInt());
    }

    @Test
    public void tenantSeesSentRequestsAndRatesOwner() throws Exception {
        accepted();
        home(tenant);
        menu(2);
        go("card_buyrent");
        see("Flat" + owner);
        see("Accepted");
        go("btn_first");
        // With only this rating, the owner's average equals its 4 stars.
        rate(4, "Kind owner");
        JsonObject r = reviews(owner).getAsJsonArray("reviews_as_owner").get(0).getAsJsonObject();
        assertEquals("Kind owner", r.get("comment").getAsString());
        assertEquals(4.0, r.get("average").getAsDouble(), 0.01);
    }

    @Test
    public void tenantReachesOwnerOnceAccepted() throws Exception {
        accepted();
        home(tenant);
        detail();
        go("img_call");
        // The host log records each intent started; a DIAL intent means the call button opened the
        // dialer.
        assertTrue(host.log().contains("act=android.intent.action.DIAL"));
        ownerRow();
        go("txt_details");
        see("fragment: OwnerprofileFragment");
        see("Olga Tester");
        host.back();
        shown();
        ownerRow();
        go("txt_count_chat");
        see("fragment: ChatroomFragment");
        see("Make a deal");
    }

    /**
     * A zero amount is refused on screen. "1,100" with a grouping comma is then stored as 1100.
     * moving_out 2030-08-01 is the request's moving-in date, 01-02-2030, plus its 6 months.
     */
    @Test
    public void tenantMakesOffer() throws Exception {
        accepted();
        home(tenant);
        detail();
        see("Confirm deal");
        go("btn_request");
        see("fragment: RequestofferFragment");
        type("edt_offer_amount", "0");
        go("btn_confirm");
        see("The offer amount cannot be zero");
        type("edt_offer_amount", "1,100");
        go("simpleCheckBox");
        go("btn_confirm");
        see("Deal pending");
        JsonObject q = sent();
        assertEquals(0, q.get("deal_confirmation").getAsInt());
        assertEquals(1100, q.getAsJsonObject("rental_details").get("offer_amount").getAsDouble(), 0.01);
        assertEquals("2030-08-01 00:00:00", q.get("moving_out").getAsString());
    }

    @Test
    public void ownerAcceptsOffer() throws Exception {
        offered();
        home(owner);
        menu(2);
        go("card_myreq");
        go("txt_offers");
        see("1,100");
        row("rec_offers", 1);
        see("Offer details");
        // The owner's offer screen shows the moving-in date 01-02-2030 in dd.MM.yyyy form.
        see("01.02.2030");
        go("txt_accept");
        assertEquals(1, sent().get("deal_confirmation").getAsInt());
    }

    /**
     * Tom rates the owner and the flat from history. Each rating reaches its own endpoint exactly
     * once. Cancelling through the confirm dialog's button1 then sets deal_confirmation to 2.
     */
    @Test
    public void tenantHistoryRatesOwnerAndPropertyAndCancels() throws Exception {
        confirmed();
        home(tenant);
        menu(3);
        see("Flat" + owner);
        go("btn_first");
        rate(4, "Kind owner");
        go("btn_second");
        rate(3, "Bright flat");
        JsonArray asOwner = reviews(owner).getAsJsonArray("reviews_as_owner");
        JsonArray ofProperty = call("getPropertyReviews?property_id=" + property).getAsJsonArray("Data");
        assertEquals(1, asOwner.size()); // each rating goes once, to its own endpoint
        assertEquals(1, ofProperty.size());
        assertEquals("Kind owner", asOwner.get(0).getAsJsonObject().get("comment").getAsString());
        assertEquals(3.0, ofProperty.get(0).getAsJsonObject().get("average").getAsDouble(), 0.01);
        go("btn_third");
        go("button1");
        see("Deal cancelled");
        assertEquals(2, sent().get("deal_confirmation").getAsInt());
    }

    @Test
    public void ownerRatesTenant() throws Exception {
        confirmed();
        int ada = user("Ada");
        // The inner call creates Ada's request, and the outer call declines it at once, so the
        // owner's list holds one accepted and one declined request.
        call("declineContactRequest?property_id=" + property + "&request_id=" + call("requestContact_new?user_id=" + ada + "&property_id="
                + property + "&moving_in=01-01-2031&duration=3").getAsJsonObject("Data").get("request_id").getAsInt());
        home(owner);
        menu(3);
        assertTrue(host.tab("My own properties"));
        see("Accepted (1)"); // Tom's, not Ada's declined request
        row("rec_allmyprop", 1);
        see("Tom Tester");
        go("txt_req_count");
        rate(5, "Tidy tenant");
        JsonObject r = reviews(tenant).getAsJsonArray("reviews_as_tenant").get(0).getAsJsonObject();
        assertEquals("Tidy tenant", r.get("comment").getAsString());
        assertEquals(5.0, r.get("average").getAsDouble(), 0.01);
    }

    @Test
    public void myRatingsAsOwnerAndAsTenantWithAverages() throws Exception {
        accepted();
        int other = user("Ada");
        // Each row lists property, from user, to user, owner_type, stars and comment. "9" +
        // property gives a different property id, so the owner gets two ratings as owner from
        // separate properties. Ada's row, with owner_type 0, counts as tenant.
        for (String[] r : new String[][]{{"" + property, "" + tenant, "" + owner, "1", "4", "Kind"}, {"9" + property, "" + tenant, "" + owner, "1", "2", "Late"},
                {"" + property, "" + other, "" + owner, "0", "5", "Quiet"}})
            post("rateUser", null, null, "property_id", r[0], "from_user_id", r[1], "to_user_id", r[2], "owner_type", r[3],
                    "ratings[0][id]", "1", "ratings[0][rating]", r[4], "comment", r[5]);
        home(owner);
        menu(4);
        assertEquals("3.0", text("txt_rating_owner")); // (4 + 2) / 2
        assertEquals("5.0", text("txt_rating_tenant"));
        see("Kind");
        go("lin_tenant");
        see("Quiet");
        // The tenant tab shows only ratings as tenant, so the owner-side "Kind" is gone.
        assertFalse(host.screen().contains("Kind"));
    }

    @Test
    public void ownerProfileWithContactDocumentsAndAllReviews() throws Exception {
        accepted();
        // The owner uploads a titled PDF, which the profile later lists under "Title deed".
        post("add_reputed_profile", "document[0][1]", "deed.pdf", "user_id", "" + owner, "document[0][0]", "Title deed");
        for (String[] r : new String[][]{{"" + property, "4", "Kind"}, {"9" + property, "2", "Late"}})
            post("rateUser", null, null, "property_id", r[0], "from_user_id", "" + tenant, "to_user_id", "" + owner, "owner_type", "1",
                    "ratings[0][id]", "1", "ratings[0][rating]", r[1], "comment", r[2]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Appliterals.fenvelix_path = Environment.getExternalStorageDirectory() + "/Fenvelix"; // as this process's start sets it
        home(tenant);
        detail();
        ownerRow();
        go("txt_details");
        see("Olga Tester");
        // (4 + 2) / 2 gives the owner's average of 3.0 on the profile.
        see("3.0");
        go("txt_email");
        go("txt_mob");
        assertTrue(host.log().contains("act=android.intent.action.CHOOSER"));
        assertTrue(host.log().contains("act=android.intent.action.DIAL"));
        go("layout_parent");
        see("Title deed");
        row("rec_docs", 1);
        // Gives the document time to download before the PDF viewer intent is checked.
        host.waitMs(1000);
        assertTrue(host.log().contains("typ=application/pdf"));
        go("txt_seeall");
        see("fragment: AllReviewsFragment");
        see("Kind");
        see("Late");
    }

    @Test
    public void ownerDeclinesARequestAndRejectsAnOffer() throws Exception {
        offered(); // Tom's offer on the flat
        int ada = user("Ada");
        call("requestContact_new?user_id=" + ada + "&property_id=" + property + "&moving_in=01-01-2031&duration=3");
        home(owner);
        menu(2);
        go("card_myreq");
        go("txt_receivedrequest");
        see("Ada Tester");
        go("btn_second"); // Ada's pending request: only a pending one has the buttons
        see("Request declined");
        assertFalse(host.screen().contains("Ada Tester"));
        // The backend marks Ada's declined request with status 2.
        assertEquals(2, call("propertyRequestsSent?user_id=" + ada).getAsJsonArray("Data").get(0).getAsJsonObject().get("status").getAsInt());
        host.back();
        shown();
        go("txt_offers");
        row("rec_offers", 1);
        go("txt_reject");
        assertEquals(2, sent().get("deal_confirmation").getAsInt());
        // Rejecting the offer sets deal_confirmation to 2 and leaves the request's status at 1,
        // accepted.
        assertEquals(1, sent().get("status").getAsInt());
    }

    @Test
    public void tenantRequestListFollowsRequestAndDealStates() throws Exception {
        confirmed(); // Tom's deal on Olga's flat: no longer a request
        // first and second are copied before the next builder overwrites the fields. second holds
        // the owner id, because that id names the flat as "Flat" + owner.
        int first = property;
        requested(); // Tom asks for a second flat: pending, nothing to rate yet
        int second = owner, pendingTenant = tenant;
        offered(); // a third flat, whose owner rejects Tom's offer
        call("declineDeal?property_id=" + property + "&request_id=" + request + "&user_id=" + owner);
        for (int p : new int[]{first, second}) assertTrue(p > 0);
        home(pendingTenant);
        menu(2);
        go("card_buyrent");
        see("Flat" + second);
        see("Request pending");
        // A pending request shows no first button, so there is nothing to rate or cancel yet.
        assertEquals(null, host.find("btn_first", 1));
        home(tenant);
        menu(2);
        go("card_buyrent");
        see("Flat" + owner);
        see("Rejected");
        home(tenant);
        menu(3);
        // The rejected deal doesn't appear in the tenant's history.
        assertFalse(host.screen().contains("Flat" + owner));
    }

    @Test
    public void whichSideMayDoWhat() throws Exception {
        requested();
        home(tenant);
        detail();
        ownerRow();
        assertFalse(host.tap("txt_details", 1)); // pending: the owner's details are greyed, closed to the tenant
        assertFalse(host.screen().contains("OwnerprofileFragment"));
        home(owner);
        menu(2);
        go("card_myreq");
        row("rec_alladded_properties", 1);
        ownerRow();
        assertEquals(null, host.find("txt_details", 1)); // no "about the owner" row on one's own property
        call("acceptContactRequest?property_id=" + property + "&request_id=" + request);
        call("requestOffer?user_id=" + tenant + "&property_id=" + property + "&request_id=" + request
                + "&offer_amount=900&moving_in=01-01-2021&moving_out=01-06-2031");
        call("confirmDeal?property_id=" + property + "&request_id=" + request + "&user_id=" + tenant);
        home(tenant);
        menu(3);
        go("btn_third");
        go("button1"); // moved in already: the deal stays
        see("can't be cancelled");
        assertEquals(1, sent().get("deal_confirmation").getAsInt());
    }

    String text(String id) {
        // Reads the first view with this id; it throws if that view is missing or isn't a
        // TextView.
        return ((android.widget.TextView) host.find(id, 1)).getText().toString();
    }
}
