/*
 * Fills `MyVipActivity`'s injected view fields from a root view by id and type, and clears those
 * fields again on `unbind`. Each lookup uses `Utils.findRequiredViewAsType`, so a missing id or a
 * mismatched view class fails at binding time rather than later.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class MyVipActivity_ViewBinding implements Unbinder {
  private MyVipActivity target;

  public MyVipActivity_ViewBinding(MyVipActivity target) {
    // Uses the activity's decor view as the search root, so every bound id must be somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MyVipActivity_ViewBinding(MyVipActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.vips = Utils.findRequiredViewAsType(source, R.id.vips, "field 'vips'", TextView.class);
    target.oriprice = Utils.findRequiredViewAsType(source, R.id.oriprice, "field 'oriprice'", TextView.class);
    target.pricetext = Utils.findRequiredViewAsType(source, R.id.pricetext, "field 'pricetext'", TextView.class);
    target.dialogLoginCheckbtn = Utils.findRequiredViewAsType(source, R.id.dialog_login_checkbtn, "field 'dialogLoginCheckbtn'", ImageView.class);
    target.dialogLoginProtocolText = Utils.findRequiredViewAsType(source, R.id.dialog_login_protocol_text, "field 'dialogLoginProtocolText'", TextView.class);
    target.dialogLoginProtrolView = Utils.findRequiredViewAsType(source, R.id.dialog_login_protocol_view, "field 'dialogLoginProtrolView'", LinearLayout.class);
  }

  /**
   * Nulls every bound field and forgets the target. A second call finds `target` null and throws
   * `IllegalStateException`.
   */
  @Override
  public void unbind() {
    MyVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.pay = null;
    target.vips = null;
    target.oriprice = null;
    target.pricetext = null;
    target.dialogLoginCheckbtn = null;
    target.dialogLoginProtocolText = null;
    target.dialogLoginProtrolView = null;
  }
}
