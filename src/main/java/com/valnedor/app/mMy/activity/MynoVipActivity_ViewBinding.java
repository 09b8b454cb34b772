/*
 * Binds the views of a MynoVipActivity to its fields and connects nine clickable rows to its
 * onClick method, using ButterKnife helpers. The constructor looks up each view by resource id in
 * a source view tree and stores it on the target. It also keeps its own reference to each
 * clickable view. unbind undoes both steps: it clears the target's fields and detaches the
 * listeners, and it may run only once per binding.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class MynoVipActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private MynoVipActivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener, so unbind can still remove
   * the listener after the target's own field has been cleared.
   */
  private View zhanzilinClickView;

  private View zuozilinClickView;

  private View zouzilinClickView;

  private View paozilinClickView;

  private View yingyanglinClickView;

  private View gongnenglinClickView;

  private View tinenglinClickView;

  private View shengzhanglinClickView;

  private View tizhilinClickView;

  /**
   * Searches the whole window through its decor view. The activity's layout must already be set on
   * the window, or the required lookups below fail.
   */
  public MynoVipActivity_ViewBinding(MynoVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each click listener below captures it. Every lookup is required: a
   * missing id throws with the quoted field description, so a layout lacking any of these ids
   * cannot be bound.
   */
  public MynoVipActivity_ViewBinding(final MynoVipActivity target, View source) {
    this.target = target;

    // A scratch holder reused for each clickable view. It carries the plain View from lookup
    // through the cast, storage and listener setup.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. A view of a class other than
    // the one named also throws.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.yuer = Utils.findRequiredViewAsType(source, R.id.yuer, "field 'yuer'", TextView.class);
    target.posture = Utils.findRequiredViewAsType(source, R.id.posture, "field 'posture'", LinearLayout.class);
    target.jidu = Utils.findRequiredViewAsType(source, R.id.jidu, "field 'jidu'", TextView.class);
    target.nian = Utils.findRequiredViewAsType(source, R.id.nian, "field 'nian'", TextView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", LinearLayout.class);
    target.tizi = Utils.findRequiredViewAsType(source, R.id.tizi, "field 'tizi'", TextView.class);
    target.zhanzi = Utils.findRequiredViewAsType(source, R.id.zhanzi, "field 'zhanzi'", TextView.class);
    target.zouzi = Utils.findRequiredViewAsType(source, R.id.zouzi, "field 'zouzi'", TextView.class);
    target.paozi = Utils.findRequiredViewAsType(source, R.id.paozi, "field 'paozi'", TextView.class);
    target.yingyang = Utils.findRequiredViewAsType(source, R.id.yingyang, "field 'yingyang'", TextView.class);
    target.gongneng = Utils.findRequiredViewAsType(source, R.id.gongneng, "field 'gongneng'", TextView.class);
    target.tineng = Utils.findRequiredViewAsType(source, R.id.tineng, "field 'tineng'", TextView.class);
    target.shenzhang = Utils.findRequiredViewAsType(source, R.id.shenzhang, "field 'shenzhang'", TextView.class);
    target.tizhi = Utils.findRequiredViewAsType(source, R.id.tizhi, "field 'tizhi'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nianvip = Utils.findRequiredViewAsType(source, R.id.nianvip, "field 'nianvip'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", LinearLayout.class);
    // Clickable rows are first looked up untyped. This lets the same View object be cast into the
    // field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.zhanzilin, "field 'zhanzilin' and method 'onClick'");
    target.zhanzilin = Utils.castView(view, R.id.zhanzilin, "field 'zhanzilin'", LinearLayout.class);
    zhanzilinClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick, so one tap
    // does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine rows call the same target.onClick. The activity tells them apart by the clicked
        // view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuozilin, "field 'zuozilin' and method 'onClick'");
    target.zuozilin = Utils.castView(view, R.id.zuozilin, "field 'zuozilin'", LinearLayout.class);
    zuozilinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zouzilin, "field 'zouzilin' and method 'onClick'");
    target.zouzilin = Utils.castView(view, R.id.zouzilin, "field 'zouzilin'", LinearLayout.class);
    zouzilinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paozilin, "field 'paozilin' and method 'onClick'");
    target.paozilin = Utils.castView(view, R.id.paozilin, "field 'paozilin'", LinearLayout.class);
    paozilinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yingyanglin, "field 'yingyanglin' and method 'onClick'");
    target.yingyanglin = Utils.castView(view, R.id.yingyanglin, "field 'yingyanglin'", LinearLayout.class);
    yingyanglinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongnenglin, "field 'gongnenglin' and method 'onClick'");
    target.gongnenglin = Utils.castView(view, R.id.gongnenglin, "field 'gongnenglin'", LinearLayout.class);
    gongnenglinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tinenglin, "field 'tinenglin' and method 'onClick'");
    target.tinenglin = Utils.castView(view, R.id.tinenglin, "field 'tinenglin'", LinearLayout.class);
    tinenglinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shengzhanglin, "field 'shengzhanglin' and method 'onClick'");
    target.shengzhanglin = Utils.castView(view, R.id.shengzhanglin, "field 'shengzhanglin'", LinearLayout.class);
    shengzhanglinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tizhilin, "field 'tizhilin' and method 'onClick'");
    target.tizhilin = Utils.castView(view, R.id.tizhilin, "field 'tizhilin'", LinearLayout.class);
    tizhilinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // text is bound last. Like the other non-clickable fields, it gets no listener and no saved
    // reference.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    MynoVipActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding itself no longer holds the activity.
    this.target = null;

    // Nulling the activity's view fields lets those views be released with the window. Any use of
    // them after unbind sees null.
    target.buck = null;
    target.share = null;
    target.yuer = null;
    target.posture = null;
    target.jidu = null;
    target.nian = null;
    target.radiogroup = null;
    target.tizi = null;
    target.zhanzi = null;
    target.zouzi = null;
    target.paozi = null;
    target.yingyang = null;
    target.gongneng = null;
    target.tineng = null;
    target.shenzhang = null;
    target.tizhi = null;
    target.img = null;
    target.name = null;
    target.nianvip = null;
    target.price = null;
    target.pay = null;
    target.zhanzilin = null;
    target.zuozilin = null;
    target.zouzilin = null;
    target.paozilin = null;
    target.yingyanglin = null;
    target.gongnenglin = null;
    target.tinenglin = null;
    target.shengzhanglin = null;
    target.tizhilin = null;
    target.text = null;

    // Listeners are removed because each one captures the target. Otherwise a view kept alive
    // elsewhere would still hold the activity and could call onClick on it.
    zhanzilinClickView.setOnClickListener(null);
    zhanzilinClickView = null;
    zuozilinClickView.setOnClickListener(null);
    zuozilinClickView = null;
    zouzilinClickView.setOnClickListener(null);
    zouzilinClickView = null;
    paozilinClickView.setOnClickListener(null);
    paozilinClickView = null;
    yingyanglinClickView.setOnClickListener(null);
    yingyanglinClickView = null;
    gongnenglinClickView.setOnClickListener(null);
    gongnenglinClickView = null;
    tinenglinClickView.setOnClickListener(null);
    tinenglinClickView = null;
    shengzhanglinClickView.setOnClickListener(null);
    shengzhanglinClickView = null;
    tizhilinClickView.setOnClickListener(null);
    tizhilinClickView = null;
  }
}
