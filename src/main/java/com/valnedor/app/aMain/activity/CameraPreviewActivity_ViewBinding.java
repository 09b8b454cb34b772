/*
 * Binds CameraPreviewActivity's image, layout and two text-view fields to their views by id, and
 * sends clicks on the again and finish text views to the activity's onViewClicked. Each lookup
 * throws at once, naming the field, if the id is missing or the view has the wrong type. unbind
 * reverses all of it and may be called only once per binding.
 */
package com.valnedor.app.aMain.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class CameraPreviewActivity_ViewBinding implements Unbinder {
  private CameraPreviewActivity target;

  /**
   * Kept here so unbind can still detach the listener after the activity's fields are cleared.
   */
  private View viewAgainText;

  private View viewFinishText;

  public CameraPreviewActivity_ViewBinding(CameraPreviewActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CameraPreviewActivity_ViewBinding(final CameraPreviewActivity target, View source) {
    this.target = target;

    target.mCameraPreviewPic = Utils.findRequiredViewAsType(source, R.id.m_camera_preview_pic, "field 'mCameraPreviewPic'", ImageView.class);
    View view;
    // Fetched untyped first because the same view serves as both field and click source; the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.m_camera_preview_again_text, "field 'mCameraPreviewAgainText' and method 'onViewClicked'");
    target.mCameraPreviewAgainText = Utils.castView(view, R.id.m_camera_preview_again_text, "field 'mCameraPreviewAgainText'", TextView.class);
    viewAgainText = view;
    // The debouncing listener filters rapid repeat clicks before passing one on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both text views share this handler; the clicked view is passed along so one method can
        // serve both.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_camera_preview_finish_text, "field 'mCameraPreviewFinishText' and method 'onViewClicked'");
    target.mCameraPreviewFinishText = Utils.castView(view, R.id.m_camera_preview_finish_text, "field 'mCameraPreviewFinishText'", TextView.class);
    viewFinishText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCameraPreviewLl = Utils.findRequiredViewAsType(source, R.id.m_camera_preview_ll, "field 'mCameraPreviewLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CameraPreviewActivity target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraPreviewPic = null;
    target.mCameraPreviewAgainText = null;
    target.mCameraPreviewFinishText = null;
    target.mCameraPreviewLl = null;

    // The listeners capture target, so removing them drops the views' hold on the activity.
    viewAgainText.setOnClickListener(null);
    viewAgainText = null;
    viewFinishText.setOnClickListener(null);
    viewFinishText = null;
  }
}
