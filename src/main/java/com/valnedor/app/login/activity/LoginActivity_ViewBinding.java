/*
 * Looks up the two views in the given root, stores them in the activity's fields, and sends their
 * clicks to onViewClicked through debouncing listeners. Each view is also kept here so its
 * listener can be removed in unbind. A missing view, or one of the wrong type, makes the
 * constructor throw.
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
 * Binds LoginActivity's back arrow and its open-the-dialog button, both routed to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewTitleLeftImage;

  private View viewLoginOpenText;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The root is the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.m_title_left_image, "field 'mTitleLeftImage' and method 'onViewClicked'");
    target.mTitleLeftImage = Utils.castView(view, R.id.m_title_left_image, "field 'mTitleLeftImage'", ImageView.class);
    viewTitleLeftImage = view;
    // A debouncing listener ignores clicks that follow too closely on one another, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_login_open_text, "field 'mLoginOpenText' and method 'onViewClicked'");
    target.mLoginOpenText = Utils.castView(view, R.id.m_login_open_text, "field 'mLoginOpenText'", TextView.class);
    viewLoginOpenText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeftImage = null;
    target.mLoginOpenText = null;

    // Removing the listeners drops their hold on the activity, which the views would otherwise
    // keep alive.
    viewTitleLeftImage.setOnClickListener(null);
    viewTitleLeftImage = null;
    viewLoginOpenText.setOnClickListener(null);
    viewLoginOpenText = null;
  }
}
