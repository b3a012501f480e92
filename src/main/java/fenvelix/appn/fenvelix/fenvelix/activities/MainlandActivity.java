/*
 * ButterKnife binds the views and click handlers. onCreate then shows the logout row only when a
 * stored login differs from "0". The drawer methods open and close the end-side drawer, and
 * opening always shows the menu layout rather than the side list. Logout sends the stored id and
 * Firebase token to the server and, only on success, resets the stored login to "0" and starts the
 * home screen.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import de.hdodenhof.circleimageview.CircleImageView;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * A landing screen with an end drawer (bindings from MainlandActivity_ViewBinding). Nothing in the
 * app opens it: HomeActivity is the screen with the side menu. Its drawer header leads to
 * HomeActivity; logout there logs out the same way.
 */
public class MainlandActivity extends BaseActivity {

    DrawerLayout drawer;
    RecyclerView rec_sidemenus;
    TextView txt_head;
    CircleImageView side_l2_img_pic;
    TextView txt_username;
    TextView addes_side;
    LinearLayout layout_logout;
    ImageView active;
    LinearLayout layout_address;
    Toolbar toolbar;
    LinearLayout layout_sidemenu;
    LinearLayout layout_sidelist;
    RecyclerView rec_sidelist;
    EditText edt_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainland);
        ButterKnife.bind(this);
        // "0" is both the default and the value logout writes back, so a missing key and a
        // logged-out user both count as guest.
        boolean logged = !new SharedPreferenceHelper(this).getString(Appliterals.Login_key, "0").equals("0");
        layout_logout.setVisibility(logged ? View.VISIBLE : View.GONE);
    }

    public void backPressed() {
        onBackPressed();
    }

    /**
     * The menu is made visible and the list hidden each time, so the drawer opens on the menu even
     * if the side list was showing last.
     */
    public void opendrawer() {
        layout_sidemenu.setVisibility(View.VISIBLE);
        layout_sidelist.setVisibility(View.GONE);
        drawer.openDrawer(Gravity.END);
    }

    public void closedrawer() {
        drawer.closeDrawer(Gravity.END);
    }

    // the side list holds nothing to filter on this screen
    public void search() {
    }

    /**
     * Closes the drawer, then replaces this screen with HomeActivity by finishing it after the
     * start.
     */
    public void clickimg() {
        closedrawer();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * POST user/logout, then the stored login goes back to guest ("0") and the home screen starts.
     */
    public void logout() {
        closedrawer();
        // The stored id is parsed to an int for the request. The token and OS are the same values
        // the login requests send.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().logout(Integer.parseInt(new SharedPreferenceHelper(this).getString(Appliterals.Login_key, "0")),
                FirebaseInstanceId.getInstance().getToken(), Appliterals.OS);
        call.enqueue(new ResponseHandler(true, this, new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        // Reset only when ErrorCode is "0". On any other code the stored login
                        // stays, and the server's Message is shown instead.
                        new SharedPreferenceHelper(MainlandActivity.this).putString(Appliterals.Login_key, "0");
                        // A plain start, without the task-clearing flags LoginActivity uses,
                        // followed by finish so back does not return to this screen.
                        startActivity(new Intent(MainlandActivity.this, HomeActivity.class));
                        finish();
                    } else {
                        ToastHelper.showCustomToast(MainlandActivity.this, jsonObject.getString("Message"), "red");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {

            }
        }, call));
    }
}
