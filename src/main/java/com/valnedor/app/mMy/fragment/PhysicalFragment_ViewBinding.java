/*
 * Binds the 14 view fields of PhysicalFragment to views of its inflated layout and later clears
 * them. The constructor looks up each id in source, checks its class and stores the view on the
 * fragment. unbind nulls the same 14 fields, which is why the fragment's reply handler finds
 * nodata null after onDestroyView and returns.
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

public class PhysicalFragment_ViewBinding implements Unbinder {
  private PhysicalFragment target;

  /**
   * Every lookup is required. A missing id, or a view of another class, throws with the quoted
   * field description, and any fields set before that point stay set.
   */
  public PhysicalFragment_ViewBinding(PhysicalFragment target, View source) {
    this.target = target;

    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", ImageView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", Button.class);
    target.article = Utils.findRequiredViewAsType(source, R.id.article, "field 'article'", Button.class);
    target.doctor = Utils.findRequiredViewAsType(source, R.id.doctor, "field 'doctor'", Button.class);
    target.goceping = Utils.findRequiredViewAsType(source, R.id.goceping, "field 'goceping'", Button.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    // Must be a RecyclerView, because the fragment sets a layout manager and adapter on it
    // directly.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.myposture = Utils.findRequiredViewAsType(source, R.id.myposture, "field 'myposture'", LinearLayout.class);
    target.buttontop = Utils.findRequiredViewAsType(source, R.id.buttontop, "field 'buttontop'", ImageView.class);
    target.myvistop = Utils.findRequiredViewAsType(source, R.id.myvistop, "field 'myvistop'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", ImageView.class);
    target.myvis = Utils.findRequiredViewAsType(source, R.id.myvis, "field 'myvis'", LinearLayout.class);
    target.datas = Utils.findRequiredViewAsType(source, R.id.datas, "field 'datas'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysicalFragment target = this.target;
    // target also serves as the flag for "already unbound", so a second call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the order they were bound, leaving the fragment with no references to
    // the destroyed layout's views.
    target.look = null;
    target.recommend = null;
    target.article = null;
    target.doctor = null;
    target.goceping = null;
    target.nodata = null;
    target.linear = null;
    target.recycler = null;
    target.myposture = null;
    target.buttontop = null;
    target.myvistop = null;
    target.button = null;
    target.myvis = null;
    target.datas = null;
  }
}
