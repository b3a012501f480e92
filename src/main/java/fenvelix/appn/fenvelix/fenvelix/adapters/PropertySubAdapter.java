/*
 * Shows a list of search-result properties, where each row holds one of three model types, and
 * opens a detail screen when a row is tapped. onBindViewHolder checks the runtime type of the
 * item, loads its first image, converts its USD price with a multiplier read from shared
 * preferences, and fills the text views. The holder's click handler repeats the type check to read
 * the item's id and hands a detail fragment to the hosting activity. The adapter and its holders
 * read the same objects list, and the context must be a HomeActivity for clicks to work.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyDetailFragment;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.AlmostAvailable;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.Available;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.NotAvailable;

public class PropertySubAdapter extends RecyclerView.Adapter<PropertySubAdapter.PropertyHolder> {

    /**
     * Used for image loading and preferences. In the holder it is cast to HomeActivity to show the
     * detail fragment.
     */
    Context context;
    /**
     * Elements of type Available, NotAvailable or AlmostAvailable are rendered. An element of any
     * other type binds nothing and opens nothing on tap.
     */
    List<Object> objects;

    /**
     * The list is stored as given, so later changes to it appear once the adapter is notified.
     */
    public PropertySubAdapter(Context context, List<Object> objectList) {
        this.context = context;
        this.objects = objectList;
    }

    @Override
    public PropertySubAdapter.PropertyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies layout params for the row's root.
        View view = layoutInflater.inflate(R.layout.layout_subpropertyadapter, parent, false);
        return new PropertyHolder(view);
    }

    @Override
    public void onBindViewHolder(PropertySubAdapter.PropertyHolder holder, int position) {

        // Each of the three type checks repeats the same binding for its own model class, so a
        // change to one branch usually has to be copied into the other two.
        if (objects.get(position) instanceof Available) {
            Available available = (Available) objects.get(position);

            // Only the first image is shown. With an empty image list, no load is started.
            if (available.getPropertyImages().size() > 0) {

                new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + available.getPropertyImages().get(0).getImage(), holder.availbty_img1);
            }
            // A fresh preference helper is made for each read. The default of 1.0 leaves the price
            // unchanged when no multiplier has been stored.
            float currency_multipler = new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler, 1.0f);
            String currency_symbol = new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol, "");
            String currency_code = new SharedPreferenceHelper(context).getString(Appliterals.Currency_code, "USD");

            double price = 0.0;
            // For example, a USD price of 1000 with a multiplier of 0.5 gives 2000, and with 4.0
            // gives 250. A stored 0 skips the division and shows the USD figure.
            if (currency_multipler != 0.0f) {

                price = available.getUsdPrice() / currency_multipler;

            } else {

                price = available.getUsdPrice();
            }


            // The txt_address view shows the currency code, which defaults to "USD", rather than
            // an address.
            holder.txt_address.setText(currency_code);
            // All three branches format the price through the shared formatter in Appliterals, so
            // they render it alike.
            String format_price = Appliterals.DecimalpointManager.formatter_comma_seperable.format(price);

            holder.txt_price.setText(format_price + "");
            // The empty-string prefix makes setText receive a CharSequence, whatever type getData
            // returns.
            holder.txt_bedroom_count.setText("" + available.getPropertyBedrooms().getData());
            holder.txt_bathroom_count.setText("" + available.getPropertyBathrooms().getData());
            holder.txt_building_name.setText(available.getPropertyName());
        }
        // Same binding for NotAvailable items. Here the currency code is set before the price is
        // computed, which does not change the result.
        if (objects.get(position) instanceof NotAvailable) {
            NotAvailable available = (NotAvailable) objects.get(position);

            if (available.getPropertyImages().size() > 0) {

                new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + available.getPropertyImages().get(0).getImage(), holder.availbty_img1);
            }
            float currency_multipler = new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler, 1.0f);
            String currency_symbol = new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol, "");
            String currency_code = new SharedPreferenceHelper(context).getString(Appliterals.Currency_code, "USD");
            holder.txt_address.setText(currency_code);

            double price = 0.0;
            if (currency_multipler != 0.0f) {

                price = available.getUsdPrice() / currency_multipler;

            } else {

                price = available.getUsdPrice();
            }


            String format_price = Appliterals.DecimalpointManager.formatter_comma_seperable.format(price);

            holder.txt_price.setText(format_price + "");
            holder.txt_bedroom_count.setText("" + available.getPropertyBedrooms().getData());
            holder.txt_bathroom_count.setText("" + available.getPropertyBathrooms().getData());
            holder.txt_building_name.setText(available.getPropertyName());
        }
        // Same binding for AlmostAvailable items.
        if (objects.get(position) instanceof AlmostAvailable) {
            AlmostAvailable available = (AlmostAvailable) objects.get(position);

            if (available.getPropertyImages().size() > 0) {

                new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + available.getPropertyImages().get(0).getImage(), holder.availbty_img1);
            }
            float currency_multipler = new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler, 1.0f);
            String currency_symbol = new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol, "");
            String currency_code = new SharedPreferenceHelper(context).getString(Appliterals.Currency_code, "USD");
            holder.txt_address.setText(currency_code);
            double price = 0.0;
            if (currency_multipler != 0.0f) {

                price = available.getUsdPrice() / currency_multipler;

            } else {

                price = available.getUsdPrice();
            }


            String format_price = Appliterals.DecimalpointManager.formatter_comma_seperable.format(price);

            holder.txt_price.setText(format_price + "");
            holder.txt_bedroom_count.setText("" + available.getPropertyBedrooms().getData());
            holder.txt_bathroom_count.setText("" + available.getPropertyBathrooms().getData());
            holder.txt_building_name.setText(available.getPropertyName());
        }
    }

    @Override
    public int getItemCount() {
        // One row for each list element, whatever its type.
        return objects.size();
    }

    /**
     * An inner class, not a static one, so it can read the adapter's objects and context directly.
     */
    public class PropertyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.availbty_img1)
        PorterShapeImageView availbty_img1;
        @BindView(R.id.txt_price)
        AppCompatTextView txt_price;
        @BindView(R.id.txt_address)
        AppCompatTextView txt_address;
        @BindView(R.id.txt_bedroom_count)
        TextView txt_bedroom_count;
        @BindView(R.id.txt_bathroom_count)
        TextView txt_bathroom_count;
        @BindView(R.id.txt_parking)
        TextView txt_parking;
        @BindView(R.id.txt_building_name)
        TextView txt_building_name;

        public PropertyHolder(View inflate) {
            super(inflate);
            // Fills the annotated fields and wires clickproperty to the four views listed on it.
            ButterKnife.bind(this, inflate);

        }

        /**
         * Taps on the image, the price, the bedroom count or the bathroom count all open the same
         * detail screen.
         */
        @OnClick({R.id.availbty_img1, R.id.txt_price, R.id.txt_bedroom_count, R.id.txt_bathroom_count})
        public void clickproperty() {


            // The position is read on each tap, so the lookup uses the item the holder currently
            // shows, not the one it was created for.
            if (objects.get(getAdapterPosition()) instanceof Available) {
                Available available = (Available) objects.get(getAdapterPosition());
                Bundle bundle = new Bundle();
                // The detail fragment receives the item id under "Property" and the flag
                // "isfromsearch" set to true.
                bundle.putInt("Property", available.getId());
                bundle.putBoolean("isfromsearch", true);
                Fragment fragment = new PropertyDetailFragment();
                // The addFragment call that follows casts the context to HomeActivity, so any
                // other context throws ClassCastException when a tap is handled.
                fragment.setArguments(bundle);
                ((HomeActivity) context).addFragment(fragment);

            }
            // Same id lookup and navigation for NotAvailable items, and below for AlmostAvailable
            // items.
            if (objects.get(getAdapterPosition()) instanceof NotAvailable) {
                NotAvailable available = (NotAvailable) objects.get(getAdapterPosition());

                Bundle bundle = new Bundle();
                bundle.putInt("Property", available.getId());
                bundle.putBoolean("isfromsearch", true);
                Fragment fragment = new PropertyDetailFragment();
                fragment.setArguments(bundle);
                ((HomeActivity) context).addFragment(fragment);
            }
            if (objects.get(getAdapterPosition()) instanceof AlmostAvailable) {
                AlmostAvailable available = (AlmostAvailable) objects.get(getAdapterPosition());
                Bundle bundle = new Bundle();
                bundle.putInt("Property", available.getId());
                bundle.putBoolean("isfromsearch", true);
                Fragment fragment = new PropertyDetailFragment();
                fragment.setArguments(bundle);

                ((HomeActivity) context).addFragment(fragment);

            }


        }
    }
}
