/*
 * Shows one search result per row; a row is either a building with several units or a single unit
 * of type Available, AlmostAvailable or NotAvailable. onBindViewHolder reads the row's
 * SearchlistforMap entry and fills the holder. Multi-unit rows show a unit count and can expand
 * into a nested PropertySubAdapter list. Single-unit rows show price, rating, rooms, parking and a
 * wishlist heart. Tapping a multi-unit row toggles a single selected row and rebinds every row,
 * while tapping a single-unit row opens PropertyDetailFragment. The heart sends an add or delete
 * request, then edits the unit's wishlist list in place so the next bind draws the new icon.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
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
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.Building;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.NotAvailable;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.PropertyFacility;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.SearchlistforMap;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.Wishlistdata;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyRatingTotal.PropertyRatingsTotal;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Adapter over a single list of SearchlistforMap entries. Selection and wishlist state live in
 * those entries, so each bind rebuilds a row from its entry rather than from the views.
 */
public class SearchedbuildingAdapter extends RecyclerView.Adapter<SearchedbuildingAdapter.Searchedbuildholder> {
    /**
     * Used to inflate resources, read preferences and load images. The click handlers also cast it
     * to HomeActivity to push fragments, so detail navigation works only when it is that activity.
     */
    Context context;
    /**
     * The shared model list. The click handlers change entries' selection flags and wishlist lists
     * in place, then request a rebind.
     */
    List<SearchlistforMap> searchlistforMaps;

    /**
     * Keeps the list reference exactly as given, with no copy. Changes the caller makes to that
     * list show up in later binds, and changes made here are visible to the caller.
     */
    public SearchedbuildingAdapter(Context context, List<SearchlistforMap> searchlistforMaps) {
        this.context = context;
        this.searchlistforMaps = searchlistforMaps;
    }

