/*
 * Binds CourseOrderActivity's ten view fields from a root view and clears them again on unbind,
 * with no click listeners attached here. The constructor throws if a required id is missing or its
 * view is of the wrong class. unbind may run once, and a second call throws.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class CourseOrderActivity_ViewBinding implements Unbinder {
  private CourseOrderActivity target;

  /**
   * Uses the window decor view as the root, so the activity's content must be set before this
   * runs.
   */
  public CourseOrderActivity_ViewBinding(CourseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseOrderActivity_ViewBinding(CourseOrderActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    // Field names differ from ids here: names reads R.id.name, and payprice reads R.id.price as a
    // Button.
    target.names = Utils.findRequiredViewAsType(source, R.id.name, "field 'names'", TextView.class);
    target.orderprice = Utils.findRequiredViewAsType(source, R.id.orderprice, "field 'orderprice'", TextView.class);
    target.wxcheck = Utils.findRequiredViewAsType(source, R.id.wxcheck, "field 'wxcheck'", CheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.payprice = Utils.findRequiredViewAsType(source, R.id.price, "field 'payprice'", Button.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.ordername = Utils.findRequiredViewAsType(source, R.id.ordername, "field 'ordername'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulls target before the fields, so a repeated unbind throws instead of running twice.
    CourseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.share = null;
    target.names = null;
    target.orderprice = null;
    target.wxcheck = null;
    target.title = null;
    target.payprice = null;
    target.pay = null;
    target.img = null;
    target.ordername = null;
  }
}
