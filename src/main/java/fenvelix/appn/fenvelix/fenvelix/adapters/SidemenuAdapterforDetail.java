/*
 * Fills the side-menu list shown with a property detail screen. Each row's title is coloured by
 * its highlight flag, and for a signed-in user the "Notifications" row fetches an unread count for
 * its badge. The stored login key serves both as the signed-in test and as the user id, with "0"
 * meaning signed out. A reply is accepted only if the holder's current adapter position still
 * holds the very item object that was bound when the request went out. The constructor also takes
 * the detail fragment and keeps it in a field.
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
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyDetailFragment;
import fenvelix.appn.fenvelix.fenvelix.models.Sidemenu;

import org.json.JSONObject;

import retrofit2.Call;

public class SidemenuAdapterforDetail extends RecyclerView.Adapter<SidemenuAdapterforDetail.SidemenuHolder> {

    List<Sidemenu> sidemenus;
    Context context;
    PropertyDetailFragment propertyDetailFragment;


    public class SidemenuHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.side_l3_home)
        TextView side_l3_home;

        @OnClick(R.id.side_l3_home)
        public void clicktoshowFragments() {
        }

        @BindView(R.id.txt_notifications)
        TextView txt_notifications;

        public SidemenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public SidemenuAdapterforDetail(Context context, List<Sidemenu> sidemenus,PropertyDetailFragment propertyDetailFragment) {
        this.context = context;
        this.sidemenus = sidemenus;
        this.propertyDetailFragment=propertyDetailFragment;
    }

    @Override
    public SidemenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sidemenus, parent, false);
        return new SidemenuHolder(view);
    }

    @Override
    public void onBindViewHolder(final SidemenuHolder holder, int position) {
        holder.side_l3_home.setText(sidemenus.get(position).getSidemenu());
        // The badge starts hidden on every bind so a recycled holder does not show a count that
        // belongs to its previous row.
        holder.txt_notifications.setVisibility(View.INVISIBLE);

        // A highlight value of 0 selects grey text; any other value selects white.
        if (sidemenus.get(position).getIshighlight() == 0)
            holder.side_l3_home.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray));
        else
            holder.side_l3_home.setTextColor(ContextCompat.getColor(context, android.R.color.white));


        if (!new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0").equals("0")) {
            if (sidemenus.get(position).getSidemenu().equalsIgnoreCase("Notifications")) {

                // Parsing assumes the stored key is numeric; otherwise NumberFormatException
                // escapes the bind.
                Call<JsonObject> notifications_Count = new Retrofit_Helper().getRetrofitBuilder().getNotifications_Count(Integer.parseInt(new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0")));
                // One request is sent per bind of this row; the reply updates the holder only if
                // it is still bound to this row.
                final Sidemenu boundItem = sidemenus.get(position);
                notifications_Count.enqueue(new ResponseHandler(false, context, new ResponseCallback() {
                    @Override
                    public void getResponse(int request_code, JsonObject responseBody) {
                        // NO_POSITION covers a holder that was recycled or whose data changed, and
                        // the size check guards the get when the list has shrunk. The identity
                        // test uses !=, so a list rebuilt with equal but new objects also drops
                        // the reply. For example, if the request was sent for item A at position 4
                        // and the holder is now at position 2 showing item B, the reply is
                        // ignored.
                        int currentPosition = holder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= sidemenus.size()
                                || sidemenus.get(currentPosition) != boundItem) {
                            return;
                        }
                        Log.d("Tag", responseBody.toString());
                        try {
                            JSONObject jsonObject1 = new JSONObject(responseBody.toString());

                            if (jsonObject1.getString("ErrorCode").equals("0")) {
                                JSONObject jsonObject = jsonObject1.getJSONObject("Data");
                                // A count of zero keeps the badge hidden, and any other count is
                                // shown as text. A parse exception is swallowed and leaves the
                                // badge hidden.
                                if (jsonObject.getInt("notification_count") != 0) {
                                    holder.txt_notifications.setVisibility(View.VISIBLE);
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
