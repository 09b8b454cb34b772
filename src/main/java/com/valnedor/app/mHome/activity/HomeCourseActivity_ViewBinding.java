/*
 * Binds HomeCourseActivity's view fields and routes clicks on its five category buttons to the
 * activity's onClick. Each category view is looked up once, cast to RadioButton, stored both on
 * the activity and in a private field here, and given a DebouncingOnClickListener. unbind clears
 * the activity fields, then uses the private references to remove the listeners. Calling unbind a
 * second time throws because the held activity is already null.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valnedor.app.R;

public class HomeCourseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null after unbind, and that is how a repeated unbind is detected.
   */
  private HomeCourseActivity target;

  /**
   * Kept so unbind can detach the listeners even after the activity's own fields are nulled.
   */
  private View allView;
  private View tiziView;
  private View yingyangView;
  private View gongnengView;
  private View tinengView;

  public HomeCourseActivity_ViewBinding(HomeCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous listeners capture it and call its onClick.
   */
  public HomeCourseActivity_ViewBinding(final HomeCourseActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    View view;
    // Found as a plain View first, because the same view both fills a field and receives a click
    // listener. The message names both in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", RadioButton.class);
    allView = view;
    // A debouncing listener, so quick repeated taps do not each trigger onClick and start several
    // reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tizi, "field 'tizi' and method 'onClick'");
    target.tizi = Utils.castView(view, R.id.tizi, "field 'tizi'", RadioButton.class);
    tiziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyang, "field 'yingyang' and method 'onClick'");
    target.yingyang = Utils.castView(view, R.id.yingyang, "field 'yingyang'", RadioButton.class);
    yingyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongneng, "field 'gongneng' and method 'onClick'");
    target.gongneng = Utils.castView(view, R.id.gongneng, "field 'gongneng'", RadioButton.class);
    gongnengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tineng, "field 'tineng' and method 'onClick'");
    target.tineng = Utils.castView(view, R.id.tineng, "field 'tineng'", RadioButton.class);
    tinengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view is only bound as a field. Its loading and item-click listeners are set by the
    // activity itself.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeCourseActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.share = null;
    target.all = null;
    target.tizi = null;
    target.yingyang = null;
    target.gongneng = null;
    target.tineng = null;
    target.recyclerview = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    allView.setOnClickListener(null);
    allView = null;
    tiziView.setOnClickListener(null);
    tiziView = null;
    yingyangView.setOnClickListener(null);
    yingyangView = null;
    gongnengView.setOnClickListener(null);
    gongnengView = null;
    tinengView.setOnClickListener(null);
    tinengView = null;
  }
}
