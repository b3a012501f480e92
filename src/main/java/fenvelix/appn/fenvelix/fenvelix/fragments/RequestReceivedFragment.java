/*
 * Shows the requests received by the logged-in user. onCreateView inflates the layout, binds
 * rec_req_received and txt_nt_found through ButterKnife, sets the HomeActivity title and starts
 * getRequestReceived with the stored login key. The response is read twice: once as a JSONObject
 * to check ErrorCode, then with Gson into a RequestReceived. It either fills the RecyclerView with
 * a RequestreceivedAdapter that is given this fragment, or shows the not-found text with a red
 * toast. sendRequestperson opens PropertyRequestFragment for a chosen request. The fragment must
 * be attached to a HomeActivity, because getActivity() is cast to that class.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.RequestreceivedAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.RequestReceived;
import fenvelix.appn.fenvelix.fenvelix.models.RequestReceivedData;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class RequestReceivedFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    View view;
    RecyclerView rec_req_received;

    public RequestReceivedFragment() {
        // Required empty public constructor
    }

    TextView txt_nt_found;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RequestReceivedFragment.
     */
    public static RequestReceivedFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle rather than a constructor, so they are still there when the
        // system re-creates the fragment through the empty constructor.
        RequestReceivedFragment fragment = new RequestReceivedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was created with new instead of newInstance;
        // mParam1 and mParam2 then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_request_received, container, false);
        // Must run before getRequestReceived, because the response callback writes to
        // rec_req_received and txt_nt_found, which this call fills in.
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.request_list));
        // If no login key is stored, "0" is used and sent to the server as it is.
        getRequestReceived(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
        return view;
    }


    /**
     * The call is enqueued, so the result comes back asynchronously through the callback; the same
     * Call object is also passed to ResponseHandler.
     */
    public void getRequestReceived(String loginkey) {
        Call<JsonObject> requestreceived = new Retrofit_Helper().getRetrofitBuilder().getRequestreceived(loginkey);
        requestreceived.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int code, JsonObject responseObj) {
                Log.d("Tag", responseObj.toString());
                try {
                    JSONObject respObj = new JSONObject(responseObj.toString());
                    // ErrorCode is compared as a string; "0" means success, and any other value
                    // shows the response's Message field in the toast.
                    if (respObj.getString("ErrorCode").equals("0")) {
                        RequestReceived requestReceivedlist = new GsonBuilder().create().fromJson(responseObj, RequestReceived.class);
                        List<RequestReceivedData> list = requestReceivedlist.getData();
                        // An empty list is handled like an error response: the not-found text
                        // replaces the RecyclerView and a toast is shown.
                        if (list.size() > 0) {
                            RequestreceivedAdapter requestreceivedAdapter = new RequestreceivedAdapter(RequestReceivedFragment.this, list, getActivity());
                            // The layout manager and adapter are set on every successful response,
                            // so reloading replaces the old list and does not add to it.
                            rec_req_received.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_req_received.setAdapter(requestreceivedAdapter);
                        } else {
                            txt_nt_found.setVisibility(View.VISIBLE);
                            rec_req_received.setVisibility(View.GONE);
                            ToastHelper.showCustomToast(getActivity(), getActivity().getResources().getString(R.string.no_propertydata_found), "red");
                        }
                    } else {
                        txt_nt_found.setVisibility(View.VISIBLE);
                        rec_req_received.setVisibility(View.GONE);
                        ToastHelper.showCustomToast(getActivity(), respObj.getString("Message"), "red");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {

            }
        }, requestreceived));
    }

    /**
     * Only the property id is passed on, under the key "Propertyid"; whatever reads these
     * arguments has to use that exact key.
     */
    public void sendRequestperson(RequestReceivedData requestReceivedData) {
        Fragment fragment = new PropertyRequestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Propertyid", requestReceivedData.getPropertyId());
        fragment.setArguments(bundle);
        ((HomeActivity) getActivity()).addFragment(fragment);
    }


}
