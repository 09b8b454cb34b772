/*
 * Binds SpecialFragment's three view fields to views in the inflated layout and clears them again
 * on unbind.
 */
package com.valnedor.app.mSpecial;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnedor.app.R;

public class SpecialFragment_ViewBinding implements Unbinder {
  private SpecialFragment target;

  public SpecialFragment_ViewBinding(SpecialFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout and the
    // field types must agree.
    target.mSpecialRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_special_recycler_view, "field 'mSpecialRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.custsever = Utils.findRequiredViewAsType(source, R.id.custsever, "field 'custsever'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialFragment target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpecialRecyclerView = null;
    target.mRefreshLayout = null;
    target.custsever = null;
  }
}
