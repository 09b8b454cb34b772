/*
 * Connects TeenAgeActivity's annotated fields to views found under a source view and routes clicks
 * on the eleven clickable views to the activity's onClick. The constructor looks up each id and
 * stores the cast view in the activity field. For each clickable view it also keeps its own
 * reference and installs a debouncing listener that forwards to target.onClick. unbind reverses
 * this: it nulls the activity's fields and removes every listener it installed, and it can succeed
 * only once.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Holds the target and one View per clickable id, so unbind can still detach listeners after it
 * has cleared the activity's fields.
 */
public class TeenAgeActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null on unbind and then serves as the already-unbound flag.
   */
  private TeenAgeActivity target;

  /**
   * These eleven references exist only for unbind. buck and look have none because no listener is
   * installed on them here.
   */
  private View viewChild;

  private View viewChildtineng;

  private View viewDevelop;

  private View viewFunction;

  private View viewHighschool;

  private View viewNutrition;

  private View viewJunialtineg;

  private View viewSeniorhigh;

  private View viewPupli;

  private View viewPuplitineng;

  private View viewCollege;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's current content
   * can be found.
   */
  public TeenAgeActivity_ViewBinding(TeenAgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or if castView finds a view of another type. A layout
   * change that drops or retypes one of these ids therefore fails here at bind time rather than on
   * later use.
   */
  public TeenAgeActivity_ViewBinding(final TeenAgeActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable id: find the view, cast it into the field,
    // remember it, then attach the listener.
    View view;
    // buck and look are only assigned here; TeenAgeActivity.initView sets up their click handling.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", Button.class);
    // The description string appears only in the exception message when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.develop, "field 'develop' and method 'onClick'");
    target.develop = Utils.castView(view, R.id.develop, "field 'develop'", LinearLayout.class);
    viewDevelop = view;
    // DebouncingOnClickListener ignores clicks that arrive before its shortly posted re-enable has
    // run. This keeps a quick double tap from starting a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nutrition, "field 'nutrition' and method 'onClick'");
    target.nutrition = Utils.castView(view, R.id.nutrition, "field 'nutrition'", LinearLayout.class);
    viewNutrition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.function, "field 'function' and method 'onClick'");
    target.function = Utils.castView(view, R.id.function, "field 'function'", LinearLayout.class);
    viewFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.childtineng, "field 'childtineng' and method 'onClick'");
    target.childtineng = Utils.castView(view, R.id.childtineng, "field 'childtineng'", TextView.class);
    viewChildtineng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.puplitineng, "field 'puplitineng' and method 'onClick'");
    target.puplitineng = Utils.castView(view, R.id.puplitineng, "field 'puplitineng'", TextView.class);
    viewPuplitineng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.junialtineg, "field 'junialtineg' and method 'onClick'");
    target.junialtineg = Utils.castView(view, R.id.junialtineg, "field 'junialtineg'", TextView.class);
    viewJunialtineg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The child, pupli, highschool, seniorhigh and college rows follow the same pattern, and all
    // of them forward to the one onClick.
    view = Utils.findRequiredView(source, R.id.child, "field 'child' and method 'onClick'");
    target.child = Utils.castView(view, R.id.child, "field 'child'", LinearLayout.class);
    viewChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pupli, "field 'pupli' and method 'onClick'");
    target.pupli = Utils.castView(view, R.id.pupli, "field 'pupli'", LinearLayout.class);
    viewPupli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.highschool, "field 'highschool' and method 'onClick'");
    target.highschool = Utils.castView(view, R.id.highschool, "field 'highschool'", LinearLayout.class);
    viewHighschool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seniorhigh, "field 'seniorhigh' and method 'onClick'");
    target.seniorhigh = Utils.castView(view, R.id.seniorhigh, "field 'seniorhigh'", LinearLayout.class);
    viewSeniorhigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last binding. The order of these blocks has no effect because every id is looked
    // up on its own.
    view = Utils.findRequiredView(source, R.id.college, "field 'college' and method 'onClick'");
    target.college = Utils.castView(view, R.id.college, "field 'college'", LinearLayout.class);
    viewCollege = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the rest of the method can still
    // clear the activity's views.
    TeenAgeActivity target = this.target;
    // A second call throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, buck and look included, so the activity no longer holds these
    // views.
    target.buck = null;
    target.look = null;
    target.develop = null;
    target.nutrition = null;
    target.function = null;
    target.childtineng = null;
    target.puplitineng = null;
    target.junialtineg = null;
    target.child = null;
    target.pupli = null;
    target.highschool = null;
    target.seniorhigh = null;
    target.college = null;

    // Removes each installed listener, whose anonymous class captures the target, and then drops
    // the view reference.
    viewDevelop.setOnClickListener(null);
    viewDevelop = null;
    viewNutrition.setOnClickListener(null);
    viewNutrition = null;
    viewFunction.setOnClickListener(null);
    viewFunction = null;
    viewChildtineng.setOnClickListener(null);
    viewChildtineng = null;
    viewPuplitineng.setOnClickListener(null);
    viewPuplitineng = null;
    viewJunialtineg.setOnClickListener(null);
    viewJunialtineg = null;
    viewChild.setOnClickListener(null);
    viewChild = null;
    viewPupli.setOnClickListener(null);
    viewPupli = null;
    viewHighschool.setOnClickListener(null);
    viewHighschool = null;
    viewSeniorhigh.setOnClickListener(null);
    viewSeniorhigh = null;
    viewCollege.setOnClickListener(null);
    viewCollege = null;
  }
}
