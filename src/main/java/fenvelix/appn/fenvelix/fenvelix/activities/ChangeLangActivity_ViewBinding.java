/*
 * Wires ChangeLangActivity's buttons. It finds the English and Arabic buttons, stores them in the
 * activity's fields, and attaches click listeners to those and to the back, Spanish and French
 * views. unbind detaches every listener and clears each reference. The one-argument constructor
 * roots the lookup at the window's decor view, so it needs the content view already set.
 */
package fenvelix.appn.fenvelix.fenvelix.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvelix.appn.fenvelix.fenvelix.R;

public class ChangeLangActivity_ViewBinding implements Unbinder {
  private ChangeLangActivity target;

  /**
   * Each clickable view gets one field, kept only so that unbind can remove its listener.
   */
  private View view7f090119;

  private View view7f090049;

  private View view7f090059;

  private View view7f090266;

  private View view7f0901ff;

  @UiThread
  public ChangeLangActivity_ViewBinding(ChangeLangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLangActivity_ViewBinding(final ChangeLangActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is found once and then cast; castView
    // throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.english, "field 'eng' and method 'applyEng'");
    target.eng = Utils.castView(view, R.id.english, "field 'eng'", Button.class);
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyEng();
      }
    });
    view = Utils.findRequiredView(source, R.id.arabic, "field 'arb' and method 'applyArb'");
    target.arb = Utils.castView(view, R.id.arabic, "field 'arb'", Button.class);
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyArb();
      }
    });
    // Back, Spanish and French need only listeners, so no cast is made and no activity field is
    // set.
    view = Utils.findRequiredView(source, R.id.backbutton, "method 'backPressfun'");
    view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressfun();
      }
    });
    view = Utils.findRequiredView(source, R.id.spanish, "method 'applyEspanol'");
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyEspanol();
      }
    });
    view = Utils.findRequiredView(source, R.id.french, "method 'applyfrançais'");
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyfrançais();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLangActivity target = this.target;
    // Throws if unbind has already run, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed even if the activity object lives on.
    target.eng = null;
    target.arb = null;

    // Detaching listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
  }
}
