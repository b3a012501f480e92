/*
 * Shows one property chat between an owner and a customer. It reuses the Twilio ChatClient held
 * statically by ChatFragment, or fetches a token over HTTP and creates one. It then asks the app
 * server which two users belong to the channel, and opens, joins or creates the Twilio channel,
 * loading its history into a MessageAdapter that renders the shared messages list. New messages
 * arrive through channelListener. Sending posts to the channel, marks messages consumed, resets
 * the server unread count and asks the server to push to the other user. Customers also get
 * buttons to open an offer screen or decline the request.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.twilio.chat.Channel;
import com.twilio.chat.ChannelDescriptor;
import com.twilio.chat.ChannelListener;
import com.twilio.chat.ChatClient;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.Member;
import com.twilio.chat.Message;
import com.twilio.chat.Messages;
import com.twilio.chat.Paginator;
import com.twilio.chat.StatusListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.TwilioFiles.TwilioFunctionsAPI;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.MessageAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyDetail;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.Chatdata;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.ChatedUser;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.ChatroomMembers;
import fenvelix.appn.fenvelix.fenvelix.models.chatroom.ChatingUsers;
import fenvelix.appn.fenvelix.fenvelix.models.chatroom.ChatingUsersData;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds per-chat state filled from arguments and server responses; mGeneralChannel, messages and
 * messageAdapter must all be set before the listeners can render anything.
 */
