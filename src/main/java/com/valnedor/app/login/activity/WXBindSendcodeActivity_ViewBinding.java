/*
 * Attaches WXBindSendcodeActivity's annotated fields to views under a root view and routes clicks
 * on the back arrow and the resend button to onViewClicked. All lookups and listener setup happen
 * in the constructor. unbind nulls every field and detaches both listeners, and it can run
 * successfully only once.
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

public class WXBindSendcodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private WXBindSendcodeActivity target;

  /**
   * Kept only so unbind can remove the back arrow's click listener.
   */
  private View view7f09030a;

  /**
   * Kept only so unbind can remove the resend button's click listener.
   */
  private View view7f0902f4;

  public WXBindSendcodeActivity_ViewBinding(WXBindSendcodeActivity target) {
    // Uses the decor view as the search root, so each id must be present in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public WXBindSendcodeActivity_ViewBinding(final WXBindSendcodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.m_title_left_image, "field 'mTitleLeftImage' and method 'onViewClicked'");
    target.mTitleLeftImage = Utils.castView(view, R.id.m_title_left_image, "field 'mTitleLeftImage'", ImageView.class);
    view7f09030a = view;
    // The debouncing listener drops a click that arrives before the previous accepted one is
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleCenterText = Utils.findRequiredViewAsType(source, R.id.m_title_center_text, "field 'mTitleCenterText'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.m_title_view, "field 'mTitleView'", RelativeLayout.class);
    target.mSendcodeTitle1 = Utils.findRequiredViewAsType(source, R.id.m_sendcode_title1, "field 'mSendcodeTitle1'", TextView.class);
    target.mSendcodeTitle2 = Utils.findRequiredViewAsType(source, R.id.m_sendcode_title2, "field 'mSendcodeTitle2'", TextView.class);
    // The resend view is held as a TextView and also used as a click target; the activity turns it
    // on and off during the countdown.
    view = Utils.findRequiredView(source, R.id.m_sendcode_getaggin, "field 'mSendcodeGetaggin' and method 'onViewClicked'");
    target.mSendcodeGetaggin = Utils.castView(view, R.id.m_sendcode_getaggin, "field 'mSendcodeGetaggin'", TextView.class);
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check.
    target.mBindSendcodeLine = Utils.findRequiredView(source, R.id.m_bind_sendcode_line, "field 'mBindSendcodeLine'");
    target.mBindSendcodeEt = Utils.findRequiredViewAsType(source, R.id.m_bind_sendcode_et, "field 'mBindSendcodeEt'", EditText.class);
    target.mBindSendcodeText = Utils.findRequiredViewAsType(source, R.id.m_bind_sendcode_text, "field 'mBindSendcodeText'", TextView.class);
  }

  @Override
  public void unbind() {
    WXBindSendcodeActivity target = this.target;
    // A second unbind call throws here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleLeftImage = null;
    target.mTitleCenterText = null;
    target.mTitleView = null;
    target.mSendcodeTitle1 = null;
    target.mSendcodeTitle2 = null;
    target.mSendcodeGetaggin = null;
    target.mBindSendcodeLine = null;
    target.mBindSendcodeEt = null;
    target.mBindSendcodeText = null;

    // Removing both listeners breaks the link from the views back to the activity through the
    // anonymous listeners.
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
  }
}
