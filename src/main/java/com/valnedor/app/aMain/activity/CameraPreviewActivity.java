/*
 * Shows the JPEG bytes received in the "data" extra, turned by their orientation. Finish returns
 * RESULT_OK with those same bytes; again returns RESULT_CANCELED so the caller can shoot once
 * more.
 */
package com.valnedor.app.aMain.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.util.BitmapUtils;

/**
 * Shows the JPEG just taken (the "data" extra). Finish answers RESULT_OK with the same bytes;
 * again answers cancelled so the camera takes another.
 */
public class CameraPreviewActivity extends BaseActivity {
    @BindView(R.id.m_camera_preview_pic)
    ImageView mCameraPreviewPic;
    @BindView(R.id.m_camera_preview_again_text)
    TextView mCameraPreviewAgainText;
    @BindView(R.id.m_camera_preview_finish_text)
    TextView mCameraPreviewFinishText;
    @BindView(R.id.m_camera_preview_ll)
    LinearLayout mCameraPreviewLl;

    /**
     * The bytes as received. They are returned unchanged on finish, whether or not the display was
     * rotated.
     */
    private byte[] mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_preview;
    }

    @Override
    protected void statusIconCollor() {
        changStatusIconCollor(false);
    }

    @Override
    protected void initView() {
        mData = getIntent().getByteArrayExtra("data");
        Bitmap bitmap = BitmapFactory.decodeByteArray(mData, 0, mData.length);
        // A -1 from getOrientation shows the bitmap as decoded; any other value is passed to
        // rotateBitmap.
        int orientation = BitmapUtils.getOrientation(mData);
        mCameraPreviewPic.setImageBitmap(orientation == -1 ? bitmap : BitmapUtils.rotateBitmap(bitmap, orientation));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.m_camera_preview_again_text, R.id.m_camera_preview_finish_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_camera_preview_again_text:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.m_camera_preview_finish_text:
                // The original bytes are sent back, not the rotated bitmap, so the receiver still
                // holds the orientation data.
                setResult(RESULT_OK, new Intent().putExtra("data", mData));
                finish();
                break;
        }
    }
}
