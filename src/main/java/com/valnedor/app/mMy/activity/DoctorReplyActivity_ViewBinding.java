/*
 * Connects thirteen DoctorReplyActivity fields to views found by id under a root view. Two
 * separate lists are bound, recyclerview and userrecy, together with texts and images. unbind sets
 * every field to null. A second call throws IllegalStateException.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds the views of DoctorReplyActivity to its fields and clears them again on unbind.
 */
public class DoctorReplyActivity_ViewBinding implements Unbinder {
  private DoctorReplyActivity target;

  public DoctorReplyActivity_ViewBinding(DoctorReplyActivity target) {
    // The decor view is used as the root, so every id is searched for in the whole window and the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorReplyActivity_ViewBinding(final DoctorReplyActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing or the view
    // has a different type; later fields then stay unbound.
    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // The field datas is bound from the id data; the two names differ, so renaming either side
    // must keep this pairing. MessageDetailsActivity uses an id named datas instead.
    target.datas = Utils.findRequiredViewAsType(source, R.id.data, "field 'datas'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.frequ = Utils.findRequiredViewAsType(source, R.id.frequ, "field 'frequ'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userdata = Utils.findRequiredViewAsType(source, R.id.userdata, "field 'userdata'", TextView.class);
    // userrecy is a second, independent RecyclerView; it is not the same view as recyclerview.
    target.userrecy = Utils.findRequiredViewAsType(source, R.id.userrecy, "field 'userrecy'", RecyclerView.class);
    target.userimg = Utils.findRequiredViewAsType(source, R.id.userimg, "field 'userimg'", ImageView.class);
    // putquest is bound as a LinearLayout, so taps are handled on the row itself.
    target.putquest = Utils.findRequiredViewAsType(source, R.id.putquest, "field 'putquest'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoctorReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above detect a repeated unbind.
    this.target = null;

    // Each of the thirteen fields is reset so the activity keeps no references to its views.
    target.buck = null;
    target.share = null;
    target.recyclerview = null;
    target.name = null;
    target.count = null;
    target.datas = null;
    target.img = null;
    target.frequ = null;
    target.username = null;
    target.userdata = null;
    target.userrecy = null;
    target.userimg = null;
    target.putquest = null;
  }
}
