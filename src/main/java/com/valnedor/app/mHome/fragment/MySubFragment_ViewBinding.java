/*
 * Connects MySubFragment's recycler and putquest fields to views found by id under the given root
 * view. putquest is bound as a LinearLayout, not a button, so any click handling is set on the
 * layout itself. unbind sets both to null and throws if called again.
 */
package com.valnedor.app.mHome.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds MySubFragment's subscribed-article list and its subscribe row.
 */
public class MySubFragment_ViewBinding implements Unbinder {
  private MySubFragment target;

  public MySubFragment_ViewBinding(MySubFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is absent from source or the view
    // has the wrong type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.putquest = Utils.findRequiredViewAsType(source, R.id.putquest, "field 'putquest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled here, a second unbind fails at the check above.
    this.target = null;

    target.recycler = null;
    target.putquest = null;
  }
}
