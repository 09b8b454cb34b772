/*
 * Connects NoteFragment to its layout: the constructor finds each view by id, stores it in the
 * matching fragment field, and routes taps on the calendar and "squre" views to onViewClicked.
 * unbind reverses this by nulling the same fields and removing both click listeners, so the
 * fragment calls it once per view, from onDestroyView.
 */
package com.valnedor.app.mNote;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnedor.app.R;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  private View calendarView;

  private View squreView;

  @UiThread
  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    target.mNoteTitle = Utils.findRequiredViewAsType(source, R.id.m_note_title, "field 'mNoteTitle'", TextView.class);
    // Kept in calendarView as well so unbind can later detach its listener.
    View view = Utils.findRequiredView(source, R.id.m_note_calendar, "field 'mNoteCalendar' and method 'onViewClicked'");
    target.mNoteCalendar = Utils.castView(view, R.id.m_note_calendar, "field 'mNoteCalendar'", TextView.class);
    calendarView = view;
    // The debouncing listener lets through only one of several rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNoteToptips = Utils.findRequiredViewAsType(source, R.id.m_note_toptips, "field 'mNoteToptips'", TextView.class);
    target.mNoteTopRecycleView = Utils.findRequiredViewAsType(source, R.id.m_note_top_recycle_view, "field 'mNoteTopRecycleView'", RecyclerView.class);
    target.mNoteTopLine = Utils.findRequiredView(source, R.id.m_note_top_line, "field 'mNoteTopLine'");
    target.mNoteStartBtn = Utils.findRequiredViewAsType(source, R.id.m_note_start_btn, "field 'mNoteStartBtn'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mNoteEmptyView = Utils.findRequiredViewAsType(source, R.id.m_note_empty_view, "field 'mNoteEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.squre, "field 'squre' and method 'onViewClicked'");
    target.squre = Utils.castView(view, R.id.squre, "field 'squre'", Button.class);
    squreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteFragment target = this.target;
    // A second unbind throws, since the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoteTitle = null;
    target.mNoteCalendar = null;
    target.mNoteToptips = null;
    target.mNoteTopRecycleView = null;
    target.mNoteTopLine = null;
    target.mNoteStartBtn = null;
    target.all = null;
    target.mRefreshLayout = null;
    target.mNoteEmptyView = null;
    target.squre = null;
    target.recycler = null;
    target.linear = null;

    // Removing the listeners keeps the views from holding on to the fragment after unbinding.
    calendarView.setOnClickListener(null);
    calendarView = null;
    squreView.setOnClickListener(null);
    squreView = null;
  }
}
