/*
 * Binds the body photo screen's views to BodyPhotoActivity fields by id: twenty fields in all,
 * eight of which also get a click listener that forwards to target.onClick. The constructor keeps
 * each clickable view in its own field so unbind can later remove the listener; views bound
 * without a listener need no such field. unbind then nulls all twenty activity fields, detaches
 * the eight listeners and drops the held views, and it may run only once per binding.
 */
package com.valnedor.app.mTest.activity;

import android.view.View;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class BodyPhotoActivity_ViewBinding implements Unbinder {
  private BodyPhotoActivity target;

  /**
   * Kept only so unbind can detach listeners; each is set once in the constructor, next to its
   * matching activity field.
   */
  private View view_m_evaluate_commit_btn;

  private View view_courseplayer;

  private View view_fullscreen;

  private View view_m_evaluate_use_show;

  private View view_m_evaluate_front;

  private View view_iv_play;

  private View view_m_evaluate_left;

  private View view_m_evaluate_back;

  /**
   * Searches the activity's decor view, so the content view must already be set or every lookup
   * below throws.
   */
  public BodyPhotoActivity_ViewBinding(BodyPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BodyPhotoActivity_ViewBinding(final BodyPhotoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each value is copied into its view_ field before the
    // next lookup overwrites it.
    View view;
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    // Clickable views take two steps: findRequiredView fetches the view, then castView checks its
    // type, so a wrong type throws with the field name in the message.
    view = Utils.findRequiredView(source, R.id.m_evaluate_front, "field 'mEvaluateFront' and method 'onClick'");
    target.mEvaluateFront = Utils.castView(view, R.id.m_evaluate_front, "field 'mEvaluateFront'", CardView.class);
    view_m_evaluate_front = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled on the main
    // thread, which shields onClick from double taps. This state is shared by all such listeners,
    // so a tap on one view can swallow a near-instant tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, so it has to tell the views apart from the
        // passed view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_evaluate_left, "field 'mEvaluateLeft' and method 'onClick'");
    target.mEvaluateLeft = Utils.castView(view, R.id.m_evaluate_left, "field 'mEvaluateLeft'", CardView.class);
    view_m_evaluate_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_evaluate_back, "field 'mEvaluateBack' and method 'onClick'");
    target.mEvaluateBack = Utils.castView(view, R.id.m_evaluate_back, "field 'mEvaluateBack'", CardView.class);
    view_m_evaluate_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_evaluate_commit_btn, "field 'mEvaluateCommitBtn' and method 'onClick'");
    target.mEvaluateCommitBtn = Utils.castView(view, R.id.m_evaluate_commit_btn, "field 'mEvaluateCommitBtn'", TextView.class);
    view_m_evaluate_commit_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_evaluate_use_show, "field 'mEvaluateUseShow' and method 'onClick'");
    target.mEvaluateUseShow = Utils.castView(view, R.id.m_evaluate_use_show, "field 'mEvaluateUseShow'", TextView.class);
    view_m_evaluate_use_show = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so they need no view_ field, and unbind only nulls them.
    target.ivBodyFront = Utils.findRequiredViewAsType(source, R.id.ivBodyFront, "field 'ivBodyFront'", RoundedImageView.class);
    target.ivBodyLeft = Utils.findRequiredViewAsType(source, R.id.ivBodyLeft, "field 'ivBodyLeft'", RoundedImageView.class);
    target.ivBodyBack = Utils.findRequiredViewAsType(source, R.id.ivBodyBack, "field 'ivBodyBack'", RoundedImageView.class);
    target.tvBodyDesc = Utils.findRequiredViewAsType(source, R.id.tvBodyDesc, "field 'tvBodyDesc'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.courseplayer, "field 'courseplayer' and method 'onClick'");
    target.courseplayer = Utils.castView(view, R.id.courseplayer, "field 'courseplayer'", ImageView.class);
    view_courseplayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fullscreen, "field 'fullscreen' and method 'onClick'");
    target.fullscreen = Utils.castView(view, R.id.fullscreen, "field 'fullscreen'", ImageView.class);
    view_fullscreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.surface = Utils.findRequiredViewAsType(source, R.id.surface, "field 'surface'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view_iv_play = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A FrameLayout container; this binding only fetches it and adds nothing to it.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BodyPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the guard and throw rather than run twice.
    this.target = null;

    target.buck = null;
    target.mEvaluateFront = null;
    target.mEvaluateLeft = null;
    target.mEvaluateBack = null;
    target.mEvaluateCommitBtn = null;
    target.mEvaluateUseShow = null;
    target.ivBodyFront = null;
    target.ivBodyLeft = null;
    target.ivBodyBack = null;
    target.tvBodyDesc = null;
    target.img = null;
    target.courseplayer = null;
    target.textView1 = null;
    target.share = null;
    target.fullscreen = null;
    target.seekBar = null;
    target.surface = null;
    target.ivPlay = null;
    target.fragment = null;
    target.bottomContainer = null;
    // Each anonymous listener captured target, so removing it stops the still-live views from
    // calling into, and holding, the unbound activity.
    view_m_evaluate_commit_btn.setOnClickListener(null);
    view_m_evaluate_commit_btn = null;
    view_courseplayer.setOnClickListener(null);
    view_courseplayer = null;
    view_fullscreen.setOnClickListener(null);
    view_fullscreen = null;
    view_m_evaluate_use_show.setOnClickListener(null);
    view_m_evaluate_use_show = null;
    view_m_evaluate_front.setOnClickListener(null);
    view_m_evaluate_front = null;
    view_iv_play.setOnClickListener(null);
    view_iv_play = null;
    view_m_evaluate_left.setOnClickListener(null);
    view_m_evaluate_left = null;
    view_m_evaluate_back.setOnClickListener(null);
    view_m_evaluate_back = null;
  }
}
