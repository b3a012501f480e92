/*
 * Shows one row per Country from the list it is given. On a tap it passes the chosen Country back
 * to whichever of three host activities created it: RegistrationActivity, FbAfterloginActivity or
 * SearchActivity, each through its own method. Any other host activity gets no callback, so the
 * tap does nothing. The list is kept by reference and read at bind and tap time, so a caller that
 * changes it must notify the adapter.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvelix.universalloader.UniversalimageBuilder;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.activities.FbAfterloginActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.RegistrationActivity;
import fenvelix.appn.fenvelix.fenvelix.activities.SearchActivity;
import fenvelix.appn.fenvelix.fenvelix.models.Country;

/**
 * Country list of the side drawer (flag, name, dialling code). A tap hands the country to the
 * activity that shows the drawer.
 */
public class CountryRecyclerAdapter extends RecyclerView.Adapter<CountryRecyclerAdapter.CountryHolder> {

    Activity activity;
    List<Country> countries;

    public CountryRecyclerAdapter(Activity activity, List<Country> countries) {
        this.activity = activity;
        this.countries = countries;
    }

    @Override
    public CountryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_countryadapter, parent, false);
        return new CountryHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryHolder holder, int position) {
        Country country = countries.get(position);
        holder.txt_country.setText(country.getName());
        // A missing dialling code is written as empty text, so a recycled row never keeps the
        // previous country's code.
        holder.txt_country_code.setText(country.getTelephoneCode() != null ? country.getTelephoneCode() : "");
        // The flag value goes to the loader as is, with no base URL. A null or empty flag clears
        // the image so that a recycled row does not show the previous flag.
        if (country.getFlagImage() != null && !country.getFlagImage().equals("")) {
            new UniversalimageBuilder(activity).getImageloadConfig(country.getFlagImage(), holder.img_country);
        } else {
            holder.img_country.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class CountryHolder extends RecyclerView.ViewHolder {
        ImageView img_country;
        TextView txt_country;
        TextView txt_country_code;

        public CountryHolder(View itemView) {
            super(itemView);
            img_country = itemView.findViewById(R.id.img_country);
            txt_country = itemView.findViewById(R.id.txt_country);
            txt_country_code = itemView.findViewById(R.id.txt_country_code);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row is leaving the list, and indexing with it would
                    // throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Country country = countries.get(getAdapterPosition());
                    // The instanceof checks run in this order and the first match handles the tap;
                    // they fix which activities can host this drawer.
                    if (activity instanceof RegistrationActivity) {
                        ((RegistrationActivity) activity).showSelectedCountry(country);
                    } else if (activity instanceof FbAfterloginActivity) {
                        ((FbAfterloginActivity) activity).setCountryData(country);
                    } else if (activity instanceof SearchActivity) {
                        ((SearchActivity) activity).setCountryData(country);
                    }
                }
            });
        }
    }
}
