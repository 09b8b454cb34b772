/*
 * Finds the back arrow and the confirm button in the root view and stores them in
 * LoginOffActivity's fields. Both clicks go to onViewClicked through debouncing listeners, and the
 * views are kept here so unbind can remove those listeners. A missing view or a wrong type makes
 * binding throw.
 */
package com.valnedor.app.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds LoginOffActivity's back arrow and its confirm button, both routed to onViewClicked.
 */
public class LoginOffActivity_ViewBinding implements Unbinder {
  private LoginOffActivity target;

  private View viewTitleLeftImage;

  private View viewLoginOffBtn;

  public LoginOffActivity_ViewBinding(LoginOffActivity target) {
    // Binding against the decor view requires the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public LoginOffActivity_ViewBinding(final LoginOffActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.m_title_left_image, "field 'mTitleLeftImage' and method 'onViewClicked'");
    target.mTitleLeftImage = Utils.castView(view, R.id.m_title_left_image, "field 'mTitleLeftImage'", ImageView.class);
    viewTitleLeftImage = view;
    // Debounced, so a quick double tap on confirm does not send two cancel requests from the same
    // tap sequence.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_login_off_btn, "field 'mLoginOffBtn' and method 'onViewClicked'");
    target.mLoginOffBtn = Utils.castView(view, R.id.m_login_off_btn, "field 'mLoginOffBtn'", TextView.class);
    viewLoginOffBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginOffActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeftImage = null;
    target.mLoginOffBtn = null;

    // The cleared listeners no longer reference the activity, so the views cannot keep it in
    // memory.
    viewTitleLeftImage.setOnClickListener(null);
    viewTitleLeftImage = null;
    viewLoginOffBtn.setOnClickListener(null);
    viewLoginOffBtn = null;
  }
}
