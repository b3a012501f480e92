/*
 * Lists the logged-in user's wishlist and removes entries from it. onCreateView binds the views,
 * sets the HomeActivity title and calls getWishlist with the user id read from shared preferences.
 * getWishlist fetches the list and either installs a WishlistDataAdapter or shows the not-found
 * text. deleteWishlist sends a delete request and, on success, calls getWishlist again so the list
 * is rebuilt from the server. The adapter field is shared between the response callback, which
 * replaces it, and onResume, which refreshes it.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.WishlistDataAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.wishlistdata.PropertyWishlist;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WishlistFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WishlistFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    View view;
    /**
     * Null until the first non-empty wishlist response arrives. Every such response replaces it
     * with a new adapter, including the reload that follows a delete.
     */
    WishlistDataAdapter wishlistDataAdapter;

    public WishlistFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WishlistFragment.
     */
    public static WishlistFragment newInstance(String param1, String param2) {
        WishlistFragment fragment = new WishlistFragment();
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

    @BindView(R.id.rec_wishlist)
    RecyclerView rec_wishlist;

    @BindView(R.id.txt_nt_found)
    TextView txt_nt_found;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_wishlist, container, false);
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()). setupTitle(""+getActivity().getResources().getString(R.string.wishlist));

        // When no login key is stored, the default "0" is sent as the user id.
        String user_id = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key,"0");
        getWishlist(user_id);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs before the first response arrives, and at that point there is no adapter
        // yet, hence the null check.
        if(wishlistDataAdapter!=null){
            wishlistDataAdapter.notifyDataSetChanged();
        }

    }

    public void getWishlist(String user_id){
        Retrofit_Helper retrofit_helper= new Retrofit_Helper();
        final Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getWishlist(user_id);
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject response) {
                Log.d("Tag",response.toString());
                try {
                    // The response is parsed again with org.json so that ErrorCode can be read
                    // with getString. Android's getString coerces the value, so a numeric 0 also
                    // compares equal to "0".
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // A missing ErrorCode throws JSONException, and the catch below then leaves
                    // the views unchanged.
                    if(jsonObject.getString("ErrorCode").equals("0")){
                        PropertyWishlist propertyWishlist = new GsonBuilder().create().fromJson(response,PropertyWishlist.class);

                        // An empty data list switches to the not-found text. A non-empty list gets
                        // a fresh adapter and layout manager on every call.
                        if(propertyWishlist.getData().size()>0) {
                            // The adapter receives the fragment itself along with the activity and
                            // the data list.
                            wishlistDataAdapter = new WishlistDataAdapter(WishlistFragment.this,getActivity(), propertyWishlist.getData());
                            rec_wishlist.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_wishlist.setAdapter(wishlistDataAdapter);

                        }else{

                            txt_nt_found.setVisibility(View.VISIBLE);
                            rec_wishlist.setVisibility(View.GONE);
                        }
                    }else{
                        // A non-zero ErrorCode hides the list and shows the server's Message in a
                        // red toast.
                        txt_nt_found.setVisibility(View.VISIBLE);
                        rec_wishlist.setVisibility(View.GONE);
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, call));

    }

    /**
     * Removes one wishlist entry by id for the stored user. It then reloads the whole list from
     * the server instead of editing the current adapter.
     */
    public void deleteWishlist(final String id){
        Retrofit_Helper retrofit_helper= new Retrofit_Helper();

        String user_id = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key,"0");
        final Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().deletefromwishlst(id,user_id);
        // A clone of the call is enqueued, while the original call object is the one handed to
        // ResponseHandler.
        call.clone().enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    if(jsonObject.getString("ErrorCode").equals("0")){
                        ToastHelper.showCustomToast(getActivity(), ""+getActivity().getResources().getString(R.string.deleted_successfully), "green");
                        // The user id is read from preferences again here; it uses the same key
                        // and default as user_id above.
                        getWishlist(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key,"0"));

                    }else{
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                }catch (Exception e){
                    // A failure to parse the delete response is only logged, and the list is not
                    // reloaded.
                    Log.e("TAG", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, call));
    }

}
