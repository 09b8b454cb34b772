/*
 * Connects a CameraVideoBottomDialog to its inflated layout. The constructor resolves the take,
 * select and cancle views by id, casts each to TextView into the dialog's fields, and gives each a
 * debouncing listener that calls onViewClicked with the tapped view. The three view fields
 * remember those views so unbind() can remove the listeners. unbind() is single-use: it clears the
 * dialog's fields, detaches and forgets each listener, and throws if called again.
 */
package com.valnedor.app.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class CameraVideoBottomDialog_ViewBinding implements Unbinder {
  private CameraVideoBottomDialog target;

  /**
   * Stored for unbind(); view2131296967 and view2131296966 hold the select and cancle views in the
   * same way.
   */
  private View view2131296968;

  private View view2131296967;

  private View view2131296966;

  public CameraVideoBottomDialog_ViewBinding(final CameraVideoBottomDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not a TextView, so the layout must define all three ids.
    target.mDialogCameraTake = Utils.castView(view = Utils.findRequiredView(source, R.id.m_dialog_camera_take, "field 'mDialogCameraTake' and method 'onViewClicked'"), R.id.m_dialog_camera_take, "field 'mDialogCameraTake'", TextView.class);
    view2131296968 = view;
    // Hands over the tapped view so onViewClicked can switch on its id; rapid repeat taps are
    // dropped by the debouncing listener.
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
    CameraVideoBottomDialog target = this.target;
    // Clearing target before the nulling below makes any second call fail here rather than on the
    // already-cleared views.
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
