/*
 * Renders a property's detail screen as a RecyclerView whose positions map to fixed sections:
 * image slider, description with map, facilities, spaces, furniture, news feeds, reviews and owner
 * contact. Every section binds from one shared PropertyDetail, plus a Ratinglist and a
 * RequestStatus, and the stored login key decides whether reviews and owner data sit under a blur
 * overlay. Taps on the owner block go through getPropertyRequestStatus to one of three status
 * requests. A successful reply replaces the requestStatus field before proceedRequestStatusResult
 * opens the owner profile, a chat room or the dialer. The adapter is also the map callback and
 * owns a news-feed paging timer.
 */
package fenvelix.appn.fenvelix.fenvelix.propertydetailadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.appzoc.zocbase.utilities.ZocUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorvobex.webservicehelper.ResponseCallback;
import com.lorvobex.webservicehelper.ResponseHandler;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.fenvelix.universalloader.UniversalimageBuilder;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.adapters.FurnitureListingAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.PropertyFacilityAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.PropertySpacesAdapter;
import fenvelix.appn.fenvelix.fenvelix.adapters.ReviewImageAdapter;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.databasehelper.DatabaseHelper;
import fenvelix.appn.fenvelix.fenvelix.fragments.ChatroomFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.OwnerprofileFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyAllReviewsFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyDetailFragment;
import fenvelix.appn.fenvelix.fenvelix.models.Country;
import fenvelix.appn.fenvelix.fenvelix.models.CountryCurrency;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyDetail;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyFacility;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyImage;
import fenvelix.appn.fenvelix.fenvelix.models.chateduser.ChatedUser;
import fenvelix.appn.fenvelix.fenvelix.models.propertyrequest_status.RequestStatus;
import fenvelix.appn.fenvelix.fenvelix.models.ratedusers.UserImage;
import fenvelix.appn.fenvelix.fenvelix.models.rating.RatingData;
import fenvelix.appn.fenvelix.fenvelix.models.rating.Ratinglist;
import fenvelix.appn.fenvelix.fenvelix.pager_adapter.ImageSliderAdapter;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;
import fenvelix.appn.fenvelix.fenvelix.viewholder.Facilitiesholder;
import fenvelix.appn.fenvelix.fenvelix.viewholder.Furnitureholder;
import fenvelix.appn.fenvelix.fenvelix.viewholder.NewsFeedsholder;
import fenvelix.appn.fenvelix.fenvelix.viewholder.PropertDetailDescriptionholder;
import fenvelix.appn.fenvelix.fenvelix.viewholder.PropertyOwnerholder;
import fenvelix.appn.fenvelix.fenvelix.viewholder.PropertySliderholder;
import fenvelix.appn.fenvelix.fenvelix.viewholder.Ratingreviewholder;
import fenvelix.appn.fenvelix.fenvelix.viewholder.SpacesHolder;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Keeps no list of rows of its own: the row count comes from itemsize, and each position's content
 * comes from getItemViewType plus the shared model objects. Many fields are written during binding
 * and read again by click handlers and helper methods, so rebinding one section can change state
 * that another method later relies on.
 */
public class PropertyDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnMapReadyCallback {


    /**
     * View type ids handed out by getItemViewType: positions 0 to 6 map to image through
     * ratingandreviews in order, and any higher position maps to aboutproperty. onCreateViewHolder
     * and onBindViewHolder switch on the same values, so adding a section means updating all three
     * together.
     */
    public static final int image = 1;
    public static final int description = 2;
    public static final int facilities = 3;
    public static final int spaces = 4;
    public static final int furniture = 5;
    public static final int newsfeeds = 6;
    public static final int ratingandreviews = 7;
    public static final int aboutproperty = 8;
    PropertyFacilityAdapter propertyFacilityAdapter;
    PropertySpacesAdapter propertySpacesAdapter;
    /**
     * Facilities currently shown in the facilities grid. It is replaced with a fresh list on each
     * bind and on each notifyFacitiyAdapter call, never edited in place.
     */
    List<PropertyFacility> propertyFacilities = new ArrayList<>();
    /**
     * Property images used by the spaces section. It stays empty until the spaces row is bound,
     * and both getPropertyImages and notifySpacesAdapter read it, so calling either before that
     * bind works on no images.
     */
    List<PropertyImage> propertyImages = new ArrayList<>();
    /**
     * Maps an image type id to the images of that type. PropertySpacesAdapter receives this exact
     * map object, so the expand path of notifySpacesAdapter can fill it and then just call
     * notifyDataSetChanged. The collapse path swaps in a new map and a new adapter.
     */
    Map<Integer, List<PropertyImage>> typesListMap = new HashMap<>();
    /**
     * Maps an image type id to its type name. Its key set decides which groups the spaces section
     * shows, and whether the more toggle appears, which needs more than two keys.
     */
    Map<Integer, String> types = new HashMap<>();
    ReviewImageAdapter reviewImageAdapter;
    /**
     * Spaces toggle state: 0 shows only the first two image types, 1 shows every type. It lives on
     * the adapter, so the choice survives a rebind of the spaces row.
     */
    int loadmore = 0;
    /**
     * Row count returned by getItemCount, fixed once in the constructor.
     */
    int itemsize = 0;
    /**
     * Sent with every request-status call and put into the chat room bundle. When the screen was
     * opened from search, getPropertyRequestStatus treats 1 as a sale and any other value as a
     * rental.
     */
    int saletype = 0;
    /**
     * Moving-in and moving-out values are passed unchanged to the rental and requested-property
     * status calls and to the chat room bundle.
     */
    String movingIn = "";
    String moving_out = "";
    /**
     * Origin marker, compared case-insensitively with "myproperty" and "myrequest" in
     * getPropertyRequestStatus. When isfromsearch is false, any other value makes owner taps send
     * no request.
     */
    String is_fromMyproperty = "";
    /**
     * Avatar entries for the review strip, rebuilt from scratch on each bind of the reviews row.
     */
    List<UserImage> userImages_arr = new ArrayList<>();
    Context context;
    PropertyDetailFragment propertyDetailFragment;
    /**
     * Saved state forwarded to the description map's onCreate.
     */
    Bundle bundle;
    List<String> items;
    /**
     * Button supplied by the fragment. The slider bind shows it, with the view-available-dates
     * text, for unavailable properties.
     */
    Button btn_request;
    PropertyDetail propertyDetails;
    Ratinglist ratinglist;
    /**
     * Status of the viewer's request for this property. It starts as the constructor argument and
     * is overwritten by each successful status reply. The reviews and owner blur logic,
     * proceedRequestStatusResult and callApiForGettingChatdetails all read this field rather than
     * a parameter.
     */
    RequestStatus requestStatus;
    boolean isfromsearch;
    /**
     * Timer that auto-advances the news-feed pager. At most one is kept: binding cancels the
     * previous one, and recycling the news row or detaching the adapter cancels and clears it.
     */
    Timer newsFeedTimer;

    /**
     * Takes every model object up front. propertyDetail.getData().getProperty() must be non-null
     * because the owner id is read immediately. The stored login key must be an integer string, or
     * parseInt throws NumberFormatException.
     */
    public PropertyDetailAdapter(RequestStatus requestStatus,
                                 Ratinglist ratinglist, Bundle bundle,
                                 Context context, List<String> items,
                                 PropertyDetail propertyDetail,
                                 PropertyDetailFragment propertyDetailFragment,
                                 Button btn_request,boolean isfromsearch,int saletype,
                                 String movingIn,String moving_out,String is_fromMyproperty) {

        this.context = context;
        this.bundle = bundle;
        this.items = items;
        this.propertyDetails = propertyDetail;
        this.requestStatus = requestStatus;
        this.ratinglist = ratinglist;
        this.propertyDetailFragment = propertyDetailFragment;
        this.btn_request = btn_request;
        this.isfromsearch=isfromsearch;
        this.saletype = saletype;
        this.movingIn = movingIn;
        this.moving_out = moving_out;
        this.is_fromMyproperty = is_fromMyproperty;

        // The default "0" stands for a logged-out viewer and parses to 0, so it only matches an
        // owner whose id is also 0.
        SharedPreferenceHelper helper = new SharedPreferenceHelper(context);
        String login_key = helper.getString(Appliterals.Login_key, "0");
        int user_id = Integer.parseInt(login_key);

        int owner_id = propertyDetail.getData().getProperty().getUserId();

        itemsize = items.size();

        // The owner loses the last row. With eight entries in items, a non-owner gets positions 0
        // to 7, while the owner gets 0 to 6, so position 7, the aboutproperty contact block, is
        // never requested. Only the number of entries in items matters here, not their contents.
        if (user_id == owner_id) {
            itemsize--;
        }

    }


