/*
 * Shows a list of furniture items as expandable cards, each with a list of text descriptions that
 * the user can add to or edit. The adapter's list of Furniture objects is the shared state. Rows
 * read their selected flag, edit flag and descriptions from it, and the holder's click methods
 * change those values and then rebind every row with notifyItemRangeChanged. notifyForEdit starts
 * an edit and stores the chosen description index in edit_position, which later binds and saves
 * read. The last row shows a button that hands control back to the fragment.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Collections;
import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.FurnitureFragment;
import fenvelix.appn.fenvelix.fenvelix.models.FurnitureDescription;
import fenvelix.appn.fenvelix.fenvelix.models.Furnitures.Furniture;
import fenvelix.appn.fenvelix.fenvelix.uidialog.ToastHelper;
import fenvelix.appn.fenvelix.fenvelix.uidialog.UIhelper;

public class FurniturelistAdapter extends RecyclerView.Adapter<FurniturelistAdapter.Furnitureholder> {

    Context context;
    List<Furniture> furnitures;
    /**
     * Overwritten with the holder of each row as it is bound.
     */
    Furnitureholder holder;
    FurnitureFragment furnitureFragment;
    /**
     * Index into the descriptions of the item being edited, shared by all rows; notifyForEdit sets
     * it, and it is read when binding or saving an item whose edit flag is set.
     */
    int edit_position = 0;
    public FurniturelistAdapter(Context context, List<Furniture> furnitures,FurnitureFragment furnitureFragment) {
        this.context = context;
        this.furnitures = furnitures;
        this.furnitureFragment = furnitureFragment;
    }

    @Override
    public Furnitureholder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_furniturelistadapter, viewGroup, false);
        return new Furnitureholder(v);

    }

    @Override
    public void onBindViewHolder(Furnitureholder holder, final int i) {
        this.holder = holder;
        // Focus is requested on every bind, so among rows bound together the last one bound ends
        // up holding it.
        this.holder.edt_add_description.requestFocus();
    // For the description entry box, the parent stops intercepting touches until the finger
    // lifts, so the field can scroll inside the list. Returning false keeps the view's own touch
    // handling.
    holder.edt_add_description.setOnTouchListener(new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {

            if (v instanceof EditText) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }

            return false;
        }
    });
        // Rows 0, 1 and 2 get a red asterisk after the name, and rows from 3 on show the plain
        // name; for example, "Sofa" at i=1 shows as "Sofa*" with a red star.
        if(i>2)
        {
            holder.txt_name.setText(furnitures.get(i).getName());
        }else {
            changeasterikcolorred(furnitures.get(i).getName(),holder.txt_name);
        }
        // A selected value of 1 expands the card and shows the collapse icon; any other value
        // collapses it.
        if (furnitures.get(i).getSelected() == 1)
        {
            holder.layout_fields.setVisibility(View.VISIBLE);
            holder.imgbtn_expand.setImageResource(R.drawable.ic_expand_less);
        }
        else
        {
            holder.layout_fields.setVisibility(View.GONE);
            holder.imgbtn_expand.setImageResource(R.drawable.ic_expand_more);
        }
        // A new layout manager and nested adapter are made on every bind, and the nested adapter
        // is given this adapter as a back reference.
        if(furnitures.get(i).getFurnitureDescriptions().size()>0)
        {
            holder.rec_all_description.setVisibility(View.VISIBLE);
            holder.rec_all_description.setLayoutManager(new LinearLayoutManager(context));
            holder.rec_all_description.setAdapter(new FurnitureDescriptionAdapter(context,furnitures.get(i).getFurnitureDescriptions(),FurniturelistAdapter.this));


        }else {
            holder.rec_all_description.setVisibility(View.GONE);
        }
        // In edit mode the description at edit_position goes into the box with the cursor at its
        // end, so edit_position must be a valid index into this item's descriptions. Otherwise
        // both boxes are cleared, which also drops text typed before a rebind.
        if(furnitures.get(i).getSetupedit()>0)
        {
            holder.edt_add_description.setText(furnitures.get(i).getFurnitureDescriptions().get(edit_position).getDescription());

            holder.edt_add_description.setSelection(furnitures.get(i).getFurnitureDescriptions().get(edit_position).getDescription().length());

        } else {

            holder.edt_add_title.setText("");
            holder.edt_add_description.setText("");
        }
        // Only the final row shows the next button; with a single item, row 0 shows it.
        if(i==furnitures.size()-1)
        {
            holder.add_prpty_nxt2.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.add_prpty_nxt2.setVisibility(View.GONE);
        }
    }
    public void changeasterikcolorred(String words,TextView view)
    {
        // Wrapping the words in HTML lets the trailing asterisk render in red while the words keep
        // the default color.
        view.setText(Html.fromHtml("<a>" +words+ "<font color='#EE0000'>*</font></a>"));
    }
    @Override
    public int getItemCount() {
        return furnitures.size();
    }
    /**
     * The view fields are filled by ButterKnife.bind through the generated binding class.
     */
    public class Furnitureholder extends RecyclerView.ViewHolder {
        TextView txt_name;
        AppCompatImageButton imgbtn_expand;
        CardView card;
        LinearLayout layout_fields;
        ImageView add_flor_imag;
        EditText edt_add_title;
        EditText edt_add_description;
        RecyclerView rec_all_description;
        Button add_prpty_nxt2;

        public Furnitureholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
        /**
         * Closes any open edit first, then toggles. Clicking an expanded item collapses it, and
         * clicking a collapsed one collapses all others and expands it. For example, selected
         * flags [1,0,0] become [0,0,1] after clicking row 2.
         */
        public void clicktoExpand(){
            addOpenedEdit();
            if(furnitures.get(getAdapterPosition()).getSelected()==1)
            {
                furnitures.get(getAdapterPosition()).setSelected(0);
                FurniturelistAdapter.this.notifyItemRangeChanged(0, furnitures.size());
            }
            else {
                for (Furniture  ele: furnitures) {
                    ele.setSelected(0);
                }
                furnitures.get(getAdapterPosition()).setSelected(1);
                FurniturelistAdapter.this.notifyItemRangeChanged(0, furnitures.size());
            }
        }
        /**
         * Clears the edit flag on each item in edit mode and unmarks that item's description at
         * the shared edit_position, so the same index is used for each such item.
         */
        public void addOpenedEdit()
        {
            for(int i=0;i<furnitures.size();i++) {
                if(furnitures.get(i).getSetupedit()>0)
                {
                    furnitures.get(i).setSetupedit(0);
                    furnitures.get(i).getFurnitureDescriptions().get(edit_position).setIs_edit(false);
                }
            }
        }
        public void gonext()  {

            furnitureFragment.gotoPlacemark();
        }
        /**
         * Saves only when both boxes are non-empty. A new entry is appended and then the whole
         * description list is reversed; for example, [A,B] plus C becomes [C,B,A]. In edit mode
         * the entry at edit_position is overwritten instead, the list is reversed the same way,
         * and edit mode ends.
         */
        public void addIfDataExists()  {

            if(!edt_add_title.getText().toString().equals("") && !edt_add_description.getText().toString().equals("")) {
                if (furnitures.size() > 0) {
                    if (furnitures.get(getAdapterPosition()).getSetupedit() == 0) {
                        furnitures.get(getAdapterPosition()).getFurnitureDescriptions().add(new FurnitureDescription(edt_add_title.getText().toString(), edt_add_description.getText().toString(),false));
                        Collections.reverse(furnitures.get(getAdapterPosition()).getFurnitureDescriptions());
                        FurniturelistAdapter.this.notifyItemRangeChanged(0, furnitures.size());
                        edt_add_title.setText("");
                        edt_add_description.setText("");
                    } else {
                        furnitures.get(getAdapterPosition()).getFurnitureDescriptions().get(edit_position).setTitle(edt_add_title.getText().toString());
                        furnitures.get(getAdapterPosition()).getFurnitureDescriptions().get(edit_position).setDescription(edt_add_description.getText().toString());
                        Collections.reverse(furnitures.get(getAdapterPosition()).getFurnitureDescriptions());
                        FurniturelistAdapter.this.notifyItemRangeChanged(0, furnitures.size());
                        furnitures.get(getAdapterPosition()).setSetupedit(0);
                        edt_add_title.setText("");
                        edt_add_description.setText("");
                    }
                }
            }
        }
        /**
         * Saves only the description box, with a single-space title; if the box is empty after
         * trimming, a red toast appears instead. The untrimmed text is what gets stored.
         */
        public void addFurniturelist()  {

            if(!edt_add_description.getText().toString().trim().equals("")) {
                if (furnitures.size() > 0) {
                    if (furnitures.get(getAdapterPosition()).getSetupedit() == 0) {
                        furnitures.get(getAdapterPosition()).getFurnitureDescriptions().add(new FurnitureDescription( " ", edt_add_description.getText().toString(),false));
                        FurniturelistAdapter.this.notifyItemRangeChanged(0, furnitures.size());

                        edt_add_description.setText("");
                    } else {
                        // In edit mode the entry at edit_position is overwritten, its edit mark is
                        // cleared and the item leaves edit mode; on either path the box is cleared
                        // and the keyboard hidden.
                        furnitures.get(getAdapterPosition()).getFurnitureDescriptions().get(edit_position).setTitle(" ");
                        furnitures.get(getAdapterPosition()).getFurnitureDescriptions().get(edit_position).setDescription(edt_add_description.getText().toString());
                        furnitures.get(getAdapterPosition()).getFurnitureDescriptions().get(edit_position).setIs_edit(false);
                        FurniturelistAdapter.this.notifyItemRangeChanged(0, furnitures.size());
                        furnitures.get(getAdapterPosition()).setSetupedit(0);

                        edt_add_description.setText("");
                    }
                    UIhelper.hideKeyboard(furnitureFragment.getActivity());
                }
            }
            else
                ToastHelper.showCustomToast(context, context.getResources().getString(R.string.enter_description), "red");
        }

    }
    /**
     * Puts the first item with a nonzero selected flag into edit mode for the description at
     * position and records that index. If no item is selected, nothing is marked, but every row is
     * still rebound. position must be valid for that item's descriptions.
     */
    public void notifyForEdit(int position) {
        for (Furniture  ele: furnitures) {
            if(ele.getSelected()!=0)
            {
                ele.setSetupedit(1);
                edit_position = position;
                ele.getFurnitureDescriptions().get(position).setIs_edit(true);
                break;
            }
        }
        FurniturelistAdapter.this.notifyItemRangeChanged(0, furnitures.size());
    }

    /**
     * Returns the adapter's own list field, so callers share every change the adapter makes.
     */
    public List<Furniture> getAllFurnitures()
    {
        return  furnitures;
    }
}
