/*
 * Shows a confirm-deal screen for one property and sends the user's offer for it. onCreateView
 * reads the property, request id and move dates from the arguments. It fills a summary with the
 * image, rating, room counts, availability and a price converted from USD through a stored
 * currency multiplier. The confirm button sends property type 1 through confirmDealForBuy, which
 * only needs the terms box ticked, and every other type through confirmDealForRent, which also
 * checks the move dates. The datemovingin and datemovingout strings, in dd-MM-yyyy form, are
 * shared by onCreateView, the date picker and the rent check. Amounts are divided by the
 * multiplier for display and multiplied back before they are sent.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.fenvelix.universalloader.UniversalimageBuilder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import fenvelix.appn.fenvelix.fenvelix.External.NumberTextWatcherForThousand;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.Terms;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyDetail;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyRatingTotal.PropertyRatingsTotal;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Must be hosted by HomeActivity, because onCreateView, cancel_Order and both successful offer
 * responses cast getActivity() to it.
 */
public class RequestofferFragment extends Fragment {

    /**
     * Keys for the two strings that newInstance stores. onCreateView reads other keys (Property,
     * requestid, moving_in, moving_out), so a fragment built only through newInstance has no
     * property and fails at the first getPropertyType call.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    Button btn_cancel;
    TextView textView_title, textView_location;
    TextView txt_bedroom_count, txt_bathroom_count;
    TextView currencycode, txt_status;
    EditText edt_offer_amount;
    RatingBar ratingBar1;
    PorterShapeImageView availbty_img1;
    CheckBox simpleCheckBox;
    ImageView img_violetdot;
    PropertyDetail propertyDetail;
    TextView txt_rating, txt_price_negotiable;
    TextView txt_price;
    View view;
    TextView currencycode2;
    /**
     * Passed through unchanged as request_id in both offer requests.
     */
    String requestid;
    TextView terms_cond, txt_movingin, txt_moving_out, textView_dateofmoving;
    /**
     * Rebuilt from the edit field at the start of each confirm method, so the value set in
     * onCreateView does not reach the request.
     */
    String edt_offer_amountValue;
    String move_in;
    /**
     * Move-in day, month (1-based) and year. They are filled only for property type 2 and give the
     * picker its lower bound, and they stay 0 otherwise.
     */
    int movinday;
    int movinmonth;
    int moveinyear;
    String str_day, str_month, str_year;
    String move_out;
    int moveoutday, moveoutmonth, moveoutyear;
    LinearLayout lin_parking, layout_movingin, layout_movingout;


    /**
     * Replaced on each showDate call, so only the latest picker is referenced.
     */
    DatePickerDialog datePickerDialog;

    /**
     * Chosen move dates as dd-MM-yyyy text. An empty string means no date, and confirmDealForRent
     * treats it that way with a specific toast for each date.
     */
    String datemovingin = "", datemovingout = "";

