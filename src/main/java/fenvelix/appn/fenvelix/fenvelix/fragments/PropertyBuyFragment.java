/*
 * Collects the first step of a property-for-sale listing (price, deposit, currency, floor size,
 * building attributes, description and optional brochure and title-deed PDFs) and posts it as one
 * multipart form. When Appliterals.PropertyListStep.propertyid is non-zero, it first fetches that
 * property and prefills every field, so the same screen also edits a listing. Picker clicks pass
 * option lists to HomeActivity, and its callback stores the chosen object in a field that the two
 * submit methods later check for null. Attachments already on the server are viewed through a
 * download cache and deleted through a server call. A successful submit stores the returned id
 * globally and opens FloorplanFragment.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.lorvobex.webservicehelper.ProgressRequestBody;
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.External.NumberTextWatcherForThousand;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.callbacks.DataAccesServices;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.filechooser.FileChooserActivity;
import fenvelix.appn.fenvelix.fenvelix.models.GetPropertyType;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyDetail;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.Property_Deed;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.Property_brochure;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Age;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.ArchitectureType;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.BathroomCount;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.BedroomCount;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.BuildingType;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Currency;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.DynamicSources;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Elevator;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.EnergySources;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Floor;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.PropertyAttributes;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.PropertyEnergyType;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Saletype;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.WaterHeatingType;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Create it through newInstance. onCreate reads propertyAttributes and dynamicSources from the
 * arguments, and onCreateView, the pickers and the submit methods read both directly. The host
 * activity must be a HomeActivity, because every picker and the successful submit cast
 * getActivity() to it.
 */
