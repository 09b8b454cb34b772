/*
 * Wires PlayVideoActivity's player screen: eleven view fields are looked up in the given root, and
 * the play and fullscreen views also get click listeners that pass the tapped view to
 * target.onClick. The binding keeps its own references to those two views so unbind() can remove
 * their listeners after nulling the activity's fields. Binding must happen after the content view
 * exists, and unbind() may be called only once.
 */
package com.valnedor.app.mHome.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds PlayVideoActivity's surface and control bar, and sends fullscreen and play taps to onClick.
 * unbind() undoes both.
 */
public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  /**
   * Kept only so unbind() can detach the listener; the activity's own ivPlay and fullscreen fields
   * are nulled separately.
   */
  private View fullscreenView;
  private View ivPlayView;

  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    // Reused for both clickable views: a plain findRequiredView first, then castView, so one
    // lookup serves both the field and the listener.
    View view;
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // The debouncing listener drops a repeat tap that arrives before it re-arms, so a quick double
    // tap reaches onClick once. Both buttons call the same onClick, and the passed view is what
    // separates them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time, "field 'totalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fullscreen, "field 'fullscreen' and method 'onClick'");
    target.fullscreen = Utils.castView(view, R.id.fullscreen, "field 'fullscreen'", ImageView.class);
    fullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
    target.bottomProgress = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'bottomProgress'", ProgressBar.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.surface = Utils.findRequiredViewAsType(source, R.id.surface, "field 'surface'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.share = null;
    target.fragment = null;
    target.ivPlay = null;
    target.totalTime = null;
    target.fullscreen = null;
    target.linear = null;
    target.bottomContainer = null;
    target.bottomProgress = null;
    target.seekBar = null;
    target.surface = null;

    // Listeners are removed last because the anonymous listeners capture target and would
    // otherwise keep the activity reachable from these views.
    fullscreenView.setOnClickListener(null);
    fullscreenView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
