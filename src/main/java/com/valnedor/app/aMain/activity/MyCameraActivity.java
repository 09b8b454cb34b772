package com.valnedor.app.aMain.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.util.LogUtils;

import java.io.IOException;

/**
 * The posture camera for one photo slot (the "tag" extra: 1 front, 2 side, 3 back). A taken
 * photo is shown by CameraPreviewActivity; when it is kept, this screen answers RESULT_OK with the
 * JPEG bytes under the "data" extra.
 */
public class MyCameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    private static final int REQUEST_PREVIEW = 1;

    @BindView(R.id.m_camera_sv_photo)
    FrameLayout mCameraSvPhoto;
    @BindView(R.id.m_camera_topview)
    View mCameraTopview;
    @BindView(R.id.m_camera_left_image)
    ImageView mCameraLeftImage;
    @BindView(R.id.m_camera_bg)
    ImageView mCameraBg;
    @BindView(R.id.m_camera_take_btn)
    ImageView mCameraTakeBtn;
    @BindView(R.id.m_camera_tips_text)
    TextView mCameraTipsText;

    private Camera mCamera;
    /**
     * Set while the preview surface exists; the preview starts only when both it and mCamera are
     * there.
     */
    private SurfaceHolder mHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_camera;
    }

    @Override
    protected void statusIconCollor() {
        changStatusIconCollor(false);
    }

    @Override
    protected void initView() {
        int tag = getIntent().getIntExtra("tag", 1);
        // The outline of the slot's pose is laid over the preview.
        if (tag == 1) {
            mCameraBg.setImageResource(R.mipmap.icon_evaluate_front);
            mCameraTipsText.setText(R.string.eval13_camera_tip_front);
        } else if (tag == 2) {
            mCameraBg.setImageResource(R.mipmap.icon_evaluate_left);
            mCameraTipsText.setText(R.string.eval13_camera_tip_left);
        } else {
            mCameraBg.setImageResource(R.mipmap.icon_evaluate_back);
            mCameraTipsText.setText(R.string.eval13_camera_tip_back);
        }
        SurfaceView surfaceView = new SurfaceView(this);
        mCameraSvPhoto.addView(surfaceView);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * The camera is held only while this screen is in front, and reopened on return from the
     * preview.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mCamera = Camera.open();
        mCamera.setDisplayOrientation(90);
        Camera.Parameters parameters = mCamera.getParameters();
        // Portrait photos: the JPEG carries the turn in its EXIF orientation.
        parameters.setRotation(90);
        // The JPEG travels in intent extras, so the largest size up to 1600 wide is taken.
        Camera.Size size = null;
        for (Camera.Size s : parameters.getSupportedPictureSizes()) {
            if (s.width <= 1600 && (size == null || s.width > size.width)) {
                size = s;
            }
        }
        if (size != null) {
            parameters.setPictureSize(size.width, size.height);
        }
        mCamera.setParameters(parameters);
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void startPreview() {
        if (mCamera == null || mHolder == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            LogUtils.e("camera preview: " + e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mHolder = holder;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHolder = null;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    @OnClick({R.id.m_camera_left_image, R.id.m_camera_take_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_camera_left_image:
                finish();
                break;
            case R.id.m_camera_take_btn:
                if (mCamera == null) {
                    return;
                }
                mCamera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera camera) {
                        Intent intent = new Intent(MyCameraActivity.this, CameraPreviewActivity.class);
                        intent.putExtra("data", data);
                        startActivityForResult(intent, REQUEST_PREVIEW);
                    }
                });
                break;
        }
    }

    /**
     * A kept photo is handed on with its bytes; "again" comes back cancelled and the preview
     * restarts in onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PREVIEW && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().putExtra("data", data.getByteArrayExtra("data")));
            finish();
        }
    }
}
