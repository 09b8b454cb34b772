/*
 * Lets the user write a follow-up question to a doctor, attach up to four images from the gallery
 * or camera, and submit it. initView reads the doctor details from the launching intent and wires
 * the submit button. initData sets up the shared image picker and the image grid. The grid's add
 * tile opens a bottom dialog that calls back into takePhoto or selectPic, and onActivityResult
 * adds the returned images to selImageList and uploads each one. Each upload result string goes
 * into resourList and is keyed by local path in uploadResults, so removing a tile can drop its
 * result; on submit, resourList is joined with commas and sent through expertreply.
 */
package com.valnedor.app.mMy.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.dialog.CameraBottomDialog;
import com.valnedor.app.mHome.adapter.PutSquareAdapter;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.GlideImageLoaders;
import com.valnedor.app.util.HomeContract;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

public class DoctorConsultActivity extends BaseActivity implements PutSquareAdapter.OnRecyclerViewItemClickListener, HomeContract.CameraView {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.price)
    TextView price;
    /**
     * Doctor name and avatar URL taken from the intent extras in initView.
     */
    private String nikename;
    private String nikeimg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.only)
    TextView only;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.putquest)
    LinearLayout putquest;
    private PutSquareAdapter adapter;
    /**
     * Images shown in the grid, in the order they were added; the adapter reads this same list.
     */
    private ArrayList<ImageItem> selImageList;
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    @BindView(R.id.tips)
    TextView tips;

    /**
     * Server result strings for finished uploads, in completion order rather than grid order; only
     * these are sent on submit.
     */
    private ArrayList<String> resourList =new ArrayList<>();
    /**
     * Maps a local image path to its upload result, so removing a tile can find and drop the
     * matching entry in resourList.
     */
    private HashMap<String, String> uploadResults = new HashMap<>();
    private int maxImgCount = 4;
    private CameraBottomDialog cameraBottomDialog;
    @BindView(R.id.share)
    ImageView share;
    /**
     * Counter used to name camera output files; it is saved across recreation so numbering
     * continues instead of restarting at zero.
     */
    private int photocount=0;
    public static final int REQUEST_PICKER_AND_CROP = 102;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_consult;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Restores the camera file counter that onSaveInstanceState stored.
        if (savedInstanceState != null) {
            photocount = savedInstanceState.getInt("photocount");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("photocount", photocount);
    }

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        nikename = intent.getStringExtra("name");
        nikeimg = intent.getStringExtra("img");
        String id = intent.getStringExtra("id");
        String doctorId = intent.getStringExtra("doctorId");
        String pricea = intent.getStringExtra("pricea");
        // Prefixing an empty string turns a missing extra into the text "null" rather than passing
        // null to setText.
        price.setText(""+pricea);
        name.setText(nikename);
        Glide.with(this).load(nikeimg).into(img);
        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty question is rejected with a toast and nothing is sent.
                if (TextUtils.isEmpty(edit.getText().toString())) {
                    Toast.makeText(DoctorConsultActivity.this, "请输入咨询内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every entry is followed by a comma, e.g. ["a","b"] becomes "a,b," and an empty
                // list becomes "". Uploads still in flight are not included, because resourList
                // only grows in upload success callbacks.
                StringBuffer data = new StringBuffer();
                for (int i = 0; i < resourList.size(); i++) {
                    data.append(resourList.get(i));
                    data.append(",");
                }
                RetrofitRequest.expertreply(id, doctorId, edit.getText().toString(), data.toString(), new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                        // The screen closes only on success; on error it stays open so the user
                        // can retry.
                        finish();
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                        Toast.makeText(DoctorConsultActivity.this, TextUtils.isEmpty(errorMsg) ? "提交失败，请重试" : errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        initImagePicker();
        selImageList = new ArrayList<>();
        // The adapter gets the same list object that onActivityResult and onItemClick later
        // change.
        adapter = new PutSquareAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(DoctorConsultActivity.this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onItemClick(View view, int position) {
        // IMAGE_ITEM_ADD is the add tile. Any other position removes the image at that index.
        if (position==IMAGE_ITEM_ADD) {
            setCameraDialog();
        } else {
            ImageItem removed = selImageList.remove(position);
            // A null result means the upload has not finished or has failed, so resourList is left
            // alone. resourList.remove(Object) drops only the first equal string.
            String result = uploadResults.remove(removed.path);
            if (result != null) {
                resourList.remove(result);
            }
            adapter.notifyDataSetChanged();
            // A fresh adapter and layout manager are built over the same list after each removal.
            adapter = new PutSquareAdapter(this, selImageList, maxImgCount);
            adapter.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new GridLayoutManager(DoctorConsultActivity.this, 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            showTipsOrCount();
        }
    }

    /**
     * Shows the tips view when there are no images and the "only" view otherwise; it is called
     * after every change to selImageList.
     */
    private void showTipsOrCount() {
        if (selImageList.size()==0){
            tips.setVisibility(View.VISIBLE);
            only.setVisibility(View.GONE);
        }else {
            tips.setVisibility(View.GONE);
            only.setVisibility(View.VISIBLE);
        }
    }


    private void setCameraDialog() {
        // The dialog is created once and reused; this activity is passed as the CameraView that
        // receives takePhoto and selectPic.
        if(cameraBottomDialog==null) {
            cameraBottomDialog = new CameraBottomDialog(this, this);
        }
        cameraBottomDialog.show();
    }

    /**
     * Configures the shared ImagePicker singleton for multi-select without camera or cropping.
     * selectPic later overwrites the selection limit with the number of free slots.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaders());   //设置图片加载器
        imagePicker.setShowCamera(false);  //是否显示拍照按钮
        imagePicker.setCrop(false);        //是否允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setMultiMode(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns its own result codes rather than RESULT_OK, so they are checked
        // before the camera branch below.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);

                    // Each picked image is uploaded on its own. The callback captures its path, so
                    // the result is mapped to the right tile whatever order the uploads finish in.
                    for (int i = 0; i < images.size(); i++) {
                        try {
                            final String path = images.get(i).path;

                            RetrofitRequest.user(DoctorConsultActivity.this, false, 5, new File(path), new OnHomeFinishedListener() {
                                @Override
                                public void onSuccess(int type, int page, String data) {
                                    resourList.add(data);
                                    uploadResults.put(path, data);
                                }

                                @Override
                                public void getSuccess(String data) {

                                }

                                @Override
                                public void onFailed(int type, int errorCode, String errorMsg) {
                                    Toast.makeText(DoctorConsultActivity.this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }
            }

        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // Preview returns the whole list, which replaces the current selection; these images
            // do not start new uploads.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }

        // Camera capture result: the file at mUri, set in getPhoto before launching the camera, is
        // added as a tile and uploaded like a picked image.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICKER_AND_CROP) {
        if (resultCode == RESULT_OK) {
            Log.i("tttttttttt",(data != null ? UCrop.getOutput(data) : null)+"");
            File file;
            try {
                file = new File(new URI(mUri.toString()));
                ImageItem imageItem =new ImageItem();
                imageItem.path =file.toString();
                selImageList.add(imageItem);
                adapter.setImages(selImageList);
                RetrofitRequest.user(DoctorConsultActivity.this, false, 5, file, new OnHomeFinishedListener() {
                    @Override
                    public void onSuccess(int type, int page, String data) {
                        resourList.add(data);
                        // The key is imageItem.path, the same string stored in the grid entry, so
                        // onItemClick can find this result.
                        uploadResults.put(imageItem.path, data);
                    }

                    @Override
                    public void getSuccess(String data) {

                    }

                    @Override
                    public void onFailed(int type, int errorCode, String errorMsg) {
                        Toast.makeText(DoctorConsultActivity.this, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
      }

        // Runs for every result, cancelled ones included, so the hint always matches selImageList.
        showTipsOrCount();
    }

    @Override
    public void takePhoto() {
        // The dialog is dismissed before the permission check or camera launch.
        cameraBottomDialog.cancel();
        pgotoPermission();
    }

    @Override
    public void selectPic() {
        cameraBottomDialog.cancel();
        ImagePicker imagePicker = ImagePicker.getInstance();
        // The limit is the number of free slots, e.g. with 1 image already selected and
        // maxImgCount 4 the picker allows 3 more.
        imagePicker.setSelectLimit(maxImgCount - selImageList.size());
        Intent intent = new Intent(DoctorConsultActivity.this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    private void pgotoPermission() {
        // Without storage permission, the code requests it with request code 108 and returns
        // without launching the camera.
        if (ContextCompat.checkSelfPermission(DoctorConsultActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(DoctorConsultActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 108);
        } else {
            // Pre-increment means the first photo uses 1, giving aap1.jpg, then aap2.jpg, so each
            // capture gets a new file name.
            getPhoto(++photocount);
        }
    }

    private void getPhoto(int photocount) {
        //清除 VmPolicy，允许使用 file:// Uri
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 18) {
            builder.detectFileUriExposure();
        }

        //应用内部图片目录
        String storePath = this.getFilesDir() + File.separator + "images" + File.separator ;
        File appDir = new File(storePath, "test.jpg");
        if (!appDir.getParentFile().exists()) {
            //如果文件夹不存在则创建
            appDir.getParentFile().mkdirs();
        }
        // mUri is the captured file's location in the external cache dir; onActivityResult reads
        // it back when the camera returns.
        mUri = Uri.fromFile(new File(this.getExternalCacheDir(), "aap"+photocount+".jpg"));

        //调用相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutput());
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The result comes back under REQUEST_PICKER_AND_CROP and is handled in the camera branch
        // of onActivityResult.
        startActivityForResult(intent,REQUEST_PICKER_AND_CROP );
    }

}
