/*
 * Binds the views of an activity's layout to that activity's fields through Butter Knife's
 * Unbinder contract, and clears them again when unbind is called. The constructors look up each
 * view by its resource id under a root view and cast it to the field's declared type. The target
 * reference serves as state shared between binding and clearing, and unbind may be called only
 * once per binding.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class FunctionPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, so its null value marks a binding that has
   * already been cleared.
   */
  private FunctionPhotoActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs or the required lookups find nothing.
   */
  public FunctionPhotoActivity_ViewBinding(FunctionPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type makes Utils throw, and the
   * quoted string names the failing field in that message.
   */
  public FunctionPhotoActivity_ViewBinding(FunctionPhotoActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.freetime = Utils.findRequiredViewAsType(source, R.id.freetime, "field 'freetime'", TextView.class);
    target.addtext = Utils.findRequiredViewAsType(source, R.id.addtext, "field 'addtext'", LinearLayout.class);
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.modify = Utils.findRequiredViewAsType(source, R.id.modify, "field 'modify'", TextView.class);
    target.textsex = Utils.findRequiredViewAsType(source, R.id.textsex, "field 'textsex'", TextView.class);
    target.textage = Utils.findRequiredViewAsType(source, R.id.textage, "field 'textage'", TextView.class);
    target.textheight = Utils.findRequiredViewAsType(source, R.id.textheight, "field 'textheight'", TextView.class);
    target.textweight = Utils.findRequiredViewAsType(source, R.id.textweight, "field 'textweight'", TextView.class);
    target.textpeo = Utils.findRequiredViewAsType(source, R.id.textpeo, "field 'textpeo'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // The layout must declare these as the androidx RecyclerView and ViewPager classes, or the
    // typed lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.immg = Utils.findRequiredViewAsType(source, R.id.immg, "field 'immg'", ImageView.class);
    target.editcontent = Utils.findRequiredViewAsType(source, R.id.editcontent, "field 'editcontent'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.custsever = Utils.findRequiredViewAsType(source, R.id.custsever, "field 'custsever'", TextView.class);
    target.openvip = Utils.findRequiredViewAsType(source, R.id.openvip, "field 'openvip'", Button.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below work on the same
    // reference.
    FunctionPhotoActivity target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they no longer hold onto
    // the view tree after unbinding.
    target.buck = null;
    target.look = null;
    target.price = null;
    target.freetime = null;
    target.addtext = null;
    target.textname = null;
    target.modify = null;
    target.textsex = null;
    target.textage = null;
    target.textheight = null;
    target.textweight = null;
    target.textpeo = null;
    target.tips = null;
    target.recyclerView = null;
    target.immg = null;
    target.editcontent = null;
    target.num = null;
    target.viewpager = null;
    target.custsever = null;
    target.openvip = null;
    target.pay = null;
  }
}
