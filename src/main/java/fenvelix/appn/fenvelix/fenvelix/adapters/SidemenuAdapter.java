/*
 * Fills the side-menu list: each row shows a title coloured by its highlight flag, and the row
 * titled "Notifications" shows a badge with the signed-in user's unread count. A stored login key
 * of "0" counts as signed out, and then no request is made. For a signed-in user, every bind of
 * the notifications row sends a count request, and its reply is matched to the holder through the
 * badge view's tag. Tapping a row asks the hosting HomeActivity to close its drawer and show the
 * screen for that position.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.JsonObject;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.Sidemenu;

import org.json.JSONObject;

import retrofit2.Call;

public class SidemenuAdapter extends RecyclerView.Adapter<SidemenuAdapter.SidemenuHolder> {

    List<Sidemenu> sidemenus;
    Context context;

    public class SidemenuHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.side_l3_home)
        TextView side_l3_home;

        /**
         * Casts the adapter's context to HomeActivity, so the adapter must be created with that
         * activity. The position passed can be RecyclerView.NO_POSITION if the row is being
         * removed or has not been laid out yet.
         */
        @OnClick(R.id.side_l3_home)
        public void clicktoshowFragments() {
            ((HomeActivity) context).closeDrawer();
            ((HomeActivity) context).showFragments(getAdapterPosition());

        }
        @BindView(R.id.txt_notifications)
        TextView txt_notifications;


        public SidemenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public SidemenuAdapter(Context context, List<Sidemenu> sidemenus) {
        this.context = context;
        this.sidemenus = sidemenus;
    }

    @Override
    public SidemenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sidemenus, parent, false);
        return new SidemenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final SidemenuHolder holder, int position) {
        holder.side_l3_home.setText(sidemenus.get(position).getSidemenu());
        // Each bind starts from a hidden badge with no tag. Clearing the tag makes any reply still
        // in flight from this holder's previous row fail the identity check below, even when the
        // new row is not the notifications row.
        holder.txt_notifications.setVisibility(View.INVISIBLE);
        holder.txt_notifications.setTag(null);

        // A highlight value of 0 gives grey text; any other value gives white.
        if (sidemenus.get(position).getIshighlight() == 0)
            holder.side_l3_home.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray));
        else
            holder.side_l3_home.setTextColor(ContextCompat.getColor(context, android.R.color.white));

        if (!new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0").equals("0")) {
            if (sidemenus.get(position).getSidemenu().equalsIgnoreCase("Notifications")) {

                // The stored login key is parsed as an integer user id, so a non-numeric value
                // would throw NumberFormatException out of this bind.
                final Call<JsonObject> notifications_Count = new Retrofit_Helper().getRetrofitBuilder().getNotifications_Count(Integer.parseInt(new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0")));
                holder.txt_notifications.setTag(notifications_Count);
                // A new request is sent each time this row is bound, and the reply is written into
                // the holder only while it is still bound to this request.
                notifications_Count.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
                    @Override
                    public void getResponse(int request_code, JsonObject responseBody) {
                        // Uses reference comparison against the tag. If the holder was rebound
                        // after this request was sent, its tag is null or a newer call, and the
                        // reply is dropped.
                        if (holder.txt_notifications.getTag() != notifications_Count) return;
                        Log.d("Tag", responseBody.toString());
                        try {
                            JSONObject jsonObject1 = new JSONObject(responseBody.toString());

                            // The badge shows only when ErrorCode is "0" and the count is
                            // non-zero; a count of 0 hides it. Any parse exception is swallowed
                            // and leaves the badge as it was.
                            if (jsonObject1.getString("ErrorCode").equals("0")) {
                                JSONObject jsonObject = jsonObject1.getJSONObject("Data");
                                if (jsonObject.getInt("notification_count") != 0) {
                                    holder.txt_notifications.setVisibility(View.VISIBLE);
                                    // Prefixing an empty string turns the int into text; passing
                                    // the int itself to setText would be read as a string resource
                                    // id.
                                    holder.txt_notifications.setText("" + jsonObject.getInt("notification_count"));
                                }
                                else holder.txt_notifications.setVisibility(View.INVISIBLE);
                            }

                        } catch (Exception e) {
                        }


                    }

                    @Override
                    public void getError(Call<JsonObject> request_code, String t) {

                    }
                }, notifications_Count));

            }

        } else {
            if (sidemenus.get(position).getSidemenu().equalsIgnoreCase("Notifications")) {
                holder.txt_notifications.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return sidemenus.size();
    }


}
