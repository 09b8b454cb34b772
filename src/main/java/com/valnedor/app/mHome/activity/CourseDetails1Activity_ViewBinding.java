/*
 * Wires CourseDetails1Activity's view fields to the views with matching ids under a root view. It
 * routes clicks on the play and fullscreen views to target.onClick through debouncing listeners.
 * The one-argument constructor uses the window's decor view as that root. unbind reverses all of
 * it once: it nulls every field and both listeners, and a second call throws
 * IllegalStateException.
 */
package com.valnedor.app.mHome.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class CourseDetails1Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private CourseDetails1Activity target;

  /**
   * Kept so unbind can remove the click listener after target.ivPlay has been cleared.
   */
  private View ivPlayView;

  private View fullscreenView;

  public CourseDetails1Activity_ViewBinding(CourseDetails1Activity target) {
    // The decor view is searched at once, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetails1Activity_ViewBinding(final CourseDetails1Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // string names the field in that error.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.courseplayer = Utils.findRequiredViewAsType(source, R.id.courseplayer, "field 'courseplayer'", ImageView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldprice = Utils.findRequiredViewAsType(source, R.id.oldprice, "field 'oldprice'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.synopsis = Utils.findRequiredViewAsType(source, R.id.synopsis, "field 'synopsis'", TextView.class);
    target.currrecy = Utils.findRequiredViewAsType(source, R.id.currrecy, "field 'currrecy'", RecyclerView.class);
    target.currlin = Utils.findRequiredViewAsType(source, R.id.currlin, "field 'currlin'", LinearLayout.class);
    target.videolinear = Utils.findRequiredViewAsType(source, R.id.videolinear, "field 'videolinear'", LinearLayout.class);
    target.viplinear = Utils.findRequiredViewAsType(source, R.id.viplinear, "field 'viplinear'", LinearLayout.class);
    target.peoplerecy = Utils.findRequiredViewAsType(source, R.id.peoplerecy, "field 'peoplerecy'", RecyclerView.class);
    target.peoplelin = Utils.findRequiredViewAsType(source, R.id.peoplelin, "field 'peoplelin'", LinearLayout.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.courserecy = Utils.findRequiredViewAsType(source, R.id.courserecy, "field 'courserecy'", RecyclerView.class);
    target.courselinear = Utils.findRequiredViewAsType(source, R.id.courselinear, "field 'courselinear'", LinearLayout.class);
    target.collectimg = Utils.findRequiredViewAsType(source, R.id.collectimg, "field 'collectimg'", ImageView.class);
    target.purchas = Utils.findRequiredViewAsType(source, R.id.purchas, "field 'purchas'", TextView.class);
    target.openvip = Utils.findRequiredViewAsType(source, R.id.openvip, "field 'openvip'", TextView.class);
    target.custsever = Utils.findRequiredViewAsType(source, R.id.custsever, "field 'custsever'", TextView.class);
    target.surface = Utils.findRequiredViewAsType(source, R.id.surface, "field 'surface'", SurfaceView.class);
    // The description names both the field and the onClick method, so an error for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // Butterknife's debouncing listener collapses rapid repeated clicks into one call to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.fullscreen, "field 'fullscreen' and method 'onClick'");
    target.fullscreen = Utils.castView(view, R.id.fullscreen, "field 'fullscreen'", ImageView.class);
    fullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetails1Activity target = this.target;
    // Clearing the target first makes a repeated unbind fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.share = null;
    target.img = null;
    target.courseplayer = null;
    target.author = null;
    target.name = null;
    target.price = null;
    target.oldprice = null;
    target.count = null;
    target.synopsis = null;
    target.currrecy = null;
    target.currlin = null;
    target.videolinear = null;
    target.viplinear = null;
    target.peoplerecy = null;
    target.peoplelin = null;
    target.linearlayout = null;
    target.courserecy = null;
    target.courselinear = null;
    target.collectimg = null;
    target.purchas = null;
    target.openvip = null;
    target.custsever = null;
    target.surface = null;
    target.ivPlay = null;
    target.seekBar = null;
    target.fullscreen = null;
    target.bottomContainer = null;
    target.fragment = null;
    target.linear = null;

    // Listeners are removed through the saved views because the target's fields were already set
    // to null above.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    fullscreenView.setOnClickListener(null);
    fullscreenView = null;
  }
}
