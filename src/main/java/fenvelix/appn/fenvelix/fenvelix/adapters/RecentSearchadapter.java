/*
 * Shows recent searches as property cards and passes a tapped card on to RecentSearchFragment.
 * Each search is stored as JSON text. onBindViewHolder parses the text at the row's position and
 * converts the USD price using a currency multiplier read from shared preferences. It then fills
 * the text views and loads the image from Retrofit_Helper.image_base_url plus the item's image
 * path. clicktogo parses the same text again to read the id and property type, then calls
 * gotoDetailpage on the fragment. The list is held by reference, so the caller's changes show up
 * only after a notify call.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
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
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.fenvelix.universalloader.UniversalimageBuilder;

import java.text.DecimalFormat;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.RecentSearchFragment;

import org.json.JSONObject;

public class RecentSearchadapter extends RecyclerView.Adapter<RecentSearchadapter.RecentSearchholder> {

    /**
     * Each entry is JSON object text, parsed again on every bind and every click.
     */
    List<String> strings;
    Context context;
    RecentSearchFragment recentSearchFragment;
    public RecentSearchadapter(RecentSearchFragment fragment, Context context, List<String> strings) {
        this.context = context;
        this.strings = strings;
        this.recentSearchFragment = fragment;
    }

    @Override
    public RecentSearchholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recentsearchadapter, parent, false);
        return new RecentSearchholder(view);
    }

    @Override
    public void onBindViewHolder(RecentSearchholder holder, int position) {
        try {
            // A missing key or malformed text throws here and is caught below. The recycled holder
            // then keeps whatever it showed before.
            JSONObject jsonObject = new JSONObject(strings.get(position));
            String property_name = jsonObject.getString(Appliterals.Recent.propertyname);
            String location = jsonObject.getString(Appliterals.Recent.location);
            String address=jsonObject.getString(Appliterals.Recent.address);
            int property_type = jsonObject.getInt(Appliterals.Recent.property_type);
            // The preferences are read on every bind. A missing multiplier defaults to 1 and a
            // missing currency code defaults to "USD".
            float current_multipler=new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler, 1);
            String symbol=new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol, "");
            String currencycode=new SharedPreferenceHelper(context).getString(Appliterals.Currency_code, "USD");
            double price;
            // A zero multiplier would divide to infinity, so the USD value is shown unchanged.
            // Otherwise it is divided: a usdprice of 500 with a multiplier of 0.5 shows 1000.
            if(current_multipler==0){
                price=jsonObject.getDouble(Appliterals.Recent.usdprice);
            }else {
                price=jsonObject.getDouble(Appliterals.Recent.usdprice)/(double) current_multipler;
            }


            DecimalFormat formatter_comma_seperable = Appliterals.DecimalpointManager.formatter_comma_seperable;
            String format = formatter_comma_seperable.format(price);
            holder.txt_price.setText(""+format);
            holder.currencyCode.setText(currencycode);
            String image = jsonObject.getString(Appliterals.Recent.image);
            Log.e("imag url", image);
            // The location view shows the value under the address key.
            holder.txt_location.setText(address);
            holder.txt_propertyname.setText(property_name);
            // A type of 1 shows the sell label; any other value shows the rent label.
            if(property_type==1){
                holder. pty_type.setText(context.getResources().getString(R.string.sell));
            }else {
                holder. pty_type.setText(context.getResources().getString(R.string.rent));
            }

            // The image path is appended to the base URL as it is, with no separator added.
            new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url+image,holder.img_addproperty);


        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    /**
     * This is an inner class so its click handler can reach the adapter's strings and
     * recentSearchFragment.
     */
    public class RecentSearchholder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_propertyname)
        TextView txt_propertyname;
        @BindView(R.id.img_addproperty)
        PorterShapeImageView img_addproperty;
        @BindView(R.id.txt_location)
        TextView txt_location;
        @BindView(R.id.txt_price)
        TextView txt_price;
        @BindView(R.id.pty_type)
        TextView pty_type;
        @BindView(R.id.txt_price_unit)
        TextView currencyCode;
        public RecentSearchholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @OnClick(R.id.card)
        public void clicktogo() {
            try {
                // getAdapterPosition returns NO_POSITION (-1) while the row is being removed.
                // strings.get then throws, the catch swallows it, and the tap does nothing.
                JSONObject jsonObject = new JSONObject(strings.get(getAdapterPosition()));
                // The id is read as a string and then parsed, so a non-numeric id throws and the
                // tap is dropped.
                int id = Integer.parseInt(jsonObject.getString(Appliterals.Recent.id));
                int property_type =jsonObject.getInt(Appliterals.Recent.property_type);
                recentSearchFragment.gotoDetailpage(id,  property_type);
            } catch (Exception e) {

            }
        }
    }
}
