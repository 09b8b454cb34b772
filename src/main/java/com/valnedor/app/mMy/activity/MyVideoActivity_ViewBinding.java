/*
 * Looks up a MyVideoActivity's buck and share image views, recycler and two text views, stores
 * them in its fields, and nulls all five on a single unbind call.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds the views of MyVideoActivity to its fields and clears them again on unbind.
 */
public class MyVideoActivity_ViewBinding implements Unbinder {
  private MyVideoActivity target;

  public MyVideoActivity_ViewBinding(MyVideoActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyVideoActivity_ViewBinding(final MyVideoActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The title field is bound to R.id.data, not to an id named title; a layout change must keep
    // that id.
    target.title = Utils.findRequiredViewAsType(source, R.id.data, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    MyVideoActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.recycler = null;
    target.share = null;
    target.name = null;
    target.title = null;
  }
}
