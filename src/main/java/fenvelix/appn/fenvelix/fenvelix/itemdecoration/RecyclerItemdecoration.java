/*
 * Sets a left offset of minus 15 pixels on every RecyclerView item, with no other inset, shifting
 * each item 15 pixels left of its normal position.
 */
package fenvelix.appn.fenvelix.fenvelix.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecyclerItemdecoration extends RecyclerView.ItemDecoration {
    private static final int vertOverlap = -15;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(vertOverlap, 0, 0, 0);
    }
}
