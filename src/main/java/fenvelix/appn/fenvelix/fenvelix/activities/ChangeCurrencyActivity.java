/*
 * Lets the user pick a display currency from a list fetched from the server. onCreate binds the
 * views and starts ApiGetCurrency, whose callback fills the RecyclerView with an adapter and a
 * click listener. A tap stores the row's multiplier, symbol, code and names in shared preferences.
 * A logged-in user's choice then goes to SetUserCurrency, which closes the screen once the server
 * answers with error code "0". A guest's screen closes at once. The fields mSymbol, mMultipler and
 * mCode keep the last tap so that the confirm button can store it again.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.OnClickCurrency;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.base.BaseActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.ChanageCurrencyAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.ChangeCurrencyDataPojo;
import fenvelix.appn.fenvelix.fenvelix.models.ChangeCurrencyMainPojo;
import fenvelix.appn.fenvelix.fenvelix.models.CurrencyResponseMainPojo;
import fenvelix.appn.fenvelix.fenvelix.uidialog.UIhelper;

import retrofit2.Call;

public class ChangeCurrencyActivity extends BaseActivity {

    @BindView(R.id.rec)
    RecyclerView recyclerView;

    /**
     * Closes the screen, but a currency tapped earlier has already been written to preferences by
     * the list listener.
     */
    @OnClick(R.id.backbutton)
    void onclickback() {
        finish();
    }

    /**
     * mCode stays null until a row has been tapped, so pressing this first just closes the screen;
     * otherwise it writes the tapped values again.
     */
    @OnClick(R.id.button2)
    void onclick() {
        if (mCode != null) {
            new SharedPreferenceHelper(ChangeCurrencyActivity.this).putFloat(Appliterals.Currency_Multipler, mMultipler);
            new SharedPreferenceHelper(ChangeCurrencyActivity.this).putString(Appliterals.Currency_symbol, mSymbol);
            new SharedPreferenceHelper(ChangeCurrencyActivity.this).putString(Appliterals.Currency_code, mCode);
        }
        finish();
    }


    ChanageCurrencyAdapter chanageCurrencyAdapter;
    OnClickCurrency onClickCurrencyl;
    /**
     * The list from the server, kept so that the click listener can read the tapped row's names
     * and id by position.
     */
    List<ChangeCurrencyDataPojo> data;
    /**
     * Last tapped values; they stay 0 or null until a row is tapped, which the null check on mCode
     * relies on.
     */
    float mMultipler;
    String mSymbol;
    String mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_currency);
        // Binding must follow setContentView so that recyclerView and the click targets can be
        // found.
        ButterKnife.bind(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        UIhelper.setStatusbarcolour(R.color.status_color, ChangeCurrencyActivity.this);
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(this);
        sharedPreferenceHelper.getString("lang", "en");

        ApiGetCurrency();
    }

    /**
     * Requests the currency list asynchronously through enqueue; the outcome comes back through
     * the ResponseCallback given to ResponseHandler.
     */
    private void ApiGetCurrency() {
        final Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> javacall = retrofit_helper.getRetrofitBuilder().getCurrency();
        javacall.enqueue(new ResponseHandler(true, ChangeCurrencyActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int Status, JsonObject getresponse) {
                Log.e("gett_currency", getresponse.toString());
                try {

                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    // A response of another shape, or a null error code, throws into the catch
                    // below, which only prints the trace and leaves the list empty.
                    ChangeCurrencyMainPojo changeCurrencyMainPojo = gson.fromJson(getresponse, ChangeCurrencyMainPojo.class);
                    if (changeCurrencyMainPojo.getErrorCode().equals("0")) {
                        data = new ArrayList<>();
                        // The fresh ArrayList is replaced at once, so data is whatever getData
                        // returns.
                        data = changeCurrencyMainPojo.getData();
                        // The adapter reports a tap with its position and that row's symbol, code
                        // and multiplier; the listener is also kept in onClickCurrencyl.
                        chanageCurrencyAdapter = new ChanageCurrencyAdapter(ChangeCurrencyActivity.this, data, onClickCurrencyl = new OnClickCurrency() {
                            @Override
                            public void Onclick(int position, String symbol, String code, float multipler) {
                                data.get(position);
                                mSymbol = symbol;
                                mMultipler = multipler;
                                mCode = code;
                                new SharedPreferenceHelper(ChangeCurrencyActivity.this).putFloat(Appliterals.Currency_Multipler, mMultipler);
                                new SharedPreferenceHelper(ChangeCurrencyActivity.this).putString(Appliterals.Currency_symbol, mSymbol);
                                new SharedPreferenceHelper(ChangeCurrencyActivity.this).putString(Appliterals.Currency_code, mCode);
                                // The row's currency names in four languages are stored next to
                                // the code, read from data by the same position.
                                new SharedPreferenceHelper(ChangeCurrencyActivity.this).putString(Appliterals.Currency_En, data.get(position).getCurrency());
                                new SharedPreferenceHelper(ChangeCurrencyActivity.this).putString(Appliterals.Currency_Ar, data.get(position).getCurrencyAr());
                                new SharedPreferenceHelper(ChangeCurrencyActivity.this).putString(Appliterals.Currency_Fr, data.get(position).getCurrencyFr());
                                new SharedPreferenceHelper(ChangeCurrencyActivity.this).putString(Appliterals.Currency_Es, data.get(position).getCurrencyEs());
                                // A Login_key equal to the default "0" means no user id is stored,
                                // so only the local change is made and the screen closes.
                                // Otherwise the row's id is sent as text together with the user
                                // id.
                                if (!new SharedPreferenceHelper(ChangeCurrencyActivity.this).getString(Appliterals.Login_key, "0").equals("0")) {
                                    String userId = new SharedPreferenceHelper(ChangeCurrencyActivity.this).getString(Appliterals.Login_key, "0");
                                    String currencyId = String.valueOf(data.get(position).getId());
                                    SetUserCurrency(userId, currencyId);
                                } else {
                                    finish();
                                }
                            }
                        });
                        recyclerView.setLayoutManager(new LinearLayoutManager(ChangeCurrencyActivity.this));
                        recyclerView.setAdapter(chanageCurrencyAdapter);
                    } else {
                        // On a non-zero error code the raw JSON's "Message" field is shown; if
                        // that field is absent, get returns null and the exception lands in the
                        // catch.
                        String message = getresponse.get("Message").getAsString();
                        Toast.makeText(ChangeCurrencyActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void getError(Call<JsonObject> call, String Error) {
                // A failure only shows a toast; the screen stays open.
                Toast.makeText(ChangeCurrencyActivity.this, "" + Error, Toast.LENGTH_SHORT).show();
            }
        }, javacall));

    }

    /**
     * Stores the choice for the user on the server. The preferences are already written, so a
     * failure here leaves them changed while the screen stays open with a toast.
     */
    private void SetUserCurrency(String userId, String currencyId) {
        Log.e("userID", userId);
        Log.e("Currency", currencyId);
        final Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> javacall = retrofit_helper.getRetrofitBuilder().setUserCurrency(userId, currencyId);
        javacall.enqueue(new ResponseHandler(true, ChangeCurrencyActivity.this, new ResponseCallback() {
            @Override
            public void getResponse(int Status, JsonObject getresponse) {
                Log.e("setUserCurrency ", getresponse.toString());
                try {
                    GsonBuilder builder = new GsonBuilder();
                    Gson gson = builder.create();
                    CurrencyResponseMainPojo currencyResponseMainPojo = gson.fromJson(getresponse, CurrencyResponseMainPojo.class);
                    // Only error code "0" closes the screen; any other code shows the server's
                    // message.
                    if (currencyResponseMainPojo.getErrorCode().equals("0")) {
                        finish();
                    } else {
                        Toast.makeText(ChangeCurrencyActivity.this, "" + currencyResponseMainPojo.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String Error) {
                Toast.makeText(ChangeCurrencyActivity.this, "" + Error, Toast.LENGTH_SHORT).show();
            }
        }, javacall));
    }
}
