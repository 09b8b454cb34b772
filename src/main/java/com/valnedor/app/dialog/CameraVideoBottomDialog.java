/*
 * Wraps an Android Dialog for picking a video: the take and select buttons are forwarded to a
 * HomeContract.CameraVideoView, and the cancle button closes the dialog. The constructor inflates
 * dialog_cameravideo_bottom, lets ButterKnife fill the three TextView fields and route their
 * clicks to onViewClicked, then builds the Dialog with the yi_dialog style. show() displays it
 * full width at the bottom of the screen.
 */
package com.valnedor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.util.HomeContract;

public class CameraVideoBottomDialog {
    /**
     * Receives takeVideoPhoto and selectVideo; the dialog stays open after either one unless the
     * receiver calls cancel().
     */
    private final HomeContract.CameraVideoView mView;
    private Context mContext;
    private Dialog mDialog;
    /**
     * Null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.m_dialog_camera_take)
    TextView mDialogCameraTake;
    @BindView(R.id.m_dialog_camera_select)
    TextView mDialogCameraSelect;
    @BindView(R.id.m_dialog_camera_cancle)
    TextView mDialogCameraCancle;

    public CameraVideoBottomDialog(Context context, HomeContract.CameraVideoView view) {
        this.mContext = context;
        this.mView = view;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.dialog_cameravideo_bottom, null);
        // Runs before the Dialog is built, so the listeners are in place before the view can be
        // shown.
        ButterKnife.bind(this, view);
        mDialog = new Dialog(mContext, R.style.yi_dialog);
        mDialog.setContentView(view);
    }
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            Window window = mDialog.getWindow();
            if (window != null) {
                // Applied after show() because the attributes are set on the live window; with no
                // decor padding, MATCH_PARENT spans the whole screen width.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.BOTTOM;
                window.setAttributes(layoutParams);
            }
        }
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }
    @OnClick({R.id.m_dialog_camera_take, R.id.m_dialog_camera_select, R.id.m_dialog_camera_cancle})
    public void onViewClicked(View view) {
        // Ids other than the three listed fall through without effect.
        switch (view.getId()) {
            case R.id.m_dialog_camera_take:
                mView.takeVideoPhoto();
                break;
            case R.id.m_dialog_camera_select:
                mView.selectVideo();
                break;
            case R.id.m_dialog_camera_cancle:
                cancel();
                break;
        }
    }
}
