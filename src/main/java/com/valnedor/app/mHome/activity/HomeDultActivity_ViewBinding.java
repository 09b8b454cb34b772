/*
 * Binds HomeDultActivity's view fields and routes clicks on its four panels to the activity's
 * onClick. buck and look are only looked up and cast. Each panel is looked up once, stored on the
 * activity and in a private field here, and given a DebouncingOnClickListener. unbind nulls the
 * activity fields, then uses the private references to remove the panel listeners, and throws if
 * called twice.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class HomeDultActivity_ViewBinding implements Unbinder {
  private HomeDultActivity target;

  /**
   * Private copies of the panel views, so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View nutritionView;
  private View aduconView;
  private View adutinengView;
  private View adugongnnegView;

  /**
   * Searches from the window's decor view. The activity layout must therefore be inflated first,
   * or the required lookups throw.
   */
  public HomeDultActivity_ViewBinding(HomeDultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final so the anonymous listeners can capture it.
   */
  public HomeDultActivity_ViewBinding(final HomeDultActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", Button.class);
    View view;
    // Looked up as a View first so the same instance can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.nutrition, "field 'nutrition' and method 'onClick'");
    target.nutrition = Utils.castView(view, R.id.nutrition, "field 'nutrition'", LinearLayout.class);
    nutritionView = view;
    // Debounced so a quick double tap does not start the nutrition screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aducon, "field 'aducon' and method 'onClick'");
    target.aducon = Utils.castView(view, R.id.aducon, "field 'aducon'", LinearLayout.class);
    aduconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adutineng, "field 'adutineng' and method 'onClick'");
    target.adutineng = Utils.castView(view, R.id.adutineng, "field 'adutineng'", LinearLayout.class);
    adutinengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adugongnneg, "field 'adugongnneg' and method 'onClick'");
    target.adugongnneg = Utils.castView(view, R.id.adugongnneg, "field 'adugongnneg'", LinearLayout.class);
    adugongnnegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeDultActivity target = this.target;
    // A second unbind throws here, before it can touch the already nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // buck and look are only nulled here, because the listeners set on them in initView were never
    // registered through this binding.
    target.buck = null;
    target.look = null;
    target.nutrition = null;
    target.aducon = null;
    target.adutineng = null;
    target.adugongnneg = null;

    // Panel listeners are cleared before the references are dropped, so taps no longer reach the
    // activity.
    nutritionView.setOnClickListener(null);
    nutritionView = null;
    aduconView.setOnClickListener(null);
    aduconView = null;
    adutinengView.setOnClickListener(null);
    adutinengView = null;
    adugongnnegView.setOnClickListener(null);
    adugongnnegView = null;
  }
}
