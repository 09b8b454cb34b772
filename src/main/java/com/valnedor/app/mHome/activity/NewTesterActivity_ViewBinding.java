/*
 * Connects NewTesterActivity's annotated fields to the views in a layout and detaches them again.
 * The one-argument constructor searches the activity window's decor view, so the content view must
 * already be set. Each lookup requires the id to exist with the stated type, and the "field '…'"
 * text names the field in the failure message. unbind nulls the target and every field, so a
 * second unbind throws.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class NewTesterActivity_ViewBinding implements Unbinder {
  private NewTesterActivity target;

  public NewTesterActivity_ViewBinding(NewTesterActivity target) {
    // Takes the window's top view as the search root, so any view in the set content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NewTesterActivity_ViewBinding(NewTesterActivity target, View source) {
    this.target = target;

    // Lookup order does not matter; each field is assigned on its own, and the first missing or
    // mistyped view stops the constructor with an exception.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.nan = Utils.findRequiredViewAsType(source, R.id.nan, "field 'nan'", RadioButton.class);
    target.nv = Utils.findRequiredViewAsType(source, R.id.nv, "field 'nv'", RadioButton.class);
    target.RadioGroup1 = Utils.findRequiredViewAsType(source, R.id.RadioGroup1, "field 'RadioGroup1'", RadioGroup.class);
    target.confiy = Utils.findRequiredViewAsType(source, R.id.confiy, "field 'confiy'", Button.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", EditText.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.hitstory = Utils.findRequiredViewAsType(source, R.id.hitstory, "field 'hitstory'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
    target.newadd = Utils.findRequiredViewAsType(source, R.id.newadd, "field 'newadd'", TextView.class);
  }

  @Override
  public void unbind() {
    NewTesterActivity target = this.target;
    // Guards against unbinding twice: the target is cleared below, so a repeated call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views after unbinding.
    target.buck = null;
    target.share = null;
    target.nan = null;
    target.nv = null;
    target.RadioGroup1 = null;
    target.confiy = null;
    target.name = null;
    target.data = null;
    target.height = null;
    target.weight = null;
    target.hitstory = null;
    target.delete = null;
    target.newadd = null;
  }
}