public class ChatroomFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param_req";
    private static final String ARG_PARAM4 = "param_arg";
    private static final String ARG_PARAM_property = "ARG_PARAM_property";
    String TAG="ChatRoomFragment";
    private String mParam1 = "";
    private int mParam2;
    private String mpropertyname = "";
    /**
     * Total message count of the joined channel, narrowed from the SDK's Long and used as how many
     * recent messages to fetch, so the whole history is requested.
     */
    int messagecount=0;
    String accestoken="";
    View view;

    @BindView(R.id.recycler_recentchat)
    RecyclerView recycler_recentchat;
    @BindView(R.id.lin_deal_btn)
    LinearLayout lin_deal_btn;
    @BindView(R.id.btn_makedeal)
    Button btn_makedeal;
    @BindView(R.id.btn_decline)
    Button btn_decline;
    /**
     * Wraps the make-deal and decline buttons; onCreateView shows it only when the logged-in user
     * is not the property owner.
     */
    @BindView(R.id.card_deal_btn)
    CardView card_deal_btn;
    /**
     * Input box read and cleared by sendMessage.
     */
    @BindView(R.id.edt_emojimessage)
    EditText edt_emojimessage;
    /**
     * One fragment-level dialog reused across the setup steps; each step dismisses the current one
     * before showing a new one, while GetTokenAsync keeps its own separate dialog.
     */
    ProgressDialog progressDialog;
    /**
     * Shared with ChatFragment through its static field, so one connected client serves both
     * screens.
     */
    ChatClient chatClient;
    /**
     * Filled by getChatRoom with the second member of each room that has more than one member.
     */
    List<ChatroomMembers> chatroomMembers;
    ChatedUser chatedUser;
    /**
     * Server id of the other participant, copied from req_userid once getChannelUsersApi has
     * sorted the two users; it stays 0 until then, and chatPush sends whatever value it holds.
     */
    private int opposite_user_id=0;
    int propertyid=0;
    ChatingUsers chatingUsers;
    MessageAdapter messageAdapter;
    /**
     * Owner of the property; compared with userid to decide which side of the chat this device is
     * on.
     */
    int ownerid=0;
    /**
     * Unique name of the Twilio channel; the same string is used to look the channel up, to create
     * it, and for the server's push and count-reset calls.
     */
    String channelname="";
    /**
     * Server-side id of the chat, used only to ask the server for the channel's users.
     */
    String channel_id="";
    /**
     * Backing list of the MessageAdapter; loads clear and refill this same object and new messages
     * are appended to it, so any adapter built on it keeps seeing the changes.
     */
    List<Message> messages=new ArrayList<>();
    String ourimag="";
    String receiverimg="";
    String propertyname="";
    String ourName="";
    String receiverName="";
    /**
     * Logged-in user's id parsed from shared preferences; it is also the member identity used when
     * marking messages consumed, matching the identity sent with the token request.
     */
    int userid=0;
    int property_type=0;
    String moving_in="";
    String moving_out="";
    /**
     * Chooses which property-details endpoint getPropertyDetails calls.
     */
    boolean is_fromsearch=false;


    public ChatroomFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle attached here carries no entries, so a fragment made this way reads every
     * argument in onCreateView at its default.
     */
    public static ChatroomFragment newInstance(String param1, String param2,int param_req,int param_arg,int param_property) {
        ChatroomFragment fragment = new ChatroomFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_chatroom, container, false);
        // Binds the @BindView fields to this view; this must run before card_deal_btn or the
        // recycler is touched.
        ButterKnife.bind(this,view);
        // Keys absent from the arguments keep the field defaults of 0, false or an empty string.
        if (getArguments() != null){
            Bundle bundle = getArguments();
            propertyid = bundle.getInt("propertyid", 0);
            ownerid = bundle.getInt("ownerid", 0);
            channelname=bundle.getString("channel_name", "");
            channel_id=bundle.getString("channel_id", "");
            // Reuses the client another screen already created; it is null until ChatFragment or
            // setupChatClientobject stores one.
            chatClient= ChatFragment.chatClient_obj_static;
            if(bundle.containsKey("request_id")) {
                requestid=bundle.getInt("request_id");
            }
            if(bundle.containsKey("propertyname")) {
               propertyname=bundle.getString("propertyname");
             }
            if(bundle.containsKey("property_type")) {
                property_type=bundle.getInt("property_type");
            }
            if(bundle.containsKey("moving_in")) {
                moving_in=bundle.getString("moving_in");
            }
            if(bundle.containsKey("moving_out")) {
                moving_out=bundle.getString("moving_out");
            }
            if(bundle.containsKey("is_fromsearch")) {
                is_fromsearch=bundle.getBoolean("is_fromsearch");
            }
            SharedPreferenceHelper sharedPreferenceHelper=new SharedPreferenceHelper(getActivity());
            // Login_key holds the user id as text; the default "0" parses to 0, and a non-numeric
            // value would make parseInt throw here.
            userid=Integer.parseInt(sharedPreferenceHelper.getString( Appliterals.Login_key,"0"));
            // Example: ownerid 12 with userid 12 hides the deal card for the owner, while userid
            // 30 with the same owner shows it to the customer.
            if(ownerid==userid){
                //when owner
                card_deal_btn.setVisibility(View.GONE);
            }
            else{
                //when customer
                card_deal_btn.setVisibility(View.VISIBLE);
            }
        }
        Log.e(TAG,"USER_ID: "+userid+" OWNERID: "+ownerid);
        chatroomMembers=new ArrayList<>();
        ((HomeActivity) getActivity()).setupTitle(propertyname);
        SharedPreferenceHelper sharedPreferenceHelper= new SharedPreferenceHelper(getActivity());
        String loginstatus=sharedPreferenceHelper.getString( Appliterals.Login_key,"0");
        // A stored "0" means no one is logged in, so no chat is set up and the list stays empty.
        if(!loginstatus.equals("0")){
            // Without a client the token fetch runs first and ends in getChannelUsersApi; with
            // one, the user lookup starts at once.
            if(chatClient==null)
            getTwiloInstance();
            else
            getChannelUsersApi();
        }
        return view;
    }
    /**
     * Sends the trimmed text of the input box to mGeneralChannel; blank text and a channel not yet
     * opened each show a red toast instead.
     */
    public void sendMessage() {
        if(!edt_emojimessage.getText().toString().trim().equals("")) {
            String message = edt_emojimessage.getText().toString().trim();
            if (mGeneralChannel != null) {
                // The box is cleared before the send completes, so a failed send removes the typed
                // text from the field.
                edt_emojimessage.setText("");
                // The list is not updated here; only channelListener.onMessageAdded appends
                // messages.
                mGeneralChannel.getMessages().sendMessage(Message.options().withBody(message), new CallbackListener<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        //UPDATING UNREAD COUNT
                        UpdateUnreadMessageCount();
                        Log.e("Ownerid",""+ownerid+req_id+" "+req_user_id+" "+req_userid);
                        Log.e("TAG", ourName  + message.getMessageBody());
                        // Asks the app server to notify the other participant, using the body the
                        // SDK confirmed.
                        chatPush(message.getMessageBody());
                    }
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        // Failures are logged with code and status and shown as the same red toast
                        // used when no channel is open.
                        Log.e("ErrorInfo",errorInfo.getMessage()+" "+errorInfo.getCode()+" "+errorInfo.getStatus());
                        ToastHelper.showCustomToast(getActivity(),getResources().getString(R.string.Cannot_send_message),"red");
                    }
                });
            } else {
                ToastHelper.showCustomToast(getActivity(),getResources().getString(R.string.Cannot_send_message),"red");
            }
        }else{
            ToastHelper.showCustomToast(getActivity(),getResources().getString(R.string.Type_Something),"red");
        }
    }
    /**
     * Tells the app server to zero this user's unread count for channelname; success only logs, a
     * non-zero ErrorCode shows the server's message, and parse errors are swallowed.
     */
    private void resetChatcount() {
        SharedPreferenceHelper sharedPreferenceHelper= new SharedPreferenceHelper(getActivity());
        int loginid=Integer.parseInt(sharedPreferenceHelper.getString( Appliterals.Login_key,"0"));
        Log.e("DETAILS_RESET",channelname+" "+loginid);
        Call<JsonObject> call=new Retrofit_Helper().getRetrofitBuilder().reset_chatcount(channelname,""+loginid);
        call.enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int Status_code, JsonObject response) {
                try{
                    Log.e("TAG",response.toString());
                    JSONObject jsonObject=new JSONObject(response.toString());
                    // ErrorCode "0" marks success in each server response this fragment reads; any
                    // other value shows the server's Message as a red toast.
                    if(jsonObject.getString("ErrorCode").equals("0")){
                        if (jsonObject.getString("Message").equals("success")) {
                            Log.e("CHAT_ROOM","RESETCHAT");
                        }
                    }
                    else{
                        ToastHelper.showCustomToast(getActivity(),jsonObject.getString("Message"),"red");
                    }
                }catch (Exception e){}
            }
            @Override
            public void getError(Call<JsonObject> call, String Message) {
            }
        }, call));
    }
    /**
     * Posts the receiver id, channel name, message body and sender id to the server's chat push
     * call; opposite_user_id must already be set by getChannelUsersApi.
     */
    private void chatPush(String message) {
        SharedPreferenceHelper sharedPreferenceHelper= new SharedPreferenceHelper(getActivity());
        int loginid=Integer.parseInt(sharedPreferenceHelper.getString( Appliterals.Login_key,"0"));
        Log.e("DETAILS_PUSH",opposite_user_id+" "+channelname+" "+loginid+" "+message);
        Call<JsonObject> call=new Retrofit_Helper().getRetrofitBuilder().chatpush(""+opposite_user_id,channelname,message,""+loginid);
        call.enqueue(new ResponseHandler(false, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int Status_code, JsonObject response) {
                try{
                    Log.e("TAG",response.toString());
                    JSONObject jsonObject=new JSONObject(response.toString());
                    if(jsonObject.getString("ErrorCode").equals("0")){
                        if (jsonObject.getString("Message").equals("success")) {
                            Log.e("CHAT_ROOM","PUSH SENT");
                        }
                    }
                    else{
                        ToastHelper.showCustomToast(getActivity(),jsonObject.getString("Message"),"red");
                    }
                }catch (Exception e){}
            }
            @Override
            public void getError(Call<JsonObject> call, String Message) {
            }
        }, call));
    }
    /**
     * Sends msg to req_userid through TwilioFunctionsAPI.sendnoti and only logs the reply; the
     * outer catch covers exceptions thrown while building the call.
     */
    private void sendPush(String msg) {
        try {
            TwilioFunctionsAPI.sendnoti(req_userid,msg).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // Retrofit's body() is null on a non-2xx reply, so toString throws and
                        // lands in this catch.
                        Log.e("Response", response.body().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The make-deal button loads property details first; the offer screen opens only once they
     * arrive.
     */
    @OnClick(R.id.btn_makedeal)
    public void makedeal(){
        getPropertyDetails(propertyid);
    }
    /**
     * Fetches building details with zero and empty filters and opens RequestofferFragment with
     * them and requestid, without the moving dates that getPropertyDetails adds.
     */
    private void makedealtoOffer() {
        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(getActivity());
        int loginid = Integer.parseInt(sharedPreferenceHelper.getString(Appliterals.Login_key, "0"));
        Call<JsonObject> getpropertydetails=new Retrofit_Helper().getRetrofitBuilder().getBuildingDetails(propertyid,loginid,0,"","","");
        getpropertydetails.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int Status_code, JsonObject response) {
                Log.e("TAG",response.toString());
                try {
                    JSONObject jsonObject=new JSONObject(response.toString());
                    if(jsonObject.getString("ErrorCode").equals("0")){
                        Gson gson = new GsonBuilder().create();
                        PropertyDetail buildingDetailsresult;
                        // Gson maps the whole response, not a nested data field, onto
                        // PropertyDetail.
                        buildingDetailsresult = gson.fromJson(response, PropertyDetail.class);
                        RequestofferFragment fragment = new RequestofferFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Property", buildingDetailsresult);
                        // requestid travels as text; it is "0" when neither the arguments nor
                        // getChatRoom supplied one.
                        bundle.putString("requestid",String.valueOf(requestid));
                        fragment.setArguments(bundle);
                        ((HomeActivity)getActivity()).addFragment(fragment);
                    }
                    else{
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                }catch (Exception e){

                }
            }
            @Override
            public void getError(Call<JsonObject> call, String Message) {
            }
        }, getpropertydetails));
    }
    /**
     * Picks the search or dashboard details endpoint by is_fromsearch; both send the same property
     * type and moving dates and, on success, open RequestofferFragment with the details, request
     * id and dates.
     */
    public void getPropertyDetails(final int id1) {
        if (is_fromsearch) {
            SharedPreferenceHelper sharedPreferenceHelper= new SharedPreferenceHelper(getActivity());
            int loginid=Integer.parseInt(sharedPreferenceHelper.getString( Appliterals.Login_key,"0"));
        Call<JsonObject> getpropertydetails=new Retrofit_Helper().getRetrofitBuilder().getBuildingDetailsfromsearch(id1,loginid,property_type,moving_in,moving_out);
        getpropertydetails.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int Status_code, JsonObject response) {
                Log.e("TAG",response.toString());
                try {
                    JSONObject jsonObject=new JSONObject(response.toString());
                    if(jsonObject.getString("ErrorCode").equals("0")){
                        Gson gson = new GsonBuilder().create();
                        PropertyDetail buildingDetailsresult;
                        buildingDetailsresult = gson.fromJson(response, PropertyDetail.class);
                        RequestofferFragment fragment = new RequestofferFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Property", buildingDetailsresult);
                        bundle.putString("requestid",String.valueOf(requestid));
                        // The dates go in as Serializable strings under these keys, which the
                        // receiving fragment must read with the same names.
                        bundle.putSerializable("moving_in", moving_in);
                        bundle.putSerializable("moving_out",moving_out);
                        fragment.setArguments(bundle);
                        ((HomeActivity)getActivity()).addFragment(fragment);
                    }
                    else{
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                }catch (Exception e){
                    Log.e(TAG, "Property details parse failed: " + e.getMessage());
                    // The response can arrive after the fragment has left its activity, so the
                    // toast is skipped when getActivity() is null.
                    if (getActivity() != null) {
                        ToastHelper.showCustomToast(getActivity(), "Unable to load property details", "red");
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String Message) {
            }
        }, getpropertydetails));
        }
        else {
            SharedPreferenceHelper sharedPreferenceHelper= new SharedPreferenceHelper(getActivity());
            int loginid=Integer.parseInt(sharedPreferenceHelper.getString( Appliterals.Login_key,"0"));
            // Dashboard branch: same flow on a different endpoint, and its parse errors are
            // dropped without a message.
            Call<JsonObject> getpropertydetails=new Retrofit_Helper().getRetrofitBuilder().getBuildingDetailsfromdashBoard(id1,loginid,property_type,moving_in,moving_out);
            getpropertydetails.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
                @Override
                public void getResponse(int Status_code, JsonObject response) {
                    Log.e("TAG",response.toString());
                    try {
                        JSONObject jsonObject=new JSONObject(response.toString());
                        if(jsonObject.getString("ErrorCode").equals("0")){
                            Gson gson = new GsonBuilder().create();
                            PropertyDetail buildingDetailsresult;
                            buildingDetailsresult = gson.fromJson(response, PropertyDetail.class);
                            RequestofferFragment fragment = new RequestofferFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Property", buildingDetailsresult);
                            bundle.putString("requestid",String.valueOf(requestid));
                            bundle.putSerializable("moving_in", moving_in);
                            bundle.putSerializable("moving_out",moving_out);
                            fragment.setArguments(bundle);
                            ((HomeActivity)getActivity()).addFragment(fragment);
                        }
                        else{
                            ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                        }
                    }catch (Exception e){

                    }
                }
                @Override
                public void getError(Call<JsonObject> call, String Message) {
                }
            }, getpropertydetails));
        }
    }
    /**
     * Decline button; the server call and navigation happen in declinerequest.
     */
    @OnClick(R.id.btn_decline)
    public void decline(){
        declinerequest();
    }
    /**
     * Loads the chat room for propertyid and ownerid; the first entry supplies channelname and
     * requestid, and each entry with two or more members supplies the title, images and the other
     * member's customer id, with the last such entry winning.
     */
    public void getChatRoom(){
        // Clears the shared list first so the adapter built below starts empty.
        if(messages.size()>0){
            messages.clear();
        }
        String times = ZocUtils.generateEpochTime();
        // The request is signed with an MD5 hash of the token key followed by the epoch time, and
        // the same time is sent alongside it.
        String token = ZocUtils.generateMD5Hash(Appliterals.tokenkey + times);

        Call<JsonObject> jsonObjectCall=new Retrofit_Helper().getRetrofitBuilder().getChatRoom(propertyid,token,times,String.valueOf(ownerid));
        jsonObjectCall.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int Status_code, JsonObject response) {
                try{
                    JSONObject jsonObject=new JSONObject(response.toString());
                    if(jsonObject.getString("ErrorCode").equals("0")){
                        Gson gson = new GsonBuilder().create();
                        chatedUser = gson.fromJson(response,ChatedUser.class);
                        // An empty data list leaves channelname, requestid and the current adapter
                        // unchanged.
                        if(chatedUser.getData().size()>0){
                            //get channel name
                            channelname=chatedUser.getData().get(0).getChannel();
                            requestid=chatedUser.getData().get(0).getRequestId();
                            for(Chatdata chatdata:chatedUser.getData()){
                                // Rooms with fewer than two members are skipped, since index 1 is
                                // read below.
                                if(chatdata.getChatRoomMembers().size()>1){

                                    //set property name in title
                                    ((HomeActivity)getActivity()).setupTitle(chatdata.getProperty().getPropertyName());

                                    //keep the second chat room member
                                    ChatroomMembers chatroomMembers1=chatdata.getChatRoomMembers().get(1);
                                    chatroomMembers.add(chatroomMembers1);

                                    //profile image
                                    ourimag=chatdata.getChatRoomMembers().get(0).getUser().getImage();
                                    receiverimg=chatdata.getChatRoomMembers().get(1).getUser().getImage();
                                    // Index 0 is taken as this user and index 1 as the other
                                    // party, whichever side is logged in.
                                    req_user_id=chatdata.getChatRoomMembers().get(1).getCustomer_id();

                                }
                            }

                            // This adapter does not stack from the end, unlike the one built in
                            // getChannelUsersApi.
                            messageAdapter=new MessageAdapter(getActivity(),messages,ourimag,receiverimg,ourName,receiverName);
                            recycler_recentchat.setLayoutManager(new LinearLayoutManager(getActivity()));
                            recycler_recentchat.setAdapter(messageAdapter);
                        }
                    }
                    else{
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                }catch (Exception e){
                    Log.e(TAG, "Chat room parse failed: " + e.getMessage());
                    if (getActivity() != null) {
                        ToastHelper.showCustomToast(getActivity(), "Unable to load chat", "red");
                    }
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String Message) {
            }
        }, jsonObjectCall));
    }
    /**
     * Asks the server for the users of channel_id, decides which is this device's user, builds the
     * adapter with names and images, then calls setupChatClient; both setup paths from
     * onCreateView pass through here before the Twilio channel is opened.
     */
    public void getChannelUsersApi(){
        String times = ZocUtils.generateEpochTime();
        String token = ZocUtils.generateMD5Hash(Appliterals.tokenkey + times);
        Call<JsonObject> jsonObjectCall=new Retrofit_Helper().getRetrofitBuilder().getChannelUsers(channel_id,token,times);
        jsonObjectCall.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int Status_code, JsonObject response) {
                try{
                    JSONObject jsonObject=new JSONObject(response.toString());
                    if(jsonObject.getString("ErrorCode").equals("0")){
                        Gson gson = new GsonBuilder().create();
                        chatingUsers = gson.fromJson(response,ChatingUsers.class);
                        // Only emptiness is checked, yet indexes 0 and 1 are both read below; a
                        // one-user list throws, the catch logs it, and setupChatClient is never
                        // reached.
                        if(chatingUsers.getChatingUsersDataList().size()>0){
                            final List<ChatingUsersData> chatingUsersDataList=chatingUsers.getChatingUsersDataList();
                            // The list is read as owner first. Example: owner 12 viewing gets self
                            // at index 0 and other at 1; customer 30 viewing gets self at 1 and
                            // other at 0.
                            if(ownerid==userid){
                                //set our details
                                ourName=chatingUsersDataList.get(0).getChatingUsersImageName().getFirstName();
                                ourimag=chatingUsersDataList.get(0).getChatingUsersImageName().getImage();
                                //set other user's details
                                req_userid=chatingUsersDataList.get(1).getChatingUsersImageName().getId();
                                receiverimg=chatingUsersDataList.get(1).getChatingUsersImageName().getImage();
                                receiverName=chatingUsersDataList.get(1).getChatingUsersImageName().getFirstName();
                            }
                            else{
                                //set our details
                                ourName=chatingUsersDataList.get(1).getChatingUsersImageName().getFirstName();
                                ourimag=chatingUsersDataList.get(1).getChatingUsersImageName().getImage();
                                //set other user's details
                                req_userid=chatingUsersDataList.get(0).getChatingUsersImageName().getId();
                                receiverimg=chatingUsersDataList.get(0).getChatingUsersImageName().getImage();
                                receiverName=chatingUsersDataList.get(0).getChatingUsersImageName().getFirstName();
                            }
                            // Keeps the other user's id for chatPush.
                            opposite_user_id=req_userid;
                            messageAdapter=new MessageAdapter(getActivity(),messages,ourimag,receiverimg,ourName,receiverName);
                            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
                            // Stacking from the end keeps the newest messages in view as the list
                            // fills.
                            linearLayoutManager.setStackFromEnd(true);
                            recycler_recentchat.setLayoutManager(linearLayoutManager);
                            recycler_recentchat.setAdapter(messageAdapter);
                            // Runs only after names and images are known, so the adapter exists
                            // before any history loads.
                            setupChatClient();
                        }
                    }
                    else{
                        ToastHelper.showCustomToast(getActivity(), jsonObject.getString("Message"), "red");
                    }
                }catch (Exception e){
                    Log.e("error_msg",e.getMessage());
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String Message) {
                Log.e("error_msg",Message);
            }
        }, jsonObjectCall));
    }
    /**
     * req_user_id is set by getChatRoom, req_userid by getChannelUsersApi, and requestid comes
     * from the arguments or getChatRoom.
     */
    private int req_id;
    private int req_user_id;
    int req_userid;
    int requestid;
    /**
     * Resets the server unread count, then marks all channel messages consumed for the member
     * whose identity is userid; mGeneralChannel must be set, which is why the listeners wrap this
     * call in try/catch.
     */
    public void UpdateUnreadMessageCount() {
        final Member customer = mGeneralChannel.getMembers().getMembersList().get(0);
        String identity = customer.getIdentity();
        // The server reset is sent before the Twilio call and neither waits for the other.
        resetChatcount();
        // The member is looked up by identity string, which is the login id sent as identity when
        // the token was requested.
        mGeneralChannel.getMembers().getMember(String.valueOf(userid)).getChannel().getMessages().setAllMessagesConsumedWithResult(new CallbackListener<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                Log.e("sucess", aLong + "");
            }
        });

    }

    /**
     * Opens channelname on chatClient: a joined channel gets the listener and its full history, an
     * unjoined one is joined, and a missing one, meaning a null result or error 50300, is created
     * as a public channel and then joined. chatClient must already be set.
     */
    public void setupChatClient() {
        progressDialog=new ProgressDialog(getActivity());
        progressDialog.setMessage(getActivity().getResources().getString(R.string.loading____));
        // Not cancelable, so the user waits until one of the callbacks below dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        chatClient.getChannels().getChannel(channelname, new CallbackListener<Channel>(){
                    @Override
                    public void onSuccess(Channel channel) {
                        if(channel!=null) {
                            if(progressDialog!=null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // When this user is already a member, joining is skipped and the
                            // listener and history are set up directly.
                            if (channel.getStatus() == Channel.ChannelStatus.JOINED) {
                                mGeneralChannel=channel;
                                Log.e("TAG",mGeneralChannel.getUniqueName());
                                mGeneralChannel.addListener(channelListener);
                                mGeneralChannel.getMessagesCount(new CallbackListener<Long>() {
                                    @Override
                                    public void onSuccess(Long totalMessages) {
                                        //parsing channel count to int
                                        String str=String.valueOf(totalMessages);
                                        // The count is narrowed through its text; a count above
                                        // Integer.MAX_VALUE would make parseInt throw inside this
                                        // callback.
                                        messagecount=Integer.parseInt(str);
                                        Messages mObj = mGeneralChannel.getMessages();
                                        Log.e("MOBJ",""+mObj);
                                        if (mObj != null) {
                                            // Asks for as many recent messages as the channel
                                            // holds, which is the whole history, and the result
                                            // lands in listCallbackListener.
                                            mObj.getLastMessages(messagecount, listCallbackListener);
                                        }
                                    }
                                });
                            } else {
                                joinChannel(channel);
                            }
                        }
                        else {
                            if(progressDialog!=null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // A fresh dialog covers the channel creation below.
                            progressDialog=new ProgressDialog(getActivity());
                            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading____));
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            Log.e("loop","called_2");

                            // Unique and friendly name are both channelname, so the next lookup by
                            // that name finds this channel.
                            chatClient.getChannels().channelBuilder()
                                    .withFriendlyName(channelname)
                                    .withUniqueName(channelname)
                                    .withType(Channel.ChannelType.PUBLIC)
                                    .build(new CallbackListener<Channel>() {
                                        @Override
                                        public void onSuccess(Channel channel) {
                                            if (channel != null) {
                                                Log.d(TAG,"Success creating channel");
                                                if (progressDialog!=null && progressDialog.isShowing()){
                                                    progressDialog.dismiss();
                                                }
                                                if (channel != null) {
                                                    joinChannel(channel);
                                                }
                                            }
                                        }
                                        @Override
                                        public void onError(ErrorInfo errorInfo) {
                                            Log.e("TAG",  "Error creating channel: " + errorInfo.getMessage());
                                            if(progressDialog!=null && progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        }
                                    });
                        }
                        if (channel != null) {
                            Log.e("Namee",channel.getUniqueName());
                        }
                    }
            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.e("TAG",  "Error creating channel: " + errorInfo.getMessage());
                if(progressDialog!=null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Error 50300 is treated like a missing channel and leads to the same creation
                // path as a null result; any other error only dismisses the dialog.
                if(errorInfo.getCode()==50300){
                    chatClient.getChannels().channelBuilder()
                            .withFriendlyName(channelname)
                            .withUniqueName(channelname)
                            .withType(Channel.ChannelType.PUBLIC)
                            .build(new CallbackListener<Channel>() {
                                @Override
                                public void onSuccess(Channel channel) {
                                    if (channel != null) {
                                        Log.d(TAG,"Success creating channel");
                                        if (progressDialog!=null && progressDialog.isShowing()){
                                            progressDialog.dismiss();
                                        }
                                        if (channel != null) {
                                            joinChannel(channel);
                                        }
                                    }
                                }
                                @Override
                                public void onError(ErrorInfo errorInfo) {
                                    Log.e("TAG",  "Error creating channel: " + errorInfo.getMessage());
                                    if(progressDialog!=null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                            });
                }
            }
        });
    }
    /**
     * The channel this screen reads and sends on; it is null until setupChatClient or joinChannel
     * sets it, which sendMessage checks.
     */
    Channel mGeneralChannel;
    /**
     * Joins channel, then does what the joined branch of setupChatClient does: stores it, attaches
     * channelListener and loads the full history; join failures are only logged.
     */
    public  void joinChannel(Channel channel) {
        Log.e(TAG, "Joining Channel: " + channel.getUniqueName());
        channel.join(new StatusListener() {
            @Override
            public void onSuccess() {
                // Set only after a successful join, so sendMessage keeps refusing until then.
                mGeneralChannel = channel;
                Log.e("TAG",mGeneralChannel.getUniqueName());
                mGeneralChannel.addListener(channelListener);
                mGeneralChannel.getMessagesCount(new CallbackListener<Long>() {
                    @Override
                    public void onSuccess(Long totalMessages) {
                        //parsing channel count to int
                        String str=String.valueOf(totalMessages);
                        messagecount=Integer.parseInt(str);
                        Messages mObj = mGeneralChannel.getMessages();
                        Log.e("MOBJ",""+mObj);
                        if (mObj != null) {
                            mObj.getLastMessages(messagecount, listCallbackListener);
                        }
                    }
                });
            }
            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.e("Error joining channel:",""+errorInfo.getMessage());
                Log.e(TAG, "Error joining channel: " + errorInfo.getMessage());
            }
        });
    }
    /**
     * Replaces the shared list with the loaded history, refreshes and scrolls to the last row,
     * then marks messages consumed and sends the INTENT_FILTER broadcast; unlike channelListener,
     * it does not check isVisible.
     */
    CallbackListener<List<Message>> listCallbackListener = new CallbackListener<List<Message>>() {
                @Override
                public void onSuccess(final List<Message> messages1) {
                    // Clearing first keeps a reload from duplicating messages already shown.
                    messages.clear();
                    for (final Message msg : messages1) {
                        Log.e("TAGmsg",msg.getAuthor()+","+msg.getMessageBody() );
                        messages.add(msg);
                    }
                    // If no adapter exists yet, the list is still filled and appears once an
                    // adapter is set on it.
                    if(messageAdapter!=null) {
                        messageAdapter.notifyDataSetChanged();
                        recycler_recentchat.scrollToPosition(messages.size()-1);
                    }
                    // The try also covers getActivity() being null after the fragment detaches, so
                    // the broadcast is skipped without a crash.
                    try {
                        //UPDATING UNREAD COUNT
                        UpdateUnreadMessageCount();
                        Intent intent = new Intent(INTENT_FILTER);
                        getActivity().sendBroadcast(intent);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
        }
    };

    /**
     * Attached to mGeneralChannel on open or join and removed in onDestroyView; only message
     * additions and synchronization changes are handled.
     */
    ChannelListener channelListener = new ChannelListener() {
        @Override
        public void onMessageAdded(Message message) {
            Log.e("Msg", message.getAuthor() + "," + message.getMessageBody());
            // Appends to the shared list in arrival order and scrolls to the newest row.
            messages.add(message);
            if(messageAdapter!=null) {
                messageAdapter.notifyDataSetChanged();
                recycler_recentchat.scrollToPosition(messages.size()-1);
                try {
                    // Messages are marked consumed only while this screen is visible, so ones
                    // arriving after onPause stay unread.
                    if (isVisible){
                        //UPDATING UNREAD COUNT
                        UpdateUnreadMessageCount();
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onSynchronizationChanged(Channel channel) {
            if(progressDialog!=null){
                progressDialog.dismiss();
            }
            Log.e("Channel",channel.getFriendlyName());
            Log.e("Channel_Uniq",channel.getUniqueName());
            // This local 100 shadows the field messagecount, so this reload is capped while the
            // full-history loads are not.
            int messagecount=100;
            Messages mObj = channel.getMessages();
            Log.e("MOBJ",""+mObj);
            if (mObj != null) {
                progressDialog.dismiss();
                mObj.getLastMessages(messagecount, new CallbackListener<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages1) {
                        messages.clear();
                        for (final Message msg : messages1) {
                            Log.e("msg", msg.getMessageBody());
                            try {
                                messages.add(msg);
                                // messageAdapter has no null check here; if it is not set, the
                                // catch swallows the exception after the message has been added.
                                messageAdapter.notifyDataSetChanged();
                                recycler_recentchat.scrollToPosition(messages.size()-1);
                                try {
                                    if (isVisible){
                                        //UPDATING UNREAD COUNT
                                        UpdateUnreadMessageCount();
                                    }
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        Log.e("Error in message",errorInfo.getMessage());
                    }
                });
            }
        }
        // The remaining channel events are ignored.
        @Override
        public void onMessageUpdated(Message message, Message.UpdateReason updateReason) {
        }
        @Override
        public void onMessageDeleted(Message message) {
        }
        @Override
        public void onMemberAdded(Member member) {
        }
        @Override
        public void onMemberUpdated(Member member, Member.UpdateReason updateReason) {
        }
        @Override
        public void onMemberDeleted(Member member) {
        }
        @Override
        public void onTypingStarted(Channel channel, Member member) {
        }
        @Override
        public void onTypingEnded(Channel channel, Member member) {
        }

    };

    /**
     * Tells the server that this user declines requestid for propertyid; on success it shows the
     * server's message in green and replaces R.id.container with an earlier entry of
     * Appliterals.fragmentStack.
     */
    public void declinerequest(){
        Call<JsonObject> call=new Retrofit_Helper().getRetrofitBuilder().declinedeal(propertyid,requestid,userid);
        call.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int Status_code, JsonObject response) {
                try{
                    JSONObject jsonObject=new JSONObject(response.toString());
                    if(jsonObject.getString("ErrorCode").equals("0")){
                        ToastHelper.showCustomToast(getActivity(),jsonObject.getString("Message"),"green");
                        // Two entries come off before peek, so the fragment shown is the one third
                        // from the top of the stack as it stood.
                        Appliterals.fragmentStack.pop();
                        Appliterals.fragmentStack.pop();
                        Fragment f = Appliterals.fragmentStack.peek();
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.container, f)
                                .setCustomAnimations(R.anim.slide_right, R.anim.slide_left)
                                .setTransition(FragmentTransaction.TRANSIT_NONE)
                                .commit();
                    }
                    else{
                        ToastHelper.showCustomToast(getActivity(),jsonObject.getString("Message"),"red");
                    }
                }catch (Exception e){
                }
            }
            @Override
            public void getError(Call<JsonObject> call, String Message) {
            }
        }, call));
    }
    /**
     * Entry point when no client exists; it only starts the token fetch.
     */
    public void getTwiloInstance(){
        generateAccestoken();
    }
    /**
     * Builds the token URL from the server base URL, the login id as identity and the Firebase
     * token as device, then fetches it off the main thread with GetTokenAsync.
     */
    public void generateAccestoken(){
        // The Firebase token can be null before registration completes, and string concatenation
        // then writes the text null into the URL.
        String FCMToken = FirebaseInstanceId.getInstance().getToken();
        SharedPreferenceHelper sharedPreferenceHelper= new SharedPreferenceHelper(getActivity());
        String loginid=sharedPreferenceHelper.getString( Appliterals.Login_key,"0");
        String url=Retrofit_Helper.base_url + "chat-token?identity="+loginid+"&device="+FCMToken;
        new ChatroomFragment.GetTokenAsync().execute(url);

    }
    /**
     * Creates a ChatClient from the token, stores it in ChatFragment's static field and here,
     * refreshes ChatFragment's static list of public channels, then calls getChannelUsersApi.
     */
    public void setupChatClientobject(String accesstoken) {
        progressDialog=new ProgressDialog(getActivity());
        progressDialog.setMessage(getActivity().getResources().getString(R.string.loading____));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Certificate trust decisions are left to the Android platform.
        ChatClient.Properties props = new ChatClient.Properties.Builder()
                .setDeferCertificateTrustToPlatform(true)
                .createProperties();

            ChatClient.create(getActivity(), accesstoken, props, new CallbackListener<ChatClient>() {
                @Override
                public void onSuccess(ChatClient chatClient) {
                    ChatFragment.chatClient_obj_static=chatClient;
                    ChatroomFragment.this.chatClient=ChatFragment.chatClient_obj_static;
                    if(progressDialog!=null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog=new ProgressDialog(getActivity());
                    progressDialog.setMessage(getActivity().getResources().getString(R.string.loading____));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    chatClient.getChannels().getPublicChannelsList(new CallbackListener<Paginator<ChannelDescriptor>>() {
                        @Override
                        public void onSuccess(Paginator<ChannelDescriptor>channelDescriptorPaginator) {
                            // The old list is cleared, then the field is pointed at this page's
                            // items, so only the first page of public channels is kept.
                            ChatFragment.channel_list_static.clear();
                            ChatFragment.channel_list_static=channelDescriptorPaginator.getItems();
                            if(progressDialog!=null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // The user lookup runs only after the channel list arrives, and it
                            // then opens the channel.
                            getChannelUsersApi();
                        }
                    });
                }
            });
    }
    /**
     * Runs a plain GET on the given URL in the background and passes the token field of the JSON
     * reply to setupChatClientobject.
     */
    class GetTokenAsync extends AsyncTask < String, String, String > {
        /**
         * Shadows the fragment's dialog, so this task only shows and dismisses its own.
         */
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog=new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading____));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        @Override
        protected String doInBackground(String...params) {
            URL url;
            HttpURLConnection urlConnection = null;
            BufferedReader in = null;
            StringBuilder result = new StringBuilder();
            try {
                // params[0] is the URL built in generateAccestoken.
                url = new URL(params[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                int responseCode = urlConnection.getResponseCode();
                // Only a 200 reply is read; any other code, like a thrown exception, leaves the
                // result empty.
                if (responseCode == HttpURLConnection.HTTP_OK) {

                    in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()), 8192);
                    String line;
                    while ((line = in.readLine()) != null)
                        result.append(line);
                    in.close();
                }
            } catch (Exception e) {
                Log.e(TAG, "Token request failed: " + e.getMessage());
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // Lines are joined without their line breaks.
            return result.toString();
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if(progressDialog!=null){
                progressDialog.dismiss();
            }
            // Only the length is logged, not the body holding the token.
            Log.e("Accestoken", "response length " + s.length());
            try {
                // An empty or non-JSON body, or one without a token field, throws here and shows
                // the connect-failure toast.
                JSONObject jsonObject=new JSONObject(s);
                String token=jsonObject.getString("token");
                setupChatClientobject(token);
            } catch (Exception e) {
                Log.e(TAG, "Chat token setup failed: " + e.getMessage());
                if (getActivity() != null) {
                    ToastHelper.showCustomToast(getActivity(), "Unable to connect to chat", "red");
                }
            }

        }

    }
    @Override
    public void onStart() {
        super.onStart();
      Log.e(TAG,  "onStart");
        // isVisible is static, so every instance of this fragment shares it and it reflects
        // whichever instance changed it last.
        isVisible=true;
    }
    @Override
    public void onResume() {
        super.onResume();
       Log.e(TAG, "onResume");
        isVisible=true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
        // From pause on, incoming messages are no longer marked consumed.
        isVisible=false;
    }
    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop");
        isVisible=false;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG,  "onDestroyView");
        // Detaches the listener so later channel events stop updating this fragment's destroyed
        // views; mGeneralChannel keeps its value.
        if (mGeneralChannel != null) mGeneralChannel.removeListener(channelListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
       Log.e(TAG, "onDestroy");
        isVisible=false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(TAG,  "onDetach");
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(TAG,  "onAttach");
        // Set true already on attach, before the view exists.
        isVisible=true;

    }

    public static boolean isVisible = false;
    public static final String ACCOUNT_SID ="ACCOUNT_SID";
    public static final String API_KEY_SID = "API_KEY_SID";
    public static final String API_KEY_SECRET ="API_KEY_SECRET";
    /**
     * Action of the broadcast sent after history loads; receivers must register for this same
     * string.
     */
    public static final String INTENT_FILTER = "INTENT_FILTER";
}
