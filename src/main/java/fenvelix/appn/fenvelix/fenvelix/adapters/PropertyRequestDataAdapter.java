/*
 * Binds each PropertyRequestNewPojo of the shared list to a layout_requestrow row, and turns the
 * two row buttons into accept and decline calls. The holder reads the row's current adapter
 * position on each click and hands that item to answerRequest. answerRequest sends the matching
 * Retrofit call with the item's property id and request id. The adapter never edits the list or a
 * status itself: after a successful answer it asks the owning fragment to fetch the requests
 * again, so the new list and any rebinding come from there.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenvelix.universalloader.UniversalimageBuilder;
import com.google.gson.JsonObject;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import org.json.JSONObject;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyRequestFragment;
import fenvelix.appn.fenvelix.fenvelix.models.PropertyRequestNewPojo;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;
import retrofit2.Call;

/**
 * Contact requests received on one of the owner's properties: the requester's picture, name and
 * phone, and the request state. A pending request (status 0) can be accepted or declined; the
 * list is then reloaded.
 */
public class PropertyRequestDataAdapter extends RecyclerView.Adapter<PropertyRequestDataAdapter.RequestHolder> {

    /**
     * Receives getPropertyRequest() after a successful accept or decline.
     */
    PropertyRequestFragment propertyRequestFragment;
    /**
     * The same list object the fragment passed in; positions taken from the holder index straight
     * into it.
     */
    List<PropertyRequestNewPojo> requests;
    Activity activity;

    public PropertyRequestDataAdapter(PropertyRequestFragment propertyRequestFragment, List<PropertyRequestNewPojo> requests, Activity activity) {
        this.propertyRequestFragment = propertyRequestFragment;
        this.requests = requests;
        this.activity = activity;
    }

    @Override
    public RequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_requestrow, parent, false);
        return new RequestHolder(view);
    }

    @Override
    public void onBindViewHolder(RequestHolder holder, int position) {
        PropertyRequestNewPojo request = requests.get(position);
        holder.txt_title.setText(request.getName());
        // A missing country code becomes empty, so the number 5550100 shows as " 5550100" with no
        // code and as "+1 5550100" with code "+1"; a missing number clears the text.
        String code = request.getCountrycode() != null ? request.getCountrycode() : "";
        holder.txt_date.setText(request.getMobileNumber() != null ? code + " " + request.getMobileNumber() : "");
        holder.circle_img.setVisibility(View.VISIBLE);
        // Rows are recycled, so every bind sets either the picture or the placeholder; without the
        // else branch the previous requester's photo would stay.
        if (request.getImage() != null && !request.getImage().equals("")) {
            new UniversalimageBuilder(activity).getImageloadConfigProfilePic(request.getImage(), holder.circle_img);
        } else {
            holder.circle_img.setImageResource(R.drawable.userplaceholder_ios);
        }
        // A null status counts as 0. Statuses 1 and 2 get their own text and anything else, for
        // example 3, reads as pending, yet the buttons below appear only for exactly 0.
        int status = request.getStatus() != null ? request.getStatus() : 0;
        if (status == 1) {
            holder.txt_status.setText(activity.getString(R.string.accepted));
        } else if (status == 2) {
            holder.txt_status.setText(activity.getString(R.string.rejected));
        } else {
            holder.txt_status.setText(activity.getString(R.string.PropertyDetailFragment_request_pending));
        }
        // Visibility is set on every bind in both directions, because a recycled row that last
        // showed a pending request would otherwise keep its buttons.
        holder.btn_first.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        holder.btn_second.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        holder.btn_first.setText(activity.getString(R.string.accept));
        holder.btn_second.setText(activity.getString(R.string.decline));
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    /**
     * Accepts or declines one request; on success the fragment reloads its list.
     */
    void answerRequest(PropertyRequestNewPojo request, boolean accept) {
        // When accept is true acceptContactRequest is used, otherwise declineContactRequest; both
        // take the property id first and the request id second.
        Retrofit_Helper retrofitHelper = new Retrofit_Helper();
        final Call<JsonObject> call = accept
                ? retrofitHelper.getRetrofitBuilder().acceptContactRequest(request.getPropertyid(), request.getId())
                : retrofitHelper.getRetrofitBuilder().declineContactRequest(request.getPropertyid(), request.getId());
        call.enqueue(new ResponseHandler(true, activity, new ResponseCallback() {
            @Override
            public void getResponse(int i, JsonObject jsonObject) {
                try {
                    JSONObject jsonObjStatus = new JSONObject(jsonObject.toString());
                    // ErrorCode "0" means the server took the answer: its Message shows in green
                    // and the fragment reloads, which is how the new status and hidden buttons
                    // reach the row. Any other code shows the Message in red and leaves the list
                    // as it is.
                    if (jsonObjStatus.getString("ErrorCode").equals("0")) {
                        ToastHelper.showCustomToast(activity, jsonObjStatus.getString("Message"), "green");
                        propertyRequestFragment.getPropertyRequest();
                    } else {
                        ToastHelper.showCustomToast(activity, jsonObjStatus.getString("Message"), "red");
                    }
                } catch (Exception e) {
                    // A reply that is not valid JSON or lacks ErrorCode or Message lands here and
                    // is only logged.
                    Log.e("PropertyRequest", e.toString());
                }
            }

            @Override
            public void getError(Call<JsonObject> call, String s) {
                // Network failures are only logged; the row keeps its buttons, so the user can try
                // again.
                Log.e("PropertyRequest", "" + s);
            }
        }, call));
    }

    public class RequestHolder extends RecyclerView.ViewHolder {
        CircleImageView circle_img;
        TextView txt_title;
        TextView txt_date;
        TextView txt_status;
        Button btn_first;
        Button btn_second;

        public RequestHolder(View itemView) {
            super(itemView);
            circle_img = itemView.findViewById(R.id.circle_img);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_status = itemView.findViewById(R.id.txt_status);
            btn_first = itemView.findViewById(R.id.btn_first);
            btn_second = itemView.findViewById(R.id.btn_second);
            // Listeners are set once per holder, not per bind, and look up the item at click time,
            // so a recycled holder always acts on the row it now shows.
            btn_first.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs while a row is being removed or before layout; the click
                    // is then ignored instead of indexing the list with -1.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        answerRequest(requests.get(getAdapterPosition()), true);
                    }
                }
            });
            btn_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        answerRequest(requests.get(getAdapterPosition()), false);
                    }
                }
            });
        }
    }
}
