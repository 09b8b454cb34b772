/*
 * Connects MyConsultActivity's back image, share image and list to views looked up by id under a
 * root view. unbind sets the three fields to null. A second unbind throws IllegalStateException.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds the views of MyConsultActivity to its fields and clears them again on unbind.
 */
public class MyConsultActivity_ViewBinding implements Unbinder {
  private MyConsultActivity target;

  public MyConsultActivity_ViewBinding(MyConsultActivity target) {
    // With no root given, the activity's decor view is searched, so the lookups work only after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MyConsultActivity_ViewBinding(final MyConsultActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is absent or the view
    // has the wrong type.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyConsultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.buck = null;
    target.share = null;
    target.recycler = null;
  }
}
