/*
 * Connects MyCurricuActivity to its layout. It finds each bound view by id, stores it in the
 * activity's fields, and routes clicks on the five radio buttons to the activity's single onClick.
 * unbind reverses all of this and may run only once.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class MyCurricuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker for already-cleared bindings.
   */
  private MyCurricuActivity target;

  /**
   * Keeps the tizi button so unbind can remove its listener. The four fields below do the same for
   * yingyang, gongneng, tineng and all.
   */
  private View view7f090514;

  private View view7f0905cb;

  private View view7f0901cc;

  private View view7f090506;

  private View view7f09008b;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window.
   */
  public MyCurricuActivity_ViewBinding(MyCurricuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCurricuActivity_ViewBinding(final MyCurricuActivity target, View source) {
    this.target = target;

    View view;
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    // The required lookup fails with this field-and-method description if the id is missing from
    // the layout, and castView then checks that the view is a RadioButton.
    view = Utils.findRequiredView(source, R.id.tizi, "field 'tizi' and method 'onClick'");
    target.tizi = Utils.castView(view, R.id.tizi, "field 'tizi'", RadioButton.class);
    view7f090514 = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one and
    // forwards the rest to onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyang, "field 'yingyang' and method 'onClick'");
    target.yingyang = Utils.castView(view, R.id.yingyang, "field 'yingyang'", RadioButton.class);
    view7f0905cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongneng, "field 'gongneng' and method 'onClick'");
    target.gongneng = Utils.castView(view, R.id.gongneng, "field 'gongneng'", RadioButton.class);
    view7f0901cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tineng, "field 'tineng' and method 'onClick'");
    target.tineng = Utils.castView(view, R.id.tineng, "field 'tineng'", RadioButton.class);
    view7f090506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", RadioButton.class);
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCurricuActivity target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.buck = null;
    target.share = null;
    target.tizi = null;
    target.yingyang = null;
    target.gongneng = null;
    target.tineng = null;
    target.recyclerview = null;
    target.recycler = null;
    target.all = null;

    // Listeners are removed from the kept views before the references are dropped, so no further
    // click reaches the activity's onClick through this binding.
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
    view7f0901cc.setOnClickListener(null);
    view7f0901cc = null;
    view7f090506.setOnClickListener(null);
    view7f090506 = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
  }
}
