/*
 * Attaches WXBindMobileActivity's annotated fields to views found under a root view and routes
 * clicks on the back arrow and the get-code button to onViewClicked. All lookups and listener
 * setup happen in the constructor. unbind reverses that work by nulling the fields and detaching
 * both listeners, and it can succeed only once.
 */
package com.valnedor.app.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class WXBindMobileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  private WXBindMobileActivity target;

  /**
   * Kept only so unbind can remove the back arrow's click listener.
   */
  private View view7f09030a;

  /**
   * Kept only so unbind can remove the get-code button's click listener.
   */
  private View view7f0902b2;

  public WXBindMobileActivity_ViewBinding(WXBindMobileActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public WXBindMobileActivity_ViewBinding(final WXBindMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.m_title_left_image, "field 'mTitleLeftImage' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.mTitleLeftImage = Utils.castView(view, R.id.m_title_left_image, "field 'mTitleLeftImage'", ImageView.class);
    view7f09030a = view;
    // DebouncingOnClickListener drops a click that comes in before the previous accepted click has
    // been re-enabled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleCenterText = Utils.findRequiredViewAsType(source, R.id.m_title_center_text, "field 'mTitleCenterText'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.m_title_view, "field 'mTitleView'", RelativeLayout.class);
    target.mBindTitle = Utils.findRequiredViewAsType(source, R.id.m_bind_title, "field 'mBindTitle'", TextView.class);
    target.mBindMobileTitle = Utils.findRequiredViewAsType(source, R.id.m_bind_mobile_title, "field 'mBindMobileTitle'", TextView.class);
    target.mBindMobileHead = Utils.findRequiredViewAsType(source, R.id.m_bind_mobile_head, "field 'mBindMobileHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_bind_mobile_getcode, "field 'mBindMobileGetcode' and method 'onViewClicked'");
    target.mBindMobileGetcode = Utils.castView(view, R.id.m_bind_mobile_getcode, "field 'mBindMobileGetcode'", TextView.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no type check is applied.
    target.mBindMobileLine = Utils.findRequiredView(source, R.id.m_bind_mobile_line, "field 'mBindMobileLine'");
    target.mBindMobileEt = Utils.findRequiredViewAsType(source, R.id.m_bind_mobile_et, "field 'mBindMobileEt'", EditText.class);
  }

  @Override
  public void unbind() {
    WXBindMobileActivity target = this.target;
    // Makes unbind single-use: a second call throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeftImage = null;
    target.mTitleCenterText = null;
    target.mTitleView = null;
    target.mBindTitle = null;
    target.mBindMobileTitle = null;
    target.mBindMobileHead = null;
    target.mBindMobileGetcode = null;
    target.mBindMobileLine = null;
    target.mBindMobileEt = null;

    // Detaching the listeners removes the views' references to the activity held through the
    // anonymous listeners.
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
  }
}
