/*
 * Lists the user's sent property requests that have status 1 and a non-null chat ownership, and
 * gives each row a shared chat client and channel list. onCreateView copies the ChatClient and
 * channel descriptors from ChatFragment's static fields, so these must already be filled when this
 * page's view is created. It then calls getRentalreview, which fetches the sent requests, filters
 * them into myReqData, and either installs a MyChatAdapter or shows the not-found text. The client
 * and channel list captured at view creation are the ones every adapter built later receives.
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
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.twilio.chat.ChannelDescriptor;
import com.twilio.chat.ChatClient;

import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.adapters.MyChatAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.ChatFragment;
import fenvelix.appn.fenvelix.fenvelix.models.myrental.MyRental;
import fenvelix.appn.fenvelix.fenvelix.models.myrental.RentalData;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MyChatFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyChatFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read from the arguments in onCreate; with no arguments both stay null.
     */
    private String mParam1;
    private String mParam2;

    public MyChatFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyChatFragment.
     */
    public static MyChatFragment newInstance(String param1, String param2) {
        MyChatFragment fragment = new MyChatFragment();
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

    @BindView(R.id.rec_mychat)
    RecyclerView rec_mychat;

    @BindView(R.id.txt_nt_found)
    TextView txt_nt_found;

    /**
     * Filtered rows that the adapter displays. Each successful response clears and refills this
     * same list instance before a new adapter is built over it.
     */
    List<RentalData> myReqData = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_chat, container, false);
        ButterKnife.bind(this, view);

        // Clearing first keeps the channels from being added twice when the view is re-created on
        // the same fragment instance.
        channel_list.clear();
        // The ChatClient reference and the channel descriptors are copied when the view is
        // created. Later changes to ChatFragment's static fields do not reach this fragment until
        // its view is created again.
        chatClient_obj =  ChatFragment.chatClient_obj_static;
        channel_list.addAll(ChatFragment.channel_list_static);

        getRentalreview(chatClient_obj,channel_list);

        return  view;
    }

    /**
     * Client and channel snapshot taken in onCreateView and passed to getRentalreview.
     */
    ChatClient chatClient_obj;
    /**
     * A separate list from ChatFragment.channel_list_static; it holds copies of the descriptor
     * references.
     */
    ArrayList<ChannelDescriptor> channel_list = new ArrayList<>();

    public void getRentalreview(final ChatClient twilio_prtnr_obj, final ArrayList<ChannelDescriptor> channel_prtnr_list) {
        // Integer.parseInt throws NumberFormatException for a non-numeric stored key. With no key
        // stored, the default "0" requests user 0.
        int login_key = Integer.parseInt(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));
        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        final Call<JsonObject> call = retrofit_helper.getRetrofitBuilder().getpropertyRequestsSent(login_key);
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestCode, JsonObject response) {
                Log.d("Tag", response.toString());

                // Any exception here, including a missing ErrorCode, is logged and shows the
                // not-found text.
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // Android's org.json getString coerces a numeric ErrorCode to text, so both 0
                    // and "0" pass this check.
                    if (jsonObject.getString("ErrorCode").equals("0")) {
                        MyRental myRentalResponse = new GsonBuilder().create().fromJson(response, MyRental.class);

                        List<RentalData> myResponse = myRentalResponse.getData();


                        myReqData.clear();
                        // Example: three rows with statuses 1, 0 and 1, where the third has a null
                        // chat ownership, leave only the first row in myReqData.
                        for (int i = 0; i < myResponse.size(); i++) {

                            if (myResponse.get(i).getStatus() == 1 && myResponse.get(i).getChatOwnerShip()!=null) {
                                myReqData.add(myResponse.get(i));
                            }
                        }

                        if(myReqData.size()>0){
                            // Each successful response builds a new adapter over myReqData with
                            // the client and channel list that were passed in as final parameters.
                            MyChatAdapter myRequestAdapter = new MyChatAdapter(getActivity(), myReqData,twilio_prtnr_obj,channel_prtnr_list);
                            rec_mychat.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_mychat.setAdapter(myRequestAdapter);

                        }else {
                            // No row passed the filter, so the list is hidden and the not-found
                            // text is shown.
                            rec_mychat.setVisibility(View.GONE);
                            txt_nt_found.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-zero ErrorCode hides the list, shows the not-found text, and puts
                        // the server's Message in a red toast.
                        rec_mychat.setVisibility(View.GONE);
                        txt_nt_found.setVisibility(View.VISIBLE);
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");

                    }
                } catch (Exception e) {
                    Log.e("Tag", "Failed to read rental response", e);
                    rec_mychat.setVisibility(View.GONE);
                    txt_nt_found.setVisibility(View.VISIBLE);
                }
            }

            // A failed request makes no view changes here.
            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, call));

    }

}
