/*
 * Assigns PutSquareActivity's seven view fields from the given root in constructor order and
 * clears them in unbind(). No click listeners are set here, so taps on putquest or buck are not
 * wired by this binding.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds PutSquareActivity's question box, submit row, picture grid and doctor strip. Each lookup
 * throws if its id is missing or has another type.
 */
public class PutSquareActivity_ViewBinding implements Unbinder {
  private PutSquareActivity target;

  public PutSquareActivity_ViewBinding(PutSquareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutSquareActivity_ViewBinding(PutSquareActivity target, View source) {
    this.target = target;

    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.putquest = Utils.findRequiredViewAsType(source, R.id.putquest, "field 'putquest'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    // Two separate lists: recyclerView and recycler come from different ids, and since both are
    // RecyclerViews, swapping the ids in the layout would bind each list to the other field
    // without any error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PutSquareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind() throws before touching any field.
    this.target = null;

    target.edit = null;
    target.putquest = null;
    target.share = null;
    target.buck = null;
    target.recyclerView = null;
    target.tips = null;
    target.recycler = null;
  }
}
