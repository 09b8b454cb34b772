/*
 * Implements ButterKnife's Unbinder for ConstitionFragment by assigning the fragment's annotated
 * view fields directly and clearing them again. The constructor finds each view by id inside
 * source and casts it to the field's type. Utils.findRequiredViewAsType throws if a required id is
 * missing or has another type, and the quoted field name appears in that message. unbind works
 * once: it reads and nulls target first, then sets every field to null. Those nulls are what let
 * ConstitionFragment's network callback detect a destroyed view.
 */
package com.valnedor.app.mMy.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class ConstitionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and a null value marks the bindings as
   * already cleared.
   */
  private ConstitionFragment target;

  public ConstitionFragment_ViewBinding(ConstitionFragment target, View source) {
    this.target = target;

    // Each id must be present in the source view for its lookup to succeed. The order doesn't
    // matter, because every field is assigned on its own.
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", ImageView.class);
    target.goceping = Utils.findRequiredViewAsType(source, R.id.goceping, "field 'goceping'", Button.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", Button.class);
    target.article = Utils.findRequiredViewAsType(source, R.id.article, "field 'article'", Button.class);
    target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", Button.class);
    target.myposture = Utils.findRequiredViewAsType(source, R.id.myposture, "field 'myposture'", LinearLayout.class);
    target.buttontop = Utils.findRequiredViewAsType(source, R.id.buttontop, "field 'buttontop'", ImageView.class);
    target.myvistop = Utils.findRequiredViewAsType(source, R.id.myvistop, "field 'myvistop'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", ImageView.class);
    target.myvis = Utils.findRequiredViewAsType(source, R.id.myvis, "field 'myvis'", LinearLayout.class);
    target.datas = Utils.findRequiredViewAsType(source, R.id.datas, "field 'datas'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConstitionFragment target = this.target;
    // A second unbind finds target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields drops the binding's hold on the fragment, and it is
    // what makes any later unbind hit the check above.
    this.target = null;

    // From here on, every bound field on the fragment is null until it is bound again.
    target.look = null;
    target.goceping = null;
    target.nodata = null;
    target.linear = null;
    target.recommend = null;
    target.article = null;
    target.doctor = null;
    target.myposture = null;
    target.buttontop = null;
    target.myvistop = null;
    target.button = null;
    target.myvis = null;
    target.datas = null;
    target.recycler = null;
  }
}
