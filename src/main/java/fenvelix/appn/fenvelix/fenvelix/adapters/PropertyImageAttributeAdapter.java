/*
 * Shows a list of property image attributes as expandable cards, each with a horizontal strip of
 * its images built by PropertyImageAdapter. onBindViewHolder reads each attribute's selected flag
 * (0 collapsed, 1 expanded) and its image list to choose the icon, the visibility of each part and
 * the card margin. The holder's click handler changes those flags on the shared list and asks for
 * every row to be rebound, so clicks leave at most one attribute expanded. The add button passes
 * the row's attribute to PropertyImageFragment.addImage.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyImageFragment;
import fenvelix.appn.fenvelix.fenvelix.models.propertyImageAttributes.PropertyimageAttribute;

public class PropertyImageAttributeAdapter extends RecyclerView.Adapter<PropertyImageAttributeAdapter.PropertyImageAttributeholder> {

    Context context;
    PropertyImageFragment propertyImageFragment;
    /**
     * This list is held by reference and is shared with every nested PropertyImageAdapter and with
     * the click handlers. Flag changes made here drive what the next bind shows, and
     * getpropertyimageAttributes returns this same list.
     */
    List<PropertyimageAttribute> propertyimageAttributes;

    public PropertyImageAttributeAdapter(PropertyImageFragment propertyImageFragment, Context context, List<PropertyimageAttribute> propertyimageAttributes) {
        this.context = context;
        this.propertyimageAttributes = propertyimageAttributes;
        this.propertyImageFragment = propertyImageFragment;
    }

    @NonNull
    @Override
    public PropertyImageAttributeholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_propertyimgattrs,parent,false);
        PropertyImageAttributeholder propertyImageAttributeholder = new PropertyImageAttributeholder(view);
        return propertyImageAttributeholder;
    }

    // Shows the text followed by a red asterisk
    public void changeasterikcolorred(String textstr_name, final TextView textView){
        textView.setText(Html.fromHtml("<a>"+textstr_name+"<font color='#EE0000'>*</font></a>"));
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyImageAttributeholder holder, int position) {
     // Only the row at position 4 gets the red asterisk; every other row shows its plain name.
     if(position==4){
            changeasterikcolorred(propertyimageAttributes.get(position).getName(),holder.txt_name);
        }else {
            holder.txt_name.setText(propertyimageAttributes.get(position).getName());
        }

     // Any selected value other than 0 shows the collapse icon, but the expanded layout below
     // requires the value to be exactly 1.
     if (propertyimageAttributes.get(position).getSelected()==0){
         holder.imgbtn_expand.setImageResource(R.drawable.ic_expand_more);
     }else {
         holder.imgbtn_expand.setImageResource(R.drawable.ic_expand_less);
     }

     // A new PropertyImageAdapter and layout manager are created on every bind, because the holder
     // may be recycled from another attribute's row. The adapter gets the attribute, its id, its
     // position and the whole list.
     if (propertyimageAttributes.get(position).getPropertyImages().size()>0){

         holder.rec_all_description.setVisibility(View.VISIBLE);
         holder.img_not_available.setVisibility(View.GONE);
         // This shows the button, but the selected check below runs afterwards and hides it again
         // for collapsed rows, so it stays visible only on expanded ones.
         holder.add_flor_imag.setVisibility(View.VISIBLE);
         PropertyImageAdapter propertyImageAdapter = new PropertyImageAdapter(propertyimageAttributes.get(position),propertyImageFragment,context,propertyimageAttributes.get(position).getPropertyImages(),
                 propertyimageAttributes.get(position).getId(),position,propertyimageAttributes);
         holder.rec_all_description.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
         holder.rec_all_description.setAdapter(propertyImageAdapter);

     }else {
         // With no images the strip is hidden, and the add button's visibility is decided only by
         // the selected check below.
         holder.rec_all_description.setVisibility(View.GONE);
         holder.img_not_available.setVisibility(View.VISIBLE);
     }

        if (propertyimageAttributes.get(position).getSelected()==1){
            holder.layout_fields.setVisibility(View.VISIBLE);
             holder.add_flor_imag.setVisibility(View.VISIBLE);
            // getDimension returns pixels and the cast truncates; for example, a 23dp value at
            // density 2.0 gives a 46 px bottom margin, while collapsed cards get 0.
            int margin = (int) context.getResources().getDimension(R.dimen.dimen_23dp);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );params.setMargins(0, 0, 0, margin);
            // New params replace the card's existing ones, so its width becomes MATCH_PARENT in
            // both branches.
            holder.card.setLayoutParams(params);
        }else {
            holder.layout_fields.setVisibility(View.GONE);
            holder.add_flor_imag.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );params.setMargins(0, 0, 0, 0);
            holder.card.setLayoutParams(params);
        }
    }
    @Override
    public int getItemCount() {
        // There is one row per attribute, so an empty list shows nothing.
        return propertyimageAttributes.size();
    }
    public List<PropertyimageAttribute> getpropertyimageAttributes(){
        return propertyimageAttributes;
    }
    public class PropertyImageAttributeholder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.imgbtn_expand)
        ImageButton imgbtn_expand;
        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.layout_fields)
        LinearLayout layout_fields;
        @BindView(R.id.add_flor_imag)
        FloatingActionButton add_flor_imag;
        @BindView(R.id.rec_all_description)
        RecyclerView rec_all_description;
        @BindView(R.id.img_not_available)
        Space img_not_available;
        public PropertyImageAttributeholder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
        // Expands this item and collapses all others, or collapses it if already expanded
        @OnClick({R.id.imgbtn_expand, R.id.card})
        public void changeSelection() {
            PropertyimageAttribute propertyimageAttribute = propertyimageAttributes.get(getAdapterPosition());
            // When this row is collapsed, every flag is cleared before this one is set. For
            // example, tapping row 2 while row 0 is open leaves only row 2 at 1.
            if (propertyimageAttribute.getSelected() == 0) {
                for (PropertyimageAttribute propertyimageAttribute1 : propertyimageAttributes){
                    propertyimageAttribute1.setSelected(0);
                }
                propertyimageAttributes.get(getAdapterPosition()).setSelected(1);
                // All rows are rebound because another row may have just collapsed.
                notifyItemRangeChanged(0, propertyimageAttributes.size());
                imgbtn_expand.setImageResource(R.drawable.ic_expand_less);
            }else{
                // Tapping an expanded row clears only its own flag, which leaves every row
                // collapsed.
                propertyimageAttribute.setSelected(0);
                notifyItemRangeChanged(0, propertyimageAttributes.size());
                imgbtn_expand.setImageResource(R.drawable.ic_expand_more);
            }
        }
        @OnClick(R.id.add_flor_imag)
        public void addImage() {
      // The attribute is looked up by the holder's current adapter position, not by the position
      // it had when it was bound.
      propertyImageFragment.addImage(propertyimageAttributes.get(getAdapterPosition()));
        }
    }
}
