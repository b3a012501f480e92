/*
 * Lists the chat rooms for one property, taking its id and name from the arguments Bundle and the
 * chat client and channel list from ChatFragment's static fields. With a cached client,
 * onCreateView renders at once from the cached channels and also refreshes them, and the refresh
 * renders again. Without one, GetTokenAsync fetches a token, setupChatClientobject creates and
 * stores the client, and getUserChannels loads the channels before calling getChatRoom.
 * getChatRoom requests the property's rooms from the app's API and hands them, together with the
 * client and channels, to a ChatedUserAdapter.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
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
import com.appzoc.zocbase.utilities.ZocUtils;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.twilio.chat.CallbackListener;
import com.twilio.chat.ChannelDescriptor;
import com.twilio.chat.ChatClient;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.Paginator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.ChatedUserAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.ChatLastData;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.Chatdata;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.ChatedUser;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class ChatUsersFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;
    RecyclerView rec_allchats;
    TextView txt_nodata;
    View view;

    /**
     * Read from the Property_id argument and sent as the property id in getChatRoom. It is 0 when
     * absent, because getInt defaults to 0.
     */
    int propertyid=0;

    int ownerid = 0;

    String Property_name = "";

    ProgressDialog progressDialog;

    /**
     * A local copy of ChatFragment.chatClient_obj_static, reassigned from the static field before
     * each use.
     */
    ChatClient chatClient_obj;
    /**
     * This fragment's own list, filled by copying from the static list with addAll. Later swaps of
     * the static reference leave it unchanged.
     */
    ArrayList<ChannelDescriptor> channel_list = new ArrayList<>();

    ArrayList<ChatLastData> chatLastData_arr = new ArrayList<>();

    public ChatUsersFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChatUsersFragment.
     */
    public static ChatUsersFragment newInstance(String param1, String param2) {
        ChatUsersFragment fragment = new ChatUsersFragment();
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
        view = inflater.inflate(R.layout.fragment_chat_users, container, false);
        ButterKnife.bind(this, view);

        // Unlike onCreate, this line needs getArguments() to be non-null. A missing Property_name
        // gives a null title.
        propertyid = getArguments().getInt("Property_id");
        Property_name = getArguments().getString("Property_name");

        ((HomeActivity) getActivity()).setupTitle(Property_name);

        // With a cached client the room list is requested twice. The first request goes out now
        // with the cached channels, and the second comes from getUserChannels after the refresh,
        // which replaces the adapter with one built on the fresh channels.
        if(ChatFragment.chatClient_obj_static!=null) {
            channel_list.clear();
            chatClient_obj = ChatFragment.chatClient_obj_static;
            channel_list.addAll(ChatFragment.channel_list_static);
            getUserChannels(); // calling getchannels
            getChatRoom(chatClient_obj,channel_list);
        }
        else {
            // Without a client nothing is listed until the token, client and channel steps have
            // all succeeded.
            getTwiloInstance();
        }
        // As in ChatFragment, the broadcast is sent on every view creation and failures are only
        // printed.
        try {
            Intent intent = new Intent("INTENT_FILTER");
            getActivity().sendBroadcast(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }


    /*Gets the list of all the channel objects the user beloning to the channel*/
    private void getUserChannels() {
        chatClient_obj = ChatFragment.chatClient_obj_static;
        chatClient_obj.getChannels().getUserChannelsList(new CallbackListener<Paginator<ChannelDescriptor>>() {
            @Override
            public void onSuccess(Paginator<ChannelDescriptor> channelDescriptorPaginator) {

                ChatFragment.channel_list_static.clear();
                ChatFragment.channel_list_static = channelDescriptorPaginator.getItems();

                if(progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }

                // The list is cleared first so that an empty result leaves no stale channels.
                // getChatRoom runs whether or not any channels came back.
                channel_list.clear();
                if(ChatFragment.channel_list_static.size()>0) {

                    chatClient_obj = ChatFragment.chatClient_obj_static;
                    channel_list.addAll(ChatFragment.channel_list_static);

                }
                getChatRoom(chatClient_obj,channel_list);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if(progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * The parameters shadow the fields with the same names, so the adapter receives whatever the
     * caller passed, either the cached or the refreshed channels.
     */
    public void getChatRoom(final ChatClient chatClient_obj, final ArrayList<ChannelDescriptor> channel_list){
        // The request token is the MD5 hash of Appliterals.tokenkey followed by the current epoch
        // time, and the same time string is sent alongside it.
        String time = ZocUtils.generateEpochTime();
        String emailString = Appliterals.tokenkey + time;
        String token = ZocUtils.generateMD5Hash(emailString);

        // The user id is the stored login key, or "0" when nothing is stored.
        String user_id = new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0");
        Retrofit_Helper helper = new Retrofit_Helper();
        Call<JsonObject> call =  helper.getRetrofitBuilder().getChatRoom(propertyid,token,time,user_id);
        ResponseHandler handler = new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, JsonObject response) {

                try {
                    JSONObject chat_obj = new JSONObject(response.toString());
                    // ErrorCode is compared as a string, and only "0" counts as success. Any other
                    // value shows the response's Message in a red toast.
                    if(chat_obj.getString("ErrorCode").equals("0")){
                        Gson gson = new GsonBuilder().create();
                        ChatedUser chat_pojo = gson.fromJson(response,ChatedUser.class);
                        // Empty data hides the list and shows the no-data text.
                        if(chat_pojo.getData().size()>0) {

                            List<Chatdata> chat_data = chat_pojo.getData();


                            List<Chatdata> chat_data_currentuser = new ArrayList<>();
                            chat_data_currentuser.clear();

                            for(int i=0;i<chat_data.size();i++){
                                // Only rooms with at least one member become rows. For example,
                                // rooms with 2, 0 and 1 members produce two rows.
                                if(chat_data.get(i).getChatRoomMembers().size()>0){
                                    chat_data_currentuser.add(chat_data.get(i));
                                }
                            }

                            ChatedUserAdapter userAdapter = new ChatedUserAdapter(getActivity(),chat_data_currentuser,chatClient_obj,channel_list);
                            rec_allchats.setVisibility(View.VISIBLE);
                            txt_nodata.setVisibility(View.GONE);
                            rec_allchats.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_allchats.setAdapter(userAdapter);

                        }
                        else{
                            rec_allchats.setVisibility(View.GONE);
                            txt_nodata.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        String errormessage = chat_obj.getString("Message");
                        ToastHelper.showCustomToast(getActivity(),errormessage,"red");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String errorMessage) {
            }
        }, call);
        call.enqueue(handler);
    }

    /**************************************Twilo Publiser App Token Generation Part***************************************************************/

    /*Gettting the static Channel objects from twilo*/
    public void getTwiloInstance(){
        // Starts the token, client and channels chain and returns at once, since the network work
        // runs on GetTokenAsync.
        generateAccestoken();
    }

    /*Accestoken Generation using GetTokenAsync*/
    public void generateAccestoken() {
        String Device_ID = FirebaseInstanceId.getInstance().getToken();
        // The identity is the stored login key, defaulting to "0", and the device value is the
        // Firebase registration token.
        String url = Retrofit_Helper.base_url + "chat-token?identity="+new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0")+"&device="+Device_ID;
        GetTokenAsync asynctask = new GetTokenAsync();
        asynctask.execute(url);
    }

    /*Setting-up the Channel object for the given accesstoken*/
    public void setupChatClientobject( String accessToken){
        // Stored in the field so that both client callbacks, and later getUserChannels, dismiss
        // this same dialog.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getActivity().getResources().getString(R.string.loading____));
        progressDialog.setCancelable(false);
        progressDialog.show();

        // get a reference to the client

        ChatClient.Properties.Builder builder = new ChatClient.Properties.Builder();
        builder.setDeferCertificateTrustToPlatform(true);
        ChatClient.Properties props = builder.createProperties();

// Initialize the SDK

        ChatClient.create(getActivity(), accessToken, props, new CallbackListener<ChatClient>() {
            @Override
            public void onSuccess(ChatClient chatClient) {
                // The client is written to the static field first, because getUserChannels reads
                // it from there and so does any screen opened later.
                ChatFragment.chatClient_obj_static = chatClient;
                if(progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                // If the fragment has been detached, the method returns after the client has been
                // stored, so no dialog is shown and no channels are fetched.
                if(getActivity()==null){
                    return;
                }
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage(getActivity().getResources().getString(R.string.loading____));
                progressDialog.setCancelable(false);
                progressDialog.show();

                getUserChannels(); // calling getchannels
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // On failure no client is stored and the list area stays empty.
                if(progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        });

    }

    /*Async Class to create access token with the twilo instance*/
    class GetTokenAsync extends AsyncTask<String,String,String> {
        /**
         * Inside this class this field shadows the fragment's progressDialog, and only this task
         * dismisses it.
         */
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading____));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String urlString = strings[0];
            StringBuilder builder = new StringBuilder();

            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {
                URL url = new URL(urlString);
                connection = (HttpURLConnection) url.openConnection();
                // A response other than 200 leaves the body empty, and onPostExecute then fails to
                // parse it.
                if(connection.getResponseCode() == 200) {
                    // Success

                    reader =
                            new BufferedReader(new InputStreamReader(connection.getInputStream()), 8192);

                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    reader.close();

                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // Errors while closing are ignored, and the connection is disconnected on every
                // path.
                if(reader!=null){
                    try {
                        reader.close();
                    }catch (IOException ignored){
                    }
                }
                if(connection!=null){
                    connection.disconnect();
                }
            }
            return builder.toString();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if(progressDialog!=null){
                progressDialog.dismiss();
            }
            try{
                JSONObject obj = new JSONObject(result);
                String accessToken = obj.getString("token");
                setupChatClientobject(accessToken);
            }catch (Exception e){
                e.printStackTrace();
                // The task can finish after the fragment has detached, so the toast is shown only
                // while an activity is present.
                if(getActivity()!=null){
                    ToastHelper.showCustomToast(getActivity(),"Unable to connect to chat","red");
                }
            }
        }
    }

}
