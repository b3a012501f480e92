/*
 * Shows a list of users for the single property p_id as RecyclerView rows. Each row has a profile
 * image, a name, a country name and a stay period. The period comes from the user's property
 * request whose property id equals p_id. It is a date range if the moving-out date has passed, and
 * otherwise a currently staying label. The data list and p_id are fixed at construction and read
 * by position both while binding and when a row's rate views are tapped. A tap passes that row's
 * Datum and the value 1 to the fragment's rateuser.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.fenvelix.universalloader.UniversalimageBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.RatedUsersFragment;
import fenvelix.appn.fenvelix.fenvelix.models.ratedusers.Datum;
import fenvelix.appn.fenvelix.fenvelix.models.ratedusers.PropertyRequest;

public class Ratedusersadapter extends RecyclerView.Adapter<Ratedusersadapter.Rateduserholder> {

    Context context;
    /**
     * Read by adapter position both in onBindViewHolder and in the holder's rate click, so it must
     * not be null.
     */
    List<Datum> data;
    /**
     * Picks which of a user's property requests drives the period text. Requests for other
     * properties are skipped.
     */
    int p_id;

    RatedUsersFragment ratedUsersFragment;




    public Ratedusersadapter(Context context, List<Datum> data, int p_id,RatedUsersFragment ratedUsersFragment) {
        this.context = context;
        this.data = data;

        this.ratedUsersFragment = ratedUsersFragment;
        this.p_id = p_id;
    }


    @NonNull
    @Override
    public Rateduserholder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rateduseradapter,parent,false);
        return new Rateduserholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Rateduserholder holder, int position) {
        if(data.get(position).getImage()!=null){
            // The image URL is image_base_url followed by the entry's relative image path. A null
            // image leaves img_addproperty as it is.
            new UniversalimageBuilder(context).getImageloadConfigProfilePic(Retrofit_Helper.image_base_url+data.get(position).getImage(),holder.img_addproperty);

        }
        holder.txt_propertyname.setText(data.get(position).getName());


        // A user with no requests at all is shown as currently staying. If requests exist but none
        // has property id p_id, this pass never sets txt_period.
        if(data.get(position).getPropertyRequest().size()>0) {
            for (PropertyRequest request : data.get(position).getPropertyRequest()) {


                if(p_id==request.getPropertyId()) {


                    // A null date string or a parse failure shows the not available text in
                    // txt_period.
                    try{
                        String currentDate=new Date().toString();


                        if(request.getRentalDetails()!=null) {
                            String end_date = request.getRentalDetails().getMovingOut();

                            String check_in_date = request.getRentalDetails().getMovingIn();


                            // Both stored dates are parsed as year-month-day. A string in another
                            // form throws, and the catch below shows the not available text.
                            SimpleDateFormat formatrequestdate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                            Date checkout_in = formatrequestdate.parse(check_in_date);
                            Date checkout_out = formatrequestdate.parse(end_date);



                            // The parsed moving-out date is midnight at the start of that day. new
                            // Date() is therefore later during the whole moving-out day, so that
                            // day already shows the dd/MM/yyyy range joined by R.string.to. Only
                            // later moving-out dates, or the exact midnight instant, show
                            // currently staying.
                            if (new Date().compareTo(checkout_out) > 0) {

                                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

                                holder.txt_period.setText(format.format(checkout_in) + " " + context.getResources().getString(R.string.to) + " " + format.format(checkout_out));
                            } else if (new Date().compareTo(checkout_out) == 0) {

                                holder.txt_period.setText(context.getResources().getString(R.string.currently_staying));
                            } else if (new Date().compareTo(checkout_out) < 0) {
                                holder.txt_period.setText(context.getResources().getString(R.string.currently_staying));


                            }

                            Log.e("TAG", "," + checkout_out);
                        }else{

                            // A matching request without rental details has no dates, so the
                            // period reads not available.
                            holder.txt_period.setText(context.getResources().getString(R.string.not_available));
                        }



                        }catch(Exception e){
                            holder.txt_period.setText(context.getResources().getString(R.string.not_available));
                        }
                    // only the first request for this property is shown
                    break;
                }

            }
        }else{
            holder.txt_period.setText(context.getResources().getString(R.string.currently_staying));
        }



        // Location is set only when the user has country details.
        if(data.get(position).getCountryDetail()!=null) {
            holder.txt_location.setText(data.get(position).getCountryDetail().getName());
        }





    }

    @Override
    public int getItemCount() {
        return  data.size();

    }

    public class Rateduserholder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_addproperty)
        ImageView img_addproperty;
        @BindView(R.id.txt_propertyname)
        TextView txt_propertyname;
        @BindView(R.id.txt_location)
        TextView txt_location;
        @BindView(R.id.txt_period)
        TextView txt_period;

        public Rateduserholder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the generated Rateduserholder_ViewBinding, which fills the
            // four fields and wires both rate click views.
            ButterKnife.bind(this,itemView);
        }
        @OnClick({R.id.img_requestcount, R.id.txt_req_count})
        public void rate(){

            // getAdapterPosition gives the holder's current row, so the Datum passed is the one
            // now shown in this row, whatever position it was bound at.
            ratedUsersFragment.rateuser(data.get(getAdapterPosition()),1);
        }
    }
}
