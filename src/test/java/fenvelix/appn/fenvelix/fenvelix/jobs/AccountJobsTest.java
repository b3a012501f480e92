/*
 * Drives the app's account screens through the host as a user would, by launching activities,
 * tapping and typing by view id and letting host time pass, then checks each outcome against the
 * screen and against the backend's JSON replies. Each test starts as a guest because guest()
 * stores Login_key "0" first, and loginId() reads that key back, so the login state a test asserts
 * is whatever the app wrote to shared preferences. Other users, OTP codes and published properties
 * are made directly through backend requests by the static helpers at the bottom, whose replies
 * data() and dataOf() unwrap from their Data member. E-mails carry System.nanoTime() so each run
 * registers a fresh address.
 */
package fenvelix.appn.fenvelix.fenvelix.jobs;

import android.content.Intent;
import android.widget.TextView;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.FbAfterloginActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.ForgotpasswordResultActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.LoginActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.MainSliderActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.OTPActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.OTPVerifySuccessActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.RegistrationActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.SplashActivity;
import fenvelix.appn.fenvelix.fenvelix.host.Host;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.ProfileFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyDetailFragment;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Intro, register, terms, OTP, resend, login, Facebook sign-up, forgot password, log out, push launch, support call, home counters. */
public class AccountJobsTest extends AppTest {

    /**
     * Runs before every test: "0" is also the fallback loginId() uses, so a test begins signed out
     * and a later "0" means nobody is signed in.
     */
    @Before
    public void guest() {
        prefs().putString(Appliterals.Login_key, "0");
    }

    @Test
    public void introSlidesLeadToHome() {
        host.launch(SplashActivity.class, new Intent());
        // The host is moved on 9.5 seconds so the splash screen has handed over to the slider
        // before it is checked.
        host.waitMs(9500);
        assertTrue(host.foreground() instanceof MainSliderActivity);
        assertEquals("1 / 3", text("txt_page"));
        // Three taps of Next: the first two go from page 1 to page 3, and the third leaves the
        // slider for home.
        tap("btn_next");
        tap("btn_next");
        assertEquals("3 / 3", text("txt_page"));
        tap("btn_next");
        assertTrue(host.foreground() instanceof HomeActivity);
    }

    @Test
    public void registerWithCountryOfResidenceReachesOtp() throws Exception {
        String email = registerThroughApp("Ann");
        assertTrue(host.foreground() instanceof OTPActivity);
        assertTrue(text("txt_mai_info").contains(email));
        // stub/otp, keyed by e-mail, answers with the pending user's user_id and otp, which the
        // test uses in place of the code a real user would receive.
        JsonObject d = data(backend("stub/otp?email=" + email));
        JsonObject user = data(backend("getmy_profile?user_id=" + d.get("user_id").getAsString())).getAsJsonObject("data");
        // registerThroughApp() picks row 3 of the country list, which shows "+1"; the saved
        // profile must hold country_residence 3, tying the row picked to the id stored.
        assertEquals(3, user.get("country_residence").getAsInt());
    }

    @Test
    public void termsShow() throws Exception {
        host.launch(HomeActivity.class, new Intent());
        host.launch(RegistrationActivity.class, new Intent());
        tap("terms_cond");
        // The second item of the terms_condition array holds the text; its last paragraph, e.g.
        // "a" from "<p>x</p><p>a</p>" (from lastIndexOf("<p>") + 3 up to lastIndexOf("</p>")),
        // must appear in txt_terms1.
        String content = dataOf(backend("terms_condition")).getAsJsonArray().get(1).getAsJsonObject().get("content").getAsString();
        String paragraph = content.substring(content.lastIndexOf("<p>") + 3, content.lastIndexOf("</p>"));
        assertTrue(text("txt_terms1").contains(paragraph));
    }

