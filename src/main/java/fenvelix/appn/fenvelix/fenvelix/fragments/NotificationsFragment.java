/*
 * Lists the logged-in user's notifications. onCreateView binds the views, sets the activity title
 * and asks the server for the notifications of the user id kept in shared preferences. A reply
 * with ErrorCode "0" is mapped by Gson to NotificationData and shown in a RecyclerView, or
 * replaced by the empty-state text when it holds no items. Every successful reply also broadcasts
 * the push intent action, whether or not the list has items.
 */
package fenvelix.appn.fenvelix.fenvelix.fragments;

import android.content.Intent;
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

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.NotificationDataAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.notification.Datum;
import fenvelix.appn.fenvelix.fenvelix.models.notification.NotificationData;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class NotificationsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Both view fields are filled by ButterKnife.bind in onCreateView; the response callback
     * changes their visibility.
     */
    @BindView(R.id.rec_notifications)
    RecyclerView rec_notifications;
    @BindView(R.id.txt_notifications)
    TextView txt_notifications;

    View view;

    public NotificationsFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the argument bundle under param1 and param2, which onCreate reads
     * back.
     */
    public static NotificationsFragment newInstance(String param1, String param2) {
        NotificationsFragment fragment = new NotificationsFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_notifications, container, false);

        ButterKnife.bind(this, view);

        ((HomeActivity) getActivity()).setupTitle(getActivity().getResources().getString(R.string.notification));
        // The user id is passed on as the stored string, "0" when no login key exists, with no
        // parsing in this class.
        getNotifications(new SharedPreferenceHelper(getActivity()).getString(Appliterals.Login_key, "0"));

        return view;
    }

    public void getNotifications(String userId) {

        Retrofit_Helper retrofit_helper = new Retrofit_Helper();
        Call<JsonObject> jsonObjectCall = retrofit_helper.getRetrofitBuilder().getNotifications(userId);
        jsonObjectCall.enqueue(new ResponseHandler(true, getActivity(), new ResponseCallback() {
            @Override
            public void getResponse(int i, JsonObject jsonObject) {
                Log.d("Tag", jsonObject.toString());
                try {
                    JSONObject jsonObjStatus = new JSONObject(jsonObject.toString());
                    if (jsonObjStatus.getString("ErrorCode").equals("0")) {
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();

                        NotificationData notificationData = gson.fromJson(jsonObject, NotificationData.class);


                        // The broadcast is sent before the list is checked, so receivers of
                        // INTENT_FILTER_PUSH hear of every successful fetch, including an empty
                        // one.
                        Intent broadCastIntent = new Intent(Appliterals.INTENT_FILTER_PUSH);
                        getActivity().sendBroadcast(broadCastIntent);
                        // If getData returned null, the size check would throw. The catch below
                        // only logs, leaving both views as the layout set them.
                        if (notificationData.getData().size() > 0) {
                            List<Datum> allNotifications = notificationData.getData();

                            NotificationDataAdapter notificationDataAdapter = new NotificationDataAdapter(getActivity(), allNotifications);
                            rec_notifications.setLayoutManager(new LinearLayoutManager(getActivity()));
                            rec_notifications.setAdapter(notificationDataAdapter);
                        } else {
                            rec_notifications.setVisibility(View.GONE);
                            txt_notifications.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // A server error hides the list, shows the empty-state text and also
                        // reports the message in a red toast.
                        rec_notifications.setVisibility(View.GONE);
                        txt_notifications.setVisibility(View.VISIBLE);
                        Log.e("error message",jsonObjStatus.getString("Message"));

                        ToastHelper.showCustomToast(getActivity(), jsonObjStatus.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    Log.e("error message",e.getMessage());
                }
            }

            // Transport errors are only logged, so the screen keeps the visibility the layout gave
            // it.
            @Override
            public void getError(Call<JsonObject> call, String s) {

                Log.e("error message",s);
            }
        }, jsonObjectCall));
    }

}
