/*
 * Holds the views of a property header row and handles taps on the call icon. The constructor
 * stores the fragment, context, property detail and adapter, then binds the annotated fields, and
 * that binding also attaches the click handler to img_call. On a tap, callownser reads the stored
 * login id and the property's owner. It opens the phone dialer when they match, asks the adapter
 * when they differ, and sends logged-out users to the login screen.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.LoginActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyDetailFragment;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyDetail;
import fenvelix.appn.fenvelix.fenvelix.propertydetailadapter.PropertyDetailAdapter;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

public class PropertySliderholder extends RecyclerView.ViewHolder{
    @BindView(R.id.viewpager)
     public ViewPager viewpager;
    @BindView(R.id.backbutton_left)
     public ImageView backbutton_left;
    @BindView(R.id.backbutton_right)
     public ImageView backbutton_right;
    @BindView(R.id.textView_title)
     public TextView textView_title;
    @BindView(R.id.textView_location)
     public TextView textView_location;
    @BindView(R.id.img_call)
     public ImageView img_call;
    @BindView(R.id.img_violetdot)
    public ImageView img_violetdot;
    @BindView(R.id.txt_slidercount)
     public TextView txt_slidercount;
    @BindView(R.id.txt_bedroom_count)
     public TextView txt_bedroom_count;
    @BindView(R.id.txt_bathroom_count)
     public TextView txt_bathroom_count;
    @BindView(R.id.txt_parking)
     public TextView txt_parking;
    @BindView(R.id.ratingBar1)
     public RatingBar ratingBar1;
    @BindView(R.id.txt_status)
     public TextView txt_status;
    @BindView(R.id.txt_rating)
     public TextView txt_rating;
    @BindView(R.id.txt_price)
     public TextView txt_price;
    @BindView(R.id.txt_property_type)
     public TextView txt_property_type;
    @BindView(R.id.textView25)
     public TextView currencyCoding;
    @BindView(R.id.txt_date_availability)
     public TextView txt_date_availability;
    @BindView(R.id.parkingLayout)
    public ConstraintLayout parkingLayout;
    @BindView(R.id.txt_priceMnth)
    public TextView txt_priceMnth;
    PropertyDetail propertyDetail;
    Context context;
    PropertyDetailFragment propertyDetailFragment;
    PropertyDetailAdapter propertyDetailAdapter;
    /**
     * callownser uses the stored context, propertyDetail and adapter, so they must be the ones for
     * the row being shown.
     */
    public PropertySliderholder(PropertyDetailFragment propertyDetailFragment,View convertView, Context context, PropertyDetail propertyDetail,PropertyDetailAdapter propertyDetailAdapter) {
        super(convertView);
        this.context = context;
        this.propertyDetail = propertyDetail;
        this.propertyDetailAdapter = propertyDetailAdapter;
        this.propertyDetailFragment = propertyDetailFragment;
        // Binding runs after the fields are assigned, and it is what attaches the img_call
        // listener, so a click cannot reach callownser while those fields are still unset.
        ButterKnife.bind(this, convertView);
    }
    @OnClick(R.id.img_call)
    public void callownser() {
        // A stored login key other than "0" counts as logged in; "0" is also the fallback when the
        // key is absent, so an unset key is treated as logged out.
        if(!new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0").equals("0")) {
            // The key is read a second time and parsed for comparison with the owner id; a stored
            // "42", for example, gives loginId 42.
            int loginId = Integer.parseInt(new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0"));
            // If data, property or users is null, the tap does nothing at all, with neither
            // dialer, request nor login.
            if(propertyDetail.getData() != null && propertyDetail.getData().getProperty() != null && propertyDetail.getData().getProperty().getUsers() != null) {
                // Matching ids take the dial branch, and any other logged-in user takes the
                // adapter branch.
                if(propertyDetail.getData().getProperty().getUsers().getId().intValue() == loginId) {
                    try{
                        String phoneNumber=propertyDetail.getData().getProperty().getUsers().getMobileNumber();
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call, so no call permission is needed.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:"+phoneNumber));
                        context.startActivity(callIntent);
                    }
                    catch (Exception e)
                    {
                        // Any exception while building the intent or starting the activity, such
                        // as no app able to handle it, ends in this toast instead of a crash.
                        ToastHelper.showToast(context, "Invalid mobile number");
                    }
                }
                else {
                    // Delegates to the adapter with the argument 2 and the same propertyDetail
                    // this holder was built with.
                    propertyDetailAdapter.getPropertyRequestStatus(2,propertyDetail);
                }
            }
        } else {
            // Logged-out users are sent to LoginActivity; this method does nothing further after
            // starting it.
            context.startActivity(new Intent(context,LoginActivity.class));
        }
    }
}
