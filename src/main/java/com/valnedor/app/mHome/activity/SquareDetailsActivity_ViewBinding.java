/*
 * Binds SquareDetailsActivity's fifteen view fields from the given root and attaches debouncing
 * click listeners to collect and send, which both call target.onClick with the tapped view. The
 * binding keeps its own references to those two views so unbind() can strip the listeners after it
 * nulls every activity field. The one-argument constructor needs the content view to be set
 * already, and unbind() throws when repeated.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds SquareDetailsActivity's topic, comment and action views, and sends collect and send taps to
 * onClick. unbind() undoes both.
 */
public class SquareDetailsActivity_ViewBinding implements Unbinder {
  private SquareDetailsActivity target;

  /**
   * Private to the binding; the activity's collect and send fields are cleared independently of
   * these.
   */
  private View collectView;
  private View sendView;

  public SquareDetailsActivity_ViewBinding(SquareDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public SquareDetailsActivity_ViewBinding(final SquareDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Field datas is filled from R.id.data; the names differ, so a rename must touch both the
    // layout and this line.
    target.datas = Utils.findRequiredViewAsType(source, R.id.data, "field 'datas'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onClick'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here share is a TextView, unlike the ImageView share of the other screens, so the layout's
    // view class must match.
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.give = Utils.findRequiredViewAsType(source, R.id.give, "field 'give'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    // Same handler as collect; a second tap that lands before the debounce resets is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    SquareDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.img = null;
    target.name = null;
    target.count = null;
    target.recyclerview = null;
    target.datas = null;
    target.collect = null;
    target.share = null;
    target.recycler = null;
    target.edit = null;
    target.read = null;
    target.comment = null;
    target.give = null;
    target.send = null;
    target.time = null;

    // Done after the fields are nulled; the listeners hold target, so leaving them set would keep
    // the activity reachable from these views.
    collectView.setOnClickListener(null);
    collectView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
