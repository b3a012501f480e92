/*
 * Holds the description row of a property detail screen: text fields, layout blocks, a MapView,
 * and clickable deed and brochure entries. A tap on the more/less label toggles the description
 * between a 100-character cut and full length, then refreshes the whole adapter. A deed tap first
 * checks the stored login key and either starts LoginActivity for a result or passes the first
 * deed's file to PropertyDetailAdapter.CheckpermissionBeforeDownload. A brochure tap passes the
 * first brochure's file the same way. Both download paths read the PropertyDetail given to the
 * constructor.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.google.android.gms.maps.MapView;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.LoginActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.PropertyDetail;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.Property_Deed;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.Property_brochure;
import fenvelix.appn.fenvelix.fenvelix.propertydetailadapter.PropertyDetailAdapter;

public class PropertDetailDescriptionholder extends RecyclerView.ViewHolder {
    @BindView(R.id.desc_abut_prpty)
    public TextView desc_abut_prpty;
    @BindView(R.id.more_id_prprty1)
    public TextView more_id_prprty1;
    @BindView(R.id.property_age)
    public TextView property_age;
    @BindView(R.id.txt_titledeed)
    public TextView txt_titledeed;
    @BindView(R.id.txt_brochure)
    public TextView txt_brochure;
    /**
     * 1 while the description is unclipped and 0 while it is cut to 100 characters; it starts at
     * 1, so the first tap clips.
     */
    int moreless = 1;
    @BindView(R.id.property_address)
    public TextView property_address;
    @BindView(R.id.txt_building)
    public TextView txt_building;
    @BindView(R.id.txt_building_name)
    public TextView txt_building_name;
    @BindView(R.id.txt_floor_size)
    public TextView txt_floor_size;
    @BindView(R.id.architecture_val)
    public TextView architecture_val;
    @BindView(R.id.waterheating_value)
    public TextView waterheating_value;
    @BindView(R.id.energytype_val)
    public TextView energytype_val;
    @BindView(R.id.floorno_value)
    public TextView floorno_value;
    @BindView(R.id.elevators_value)
    public TextView elevators_value;
    PropertyDetailAdapter propertyDetailAdapter;
    @BindView(R.id.elevatorlayout)
    public LinearLayout elevatorlayout;
    @BindView(R.id.floornolayout)
    public LinearLayout floornolayout;
    @BindView(R.id.buildingname_layout)
    public LinearLayout buildingname_layout;
    @BindView(R.id.brochurelayout)
    public LinearLayout brochurelayout;
    @BindView(R.id.lin_deedlayout)
    public LinearLayout lin_deedlayout;
    @BindView(R.id.txt_doc_title)
    public TextView txt_doc_title;
    @BindView(R.id.map)
    public MapView map;
    /**
     * Used for resources, preferences and starting LoginActivity; downloadTitlepdf casts it to
     * Activity, so there it must be one.
     */
    Context context;


    PropertyDetail propertyDetail;
    public PropertDetailDescriptionholder(Context context , View itemView, PropertyDetailAdapter propertyDetailAdapter,PropertyDetail propertyDetail) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.propertyDetailAdapter=propertyDetailAdapter;
        this.propertyDetail=propertyDetail;
        this.context=context;
    }
    @OnClick(R.id.more_id_prprty1)
    public void expeand_orless(){
        // Example: a 250-character description shows its first 100 characters after the first tap
        // and all 250 after the second, because the second limit of 1000000 lies far above normal
        // text lengths.
        if(moreless==1){
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(100);
            // TextView filters act on text set afterwards, so the cut only shows once the text is
            // set again.
            desc_abut_prpty.setFilters(FilterArray);
            more_id_prprty1.setText(context.getResources().getString(R.string.PropertDetailDescriptionholder_pr1));
            moreless=0;
        }
        else {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(1000000);
            desc_abut_prpty.setFilters(FilterArray);
            more_id_prprty1.setText(context.getResources().getString(R.string.propDetailsHolderPRP1));
            moreless=1;
        }
        // Signals that every row of the adapter changed, not only this one.
        propertyDetailAdapter.notifyDataSetChanged();
    }
    @OnClick({R.id.img_title_deed,R.id.txt_titledeed,R.id.txt_title_head})
    public void downloadTitlepdf(){

        // The login key defaults to "0" when absent, and "0" is treated as signed out.
        if(new SharedPreferenceHelper(context).getString(Appliterals.Login_key,"0").equals("0")){
            Intent intent = new Intent(context, LoginActivity.class);
            // loginkey_frompropertyDetail goes in the extra and also serves as the request code,
            // which the calling Activity's onActivityResult receives when LoginActivity returns.
            intent.putExtra(Appliterals.getLogin_key,Appliterals.Loginkeys.loginkey_frompropertyDetail);
            ((Activity)context).startActivityForResult(intent,
                    Appliterals.Loginkeys.loginkey_frompropertyDetail);

        }
        else {
            // The guards stop on a null data or property object and on an empty deed list; in
            // those cases the tap does nothing.
            if (  propertyDetail.getData() != null && propertyDetail.getData().getProperty()!=null && propertyDetail.getData().getProperty().getProperty_deeds().size() > 0) {
                // The stored key is parsed as an int so it can be compared with the id from the
                // property's getUsers(); a non-numeric key makes parseInt throw
                // NumberFormatException.
                int user=Integer.parseInt(new SharedPreferenceHelper(context).getString(Appliterals.Login_key,"0"));
                if(user==propertyDetail.getData().getProperty().getUsers().getId()){
                    propertyDetailAdapter.CheckpermissionBeforeDownload(((Property_Deed) propertyDetail.getData().getProperty().getProperty_deeds().get(0)).getTitleDeed(),"deed");

                }
                else {
                    propertyDetailAdapter.CheckpermissionBeforeDownload(((Property_Deed) propertyDetail.getData().getProperty().getProperty_deeds().get(0)).getTitleDeed(),"deed");

                }

            }
        }

    }
    @OnClick({R.id.img_brochure_pdf,R.id.txt_brochure,R.id.txt_brochure_title})
    public void downloadBrochurepdf(){
            // Same null and empty guards as the deed path: with no brochure the tap does nothing,
            // otherwise the first brochure's file is sent with the tag "brouchure".
            if (  propertyDetail.getData() != null && propertyDetail.getData().getProperty()!=null  && propertyDetail.getData().getProperty().getProperty_brochures().size() > 0) {
                propertyDetailAdapter.CheckpermissionBeforeDownload(((Property_brochure) propertyDetail.getData().getProperty().getProperty_brochures().get(0)).getBrochure(),"brouchure");

            }

    }
}
