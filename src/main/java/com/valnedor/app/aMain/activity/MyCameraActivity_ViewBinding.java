/*
 * Binds MyCameraActivity's photo container, top view, background, tips text and two image buttons
 * to their views by id, and routes clicks on the left image and the take button to onViewClicked.
 * Every lookup runs in the two-argument constructor against the given root and throws if a view is
 * missing or mistyped. unbind clears the fields and the two listeners, and throws if the binding
 * was already cleared.
 */
package com.valnedor.app.aMain.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class MyCameraActivity_ViewBinding implements Unbinder {
  private MyCameraActivity target;

  /**
   * Held so unbind can remove this view's click listener.
   */
  private View viewLeftImage;

  private View viewTakeBtn;

  public MyCameraActivity_ViewBinding(MyCameraActivity target) {
    // The decor view roots the whole window, so every id in the activity's content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MyCameraActivity_ViewBinding(final MyCameraActivity target, View source) {
    this.target = target;

    target.mCameraSvPhoto = Utils.findRequiredViewAsType(source, R.id.m_camera_sv_photo, "field 'mCameraSvPhoto'", FrameLayout.class);
    // No type is given, so this field is bound as a plain View with no cast check.
    target.mCameraTopview = Utils.findRequiredView(source, R.id.m_camera_topview, "field 'mCameraTopview'");
    View view;
    view = Utils.findRequiredView(source, R.id.m_camera_left_image, "field 'mCameraLeftImage' and method 'onViewClicked'");
    target.mCameraLeftImage = Utils.castView(view, R.id.m_camera_left_image, "field 'mCameraLeftImage'", ImageView.class);
    viewLeftImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCameraBg = Utils.findRequiredViewAsType(source, R.id.m_camera_bg, "field 'mCameraBg'", ImageView.class);
    // Reuses the local view variable; the left image's view is already saved in viewLeftImage.
    view = Utils.findRequiredView(source, R.id.m_camera_take_btn, "field 'mCameraTakeBtn' and method 'onViewClicked'");
    target.mCameraTakeBtn = Utils.castView(view, R.id.m_camera_take_btn, "field 'mCameraTakeBtn'", ImageView.class);
    viewTakeBtn = view;
    // Repeat clicks in quick succession are filtered before reaching the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCameraTipsText = Utils.findRequiredViewAsType(source, R.id.m_camera_tips_text, "field 'mCameraTipsText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    target.mCameraSvPhoto = null;
    target.mCameraTopview = null;
    target.mCameraLeftImage = null;
    target.mCameraBg = null;
    target.mCameraTakeBtn = null;
    target.mCameraTipsText = null;

    // The listener closures hold target, so they are removed before the view references are
    // dropped.
    viewLeftImage.setOnClickListener(null);
    viewLeftImage = null;
    viewTakeBtn.setOnClickListener(null);
    viewTakeBtn = null;
  }
}
