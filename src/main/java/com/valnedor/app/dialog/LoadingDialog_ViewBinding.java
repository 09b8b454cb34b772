/*
 * Binds the loading dialog's image and text views by id into its fields, typed as ImageView and
 * TextView, and attaches no listeners. unbind() clears both fields once and throws if it is called
 * again.
 */
package com.valnedor.app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    // Throws if either id is missing from source or has the wrong type, so dialog_loading must
    // contain both.
    target.dialogProgressbarLoadingImage = Utils.findRequiredViewAsType(source, R.id.dialog_progressbar_loading_image, "field 'dialogProgressbarLoadingImage'", ImageView.class);
    target.dialogProgressbarLoadingText = Utils.findRequiredViewAsType(source, R.id.dialog_progressbar_loading_text, "field 'dialogProgressbarLoadingText'", TextView.class);
  }

  @Override
  public void unbind() {
    LoadingDialog target = this.target;
    // Target is cleared before the fields, so a repeated unbind() fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogProgressbarLoadingImage = null;
    target.dialogProgressbarLoadingText = null;
  }
}
