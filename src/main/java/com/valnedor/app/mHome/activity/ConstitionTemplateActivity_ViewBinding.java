/*
 * Finds the buck and share images, the recycler list and the putquest button in the root view, and
 * stores them in ConstitionTemplateActivity's fields. No click listeners are set here. unbind
 * clears the four fields and throws if it is called a second time.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class ConstitionTemplateActivity_ViewBinding implements Unbinder {
  private ConstitionTemplateActivity target;

  public ConstitionTemplateActivity_ViewBinding(ConstitionTemplateActivity target) {
    // The root is the decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ConstitionTemplateActivity_ViewBinding(final ConstitionTemplateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // its message. A layout change therefore fails at bind time rather than as a later null.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.putquest = Utils.findRequiredViewAsType(source, R.id.putquest, "field 'putquest'", Button.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConstitionTemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.recycler = null;
    target.putquest = null;
    target.share = null;
  }
}
