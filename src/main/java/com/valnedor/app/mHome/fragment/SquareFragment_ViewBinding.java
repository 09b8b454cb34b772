/*
 * Connects SquareFragment's squre button and recycler list to views found by id under the given
 * root view. unbind sets both to null. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.valnedor.app.mHome.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnedor.app.R;

/**
 * Binds SquareFragment's post button and topic list.
 */
public class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  public SquareFragment_ViewBinding(SquareFragment target, View source) {
    this.target = target;

    // The field is spelled squre and the id matches it; renaming either one breaks this lookup,
    // which then throws IllegalStateException naming the field.
    target.squre = Utils.findRequiredViewAsType(source, R.id.squre, "field 'squre'", Button.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the check above catch a repeated unbind.
    this.target = null;

    target.squre = null;
    target.recycler = null;
  }
}
