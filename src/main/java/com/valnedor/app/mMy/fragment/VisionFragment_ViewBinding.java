/*
 * Binds the views of a VisionFragment to its @BindView fields and releases them. The constructor
 * looks up each id in the given root view, checks its widget type and assigns it to the fragment
 * field. unbind sets all of those fields back to null and drops the fragment. VisionFragment binds
 * in onCreateView and unbinds in onDestroyView, so its view fields are non-null only between those
 * two calls.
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

public class VisionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind.
   */
  private VisionFragment target;

  public VisionFragment_ViewBinding(VisionFragment target, View source) {
    this.target = target;

    // The datas field is looked up under id data. The quoted text names the field in the exception
    // thrown when that id is missing or the view has another type.
    target.datas = Utils.findRequiredViewAsType(source, R.id.data, "field 'datas'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", ImageView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.leftls = Utils.findRequiredViewAsType(source, R.id.leftls, "field 'leftls'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.reghtls = Utils.findRequiredViewAsType(source, R.id.reghtls, "field 'reghtls'", TextView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", Button.class);
    target.article = Utils.findRequiredViewAsType(source, R.id.article, "field 'article'", Button.class);
    target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", Button.class);
    target.goceping = Utils.findRequiredViewAsType(source, R.id.goceping, "field 'goceping'", Button.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", ImageView.class);
    target.myposture = Utils.findRequiredViewAsType(source, R.id.myposture, "field 'myposture'", LinearLayout.class);
    target.buttontop = Utils.findRequiredViewAsType(source, R.id.buttontop, "field 'buttontop'", ImageView.class);
    target.myvistop = Utils.findRequiredViewAsType(source, R.id.myvistop, "field 'myvistop'", LinearLayout.class);
    target.myvis = Utils.findRequiredViewAsType(source, R.id.myvis, "field 'myvis'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisionFragment target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer holds the destroyed views. It also lets
    // the fragment's network callback detect a destroyed view by finding nodata null.
    target.datas = null;
    target.look = null;
    target.left = null;
    target.leftls = null;
    target.right = null;
    target.reghtls = null;
    target.recommend = null;
    target.article = null;
    target.doctor = null;
    target.goceping = null;
    target.nodata = null;
    target.linear = null;
    target.button = null;
    target.myposture = null;
    target.buttontop = null;
    target.myvistop = null;
    target.myvis = null;
  }
}
