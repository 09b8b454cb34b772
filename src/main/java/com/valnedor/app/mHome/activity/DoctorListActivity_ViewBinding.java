/*
 * Finds DoctorListActivity's back row and RecyclerView in the given root and assigns them to its
 * fields; unbind() nulls them again so the activity stops holding the views. Lookups run in
 * constructor order and stop at the first missing id.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds DoctorListActivity's back button and doctor list.
 */
public class DoctorListActivity_ViewBinding implements Unbinder {
  private DoctorListActivity target;

  public DoctorListActivity_ViewBinding(DoctorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoctorListActivity_ViewBinding(DoctorListActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoctorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() hit the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.buck = null;
    target.recycler = null;
  }
}
