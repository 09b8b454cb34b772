/*
 * Binds four views of the body problem screen to BodyProblemActivity fields by id, with no
 * listeners: two ImageViews, a RecyclerView and a LinearLayout. unbind nulls them again. A view
 * missing from the layout or of another type makes the constructor throw.
 */
package com.valnedor.app.mTest.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class BodyProblemActivity_ViewBinding implements Unbinder {
  private BodyProblemActivity target;

  public BodyProblemActivity_ViewBinding(BodyProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BodyProblemActivity_ViewBinding(final BodyProblemActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
  }

  @Override
  public void unbind() {
    BodyProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.buck = null;
    target.recyclerview = null;
    target.linear = null;
    target.share = null;
  }
}
