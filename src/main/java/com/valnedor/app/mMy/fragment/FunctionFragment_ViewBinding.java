/*
 * Connects each view field of a FunctionFragment to the view with the matching id under a root
 * view, and later clears them. ButterKnife.bind(this, view) in FunctionFragment returns an
 * instance of this class as the fragment's Unbinder. The constructor fills all sixteen fields at
 * once, and unbind nulls the same sixteen and may be called only once.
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

public class FunctionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are bound. It is set to null on unbind, which marks the bindings as
   * cleared.
   */
  private FunctionFragment target;

  public FunctionFragment_ViewBinding(FunctionFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type under source. The quoted text names the
    // field in the exception raised when the view is missing or of another type.
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", ImageView.class);
    // The id named data fills the field named datas, so here the field name and the id differ.
    target.datas = Utils.findRequiredViewAsType(source, R.id.data, "field 'datas'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mMyHeadpic = Utils.findRequiredViewAsType(source, R.id.m_my_headpic, "field 'mMyHeadpic'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", Button.class);
    target.article = Utils.findRequiredViewAsType(source, R.id.article, "field 'article'", Button.class);
    target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", Button.class);
    target.goceping = Utils.findRequiredViewAsType(source, R.id.goceping, "field 'goceping'", Button.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.myposture = Utils.findRequiredViewAsType(source, R.id.myposture, "field 'myposture'", LinearLayout.class);
    target.buttontop = Utils.findRequiredViewAsType(source, R.id.buttontop, "field 'buttontop'", ImageView.class);
    target.myvistop = Utils.findRequiredViewAsType(source, R.id.myvistop, "field 'myvistop'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", ImageView.class);
    target.myvis = Utils.findRequiredViewAsType(source, R.id.myvis, "field 'myvis'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FunctionFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the fragment is dropped before the fields are nulled, so the binding no
    // longer holds the fragment afterwards.
    this.target = null;

    target.look = null;
    target.datas = null;
    target.title = null;
    target.mMyHeadpic = null;
    target.time = null;
    target.recommend = null;
    target.article = null;
    target.doctor = null;
    target.goceping = null;
    target.nodata = null;
    target.linear = null;
    target.myposture = null;
    target.buttontop = null;
    target.myvistop = null;
    target.button = null;
    target.myvis = null;
  }
}
