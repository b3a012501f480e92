/*
 * Builds one page view per property entry in a SearchlistforMap for a ViewPager, showing the first
 * image, a converted price with the saved currency code, and bedroom and bathroom counts.
 * instantiateItem inflates the layout, checks the entry's runtime type against three property
 * classes and fills the view the same way for each, reading currency settings from shared
 * preferences on every page. The inflated view doubles as the page key: it is added to the
 * container when created, removed in destroyItem, and matched by identity in isViewFromObject.
 */
package fenvelix.appn.fenvelix.fenvelix.pager_adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.fenvelix.universalloader.UniversalimageBuilder;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.SearchResultbottomFragment;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.AlmostAvailable;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.Available;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.NotAvailable;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.PropertyImage;
import fenvelix.appn.fenvelix.fenvelix.models.Searchedproperty.SearchlistforMap;

public class BuildingsPagerAdapter extends PagerAdapter {


    Context context;
    /**
     * Source of the page entries; its object list is read by index in getCount and
     * instantiateItem, so it must not be null and pager positions map directly to list indexes.
     */
    SearchlistforMap building;

    SearchResultbottomFragment searchResultbottomFragment;


    public BuildingsPagerAdapter(Context context,SearchResultbottomFragment searchResultsMapFragment, SearchlistforMap buillding) {
        this.context=context;
        this.searchResultbottomFragment=searchResultsMapFragment;
        this.building=buillding;
    }



    @Override

    public int getCount() {
        // Page count follows the live list size, so changes to the list need notifyDataSetChanged
        // before the pager sees them.
        return building.getObjects().size();
    }

    /**
     * Detaches the view that instantiateItem returned for this position; the object passed in is
     * that same view.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        (container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // at the end of this method.
        View viewLayout = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_searchbottom, container,
                        false);

        ImageView imageView = (ImageView) viewLayout.findViewById(R.id.img_place);
        TextView price = (TextView) viewLayout.findViewById(R.id.textView_amount);
        TextView unit = (TextView) viewLayout.findViewById(R.id.textView_unit);
        TextView Bedroom_count = (TextView) viewLayout.findViewById(R.id.txt_bedroom_count);
        TextView bathroom_count = (TextView) viewLayout.findViewById(R.id.txt_bathroom_count);

        {

            // The list holds mixed types, so the entry is fetched as Object and inspected with
            // instanceof below.
            Object object=building.getObjects().get(position);

            // The three type checks are separate ifs with identical bodies; an entry matching none
            // of them leaves the layout's default text and image.
            if(object instanceof Available){
                Available available=(Available)object;

                // Only the first image is shown, and only when it and its path are non-null; its
                // relative path is appended to the shared image base URL.
                if(available.getPropertyImages().size()>0){
                     final PropertyImage propertyimage = (PropertyImage)available .getPropertyImages().get(0);
                    if(propertyimage!=null)
                    {
                        if(propertyimage.getImage()!=null)
                            new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url+propertyimage.getImage(),imageView);
                    }
                }
                // Defaults to 1 when no multiplier is saved, which leaves the USD price unchanged.
                float currency_multiplier=new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler,1);
                new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol,"");
                // Falls back to USD when no currency code is saved, matching the unconverted price
                // in that case.
                String currency_code=new SharedPreferenceHelper(context).getString(Appliterals.Currency_code,"USD");


                double value;
                // The USD price is divided by the stored multiplier: with a price of 100 and a
                // multiplier of 4, the shown value is 25.0. A multiplier of 0 skips the division
                // and shows the USD price as is.
                if(currency_multiplier!=0.0f){
                    value=available.getUsdPrice()/currency_multiplier;
                }
                else {
                    value=available.getUsdPrice() ;
                }

                // Concatenation prints the raw double, so 25 shows as 25.0, with no rounding or
                // grouping.
                price.setText(""+value);
                unit.setText(currency_code);
                // Bedroom and bathroom counts are each optional; when one is absent its TextView
                // keeps whatever text the layout defines.
                if(available.getPropertyBedrooms()!=null){
                    Bedroom_count.setText(""+available.getPropertyBedrooms().getData())    ;
                }
                if(available.getPropertyBathrooms()!=null){
                    bathroom_count.setText(""+available.getPropertyBathrooms().getData())   ;
                }
            }


            // Same steps as the Available branch, applied to a NotAvailable entry.
            if(object instanceof NotAvailable){

                NotAvailable available=(NotAvailable)object;

                if(available.getPropertyImages().size()>0){
                    final PropertyImage propertyimage = (PropertyImage)available .getPropertyImages().get(0);
                    if(propertyimage!=null)
                    {
                        if(propertyimage.getImage()!=null)
                            new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url+propertyimage.getImage(),imageView);
                    }
                }
                float currency_multiplier=new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler,1);
                new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol,"");
                String currency_code=new SharedPreferenceHelper(context).getString(Appliterals.Currency_code,"USD");


                double value;
                if(currency_multiplier!=0.0f){
                    value=available.getUsdPrice()/currency_multiplier;
                }
                else {
                    value=available.getUsdPrice() ;
                }

                price.setText(""+value);
                unit.setText(currency_code);
                if(available.getPropertyBedrooms()!=null){
                    Bedroom_count.setText(""+available.getPropertyBedrooms().getData())    ;
                }
                if(available.getPropertyBathrooms()!=null){
                    bathroom_count.setText(""+available.getPropertyBathrooms().getData())   ;
                }
            }
            // Same steps again for an AlmostAvailable entry.
            if(object instanceof AlmostAvailable){

                AlmostAvailable available=(AlmostAvailable)object;

                if(available.getPropertyImages().size()>0){
                    final PropertyImage propertyimage = (PropertyImage)available .getPropertyImages().get(0);
                    if(propertyimage!=null)
                    {
                        if(propertyimage.getImage()!=null)
                            new UniversalimageBuilder(context).getImageloadConfig(Retrofit_Helper.image_base_url+propertyimage.getImage(),imageView);
                    }
                }
                float currency_multiplier=new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler,1);
                new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol,"");
                String currency_code=new SharedPreferenceHelper(context).getString(Appliterals.Currency_code,"USD");


                double value;
                if(currency_multiplier!=0.0f){
                    value=available.getUsdPrice()/currency_multiplier;
                }
                else {
                    value=available.getUsdPrice() ;
                }

                price.setText(""+value);
                unit.setText(currency_code);
                if(available.getPropertyBedrooms()!=null){
                    Bedroom_count.setText(""+available.getPropertyBedrooms().getData())    ;
                }
                if(available.getPropertyBathrooms()!=null){
                    bathroom_count.setText(""+available.getPropertyBathrooms().getData())   ;
                }
            }
        }

        (container).addView(viewLayout);
        // Returning the added view makes it the key object that destroyItem removes and
        // isViewFromObject compares.
        return viewLayout;
    }

    /**
     * An identity match works because the key returned by instantiateItem is the page view itself.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
