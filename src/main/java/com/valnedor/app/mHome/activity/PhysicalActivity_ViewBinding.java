/*
 * Connects PhysicalActivity to its layout. It looks up each annotated view by id, stores it in the
 * activity's fields, and attaches debounced click listeners to the four panels that call the
 * activity's onClick. unbind reverses this and may run only once per binding.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class PhysicalActivity_ViewBinding implements Unbinder {
  private PhysicalActivity target;

  /**
   * Panel views are kept here so unbind can detach their listeners after the activity's fields
   * have been cleared.
   */
  private View childClickView;
  private View pipilClickView;
  private View highschoolClickView;
  private View adultClickView;

  public PhysicalActivity_ViewBinding(PhysicalActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhysicalActivity_ViewBinding(final PhysicalActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    View view;
    // Each panel is looked up once, cast to LinearLayout and given a listener. A missing id or a
    // wrong view type makes binding throw, and the quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.child, "field 'child' and method 'onClick'");
    target.child = Utils.castView(view, R.id.child, "field 'child'", LinearLayout.class);
    childClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset on the main thread, so a quick double tap opens a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pipil, "field 'pipil' and method 'onClick'");
    target.pipil = Utils.castView(view, R.id.pipil, "field 'pipil'", LinearLayout.class);
    pipilClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.highschool, "field 'highschool' and method 'onClick'");
    target.highschool = Utils.castView(view, R.id.highschool, "field 'highschool'", LinearLayout.class);
    highschoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adult, "field 'adult' and method 'onClick'");
    target.adult = Utils.castView(view, R.id.adult, "field 'adult'", LinearLayout.class);
    adultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhysicalActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.share = null;
    target.child = null;
    target.pipil = null;
    target.highschool = null;
    target.adult = null;

    // Detaching the listeners drops the anonymous listeners that capture the activity, so the
    // views no longer reach it.
    childClickView.setOnClickListener(null);
    childClickView = null;
    pipilClickView.setOnClickListener(null);
    pipilClickView = null;
    highschoolClickView.setOnClickListener(null);
    highschoolClickView = null;
    adultClickView.setOnClickListener(null);
    adultClickView = null;
  }
}