    @Test
    public void rightOtpSignsIn() throws Exception {
        String email = registerThroughApp("Otto");
        JsonObject d = data(backend("stub/otp?email=" + email));
        enterOtp(d.get("otp").getAsString());
        assertTrue(host.foreground() instanceof OTPVerifySuccessActivity);
        // A real 2.5 s sleep passes before waitMs lets pending work run; afterwards home must show
        // the profile fragment and Login_key must hold the new user_id.
        Thread.sleep(2500);
        host.waitMs(200);
        assertTrue(host.foreground() instanceof HomeActivity);
        assertTrue(topFragment() instanceof ProfileFragment);
        assertEquals(d.get("user_id").getAsString(), loginId());
    }

    @Test
    public void resendGivesNewOtp() throws Exception {
        String email = registerThroughApp("Rita");
        tap("txt_mai_resend");
        // Host.toastText() is the latest toast; the code stub/otp reports after the resend must be
        // the one the keypad now gets accepted.
        assertEquals("A new OTP has been sent", Host.toastText());
        enterOtp(data(backend("stub/otp?email=" + email)).get("otp").getAsString());
        assertTrue(host.foreground() instanceof OTPVerifySuccessActivity);
    }

    @Test
    public void emailLoginSignsIn() throws Exception {
        JsonObject d = user("Lena");
        host.launch(HomeActivity.class, new Intent());
        tap("imgbtn_person");
        type("edt_email", d.get("email").getAsString());
        type("edt_password", "Secret123");
        tap("btn_login");
        assertTrue(host.foreground() instanceof HomeActivity);
        // layout_afterlogin being found marks the signed-in home screen.
        assertNotNull(host.find("layout_afterlogin", 1));
        assertEquals(d.get("user_id").getAsString(), loginId());
    }

    /** Registered, the OTP never entered: logging in opens the OTP screen with a new code, which signs in. */
    @Test
    public void unverifiedLoginAsksForTheOtp() throws Exception {
        // Registered straight through the backend and never verified, unlike user(), which also
        // posts otp_verify.
        String email = "una" + System.nanoTime() + "@mail.test";
        backend("registration?first_name=Una&last_name=Tester&email=" + email + "&password=Secret123&country_residence=1");
        host.launch(HomeActivity.class, new Intent());
        tap("imgbtn_person");
        type("edt_email", email);
        type("edt_password", "Secret123");
        tap("btn_login");
        assertTrue(host.foreground() instanceof OTPActivity);
        assertTrue(text("txt_mai_info").contains(email));
        JsonObject d = data(backend("stub/otp?email=" + email));
        enterOtp(d.get("otp").getAsString());
        assertTrue(host.foreground() instanceof OTPVerifySuccessActivity);
        assertEquals(d.get("user_id").getAsString(), loginId());
    }

    @Test
    public void facebookSignUpReachesRegistration() throws Exception {
        String email = "fb" + System.nanoTime() + "@mail.test";
        // The Facebook sign-in is fed its id, first name and e-mail through these system
        // properties, so "Faye" and this e-mail are expected on the next screens; a new fb_id each
        // run keeps the account new.
        System.setProperty("fb_id", "fb" + System.nanoTime());
        System.setProperty("fb_first_name", "Faye");
        System.setProperty("fb_email", email);
        host.launch(HomeActivity.class, new Intent());
        tap("imgbtn_person");
        tap("btn_facebook");
        assertTrue(host.foreground() instanceof FbAfterloginActivity);
        assertEquals("Faye", text("text_name_of_user"));
        type("edt_lastname", "Book");
        tap("text_country_of_spiner");
        host.waitMs(1000);
        // A numbered host.tap taps row 2 of the side list the country picker opens; the one-second
        // wait before it lets that list appear.
        host.tap("rec_sidelist", 2);
        type("edt_mobile", "5550001111");
        tap("submit_detail_aftrfb");
        assertTrue(host.foreground() instanceof OTPActivity);
        assertTrue(text("txt_mai_info").contains(email));
        // An ErrorCode "0" reply to stub/otp shows the backend holds a pending OTP for this
        // e-mail.
        assertTrue(backend("stub/otp?email=" + email).contains("\"ErrorCode\":\"0\""));
    }

