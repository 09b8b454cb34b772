/*
 * Binds the views of LoginBottomDialog's layout to the dialog's fields and routes clicks from nine
 * of them to its onViewClicked method. The constructor finds each view by id in the source view,
 * casts it, stores it on the target and, for clickable views, attaches a debounced listener while
 * keeping the view in a private field. unbind reverses this. It nulls the target's view fields,
 * detaches every listener and drops its own references. It may run only once per binding, after
 * the constructor has finished.
 */
package com.valnedor.app.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.valnedor.app.R;

public class LoginBottomDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared and makes a second
   * unbind throw.
   */
  private LoginBottomDialog target;

  /**
   * Each of these click-view fields keeps the exact view that received a listener, so unbind can
   * remove it even after the target's own field has been nulled.
   */
  private View closeClickView;

  private View registerTextClickView;

  private View sendTextClickView;

  private View visibleTextClickView;

  private View finishBtnClickView;

  private View goregisterTextClickView;

  private View forgetViewClickView;

  private View checkbtnClickView;

  private View inputagginVisibleTextClickView;

  /**
   * Every id must exist in source with the expected type, or Butterknife throws an
   * IllegalStateException that quotes the description string. Assignments run in order, so a
   * missing view stops binding partway with earlier fields already set.
   */
  public LoginBottomDialog_ViewBinding(final LoginBottomDialog target, View source) {
    this.target = target;

    target.dialogLoginProtocolText = Utils.findRequiredViewAsType(source, R.id.dialog_login_protocol_text, "field 'dialogLoginProtocolText'", TextView.class);
    target.dialogLoginNameView = Utils.findRequiredViewAsType(source, R.id.dialog_login_name_view, "field 'dialogLoginNameView'", MaterialCardView.class);
    target.dialogLoginMobileView = Utils.findRequiredViewAsType(source, R.id.dialog_login_mobile_view, "field 'dialogLoginMobileView'", MaterialCardView.class);
    target.dialogFinishView = Utils.findRequiredViewAsType(source, R.id.dialog_finish_view, "field 'dialogFinishView'", MaterialCardView.class);
    // Reused for each clickable view: it is found once with findRequiredView, then castView checks
    // its type, so the same instance is stored on the target, saved here and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_login_close, "field 'dialogLoginClose' and method 'onViewClicked'");
    target.dialogLoginClose = Utils.castView(view, R.id.dialog_login_close, "field 'dialogLoginClose'", ImageView.class);
    closeClickView = view;
    // Butterknife's debouncing listener ignores clicks until a re-enable it posts to the main
    // thread has run. Its flag is shared by all such listeners, so a double tap, or taps on two of
    // these views in quick succession, reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the target tells the nine sources apart
        // by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_login_register_text, "field 'dialogLoginRegisterText' and method 'onViewClicked'");
    target.dialogLoginRegisterText = Utils.castView(view, R.id.dialog_login_register_text, "field 'dialogLoginRegisterText'", TextView.class);
    registerTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and stores nothing in this binding.
    target.dialogLoginMobileEdit = Utils.findRequiredViewAsType(source, R.id.dialog_login_mobile_edit, "field 'dialogLoginMobileEdit'", EditText.class);
    target.dialogLoginRegistercodeEdit = Utils.findRequiredViewAsType(source, R.id.dialog_login_registercode_edit, "field 'dialogLoginRegistercodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_login_send_text, "field 'dialogLoginSendText' and method 'onViewClicked'");
    target.dialogLoginSendText = Utils.castView(view, R.id.dialog_login_send_text, "field 'dialogLoginSendText'", TextView.class);
    sendTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogLoginRegistercodeView = Utils.findRequiredViewAsType(source, R.id.dialog_login_registercode_view, "field 'dialogLoginRegistercodeView'", LinearLayout.class);
    target.dialogLoginPasswordEdit = Utils.findRequiredViewAsType(source, R.id.dialog_login_password_edit, "field 'dialogLoginPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_login_visible_text, "field 'dialogLoginVisibleText' and method 'onViewClicked'");
    target.dialogLoginVisibleText = Utils.castView(view, R.id.dialog_login_visible_text, "field 'dialogLoginVisibleText'", TextView.class);
    visibleTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogLoginPasswordView = Utils.findRequiredViewAsType(source, R.id.dialog_login_password_view, "field 'dialogLoginPasswordView'", RelativeLayout.class);
    target.dialogLoginPasswordtipsText = Utils.findRequiredViewAsType(source, R.id.dialog_login_passwordtips_text, "field 'dialogLoginPasswordtipsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_finish_btn, "field 'dialogFinishBtn' and method 'onViewClicked'");
    target.dialogFinishBtn = Utils.castView(view, R.id.dialog_finish_btn, "field 'dialogFinishBtn'", TextView.class);
    finishBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_login_goregister_text, "field 'dialogLoginGoregisterText' and method 'onViewClicked'");
    target.dialogLoginGoregisterText = Utils.castView(view, R.id.dialog_login_goregister_text, "field 'dialogLoginGoregisterText'", TextView.class);
    goregisterTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogLoginGoregisterView = Utils.findRequiredViewAsType(source, R.id.dialog_login_goregister_view, "field 'dialogLoginGoregisterView'", LinearLayout.class);
    target.dialogLoginForgetText = Utils.findRequiredViewAsType(source, R.id.dialog_login_forget_text, "field 'dialogLoginForgetText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_login_forget_view, "field 'dialogLoginForgetView' and method 'onViewClicked'");
    target.dialogLoginForgetView = Utils.castView(view, R.id.dialog_login_forget_view, "field 'dialogLoginForgetView'", LinearLayout.class);
    forgetViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_login_checkbtn, "field 'dialogLoginCheckbtn' and method 'onViewClicked'");
    target.dialogLoginCheckbtn = Utils.castView(view, R.id.dialog_login_checkbtn, "field 'dialogLoginCheckbtn'", ImageView.class);
    checkbtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogLoginAgreeText = Utils.findRequiredViewAsType(source, R.id.dialog_login_agree_text, "field 'dialogLoginAgreeText'", TextView.class);
    target.dialogLoginTitle = Utils.findRequiredViewAsType(source, R.id.dialog_login_title, "field 'dialogLoginTitle'", TextView.class);
    target.dialogLoginHaveregisterText = Utils.findRequiredViewAsType(source, R.id.dialog_login_haveregister_text, "field 'dialogLoginHaveregisterText'", TextView.class);
    target.dialogLoginProtrolView = Utils.findRequiredViewAsType(source, R.id.dialog_login_protocol_view, "field 'dialogLoginProtrolView'", LinearLayout.class);
    target.dialogLoginInputagginEdit = Utils.findRequiredViewAsType(source, R.id.dialog_login_inputaggin_edit, "field 'dialogLoginInputagginEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_login_inputaggin_visible_text, "field 'dialogLoginInputagginVisibleText' and method 'onViewClicked'");
    target.dialogLoginInputagginVisibleText = Utils.castView(view, R.id.dialog_login_inputaggin_visible_text, "field 'dialogLoginInputagginVisibleText'", TextView.class);
    inputagginVisibleTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogLoginConfirmagginView = Utils.findRequiredViewAsType(source, R.id.dialog_login_inputaggin_view, "field 'dialogLoginConfirmagginView'", RelativeLayout.class);
    target.dialogLoginNameEdit = Utils.findRequiredViewAsType(source, R.id.dialog_login_name_edit, "field 'dialogLoginNameEdit'", EditText.class);
  }

  /**
   * Clears this.target before touching any field, so a repeated call fails fast with
   * IllegalStateException instead of running the cleanup twice.
   */
  @Override
  public void unbind() {
    LoginBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the view tree be released while the dialog object
    // lives on. Code that reads these fields after unbind gets null.
    target.dialogLoginProtocolText = null;
    target.dialogLoginNameView = null;
    target.dialogLoginMobileView = null;
    target.dialogFinishView = null;
    target.dialogLoginClose = null;
    target.dialogLoginRegisterText = null;
    target.dialogLoginMobileEdit = null;
    target.dialogLoginRegistercodeEdit = null;
    target.dialogLoginSendText = null;
    target.dialogLoginRegistercodeView = null;
    target.dialogLoginPasswordEdit = null;
    target.dialogLoginVisibleText = null;
    target.dialogLoginPasswordView = null;
    target.dialogLoginPasswordtipsText = null;
    target.dialogFinishBtn = null;
    target.dialogLoginGoregisterText = null;
    target.dialogLoginGoregisterView = null;
    target.dialogLoginForgetText = null;
    target.dialogLoginForgetView = null;
    target.dialogLoginCheckbtn = null;
    target.dialogLoginAgreeText = null;
    target.dialogLoginTitle = null;
    target.dialogLoginHaveregisterText = null;
    target.dialogLoginProtrolView = null;
    target.dialogLoginInputagginEdit = null;
    target.dialogLoginInputagginVisibleText = null;
    target.dialogLoginConfirmagginView = null;
    target.dialogLoginNameEdit = null;

    // The anonymous listeners capture target, so removing them breaks the link from the views back
    // to the dialog. These calls depend on the constructor having set all nine fields, which holds
    // whenever it completed.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    registerTextClickView.setOnClickListener(null);
    registerTextClickView = null;
    sendTextClickView.setOnClickListener(null);
    sendTextClickView = null;
    visibleTextClickView.setOnClickListener(null);
    visibleTextClickView = null;
    finishBtnClickView.setOnClickListener(null);
    finishBtnClickView = null;
    goregisterTextClickView.setOnClickListener(null);
    goregisterTextClickView = null;
    forgetViewClickView.setOnClickListener(null);
    forgetViewClickView = null;
    checkbtnClickView.setOnClickListener(null);
    checkbtnClickView = null;
    inputagginVisibleTextClickView.setOnClickListener(null);
    inputagginVisibleTextClickView = null;
  }
}
