/*
 * Fills ten fields of ConsultActivity from the given root, with no click handling set here. unbind
 * sets all ten back to null and may run only once.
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
 * Binds ConsultActivity's doctor, price, description and picture views.
 */
public class ConsultActivity_ViewBinding implements Unbinder {
  private ConsultActivity target;

  public ConsultActivity_ViewBinding(ConsultActivity target) {
    // Binding against the decor view works only after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultActivity_ViewBinding(ConsultActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or an unexpected view type throws at once, with the
    // field name in the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.only = Utils.findRequiredViewAsType(source, R.id.only, "field 'only'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.putquest = Utils.findRequiredViewAsType(source, R.id.putquest, "field 'putquest'", LinearLayout.class);
    // Here buck and putquest are LinearLayouts, so the layout must use that type for both ids or
    // the cast fails.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    ConsultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.tips = null;
    target.only = null;
    target.price = null;
    target.oldprice = null;
    target.edit = null;
    target.putquest = null;
    target.buck = null;
    target.recyclerView = null;
  }
}