    @Test
    public void forgotPasswordReachesResult() throws Exception {
        String email = user("Finn").get("email").getAsString();
        host.launch(HomeActivity.class, new Intent());
        tap("imgbtn_person");
        tap("txt_forgot_password");
        type("enter_for_email", email);
        tap("requst_send_succs");
        assertTrue(host.foreground() instanceof ForgotpasswordResultActivity);
        tap("btn_login");
        assertTrue(host.foreground() instanceof LoginActivity);
    }

    @Test
    public void logoutReturnsToGuestHome() throws Exception {
        // Signs in by writing a verified user's id to Login_key before launch, without the login
        // form.
        prefs().putString(Appliterals.Login_key, user("Gus").get("user_id").getAsString());
        host.launch(HomeActivity.class, new Intent());
        tap("menu_navigationview");
        host.waitMs(1000);
        tap("layout_logout");
        // Logging out must put "0" back in Login_key and show the guest layout and person button
        // again.
        assertEquals("0", loginId());
        assertNotNull(host.find("layout_before_login", 1));
        assertNotNull(host.find("imgbtn_person", 1));
    }

    @Test
    public void pushLaunchOpensTheNamedScreen() throws Exception {
        int property = publishedProperty("Harbour flat", "Port" + System.nanoTime());
        // A push-style intent of type "4" with an int property_id, given to the splash screen,
        // must end on home with that property's detail on top and its name on screen.
        Intent push = new Intent(Intent.ACTION_MAIN).putExtra("type", "4").putExtra("property_id", property);
        host.launch(SplashActivity.class, push);
        assertTrue(host.foreground() instanceof HomeActivity);
        assertTrue(topFragment() instanceof PropertyDetailFragment);
        assertTrue(host.screen().contains("Harbour flat"));
    }

    @Test
    public void supportCallDials() {
        host.launch(HomeActivity.class, new Intent());
        tap("menu_navigationview");
        host.waitMs(1000);
        tap("support_call");
        // host.log() records started intents; the support item must start a DIAL intent with a
        // tel: URI.
        assertTrue(host.log().contains("act=android.intent.action.DIAL dat=tel:"));
    }

    @Test
    public void homeCountersShowStoredCitiesAndProperties() throws Exception {
        host.launch(HomeActivity.class, new Intent());
        // Counters are read first, then home is launched again after publishing so it loads them
        // afresh.
        int cities = Integer.parseInt(text("txt_city")), properties = Integer.parseInt(text("txt_properties"));
        int id = publishedProperty("Garden house", "Town" + System.nanoTime());
        host.launch(HomeActivity.class, new Intent());
        assertEquals(cities + 1, Integer.parseInt(text("txt_city")));
        assertEquals(properties + 1, Integer.parseInt(text("txt_properties")));
        backend("stub/review?property_id=" + id + "&admin_approval=3&reason=Blurry"); // rejected: no longer counted
        host.launch(HomeActivity.class, new Intent());
        // After the rejection both counters are back to their first values, so rejected listings
        // and their cities are not counted.
        assertEquals(cities, Integer.parseInt(text("txt_city")));
        assertEquals(properties, Integer.parseInt(text("txt_properties")));
    }

    /** Each field's own message, in the order register() checks them; the server's refusal of a taken e-mail. */
    @Test
    public void registrationRefusesEmptyAndBadFields() throws Exception {
        host.launch(HomeActivity.class, new Intent());
        host.launch(RegistrationActivity.class, new Intent());
        // Each registerGives() taps Register on the form as it stands and expects the next check's
        // message; fields are filled one at a time in this order so each check is reached in turn.
        registerGives(R.string.enterfirstname);
        type("first_name", "Ann");
        type("last_name", "Lee");
        registerGives(R.string.selectcountry);
        tap("country_of_residence");
        host.waitMs(1000);
        host.tap("rec_sidelist", 3);
        registerGives(R.string.enteremail);
        // "ann-at-mail" has no @, so it passes the empty check and fails the format check.
        type("email_reg", "ann-at-mail");
        registerGives(R.string.entervalid_email);
        type("email_reg", user("Taken").get("email").getAsString());
        type("mobile_no", "5551234567");
        type("pass_reg", "secret123");
        type("confirmpass_reg", "secret124");
        // Mismatched secret123 and secret124 fail the confirmation check; once they match, both
        // "secret123" and "secret 123" fail the password conditions, while "Secret123" passes,
        // leaving the unticked terms box as the last refusal.
        registerGives(R.string.password_confirmation);
        type("confirmpass_reg", "secret123");
        registerGives(R.string.password_conditions);
        type("pass_reg", "secret 123");
        type("confirmpass_reg", "secret 123");
        registerGives(R.string.password_conditions);
        type("pass_reg", "Secret123");
        type("confirmpass_reg", "Secret123");
        registerGives(R.string.termsandconditions);
        tap("simpleCheckBox");
        tap("registerNow");
        // Every field is now valid but the e-mail belongs to a user made through the backend, so
        // the server refuses it and the form stays in front.
        assertEquals("The email has already been taken.", Host.toastText());
        assertTrue(host.foreground() instanceof RegistrationActivity);
    }

