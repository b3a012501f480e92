/*
 * Shows one property's details and drives the request button beneath them. The caller's arguments
 * choose one of three request-status endpoints. When that call succeeds, or straight away when no
 * user is logged in, getPropertyDetails runs next; its success loads the reviews, and the reviews
 * response builds the RecyclerView adapter. When no entry flag matches, nothing is loaded. The
 * asynchronous callbacks fill the shared fields requestStatus, propertyDetails, AvailableStatus,
 * user_reputed and the moving dates. The button handler later reads these fields to send a contact
 * request, open the offer screen or compute free date ranges for a dialog. Document links are
 * downloaded to a local folder after a storage-permission check and opened in a PDF viewer.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.LoginActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.AvailableDatesAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.models.AvailableDatePojoInOut;
import fenvelix.appn.fenvelix.fenvelix.models.PropDetail;
import fenvelix.appn.fenvelix.fenvelix.models.Users.UserIsReputedModel;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyDetail;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyImage;
import fenvelix.appn.fenvelix.fenvelix.models.propertyrequest_status.RequestStatus;
import fenvelix.appn.fenvelix.fenvelix.models.rating.Ratinglist;
import fenvelix.appn.fenvelix.fenvelix.models.wishlistdata.PropertyAvailableDateAvailableDatePojo;
import fenvelix.appn.fenvelix.fenvelix.models.wishlistdata.PropertyAvailableMAinPojo;
import fenvelix.appn.fenvelix.fenvelix.models.wishlistdata.PropertyAvailablePropertyDatePojo;
import fenvelix.appn.fenvelix.fenvelix.propertydetailadapter.PropertyDetailAdapter;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.joda.time.DateTime;
import org.json.JSONObject;

import retrofit2.Call;

public class PropertyDetailFragment extends Fragment {
    /**
     * Argument keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Bound by ButterKnife in onCreateView. It receives an adapter only after the reviews call
     * succeeds, so until then the list stays empty.
     */
    @BindView(R.id.rec_product_details)
    RecyclerView rec_product_details;
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    View view;
    /**
     * Read from the arguments, with "" when absent. It is passed to
     * HomeActivity.setupCurrentpropertyDetails together with Adapter_position.
     */
    String is_from;

    /**
     * Built in getReviews and null before that, which is why onResume checks it before refreshing.
     */
    PropertyDetailAdapter propertyDetailAdapter;
    /**
     * Assigned from each successful details response. It stays null until the first one arrives.
     * clicktorequest, setPropertytoDb, isalreadySearch and the adapter all read it.
     */
    PropertyDetail propertyDetails;
    Ratinglist ratinglist;
    /**
     * Set by requestApiResult. It stays null when no user is logged in or the status call did not
     * succeed, and then a logged-in tap on the button does nothing.
     */
    RequestStatus requestStatus;
    @BindView(R.id.btn_request)
    Button btn_request;
    /**
     * Read from the "adapterPostion" key, spelled as shown, and forwarded to HomeActivity with the
     * details.
     */
    int Adapter_position;
    boolean isfromsearch;
    /**
     * Property id from the "Property" argument. It falls back to 0 when the key is missing, for
     * example for a fragment built only through newInstance.
     */
    int property_id = 0;
    /**
     * Holds savedInstanceState for the adapter. In onCreateView a local of the same name shadows
     * it while the arguments are read.
     */
    Bundle bundle;
    /**
     * Request code for the storage-permission prompt. onRequestPermissionsResult matches it to
     * retry the download.
     */
    public static final int DOWNLOAD_PDF = 112;
    /**
     * Relative document path. The download URL is Retrofit_Helper.image_base_url followed by this
     * value, and its last path segment names the local file.
     */
    String download_url = "";
    Dialog dialog;
    /**
     * Section labels handed to PropertyDetailAdapter as a list, in this order.
     */
    String[] arr_desc = {"Image_Slider", "Description", "Facilities", "Spaces", "Furniture", "Newsfeeds", "Ratingandreviews", "About owner"};
    /**
     * Copy of the response status taken in requestApiResult whenever the response object is
     * present.
     */
    int status_from_server;
    boolean isfromwishlist = false;
    /**
     * Document type kept so the permission callback can repeat requstPermission. The value
     * "brouchure" skips all login and ownership checks.
     */
    String deedorBrouchure = "";
    /**
     * Owner id kept for the same permission retry.
     */
    int ownerid;
    /**
     * Requested stay dates. They start from the arguments, are replaced from PropDetail when
     * opened from search, and are replaced from the status response when a deal awaits
     * confirmation. They are sent to the endpoints and to the offer screen.
     */
    String moving_in = "";
    String moving_out = "";
    String moving_out_date = "";
    /**
     * Sent to the status and details endpoints. Per the check in onCreateView, 1 means sale. It is
     * also stored as property_type in the recent-search row.
     */
    int saletype = 0;
    /**
     * "myproperty" or "myrequest", compared ignoring case, to pick the status endpoint when
     * neither search nor wishlist is set.
     */
    String is_fromMyproperty = "";
    /**
     * Copy of the property's availability status. It stays 0 until a details response arrives.
     */
    int AvailableStatus;
    boolean is_fromnotification = false;
    /**
     * Reputation flag of the logged-in user. It stays "0" until getUserReputedStatus succeeds with
     * a non-null value.
     */
    String user_reputed = "0";
    String availabilityText = "You cannot request to contact now. Property is not available. Property will be available by ";

    /**
     * Stores only param1 and param2. onCreateView reads other keys, which take their defaults when
     * absent, so property_id becomes 0.
     */
    public static PropertyDetailFragment newInstance(String param1, String param2) {
        PropertyDetailFragment fragment = new PropertyDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so one must exist.
     */
    public PropertyDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields stay null when the fragment was created without arguments.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_property_detail, container, false);

        // Must run before anything touches btn_request or rec_product_details. The status calls
        // started below write to the button from their callbacks.
        ButterKnife.bind(this, view);
        bundle = savedInstanceState;
        // getArguments() is used without a null check, so the fragment must be given an arguments
        // bundle or this method throws.
        Bundle bundle = this.getArguments();
        property_id = bundle.getInt("Property", 0);
        isfromsearch = bundle.getBoolean("isfromsearch", false);
        isfromwishlist = bundle.getBoolean("isfromwishlist", false);
        Adapter_position = bundle.getInt("adapterPostion", 0);
        // The two-argument getString returns "" instead of null when the key is missing, so the
        // later equalsIgnoreCase calls stay valid.
        is_from = bundle.getString(Appliterals.FavUpdatesData.is_from_fav, "");
        // Each containsKey check keeps the field default ("" or 0) when the caller omits the key.
        if (bundle.containsKey("moving_in"))
            moving_in = bundle.getString("moving_in");
        if (bundle.containsKey("moving_out"))
            moving_out = bundle.getString("moving_out");
        if (bundle.containsKey("saletype"))
            saletype = bundle.getInt("saletype", 0);
        if (bundle.containsKey("is_fromMyproperty"))
            is_fromMyproperty = bundle.getString("is_fromMyproperty", "");

        // A notification id means the screen was opened from a notification, so the server is told
        // to remove it. The id must be a numeric string.
        if (bundle.containsKey(Appliterals.Notification_ID)) {
            callRemoveNotification(bundle.getString(Appliterals.Notification_ID));
        }
        // A search entry takes its sale type and dates from the static PropDetail values,
        // overriding the arguments. Sale (1) uses the plain status call; any other type uses the
        // rent variant, which also sends the dates.
        if (isfromsearch) {
            saletype = PropDetail.saletype;
            moving_in = PropDetail.moving_in;
            moving_out = PropDetail.moving_out;
            if (saletype == 1)//sale
                getPropertyRequestStatus();
            else
                getPropertyRequestStatus_fromSearchRent();

        } else if (isfromwishlist) {
            // Wishlist and "myproperty" entries use the plain status endpoint, which sends login
            // id, property id and saletype.
            getPropertyRequestStatus();
        } else if (is_fromMyproperty.equalsIgnoreCase("myproperty")) {
            getPropertyRequestStatus();

        } else if (is_fromMyproperty.equalsIgnoreCase("myrequest")) {
            // "myrequest" uses the endpoint that also takes the moving dates. When no branch
            // matches, no request is made and the screen stays empty.
            getPropertyRequestStatus_requestedproperty();
        }
        // The view returns at once; every call above fills the screen later, from its callback.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the rows on return, for example after the offer screen was popped. Before the
        // reviews load there is no adapter to refresh.
        if (propertyDetailAdapter != null) {
            propertyDetailAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Asks the server to drop one notification. On ErrorCode "0" it broadcasts INTENT_FILTER_PUSH
     * so listeners can refresh. The Message check only affects logging.
     */
    private void callRemoveNotification(String id) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        // Integer.parseInt throws NumberFormatException for a non-numeric id before any request is
        // built.
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().NotificatonRemove(Integer.parseInt(id));
        // A Retrofit Call runs once, so the clone is enqueued while the original, still
        // unexecuted, goes to ResponseHandler.
        Call<JsonObject> cloned = call.clone();
        cloned.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, JsonObject res1) {

                try {
                    Log.e("Response", res1.toString());
                    JSONObject obj = new JSONObject(res1.toString());

                    // ErrorCode is compared as the string "0". Any other value only logs the
                    // server's Message.
                    if (obj.getString("ErrorCode").equals("0")) {

                        Intent intent = new Intent(Appliterals.INTENT_FILTER_PUSH);
                        getActivity().sendBroadcast(intent);
                        if (obj.getString("Message").trim().equals("Success")) {
                            Log.e("NOTIFICATION_REMOVE", "notification Updated");
                        }
                    }else {
                        Log.e("NOTIFICATION_REMOVE",""+ obj.getString("Message"));
                    }
                } catch (Exception e) {
                    // A malformed body only produces a log line; no broadcast is sent.
                    Log.e("TAG", e.toString());

                }
            }

            @Override
            public void getError(Call<JsonObject> call1, String msg) {
                Log.e("TAG", msg);
            }
        }, call));
    }

    /**
     * The logged-out token is "0". In that case no status is fetched: the details load directly
     * and the button gets the request-contact label.
     */
    public void getPropertyRequestStatus_requestedproperty() {
        String logintoken = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");
        if (!logintoken.equals("0")) {
            // Login_key holds the numeric user id as a string, so it is parsed before being sent.
            int login_id = Integer.parseInt(logintoken);
            Retrofit_Helper retrofit_helper = new Retrofit_Helper();
            // Unlike the plain status call, this endpoint also receives the moving dates.
            Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getRrequestStatusForRequestproperty(login_id, property_id, saletype,moving_in,moving_out);
            Call<JsonObject> cloned = call.clone();
            cloned.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                @Override
                public void getResponse(int request_code, JsonObject res1) {

                    try {
                        JSONObject obj = new JSONObject(res1.toString());

                        // Only a success reaches requestApiResult, which also starts the details
                        // load. On any other ErrorCode a red toast shows and the details are never
                        // requested.
                        if (obj.getString("ErrorCode").equals("0")) {
                            requestApiResult(res1);
                        } else
                            ToastHelper.showCustomToast(getActivity(), obj.getString("Message"), "red");

                    } catch (Exception e) {
                        Log.e("TAG", e.toString());

                    }
                }

                // Network failures are ignored. The button keeps its layout text and the details
                // stay unloaded.
                @Override
                public void getError(Call<JsonObject> call1, String msg) {

                }
            }, call));
        } else {

            // Without a login there is no status to show, so the details load directly and the
            // button invites a contact request.
            getPropertyDetails(property_id);
            btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_request_contact));
        }
    }

    /**
     * Rent variant for search entries. PropDetail supplied the dates in onCreateView, and the
     * server receives them with the ids.
     */
    public void getPropertyRequestStatus_fromSearchRent() {
        String logintoken = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");
        if (!logintoken.equals("0")) {
            int login_id = Integer.parseInt(logintoken);
            Retrofit_Helper retrofit_helper = new Retrofit_Helper();
            // Same flow as the requested-property variant; only the endpoint differs.
            Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getRrequestStatusForsearchRent(login_id, property_id, saletype, moving_in, moving_out);
            Call<JsonObject> cloned = call.clone();
            cloned.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                @Override
                public void getResponse(int request_code, JsonObject res1) {

                    try {
                        JSONObject obj = new JSONObject(res1.toString());

                        if (obj.getString("ErrorCode").equals("0")) {
                            requestApiResult(res1);
                        } else
                            ToastHelper.showCustomToast(getActivity(), obj.getString("Message"), "red");

                    } catch (Exception e) {
                        Log.e("TAG", e.toString());

                    }
                }

                @Override
                public void getError(Call<JsonObject> call1, String msg) {

                }
            }, call));
        } else {

            getPropertyDetails(property_id);
            btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_request_contact));
        }
    }

    /**
     * Plain status call, used for sale searches, wishlist entries and the user's own properties.
     * It also re-runs after a contact request sent from a list.
     */
    public void getPropertyRequestStatus() {
        String logintoken = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");
        if (!logintoken.equals("0")) {
            int login_id = Integer.parseInt(logintoken);
            Retrofit_Helper retrofit_helper = new Retrofit_Helper();
            // Only the login id, property id and saletype are sent; the dates are not.
            Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getRrequestStatus(login_id, property_id, saletype);
            Call<JsonObject> cloned = call.clone();
            cloned.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                @Override
                public void getResponse(int request_code, JsonObject res1) {

                    try {
                        JSONObject obj = new JSONObject(res1.toString());

                        if (obj.getString("ErrorCode").equals("0")) {
                            requestApiResult(res1);
                        } else
                            ToastHelper.showCustomToast(getActivity(), obj.getString("Message"), "red");

                    } catch (Exception e) {
                        Log.e("TAG", e.toString());

                    }
                }

                @Override
                public void getError(Call<JsonObject> call1, String msg) {

                }
            }, call));
        } else {

            getPropertyDetails(property_id);
            btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_request_contact));
        }
    }

    /**
     * Parses the status and starts the details load, then maps status to a label. 3 asks for
     * contact, 0 is pending, 2 is rejected. For 1 the deal value decides: 10 confirm deal, 0
     * pending, 1 confirmed, 2 rejected. Example: status 1 with deal 10 and a non-null movingIn
     * copies the server's dates into the fields and shows the confirm-deal label.
     */
    public void requestApiResult(JsonObject res1) {

        requestStatus = new GsonBuilder().create().fromJson(res1, RequestStatus.class);
        // The details call is asynchronous, so its callback runs after the label below is set. It
        // can replace the label with "view available dates" or "my property".
        getPropertyDetails(property_id);

        if (requestStatus != null && requestStatus.getData() != null && requestStatus.getData().getResponse() != null) {

            status_from_server = requestStatus.getData().getResponse().getStatus();

            // The label is set only when the status list is non-empty, even though the value
            // compared comes from the response object.
            if (requestStatus.getData().getStatus().size() > 0) {
                int status = requestStatus.getData().getResponse().getStatus();
                requestStatus.getData().getResponse().getRequestId();

                int confirm_deal_status = requestStatus.getData().getResponse().getDealConfirmation();

                if (status == 3) {
                    btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_request_contact));
                } else if (status == 0) {
                    btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_request_pending));
                } else if (status == 1) {

                    // Only the awaiting-confirmation state copies the server's dates.
                    // clicktorequest forwards these fields to the offer screen.
                    if (confirm_deal_status == 10) {
                        if (requestStatus.getData().getResponse().getMovingIn() != null)
                            moving_in = requestStatus.getData().getResponse().getMovingIn();
                        if (requestStatus.getData().getResponse().getMovingOut() != null)
                            moving_out = requestStatus.getData().getResponse().getMovingOut();
                        btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_confirm_deal));
                    } else if (confirm_deal_status == 0) {

                        btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_deal_pending));
                    } else if (confirm_deal_status == 1) {

                        btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_deal_confirmed));
                    }

                    // A separate if rather than else-if. The deal values are distinct, so the
                    // result is the same.
                    if (confirm_deal_status == 2) {
                        btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_deal_rejected));
                    }

                } else if (status == 2) {
                    btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_rejected));
                }

            }
        }
    }

    /**
     * Logged out, a tap opens the login screen for a result. Logged in, nothing happens until
     * requestStatus exists. Then AvailableStatus 1 follows the request flow, and any other value
     * with details loaded fetches the free dates.
     */
    @OnClick(R.id.btn_request)
    public void clicktorequest() {
        boolean islogin = false;
        String logintoken = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");
        if (!logintoken.equals("0")) {
            islogin = true;
        } else {
            islogin = false;
        }
        if (islogin) {
            if (requestStatus != null) {

                // AvailableStatus stays 0 until a details response arrives, and a tap does
                // nothing until then. For any value other than 1, a tap opens the available dates
                // instead of the request flow.
                if (AvailableStatus == 1) {
                    // Assumes the status response object is non-null. requestApiResult only
                    // checked it before setting the label.
                    int status = requestStatus.getData().getResponse().getStatus();
                    requestStatus.getData().getResponse().getRequestId();
                    // When the server omits the deal confirmation, 10 is used, so a status-1
                    // response without it is treated as awaiting confirmation and opens the offer
                    // screen.
                    int confirm_deal_status = 10;
                    if (requestStatus.getData().getResponse().getDealConfirmation() != null)
                        confirm_deal_status = requestStatus.getData().getResponse().getDealConfirmation();

                    // Status 3 sends a contact request, and status 1 with deal 10 opens the offer
                    // screen. Every other combination makes the tap do nothing.
                    if (status == 3) {
                        sendContactRequest();
                    } else if (status == 1 && confirm_deal_status == 10) {

                        // A property whose reputation is "1" accepts offers only from a user whose
                        // flag is "1". Until the reputation call returns, user_reputed is "0", so
                        // an early tap shows the not-reputed toast.
                        if (propertyDetails.getData().getProperty().getReputation().equals("1")) {
                            if (user_reputed.equals("1")) {
                                Fragment frag = new RequestofferFragment();
                                Bundle bundle = new Bundle();
                                // The offer screen receives the whole details object, the current
                                // moving dates and the request id from the status response.
                                bundle.putSerializable("Property", propertyDetails);
                                bundle.putSerializable("moving_in", moving_in);
                                bundle.putSerializable("moving_out", moving_out);
                                bundle.putString("requestid", requestStatus.getData().getResponse().getRequestId());
                                frag.setArguments(bundle);
                                ((HomeActivity) getActivity()).addFragment(frag);
                            }
                            else
                                ToastHelper.showCustomToast(getActivity(),getActivity().getResources().getString(R.string.profile_not_reputed),"red");

                        } else {

                            // Properties without the reputation requirement open the same offer
                            // screen with the same arguments.
                            Fragment frag = new RequestofferFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Property", propertyDetails);
                            bundle.putSerializable("moving_in", moving_in);
                            bundle.putSerializable("moving_out", moving_out);
                            bundle.putString("requestid", requestStatus.getData().getResponse().getRequestId());
                            frag.setArguments(bundle);
                            ((HomeActivity) getActivity()).addFragment(frag);
                        }
                    }
                } else if (propertyDetails != null)
                {
                    // AvailableStatus 0 or 2 gets here; so does any other value except 1. The free
                    // dates are fetched and shown in a dialog instead of sending a request.
                    getPropertyDealDates(propertyDetails.getData().getProperty().getId());
                }
            }
        } else {

            // The same key constant is used as the intent extra and as the request code, so the
            // login screen can tell where it was opened from.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra(Appliterals.getLogin_key, Appliterals.Loginkeys.loginkey_frompropertyDetail);
            startActivityForResult(intent, Appliterals.Loginkeys.loginkey_frompropertyDetail);
        }

    }

    /**
     * Search entries reload the PropDetail values and use the endpoint that carries the dates.
     * Every other entry uses the list endpoint.
     */
    public void sendContactRequest() {
        String timestamp = ZocUtils.generateEpochTime();
        ZocUtils.generateMD5Hash(Appliterals.tokenkey + timestamp);
        if (isfromsearch) {
            saletype = PropDetail.saletype;
            moving_in = PropDetail.moving_in;
            moving_out = PropDetail.moving_out;
            requestcondact1();
        } else
            requestcondact2();
    }

    /**
     * Sends the stored login string as-is, with the property id, OS tag, Firebase instance token
     * and moving dates. Success shows a toast, sets the pending label and disables the button.
     * requestStatus is not refreshed here.
     */
    private void requestcondact1() {
        Log.e("Moveout>>", moving_out);

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().requestContactfromSearch(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"), property_id, Appliterals.OS, FirebaseInstanceId.getInstance().getToken(), moving_in, moving_out);
        Call<JsonObject> cloned = call.clone();
        cloned.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, JsonObject res1) {

                try {
                    JSONObject obj = new JSONObject(res1.toString());

                    if (obj.getString("ErrorCode").equals("0")) {

                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.contact_re_send_successfully), "green");
                        btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_request_pending));
                        // The disabled button stays disabled on this path, since no further status
                        // or details load runs afterwards.
                        btn_request.setEnabled(false);
                    } else
                        ToastHelper.showCustomToast(getActivity(), obj.getString("Message"), "red");

                } catch (Exception e) {
                    Log.e("TAG", e.toString());

                }
            }

            @Override
            public void getError(Call<JsonObject> call1, String msg) {

            }
        }, call));

    }

    /**
     * List variant without dates. After a success it reloads the status, which updates
     * requestStatus and the label.
     */
    private void requestcondact2() {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().requestContactfromlist(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"), property_id, Appliterals.OS, FirebaseInstanceId.getInstance().getToken());
        Call<JsonObject> cloned = call.clone();
        cloned.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, JsonObject res1) {

                try {
                    JSONObject obj = new JSONObject(res1.toString());

                    if (obj.getString("ErrorCode").equals("0")) {

                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.contact_re_send_successfully), "green");
                        btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_request_pending));
                        btn_request.setEnabled(false);
                        // The status reload also reloads the details. For a property the user does
                        // not own, that response enables the button again, so the disabled state
                        // lasts only until it returns.
                        getPropertyRequestStatus();
                    } else
                        ToastHelper.showCustomToast(getActivity(), obj.getString("Message"), "red");

                } catch (Exception e) {
                    Log.e("TAG", e.toString());

                }
            }

            @Override
            public void getError(Call<JsonObject> call1, String msg) {

            }
        }, call));
    }

    /**
     * Records the property in the recent-search table unless the user owns it or it is already
     * stored. It then calls dleteAbovetenItemsFromdb, so the table is trimmed after every insert.
     * Logged out, user_id is 0 and the comparison is against that.
     */
    public void setPropertytoDb() {
        int user_id = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
        if (propertyDetails != null) {
            // A user's own properties never appear in their recent list.
            if (propertyDetails.getData().getProperty().getUserId() != user_id) {
                try {

                    if (!isalreadySearch()) {
                        JSONObject obj = new JSONObject();
                        obj.put(Appliterals.Recent.id, propertyDetails.getData().getProperty().getId() + "");
                        // The row uses the first image when one exists. Otherwise, or when its
                        // path is null, it stores "" so the field is always present.
                        if (propertyDetails.getData().getProperty().getPropertyImages().size() > 0) {
                            PropertyImage prop_image = propertyDetails.getData().getProperty().getPropertyImages().get(0);
                            if (prop_image.getImage() != null)
                                obj.put(Appliterals.Recent.image, prop_image.getImage());
                            else
                                obj.put(Appliterals.Recent.image, "");
                        } else
                            obj.put(Appliterals.Recent.image, "");
                        obj.put(Appliterals.Recent.location, propertyDetails.getData().getProperty().getCity());
                        obj.put(Appliterals.Recent.propertyname, propertyDetails.getData().getProperty().getPropertyName());
                        obj.put(Appliterals.Recent.usdprice, propertyDetails.getData().getProperty().getUsdPrice() + "");
                        // Stores the saletype this screen was opened with, not a value from the
                        // details response.
                        obj.put(Appliterals.Recent.property_type, saletype);
                        obj.put(Appliterals.Recent.address, propertyDetails.getData().getProperty().getAddress());
                        // The row is saved as one JSON string. isalreadySearch parses these
                        // strings back to find duplicates.
                        new DatabaseHelper(getActivity()).addSearchData(obj.toString());
                        new DatabaseHelper(getActivity()).dleteAbovetenItemsFromdb();
                    }

                } catch (Exception e) {
                    // Any JSON or database failure skips the insert and is only logged.
                    Log.e("TAG", "setPropertytoDb: ", e);
                }
            }
        }
    }

    /**
     * Scans every stored row, parsing each JSON string and comparing its id text to the property
     * id, ignoring case. Example: property 42 matches a row whose id field is "42". It returns
     * false with no details loaded, and also when any row fails to parse mid-scan, so the caller
     * then inserts.
     */
    public boolean isalreadySearch() {
        if (propertyDetails != null) {
            try {
                List<String> searchdetails = new DatabaseHelper(getActivity()).getSearchdetails();
                String proid = String.valueOf(propertyDetails.getData().getProperty().getId());
                for (int i = 0; i < searchdetails.size(); i++) {
                    String stringval = searchdetails.get(i);
                    JSONObject jsonObject = new JSONObject(stringval);
                    String id = jsonObject.getString(Appliterals.Recent.id);
                    if (id.equalsIgnoreCase(proid)) {
                        return true;
                    }
                }
            } catch (Exception e) {
                Log.e("TAG", "isalreadySearch: ", e);
            }
        }
        return false;
    }

    /**
     * Starts the reputation lookup alongside the details call. Search entries use the search
     * endpoint with the PropDetail values; all others use the dashboard endpoint with the current
     * fields. A success stores the details, hands them to HomeActivity, records the recent entry,
     * loads the reviews and sets AvailableStatus and the button.
     */
    public void getPropertyDetails(int property_id1) {
        getUserReputedStatus();
        if (isfromsearch) {
            saletype = PropDetail.saletype;
            moving_in = PropDetail.moving_in;
            moving_out = PropDetail.moving_out;
            int id = property_id1;
            // Logged out, the id parses to 0, and that value is sent.
            int login_id = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
            Retrofit_Helper retrofit_helper = new Retrofit_Helper();
            Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getBuildingDetailsfromsearch(id, login_id, saletype, moving_in, moving_out);
            // Enqueued directly, without the clone used by the status calls.
            call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                @Override
                public void getResponse(int request_code, JsonObject res1) {

                    try {
                        JSONObject obj = new JSONObject(res1.toString());

                        if (obj.getString("ErrorCode").equals("0")) {

                            // Assigned first because setPropertytoDb and getReviews, called next,
                            // both read propertyDetails.
                            propertyDetails = new GsonBuilder().create().fromJson(res1, PropertyDetail.class);
                            ((HomeActivity) getActivity()).setupCurrentpropertyDetails(id, propertyDetails, Adapter_position, is_from);
                            setPropertytoDb();
                            getReviews(id);

                            int login_id = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));

                            // Status 0 or 2 shows the available-dates label. date_availability
                            // must split on "-" into at least three parts. Fewer parts throw into
                            // the catch below, skipping AvailableStatus and the ownership check.
                            if (propertyDetails.getData().getProperty().getAvailableStatus() == 0 || propertyDetails.getData().getProperty().getAvailableStatus() == 2) {
                                btn_request.setVisibility(View.VISIBLE);
                                String[] splitedDate = propertyDetails.getData().getDate_availability().trim().split("-");
                                String year = splitedDate[0];
                                String month = splitedDate[1];
                                String day = splitedDate[2];
                                String timedate = day + "/" + month + "/" + year;
                                btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_view_available_dates));
                                AvailableStatus=propertyDetails.getData().getProperty().getAvailableStatus();
                                btn_request.setEnabled(true);
                            }
                            // Assigned again outside the branch, so every successful response
                            // leaves AvailableStatus equal to the property's value.
                            AvailableStatus = propertyDetails.getData().getProperty().getAvailableStatus();

                            // The owner sees a disabled "my property" label, which overrides the
                            // available-dates label. Everyone else gets a visible, enabled button
                            // with whatever label is already set.
                            if (propertyDetails.getData().getProperty().getUsers() != null
                                    && propertyDetails.getData().getProperty().getUsers().getId() == login_id) {
                                btn_request.setVisibility(View.VISIBLE);
                                btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_my_property));
                                btn_request.setEnabled(false);
                            } else {
                                btn_request.setVisibility(View.VISIBLE);
                                btn_request.setEnabled(true);
                            }
                        } else
                            ToastHelper.showCustomToast(getActivity(), obj.getString("Message"), "red");

                    } catch (Exception e) {
                        Log.e("TAG", "getResponse: ", e);
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String msg) {
                }
            }, call));

        } else {
            // The dashboard path sends the fields as they stand, without reading PropDetail.
            int login_id = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
            Retrofit_Helper retrofit_helper = new Retrofit_Helper();
            // Same response handling as the search branch, keyed by property_id1.
            Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getBuildingDetailsfromdashBoard(property_id1, login_id, saletype, moving_in, moving_out);
            call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                @Override
                public void getResponse(int request_code, JsonObject res1) {

                    try {
                        JSONObject obj = new JSONObject(res1.toString());

                        if (obj.getString("ErrorCode").equals("0")) {

                            propertyDetails = new GsonBuilder().create().fromJson(res1, PropertyDetail.class);
                            ((HomeActivity) getActivity()).setupCurrentpropertyDetails(property_id1, propertyDetails, Adapter_position, is_from);
                            setPropertytoDb();
                            getReviews(property_id1);
                            int login_id = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
                            // Same availability parsing and label as the search branch, with the
                            // same need for three "-"-separated parts.
                            if (propertyDetails.getData().getProperty().getAvailableStatus() == 0 || propertyDetails.getData().getProperty().getAvailableStatus() == 2) {
                                btn_request.setVisibility(View.VISIBLE);
                                String[] splitedDate = propertyDetails.getData().getDate_availability().trim().split("-");
                                String year = splitedDate[0];
                                String month = splitedDate[1];
                                String day = splitedDate[2];
                                String timedate = day + "/" + month + "/" + year;
                                btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_view_available_dates));
                                AvailableStatus=propertyDetails.getData().getProperty().getAvailableStatus();
                                btn_request.setEnabled(true);
                            }
                            AvailableStatus = propertyDetails.getData().getProperty().getAvailableStatus();
                            // Same ownership override as the search branch.
                            if (propertyDetails.getData().getProperty().getUsers() != null
                                    && propertyDetails.getData().getProperty().getUsers().getId() == login_id) {
                                btn_request.setVisibility(View.VISIBLE);
                                btn_request.setText(getActivity().getResources().getString(R.string.PropertyDetailFragment_my_property));
                                btn_request.setEnabled(false);
                            } else {
                                btn_request.setVisibility(View.VISIBLE);
                                btn_request.setEnabled(true);
                            }
                        } else
                            ToastHelper.showCustomToast(getActivity(), obj.getString("Message"), "red");

                    } catch (Exception e) {
                        Log.e("TAG", "getResponse: ", e);
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String msg) {
                }
            }, call));
        }

    }

    /**
     * Runs only when logged in. A success with a non-null reputedProfile replaces user_reputed;
     * otherwise the flag keeps its earlier value. Server errors show a toast, and network errors
     * are ignored.
     */
    public void getUserReputedStatus() {
        String logintoken = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");

        if (!logintoken.equals("0")) {

            Retrofit_Helper retrofit_helper = new Retrofit_Helper();
            Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getUserReputedSate(Integer.parseInt(logintoken));
            call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                @Override
                public void getResponse(int request_code, JsonObject res1) {

                    try {
                        JSONObject obj = new JSONObject(res1.toString());

                        if (obj.getString("ErrorCode").equals("0")) {

                            UserIsReputedModel userIsReputedModel = new GsonBuilder().create().fromJson(res1, UserIsReputedModel.class);
                            if (userIsReputedModel.getUserIsReputedData().getReputedProfile() != null) {

                                String reputedProfile = userIsReputedModel.getUserIsReputedData().getReputedProfile();
                                user_reputed = reputedProfile;

                            }
                        } else {
                            ToastHelper.showCustomToast(getActivity(), obj.getString("Message"), "red");
                        }

                    } catch (Exception e) {
                        Log.e("TAG", "getResponse: ", e);
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String msg) {

                }
            }, call));
        }

    }

    /**
     * Gatekeeper for document downloads. A brochure downloads for anyone. Any other type needs a
     * login, and then the owner always downloads while others need request status 1. Another
     * status shows an unauthorized toast, and a null requestStatus does nothing. Logged out, the
     * login screen opens. Type, URL and owner id are stored first so the permission callback can
     * repeat the call.
     */
    public void requstPermission(String url, int ownerId, String type) {

        deedorBrouchure = type;
        if (deedorBrouchure.equalsIgnoreCase("brouchure")) {
            download_url = url;
            downloadUrl();
        } else {
            ownerid = ownerId;
            download_url = url;
            // Parsed before the login check. Logged out, the id is 0 and only matters after the
            // login branch below.
            int user_id = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
            boolean islogin = false;
            String logintoken = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");
            if (!logintoken.equals("0")) {
                islogin = true;
            } else {
                islogin = false;
            }
            if (islogin) {
                if (ownerId == user_id) {
                    downloadUrl();
                } else {
                    if (requestStatus != null) {
                        // Status 1 is the accepted-request state in requestApiResult. Only then
                        // may a non-owner fetch the document.
                        if (requestStatus.getData().getResponse().getStatus() == 1) {
                            downloadUrl();
                        } else {
                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.access_unauth), "red");
                        }

                    }
                }
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra(Appliterals.getLogin_key, Appliterals.Loginkeys.loginkey_frompropertyDetail);
                startActivityForResult(intent, Appliterals.Loginkeys.loginkey_frompropertyDetail);
            }
        }
    }

    /**
     * The local copy is named after the last path segment of download_url and kept under
     * Appliterals.fenvelix_path.
     */
    public void downloadUrl() {

        // mkdir creates one directory level, so the parent of Appliterals.fenvelix_path must
        // already exist.
        File file = new File(Appliterals.fenvelix_path);
        if (!file.exists())
            file.mkdir();
        // Only the name is taken from this File, so any two URLs ending in the same name share one
        // local copy.
        File file1 = new File(download_url);
        Log.e("FILEPATH", Appliterals.fenvelix_path + "/" + download_url);
        Log.e("FILEPATH2", Appliterals.fenvelix_path + "/" + file1.getName());
        File downloadpath = new File(Appliterals.fenvelix_path + "/" + file1.getName());
        // An existing local file opens at once with no network access. Otherwise it is downloaded,
        // after a permission check.
        if (!downloadpath.exists()) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Without the permission the prompt appears and nothing else happens. A grant
                // routes back through requstPermission and returns here.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, DOWNLOAD_PDF);
            } else {
                try {
                    // An empty file is created before the background download. If the download
                    // throws an IOException, doInBackground deletes the file.
                    downloadpath.createNewFile();
                    DownloadPdfAsync downloadPdfAsync = new DownloadPdfAsync();
                    downloadPdfAsync.execute(downloadpath.getAbsolutePath());
                } catch (Exception e) {
                    Log.e("TAG", e.toString());
                }
            }
        } else {
            // From Android N, file URIs cannot be passed to other apps, so a FileProvider content
            // URI is used. The authority string must match a provider declared in the manifest.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkURI = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fenvelix.appn.fenvelix.fenvelix.provider", downloadpath);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Lets the viewer read the content URI for the length of the activity it opens.
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pdfIntent.setDataAndType(apkURI, "application/pdf");
                try {
                    // Without an app that handles application/pdf, ActivityNotFoundException is
                    // caught and the tap does nothing.
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {
                }
            } else {
                // Below N a plain file URI is passed to the viewer.
                Uri apkURI = Uri.fromFile(downloadpath);

                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.setDataAndType(apkURI, "application/pdf");
                try {
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {
                }
            }

        }

    }

    /**
     * Downloads one document on a background thread into the path given to execute. A
     * non-cancelable progress dialog shows meanwhile, and the file opens in a PDF viewer on
     * completion. It is an inner class, so it uses the fragment's getActivity and startActivity.
     */
    public class DownloadPdfAsync extends AsyncTask<String, String, String> {

        ProgressDialog progressDialog;
        /**
         * Kept as a field so onPostExecute checks the same path that was written.
         */
        String filepath = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable, so the user waits until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getActivity().getResources().getString(R.string.downloading));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... Params) {
            HttpURLConnection conection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                filepath = Params[0];
                // The source is the image base URL plus the fragment's download_url; the
                // destination is the path parameter.
                URL url = new URL(Retrofit_Helper.image_base_url + download_url);

                conection = (HttpURLConnection) url.openConnection();
                conection.setRequestMethod("GET");
                conection.connect();
                // this will be used in reading the data from the connection
                input = new BufferedInputStream(conection.getInputStream());

                // this will be used to write the download data
                output = new FileOutputStream(Params[0]);

                // Copies in 1024-byte chunks; read returns -1 at end of stream.
                byte data[] = new byte[1024];

                // read the downloaded data and write it to the file

                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                // closing all connections
                output.flush();
                // The finally block closes both streams again, which covers the exception path as
                // well.
                output.close();
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Removes the partial or empty file so a later attempt downloads again instead of
                // opening it.
                new File(Params[0]).delete();
            } finally {
                closeQuietly(output);
                closeQuietly(input);
                // Releases the connection on both success and failure.
                if (conection != null)
                    conection.disconnect();
            }

            // After an IOException the partial file is deleted, so onPostExecute finds nothing to
            // open.
            return filepath;
        }

        /**
         * Null-safe close used by the finally block. Close errors are printed and not rethrown.
         */
        private void closeQuietly(Closeable closeable) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissed before the existence check, so the dialog also closes after a failed
            // download.
            progressDialog.dismiss();
            File file = new File(filepath);
            // After a failure the file was deleted, so nothing opens.
            if (!file.exists())
                return;
            // Same viewer intent as downloadUrl: a content URI from N onwards, a file URI below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkURI = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fenvelix.appn.fenvelix.fenvelix.provider", file);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pdfIntent.setDataAndType(apkURI, "application/pdf");
                try {
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {
                }
            } else {
                Uri apkURI = Uri.fromFile(file);

                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.setDataAndType(apkURI, "application/pdf");
                try {
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {
                }
            }


        }
    }

    /**
     * Only a successful reviews response builds the adapter. Each success replaces it using the
     * requestStatus, details, sale type and dates as they stand at that moment. This fragment and
     * btn_request are handed to the adapter as well.
     */
    public void getReviews(int property_id1) {
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getPropertyReviews(property_id1);
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, JsonObject res1) {

                try {
                    JSONObject obj = new JSONObject(res1.toString());

                    if (obj.getString("ErrorCode").equals("0")) {
                        ratinglist = new GsonBuilder().create().fromJson(res1, Ratinglist.class);
                        propertyDetailAdapter = new PropertyDetailAdapter(requestStatus, ratinglist, bundle, getActivity(), Arrays.asList(arr_desc), propertyDetails, PropertyDetailFragment.this, btn_request, isfromsearch, saletype, moving_in, moving_out, is_fromMyproperty);
                        // A new layout manager and adapter are set on every successful load,
                        // replacing the earlier ones.
                        rec_product_details.setLayoutManager(new LinearLayoutManager(getActivity()));
                        rec_product_details.setAdapter(propertyDetailAdapter);
                    } else
                        ToastHelper.showCustomToast(getActivity(), obj.getString("Message"), "red");

                } catch (Exception e) {
                    Log.e("TAG", "getResponse: ", e);

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String msg) {
            }
        }, call));

    }

    /**
     * Handles only DOWNLOAD_PDF. A grant repeats requstPermission with the stored URL, owner and
     * type, so the access checks run again before downloading. A denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case DOWNLOAD_PDF:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requstPermission(download_url, ownerid, deedorBrouchure);
                }
                break;

        }
    }

    /**
     * Fetches availability data for the property. When the first available date has a moving date,
     * testDataNew computes ranges and shows them. Otherwise the dialog shows whatever
     * availableDatePojoInOuts already holds, or the empty-state text if it was never built.
     */
    public void getPropertyDealDates(int propertyid) {
        new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getPropertyDealDates(propertyid);
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int request_code, JsonObject res1) {

                try {
                    JSONObject obj = new JSONObject(res1.toString());

                    if (obj.getString("ErrorCode").equals("0")) {

                        PropertyAvailableMAinPojo propertyAvailableMAinPojo = new GsonBuilder().create().fromJson(res1, PropertyAvailableMAinPojo.class);

                        List<PropertyAvailableDateAvailableDatePojo> list2 = propertyAvailableMAinPojo.getData().getAvailableDate();
                        // get(0) throws on an empty list. The catch below logs it and no dialog
                        // appears.
                        String date_moving = list2.get(0).getDateMoving();

                        if (date_moving != null) {
                            testDataNew(propertyAvailableMAinPojo);
                        } else {
                            AvailableDateDialogue();
                        }


                    } else
                        ToastHelper.showCustomToast(getActivity(), obj.getString("Message"), "red");

                } catch (Exception e) {
                    Log.e("error msg", e.getMessage());

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String msg) {
                Log.e("error msg", msg);
            }
        }, call));
    }

    /**
     * Shows a titleless dialog with a transparent background. A null range list shows textView20
     * instead of the RecyclerView, while an empty non-null list shows an empty RecyclerView.
     */
    public void AvailableDateDialogue() {
        try {
            final Dialog m_dialog = new Dialog(getActivity());
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background leaves only the inflated layout's own shape visible.
            m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            m_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.date_dialo_pro_details, null);
            ImageView imageView6 = v.findViewById(R.id.imageView6);
            TextView textView20 = v.findViewById(R.id.textView20);
            RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
            AvailableDatesAdapter adapter = null;
            if (availableDatePojoInOuts != null) {
                adapter = new AvailableDatesAdapter(availableDatePojoInOuts);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(adapter);
            }else
            {
                textView20.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            // The close icon only dismisses. The ranges stay in the field for the next call.
            imageView6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_dialog.dismiss();
                }
            });
            // Content is set after the view is filled, and show() is called last.
            m_dialog.setContentView(v);
            m_dialog.show();
        } catch (Exception e) {
            // Any inflation or view lookup failure is logged and no dialog appears.
            Log.e("TAG", "AvailableDateDialogue: ", e);
        }
    }

    /**
     * Free date ranges as display strings. It is null until testDataNew runs and rebuilt on each
     * run.
     */
    ArrayList<AvailableDatePojoInOut> availableDatePojoInOuts;
    /**
     * Scratch values written by checkForLimitExceeds on each call.
     */
    Date date_movingIn_ex,date_movingOut_ex;
    /**
     * Builds the free ranges, each ending at most one year from today. Bookings arrive as
     * yyyy-MM-dd HH:mm:ss pairs and are walked in list order; consecutive entries count as
     * neighbours. A gap runs from the day after one move-out to the day before the next move-in,
     * and the last booking's gap runs to the one-year date. A leading gap is added from the first
     * free day, either the availability date or today. Bookings touching the one-year limit are
     * skipped. The dialog is then shown.
     */
    @SuppressLint("SimpleDateFormat")
    private void testDataNew(PropertyAvailableMAinPojo propertyAvailableMAinPojo) {

        List<PropertyAvailableDateAvailableDatePojo> list2 = propertyAvailableMAinPojo.getData().getAvailableDate();
        String date_moving = list2.get(0).getDateMoving();
        // A new empty list is set before any parsing, so every later dialog, even after a failure,
        // shows a list rather than the empty-state text.
        availableDatePojoInOuts = new ArrayList<AvailableDatePojoInOut>();

        List<PropertyAvailablePropertyDatePojo> propertyAvailabilityResponseList = propertyAvailableMAinPojo.getData().getPropertyDates();


        try {
            Date date3;
            Date date4;


            String dateFormat = "MM/dd/yyyy";
            DateFormat formatter = new SimpleDateFormat(dateFormat);
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MM-yyyy");

            // An empty moving date skips all computation and shows the fresh empty list.
            if (!date_moving.equals("")) {

                // The date arrives as MM/dd/yyyy. It is reformatted to dd-MM-yyyy and parsed
                // again, as is today, so both compare as local midnights.
                date3 = formatter.parse(date_moving);

                date_moving = "" + dateFormat1.format(date3);
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                String currentDate_original = format.format(new Date());
                String dateString = currentDate_original;
                String[] separated = dateString.split("-");
                String day = separated[0];
                String separated1 = separated[1];
                String separated2 = separated[2];
                int currentYear = Integer.parseInt(separated2);

                date3 = dateFormat1.parse(date_moving);
                date4 = dateFormat1.parse(currentDate_original);

                Calendar c = Calendar.getInstance(Locale.getDefault());
                Date nextYear = c.getTime();
                c.add(Calendar.YEAR, 1);

                // One year from today in dd-MM-yyyy. It is the end date of every open-ended range.
                String format_NxtYEAR = dateFormat1.format(c.getTime());//nxt year && current ddmmyyyy
                SimpleDateFormat format_nxt = new SimpleDateFormat("dd-MM-yyyy");
                // Parsed in GMT, so date_nxtyr is midnight GMT of that day, while booking times
                // are parsed in the device's zone.
                format_nxt.setTimeZone(TimeZone.getTimeZone("GMT"));

                Date date_nxtyr = null;
                try {
                    date_nxtyr = format_nxt.parse(format_NxtYEAR);
                    Log.e("nxt year", date_nxtyr + "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                availableDatePojoInOuts = new ArrayList<>();
                // The availability date lies after today, so the free time starts there.
                if (date3.after(date4))
                {   if(propertyAvailabilityResponseList.size()>0) {
                    //check nxt year exceed
                    Date date_mov = dateFormat1.parse(getDDMMYYYY(propertyAvailabilityResponseList.get(0).getMovingIn()));
                    // A leading gap is added only when the first booking starts within the year
                    // and after the availability date. Example: available on day 10, first move-in
                    // on day 20 gives the range day 10 to day 19.
                    if (!(date_mov.after(date_nxtyr))) {
                        if (date3.before(date_mov))
                            availableDatePojoInOuts.add(new AvailableDatePojoInOut(dt1.format(date3), getDDMMYYYYMinus1(propertyAvailabilityResponseList.get(0).getMovingIn())));

                    }
                    for (int i = 0; i < propertyAvailabilityResponseList.size(); i++) {
                        SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // A booking whose move-in or move-out reaches the one-year date adds no
                        // range at all, not even its trailing gap.
                        if (checkForLimitExceeds(date_nxtyr, propertyAvailabilityResponseList.get(i).getMovingIn(), propertyAvailabilityResponseList.get(i).getMovingOut())){
                        }else
                        {
                            if (propertyAvailabilityResponseList.size() > i + 1)//next element move out or current move in have 1 day difference
                            {
                                // Adjacency is tested on full timestamps. Example: move-out on day
                                // 14, next move-in on day 15 at the same time adds nothing. A
                                // move-out on day 12 adds day 13 to day 14.
                                Date datemovout=fmt1.parse(propertyAvailabilityResponseList.get(i).getMovingOut());
                                Date datemovein=fmt1.parse(propertyAvailabilityResponseList.get(i + 1).getMovingIn());
                                DateTime dateTime = new DateTime(datemovein);
                                if(!datemovout.equals(dateTime.minusDays(1).toDate()))
                                    availableDatePojoInOuts.add(new AvailableDatePojoInOut(getDDMMYYYYPluse1(propertyAvailabilityResponseList.get(i).getMovingOut()), getDDMMYYYYMinus1(propertyAvailabilityResponseList.get(i + 1).getMovingIn())));
                            }
                            else// last booking: free until next year
                                availableDatePojoInOuts.add(new AvailableDatePojoInOut(getDDMMYYYYPluse1(propertyAvailabilityResponseList.get(i).getMovingOut()), format_NxtYEAR));
                        }

                    }

                }
                else
                {
                    // No bookings are returned, so one range runs from the availability date to
                    // the one-year date.
                    availableDatePojoInOuts.add(new AvailableDatePojoInOut(dt1.format(date3), format_NxtYEAR ));
                }

                    // Reached whether or not there are bookings, so the dialog always follows this
                    // branch.
                    AvailableDateDialogue();

                } else {
                    // The availability date is today or earlier, so free time can start today.
                    if (propertyAvailabilityResponseList.size() > 0) {
                        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date_movein=fmt.parse(propertyAvailabilityResponseList.get(0).getMovingIn());
                        System.out.println(date_movein);
                        Date datex=new DateTime(date_movein).toDate();
                        // The first booking started before today's midnight. No leading range is
                        // added, only gaps between and after bookings.
                        if (datex.before(date4)) {
                            for (int i = 0; i < propertyAvailabilityResponseList.size(); i++) {
                                //check exceed
                                if (checkForLimitExceeds(date_nxtyr, propertyAvailabilityResponseList.get(i).getMovingIn(), propertyAvailabilityResponseList.get(i).getMovingOut())){
                                }else
                                {
                                    if (propertyAvailabilityResponseList.size() > i + 1) {
                                        SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        Date date_moveout=fmt1.parse(propertyAvailabilityResponseList.get(i).getMovingOut());
                                        Date date_movein2=fmt1.parse(propertyAvailabilityResponseList.get(i + 1).getMovingIn());
                                        DateTime dateTime = new DateTime(date_movein2);
                                        if(!date_moveout.equals(dateTime.minusDays(1).toDate()))
                                            availableDatePojoInOuts.add(new AvailableDatePojoInOut(getDDMMYYYYPluse1(propertyAvailabilityResponseList.get(i).getMovingOut()), getDDMMYYYYMinus1(propertyAvailabilityResponseList.get(i + 1).getMovingIn())));

                                    }
                                    else
                                        availableDatePojoInOuts.add(new AvailableDatePojoInOut(getDDMMYYYYPluse1(propertyAvailabilityResponseList.get(i).getMovingOut()), format_NxtYEAR ));

                                }

                            }
                        } else {

                            // A leading range from today to the day before the first move-in is
                            // added, except when that move-in is exactly today at midnight.
                            // Example: today is day 5 and the first move-in is day 9, giving day 5
                            // to day 8.
                            if (!datex.equals(date4))
                                availableDatePojoInOuts.add(new AvailableDatePojoInOut(dt1.format(date4), getDDMMYYYYMinus1(propertyAvailabilityResponseList.get(0).getMovingIn())));
                            for (int i = 0; i < propertyAvailabilityResponseList.size(); i++) {
                                //check exceed
                                if (checkForLimitExceeds(date_nxtyr, propertyAvailabilityResponseList.get(i).getMovingIn(), propertyAvailabilityResponseList.get(i).getMovingOut())){
                                }else
                                {
                                    if (propertyAvailabilityResponseList.size() > i + 1) {
                                        SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                        Date date_moveout=fmt1.parse(propertyAvailabilityResponseList.get(i).getMovingOut());
                                        DateTime date_movein2=new DateTime(date_moveout);
                                        // The same adjacency rule as above, written as move-out
                                        // plus one day compared with the next move-in.
                                        Date date_moveout_plus_one=date_movein2.plusDays(1).toDate();
                                        Date date_moveInx=fmt1.parse(propertyAvailabilityResponseList.get(i + 1).getMovingIn());
                                        if(!date_moveout_plus_one.equals(date_moveInx))
                                            availableDatePojoInOuts.add(new AvailableDatePojoInOut(getDDMMYYYYPluse1(propertyAvailabilityResponseList.get(i).getMovingOut()), getDDMMYYYYMinus1(propertyAvailabilityResponseList.get(i + 1).getMovingIn())));
                                    }
                                    else
                                        availableDatePojoInOuts.add(new AvailableDatePojoInOut(getDDMMYYYYPluse1(propertyAvailabilityResponseList.get(i).getMovingOut()), format_NxtYEAR ));

                                }
                            }
                        }

                    } else {
                        // No bookings and availability already reached, so the single range runs
                        // from today to the one-year date.
                        availableDatePojoInOuts.add(new AvailableDatePojoInOut(currentDate_original,format_NxtYEAR ));
                    }
                    AvailableDateDialogue();
                }
            }else
            {
                // An empty availability date shows the empty list built above.
                AvailableDateDialogue();
            }
        } catch (Exception e) {
            // Any parse or index error is logged and no dialog appears. The list keeps whatever
            // ranges were added before the failure.
            Log.e("TAG", "testDataNew: ", e);
        }
    }
    /**
     * Returns true when the move-in, or the move-out, falls on or after the limit. A null move-out
     * is treated as equal to the move-in. On a ParseException the fields keep the previous call's
     * values. On a first call they are still null, and the comparison throws into testDataNew's
     * catch.
     */
    public boolean checkForLimitExceeds(Date nxt_monthDate, String moving_in, String moving_out) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            date_movingIn_ex = fmt.parse(moving_in);
            date_movingOut_ex = fmt.parse(moving_out != null ? moving_out : moving_in);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        //check if the stay reaches the limit one year from today
        if (date_movingIn_ex.after(nxt_monthDate) || date_movingIn_ex.equals(nxt_monthDate)) {
            return true;
        }
        if (date_movingOut_ex.after(nxt_monthDate) || date_movingOut_ex.equals(nxt_monthDate)) {
            return true;
        }

        return false;
    }

    /**
     * Shared converters for the helpers below: the API format in and the dd-MM-yyyy display format
     * out.
     */
    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    SimpleDateFormat dt1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

    /**
     * Converts an API timestamp to dd-MM-yyyy and drops the time. A parse failure leaves date
     * null, and the format call then throws.
     */
    public String getDDMMYYYY(String apidate) {
        Date date = null;
        try {
            date = format1.parse(apidate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt1.format(date);
    }

    /**
     * Adds one calendar day using Joda-Time, so the last day of a month becomes day 01 of the next
     * month. It returns null when the input does not parse.
     */
    public String getDDMMYYYYPluse1(String apidate) {
        Date date = null;
        try {
            date = format1.parse(apidate);
            DateTime dateTime = new DateTime(date);
            //now add one day
            Date date2=dateTime.plusDays(1).toDate();
            apidate= dt1.format(date2);

        } catch (ParseException e) {
            e.printStackTrace();
            apidate = null;
        }
        return apidate;
    }

    /**
     * Subtracts one calendar day, so day 01 becomes the last day of the previous month. It returns
     * null when the input does not parse.
     */
    public String getDDMMYYYYMinus1(String apidate) {
        Date date = null;
        try {
            date = format1.parse(apidate);
            DateTime dateTime = new DateTime(date);
            //now minus one day
            Date date2=dateTime.minusDays(1).toDate();
            apidate= dt1.format(date2);

        } catch (ParseException e) {
            e.printStackTrace();
            apidate = null;
        }
        return apidate;
    }

    /**
     * Parses a dd-MM-yyyy string with the shared formatter and returns null when it does not
     * parse.
     */
    private Date dateparse(String sdate) {
        Date date = null;
        try {
            date = dt1.parse(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }


}
