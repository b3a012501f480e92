package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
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
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Floor;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.PropertyAttributes;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.PropertyEnergyType;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.Saletype;
import fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes.WaterHeatingType;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Call;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;
import static android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION;

/**
 * Needs its arguments from newInstance before onCreateView runs, because setPostProperties and
 * every picker method use propertyAttributes or dynamicSources without a null check. The picker
 * methods also cast the host activity to HomeActivity.
 */
public class PropertyRentFragment extends Fragment {
    /**
     * Bundle keys for the three newInstance arguments: the PropertyAttributes lists, the property
     * id to edit and the DynamicSources lists. onCreate reads them back with the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * ButterKnife.bind fills every view field below in onCreateView, so any method that touches
     * one must run after that call; before it these fields are null.
     */
    @BindView(R.id.prprty_title)
    EditText prpty_title;
    @BindView(R.id.available_from)
    TextView available_from;
    @BindView(R.id.txt_date_available)
    TextView txt_date_available;
    @BindView(R.id.img_price_yes)
    ImageView img_price_yes;
    @BindView(R.id.img_price_text_no)
    ImageView img_price_text_no;
    @BindView(R.id.reput_text)
    TextView reput_text;
    @BindView(R.id.img_reput_yes)
    ImageView img_reput_yes;
    @BindView(R.id.button_rent_addProperty1)
    Button add_prpty_nxt1;
    @BindView(R.id.img_reput_text_no)
    ImageView img_reput_text_no;
    @BindView(R.id.Property_Type)
    TextView prprty_type_txt;
    @BindView(R.id.prpty_type)
    TextView prpty_spinnr_type;
    @BindView(R.id.Architecture_Type)
    TextView achitecture_txt;
    @BindView(R.id.age_if_building)
    TextView age_if_buildtxt;
    @BindView(R.id.prpty_age)
    TextView prpty_spinnr_age;
    @BindView(R.id.prpty_elevator)
    TextView prpty_spinnr_elevator;
    @BindView(R.id.prpty_buildno)
    TextView prpty_spinnr_buildno;
    @BindView(R.id.bedrooms_txt)
    TextView bedroom_txt;
    @BindView(R.id.prpty_address)
    TextView prpty_spinnr_bedroom;
    @BindView(R.id.building_architecture_txt)
    TextView prpty_spinnr_achitecture;
    @BindView(R.id.Energy_Performance_Certificate_txt)
    TextView energy_txt;
    @BindView(R.id.prpty_spinnr_energy)
    TextView prpty_spinnr_energy;
    @BindView(R.id.home_Bathroom_txt)
    TextView bathrooms_no_txt;
    @BindView(R.id.prpty_spinnr_bathroom)
    TextView prpty_spinnr_bathroom;
    @BindView(R.id.building_name_txt)
    TextView building_name_txt;
    @BindView(R.id.buildng_name_view)
    EditText buildng_name_view;
    @BindView(R.id.waterheating_txt)
    TextView waterheating_txt;
    @BindView(R.id.prpty_spinnr_waterheating)
    TextView prpty_spinnr_waterheating;
    @BindView(R.id.elevators_txt)
    TextView elevators_txt;
    @BindView(R.id.building_flr_no_txt)
    TextView building_flr_no_txt;
    @BindView(R.id.imgbtn_closeuploadcv)
    ImageButton imgbtn_closeuploadcv;
    @BindView(R.id.layout_file_uploadcv)
    LinearLayout layout_file_uploadcv;
    @BindView(R.id.buy_upload_cv)
    FloatingActionButton buy_upload_cv;
    @BindView(R.id.buy_upload_cv1)
    ImageView buy_upload_cv1;
    @BindView(R.id.txt_filename)
    TextView txt_filename;
    @BindView(R.id.upload_cv_txt)
    TextView upload_cv_txt;
    @BindView(R.id.Price_spinner)
    TextView Price_spinner;
    @BindView(R.id.add_price)
    EditText add_price;
    @BindView(R.id.imgbtn_closetitledeed)
    ImageButton imgbtn_closetitledeed;
    @BindView(R.id.layout_file_titledeed)
    LinearLayout layout_file_titledeed;
    @BindView(R.id.buy_upload_titledeed)
    FloatingActionButton buy_upload_titledeed;
    @BindView(R.id.txt_filename_titledeed)
    TextView txt_filename_titledeed;
    @BindView(R.id.title_deed_txt)
    TextView title_deed_txt;
    @BindView(R.id.buy_upload_titledeed1)
    ImageView buy_upload_titledeed1;
    @BindView(R.id.txt_Price)
    TextView txt_price;
    @BindView(R.id.Reuired_deposit_txt)
    EditText Requrd_deposit;
    @BindView(R.id.txt_deposit)
    TextView txt_deposit;
    @BindView(R.id.nestedscrll)
    NestedScrollView nested_scroll;
    @BindView(R.id.price_nego_txt)
    TextView price_negotxt;
    @BindView(R.id.edtx_floor_sz)
    EditText edtx_floor_sz;
    @BindView(R.id.txt_floor_sz)
    TextView txt_floorSz;
    private String mParam1;
    private String mParam2;
    /**
     * URL that DownloadPdfAsync reads while it runs. viewbrochure and viewtitledeed copy the
     * brochure or deed URL into it before calling downloadUrl, and an empty value tells
     * downloadUrl to open a local file instead.
     */
    String download_url = "";
    /**
     * Server URLs of the saved deed and brochure, set by getEditAttributes. onActivityResult
     * resets the matching one to empty when the user picks a new local file, so the view methods
     * then open the local copy.
     */
    String download_url_deed = "";
    String download_url_brochure = "";
    int selected_propertyid = 0;
    /**
     * PDF_REQ_CODE_1 and PDF_REQ_CODE_2 serve both as permission request codes and as
     * startActivityForResult codes for the brochure and deed chooser, so
     * onRequestPermissionsResult and onActivityResult branch on the same values. DOWNLOAD_PDF is
     * used only as a permission request code.
     */
    public static final int REQ_CODE = 123;
    public static final int PDF_REQ_CODE_1 = 1;
    public static final int PDF_REQ_CODE_2 = 2;
    /**
     * file_cv is the brochure and fileupload_title is the deed. Each holds either a file picked on
     * the device or, after getEditAttributes, a File built from the server URL. The second kind
     * does not exist locally, so the exists() checks before upload skip it.
     */
    File fileupload_title, file_cv;
    public static final int DOWNLOAD_PDF = 112;
    /**
     * Selections handed back by the picker callbacks or matched in getEditAttributes. Null means
     * nothing is chosen; the submit methods then show a toast instead of sending.
     */
    ArchitectureType architectureType;
    WaterHeatingType waterHeatingType;
    Age age = null;
    BathroomCount bathroomCount = null;
    BedroomCount bedroomCount = null;
    BuildingType buildingType = null;
    Currency currency = null;
    Elevator elevator = null;
    Floor floor = null;
    /**
     * Toggle states set by the yes/no image handlers and by getEditAttributes. They become the 1
     * or 0 form values reputation and pirce_negotiable.
     */
    boolean price_negotiable = false, reputationable = false;
    /**
     * Move-in date in month/day/year order for the server, while txt_date_available shows
     * day/month/year. The date picker and getEditAttributes write both together so they stay in
     * step.
     */
    String date_to_backend = "";
    String str_day, str_month, str_year;
    static final int DATE_DIALOG_ID = 999;
    /**
     * Type code of the chosen building type. The value 1 enables the elevator and floor pickers
     * and makes addpropertyNext call nextWith2checkings; any other value, including the initial 0,
     * uses nextWithout2checkings.
     */
    int building_type = 0;
    PropertyAttributes propertyAttributes;
    /**
     * Sent as property_id when Appliterals.PropertyListStep.propertyid is non-zero. It starts as
     * the newInstance argument and getEditAttributes replaces it with the loaded property id.
     */
    int id_foredit = 0;
    /**
     * Records which attachment the user last asked to view, so a DOWNLOAD_PDF permission result
     * can retry that file. downloadUrl clears both flags before it starts a download.
     */
    boolean isTitledeed = false;
    boolean isBrochure = false;
    PropertyDetail propertyDetails;
    List<GetPropertyType> propertyType;
    PropertyEnergyType propertyEnergyType;
    DynamicSources dynamicSources;
    /**
     * True while the brochure or deed shown is the copy already on the server, so the submit
     * methods skip uploading it. Picking a new file in onActivityResult sets the flag back to
     * false.
     */
    boolean isEdit_brouchre_rent = false;
    boolean isEdit_deed_rent = false;
    /**
     * Horizontal upload dialog shared by both submit methods. The file bodies' progress callbacks
     * write into it and the response callbacks dismiss it.
     */
    ProgressDialog progressDialog;

