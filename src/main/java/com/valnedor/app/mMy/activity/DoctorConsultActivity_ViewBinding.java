/*
 * Connects ten DoctorConsultActivity fields to views found by id under a root view. The fields are
 * images, texts, an EditText, a list and a LinearLayout row. unbind sets every one of them to
 * null. A second unbind throws IllegalStateException.
 */
package com.valnedor.app.mMy.activity;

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
 * Binds the views of DoctorConsultActivity to its fields and clears them again on unbind.
 */
public class DoctorConsultActivity_ViewBinding implements Unbinder {
  private DoctorConsultActivity target;

  public DoctorConsultActivity_ViewBinding(DoctorConsultActivity target) {
    // Without an explicit root, the activity's decor view is used, so the lookups need the content
    // view already set.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorConsultActivity_ViewBinding(final DoctorConsultActivity target, View source) {
    this.target = target;

    // Each field needs its id in the layout; if one is missing or has the wrong type,
    // IllegalStateException names that field, and the fields after it are never bound.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.only = Utils.findRequiredViewAsType(source, R.id.only, "field 'only'", TextView.class);
    // edit is the only EditText here, so it is the only bound view the user can type into.
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // putquest is a LinearLayout, so any tap handling is set on the whole row.
    target.putquest = Utils.findRequiredViewAsType(source, R.id.putquest, "field 'putquest'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
    DoctorConsultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    // All ten fields are cleared so the activity keeps no references to its views.
    target.buck = null;
    target.img = null;
    target.price = null;
    target.name = null;
    target.only = null;
    target.edit = null;
    target.recyclerView = null;
    target.putquest = null;
    target.tips = null;
    target.share = null;
  }
}
