/*
 * Connects four ComeShareActivity fields to views found by id: a back image, a LinearLayout row, a
 * time text and a list. unbind sets each field to null. Calling unbind twice throws
 * IllegalStateException.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds the views of ComeShareActivity to its fields and clears them again on unbind.
 */
public class ComeShareActivity_ViewBinding implements Unbinder {
  private ComeShareActivity target;

  public ComeShareActivity_ViewBinding(ComeShareActivity target) {
    // The one-argument form uses the window's decor view as the root, so each id is searched for
    // across the whole activity layout; this works only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ComeShareActivity_ViewBinding(final ComeShareActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    // timesequ is bound as a LinearLayout, so a tap handler for it goes on the layout, not on a
    // child view.
    target.timesequ = Utils.findRequiredViewAsType(source, R.id.timesequ, "field 'timesequ'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComeShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the null check.
    this.target = null;

    target.buck = null;
    target.timesequ = null;
    target.time = null;
    target.recycler = null;
  }
}