    /**
     * Inflates one layout per section type. The slider, description, facilities and spaces holders
     * receive this adapter, the others only their view. An unknown viewType falls through the
     * switch and returns null, which RecyclerView does not accept, so getItemViewType must only
     * return these eight values.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {

            case image:
                View image = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_propertyimageholder, parent, false);
                PropertySliderholder propertySliderholder = new PropertySliderholder(propertyDetailFragment, image, context, propertyDetails, this);
                viewHolder = propertySliderholder;
                break;
            case description:
                View desc = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_descriptionholder, parent, false);
                PropertDetailDescriptionholder propertDetailDescriptionholder = new PropertDetailDescriptionholder(context, desc, this, propertyDetails);
                viewHolder = propertDetailDescriptionholder;
                break;

            case facilities:
                View facilities = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_facilities, parent, false);
                Facilitiesholder facilitiesholder = new Facilitiesholder(this,facilities,propertyDetails);
                viewHolder = facilitiesholder;
                break;

            case spaces:
                View spaces = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spaces, parent, false);
                SpacesHolder spacesHolder = new SpacesHolder(spaces,this);
                viewHolder = spacesHolder;
                break;

            case furniture:
                View furniture = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_furniture, parent, false);
                Furnitureholder furnitureholder = new Furnitureholder(furniture);
                viewHolder = furnitureholder;
                break;

            case newsfeeds:
                View newsfeeds = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newsfeeds, parent, false);
                NewsFeedsholder newsFeedsholder = new NewsFeedsholder(newsfeeds);
                viewHolder = newsFeedsholder;
                break;

            case ratingandreviews:
                View ratings = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_rating, parent, false);
                Ratingreviewholder ratingreviewholder = new Ratingreviewholder(ratings);
                viewHolder = ratingreviewholder;
                break;

            case aboutproperty:
                View property = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_aboutproperty, parent, false);
                PropertyOwnerholder propertyOwnerholder = new PropertyOwnerholder(property);
                viewHolder = propertyOwnerholder;
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Branches on the holder's view type rather than on position, so the same rules apply
        // wherever getItemViewType put a section.
        int itemViewType = holder.getItemViewType();

        switch (itemViewType) {

            case image:

                final PropertySliderholder propertySliderholder = (PropertySliderholder) holder;

                // Each branch checks getData and getProperty for null before reading fields. When
                // either is null, the section keeps whatever its layout or a previous bind left.
                if (propertyDetails.getData() != null) {
                    if (propertyDetails.getData().getProperty() != null) {
                        propertySliderholder.textView_title.setText(propertyDetails.getData().getProperty().getPropertyName());
                        propertySliderholder.textView_location.setText(propertyDetails.getData().getProperty().getCity());
                        // The empty-string prefix turns the numeric count into text, which is then
                        // joined to the localized bathroom or bedroom label.
                        propertySliderholder.txt_bathroom_count.setText("" + propertyDetails.getData().getProperty().getPropertyBathrooms()
                                .getData() + context.getResources().getString(R.string.DetailAdapterBathroom));

                        propertySliderholder.txt_bedroom_count.setText("" + propertyDetails.getData().getProperty().getPropertyBedrooms()
                                .getData() + context.getResources().getString(R.string.DetailAdapterBedroom));

                        double us_dollar_price = propertyDetails.getData().getProperty().getUsdPrice();

                        //Calculating dynamic currency

                        SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(context);
                        // The display price is the stored USD price divided by the stored currency
                        // multiplier, which defaults to 1. For example, a USD price of 1000 shows
                        // 2000 with a multiplier of 0.5 and 250 with a multiplier of 4. A
                        // multiplier of exactly 0 keeps the USD figure instead of dividing by
                        // zero. Only the currency code is shown next to the number.
                        float multiplier = preferenceHelper.getFloat(Appliterals.Currency_Multipler, 1);
                        String symbol = preferenceHelper.getString(Appliterals.Currency_symbol, "");
                        String code = preferenceHelper.getString(Appliterals.Currency_code, "USD");

                        double us_dollar_price1 = propertyDetails.getData().getProperty().getUsdPrice();
                        if (multiplier != 0) {
                            us_dollar_price = propertyDetails.getData().getProperty().getUsdPrice() / (double) multiplier;
                        } else {
                            us_dollar_price = propertyDetails.getData().getProperty().getUsdPrice();
                        }

                        propertySliderholder.currencyCoding.setText(code);
                        // Formatted with the shared comma-separated formatter, so grouping and
                        // decimal digits come from that formatter's settings.
                        String amount_string = Appliterals.DecimalpointManager.formatter_comma_seperable.format(us_dollar_price);
                        propertySliderholder.txt_price.setText("" + amount_string);


                        // Type 1 is labelled sell and hides the per-month suffix. Type 2 is
                        // labelled rent and shows it. Any other value leaves both views as the
                        // layout or a previous bind set them.
                        if (propertyDetails.getData().getProperty().getPropertyType() == 1) {
                            propertySliderholder.txt_property_type.setText("" + propertySliderholder.txt_property_type.getResources().
                                    getString(R.string.PropertyDetailAdapter_sell));
                            propertySliderholder.txt_priceMnth.setVisibility(View.GONE);

                        } else if (propertyDetails.getData().getProperty().getPropertyType() == 2) {
                            propertySliderholder.txt_property_type.setText("" + propertySliderholder.txt_property_type.getResources().
                                    getString(R.string.PropertyDetailAdapter_rent));
                            propertySliderholder.txt_priceMnth.setVisibility(View.VISIBLE);
                        }

                        // Hides the call icon when the logged-in id matches the property's users
                        // entry, so owners see no call option on their own listing. A missing
                        // users entry keeps the icon visible.
                        SharedPreferenceHelper preferenceHelper1 = new SharedPreferenceHelper(context);
                        String login_key = preferenceHelper1.getString(Appliterals.Login_key, "0");
                        int owner_id = Integer.parseInt(login_key);

                        if (propertyDetails.getData().getProperty().getUsers() != null) {
                            int prp_owner_id = propertyDetails.getData().getProperty().getUsers().getId();
                            if (prp_owner_id == owner_id) {
                                propertySliderholder.img_call.setVisibility(View.GONE);
                            } else {
                                propertySliderholder.img_call.setVisibility(View.VISIBLE);
                            }
                        } else {
                            propertySliderholder.img_call.setVisibility(View.VISIBLE);
                        }

                        // The parking row is shown only for a non-zero parking count. Its label
                        // text is set regardless, a few lines below.
                        if (propertyDetails.getData().getProperty().getParkingCount() != 0) {
                            propertySliderholder.parkingLayout.setVisibility(View.VISIBLE);
                        } else {
                            propertySliderholder.parkingLayout.setVisibility(View.GONE);
                        }

                        // Uses the first rating entry's aggregate string. DecimalFormat with
                        // English symbols forces a dot separator and rounds half-even to one
                        // place, so "4.25" shows 4.2 and "3" shows 3.0. An empty aggregate resets
                        // the bar but leaves the text from the layout or a previous bind. No
                        // rating entries at all shows 0.0 with an empty bar.
                        if (propertyDetails.getData().getProperty().getPropertyRating().size() > 0) {


                            Locale locale = new Locale("en");
                            java.text.DecimalFormatSymbols symbol1 = new java.text.DecimalFormatSymbols(locale);

                            DecimalFormat df = new DecimalFormat("0.0", symbol1);
                            if (!propertyDetails.getData().getProperty().getPropertyRating().get(0).getAggregate().equalsIgnoreCase("")) {
                                double aggreagate = Double.parseDouble(propertyDetails.getData().getProperty().getPropertyRating().get(0).getAggregate());
                                float aggreagateValue = Float.parseFloat(propertyDetails.getData().getProperty().getPropertyRating().get(0).getAggregate());
                                propertySliderholder.ratingBar1.setRating(aggreagateValue);
                                propertySliderholder.txt_rating.setText(df.format(aggreagate));
                            } else {
                                propertySliderholder.ratingBar1.setRating(0);
                            }

                        } else {
                            propertySliderholder.txt_rating.setText("0.0");
                            propertySliderholder.ratingBar1.setRating(0);
                        }

                        propertySliderholder.txt_parking.setText(propertySliderholder.txt_status.getResources()
                                .getString(R.string.proptry_parking));

                        // Status 1 is available with the default dot, 2 is almost available with a
                        // yellow dot, and 0 is not available with a red dot. Only status 0 touches
                        // the request button, making it visible with the view-available-dates
                        // text. The other statuses leave the button as the fragment set it.
                        if (propertyDetails.getData().getProperty().getAvailableStatus() == 1) {
                            propertySliderholder.txt_status.setText(propertySliderholder.txt_status.getResources()
                                    .getString(R.string.PropertyDetailAdapter_available));
                            propertySliderholder.img_violetdot.setImageResource(R.drawable.ic_dot);

                        } else if (propertyDetails.getData().getProperty().getAvailableStatus() == 2) {
                            propertySliderholder.txt_status.setText(propertySliderholder.txt_status.getResources()
                                    .getString(R.string.PropertyDetailAdapter_almost_available));
                            propertySliderholder.img_violetdot.setImageResource(R.drawable.ic_yellow_dot);

                        } else if (propertyDetails.getData().getProperty().getAvailableStatus() == 0) {
                            propertySliderholder.txt_status.setText(propertySliderholder.txt_status.getResources()
                                    .getString(R.string.PropertyDetailAdapter_not_available));

                            propertySliderholder.img_violetdot.setImageResource(R.drawable.ic_red_dot);
                            btn_request.setVisibility(View.VISIBLE);
                            btn_request.setText(btn_request.getResources().getString(R.string.PropertyDetailAdapter_view_available_dates));

                        }


                        // The pager adapter uses the activity's fragment manager, so context must
                        // be a HomeActivity or the cast throws ClassCastException.
                        if (propertyDetails.getData().getProperty().getPropertyImages().size() > 0) {

                            List<PropertyImage> sliderData = new ArrayList<>();
                            sliderData = propertyDetails.getData().getProperty().getPropertyImages();
                            ImageSliderAdapter imageSliderAdapter = new
                                    ImageSliderAdapter(((HomeActivity) context).getSupportFragmentManager(), sliderData);
                            propertySliderholder.viewpager.setAdapter(imageSliderAdapter);
                            propertySliderholder.txt_slidercount.setVisibility(View.VISIBLE);
                        } else {
                            // With no images the pager still gets one entry, so it renders a
                            // single page. The n/m counter is hidden because there is nothing to
                            // page through.
                            List<PropertyImage> sliderData = new ArrayList<>();
                            PropertyImage propertyImage = new PropertyImage();
                            propertyImage.setImage("jdsfkjnds");
                            sliderData.add(propertyImage);
                            propertySliderholder.txt_slidercount.setVisibility(View.GONE);
                            ImageSliderAdapter imageSliderAdapter = new
                                    ImageSliderAdapter(((HomeActivity) context).getSupportFragmentManager(), sliderData);
                            propertySliderholder.viewpager.setAdapter(imageSliderAdapter);

                        }

                        propertySliderholder.backbutton_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Steps back one page, stopping at page 0.
                                if (propertySliderholder.viewpager.getCurrentItem() != 0) {
                                    propertySliderholder.viewpager.setCurrentItem(propertySliderholder.viewpager.getCurrentItem() - 1);
                                }
                            }
                        });

                        propertySliderholder.backbutton_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Steps forward until the last index of the property's image list,
                                // so with 5 images it stops at page 4.
                                if (propertySliderholder.viewpager.getCurrentItem() != propertyDetails.getData().getProperty().getPropertyImages().size() - 1) {
                                    propertySliderholder.viewpager.setCurrentItem(propertySliderholder.viewpager.getCurrentItem() + 1);
                                }
                            }
                        });


                        // The initial counter is one-based: page 0 of 5 images shows 1/5.
                        int pos = propertySliderholder.viewpager.getCurrentItem()+1;

                        propertySliderholder.txt_slidercount.setText(pos+"/" +
                                propertyDetails.getData().getProperty().getPropertyImages().size());

                        propertySliderholder.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {
                                // onPageScrolled reports the leftmost visible page. During a
                                // forward swipe the counter therefore keeps the old number until
                                // the new page settles, while a backward swipe shows the target
                                // number as soon as it starts.
                                propertySliderholder.txt_slidercount.setText(i + 1 + "/" +
                                        propertyDetails.getData().getProperty().getPropertyImages().size());

                            }

                            @Override
                            public void onPageSelected(int i) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                    }
                }
                break;
            case description:
                // Text fields are filled only for non-null values, so a null field keeps the
                // layout's default text.
                final PropertDetailDescriptionholder propertyDetailDescriptionholder = (PropertDetailDescriptionholder) holder;

                if (propertyDetails.getData() != null) {
                    if (propertyDetails.getData().getProperty() != null) {

                        if (propertyDetails.getData().getProperty().getPropertyDescription() != null) {
                            propertyDetailDescriptionholder.desc_abut_prpty.
                                    setText(propertyDetails.getData().getProperty().getPropertyDescription());
                        }

                        if (propertyDetails.getData().getProperty().getAgeBuilding() != null) {
                            if (propertyDetails.getData().getProperty().getAgeBuilding().equals("1")) {
                                propertyDetailDescriptionholder.property_age.
                                        setText(propertyDetails.getData().getProperty().getAgeBuilding());
                            } else {
                                propertyDetailDescriptionholder.property_age.
                                        setText(propertyDetails.getData().getProperty().getAgeBuilding());
                            }
                        }

                        if (propertyDetails.getData().getProperty().getFloorSize() != null) {
                            // Floor size is shown as the raw value followed by " sq m", with no
                            // unit conversion.
                            propertyDetailDescriptionholder.txt_floor_size.
                                    setText(propertyDetails.getData().getProperty().getFloorSize() + " sq m");
                        }

                        if (propertyDetails.getData().getProperty().getArchitectureType() != null) {
                            propertyDetailDescriptionholder.architecture_val.
                                    setText("" + propertyDetails.getData().getProperty().getArchitectureType());
                        }

                        if (propertyDetails.getData().getProperty().getWaterHeating() != null) {
                            propertyDetailDescriptionholder.waterheating_value.
                                    setText("" + propertyDetails.getData().getProperty().getWaterHeating());
                        }

                        if (propertyDetails.getData().getProperty().getEnergyType() != null) {
                            propertyDetailDescriptionholder.energytype_val.
                                    setText("" + propertyDetails.getData().getProperty().getEnergyType());
                        }


                        // Building name, floor number and elevator rows apply only to building
                        // type 1; every other type hides all three. getBuildingType() must be
                        // non-null here, because it is dereferenced without a check.
                        if (propertyDetails.getData().getProperty().getBuildingType().getType() == 1) {

                            if (propertyDetails.getData().getProperty().getBuildingdetail() != null) {
                                if (propertyDetails.getData().getProperty().getBuildingdetail().getName() != null) {
                                    // A name made only of whitespace counts as empty and hides the
                                    // row.
                                    if (!propertyDetails.getData().getProperty().getBuildingdetail().getName().trim().isEmpty()) {
                                        propertyDetailDescriptionholder.buildingname_layout.setVisibility(View.VISIBLE);
                                        propertyDetailDescriptionholder.txt_building_name.
                                                setText(propertyDetails.getData().getProperty().getBuildingdetail().getName());
                                    } else {
                                        propertyDetailDescriptionholder.buildingname_layout.setVisibility(View.GONE);
                                    }
                                } else {
                                    propertyDetailDescriptionholder.buildingname_layout.setVisibility(View.GONE);
                                }
                            } else {
                                propertyDetailDescriptionholder.buildingname_layout.setVisibility(View.GONE);
                            }

                            if (propertyDetails.getData().getProperty().getFloorNo() != null) {
                                propertyDetailDescriptionholder.floornolayout.setVisibility(View.VISIBLE);
                                propertyDetailDescriptionholder.floorno_value.
                                        setText("" + propertyDetails.getData().getProperty().getFloorNo());
                            } else {
                                propertyDetailDescriptionholder.floornolayout.setVisibility(View.GONE);
                            }

                            if (propertyDetails.getData().getProperty().getElevator() != null) {

                                // An elevator value of the string "0" hides the row, as does null.
                                // Any other string, including an empty one, is shown as it is.
                                if (!propertyDetails.getData().getProperty().getElevator().equals("0")) {
                                    propertyDetailDescriptionholder.elevatorlayout.setVisibility(View.VISIBLE);
                                    propertyDetailDescriptionholder.elevators_value.
                                            setText("" + propertyDetails.getData().getProperty().getElevator());
                                } else {
                                    propertyDetailDescriptionholder.elevatorlayout.setVisibility(View.GONE);
                                }

                            } else {
                                propertyDetailDescriptionholder.elevatorlayout.setVisibility(View.GONE);
                            }
                        } else {
                            propertyDetailDescriptionholder.elevatorlayout.setVisibility(View.GONE);
                            propertyDetailDescriptionholder.floornolayout.setVisibility(View.GONE);
                            propertyDetailDescriptionholder.buildingname_layout.setVisibility(View.GONE);

                        }


                        // Only the first brochure and the first title deed are listed, by their
                        // file names. A missing kind turns INVISIBLE, so its space stays. When
                        // both are missing, the check below switches both rows and the section
                        // title to GONE, so the block collapses.
                        if (propertyDetails.getData().getProperty().getProperty_brochures().size() > 0) {

                            String bro_path = propertyDetails.getData().getProperty().getProperty_brochures().get(0).getBrochure();
                            File brochure_file = new File(bro_path);
                            propertyDetailDescriptionholder.txt_brochure.
                                    setText(propertyDetails.getData().getProperty().getProperty_brochures().get(0).getFile_name_bro());
                        } else {
                            propertyDetailDescriptionholder.brochurelayout.setVisibility(View.INVISIBLE);
                        }

                        if (propertyDetails.getData().getProperty().getProperty_deeds().size() > 0) {

                            String deed_path = propertyDetails.getData().getProperty().getProperty_deeds().get(0).getTitleDeed();
                            File Titledeed_file = new File(deed_path);
                            propertyDetailDescriptionholder.txt_titledeed.
                                    setText(propertyDetails.getData().getProperty().getProperty_deeds().get(0).getFile_name_deed());

                        } else {
                            propertyDetailDescriptionholder.lin_deedlayout.setVisibility(View.INVISIBLE);
                        }

                        if (propertyDetails.getData().getProperty().getProperty_deeds().size() == 0 &&
                                propertyDetails.getData().getProperty().getProperty_brochures().size() == 0) {
                            propertyDetailDescriptionholder.txt_doc_title.setVisibility(View.GONE);
                            propertyDetailDescriptionholder.lin_deedlayout.setVisibility(View.GONE);
                            propertyDetailDescriptionholder.brochurelayout.setVisibility(View.GONE);
                        }


                        if (propertyDetails.getData().getProperty().getAddress() != null) {
                            propertyDetailDescriptionholder.property_address.
                                    setText(propertyDetails.getData().getProperty().getAddress());
                        }

                        // MapView needs its lifecycle forwarded by hand. onCreate gets the saved
                        // bundle, getMapAsync makes onMapReady below place the marker, and
                        // onResume starts drawing. All three calls run on every bind of this row.
                        propertyDetailDescriptionholder.map.onCreate(bundle);
                        propertyDetailDescriptionholder.map.getMapAsync(this);
                        propertyDetailDescriptionholder.map.onResume();

                    }
                }
                break;

            case facilities:

                final Facilitiesholder facilitiesholder = (Facilitiesholder) holder;

                if (propertyDetails.getData() != null) {
                    if (propertyDetails.getData().getProperty() != null) {

                        // The grid starts with at most three facilities in a three-column layout.
                        // For example, 5 facilities show the first 3 and keep the more controls
                        // visible, while 3 or fewer show all of them and hide the controls.
                        // notifyFacitiyAdapter later redraws the grid with either all facilities
                        // or the first three.
                        if (propertyDetails.getData().getProperty().getPropertyFacility().size() > 0) {

                            int size = 0;

                            propertyFacilities = new ArrayList<>();
                            if (propertyDetails.getData().getProperty().getPropertyFacility().size() > 3) {
                                size = 3;
                            } else {
                                size = propertyDetails.getData().getProperty().getPropertyFacility().size();
                            }

                            for (int i = 0; i < size; i++) {
                                propertyFacilities.add(propertyDetails.getData().getProperty().getPropertyFacility().get(i));
                            }

                            propertyFacilityAdapter = new PropertyFacilityAdapter(context, propertyFacilities);
                            facilitiesholder.rec_facility.setLayoutManager(new GridLayoutManager(context, 3));
                            facilitiesholder.rec_facility.setAdapter(propertyFacilityAdapter);


                            if(propertyDetails.getData().getProperty().getPropertyFacility().size()==0){
                                facilitiesholder.txt_head.setVisibility(View.GONE);
                            }

                            if(propertyDetails.getData().getProperty().getPropertyFacility().size()<=3){
                                facilitiesholder.txtmore.setVisibility(View.GONE);
                                facilitiesholder.imgmore.setVisibility(View.GONE);
                            }



                        }
                    }
                }
                break;

            case spaces:
                final SpacesHolder spacesHolder = (SpacesHolder) holder;
                if (propertyDetails.getData() != null) {
                    if (propertyDetails.getData().getProperty() != null) {
                        // The spaces section is built only when the property has images. With
                        // none, the row keeps its layout as inflated.
                        if (propertyDetails.getData().getProperty().getPropertyImages().size() > 0) {
                            propertyImages = propertyDetails.getData().getProperty().getPropertyImages();

                            // Collects each distinct image type id and name. The temp check skips
                            // consecutive repeats, and the HashMap key drops any later repeat, so
                            // ids 5,5,7,5,9 give types {5,7,9}. types is not cleared first, so ids
                            // from an earlier bind remain until notifySpacesAdapter replaces the
                            // map.
                            if (propertyImages.size() > 1) {
                                int temp = 0;

                                for (int i = 0; i < propertyImages.size(); i++) {
                                    if (temp != propertyImages.get(i).getTypes().getId()) {
                                        types.put(propertyImages.get(i).
                                                        getTypes().getId(),
                                                propertyImages.get(i).getTypes().getType());
                                        temp = propertyImages.get(i).
                                                getTypes().getId();
                                    }
                                }

                            } else {

                                types.put(propertyImages.get(0).getTypes().getId(),
                                        propertyImages.get(0).getTypes().getType());
                            }

                            // Groups the images under each collected type id through
                            // getPropertyImages before the adapter is created. The full grouping
                            // therefore exists even when the collapsed view replaces it right
                            // after.
                            for (Map.Entry<Integer, String> entry : types.entrySet()) {
                                List<PropertyImage> data = getPropertyImages(entry.getKey());
                                typesListMap.put(entry.getKey(), data);
                            }

                            // The more controls appear only with three or more types, because the
                            // collapsed view already shows two.
                            if (types.size() > 2) {
                                spacesHolder.txt_more.setVisibility(View.VISIBLE);
                                spacesHolder.img_more.setVisibility(View.VISIBLE);
                            } else {
                                spacesHolder.txt_more.setVisibility(View.GONE);
                                spacesHolder.img_more.setVisibility(View.GONE);
                            }

                            if(types.size()==0){
                                spacesHolder.txt_head.setVisibility(View.GONE);
                            }


                            propertySpacesAdapter = new PropertySpacesAdapter(context, propertyImages, typesListMap);
                            spacesHolder.details_space.setLayoutManager(new GridLayoutManager(context, 2));
                            spacesHolder.details_space.setAdapter(propertySpacesAdapter);
                            // While collapsed, notifySpacesAdapter rebuilds the maps and the
                            // adapter with only the first two types. While expanded, the full
                            // grouping set above stays.
                            if (loadmore == 0) {
                                notifySpacesAdapter(loadmore, spacesHolder);
                            }

                            // Both the text and the arrow flip loadmore between 0 and 1, swap the
                            // label and arrow icon, and redraw the grid through
                            // notifySpacesAdapter. The two listeners must stay identical so that
                            // either tap gives the same state.
                            spacesHolder.txt_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (loadmore == 0) {
                                        loadmore = 1;
                                        spacesHolder.txt_more.setText("" + spacesHolder.txt_more.getResources().getString(R.string.PropertyDetailAdapter_less));
                                        spacesHolder.img_more.setImageResource(R.drawable.ic_arrow_drop_up);
                                        notifySpacesAdapter(loadmore, spacesHolder);
                                    } else {
                                        loadmore = 0;
                                        spacesHolder.txt_more.setText("" + spacesHolder.txt_more.getResources().getString(R.string.PropertyDetailAdapter_more));
                                        spacesHolder.img_more.setImageResource(R.drawable.ic_arrow_drop_down_ash);
                                        notifySpacesAdapter(loadmore, spacesHolder);
                                    }
                                }
                            });

                            spacesHolder.img_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (loadmore == 0) {
                                        loadmore = 1;
                                        spacesHolder.txt_more.setText("" + spacesHolder.txt_more.getResources().getString(R.string.PropertyDetailAdapter_less));
                                        spacesHolder.img_more.setImageResource(R.drawable.ic_arrow_drop_up);
                                        notifySpacesAdapter(loadmore, spacesHolder);
                                    } else {
                                        loadmore = 0;
                                        spacesHolder.txt_more.setText("" + spacesHolder.txt_more.getResources().getString(R.string.PropertyDetailAdapter_more));
                                        spacesHolder.img_more.setImageResource(R.drawable.ic_arrow_drop_down_ash);
                                        notifySpacesAdapter(loadmore, spacesHolder);
                                    }
                                }
                            });
                        }
                    }
                }

                break;

            case furniture:

                Furnitureholder furnitureholder = (Furnitureholder) holder;

                if (propertyDetails.getData() != null) {

                    // Furniture uses a vertical list. getFurnitures() is read without a null
                    // check, and an empty list leaves the row's recycler without an adapter.
                    if (propertyDetails.getData().getFurnitures().size() > 0) {
                        furnitureholder.details_furniture.setLayoutManager(new LinearLayoutManager(context));
                        furnitureholder.details_furniture.
                                setAdapter(new FurnitureListingAdapter(context,
                                        propertyDetails.getData().getFurnitures(),
                                        propertyDetailFragment));
                    }
                }
                break;

            case newsfeeds:
                final NewsFeedsholder newsFeedsHolder = (NewsFeedsholder) holder;
                if (propertyDetails.getData() != null) {
                    if (propertyDetails.getData().getProperty() != null) {
                        // With news items, the tabs and pager are shown and the no-news text is
                        // hidden. Without any, the tabs, pager, no-news text and header are all
                        // hidden, so the row shows nothing.
                        if (propertyDetails.getData().getProperty().getNewsFeed().size() > 0) {

                            newsFeedsHolder.more_id_facilities.setVisibility(View.VISIBLE);
                            newsFeedsHolder.details_facilities_list.setVisibility(View.VISIBLE);
                            newsFeedsHolder.txt_nonews.setVisibility(View.GONE);

                            // The pager adapter uses the fragment's child fragment manager, which
                            // ties the news pages to PropertyDetailFragment.
                            NewsFeedPagerAdapter newsFeedPagerAdapter = new NewsFeedPagerAdapter(propertyDetailFragment.getChildFragmentManager(),
                                    propertyDetails.getData().getProperty().getNewsFeed());

                            newsFeedsHolder.details_facilities_list.setAdapter(newsFeedPagerAdapter);
                            newsFeedsHolder.more_id_facilities.setupWithViewPager(newsFeedsHolder.details_facilities_list);

                            // Selecting a tab moves the pager to the same index.
                            newsFeedsHolder.more_id_facilities.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    newsFeedsHolder.details_facilities_list.setCurrentItem(tab.getPosition());
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });

                            // After a first 3-second wait, and then every 3 seconds, the timer
                            // thread posts to the pager so that setCurrentItem runs on the UI
                            // thread. The next index wraps with modulo: with 4 items on page 3 it
                            // goes to (3 + 1) % 4 = 0. The size check avoids a modulo by zero if
                            // the list has become empty.
                            final TimerTask page_timer_task = new TimerTask() {
                                @Override
                                public void run() {
                                    newsFeedsHolder.details_facilities_list.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (propertyDetails.getData().getProperty().getNewsFeed().size() > 0) {
                                                newsFeedsHolder.details_facilities_list.setCurrentItem((newsFeedsHolder.details_facilities_list.getCurrentItem() + 1) % propertyDetails.getData().getProperty().getNewsFeed().size());
                                            }
                                        }
                                    });
                                }
                            };

                            // Cancelling the old timer before making a new one keeps a single
                            // paging timer even when the row is bound again.
                            if (newsFeedTimer != null) {
                                newsFeedTimer.cancel();
                            }
                            newsFeedTimer = new Timer();
                            newsFeedTimer.schedule(page_timer_task, 3000, 3000);

                        } else {
                            newsFeedsHolder.more_id_facilities.setVisibility(View.GONE);
                            newsFeedsHolder.details_facilities_list.setVisibility(View.GONE);
                            newsFeedsHolder.txt_nonews.setVisibility(View.GONE);
                            newsFeedsHolder.txt_head.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            case ratingandreviews:
                final Ratingreviewholder ratingreviewholder = (Ratingreviewholder) holder;


                // Holds every rating, including the first one shown in the featured card. The
                // avatar strip and the counts below therefore include that first review.
                final List<RatingData> otherReviewRatings = new ArrayList<>();

                if (ratinglist != null) {
                    if (ratinglist.getData().size() > 0) {

                        ratingreviewholder.card__id.setVisibility(View.VISIBLE);
                        ratingreviewholder.txt_noreview.setVisibility(View.GONE);


                        otherReviewRatings.addAll(ratinglist.getData());

                        // The featured card shows the first rating. Its text, stars, avatar, strip
                        // and date are filled only when that rating has a rated user.
                        if (ratinglist.getData().get(0).getRatedUsers() != null) {

                            ratingreviewholder.txt_name.setText(ratinglist.getData().get(0).getRatedUsers().
                                    getFirstName() + " " + ratinglist.getData().get(0).getRatedUsers().getLastName());
                            if (propertyDetails.getData().getProperty().getUsers() != null) {
                                // The location under the reviewer's name is looked up from the
                                // property's users entry, not from the reviewer.
                                setCountryFromlist(propertyDetails.getData().getProperty().getUsers().getCountryResidence(), ratingreviewholder.txt_location);
                            }

                            if (ratinglist.getData().get(0).getComment() != null) {
                                ratingreviewholder.txt_comment.setText(ratinglist.getData().get(0).getComment());
                            }

                            // The review's aggregate string is shown to one decimal with a dot
                            // separator and also drives the star bar. An empty string clears the
                            // text and leaves the bar, and a null aggregate changes nothing.
                            if (ratinglist.getData().get(0).getRatingAverage().size() > 0) {

                                Locale locale = new Locale("en");
                                java.text.DecimalFormatSymbols symbol = new java.text.DecimalFormatSymbols(locale);

                                DecimalFormat df = new DecimalFormat("0.0", symbol);
                                if (ratinglist.getData().get(0).getRatingAverage().get(0).getAggregate() != null) {
                                    if (!ratinglist.getData().get(0).getRatingAverage().get(0).getAggregate().equals("")) {
                                        double rating = Double.parseDouble(ratinglist.getData().get(0).getRatingAverage().get(0).getAggregate());
                                        ratingreviewholder.txt_rating.setText(df.format(rating));
                                        ratingreviewholder.rate.setRating((float) rating);
                                    } else {
                                        ratingreviewholder.txt_rating.setText("");
                                    }
                                }

                            }

                            if (ratinglist.getData().get(0).getRatedUsers().getImage() != null) {

                                // The avatar path is appended to the image base URL. Glide shows a
                                // placeholder while loading and caches both the source and the
                                // transformed image on disk.
                                Glide.with(context).load(Retrofit_Helper.image_base_url
                                        + ratinglist.getData().get(0).getRatedUsers().getImage()).
                                        apply(new RequestOptions()
                                                .placeholder(R.drawable.userplaceholder_ios)
                                                .dontAnimate()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .centerCrop()).into(ratingreviewholder.circleimg_prpty_owner);
                            }


                            List<RatingData> datas = new ArrayList<>();
                            if (otherReviewRatings.size() > 0) {

                                ratingreviewholder.rec_otherratedusers.setVisibility(View.VISIBLE);
                                userImages_arr = new ArrayList<>();

                                // More than three ratings give two avatars and a "3+" badge. Three
                                // or fewer give one avatar per rating plus a badge with the total.
                                // So 5 ratings show avatars 1 and 2 then "3+", and 2 ratings show
                                // avatars 1 and 2 then "2". A rating without a rated-user image
                                // gets an empty URL. getRatedUsers() must be non-null for every
                                // listed rating, because it is dereferenced without a check.
                                if (otherReviewRatings.size() > 3) {
                                    for (int i = 0; i < 2; i++) {

                                        UserImage userImage = new UserImage();
                                        if (otherReviewRatings.get(i).getRatedUsers().getImage() != null) {
                                            userImage.setImage_url
                                                    (otherReviewRatings.get(i).getRatedUsers().getImage());
                                        } else {
                                            userImage.setImage_url("");
                                        }
                                        userImage.setIs_show_count(false);
                                        userImage.setCount("" + (i + 1));
                                        userImages_arr.add(userImage);
                                    }

                                    UserImage userImage = new UserImage();
                                    userImage.setImage_url("");
                                    userImage.setIs_show_count(true);
                                    userImage.setCount("3+");
                                    userImages_arr.add(userImage);

                                    reviewImageAdapter = new ReviewImageAdapter(context, userImages_arr);
                                    ratingreviewholder.rec_otherratedusers.setLayoutManager(new LinearLayoutManager
                                            (context, LinearLayoutManager.HORIZONTAL, false));
                                    ratingreviewholder.rec_otherratedusers.setAdapter(reviewImageAdapter);

                                } else {

                                    for (int i = 0; i < otherReviewRatings.size(); i++) {

                                        UserImage userImage = new UserImage();
                                        if (otherReviewRatings.get(i).getRatedUsers().getImage() != null) {
                                            userImage.setImage_url
                                                    (otherReviewRatings.get(i).getRatedUsers().getImage());
                                        } else {
                                            userImage.setImage_url("");
                                        }
                                        userImage.setIs_show_count(false);
                                        userImage.setCount("" + (i + 1));
                                        userImages_arr.add(userImage);

                                    }
                                    UserImage userImage = new UserImage();
                                    userImage.setImage_url("");
                                    userImage.setIs_show_count(true);
                                    userImage.setCount("" + otherReviewRatings.size());
                                    userImages_arr.add(userImage);

                                    reviewImageAdapter = new ReviewImageAdapter(context, userImages_arr);
                                    ratingreviewholder.rec_otherratedusers.setLayoutManager(new LinearLayoutManager
                                            (context, LinearLayoutManager.HORIZONTAL, false));
                                    ratingreviewholder.rec_otherratedusers.setAdapter(reviewImageAdapter);
                                }

                                // See-all appears with two or more ratings. It opens
                                // PropertyAllReviewsFragment with the whole Ratinglist passed as a
                                // Serializable argument. context must be a HomeActivity for
                                // addFragment.
                                if (otherReviewRatings.size() > 1) {
                                    ratingreviewholder.txt_seeall.setVisibility(View.VISIBLE);
                                    ratingreviewholder.txt_seeall.setOnClickListener
                                            (new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("rating_list_object", ratinglist);
                                                    Fragment fragment = new PropertyAllReviewsFragment();
                                                    fragment.setArguments(bundle);
                                                    ((HomeActivity) context).addFragment(fragment);
                                                }
                                            });

                                } else {
                                    ratingreviewholder.txt_seeall.setVisibility(View.GONE);
                                }
                            } else {
                                ratingreviewholder.rec_otherratedusers.setVisibility(View.GONE);
                            }

                            // createdAt, in year-month-day hour:minute:second form, is shown as
                            // day-month-year. A string that fails to parse is logged, and the date
                            // view keeps its old text.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                            SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

                            try {
                                Date date = format.parse(ratinglist.getData().get(0).getCreatedAt());
                                String zondate = format1.format(date);
                                ratingreviewholder.reviewdate.setText(zondate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }

                    } else {

                        // A Ratinglist with no entries hides the blur, card, no-review text,
                        // rating section and see-all link, so the row is effectively empty. A null
                        // Ratinglist, handled below, shows the no-review text instead.
                        ratingreviewholder.blurkit.setVisibility(View.GONE);
                        ratingreviewholder.card__id.setVisibility(View.GONE);
                        ratingreviewholder.txt_noreview.setVisibility(View.GONE);

                        SharedPreferenceHelper pref = new SharedPreferenceHelper(context);
                        String login_key = pref.getString(Appliterals.Login_key, "0");
                        int user_id = Integer.parseInt(login_key);
                        int owner_id = 0;
                        if (propertyDetails.getData().getProperty().getUsers() != null) {
                             owner_id = propertyDetails.getData().getProperty().getUsers().getId();
                        }

                        ratingreviewholder.newsratng_id.setVisibility(View.GONE);
                        ratingreviewholder.txt_seeall.setVisibility(View.GONE);
                    }
                } else {

                    ratingreviewholder.blurkit.setVisibility(View.GONE);
                    ratingreviewholder.card__id.setVisibility(View.GONE);
                    ratingreviewholder.txt_noreview.setVisibility(View.VISIBLE);

                    SharedPreferenceHelper pref = new SharedPreferenceHelper(context);
                    String login_key = pref.getString(Appliterals.Login_key, "0");
                    int user_id = Integer.parseInt(login_key);
                    int owner_id = 0;
                    if (propertyDetails.getData().getProperty().getUsers() != null) {
                        owner_id = propertyDetails.getData().getProperty().getUsers().getId();
                    }
                }


                // Blur rules for reviews: a logged-out viewer ("0") gets the blur when reviews
                // exist, and the owner never does. Any other viewer gets it when reviews exist,
                // and then the request status can change it.
                SharedPreferenceHelper pref = new SharedPreferenceHelper(context);
                String login_key = pref.getString(Appliterals.Login_key, "0");
                if (login_key.equals("0")) {
                    if (ratinglist != null) {
                        if (ratinglist.getData().size() > 0) {
                            ratingreviewholder.blurkit.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    int user_id = Integer.parseInt(login_key);

                    if (user_id == propertyDetails.getData().getProperty().getUserId()) {
                        ratingreviewholder.blurkit.setVisibility(View.GONE);
                    } else {

                        if (ratinglist != null && ratinglist.getData().size() > 0) {
                            ratingreviewholder.blurkit.setVisibility(View.VISIBLE);
                        } else {
                            ratingreviewholder.blurkit.setVisibility(View.GONE);
                        }
                        if (requestStatus != null && requestStatus.getData() != null) {
                            if (requestStatus.getData().getResponse() != null) {

                                //Request Status Check

                                int status = requestStatus.getData().getResponse().getStatus();
                                if (requestStatus.getData().getStatus().size() > 0) {
                                    // The response's numeric status is used as an index into the
                                    // list of status labels, so it must fall within that list or
                                    // get throws. The label is then matched by substring. An
                                    // accepted request removes the blur, while the other labels
                                    // blur only when there are reviews.
                                    if (requestStatus.getData().getStatus().get(status).contains("Pending")) {

                                        if (ratinglist != null && ratinglist.getData().size() > 0) {
                                            ratingreviewholder.blurkit.setVisibility(View.VISIBLE);
                                        } else {
                                            ratingreviewholder.blurkit.setVisibility(View.GONE);
                                        }

                                    } else if (requestStatus.getData().getStatus().get(status).contains("Accepted")) {
                                        ratingreviewholder.blurkit.setVisibility(View.GONE);

                                    } else if (requestStatus.getData().getStatus().get(status).contains("Rejected")) {

                                        if (ratinglist != null && ratinglist.getData().size() > 0) {
                                            ratingreviewholder.blurkit.setVisibility(View.VISIBLE);
                                        } else {
                                            ratingreviewholder.blurkit.setVisibility(View.GONE);

                                        }

                                    } else if (requestStatus.getData().getStatus().get(status).contains("Requet Contact")) {
                                        if (ratinglist != null && ratinglist.getData().size() > 0) {
                                            ratingreviewholder.blurkit.setVisibility(View.VISIBLE);
                                        } else {
                                            ratingreviewholder.blurkit.setVisibility(View.GONE);
                                        }

                                    }
                                }
                            }
                        }


                    }
                }

                // Any blur on the reviews hides see-all, so the full list cannot be opened from
                // under the overlay.
                if(ratingreviewholder.blurkit.getVisibility()== View.VISIBLE){
                    ratingreviewholder.txt_seeall.setVisibility(View.GONE);
                }

                break;

            case aboutproperty:

                // Owner block visibility: a logged-out viewer is blurred, and the owner sees the
                // whole block hidden. Other viewers are blurred for pending, rejected and
                // contact-request labels and unblurred only for an accepted request. With no
                // usable status, the blur keeps its inflated or previous state.
                PropertyOwnerholder propertyOwnerholder = (PropertyOwnerholder) holder;
                SharedPreferenceHelper prefrence = new SharedPreferenceHelper(context);
                String loged_key_owner_block = prefrence.getString(Appliterals.Login_key, "0");

                if (loged_key_owner_block.equals("0")) {
                    propertyOwnerholder.blurkit.setVisibility(View.VISIBLE);

                } else {

                    int user_id = Integer.parseInt(loged_key_owner_block);
                    if (user_id == propertyDetails.getData().getProperty().getUserId()) {
                        propertyOwnerholder.parent_about.setVisibility(View.GONE);

                    } else {

                        //Request Status Check

                        if (requestStatus != null && requestStatus.getData() != null) {
                            if (requestStatus.getData().getResponse() != null) {

                                int status = requestStatus.getData().getResponse().getStatus();
                                if (requestStatus.getData().getStatus().size() > 0) {
                                    if (requestStatus.getData().getStatus().get(status).contains("Pending")) {

                                        propertyOwnerholder.blurkit.setVisibility(View.VISIBLE);


                                    } else if (requestStatus.getData().getStatus().get(status).contains("Accepted")) {
                                        propertyOwnerholder.blurkit.setVisibility(View.GONE);

                                    } else if (requestStatus.getData().getStatus().get(status).contains("Rejected")) {

                                        propertyOwnerholder.blurkit.setVisibility(View.VISIBLE);

                                    } else if (requestStatus.getData().getStatus().get(status).contains("Request Contact")) {
                                        propertyOwnerholder.blurkit.setVisibility(View.VISIBLE);

                                    }
                                }
                            }
                        }
                    }
                }


                if (propertyDetails.getData() != null) {
                    if (propertyDetails.getData().getProperty() != null) {
                        if (propertyDetails.getData().getProperty().getUsers() != null) {

                            // Reuses the stored login key. For a logged-out viewer it parses to 0.
                            int owner_id_fav = Integer.parseInt(loged_key_owner_block);

                            // Owners viewing their own listing get the details button with a
                            // different background and no chat button.
                            if (owner_id_fav == propertyDetails.getData().getProperty().getUsers().getId()) {
                                propertyOwnerholder.txt_details.setVisibility(View.VISIBLE);
                                propertyOwnerholder.txt_details.setBackgroundResource(R.drawable.drawable_totalbg);
                                propertyOwnerholder.txt_count_chat.setVisibility(View.GONE);
                            }

                            if (propertyDetails.getData().getProperty().getUsers() != null) {
                                propertyOwnerholder.txt_name.setText(propertyDetails.getData().getProperty().
                                        getUsers().getFirstName() + " ");
                            }

                            if (propertyDetails.getData().getProperty().getUsers() != null) {

                                // The phone line is "+", then the country's telephone code, then
                                // the number. With no matching country the code is empty, which
                                // gives "+ " before the number.
                                String isdNumber
                                        = setCountryISDFromlist(propertyDetails.getData().getProperty().
                                        getUsers().getCountryResidence());

                                propertyOwnerholder.txt_mob.setText("+" + isdNumber
                                        + " " + propertyDetails.getData().getProperty().getUsers().getMobileNumber());

                                propertyOwnerholder.txt_email.setText(propertyDetails.getData().getProperty().
                                        getUsers().getEmail());

                                setCountryFromlist(propertyDetails.getData().getProperty().
                                        getUsers().getCountryResidence(), propertyOwnerholder.txt_location);
                            }

                            // updatedAt is read with a year-month-day pattern.
                            // DateFormat.parse(String) ignores trailing text, so a value that
                            // carries a time part still parses. It is shown with an English short
                            // month first. Failures are only logged.
                            try {
                                if (propertyDetails.getData().getProperty().getUsers().getUpdatedAt() != null) {
                                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                                    Date date = inputFormat.parse(propertyDetails.getData().getProperty().getUsers().getUpdatedAt());
                                    try {
                                        SimpleDateFormat outPutPattern = new SimpleDateFormat("MMM-dd-yyyy", Locale.ENGLISH);
                                        String outputString = outPutPattern.format(date);
                                        propertyOwnerholder.date_prptyownr_txt.setText(outputString);

                                    } catch (Exception e) {
                                        Log.e("TAG", e.toString());
                                    }
                                }

                            } catch (Exception e) {
                                Log.e("TAG", e.toString());
                            }

                            if (propertyDetails.getData().getProperty().getUsers() != null) {
                                if (propertyDetails.getData().getProperty().getUsers().getImage() != null) {

                                    // The owner's picture path is appended to the image base URL
                                    // and loaded into the circular view through
                                    // UniversalimageBuilder.
                                    UniversalimageBuilder universalimageBuilder = new UniversalimageBuilder(context);
                                    universalimageBuilder.getImageloadConfigProfilePic(Retrofit_Helper.
                                                    image_base_url +
                                                    propertyDetails.getData().getProperty().getUsers().getImage(),
                                            propertyOwnerholder.circleimg_prpty_owner);
                                }
                            }


                            // Owners viewing their own property go straight to
                            // OwnerprofileFragment with their id. For anyone else, the request
                            // status is fetched first with chat flag 0, and the profile opens only
                            // if that status is accepted.
                            propertyOwnerholder.txt_details.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    SharedPreferenceHelper preferenceHelper = new SharedPreferenceHelper(context);
                                    String id = preferenceHelper.getString(Appliterals.Login_key, "0");
                                    int ID1 = Integer.parseInt(id);
                                    if (propertyDetails.getData().getProperty().getUsers() != null
                                            && ID1 == propertyDetails.getData().getProperty().getUsers().getId()) {
                                        int owner_id = propertyDetails.getData().getProperty().getUsers().getId();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("Ownerid", owner_id);
                                        Fragment fragment = new OwnerprofileFragment();
                                        fragment.setArguments(bundle);
                                        ((HomeActivity)context).addFragment(fragment);

                                    } else {
                                        //Calling owner profile with see info
                                        getPropertyRequestStatus(0, propertyDetails);
                                    }
                                }
                            });

                            // Chat runs the same status check with flag 1, which on acceptance
                            // looks up the chat room instead of the profile.
                            propertyOwnerholder.txt_count_chat.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getPropertyRequestStatus(1, propertyDetails);
                                }
                            });
                        }


                        // Blurkit visibility control
                        if (propertyOwnerholder.blurkit.getVisibility() == View.VISIBLE) {
                            propertyOwnerholder.txt_details.setEnabled(false);
                            propertyOwnerholder.txt_count_chat.setEnabled(false);

                        } else {
                            propertyOwnerholder.txt_details.setEnabled(true);
                            propertyOwnerholder.txt_count_chat.setEnabled(true);
                        }
                    }

                }
                break;
            default:
                // getItemViewType only returns the eight section ids, so this is reached only when
                // a holder of some other type is bound.
                throw new IllegalStateException("Unexpected value: " + holder.getItemViewType());
        }
    }

    /**
     * Sets the name of the country with the given id on textView. The country list is stored as
     * JSON in DatabaseHelper, parsed with Gson on every call, and searched linearly. The first
     * match wins, and no match leaves the text unchanged.
     */
    public void setCountryFromlist(int id, TextView textView) {
        DatabaseHelper helper = new DatabaseHelper(context);
        String data = helper.getCountrydetails();

        Gson gson = new GsonBuilder().create();
        CountryCurrency country_currency = gson.fromJson(data, CountryCurrency.class);
        for (Country country : country_currency.getData().getCountry()) {
            if (country.getId() == id) {
                textView.setText(country.getName());
                break;
            }
        }

    }


