/*
 * Shows a list of Currency items in a RecyclerView, one text row each, and hands the tapped
 * currency to the hosting HomeActivity. ButterKnife wires each holder's text view and click
 * handler when the holder is built. On a click, the holder uses the row's current adapter position
 * to pick the item from the same list the rows were bound from.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.HomeActivity;

public class CurrencySymbolAdapter extends RecyclerView.Adapter<CurrencySymbolAdapter.CurrencySymbolholder> {
    Context context;
    /**
     * Both binding and clicks read this list by position, so it must not change unless the adapter
     * is notified.
     */
    List<Currency> currencies;

    public CurrencySymbolAdapter(Context context, List<Currency> currencies) {
        this.context = context;
        this.currencies = currencies;
    }

    @Override
    public CurrencySymbolholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the row itself, and the parent is still
        // passed so that the row's layout parameters are resolved.
        View view = layoutInflater.inflate(R.layout.layout_countadapter, parent, false);
        return new CurrencySymbolholder(view);
    }

    @Override
    public void onBindViewHolder(CurrencySymbolholder symbolholder, int position) {
        symbolholder.textView.setText(currencies.get(position).getCurrency());
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }


    /**
     * The holder is non-static so that clicks can reach the adapter's context and currencies.
     */
    public class CurrencySymbolholder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;

        public CurrencySymbolholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The context passed to the constructor must be a HomeActivity, because the click casts it
         * before passing on the selected Currency.
         */
        @OnClick(R.id.textView)
        public void clickonCurrency() {
            ((HomeActivity) context).setCurrencyData(currencies.get(getAdapterPosition()));
        }

    }
}
