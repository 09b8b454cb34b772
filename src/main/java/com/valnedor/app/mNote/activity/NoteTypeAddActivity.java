/*
 * Creates a new note category, or edits one when the Intent carries an "id", from a name, a
 * description and a cover image. The cover is chosen by camera or album after a permission prompt,
 * then compressed, saved to a file and uploaded through the presenter. upLoadSuccess stores the
 * returned string in mImgPath and shows it as the cover. Submitting checks all three inputs, then
 * either adds through the presenter or modifies directly through RetrofitRequest. Both paths end
 * by posting REFRESH_NOTE_TYPE on EventBus and closing the screen.
 */
package com.valnedor.app.mNote.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;
import com.valnedor.app.application.MyApplication;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.immersionbar.ImmersionBar;
import com.valnedor.app.dialog.CameraBottomDialog;
import com.valnedor.app.mNote.been.Categorybeen;
import com.valnedor.app.mNote.moudle.NoteTypeResponse;
import com.valnedor.app.mNote.presenter.NoteAddTypePresenterImpl;
import com.valnedor.app.mNote.view.NoteTypeAddView;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.BitmapUtils;
import com.valnedor.app.util.CameraHelper;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.util.HomeContract;
import com.valnedor.app.util.PermissionUtils;
import com.valnedor.app.util.RefreshEvent;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.ScreenUtils;
import com.valnedor.app.util.ToastUtils;
import com.valnedor.app.util.Upload;
import com.valnedor.app.view.GlideRoundedCornersTransform;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

public class NoteTypeAddActivity extends BaseActivity implements NoteTypeAddView, HomeContract.CameraView {

