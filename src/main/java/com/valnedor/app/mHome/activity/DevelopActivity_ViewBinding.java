/*
 * Looks up twenty-three views by resource id inside a root view, casts each to its expected widget
 * type and stores it in the matching field of a DevelopActivity. unbind later sets every one of
 * those fields back to null. The one-argument constructor uses the window's decor view as the
 * root, so it only finds the views once the activity's content layout is in place. unbind may be
 * called once; a second call throws because the target reference is already gone.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class DevelopActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled; it stays set until unbind, and null afterwards
   * means the bindings are already cleared.
   */
  private DevelopActivity target;

  public DevelopActivity_ViewBinding(DevelopActivity target) {
    // The decor view is the top of the window's view tree, so searching from it reaches every view
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public DevelopActivity_ViewBinding(DevelopActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or it is not of the given class; the
    // quoted text names the field in that error message.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.addtext = Utils.findRequiredViewAsType(source, R.id.addtext, "field 'addtext'", LinearLayout.class);
    target.textpeo = Utils.findRequiredViewAsType(source, R.id.textpeo, "field 'textpeo'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    // The field is named datas but is looked up under R.id.data, so renaming either side must keep
    // this pairing.
    target.datas = Utils.findRequiredViewAsType(source, R.id.data, "field 'datas'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.textsex = Utils.findRequiredViewAsType(source, R.id.textsex, "field 'textsex'", TextView.class);
    target.textage = Utils.findRequiredViewAsType(source, R.id.textage, "field 'textage'", TextView.class);
    target.textheight = Utils.findRequiredViewAsType(source, R.id.textheight, "field 'textheight'", TextView.class);
    target.textweight = Utils.findRequiredViewAsType(source, R.id.textweight, "field 'textweight'", TextView.class);
    target.modify = Utils.findRequiredViewAsType(source, R.id.modify, "field 'modify'", TextView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.wait = Utils.findRequiredViewAsType(source, R.id.wait, "field 'wait'", EditText.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", Button.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.openvip = Utils.findRequiredViewAsType(source, R.id.openvip, "field 'openvip'", Button.class);
    target.custsever = Utils.findRequiredViewAsType(source, R.id.custsever, "field 'custsever'", TextView.class);
    target.freetime = Utils.findRequiredViewAsType(source, R.id.freetime, "field 'freetime'", TextView.class);
  }

  @Override
  public void unbind() {
    DevelopActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity whatever happens next.
    this.target = null;

    target.buck = null;
    target.share = null;
    target.addtext = null;
    target.textpeo = null;
    target.name = null;
    target.sex = null;
    target.datas = null;
    target.height = null;
    target.weight = null;
    target.textname = null;
    target.textsex = null;
    target.textage = null;
    target.textheight = null;
    target.textweight = null;
    target.modify = null;
    target.grade = null;
    target.pay = null;
    target.wait = null;
    target.look = null;
    target.price = null;
    target.openvip = null;
    target.custsever = null;
    target.freetime = null;
  }
}
