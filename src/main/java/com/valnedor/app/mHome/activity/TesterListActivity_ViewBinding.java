/*
 * Looks up six views of a TesterListActivity by id and stores them in its fields, then clears
 * those fields again through ButterKnife's Unbinder contract. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when the id is absent from the source view or the view
 * there has a different type.
 */
package com.valnedor.app.mHome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class TesterListActivity_ViewBinding implements Unbinder {
  private TesterListActivity target;

  public TesterListActivity_ViewBinding(TesterListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TesterListActivity_ViewBinding(TesterListActivity target, View source) {
    this.target = target;

    target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
    target.peopleadd = Utils.findRequiredViewAsType(source, R.id.peopleadd, "field 'peopleadd'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ceshi = Utils.findRequiredViewAsType(source, R.id.ceshi, "field 'ceshi'", TextView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", ImageView.class);
    target.searce = Utils.findRequiredViewAsType(source, R.id.searce, "field 'searce'", ImageView.class);
  }

  @Override
  public void unbind() {
    TesterListActivity target = this.target;
    // A second call to unbind() throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buck = null;
    target.peopleadd = null;
    target.recycler = null;
    target.ceshi = null;
    target.sort = null;
    target.searce = null;
  }
}