    @BindView(R.id.m_title_left_image)
    ImageView mTitleLeftImage;
    @BindView(R.id.m_title_center_text)
    TextView mTitleCenterText;
    @BindView(R.id.m_title_view)
    RelativeLayout mTitleView;
    @BindView(R.id.m_note_add_name_et)
    EditText mNoteAddNameEt;
    @BindView(R.id.m_note_add_des_et)
    EditText mNoteAddDesEt;
    @BindView(R.id.m_note_add_pic_view)
    CardView mNoteAddPicView;
    @BindView(R.id.m_note_camera_iv)
    ImageView mNoteCameraIv;
    @BindView(R.id.m_note_camera_tv)
    TextView mNoteCameraTv;
    @BindView(R.id.m_note_coverpic_iv)
    ImageView mNoteCoverpicIv;
    @BindView(R.id.m_note_add_btn)
    TextView mNoteAddBtn;
    /**
     * Created once in initView's sibling initData, with this activity as the NoteTypeAddView that
     * receives upload and add callbacks.
     */
    private NoteAddTypePresenterImpl noteAddTypePresenter;
    private ArrayList<Bitmap> mBitmaps;
    private	CameraBottomDialog cameraBottomDialog;
    /**
     * Cover image reference sent with the category; it is filled from the "img" extra in edit mode
     * or from the upload result, and submitting is refused while it is empty.
     */
    private String mImgPath;
    /**
     * An empty or absent id means create mode; a non-empty id selects the modify request in
     * setAddJudge.
     */
    private String  id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_addtype;
    }

    @Override
    protected void statusIconCollor() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.a_fff)
                .init();
        changStatusIconCollor(true);
    }

    @Override
    protected void initView() {
        mBitmaps = new ArrayList<>();
        if (mImgPath != null && !mImgPath.equals("")) {
            Bitmap bitmap = BitmapUtils.compressFile(mImgPath, ScreenUtils.getScreenHeight(), ScreenUtils.getScreenHeight(), 1024 * 2);
            if (mBitmaps != null) {
                mBitmaps.clear();
            }
            mBitmaps.add(bitmap);
            dealDeleteShow();
        }
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        String name = intent.getStringExtra("name");
        String describes = intent.getStringExtra("describes");
        String img = intent.getStringExtra("img");
        // In edit mode the existing values are pre-filled and the camera placeholder is hidden
        // because a cover already exists.
        if (!TextUtils.isEmpty(id)) {
            mNoteAddNameEt.setText(name);
            mNoteAddDesEt.setText(describes);
            mImgPath=img;
            GlideLoadUtils.getInstance().glideLoad(this,img, mNoteCoverpicIv);
            mNoteCameraIv.setVisibility(View.GONE);
            mNoteCameraTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The null check keeps a single presenter even if initData runs more than once.
        if (noteAddTypePresenter == null) {
            noteAddTypePresenter = new NoteAddTypePresenterImpl(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.m_title_left_image, R.id.m_note_add_pic_view, R.id.m_note_add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_title_left_image:
                finish();
                break;
            case R.id.m_note_add_pic_view:

                // Explains the camera and storage permissions first; only the positive button goes
                // on to getPicture and the actual permission request.
                AlertDialog dialog =     new AlertDialog.Builder(NoteTypeAddActivity.this)
                        .setMessage("拍照功能和选择相册需要您同意开启相机权限和存储权限")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getPicture();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                        })
                                .create();
                        dialog.show();
                        // 这里写按钮，按钮需要在show后显示
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                break;
            case R.id.m_note_add_btn:
                setAddJudge();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order name, description, image, and the first empty one shows its toast and
     * stops the submission.
     */
    private void setAddJudge() {
        if (TextUtils.isEmpty(mNoteAddNameEt.getText().toString())) {
            ToastUtils.showShort("请填写您的笔记名称");
            return;
        }

        if (TextUtils.isEmpty(mNoteAddDesEt.getText().toString())) {
            ToastUtils.showShort("请输入您的笔记简介");
            return;
        }

        if (TextUtils.isEmpty(mImgPath)) {
            ToastUtils.showShort("请上传图片");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            noteAddTypePresenter.addNoteType(this, true, mNoteAddNameEt.getText().toString(), mNoteAddDesEt.getText().toString(), mImgPath);
        }else {

            // Sends the description, cover, name, stored "uid" and the category id together with a
            // leading 0 in one Categorybeen.
            RetrofitRequest.notecategorymodify(new Categorybeen(0, mNoteAddDesEt.getText().toString(), mImgPath, mNoteAddNameEt.getText().toString(), SPUtils.getInstance().getString("uid"), id), new ApiDataCallBack<NoteTypeResponse>() {
                @Override
                public void onSuccess(NoteTypeResponse data) {
                    // The screen closes and the list is refreshed only when the response message
                    // is exactly "success"; any other message leaves the form open with no
                    // feedback.
                    if (data.getMsg().equals("success")) {
                        EventBus.getDefault().post(RefreshEvent.REFRESH_NOTE_TYPE);
                        finish();
                    }

                }

                @Override
                public void onError(String code, String error) {
                    // Server and network failures show the error text and keep the form open for
                    // another attempt.
                    ToastUtils.showShort(error);

                }
            });
        }
    }

    /**
     * 获取相机
     */
    public void getPicture() {
        // When both permissions are already granted the picker opens at once; otherwise a request
        // runs, a grant opens the picker and a denial sends the user to the app's settings page.
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.STORAGE", "android.permission.CAMERA");
        if (PermissionUtils.isGranted("android.permission-group.STORAGE", "android.permission.CAMERA")) {
        setCameraDialog();
        } else {
            permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    setCameraDialog();
                }

                @Override
                public void onDenied() {
                    PermissionUtils.launchAppDetailsSettings();
                }
            });
            permissionUtils.request();
        }
    }

    private void setCameraDialog() {
        // The bottom dialog is created on first use and reused on later clicks.
        if (cameraBottomDialog == null){
        cameraBottomDialog = new CameraBottomDialog(NoteTypeAddActivity.this,this);
         }
            cameraBottomDialog.show();
    }

    @Override
    public void takePhoto() {
        // The dialog is cancelled before the camera launches so it is gone when the user returns.
        cameraBottomDialog.cancel();
        CameraHelper.getInstance().getImageFromCamera(this, 1);
    }

    @Override
    public void selectPic() {
        cameraBottomDialog.cancel();
        CameraHelper.getInstance().getImageFromAlbum(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The save path depends on the request code and is used only by the camera branch below.
        String path = MyApplication.getInstance().getPhotoPath("note_add_picture_" + requestCode);
        // A cancelled pick or capture does nothing, and mImgPath keeps its previous value.
        if (resultCode != RESULT_CANCELED) {
            Uri uri = data.getData();
            // 258: crop result
            if (requestCode == 258) {
                // The chosen image's file path is resolved from the URI, compressed within 1024 by
                // 768, then written to a file for upload.
                Bitmap compressFile = BitmapUtils.compressFile(Upload.getImageAbsolutePath(this, uri), 1024, 768, 2 * 1024);
                File file = BitmapUtils.saveFile(compressFile);
                if (file == null) {
                    ToastUtils.showShort("上传失败");
                    return;
                }
                // The upload result arrives asynchronously in upLoadSuccess, which replaces
                // mImgPath.
                noteAddTypePresenter.uploadNoteType(this, true, 10, file);
            } else {
                //获取拍照返回的图片
                Bitmap compressFile = null;
                // With no URI the camera returned its picture in the "data" extra, and that bitmap
                // is compressed to the path built above; if the Intent has no extras, compressFile
                // stays null.
                if (uri == null) {
                    //data为包含缩略图的intent
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        compressFile = BitmapUtils.compressFile((Bitmap) bundle.get("data"), path, 1024, 768, 2 * 1024);
                    }
                } else {
                    compressFile = BitmapUtils.compressFile(Upload.getImageAbsolutePath(this, uri), path, 1024, 768, 2 * 1024);
                }
                File file = BitmapUtils.saveFile(compressFile);
                // A null file stops the flow with a toast, so no upload starts and the old cover
                // stays.
                if (file == null) {
                    ToastUtils.showShort("上传失败");
                    return;
                }
                noteAddTypePresenter.uploadNoteType(this, true, 10, file);
            }
        }
    }

    /**
     * With a cover, the placeholder is hidden and the image is loaded with 4dp rounded corners.
     * Without one, the placeholder returns and the cover view is marked to skip drawing.
     */
    private void dealDeleteShow() {
        if (!TextUtils.isEmpty(mImgPath)) {
            mNoteCameraIv.setVisibility(View.GONE);
            mNoteCameraTv.setVisibility(View.GONE);

            RequestOptions options = new RequestOptions()
                    .optionalTransform(
                            new GlideRoundedCornersTransform(AutoSizeUtils.dp2px(this, 4), GlideRoundedCornersTransform.CornerType.ALL));
            GlideLoadUtils.getInstance().glideCornersLoad(this, 4, mImgPath, options, mNoteCoverpicIv);
        } else {
            mNoteCameraIv.setVisibility(View.VISIBLE);
            mNoteCameraTv.setVisibility(View.VISIBLE);
            mNoteCoverpicIv.setWillNotDraw(true);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The string returned by the upload becomes the cover reference that setAddJudge later sends.
     */
    @Override
    public void upLoadSuccess(String data) {
        mImgPath = data;
        dealDeleteShow();
    }

    @Override
    public void addNoteTypeSuccess() {
        // finish only schedules the teardown, so the toast and the refresh event that follow still
        // run.
        finish();
        ToastUtils.showShort("创建成功");
        EventBus.getDefault().post(RefreshEvent.REFRESH_NOTE_TYPE);
    }
}
