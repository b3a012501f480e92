/*
 * Shows furniture categories as an accordion. Tapping a row's name or expand button opens that
 * category and closes all the others, or closes it if it is already open. Each Furniture's
 * selected field holds the open state, and every bind reads it. An open category shows its entries
 * in one of three ways, depending on how many there are. With no entries it shows nothing. With
 * one entry it shows that description as plain text. With two or more it shows a ViewPager with a
 * tab indicator, one page per entry.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.fragments.PropertyDetailFragment;
import fenvelix.appn.fenvelix.fenvelix.models.buildingdetail.Furniture;

public class FurnitureListingAdapter extends RecyclerView.Adapter<FurnitureListingAdapter.FurniturelistHolder> {


    Context context;
    List<Furniture> furnitures;
    PropertyDetailFragment propertyDetailFragment;

    public FurnitureListingAdapter(Context context, List<Furniture> furnitures, PropertyDetailFragment propertyDetailFragment) {
        this.context = context;
        this.furnitures = furnitures;
        this.propertyDetailFragment = propertyDetailFragment;
    }

    @Override
    public FurniturelistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_furniture_view, parent, false);
        return new FurniturelistHolder(vi);
    }

    @Override
    public void onBindViewHolder(final FurniturelistHolder holder, final int position) {
        holder.txt_name.setText(furnitures.get(position).getCategory());
        // Any selected value other than 0 counts as open.
        if (furnitures.get(position).getSelected() == 0) {
            holder.layout_viewpager.setVisibility(View.GONE);
        } else {
            holder.layout_viewpager.setVisibility(View.VISIBLE);
            // Examples: with 0 entries, all three content views are hidden. With 1 entry, only the
            // text is shown. With 3 entries, the pager shows three pages and the indicator shows
            // three tabs. Every branch sets all three visibilities, because rows are recycled.
            if (furnitures.get(position).getPropertyFurniture().size() > 0) {
                if (furnitures.get(position).getPropertyFurniture().size() == 1) {
                    holder.txt_description.setVisibility(View.VISIBLE);
                    holder.viewpager.setVisibility(View.GONE);
                    holder.tab_indicator.setVisibility(View.GONE);
                    holder.txt_description.setText(furnitures.get(position).getPropertyFurniture().get(0).getDescription());

                } else {
                    holder.txt_description.setVisibility(View.GONE);
                    holder.viewpager.setVisibility(View.VISIBLE);
                    holder.tab_indicator.setVisibility(View.VISIBLE);
                    // A new pager adapter is created on every bind, because a recycled row may
                    // still hold another category's entries.
                    FurnitureListViewpagerAdapter adapter = new FurnitureListViewpagerAdapter(context, furnitures.get(position).getPropertyFurniture());
                    holder.viewpager.setAdapter(adapter);
                    // Old listeners are cleared first. Otherwise each rebind of a recycled row
                    // would add one more listener.
                    holder.tab_indicator.clearOnTabSelectedListeners();
                    // setupWithViewPager creates one tab for each page of the pager's current
                    // adapter.
                    holder.tab_indicator.setupWithViewPager(holder.viewpager);
                    holder.tab_indicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // When a tab is tapped, the pager moves to the matching page.
                            holder.viewpager.setCurrentItem(tab.getPosition());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                }
            } else {
                holder.txt_description.setVisibility(View.GONE);
                holder.viewpager.setVisibility(View.GONE);
                holder.tab_indicator.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return furnitures.size();
    }

    public class FurniturelistHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_description)
        TextView txt_description;
        @BindView(R.id.layout_viewpager)
        FrameLayout layout_viewpager;
        @BindView(R.id.viewpager)
        ViewPager viewpager;
        @BindView(R.id.tab_indicator)
        TabLayout tab_indicator;
        @BindView(R.id.imgbtn_expand)
        ImageButton imgbtn_expand;

        public FurniturelistHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.txt_name, R.id.imgbtn_expand})
        public void expandless() {
            // Opening a category first closes every category and then opens this one, so after
            // this click only this category is open.
            if (furnitures.get(getAdapterPosition()).getSelected() == 0) {
                for (Furniture furniture : furnitures) {
                    furniture.setSelected(0);
                }
                furnitures.get(getAdapterPosition()).setSelected(1);
                // The whole range is refreshed, because the row that was open before could be
                // anywhere in the list.
                notifyItemRangeChanged(0, furnitures.size());
            } else {
                // Closing changes only this row, but the whole range is still refreshed.
                furnitures.get(getAdapterPosition()).setSelected(0);
                notifyItemRangeChanged(0, furnitures.size());
            }
        }
    }
}
