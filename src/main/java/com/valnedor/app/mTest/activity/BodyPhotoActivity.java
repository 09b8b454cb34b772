/*
 * Runs the body-posture photo screen: a guide video played with AliPlayer on a SurfaceView, three
 * photo slots (front, left, back), and a submit button. Tapping a slot records it in mTag, checks
 * storage and camera permissions, and shows a bottom dialog whose takePhoto or selectPic callbacks
 * open the camera or album. onActivityResult compresses and saves the image, uploads it, and
 * setBodyPic puts the bitmap in the slot and stores the returned string in frontPicture,
 * leftPicture or backPicture. The submit button sends those three strings with the record id to
 * the server. The player is created in initView, started from the cover tap, paused in onStop and
 * released in onDestroy.
 */
package com.valnedor.app.mTest.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnedor.app.R;
import com.valnedor.app.application.MyApplication;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.dialog.CameraBottomDialog;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.BitmapUtils;
import com.valnedor.app.util.CameraHelper;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.util.HomeContract;
import com.valnedor.app.util.LogUtils;
import com.valnedor.app.util.PermissionUtils;
import com.valnedor.app.util.ToastUtils;
import com.valnedor.app.util.Upload;
import com.valnedor.app.util.loadDialogUtils;
import com.valnedor.app.web.WebViewActivity;

import java.io.File;

public class BodyPhotoActivity extends BaseActivity implements View.OnClickListener, HomeContract.CameraView {
    AliPlayer aliyunVodPlayer;
    private String playauth;
    String mVideoImg = "http://cdn.example/video/video-guide.png";
    String mVideoUrl = "http://cdn.example/video/posture.mp4";
    private boolean isPlaying;
    /**
     * Seek bar listener for the video; only releasing the thumb seeks, so dragging does not seek
     * on every step. The bar runs 0 to 100 because playVideo sets its max to 100.
     */
    private SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Converts percent to milliseconds, e.g. progress 25 on a 200000 ms video gives 200000
            // * 0.25 = 50000 ms.
            int currentPosition = seekBar.getProgress();
            long duration = aliyunVodPlayer.getDuration();
            durationl = (long) (duration * ((float) currentPosition / 100));

