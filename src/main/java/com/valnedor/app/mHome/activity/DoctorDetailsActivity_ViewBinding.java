/*
 * Looks up DoctorDetailsActivity's six views by id in the given root and stores them in the
 * activity's fields, then clears them again in unbind(). The one-argument constructor searches the
 * window's decor view, so it only works after the activity has set its content view; before that
 * the first required lookup throws. unbind() can run only once per binding.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds DoctorDetailsActivity's profile views and its ask button.
 */
public class DoctorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks this binding as already cleared.
   */
  private DoctorDetailsActivity target;

  public DoctorDetailsActivity_ViewBinding(DoctorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorDetailsActivity_ViewBinding(DoctorDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is absent or the view has a
    // different class, so the layout must match these classes exactly.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.putquest = Utils.findRequiredViewAsType(source, R.id.putquest, "field 'putquest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoctorDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.img = null;
    target.name = null;
    target.title = null;
    target.time = null;
    target.putquest = null;
  }
}
