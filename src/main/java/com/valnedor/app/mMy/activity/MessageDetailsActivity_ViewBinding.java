/*
 * Connects MessageDetailsActivity's back image, title text, share image and datas text to views
 * found by id under a root view. unbind sets all four fields to null. Calling unbind twice throws
 * IllegalStateException.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds the views of MessageDetailsActivity to its fields and clears them again on unbind.
 */
public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    // This form takes the window's decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    // Here datas comes from an id also named datas, while DoctorReplyActivity binds its datas
    // field from the id data.
    target.datas = Utils.findRequiredViewAsType(source, R.id.datas, "field 'datas'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second call fails at the check.
    this.target = null;

    target.buck = null;
    target.title = null;
    target.share = null;
    target.datas = null;
  }
}
