/*
 * Carries out at runtime what BodyMapView's @BindView and @OnClick ask for, since
 * ButterKnife.bind(this, mView) builds an instance of this class by its name. The constructor
 * finds each view by id in source, checks its type and stores it in the target's package-private
 * field, then hooks both small images to target.onViewClicked. unbind reverses all of it, nulling
 * each field and removing the two click listeners. It may run once, and a second call throws.
 */
package com.valnedor.app.mTest.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class BodyMapView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings are already cleared.
   */
  private BodyMapView target;

  /**
   * Kept so unbind can still reach the clickable views after the target's fields are nulled.
   */
  private View mBodyPopLook1View;
  private View mBodyPopLook2View;

  public BodyMapView_ViewBinding(BodyMapView target) {
    // Searches the target's own children, as when a custom view binds itself.
    this(target, target);
  }

  public BodyMapView_ViewBinding(final BodyMapView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout change that drops or retypes one of these views fails at bind time, not later.
    target.ivBodyModelFirst = Utils.findRequiredViewAsType(source, R.id.ivBodyModelFirst, "field 'ivBodyModelFirst'", ImageView.class);
    target.ivBodyModelSecond = Utils.findRequiredViewAsType(source, R.id.ivBodyModelSecond, "field 'ivBodyModelSecond'", ImageView.class);
    target.ivBodyModelThird = Utils.findRequiredViewAsType(source, R.id.ivBodyModelThird, "field 'ivBodyModelThird'", ImageView.class);
    target.guidelineStart = Utils.findRequiredViewAsType(source, R.id.guidelineStart, "field 'guidelineStart'", Guideline.class);
    target.guideline2 = Utils.findRequiredViewAsType(source, R.id.guideline2, "field 'guideline2'", Guideline.class);
    target.radioGroupFront = Utils.findRequiredViewAsType(source, R.id.radioGroupFront, "field 'radioGroupFront'", RadioGroup.class);
    target.radioGroupLeft = Utils.findRequiredViewAsType(source, R.id.radioGroupLeft, "field 'radioGroupLeft'", RadioGroup.class);
    target.radioGroupBack = Utils.findRequiredViewAsType(source, R.id.radioGroupBack, "field 'radioGroupBack'", RadioGroup.class);
    target.guidelineHor = Utils.findRequiredViewAsType(source, R.id.guidelineHor, "field 'guidelineHor'", Guideline.class);
    target.bodyModelView = Utils.findRequiredViewAsType(source, R.id.bodyModelView, "field 'bodyModelView'", ConstraintLayout.class);
    target.tvBodyTitle = Utils.findRequiredViewAsType(source, R.id.tvBodyTitle, "field 'tvBodyTitle'", TextView.class);
    target.tvBodyHarm = Utils.findRequiredViewAsType(source, R.id.tvBodyHarm, "field 'tvBodyHarm'", TextView.class);
    // Looked up first as a plain View because it serves both as the field and as the click source;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.m_body_pop_look1, "field 'mBodyPopLook1' and method 'onViewClicked'");
    target.mBodyPopLook1 = Utils.castView(view, R.id.m_body_pop_look1, "field 'mBodyPopLook1'", ImageView.class);
    mBodyPopLook1View = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a quick double tap switches sides only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_body_pop_look2, "field 'mBodyPopLook2' and method 'onViewClicked'");
    target.mBodyPopLook2 = Utils.castView(view, R.id.m_body_pop_look2, "field 'mBodyPopLook2'", ImageView.class);
    mBodyPopLook2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes target into a local and nulls the field before clearing, so a repeat call reaches the
    // throw instead of clearing twice.
    BodyMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBodyModelFirst = null;
    target.ivBodyModelSecond = null;
    target.ivBodyModelThird = null;
    target.guidelineStart = null;
    target.guideline2 = null;
    target.radioGroupFront = null;
    target.radioGroupLeft = null;
    target.radioGroupBack = null;
    target.guidelineHor = null;
    target.bodyModelView = null;
    target.tvBodyTitle = null;
    target.tvBodyHarm = null;
    target.mBodyPopLook1 = null;
    target.mBodyPopLook2 = null;

    // Listeners are removed through the views kept here, because the target's own fields for them
    // are already null.
    mBodyPopLook1View.setOnClickListener(null);
    mBodyPopLook1View = null;
    mBodyPopLook2View.setOnClickListener(null);
    mBodyPopLook2View = null;
  }
}
