/*
 * Connects SpecialDetailActivity's annotated view fields to the views in a layout and routes their
 * clicks. The constructor looks up each view by id under the source view, casts it to the field's
 * type and assigns it on the target. The two title images are wired to onViewClicked and the play
 * and full-screen buttons to onClick, each through a DebouncingOnClickListener. These clickable
 * views are also kept in fields, so that unbind can detach their listeners after nulling every
 * target field.
 */
package com.valnedor.app.mSpecial.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;
import com.valnedor.app.view.FolderTextView;
import com.valnedor.app.view.ObservableScrollView;

public class SpecialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already cleared.
   */
  private SpecialDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View mTitleLeftImageView;

  private View mTitleRightImageView;

  private View ivPlayView;

  private View fullscreenView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set for the
   * required lookups to find their views.
   */
  public SpecialDetailActivity_ViewBinding(SpecialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialDetailActivity_ViewBinding(final SpecialDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has the wrong type, instead of leaving the field null.
    target.mSpecialDetailTopbg = Utils.findRequiredViewAsType(source, R.id.m_special_detail_topbg, "field 'mSpecialDetailTopbg'", ImageView.class);
    View view;
    // For each clickable view, the view is found once, cast for the field, remembered for unbind,
    // and given a listener that forwards to the activity method.
    view = Utils.findRequiredView(source, R.id.m_title_left_image, "field 'mTitleLeftImage' and method 'onViewClicked'");
    target.mTitleLeftImage = Utils.castView(view, R.id.m_title_left_image, "field 'mTitleLeftImage'", ImageView.class);
    mTitleLeftImageView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a rapid double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleCenterText = Utils.findRequiredViewAsType(source, R.id.m_title_center_text, "field 'mTitleCenterText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_title_right_image, "field 'mTitleRightImage' and method 'onViewClicked'");
    target.mTitleRightImage = Utils.castView(view, R.id.m_title_right_image, "field 'mTitleRightImage'", ImageView.class);
    mTitleRightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.m_title_view, "field 'mTitleView'", RelativeLayout.class);
    target.mSpecialDetailTitle = Utils.findRequiredViewAsType(source, R.id.m_special_detail_title, "field 'mSpecialDetailTitle'", TextView.class);
    target.mSpecialDetailDes = Utils.findRequiredViewAsType(source, R.id.m_special_detail_des, "field 'mSpecialDetailDes'", FolderTextView.class);
    target.mSpecialDetailVideoTitle = Utils.findRequiredViewAsType(source, R.id.m_special_detail_video_title, "field 'mSpecialDetailVideoTitle'", TextView.class);
    // Fields declared as plain View use findRequiredView with no type cast.
    target.mSpecialDetailVideoLine = Utils.findRequiredView(source, R.id.m_special_detail_video_line, "field 'mSpecialDetailVideoLine'");
    target.mSpecialDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_special_detail_recycler_view, "field 'mSpecialDetailRecyclerView'", RecyclerView.class);
    target.viewSpecialDetailTitleBgView = Utils.findRequiredView(source, R.id.view_special_detail_title_bg_view, "field 'viewSpecialDetailTitleBgView'");
    target.mSpecialDetailTopview = Utils.findRequiredView(source, R.id.m_special_detail_topview, "field 'mSpecialDetailTopview'");
    target.mSpecialDetailScrollView = Utils.findRequiredViewAsType(source, R.id.m_special_detail_scroll_view, "field 'mSpecialDetailScrollView'", ObservableScrollView.class);
    target.viewSpecialDetail = Utils.findRequiredViewAsType(source, R.id.view_special_detail, "field 'viewSpecialDetail'", RelativeLayout.class);
    target.mSpecialTitleLine = Utils.findRequiredView(source, R.id.m_special_title_line, "field 'mSpecialTitleLine'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.courseplayer = Utils.findRequiredViewAsType(source, R.id.courseplayer, "field 'courseplayer'", ImageView.class);
    target.surface = Utils.findRequiredViewAsType(source, R.id.surface, "field 'surface'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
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
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SpecialDetailActivity target = this.target;
    // A second call to unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpecialDetailTopbg = null;
    target.mTitleLeftImage = null;
    target.mTitleCenterText = null;
    target.mTitleRightImage = null;
    target.mTitleView = null;
    target.mSpecialDetailTitle = null;
    target.mSpecialDetailDes = null;
    target.mSpecialDetailVideoTitle = null;
    target.mSpecialDetailVideoLine = null;
    target.mSpecialDetailRecyclerView = null;
    target.viewSpecialDetailTitleBgView = null;
    target.mSpecialDetailTopview = null;
    target.mSpecialDetailScrollView = null;
    target.viewSpecialDetail = null;
    target.mSpecialTitleLine = null;
    target.img = null;
    target.courseplayer = null;
    target.surface = null;
    target.ivPlay = null;
    target.seekBar = null;
    target.fullscreen = null;
    target.bottomContainer = null;
    target.linearlayout = null;
    target.fragment = null;

    // Removing the listeners drops the references to the activity held by the anonymous listeners.
    mTitleLeftImageView.setOnClickListener(null);
    mTitleLeftImageView = null;
    mTitleRightImageView.setOnClickListener(null);
    mTitleRightImageView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    fullscreenView.setOnClickListener(null);
    fullscreenView = null;
  }
}
