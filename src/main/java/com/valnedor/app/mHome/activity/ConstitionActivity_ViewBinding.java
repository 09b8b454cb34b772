/*
 * ButterKnife binding for ConstitionActivity. It injects eight views. For each of the six category
 * rows, it also keeps the row view and attaches a debouncing listener that passes the tapped view
 * to the activity's onClick. The look button and back image get only their fields here and no
 * listener. unbind runs once: it clears the fields, detaches the six listeners and drops the
 * stored views.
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

public class ConstitionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks a binding that has already been cleared.
   */
  private ConstitionActivity target;

  /**
   * Row view for child, kept only so unbind can remove its listener.
   */
  private View view7f0900d8;

  /**
   * Row view for pupil, kept for unbind.
   */
  private View view7f090407;

  /**
   * Row view for physacal, kept for unbind.
   */
  private View view7f0903e2;

  /**
   * Row view for highschool, kept for unbind.
   */
  private View view7f0901fb;

  /**
   * Row view for college, kept for unbind.
   */
  private View view7f0900f3;

  /**
   * Row view for adult, kept for unbind.
   */
  private View view7f090076;

  public ConstitionActivity_ViewBinding(ConstitionActivity target) {
    // Searches the window's decor view, so the content layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call it. They keep a reference to the activity
   * until unbind removes them.
   */
  public ConstitionActivity_ViewBinding(final ConstitionActivity target, View source) {
    this.target = target;

    View view;
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", Button.class);
    // The description names both the field and the onClick method, so the exception for a missing
    // row reports both uses.
    view = Utils.findRequiredView(source, R.id.child, "field 'child' and method 'onClick'");
    target.child = Utils.castView(view, R.id.child, "field 'child'", LinearLayout.class);
    view7f0900d8 = view;
    // The listener passes the tapped view itself, which lets onClick switch on view.getId to tell
    // the six rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pupil, "field 'pupil' and method 'onClick'");
    target.pupil = Utils.castView(view, R.id.pupil, "field 'pupil'", LinearLayout.class);
    view7f090407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.physacal, "field 'physacal' and method 'onClick'");
    target.physacal = Utils.castView(view, R.id.physacal, "field 'physacal'", LinearLayout.class);
    view7f0903e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.highschool, "field 'highschool' and method 'onClick'");
    target.highschool = Utils.castView(view, R.id.highschool, "field 'highschool'", LinearLayout.class);
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.college, "field 'college' and method 'onClick'");
    target.college = Utils.castView(view, R.id.college, "field 'college'", LinearLayout.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adult, "field 'adult' and method 'onClick'");
    target.adult = Utils.castView(view, R.id.adult, "field 'adult'", LinearLayout.class);
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConstitionActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.look = null;
    target.child = null;
    target.pupil = null;
    target.physacal = null;
    target.highschool = null;
    target.college = null;
    target.adult = null;

    // The listeners capture the activity, so they are removed; otherwise the views would still
    // reach it after unbind.
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
  }
}
