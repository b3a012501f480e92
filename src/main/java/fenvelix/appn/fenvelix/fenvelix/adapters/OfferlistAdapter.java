/*
 * Shows a list of offers as rows. Each row has the offerer's first name, the offer amount
 * converted with the saved currency multiplier, and a button whose colour and label follow the
 * deal status. A tap on the row and a tap on the button both pass the tapped Datum to the owning
 * fragment's showofferpopup. The list is held as given and is not copied, so a caller that changes
 * it must notify the adapter.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.constants.Appliterals;
import fenvelix.appn.fenvelix.fenvelix.fragments.OfferslistFragment;
import fenvelix.appn.fenvelix.fenvelix.models.offerlists.Datum;

public class OfferlistAdapter extends RecyclerView.Adapter<OfferlistAdapter.Offerlistholder> {
    public class Offerlistholder extends RecyclerView.ViewHolder{

       @BindView(R.id.txt_propertyname) TextView txt_propertyname;
       @BindView(R.id.txt_price) TextView txt_price;
       @BindView(R.id.txt_price_unit) TextView txt_price_unit;
       @BindView(R.id.btn_offer) Button btn_offer;
       @BindView(R.id.view_line) View view_line;

        public Offerlistholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While a row is being removed or is not yet laid out, getAdapterPosition
                    // returns NO_POSITION, and this check stops data.get from being called with
                    // -1.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    offerslistFragment.showofferpopup(data.get(getAdapterPosition()));

                }
            });
            // The button repeats the row's own action, so both open the same popup for the same
            // item.
            btn_offer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    offerslistFragment.showofferpopup(data.get(getAdapterPosition()));
                }
            });

        }
    }

    Context context;
    List<Datum> data;
    OfferslistFragment offerslistFragment;

    public OfferlistAdapter(Context context, List<Datum> data,OfferslistFragment offerslistFragment) {
        this.context = context;
        this.data = data;
        this.offerslistFragment = offerslistFragment;
    }

    @Override
    public Offerlistholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_offerlistadapter, parent, false);
        return new OfferlistAdapter.Offerlistholder(view);
    }

    @Override
    public void onBindViewHolder(Offerlistholder holder, int position) {


        // The multiplier and currency code are read from shared preferences on every bind. A
        // missing multiplier counts as 1 and a missing code as USD.
        float Currency_Multipler = new SharedPreferenceHelper(context).getFloat(Appliterals.Currency_Multipler, 1);



        String Currency_symbol = new SharedPreferenceHelper(context).getString(Appliterals.Currency_symbol, "");
        String Currency_code1 = new SharedPreferenceHelper(context).getString(Appliterals.Currency_code, "USD");


        // The stored amount is divided by the multiplier; for example, an offer of 500 with a
        // multiplier of 2.5 shows 200. A multiplier of 0 would divide by zero, so the raw amount
        // is used instead.
        double t_price = 0;
        if (Currency_Multipler != 0)
            t_price = (double) (data.get(position).getOfferAmount() / Currency_Multipler);
        else t_price = data.get(position).getOfferAmount();


        // The number is formatted by the shared formatter in Appliterals, and the currency code
        // goes in its own text view beside it.
        String text_price = "" + Appliterals.DecimalpointManager.formatter_comma_seperable.format(t_price);



        holder.txt_price_unit.setText(Currency_code1);
        holder.txt_price.setText(""+text_price);



        // With no user attached, the name text is cleared.
        if (data.get(position).getUsers()!=null) {
          holder. txt_propertyname.setText(data.get(position).getUsers().getFirstName());
        } else holder.txt_propertyname.setText("");

        // Status 0 gets blue text, the offer background and the view-offer label. Status 1 and
        // status 2 set only the text colour and the label, green for accepted and red for
        // rejected. Any other value leaves the button as the recycled row last set it.
        if (data.get(position).getDealConfirmation() == 0) {
            holder.btn_offer.setTextColor(Color.parseColor("#2176D3"));
           holder. btn_offer.setBackgroundResource(R.drawable.view_offer_back);

            holder.btn_offer.setText(context.getResources().getString(R.string.view_offer));
               }
        if (data.get(position).getDealConfirmation() == 1) {
           holder. btn_offer.setTextColor(ContextCompat.getColor(context,R.color.green_accepted));
           holder. btn_offer.setText(context.getResources().getString(R.string.accepted));
        }
        if (data.get(position).getDealConfirmation() == 2) {
            holder. btn_offer.setTextColor(ContextCompat.getColor(context,R.color.red_rejected));
            holder. btn_offer.setText(context.getResources().getString(R.string.rejected));
        }


        // The divider line is hidden only on the last row; for example, with 4 items, position 3
        // has no line. It is set both ways because rows are recycled.
        if (data.size() == position + 1) {
            holder.view_line.setVisibility(View.GONE);
        } else holder.view_line.setVisibility(View.VISIBLE);



    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