    public PropertyRentFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment PropertyRentFragment.
     */
    public static PropertyRentFragment newInstance(PropertyAttributes param1, int param2, DynamicSources dynamicSources) {
        // The values go into the argument Bundle rather than into fields, so the system can
        // rebuild the fragment through the empty constructor and still hand the same data to
        // onCreate.
        PropertyRentFragment fragment = new PropertyRentFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putSerializable(ARG_PARAM3, dynamicSources);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, propertyAttributes and dynamicSources stay null and id_foredit stays
        // 0; the 0 default also applies when the Bundle lacks that key.
        if (getArguments() != null) {
            propertyAttributes = (PropertyAttributes) getArguments().getSerializable(ARG_PARAM1);
            id_foredit = getArguments().getInt(ARG_PARAM2, 0);
            dynamicSources = (DynamicSources) getArguments().getSerializable(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding must come before setPostProperties, which writes into the bound views and may
        // start the edit load.
        View v = inflater.inflate(R.layout.fragment_property_add, container, false);
        ButterKnife.bind(this, v);
        setPostProperties();
        // Set up after setPostProperties; only the submit methods use it. The maximum of 100
        // matches the percentages the progress callbacks pass, and the null number and percent
        // formats hide both text labels, so only the bar shows.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);

        // Lets the multi-line description field scroll inside the NestedScrollView. While a finger
        // is on the field the parent is told not to take the gesture, and ACTION_UP lifts that
        // request so the page scrolls normally again.
        buildng_name_view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.buildng_name_view) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still handles
                // focus, the cursor and its own scrolling.
                return false;
            }
        });
        /* Formatting Deposit and Price field into comma seperated number */
        Requrd_deposit.addTextChangedListener(new NumberTextWatcherForThousand(Requrd_deposit));
        // Both amount fields get a thousands separator while the user types, so the submit methods
        // strip commas before Double.parseDouble.
        add_price.addTextChangedListener(new NumberTextWatcherForThousand(add_price));

        // Runs after setPostProperties, so the price and deposit labels read USD until the
        // currency picker or the edit load rewrites them with the chosen code.
        changeasterikcolor();

        /*cahnging asterik color*/

        changeasterikcolorred(getActivity().getResources().getString(R.string.floor_size_sq_m_), txt_floorSz);
        changeasterikcolorred(getActivity().getResources().getString(R.string.price_negotiable), price_negotxt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.reputation_profile_required), reput_text);
        changeasterikcolorred(getActivity().getResources().getString(R.string.available_from_), available_from);
        changeasterikcolorred(getActivity().getResources().getString(R.string.building_architecture_type), achitecture_txt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.property_type_), prprty_type_txt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.age_of_property_), age_if_buildtxt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.bedrooms), bedroom_txt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.bathrooms_sta), bathrooms_no_txt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.water_heating), waterheating_txt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.energy_type), energy_txt);
        changeasterikcolorred(getActivity().getResources().getString(R.string.description), building_name_txt);

        return v;
    }

    public void removefocus() {
    }

    /**
     * Marks the yes option: the yes button shows the yes image, the no button shows the no image,
     * and the flag is sent as 1 on submit.
     */
    public void hightlightpriceNegotioable() {
        price_negotiable = true;
        img_price_yes.setImageResource(R.drawable.yes);
        img_price_text_no.setImageResource(R.drawable.no);
    }

    /**
     * Inverse of the method above: the no button shows the yes image and the flag is sent as 0.
     */
    public void dimpriceNegotioable() {
        price_negotiable = false;
        img_price_text_no.setImageResource(R.drawable.yes);
        img_price_yes.setImageResource(R.drawable.no);
    }

    /**
     * Same pattern for the reputation toggle, sent as reputation=1.
     */
    public void hightlightrepute() {
        reputationable = true;
        img_reput_yes.setImageResource(R.drawable.yes);
        img_reput_text_no.setImageResource(R.drawable.no);
    }

    /**
     * Clears the reputation toggle, sent as reputation=0.
     */
    public void dimrepute() {
        reputationable = false;
        img_reput_text_no.setImageResource(R.drawable.yes);
        img_reput_yes.setImageResource(R.drawable.no);
    }

    /**
     * Opens the energy-type list through HomeActivity only when dynamicSources has entries;
     * otherwise it shows a red no-data toast. The pick comes back later in getData.
     */
    public void clickEnergySpinner() {
        if (dynamicSources.getDynamicSourcesData().getPropertyEnergyTypes().size() > 0) {
            ((HomeActivity) getActivity()).initiateEnergyData(dynamicSources.getDynamicSourcesData().getPropertyEnergyTypes(), new DataAccesServices() {
                @Override
                public void getData(Object object) {
                    // The field is assigned before the null test, so a null pick clears any
                    // earlier choice while the label keeps its old text, and submit then asks for
                    // an energy type again.
                    propertyEnergyType = (PropertyEnergyType) object;
                    if (null == propertyEnergyType) {
                        return;
                    } else {
                        prpty_spinnr_energy.setText(propertyEnergyType.getType().trim());
                        // An entry whose text is select, in any case, keeps the grey hint colour;
                        // any other pick turns the label black.
                        if (!prpty_spinnr_energy.getText().toString().trim().equalsIgnoreCase("select")) {
                            prpty_spinnr_energy.setTextColor(Color.parseColor("#000000"));
                        }
                    }

                }
            });
        } else {
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
        }


    }

    /**
     * Same flow as the energy picker, feeding architectureType and its label.
     */
    public void clickArchitectureSpinner() {
        if (dynamicSources.getDynamicSourcesData().getArchitectureTypes().size() > 0) {
            ((HomeActivity) getActivity()).initiateArchitectureData(dynamicSources.getDynamicSourcesData().getArchitectureTypes(), new DataAccesServices() {
                @Override
                public void getData(Object object) {
                    // As with energy, a null pick clears architectureType before returning.
                    architectureType = (ArchitectureType) object;
                    if (null == architectureType) return;
                    if (null != architectureType) {
                        prpty_spinnr_achitecture.setText(architectureType.getType().trim());
                        if (!prpty_spinnr_achitecture.getText().toString().trim().equalsIgnoreCase("select")) {
                            prpty_spinnr_achitecture.setTextColor(Color.parseColor("#000000"));
                        }
                    }

                }
            });
        } else {
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
        }


    }

    /**
     * Same flow for water-heating types; the chosen item is also logged with its type and id.
     */
    public void clickWaterheatingSpinner() {
        if (dynamicSources.getDynamicSourcesData().getWaterHeatingTypes().size() > 0) {
            ((HomeActivity) getActivity()).initiateWaterheatingData(dynamicSources.getDynamicSourcesData().getWaterHeatingTypes(), new DataAccesServices() {
                @Override
                public void getData(Object object) {
                    waterHeatingType = (WaterHeatingType) object;
                    if (null == waterHeatingType) return;
                    Log.e("waterheaterID", waterHeatingType.getType() + ":" + waterHeatingType.getId());
                    if (null != waterHeatingType) {
                        prpty_spinnr_waterheating.setText(waterHeatingType.getType().trim());
                        if (!prpty_spinnr_waterheating.getText().toString().trim().equalsIgnoreCase("select")) {
                            prpty_spinnr_waterheating.setTextColor(Color.parseColor("#000000"));
                        }
                    }
                }
            });
        } else {
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
        }


    }


    /**
     * Currency picker from propertyAttributes. A pick updates the code shown next to the price and
     * rebuilds the price and deposit labels with that code in brackets after the red asterisk.
     */
    public void clickspinner() {
        removefocus();
        if (propertyAttributes.getData().getCurrency().size() > 0) {
            ((HomeActivity) getActivity()).initiateCurrencyData(propertyAttributes.getData().getCurrency(), new DataAccesServices() {
                @Override
                public void getData(Object object) {
                    currency = (Currency) object;
                    if (null != currency) {
                        Price_spinner.setText(currency.getCurrencyCode().trim());
                        // For example, the code EUR yields the price_month string, a red asterisk,
                        // then (EUR).
                        String amount = "<a>" + getResources().getString(R.string.price_month) + "<font color='#EE0000'>*</font>" + " (" + currency.getCurrencyCode().trim() + ")" + "</a>";
                        txt_price.setText(Html.fromHtml(amount));
                        String deposit = "<a>" + getResources().getString(R.string.required_deposit_) + "<font color='#EE0000'>*</font>" + " (" + currency.getCurrencyCode().trim() + ")" + "</a>";
                        txt_deposit.setText(Html.fromHtml(deposit));
                    }


                }
            });
        } else {
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
        }


    }

    /**
     * Sets the price and deposit labels with a fixed (USD) suffix; the currency picker and
     * getEditAttributes later overwrite them with the real code.
     */
    public void changeasterikcolor() {
        String amount = "<a>" + getResources().getString(R.string.price_month) + "<font color='#EE0000'>*</font>" + " (USD)" + "</a>";
        txt_price.setText(Html.fromHtml(amount));
        String deposit = "<a>" + getResources().getString(R.string.required_deposit_) + "<font color='#EE0000'>*</font>" + " (USD)" + "</a>";
        txt_deposit.setText(Html.fromHtml(deposit));
    }

    /**
     * Appends a red asterisk to the given text and renders it as HTML into the view, to mark a
     * field as required.
     */
    public void changeasterikcolorred(String text, TextView txt_view) {
        String label = "<a>" + text + "<font color='#EE0000'>*</font>" + "</a>";
        txt_view.setText(Html.fromHtml(label));
    }

    /**
     * The age, elevator, floor, bedroom and bathroom pickers share one shape: check that the list
     * is non-empty, open the HomeActivity dialog, store the returned item and show its data text
     * in black unless it reads select.
     */
    public void clickageSpinner() {
        removefocus();
        if (propertyAttributes.getData().getAges().size() > 0) {
            ((HomeActivity) getActivity()).showIntvalueBuildingAge(propertyAttributes.getData().getAges(), new DataAccesServices() {
                @Override
                public void getData(Object object) {
                    age = (Age) object;
                    prpty_spinnr_age.setText(age.getData());
                    if (!prpty_spinnr_age.getText().toString().trim().equalsIgnoreCase("select")) {
                        prpty_spinnr_age.setTextColor(Color.parseColor("#000000"));
                    }
                }
            });
        } else {
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
        }


    }

    /**
     * The elevator stored here is sent, by its id, only by nextWith2checkings.
     */
    public void clickElevatorSpinner() {
        removefocus();
        if (propertyAttributes.getData().getElevators().size() > 0) {
            ((HomeActivity) getActivity()).showIntvalueElevator(propertyAttributes.getData().getElevators(), new DataAccesServices() {
                @Override
                public void getData(Object object) {
                    elevator = (Elevator) object;
                    prpty_spinnr_elevator.setText(elevator.getData());
                    if (!prpty_spinnr_elevator.getText().toString().trim().equalsIgnoreCase("select")) {
                        prpty_spinnr_elevator.setTextColor(Color.parseColor("#000000"));
                    }
                }
            });
        } else {
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
        }


    }

    /**
     * The floor stored here is sent as floor_no, by its id, only by nextWith2checkings.
     */
    public void clickBuildnoSpinner() {
        removefocus();
        if (propertyAttributes.getData().getFloor().size() > 0) {
            ((HomeActivity) getActivity()).showIntvalueBuildingNo(propertyAttributes.getData().getFloor(), new DataAccesServices() {
                @Override
                public void getData(Object object) {
                    floor = (Floor) object;
                    prpty_spinnr_buildno.setText(floor.getData());
                    if (!prpty_spinnr_buildno.getText().toString().trim().equalsIgnoreCase("select")) {
                        prpty_spinnr_buildno.setTextColor(Color.parseColor("#000000"));
                    }
                }
            });
        } else {
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
        }


    }

    /**
     * Bedroom count, sent as bedroom by its id in both submit methods.
     */
    public void clickBedroomSpinner() {
        removefocus();
        if (propertyAttributes.getData().getBedroomCounts().size() > 0) {
            ((HomeActivity) getActivity()).showIntvalueBedroom(propertyAttributes.getData().getBedroomCounts(), new DataAccesServices() {
                @Override
                public void getData(Object object) {
                    bedroomCount = (BedroomCount) object;
                    prpty_spinnr_bedroom.setText(bedroomCount.getData());
                    if (!prpty_spinnr_bedroom.getText().toString().trim().equalsIgnoreCase("select")) {
                        prpty_spinnr_bedroom.setTextColor(Color.parseColor("#000000"));
                    }
                }
            });
        } else {
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
        }


    }


    /**
     * Bathroom count, sent as bathroom by its id in both submit methods.
     */
    public void clickBathroomSpinner() {
        removefocus();
        if (propertyAttributes.getData().getBathroomCount().size() > 0) {
            ((HomeActivity) getActivity()).showIntvalueBathroom(propertyAttributes.getData().getBathroomCount(), new DataAccesServices() {
                @Override
                public void getData(Object object) {
                    bathroomCount = (BathroomCount) object;
                    prpty_spinnr_bathroom.setText(bathroomCount.getData());
                    if (!prpty_spinnr_bathroom.getText().toString().trim().equalsIgnoreCase("select")) {
                        prpty_spinnr_bathroom.setTextColor(Color.parseColor("#000000"));
                    }
                }
            });
        } else {
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_data_found), "red");
        }


    }

    /**
     * Building-type picker. Unlike the other pickers it shows no toast when the list is empty. A
     * pick decides whether elevator and floor are required.
     */
    public void clickSpinnerType() {
        removefocus();
        if (propertyAttributes.getData().getBuildingType().size() > 0) {
            ((HomeActivity) getActivity()).selectPropertyType(propertyAttributes.getData().getBuildingType(), new DataAccesServices() {
                @Override
                public void getData(Object object) {
                    buildng_name_view.clearFocus();
                    buildingType = (BuildingType) object;
                    // building_type takes the item's type code while buildingType keeps the whole
                    // item. The code drives the branch below and addpropertyNext; submit sends the
                    // item's id as property_type.
                    building_type = buildingType.getType();
                    prpty_spinnr_type.setText(buildingType.getData());
                    if (!prpty_spinnr_type.getText().toString().trim().equalsIgnoreCase("select")) {
                        prpty_spinnr_type.setTextColor(Color.parseColor("#000000"));
                    }
                    // Every type change drops earlier elevator and floor picks, so a value chosen
                    // under a previous type cannot be sent; both pickers go back to a grey Select.
                    elevator = null;
                    floor = null;
                    // Type 1: both labels get a red asterisk, and both pickers are enabled but
                    // reset to Select.
                    if (building_type == 1) {
                        // This local String named elevator hides the field of the same name only
                        // inside this branch; the field was already set to null above.
                        String elevator = "<a><font color='#000000'>" + getResources().getString(R.string.elevators_) + "</font><font color='#EE0000'>*</font></a>";
                        elevators_txt.setText(Html.fromHtml(elevator));

                        prpty_spinnr_elevator.setEnabled(true);
                        prpty_spinnr_elevator.setText(getActivity().getResources().getString(R.string.PropertyRentFragment_Select));
                        prpty_spinnr_elevator.setTextColor(Color.parseColor("#aaaaaa"));

                        String building_floor = "<a><font color='#000000'>" + getActivity().getResources().getString(R.string.PropertyRentFragment_building_floor_no_) + "</font><font color='#EE0000'>*</font></a>";
                        building_flr_no_txt.setText(Html.fromHtml(building_floor));

                        prpty_spinnr_buildno.setEnabled(true);
                        prpty_spinnr_buildno.setText(getActivity().getResources().getString(R.string.PropertyRentFragment_Select));
                        prpty_spinnr_buildno.setTextColor(Color.parseColor("#aaaaaa"));
                    } else {
                        // Other types: both labels become plain grey text and both pickers are
                        // disabled, so nextWithout2checkings neither needs nor sends them.
                        elevators_txt.setText(getActivity().getResources().getString(R.string.PropertyRentFragment_Elevators_));
                        elevators_txt.setTextColor(Color.parseColor("#aaaaaa"));

                        prpty_spinnr_elevator.setEnabled(false);
                        prpty_spinnr_elevator.setText(getActivity().getResources().getString(R.string.PropertyRentFragment_Select));
                        prpty_spinnr_elevator.setTextColor(Color.parseColor("#aaaaaa"));

                        building_flr_no_txt.setText(getActivity().getResources().getString(R.string.PropertyRentFragment_building_floor_no_));
                        building_flr_no_txt.setTextColor(Color.parseColor("#aaaaaa"));

                        prpty_spinnr_buildno.setEnabled(false);
                        prpty_spinnr_buildno.setText(getActivity().getResources().getString(R.string.PropertyRentFragment_Select));
                        prpty_spinnr_buildno.setTextColor(Color.parseColor("#aaaaaa"));
                    }

                }
            });
        }


    }

    /**
     * Opens an attachment. A non-empty URL means a server file. It is cached under
     * Appliterals.fenvelix_path using the file name from the URL, downloaded if that cache file is
     * missing, and opened if it exists. An empty URL means f is a local file and is opened
     * directly. A null f with an empty URL does nothing.
     */
    public void downloadUrl(File f, String download_url) {
        // The cache name comes from the last path segment of the URL: a URL ending in /plan.pdf
        // maps to plan.pdf under the cache path held in Appliterals.
        if (!download_url.isEmpty()) {
            File f1 = new File(download_url);
            Log.e("FILEPATH2", Appliterals.fenvelix_path + "/" + f1.getName());
            File file = new File(Appliterals.fenvelix_path + "/" + f1.getName());
            // A cached copy is opened at once without contacting the server again.
            if (!file.exists()) {
                int permissionCheck_pdf = ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE);
                // Without write permission the method requests it and returns. Once the user
                // grants it, onRequestPermissionsResult with DOWNLOAD_PDF calls this method again
                // for the file named by isBrochure or isTitledeed.
                if (permissionCheck_pdf != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, DOWNLOAD_PDF);

                } else {
                    // Both flags are cleared before the download, so a later DOWNLOAD_PDF
                    // permission result does not start this file again.
                    isBrochure = false;
                    isTitledeed = false;
                    try {
                        // An empty file is created first as the download target, and
                        // DownloadPdfAsync deletes it if the copy fails. Any exception here, such
                        // as a missing cache folder, is only logged and nothing opens.
                        file.createNewFile();
                        new DownloadPdfAsync().execute(file.getAbsolutePath());
                    } catch (Exception ex) {
                        Log.e("TAG", ex.toString());
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match the provider declared for the app, and the file must
                // lie in a path that provider shares, or getUriForFile throws
                // IllegalArgumentException.
                Uri pdfURI = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fenvelix.appn.fenvelix.fenvelix.provider", file);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
                pdfIntent.setDataAndType(pdfURI, "application/pdf");
                try {
                    // If no app can view PDFs, ActivityNotFoundException is caught and the tap
                    // does nothing, with no message.
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {

                }
            } else {
                Uri targetUri = Uri.fromFile(file);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.setDataAndType(targetUri, "application/pdf");
                try {
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {

                }
            }


        } else {
            // Builds the same viewer intent as the branches above, from the picked local file
            // itself.
            if (f != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri pdfURI = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fenvelix.appn.fenvelix.fenvelix.provider", f);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pdfIntent.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
                    pdfIntent.setDataAndType(pdfURI, "application/pdf");
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {

                    }
                } else {
                    Uri targetUri = Uri.fromFile(f);
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pdfIntent.setDataAndType(targetUri, "application/pdf");
                    try {
                        startActivity(pdfIntent);
                    } catch (ActivityNotFoundException e) {

                    }
                }
            }
        }


    }


    /**
     * Removes the brochure. When editing (the global property id is non-zero) and the loaded
     * details still list a brochure, the first one is deleted on the server and the screen resets
     * in removeImagefromServer's callback. Otherwise only the local pick is dropped and the upload
     * button returns.
     */
    public void close_cv() {
        if (Appliterals.PropertyListStep.propertyid != 0) {
            if (Appliterals.propertyDetails.getData().getProperty().getProperty_brochures().size() > 0) {
                removeImagefromServer(Appliterals.propertyDetails.getData().getProperty().getProperty_brochures().get(0).getId(), "propertyBrochure");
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
     * Deed counterpart of close_cv, deleting with the titleDeedImage slug.
     */
    public void close_title() {
        if (Appliterals.PropertyListStep.propertyid != 0) {
            if (Appliterals.propertyDetails.getData().getProperty().getProperty_deeds().size() > 0) {
                removeImagefromServer(Appliterals.propertyDetails.getData().getProperty().getProperty_deeds().get(0).getId(), "titleDeedImage");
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
     * The flags are set before downloadUrl, so a permission prompt it raises can be resumed for
     * the brochure. download_url takes the brochure URL, which is empty for a local pick.
     */
    public void viewbrochure() {
        isBrochure = true;
        isTitledeed = false;
        // With no brochure at all, the tap does nothing.
        if (file_cv != null) {
            download_url = download_url_brochure;
            downloadUrl(file_cv, download_url);
        }
    }

    /**
     * Deed counterpart of viewbrochure.
     */
    public void viewtitledeed() {
        isBrochure = false;
        isTitledeed = true;
        if (fileupload_title != null) {
            download_url = download_url_deed;
            downloadUrl(fileupload_title, download_url);
        }
    }

    /**
     * Time of the last accepted submit tap in elapsedRealtime milliseconds; 0 until the first tap.
     */
    private long mLastClickTime;

    public void addpropertyNext() {
        // Taps within 1000 ms of the last accepted tap are ignored. With an accepted tap at 5000
        // ms, a tap at 5600 is dropped and leaves the mark at 5000, so a tap at 6100 goes through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Building type 1 also requires elevator and floor. The choice is copied to
        // Appliterals.building_type as 1 or as an empty string.
        if (building_type == 1) {
            Appliterals.building_type = "1";
            nextWith2checkings();
        } else {
            Appliterals.building_type = "";
            nextWithout2checkings();
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with its own red toast. Only
     * when every check passes does it build and send the multipart request. Elevator and floor are
     * neither checked nor sent here.
     */
    public void nextWithout2checkings() {
        if (!add_price.getText().toString().equals("")) {
            // Commas added by the thousands watcher are stripped before parsing, so 1,250.50
            // becomes 1250.50 and passes the greater-than-zero test; zero or a negative value
            // shows Enter_valid_price.
            String price = add_price.getText().toString().replace(",", "");
            if (Double.parseDouble(price) > 0) {
                if (currency != null) {
                    // The deposit gets the same comma stripping and must also be above zero.
                    if (!Requrd_deposit.getText().toString().equals("")) {
                        String required_deposit = Requrd_deposit.getText().toString().replace(",", "");
                        if (Double.parseDouble(required_deposit) > 0) {
                            if (!edtx_floor_sz.getText().toString().trim().equals("")) {
                                if (!txt_date_available.getText().toString().trim().equals("")) {
                                    // The date text is in dd/MM/yyyy as shown on screen, and it
                                    // must be today or later.
                                    String mytime = txt_date_available.getText().toString().trim();
                                    Date myDate = null;
                                    Calendar calendar = Calendar.getInstance();
                                    // Today's date at midnight, so a chosen date equal to today
                                    // compares as equal rather than as earlier.
                                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                                    calendar.set(Calendar.MINUTE, 0);
                                    calendar.set(Calendar.SECOND, 0);
                                    calendar.set(Calendar.MILLISECOND, 0);
                                    Date currentTime = calendar.getTime();
                                    String now = String.valueOf(currentTime);
                                    SimpleDateFormat timeFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                                    try {
                                        myDate = timeFormat.parse(mytime);
                                        // If either parse throws, the catch only prints the stack
                                        // trace and values assigned before the failure stay;
                                        // currentTime then keeps the midnight value from the
                                        // calendar.
                                        currentTime = timeFormat.parse(now);

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // Passes when the chosen day is today or later. With today at
                                    // midnight, picking today gives equal dates and picking
                                    // tomorrow gives before; any earlier day shows
                                    // select_valid_date.
                                    if (currentTime.before(myDate) || currentTime.equals(myDate)) {
                                        // Architecture, water heating and energy each need a label
                                        // that is neither empty nor select and also a stored
                                        // object, because getEditAttributes can set the label from
                                        // the server text without finding a matching object.
                                        if (!prpty_spinnr_achitecture.getText().toString().equalsIgnoreCase("") && !prpty_spinnr_achitecture.getText().toString().equalsIgnoreCase("select") && architectureType != null) {
                                            if (buildingType != null) {
                                                if (age != null) {
                                                    if (bedroomCount != null) {
                                                        if (bathroomCount != null) {
                                                            if (!prpty_spinnr_waterheating.getText().toString().equalsIgnoreCase("") && !prpty_spinnr_waterheating.getText().toString().equalsIgnoreCase("select") && waterHeatingType != null) {
                                                                if (!prpty_spinnr_energy.getText().toString().equalsIgnoreCase("") && !prpty_spinnr_energy.getText().toString().equalsIgnoreCase("select") && propertyEnergyType != null) {
                                                                    if (!buildng_name_view.getText().toString().equals("")) {
                                                                        // Request signature: unix_time is the current epoch
                                                                        // time and tokenkey is ZocUtils.generateMD5Hash of
                                                                        // the shared token key followed by that same time
                                                                        // string, so the two fields must be sent together.
                                                                        String unix_time = ZocUtils.generateEpochTime();
                                                                        String token_key = ZocUtils.generateMD5Hash(Appliterals.tokenkey + unix_time);
                                                                        MultipartBody.Builder builder = new MultipartBody.Builder();
                                                                        builder.setType(MultipartBody.FORM);
                                                                        builder.addFormDataPart("device_type", Appliterals.OS);
                                                                        builder.addFormDataPart("device_token", FirebaseInstanceId.getInstance().getToken());
                                                                        builder.addFormDataPart("unix_time", unix_time);
                                                                        builder.addFormDataPart("tokenkey", token_key);
                                                                        // The user id comes from shared preferences under
                                                                        // Login_key, with 0 when no login is stored.
                                                                        builder.addFormDataPart("user_id", new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
                                                                        builder.addFormDataPart("price", price);
                                                                        builder.addFormDataPart("deposite", required_deposit);
                                                                        builder.addFormDataPart("floor_size", edtx_floor_sz.getText().toString());
                                                                        // Sends date_to_backend in month/day/year order, not
                                                                        // the displayed text.
                                                                        builder.addFormDataPart("available_from", date_to_backend);
                                                                        builder.addFormDataPart("property_type", String.valueOf(buildingType.getId()));
                                                                        builder.addFormDataPart("property_name", prpty_title.getText().toString());
                                                                        builder.addFormDataPart("building_age", String.valueOf(age.getId()));
                                                                        builder.addFormDataPart("bathroom", String.valueOf(bathroomCount.getId()));
                                                                        builder.addFormDataPart("bedroom", String.valueOf(bedroomCount.getId()));
                                                                        builder.addFormDataPart("energy_type", propertyEnergyType.getId().toString().trim());
                                                                        builder.addFormDataPart("architecture_type", architectureType.getId().toString().trim());
                                                                        builder.addFormDataPart("water_heating", waterHeatingType.getId().toString().trim());


                                                                        if (reputationable) {
                                                                            builder.addFormDataPart("reputation", "1");
                                                                        } else {
                                                                            builder.addFormDataPart("reputation", "0");
                                                                        }
                                                                        if (price_negotiable) {
                                                                            builder.addFormDataPart("pirce_negotiable", "1");
                                                                        } else {
                                                                            builder.addFormDataPart("pirce_negotiable", "0");
                                                                        }
                                                                        // property_id is added only when the global property
                                                                        // id is non-zero, and its value is id_foredit.
                                                                        if (Appliterals.PropertyListStep.propertyid != 0) {
                                                                            builder.addFormDataPart("property_id", String.valueOf(id_foredit));
                                                                        }
                                                                        builder.addFormDataPart("description", buildng_name_view.getText().toString());
                                                                        builder.addFormDataPart("currency_id", String.valueOf(currency.getId()));
                                                                        // Adds a type part for the sale type whose id is 2,
                                                                        // the same value the success handler stores as
                                                                        // property_type and that getEditAttributes requires
                                                                        // of a loaded property. With no such entry, no type
                                                                        // part is sent.
                                                                        if (propertyAttributes.getData().getSaletype().size() > 0) {
                                                                            for (Saletype zocSpinnerData : propertyAttributes.getData().getSaletype()) {
                                                                                if (zocSpinnerData.getId() == 2) {
                                                                                    builder.addFormDataPart("type", String.valueOf(zocSpinnerData.getId()));
                                                                                }
                                                                            }
                                                                        }
                                                                        // Counts the files that will be uploaded. A brochure
                                                                        // or deed counts only when it is a new local pick
                                                                        // that exists on disk, so the count is 0, 1 or 2; it
                                                                        // splits the progress bar below.
                                                                        int totalfile_length = 0;
                                                                        if (!isEdit_brouchre_rent && file_cv != null && file_cv.exists()) {
                                                                            totalfile_length++;
                                                                        }
                                                                        if (!isEdit_deed_rent && fileupload_title != null && fileupload_title.exists()) {
                                                                            totalfile_length++;
                                                                        }
                                                                        if (totalfile_length == 1) {
                                                                            totalfile_length = 1;
                                                                        } else if (totalfile_length == 2) {
                                                                            totalfile_length = 2;
                                                                        } else {
                                                                            totalfile_length = 0;
                                                                        }

                                                                        // The progress dialog is skipped only when both
                                                                        // attachments are already on the server. Otherwise
                                                                        // it shows even when no file is being sent, and the
                                                                        // response callbacks dismiss it.
                                                                        if (isEdit_brouchre_rent && isEdit_deed_rent) {

                                                                        } else {
                                                                            progressDialog.show();
                                                                        }
                                                                        // The brochure body is added before the deed body,
                                                                        // and the progress mapping depends on that order:
                                                                        // the brochure fills the first share of the bar and
                                                                        // the deed the rest.
                                                                        if (!isEdit_brouchre_rent && file_cv != null && file_cv.exists()) {
                                                                            builder.addFormDataPart("file_name_bro", file_cv.getName());
                                                                            final int finalTotalfile_length = totalfile_length;
                                                                            ProgressRequestBody fileBody = new ProgressRequestBody(file_cv, "text/plain", new ProgressRequestBody.UploadCallbacks() {
                                                                                @Override
                                                                                public void onProgressUpdate(int percentage) {
                                                                                    // Brochure progress is divided by the file count, so
                                                                                    // with two files 40 % of the brochure shows as 20
                                                                                    // and the brochure fills the first half. Alone, it
                                                                                    // maps one to one. The count is at least 1 here
                                                                                    // because this file was counted.
                                                                                    Log.e("PROGRESS", "onProgressUpdate: " + percentage / finalTotalfile_length + " %");
                                                                                    progressDialog.setProgress(percentage / finalTotalfile_length);
                                                                                }

                                                                                @Override
                                                                                public void onError() {

                                                                                }

                                                                                @Override
                                                                                public void onFinish() {

                                                                                }
                                                                            });
                                                                            builder.addFormDataPart("brochure", file_cv.getName(), fileBody);
                                                                        }

                                                                        if (!isEdit_deed_rent && fileupload_title != null && fileupload_title.exists()) {
                                                                            builder.addFormDataPart("file_name_deed", fileupload_title.getName());

                                                                            final int finalTotalfile_length = totalfile_length;
                                                                            ProgressRequestBody fileBody = new ProgressRequestBody(fileupload_title, "text/plain", new ProgressRequestBody.UploadCallbacks() {
                                                                                @Override
                                                                                public void onProgressUpdate(int percentage) {
                                                                                    if (finalTotalfile_length == 1) {
                                                                                        progressDialog.setProgress(percentage);
                                                                                        Log.e("PROGRESS", "onProgressUpdate: " + percentage + " %");
                                                                                    } else {
                                                                                        // The deed fills the bar alone when it is the only
                                                                                        // file. With two files it maps into the second half,
                                                                                        // so 40 % of the deed shows as (40 + 100) / 2 = 70.
                                                                                        int progress = (percentage + 100) / 2;
                                                                                        progressDialog.setProgress(progress);
                                                                                        Log.e("PROGRESS", "onProgressUpdate: " + progress + " %");
                                                                                    }

                                                                                }

                                                                                @Override
                                                                                public void onError() {

                                                                                }

                                                                                @Override
                                                                                public void onFinish() {

                                                                                }
                                                                            });
                                                                            builder.addFormDataPart("deed", fileupload_title.getName(), fileBody);
                                                                        }


                                                                        // clone() sends a fresh copy of the call and leaves
                                                                        // the original unexecuted; the original is still
                                                                        // passed to ResponseHandler.
                                                                        Retrofit_Helper helper = new Retrofit_Helper();
                                                                        Call<JsonObject> call = helper.getRetrofitBuilder().getAddPrptyFirstStep(builder.build());
                                                                        call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
                                                                            @Override
                                                                            public void getResponse(int status_code, JsonObject response) {
                                                                                Log.d("addbuy", "ch: error code (3) " + response);
                                                                                // The dialog is dismissed first on every response,
                                                                                // whatever the body says.
                                                                                if (progressDialog.isShowing()) {
                                                                                    progressDialog.dismiss();
                                                                                }
                                                                                // Any parse or lookup failure inside this try is
                                                                                // swallowed without a message, after the dialog has
                                                                                // already closed.
                                                                                try {
                                                                                    JSONObject object = new JSONObject(response.toString());
                                                                                    // ErrorCode 0 means success; any other code shows
                                                                                    // the server Message in a red toast and keeps the
                                                                                    // user on this screen.
                                                                                    if (object.getString("ErrorCode").equals("0")) {
                                                                                        // The returned id becomes the global step id and is
                                                                                        // persisted under Property_temp_id before
                                                                                        // FloorplanFragment is added. Because
                                                                                        // getEditAttributes tests the same global id, this
                                                                                        // fragment loads in edit mode next time.
                                                                                        Appliterals.PropertyListStep.propertyid = object.getJSONObject("Data").getInt("propertyid");
                                                                                        Appliterals.PropertyListStep.property_type = 2;
                                                                                        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(getActivity());
                                                                                        sharedPreferenceHelper.putInt(Appliterals.Property_temp_id, Appliterals.PropertyListStep.propertyid);
                                                                                        ((HomeActivity) getActivity()).addFragment(new FloorplanFragment());

                                                                                    } else {
                                                                                        ToastHelper.showCustomToast(getActivity(), object.getString("Message"), "red");
                                                                                    }
                                                                                } catch (Exception e) {

                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void getError(Call<JsonObject> call, String message) {
                                                                                // Transport or handler errors close the dialog, then
                                                                                // show the message in a red toast.
                                                                                Log.e("error>>addpropertyNext", "" + message);
                                                                                if (progressDialog.isShowing()) {
                                                                                    progressDialog.dismiss();
                                                                                }
                                                                                ToastHelper.showCustomToast(getActivity(), message, "red");

                                                                            }
                                                                        }, call));
                                                                    } else {
                                                                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.type_a_short_description), "red");
                                                                    }
                                                                } else {
                                                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_energytype), "red");
                                                                }

                                                            } else {
                                                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_waterheating), "red");
                                                            }
                                                        } else {
                                                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.sel_number_of_bathrooms), "red");
                                                        }
                                                    } else {
                                                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_bedrooms), "red");
                                                    }
                                                } else {
                                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_property_age), "red");
                                                }
                                            } else {
                                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_property), "red");
                                            }
                                        } else {
                                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Building_Architexture), "red");
                                        }
                                    } else {
                                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_valid_date), "red");
                                    }
                                } else {
                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Select_date), "red");
                                }
                            } else {
                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_floor_size), "red");
                            }
                        } else {
                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.valid_req_deposit), "red");
                        }
                    } else {
                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_required_deposit), "red");
                    }
                } else {
                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Select_currency), "red");
                }
            } else {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_valid_price), "red");
            }
        } else {
            ToastHelper.showCustomToast(getActivity(), getActivity().getString(R.string.Enter_price), "red");

        }
    }

    /**
     * Same sequence as nextWithout2checkings, with elevator and floor checked after age and sent
     * as elevator and floor_no; keep both methods in step when a field changes.
     */
    public void nextWith2checkings() {
        if (!add_price.getText().toString().equals("")) {
            String price = add_price.getText().toString().replace(",", "");
            if (Double.parseDouble(price) > 0) {
                if (currency != null) {
                    if (!Requrd_deposit.getText().toString().equals("")) {
                        String required_deposit = Requrd_deposit.getText().toString().replace(",", "");
                        if (Double.parseDouble(required_deposit) > 0) {
                            if (!edtx_floor_sz.getText().toString().trim().equals("")) {
                                if (!txt_date_available.getText().toString().trim().equals("")) {
                                    String mytime = txt_date_available.getText().toString().trim();
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                                    calendar.set(Calendar.MINUTE, 0);
                                    calendar.set(Calendar.SECOND, 0);
                                    calendar.set(Calendar.MILLISECOND, 0);
                                    Date currentTime = calendar.getTime();
                                    String now = String.valueOf(currentTime);
                                    SimpleDateFormat timeFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                                    Date myDate = null;
                                    try {
                                        myDate = timeFormat.parse(mytime);
                                        currentTime = timeFormat.parse(now);

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (currentTime.before(myDate) || currentTime.equals(myDate)) {
                                        if (!prpty_spinnr_achitecture.getText().toString().trim().equalsIgnoreCase("") && !prpty_spinnr_achitecture.getText().toString().trim().equalsIgnoreCase("select") && architectureType != null) {
                                            if (buildingType != null) {
                                                if (age != null) {
                                                    // Elevator and floor are required only on this path.
                                                    // clickSpinnerType resets both to null on every type
                                                    // change, so they must be picked again after
                                                    // switching type.
                                                    if (elevator != null) {
                                                        if (floor != null) {
                                                            if (bedroomCount != null) {
                                                                if (bathroomCount != null) {
                                                                    if (!prpty_spinnr_waterheating.getText().toString().equalsIgnoreCase("") && !prpty_spinnr_waterheating.getText().toString().equalsIgnoreCase("select") && waterHeatingType != null) {
                                                                        if (!prpty_spinnr_energy.getText().toString().equalsIgnoreCase("") && !prpty_spinnr_energy.getText().toString().equalsIgnoreCase("select") && propertyEnergyType != null) {
                                                                            if (!buildng_name_view.getText().toString().equals("")) {
                                                                                String unix_time = ZocUtils.generateEpochTime();
                                                                                String token_key = ZocUtils.generateMD5Hash(Appliterals.tokenkey + unix_time);
                                                                                MultipartBody.Builder builder = new MultipartBody.Builder();
                                                                                builder.setType(MultipartBody.FORM);
                                                                                builder.addFormDataPart("device_type", Appliterals.OS);
                                                                                builder.addFormDataPart("device_token", FirebaseInstanceId.getInstance().getToken());
                                                                                builder.addFormDataPart("unix_time", unix_time);
                                                                                builder.addFormDataPart("tokenkey", token_key);
                                                                                builder.addFormDataPart("user_id", new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
                                                                                builder.addFormDataPart("price", price);
                                                                                builder.addFormDataPart("deposite", required_deposit);
                                                                                builder.addFormDataPart("floor_size", edtx_floor_sz.getText().toString());
                                                                                builder.addFormDataPart("available_from", date_to_backend);
                                                                                builder.addFormDataPart("property_type", String.valueOf(buildingType.getId()));
                                                                                builder.addFormDataPart("property_name", prpty_title.getText().toString());
                                                                                builder.addFormDataPart("building_age", String.valueOf(age.getId()));
                                                                                // These are the ids of the chosen elevator and floor
                                                                                // entries, not their display texts.
                                                                                builder.addFormDataPart("elevator", String.valueOf(elevator.getId()));
                                                                                builder.addFormDataPart("floor_no", String.valueOf(floor.getId()));
                                                                                builder.addFormDataPart("bathroom", String.valueOf(bathroomCount.getId()));
                                                                                builder.addFormDataPart("bedroom", String.valueOf(bedroomCount.getId()));
                                                                                builder.addFormDataPart("energy_type", propertyEnergyType.getId().toString().trim());
                                                                                builder.addFormDataPart("architecture_type", architectureType.getId().toString().trim());
                                                                                builder.addFormDataPart("water_heating", waterHeatingType.getId().toString().trim());
                                                                                if (reputationable) {
                                                                                    builder.addFormDataPart("reputation", "1");
                                                                                } else {
                                                                                    builder.addFormDataPart("reputation", "0");
                                                                                }
                                                                                if (price_negotiable) {
                                                                                    builder.addFormDataPart("pirce_negotiable", "1");
                                                                                } else {
                                                                                    builder.addFormDataPart("pirce_negotiable", "0");
                                                                                }
                                                                                if (Appliterals.PropertyListStep.propertyid != 0) {
                                                                                    builder.addFormDataPart("property_id", String.valueOf(id_foredit));
                                                                                }
                                                                                builder.addFormDataPart("description", buildng_name_view.getText().toString());
                                                                                builder.addFormDataPart("currency_id", String.valueOf(currency.getId()));
                                                                                if (propertyAttributes.getData().getSaletype().size() > 0) {
                                                                                    for (Saletype zocSpinnerData : propertyAttributes.getData().getSaletype()) {
                                                                                        if (zocSpinnerData.getId() == 2) {
                                                                                            builder.addFormDataPart("type", String.valueOf(zocSpinnerData.getId()));
                                                                                        }
                                                                                    }
                                                                                }
                                                                                int totalfile_length = 0;
                                                                                if (!isEdit_brouchre_rent && file_cv != null && file_cv.exists()) {
                                                                                    totalfile_length++;
                                                                                }
                                                                                if (!isEdit_deed_rent && fileupload_title != null && fileupload_title.exists()) {
                                                                                    totalfile_length++;
                                                                                }
                                                                                if (totalfile_length == 1) {
                                                                                    totalfile_length = 1;
                                                                                } else if (totalfile_length == 2) {
                                                                                    totalfile_length = 2;
                                                                                } else {
                                                                                    totalfile_length = 0;
                                                                                }
                                                                                if (isEdit_brouchre_rent && isEdit_deed_rent) {

                                                                                } else {
                                                                                    progressDialog.show();
                                                                                }
                                                                                // The brochure body is added before the deed body
                                                                                // here too, which keeps the progress split below
                                                                                // correct.
                                                                                if (!isEdit_brouchre_rent && file_cv != null && file_cv.exists()) {
                                                                                    final int finalTotalfile_length = totalfile_length;
                                                                                    ProgressRequestBody fileBody = new ProgressRequestBody(file_cv, "text/plain", new ProgressRequestBody.UploadCallbacks() {
                                                                                        @Override
                                                                                        public void onProgressUpdate(int percentage) {
                                                                                            Log.e("PROGRESS", "onProgressUpdate: " + percentage / finalTotalfile_length + " %");
                                                                                            // Same split as in the other method: with two files
                                                                                            // the brochure covers 0 to 50.
                                                                                            progressDialog.setProgress(percentage / finalTotalfile_length);
                                                                                        }

                                                                                        @Override
                                                                                        public void onError() {

                                                                                        }

                                                                                        @Override
                                                                                        public void onFinish() {

                                                                                        }
                                                                                    });
                                                                                    builder.addFormDataPart("brochure", file_cv.getName(), fileBody);
                                                                                    builder.addFormDataPart("file_name_bro", file_cv.getName());
                                                                                }
                                                                                if (!isEdit_deed_rent && fileupload_title != null && fileupload_title.exists()) {
                                                                                    builder.addFormDataPart("file_name_deed", fileupload_title.getName());
                                                                                    final int finalTotalfile_length = totalfile_length;
                                                                                    ProgressRequestBody fileBody = new ProgressRequestBody(fileupload_title, "text/plain", new ProgressRequestBody.UploadCallbacks() {
                                                                                        @Override
                                                                                        public void onProgressUpdate(int percentage) {
                                                                                            if (finalTotalfile_length == 1) {
                                                                                                progressDialog.setProgress(percentage);
                                                                                                Log.e("PROGRESS", "onProgressUpdate: " + percentage + " %");
                                                                                            } else {
                                                                                                // Second half for the deed when both files upload:
                                                                                                // 100 % gives (100 + 100) / 2 = 100.
                                                                                                int progress = (percentage + 100) / 2;
                                                                                                progressDialog.setProgress(progress);
                                                                                                Log.e("PROGRESS", "onProgressUpdate: " + progress + " %");

                                                                                            }
                                                                                        }

                                                                                        @Override
                                                                                        public void onError() {

                                                                                        }

                                                                                        @Override
                                                                                        public void onFinish() {

                                                                                        }
                                                                                    });
                                                                                    builder.addFormDataPart("deed", fileupload_title.getName(), fileBody);
                                                                                }


                                                                                Retrofit_Helper helper = new Retrofit_Helper();
                                                                                Call<JsonObject> call = helper.getRetrofitBuilder().getAddPrptyFirstStep(builder.build());
                                                                                // Response handling matches nextWithout2checkings:
                                                                                // dismiss, check ErrorCode, store the id and move on
                                                                                // to FloorplanFragment.
                                                                                call.clone().enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
                                                                                    @Override
                                                                                    public void getResponse(int status_code, JsonObject response) {
                                                                                        Log.d("addbuy", "ch: error code (3) " + response);
                                                                                        if (progressDialog.isShowing()) {
                                                                                            progressDialog.dismiss();
                                                                                        }
                                                                                        try {
                                                                                            JSONObject object = new JSONObject(response.toString());
                                                                                            if (object.getString("ErrorCode").equals("0")) {
                                                                                                Appliterals.PropertyListStep.propertyid = object.getJSONObject("Data").getInt("propertyid");
                                                                                                Appliterals.PropertyListStep.property_type = 2;
                                                                                                SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(getActivity());
                                                                                                sharedPreferenceHelper.putInt(Appliterals.Property_temp_id, Appliterals.PropertyListStep.propertyid);
                                                                                                ((HomeActivity) getActivity()).addFragment(new FloorplanFragment());

                                                                                            } else {
                                                                                                ToastHelper.showCustomToast(getActivity(), object.getString("Message"), "red");
                                                                                            }
                                                                                        } catch (Exception e) {

                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void getError(Call<JsonObject> call, String message) {
                                                                                        Log.e("error>>>>", "" + message);
                                                                                        if (progressDialog.isShowing()) {
                                                                                            progressDialog.dismiss();
                                                                                        }
                                                                                        ToastHelper.showCustomToast(getActivity(), message, "red");

                                                                                    }
                                                                                }, call));
                                                                            } else {
                                                                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.type_a_short_description), "red");
                                                                            }
                                                                        } else {
                                                                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_energytype), "red");
                                                                        }

                                                                    } else {
                                                                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_waterheating), "red");
                                                                    }
                                                                } else {
                                                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.sel_number_of_bathrooms), "red");
                                                                }
                                                            } else {
                                                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_bedrooms), "red");
                                                            }
                                                        } else {
                                                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_floor), "red");
                                                        }
                                                    } else {
                                                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Select_property_elevator), "red");
                                                    }
                                                } else {
                                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_property_age), "red");
                                                }
                                            } else {
                                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_property), "red");
                                            }
                                        } else {
                                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Building_Architexture), "red");
                                        }
                                    } else {
                                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_valid_date), "red");
                                    }
                                } else {
                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Select_date), "red");
                                }
                            } else {
                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_floor_size), "red");
                            }
                        } else {
                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.valid_req_deposit), "red");
                        }
                    } else {
                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_required_deposit), "red");
                    }
                } else {
                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Select_currency), "red");
                }
            } else {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_valid_price), "red");
            }
        } else {
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Enter_price), "red");

        }

    }


    /**
     * Brochure chooser. If the system says a rationale for write storage should be shown, the
     * settings dialog opens instead. Otherwise the method requests read permission with
     * PDF_REQ_CODE_1, or, when it is already held, starts FileChooserActivity with that code as
     * its Key extra.
     */
    public void uploadfile() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), WRITE_EXTERNAL_STORAGE)) {
            gotoAppDetailsPage();
        } else {
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), READ_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, PDF_REQ_CODE_1);

            } else {
                // The chosen path comes back in onActivityResult under the same code.
                Intent intent = new Intent(getActivity(), FileChooserActivity.class);
                intent.putExtra("Key", PDF_REQ_CODE_1);
                startActivityForResult(intent, PDF_REQ_CODE_1);
            }
        }
    }

    /**
     * Deed counterpart of uploadfile, using PDF_REQ_CODE_2.
     */
    public void uploadtitledeed() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), WRITE_EXTERNAL_STORAGE)) {
            gotoAppDetailsPage();
        } else {
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), READ_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{READ_EXTERNAL_STORAGE}, PDF_REQ_CODE_2);

            } else {
                Intent intent = new Intent(getActivity(), FileChooserActivity.class);
                intent.putExtra("Key", PDF_REQ_CODE_2);
                startActivityForResult(intent, PDF_REQ_CODE_2);
            }
        }
    }

    /**
     * Shows a date picker that opens on today and blocks earlier days; a chosen date updates both
     * the displayed text and date_to_backend.
     */
    public void showDatepickerDialog() {
        DatePickerDialog.OnDateSetListener mDateSetListener =
                new DatePickerDialog.OnDateSetListener() {

                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Sets the minimum on the picker that reported the date; the dialog's
                        // picker already got it below.
                        view.setMinDate(System.currentTimeMillis() - 1000);
                        // Day and month are zero-padded to two digits, and monthOfYear is 0-based,
                        // hence the +1; day 5 with month index 2 gives 05 and 03.
                        if (dayOfMonth <= 9)
                            str_day = "0" + dayOfMonth;
                        else
                            str_day = "" + dayOfMonth;
                        if ((monthOfYear + 1 <= 9))
                            str_month = "0" + (monthOfYear + 1);
                        else
                            str_month = "" + (monthOfYear + 1);
                        str_year = String.valueOf(year);
                        StringBuffer strBuf = new StringBuffer()
                                .append(str_day).append("/").append(str_month)
                                .append("/").append(year);

                        // The same parts are reordered: the display becomes 05/03/year and the
                        // server string 03/05/year.
                        date_to_backend = str_month + "/" + str_day + "/" + str_year;
                        txt_date_available.setText(strBuf.toString());
                    }
                };
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Changes the default locale for the whole app process, not just this dialog, and it stays
        // changed afterwards.
        Locale.setDefault(Locale.ENGLISH);
        DatePickerDialog dodDatePickerDialog = new DatePickerDialog(getActivity(),
                mDateSetListener, year, month, day);
        // A minimum of one second before now disables all earlier days.
        dodDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dodDatePickerDialog.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Routes permission results by request code. The two chooser codes share one shape, and
        // DOWNLOAD_PDF resumes a pending view.
        switch (requestCode) {
            case PDF_REQ_CODE_1:
                // A non-empty result re-checks the permission itself rather than reading
                // grantResults; if it is granted the chooser opens, and if refused the settings
                // dialog opens.
                if (grantResults.length > 0) {
                    int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), READ_EXTERNAL_STORAGE);
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

                        Intent intent = new Intent(getActivity(), FileChooserActivity.class);
                        intent.putExtra("Key", PDF_REQ_CODE_1);
                        startActivityForResult(intent, PDF_REQ_CODE_1);
                    } else {
                        gotoAppDetailsPage();
                    }
                } else {
                    // Empty result arrays mean the request was cancelled, and then the settings
                    // dialog opens only if a write-storage rationale is due.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), WRITE_EXTERNAL_STORAGE)) {
                        gotoAppDetailsPage();
                    }
                }
                break;

            case PDF_REQ_CODE_2:
                if (grantResults.length > 0) {
                    int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), READ_EXTERNAL_STORAGE);
                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(getActivity(), FileChooserActivity.class);
                        intent.putExtra("Key", PDF_REQ_CODE_2);
                        startActivityForResult(intent, PDF_REQ_CODE_2);
                    } else {
                        gotoAppDetailsPage();
                    }
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), WRITE_EXTERNAL_STORAGE)) {
                        gotoAppDetailsPage();
                    }
                }
                break;
            case DOWNLOAD_PDF:
                // Goes on only if the first result is a grant. It then reopens whichever
                // attachment isBrochure or isTitledeed names, using the download_url set when the
                // view was tapped.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                if (isBrochure) {
                    if (file_cv != null) {
                        downloadUrl(file_cv, download_url);
                    }
                } else if (isTitledeed) {
                    if (fileupload_title != null) {
                        downloadUrl(fileupload_title, download_url);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Asks whether to open this app's system settings page, where storage access can be switched
     * on; No only closes the dialog.
     */
    private void gotoAppDetailsPage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.app_name);
        builder.setMessage(getActivity().getResources().getString(R.string.enabe_perm_read));
        builder.setPositiveButton(getActivity().getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                // Returning from settings with code 12 matches neither branch in onActivityResult.
                startActivityForResult(intent, 12);
            }
        });
        builder.setNegativeButton(getActivity().getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the brochure chooser result: the path arrives as the result extra and is
        // accepted only if its size in whole megabytes is 8 or less.
        if (requestCode == PDF_REQ_CODE_1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("result");
                    file_cv = new File(result);
                    // Integer division floors twice: 9,000,000 bytes gives 8789 KB, then 8 MB, and
                    // is accepted, while 9,437,184 bytes gives exactly 9 and is rejected.
                    long pdf_Size_in_mb = file_cv.length() / 1024 / 1024;
                    if (pdf_Size_in_mb <= 8) {
                        layout_file_uploadcv.setVisibility(View.VISIBLE);
                        buy_upload_cv.setVisibility(View.GONE);
                        buy_upload_cv1.setVisibility(View.GONE);
                        txt_filename.setText(file_cv.getName());
                        // A fresh pick replaces any server brochure for both viewing and upload.
                        // The URL is cleared and the edit flag dropped, so viewbrochure opens the
                        // local file and submit sends it.
                        download_url_brochure = "";
                        isEdit_brouchre_rent = false;
                    } else {
                        // A file that is too large is discarded, the upload controls are restored
                        // and a short toast is shown.
                        file_cv = null;
                        layout_file_uploadcv.setVisibility(View.GONE);
                        upload_cv_txt.setVisibility(View.VISIBLE);
                        buy_upload_cv.setVisibility(View.VISIBLE);
                        buy_upload_cv1.setVisibility(View.INVISIBLE);
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.File_size_exceeded), Toast.LENGTH_SHORT).show();

                    }
                }
            }
        }
        // Deed counterpart, with the same whole-megabyte limit.
        if (requestCode == PDF_REQ_CODE_2) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("result");
                    fileupload_title = new File(result);
                    long pdf_Size_in_mb = fileupload_title.length() / 1024 / 1024;
                    if (pdf_Size_in_mb <= 8) {
                        layout_file_titledeed.setVisibility(View.VISIBLE);
                        txt_filename_titledeed.setText(fileupload_title.getName());
                        buy_upload_titledeed.setVisibility(View.GONE);
                        buy_upload_titledeed1.setVisibility(View.GONE);
                        download_url_deed = "";
                        isEdit_deed_rent = false;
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
        }
    }

    /**
     * Preselects the first currency so a new listing starts with one chosen, then starts the edit
     * load.
     */
    public void setPostProperties() {


        if (propertyAttributes.getData() != null) {
            if (propertyAttributes.getData().getCurrency().size() > 0) {
                // With an empty currency list, currency stays null and submit stops at
                // Select_currency until the user picks one.
                currency = propertyAttributes.getData().getCurrency().get(0);
                Price_spinner.setText(propertyAttributes.getData().getCurrency().get(0).getCurrencyCode());
                String amount = "<a>" + getResources().getString(R.string.price_month) + "<font color='#EE0000'>*</font>" + " (" + propertyAttributes.getData().getCurrency().get(0).getCurrencyCode() + ")" + "</a>";
                txt_price.setText(Html.fromHtml(amount));
                String deposit = "<a>" + getResources().getString(R.string.price_month) + "<font color='#EE0000'>*</font>" + " (" + propertyAttributes.getData().getCurrency().get(0).getCurrencyCode() + ")" + "</a>";
                txt_deposit.setText(Html.fromHtml(deposit));
            }

        }
        // Runs whether or not propertyAttributes has data.
        getEditAttributes();
    }

    public void getEditAttributes() {
        // The global Appliterals.PropertyListStep.propertyid decides edit mode, not the id_foredit
        // argument: a non-zero value loads the saved property, and zero only defaults the date to
        // today.
        if (Appliterals.PropertyListStep.propertyid != 0) {
            // The login id in preferences must be numeric, because Integer.parseInt throws on
            // anything else.
            int lgn_id = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
            Retrofit_Helper helper = new Retrofit_Helper();
            Call<JsonObject> call = helper.getRetrofitBuilder().getBuildingDetails(Appliterals.PropertyListStep.propertyid, lgn_id, 0, "", "", "");
            call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                @Override
                public void getResponse(int status_code, JsonObject response) {

                    try {
                        JSONObject object1 = new JSONObject(response.toString());
                        // Only ErrorCode 0 fills the form; other codes show the server message in
                        // a toast.
                        if (object1.getString("ErrorCode").equals("0")) {
                            // Gson maps the whole response onto PropertyDetail.
                            propertyDetails = new GsonBuilder().create().fromJson(response, PropertyDetail.class);
                            // Only a property of type 2 is loaded into this form and published as
                            // Appliterals.propertyDetails, which close_cv, close_title and
                            // removeImagefromServer read. Other types fill nothing.
                            if (propertyDetails.getData().getProperty().getPropertyType() == 2) {
                                Appliterals.propertyDetails = propertyDetails;

                                /*rent Edit fields*/
                                prpty_title.setText(propertyDetails.getData().getProperty().getPropertyName());
                                double value = propertyDetails.getData().getProperty().getPrice();
                                // Price and deposit are shown with the shared comma formatter, and
                                // the submit methods strip those commas again.
                                String price = Appliterals.DecimalpointManager.formatter_comma_seperable.format(value);
                                add_price.setText("" + price);
                                double value2 = propertyDetails.getData().getProperty().getDeposite();
                                String required_deposite = Appliterals.DecimalpointManager.formatter_comma_seperable.format(value2);
                                Requrd_deposit.setText("" + required_deposite);
                                // The loaded id replaces the argument, so the next submit sends
                                // this property's id.
                                id_foredit = propertyDetails.getData().getProperty().getId();
                                if (propertyDetails.getData().getProperty().getFloorSize() != null) {
                                    edtx_floor_sz.setText(propertyDetails.getData().getProperty().getFloorSize());
                                }
                                // The saved date is taken to be in month/day/year order, like
                                // date_to_backend; a missing or empty value falls back to today.
                                if (propertyDetails.getData().getProperty().getDateMoving() != null && !propertyDetails.getData().getProperty().getDateMoving().equalsIgnoreCase("")) {
                                    date_to_backend = propertyDetails.getData().getProperty().getDateMoving();
                                    String[] arr1 = date_to_backend.split("/");
                                    // Swaps the first two parts for display, so 03/05/year becomes
                                    // 05/03/year. A value without two slashes throws here, and the
                                    // outer catch stops filling the remaining fields.
                                    String datemoving = arr1[1] + "/" + arr1[0] + "/" + arr1[2];
                                    txt_date_available.setText(datemoving);
                                } else {
                                    // Today in both orders, as for a new listing.
                                    Date date = new Date();
                                    String modifiedDate = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(date);
                                    date_to_backend = modifiedDate;
                                    String modifiedDatefordisplay = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date);
                                    txt_date_available.setText(modifiedDatefordisplay);
                                }
                                // The negotiable flag comes back as the number 1, while the
                                // reputation below is compared as the string 1.
                                if (propertyDetails.getData().getProperty().getPirceNegotiable() == 1) {
                                    price_negotiable = true;
                                    img_price_yes.setImageResource(R.drawable.yes);
                                    img_price_text_no.setImageResource(R.drawable.no);
                                } else {
                                    price_negotiable = false;
                                    img_price_text_no.setImageResource(R.drawable.yes);
                                    img_price_yes.setImageResource(R.drawable.no);
                                }
                                if (propertyDetails.getData().getProperty().getReputation().equals("1")) {
                                    reputationable = true;
                                    img_reput_yes.setImageResource(R.drawable.yes);
                                    img_reput_text_no.setImageResource(R.drawable.no);
                                } else {
                                    reputationable = false;
                                    img_reput_text_no.setImageResource(R.drawable.yes);
                                    img_reput_yes.setImageResource(R.drawable.no);
                                }
                                // Only the first saved brochure is shown. Its URL goes to
                                // download_url_brochure for viewing. file_cv is a File built from
                                // that URL, non-null so viewbrochure proceeds, yet never present
                                // locally; isEdit_brouchre_rent keeps it out of the upload.
                                if (propertyDetails.getData().getProperty().getProperty_brochures().size() > 0) {
                                    Property_brochure property_brochure = propertyDetails.getData().getProperty().getProperty_brochures().get(0);
                                    download_url_brochure = Retrofit_Helper.image_base_url + property_brochure.getBrochure();
                                    file_cv = new File(Retrofit_Helper.image_base_url + property_brochure.getBrochure());
                                    layout_file_uploadcv.setVisibility(View.VISIBLE);
                                    buy_upload_cv1.setVisibility(View.GONE);
                                    buy_upload_cv.setVisibility(View.GONE);
                                    txt_filename.setText(property_brochure.getFile_name_bro());
                                    isEdit_brouchre_rent = true;
                                }
                                // Deed counterpart: the first saved deed's URL is kept for viewing
                                // and the deed is excluded from upload.
                                if (propertyDetails.getData().getProperty().getProperty_deeds().size() > 0) {
                                    Property_Deed property_deed = propertyDetails.getData().getProperty().getProperty_deeds().get(0);
                                    download_url_deed = Retrofit_Helper.image_base_url + property_deed.getTitleDeed();
                                    fileupload_title = new File(Retrofit_Helper.image_base_url + property_deed.getTitleDeed());
                                    layout_file_titledeed.setVisibility(View.VISIBLE);
                                    txt_filename_titledeed.setText(property_deed.getFile_name_deed());
                                    buy_upload_titledeed.setVisibility(View.GONE);
                                    buy_upload_titledeed1.setVisibility(View.GONE);
                                    isEdit_deed_rent = true;
                                }
                                if (propertyDetails.getData().getProperty().getBuildingType() != null) {
                                    // Applies the same elevator and floor enabling rules as
                                    // clickSpinnerType, using the saved building type.
                                    building_type = propertyDetails.getData().getProperty().getBuildingType().getType();
                                    if (building_type == 1) {
                                        String elevator = "<a><font color='#000000'>" + getResources().getString(R.string.PropertyBuyFragmentElevators) + "</font><font color='#EE0000'>*</font></a>";
                                        elevators_txt.setText(Html.fromHtml(elevator));
                                        prpty_spinnr_elevator.setEnabled(true);
                                        prpty_spinnr_elevator.setText(getActivity().getResources().getString(R.string.PropertyRentFragment_Select));
                                        prpty_spinnr_elevator.setTextColor(Color.parseColor("#aaaaaa"));

                                        String building_floor = "<a><font color='#000000'>" + getResources().getString(R.string.building_floor_no) + "</font><font color='#EE0000'>*</font></a>";
                                        building_flr_no_txt.setText(Html.fromHtml(building_floor));
                                        prpty_spinnr_buildno.setEnabled(true);
                                        prpty_spinnr_buildno.setText(getActivity().getResources().getString(R.string.PropertyRentFragment_Select));
                                        prpty_spinnr_buildno.setTextColor(Color.parseColor("#aaaaaa"));
                                    } else {
                                        elevators_txt.setText(getActivity().getResources().getString(R.string.PropertyRentFragment_Elevators_));
                                        elevators_txt.setTextColor(Color.parseColor("#aaaaaa"));
                                        prpty_spinnr_elevator.setEnabled(false);
                                        prpty_spinnr_elevator.setText(getActivity().getResources().getString(R.string.PropertyRentFragment_Select));
                                        prpty_spinnr_elevator.setTextColor(Color.parseColor("#aaaaaa"));

                                        building_flr_no_txt.setText(getActivity().getResources().getString(R.string.PropertyRentFragment_building_floor_no_));
                                        building_flr_no_txt.setTextColor(Color.parseColor("#aaaaaa"));
                                        prpty_spinnr_buildno.setEnabled(false);
                                        prpty_spinnr_buildno.setText(getActivity().getResources().getString(R.string.PropertyRentFragment_Select));
                                        prpty_spinnr_buildno.setTextColor(Color.parseColor("#aaaaaa"));
                                    }
                                    // Selects the attribute entry whose id equals the saved
                                    // building type id, so buildingType is the same list entry the
                                    // picker would return; the loop stops at the first match.
                                    for (BuildingType zocSpinnerData : propertyAttributes.getData().getBuildingType()) {
                                        if (zocSpinnerData.getId() == propertyDetails.getData().getProperty().getBuildingType().getId()) {
                                            buildingType = zocSpinnerData;
                                            prpty_spinnr_type.setText(zocSpinnerData.getData());
                                            if (!prpty_spinnr_type.getText().toString().trim().equalsIgnoreCase("select")) {
                                                prpty_spinnr_type.setTextColor(Color.parseColor("#000000"));
                                            }
                                            break;
                                        }
                                    }
                                }
                                // Age is matched by its display text, not by id.
                                for (Age zocSpinnerData : propertyAttributes.getData().getAges()) {
                                    if (zocSpinnerData.getData().equals(propertyDetails.getData().getProperty().getAgeBuilding())) {
                                        age = zocSpinnerData;
                                        prpty_spinnr_age.setText(zocSpinnerData.getData());
                                        if (!prpty_spinnr_age.getText().toString().trim().equalsIgnoreCase("select")) {
                                            prpty_spinnr_age.setTextColor(Color.parseColor("#000000"));
                                        }
                                        break;
                                    }
                                }
                                // Elevator and floor are restored only for building type 1. The
                                // elevator compares its text, ignoring case, with the saved number
                                // turned into a string; the floor compares with the saved floor
                                // text.
                                if (building_type == 1) {
                                    for (Elevator zocSpinnerData : propertyAttributes.getData().getElevators()) {
                                        if (zocSpinnerData.getData().equalsIgnoreCase(String.valueOf(propertyDetails.getData().getProperty().getElevator()))) {
                                            elevator = zocSpinnerData;
                                            prpty_spinnr_elevator.setText(zocSpinnerData.getData());
                                            if (!prpty_spinnr_elevator.getText().toString().trim().equalsIgnoreCase("select")) {
                                                prpty_spinnr_elevator.setTextColor(Color.parseColor("#000000"));
                                            }
                                            break;
                                        }
                                    }
                                }
                                if (building_type == 1) {
                                    for (Floor zocSpinnerData : propertyAttributes.getData().getFloor()) {
                                        if (zocSpinnerData.getData().equalsIgnoreCase(propertyDetails.getData().getProperty().getFloorNo())) {
                                            floor = zocSpinnerData;
                                            prpty_spinnr_buildno.setText(floor.getData());
                                            if (!prpty_spinnr_buildno.getText().toString().trim().equalsIgnoreCase("select")) {
                                                prpty_spinnr_buildno.setTextColor(Color.parseColor("#000000"));
                                            }
                                            break;
                                        }
                                    }
                                }
                                // Bedrooms are matched by id, compared as strings.
                                for (BedroomCount zocSpinnerData : propertyAttributes.getData().getBedroomCounts()) {
                                    if (zocSpinnerData.getId().toString().equalsIgnoreCase(String.valueOf(propertyDetails.getData().getProperty().getPropertyBedrooms().getId()))) {
                                        bedroomCount = zocSpinnerData;
                                        prpty_spinnr_bedroom.setText(bedroomCount.getData());
                                        if (!prpty_spinnr_bedroom.getText().toString().trim().equalsIgnoreCase("select")) {
                                            prpty_spinnr_bedroom.setTextColor(Color.parseColor("#000000"));
                                        }
                                        break;
                                    }
                                }

                                // Bathrooms here and currency below are matched by id.
                                for (BathroomCount zocSpinnerData : propertyAttributes.getData().getBathroomCount()) {
                                    if (zocSpinnerData.getId() == propertyDetails.getData().getProperty().getPropertyBathrooms().getId()) {
                                        bathroomCount = zocSpinnerData;
                                        prpty_spinnr_bathroom.setText(bathroomCount.getData());
                                        if (!prpty_spinnr_bathroom.getText().toString().trim().equalsIgnoreCase("select")) {
                                            prpty_spinnr_bathroom.setTextColor(Color.parseColor("#000000"));
                                        }
                                        break;
                                    }
                                }

                                // A matching currency overrides the first-entry default from
                                // setPostProperties and rebuilds both labels.
                                for (Currency zocSpinnerData : propertyAttributes.getData().getCurrency()) {
                                    if (zocSpinnerData.getId() == propertyDetails.getData().getProperty().getCurrencyId()) {
                                        currency = zocSpinnerData;
                                        Price_spinner.setText(zocSpinnerData.getCurrencyCode());
                                        String amount = "<a>" + getResources().getString(R.string.price_month) + "<font color='#EE0000'>*</font>" + " (" + zocSpinnerData.getCurrencyCode() + ")" + "</a>";
                                        txt_price.setText(Html.fromHtml(amount));
                                        String deposit = "<a>" + getResources().getString(R.string.required_deposit_) + "<font color='#EE0000'>*</font>" + " (" + zocSpinnerData.getCurrencyCode() + ")" + "</a>";
                                        txt_deposit.setText(Html.fromHtml(deposit));
                                        break;
                                    }
                                }
                                // Architecture, water heating and energy show the saved text
                                // directly, then look for an entry whose type text equals it
                                // exactly. The loop has no break, so the last equal entry wins;
                                // with no match the object stays null and submit asks for the
                                // field again.
                                if (propertyDetails.getData().getProperty().getArchitectureType() != null) {
                                    prpty_spinnr_achitecture.setText(propertyDetails.getData().getProperty().getArchitectureType());
                                    for (int i = 0; i < dynamicSources.getDynamicSourcesData().getArchitectureTypes().size(); i++) {
                                        if (propertyDetails.getData().getProperty().getArchitectureType().equals(dynamicSources.getDynamicSourcesData().getArchitectureTypes().get(i).getType())) {
                                            architectureType = dynamicSources.getDynamicSourcesData().getArchitectureTypes().get(i);
                                        }
                                    }
                                    if (!prpty_spinnr_achitecture.getText().toString().trim().equalsIgnoreCase("select")) {
                                        prpty_spinnr_achitecture.setTextColor(Color.parseColor("#000000"));
                                    }
                                }
                                if (propertyDetails.getData().getProperty().getWaterHeating() != null) {
                                    prpty_spinnr_waterheating.setText(propertyDetails.getData().getProperty().getWaterHeating());
                                    for (int i = 0; i < dynamicSources.getDynamicSourcesData().getWaterHeatingTypes().size(); i++) {
                                        if (propertyDetails.getData().getProperty().getWaterHeating().equals(dynamicSources.getDynamicSourcesData().getWaterHeatingTypes().get(i).getType())) {
                                            waterHeatingType = dynamicSources.getDynamicSourcesData().getWaterHeatingTypes().get(i);
                                        }
                                    }
                                    if (!prpty_spinnr_waterheating.getText().toString().trim().equalsIgnoreCase("select")) {
                                        prpty_spinnr_waterheating.setTextColor(Color.parseColor("#000000"));
                                    }
                                }
                                if (propertyDetails.getData().getProperty().getEnergyType() != null) {
                                    prpty_spinnr_energy.setText(propertyDetails.getData().getProperty().getEnergyType());
                                    for (int i = 0; i < dynamicSources.getDynamicSourcesData().getPropertyEnergyTypes().size(); i++) {
                                        if (propertyDetails.getData().getProperty().getEnergyType().equals(dynamicSources.getDynamicSourcesData().getPropertyEnergyTypes().get(i).getType())) {
                                            propertyEnergyType = dynamicSources.getDynamicSourcesData().getPropertyEnergyTypes().get(i);
                                        }
                                    }
                                    if (!prpty_spinnr_energy.getText().toString().trim().equalsIgnoreCase("select")) {
                                        prpty_spinnr_energy.setTextColor(Color.parseColor("#000000"));
                                    }
                                }

                                // The saved description fills the free-text field.
                                buildng_name_view.setText(propertyDetails.getData().getProperty().getAboutProperty());
                            }
                        } else {
                            ToastHelper.showCustomToast(getActivity(), object1.getString("Message"), "red");
                        }
                    } catch (Exception e) {
                        // Any failure while filling is only logged, and the fields set so far keep
                        // their values.
                        Log.e("TAG", e.toString());
                    }
                }

                @Override
                public void getError(Call<JsonObject> call, String message) {
                    // Load errors are only logged, with no message to the user.
                    Log.e("error>getEditAttributes", "" + message);
                }
            }, call));
        } else {
            // New listing: the move-in date defaults to today, shown as day/month/year and sent as
            // month/day/year.
            Date date = new Date();
            String modifiedDate = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(date);
            date_to_backend = modifiedDate;
            String modifiedDatefordisplay = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date);
            txt_date_available.setText(modifiedDatefordisplay);

        }
    }

    /**
     * Deletes one stored attachment on the server by id. The slug propertyBrochure means the
     * brochure and any other slug means the deed. The call is signed with the same unix_time and
     * tokenkey pair as the submit request.
     */
    public void removeImagefromServer(int id, String slug) {
        String unix_time = ZocUtils.generateEpochTime();
        String token_key = ZocUtils.generateMD5Hash(Appliterals.tokenkey + unix_time);
        int lgnid = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call = helper.getRetrofitBuilder().deleteImageFromserver(lgnid, Appliterals.OS, FirebaseInstanceId.getInstance().getToken(), unix_time, token_key, slug, id);
        // The original call is enqueued here, not a clone.
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int status_code, JsonObject response) {
                try {
                    JSONObject object1 = new JSONObject(response.toString());
                    // On success, the first entry of the matching list in
                    // Appliterals.propertyDetails is dropped, so a second close finds the list
                    // empty and only resets the screen. The local file and upload controls reset
                    // the same way as in close_cv.
                    if (object1.getString("ErrorCode").equals("0")) {
                        Log.e("TAG", response.toString());
                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.deleted_successfully), "green");
                        if (slug.equals("propertyBrochure")) {
                            Appliterals.propertyDetails.getData().getProperty().getProperty_brochures().remove(0);
                            file_cv = null;
                            layout_file_uploadcv.setVisibility(View.GONE);
                            upload_cv_txt.setVisibility(View.VISIBLE);
                            buy_upload_cv1.setVisibility(View.INVISIBLE);
                            buy_upload_cv.setVisibility(View.VISIBLE);
                        } else {
                            Appliterals.propertyDetails.getData().getProperty().getProperty_deeds().remove(0);
                            fileupload_title = null;
                            layout_file_titledeed.setVisibility(View.GONE);
                            buy_upload_titledeed.setVisibility(View.VISIBLE);
                            buy_upload_titledeed1.setVisibility(View.INVISIBLE);
                            title_deed_txt.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A refused delete shows the server message and leaves the attachment
                        // shown.
                        ToastHelper.showCustomToast(getActivity(), object1.getString("Message"), "red");
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String message) {
                // Network errors are only logged, so the attachment stays visible.
                Log.e("error:removeimage", "" + message);
            }
        }, call));
    }


    /**
     * Closes a stream, logging any IOException, and ignores a null argument. Under the Closeable
     * contract, closing an already closed stream has no effect, so the finally block can call this
     * after the normal closes.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("TAG", e.toString());
            }
        }
    }

    /**
     * Downloads download_url into the path given as the first argument, then opens that path. An
     * empty path is returned when the copy fails, and then nothing is opened. The dialog blocks
     * the screen until onPostExecute.
     */
    public class DownloadPdfAsync extends AsyncTask<String, String, String> {
        /**
         * The download's own blocking dialog, separate from the fragment's upload dialog of the
         * same name.
         */
        ProgressDialog progressDialog;
        /**
         * Target path. It is cleared to empty on failure, and onPostExecute reads it again to
         * decide whether to open anything.
         */
        String filepath = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown on the main thread before doInBackground. It cannot be cancelled, so the user
            // waits until the download ends.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getActivity().getResources().getString(R.string.downloading));
            progressDialog.show();

        }

        @Override
        protected String doInBackground(String... strings) {

            int count;
            HttpURLConnection conection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                filepath = strings[0];


                // Reads the outer download_url when the task runs, not a value passed in, so
                // changing that field before this line changes what is fetched. A malformed URL is
                // an IOException and takes the failure path.
                URL url = new URL(download_url);
                conection = (HttpURLConnection) url.openConnection();

                conection.setRequestMethod("GET");
                conection.connect();

                // download the file
                input = new BufferedInputStream(conection.getInputStream());
                // Overwrites the empty file that downloadUrl created.
                output = new FileOutputStream(strings[0]);
                byte data[] = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (IOException e) {
                // Any I/O failure, including an error status that makes getInputStream throw,
                // empties filepath so onPostExecute opens nothing.
                e.printStackTrace();
                filepath = "";
            } finally {
                // Runs on both success and failure; the connection is released after both streams.
                closeQuietly(output);
                closeQuietly(input);
                if (conection != null) {
                    conection.disconnect();
                }
                // A failed copy leaves no cache file behind, so a later view downloads again.
                if (filepath.isEmpty()) {
                    new File(strings[0]).delete();
                }
            }


            return filepath;

        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog closes before the empty-path check, so a failed download ends with no
            // message.
            progressDialog.dismiss();
            if (filepath.isEmpty()) {
                return;
            }
            // Opens the downloaded file the same way downloadUrl opens a cached one.
            File file = new File(filepath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri pdfURI = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".fenvelix.appn.fenvelix.fenvelix.provider", file);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.addFlags(FLAG_GRANT_READ_URI_PERMISSION);
                pdfIntent.setDataAndType(pdfURI, "application/pdf");
                try {
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {

                }
            } else {
                Uri targetUri = Uri.fromFile(file);
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                pdfIntent.setDataAndType(targetUri, "application/pdf");
                try {
                    startActivity(pdfIntent);
                } catch (ActivityNotFoundException e) {

                }
            }
        }
    }
}
