/*
 * ButterKnife binding for AgedEvalActivity. The constructor finds four views in the source view
 * and stores them in the activity's fields. For the two clickable rows, it also keeps each view
 * and attaches a debouncing listener that forwards the tapped view to the activity's onClick.
 * unbind reverses all of this once, clearing the fields and detaching both listeners.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class AgedEvalActivity_ViewBinding implements Unbinder {
  private AgedEvalActivity target;

  /**
   * Kept so unbind can remove the listener on the nutrition row.
   */
  private View view7f0903ab;

  /**
   * Kept so unbind can remove the listener on the adugongnneg row.
   */
  private View view7f090075;

  public AgedEvalActivity_ViewBinding(AgedEvalActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AgedEvalActivity_ViewBinding(final AgedEvalActivity target, View source) {
    this.target = target;

    View view;
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", Button.class);
    // Looked up once as a plain View and then cast, so one reference serves the field, the stored
    // view and the listener.
    view = Utils.findRequiredView(source, R.id.nutrition, "field 'nutrition' and method 'onClick'");
    target.nutrition = Utils.castView(view, R.id.nutrition, "field 'nutrition'", LinearLayout.class);
    view7f0903ab = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adugongnneg, "field 'adugongnneg' and method 'onClick'");
    target.adugongnneg = Utils.castView(view, R.id.adugongnneg, "field 'adugongnneg'", LinearLayout.class);
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgedEvalActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.look = null;
    target.nutrition = null;
    target.adugongnneg = null;

    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
  }
}