    /** A wrong code is refused by the server and nobody is signed in; the stored login follows login and log out. */
    @Test
    public void wrongOtpAndWrongPasswordAreRefused() throws Exception {
        String email = registerThroughApp("Walt");
        String otp = data(backend("stub/otp?email=" + email)).get("otp").getAsString();
        // The wrong code is 1111 unless the real OTP happens to be 1111, in which case it is 2222,
        // so it never matches.
        enterOtp(otp.equals("1111") ? "2222" : "1111");
        assertEquals("Invalid OTP", Host.toastText());
        assertTrue(host.foreground() instanceof OTPActivity);
        assertEquals("0", loginId());

        JsonObject d = user("Vera");
        host.launch(LoginActivity.class, new Intent());
        // Tapping login with the form empty gives the enter-email message.
        tap("btn_login");
        assertEquals(string(R.string.enteremail), Host.toastText());
        type("edt_email", d.get("email").getAsString());
        type("edt_password", "Wrong123");
        tap("btn_login");
        assertEquals("Invalid email or password", Host.toastText());
        assertTrue(host.foreground() instanceof LoginActivity);
        assertEquals("0", loginId());
        // An unregistered e-mail gets its own server message, different from the one for a wrong
        // password.
        type("edt_email", "nobody" + System.nanoTime() + "@mail.test");
        tap("btn_login");
        assertEquals("This email is not registered", Host.toastText());
    }

    /** The forgot-password form: the code's own messages, and the server's for an unknown e-mail. */
    @Test
    public void forgotPasswordRefusesBadEmails() {
        host.launch(HomeActivity.class, new Intent());
        tap("imgbtn_person");
        tap("txt_forgot_password");
        tap("requst_send_succs");
        assertEquals(string(R.string.enteremail), Host.toastText());
        type("enter_for_email", "nobody");
        tap("requst_send_succs");
        assertEquals(string(R.string.entervalid_email), Host.toastText());
        type("enter_for_email", "nobody" + System.nanoTime() + "@mail.test");
        tap("requst_send_succs");
        assertEquals("This email is not registered", Host.toastText());
        // For an unknown e-mail the result screen must not open.
        assertNotEquals(ForgotpasswordResultActivity.class, host.foreground().getClass());
    }

    // ---- the user's steps ----

    /** From the guest home: person button, register, the form filled with United States as the country. */
    private String registerThroughApp(String first) {
        // Returns the e-mail it used, the lowercased first name plus nanoTime, so callers can look
        // up its OTP through stub/otp.
        String email = first.toLowerCase() + System.nanoTime() + "@mail.test";
        host.launch(HomeActivity.class, new Intent());
        tap("imgbtn_person");
        tap("txt_register");
        type("first_name", first);
        type("last_name", "Lee");
        tap("country_of_residence");
        host.waitMs(1000);
        // Row 3 of the country list must show the +1 code; the country_residence check of 3 relies
        // on this row.
        host.tap("rec_sidelist", 3);
        assertEquals("+1", text("txt_country_code"));
        type("email_reg", email);
        type("mobile_no", "5551234567");
        type("pass_reg", "Secret123");
        type("confirmpass_reg", "Secret123");
        tap("simpleCheckBox");
        tap("registerNow");
        return email;
    }

