/*
 * Connects a MainActivity to the views in its window. The constructor looks up each view by id and
 * stores it in an activity field, and gives nine views a debounced click listener that calls the
 * activity's onViewClicked. unbind reverses all of this. The binding keeps the activity in target
 * and the clickable views in its own fields. unbind may run only once after construction: a second
 * call finds target null and throws.
 */
package com.valnedor.app.aMain;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its sign that the bindings
   * are already gone.
   */
  private MainActivity target;

  /**
   * The view fields are kept so unbind can still reach the clickable views to detach their
   * listeners after it has nulled the activity's fields.
   */
  private View view_clean;

  private View view_edituser;

  private View view_m_setting_contact_text;

  private View view_m_setting_loginout;

  private View view_password;

  private View view_xieyi;

  private View view_yinsi;

  private View view_myorder;

  /**
   * The account view has no activity field, so this is the only reference the binding holds to it.
   */
  private View view_account;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView.
   * BaseActivity.onCreate calls setContentView before ButterKnife.bind.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is by id under source; the first id that is missing or has the wrong type throws
   * and stops the binding there. The quoted text names the field or method in that error message.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast to the given widget class in one call.
    target.viewMainHome = Utils.findRequiredViewAsType(source, R.id.view_main_home, "field 'viewMainHome'", RelativeLayout.class);
    target.viewSettingMenu = Utils.findRequiredViewAsType(source, R.id.view_setting_menu, "field 'viewSettingMenu'", RelativeLayout.class);
    target.viewDrawerLayout = Utils.findRequiredViewAsType(source, R.id.view_drawer_layout, "field 'viewDrawerLayout'", DrawerLayout.class);
    target.mainFragmentContentFrameLayout = Utils.findRequiredViewAsType(source, R.id.main_fragment_content_frame_layout, "field 'mainFragmentContentFrameLayout'", FrameLayout.class);
    target.mainBottomBarTips1ImageView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips1_image_view, "field 'mainBottomBarTips1ImageView'", ImageView.class);
    target.mainBottomBarTips1TextView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips1_text_view, "field 'mainBottomBarTips1TextView'", TextView.class);
    target.mMainBottomBarTips1LinearLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips1_linear_layout, "field 'mMainBottomBarTips1LinearLayout'", LinearLayout.class);
    target.mainBottomBarTips2ImageView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips2_image_view, "field 'mainBottomBarTips2ImageView'", ImageView.class);
    target.mainBottomBarTips2TextView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips2_text_view, "field 'mainBottomBarTips2TextView'", TextView.class);
    target.mMainBottomBarTips2LinearLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips2_linear_layout, "field 'mMainBottomBarTips2LinearLayout'", LinearLayout.class);
    target.mainBottomBarTips3ImageView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips3_image_view, "field 'mainBottomBarTips3ImageView'", ImageView.class);
    target.mainBottomBarTips3TextView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips3_text_view, "field 'mainBottomBarTips3TextView'", TextView.class);
    target.mMainBottomBarTips3LinearLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips3_linear_layout, "field 'mMainBottomBarTips3LinearLayout'", LinearLayout.class);
    target.mainBottomBarTips4ImageView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips4_image_view, "field 'mainBottomBarTips4ImageView'", ImageView.class);
    target.mainBottomBarTips4TextView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips4_text_view, "field 'mainBottomBarTips4TextView'", TextView.class);
    target.mMainBottomBarTips4LinearLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips4_linear_layout, "field 'mMainBottomBarTips4LinearLayout'", LinearLayout.class);
    target.mainBottomBarTips5ImageView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips5_image_view, "field 'mainBottomBarTips5ImageView'", ImageView.class);
    target.mainBottomBarTips5TextView = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips5_text_view, "field 'mainBottomBarTips5TextView'", TextView.class);
    target.mMainBottomBarTips5LinearLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_tips5_linear_layout, "field 'mMainBottomBarTips5LinearLayout'", LinearLayout.class);
    // mainBottomBarLine is taken as a plain View, so no class check is made.
    target.mainBottomBarLine = Utils.findRequiredView(source, R.id.main_bottom_bar_line, "field 'mainBottomBarLine'");
    target.mainBottomBarLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_linear_layout, "field 'mainBottomBarLinearLayout'", LinearLayout.class);
    target.mSettingHeadpic = Utils.findRequiredViewAsType(source, R.id.m_setting_headpic, "field 'mSettingHeadpic'", ImageView.class);
    target.mSettingName = Utils.findRequiredViewAsType(source, R.id.m_setting_name, "field 'mSettingName'", TextView.class);
    target.mSettingTop = Utils.findRequiredViewAsType(source, R.id.m_setting_top, "field 'mSettingTop'", LinearLayout.class);
    target.mSettingContactMode = Utils.findRequiredViewAsType(source, R.id.m_setting_contact_mode, "field 'mSettingContactMode'", TextView.class);
    // The lookup and the cast are split so that the uncast view can also be kept for its listener.
    // The description names both the field and the click method, so a failure points at either
    // use.
    view = Utils.findRequiredView(source, R.id.m_setting_contact_text, "field 'mSettingContactText' and method 'onViewClicked'");
    target.mSettingContactText = Utils.castView(view, R.id.m_setting_contact_text, "field 'mSettingContactText'", TextView.class);
    view_m_setting_contact_text = view;
    // DebouncingOnClickListener forwards a click to doClick and ignores further debounced clicks
    // until the main thread has finished handling it. A double tap therefore reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method with the clicked view, so MainActivity tells
        // the nine sources apart only by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.mSettingOpen = Utils.findRequiredViewAsType(source, R.id.m_setting_open, "field 'mSettingOpen'", LinearLayout.class);
    target.mSettingFeedback = Utils.findRequiredViewAsType(source, R.id.m_setting_feedback, "field 'mSettingFeedback'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_setting_loginout, "field 'mSettingLoginout' and method 'onViewClicked'");
    target.mSettingLoginout = Utils.castView(view, R.id.m_setting_loginout, "field 'mSettingLoginout'", TextView.class);
    view_m_setting_loginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onViewClicked'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", TextView.class);
    view_clean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edituser, "field 'edituser' and method 'onViewClicked'");
    target.edituser = Utils.castView(view, R.id.edituser, "field 'edituser'", TextView.class);
    view_edituser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onViewClicked'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", TextView.class);
    view_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    view_xieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'onViewClicked'");
    target.yinsi = Utils.castView(view, R.id.yinsi, "field 'yinsi'", TextView.class);
    view_yinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myorder, "field 'myorder' and method 'onViewClicked'");
    target.myorder = Utils.castView(view, R.id.myorder, "field 'myorder'", TextView.class);
    view_myorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: no activity field receives it, and view_account is its sole
    // holder.
    view = Utils.findRequiredView(source, R.id.account, "method 'onViewClicked'");
    view_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be cleared before the activity's fields are.
    MainActivity target = this.target;
    // Guards against a second unbind, after which the fields used below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means later access from MainActivity sees null rather
    // than views from a torn-down layout.
    target.viewMainHome = null;
    target.viewSettingMenu = null;
    target.viewDrawerLayout = null;
    target.mainFragmentContentFrameLayout = null;
    target.mainBottomBarTips1ImageView = null;
    target.mainBottomBarTips1TextView = null;
    target.mMainBottomBarTips1LinearLayout = null;
    target.mainBottomBarTips2ImageView = null;
    target.mainBottomBarTips2TextView = null;
    target.mMainBottomBarTips2LinearLayout = null;
    target.mainBottomBarTips3ImageView = null;
    target.mainBottomBarTips3TextView = null;
    target.mMainBottomBarTips3LinearLayout = null;
    target.mainBottomBarTips4ImageView = null;
    target.mainBottomBarTips4TextView = null;
    target.mMainBottomBarTips4LinearLayout = null;
    target.mainBottomBarTips5ImageView = null;
    target.mainBottomBarTips5TextView = null;
    target.mMainBottomBarTips5LinearLayout = null;
    target.mainBottomBarLine = null;
    target.mainBottomBarLinearLayout = null;
    target.mSettingHeadpic = null;
    target.mSettingName = null;
    target.mSettingTop = null;
    target.mSettingContactMode = null;
    target.mSettingContactText = null;
    target.mSettingOpen = null;
    target.mSettingFeedback = null;
    target.mSettingLoginout = null;
    target.clean = null;
    target.edituser = null;
    target.password = null;
    target.xieyi = null;
    target.yinsi = null;
    target.myorder = null;
    // Each listener captures target, so removing it stops a surviving view from keeping the
    // activity reachable.
    view_clean.setOnClickListener(null);
    view_clean = null;
    view_edituser.setOnClickListener(null);
    view_edituser = null;
    view_m_setting_contact_text.setOnClickListener(null);
    view_m_setting_contact_text = null;
    view_m_setting_loginout.setOnClickListener(null);
    view_m_setting_loginout = null;
    view_password.setOnClickListener(null);
    view_password = null;
    view_xieyi.setOnClickListener(null);
    view_xieyi = null;
    view_yinsi.setOnClickListener(null);
    view_yinsi = null;
    view_myorder.setOnClickListener(null);
    view_myorder = null;
    view_account.setOnClickListener(null);
    view_account = null;
  }
}
