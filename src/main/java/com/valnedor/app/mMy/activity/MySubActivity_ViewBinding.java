/*
 * Looks up a MySubActivity's share and buck image views, its recycler and the putquest linear
 * layout, stores them in its fields, and nulls them again on a single unbind call.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds the views of MySubActivity to its fields and clears them again on unbind.
 */
public class MySubActivity_ViewBinding implements Unbinder {
  private MySubActivity target;

  public MySubActivity_ViewBinding(MySubActivity target) {
    // Searches the window's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public MySubActivity_ViewBinding(final MySubActivity target, View source) {
    this.target = target;

    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Throws if putquest is missing from the layout or is not a LinearLayout.
    target.putquest = Utils.findRequiredViewAsType(source, R.id.putquest, "field 'putquest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySubActivity target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;
    target.buck = null;
    target.recycler = null;
    target.putquest = null;
  }
}
