/*
 * Binds a HeightActivity's view fields to views found in a layout tree, and clears them again in
 * unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument constructor accepts any root view. Each field is resolved by id through
 * Utils.findRequiredViewAsType, which throws when the view is absent or has another type. unbind
 * clears the held activity first and then every field, so unbind may run only once per binding.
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

public class HeightActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, and unbind uses that to detect
   * a second call.
   */
  private HeightActivity target;

  /**
   * Searches from the decor view, so the activity's layout must already be inflated when this
   * runs. Otherwise the first required lookup throws.
   */
  public HeightActivity_ViewBinding(HeightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled in layout order. The quoted text only names the field in the exception
   * message when a lookup fails.
   */
  public HeightActivity_ViewBinding(HeightActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.addtext = Utils.findRequiredViewAsType(source, R.id.addtext, "field 'addtext'", LinearLayout.class);
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.modify = Utils.findRequiredViewAsType(source, R.id.modify, "field 'modify'", TextView.class);
    target.textsex = Utils.findRequiredViewAsType(source, R.id.textsex, "field 'textsex'", TextView.class);
    target.textage = Utils.findRequiredViewAsType(source, R.id.textage, "field 'textage'", TextView.class);
    target.textheight = Utils.findRequiredViewAsType(source, R.id.textheight, "field 'textheight'", TextView.class);
    target.textweight = Utils.findRequiredViewAsType(source, R.id.textweight, "field 'textweight'", TextView.class);
    target.textpeo = Utils.findRequiredViewAsType(source, R.id.textpeo, "field 'textpeo'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    // The field datas is bound to the view with id data. The field name and the id differ here,
    // unlike the other lookups.
    target.datas = Utils.findRequiredViewAsType(source, R.id.data, "field 'datas'", TextView.class);
    // This view is an EditText, not a TextView like its neighbours. If the layout gives this id
    // another type, the cast inside the lookup fails.
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", EditText.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", Button.class);
    target.custsever = Utils.findRequiredViewAsType(source, R.id.custsever, "field 'custsever'", TextView.class);
    target.openvip = Utils.findRequiredViewAsType(source, R.id.openvip, "field 'openvip'", Button.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.freetime = Utils.findRequiredViewAsType(source, R.id.freetime, "field 'freetime'", TextView.class);
  }

  @Override
  public void unbind() {
    HeightActivity target = this.target;
    // Guards against a second unbind. After the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer references the activity.
    this.target = null;

    // Each nulled field releases its view. Code in the activity that reads these fields after
    // unbind gets null.
    target.buck = null;
    target.share = null;
    target.addtext = null;
    target.textname = null;
    target.modify = null;
    target.textsex = null;
    target.textage = null;
    target.textheight = null;
    target.textweight = null;
    target.textpeo = null;
    target.name = null;
    target.sex = null;
    target.datas = null;
    target.height = null;
    target.pay = null;
    target.look = null;
    target.custsever = null;
    target.openvip = null;
    target.tips = null;
    target.price = null;
    target.freetime = null;
  }
}