    /**
     * Inflates the row with attachToRoot false because RecyclerView adds the view itself. The view
     * type argument is ignored, so every row uses the same layout.
     */
    @NonNull
    @Override
    public Searchedbuildholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_searchedbuilding, viewGroup, false);
        return new Searchedbuildholder(view);
    }

    /**
     * Fills a recycled holder for position i in three steps: the details block, the availability
     * status, and the nested list. Visibility is set in both branches of the first step because a
     * recycled holder still shows whatever the previous row left behind.
     */
    @Override
    public void onBindViewHolder(@NonNull Searchedbuildholder searchedbuildholder, int i) {
        Building building = searchlistforMaps.get(i).getBuilding();
        // With more than one unit the row stands for the whole building: price, rooms and heart
        // are hidden and the unit count is shown. For example, three objects give a count of "3".
        if (searchlistforMaps.get(i).getObjects().size() > 1) {
            searchedbuildholder.layout_bottom_view.setVisibility(View.GONE);
            searchedbuildholder.rec_sub.setVisibility(View.VISIBLE);
            searchedbuildholder.layout_price.setVisibility(View.GONE);
            searchedbuildholder.layout_units.setVisibility(View.VISIBLE);
            searchedbuildholder.fav_id.setVisibility(View.GONE);

            // The image URL is image_base_url with the building's upload path appended.
            new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + building.getFileUpload(), searchedbuildholder.availbty_img1);
            // When the location is null, the title, location and count views are not written here.
            if (building.getLocation() != null) {
                searchedbuildholder.textView_title.setText(building.getName());
                searchedbuildholder.textView_location.setText(building.getLocation());
                // Concatenating with "" turns the int into text; passing the int alone to setText
                // would be read as a string resource id.
                searchedbuildholder.txt_count.setText("" + searchlistforMaps.get(i).getObjects().size());
                new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + building.getFileUpload(), searchedbuildholder.availbty_img1);
            }

        } else {
            // One unit: the row shows that unit's own details. get(0) requires the objects list to
            // hold at least one entry.
            searchedbuildholder.layout_bottom_view.setVisibility(View.VISIBLE);
            Object object = searchlistforMaps.get(i).getObjects().get(0);

            searchedbuildholder.rec_sub.setVisibility(View.GONE);
            searchedbuildholder.layout_price.setVisibility(View.VISIBLE);
            searchedbuildholder.layout_units.setVisibility(View.GONE);

            // The stored login key, defaulting to "0", is parsed as an int. parseInt throws
            // NumberFormatException if the stored value is not a whole number. The result is
            // compared with each unit's owner so the heart is hidden on the user's own property.
            int loginid = Integer.parseInt(new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0"));


            // The heart is shown by default; the type branches below hide it for logged-out users
            // and for owners.
            searchedbuildholder.fav_id.setVisibility(View.VISIBLE);
            // Each of the three type branches repeats the same steps for its own class: heart,
            // rating, converted price, rooms, title, location, first image and parking row. A
            // change to one branch needs the same change in the other two. An object of none of
            // these types leaves all these views untouched.
            if (object instanceof Available) {

                Available available = (Available) object;
                // A stored key of "0", which is the default when no key is saved, is treated as
                // logged out, so the heart is hidden.
                if (new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0").equals("0")) {
                    searchedbuildholder.fav_id.setVisibility(View.GONE);
                } else {
                    // An owner gets no heart. For everyone else, the filled icon means the unit's
                    // wishlist list is non-empty and the outline icon means it is empty; the heart
                    // tap handler keeps that list in step with the server.
                    if (available.getPropertyOwner() != loginid) {
                        if (available.getWishList().size() > 0) {
                            searchedbuildholder.fav_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_heart_button));
                        } else {
                            searchedbuildholder.fav_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart));
                        }
                    } else {
                        searchedbuildholder.fav_id.setVisibility(View.GONE);
                    }
                }

                // Only the first ratings-total entry is read. No entry at all shows "0.0" with an
                // empty bar.
                if (available.getPropertyRatingsTotal().size() > 0) {
                    PropertyRatingsTotal propertyRatingsTotal = available.getPropertyRatingsTotal().get(0);

                    // ENGLISH symbols keep "." as the decimal separator on any device locale, and
                    // the "0.0" pattern forces one fractional digit. For example, aggregate "4"
                    // shows "4.0" and "3.76" shows "3.8", while the bar gets the unrounded value.
                    DecimalFormat newFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));
                    // An empty aggregate string is not parsed and shows "0.0", the same as a
                    // missing entry.
                    if (!propertyRatingsTotal.getAggregate().equalsIgnoreCase("")) {
                        double flotrating = Double.parseDouble(propertyRatingsTotal.getAggregate());
                        searchedbuildholder.txt_rating.setText(newFormat.format(flotrating));
                        searchedbuildholder.ratingBar1.setRating((float) flotrating);
                    } else {
                        searchedbuildholder.txt_rating.setText("0.0");
                        searchedbuildholder.ratingBar1.setRating((float) 0.0);
                    }
                } else {
                    searchedbuildholder.txt_rating.setText("0.0");
                    searchedbuildholder.ratingBar1.setRating((float) 0.0);
                }


                // Conversion settings come from preferences. The multiplier defaults to 1 and the
                // code to "USD", so with nothing saved the USD price is shown unchanged.
                float multiplier_value = new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler, 1);
                String currency_symbol = new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol, "");
                String currency_code = new SharedPreferenceHelper(context).getString(Appliterals.Currency_code, "USD");
                final double usdprice = available.getUsdPrice();
                double calculatedrate;
                // The USD price is divided by the multiplier, so 500 with a multiplier of 0.5
                // gives 1000. A multiplier of 0 falls back to the plain USD price; for doubles,
                // dividing by zero would give Infinity rather than throwing.
                if (multiplier_value != 0) {
                    calculatedrate = available.getUsdPrice() / multiplier_value;
                } else {
                    calculatedrate = available.getUsdPrice();
                }

                searchedbuildholder.currencycode.setText(currency_code);
                // The converted amount is formatted by the shared comma-separated formatter and
                // shown next to the currency code.
                String value = Appliterals.DecimalpointManager.formatter_comma_seperable.format(calculatedrate);
                searchedbuildholder.txt_usdprice.setText("" + value);

                // Room texts join the count data and the localized word with a single space.
                searchedbuildholder.txt_bedroom_count.setText(available.getPropertyBedrooms().getData() + " " + context.getResources().getString(R.string.bedroom));
                searchedbuildholder.txt_bathroom_count.setText(available.getPropertyBathrooms().getData() + " " + context.getResources().getString(R.string.bathroom));

                searchedbuildholder.textView_title.setText(available.getPropertyName());
                if (building.getLocation() != null) {
                    searchedbuildholder.textView_location.setText(building.getLocation());
                }

                // Only the first property image is loaded. With no images, no load is started for
                // this row.
                if (available.getPropertyImages().size() > 0) {
                    new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + available.getPropertyImages().get(0).getImage(), searchedbuildholder.availbty_img1);
                }
                // show the parking row when facility id 2 is present

                List<PropertyFacility> facilities = new ArrayList<>();
                facilities = available.getPropertyFacility();
                boolean isparking = false;
                // The scan goes through the whole list and any one match sets the flag. An empty
                // facility list hides the parking row.
                for (int l = 0; l < facilities.size(); l++) {
                    if (facilities.get(l).getFacilityId() == 2) {
                        isparking = true;
                    }
                }
                if (isparking == true) {
                    searchedbuildholder.parkingLayout.setVisibility(View.VISIBLE);
                } else {
                    searchedbuildholder.parkingLayout.setVisibility(View.GONE);
                }
            } else if (object instanceof AlmostAvailable) {
                // The same steps as the Available branch, read from the AlmostAvailable model.
                AlmostAvailable almostAvailable = (AlmostAvailable) object;
                if (new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0").equals("0")) {

                    searchedbuildholder.fav_id.setVisibility(View.GONE);
                } else {
                    if (almostAvailable.getPropertyOwner() != loginid) {
                        if (almostAvailable.getWishList().size() > 0) {
                            searchedbuildholder.fav_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_heart_button));
                        } else {
                            searchedbuildholder.fav_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart));
                        }
                    } else {
                        searchedbuildholder.fav_id.setVisibility(View.GONE);
                    }
                }
                if (almostAvailable.getPropertyRatingsTotal().size() > 0) {
                    PropertyRatingsTotal propertyRatingsTotal = almostAvailable.getPropertyRatingsTotal().get(0);
                    DecimalFormat newFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));

                    if (!propertyRatingsTotal.getAggregate().equalsIgnoreCase("")) {
                        double flotrating = Double.parseDouble(propertyRatingsTotal.getAggregate());
                        searchedbuildholder.txt_rating.setText(newFormat.format(flotrating));
                        searchedbuildholder.ratingBar1.setRating((float) flotrating);
                    } else {
                        searchedbuildholder.txt_rating.setText("0.0");
                        searchedbuildholder.ratingBar1.setRating((float) 0.0);
                    }


                } else {
                    searchedbuildholder.txt_rating.setText("0.0");
                    searchedbuildholder.ratingBar1.setRating((float) 0.0);
                }

                float multiplier_value = new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler, 1);
                String currency_symbol = new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol, "");
                String currency_code = new SharedPreferenceHelper(context).getString(Appliterals.Currency_code, "USD");

                final double usdprice = almostAvailable.getUsdPrice();
                double calculatedrate;
                if (multiplier_value != 0) {
                    calculatedrate = almostAvailable.getUsdPrice() / multiplier_value;
                } else {
                    calculatedrate = almostAvailable.getUsdPrice();
                }
                searchedbuildholder.currencycode.setText(currency_code);
                String value = Appliterals.DecimalpointManager.formatter_comma_seperable.format(calculatedrate);
                searchedbuildholder.txt_usdprice.setText("" + value);


                searchedbuildholder.txt_bedroom_count.setText(almostAvailable.getPropertyBedrooms().getData() + " " + context.getResources().getString(R.string.bedroom));
                searchedbuildholder.txt_bathroom_count.setText(almostAvailable.getPropertyBathrooms().getData() + " " + context.getResources().getString(R.string.bathroom));

                searchedbuildholder.textView_title.setText(almostAvailable.getPropertyName());
                if (building.getLocation() != null) {
                    searchedbuildholder.textView_location.setText(building.getLocation());
                }
                if (almostAvailable.getPropertyImages().size() > 0) {
                    new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + almostAvailable.getPropertyImages().get(0).getImage(), searchedbuildholder.availbty_img1);
                }

                // show the parking row when facility id 2 is present

                List<PropertyFacility> facilities = new ArrayList<>();
                facilities = almostAvailable.getPropertyFacility();
                boolean isparking = false;
                for (int l = 0; l < facilities.size(); l++) {
                    if (facilities.get(l).getFacilityId() == 2) {
                        isparking = true;
                    }
                }
                if (isparking == true) {
                    searchedbuildholder.parkingLayout.setVisibility(View.VISIBLE);
                } else {
                    searchedbuildholder.parkingLayout.setVisibility(View.GONE);
                }
            } else if (object instanceof NotAvailable) {
                // The same steps again, read from the NotAvailable model.
                NotAvailable notAvailable = (NotAvailable) object;
                if (new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0").equals("0")) {
                    searchedbuildholder.fav_id.setVisibility(View.GONE);
                } else {
                    if (notAvailable.getPropertyOwner() != loginid) {
                        if (notAvailable.getWishList().size() > 0) {

                            searchedbuildholder.fav_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_heart_button));
                        } else {
                            searchedbuildholder.fav_id.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart));
                        }

                    } else {
                        searchedbuildholder.fav_id.setVisibility(View.GONE);
                    }
                }
                if (notAvailable.getPropertyRatingsTotal().size() > 0) {
                    PropertyRatingsTotal propertyRatingsTotal = notAvailable.getPropertyRatingsTotal().get(0);
                    DecimalFormat newFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ENGLISH));

                    if (!propertyRatingsTotal.getAggregate().equalsIgnoreCase("")) {
                        double flotrating = Double.parseDouble(propertyRatingsTotal.getAggregate());
                        searchedbuildholder.txt_rating.setText("" + newFormat.format(flotrating));
                        searchedbuildholder.ratingBar1.setRating((float) flotrating);
                    } else {
                        searchedbuildholder.txt_rating.setText("0.0");
                        searchedbuildholder.ratingBar1.setRating((float) 0.0);
                    }

                } else {
                    searchedbuildholder.txt_rating.setText("0.0");
                    searchedbuildholder.ratingBar1.setRating((float) 0.0);
                }
                float multiplier_value = new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler, 1);
                String currency_symbol = new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol, "");
                String currency_code = new SharedPreferenceHelper(context).getString(Appliterals.Currency_code, "USD");

                final double usdprice = notAvailable.getUsdPrice();
                double calculatedrate;
                if (multiplier_value != 0) {
                    calculatedrate = notAvailable.getUsdPrice() / multiplier_value;
                } else {
                    calculatedrate = notAvailable.getUsdPrice();
                }
                searchedbuildholder.currencycode.setText(currency_code);
                String value = Appliterals.DecimalpointManager.formatter_comma_seperable.format(calculatedrate);
                searchedbuildholder.txt_usdprice.setText("" + value);

                searchedbuildholder.txt_bedroom_count.setText(notAvailable.getPropertyBedrooms().getData() + " " + context.getResources().getString(R.string.bedroom));
                searchedbuildholder.txt_bathroom_count.setText(notAvailable.getPropertyBathrooms().getData() + " " + context.getResources().getString(R.string.bathroom));
                searchedbuildholder.textView_title.setText(notAvailable.getPropertyName());
                if (building.getLocation() != null) {
                    searchedbuildholder.textView_location.setText(building.getLocation());
                }
                if (notAvailable.getPropertyImages().size() > 0) {
                    new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url + notAvailable.getPropertyImages().get(0).getImage(), searchedbuildholder.availbty_img1);
                }
                // show the parking row when facility id 2 is present

                List<PropertyFacility> facilities = new ArrayList<>();
                facilities = notAvailable.getPropertyFacility();
                boolean isparking = false;
                for (int l = 0; l < facilities.size(); l++) {
                    if (facilities.get(l).getFacilityId() == 2) {
                        isparking = true;
                    }
                }
                if (isparking == true) {
                    searchedbuildholder.parkingLayout.setVisibility(View.VISIBLE);
                } else {
                    searchedbuildholder.parkingLayout.setVisibility(View.GONE);
                }

            }


        }


        // Status step, which runs for both row kinds whenever the building is present. With a null
        // building, the status text and dot are not set on this bind.
        if (building != null) {
            // This choice depends on the size of the building's property list, not on the object
            // count that chose the layout above.
            if (searchlistforMaps.get(i).getBuilding().getPropertyBuilding().size() > 1) {
                // the status shows the best availability found among the units
                boolean isav = false;

                // Three passes look for Available, then AlmostAvailable, then NotAvailable. Each
                // pass stops at its first match and sets isav so the later passes are skipped. For
                // example, objects [NotAvailable, AlmostAvailable] give the yellow indicator with
                // the almost-available text.
                for (Object object : searchlistforMaps.get(i).getObjects()) {
                    if (object instanceof Available) {
                        searchedbuildholder.img_violetdot.setImageResource(R.drawable.drawable_violet_indicator);
                        searchedbuildholder.txt_status.setText(context.getResources().getString(R.string.available));
                        isav = true;
                        break;
                    }
                }


                if (isav == false) {
                    for (Object object : searchlistforMaps.get(i).getObjects()) {
                        if (object instanceof AlmostAvailable) {
                            searchedbuildholder.img_violetdot.setImageResource(R.drawable.drawable_yellowindicator);
                            searchedbuildholder.txt_status.setText(context.getResources().getString(R.string.almost_available));
                            isav = true;
                            break;
                        }
                    }

                }

                // If no object matches any of the three types, the status text and dot are left
                // unchanged.
                if (isav == false) {
                    for (Object object : searchlistforMaps.get(i).getObjects()) {
                        if (object instanceof NotAvailable) {
                            searchedbuildholder.img_violetdot.setImageResource(R.drawable.drawable_red_indicator);
                            searchedbuildholder.txt_status.setText(context.getResources().getString(R.string.not_available));
                            break;
                        }
                    }
                }
            } else {

                // With one property, the status comes from the first object alone and uses the
                // small dot icons instead of the indicator drawables. get(0) again requires a
                // non-empty objects list.
                Object object = searchlistforMaps.get(i).getObjects().get(0);
                if (object instanceof Available) {
                    searchedbuildholder.txt_status.setText(context.getResources().getString(R.string.available));
                    searchedbuildholder.img_violetdot.setImageResource(R.drawable.ic_dot);


                } else if (object instanceof AlmostAvailable) {
                    searchedbuildholder.txt_status.setText(context.getResources().getString(R.string.almost_available));
                    searchedbuildholder.img_violetdot.setImageResource(R.drawable.ic_yellow_dot);

                } else if (object instanceof NotAvailable) {
                    searchedbuildholder.txt_status.setText(context.getResources().getString(R.string.not_available));
                    searchedbuildholder.img_violetdot.setImageResource(R.drawable.ic_red_dot);
                }
            }
        }


        // This step runs last, so it decides the final visibility of rec_sub over the earlier
        // branch: an unselected multi-unit row ends with the nested list hidden.
        if (searchlistforMaps.get(i).getSelected() == 1) {
            // A selected row with a single object skips this block and keeps the GONE set in the
            // single-unit branch.
            if (searchlistforMaps.get(i).getObjects().size() > 1) {
                searchedbuildholder.rec_sub.setVisibility(View.VISIBLE);
                // A new nested adapter and layout manager are created on every bind of the
                // selected row, built over the same objects list the row counts.
                PropertySubAdapter propertySubAdapter = new PropertySubAdapter(context, searchlistforMaps.get(i).getObjects());
                searchedbuildholder.rec_sub.setLayoutManager(new LinearLayoutManager(context));
                searchedbuildholder.rec_sub.setAdapter(propertySubAdapter);
            }
        } else {
            searchedbuildholder.rec_sub.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry, with no extra header or footer rows.
        return searchlistforMaps.size();
    }


    /**
     * A non-static inner class, so its listeners can reach the adapter's list, context and notify
     * methods.
     */
    public class Searchedbuildholder extends RecyclerView.ViewHolder {
        @BindView(R.id.availbty_img1)
        ImageView availbty_img1;
        @BindView(R.id.textView_title)
        TextView textView_title;
        @BindView(R.id.textView_location)
        TextView textView_location;
        @BindView(R.id.txt_status)
        TextView txt_status;

        @BindView(R.id.txt_count)
        TextView txt_count;

        @BindView(R.id.rec_sub)
        RecyclerView rec_sub;

        @BindView(R.id.fav_id)
        ImageView fav_id;

        @BindView(R.id.layout_units)
        LinearLayout layout_units;

        @BindView(R.id.layout_price)
        LinearLayout layout_price;

        @BindView(R.id.txt_usdprice)
        TextView txt_usdprice;
        @BindView(R.id.currencycode)
        TextView currencycode;

        @BindView(R.id.layout_bottom_view)
        LinearLayout layout_bottom_view;

        @BindView(R.id.txt_bedroom_count)
        TextView txt_bedroom_count;

        @BindView(R.id.txt_bathroom_count)
        TextView txt_bathroom_count;

        @BindView(R.id.txt_parking)
        TextView txt_parking;

        @BindView(R.id.ratingBar1)
        RatingBar ratingBar1;

        @BindView(R.id.txt_rating)
        TextView txt_rating;

        @BindView(R.id.img_violetdot)
        ImageView img_violetdot;

        @BindView(R.id.lin_fav)
        LinearLayout lin_fav;
        @BindView(R.id.parkingLayout)
        LinearLayout parkingLayout;


        /**
         * Elapsed time of the last accepted heart tap. It belongs to the holder, so it follows the
         * recycled view rather than a particular row.
         */
        private long mLastClickTime = 0;

        public Searchedbuildholder(@NonNull View itemView) {
            super(itemView);
            // Fields must be bound before the listeners below are attached, since lin_fav is used
            // straight away.
            ButterKnife.bind(this, itemView);
            // Attached once per holder. It reads getAdapterPosition at tap time, so it acts on
            // whichever row the holder is currently showing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (searchlistforMaps.get(getAdapterPosition()).getObjects().size() > 1) {
                        if (searchlistforMaps.get(getAdapterPosition()).getSelected() == 0) {


                            // Selection is exclusive: every entry is cleared before this one is
                            // marked, so at most one row is expanded. Tapping the selected row
                            // collapses it instead.
                            for (SearchlistforMap searchlistforMap : searchlistforMaps) {
                                searchlistforMap.setSelected(0);
                            }
                            searchlistforMaps.get(getAdapterPosition()).setSelected(1);
                            // Every row is rebound, not only this one, because the previously
                            // expanded row must collapse too.
                            notifyItemRangeChanged(0, searchlistforMaps.size());
                        } else {
                            searchlistforMaps.get(getAdapterPosition()).setSelected(0);
                            notifyItemRangeChanged(0, searchlistforMaps.size());
                        }
                    } else {
                        // A single unit opens the detail screen with its id, the adapter position
                        // and flags that mark the full search list as the source.
                        Object object = searchlistforMaps.get(getAdapterPosition()).getObjects().get(0);
                        if (object instanceof Available) {
                            Available available = (Available) object;
                            Bundle arguments = new Bundle();
                            arguments.putInt("adapterPostion", getAdapterPosition());
                            arguments.putInt("Property", available.getId());
                            arguments.putBoolean("isfromsearch", true);
                            arguments.putString(Appliterals.FavUpdatesData.is_from_fav, Appliterals.FavUpdatesData.From_Full_search_list);
                            // The context is cast to HomeActivity, so any other context type
                            // throws ClassCastException at this point.
                            Fragment fr = new PropertyDetailFragment();
                            fr.setArguments(arguments);
                            ((HomeActivity) context).addFragment(fr);
                        }
                        // NotAvailable and AlmostAvailable units get the same navigation. An
                        // object of none of the three types does nothing when tapped.
                        if (object instanceof NotAvailable) {
                            NotAvailable notAvailable = (NotAvailable) object;
                            Bundle arguments = new Bundle();
                            arguments.putInt("adapterPostion", getAdapterPosition());
                            arguments.putInt("Property", notAvailable.getId());
                            arguments.putBoolean("isfromsearch", true);
                            arguments.putString(Appliterals.FavUpdatesData.is_from_fav, Appliterals.FavUpdatesData.From_Full_search_list);
                            Fragment fr = new PropertyDetailFragment();
                            fr.setArguments(arguments);
                            ((HomeActivity) context).addFragment(fr);
                        }
                        if (object instanceof AlmostAvailable) {
                            AlmostAvailable almostAvailable = (AlmostAvailable) object;
                            Bundle arguments = new Bundle();
                            arguments.putInt("adapterPostion", getAdapterPosition());
                            arguments.putInt("Property", almostAvailable.getId());
                            arguments.putBoolean("isfromsearch", true);
                            arguments.putString(Appliterals.FavUpdatesData.is_from_fav, Appliterals.FavUpdatesData.From_Full_search_list);
                            Fragment fr = new PropertyDetailFragment();
                            fr.setArguments(arguments);
                            ((HomeActivity) context).addFragment(fr);
                        }
                    }
                }
            });

            lin_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ignore repeated taps within 1.5 seconds
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                        return;
                    }
                    // The time is recorded before any other check, so even a tap that ends up
                    // doing nothing starts a new 1.5 second window.
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // The heart acts only on single-unit rows; on other rows a tap does nothing
                    // further.
                    if (searchlistforMaps.get(getAdapterPosition()).getObjects().size() == 1) {
                        final Object object = searchlistforMaps.get(getAdapterPosition()).getObjects().get(0);
                        if (!new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0").equals("0")) {
                            // If the object matches none of the types, propertyid stays 0 and
                            // wishlistData keeps the list from an earlier tap.
                            int propertyid = 0;
                            if (object instanceof Available) {
                                Available available = (Available) object;
                                propertyid = available.getId();
                                // The unit's own list object is stored in the shared field, so the
                                // size checks below read that same list.
                                wishlistData = available.getWishList();
                            }
                            if (object instanceof NotAvailable) {
                                NotAvailable notAvailable = (NotAvailable) object;
                                wishlistData = notAvailable.getWishList();
                                propertyid = notAvailable.getId();
                            }
                            if (object instanceof AlmostAvailable) {
                                AlmostAvailable almostAvailable = (AlmostAvailable) object;
                                wishlistData = almostAvailable.getWishList();
                                propertyid = almostAvailable.getId();
                            }

                            // Captured before the request so the response handler knows which
                            // request was sent, even if the list changes before the reply arrives.
                            final boolean removing = wishlistData.size() > 0;
                            Call<JsonObject> jsonObjectCall;

                            // An empty list sends an add and a non-empty one sends a delete. Both
                            // pass the property id and the stored login key; delete takes the id
                            // as a string.
                            if (wishlistData.size() == 0) {
                                jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().addtoWishlist(propertyid, new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0"));
                            } else {
                                jsonObjectCall = new Retrofit_Helper().getRetrofitBuilder().deletefromwishlst(String.valueOf(propertyid), new SharedPreferenceHelper(context).getString(Appliterals.Login_key, "0"));
                            }
                            // A clone is enqueued because a Retrofit Call can be executed only
                            // once, and the original call is handed to ResponseHandler along with
                            // it.
                            jsonObjectCall.clone().enqueue(new ResponseHandler(false, context, new ResponseCallback() {
                                @Override
                                public void getResponse(int code, JsonObject jsonObject) {
                                    try {
                                        JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                                        // An ErrorCode of "0" means success; any other code shows
                                        // the server's Message in a red toast.
                                        if (jsonObject1.getString("ErrorCode").equals("0")) {
                                            // removing records whether the list was non-empty at
                                            // tap time, which means the request was a delete.
                                            if (removing) {
                                                if (object instanceof Available) {
                                                    Available available = (Available) object;
                                                    available.getWishList().clear();
                                                } else if (object instanceof NotAvailable) {
                                                    NotAvailable notAvailable = (NotAvailable) object;
                                                    notAvailable.getWishList().clear();
                                                } else if (object instanceof AlmostAvailable) {
                                                    AlmostAvailable almostAvailable = (AlmostAvailable) object;
                                                    almostAvailable.getWishList().clear();
                                                }
                                                ToastHelper.showCustomToast(context, context.getResources().getString(R.string.removed_from_wishlist), "green");
                                            } else {
                                                // After an add, the unit gets a new list holding one
                                                // empty Wishlistdata. That is enough for the size
                                                // check in binding to draw the filled heart and for
                                                // the next tap to send a delete.
                                                if (object instanceof Available) {
                                                    Available available = (Available) object;
                                                    List<Wishlistdata> wishlistData = new ArrayList<>();
                                                    wishlistData.add(new Wishlistdata());
                                                    available.setWishList(wishlistData);
                                                } else if (object instanceof NotAvailable) {
                                                    NotAvailable notAvailable = (NotAvailable) object;
                                                    List<Wishlistdata> wishlistData = new ArrayList<>();
                                                    wishlistData.add(new Wishlistdata());
                                                    notAvailable.setWishList(wishlistData);
                                                } else if (object instanceof AlmostAvailable) {
                                                    AlmostAvailable almostAvailable = (AlmostAvailable) object;
                                                    List<Wishlistdata> wishlistData = new ArrayList<>();
                                                    wishlistData.add(new Wishlistdata());
                                                    almostAvailable.setWishList(wishlistData);
                                                }
                                                ToastHelper.showCustomToast(context, context.getResources().getString(R.string.added_to_wishlist), "green");
                                            }
                                            // Rebinds every row so the heart is redrawn from the
                                            // updated list.
                                            notifyItemRangeChanged(0, searchlistforMaps.size());
                                        } else {
                                            ToastHelper.showCustomToast(context, jsonObject1.getString("Message"), "red");
                                        }
                                    } catch (Exception e) {
                                        // Parsing or lookup failures, such as a missing ErrorCode
                                        // or Message key, are only logged, and no toast is shown.
                                        Log.e("TAG", e.toString());
                                    }
                                }

                                @Override
                                public void getError(Call<JsonObject> call, String msg) {

                                }
                            }, jsonObjectCall));
                        } else {
                            // Logged-out users are sent to the login screen instead of making any
                            // request.
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }
                    }
                }
            });
        }
    }

    /**
     * Holds the wishlist list of the row whose heart was tapped last. Every holder shares this one
     * field, and the tap handler reads it to choose between an add and a remove.
     */
    List<Wishlistdata> wishlistData = new ArrayList<>();

}
