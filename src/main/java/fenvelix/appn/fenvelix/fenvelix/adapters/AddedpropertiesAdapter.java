/*
 * Shows the user's own property listings in a RecyclerView, one card per Addedproperty.
 * onCreateViewHolder inflates a card, and the holder binds its views through Butter Knife.
 * onBindViewHolder fills in the text and chooses which status panels to show, based on completion
 * step (5 means complete) and admin approval value. Taps land in holder methods that re-read the
 * item at the current adapter position. Those methods either push a fragment through HomeActivity,
 * call back into the owning AddedPropertiesFragment, or show an AlertDialog, so the context passed
 * in must be a HomeActivity for navigation to work.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.fenvelix.universalloader.UniversalimageBuilder;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.AddedPropertiesFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.ChatUsersFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.OfferslistFragment;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyRequestFragment;
import fenvelix.appn.fenvelix.fenvelix.models.myproperties.Addedproperty;

public class AddedpropertiesAdapter extends RecyclerView.Adapter<AddedpropertiesAdapter.Addedpropertyholder> {

    /**
     * This one context is used for resources, preferences, colours, image loading, dialogs and the
     * HomeActivity cast.
     */
    Context context;
    /**
     * The constructor stores the list reference as given; getItemCount and every handler index
     * into it by position.
     */
    List<Addedproperty> addedproperties;
    /**
     * Receives the detail-page and edit-property callbacks from the holder.
     */
    AddedPropertiesFragment addedPropertiesFragment;

    public AddedpropertiesAdapter(AddedPropertiesFragment addedPropertiesFragment, Context applicationContext, List<Addedproperty>
            addedproperties) {
        this.context = applicationContext;
        this.addedproperties = addedproperties;
        this.addedPropertiesFragment = addedPropertiesFragment;
    }

    @Override
    public Addedpropertyholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the card's layout params resolve, while
        // leaving the RecyclerView to attach the view itself.
        View listitem = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_addproperties_adapter, parent, false);
        return new Addedpropertyholder(listitem);
    }


    @Override
    public void onBindViewHolder(final Addedpropertyholder holder, int position) {

        // Holders are recycled, so each field that may change between items is set on every bind,
        // with both branches writing a value.
        holder.txt_propertyname.setText(addedproperties.get(position).getPropertyName());

        // A null address and one that is blank after trimming both show the noaddress string, so "
        // " displays the same as no address.
        if (addedproperties.get(position).getAddress() != null) {
            if (addedproperties.get(position).getAddress().trim().isEmpty()) {
                holder.txt_location.setText(context.getResources().getString(R.string.noaddress));
            } else {
                holder.txt_location.setText(addedproperties.get(position).getAddress());
            }
        } else {
            holder.txt_location.setText(context.getResources().getString(R.string.noaddress));
        }

        // A positive count shows the label with the count in green, and a zero or negative count
        // shows the singular label in black.
        if(addedproperties.get(position).getProperty_chats_count() != 0){

            if (addedproperties.get(position).getProperty_chats_count() > 0){
                holder.txt_chat.setTextColor(ContextCompat.getColor(context, R.color.green_accepted));
                holder.txt_chat.setText(context.getResources().getString(R.string.chats) + "(" + addedproperties.get(position).getProperty_chats_count() + ")");
            }else {
                holder.txt_chat.setTextColor(Color.parseColor("#000000"));
                holder.txt_chat.setText(context.getResources().getString(R.string.chat));

            }
        } else {
            holder.txt_chat.setTextColor(Color.parseColor("#000000"));
            holder.txt_chat.setText(context.getResources().getString(R.string.chat));
        }

        /* Set property price */
        if(addedproperties.get(position).getPrice() != 0.0){
            // The multiplier defaults to 1, which leaves the price unchanged. A stored multiplier
            // of 0 falls to the else branch, which shows the raw amount and avoids dividing by
            // zero.
            float multiplier = new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler, 1f);
            String currencysymbol = new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol, "");
            String currencycode = new SharedPreferenceHelper(context).getString(Appliterals.Currency_code, "USD");
            double price = 0;
            if(multiplier !=0){
                // For example, a USD price of 1000 with a multiplier of 0.5 shows 2000, next to
                // the stored currency code (default USD).
                price = addedproperties.get(position).getUsdPrice() / multiplier;

            } else {
                price = addedproperties.get(position).getUsdPrice();
            }


            String formatted_amount = Appliterals.DecimalpointManager.formatter_comma_seperable.format(price);

            holder.txt_price.setText("" + formatted_amount);
            holder.txt_price_unit.setText("" + currencycode);
        } else {
            holder.txt_price.setText("");
            holder.txt_price_unit.setText("");
        }

        // A sale type id of 2 shows the rent label, and every other id shows sell.
        if (addedproperties.get(position).getSaleType().getId()==2){

            holder.pty_type.setText(context.getResources().getString(R.string.rent));
        }else {
            holder.pty_type.setText(context.getResources().getString(R.string.sell));
        }

        // The visitor count is a string. Values above 99 keep their full digits and gain a plus,
        // so "150" becomes "150+", while "42" is shown as is.
        if(!addedproperties.get(position).getVisitorsCount().equals("")){
            if(Integer.parseInt(addedproperties.get(position).getVisitorsCount()) > 99){
                holder.txt_viewed_count.setText(addedproperties.get(position).getVisitorsCount() + "+");
            } else {
                holder.txt_viewed_count.setText(""+addedproperties.get(position).getVisitorsCount());
            }
        }


        float width = context.getResources().getDimension(R.dimen.dimen_130dp);
        float height = context.getResources().getDimension(R.dimen.dimen_150dp);


        // The image URL is the shared base URL from Retrofit_Helper joined to the item's relative
        // image path.
        if (addedproperties.get(position).getImage()!=null){
            UniversalimageBuilder imageBuilder=new UniversalimageBuilder(context);
            imageBuilder.getImageloadConfig(Retrofit_Helper.image_base_url+addedproperties.get(position).getImage(),
                    holder.img_addproperty);
        }

        // Incomplete listings are shown as drafts
        if (addedproperties.get(position).getStatesCompleted() != 5) {
            holder.layout_bottom.setVisibility(View.GONE);
            holder.txt_waitingapproval.setVisibility(View.GONE);
            holder.layout_bottom_waiting.setVisibility(View.GONE);
            holder.layout_edit.setVisibility(View.GONE);
            holder.lay_rejected.setVisibility(View.GONE);
            holder.layout_draft.setVisibility(View.VISIBLE);

        } else {
            // A complete listing always shows the edit layout. The admin approval value then picks
            // one of four panel sets below, and each branch sets every panel it uses so a recycled
            // card keeps nothing from its last item.
            holder.layout_draft.setVisibility(View.GONE);
            holder.layout_edit.setVisibility(View.VISIBLE);
            // Approval 0 shows the waiting panel with the pending-approval text, hides the view
            // stats, and offers the editable icon and count.
            if (addedproperties.get(position).getAdminApproval() == 0) {
                holder.txt_waitingapproval.setVisibility(View.VISIBLE);
                holder.layout_bottom_waiting.setVisibility(View.VISIBLE);
                holder.layout_bottom.setVisibility(View.GONE);
                holder.img_viewed.setVisibility(View.INVISIBLE);
                holder.txt_viewed_count.setVisibility(View.INVISIBLE);
                holder.lay_rejected.setVisibility(View.GONE);
                holder.img_edit.setVisibility(View.VISIBLE);
                holder.img_info_edt.setVisibility(View.GONE);
                holder.txt_edit_count.setVisibility(View.VISIBLE);
                holder.txt_waitingapproval.setText(context.getResources().getString(R.string.pending_for_approval_from_fenvelix_home));

            } else if (addedproperties.get(position).getAdminApproval() == 2) {
                holder.txt_waitingapproval.setVisibility(View.VISIBLE);
                holder.layout_bottom_waiting.setVisibility(View.VISIBLE);
                holder.layout_bottom.setVisibility(View.GONE);
                holder.img_viewed.setVisibility(View.INVISIBLE);
                holder.txt_viewed_count.setVisibility(View.INVISIBLE);
                holder.lay_rejected.setVisibility(View.GONE);
                holder.img_info_edt.setVisibility(View.GONE);
                holder.img_edit.setVisibility(View.VISIBLE);
                holder.txt_edit_count.setVisibility(View.VISIBLE);
                holder.txt_waitingapproval.setText(context.getResources().getString(R.string.property_approval_on_hold));
            } else if (addedproperties.get(position).getAdminApproval() == 3) {

                holder.txt_waitingapproval.setVisibility(View.GONE);
                holder.layout_bottom_waiting.setVisibility(View.GONE);
                holder.layout_bottom.setVisibility(View.GONE);
                holder.img_viewed.setVisibility(View.INVISIBLE);
                holder.txt_viewed_count.setVisibility(View.INVISIBLE);
                holder.lay_rejected.setVisibility(View.VISIBLE);
                holder.img_info_edt.setVisibility(View.GONE);
                holder.img_edit.setVisibility(View.VISIBLE);
                holder.txt_edit_count.setVisibility(View.VISIBLE);

            } else {
                holder.img_info_edt.setVisibility(View.VISIBLE);
                holder.img_edit.setVisibility(View.GONE);
                holder.txt_edit_count.setVisibility(View.GONE);
                holder.layout_bottom_waiting.setVisibility(View.GONE);
                holder.txt_waitingapproval.setVisibility(View.GONE);
                holder.lay_rejected.setVisibility(View.GONE);
                holder.layout_bottom.setVisibility(View.VISIBLE);
                holder.img_viewed.setVisibility(View.VISIBLE);
                holder.txt_viewed_count.setVisibility(View.VISIBLE);

            }

        }

        // Every branch prints the raw count. Only counts above 99 add " +", so 120 shows "(120 +)"
        // and 0 shows "(0)".
        if (addedproperties.get(position).getPropertyRequestsCount() > 1) {

            if (addedproperties.get(position).getPropertyRequestsCount() > 99) {
                holder.txt_receivedrequest.setText(context.getResources().getString(R.string.received_requests) + "(" + addedproperties.get(position).getPropertyRequestsCount() + " +)");
            } else {
                holder.txt_receivedrequest.setText(context.getResources().getString(R.string.received_requests) + "(" + addedproperties.get(position).getPropertyRequestsCount() + ")");

            }
        } else {
            holder.txt_receivedrequest.setText(context.getResources().getString(R.string.received_requests) + "(" + addedproperties.get(position).getPropertyRequestsCount() + ")");
        }

        // A positive offer count turns the label green. Above 99 a plus is added, giving "(150+)",
        // while smaller counts get a trailing space, as in "(5 )". A count of zero or less uses
        // the same spaced format in grey.
        if (addedproperties.get(position).getPropertyOffersCount() > 0) {
            holder.txt_offers.setTextColor(ContextCompat.getColor(context, R.color.green_accepted));
            if (addedproperties.get(position).getPropertyOffersCount() > 99) {
                holder.txt_offers.setText(context.getResources().getString(R.string.offers) + "(" + addedproperties.get(position).getPropertyOffersCount() + "+" + ")");

            } else {
                holder.txt_offers.setText(context.getResources().getString(R.string.offers) + "(" + addedproperties.get(position).getPropertyOffersCount() + " " + ")");

            }
        } else {

            holder.txt_offers.setText(context.getResources().getString(R.string.offers) + "(" + addedproperties.get(position).getPropertyOffersCount() + " " + ")");
            holder.txt_offers.setTextColor(Color.parseColor("#8E8E8E"));
        }

    }

    @Override
    public int getItemCount() {
        // The list size alone decides how many cards are laid out.
        return addedproperties.size();
    }

    public class Addedpropertyholder extends RecyclerView.ViewHolder {
        TextView txt_propertyname;
        TextView txt_location;
        TextView txt_price_unit;
        TextView pty_type;
        TextView txt_price;
        TextView txt_viewed_count;
        PorterShapeImageView img_addproperty;
        LinearLayout layout_bottom;
        LinearLayout layout_draft;
        TextView txt_waitingapproval;
        ImageView img_viewed;
        TextView txt_receivedrequest;
        TextView txt_chat;
        LinearLayout layout_edit;
        LinearLayout layout_bottom_waiting;
        ImageView img_edit;
        ImageView img_info_edt;
        TextView txt_edit_count;
        TextView txt_offers;
        LinearLayout lay_rejected;
        ImageView img_reject;
        TextView txt_rejected;

        /**
         * ButterKnife.bind creates the binding that fills the view fields below and wires their
         * taps to the action methods of this class.
         */
        public Addedpropertyholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each handler reads the item at getAdapterPosition at tap time, so it follows the item
         * even if the list has shifted since the card was bound.
         */
        public void showReceivedrequest() {
            Fragment fragment = new PropertyRequestFragment();
            Bundle bundle = new Bundle();
            // Each target fragment reads its own key, so the id goes in as "Propertyid" here,
            // "Property" for offers and "Property_id" for chats.
            bundle.putInt("Propertyid", addedproperties.get(getAdapterPosition()).getId());
            fragment.setArguments(bundle);
            ((HomeActivity) context).addFragment(fragment);
        }

        /**
         * Passes the id, name and property type that the offers list needs. Like the other
         * navigation handlers, it casts the context to HomeActivity to add the fragment.
         */
        public void getOffersfromproperty(){
            Fragment fragment = new OfferslistFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("Property", addedproperties.get(getAdapterPosition()).getId());
            bundle.putString("Property_name", addedproperties.get(getAdapterPosition()).getPropertyName());
            bundle.putInt("Property_type", addedproperties.get(getAdapterPosition()).getPropertyType());
            fragment.setArguments(bundle);
            ((HomeActivity) context).addFragment(fragment);
        }

        public void gotoChat() {

            Bundle bundle = new Bundle();
            bundle.putInt("Property_id", addedproperties.get(getAdapterPosition()).getId());
            bundle.putString("Property_name", addedproperties.get(getAdapterPosition()).getPropertyName());

            // Start your fragment here...
            Fragment fragment = new ChatUsersFragment();
            fragment.setArguments(bundle);
            ((HomeActivity) context).addFragment(fragment);
        }

        public void showDetailpage() {
            // Uses the same completion value of 5 as the draft check in onBindViewHolder. Complete
            // listings open the detail page, and drafts reopen the editor.
            if (addedproperties.get(getAdapterPosition()).getStatesCompleted() ==  5){
                addedPropertiesFragment.clicktogoDetailpage(addedproperties.get(getAdapterPosition()));
            }else {
                addedPropertiesFragment.editproperty(addedproperties.get(getAdapterPosition()));
            }


        }

        public void edit() {
            // Approval 1 only shows an informational dialog. Every other approval value, whether
            // pending, on hold or rejected, opens the editor through the owning fragment.
            if (addedproperties.get(getAdapterPosition()).getAdminApproval() == 1) {
                showEditInfoDialog();
            } else {
                addedPropertiesFragment.editproperty(addedproperties.get(getAdapterPosition()));
            }

        }

        public void rejectedReason() {

            // The stored reason is shown as the message as is.
            String reason = addedproperties.get(getAdapterPosition()).getReason();

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getResources().getString(R.string.property_regected));
            builder.setMessage(reason);

            // A null listener is enough here, because AlertDialog dismisses itself when any of its
            // buttons is pressed.
            builder.setPositiveButton(context.getResources().getString(R.string.ok), null);
            builder.show();


        }


        public void showEditInfoDialog() {
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            // The message is the edit_property string with a fixed contact appended.
            alertDialog.setMessage(context.getResources().getString(R.string.edit_property) + " customer@company.example");
            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, context.getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismisses explicitly, because a button added through setButton with
                            // a listener is given its own handler here.
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }
    }
}
