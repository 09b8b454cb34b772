/*
 * Connects a CameraBottomDialog to its inflated layout. The constructor looks up the three
 * required views by id, casts each to TextView into the dialog's fields, and installs a debouncing
 * click listener on each that passes the clicked view to onViewClicked. The three view fields keep
 * those views so unbind() can detach the listeners later. unbind() may run only once; it clears
 * the dialog's fields and the listeners so the views no longer reference the dialog.
 */
package com.valnedor.app.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class CameraBottomDialog_ViewBinding implements Unbinder {
  private CameraBottomDialog target;

  /**
   * Keeps the take view for unbind(); view2131296967 and view2131296966 do the same for the select
   * and cancle views.
   */
  private View view2131296968;

  private View view2131296967;

  private View view2131296966;

  public CameraBottomDialog_ViewBinding(final CameraBottomDialog target, View source) {
    this.target = target;

    View view;
    // The view variable is assigned inside the call so the next lines can store it and attach the
    // listener; a missing id or a view that is not a TextView makes this throw with the field and
    // method named in the message.
    target.mDialogCameraTake = Utils.castView(view = Utils.findRequiredView(source, R.id.m_dialog_camera_take, "field 'mDialogCameraTake' and method 'onViewClicked'"), R.id.m_dialog_camera_take, "field 'mDialogCameraTake'", TextView.class);
    view2131296968 = view;
    // Passes the clicked view itself so onViewClicked can tell the buttons apart by id; the
    // debouncing base class ignores repeat taps that arrive before the current click finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDialogCameraSelect = Utils.castView(view = Utils.findRequiredView(source, R.id.m_dialog_camera_select, "field 'mDialogCameraSelect' and method 'onViewClicked'"), R.id.m_dialog_camera_select, "field 'mDialogCameraSelect'", TextView.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDialogCameraCancle = Utils.castView(view = Utils.findRequiredView(source, R.id.m_dialog_camera_cancle, "field 'mDialogCameraCancle' and method 'onViewClicked'"), R.id.m_dialog_camera_cancle, "field 'mDialogCameraCancle'", TextView.class);
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraBottomDialog target = this.target;
    // Target is read and cleared first, so a second call fails here instead of touching fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogCameraTake = null;
    target.mDialogCameraSelect = null;
    target.mDialogCameraCancle = null;

    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
  }
}
