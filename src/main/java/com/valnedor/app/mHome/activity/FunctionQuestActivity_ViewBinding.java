/*
 * Wires the view fields of a FunctionQuestActivity to the widgets of its layout and later releases
 * them. The constructors look up each widget by resource id under a root view and store it in the
 * matching field of the activity. unbind reverses this by nulling those fields and the stored
 * activity reference. A binding is meant to be made once the layout is in place and unbound once,
 * since a second unbind throws.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Holds the activity between binding and unbinding. A null target marks the binding as already
 * released.
 */
public class FunctionQuestActivity_ViewBinding implements Unbinder {
  private FunctionQuestActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups fail.
   */
  public FunctionQuestActivity_ViewBinding(FunctionQuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call searches below source for the id and casts the result. A
   * missing view, or a view of another class, makes it throw with the quoted field description in
   * the message, so one absent id aborts the whole binding.
   */
  public FunctionQuestActivity_ViewBinding(FunctionQuestActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    // The field named recycler is bound to the expandablelistview id, so renaming either side must
    // keep this pairing.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'recycler'", RecyclerView.class);
    target.addtext = Utils.findRequiredViewAsType(source, R.id.addtext, "field 'addtext'", LinearLayout.class);
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.modify = Utils.findRequiredViewAsType(source, R.id.modify, "field 'modify'", TextView.class);
    target.textsex = Utils.findRequiredViewAsType(source, R.id.textsex, "field 'textsex'", TextView.class);
    target.textage = Utils.findRequiredViewAsType(source, R.id.textage, "field 'textage'", TextView.class);
    target.textheight = Utils.findRequiredViewAsType(source, R.id.textheight, "field 'textheight'", TextView.class);
    target.textweight = Utils.findRequiredViewAsType(source, R.id.textweight, "field 'textweight'", TextView.class);
    target.textpeo = Utils.findRequiredViewAsType(source, R.id.textpeo, "field 'textpeo'", LinearLayout.class);
    target.custsever = Utils.findRequiredViewAsType(source, R.id.custsever, "field 'custsever'", TextView.class);
    target.openvip = Utils.findRequiredViewAsType(source, R.id.openvip, "field 'openvip'", Button.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.bmi = Utils.findRequiredViewAsType(source, R.id.bmi, "field 'bmi'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", Button.class);
    target.freetime = Utils.findRequiredViewAsType(source, R.id.freetime, "field 'freetime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the stored one before touching any fields, so any
    // later unbind call fails the null check.
    FunctionQuestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field makes the activity drop its references to the views. Code that reads
    // these fields after unbind sees null.
    target.buck = null;
    target.share = null;
    target.recycler = null;
    target.addtext = null;
    target.textname = null;
    target.modify = null;
    target.textsex = null;
    target.textage = null;
    target.textheight = null;
    target.textweight = null;
    target.textpeo = null;
    target.custsever = null;
    target.openvip = null;
    target.pay = null;
    target.name = null;
    target.sex = null;
    target.age = null;
    target.height = null;
    target.weight = null;
    target.bmi = null;
    target.price = null;
    target.look = null;
    target.freetime = null;
  }
}
