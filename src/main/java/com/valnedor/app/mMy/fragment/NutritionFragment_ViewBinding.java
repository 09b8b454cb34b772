/*
 * Connects a NutritionFragment to the views of an inflated layout. The constructor looks up each
 * view by its resource id in source and stores it in the matching field of the fragment. unbind
 * later empties those same fields. Between the two calls the object holds the fragment in target.
 * unbind can succeed only once, because a second call finds target null and throws.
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
import com.valnedor.app.view.CircularProgressView;

/**
 * Implements Unbinder, so whoever keeps this object can release every bound view with a single
 * unbind call.
 */
public class NutritionFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects that the
   * bindings were already cleared.
   */
  private NutritionFragment target;

  /**
   * Every lookup uses findRequiredViewAsType. It throws, naming the field with the quoted
   * description, when the id is absent from source or the view is not of the requested class. So a
   * layout lacking any one of these 29 ids stops binding at that field.
   */
  public NutritionFragment_ViewBinding(NutritionFragment target, View source) {
    this.target = target;

    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", ImageView.class);
    target.ssjghld = Utils.findRequiredViewAsType(source, R.id.ssjghld, "field 'ssjghld'", TextView.class);
    target.sszldyh = Utils.findRequiredViewAsType(source, R.id.sszldyh, "field 'sszldyh'", TextView.class);
    target.ssxgjkd = Utils.findRequiredViewAsType(source, R.id.ssxgjkd, "field 'ssxgjkd'", TextView.class);
    target.cjyysqfsx = Utils.findRequiredViewAsType(source, R.id.cjyysqfsx, "field 'cjyysqfsx'", TextView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", Button.class);
    target.article = Utils.findRequiredViewAsType(source, R.id.article, "field 'article'", Button.class);
    target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", Button.class);
    // These four fields use the app's own CircularProgressView type, so the views at those ids
    // must be that class or a subclass for the type check to pass.
    target.yyspro = Utils.findRequiredViewAsType(source, R.id.yyspro, "field 'yyspro'", CircularProgressView.class);
    target.ssxgpro = Utils.findRequiredViewAsType(source, R.id.ssxgpro, "field 'ssxgpro'", CircularProgressView.class);
    target.sszlpro = Utils.findRequiredViewAsType(source, R.id.sszlpro, "field 'sszlpro'", CircularProgressView.class);
    target.ssjgpro = Utils.findRequiredViewAsType(source, R.id.ssjgpro, "field 'ssjgpro'", CircularProgressView.class);
    target.datas = Utils.findRequiredViewAsType(source, R.id.datas, "field 'datas'", TextView.class);
    target.hld = Utils.findRequiredViewAsType(source, R.id.hld, "field 'hld'", TextView.class);
    target.dyh = Utils.findRequiredViewAsType(source, R.id.dyh, "field 'dyh'", TextView.class);
    target.jkzs = Utils.findRequiredViewAsType(source, R.id.jkzs, "field 'jkzs'", TextView.class);
    target.fxsc = Utils.findRequiredViewAsType(source, R.id.fxsc, "field 'fxsc'", TextView.class);
    target.hldtext = Utils.findRequiredViewAsType(source, R.id.hldtext, "field 'hldtext'", TextView.class);
    target.dyhtext = Utils.findRequiredViewAsType(source, R.id.dyhtext, "field 'dyhtext'", TextView.class);
    target.jkzstext = Utils.findRequiredViewAsType(source, R.id.jkzstext, "field 'jkzstext'", TextView.class);
    target.fxsctext = Utils.findRequiredViewAsType(source, R.id.fxsctext, "field 'fxsctext'", TextView.class);
    target.myposture = Utils.findRequiredViewAsType(source, R.id.myposture, "field 'myposture'", LinearLayout.class);
    target.buttontop = Utils.findRequiredViewAsType(source, R.id.buttontop, "field 'buttontop'", ImageView.class);
    target.myvistop = Utils.findRequiredViewAsType(source, R.id.myvistop, "field 'myvistop'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.goceping = Utils.findRequiredViewAsType(source, R.id.goceping, "field 'goceping'", Button.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.myvis = Utils.findRequiredViewAsType(source, R.id.myvis, "field 'myvis'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NutritionFragment target = this.target;
    // A null target means unbind already ran, so a repeated call is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared. After this the object no longer
    // refers to the fragment, and any later call reaches the exception above.
    this.target = null;

    // Nulls the same 29 fields the constructor set, in the same order, so the fragment keeps no
    // references to views of a destroyed layout. Fragment code that runs afterwards finds these
    // fields null.
    target.look = null;
    target.ssjghld = null;
    target.sszldyh = null;
    target.ssxgjkd = null;
    target.cjyysqfsx = null;
    target.recommend = null;
    target.article = null;
    target.doctor = null;
    target.yyspro = null;
    target.ssxgpro = null;
    target.sszlpro = null;
    target.ssjgpro = null;
    target.datas = null;
    target.hld = null;
    target.dyh = null;
    target.jkzs = null;
    target.fxsc = null;
    target.hldtext = null;
    target.dyhtext = null;
    target.jkzstext = null;
    target.fxsctext = null;
    target.myposture = null;
    target.buttontop = null;
    target.myvistop = null;
    target.button = null;
    target.linear = null;
    target.goceping = null;
    target.nodata = null;
    target.myvis = null;
  }
}