    /**
     * Stores the two strings under ARG_PARAM1 and ARG_PARAM2. Callers that need the screen to
     * render must add the keys onCreateView reads to the same arguments bundle.
     */
    public static RequestofferFragment newInstance(String param1, String param2) {
        RequestofferFragment fragment = new RequestofferFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public RequestofferFragment() {
        // Required empty public constructor
    }

    /**
     * Copies the two optional arguments. Without arguments both fields stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_confirmdeal, container, false);
        // Wires the @OnClick methods below to their views in the inflated layout, so it has to run
        // before the view is returned.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        ((HomeActivity) getActivity()).setupTitle(getResources().getString(R.string.confirm_deal));
        // Precondition: the arguments must hold a PropertyDetail under Property. For type 2 they
        // must also hold moving_in and moving_out as yyyy-MM-dd HH:mm:ss text.
        propertyDetail = (PropertyDetail) bundle.getSerializable("Property");
        requestid = bundle.getString("requestid");
        move_in = bundle.getString("moving_in");
        move_out = bundle.getString("moving_out");
        // Type 2 converts the server date-time text into the dd-MM-yyyy form used by the picker
        // and the rent check, and drops the time part.
        if (propertyDetail.getData().getProperty().getPropertyType() == 2) {
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            try {
                // The ENGLISH locale on both formats keeps parsing and output independent of
                // device settings. datemovingin keeps the zero-padded text that confirmDealForRent
                // later parses.
                move_in = targetFormat.format(originalFormat.parse(move_in));
                datemovingin = move_in;
                String[] separated = move_in.split("-");
                // Integer.parseInt drops leading zeros, so a day part of 05 is shown as 5. The
                // numbers also give the picker's minimum date.
                movinday = Integer.parseInt(separated[0]);
                movinmonth = Integer.parseInt(separated[1]);
                moveinyear = Integer.parseInt(separated[2]);
                txt_movingin.setText(movinday + "/" + movinmonth + "/" + moveinyear);
                move_out = targetFormat.format(originalFormat.parse(move_out));
                datemovingout = move_out;
                String[] separated1 = move_out.split("-");
                moveoutday = Integer.parseInt(separated1[0]);
                moveoutmonth = Integer.parseInt(separated1[1]);
                moveoutyear = Integer.parseInt(separated1[2]);
                txt_moving_out.setText(moveoutday + "/" + moveoutmonth + "/" + moveoutyear);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Type 1 goes to confirmDealForBuy, which ignores dates, so the whole moving-date section
        // is hidden.
        if (propertyDetail.getData().getProperty().getPropertyType() == 1) {
            textView_dateofmoving.setVisibility(View.GONE);
            layout_movingin.setVisibility(View.GONE);
            layout_movingout.setVisibility(View.GONE);

        }

        // Attached before any setText below, so the fixed price written into the field also passes
        // through this watcher.
        edt_offer_amount.addTextChangedListener(new NumberTextWatcherForThousand(edt_offer_amount));

        // Not negotiable: the converted list price is written into the field and the field is
        // locked, so the offer always equals the price.
        if (propertyDetail.getData().getProperty().getPirceNegotiable() == 0) {
            float currency_multiplier = new SharedPreferenceHelper(getActivity()).getFloat(Appliterals.Currency_Multipler, 0.0f);
            String Currency_symbol = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Currency_symbol, "");
            String Currency_code = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Currency_code, "");


            double Price_converted = 0.0;
            // The multiplier defaults to 0 when not stored, and then the USD price is used as is.
            // Otherwise the price is divided, for example 1000 USD with multiplier 0.5 shows 2000.
            if (currency_multiplier != 0.0f) {
                Price_converted = propertyDetail.getData().getProperty().getUsdPrice() / currency_multiplier;


            } else {
                Price_converted = propertyDetail.getData().getProperty().getUsdPrice();
            }


            // Formatted with decFormat_nopoints. The same text goes into the field, the cached
            // value and the negotiable label.
            String Price = String.valueOf(Appliterals.DecimalpointManager.decFormat_nopoints.format(Price_converted));
            edt_offer_amount.setText(Price);
            edt_offer_amount.setEnabled(false);
            edt_offer_amountValue = Price;
            txt_price_negotiable.setText(edt_offer_amountValue);


        } else {
            // Negotiable: the field stays empty and editable for the user's own amount, and the
            // label shows the negotiable wording instead of a price.
            edt_offer_amount.setEnabled(true);
            float currency_multiplier = new SharedPreferenceHelper(getActivity()).getFloat(Appliterals.Currency_Multipler, 0.0f);
            String Currency_symbol = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Currency_symbol, "");
            String Currency_code = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Currency_code, "");


            double Price_converted = 0.0;
            if (currency_multiplier != 0.0f) {
                Price_converted = propertyDetail.getData().getProperty().getUsdPrice() / currency_multiplier;


            } else {
                Price_converted = propertyDetail.getData().getProperty().getUsdPrice();
            }
            edt_offer_amountValue = String.valueOf(Appliterals.DecimalpointManager.decFormat_nopoints.format(Price_converted));
            txt_price_negotiable.setText(getActivity().getResources().getString(R.string.RequestofferFragment__price_negotiable));
        }


        if (propertyDetail.getData() != null) {
            if (propertyDetail.getData().getProperty() != null) {

                // A parking count of 0 hides the parking row, and any other count shows it.
                if (propertyDetail.getData().getProperty().getParkingCount() != 0) {
                    lin_parking.setVisibility(View.VISIBLE);
                } else {
                    lin_parking.setVisibility(View.GONE);
                }
                if (propertyDetail.getData().getProperty().getPropertyImages().size() > 0) {
                    if (propertyDetail.getData().getProperty().getPropertyImages() != null) {

                        // Only the first image is loaded, its relative path joined to
                        // Retrofit_Helper.image_base_url.
                        new UniversalimageBuilder(getActivity()).getImageloadConfig(Retrofit_Helper.image_base_url + propertyDetail.getData().getProperty().getPropertyImages().get(0).getImage(), availbty_img1);
                    }
                }

                if (propertyDetail.getData().getProperty().getPropertyRating().size() > 0) {
                    PropertyRatingsTotal propertyRating = propertyDetail.getData().getProperty().getPropertyRating().get(0);

                    // English symbols keep a dot as the decimal separator on any device locale.
                    // The 0.0 pattern keeps one decimal, so 3.67 shows as 3.7.
                    DecimalFormat precision = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));
                    // An empty aggregate leaves the rating text and bar as the layout set them.
                    // With no rating entries at all, both are set to zero instead.
                    if (!propertyRating.getAggregate().equalsIgnoreCase("")) {
                        double aggloat = Double.parseDouble(propertyRating.getAggregate());
                        txt_rating.setText(precision.format(aggloat));
                        ratingBar1.setRating((float) aggloat);
                    }
                } else {
                    txt_rating.setText("0.0");
                    ratingBar1.setRating(0.0f);

                }

                if (propertyDetail.getData().getProperty().getPropertyBedrooms() != null) {
                    txt_bedroom_count.setText(propertyDetail.getData().getProperty().getPropertyBedrooms().getData() + " " + getResources().getString(R.string.bedroom));
                }
                if (propertyDetail.getData().getProperty().getPropertyBathrooms() != null) {
                    txt_bathroom_count.setText(propertyDetail.getData().getProperty().getPropertyBathrooms().getData() + " " + getResources().getString(R.string.bathroom));
                }

                textView_title.setText(propertyDetail.getData().getProperty().getPropertyName());
                textView_location.setText(propertyDetail.getData().getProperty().getCity());

                float currency_multiplier = new SharedPreferenceHelper(getActivity()).getFloat(Appliterals.Currency_Multipler, 0.0f);
                String Currency_symbol = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Currency_symbol, "");
                String Currency_code = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Currency_code, "");

                double Price_converted = 0.0;
                if (currency_multiplier != 0.0f) {
                    Price_converted = propertyDetail.getData().getProperty().getUsdPrice() / currency_multiplier;
                } else {
                    Price_converted = propertyDetail.getData().getProperty().getUsdPrice();
                }
                // Both currency labels show the stored code, which is empty when no currency has
                // been saved.
                currencycode.setText(Currency_code);
                currencycode2.setText(Currency_code);
                // Uses the same division rule as the offer field but the comma formatter, so the
                // price label may carry grouping separators.
                String Price = Appliterals.DecimalpointManager.formatter_comma_seperable.format(Price_converted);
                txt_price.setText("" + Price);
                // Status 1, 2 and 3 each set a text and a dot drawable. Any other value leaves
                // both as the layout set them.
                if (propertyDetail.getData().getProperty().getAvailableStatus() == 1) {

                    txt_status.setText(getActivity().getResources().getString(R.string.RequestofferFragment_available));
                    img_violetdot.setImageResource(R.drawable.ic_dot);

                } else if (propertyDetail.getData().getProperty().getAvailableStatus() == 2) {

                    txt_status.setText(getActivity().getResources().getString(R.string.RequestofferFragment_soon_available));
                    img_violetdot.setImageResource(R.drawable.ic_yellow_dot);
                } else if (propertyDetail.getData().getProperty().getAvailableStatus() == 3) {

                    txt_status.setText(getActivity().getResources().getString(R.string.RequestofferFragment_not_available));
                    img_violetdot.setImageResource(R.drawable.ic_red_dot);

                }

            }
        }
        return view;

    }

    /**
     * Fetches the terms from the server and shows one of their entries as HTML in a custom dialog.
     */
    @OnClick(R.id.terms_cond)
    public void showTermsandCondition() {
        Call<JsonObject> userregisterCall = new Retrofit_Helper().getRetrofitBuilder().getterms();
        ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int key, JsonObject result) {
                // Any exception in here, such as Terms holding fewer than two entries, is caught
                // and dropped, so neither a dialog nor a toast appears.
                try {


                    // The result is re-read with org.json just to compare ErrorCode as a string.
                    // Only "0" counts as success, and any other code shows the server Message in
                    // red.
                    JSONObject myresponse = new JSONObject(result.toString());
                    if (myresponse.getString("ErrorCode").equals("0")) {
                        Gson gson = new GsonBuilder().create();
                        Terms terms;
                        terms = gson.fromJson(result, Terms.class);
                        final Dialog m_dialog = new Dialog(getActivity());
                        // No title bar and a transparent window background, so the terms_condition
                        // layout draws the whole dialog, animated with DialogTheme.
                        m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        m_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                        LayoutInflater inflater = LayoutInflater.from(getActivity());
                        View view = inflater.inflate(R.layout.terms_condition, null);
                        ImageView terms_close = (ImageView) view.findViewById(R.id.terms_close_id);
                        TextView textView_term1 = (TextView) view.findViewById(R.id.txt_terms1);

                        // From Android N the flag-taking Html.fromHtml overload is used, with
                        // compact mode. Older versions fall back to the one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Shows the entry at index 1 of the terms list, not the first one.
                            textView_term1.setText(Html.fromHtml(terms.getData().get(1).getContent(), Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            textView_term1.setText(Html.fromHtml(terms.getData().get(1).getContent()));
                        }

                        terms_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                m_dialog.dismiss();
                            }
                        });

                        m_dialog.setContentView(view);
                        m_dialog.show();
                    } else {
                        ToastHelper.showCustomToast(getActivity(), myresponse.getString("Message"), "red");

                    }

                } catch (Exception e) {

                }
            }


            // Left empty, so a failed request gives no feedback from this callback.
            @Override
            public void getError(Call<JsonObject> callError, String error) {


            }

        }, userregisterCall);
        // A clone is enqueued, while the original call object is the one handed to
        // ResponseHandler.
        userregisterCall.clone().enqueue(responseHandler);


    }

    /**
     * Leaves the screen through the activity's back handling, and no offer is sent.
     */
    @OnClick(R.id.btn_cancel)
    public void cancel_Order() {

        ((HomeActivity) getActivity()).onBackPressed();

    }

    /**
     * Property type 1 takes the buy path. Every other value, including types outside 1 and 2,
     * takes the rent path with its date checks.
     */
    @OnClick(R.id.btn_confirm)
    public void confirm() {

        if (propertyDetail.getData().getProperty().getPropertyType() == 1) {
            confirmDealForBuy();
        } else {
            confirmDealForRent();

        }


    }

    /**
     * Validates the amount, converts it back to USD, then checks the move dates in order. Each
     * failed check shows its own toast and leaves flag false, so the request is sent only after
     * every check passes.
     */
    public void confirmDealForRent() {

        edt_offer_amountValue = edt_offer_amount.getText().toString().trim();
        try {

            if (edt_offer_amountValue.trim() == null) {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.enter_offer_amount), "red");
                return;
            }
            if (edt_offer_amountValue.trim().equals("")) {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.enter_offer_amount), "red");
                return;
            }
            // Catches only the literal text 0. Values such as 0.00 or 0,000 are caught after
            // parsing below.
            if (edt_offer_amountValue.trim().equals("0")) {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.The_offer_amount_cannot), "red");
                return;
            }

            float currency_multiplier = new SharedPreferenceHelper(getActivity()).getFloat
                    (Appliterals.Currency_Multipler, 0.0f);
            String Currency_symbol = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Currency_symbol, "");
            String Currency_code = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Currency_code, "");
            // Commas are stripped because the field carries grouping separators. Text that still
            // is not a number throws here; the outer catch shows the enter-amount message, so
            // nothing is sent.
            double offer_amount = Double.parseDouble(edt_offer_amountValue.trim().replace(",", ""));
            // For example 0,000 becomes 0000 after stripping commas, parses to 0.0 and stops here.
            if (offer_amount == 0) {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.The_offer_amount_cannot), "red");
                return;
            }
            // Reverses the display conversion: 2000 entered with multiplier 0.5 sends 1000.0. With
            // no stored multiplier the typed amount is sent as is.
            if (currency_multiplier != 0.0f) {
                offer_amount = offer_amount * currency_multiplier;

            }

            Map<String, String> queryMap = new HashMap<>();
            // Falls back to the text 0 when no login key is stored.
            queryMap.put("user_id", new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
            queryMap.put("property_id", String.valueOf(propertyDetail.getData().getProperty().getId()));
            queryMap.put("request_id", requestid);
            // String.valueOf on a double always yields a decimal form, for example 1000 is sent as
            // 1000.0.
            queryMap.put("offer_amount", String.valueOf(offer_amount));

            boolean flag = false;
            String datemoving_in = datemovingin;
            // Order of checks: moving-in is set, moving-in is not before today, moving-out is set,
            // moving-out is not before today, moving-out is after moving-in, and the terms box is
            // ticked.
            if (!datemoving_in.equals("")) {
                String presentday = datemovingin;
                // Today at midnight, so a moving-in date equal to today counts as valid rather
                // than past.
                Calendar startdate = Calendar.getInstance();
                startdate.set(Calendar.HOUR_OF_DAY, 0);
                startdate.set(Calendar.MINUTE, 0);
                startdate.set(Calendar.SECOND, 0);
                startdate.set(Calendar.MILLISECOND, 0);
                Date startDate1 = startdate.getTime();
                String todayDate = String.valueOf(startDate1);
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                Date date1 = null;
                // Falls back to today's midnight when the date text cannot be parsed
                Date date2 = startDate1;
                try {
                    // date1 is parsed first, so it is already set even if parsing date2 fails. If
                    // date1 itself fails, it stays null and the before/equals test throws into the
                    // outer catch.
                    date1 = formatter.parse(presentday);
                    date2 = formatter.parse(todayDate);
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }
                // A moving-in date before today opens the expired-date alert instead of a toast.
                if (date2.before(date1) || date2.equals(date1)) {
                    String move_out = datemovingout;
                    if (!move_out.equals("")) {
                        String dateout = datemovingout;
                        Calendar startdate1 = Calendar.getInstance();
                        startdate1.set(Calendar.HOUR_OF_DAY, 0);
                        startdate1.set(Calendar.MINUTE, 0);
                        startdate1.set(Calendar.SECOND, 0);
                        startdate1.set(Calendar.MILLISECOND, 0);
                        String presentdate1 = String.valueOf(startdate.getTime());
                        SimpleDateFormat formatter1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                        Date date_out = null;
                        Date date_present = startDate1;
                        try {
                            date_out = formatter1.parse(dateout); //format date string to another date object
                            date_present = formatter1.parse(presentdate1);
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                        // The same today-at-midnight rule as moving-in, applied to the moving-out
                        // date.
                        if (date_present.before(date_out) || date_present.equals(date_out)) {


                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                            // A ParseException here also reaches the outer catch, which shows the
                            // enter-amount toast.
                            Date movingin = sdf.parse(datemovingin);
                            Date movingout = sdf.parse(datemovingout);
                            // Equal in and out dates are rejected, so a stay must last at least
                            // one day. The dates are added to the request only after this passes.
                            if (movingout.after(movingin)) {
                                queryMap.put("moving_in", String.valueOf(datemovingin));
                                queryMap.put("moving_out", String.valueOf(datemovingout));
                                if (simpleCheckBox.isChecked()) {
                                    flag = true;
                                } else {
                                    ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.please_check_terms), "red");
                                }

                            } else {
                                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_date_prop), "red");
                            }
                        } else {

                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_valid_moving), "red");
                        }
                    } else {

                        ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.select_moving_out), "red");
                    }
                } else {
                    Dateexpaired();
                }
            } else {

                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.Moving_in_date), "red");
            }


            // flag is true only after the terms box check. Every earlier failure has already shown
            // its toast.
            if (flag) {
                Call<JsonObject> userregisterCall = new Retrofit_Helper().getRetrofitBuilder().requestOffer(queryMap);
                ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
                    @Override
                    public void getResponse(int key, JsonObject result) {
                        Log.d("Tag", result.toString());
                        try {
                            JSONObject myresponse = new JSONObject(result.toString());
                            // ErrorCode 0 shows the server message in green and leaves the screen.
                            // Any other code keeps the user here with the message in red.
                            if (myresponse.getString("ErrorCode").equals("0")) {
                                ToastHelper.showCustomToast(getActivity(), myresponse.getString("Message"), "green");
                                ((HomeActivity) getActivity()).onBackPressed();
                            } else {
                                ToastHelper.showCustomToast(getActivity(), myresponse.getString("Message"), "red");

                            }
                        } catch (Exception e) {

                        }
                    }

                    // Empty, so a network failure shows nothing from this callback.
                    @Override
                    public void getError(Call<JsonObject> callError, String error) {


                    }

                }, userregisterCall);
                userregisterCall.enqueue(responseHandler);
            }

        } catch (Exception e) {
            // Any exception in the method lands here and shows the enter-amount message, for
            // example text like 12a that fails Double.parseDouble.
            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.enter_offer_amount), "red");
        }

    }

    /**
     * Buy path: the same amount checks and USD conversion as the rent path, with the terms box as
     * the only other check and no dates in the request.
     */
    public void confirmDealForBuy() {

        edt_offer_amountValue = edt_offer_amount.getText().toString().trim();
        try {

            if (edt_offer_amountValue == null) {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.enter_offer_amount), "red");
                return;
            }

            if (edt_offer_amountValue.equals("")) {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.enter_offer_amount), "red");
                return;
            }


            if (edt_offer_amountValue.trim().equals("0")) {
                ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.The_offer_amount_cannot), "red");
                return;

            }

            float currency_multiplier = new SharedPreferenceHelper(getActivity()).getFloat
                    (Appliterals.Currency_Multipler, 0.0f);
            String Currency_symbol = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Currency_symbol, "");
            String Currency_code = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Currency_code, "");
            double offer_amount = 0.0;
            // Commas are stripped before parsing. Non-numeric text throws into the empty catch at
            // the end, so the user sees no message.
            offer_amount = Double.parseDouble(edt_offer_amountValue.trim().replace(",", ""));
            // The same reverse conversion as the rent path: the typed amount times the stored
            // multiplier, or unchanged when the multiplier is 0.
            if (currency_multiplier != 0.0f) {
                offer_amount = offer_amount * currency_multiplier;

            }
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put("user_id", new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
            queryMap.put("property_id", String.valueOf(propertyDetail.getData().getProperty().getId()));
            queryMap.put("request_id", requestid);
            queryMap.put("offer_amount", String.valueOf(offer_amount));
            boolean flag = false;
            // An unticked box shows the terms toast and nothing is sent.
            if (simpleCheckBox.isChecked()) {
                flag = true;
            } else {
                flag = false;

                ToastHelper.showCustomToast(getActivity(), getString(R.string.please_check_terms_conditions), "red");
            }


            if (flag) {
                // Sends the same request type and keys as the rent path, minus moving_in and
                // moving_out.
                Call<JsonObject> userregisterCall = new Retrofit_Helper().getRetrofitBuilder().requestOffer(queryMap);
                ResponseHandler responseHandler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
                    @Override
                    public void getResponse(int key, JsonObject result) {
                        Log.d("Tag", result.toString());
                        try {
                            JSONObject myresponse = new JSONObject(result.toString());
                            if (myresponse.getString("ErrorCode").equals("0")) {
                                ToastHelper.showCustomToast(getActivity(), myresponse.getString("Message"), "green");
                                ((HomeActivity) getActivity()).onBackPressed();
                            } else {
                                ToastHelper.showCustomToast(getActivity(), myresponse.getString("Message"), "red");

                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void getError(Call<JsonObject> callError, String error) {


                    }

                }, userregisterCall);
                userregisterCall.enqueue(responseHandler);
            }

        } catch (Exception e) {

        }
    }

    @OnClick(R.id.txt_movingin)
    public void shpwMovingindate() {

    }

    @OnClick(R.id.txt_moving_out)
    public void shpwMovingoutdate() {

        // Any argument other than 1 selects the move-out branch in showDate.
        showDate(0);

    }

    /* Shows a date picker bounded by the moving in and moving out dates */
    public void showDate(final int movingin) {

        final Calendar c = Calendar.getInstance();
        int mYear = moveoutyear;
        int mMonth = moveoutmonth;
        int mDay = moveoutday;
        // Sets the process-wide default locale to the current resource locale, which affects every
        // later locale-default formatting, not only this picker.
        Locale.setDefault(getResources().getConfiguration().locale);
        datePickerDialog = new DatePickerDialog(getContext(), new
                DatePickerDialog.OnDateSetListener() {


                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        view.setMaxDate(System.currentTimeMillis() - 1000);
                        try {
                            // Day and month are zero-padded so the stored text matches the
                            // dd-MM-yyyy pattern that confirmDealForRent parses.
                            if (dayOfMonth <= 9) {
                                str_day = "0" + dayOfMonth;
                            } else {
                                str_day = dayOfMonth + "";
                            }

                            // DatePicker months are 0-based, so 1 is added before padding, and
                            // index 2 becomes 03.
                            monthOfYear = monthOfYear + 1;

                            if (monthOfYear <= 9) {
                                str_month = "0" + monthOfYear;
                            } else {
                                str_month = monthOfYear + "";
                            }
                            // A value of 1 writes the moving-in date, and anything else writes the
                            // moving-out date. The stored text uses dashes and the label uses
                            // slashes.
                            if (movingin == 1) {
                                datemovingin = str_day + "-" + str_month + "-" + year;
                                txt_movingin.setText(str_day + "/" + str_month + "/" + year);

                            } else {

                                txt_moving_out.setText(str_day + "/" + str_month + "/" + year);
                                datemovingout = str_day + "-" + str_month + "-" + year;
                            }

                        } catch (Exception e) {
                        }
                    }

                }, mYear, mMonth, mDay);


        // Cancelling clears the chosen date, so a following rent confirm stops at the matching
        // missing-date toast. The move-out label goes back to the reformatted move_out text.
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();

                if (movingin == 1) {
                    datemovingin = "";
                } else {

                    txt_moving_out.setText(move_out);
                    datemovingout = "";
                }

            }
        });

        // Limits selection to the range between the move-in and move-out dates that onCreateView
        // parsed.
        Calendar calendarstart = Calendar.getInstance();
        // The stored months are 1-based, while Calendar months are 0-based, so 1 is subtracted:
        // month 3 becomes index 2.
        calendarstart.set(moveinyear, movinmonth - 1, movinday);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(moveoutyear, moveoutmonth - 1, moveoutday);

        datePickerDialog.getDatePicker().setMinDate(calendarstart.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(calendarEnd.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Shown by confirmDealForRent when the moving-in date is before today. It only informs, and
     * nothing is sent.
     */
    private void Dateexpaired() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(getActivity().getResources().getString(R.string.alert));
        alertDialog.setMessage(getActivity().getResources().getString(R.string.expired_date));

        // A single neutral OK button that just closes the alert.
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getActivity().getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();

    }
}
