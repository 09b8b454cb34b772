/*
 * Looks up a MyTrajectActivity's buck image view, tab layout and recycler, stores them in its
 * fields, and nulls them again on a single unbind call; unlike its neighbours it binds no share
 * view.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds the views of MyTrajectActivity to its fields and clears them again on unbind.
 */
public class MyTrajectActivity_ViewBinding implements Unbinder {
  private MyTrajectActivity target;

  public MyTrajectActivity_ViewBinding(MyTrajectActivity target) {
    // The activity's content view must be set first, since the lookups search the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public MyTrajectActivity_ViewBinding(final MyTrajectActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTrajectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.buck = null;
    target.tab = null;
    target.recycler = null;
  }
}
