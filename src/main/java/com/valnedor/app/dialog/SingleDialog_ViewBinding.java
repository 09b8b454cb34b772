/*
 * Binds SingleDialog's five TextViews by id and clears them again on unbind. The constructor needs
 * all five ids present as TextViews, or Butterknife throws IllegalStateException. No listeners are
 * attached here, because SingleDialog sets its own in onCreateView.
 */
package com.valnedor.app.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class SingleDialog_ViewBinding implements Unbinder {
  private SingleDialog target;

  public SingleDialog_ViewBinding(SingleDialog target, View source) {
    this.target = target;

    target.mSingleTitle = Utils.findRequiredViewAsType(source, R.id.dialog_single_title, "field 'mSingleTitle'", TextView.class);
    target.mSingleContent = Utils.findRequiredViewAsType(source, R.id.dialog_single_content, "field 'mSingleContent'", TextView.class);
    target.mSingleTextContent = Utils.findRequiredViewAsType(source, R.id.dialog_single_text, "field 'mSingleTextContent'", TextView.class);
    target.mSingleBtn = Utils.findRequiredViewAsType(source, R.id.dialog_single_btn, "field 'mSingleBtn'", TextView.class);
    target.mSingleBtnTwo = Utils.findRequiredViewAsType(source, R.id.dialog_single_btn_two, "field 'mSingleBtnTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleDialog target = this.target;
    // A second unbind finds target already null and throws, since the reference is cleared before
    // the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSingleTitle = null;
    target.mSingleContent = null;
    target.mSingleTextContent = null;
    target.mSingleBtn = null;
    target.mSingleBtnTwo = null;
  }
}
