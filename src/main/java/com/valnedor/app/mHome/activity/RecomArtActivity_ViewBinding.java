/*
 * Binds RecomArtActivity's back and share icons, tab strip and pager from the given root, and
 * releases them again in unbind().
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valnedor.app.R;

/**
 * Binds RecomArtActivity's title bar, tabs and pager.
 */
public class RecomArtActivity_ViewBinding implements Unbinder {
  private RecomArtActivity target;

  public RecomArtActivity_ViewBinding(RecomArtActivity target) {
    // Uses the decor view, so call it only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public RecomArtActivity_ViewBinding(RecomArtActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    // The field name differs from the id: field tab reads R.id.tablayout, so renaming that id in
    // the layout means changing this line too.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tab'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RecomArtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.share = null;
    target.tab = null;
    target.pager = null;
  }
}
