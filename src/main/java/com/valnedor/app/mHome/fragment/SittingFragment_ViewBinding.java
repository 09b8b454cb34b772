/*
 * Binds the goassess Button of SittingFragment: the constructor finds it by id in source and fails
 * if it is missing, and unbind sets the field back to null.
 */
package com.valnedor.app.mHome.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class SittingFragment_ViewBinding implements Unbinder {
  private SittingFragment target;

  public SittingFragment_ViewBinding(SittingFragment target, View source) {
    this.target = target;

    target.goassess = Utils.findRequiredViewAsType(source, R.id.goassess, "field 'goassess'", Button.class);
  }

  @Override
  public void unbind() {
    SittingFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goassess = null;
  }
}
