package fenvelix.appn.fenvelix.fenvelix.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.host.Host;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An owner lists a property in five steps, edits it, sees it with its status, deletes it. */
public class AddPropertyJobsTest extends AppTest {

    String uid;

    // ---- the owner, the stand-in's data, the phone's files ----

    static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("backend_url") + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes("UTF-8"));
        }
        try (Scanner sc = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return sc.hasNext() ? sc.next() : "";
        }
    }

    /** A registered owner, signed in (Login_key), on the home screen; storage readable as granted once. */
    void home() throws Exception {
        String email = "owner" + System.nanoTime() + "@x.example";
        String r = post("registration", "first_name=Olga&last_name=Owner&password=pw1&mobile_number=555&country_residence=1&email=" + email);
        uid = r.replaceAll(".*\"user_id\":\"?(\\d+).*", "$1");
        post("otp_verify", "user_id=" + uid + "&otp=" + backend("stub/otp?email=" + email).replaceAll(".*\"otp\":\"?(\\d+).*", "$1"));
        new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).putString(Appliterals.Login_key, uid);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        host.launch(HomeActivity.class, new Intent());
    }

    /** Step 1 of a property the owner posted before (through the stand-in's API): a draft. */
    String draft(String name) throws Exception {
        return post("add_post_property", "user_id=" + uid + "&property_name=" + name + "&price=900&deposite=100"
                + "&currency_id=1&type=2&property_type=2&building_age=2&bedroom=2&bathroom=2&energy_type=1&architecture_type=1"
                + "&water_heating=1&floor_size=70&description=Quiet&available_from=01/10/2030").replaceAll(".*\"propertyid\":(\\d+).*", "$1");
    }

    /** A property the owner posted before (through the stand-in's API), published with a cover photo. */
    String published(String name) throws Exception {
        String id = draft(name);
        post("postFurnitureData", "property_id=" + id + "&furniture_data=[{\"furniture_id\":1,\"data\":{\"title\":\" \",\"description\":\"Sofa\"}}]");
        post("AddplaceMark", "property_id=" + id + "&country_id=1&stateid=Dubai&city_id=Dubai&address=Dubai&latitude=25.2048&longitude=55.2708");
        RequestBody img = RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3});
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("backend_url") + "addPropertyImage")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("property_id", id)
                        .addFormDataPart("propertImage[0][0]", "6").addFormDataPart("propertImage[0][1]", "c.png", img).build())
                .build()).execute().close();
        post("Postproperty", "user_id=" + uid + "&propertyid=" + id);
        return id;
    }

    JsonArray mine() throws Exception {
        return new JsonParser().parse(backend("myAddedProperties?user_id=" + uid)).getAsJsonObject().getAsJsonArray("Data");
    }

    JsonObject detail(int id) throws Exception {
        return new JsonParser().parse(backend("getPropertyDetail?propertyid=" + id + "&user_id=" + uid))
                .getAsJsonObject().getAsJsonObject("Data").getAsJsonObject("property");
    }

    // ---- what a person does and sees (a moment passes after each touch: the screen is drawn as time passes) ----

    /** A moment passes, and while the app shows its loading spinner the person waits for it to go. */
    void pause() {
        host.waitMs(100);
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing(); i++) {
            host.waitMs(100);
        }
    }

    @Override
    protected void tap(String id) {
        super.tap(id);
        pause();
    }

    /** Taps the n-th shown view with that id, or row n of the list with that id. */
    void tap(String id, int n) {
        assertTrue("no view " + id + " " + n + " on\n" + host.screen(), host.tap(id, n));
        pause();
    }

    @Override
    protected void type(String id, String text) {
        super.type(id, text);
        pause();
    }

    void back() {
        host.back();
        pause();
    }

    /** Opens a picker (the side list) and taps its row. */
    void pick(String spinner, int n, int row) {
        tap(spinner, n);
        host.waitMs(500);
        tap("rec_sidelist", row);
        host.waitMs(400);
    }

    void gallery(File f) {
        assertTrue(host.answer(Activity.RESULT_OK, new Intent().setData(Host.galleryImage(f))));
        pause();
    }

    String text(String id, int n) {
        View v = host.find(id, n);
        assertNotNull("no view " + id + " on\n" + host.screen(), v);
        return ((TextView) v).getText().toString();
    }

    String top() {
        return Appliterals.fragmentStack.isEmpty() ? "" : Appliterals.fragmentStack.peek().getClass().getSimpleName();
    }

    static String str(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder(v instanceof TextView && v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() + "|" : "");
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The shown texts of the row of a list that contains the given text (the list scrolled to it). */
    String row(String list, String containing) {
        RecyclerView rv = (RecyclerView) host.find(list, 1);
        assertNotNull("no list " + list + " on\n" + host.screen(), rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            host.waitMs(50);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && texts(h.itemView).contains(containing)) {
                return texts(h.itemView);
            }
        }
        throw new AssertionError("no row " + containing + " in\n" + host.screen());
    }

    void tapRow(String list, String containing) {
        RecyclerView rv = (RecyclerView) host.find(list, 1);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            host.waitMs(50);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && texts(h.itemView).contains(containing)) {
                tap(list, i + 1);
                return;
            }
        }
        throw new AssertionError("no row " + containing + " in\n" + host.screen());
    }

    /** + (the bottom bar): the step 1 form, once its attribute lists have come. */
    void openForm() {
        tap("fab_addproperty");
        for (int i = 0; i < 25 && host.find("prpty_title", 1) == null; i++) {
            host.waitMs(200);
        }
    }

    /** Step 1 on the Rent page: a villa with every required pick; Next. */
    void rentForm(String title, String price) {
        openForm();
        type("prpty_title", title);
        pick("prpty_spinnr_type", 1, 2);
        type("add_price", price);
        type("Requrd_deposit", "3000");
        type("edtx_floor_sz", "80");
        pick("prpty_spinnr_age", 1, 2);
        pick("prpty_spinnr_bedroom", 1, 3);
        pick("prpty_spinnr_bathroom", 1, 2);
        pick("prpty_spinnr_achitecture", 1, 1);
        pick("prpty_spinnr_waterheating", 1, 1);
        pick("prpty_spinnr_energy", 1, 2);
        type("buildng_name_view", "Bright two-bedroom villa");
        tap("add_prpty_nxt1");
        host.waitMs(500);
    }

    /** Step 3: a description for each of the first three (required) kinds of furniture; Next. */
    void furniture() {
        for (int i = 1; i <= 3; i++) {
            tap("rec_furniture", i);
            type("edt_add_description", "Item " + i);
            tap("add_flor_imag");
        }
        tap("add_prpty_nxt2");
        host.waitMs(500);
    }

    /** Step 4: the place found through the Places stand-in. */
    void place(String name) {
        tap("txt_searloc");
        type("edit", name);
        tap("button1");
        host.waitMs(1000);
    }

    /** Step 5: the cover photo (the last kind) from the gallery; Post property. */
    void cover() throws Exception {
        tap("rec_all_description", 6);
        tap("add_flor_imag");
        gallery(png("cover.png"));
        host.waitMs(1000);
        tap("add_prpty_nxt2");
        host.waitMs(500);
    }

    void myProperties() {
        pause();
        tap(host.find("menu_id", 1) != null ? "menu_id" : "menu_navigationview");
        host.waitMs(500);
        tap("rec_sidemenus", 2);
        host.waitMs(500);
        tap("card_myreq");
        assertEquals("AddedPropertiesFragment", top());
    }

    // ---- the jobs ----

    /** The Rent form, every picker, the currency, both PDFs from the file chooser, posted as step 1. */
    @Test
    public void rentDetailsAndDocumentsPostStepOne() throws Exception {
        home();
        File docs = new File(Environment.getExternalStorageDirectory(), "Documents");
        docs.mkdirs();
        for (String n : new String[]{"brochure.pdf", "deed.pdf"}) {
            try (FileOutputStream o = new FileOutputStream(new File(docs, n))) {
                o.write(("%PDF-1.4 " + n).getBytes());
            }
        }
        openForm();
        assertEquals(str(R.string.add_property), text("txt_head", 1));
        type("prpty_title", "Marina flat");
        pick("prpty_spinnr_type", 1, 4);
        pick("Price_spinner", 1, 2);
        assertEquals("AED", text("Price_spinner", 1));
        type("add_price", "45000");
        assertEquals("45,000", text("add_price", 1));
        type("Requrd_deposit", "5000");
        type("edtx_floor_sz", "60");
        pick("prpty_spinnr_age", 1, 3);
        pick("prpty_spinnr_bedroom", 1, 2);
        pick("prpty_spinnr_bathroom", 1, 1);
        pick("prpty_spinnr_buildno", 1, 4);
        pick("prpty_spinnr_elevator", 1, 2);
        pick("prpty_spinnr_energy", 1, 3);
        pick("prpty_spinnr_achitecture", 1, 2);
        pick("prpty_spinnr_waterheating", 1, 3);
        type("buildng_name_view", "Studio by the marina");
        tap("txt_price_yes");
        tap("txt_reput_yes");
        tap("buy_upload_cv");
        tapRow("rec_files", "brochure.pdf");
        tap("buy_upload_titledeed");
        tapRow("rec_files", "deed.pdf");
        assertEquals("deed.pdf", text("txt_filename_titledeed", 1));
        tap("add_prpty_nxt1");
        host.waitMs(500);
        assertEquals("FloorplanFragment", top());

        JsonObject p = detail(Appliterals.PropertyListStep.propertyid);
        assertEquals("Marina flat", p.get("property_name").getAsString());
        assertEquals(45000, p.get("price").getAsInt());
        assertEquals("AED", p.get("currency_code").getAsString());
        assertEquals("Studio", p.getAsJsonObject("building_type").get("data").getAsString());
        assertEquals("5-10 years|Solar|Traditional|Solar heater|3|Yes|1|1",
                p.get("age_building").getAsString() + "|" + p.get("energy_type").getAsString() + "|" + p.get("architecture_type").getAsString()
                        + "|" + p.get("water_heating").getAsString() + "|" + p.get("floor_no").getAsString() + "|" + p.get("elevator").getAsString()
                        + "|" + p.get("pirce_negotiable").getAsString() + "|" + p.get("reputation").getAsString());
        assertEquals("brochure.pdf", p.getAsJsonArray("property_brochure").get(0).getAsJsonObject().get("file_name_bro").getAsString());
        assertEquals("deed.pdf", p.getAsJsonArray("property_deed").get(0).getAsJsonObject().get("file_name_deed").getAsString());
    }

    /** The owner goes on with a draft: my properties, its card opens step 1 filled in, Next. */
    void resume(String name) throws Exception {
        draft(name);
        myProperties();
        tap("rec_alladded_properties", 1);
        tap("add_prpty_nxt1");
        assertEquals("FloorplanFragment", top());
    }

    /** From a draft's step 1: a floor plan picked from the gallery is uploaded on Next, which opens the furniture step. */
    @Test
    public void floorPlanStep() throws Exception {
        home();
        resume("Plan villa");
        tap("btn_add_floorplan");
        gallery(png("plan.png"));
        assertEquals(1, ((ViewGroup) host.find("rec_floorplans", 1)).getChildCount());
        tap("add_prpty_nxt2");
        assertEquals("FurnitureFragment", top());
        assertEquals(1, detail(Appliterals.PropertyListStep.propertyid).getAsJsonArray("floor_plans").size());
    }

    /** From a draft's step 1: the furniture of each kind is posted, and the place-mark step opens with the countries. */
    @Test
    public void furnitureStep() throws Exception {
        home();
        resume("Furnished villa");
        tap("add_prpty_nxt2");
        furniture();
        assertEquals("PlaceMarkFragment", top());
        JsonArray f = detail(Appliterals.PropertyListStep.propertyid).getAsJsonArray("furniture");
        assertEquals(3, f.size());
        assertEquals("Item 2", f.get(1).getAsJsonObject().getAsJsonArray("property_furniture").get(0).getAsJsonObject().get("description").getAsString());
        pick("prpty_spinnr_country", 1, 2);
        assertEquals("United Kingdom", text("prpty_spinnr_country", 1));
    }

    /**
     * A flat for sale (building type 1: floor and elevator) is placed on the map; its owner adds a new
     * building there, then chooses the one another owner added before.
     */
    @Test
    public void placeMarkAndBuilding() throws Exception {
        home();
        String harbour = "Harbour House " + System.nanoTime();
        post("addBuildingList", "user_id=0&name=" + harbour + "&latitude=25.2050&longitude=55.2710&location=Dubai&building_type=2");
        openForm();
        assertTrue(host.tab(str(R.string.sell_small_caps)));
        type("prpty_title", "Creek loft");
        pick("prpty_spinnr_type", 1, 1);
        type("add_price", "250000");
        type("Requrd_deposit", "10000");
        type("edtx_floorSize", "120");
        pick("prpty_spinnr_age", 1, 1);
        pick("prpty_spinnr_buildno", 1, 3);
        pick("prpty_spinnr_elevator", 1, 2);
        pick("prpty_spinnr_bedroom", 1, 3);
        pick("prpty_spinnr_bathroom", 1, 2);
        pick("prpty_spinnr_achitecture", 1, 1);
        pick("prpty_spinnr_waterheating", 1, 1);
        pick("prpty_spinnr_energy", 1, 2);
        type("buildng_name_view", "Loft near the creek");
        tap("add_prpty_nxt1");
        host.waitMs(500);
        assertEquals("FloorplanFragment", top());
        tap("add_prpty_nxt2");
        furniture();
        place("Dubai");
        assertEquals("United Arab Emirates|Dubai|Dubai", text("prpty_spinnr_country", 1) + "|" + text("prpty_spinnr_state", 1) + "|" + text("prpty_spinnr_city", 1));
        tap("add_prpty_nxt2");
        host.waitMs(500);
        assertEquals("AddBuildingFragment", top());
        tap("requst_add");
        type("edt_title", "Creek Tower");
        tap("imgbtn_add_file");
        gallery(png("tower.png"));
        tap("btn_submit");
        host.waitMs(500);
        row("rec_addbuilding", "Creek Tower");
        tapRow("rec_addbuilding", harbour);
        tap("add_prpty_nxt2");
        host.waitMs(500);
        assertEquals("PropertyImageFragment", top());

        JsonObject p = detail(Appliterals.PropertyListStep.propertyid);
        assertEquals(harbour + "|Dubai|Dubai|United Arab Emirates|1|Yes|2", p.getAsJsonObject("building_detail").get("name").getAsString()
                + "|" + p.get("city").getAsString() + "|" + p.get("state").getAsString() + "|" + p.get("country").getAsString()
                + "|" + p.get("property_type").getAsString() + "|" + p.get("elevator").getAsString() + "|" + p.get("floor_no").getAsString());
    }

    /** From a draft's step 1: once location is allowed, the current-location button places it where the phone is (Paris). */
    @Test
    public void placeMarkAtCurrentLocation() throws Exception {
        home();
        resume("Here villa");
        tap("add_prpty_nxt2");
        furniture();
        tap("img_currentloc");
        assertTrue(host.allow());
        pause();
        assertEquals("France|Paris|Paris", text("prpty_spinnr_country", 1) + "|" + text("prpty_spinnr_state", 1) + "|" + text("prpty_spinnr_city", 1));
        tap("add_prpty_nxt2");
        host.waitMs(500);
        assertEquals("PropertyImageFragment", top());
    }

    /** From a draft's step 1: the photos by kind (a cover photo is required), then publish: my properties shows it and a search finds it. */
    @Test
    public void photosAndPublish() throws Exception {
        home();
        String name = "Palm villa " + System.nanoTime();
        resume(name);
        tap("add_prpty_nxt2");
        furniture();
        place("Dubai");
        tap("add_prpty_nxt2");
        host.waitMs(500);
        assertEquals("PropertyImageFragment", top());
        tap("add_prpty_nxt2");
        assertEquals(str(R.string.exterior_images), Host.toastText());
        cover();
        assertEquals(str(R.string.Property_Added_Successfully), Host.toastText());
        assertEquals("AddedPropertiesFragment", top());
        assertTrue(row("rec_alladded_properties", name).contains("900|USD|"));

        back();
        tap("imgbtn_home_aftrlogin");
        tap("srch_txt_in");
        tap("editText_srch", 1);
        type("edit", "Dubai");
        tap("button1");
        tap("btn_next", 1);
        host.waitMs(500);
        tap("detailspage_click_map");
        row("list_availabity_list", name);
    }

    /** Editing opens the steps filled in from the saved property and saves the changes in place; a rejected one is edited too. */
    @Test
    public void editPropertyThroughItsSteps() throws Exception {
        home();
        int id = Integer.parseInt(published("Old name"));
        post("stub/review", "property_id=" + id + "&admin_approval=0");
        post("stub/review", "property_id=" + published("Refused") + "&admin_approval=3&reason=Photos too dark");
        myProperties();
        tap("img_edit");
        host.waitMs(500);
        assertEquals(str(R.string.edit_prop), text("txt_head", 1));
        assertEquals("Old name|900|100|70", text("prpty_title", 1) + "|" + text("add_price", 1) + "|" + text("Requrd_deposit", 1) + "|" + text("edtx_floor_sz", 1));
        type("prpty_title", "New name");
        type("add_price", "1250");
        tap("add_prpty_nxt1");
        host.waitMs(500);
        tap("add_prpty_nxt2");
        furniture();
        assertEquals("Dubai", text("prpty_spinnr_city", 1));
        tap("add_prpty_nxt2");
        host.waitMs(500);
        assertEquals("PropertyImageFragment", top());
        tap("add_prpty_nxt2");
        assertEquals(str(R.string.upadted_suucesfully), Host.toastText());

        assertEquals(2, mine().size());
        JsonObject p = detail(id);
        assertEquals("New name|1250", p.get("property_name").getAsString() + "|" + p.get("price").getAsInt());
        assertEquals(4, p.getAsJsonArray("furniture").size());

        myProperties();
        tap("img_edit"); // the first one, published again, is live now: the rejected one is the only one to edit
        host.waitMs(500);
        assertEquals(str(R.string.edit_prop) + "|Refused", text("txt_head", 1) + "|" + text("prpty_title", 1));
    }

    /** My properties with each one's status: draft, pending, on hold, rejected (with the reason), approved; no price shows none. */
    @Test
    public void myPropertiesWithStatus() throws Exception {
        home();
        post("add_post_property", "user_id=" + uid + "&property_name=Draft&price=500&currency_id=1&type=1");
        post("add_post_property", "user_id=" + uid + "&property_name=Unpriced&price=0&currency_id=1&type=1");
        post("stub/review", "property_id=" + published("Pending") + "&admin_approval=0");
        post("stub/review", "property_id=" + published("Held") + "&admin_approval=2");
        post("stub/review", "property_id=" + published("Refused") + "&admin_approval=3&reason=Photos too dark");
        published("Approved");
        myProperties();
        assertTrue(row("rec_alladded_properties", "Draft").endsWith("|500|USD|Sell|0|Draft|"));
        assertTrue(row("rec_alladded_properties", "Pending").contains(str(R.string.pending_for_approval_from_fenvelix_home)));
        assertTrue(row("rec_alladded_properties", "Held").contains(str(R.string.property_approval_on_hold)));
        assertTrue(row("rec_alladded_properties", "Approved").contains("Received requests(0)"));
        // A row that showed a price, bound again to a listing without one (as on scrolling), shows no price.
        RecyclerView rv = (RecyclerView) host.find("rec_alladded_properties", 1);
        RecyclerView.ViewHolder h = rv.getAdapter().onCreateViewHolder(rv, 0);
        int draft = -1, unpriced = -1;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.getAdapter().onBindViewHolder(h, i);
            if (texts(h.itemView).startsWith("Draft|")) draft = i;
            if (texts(h.itemView).startsWith("Unpriced|")) unpriced = i;
        }
        rv.getAdapter().onBindViewHolder(h, draft);
        rv.getAdapter().onBindViewHolder(h, unpriced);
        assertEquals("Unpriced|No address|||Sell|0|Draft|", texts(h.itemView));
        row("rec_alladded_properties", "Refused");
        tap("txt_rejected");
        assertEquals("Photos too dark", text("message", 1));
    }

    /** A swipe uncovers Delete; after Yes the property is gone from the list and the backend. */
    @Test
    public void swipeDeletesAfterConfirmation() throws Exception {
        home();
        published("Keep");
        published("Gone");
        myProperties();
        assertTrue(host.swipe("rec_alladded_properties", 2));
        assertTrue(host.touch("rec_alladded_properties", 2, 0.95f));
        tap("button2");
        assertEquals(2, mine().size());
        assertTrue(host.swipe("rec_alladded_properties", 2));
        assertTrue(host.touch("rec_alladded_properties", 2, 0.95f));
        assertEquals(str(R.string.are_you_sure_you_want_to_delete_this), text("message", 1));
        tap("button1");
        assertEquals(str(R.string.property_deleted_successfully), Host.toastText());
        assertEquals(1, ((ViewGroup) host.find("rec_alladded_properties", 1)).getChildCount());
        assertEquals("Keep", mine().get(0).getAsJsonObject().get("property_name").getAsString());
    }

    // ---- the rules the steps rest on ----

    /** Step 1's required fields in order, each with the code's message; nothing is posted until all are there. */
    @Test
    public void stepOneRequiredFields() throws Exception {
        home();
        openForm();
        String[][] steps = {
                {"", "", str(R.string.Enter_price)},
                {"add_price", "0", str(R.string.Enter_valid_price)},
                {"add_price", "1,500", str(R.string.Enter_required_deposit)},
                {"Requrd_deposit", "200", str(R.string.Enter_floor_size)},
                {"edtx_floor_sz", "50", str(R.string.Building_Architexture)},
        };
        for (String[] s : steps) {
            if (!s[0].isEmpty()) {
                type(s[0], s[1]);
            }
            host.waitMs(1100);
            tap("add_prpty_nxt1");
            assertEquals(s[2], Host.toastText());
        }
        pick("prpty_spinnr_achitecture", 1, 1);
        host.waitMs(1100);
        tap("add_prpty_nxt1");
        assertEquals(str(R.string.select_property), Host.toastText());
        pick("prpty_spinnr_type", 1, 1);
        host.waitMs(1100);
        tap("add_prpty_nxt1");
        assertEquals(str(R.string.select_property_age), Host.toastText());
        assertTrue(host.tab(str(R.string.sell_small_caps)));
        type("add_price", "250000");
        type("Requrd_deposit", "10000");
        type("edtx_floorSize", "120");
        pick("prpty_spinnr_energy", 1, 2);
        host.waitMs(1100);
        tap("add_prpty_nxt1");
        assertEquals(str(R.string.Building_Architexture), Host.toastText());
        assertEquals(0, mine().size());
    }

    /**
     * Edit versus new: after leaving an edit, + opens an empty new form and posts a new property; my
     * properties shows prices in the chosen currency (the USD price over its multiplier, thousands separated).
     */
    @Test
    public void newAfterEditAndPriceInChosenCurrency() throws Exception {
        home();
        resume("Resumed villa");
        int first = Appliterals.PropertyListStep.propertyid;
        tap("fab_addproperty");
        pause();
        assertEquals(str(R.string.add_property), text("txt_head", 1));
        assertEquals("", text("prpty_title", 1));
        rentForm("Second villa", "7000");
        assertTrue(Appliterals.PropertyListStep.propertyid != first);
        assertEquals(2, mine().size());

        SharedPreferenceHelper prefs = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        prefs.putFloat(Appliterals.Currency_Multipler, 0.2723f);
        prefs.putString(Appliterals.Currency_code, "AED");
        myProperties();
        assertTrue(row("rec_alladded_properties", "Resumed villa").contains("3,305|AED|"));
    }
}
