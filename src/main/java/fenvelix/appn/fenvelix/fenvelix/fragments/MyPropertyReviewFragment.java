/*
 * Fetches a property list for the logged-in user each time its view is created and shows it in a
 * vertical RecyclerView, or a not-found message when the list is empty. onCreateView binds
 * rec_allmyprop and txt_nt_found through the generated binding and then starts the request. The
 * asynchronous callback parses the JSON into Addedpropertylist with Gson and hands the items to
 * RequestAcceptedAdapter, while a server-reported failure shows up as a red toast.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.adapters.RequestAcceptedAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.myproperties.Addedproperty;
import fenvelix.appn.fenvelix.fenvelix.models.myproperties.Addedpropertylist;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class MyPropertyReviewFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    // bound in MyPropertyReviewFragment_ViewBinding
    RecyclerView rec_allmyprop;
    private String mParam1;
    private String mParam2;

    View view;
    TextView txt_nt_found;

    public MyPropertyReviewFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyPropertyReviewFragment.
     */
    public static MyPropertyReviewFragment newInstance(String param1, String param2) {
        MyPropertyReviewFragment fragment = new MyPropertyReviewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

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

        view= inflater.inflate(R.layout.fragment_my_property_review, container, false);
        // Binding has to come before the request, because the callback touches the bound views.
        ButterKnife.bind(this,view);
        // Because this is called from onCreateView, the list is fetched again whenever the view is
        // recreated, for example when the pager rebuilds this page.
        getMyPropertyRequestAccepted();

        return view;
    }


    public void getMyPropertyRequestAccepted() {
        // The login key comes from shared preferences, with "0" as the fallback when none is
        // stored; the second argument is always the fixed string "1".
        final Call<JsonObject> addedPropertyListMyPropertyAdded = new Retrofit_Helper().getRetrofitBuilder().getAddedPropertyListMyPropertyAdded( new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key,"0"),
                "1");
        // The call is enqueued directly rather than cloned, so this Call object is used exactly
        // once.
        addedPropertyListMyPropertyAdded.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statusCode, JsonObject jsonObjectResponse) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonObjectResponse.toString());
                    // Only ErrorCode "0" leads to parsing; any other code shows the server's
                    // Message in a red toast.
                    if (jsonObject.getString("ErrorCode").equals("0")) {

                        Gson gson = new GsonBuilder().create();
                        // Gson maps the whole response object, so Addedpropertylist has to match
                        // its field names; getData then supplies the item list.
                        Addedpropertylist obj = gson.fromJson(jsonObjectResponse, Addedpropertylist.class);

                        List<Addedproperty> list=new ArrayList<>();

                        list=obj.getData();

                        // A null data list makes size() throw; the catch below absorbs it, so
                        // neither the adapter nor the not-found text is set.
                        if(list.size() >0){



                            final RequestAcceptedAdapter adapter = new RequestAcceptedAdapter(getActivity() , list);
                            // The layout manager is set together with the adapter, on the
                            // non-empty path only.
                            rec_allmyprop.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_allmyprop.setAdapter(adapter);
                        }else{
                            // On an empty result the list is hidden and the not-found text shown;
                            // for example, data of [] gives size 0 and lands here.
                            rec_allmyprop.setVisibility(View.GONE);
                            txt_nt_found.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {

            }
        }, addedPropertyListMyPropertyAdded));
    }

}
