/*
 * Holds the views of a spaces row (a nested RecyclerView, a heading, and a "more" text and icon)
 * along with the PropertyDetailAdapter that created it. The views are bound from the row view when
 * the holder is built.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenvelix.appn.fenvelix.fenvelix.R;
import fenvelix.appn.fenvelix.fenvelix.propertydetailadapter.PropertyDetailAdapter;

public class SpacesHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.details_space)
   public RecyclerView details_space;
    @BindView(R.id.txt_more)
    public TextView txt_more;
    @BindView(R.id.txt_head)
    public TextView txt_head;
    @BindView(R.id.img_more)
    public ImageView img_more;
    /**
     * Starts at 0 and has package access, so code in the same package can read or change it for
     * each row.
     */
    int loadmore = 0;
    PropertyDetailAdapter propertyDetailAdapter;
    public SpacesHolder(View convertView,PropertyDetailAdapter propertyDetailAdapter) {
        super(convertView);
        // Views are bound before the adapter is stored, and all four fields are ready once the
        // constructor returns.
        ButterKnife.bind(this, convertView);
        this.propertyDetailAdapter = propertyDetailAdapter;
    }

}
