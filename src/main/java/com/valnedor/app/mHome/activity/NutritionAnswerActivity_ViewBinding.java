/*
 * Binds NutritionAnswerActivity's fourteen view fields to views found by id under a root view, and
 * sets them back to null on unbind. Each lookup is required, so a missing id or a wrong widget
 * type fails during binding and names the field in the message.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class NutritionAnswerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; set to null by unbind, so a second call is refused.
   */
  private NutritionAnswerActivity target;

  public NutritionAnswerActivity_ViewBinding(NutritionAnswerActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NutritionAnswerActivity_ViewBinding(NutritionAnswerActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lastquest = Utils.findRequiredViewAsType(source, R.id.lastquest, "field 'lastquest'", Button.class);
    // The field name differs from the id here: progressBarH is read from R.id.progress_bar_h.
    target.progressBarH = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBarH'", ProgressBar.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Likewise, remarks is bound from R.id.remark and not from an id of its own name.
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remarks'", TextView.class);
    target.custsever = Utils.findRequiredViewAsType(source, R.id.custsever, "field 'custsever'", TextView.class);
    target.openvip = Utils.findRequiredViewAsType(source, R.id.openvip, "field 'openvip'", Button.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", Button.class);
    target.ceping = Utils.findRequiredViewAsType(source, R.id.ceping, "field 'ceping'", LinearLayout.class);
    target.nestscro = Utils.findRequiredViewAsType(source, R.id.nestscro, "field 'nestscro'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    NutritionAnswerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so the activity holds no view references after unbinding.
    target.buck = null;
    target.share = null;
    target.name = null;
    target.title = null;
    target.lastquest = null;
    target.progressBarH = null;
    target.count = null;
    target.recycler = null;
    target.remarks = null;
    target.custsever = null;
    target.openvip = null;
    target.pay = null;
    target.ceping = null;
    target.nestscro = null;
  }
}