    /** The OTP screen's own keypad. */
    private void enterOtp(String code) {
        // Each digit names a key view, e.g. code "4071" taps btn_input_4, btn_input_0, btn_input_7
        // and btn_input_1 in that order.
        for (char c : code.toCharArray()) {
            tap("btn_input_" + c);
        }
    }

    /**
     * Taps Register and expects the given string resource as the toast while the registration
     * screen stays in front.
     */
    private void registerGives(int message) {
        tap("registerNow");
        assertEquals(string(message), Host.toastText());
        assertTrue(host.foreground() instanceof RegistrationActivity);
    }

    private String text(String id) {
        // Reads the first view with that id as a TextView; used for both labels and edit fields.
        return ((TextView) host.find(id, 1)).getText().toString();
    }

    private Object topFragment() {
        // Reads the app's shared static fragment stack, so the answer is whichever fragment was
        // pushed last.
        return Appliterals.fragmentStack.peek();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static SharedPreferenceHelper prefs() {
        // A new helper over the Robolectric application on each call, so it reads what the app
        // itself stored.
        return new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
    }

    private static String loginId() {
        // Falls back to "0" when nothing is stored, the same value guest() writes.
        return prefs().getString(Appliterals.Login_key, "0");
    }

    // ---- other users' part, through the stand-in's API ----

    private static JsonObject data(String json) {
        return dataOf(json).getAsJsonObject();
    }

    private static JsonElement dataOf(String json) {
        // Each backend reply is an object whose Data member carries the payload; it is returned as
        // an element because terms_condition's Data is an array, not an object.
        return new JsonParser().parse(json).getAsJsonObject().get("Data");
    }

    /** A verified user with the password Secret123; answers user_id and email. */
    private static JsonObject user(String first) throws IOException {
        // nanoTime keeps each helper user's e-mail new; the returned Data holds user_id and email.
        JsonObject d = data(backend("registration?first_name=" + first + "&last_name=Tester&mobile_number=5551234&email="
                + first.toLowerCase() + System.nanoTime() + "@mail.test&password=Secret123&country_residence=1"));
        String id = d.get("user_id").getAsString();
        // Verifies at once with the code stub/otp reports for this id, so the user can log in with
        // Secret123.
        backend("otp_verify?user_id=" + id + "&otp=" + data(backend("stub/otp?user_id=" + id)).get("otp").getAsString());
        return d;
    }

    /** An owner's rental, placed in the city named, with a cover photo, published. */
    private static int publishedProperty(String name, String city) throws IOException {
        // Each property gets its own new verified owner.
        String owner = user("Owen").get("user_id").getAsString();
        // Spaces in the name are encoded as %20 because it goes into a query string; callers pass
        // city names with no spaces.
        int id = data(backend("add_post_property?user_id=" + owner + "&property_name=" + name.replace(" ", "%20")
                + "&price=900&type=2&property_type=1&bedroom=1&bathroom=1")).get("property_id").getAsInt();
        // The city goes in as city_id text; callers make it unique with nanoTime so home counts it
        // as a new city.
        backend("AddplaceMark?property_id=" + id + "&country_id=1&stateid=1&city_id=" + city + "&address=1%20Main%20St"
                + "&latitude=25.2&longitude=55.3");
        // The photo is sent as a multipart form: propertImage[0][0] carries "1" and
        // propertImage[0][1] the three-byte PNG file part.
        RequestBody photo = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("property_id", String.valueOf(id))
                .addFormDataPart("propertImage[0][0]", "1")
                .addFormDataPart("propertImage[0][1]", "cover.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}))
                .build();
        // The response is closed unread; its status is not checked.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("backend_url") + "addPropertyImage")
                .post(photo).build()).execute().close();
        // Postproperty comes last, after the place and photo, and the returned id is what the push
        // and review calls refer to.
        backend("Postproperty?propertyid=" + id + "&user_id=" + owner);
        return id;
    }
}
