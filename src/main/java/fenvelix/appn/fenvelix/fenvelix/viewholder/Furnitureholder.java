/*
 * Holds the furniture row, exposing only its nested RecyclerView, which ButterKnife.bind fills
 * from itemView during construction.
 */
package fenvelix.appn.fenvelix.fenvelix.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import fenvelix.appn.fenvelix.fenvelix.R;

public class Furnitureholder extends RecyclerView.ViewHolder {
   @BindView(R.id.details_furniture)
   public RecyclerView details_furniture;
    public Furnitureholder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

}
