/*
 * Binds an EnergyTypeAdapter row holder to its layout: it looks up the check image and the energy
 * label in the row view, stores them on the holder, and makes a tap on either one call the
 * holder's checkEnergyTypes. The two clicked views are also kept here so unbind can detach their
 * listeners. Unbind can run only once; a second call throws IllegalStateException.
 */
package fenvelix.appn.fenvelix.fenvelix.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class EnergyTypeAdapter$EnergyTypeHolder_ViewBinding implements Unbinder {
  private EnergyTypeAdapter.EnergyTypeHolder target;

  private View imgCheckClickView;

  private View txtEnergyClickView;

  public EnergyTypeAdapter$EnergyTypeHolder_ViewBinding(final EnergyTypeAdapter.EnergyTypeHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the row layout has no img_check view, naming the field and
    // method in its message; castView then throws if that view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'checkEnergyTypes'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    imgCheckClickView = view;
    // The debouncing listener ignores a repeat tap that arrives before the listener re-enables
    // itself, so a quick double tap toggles the selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkEnergyTypes();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_energy, "field 'txt_energy' and method 'checkEnergyTypes'");
    target.txt_energy = Utils.castView(view, R.id.txt_energy, "field 'txt_energy'", TextView.class);
    txtEnergyClickView = view;
    // The label routes to the same toggle as the icon, so tapping either one has the same effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkEnergyTypes();
      }
    });
  }

  @Override
  public void unbind() {
    EnergyTypeAdapter.EnergyTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    target.img_check = null;
    target.txt_energy = null;

    imgCheckClickView.setOnClickListener(null);
    imgCheckClickView = null;
    txtEnergyClickView.setOnClickListener(null);
    txtEnergyClickView = null;
  }
}
