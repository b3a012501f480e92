/*
 * Shows property search results in a RecyclerView, where each entry of objects is an Available,
 * NotAvailable or AlmostAvailable item; an entry of any other type binds nothing. onBindViewHolder
 * fills a row from its item: favourite heart, first image, converted price, bedrooms, bathrooms,
 * rating, status text and coloured dot, and the parking row. Searchedholder's click handlers,
 * wired by the view binding, either open a PropertyDetailFragment for the tapped item or add or
 * remove it from the wish list through a web request. On success that request mutates the item's
 * own wish list and rebinds every row, so the heart icon always follows that list.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.gson.JsonObject;
import com.fenvelix.universalloader.UniversalimageBuilder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.LoginActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyDetailFragment;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.AlmostAvailable;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.Available;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.NotAvailable;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.PropertyFacility;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.PropertyImage;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.Wishlistdata;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyRatingTotal.PropertyRatingsTotal;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

public class SearchedlistAdapter extends RecyclerView.Adapter<SearchedlistAdapter.Searchedholder> {
    /**
     * Used for preferences, resources, toasts and starting activities; getPropertyDetails casts it
     * to HomeActivity, so it must be one when a card is tapped.
     */
    Context context;
    /**
     * Held by reference: the wish list callback mutates items inside it, and the class of each
     * entry picks the binding branch.
     */
    List<Object> objects;
    /**
     * One list shared by every holder. addtowishlist overwrites it with the tapped item's wish
     * list, and the response callback uses a value taken at tap time to decide whether the request
     * was an add or a remove.
     */
    List<Wishlistdata> wishlistData = new ArrayList<Wishlistdata>();
    String location;

    /**
     * location is a single string shown on every card. A null value leaves the text as
     * inflated.
     */
    public SearchedlistAdapter(Context context, List<Object> objects, String location) {
        this.context = context;
        this.objects = objects;
        this.location = location;
    }

    @Override
    public Searchedholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_buildinglist, parent, false);
        return new Searchedholder(v);
    }

    @Override
    public void onBindViewHolder(final Searchedholder holder, int position) {

        Object listobject = objects.get(position);
        // The stored login key doubles as the numeric user id, and its default "0" means logged
        // out; a stored value that is not an integer makes parseInt throw before anything is
        // bound.
        int user_id = Integer.parseInt(new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0"));

        // Each of the three instanceof blocks is checked on its own; an object of none of these
        // types binds nothing, so the recycled row keeps whatever it showed before.
        if (listobject instanceof Available) {
            final Available avilableobject = (Available) listobject;

            // Heart rules: hidden when logged out, hidden when the user owns the property, and
            // otherwise shown, filled when the item's wish list has any entry and outlined when it
            // is empty.
            if ((new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0").equals("0"))) {
                holder.fav_id.setVisibility(View.GONE);
            } else if (avilableobject.getPropertyOwner() != user_id) {
                holder.fav_id.setVisibility(View.VISIBLE);
                if (avilableobject.getWishList().size() > 0) {

                    holder.fav_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_heart_button));

                } else {

                    holder.fav_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart));
                }
            } else {
                holder.fav_id.setVisibility(View.GONE);
            }

            // Only the first image is loaded; with no images, a null entry or a null path, nothing
            // is loaded into availbty_img1.
            if (avilableobject.getPropertyImages().size() > 0) {

                PropertyImage propertyImage = avilableobject.getPropertyImages().get(0);


                if (propertyImage != null) {
                    if (propertyImage.getImage() != null) {

                        new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + propertyImage.getImage(), holder.availbty_img1);

                    }
                }
            }

            // The multiplier defaults to 1.0, so with no stored rate the USD price is shown
            // unchanged; a stored 0 also falls back to the USD price instead of dividing by zero.
            float multiplier = new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler, 1.0f);
            String curr_symbol = new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol, "");
            String curr_code = new SharedPreferenceHelper(context).getString(Appliterals.Currency_code, "USD");
            double price = avilableobject.getUsdPrice();

            double amount;
            //converted price with multiplier
            if (multiplier != 0) {
                // The USD price is divided by the multiplier, so a USD price of 36000 with a
                // multiplier of 0.5 gives 72000.
                amount = avilableobject.getUsdPrice() / multiplier;
            } else {
                amount = avilableobject.getUsdPrice();
            }

            // The currency code comes from preferences and defaults to USD; it is shown next to
            // the price whether or not the price is in thousands.
            holder.currencycode.setText(curr_code);


            // Amounts of 10000 or more are shown in thousands: 72000 becomes the formatted value
            // of 72.0 followed by " K", while 9500 is formatted as it is.
            if (amount >= 10000) {

                String string1 = Appliterals.DecimalpointManager.formatter_comma_seperable.format(amount / 1000);
                holder.txt_price.setText(string1 + " K");

            } else {

                String string = Appliterals.DecimalpointManager.formatter_comma_seperable.format(amount);
                holder.txt_price.setText(string + "");
            }

            if (avilableobject.getPropertyName() != null) {
                holder.textView_title.setText(avilableobject.getPropertyName());
            }

            if (avilableobject.getPropertyBedrooms() != null) {
                // Bedroom and bathroom texts are the data value, a space, then the localized word;
                // a null field leaves the recycled text in place.
                holder.txt_bedroom_count.setText(avilableobject.getPropertyBedrooms().getData() + " " +  context.getResources().getString(R.string.bedroom));
            }
            if (avilableobject.getPropertyBathrooms() != null) {
                holder.txt_bathroom_count.setText(avilableobject.getPropertyBathrooms().getData() +  " " +  context.getResources().getString(R.string.bathroom));
            }

            if (location != null) {
                holder.textView_location.setText(location);
            }
            holder.txt_status.setText(context.getResources().getString(R.string.available));
            holder.img_violetdot.setImageResource(R.drawable.ic_dot);


            // Only the first ratings total is used. An empty aggregate string leaves both the
            // rating text and the bar untouched, and any other value must parse as a double or
            // parseDouble throws.
            if (avilableobject.getPropertyRatingsTotal().size() > 0) {
                PropertyRatingsTotal ratingtotal = avilableobject.getPropertyRatingsTotal().get(0);

                // Locale.ENGLISH fixes the decimal separator to a dot whatever the device locale,
                // and the 0.0 pattern keeps one decimal place, so an aggregate of "3.67" shows as
                // "3.7" while the bar gets 3.67.
                DecimalFormat decimalFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));

                if (!ratingtotal.getAggregate().equalsIgnoreCase("")) {

                    Double rating_total = Double.parseDouble(ratingtotal.getAggregate());

                    holder.txt_rating.setText(decimalFormat.format(rating_total));
                    holder.ratingBar1.setRating((float) rating_total.doubleValue());

                }


            } else {
                // With no ratings entry at all, both the text and the bar are reset to zero.
                holder.txt_rating.setText("0.0");
                holder.ratingBar1.setRating(0f);
            }

            List<PropertyFacility> fac_data = new ArrayList<>();
            // The empty list made just above is replaced at once by the item's facility list,
            // which must not be null.
            fac_data = avilableobject.getPropertyFacility();

            boolean isAvailable = false;
            // The loop does not stop at the first match; any facility with id 2 anywhere in the
            // list turns the parking row on, and otherwise the row is hidden.
            for (int i = 0; i < fac_data.size(); i++) {
                if (fac_data.get(i).getFacilityId() == 2) {
                    isAvailable = true;
                }
            }

            if (isAvailable) {
                holder.parkingLayout.setVisibility(View.VISIBLE);
            } else {
                holder.parkingLayout.setVisibility(View.GONE);
            }
        }
        // Same steps as the Available branch, with the not-available text and red dot.
        if (listobject instanceof NotAvailable) {
            // These steps share no code with the Available branch, so a change to the common row
            // steps must be made in all three branches.
            final NotAvailable avilableobject = (NotAvailable) listobject;

            if ((new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0").equals("0"))) {
                holder.fav_id.setVisibility(View.GONE);
            } else if (avilableobject.getPropertyOwner() != user_id) {
                holder.fav_id.setVisibility(View.VISIBLE);
                if (avilableobject.getWishList().size() > 0) {

                    holder.fav_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_heart_button));

                } else {

                    holder.fav_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart));
                }
            } else {
                holder.fav_id.setVisibility(View.GONE);
            }

            if (avilableobject.getPropertyImages().size() > 0) {
                PropertyImage propertyImage = avilableobject.getPropertyImages().get(0);


                if (propertyImage != null) {
                    if (propertyImage.getImage() != null) {

                        new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + propertyImage.getImage(), holder.availbty_img1);

                    }
                }
            }

            float multiplier = new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler, 1.0f);
            String curr_symbol = new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol, "");
            String curr_code = new SharedPreferenceHelper(context).getString(Appliterals.Currency_code, "USD");
            double price = avilableobject.getUsdPrice();
            double amount;
            //converted price with multiplier
            if (multiplier != 0) {
                amount = avilableobject.getUsdPrice() / multiplier;
            } else {
                amount = avilableobject.getUsdPrice();
            }


            holder.currencycode.setText(curr_code);


            if (amount >= 10000) {

                String string1 = Appliterals.DecimalpointManager.formatter_comma_seperable.format(amount / 1000);
                holder.txt_price.setText(string1 + " K");
            } else {

                String string = Appliterals.DecimalpointManager.formatter_comma_seperable.format(amount);
                holder.txt_price.setText(string + "");
            }


            if (avilableobject.getPropertyBedrooms() != null) {

                holder.txt_bedroom_count.setText(avilableobject.getPropertyBedrooms().getData() + " " +  context.getResources().getString(R.string.bedroom));
            }

            if (avilableobject.getPropertyBathrooms() != null) {
                holder.txt_bathroom_count.setText(avilableobject.getPropertyBathrooms().getData() + " " +  context.getResources().getString(R.string.bathroom));
            }

            if (avilableobject.getPropertyName() != null) {
                holder.textView_title.setText(avilableobject.getPropertyName());
            }

            if (location != null) {
                holder.textView_location.setText(location);
            }
            holder.txt_status.setText(context.getResources().getString(R.string.not_available));
            holder.img_violetdot.setImageResource(R.drawable.ic_red_dot);


            if (avilableobject.getPropertyRatingsTotal().size() > 0) {
                PropertyRatingsTotal ratingtotal = avilableobject.getPropertyRatingsTotal().get(0);

                DecimalFormat decimalFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));


                if (!ratingtotal.getAggregate().equalsIgnoreCase("")) {


                    Double rating_total = Double.parseDouble(ratingtotal.getAggregate());

                    holder.txt_rating.setText(decimalFormat.format(rating_total));
                    holder.ratingBar1.setRating((float) rating_total.doubleValue());
                }


            } else {
                holder.txt_rating.setText("0.0");
                holder.ratingBar1.setRating(0f);
            }


            List<PropertyFacility> fac_data = new ArrayList<>();
            fac_data = avilableobject.getPropertyFacility();

            boolean isAvailable = false;
            for (int i = 0; i < fac_data.size(); i++) {
                if (fac_data.get(i).getFacilityId() == 2) {
                    isAvailable = true;
                }
            }

            if (isAvailable) {
                holder.parkingLayout.setVisibility(View.VISIBLE);
            } else {
                holder.parkingLayout.setVisibility(View.GONE);
            }
        }

        // Same steps as the Available branch, with the almost-available text and yellow dot.
        if (listobject instanceof AlmostAvailable) {
            final AlmostAvailable avilableobject = (AlmostAvailable) listobject;

            if ((new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0").equals("0"))) {
                holder.fav_id.setVisibility(View.GONE);
            } else if (avilableobject.getPropertyOwner() != user_id) {
                holder.fav_id.setVisibility(View.VISIBLE);
                if (avilableobject.getWishList().size() > 0) {

                    holder.fav_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_heart_button));

                } else {

                    holder.fav_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart));
                }
            } else {
                holder.fav_id.setVisibility(View.GONE);
            }

            if (avilableobject.getPropertyImages().size() > 0) {
                PropertyImage propertyImage = avilableobject.getPropertyImages().get(0);


                if (propertyImage != null) {
                    if (propertyImage.getImage() != null) {

                        new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + propertyImage.getImage(), holder.availbty_img1);

                    }
                }
            }

            float multiplier = new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler, 1.0f);
            String curr_symbol = new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol, "");
            String curr_code = new SharedPreferenceHelper(context).getString(Appliterals.Currency_code, "USD");
            double price = avilableobject.getUsdPrice();
            double amount;
            //converted price with multiplier
            if (multiplier != 0) {
                amount = avilableobject.getUsdPrice() / multiplier;
            } else {
                amount = avilableobject.getUsdPrice();
            }


            holder.currencycode.setText(curr_code);

            if (amount >= 10000) {
                String string1 = Appliterals.DecimalpointManager.formatter_comma_seperable.format(amount / 1000);
                holder.txt_price.setText(string1 + " K");
            } else {

                String string = Appliterals.DecimalpointManager.formatter_comma_seperable.format(amount);
                holder.txt_price.setText(string + "");

            }


            if (avilableobject.getPropertyBedrooms() != null) {

                holder.txt_bedroom_count.setText(avilableobject.getPropertyBedrooms().getData() + " " +  context.getResources().getString(R.string.bedroom));
            }

            if (avilableobject.getPropertyBathrooms() != null) {
                holder.txt_bathroom_count.setText(avilableobject.getPropertyBathrooms().getData() + " " +  context.getResources().getString(R.string.bathroom));
            }

            if (avilableobject.getPropertyName() != null) {
                holder.textView_title.setText(avilableobject.getPropertyName());
            }

            if (location != null) {
                holder.textView_location.setText(location);
            }
            holder.txt_status.setText(context.getResources().getString(R.string.almost_available));
            holder.img_violetdot.setImageResource(R.drawable.ic_yellow_dot);


            if (avilableobject.getPropertyRatingsTotal().size() > 0) {
                PropertyRatingsTotal ratingtotal = avilableobject.getPropertyRatingsTotal().get(0);

                DecimalFormat decimalFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));

                if (!ratingtotal.getAggregate().equalsIgnoreCase("")) {

                    Double rating_total = Double.parseDouble(ratingtotal.getAggregate());
                    holder.txt_rating.setText(decimalFormat.format(rating_total));
                    holder.ratingBar1.setRating((float) rating_total.doubleValue());

                }

            } else {
                holder.txt_rating.setText("0.0");
                holder.ratingBar1.setRating(0f);
            }


            List<PropertyFacility> fac_data = new ArrayList<>();
            fac_data = avilableobject.getPropertyFacility();

            boolean isAvailable = false;
            for (int i = 0; i < fac_data.size(); i++) {
                if (fac_data.get(i).getFacilityId() == 2) {
                    isAvailable = true;
                }
            }

            if (isAvailable) {
                holder.parkingLayout.setVisibility(View.VISIBLE);
            } else {
                holder.parkingLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count reads objects directly, so a caller that changes the list must notify the
        // adapter before the next layout.
        return objects.size();
    }


    /**
     * Holds the views of one row, filled by ButterKnife.bind in the constructor; as an inner class
     * it reads the adapter's objects and context and writes its wishlistData.
     */
    public class Searchedholder extends RecyclerView.ViewHolder {
        RatingBar ratingBar1;
        TextView txt_price;
        TextView currencycode;
        TextView txt_status;
        TextView txt_bedroom_count;
        TextView txt_bathroom_count;
        TextView txt_parking;
        RecyclerView rec_sub;
        TextView textView_title;
        TextView textView_location;
        ImageView availbty_img1;
        ImageView fav_id;
        ImageView img_violetdot;
        TextView txt_rating;
        LinearLayout lin_fav;
        LinearLayout parkingLayout;


        /**
         * Time of the last accepted wish list tap on this holder, in elapsedRealtime milliseconds;
         * it starts at 0, and each holder keeps its own, so taps on different rows are not
         * throttled against each other.
         */
        private long mLastClickTime;

        public Searchedholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Finds the tapped item by its current adapter position and opens a PropertyDetailFragment
         * for it. The fragment receives the property id, isfromsearch set to true, that position
         * under the key adapterPostion, and the marker saying the request came from the unit
         * search list.
         */
        public void getPropertyDetails() {


            if (objects.get(getAdapterPosition()) instanceof Available) {
                final Available avilable_object = (Available) objects.get(getAdapterPosition());
                int id = avilable_object.getId();

                Bundle bundle = new Bundle();
                bundle.putInt("Property", id);
                bundle.putBoolean("isfromsearch", true);
                bundle.putInt("adapterPostion", getAdapterPosition());

                bundle.putString(Appliterals.FavUpdatesData.is_from_fav,Appliterals.FavUpdatesData.From_unit_search_list);

                Fragment fragment = new PropertyDetailFragment();
                fragment.setArguments(bundle);
                ((HomeActivity) context).addFragment(fragment);
            }
            if (objects.get(getAdapterPosition()) instanceof NotAvailable) {
                final NotAvailable avilable_object = (NotAvailable) objects.get(getAdapterPosition());
                int id = avilable_object.getId();

                Bundle bundle = new Bundle();
                bundle.putInt("Property", id);
                bundle.putBoolean("isfromsearch", true);
                bundle.putInt("adapterPostion", getAdapterPosition());

                bundle.putString(Appliterals.FavUpdatesData.is_from_fav,Appliterals.FavUpdatesData.From_unit_search_list);

                Fragment fragment = new PropertyDetailFragment();
                fragment.setArguments(bundle);
                ((HomeActivity) context).addFragment(fragment);
            }

            if (objects.get(getAdapterPosition()) instanceof AlmostAvailable) {
                final AlmostAvailable avilable_object = (AlmostAvailable) objects.get(getAdapterPosition());
                int id = avilable_object.getId();

                Bundle bundle = new Bundle();
                bundle.putInt("Property", id);
                bundle.putBoolean("isfromsearch", true);
                bundle.putInt("adapterPostion", getAdapterPosition());

                bundle.putString(Appliterals.FavUpdatesData.is_from_fav,Appliterals.FavUpdatesData.From_unit_search_list);

                Fragment fragment = new PropertyDetailFragment();
                fragment.setArguments(bundle);
                ((HomeActivity) context).addFragment(fragment);

            }

        }

        /**
         * Sends a wish list add if the tapped item's wish list is empty and a remove otherwise,
         * then updates the item in place when the server reports success. A logged-out user is
         * sent to LoginActivity instead.
         */
        public void addtowishlist() {
            // mis-clicking prevention, using threshold of 1500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            // Only accepted taps update this time: taps at 10000 and 11200 ms keep only the first,
            // while a third at 11600 ms passes because it is measured from 10000.
            mLastClickTime = SystemClock.elapsedRealtime();


            if (!(new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0").equals("0"))) {

                Call<JsonObject> call = null;
                int id = 0;

                // wishlistData is overwritten with the item's own list, and id stays 0 if the item
                // matches none of the three types.
                if (objects.get(getAdapterPosition()) instanceof Available) {
                    final Available avilable_object = (Available) objects.get(getAdapterPosition());
                    wishlistData = avilable_object.getWishList();
                    id = avilable_object.getId();
                }

                if (objects.get(getAdapterPosition()) instanceof NotAvailable) {
                    final NotAvailable avilable_object = (NotAvailable) objects.get(getAdapterPosition());
                    wishlistData = avilable_object.getWishList();
                    id = avilable_object.getId();
                }


                if (objects.get(getAdapterPosition()) instanceof AlmostAvailable) {
                    final AlmostAvailable avilable_object = (AlmostAvailable) objects.get(getAdapterPosition());
                    wishlistData = avilable_object.getWishList();

                    id = avilable_object.getId();
                }

                // isAdd and item are captured now, so the callback acts on this decision and this
                // object even if the list or wishlistData changes before the response arrives.
                final boolean isAdd = wishlistData.size() == 0;
                final Object item = objects.get(getAdapterPosition());
                if (wishlistData.size() == 0) {


                    // An add sends the id as an int and a remove sends it as a String; both pass
                    // the login key, which is known here to differ from "0".
                    call = new Retrofit_Helper().getRetrofitBuilder().addtoWishlist(id, new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0"));

                } else {

                    call = new Retrofit_Helper().getRetrofitBuilder().deletefromwishlst(String.valueOf(id), new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0"));

                }
                // A clone is enqueued, leaving the original call unexecuted; the original call is
                // also passed to ResponseHandler.
                call.clone().enqueue(new ResponseHandler(false, context, new ResponseCallback() {
                    @Override
                    public void getResponse(int responsecode, JsonObject jsonObject) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(jsonObject.toString());

                            String error_code = jsonObject1.getString("ErrorCode");

                            // An ErrorCode string of "0" means success; any other code shows the
                            // server's Message in a red toast and leaves the item unchanged.
                            if (error_code.equals("0")) {

                                // isAdd holds the size check made before the request, so it tells
                                // whether this response answers an add or a remove.
                                if (isAdd) {

                                    if (item instanceof Available) {
                                        final Available avilable_object = (Available) item;
                                        // The new list holds one empty Wishlistdata only so that
                                        // its size is above zero, which onBindViewHolder reads as
                                        // a filled heart and the next tap reads as a remove.
                                        List<Wishlistdata> wishlist_favdata = new ArrayList<>();
                                        Wishlistdata wishlistdata = new Wishlistdata();
                                        wishlist_favdata.add(wishlistdata);

                                        avilable_object.setWishList(wishlist_favdata);


                                    }

                                    if (item instanceof NotAvailable) {
                                        final NotAvailable avilable_object = (NotAvailable) item;
                                        List<Wishlistdata> wishlist_favdata = new ArrayList<>();
                                        Wishlistdata wishlistdata = new Wishlistdata();
                                        wishlist_favdata.add(wishlistdata);

                                        avilable_object.setWishList(wishlist_favdata);


                                    }


                                    if (item instanceof AlmostAvailable) {
                                        final AlmostAvailable avilable_object = (AlmostAvailable) item;
                                        List<Wishlistdata> wishlist_favdata = new ArrayList<>();
                                        Wishlistdata wishlistdata = new Wishlistdata();

                                        wishlist_favdata.add(wishlistdata);

                                        avilable_object.setWishList(wishlist_favdata);

                                    }
                                    ToastHelper.showCustomToast(context, context.getResources().getString(R.string.added_to_wishlist), "green");
                                } else {

                                    if (item instanceof Available) {
                                        final Available avilable_object = (Available) item;


                                        // Clearing empties the item's list in place, so the next
                                        // bind shows the outlined heart and the next tap sends an
                                        // add.
                                        avilable_object.getWishList().clear();


                                    }

                                    if (item instanceof NotAvailable) {
                                        final NotAvailable avilable_object = (NotAvailable) item;

                                        avilable_object.getWishList().clear();
                                    }


                                    if (item instanceof AlmostAvailable) {
                                        final AlmostAvailable avilable_object = (AlmostAvailable) item;


                                        avilable_object.getWishList().clear();

                                    }


                                    ToastHelper.showCustomToast(context, context.getResources().getString(R.string.removed_from_wishlist), "green");

                                }

                                // Every row is rebound, not only the tapped one, so each heart is
                                // redrawn from its item's updated list.
                                notifyItemRangeChanged(0,objects.size());

                            } else {
                                ToastHelper.showCustomToast(context, jsonObject1.getString("Message"), "red");

                            }
                        } catch (Exception e) {
                            // A parse failure, a missing ErrorCode or Message key, or any other
                            // exception in this block is only logged, and no toast is shown.
                            Log.e("TAG", e.toString());
                        }

                    }

                    @Override
                    public void getError(Call<JsonObject> call, String s) {

                    }


                }, call));

            } else {
                // A logged-out user is sent to LoginActivity and no request is made.
                context.startActivity(new Intent(context, LoginActivity.class));
            }


        }
    }
}