    @Override
    public int getItemCount() {
        return itemsize;
    }

    /**
     * Stops auto-paging once the news row leaves the screen and is recycled, so the timer no
     * longer posts to a pager that may be reused. The next bind starts a fresh timer.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof NewsFeedsholder && newsFeedTimer != null) {
            newsFeedTimer.cancel();
            newsFeedTimer = null;
        }
    }

    /**
     * Stops the paging timer when the adapter leaves its RecyclerView, because nothing else
     * cancels it at that point.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (newsFeedTimer != null) {
            newsFeedTimer.cancel();
            newsFeedTimer = null;
        }
    }

    /**
     * Sections are tied to positions, not to the entries of items: 0 is the slider, 1 description,
     * 2 facilities, 3 spaces, 4 furniture, 5 news feeds, 6 reviews, and anything from 7 up the
     * owner block. The count from getItemCount decides which of these appear.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return image;
        } else if (position == 1) {
            return description;
        } else if (position == 2) {
            return facilities;
        } else if (position == 3) {
            return spaces;
        } else if (position == 4) {
            return furniture;
        } else if (position == 5) {
            return newsfeeds;
        } else if (position == 6) {
            return ratingandreviews;
        } else {
            return aboutproperty;
        }


    }


    /**
     * Returns the images whose type id equals type, in their original order, by scanning
     * propertyImages. getId() yields a boxed Integer, so equals compares values after type is
     * autoboxed. With ids 5,7,5 and type 5, it returns the first and third images.
     */
    public List<PropertyImage> getPropertyImages(int type) {
        List<PropertyImage> datas = new ArrayList<>();

        for (PropertyImage propertyImage : propertyImages) {
            if (propertyImage.getTypes().getId().equals(type)) {
                datas.add(propertyImage);
            }
        }

        return datas;
    }

