/*
 * Implements ButterKnife's Unbinder for DevelopFragment by writing each annotated view field
 * straight into the fragment and nulling the fields again on unbind. The constructor looks up
 * every id inside source and casts the view to the field's type. findRequiredViewAsType throws if
 * an id is missing or the view has another type, and it names the quoted field in the message.
 * unbind clears its own target reference before the fields, so it works once and then throws.
 * Those nulls are what DevelopFragment's network callback checks to drop responses that arrive
 * after the view is destroyed.
 */
package com.valnedor.app.mMy.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class DevelopFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, and null means the bindings are already gone.
   */
  private DevelopFragment target;

  public DevelopFragment_ViewBinding(DevelopFragment target, View source) {
    this.target = target;

    // Each assignment needs its id present in the source view. The order doesn't matter, because
    // every field is assigned on its own.
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.goceping = Utils.findRequiredViewAsType(source, R.id.goceping, "field 'goceping'", Button.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", Button.class);
    target.article = Utils.findRequiredViewAsType(source, R.id.article, "field 'article'", Button.class);
    target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", Button.class);
    target.myposture = Utils.findRequiredViewAsType(source, R.id.myposture, "field 'myposture'", LinearLayout.class);
    target.buttontop = Utils.findRequiredViewAsType(source, R.id.buttontop, "field 'buttontop'", ImageView.class);
    target.myvistop = Utils.findRequiredViewAsType(source, R.id.myvistop, "field 'myvistop'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", ImageView.class);
    target.myvis = Utils.findRequiredViewAsType(source, R.id.myvis, "field 'myvis'", LinearLayout.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.bmi = Utils.findRequiredViewAsType(source, R.id.bmi, "field 'bmi'", TextView.class);
    // The field is datas but the view id is data. The quoted name follows the field, so a failed
    // lookup names datas.
    target.datas = Utils.findRequiredViewAsType(source, R.id.data, "field 'datas'", TextView.class);
    target.zbmi = Utils.findRequiredViewAsType(source, R.id.zbmi, "field 'zbmi'", TextView.class);
  }

  @Override
  public void unbind() {
    DevelopFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already null
    // without any notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first drops the binding's hold on the fragment and makes any later
    // unbind hit the check above.
    this.target = null;

    // The fragment's fields become null here, and DevelopFragment checks this through nodata.
    target.nodata = null;
    target.look = null;
    target.linear = null;
    target.goceping = null;
    target.recommend = null;
    target.article = null;
    target.doctor = null;
    target.myposture = null;
    target.buttontop = null;
    target.myvistop = null;
    target.button = null;
    target.myvis = null;
    target.height = null;
    target.weight = null;
    target.bmi = null;
    target.datas = null;
    target.zbmi = null;
  }
}
