/*
 * Runs a paid doctor-consultation form. It shows the doctor's name, photo and price from the
 * launching Intent and lets the user attach images from the gallery picker or the camera. Each
 * image is uploaded as soon as it is picked. On submit it sends the description and the
 * comma-joined upload results to expertconsult, then opens PayActivity with the returned order.
 * selImageList and resourList stay position-aligned: every added image gets a null slot in
 * resourList, which its upload fills and which is removed at the same index when the image is
 * deleted or its upload fails.
 */
package com.valnedor.app.mHome.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.GlideImageLoaders;
import com.valnedor.app.util.HomeContract;
import com.valnedor.app.util.ImagePickerAdapter;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.loadDialogUtils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

public class ConsultActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, HomeContract.CameraView {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.only)
    TextView only;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.oldprice)
    TextView oldprice;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.putquest)
    LinearLayout putquest;
    @BindView(R.id.buck)
    LinearLayout buck;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Results from the upload calls, one slot per entry of selImageList (null while pending). They
     * are joined with commas on submit, and removed by the same position as selImageList.
     */
    private ArrayList<String> resourList = new ArrayList<>();
    /**
     * Chooses the price display in initData: 0 shows only prices, and any other value shows
     * discountPrice with prices struck through beside it.
     */
    private int status;
    private String nikename;
    private String nikeimg;
    private String discountPrice;
    private String prices;
    /**
     * Request code for the camera capture started in getPhoto; its image is read back from mUri,
     * not from the result Intent.
     */
    public static final int REQUEST_PICKER_AND_CROP = 102;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Position the adapter reports for the add tile instead of a real image index, so onItemClick
     * opens the source dialog instead of deleting.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Also limits each gallery session: selectPic allows the remainder, e.g. 4 - 3 already chosen
     * = 1 more.
     */
    private int maxImgCount = 4; //允许选择图片最大数
    private ImagePickerAdapter adapter;
    private CameraBottomDialog cameraBottomDialog;

    @Override
    protected void initView() {
        // Sends an analytics event with the stored uid, device model and a random integer from 5
        // to 49, since nextInt excludes its upper bound; both callbacks ignore the outcome.
        RetrofitRequest.buryingpoint(new BurypointBeen("咨询医生", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5,50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        Intent intent = getIntent();
      nikename = intent.getStringExtra("name");
        nikeimg = intent.getStringExtra("img");
        discountPrice = intent.getStringExtra("discountPrice");
        prices = intent.getStringExtra("price");
        // Kept only by the submit listener below, which passes it to expertconsult.
        String id = intent.getStringExtra("id");
        status = intent.getIntExtra("status",0);
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Images are optional but a description is required; empty text stops here with a
                // toast and sends nothing.
                if(TextUtils.isEmpty(edit.getText().toString())){
                    Toast.makeText(ConsultActivity.this,"请描述您的病情",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Null slots are uploads that have not returned yet, so they are skipped. Each
                    // kept result gets a trailing comma, e.g. "a,b," for two finished uploads, and
                    // no results give an empty string.
                    for (int i = 0; i < resourList.size(); i++) {
                        if (resourList.get(i) != null) {
                            stringBuffer.append(resourList.get(i)).append(",");
                        }
                    }
                    // The amount sent is the text initData put in the price view, so it is
                    // discountPrice whenever status is non-zero.
                    RetrofitRequest.expertconsult(id, edit.getText().toString(), stringBuffer.toString(), price.getText().toString(), new ApiDataCallBack<DoctorPayBeen>() {
                        @Override
                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                            // The order number, total and id from the response go to PayActivity,
                            // and this screen finishes so going back does not return to the
                            // submitted form.
                            Intent intent = new Intent(ConsultActivity.this, PayActivity.class);
                            intent.putExtra("ordernum", doctorPayBeen.getData().getOrderNum());
                            intent.putExtra("totalamout", "" + doctorPayBeen.getData().getTotalAmount());
                            intent.putExtra("orderid", doctorPayBeen.getData().getOrderId());
                            intent.putExtra("body", "专家在线");
                            intent.putExtra("subject", "咨询医生");
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onError(String code, String errorMsg) {
                            Log.e("TAGaaaa", "chucuolellllllll");
                            Toast.makeText(ConsultActivity.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initData() {
        initImagePicker();
        selImageList = new ArrayList<>();
        // The adapter is given the same list object that onActivityResult and dropUpload later
        // change and pass to setImages.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        name.setText(nikename);
        Glide.with(this).load(nikeimg).into(img);
        if(status==0){
            price.setText(""+prices);
            oldprice.setVisibility(View.GONE);
        }else {
            price.setText(""+discountPrice);
            oldprice.setText(""+prices);
            oldprice.setVisibility(View.VISIBLE);
            // OR-ing keeps the view's existing paint flags and only adds strike-through.
            oldprice.getPaint().setFlags(oldprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; the views are used through these
        // fields everywhere else.
        ButterKnife.bind(this);

    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == IMAGE_ITEM_ADD) {
            setCameraDialog();
        } else {
            // Removing the same position from both lists keeps each upload result next to its
            // image.
            selImageList.remove(position);
            resourList.remove(position);
            adapter.notifyDataSetChanged();
            // A fresh adapter and layout manager are attached after the removal, so the grid is
            // rebuilt from the shortened list.
            adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
            adapter.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            // Shows the empty hint again when the last image is removed; otherwise the counter
            // view stays visible.
            if (selImageList.size() == 0) {
                tips.setVisibility(View.VISIBLE);
                only.setVisibility(View.GONE);
            } else {
                tips.setVisibility(View.GONE);
                only.setVisibility(View.VISIBLE);
            }
        }

    }

    private void setCameraDialog() {
        // Created on first use and then reused, so takePhoto and selectPic can cancel it through
        // this field.
        if (cameraBottomDialog == null) {
            cameraBottomDialog = new CameraBottomDialog(this, this);
        }
        cameraBottomDialog.show();

    }

    private void initImagePicker() {
        // getInstance returns a shared picker, so these settings are still in effect for any later
        // user of ImagePicker until they are changed.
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
        // Gallery selections arrive with the picker's own result code, not RESULT_OK.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if (null != images) {
                        // New items are appended after existing ones, with one null slot each, so
                        // indices line up before any upload returns.
                        selImageList.addAll(images);
                        for (int i = 0; i < images.size(); i++) {
                            resourList.add(null);
                        }
                        adapter.setImages(selImageList);
                        // One upload is started per picked image. The dialog closes once all have returned.
                        final Dialog loadingDialog = loadDialogUtils.createLoadingDialog(this, "上传中");
                        // A one-element array lets the anonymous callbacks share a mutable
                        // counter. Each success, failure or thrown exception counts down once,
                        // e.g. three images close the dialog on the third return.
                        final int[] pending = {images.size()};
                        for (int i = 0; i < images.size(); i++) {
                            final ImageItem item = images.get(i);
                            try {
                                RetrofitRequest.user(this, false, 16, new File(item.path), new OnHomeFinishedListener() {
                                    @Override
                                    public void onSuccess(int type, int page, String data) {
                                        // The index is looked up by identity when the callback
                                        // runs, not taken from the loop, because earlier removals
                                        // may have shifted positions. A result of -1 means the
                                        // image is already gone, so its upload result is dropped.
                                        int index = indexOfItem(item);
                                        if (index >= 0) {
                                            resourList.set(index, data);
                                        }
                                        if (--pending[0] == 0) {
                                            loadDialogUtils.closeDialog(loadingDialog);
                                        }
                                    }

                                    @Override
                                    public void onFailed(int type, int errorCode, String errorMsg) {
                                        // Removes the failed image and its slot so the submit
                                        // never sends a missing upload.
                                        dropUpload(item);
                                        if (--pending[0] == 0) {
                                            loadDialogUtils.closeDialog(loadingDialog);
                                        }
                                    }

                                    @Override
                                    public void getSuccess(String data) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A synchronous throw is handled like a failed upload, and it
                                // still counts down so the dialog can close.
                                dropUpload(item);
                                if (--pending[0] == 0) {
                                    loadDialogUtils.closeDialog(loadingDialog);
                                }
                            }
                        }
                }
            } else if (resultCode == ImagePicker.RESULT_CODE_BACK && data != null) {
                if (requestCode == REQUEST_CODE_PREVIEW) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                        // Returning from preview replaces the whole selection with the list the
                        // preview hands back.
                        if (null != images) {
                            selImageList.clear();
                            selImageList.addAll(images);
                            adapter.setImages(selImageList);
                    }
                }
            }
        }
        // Camera capture. Only RESULT_OK is handled, so a cancelled capture adds nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICKER_AND_CROP) {
            try {
                // mUri was built with Uri.fromFile in getPhoto, so it converts back to the file
                // the camera wrote; a malformed URI is only logged.
                File file = new File(new URI(mUri.toString()));
                final ImageItem imageItem = new ImageItem();
                imageItem.path = file.toString();
                selImageList.add(imageItem);
                resourList.add(null);
                adapter.setImages(selImageList);
                // A single upload with no loading dialog or counter; a failure still removes the
                // image through dropUpload.
                RetrofitRequest.user(this, false, 16, file, new OnHomeFinishedListener() {
                    @Override
                    public void onSuccess(int type, int page, String data) {
                        int index = indexOfItem(imageItem);
                        if (index >= 0) {
                            resourList.set(index, data);
                        }
                    }

                    @Override
                    public void onFailed(int type, int errorCode, String errorMsg) {
                        dropUpload(imageItem);
                    }

                    @Override
                    public void getSuccess(String data) {

                    }
                });
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

        }
        // The hint is hidden and the counter shown once at least one image is selected.
        if (selImageList.size() > 0) {
            tips.setVisibility(View.GONE);
            only.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void takePhoto() {
        cameraBottomDialog.cancel();
        // The camera is opened only if storage write permission is already held.
        pgotoPermission();
    }

    @Override
    public void selectPic() {
        cameraBottomDialog.cancel();
        //打开选择,本次允许选择的数量
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        // Results come back to onActivityResult under REQUEST_CODE_SELECT.
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    private void pgotoPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // When permission is missing it is requested with code 108, and the camera is not
            // opened on this path.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 108);
        } else {
            getPhoto();
        }
    }

    private void getPhoto() {
        // Installs an empty VmPolicy in place of any earlier one, so passing a file: Uri to the
        // camera app does not trip the StrictMode file-URI exposure check.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // A millisecond timestamp names the capture file inside the public "jpg" directory, which
        // mkdirs creates if it is absent.
        String fileName = System.currentTimeMillis() + ".jpg";
        File dir = Environment.getExternalStoragePublicDirectory("jpg");
        dir.mkdirs();
        mUri = Uri.fromFile(new File(dir, fileName));
        Intent getPicFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        getPicFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(getPicFromCamera, REQUEST_PICKER_AND_CROP);
    }

    /**
     * Compares by reference, not equals, so only the exact ImageItem object counts as a match;
     * returns -1 when it has been removed.
     */
    private int indexOfItem(ImageItem item) {
        for (int i = 0; i < selImageList.size(); i++) {
            if (selImageList.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The toast is shown even when the item is already gone. Otherwise the image and its result
     * slot are removed at one index, and the hint returns if nothing is left.
     */
    private void dropUpload(ImageItem item) {
        Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
        int index = indexOfItem(item);
        if (index < 0) {
            return;
        }
        selImageList.remove(index);
        resourList.remove(index);
        adapter.setImages(selImageList);
        if (selImageList.isEmpty()) {
            tips.setVisibility(View.VISIBLE);
            only.setVisibility(View.GONE);
        }
    }
}
