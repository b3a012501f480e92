/*
 * Shows the properties returned for the stored login key that have at least one chat, as a list,
 * or an empty-state label when there are none. onCreateView inflates the layout, binds the two
 * views through ButterKnife, reads the login key and passes it to loadAddedproperties.
 * loadAddedproperties enqueues an asynchronous Retrofit call. Its callback checks ErrorCode, maps
 * the JSON with Gson, filters the properties and fills the RecyclerView with a
 * MypropertyContactAdapter. The views must be bound before that callback runs, because every
 * branch of it writes to them.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments.viewpagerfragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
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
import fenvelix.appn.fenvelix.fenvelix.adapters.MypropertyContactAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.myproperties.Addedproperty;
import fenvelix.appn.fenvelix.fenvelix.models.myproperties.Addedpropertylist;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class MyPropertyContactsFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    /**
     * Root view inflated in onCreateView and handed to ButterKnife for binding.
     */
    View view;
    /**
     * List of properties that have chats; hidden when the response yields nothing to show.
     */
    @BindView(R.id.rec_all_chats)
    RecyclerView rec_all_chats;
    /**
     * Empty-state label, made visible in each branch that has no property to show.
     */
    @BindView(R.id.txt_nt_found)
    TextView txt_nt_found;
    /**
     * The framework re-creates fragments through this constructor and restores their state from
     * the arguments Bundle.
     */
    public MyPropertyContactsFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments set here survive re-creation of the fragment, unlike constructor parameters, and
     * onCreate reads them back.
     */
    public static MyPropertyContactsFragment newInstance(String param1, String param2) {
        MyPropertyContactsFragment fragment = new MyPropertyContactsFragment();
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
        view= inflater.inflate(R.layout.fragment_my_property_contacts, container, false);
        ButterKnife.bind(this,view);
        // Falls back to "0" when no login key has been stored.
        String loginKey = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key,"0");
        loadAddedproperties(loginKey);
        return view;
    }
    public void loadAddedproperties(String loginkey) {

        // The call runs asynchronously, so this method returns at once and the callback below
        // makes all the view updates.
        Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getAddedPropertyList(loginkey);
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int statuscode, JsonObject response) {
                Log.d("Tag", response.toString());

                try {
                    // Re-parsed with org.json so that ErrorCode can be read as text: getString
                    // coerces a numeric 0 to "0", so either form passes the check.
                    JSONObject object = new JSONObject(response.toString());
                    if (object.getString("ErrorCode").equals("0")) {
                        Gson gson = new GsonBuilder().create();
                        // Maps the same JsonObject onto the model classes for typed access to the
                        // property list.
                        Addedpropertylist addedpropertylist = gson.fromJson(response, Addedpropertylist.class);
                        if (addedpropertylist.getData().size() > 0) {
                            List<Addedproperty> list = addedpropertylist.getData();
                            // Keeps only properties whose chat count is above zero, in their
                            // original order; for counts 3, 0 and 1 it holds the first and third
                            // entries.
                            List<Addedproperty> property_list = new ArrayList();
                            property_list.clear();
                            for(int i = 0;i< list.size();i++) {
                                if (list.get(i).getProperty_chats_count() > 0){
                                    property_list.add(list.get(i));
                                }
                            }
                            // When every property had zero chats the empty label shows, and the
                            // empty adapter below is still attached.
                            if (property_list.isEmpty()) {
                                txt_nt_found.setVisibility(View.VISIBLE);
                                rec_all_chats.setVisibility(View.GONE);
                            }
                            MypropertyContactAdapter adapter = new MypropertyContactAdapter(MyPropertyContactsFragment.this,getActivity(), property_list);
                            // A default LinearLayoutManager stacks the filtered properties
                            // vertically, one per row.
                            rec_all_chats.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_all_chats.setAdapter(adapter);
                        } else {
                            txt_nt_found.setVisibility(View.VISIBLE);
                            rec_all_chats.setVisibility(View.GONE);
                        }
                    } else {
                        txt_nt_found.setVisibility(View.VISIBLE);
                        rec_all_chats.setVisibility(View.GONE);
                        // Server-side error: shows the empty state along with the server's Message
                        // text as a red toast.
                        ToastHelper.showCustomToast(getActivity(), object.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    // Any parse or mapping failure, such as a response without ErrorCode, ends up
                    // here and leaves the views as they were.
                    Log.e("Tag", "Failed to handle added property list response", e);
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }



        }, call));

    }

}
