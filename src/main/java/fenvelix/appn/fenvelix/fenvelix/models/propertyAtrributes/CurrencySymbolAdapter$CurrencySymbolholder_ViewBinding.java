/*
 * Wires a CurrencySymbolAdapter.CurrencySymbolholder to its row view. The constructor finds the
 * text view, stores it in the holder and sends its clicks to the holder's clickonCurrency, and
 * unbind later drops those links. unbind can run only once per binding, because it clears target
 * first.
 */
package fenvelix.appn.fenvelix.fenvelix.models.propertyAtrributes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class CurrencySymbolAdapter$CurrencySymbolholder_ViewBinding
    implements Unbinder
{

    @Override
    public void unbind()
    {
        CurrencySymbolAdapter.CurrencySymbolholder target = this.target;
        // A null target means unbind has already run, so a second call fails here instead of
        // touching fields that were already cleared.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            this.target = null;
            target.textView = null;
            // The listener is removed through the kept view reference because target.textView is
            // already null by this point.
            textViewClickView.setOnClickListener(null);
            textViewClickView = null;
            return;
        }
    }

    private CurrencySymbolAdapter.CurrencySymbolholder target;
    /**
     * Kept so that unbind can detach the click listener from the same view it was set on.
     */
    private View textViewClickView;

    public CurrencySymbolAdapter$CurrencySymbolholder_ViewBinding(final CurrencySymbolAdapter.CurrencySymbolholder target, View view)
    {
        this.target = target;
        // findRequiredView fails if the layout has no R.id.textView, and the description string
        // goes into that error message.
        view = Utils.findRequiredView(view, R.id.textView, "field 'textView' and method 'clickonCurrency'");
        target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
        textViewClickView = view;
        // The debouncing listener filters out clicks that follow too closely on one another, so
        // one tap selects a currency only once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.clickonCurrency();
            }

        });
    }
}