            aliyunVodPlayer.seekTo(durationl);
        }
    };
    private String videoid;
    /**
     * Last seek target in milliseconds, written by the seek bar listener just before seekTo.
     */
    private long durationl;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.m_evaluate_front)
    CardView mEvaluateFront;             //    正面分支图
    @BindView(R.id.m_evaluate_left)
    CardView mEvaluateLeft;            //   左面部分图
    @BindView(R.id.m_evaluate_back)
    CardView mEvaluateBack;               //   后面部分图
    @BindView(R.id.m_evaluate_commit_btn)
    TextView mEvaluateCommitBtn;  //评估提交按钮
    @BindView(R.id.m_evaluate_use_show)
    TextView mEvaluateUseShow;

    private CameraBottomDialog cameraBottomDialog;

    private int mTag;                   //        添加体态评估时，点击的是那个按钮

    /**
     * Each holds the string the upload call returned for that slot, or null until an upload
     * succeeds; the submit button sends all three as they stand.
     */
    private String backPicture, frontPicture, leftPicture;    // 分别是反面图片 正面图片  左面图片

    //    体态评估完成后 正面图片  左面图片  反面图片
    @BindView(R.id.ivBodyFront)
    RoundedImageView ivBodyFront;  //   正面部分图
    @BindView(R.id.ivBodyLeft)
    RoundedImageView ivBodyLeft;   //   左面部分图
    @BindView(R.id.ivBodyBack)
    RoundedImageView ivBodyBack;   //   后面部分图
    @BindView(R.id.tvBodyDesc)
    TextView tvBodyDesc;           //   指导说明
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.courseplayer)
    ImageView courseplayer;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.fullscreen)
    ImageView fullscreen;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.surface)
    SurfaceView surface;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;
    private String recordid;
    /**
     * Not read or written anywhere in this class.
     */
    private boolean vipBoolean = false;
    /**
     * True while the video should be playing; iv_play toggles it and onResume restarts playback
     * when it is true.
     */
    private boolean palaybool = false;
    /**
     * True while not in full screen, so the first fullscreen tap enters full screen and saves the
     * original size before any restore.
     */
    private boolean fullbool = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_body_photo;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        // Record id from the launching Intent, sent with the photos on submit; null if the extra
        // is absent.
        recordid = getIntent().getStringExtra("recordid");
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the video cover image until the cover is tapped and playback starts.
        GlideLoadUtils.getInstance().glideLoad(getActivity(), mVideoImg, img);
        // Both controls stay disabled until the cover tap in onClick, so pause or full screen
        // cannot be used before playVideo has set up the player.
        fullscreen.setEnabled(false);
        ivPlay.setEnabled(false);

        // The player is created with the application context and lives until onDestroy releases
        // it.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // Binds the player to the surface only while it exists, clears it on destroy, and redraws
        // after size changes such as the rotation done by switchFullScreen.
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliyunVodPlayer.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                aliyunVodPlayer.setDisplay(null);
            }
        });
    }

    @Override
    protected void initData() {
    }


    /**
     * One handler for every bound button, chosen by view id.
     */
    @OnClick({R.id.m_evaluate_commit_btn, R.id.courseplayer, R.id.fullscreen, R.id.m_evaluate_use_show, R.id.m_evaluate_front, R.id.iv_play,
            R.id.m_evaluate_left, R.id.m_evaluate_back})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.courseplayer:
                // Tapping the cover starts playback and unlocks the fullscreen and play buttons.
                // palaybool is set true here, so the first tap on iv_play calls pause().
                courseplayer.setVisibility(View.GONE);
                fullscreen.setEnabled(true);
                ivPlay.setEnabled(true);
                img.setVisibility(View.GONE);
                ivPlay.setSelected(true);
                palaybool = true;
                playVideo();
                break;
            case R.id.fullscreen:
                // Flips fullbool and the button's selected state together so each tap alternates
                // entering and leaving full screen.
                if (fullbool) {
                    fullscreen.setSelected(true);
                    fullbool = false;
                    switchFullScreen(true);
                } else {
                    fullbool = true;
                    fullscreen.setSelected(false);
                    switchFullScreen(false);
                }
                break;
            case R.id.iv_play:
                // Pause and resume toggle on palaybool, keeping the button's selected state equal
                // to the playing state.
                if (palaybool) {
                    ivPlay.setSelected(false);
                    aliyunVodPlayer.pause();
                    palaybool = false;
                } else {
                    ivPlay.setSelected(true);
                    aliyunVodPlayer.start();
                    palaybool = true;
                }
                break;
            case R.id.m_evaluate_front:
                // Each slot button records 1, 2 or 3 in mTag before opening the picker; that value
                // later decides which slot setBodyPic fills.
                if (mTag != 1) {
                    mTag = 1;
                }
                getPicture();
                break;
            case R.id.m_evaluate_left:
                if (mTag != 2) {
                    mTag = 2;
                }
                getPicture();
                break;
            case R.id.m_evaluate_back:
                if (mTag != 3) {
                    mTag = 3;
                }
                getPicture();
                break;
            case R.id.m_evaluate_commit_btn:
                ///    体态评估提交资料

                Dialog loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "上传中");
                loadingDialog.show();
                // Any slot not yet uploaded is still null when sent. Either response dismisses the
                // loading dialog, and only a successful one closes the screen.
                RetrofitRequest.bodyPostureupdate(recordid,
                        frontPicture,
                        backPicture,
                        leftPicture, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                loadingDialog.dismiss();
                                ToastUtils.showShort("上传成功");
                                finish();

                            }

                            @Override
                            public void onError(String code, String errorMsg) {
                                loadingDialog.dismiss();
                                ToastUtils.showShort(errorMsg);
                            }
                        });
                break;
            case R.id.m_evaluate_use_show:
                startActivity(WebViewActivity.newIntent(getActivity(), "http://guide.example/pages/body-posture/shooting-instructions", 1, "", 1));

                break;
        }
    }

    ///   拍照上传部分
    public void getPicture() {
        // The same two permission names are used for the check and the request; if already granted
        // the dialog opens at once, otherwise it opens from the grant callback.
        PermissionUtils permission = PermissionUtils.permission("android.permission-group.STORAGE", "android.permission.CAMERA");
        if (PermissionUtils.isGranted("android.permission-group.STORAGE", "android.permission.CAMERA")) {
            setCameraDialog();
        } else {
            permission.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    setCameraDialog();
                }

                @Override
                public void onDenied() {
                    // On denial the app's system settings page is opened instead of the dialog.
                    PermissionUtils.launchAppDetailsSettings();
                }
            });
            permission.request();
        }

    }


    private void setCameraDialog() {
        // The dialog is created on first use and reused, so takePhoto and selectPic can cancel the
        // same instance.
        if (cameraBottomDialog == null) {
            cameraBottomDialog = new CameraBottomDialog(BodyPhotoActivity.this, this);
        }
        cameraBottomDialog.show();
    }

