/*
 * Looks up a MyOrderDetailsActivity's share and buck image views and four text views, stores them
 * in its fields, and nulls all six on a single unbind call.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds the views of MyOrderDetailsActivity to its fields and clears them again on unbind.
 */
public class MyOrderDetailsActivity_ViewBinding implements Unbinder {
  private MyOrderDetailsActivity target;

  public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target) {
    // Needs the content view already set, since it searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderDetailsActivity_ViewBinding(final MyOrderDetailsActivity target, View source) {
    this.target = target;

    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    // Field and id names differ here: names comes from R.id.name, datas from R.id.data and types
    // from R.id.type, so renaming either side must keep this pairing.
    target.names = Utils.findRequiredViewAsType(source, R.id.name, "field 'names'", TextView.class);
    target.datas = Utils.findRequiredViewAsType(source, R.id.data, "field 'datas'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.types = Utils.findRequiredViewAsType(source, R.id.type, "field 'types'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.share = null;
    target.buck = null;
    target.names = null;
    target.datas = null;
    target.price = null;
    target.types = null;
  }
}
