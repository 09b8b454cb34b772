/*
 * Binds the goassess Button of a WalkingFragment from its root view, and unbind clears both the
 * field and the target. A missing view or one that is not a Button fails at bind time.
 */
package com.valnedor.app.mHome.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class WalkingFragment_ViewBinding implements Unbinder {
  private WalkingFragment target;

  public WalkingFragment_ViewBinding(WalkingFragment target, View source) {
    this.target = target;

    target.goassess = Utils.findRequiredViewAsType(source, R.id.goassess, "field 'goassess'", Button.class);
  }

  @Override
  public void unbind() {
    WalkingFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goassess = null;
  }
}
