/*
 * Shows currencies as buttons labelled with a localized name and the currency code, and reports a
 * tapped currency through OnClickCurrency. Each bind reads the saved language into
 * Retrofit_Helper.lang and picks the matching name field. It then sets a click listener that sends
 * the position, a symbol, the code and the value.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.appzoc.zocbase.utilities.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.OnClickCurrency;
import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.models.ChangeCurrencyDataPojo;

public class ChanageCurrencyAdapter extends RecyclerView.Adapter<ChanageCurrencyAdapter.ViewHolder> {

    Context context;
    List<ChangeCurrencyDataPojo> data;
    OnClickCurrency onClickCurrency;
    public ChanageCurrencyAdapter(Context context, List<ChangeCurrencyDataPojo> data, OnClickCurrency onClickCurrency){
        this.context=context;
        this.data=data;
        this.onClickCurrency = onClickCurrency;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View v = inflater.inflate(R.layout.item_change_currency, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The language preference is read again on every bind, defaulting to "en" when unset. It
        // is written into the shared static Retrofit_Helper.lang, so any other code reading that
        // field sees the new value.
        Retrofit_Helper.lang = new SharedPreferenceHelper(context).getString("lang","en");
        // Only en, ar, es and fr are handled; for any other code this method does not set the
        // button text. Example: lang fr with code EUR gives the French name followed by " (EUR)".
        if(Retrofit_Helper.lang.equals("en")){
            holder.button.setText(data.get(position).getCurrency()+" ("+data.get(position).getCurrencyCode()+")");
        }else if(Retrofit_Helper.lang.equals("ar")){
            holder.button.setText(data.get(position).getCurrencyAr()+" ("+data.get(position).getCurrencyCode()+")");
        }else if(Retrofit_Helper.lang.equals("es")){
            holder.button.setText(data.get(position).getCurrencyEs()+" ("+data.get(position).getCurrencyCode()+")");
        }else if(Retrofit_Helper.lang.equals("fr")){
            holder.button.setText(data.get(position).getCurrencyFr()+" ("+data.get(position).getCurrencyCode()+")");
        }
        // Each bind replaces the previous listener with a new one that uses the position captured
        // at bind time.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left symbol is sent unless it is the empty string, in which case the right
                // symbol is sent instead.
                if(data.get(position).getSymbolLeft().equals("")){
                    onClickCurrency.Onclick(position,data.get(position).getSymbolRight(),data.get(position).getCurrencyCode(),data.get(position).getValue());
                }else{
                    onClickCurrency.Onclick(position,data.get(position).getSymbolLeft(),data.get(position).getCurrencyCode(),data.get(position).getValue());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        Button button;
        public ViewHolder(View itemView) {
            super(itemView);
            button = (Button) itemView.findViewById(R.id.BNT_currency);
        }
    }
}
