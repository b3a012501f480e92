/*
 * Builds the chat screen. It first obtains a chat client and the user's channel list, and only
 * after the channel list arrives does it build two tabs backed by a pager. When a client is
 * already held in the static field, onCreateView goes straight to getUserChannels. Otherwise
 * generateAccestoken fetches a token over HTTP on a background task, onPostExecute passes it to
 * setupChatClient, and that method's success callback stores the client and calls getUserChannels,
 * which in turn calls addCustomTabs. The static client and channel list are shared with
 * ChatUsersFragment, which reads and overwrites them, while the instance progressDialog carries
 * one dialog across the client and channel steps.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.google.firebase.iid.FirebaseInstanceId;
import com.twilio.chat.CallbackListener;
import com.twilio.chat.ChannelDescriptor;
import com.twilio.chat.ChatClient;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.Paginator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.viewpagerfragments.MyChatFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.viewpagerfragments.MyPropertyContactsFragment;
import fenvelix.appn.fenvelix.fenvelix.pager_adapter.ChatpagerAdapter;

import org.json.JSONObject;

/**
 * The host must be a HomeActivity, because onCreateView casts getActivity() to it to set the
 * screen title.
 */
public class ChatFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;
    View view;

    /**
     * ButterKnife.bind fills these two fields from the layout's tablayout and pager ids. They stay
     * null until onCreateView binds them, so addCustomTabs must not run before binding.
     */
    ViewPager pager;
    TabLayout tablayout;
    /**
     * Holds a client shared with ChatUsersFragment, and both fragments' client-creation callbacks
     * write to it. A non-null value lets onCreateView skip the token request and go straight to
     * the channel fetch.
     */
    public static ChatClient chatClient_obj_static;
    /**
     * Each successful getUserChannels replaces this list with the paginator's first page.
     * ChatUsersFragment copies it with addAll and does not keep this reference.
     */
    public static ArrayList<ChannelDescriptor> channel_list_static = new ArrayList<>();

    /**
     * Client creation shows one dialog here, and the success callback replaces it with a new one
     * that getUserChannels later dismisses. When getUserChannels runs directly from onCreateView
     * the field is still null, which is why every dismiss checks for null first.
     */
    ProgressDialog progressDialog;
    public ChatFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChatFragment.
     */
    public static ChatFragment newInstance(String param1, String param2) {
        // The params are stored in the arguments Bundle so they survive when the framework
        // recreates the fragment through the empty constructor.
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional here, and without them both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_chat, container, false);
        // Binding must come before anything touches pager or tablayout. The tabs themselves are
        // built later, from the channel callback.
        ButterKnife.bind(this,view);

        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.chat));

        // With a cached client only the channel list is refreshed; without one, the whole token,
        // client and channels chain runs. On either path addCustomTabs is reached only if the
        // channel fetch succeeds.
        if(chatClient_obj_static!=null) {
            getUserChannels();
        }
        else{
            getTwiloInstance();
        }

        // The broadcast goes out on every view creation, before any asynchronous step has
        // finished. Exceptions, such as a null activity, are only printed.
        try {
            Log.e("CHATFRAGMENT", "Broadcast sent");
            Intent intent = new Intent("INTENT_FILTER");
            getActivity().sendBroadcast(intent);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Expects pager and tablayout to be bound and the fragment to be attached, since getActivity()
     * supplies every string. It is called from the channel success callback, so it runs after each
     * successful fetch.
     */
    public void addCustomTabs(){
        /* Add Properties Tab */
        List<Fragment> tabfragmentlist = new ArrayList<>();
        tablayout.addTab(tablayout.newTab(),0);
        tablayout.addTab(tablayout.newTab(),1);

        tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Fixed mode combined with fill gravity spreads the tabs evenly across the full width.
        tablayout.setTabMode(TabLayout.MODE_FIXED);


        // The page order matches the labels set below: position 0 is the property contacts page
        // and position 1 is the general page.
        tabfragmentlist.add(new MyPropertyContactsFragment());
        tabfragmentlist.add(new MyChatFragment());
        ChatpagerAdapter tabpageadapter = new ChatpagerAdapter(getChildFragmentManager(),tabfragmentlist);
        pager.setAdapter(tabpageadapter);
        // Once the tab layout is tied to the pager, tab selection and page swipes stay linked. The
        // loop below counts the tabs that exist after this call.
        tablayout.setupWithViewPager(pager);

        /*Creating Property section custom tab*/
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Each tab gets a two-line custom view. Tab 0 is labelled my_property and starts in
        // #474747, the colour the listener below uses for the selected tab. Every other tab is
        // labelled my_general and starts in #C1C1C1, the unselected colour.
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            View tabview = inflater.inflate(R.layout.layout_customtab, null);
            TextView txtmain = (TextView) tabview.findViewById(R.id.txt_main);
            TextView txtsub = (TextView) tabview.findViewById(R.id.txt_sub);

            txtsub.setVisibility(View.VISIBLE);

            if(i==0){

                txtmain.setTextColor(Color.parseColor("#474747"));
                txtsub.setTextColor(Color.parseColor("#474747"));

                txtmain.setText(getActivity().getResources().getString(R.string.my_property));
                txtsub.setText(getActivity().getResources().getString(R.string.contacts));
            }
            else{

                txtmain.setTextColor(Color.parseColor("#C1C1C1"));
                txtsub.setTextColor(Color.parseColor("#C1C1C1"));

                txtmain.setText(getActivity().getResources().getString(R.string.my_general));
                txtsub.setText(getActivity().getResources().getString(R.string.contacts));
            }
            tablayout.getTabAt(i).setCustomView(tabview);
        }


        /*Styling the initially selected tabs*/
        if(tablayout.getSelectedTabPosition()==0){
            View seltabview = tablayout.getTabAt(tablayout.getSelectedTabPosition()).getCustomView();
            TextView txtmain = (TextView) seltabview.findViewById(R.id.txt_main);
            TextView txtsub = (TextView) seltabview.findViewById(R.id.txt_sub);

            txtmain.setTextColor(Color.parseColor("#474747"));
            txtsub.setTextColor(Color.parseColor("#474747"));

            txtmain.setText(getActivity().getResources().getString(R.string.my_property));
            txtsub.setText(getActivity().getResources().getString(R.string.contacts));

            View seccondtabview = tablayout.getTabAt(1).getCustomView();
            TextView txtmain1 = (TextView) seccondtabview.findViewById(R.id.txt_main);
            TextView txtsub1 = (TextView) seccondtabview.findViewById(R.id.txt_sub);

            txtmain1.setTextColor(Color.parseColor("#C1C1C1"));
            txtsub1.setTextColor(Color.parseColor("#C1C1C1"));

            txtmain1.setText(getActivity().getResources().getString(R.string.my_general));
            txtsub1.setText(getActivity().getResources().getString(R.string.contacts));
        }
        else {

            View seltabview = tablayout.getTabAt(tablayout.getSelectedTabPosition()).getCustomView();
            TextView txtmain = (TextView) seltabview.findViewById(R.id.txt_main);
            TextView txtsub = (TextView) seltabview.findViewById(R.id.txt_sub);

            txtmain.setTextColor(Color.parseColor("#474747"));
            txtsub.setTextColor(Color.parseColor("#474747"));

            txtmain.setText(getActivity().getResources().getString(R.string.my_general));
            txtsub.setText(getActivity().getResources().getString(R.string.contacts));

            View seccondtabview = tablayout.getTabAt(0).getCustomView();
            TextView txtmain1 = (TextView) seccondtabview.findViewById(R.id.txt_main);
            TextView txtsub1 = (TextView) seccondtabview.findViewById(R.id.txt_sub);

            txtmain1.setTextColor(Color.parseColor("#C1C1C1"));
            txtsub1.setTextColor(Color.parseColor("#C1C1C1"));

            txtmain1.setText(getActivity().getResources().getString(R.string.my_property));
            txtsub1.setText(getActivity().getResources().getString(R.string.contacts));
        }

        /*Tab click Listeners*/
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());

                // Inside these callbacks this local View shadows the tablayout field.
                View tablayout = tab.getCustomView();
                TextView txtmain = (TextView) tablayout.findViewById(R.id.txt_main);
                TextView txtsub = (TextView) tablayout.findViewById(R.id.txt_sub);

                txtmain.setTextColor(Color.parseColor("#474747"));
                txtsub.setTextColor(Color.parseColor("#474747"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tablayout = tab.getCustomView();
                TextView txtmain = (TextView) tablayout.findViewById(R.id.txt_main);
                TextView txtsub = (TextView) tablayout.findViewById(R.id.txt_sub);

                txtmain.setTextColor(Color.parseColor("#C1C1C1"));
                txtsub.setTextColor(Color.parseColor("#C1C1C1"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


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
        // The identity is the stored login key, which defaults to "0" when nothing is stored. The
        // device value is the Firebase registration token.
        String url = com.lorvobex.webservicehelper.Retrofit_Helper.base_url + "chat-token?identity="+new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0")+"&device="+Device_ID;
        GetTokenAsync asynctask = new GetTokenAsync();
        asynctask.execute(url);
    }

    /*Setting-up the Channel object for the given accesstoken*/
    public void setupChatClient( String accessToken){
        // Shows a non-cancelable dialog while the client is created. It is kept in the field so
        // the asynchronous callbacks can dismiss it.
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
                chatClient_obj_static = chatClient;
                if(progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                // A fresh dialog covers the channel fetch, and getUserChannels' callbacks dismiss
                // it through the same field.
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage(getActivity().getResources().getString(R.string.loading____));
                progressDialog.setCancelable(false);
                progressDialog.show();

                getUserChannels(); // calling getchannels
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.e("CHATFRAGMENT", "Chat client creation failed: " + errorInfo);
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
                // Only a status 200 body is read. Any other status, or an exception, leaves the
                // builder empty, so an empty string is returned.
                if(connection.getResponseCode() == 200) {
                    // Success

                    reader =
                            new BufferedReader(new InputStreamReader(connection.getInputStream()), 8192);

                    String line = null;
                    // readLine drops line breaks, so the result is the whole body joined into one
                    // line.
                    while ((line = reader.readLine()) != null) {
                        builder.append(line);
                    }
                    reader.close();

                }
            }catch (Exception e){
                Log.e("CHATFRAGMENT", "Token request failed", e);
            }finally {
                // On every path, including a failure part-way through the read, the finally block
                // closes the reader and disconnects.
                if(reader!=null){
                    try {
                        reader.close();
                    }catch (Exception e){
                        Log.e("CHATFRAGMENT", "Reader close failed", e);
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
                // If the body is empty or has no "token" string, JSONObject or getString throws.
                // The error is logged and the chain stops with no client and no tabs.
                JSONObject obj = new JSONObject(result);
                String accessToken = obj.getString("token");
                setupChatClient(accessToken);   // Setting-up chatclient object
            }catch (Exception e){
                Log.e("CHATFRAGMENT", "Token response could not be parsed", e);
            }
        }
    }

    /*Gets the list of all the channel objects the user beloning to the channel*/
    public void getUserChannels(){
        ChatFragment.chatClient_obj_static.getChannels().getUserChannelsList(new CallbackListener<Paginator<ChannelDescriptor>>() {
            @Override
            public void onSuccess(Paginator<ChannelDescriptor> channelDescriptorPaginator) {

                // The old list object is emptied before the reference is swapped, so any holder of
                // that object sees it empty. Only the items of the paginator's first page are
                // kept.
                channel_list_static.clear();
                channel_list_static =  channelDescriptorPaginator.getItems();

                // The guard skips logging the first channel when the list is empty.
                if(channel_list_static.size()>0) {
                    Log.e("DETAIL",channel_list_static.get(0).getFriendlyName()+channel_list_static.get(0).getUnconsumedMessagesCount());
                    Log.e("SIZE",""+channel_list_static.size());
                }
                if(progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                addCustomTabs();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.e("CHATFRAGMENT", "Fetching user channels failed: " + errorInfo);
                if(progressDialog!=null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        });
    }

}