public class PropertyBuyFragment extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys. ARG_PARAM1 carries the PropertyAttributes, this key the edit id and ARG_PARAM3
     * the DynamicSources. newInstance writes all three and onCreate reads them back under the same
     * keys.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Shows the selected currency code. It is written by setPostProperties1, by the currency
     * picker and by the edit prefill, each time together with the price and deposit headers.
     */
    @BindView(R.id.property_currency_spinr)
    TextView Price_spinner;

    @BindView(R.id.txt_price)
    TextView txt_price;

    @BindView(R.id.txt_deposit)
    TextView txt_deposit;

    @BindView(R.id.txt_floorSz)
    TextView txt_floorSz;

    @BindView(R.id.edtx_floorSize)
    EditText edtx_floorSize;

    /**
     * Each prpty_spinnr_* TextView is a picker label whose text also shows the current choice. It
     * stays grey while its text is the "select" prompt (compared trimmed and ignoring case) and
     * turns black once a real option is shown.
     */
    @BindView(R.id.prpty_spinnr_type)
    TextView prpty_spinnr_type;

    @BindView(R.id.prpty_spinnr_age)
    TextView prpty_spinnr_age;

    @BindView(R.id.prpty_spinnr_elevator)
    TextView prpty_spinnr_elevator;

    @BindView(R.id.prpty_spinnr_buildno)
    TextView prpty_spinnr_buildno;

    @BindView(R.id.prpty_spinnr_bedroom)
    TextView prpty_spinnr_bedroom;

    @BindView(R.id.prpty_spinnr_bathroom)
    TextView prpty_spinnr_bathroom;

    /**
     * Price typed with thousands separators added by NumberTextWatcherForThousand. The submit
     * methods strip every comma before parsing, so "1,250,000" is read as 1250000.
     */
    @BindView(R.id.add_price)
    EditText add_price;

    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;

    /**
     * Deposit field, formatted and parsed the same way as add_price. The submit methods require a
     * value above zero.
     */
    @BindView(R.id.Requrd_deposit)
    EditText Requrd_deposit;

    @BindView(R.id.building_name_txt)
    TextView building_name_txt;

    @BindView(R.id.add_prpty_nxt1)
    Button add_prpty_nxt1;

    @BindView(R.id.prpty_spinnr_waterheating)
    TextView prpty_spinnr_waterheating;

    @BindView(R.id.prpty_spinnr_energy)
    TextView prpty_spinnr_energy;

    /**
     * Row shown once a brochure is attached. It replaces the two upload buttons, and close_cv
     * restores those buttons.
     */
    @BindView(R.id.layout_file_uploadcv)
    LinearLayout layout_file_uploadcv;

    @BindView(R.id.txt_filename)
    TextView txt_filename;

    @BindView(R.id.imgbtn_closeuploadcv)
    ImageButton imgbtn_closeuploadcv;

    @BindView(R.id.buy_upload_cv)
    FloatingActionButton buy_upload_cv;

    @BindView(R.id.buy_upload_cv1)
    ImageView buy_upload_cv1;

    @BindView(R.id.upload_cv_txt)
    TextView upload_cv_txt;

    @BindView(R.id.buy_upload_titledeed)
    FloatingActionButton buy_upload_titledeed;

    @BindView(R.id.buy_upload_titledeed1)
    ImageView buy_upload_titledeed1;

    @BindView(R.id.title_deed_txt)
    TextView title_deed_txt;

    @BindView(R.id.img_price_yes)
    ImageView img_price_yes;

    @BindView(R.id.img_price_text_no)
    ImageView img_price_text_no;

    @BindView(R.id.img_reput_yes)
    ImageView img_reput_yes;

    @BindView(R.id.img_reput_text_no)
    ImageView img_reput_text_no;

    @BindView(R.id.elevators_txt)
    TextView elevators_txt;

    @BindView(R.id.building_flr_no_txt)
    TextView building_flr_no_txt;

    /**
     * Free-text description sent as the "description" part. The edit prefill fills it from
     * getAboutProperty, and an empty value blocks submit with a toast.
     */
    @BindView(R.id.buildng_name_view)
    EditText buildng_name_view;

    @BindView(R.id.prpty_title)
    EditText prpty_title;

    /**
     * Title-deed counterpart of layout_file_uploadcv. It is shown when a deed is attached and
     * hidden again by close_title or a rejected file.
     */
    @BindView(R.id.layout_file_titledeed)
    LinearLayout layout_file_titledeed;

    @BindView(R.id.txt_filename_titledeed)
    TextView txt_filename_titledeed;

    @BindView(R.id.imgbtn_closetitledeed)
    ImageButton imgbtn_closetitledeed;

    @BindView(R.id.parent)
    RelativeLayout parent;

    @BindView(R.id.prpty_spinnr_type_txt)
    TextView prprty_type_txt;

    @BindView(R.id.bathrooms_no_txt)
    TextView bathrooms_no_txt;

    @BindView(R.id.bedroom_txt)
    TextView bedroom_txt;

    @BindView(R.id.age_if_buildtxt)
    TextView age_if_buildtxt;

    @BindView(R.id.waterheating_txt)
    TextView waterheating_txt;

    @BindView(R.id.energy_txt)
    TextView energy_txt;

    @BindView(R.id.achitecture_txt)
    TextView achitecture_txt;

    @BindView(R.id.price_negotxt)
    TextView price_negotxt;

    @BindView(R.id.reput_text)
    TextView reput_text;

    @BindView(R.id.prpty_spinnr_achitecture)
    TextView prpty_spinnr_achitecture;


    /**
     * Option lists for currency, building type, age, elevator, floor, bedrooms, bathrooms and sale
     * type. Pickers pass them to HomeActivity, and the edit prefill matches stored values against
     * them so that the selection fields point at these list objects.
     */
    PropertyAttributes propertyAttributes;
    List<GetPropertyType> propertyType;

    /**
     * Starts as the edit id from the arguments. When the property loads in edit mode, it is
     * overwritten with the fetched property's id.
     */
    int id_foredit = 0;
    /**
     * Type value of the chosen building type. 1 enables and requires the elevator and floor
     * pickers and routes submit to nextWith2checking; any other value, including the initial 0,
     * routes to nextWithout2Checking.
     */
    int building_type = 0;

    private String mParam1;
    private String mParam2;
    /**
     * The brochure. It is either a local file picked through FileChooserActivity or, in edit mode,
     * a File built from the remote URL, which only serves as a non-null marker and a name holder.
     * The upload counts it only if it exists on disk.
     */
    File file_cv;
    /**
     * The title deed, following the same local-or-remote rule as file_cv.
     */
    File fileupload_title;
    /**
     * PDF_REQ_CODE_1 and PDF_REQ_CODE_2 tag the brochure and deed chooser results. The literal
     * request codes 1 and 2 used for the READ permission equal them, so one switch handles both.
     * DOWNLOAD_PDF tags the WRITE permission request made before a download.
     */
    public static final int PDF_REQ_CODE_1 = 1, PDF_REQ_CODE_2 = 2, REQ_CODE = 123,DOWNLOAD_PDF=112;

    /**
     * download_url is the URL that DownloadPdfAsync fetches. It is copied from
     * download_url_brochure or download_url_deed just before each view. An empty deed or brochure
     * URL means the attachment is a local pick and opens directly.
     */
    String download_url = "", download_url_deed = "", download_url_brochure = "";
    /**
     * Horizontal 0–100 upload bar built in onCreate. The submit methods show it, the upload
     * callbacks advance it, and the response or error handler dismisses it.
     */
    ProgressDialog progressDialog;
    int selected_propertyid = 0;
    PropertyDetail propertyDetails;

    /**
     * Set by addpropertyNext. It starts at 0, so the first tap always passes the debounce check.
     */
    private long mLastClickTime;


    /**
     * Current picker selections. Each starts null and is set by its picker callback or by the edit
     * prefill; the submit methods toast and stop while a required one is still null.
     */
    Age age = null;
    BathroomCount bathroomCount = null;
    BedroomCount bedroomCount = null;
    BuildingType buildingType = null;
    Currency currency = null;
    Elevator elevator = null;
    Floor floor = null;
    EnergySources energySources;
    WaterHeatingType waterHeatingType;
    DynamicSources dynamicSources;
    PropertyEnergyType propertyEnergyType;
    ArchitectureType architectureType;
    /**
     * Yes/no toggles that start as "no". They are sent as "1" or "0" in the pirce_negotiable and
     * reputation parts.
     */
    boolean price_negotiable = false;
    boolean reputationable = false;
    /**
     * Thirteen optional digit places with English symbols, so a number formats as plain integer
     * digits with no grouping. With the default half-even rounding, 1234.56 becomes "1235".
     */
    DecimalFormat decimalFormatter = new DecimalFormat("#############", new DecimalFormatSymbols(Locale.ENGLISH));
    /**
     * US grouping format. For example, 1234567.5 becomes "1,234,567.5".
     */
    NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);

    public PropertyBuyFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the three values into the argument bundle rather than into fields, so they survive the
     * fragment being recreated from its arguments.
     */
    public static PropertyBuyFragment newInstance(PropertyAttributes propertyAttributes, int id_foredit,DynamicSources dynamicSources) {
        PropertyBuyFragment fragment = new PropertyBuyFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, propertyAttributes);
        args.putInt(ARG_PARAM2, id_foredit);
        args.putSerializable(ARG_PARAM3, dynamicSources);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments back and prepares the upload dialog. getActivity() is already attached
     * at this point, which the ProgressDialog constructor needs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            propertyAttributes = (PropertyAttributes) getArguments().getSerializable(ARG_PARAM1);
            id_foredit = getArguments().getInt(ARG_PARAM2, 0);
            dynamicSources=(DynamicSources)getArguments().getSerializable(ARG_PARAM3);
        }

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        // Nulling both formats hides the "n/100" and percent labels, leaving a bare bar. Being
        // non-cancelable stops the user from dismissing it mid-upload.
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
    }

    /**
     * Records which attachment the user last asked to view. If downloadUrl has to request storage
     * permission, the DOWNLOAD_PDF result uses these flags to repeat the right view.
     */
    boolean isTitledeed=false;
    boolean isBrochure=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_property_buy, container, false);
        // Binding must come first, because setPostProperties1, getEditAttributes1 and the
        // listeners below all write to the bound views.
        ButterKnife.bind(this, view);
        // Sets the first currency as the default before the edit prefill runs. The prefill's
        // asynchronous response later replaces it with the stored currency.
        setPostProperties1();
        getEditAttributes1();
        // Lets the multi-line description scroll inside the NestedScrollView. While a finger is
        // down, the parent is told not to steal the gesture, and ACTION_UP releases it. Returning
        // false keeps the EditText's own handling of focus, cursor and selection.
        buildng_name_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.buildng_name_view) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            // Allow ScrollView to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        // Both money fields get live thousands grouping. This is why every parse below first
        // removes commas.
        Requrd_deposit.addTextChangedListener(new NumberTextWatcherForThousand(Requrd_deposit));
        add_price.addTextChangedListener(new NumberTextWatcherForThousand(add_price));
        // These run after setPostProperties1, so the price and deposit headers read "(USD)" until
        // a currency is picked or the edit response rewrites them.
        changeasterikcolor("USD", txt_price);
        changeasterikcolor("USD", txt_deposit);
        // Each required field's header gets a trailing asterisk in #EE0000 through
        // changeasterikcolorred.
        changeasterikcolorred(getActivity().getResources().getString(R.string.floor_size_sq_m_), txt_floorSz);
        changeasterikcolorred(getActivity().getResources().getString(R.string.price_negotiable), price_negotxt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.reputation_profile_required), reput_text);
        changeasterikcolorred(getActivity().getResources().getString(R.string.building_architecture_type), achitecture_txt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.property_type_), prprty_type_txt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.age_of_property_), age_if_buildtxt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.bedrooms), bedroom_txt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.bathrooms_sta), bathrooms_no_txt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.water_heating), waterheating_txt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.energy_type), energy_txt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.description), building_name_txt);
        return view;
    }

    /**
     * Sets the flags before downloadUrl, which may stop to ask for permission. For a freshly
     * picked local file, download_url_brochure was cleared in onActivityResult, so the empty URL
     * opens that file directly.
     */
    @OnClick(R.id.imgbtn_view_Brouchre)
    public void viewbrochure(){
        isBrochure=true;
        isTitledeed=false;
        if(file_cv!=null) {
            download_url = download_url_brochure;
            downloadUrl(file_cv, download_url);
        }
    }

    /**
     * Deed counterpart of viewbrochure, wired to the imgbtn_closedeed view. Nothing happens while
     * fileupload_title is null.
     */
    @OnClick(R.id.imgbtn_closedeed)
    public void viewtitledeed(){
        isBrochure=false;
        isTitledeed=true;
        if(fileupload_title!=null) {
            download_url = download_url_deed;
            downloadUrl(fileupload_title, download_url);
        }
    }

    /**
     * With a remote URL, the last path segment names a cached copy under Appliterals.fenvelix_path.
     * An existing copy opens at once; otherwise WRITE_EXTERNAL_STORAGE is checked, the file is
     * created and then downloaded. With an empty URL the given local file opens directly, and a
     * null file does nothing. Every open swallows ActivityNotFoundException, so a device without a
     * PDF viewer simply shows nothing.
     */
    public void downloadUrl(File file,String downloadUrl){

        if(!downloadUrl.isEmpty()){

            // Only getName() of this File is used, which is the text after the last "/". For
            // ".../docs/a.pdf" the cache path becomes fenvelix_path + "/a.pdf", so two remote files
            // with the same name share one cache entry.
            File docuFile = new File(downloadUrl);
            // For example, a URL ending in "/docs/a.pdf" gives the cache path
            // Appliterals.fenvelix_path + "/a.pdf".
            Log.e("FILEPATH2", Appliterals.fenvelix_path+"/"+docuFile.getName());
            File folder = new File(Appliterals.fenvelix_path+"/"+docuFile.getName());
            // A cache miss needs WRITE_EXTERNAL_STORAGE before the file can be created under the
            // shared path.
            if(!folder.exists()){
                int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    // Returns without downloading. onRequestPermissionsResult, case DOWNLOAD_PDF,
                    // calls downloadUrl again, relying on isBrochure/isTitledeed and download_url
                    // still holding this request.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},DOWNLOAD_PDF);

                } else {
                    // Clearing both flags keeps a later permission result from starting a second
                    // download of the same file.
                    isBrochure=false;
                    isTitledeed=false;
                    isBrochure=false;
                    isTitledeed=false;
                    try{
                        // The empty file is created before downloading. If the download fails,
                        // DownloadPdfAsync deletes it, so the next view does not mistake it for a
                        // cached copy. If creation throws, the exception is only logged and
                        // nothing downloads.
                        folder.createNewFile();
                        // Only the destination path is passed. DownloadPdfAsync reads the source
                        // URL from the download_url field when it runs.
                        new DownloadPdfAsync().execute(folder.getAbsolutePath());
                    }
                    catch (Exception e){Log.e("TAG",e.toString());}

                }
            }else{
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fenvelix.appn.fenvelix.fenvelix.provider", folder);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Without this grant, the external PDF viewer could not open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.setDataAndType(uri, "application/pdf");

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }else{
                    // Before API 24, a plain file URI is still accepted by other apps.
                    Uri uri=Uri.fromFile(folder);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setDataAndType(uri, "application/pdf");
                    try {
                        startActivity(intent);
                    }catch (ActivityNotFoundException e)
                    {

                    }
                }
            }
        }else{
            // An empty URL means a locally picked file, which opens in place with the same
            // per-version URI choice and no download.
            if(file!=null){
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fenvelix.appn.fenvelix.fenvelix.provider", file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    intent.setDataAndType(uri, "application/pdf");

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }else{
                    Uri uri=Uri.fromFile(file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setDataAndType(uri, "application/pdf");
                    try {
                        startActivity(intent);
                    }catch (ActivityNotFoundException e)
                    {

                    }
                }
            }
        }
    }

    /**
     * Rewrites only the deposit and price headers, chosen by view identity; any other view is left
     * unchanged. For example, currency "EUR" on txt_price gives the price string, a #EE0000
     * asterisk, then " (EUR)".
     */
    public void changeasterikcolor(String currency, TextView textView) {
        if (textView == txt_deposit) {
            textView.setText(Html.fromHtml("<a>" + getResources().getString(R.string.required_deposit_) + "<font color='#EE0000'>*"
                    + "</font> (" + currency + ")</a>"));
        } else if (textView == txt_price) {
            textView.setText(Html.fromHtml("<a>" + getResources().getString(R.string.price) + "<font color='#EE0000'>*"
                    + "</font> (" + currency + ")</a>"));
        }
    }

    /**
     * Appends a #EE0000 asterisk to str. Html.fromHtml parses str as markup, so any HTML
     * characters in the resource text are interpreted rather than shown.
     */
    public void changeasterikcolorred(String str, TextView textView) {
        textView.setText(Html.fromHtml("<a>" + str + "<font color='#EE0000'>*" + "</font></a>"));
    }

    /**
     * Edit-mode prefill. It fetches the stored property and maps each saved value back onto the
     * option objects the submit methods need. Nothing is requested when
     * Appliterals.PropertyListStep.propertyid is 0.
     */
    public void getEditAttributes1() {

        if (Appliterals.PropertyListStep.propertyid != 0) {
            // The login id is kept as a string in preferences. The "0" default yields user id 0
            // when no login is stored.
            int userid = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
            Call<JsonObject> buildingDetailsCall = new Retrofit_Helper().getRetrofitBuilder().
                    getBuildingDetails(Appliterals.PropertyListStep.propertyid, userid, 0, "", "", "");
            // A clone is enqueued, while the original call is also given to ResponseHandler.
            buildingDetailsCall.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                @Override
                public void getResponse(int statuscode, JsonObject response) {
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        // The server reports success as ErrorCode "0". Any other code shows the
                        // server's Message in a red toast and leaves the form blank.
                        if (object.getString("ErrorCode").equals("0")) {
                            propertyDetails = new GsonBuilder().create().fromJson(response, PropertyDetail.class);
                            // Only properties whose PropertyType is 1 are loaded into this form.
                            // Any other type returns silently with no fields filled.
                            if (propertyDetails.getData().getProperty().getPropertyType() == 1) {
                                // Stored globally so that close_cv and close_title can find the
                                // server ids of the brochure and deed to delete.
                                Appliterals.propertyDetails = propertyDetails;
                                id_foredit = propertyDetails.getData().getProperty().getId();

                                prpty_title.setText(propertyDetails.getData().getProperty().getPropertyName());
                                double price = propertyDetails.getData().getProperty().getPrice();
                                // Price and deposit are written back as formatted text. The submit
                                // methods later strip commas before parsing them again.
                                String prce = Appliterals.DecimalpointManager.formatter_comma_seperable.format(price);
                                add_price.setText(prce + "");

                                double deposite = propertyDetails.getData().getProperty().getDeposite();
                                String deposit = Appliterals.DecimalpointManager.formatter_comma_seperable.format(deposite);
                                Requrd_deposit.setText(deposit + "");
                                if (propertyDetails.getData().getProperty().getFloorSize() != null) {
                                    edtx_floorSize.setText(propertyDetails.getData().getProperty().getFloorSize());
                                }
                                // Restores the yes/no image pair and the flag together, the same
                                // way the toggle click handlers do.
                                if (propertyDetails.getData().getProperty().getPirceNegotiable() == 1) {
                                    price_negotiable = true;
                                    img_price_yes.setImageResource(R.drawable.yes);
                                    img_price_text_no.setImageResource(R.drawable.no);

                                } else {
                                    price_negotiable = false;
                                    img_price_text_no.setImageResource(R.drawable.yes);
                                    img_price_yes.setImageResource(R.drawable.no);
                                }


                                // Reputation arrives as a string, so only exactly "1" counts as
                                // yes.
                                if (propertyDetails.getData().getProperty().getReputation().equals("1")) {
                                    reputationable = true;
                                    img_reput_yes.setImageResource(R.drawable.yes);
                                    img_reput_text_no.setImageResource(R.drawable.no);

                                } else {
                                    reputationable = false;
                                    img_reput_text_no.setImageResource(R.drawable.yes);
                                    img_reput_yes.setImageResource(R.drawable.no);
                                }

                                // Only the first brochure is used. isEdit_brouchre_buy marks it as
                                // already on the server, so submit does not upload it again; its
                                // URL is kept for viewing.
                                if (propertyDetails.getData().getProperty().getProperty_brochures().size() > 0) {
                                    Property_brochure property_brochure = propertyDetails.getData().getProperty().getProperty_brochures().get(0);
                                    download_url_brochure = Retrofit_Helper.image_base_url + property_brochure.getBrochure();
                                    file_cv = new File(Retrofit_Helper.image_base_url + property_brochure.getBrochure());
                                    layout_file_uploadcv.setVisibility(View.VISIBLE);
                                    buy_upload_cv.setVisibility(View.GONE);
                                    buy_upload_cv1.setVisibility(View.GONE);
                                    txt_filename.setText(property_brochure.getFile_name_bro());
                                    isEdit_brouchre_buy = true;
                                }
                                // Same handling for the first title deed. isEdit_deed_buy keeps
                                // the server copy out of the upload.
                                if (propertyDetails.getData().getProperty().getProperty_deeds().size() > 0) {
                                    Property_Deed property_deed = propertyDetails.getData().getProperty().getProperty_deeds().get(0);
                                    download_url_deed = Retrofit_Helper.image_base_url + property_deed.getTitleDeed();
                                    fileupload_title = new File(Retrofit_Helper.image_base_url + property_deed.getTitleDeed());
                                    layout_file_titledeed.setVisibility(View.VISIBLE);
                                    txt_filename_titledeed.setText(property_deed.getFile_name_deed());
                                    buy_upload_titledeed.setVisibility(View.GONE);
                                    buy_upload_titledeed1.setVisibility(View.GONE);
                                    isEdit_deed_buy = true;
                                }


                                // When no building type is stored, building_type stays 0, so the
                                // elevator and floor pickers keep their layout state and the
                                // no-elevator submit path is used.
                                if (propertyDetails.getData().getProperty().getBuildingType() != null) {
                                    building_type = propertyDetails.getData().getProperty().getBuildingType().getType();
                                    // Type 1 enables the elevator and floor pickers and gives
                                    // their headers a black label with a red asterisk. Other types
                                    // grey them out with plain labels.
                                    if (building_type == 1) {
                                        //enable
                                        elevators_txt.setText(Html.fromHtml("<a><font color='#000000'>" + getResources().getString(R.string.elevators_) + "</font><font color='#EE0000'>*" + "</font></a>"));

                                        prpty_spinnr_elevator.setEnabled(true);
                                        building_flr_no_txt.setText(Html.fromHtml("<a><font color='#000000'>" + getResources().getString(R.string.building_floor_no) + "</font><font color='#EE0000'>*" + "</font></a>"));
                                        prpty_spinnr_buildno.setEnabled(true);
                                    } else {

                                        //disable
                                        elevators_txt.setText(getActivity().getResources().getString(R.string.PropertyBuyFragmentElevators));
                                        elevators_txt.setTextColor(Color.parseColor("#aaaaaa"));
                                        prpty_spinnr_elevator.setEnabled(false);
                                        building_flr_no_txt.setText(getActivity().getResources().getString(R.string.PropertyBuyFragmentFlor));
                                        building_flr_no_txt.setTextColor(Color.parseColor("#aaaaaa"));
                                        prpty_spinnr_buildno.setEnabled(false);

                                    }

                                    // Matches by id so that buildingType refers to the attribute
                                    // list's object, the same kind of object the picker would
                                    // return. If nothing matches, buildingType stays null and
                                    // submit asks for a property type.
                                    for (BuildingType buildingTypeL : propertyAttributes.getData().getBuildingType()) {
                                        if (buildingTypeL.getId() == propertyDetails.getData().getProperty().getBuildingType().getId()) {
                                            buildingType = buildingTypeL;

                                            prpty_spinnr_type.setText(buildingTypeL.getData());
                                            if (!prpty_spinnr_type.getText().toString().trim().equalsIgnoreCase("select"))
                                                prpty_spinnr_type.setTextColor(Color.parseColor("#000000"));

                                            break;
                                        }
                                    }

                                }


                                // The stored elevator value is compared as text. For example,
                                // elevator 2 matches the option whose data is "2", ignoring case.
                                // Skipped for other types, whose submit does not need an elevator.
                                if (building_type == 1) {
                                    for (Elevator elevator1 : propertyAttributes.getData().getElevators()) {
                                        if (elevator1.getData().equalsIgnoreCase(String.valueOf(propertyDetails.getData().getProperty().getElevator()))) {
                                            elevator = elevator1;
                                            prpty_spinnr_elevator.setText(elevator.getData());
                                            if (!prpty_spinnr_elevator.getText().toString().trim().equalsIgnoreCase("select"))
                                                prpty_spinnr_elevator.setTextColor(Color.parseColor("#000000"));

                                            break;
                                        }
                                    }
                                }

                                // Floors are matched by comparing the option text with the stored
                                // floor number, ignoring case.
                                if (building_type == 1) {
                                    for (Floor floor1 : propertyAttributes.getData().getFloor()) {
                                        if (floor1.getData().equalsIgnoreCase(propertyDetails.getData().getProperty().getFloorNo())) {
                                            floor = floor1;

                                            prpty_spinnr_buildno.setText(floor.getData());
                                            if (!prpty_spinnr_buildno.getText().toString().trim().equalsIgnoreCase("select"))
                                                prpty_spinnr_buildno.setTextColor(Color.parseColor("#000000"));

                                            break;
                                        }
                                    }
                                }

                                // The age is matched by exact, case-sensitive text equality with
                                // the stored building age.
                                for (Age age1 : propertyAttributes.getData().getAges()) {
                                    if (age1.getData().equals(propertyDetails.getData().getProperty().getAgeBuilding())) {
                                        age = age1;

                                        prpty_spinnr_age.setText(age.getData());
                                        if (!prpty_spinnr_age.getText().toString().trim().equalsIgnoreCase("select"))
                                            prpty_spinnr_age.setTextColor(Color.parseColor("#000000"));

                                        break;
                                    }
                                }

                                // Bedrooms are matched by comparing both ids as strings.
                                for (BedroomCount bedroomCount1 : propertyAttributes.getData().getBedroomCounts()) {
                                    if (bedroomCount1.getId().toString().equalsIgnoreCase(String.valueOf(propertyDetails.getData().getProperty().getPropertyBedrooms().getId()))) {
                                        bedroomCount = bedroomCount1;

                                        prpty_spinnr_bedroom.setText(bedroomCount.getData());
                                        if (!prpty_spinnr_bedroom.getText().toString().trim().equalsIgnoreCase("select"))
                                            prpty_spinnr_bedroom.setTextColor(Color.parseColor("#000000"));

                                        break;
                                    }
                                }

                                // Bathrooms are matched on getId() of the option and of the stored
                                // bathroom entry.
                                for (BathroomCount bathroomCount1 : propertyAttributes.getData().getBathroomCount()) {
                                    if (bathroomCount1.getId() == propertyDetails.getData().getProperty().getPropertyBathrooms().getId()) {
                                        bathroomCount = bathroomCount1;

                                        prpty_spinnr_bathroom.setText(bathroomCount.getData());
                                        if (!prpty_spinnr_bathroom.getText().toString().trim().equalsIgnoreCase("select"))
                                            prpty_spinnr_bathroom.setTextColor(Color.parseColor("#000000"));

                                        break;
                                    }
                                }
                                // Matches the stored currency id, then rewrites the price and
                                // deposit headers with its code. This replaces the default set by
                                // setPostProperties1.
                                for (Currency currency1 : propertyAttributes.getData().getCurrency()) {
                                    if (currency1.getId() == propertyDetails.getData().getProperty().getCurrencyId()) {
                                        currency = currency1;

                                        Price_spinner.setText(currency.getCurrencyCode().trim());
                                        changeasterikcolor(currency1.getCurrencyCode(), txt_price);
                                        changeasterikcolor(currency1.getCurrencyCode(), txt_deposit);
                                        break;
                                    }
                                }

                                // The label takes the stored text even if no option matches. The
                                // loop has no break, so the last matching type wins. With no
                                // match, architectureType stays null and submit rejects the form.
                                if (propertyDetails.getData().getProperty().getArchitectureType() != null) {
                                    prpty_spinnr_achitecture.setText(propertyDetails.getData().getProperty().getArchitectureType());

                                    for (int i = 0; i < dynamicSources.getDynamicSourcesData().getArchitectureTypes().size(); i++) {
                                        if (propertyDetails.getData().getProperty().getArchitectureType().equals(dynamicSources.getDynamicSourcesData().getArchitectureTypes().get(i).getType())) {
                                            architectureType = dynamicSources.getDynamicSourcesData().getArchitectureTypes().get(i);
                                        }
                                    }

                                    if (!prpty_spinnr_achitecture.getText().toString().trim().equalsIgnoreCase("select"))
                                        prpty_spinnr_achitecture.setTextColor(Color.parseColor("#000000"));
                                }

                                // Water heating follows the same label-first, last-match-wins rule
                                // as the architecture type.
                                if (propertyDetails.getData().getProperty().getWaterHeating() != null) {
                                    prpty_spinnr_waterheating.setText(propertyDetails.getData().getProperty().getWaterHeating());

                                    for (int i = 0; i < dynamicSources.getDynamicSourcesData().getWaterHeatingTypes().size(); i++) {
                                        if (propertyDetails.getData().getProperty().getWaterHeating().equals(dynamicSources.getDynamicSourcesData().getWaterHeatingTypes().get(i).getType())) {
                                            waterHeatingType = dynamicSources.getDynamicSourcesData().getWaterHeatingTypes().get(i);
                                        }
                                    }

                                    if (!prpty_spinnr_waterheating.getText().toString().trim().equalsIgnoreCase("select"))
                                        prpty_spinnr_waterheating.setTextColor(Color.parseColor("#000000"));
                                }

                                // Energy type follows the same rule. A label shown without a
                                // matching propertyEnergyType still fails the submit check.
                                if (propertyDetails.getData().getProperty().getEnergyType() != null) {
                                    prpty_spinnr_energy.setText(propertyDetails.getData().getProperty().getEnergyType());

                                    for (int i = 0; i < dynamicSources.getDynamicSourcesData().getPropertyEnergyTypes().size(); i++) {
                                        if (propertyDetails.getData().getProperty().getEnergyType().equals(dynamicSources.getDynamicSourcesData().getPropertyEnergyTypes().get(i).getType())) {
                                            propertyEnergyType = dynamicSources.getDynamicSourcesData().getPropertyEnergyTypes().get(i);
                                        }
                                    }


                                    if (!prpty_spinnr_energy.getText().toString().trim().equalsIgnoreCase("select"))
                                        prpty_spinnr_energy.setTextColor(Color.parseColor("#000000"));
                                }
                                buildng_name_view.setText(propertyDetails.getData().getProperty().getAboutProperty());
                            }
                        } else {
                            ToastHelper.showCustomToast(getActivity(), object.getString("Message"), "red");
                        }
                    } catch (Exception e) {
                        // Any exception, including a null nested object, stops the prefill where
                        // it happened. Fields set up to that point remain.
                        Log.e("TAG", e.toString());
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String error) {

                }
            }, buildingDetailsCall));
        }
    }

    /**
     * The two images act as one yes/no choice. Each handler sets the flag and swaps the yes and no
     * drawables between them.
     */
    @OnClick(R.id.img_price_yes)
    public void hightlightpriceNegotioable() {
        price_negotiable = true;
        img_price_yes.setImageResource(R.drawable.yes);
        img_price_text_no.setImageResource(R.drawable.no);

    }

    @OnClick(R.id.img_price_text_no)
    public void dimpriceNegotioable() {
        price_negotiable = false;
        img_price_text_no.setImageResource(R.drawable.yes);
        img_price_yes.setImageResource(R.drawable.no);
    }

    @OnClick(R.id.img_reput_yes)
    public void hightlightrepute() {
        reputationable = true;
        img_reput_yes.setImageResource(R.drawable.yes);
        img_reput_text_no.setImageResource(R.drawable.no);
    }

    @OnClick(R.id.img_reput_text_no)
    public void dimrepute() {
        reputationable = false;
        img_reput_text_no.setImageResource(R.drawable.yes);
        img_reput_yes.setImageResource(R.drawable.no);
    }

    /**
     * HomeActivity shows the energy types. The callback assigns the field even when data is null,
     * which clears an earlier choice while leaving the old label in place. An empty list only
     * shows a "no data" toast.
     */
    @OnClick(R.id.prpty_spinnr_energy)
    public void clickEnergySpinner() {
        if (dynamicSources.getDynamicSourcesData().getPropertyEnergyTypes().size() > 0) {
            ((HomeActivity) (getActivity())).initiateEnergyData(dynamicSources.getDynamicSourcesData().getPropertyEnergyTypes(), new DataAccesServices() {
                @Override
                public void getData(Object data) {
                    propertyEnergyType = (PropertyEnergyType) data;
                    if (propertyEnergyType != null) {
                        prpty_spinnr_energy.setText(propertyEnergyType.getType().trim());
                        if (!prpty_spinnr_energy.getText().toString().trim().equalsIgnoreCase("select"))
                            prpty_spinnr_energy.setTextColor(Color.parseColor("#000000"));
                    }
                }
            });
        } else
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
    }

    /**
     * Same chooser pattern for architecture types, stored in architectureType for the
     * architecture_type part.
     */
    @OnClick(R.id.prpty_spinnr_achitecture)
    public void clickArchitectureSpinner() {
        if (dynamicSources.getDynamicSourcesData().getArchitectureTypes().size() > 0) {
            ((HomeActivity) (getActivity())).initiateArchitectureData(dynamicSources.getDynamicSourcesData().getArchitectureTypes(), new DataAccesServices() {
                @Override
                public void getData(Object data) {
                    architectureType = (ArchitectureType) data;
                    if (architectureType != null) {
                        prpty_spinnr_achitecture.setText(architectureType.getType().trim());
                        if (!prpty_spinnr_achitecture.getText().toString().trim().equalsIgnoreCase("select"))
                            prpty_spinnr_achitecture.setTextColor(Color.parseColor("#000000"));
                    }
                }
            });
        } else
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
    }


    /**
     * Same chooser pattern for water heating types. The chosen id is sent as water_heating.
     */
    @OnClick(R.id.prpty_spinnr_waterheating)
    public void clickWaterheatingSpinner() {
        if (dynamicSources.getDynamicSourcesData().getWaterHeatingTypes().size() > 0) {
            ((HomeActivity) (getActivity())).initiateWaterheatingData(dynamicSources.getDynamicSourcesData().getWaterHeatingTypes(), new DataAccesServices() {
                @Override
                public void getData(Object data) {
                    waterHeatingType = (WaterHeatingType) data;
                    if (waterHeatingType != null) {
                        Log.e("waterheaterID",waterHeatingType.getType()+":"+waterHeatingType.getId());
                        prpty_spinnr_waterheating.setText(waterHeatingType.getType().trim());
                        if (!prpty_spinnr_waterheating.getText().toString().trim().equalsIgnoreCase("select"))
                            prpty_spinnr_waterheating.setTextColor(Color.parseColor("#000000"));
                    }
                }
            });
        } else
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
    }


    /*Callback of select currency*/
    public void clickspinner() {
        // An empty currency list shows a toast instead. The callback rewrites the code label and
        // both headers only for a non-null choice.
        if (propertyAttributes.getData().getCurrency().size() > 0) {
            removefocus();
            ((HomeActivity) getActivity()).initiateCurrencyData(propertyAttributes.getData().getCurrency(), new DataAccesServices() {
                @Override
                public void getData(Object data) {
                    currency = (Currency) data;
                    if (currency != null) {
                        Price_spinner.setText(currency.getCurrencyCode().trim());
                        changeasterikcolor(currency.getCurrencyCode().trim(), txt_price);
                        changeasterikcolor(currency.getCurrencyCode().trim(), txt_deposit);
                    }
                }
            });
        } else
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
    }


    /**
     * Age chooser. Unlike the energy picker, an empty list does nothing and shows no toast. The
     * callback uses the returned object directly.
     */
    public void clickageSpinner() {
        if (propertyAttributes.getData().getAges().size() > 0) {

            removefocus();
            ((HomeActivity) getActivity()).showIntvalueBuildingAge(propertyAttributes.getData().getAges(), new DataAccesServices() {
                @Override
                public void getData(Object data) {
                    age = (Age) data;
                    prpty_spinnr_age.setText(age.getData());
                    if (!prpty_spinnr_age.getText().toString().trim().equalsIgnoreCase("select"))
                        prpty_spinnr_age.setTextColor(Color.parseColor("#000000"));
                }
            });
        }

    }

    /**
     * Elevator chooser, reachable only while the picker is enabled for building type 1.
     */
    public void clickElevatorSpinner() {
        if (propertyAttributes.getData().getElevators().size() > 0) {

            removefocus();
            ((HomeActivity) getActivity()).showIntvalueElevator(propertyAttributes.getData().getElevators(), new DataAccesServices() {
                @Override
                public void getData(Object data) {
                    elevator = (Elevator) data;
                    prpty_spinnr_elevator.setText(elevator.getData());
                    if (!prpty_spinnr_elevator.getText().toString().trim().equalsIgnoreCase("select"))
                        prpty_spinnr_elevator.setTextColor(Color.parseColor("#000000"));
                }
            });
        }
    }


    /**
     * Floor chooser. The chosen Floor's id is sent as floor_no.
     */
    public void clickBuildnoSpinner() {
        if (propertyAttributes.getData().getFloor().size() > 0) {
            removefocus();
            ((HomeActivity) getActivity()).showIntvalueBuildingNo(propertyAttributes.getData().getFloor(), new DataAccesServices() {
                @Override
                public void getData(Object data) {
                    floor = (Floor) data;
                    prpty_spinnr_buildno.setText(floor.getData());
                    if (!prpty_spinnr_buildno.getText().toString().trim().equalsIgnoreCase("select"))
                        prpty_spinnr_buildno.setTextColor(Color.parseColor("#000000"));
                }
            });
        }
    }


    /**
     * Bedroom chooser. The chosen id is sent as bedroom.
     */
    public void clickBedroomSpinner() {
        if (propertyAttributes.getData().getBedroomCounts().size() > 0) {
            removefocus();
            ((HomeActivity) getActivity()).showIntvalueBedroom(propertyAttributes.getData().getBedroomCounts(), new DataAccesServices() {
                @Override
                public void getData(Object data) {
                    bedroomCount = (BedroomCount) data;
                    prpty_spinnr_bedroom.setText(bedroomCount.getData());
                    if (!prpty_spinnr_bedroom.getText().toString().trim().equalsIgnoreCase("select"))
                        prpty_spinnr_bedroom.setTextColor(Color.parseColor("#000000"));
                }
            });
        }
    }


    /**
     * Bathroom chooser. The chosen id is sent as bathroom.
     */
    public void clickBathroomSpinner() {
        if (propertyAttributes.getData().getBathroomCount().size() > 0) {
            removefocus();
            ((HomeActivity) getActivity()).showIntvalueBathroom(propertyAttributes.getData().getBathroomCount(), new DataAccesServices() {
                @Override
                public void getData(Object data) {
                    bathroomCount = (BathroomCount) data;
                    prpty_spinnr_bathroom.setText(bathroomCount.getData());
                    if (!prpty_spinnr_bathroom.getText().toString().trim().equalsIgnoreCase("select"))
                        prpty_spinnr_bathroom.setTextColor(Color.parseColor("#000000"));
                }
            });
        }
    }

    /**
     * Changing the type resets the elevator and floor labels to the select prompt in both
     * branches. Only their enabled state and header style differ. Elevator and floor objects
     * chosen earlier are cleared with them.
     */
    public void clickSpinnerType() {

        if (propertyAttributes.getData().getBuildingType().size() > 0) {

            removefocus();
            ((HomeActivity) getActivity()).selectPropertyType(propertyAttributes.getData().getBuildingType(), new DataAccesServices() {
                @Override
                public void getData(Object data) {
                    buildingType = (BuildingType) data;
                    // building_type is refreshed here, so the next submit takes the path that
                    // matches the newly chosen type.
                    building_type = buildingType.getType();
                    prpty_spinnr_type.setText(buildingType.getData());
                    if (!prpty_spinnr_type.getText().toString().trim().equalsIgnoreCase("select"))
                        prpty_spinnr_type.setTextColor(Color.parseColor("#000000"));
                    // Cleared so that a choice made under an earlier type cannot pass the elevator
                    // and floor checks of the new one.
                    elevator = null;
                    floor = null;
                    if (building_type == 1) {
                        //enable
                        elevators_txt.setText(Html.fromHtml("<a><font color='#000000'>" + getResources().getString(R.string.elevators_) + "</font><font color='#EE0000'>*" + "</font></a>"));
                        prpty_spinnr_elevator.setEnabled(true);
                        prpty_spinnr_elevator.setText(getActivity().getResources().getString(R.string.PropertyBuyFragment_select));
                        prpty_spinnr_elevator.setTextColor(Color.parseColor("#aaaaaa"));
                        building_flr_no_txt.setText(Html.fromHtml("<a><font color='#000000'>" + getResources().getString(R.string.building_floor_no) + "</font><font color='#EE0000'>*" + "</font></a>"));
                        prpty_spinnr_buildno.setEnabled(true);
                        prpty_spinnr_buildno.setText(getActivity().getResources().getString(R.string.PropertyBuyFragment_select));
                        prpty_spinnr_buildno.setTextColor(Color.parseColor("#aaaaaa"));
                    } else {

                        //disable
                        String welcome = getActivity().getResources().getString(R.string.PropertyBuyFragment_elevators_);
                        elevators_txt.setText(welcome);
                        elevators_txt.setTextColor(Color.parseColor("#aaaaaa"));
                        prpty_spinnr_elevator.setEnabled(false);
                        prpty_spinnr_elevator.setText(getActivity().getResources().getString(R.string.PropertyBuyFragment_select));
                        prpty_spinnr_elevator.setTextColor(Color.parseColor("#aaaaaa"));
                        String welcome1 = getActivity().getResources().getString(R.string.PropertyBuyFragment_building_floor_no_);
                        building_flr_no_txt.setText(welcome1);
                        building_flr_no_txt.setTextColor(Color.parseColor("#aaaaaa"));
                        prpty_spinnr_buildno.setEnabled(false);
                        prpty_spinnr_buildno.setText(getActivity().getResources().getString(R.string.PropertyBuyFragment_select));
                        prpty_spinnr_buildno.setTextColor(Color.parseColor("#aaaaaa"));

                    }
                }
            });
        }
    }

    /**
     * In edit mode with a brochure still on the server, the UI is reset only after the server
     * confirms the deletion in removeImagefromServer. Otherwise the local pick is dropped at once.
     * Edit mode expects Appliterals.propertyDetails to have been loaded.
     */
    public void close_cv() {
        if (Appliterals.PropertyListStep.propertyid != 0) {
            if (Appliterals.propertyDetails.getData().getProperty().getProperty_brochures().size() > 0) {
                Property_brochure property_brochure = Appliterals.propertyDetails.getData().getProperty().getProperty_brochures().get(0);
                removeImagefromServer(property_brochure.getId(), "propertyBrochure");
            } else {
                file_cv = null;
                layout_file_uploadcv.setVisibility(View.GONE);
                upload_cv_txt.setVisibility(View.VISIBLE);
                buy_upload_cv.setVisibility(View.VISIBLE);
                buy_upload_cv1.setVisibility(View.INVISIBLE);
            }
        } else {
            file_cv = null;
            layout_file_uploadcv.setVisibility(View.GONE);
            upload_cv_txt.setVisibility(View.VISIBLE);
            buy_upload_cv.setVisibility(View.VISIBLE);
            buy_upload_cv1.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Deed counterpart of close_cv. The server slug is "titleDeedImage", and the local reset also
     * shows title_deed_txt again.
     */
    public void close_title() {
        if (Appliterals.PropertyListStep.propertyid != 0) {
            if (Appliterals.propertyDetails.getData().getProperty().getProperty_deeds().size() > 0) {
                Property_Deed property_brochure = Appliterals.propertyDetails.getData().getProperty().getProperty_deeds().get(0);
                removeImagefromServer(property_brochure.getId(), "titleDeedImage");
            } else {
                fileupload_title = null;
                layout_file_titledeed.setVisibility(View.GONE);
                buy_upload_titledeed.setVisibility(View.VISIBLE);
                buy_upload_titledeed1.setVisibility(View.INVISIBLE);
                title_deed_txt.setVisibility(View.VISIBLE);
            }
        } else {
            fileupload_title = null;
            layout_file_titledeed.setVisibility(View.GONE);
            buy_upload_titledeed.setVisibility(View.VISIBLE);
            buy_upload_titledeed1.setVisibility(View.INVISIBLE);
            title_deed_txt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True while the attachment is the server copy loaded for editing. Picking a new local file
     * sets it back to false so that the file is uploaded.
     */
    boolean isEdit_brouchre_buy=false,isEdit_deed_buy=false;
    /**
     * Both submit paths record Appliterals.building_type before validating: "1" when elevator and
     * floor are required, "" otherwise.
     */
    @OnClick(R.id.add_prpty_nxt1)
    public void addpropertyNext() {
        //mLastClickTime stores the value of last clicked time .
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (building_type == 1) {
            Appliterals.building_type = "1";
            nextWith2checking();
        } else {
            Appliterals.building_type = "";
            nextWithout2Checking();
        }


    }

    /**
     * Validates in a fixed order: price, currency, deposit, floor size, architecture, type, age,
     * elevator, floor, bedrooms, bathrooms, water heating, energy, description. The first failure
     * shows its toast and nothing is sent. Only when all pass is the multipart form built and
     * posted.
     */
    public void nextWith2checking(){
        if (!add_price.getText().toString().equals("")) {
            String priceStr = add_price.getText().toString().replace(",", "");
            // Commas are removed first. For example, "1,250,000" becomes "1250000", which parses
            // as 1250000.0. Zero or less fails with the valid-price toast.
            double price = Double.parseDouble(priceStr);
            if (price > 0) {
                if (currency != null) {
                    if (!Requrd_deposit.getText().toString().equals("")) {
                        String depositStr = Requrd_deposit.getText().toString().replace(",", "");
                        double deposite = Double.parseDouble(depositStr);
                        if (deposite > 0) {
                            if (!edtx_floorSize.getText().toString().trim().equals("")) {
                                // The label text and the selected object must both be present, so
                                // a prefilled label without a matching type still fails.
                                if (!prpty_spinnr_achitecture.getText().toString().equalsIgnoreCase("") && !prpty_spinnr_achitecture.getText().toString().equalsIgnoreCase("select") && architectureType != null) {
                                    if (buildingType != null) {
                                        if (age != null) {
                                            if (elevator != null) {
                                                if (floor != null) {
                                                    if (bedroomCount != null) {
                                                        if (bathroomCount != null) {
                                                            if (!prpty_spinnr_waterheating.getText().toString().equalsIgnoreCase("") && !prpty_spinnr_waterheating.getText().toString().equalsIgnoreCase("select") && waterHeatingType != null) {
                                                                if (!prpty_spinnr_energy.getText().toString().equalsIgnoreCase("") && !prpty_spinnr_energy.getText().toString().equalsIgnoreCase("select") && propertyEnergyType != null) {
                                                                    if (!buildng_name_view.getText().toString().equals("")) {
                                                                        String tokenkey = Appliterals.tokenkey;
                                                                        String unixtime = ZocUtils.generateEpochTime();
                                                                        // The tokenkey part is the MD5 of the app token
                                                                        // followed by the epoch string also sent as
                                                                        // unix_time, so each request carries a fresh key.
                                                                        String key = ZocUtils.generateMD5Hash(tokenkey + unixtime);
                                                                        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
                                                                        requestBodyBuilder.setType(MultipartBody.FORM);
                                                                        requestBodyBuilder.addFormDataPart("device_type", Appliterals.OS);
                                                                        requestBodyBuilder.addFormDataPart("device_token", FirebaseInstanceId.getInstance().getToken());
                                                                        requestBodyBuilder.addFormDataPart("unix_time", unixtime);
                                                                        requestBodyBuilder.addFormDataPart("tokenkey", key);
                                                                        requestBodyBuilder.addFormDataPart("user_id", new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));

                                                                        // The comma-free text is sent, not the parsed
                                                                        // double. "1,250,000.50" goes out as "1250000.50".
                                                                        requestBodyBuilder.addFormDataPart("price", priceStr);
                                                                        requestBodyBuilder.addFormDataPart("deposite", depositStr);
                                                                        requestBodyBuilder.addFormDataPart("floor_size", edtx_floorSize.getText().toString().trim().toString());

                                                                        requestBodyBuilder.addFormDataPart("energy_type", propertyEnergyType.getId().toString());
                                                                        requestBodyBuilder.addFormDataPart("architecture_type",architectureType.getId().toString().trim());
                                                                        requestBodyBuilder.addFormDataPart("water_heating", waterHeatingType.getId().toString().trim());

                                                                        requestBodyBuilder.addFormDataPart("property_type", String.valueOf(buildingType.getId()));
                                                                        requestBodyBuilder.addFormDataPart("property_name", prpty_title.getText().toString());
                                                                        requestBodyBuilder.addFormDataPart("building_age", String.valueOf(age.getId()));
                                                                        requestBodyBuilder.addFormDataPart("elevator", String.valueOf(elevator.getId()));
                                                                        requestBodyBuilder.addFormDataPart("floor_no", String.valueOf(floor.getId()));
                                                                        requestBodyBuilder.addFormDataPart("bathroom", String.valueOf(bathroomCount.getId()));
                                                                        requestBodyBuilder.addFormDataPart("bedroom", String.valueOf(bedroomCount.getId()));
                                                                        if (reputationable)
                                                                            requestBodyBuilder.addFormDataPart("reputation", "1");
                                                                        else
                                                                            requestBodyBuilder.addFormDataPart("reputation", "0");
                                                                        if (price_negotiable)
                                                                            requestBodyBuilder.addFormDataPart("pirce_negotiable", "1");
                                                                        else
                                                                            requestBodyBuilder.addFormDataPart("pirce_negotiable", "0");
                                                                        // The property_id part is sent only when an id
                                                                        // exists from the edit load or an earlier successful
                                                                        // submit.
                                                                        if (Appliterals.PropertyListStep.propertyid != 0)
                                                                            requestBodyBuilder.addFormDataPart("property_id", String.valueOf(Appliterals.PropertyListStep.propertyid));
                                                                        requestBodyBuilder.addFormDataPart("description", buildng_name_view.getText().toString());
                                                                        requestBodyBuilder.addFormDataPart("currency_id", String.valueOf(currency.getId()));
                                                                        // Adds a "type" part for each sale type whose id is
                                                                        // 1. No part is added if none matches.
                                                                        if (propertyAttributes.getData().getSaletype().size() > 0) {
                                                                            for (Saletype saletype : propertyAttributes.getData().getSaletype()) {
                                                                                if (saletype.getId() == 1)
                                                                                    requestBodyBuilder.addFormDataPart("type", String.valueOf(saletype.getId()));
                                                                            }
                                                                        }
                                                                        // Counts attachments to upload. Each must not be a
                                                                        // server copy, be non-null, and exist on disk, so
                                                                        // the 0–2 result decides how the progress bar is
                                                                        // shared.
                                                                        int no_of_files = 0, count = 0;
                                                                        if (!isEdit_brouchre_buy) {
                                                                            if (file_cv != null) {
                                                                                if (file_cv.exists())
                                                                                    no_of_files++;
                                                                            }
                                                                        }
                                                                        if (!isEdit_deed_buy) {
                                                                            if (fileupload_title != null) {
                                                                                if (fileupload_title.exists())
                                                                                    no_of_files++;
                                                                            }
                                                                        }
                                                                        // Copies no_of_files into count for the values 1 and
                                                                        // 2. Zero leaves count at 0, so no dialog and no
                                                                        // file parts.
                                                                        switch (no_of_files) {
                                                                            case 1:
                                                                                count = 1;
                                                                                break;
                                                                            case 2:
                                                                                count = 2;
                                                                                break;
                                                                        }
                                                                        if (count > 0) {
                                                                            // The dialog is shown only for uploads. The response
                                                                            // and error handlers dismiss it.
                                                                            if ((!isEdit_brouchre_buy || !isEdit_deed_buy))
                                                                                progressDialog.show();
                                                                            if (!isEdit_brouchre_buy) {
                                                                                if (file_cv != null) {
                                                                                    if (file_cv.exists()) {
                                                                                        // The file name goes out twice, as a file_name_bro
                                                                                        // text part and as the filename of the brochure file
                                                                                        // part.
                                                                                        requestBodyBuilder.addFormDataPart("file_name_bro", file_cv.getName());
                                                                                        final int finalCount2 = count;
                                                                                        ProgressRequestBody fileBody6_ = new ProgressRequestBody(file_cv, "text/plain", new ProgressRequestBody.UploadCallbacks() {
                                                                                            @Override
                                                                                            public void onProgressUpdate(int percentage) {
                                                                                                // When two files are sent, the brochure fills the
                                                                                                // lower half of the bar. For example, 60% becomes
                                                                                                // 60/2 = 30. Sent alone, 60% stays 60.
                                                                                                int per1 = percentage / finalCount2;
                                                                                                Log.e("PROGRESS", "onProgressUpdate: " + per1 + " %");
                                                                                                progressDialog.setProgress(per1);
                                                                                            }

                                                                                            @Override
                                                                                            public void onError() {

                                                                                            }

                                                                                            @Override
                                                                                            public void onFinish() {

                                                                                            }
                                                                                        });
                                                                                        requestBodyBuilder.addFormDataPart("brochure", file_cv.getName(), fileBody6_);
                                                                                    }
                                                                                }
                                                                            }
                                                                            if (!isEdit_deed_buy) {
                                                                                if (fileupload_title != null) {
                                                                                    if (fileupload_title.exists()) {
                                                                                        requestBodyBuilder.addFormDataPart("file_name_deed", fileupload_title.getName());
                                                                                        final int finalCount3 = count;
                                                                                        ProgressRequestBody fileBody6 = new ProgressRequestBody(fileupload_title, "text/plain", new ProgressRequestBody.UploadCallbacks() {
                                                                                            @Override
                                                                                            public void onProgressUpdate(int percentage) {
                                                                                                if (finalCount3 == 1) {
                                                                                                    progressDialog.setProgress(percentage);
                                                                                                    Log.e("PROGRESS", "onProgressUpdate: " + percentage + " %");
                                                                                                } else {
                                                                                                    // second of two files fills the upper half of the bar
                                                                                                    int add = 100;
                                                                                                    // For example, the deed at 40% shows (40 + 100) / 2
                                                                                                    // = 70.
                                                                                                    int per = (percentage + add) / 2;
                                                                                                    progressDialog.setProgress(per);
                                                                                                    Log.e("PROGRESS", "onProgressUpdate: " + per + " %");

                                                                                                }
                                                                                            }

                                                                                            @Override
                                                                                            public void onError() {

                                                                                            }

                                                                                            @Override
                                                                                            public void onFinish() {

                                                                                            }
                                                                                        });
                                                                                        requestBodyBuilder.addFormDataPart("deed", fileupload_title.getName(), fileBody6);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }

                                                                        // The form is built only here, after every part has
                                                                        // been added. Each submit creates a new call.
                                                                        Call<JsonObject> f_First_step = new Retrofit_Helper().getRetrofitBuilder().getAddPrptyFirstStep(requestBodyBuilder.build());
                                                                        f_First_step.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
                                                                            @Override
                                                                            public void getResponse(int statuscode, JsonObject response) {
                                                                                Log.d("addbuy", "ch: error code (3) " + response);
                                                                                // Dismissed before parsing, so a parse failure
                                                                                // cannot leave the non-cancelable dialog on screen.
                                                                                if (progressDialog.isShowing())
                                                                                    progressDialog.dismiss();
                                                                                try {
                                                                                    JSONObject jsonObject = new JSONObject(response.toString());
                                                                                    if (jsonObject.getString("ErrorCode").equals("0")) {
                                                                                        // The new or updated property id is kept in
                                                                                        // Appliterals.PropertyListStep and in preferences
                                                                                        // under Property_temp_id, with property_type 1,
                                                                                        // before the floor-plan step opens.
                                                                                        int tempid = jsonObject.getJSONObject("Data").getInt("propertyid");
                                                                                        Appliterals.PropertyListStep.propertyid = tempid;
                                                                                        Appliterals.PropertyListStep.property_type = 1;
                                                                                        new SharedPreferenceHelper(getActivity()).putInt(Appliterals.Property_temp_id, tempid);

                                                                                        ((HomeActivity) getActivity()).addFragment(new FloorplanFragment());

                                                                                    } else {
                                                                                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                                                                                    }
                                                                                } catch (Exception e) {

                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void getError(Call<JsonObject> call, String error) {
                                                                                if (progressDialog.isShowing())
                                                                                    progressDialog.dismiss();
                                                                                // Network or server errors dismiss the bar and show
                                                                                // the error text in a red toast, leaving the form as
                                                                                // filled for a retry.
                                                                                ToastHelper.showCustomToast(getActivity(), error, "red");
                                                                            }
                                                                        }, f_First_step));
                                                                    } else
                                                                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.type_a_short_description), "red");
                                                                } else
                                                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_energytype), "red");
                                                            } else
                                                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_waterheating), "red");
                                                        } else
                                                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.sel_number_of_bathrooms), "red");
                                                    } else
                                                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_bedrooms), "red");
                                                } else
                                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_floor_number), "red");
                                            } else
                                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Select_property_elevator), "red");
                                        } else
                                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_property_age), "red");
                                    } else
                                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_property), "red");
                                } else
                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Building_Architexture), "red");
                            } else
                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_floor_size), "red");
                        } else
                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.valid_req_deposit), "red");
                    } else
                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_required_deposit), "red");
                } else
                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Select_currency), "red");
            } else
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_valid_price), "red");
        } else
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_price), "red");
    }

    /**
     * Same flow as nextWith2checking without the elevator and floor checks and parts, used for
     * building types other than 1.
     */
    public void nextWithout2Checking(){
        if (!add_price.getText().toString().equals("")) {
            String priceStr = add_price.getText().toString().replace(",", "");

            // Commas are stripped as in nextWith2checking. Zero or less fails with the valid-price
            // toast.
            double price = Double.parseDouble(priceStr);
            if (price > 0) {
                if (currency != null) {
                    if (!Requrd_deposit.getText().toString().equals("")) {
                        String depositStr = Requrd_deposit.getText().toString().replace(",", "");
                        double deposite = Double.parseDouble(depositStr);
                        if (deposite > 0) {
                            if (!edtx_floorSize.getText().toString().trim().equals("")) {
                                if (!prpty_spinnr_achitecture.getText().toString().equalsIgnoreCase("") && !prpty_spinnr_achitecture.getText().toString().equalsIgnoreCase("select") && architectureType != null) {
                                    if (buildingType != null) {
                                        if (age != null) {
                                            if (bedroomCount != null) {
                                                if (bathroomCount != null) {
                                                    if (!prpty_spinnr_waterheating.getText().toString().equalsIgnoreCase("") && !prpty_spinnr_waterheating.getText().toString().equalsIgnoreCase("select") && waterHeatingType != null) {
                                                        if (!prpty_spinnr_energy.getText().toString().equalsIgnoreCase("") && !prpty_spinnr_energy.getText().toString().equalsIgnoreCase("select") && propertyEnergyType != null) {
                                                            if (!buildng_name_view.getText().toString().equals("")) {

                                                                String tokenkey = Appliterals.tokenkey;
                                                                String unixtime = ZocUtils.generateEpochTime();
                                                                String key = ZocUtils.generateMD5Hash(tokenkey + unixtime);
                                                                MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
                                                                requestBodyBuilder.setType(MultipartBody.FORM);
                                                                requestBodyBuilder.addFormDataPart("device_type", Appliterals.OS);
                                                                requestBodyBuilder.addFormDataPart("device_token", FirebaseInstanceId.getInstance().getToken());
                                                                requestBodyBuilder.addFormDataPart("unix_time", unixtime);
                                                                requestBodyBuilder.addFormDataPart("tokenkey", key);
                                                                requestBodyBuilder.addFormDataPart("user_id", new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));

                                                                requestBodyBuilder.addFormDataPart("price", priceStr);
                                                                requestBodyBuilder.addFormDataPart("deposite", depositStr);
                                                                requestBodyBuilder.addFormDataPart("floor_size", edtx_floorSize.getText().toString().trim().toString());

                                                                requestBodyBuilder.addFormDataPart("property_type", String.valueOf(buildingType.getId()));
                                                                requestBodyBuilder.addFormDataPart("property_name", prpty_title.getText().toString());
                                                                requestBodyBuilder.addFormDataPart("building_age", String.valueOf(age.getId()));
                                                                requestBodyBuilder.addFormDataPart("bathroom", String.valueOf(bathroomCount.getId()));
                                                                requestBodyBuilder.addFormDataPart("bedroom", String.valueOf(bedroomCount.getId()));

                                                                requestBodyBuilder.addFormDataPart("energy_type", propertyEnergyType.getId().toString().trim());
                                                                requestBodyBuilder.addFormDataPart("architecture_type",architectureType.getId().toString().trim());
                                                                requestBodyBuilder.addFormDataPart("water_heating", waterHeatingType.getId().toString().trim());

                                                                if (reputationable)
                                                                    requestBodyBuilder.addFormDataPart("reputation", "1");
                                                                else
                                                                    requestBodyBuilder.addFormDataPart("reputation", "0");
                                                                if (price_negotiable)
                                                                    requestBodyBuilder.addFormDataPart("pirce_negotiable", "1");
                                                                else
                                                                    requestBodyBuilder.addFormDataPart("pirce_negotiable", "0");
                                                                // The property_id part is sent only when an id is
                                                                // already known, as in the other submit path.
                                                                if (Appliterals.PropertyListStep.propertyid != 0)
                                                                    requestBodyBuilder.addFormDataPart("property_id", String.valueOf(Appliterals.PropertyListStep.propertyid));
                                                                requestBodyBuilder.addFormDataPart("description", buildng_name_view.getText().toString());
                                                                requestBodyBuilder.addFormDataPart("currency_id", String.valueOf(currency.getId()));
                                                                if (propertyAttributes.getData().getSaletype().size() > 0) {
                                                                    for (Saletype saletype : propertyAttributes.getData().getSaletype()) {
                                                                        if (saletype.getId() == 1)
                                                                            requestBodyBuilder.addFormDataPart("type", String.valueOf(saletype.getId()));
                                                                    }
                                                                }

                                                                int no_of_files = 0, count = 0;
                                                                if (!isEdit_brouchre_buy) {
                                                                    if (file_cv != null) {
                                                                        if (file_cv.exists())
                                                                            no_of_files++;
                                                                    }
                                                                }
                                                                if (!isEdit_deed_buy) {
                                                                    if (fileupload_title != null) {
                                                                        if (fileupload_title.exists())
                                                                            no_of_files++;
                                                                    }
                                                                }

                                                                switch (no_of_files) {
                                                                    case 1:
                                                                        count = 1;
                                                                        break;
                                                                    case 2:
                                                                        count = 2;
                                                                        break;
                                                                }

                                                                // This path shows the dialog whenever either
                                                                // attachment is not a server copy, even with count
                                                                // 0. The response or error handler then dismisses
                                                                // it.
                                                                if ((!isEdit_brouchre_buy || !isEdit_deed_buy))
                                                                    progressDialog.show();

                                                                if (!isEdit_brouchre_buy) {
                                                                    if (file_cv != null) {
                                                                        if (file_cv.exists()) {
                                                                            requestBodyBuilder.addFormDataPart("file_name_bro", file_cv.getName());
                                                                            final int finalCount2 = count;
                                                                            ProgressRequestBody fileBody6_ = new ProgressRequestBody(file_cv, "text/plain", new ProgressRequestBody.UploadCallbacks() {
                                                                                @Override
                                                                                public void onProgressUpdate(int percentage) {
                                                                                    // With two files this maps the brochure into the
                                                                                    // lower half of the bar, as in nextWith2checking.
                                                                                    int per1 = percentage / finalCount2;
                                                                                    Log.e("PROGRESS", "onProgressUpdate: " + per1 + " %");
                                                                                    progressDialog.setProgress(per1);
                                                                                }

                                                                                @Override
                                                                                public void onError() {

                                                                                }

                                                                                @Override
                                                                                public void onFinish() {

                                                                                }
                                                                            });
                                                                            requestBodyBuilder.addFormDataPart("brochure", file_cv.getName(), fileBody6_);
                                                                        }
                                                                    }
                                                                }


                                                                if (!isEdit_deed_buy) {
                                                                    if (fileupload_title != null) {
                                                                        if (fileupload_title.exists()) {
                                                                            requestBodyBuilder.addFormDataPart("file_name_deed", fileupload_title.getName());
                                                                            final int finalCount3 = count;
                                                                            ProgressRequestBody fileBody6 = new ProgressRequestBody(fileupload_title, "text/plain", new ProgressRequestBody.UploadCallbacks() {
                                                                                @Override
                                                                                public void onProgressUpdate(int percentage) {
                                                                                    if (finalCount3 == 1) {
                                                                                        progressDialog.setProgress(percentage);
                                                                                        Log.e("PROGRESS", "onProgressUpdate: " + percentage + " %");
                                                                                    } else {
                                                                                        // second of two files fills the upper half of the bar
                                                                                        int add = 100;
                                                                                        // For example, 50% becomes (50 + 100) / 2 = 75 when
                                                                                        // both files are sent.
                                                                                        int per = (percentage + add) / 2;
                                                                                        progressDialog.setProgress(per);
                                                                                        Log.e("PROGRESS", "onProgressUpdate: " + per + " %");

                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onError() {

                                                                                }

                                                                                @Override
                                                                                public void onFinish() {

                                                                                }
                                                                            });
                                                                            requestBodyBuilder.addFormDataPart("deed", fileupload_title.getName(), fileBody6);
                                                                        }
                                                                    }
                                                                }

                                                                Call<JsonObject> f_First_step = new Retrofit_Helper().getRetrofitBuilder().getAddPrptyFirstStep(requestBodyBuilder.build());
                                                                f_First_step.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
                                                                    @Override
                                                                    public void getResponse(int statuscode, JsonObject response) {
                                                                        // Dismissed before the body is parsed, matching the
                                                                        // other submit path.
                                                                        if (progressDialog.isShowing())
                                                                            progressDialog.dismiss();
                                                                        Log.d("addbuy", "ch: error code (3) " + response);
                                                                        try {
                                                                            JSONObject jsonObject = new JSONObject(response.toString());
                                                                            if (jsonObject.getString("ErrorCode").equals("0")) {
                                                                                int tempid = jsonObject.getJSONObject("Data").getInt("propertyid");
                                                                                Appliterals.PropertyListStep.propertyid = tempid;
                                                                                Appliterals.PropertyListStep.property_type = 1;
                                                                                new SharedPreferenceHelper(getActivity()).putInt(Appliterals.Property_temp_id, tempid);

                                                                                ((HomeActivity) getActivity()).addFragment(new FloorplanFragment());

                                                                            } else {
                                                                                ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                                                                            }
                                                                        } catch (Exception e) {

                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void getError(Call<JsonObject> call, String error) {
                                                                        if (progressDialog.isShowing())
                                                                            progressDialog.dismiss();
                                                                        ToastHelper.showCustomToast(getActivity(), error, "red");
                                                                    }
                                                                }, f_First_step));
                                                            } else
                                                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.type_a_short_description), "red");
                                                        } else
                                                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_energytype), "red");
                                                    } else
                                                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_waterheating), "red");
                                                } else
                                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.sel_number_of_bathrooms), "red");
                                            } else
                                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_bedrooms), "red");
                                        } else
                                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_property_age), "red");
                                    } else
                                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_property), "red");
                                } else
                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Building_Architexture), "red");
                            } else
                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_floor_size), "red");
                        } else
                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.valid_req_deposit), "red");
                    } else
                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_required_deposit), "red");
                } else
                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Select_currency), "red");
            } else
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_valid_price), "red");
        } else
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_price), "red");
    }

    /**
     * If the WRITE rationale flag is set, the settings dialog is shown instead of asking again.
     * Otherwise READ permission is requested with code 1, which equals PDF_REQ_CODE_1, so the
     * result handler reopens the brochure chooser.
     */
    @OnClick(R.id.buy_upload_cv)
    public void uploadfile() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            gotoAppDetailsPage();
        } else {

            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

            } else {
                Intent in = new Intent(getActivity(), FileChooserActivity.class);
                in.putExtra("Key", PDF_REQ_CODE_1);
                startActivityForResult(in, PDF_REQ_CODE_1);
            }
        }
    }

    /**
     * Deed version of uploadfile. Its permission request uses code 2, matching PDF_REQ_CODE_2.
     */
    @OnClick(R.id.buy_upload_titledeed)
    public void uploadtitledeed() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            gotoAppDetailsPage();

        } else {
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);

            } else {
                Intent in = new Intent(getActivity(), FileChooserActivity.class);
                in.putExtra("Key", PDF_REQ_CODE_2);
                startActivityForResult(in, PDF_REQ_CODE_2);
            }
        }
    }

    /**
     * READ is checked again rather than read from grantResults, and a denial leads to the settings
     * dialog. An empty result array means the request was interrupted; the dialog then appears
     * only if the rationale flag is set.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PDF_REQ_CODE_1: {
                if (grantResults.length > 0) {

                    int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        Intent in = new Intent(getActivity(), FileChooserActivity.class);
                        in.putExtra("Key", PDF_REQ_CODE_1);
                        startActivityForResult(in, PDF_REQ_CODE_1);
                    } else {
                        gotoAppDetailsPage();
                    }
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        gotoAppDetailsPage();
                    }
                }

            }
            break;
            case PDF_REQ_CODE_2: {
                if (grantResults.length > 0) {

                    int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        Intent in = new Intent(getActivity(), FileChooserActivity.class);
                        in.putExtra("Key", PDF_REQ_CODE_2);
                        startActivityForResult(in, PDF_REQ_CODE_2);
                    } else {
                        gotoAppDetailsPage();
                    }
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        gotoAppDetailsPage();
                    }
                }

            }
            break;

            // When WRITE is granted, the view the user asked for is repeated. download_url still
            // holds the URL set by viewbrochure or viewtitledeed. A denial ends here with no
            // message.
            case DOWNLOAD_PDF: {
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                if(isBrochure) {
                    if (file_cv!=null) {
                        downloadUrl(file_cv, download_url);
                    }
                }else if(isTitledeed){
                    if (fileupload_title!=null) {
                        downloadUrl(fileupload_title, download_url);
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser returns the picked path in the "result" extra.
        if (requestCode == PDF_REQ_CODE_1 && resultCode == Activity.RESULT_OK && data != null) {
            final String fileSelected = data.getStringExtra("result");
            file_cv = new File(fileSelected);
            // Integer division twice, so anything under 9 MiB passes the 8 check. For example,
            // 9,332,326 bytes gives 9113 KiB and then 8 MiB, which is accepted; exactly 9 MiB is
            // rejected. A missing file reads as length 0 and also passes.
            final long file_size = file_cv.length() / 1024;
            long file_size_in_MB = file_size / 1024;
            if (file_size_in_MB <= 8) {
                layout_file_uploadcv.setVisibility(View.VISIBLE);
                buy_upload_cv.setVisibility(View.GONE);
                buy_upload_cv1.setVisibility(View.GONE);
                txt_filename.setText(file_cv.getName());
                // Clearing the server URL makes viewing open this local file. Resetting the edit
                // flag lets submit upload it in place of the server copy.
                download_url_brochure = "";
                isEdit_brouchre_buy = false;
            } else {
                file_cv = null;
                layout_file_uploadcv.setVisibility(View.GONE);
                upload_cv_txt.setVisibility(View.VISIBLE);
                buy_upload_cv.setVisibility(View.VISIBLE);
                buy_upload_cv1.setVisibility(View.INVISIBLE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.File_size_exceeded), Toast.LENGTH_SHORT).show();
            }


        }

        // Deed counterpart, with the same 8 MiB integer limit and the same reset of the server URL
        // and edit flag.
        if (requestCode == PDF_REQ_CODE_2 && resultCode == Activity.RESULT_OK && data != null) {
            String fileSelected = data.getStringExtra("result");
            fileupload_title = new File(fileSelected);
            final long file_size = fileupload_title.length() / 1024;
            long file_size_in_MB = file_size / 1024;


            if (file_size_in_MB <= 8) {
                layout_file_titledeed.setVisibility(View.VISIBLE);
                txt_filename_titledeed.setText(fileupload_title.getName());
                buy_upload_titledeed.setVisibility(View.GONE);
                buy_upload_titledeed1.setVisibility(View.GONE);
                download_url_deed = "";
                isEdit_deed_buy = false;
            } else {
                fileupload_title = null;
                layout_file_titledeed.setVisibility(View.GONE);
                buy_upload_titledeed.setVisibility(View.VISIBLE);
                buy_upload_titledeed1.setVisibility(View.INVISIBLE);
                title_deed_txt.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.File_size_exceeded), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Defaults the currency to the first listed entry and shows its code. If attributes have no
     * data or no currencies, currency stays null and submit asks for one.
     */
    public void setPostProperties1() {
        if (propertyAttributes.getData() != null) {
            if (propertyAttributes.getData().getCurrency().size() > 0) {
                currency = propertyAttributes.getData().getCurrency().get(0);
                Price_spinner.setText(propertyAttributes.getData().getCurrency().get(0).getCurrencyCode());
                changeasterikcolor(propertyAttributes.getData().getCurrency().get(0).getCurrencyCode(), txt_price);
                changeasterikcolor(propertyAttributes.getData().getCurrency().get(0).getCurrencyCode(), txt_deposit);
            }
        }
    }

    /**
     * Has no body. The pickers call it before opening a chooser.
     */
    public void removefocus() {
    }

    /**
     * Asks the user to enable the storage permission. "Yes" opens this app's system settings page;
     * request code 12 matches no case in onActivityResult, so returning from settings changes
     * nothing here.
     */
    private void gotoAppDetailsPage() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.app_name);
        builder.setMessage(getActivity().getResources().getString(R.string.enabe_perm_read));
        builder.setPositiveButton(getActivity().getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent1.setData(uri);
                startActivityForResult(intent1, 12);
            }
        });
        builder.setNegativeButton(getActivity().getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Deletes a server attachment identified by id. The slug "propertyBrochure" selects the
     * brochure; any other slug is treated as the deed.
     */
    public void removeImagefromServer(int id, String slug) {
        String unixtime = ZocUtils.generateEpochTime();
        String key = ZocUtils.generateMD5Hash(Appliterals.tokenkey + unixtime);
        int userid = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
        Call<JsonObject> deletephoto = new Retrofit_Helper().getRetrofitBuilder().deleteImageFromserver(userid, Appliterals.OS, FirebaseInstanceId.getInstance().getToken(), unixtime, key, slug, id);
        // Enqueued directly, not cloned like the other calls.
        deletephoto.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, JsonObject response) {
                try {
                    JSONObject object = new JSONObject(response.toString());
                    if (object.getString("ErrorCode").equals("0")) {
                        Log.e("TAG", response.toString());
                        ToastHelper.showCustomToast(getActivity(), "Deleted Successfully", "green");

                        if (slug.equals("propertyBrochure")) {
                            {
                                // Removing the first entry from the global details means a later
                                // close acts locally instead of deleting the same server file
                                // again.
                                Appliterals.propertyDetails.getData().getProperty().getProperty_brochures().remove(0);
                                file_cv = null;
                                layout_file_uploadcv.setVisibility(View.GONE);
                                upload_cv_txt.setVisibility(View.VISIBLE);
                                buy_upload_cv.setVisibility(View.VISIBLE);
                                buy_upload_cv1.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            {
                                // The deed entry is removed and the deed UI reset, mirroring the
                                // brochure branch.
                                Appliterals.propertyDetails.getData().getProperty().getProperty_deeds().remove(0);
                                fileupload_title = null;
                                layout_file_titledeed.setVisibility(View.GONE);
                                buy_upload_titledeed.setVisibility(View.VISIBLE);
                                buy_upload_titledeed1.setVisibility(View.INVISIBLE);
                                title_deed_txt.setVisibility(View.VISIBLE);
                            }
                        }


                    } else {
                        ToastHelper.showCustomToast(getActivity(), object.getString("Message"), "red");
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, deletephoto));
    }

    /**
     * Inner class, so it reads the fragment's download_url and activity when it runs. Its own
     * progressDialog shadows the fragment's upload bar.
     */
    public class DownloadPdfAsync extends AsyncTask<String,String,String> {
        ProgressDialog progressDialog;
        String filepath="";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // An indeterminate, non-cancelable "downloading" dialog that stays up until
            // onPostExecute.
            progressDialog=new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getActivity().getResources().getString(R.string.downloading));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... docs) {
            HttpURLConnection conn=null;
            InputStream is=null;
            OutputStream os=null;
            boolean done=false;
            try {
                filepath=docs[0];
                // The source comes from the fragment's download_url field, not from the argument,
                // which is only the destination path. Changing download_url before this runs
                // changes what is fetched.
                URL url=new URL(download_url);
                conn=(HttpURLConnection)url.openConnection();
                conn.setRequestMethod("GET");
                // An HTTP error status makes getInputStream throw an IOException, so it counts as
                // a failed download.
                conn.connect();

                is=new BufferedInputStream(conn.getInputStream());
                os=new FileOutputStream(docs[0]);
                // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the
                // stream.
                byte data[]=new byte[1024];

                int count;
                while ((count=is.read(data))!=-1){
                    os.write(data,0,count);
                }
                // The streams are closed here on success. The finally block closes them again,
                // which has no further effect, and also covers the failure path.
                os.flush();
                os.close();
                is.close();
                done=true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                closeQuietly(os);
                closeQuietly(is);
                if(conn!=null) conn.disconnect();
                // A failed download leaves no file behind, so the next view downloads again.
                if(!done) new File(docs[0]).delete();
            }
            // After an IOException null is returned, so onPostExecute opens nothing.
            return done ? filepath : null;
        }

        /**
         * Close errors are ignored, so cleanup in finally cannot replace the original outcome.
         */
        private void closeQuietly(Closeable c) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException e) {
                }
            }
        }

        /**
         * Runs on the main thread. The dialog is dismissed first, so a failed download still
         * clears it.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            if (s == null) {
                return;
            }
            // filepath was set in the background step to the cache path just written, so the
            // freshly downloaded file opens with the same per-version URI rule as downloadUrl.
            File docuFile = new File(filepath);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fenvelix.appn.fenvelix.fenvelix.provider", docuFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                intent.setDataAndType(uri, "application/pdf");

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }else{
                Uri uri=Uri.fromFile(docuFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setDataAndType(uri, "application/pdf");
                try {
                    startActivity(intent);
                }catch (ActivityNotFoundException e)
                {

                }
            }
        }
    }
}
