/*
 * Binds VisionDetailsActivity's thirteen view fields in the same way as
 * VisionActivity_ViewBinding. Views are looked up by id in a source view, which defaults to the
 * window's decor view. unbind nulls every field once and rejects a second call.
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

public class VisionDetailsActivity_ViewBinding implements Unbinder {
  private VisionDetailsActivity target;

  public VisionDetailsActivity_ViewBinding(VisionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisionDetailsActivity_ViewBinding(VisionDetailsActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a layout without one of these ids, or with a view of another
    // type, makes construction fail. For example, a topphoto that is not a Button fails here.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.success = Utils.findRequiredViewAsType(source, R.id.success, "field 'success'", TextView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    target.topphoto = Utils.findRequiredViewAsType(source, R.id.topphoto, "field 'topphoto'", Button.class);
    target.leftphoto = Utils.findRequiredViewAsType(source, R.id.leftphoto, "field 'leftphoto'", Button.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.rightphoto = Utils.findRequiredViewAsType(source, R.id.rightphoto, "field 'rightphoto'", Button.class);
    target.bottomphoto = Utils.findRequiredViewAsType(source, R.id.bottomphoto, "field 'bottomphoto'", Button.class);
    target.lefteye = Utils.findRequiredViewAsType(source, R.id.lefteye, "field 'lefteye'", ImageView.class);
    target.righteye = Utils.findRequiredViewAsType(source, R.id.righteye, "field 'righteye'", ImageView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.scoller = Utils.findRequiredViewAsType(source, R.id.scoller, "field 'scoller'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisionDetailsActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.share = null;
    target.success = null;
    target.error = null;
    target.topphoto = null;
    target.leftphoto = null;
    target.img = null;
    target.rightphoto = null;
    target.bottomphoto = null;
    target.lefteye = null;
    target.righteye = null;
    target.end = null;
    target.scoller = null;
  }
}