//    从照相机获得照片
    @Override
    public void takePhoto() {
        cameraBottomDialog.cancel();
        // mTag is passed to the camera helper along with the activity.
        CameraHelper.getInstance().getCustomCamera(this, mTag);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only if the user had it playing; onStop pauses without clearing
        // palaybool, so returning to the screen restarts the video.
        if (palaybool) {
            aliyunVodPlayer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        aliyunVodPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops then releases the player; it must not be used after this, which is why nothing
        // else in the class runs after onDestroy.
        aliyunVodPlayer.stop();
        aliyunVodPlayer.release();

    }

    //    从手机选择照片
    @Override
    public void selectPic() {
        cameraBottomDialog.cancel();
        CameraHelper.getInstance().getImageFromAlbum(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The save path is named from the request code, e.g. request code 3 gives the name
        // note_add_picture_3.
        String photoPath = MyApplication.getInstance().getPhotoPath("note_add_picture_" + (requestCode));
        Bitmap finalUploadBitmap = null;
        // The method returns on a cancelled result before data.getData() is called, because a
        // cancelled result may carry no Intent.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        Uri selectedImage = data.getData();
        // The slot is captured now, so a later tap on another slot cannot change where this upload
        // lands.
        final int uploadTag = mTag;
        String filePath = null;
        // Request code 258 reads the file from the returned Uri and compresses it without the
        // photoPath; every other request code goes to the branch below.
        if (requestCode == 258) {
            filePath = Upload.getImageAbsolutePath(getActivity(), selectedImage);
            finalUploadBitmap = BitmapUtils.compressFile(filePath, 1024, 768, 2048);
            File file = BitmapUtils.saveFile(finalUploadBitmap);
            // A null file means compression or saving produced nothing, so no upload is sent and a
            // failure toast is shown.
            if (file == null) {
                ToastUtils.showShort("上传失败");
            } else {
                Bitmap finalUploadBitmap1 = finalUploadBitmap;
                HttpRequestPresenter.getInstance().uploadPosturePhoto("https://api.example/app/oss/v1.1/uploadPosturePhoto",
                        file, new IRequestCallBack() {
                            @Override
                            public void success(String data, String msg) {
                                LogUtils.e(data);
                                ToastUtils.showShort("上传成功");
                                Log.i("AWdad", data);
                                // The slot is the one the photo was taken for, even if
                                // another was tapped before the upload answered.
                                setBodyPic(finalUploadBitmap1, data, uploadTag);
                            }

                            @Override
                            public void failed(int errorCode, String msg, String data, String code) {
                                ToastUtils.showShort(msg);

                            }
                        });
            }

        } else {
            // With no Uri, the image is taken from the "data" extra as a byte array; if there are
            // no extras, finalUploadBitmap stays null and the save check below reports failure.
            if (selectedImage == null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    byte[] datas = (byte[]) bundle.get("data");
                    // The orientation is read from the raw bytes before decoding; -1 leaves the
                    // bitmap unrotated, any other value rotates it.
                    int rotation = BitmapUtils.getOrientation(datas);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(datas, 0, datas.length);
                    Bitmap bitmap1 = rotation != -1 ? BitmapUtils.rotateBitmap(bitmap, rotation) : bitmap;

                    // The rotated bitmap is compressed to photoPath.
                    finalUploadBitmap = BitmapUtils.compressFile(bitmap1, photoPath, 1024, 768, 2048);
                }
            } else {
                filePath = Upload.getImageAbsolutePath(getActivity(), selectedImage);
                // A returned Uri is resolved to a file path and compressed to photoPath.
                finalUploadBitmap = BitmapUtils.compressFile(filePath, photoPath, 1024, 768, 2048);
            }
            File file = BitmapUtils.saveFile(finalUploadBitmap);
            if (file == null) {
                ToastUtils.showShort("上传失败");
            } else {
                ToastUtils.showShort("上传成功");
                Bitmap finalUploadBitmap1 = finalUploadBitmap;
                HttpRequestPresenter.getInstance().uploadPosturePhoto("https://api.example/app/oss/v1.1/uploadPosturePhoto", file,
                        new IRequestCallBack() {
                            @Override
                            public void success(String data, String msg) {
                                LogUtils.e(data);
                                ToastUtils.showShort("上传成功");
                                Log.i("AWdad", data);
                                // Same slot update as the 258 branch, using the slot captured
                                // before the upload began.
                                setBodyPic(finalUploadBitmap1, data, uploadTag);
                            }

                            @Override
                            public void failed(int errorCode, String msg, String data, String code) {
                                ToastUtils.showShort(msg);

                            }
                        });


            }

        }

    }

    //    设置图片
    private void setBodyPic(Bitmap mFinalUploadBitmap, String url, int tag) {
        // tag 1 is front and 2 is left. Any other value, including the initial 0, fills the back
        // slot.
        if (tag == 1) {
            ivBodyFront.setImageBitmap(mFinalUploadBitmap);
            ivBodyFront.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frontPicture = url;
        } else if (tag == 2) {
            ivBodyLeft.setImageBitmap(mFinalUploadBitmap);
            ivBodyLeft.setScaleType(ImageView.ScaleType.CENTER_CROP);
            leftPicture = url;

        } else {
            ivBodyBack.setImageBitmap(mFinalUploadBitmap);
            ivBodyBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
            backPicture = url;

        }
    }

    /**
     * Reloads the player, sets the URL source, prepares and starts it, so each cover tap plays the
     * guide video from a fresh source.
     */
    private void playVideo() {
        aliyunVodPlayer.reload();
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(mVideoUrl);
        aliyunVodPlayer.setDataSource(urlSource);
        aliyunVodPlayer.prepare();
        // Both listeners below treat the bar as a percentage, so the max must stay 100.
        seekBar.setMax(100);
        aliyunVodPlayer.start();
        // Position updates drive the seek bar; the listener is registered each time playVideo
        // runs.
        aliyunVodPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    long extraValue = infoBean.getExtraValue();
                    long duration = aliyunVodPlayer.getDuration();
                    // Both values are cut to whole seconds before dividing, e.g. position 45500 ms
                    // and duration 180000 ms give 45 / 180 = 0.25, shown as 25.
                    final float progress = (float) (extraValue / 1000) / (float) (duration / 1000);
                    // The seek bar update is posted to the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            seekBar.setProgress((int) (progress * 100));
                        }
                    });
                }
            }
        });
        // Tapping the video shows or hides the bottom controls; because mInSeek starts true, the
        // first tap makes them visible.
        surface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mInSeek) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    mInSeek = false;
                } else {
                    bottomContainer.setVisibility(View.GONE);
                    mInSeek = true;
                }

            }
        });
        seekBar.setOnSeekBarChangeListener(change);
    }

    /**
     * Controls-visibility flag for the surface tap: true means the next tap shows the bottom
     * container.
     */
    boolean mInSeek = true;

    /**
     * Enters or leaves full screen by changing window flags, orientation and the video container's
     * layout params; the container's parent must use LinearLayout params for the cast to succeed.
     */
    private void switchFullScreen(boolean checked) {
        if (checked) {//设置全屏
            //隐藏电池栏
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            /**
             * 设置为横屏
             */
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int mScreenWidth = dm.widthPixels;
            int mScreenHeight = dm.heightPixels;
            // The current height and width are saved before being replaced so leaving full screen
            // can restore them.
            mVideoHeight = params.height;
            mVideoWeight = params.width;
            Rect frame = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            // -1 is MATCH_PARENT, so the container fills its parent with no margins in landscape.
            params.height = -1;
            params.width = -1;
            params.setMargins(0, 0, 0, 0);
            fragment.setLayoutParams(params);


        } else { //退出全屏
            // Restores the saved size and sets 48 px side margins; the saved values come from the
            // last entry into full screen.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fragment.getLayoutParams();
            params.height = mVideoHeight;
            params.width = mVideoWeight;
            params.setMargins(48, 0, 48, 0);
            fragment.setLayoutParams(params);
        }

    }


    /**
     * Container height and width saved by switchFullScreen on entry and read back on exit; both
     * are 0 until full screen is first entered.
     */
    private int mVideoHeight;
    private int mVideoWeight;
}