    /**
     * Hands a document URL and its type to the fragment's permission request, together with the
     * owner's user id. The property must have a non-null users entry.
     */
    public void CheckpermissionBeforeDownload(String Doc_url, String docType) {
        propertyDetailFragment.requstPermission(Doc_url,
                propertyDetails.getData().getProperty().getUsers().getId(), docType);
    }

    /**
     * Draws view into a bitmap sized from two dimension resources, then lightens the result in
     * place.
     */
    public Bitmap captureView(View view) {
        //Bitmap size comes from fixed dimension resources
        int _width = (int) context.getResources().getDimension(R.dimen.dimen_150dp);
        int _height = (int) context.getResources().getDimension(R.dimen.dimen_250dp);

        float density  = context.getResources().getDisplayMetrics().density;

        // createBitmap takes width then height, so the width comes from dimen_250dp and the height
        // from dimen_150dp, both already in pixels because getDimension applies the screen
        // density. ARGB_4444 stores four bits per channel.
        Bitmap imgbit = Bitmap.createBitmap((int) _height , (int) _width , Bitmap.Config.ARGB_4444);


        //Create a bitmap backed Canvas to draw the view into
        Canvas c = new Canvas(imgbit);
        //Now we can get the view drawing into the Canvas

        view.draw(c);

        // The bitmap is drawn onto its own canvas through a LightingColorFilter that multiplies
        // each channel by 0xFF, leaving it unchanged, and adds 0x22, clamped at 255. So a grey of
        // 0x40 becomes 0x62, and white stays white. SRC_IN keeps the result only where the bitmap
        // already has alpha.
        Paint paint = new Paint();
        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        paint.setXfermode(mode);
        ColorFilter filter = new LightingColorFilter(0xFFFFFFFF, 0x222222);

        paint.setColorFilter(filter);
        c.drawBitmap(imgbit, 0, 0, paint);

        return imgbit;
    }

