/*
 * Binds four views of FunctionActivity by resource id, stores each in its field, and sends clicks
 * on any of them to the activity's onClick. It also keeps its own reference to each view, so
 * unbind can detach the listeners after the activity's fields are cleared. unbind may run once; a
 * second call throws.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class FunctionActivity_ViewBinding implements Unbinder {
  private FunctionActivity target;

  /**
   * These four references let unbind remove the listeners after the target's fields have been set
   * to null.
   */
  private View buckView;

  private View shareView;

  private View photoView;

  private View questView;

  public FunctionActivity_ViewBinding(FunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunctionActivity_ViewBinding(final FunctionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; castView then checks that the found view is of
    // the expected class before it is stored.
    view = Utils.findRequiredView(source, R.id.buck, "field 'buck' and method 'onClick'");
    target.buck = Utils.castView(view, R.id.buck, "field 'buck'", ImageView.class);
    buckView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // on a debounced view is still being handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onClick'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", LinearLayout.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quest, "field 'quest' and method 'onClick'");
    target.quest = Utils.castView(view, R.id.quest, "field 'quest'", LinearLayout.class);
    questView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FunctionActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.share = null;
    target.photo = null;
    target.quest = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes.
    buckView.setOnClickListener(null);
    buckView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    questView.setOnClickListener(null);
    questView = null;
  }
}
