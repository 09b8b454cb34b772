/*
 * Binds VisionActivity's nineteen annotated view fields to views found in a source view, and
 * clears them again. The one-argument constructor uses the activity window's decor view as the
 * source and delegates to the two-argument one. unbind may run only once: it drops the target
 * reference first and then nulls each field.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class VisionActivity_ViewBinding implements Unbinder {
  private VisionActivity target;

  public VisionActivity_ViewBinding(VisionActivity target) {
    // The decor view is the window's root, so every id in the activity layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public VisionActivity_ViewBinding(VisionActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the given class; the quoted
    // field text names the field in that error.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.addtext = Utils.findRequiredViewAsType(source, R.id.addtext, "field 'addtext'", LinearLayout.class);
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.modify = Utils.findRequiredViewAsType(source, R.id.modify, "field 'modify'", TextView.class);
    target.textsex = Utils.findRequiredViewAsType(source, R.id.textsex, "field 'textsex'", TextView.class);
    target.textage = Utils.findRequiredViewAsType(source, R.id.textage, "field 'textage'", TextView.class);
    target.textheight = Utils.findRequiredViewAsType(source, R.id.textheight, "field 'textheight'", TextView.class);
    target.textweight = Utils.findRequiredViewAsType(source, R.id.textweight, "field 'textweight'", TextView.class);
    target.textpeo = Utils.findRequiredViewAsType(source, R.id.textpeo, "field 'textpeo'", LinearLayout.class);
    target.starteval = Utils.findRequiredViewAsType(source, R.id.starteval, "field 'starteval'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.leftls = Utils.findRequiredViewAsType(source, R.id.leftls, "field 'leftls'", TextView.class);
    target.reghtls = Utils.findRequiredViewAsType(source, R.id.reghtls, "field 'reghtls'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.freecount = Utils.findRequiredViewAsType(source, R.id.freecount, "field 'freecount'", TextView.class);
  }

  @Override
  public void unbind() {
    VisionActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a call that fails partway cannot be repeated.
    this.target = null;

    target.buck = null;
    target.addtext = null;
    target.textname = null;
    target.modify = null;
    target.textsex = null;
    target.textage = null;
    target.textheight = null;
    target.textweight = null;
    target.textpeo = null;
    target.starteval = null;
    target.time = null;
    target.left = null;
    target.right = null;
    target.price = null;
    target.leftls = null;
    target.reghtls = null;
    target.look = null;
    target.share = null;
    target.freecount = null;
  }
}
