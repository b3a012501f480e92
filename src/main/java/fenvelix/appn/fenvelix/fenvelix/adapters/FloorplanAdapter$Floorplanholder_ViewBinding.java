/*
 * Connects the close button and the floor plan image of a FloorplanAdapter.Floorplanholder to the
 * row view. unbind() nulls both fields and throws if it is called a second time.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class FloorplanAdapter$Floorplanholder_ViewBinding implements Unbinder {
  private FloorplanAdapter.Floorplanholder target;

  public FloorplanAdapter$Floorplanholder_ViewBinding(FloorplanAdapter.Floorplanholder target,
      View source) {
    this.target = target;

    // The close view is looked up as an ImageButton here, while the document row binding looks up
    // the view with this same id as an ImageView.
    target.imgbtn_close = Utils.findRequiredViewAsType(source, R.id.imgbtn_close, "field 'imgbtn_close'", ImageButton.class);
    target.img_floorplan = Utils.findRequiredViewAsType(source, R.id.img_floorplan, "field 'img_floorplan'", ImageView.class);
  }

  @Override
  public void unbind() {
    FloorplanAdapter.Floorplanholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgbtn_close = null;
    target.img_floorplan = null;
  }
}
