/*
 * Injects twenty-four views of ConstitionDetailsActivity into its fields by id and clears them in
 * unbind. No click listeners are attached, so the binding keeps no view references of its own,
 * only the target. Many field names match those bound for ClinicalActivity, but the types differ
 * in places.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;
import com.valnedor.app.view.AutoPollRecyclerView;

public class ConstitionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; the null check in unbind relies on it.
   */
  private ConstitionDetailsActivity target;

  public ConstitionDetailsActivity_ViewBinding(ConstitionDetailsActivity target) {
    // Searches the whole window through its decor view, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order and stop at the first failure. A missing id throws after the
   * earlier fields are already assigned and leaves the later ones unset.
   */
  public ConstitionDetailsActivity_ViewBinding(ConstitionDetailsActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.titlename = Utils.findRequiredViewAsType(source, R.id.titlename, "field 'titlename'", TextView.class);
    // recyclerview is bound as the app's AutoPollRecyclerView, so the layout must use that class
    // or a subclass, not a plain RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", AutoPollRecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.addtext = Utils.findRequiredViewAsType(source, R.id.addtext, "field 'addtext'", LinearLayout.class);
    target.textname = Utils.findRequiredViewAsType(source, R.id.textname, "field 'textname'", TextView.class);
    target.modify = Utils.findRequiredViewAsType(source, R.id.modify, "field 'modify'", TextView.class);
    target.textsex = Utils.findRequiredViewAsType(source, R.id.textsex, "field 'textsex'", TextView.class);
    target.textage = Utils.findRequiredViewAsType(source, R.id.textage, "field 'textage'", TextView.class);
    target.textheight = Utils.findRequiredViewAsType(source, R.id.textheight, "field 'textheight'", TextView.class);
    target.textweight = Utils.findRequiredViewAsType(source, R.id.textweight, "field 'textweight'", TextView.class);
    target.textpeo = Utils.findRequiredViewAsType(source, R.id.textpeo, "field 'textpeo'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.lineargroup = Utils.findRequiredViewAsType(source, R.id.lineargroup, "field 'lineargroup'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    // custserver is spelled differently from custsever in the clinical binding, so each name must
    // match its own layout id.
    target.custserver = Utils.findRequiredViewAsType(source, R.id.custserver, "field 'custserver'", TextView.class);
    target.openvip = Utils.findRequiredViewAsType(source, R.id.openvip, "field 'openvip'", Button.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.freetime = Utils.findRequiredViewAsType(source, R.id.freetime, "field 'freetime'", TextView.class);
    // look is an ImageView on this screen, whereas the other bindings shown treat look as a Button
    // or a TextView.
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConstitionDetailsActivity target = this.target;
    // Rejects a repeated unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled here; this binding set no listeners, so there are none to detach.
    target.buck = null;
    target.share = null;
    target.titlename = null;
    target.recyclerview = null;
    target.linear = null;
    target.addtext = null;
    target.textname = null;
    target.modify = null;
    target.textsex = null;
    target.textage = null;
    target.textheight = null;
    target.textweight = null;
    target.textpeo = null;
    target.tips = null;
    target.group = null;
    target.edit = null;
    target.lineargroup = null;
    target.title = null;
    target.pay = null;
    target.custserver = null;
    target.openvip = null;
    target.price = null;
    target.freetime = null;
    target.look = null;
  }
}
