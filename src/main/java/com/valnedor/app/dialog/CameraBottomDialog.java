/*
 * Wraps an Android Dialog with three text buttons: the first two are forwarded to a
 * HomeContract.CameraView and the third closes the dialog. The constructor inflates
 * dialog_camera_bottom, lets ButterKnife fill the three TextView fields and route their clicks to
 * onViewClicked, then builds the Dialog with the yi_dialog style. Nothing appears until show() is
 * called, which also stretches the window to full width and pins it to the bottom of the screen.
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

public class CameraBottomDialog {
    /**
     * Receives the take and select actions; forwarding them does not close the dialog, so the
     * receiver decides whether to call cancel().
     */
    private final HomeContract.CameraView mView;
    private Context mContext;
    private Dialog mDialog;

    public CameraBottomDialog(Context context, HomeContract.CameraView view) {
        this.mContext = context;
        this.mView = view;
        initView();
    }
    /**
     * Filled by ButterKnife.bind in initView, so these stay null until the constructor has run.
     */
    @BindView(R.id.m_dialog_camera_take)
    TextView mDialogCameraTake;
    @BindView(R.id.m_dialog_camera_select)
    TextView mDialogCameraSelect;
    @BindView(R.id.m_dialog_camera_cancle)
    TextView mDialogCameraCancle;

    private void initView() {
        View view = View.inflate(mContext, R.layout.dialog_camera_bottom, null);
        // Must come before any click can arrive, because this is what attaches onViewClicked to
        // the three views.
        ButterKnife.bind(this, view);
        mDialog = new Dialog(mContext, R.style.yi_dialog);
        mDialog.setContentView(view);
    }
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            // The window is adjusted after show(); removing the decor padding lets the
            // MATCH_PARENT width reach the screen edges.
            Window window = mDialog.getWindow();
            if (window != null) {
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
        // Dispatches on the id of the clicked view; an id outside the three cases does nothing.
        switch (view.getId()) {
            case R.id.m_dialog_camera_take:
                mView.takePhoto();
                break;
            case R.id.m_dialog_camera_select:
                mView.selectPic();
                break;
            case R.id.m_dialog_camera_cancle:
                cancel();
                break;
        }
    }
}