    /**
     * Enables zoom gestures, zoom buttons and the compass on a normal map, then marks the property
     * with a vector icon and centers on it at zoom 15. Latitude and longitude are strings that
     * must parse as doubles, or parseDouble throws NumberFormatException. If either is null, the
     * map keeps its default camera and shows no marker.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        if (propertyDetails.getData() != null) {
            if (propertyDetails.getData().getProperty() != null) {
                if (propertyDetails.getData().getProperty().getLatitude() != null &&
                        propertyDetails.getData().getProperty().getLongitude() != null) {

                    double propertyLatitude = Double.
                            parseDouble(propertyDetails.getData().getProperty().getLatitude());
                    double propertyLongitude = Double.
                            parseDouble(propertyDetails.getData().getProperty().getLongitude());

                    googleMap.addMarker(new MarkerOptions().
                            position(new LatLng(propertyLatitude, propertyLongitude))
                            .icon(BitmapDescriptorFactory.
                                    fromBitmap(getBitmap_From_SVG(R.drawable.ic_violetpoint))));
                    googleMap.moveCamera(CameraUpdateFactory.
                            newLatLngZoom(new LatLng(propertyLatitude, propertyLongitude), 15));
                }
            }
        }
    }

    /**
     * Rasterizes a vector drawable at its intrinsic size into an ARGB_8888 bitmap for use as a map
     * marker. The drawable must load and report a positive intrinsic width and height, because
     * createBitmap rejects zero sizes.
     */
    private Bitmap getBitmap_From_SVG(int resID) {

        Drawable drawable = VectorDrawableCompat.create(context.getResources(), resID, null);

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        // Bounds must be set before draw; otherwise the drawable has empty bounds and draws
        // nothing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Redraws the facilities grid from the property's facility list. loadmore_fac 1 shows every
     * facility, and any other value shows the first three, so 7 facilities become 7 or 3 grid
     * cells. A new adapter and layout manager replace the old ones each time.
     */
    public void notifyFacitiyAdapter(Facilitiesholder facilitiesholder, int loadmore_fac) {
        if (propertyDetails.getData() != null) {
            if (propertyDetails.getData().getProperty() != null) {
                if (propertyDetails.getData().getProperty().getPropertyFacility().size() > 0) {

                    int size = 0;

                    propertyFacilities = new ArrayList<>();
                    if (loadmore_fac == 1) {
                        size = propertyDetails.getData().getProperty().getPropertyFacility().size();
                    } else {
                        if (propertyDetails.getData().getProperty().getPropertyFacility().size() > 3) {
                            size = 3;
                        } else {
                            size = propertyDetails.getData().getProperty().getPropertyFacility().size();
                        }
                    }

                    for (int i = 0; i < size; i++) {
                        propertyFacilities.add(propertyDetails.getData().getProperty().getPropertyFacility().get(i));
                    }

                    propertyFacilityAdapter = new PropertyFacilityAdapter(context, propertyFacilities);
                    facilitiesholder.rec_facility.setLayoutManager(new GridLayoutManager(context, 3));
                    facilitiesholder.rec_facility.setAdapter(propertyFacilityAdapter);
                }
            }
        }
    }

    /**
     * Switches the spaces grid between all image types (loadmore 1) and the first two (any other
     * value). Expanding refills types and typesListMap in place and notifies the existing adapter,
     * which holds that same map. Collapsing builds new maps and a new adapter. propertyImages must
     * be non-empty, and for expanding, propertySpacesAdapter must already exist.
     */
    public void notifySpacesAdapter(int loadmore, SpacesHolder spacesHolder) {

        if (loadmore == 1) {
            for (PropertyImage pro_img : propertyImages) {
                types.put(pro_img.getTypes().getId(), pro_img.getTypes().getType());

            }

            for (Map.Entry<Integer, String> entry : types.entrySet()) {
                List<PropertyImage> data = getPropertyImages(entry.getKey());
                typesListMap.put(entry.getKey(), data);
            }

            propertySpacesAdapter.notifyDataSetChanged();
        } else {
            types = new HashMap<>();
            typesListMap = new HashMap<>();

            if (propertyImages.size() > 1) {
                int temp = 0;

                for (int i = 0; i < propertyImages.size(); i++) {
                    if (temp != propertyImages.get(i).getTypes().getId()) {
                        types.put(propertyImages.get(i).
                                        getTypes().getId(),
                                propertyImages.get(i).getTypes().getType());
                        temp = propertyImages.get(i).
                                getTypes().getId();
                    }
                    // Stops after two distinct types, so ids 5,5,7,9 collapse to {5,7}.
                    if (types.size() == 2) {
                        break;
                    }
                }

            } else {
                types.put(propertyImages.get(0).getTypes().getId(), propertyImages.get(0).getTypes().getType());
            }

            for (Map.Entry<Integer, String> entry : types.entrySet()) {
                List<PropertyImage> data = getPropertyImages(entry.getKey());
                typesListMap.put(entry.getKey(), data);
            }

            propertySpacesAdapter = new PropertySpacesAdapter(context, propertyImages, typesListMap);
            spacesHolder.details_space.setLayoutManager(new GridLayoutManager(context, 2));
            spacesHolder.details_space.setAdapter(propertySpacesAdapter);
            propertySpacesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Picks the status endpoint from how the screen was opened. From search, sale type 1 uses the
     * plain request, and any other type uses the rental request with moving dates. Otherwise
     * "myproperty" uses the plain request and "myrequest" the requested-property one. Any other
     * origin sends nothing, so the tap has no effect. chat is passed through to decide what opens.
     */
    public void getPropertyRequestStatus(int chat, PropertyDetail propertyDetails) {

        if(isfromsearch){
            //From search
            if(saletype==1){
                //sale
                getRequestStatusNormal(chat, propertyDetails);
            }else{
                //rent
                getPropertyRequestStatus_fromSearchRent(chat,propertyDetails);
            }
        }else{
            if(is_fromMyproperty.equalsIgnoreCase("myproperty")){
                getRequestStatusNormal(chat, propertyDetails);
            }else if(is_fromMyproperty.equalsIgnoreCase("myrequest")){
                getPropertyRequestStatus_requestedproperty(chat,propertyDetails);
            }
        }
    }

    /**
     * Fetches the viewer's request status for this property and sale type, then acts on it.
     * Logged-out viewers send nothing. The property id comes from the propertyDetails field, while
     * the propertyDetail argument is the one passed on to proceedRequestStatusResult.
     */
    public void getRequestStatusNormal(int chat, PropertyDetail propertyDetail) {

        SharedPreferenceHelper pref = new SharedPreferenceHelper(context);
        String login_key = pref.getString(Appliterals.Login_key, "0");

        if (!login_key.equals("0")) {
            int user_id = 0;
            user_id = Integer.parseInt(login_key);

            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getRrequestStatus(user_id,
                    propertyDetails.getData().getProperty().getId(),
                    saletype);
            // ResponseHandler receives the callback and the original call. An ErrorCode of "0"
            // stores the parsed RequestStatus in the field before proceedRequestStatusResult reads
            // it, and any other code shows the server Message. Parse failures are only logged, and
            // getError does nothing.
            ResponseHandler repsonse = new ResponseHandler(true,
                    context, new ResponseCallback() {
                @Override
                public void getResponse(int requestcode, JsonObject jsonObject) {
                    try {
                        JSONObject jsonObject_obj = new JSONObject(jsonObject.toString());
                        if (jsonObject_obj.getString("ErrorCode").equals("0")) {

                            Gson gson = new GsonBuilder().create();
                            requestStatus = gson.fromJson(jsonObject, RequestStatus.class);
                            proceedRequestStatusResult(requestStatus, chat, propertyDetail);

                        } else {
                            ToastHelper.showToast(context, jsonObject_obj.getString("Message"));
                        }
                    } catch (Exception e) {
                        Log.e("TAG", e.toString());
                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String error) {

                }
            }, call);
            // A Retrofit Call can run only once, so a clone is queued and the original stays with
            // the handler.
            call.clone().enqueue(repsonse);

        }
    }

    /**
     * Same flow as getRequestStatusNormal, but on the rental-search endpoint, which also receives
     * the moving-in and moving-out values.
     */
    public void getPropertyRequestStatus_fromSearchRent(int chat, PropertyDetail propertyDetail) {

        SharedPreferenceHelper pref = new SharedPreferenceHelper(context);
        String login_key = pref.getString(Appliterals.Login_key, "0");

        if (!login_key.equals("0")) {
            int user_id = 0;
            user_id = Integer.parseInt(login_key);


            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getRrequestStatusForsearchRent(user_id,
                    propertyDetails.getData().getProperty().getId(),
                    saletype,movingIn,moving_out);
            ResponseHandler repsonse = new ResponseHandler(true,
                    context, new ResponseCallback() {
                @Override
                public void getResponse(int requestcode, JsonObject jsonObject) {
                    try {
                        JSONObject jsonObject_obj = new JSONObject(jsonObject.toString());
                        if (jsonObject_obj.getString("ErrorCode").equals("0")) {

                            Gson gson = new GsonBuilder().create();
                            requestStatus = gson.fromJson(jsonObject, RequestStatus.class);
                            proceedRequestStatusResult(requestStatus, chat, propertyDetail);

                        } else {
                            ToastHelper.showToast(context, jsonObject_obj.getString("Message"));
                        }
                    } catch (Exception e) {
                        Log.e("TAG", e.toString());
                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String error) {

                }
            }, call);
            call.clone().enqueue(repsonse);

        }
    }

    /**
     * Same flow again for the requested-property endpoint, which also receives the moving values.
     * The reply replaces requestStatus in the same way.
     */
    public void getPropertyRequestStatus_requestedproperty(int chat, PropertyDetail propertyDetail) {

        SharedPreferenceHelper pref = new SharedPreferenceHelper(context);
        String login_key = pref.getString(Appliterals.Login_key, "0");

        if (!login_key.equals("0")) {
            int user_id = 0;
            user_id = Integer.parseInt(login_key);

            Call<JsonObject> call = new Retrofit_Helper().getRetrofitBuilder().getRrequestStatusForRequestproperty(user_id,
                    propertyDetails.getData().getProperty().getId(),
                    saletype,movingIn,moving_out);
            ResponseHandler repsonse = new ResponseHandler(true,
                    context, new ResponseCallback() {
                @Override
                public void getResponse(int requestcode, JsonObject jsonObject) {
                    try {
                        JSONObject jsonObject_obj = new JSONObject(jsonObject.toString());
                        if (jsonObject_obj.getString("ErrorCode").equals("0")) {

                            Gson gson = new GsonBuilder().create();
                            requestStatus = gson.fromJson(jsonObject, RequestStatus.class);
                            proceedRequestStatusResult(requestStatus, chat, propertyDetail);

                        } else {
                            ToastHelper.showToast(context, jsonObject_obj.getString("Message"));
                        }
                    } catch (Exception e) {
                        Log.e("TAG", e.toString());
                    }

                }

                @Override
                public void getError(Call<JsonObject> call, String error) {

                }
            }, call);
            call.clone().enqueue(repsonse);

        }
    }
    /**
     * Acts on the requestStatus field, which each status callback assigns just before calling
     * here. The numeric status indexes the label list, and only an accepted request opens
     * anything: chat 0 the owner profile with review_type "1", chat 1 the chat room lookup, chat 2
     * the phone dialer. Pending, rejected and contact-request labels only show a toast, and an
     * unmatched label does nothing.
     */
    public void proceedRequestStatusResult(RequestStatus status, int chat, PropertyDetail propertyDetail) {
        if (requestStatus != null && requestStatus.getData() != null) {
            if (requestStatus.getData().getResponse() != null) {

                //Request Status Check

                int status_index = requestStatus.getData().getResponse().getStatus();
                if (requestStatus.getData().getStatus().size() > 0) {
                    if (requestStatus.getData().getStatus().get(status_index).contains("Pending")) {
                        ToastHelper.showToast(context, "Owner didn't accept your request");
                    } else if (requestStatus.getData().getStatus().get(status_index).contains("Accepted")) {
                        //request accepted
                        if (chat == 0) {
                            //calling owner profile with info
                            int owner_id = propertyDetails.getData().getProperty().getUsers().getId();
                            // The owner id comes from the propertyDetails field and needs a
                            // non-null users entry.
                            Bundle bundle = new Bundle();
                            bundle.putInt("Ownerid", owner_id);
                            bundle.putString("review_type", "1");
                            Fragment fragment = new OwnerprofileFragment();
                            fragment.setArguments(bundle);
                            ((HomeActivity)context).addFragment(fragment);

                        } else if (chat == 1) {

                            //Direct call to the ChatRoom Fragment
                            callApiForGettingChatdetails(propertyDetail.getData().getProperty().getId(),
                                    propertyDetail.getData().getProperty().getUsers().getId());

                        } else if (chat == 2) {

                            // Chat flag 2 dials the owner's mobile number, reached through nested
                            // null checks on data, property, users and the number itself.
                            SharedPreferenceHelper pref = new SharedPreferenceHelper(context);
                            String login_key = pref.getString(Appliterals.Login_key, "0");
                            int user_id = Integer.parseInt(login_key);

                            if (propertyDetail.getData() != null) {
                                if (propertyDetail.getData().getProperty() != null) {
                                    if (propertyDetail.getData().getProperty().getUsers() != null) {
                                        if (propertyDetail.getData().getProperty().getUsers().getMobileNumber() != null) {
                                            try {

                                                String mob_num = propertyDetail.getData().getProperty().getUsers().getMobileNumber();
                                                // ACTION_DIAL only fills the number into the dialer,
                                                // so no call permission is needed. If starting it
                                                // throws, for example when no dialer app is present,
                                                // a toast reports an invalid number.
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                intent.setData(Uri.parse("tel:" + mob_num));
                                                context.startActivity(intent);
                                            } catch (Exception e) {
                                                ToastHelper.showToast(context, "Invalid mobile number");
                                            }

                                        }
                                    }
                                }
                            }
                        }


                    } else if (requestStatus.getData().getStatus().get(status_index).contains("Rejected")) {
                        ToastHelper.showToast(context, "Owner  rejected your request");
                    } else if (requestStatus.getData().getStatus().get(status_index).contains("Requet Contact")
                            || requestStatus.getData().getStatus().get(status_index).contains("Request Contact")) {
                        ToastHelper.showToast(context, "Please Send request to owner");
                    }
                }
            }
        }


    }

    /**
     * Loads the chat rooms for a property and owner, then opens the one tied to the current
     * request.
     */
    public void callApiForGettingChatdetails(int property_id, int owner_id) {

        // The auth value is the MD5 hash of the token constant followed by the epoch string. The
        // same epoch string is sent with it, so each call carries a fresh pair.
        String epochTime = ZocUtils.generateEpochTime();
        String token = Appliterals.tokenkey;
        String key = token + epochTime;
        String auth = ZocUtils.generateMD5Hash(key);


        Call<JsonObject> call5 = new Retrofit_Helper().getRetrofitBuilder().getChatRoom(property_id, auth, epochTime, String.valueOf(owner_id));
        ResponseHandler repsonse5 = new ResponseHandler(true,
                context, new ResponseCallback() {
            @Override
            public void getResponse(int requestcode, JsonObject jsonObject) {
                try {
                    JSONObject jsonObject_obj = new JSONObject(jsonObject.toString());

                    if (jsonObject_obj.getString("ErrorCode").equals("0")) {


                        Gson gson=new GsonBuilder().create();
                        ChatedUser cheteduser=gson.fromJson(jsonObject, ChatedUser.class);
                        if(cheteduser.getData().size()>0){
                            // Matches chat entries by comparing their request id, as text and
                            // ignoring case, with the request id in requestStatus. requestStatus
                            // must therefore already hold a reply with a response. The first match
                            // opens ChatroomFragment; with no match, nothing happens.
                            String request_id = requestStatus.getData().getResponse().getRequestId();
                            for(int i=0;i<cheteduser.getData().size();i++){
                                if(request_id.
                                        equalsIgnoreCase(String.valueOf(cheteduser.getData().get(i).getRequestId()))){
                                    //calling chat room with channel name and id

                                    String channel_id = String.valueOf(cheteduser.getData().get(i).
                                            getChatRoomMembers().get(0).getChat_room_id());

                                    // The room id comes from the first member of the matched
                                    // entry's member list, which must not be empty.
                                    String channel_name = String.valueOf(cheteduser.getData().get(i).
                                            getChannel());


                                    Fragment fragment = new ChatroomFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("propertyid", property_id);
                                    if(propertyDetails.getData().getProperty()!=null){
                                        bundle.putString("propertyname",
                                                propertyDetails.getData().getProperty().getPropertyName());
                                    }
                                    bundle.putInt("ownerid", owner_id);
                                    bundle.putString("channel_name", channel_name);
                                    bundle.putString("channel_id", channel_id);
                                    // request_id is stored as an int, so the id string must be
                                    // numeric. Any exception here or earlier in the callback is
                                    // caught and ignored, leaving the screen as it was.
                                    bundle.putInt("request_id", Integer.parseInt(request_id));
                                    bundle.putInt("property_type", saletype);
                                    bundle.putString("moving_in", movingIn);
                                    bundle.putString("moving_out", moving_out);
                                    bundle.putBoolean("is_fromsearch", isfromsearch);
                                    fragment.setArguments(bundle);

                                    ((HomeActivity)context).addFragment(fragment);

                                    // Only the first matching chat entry is opened.
                                    break;
                                }
                            }
                        }
                    } else {
                        ToastHelper.showToast(context, jsonObject_obj.getString("Message"));
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void getError(Call<JsonObject> call, String error) {

            }
        }, call5);
        // Queued directly rather than cloned, unlike the status requests.
        call5.enqueue(repsonse5);
    }

    /* returns the telephone code of the country with the given id, or an empty string */
    public String setCountryISDFromlist(int id) {
        String isd_number = "";

        // Reads the same stored country JSON as setCountryFromlist and parses it again on every
        // call. The first country whose id matches supplies the code.
        DatabaseHelper helper = new DatabaseHelper(context);
        String data = helper.getCountrydetails();

        Gson gson = new GsonBuilder().create();
        CountryCurrency country_currency = gson.fromJson(data, CountryCurrency.class);

        for (Country country : country_currency.getData().getCountry()) {
            if (country.getId() == id) {
                isd_number = country.getTelephoneCode();
                break;
            }

        }
        return isd_number;
    }


    /**
     * Blurs sentBitmap in place with RenderScript's intrinsic Gaussian blur and returns that same
     * bitmap, so the caller's bitmap is changed. A radius of 25 is the largest ScriptIntrinsicBlur
     * accepts. The U8_4 element fits four 8-bit channels per pixel, such as ARGB_8888.
     */
    public Bitmap blurBitmapWithRenderscript(RenderScript rsContext, Bitmap sentBitmap) {

        final Allocation input = Allocation.createFromBitmap(rsContext, sentBitmap);
        final Allocation output = Allocation.createTyped(rsContext, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rsContext, Element.U8_4(rsContext));
        float blur_radius = 25;
        script.setRadius(blur_radius);
        script.setInput(input);
        // forEach runs the blur from input into output, and copyTo then writes the result back
        // over the source pixels.
        script.forEach(output);
        output.copyTo(sentBitmap);

        return sentBitmap;

    }
}
