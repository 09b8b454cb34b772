/*
 * Lets a signed-in user write a question with up to four images and publish it. Images come from
 * the picker grid or the camera. Each one is added to selImageList with a matching null slot in
 * resourList and uploaded on its own. On success its slot gets the returned address; on failure
 * both entries are removed, so the two lists keep the same length and order. The publish row joins
 * the filled addresses with the text and posts them, and a horizontal doctor list is loaded beside
 * the form.
 */
package com.valnedor.app.mHome.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.dialog.CameraBottomDialog;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.adapter.DoctorAdapter;
import com.valnedor.app.mHome.adapter.PutSquareAdapter;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.SquareDetailsBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.GlideImageLoaders;
import com.valnedor.app.util.HomeContract;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.loadDialogUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 发布话题
 **/

public class PutSquareActivity extends BaseActivity implements PutSquareAdapter.OnRecyclerViewItemClickListener, HomeContract.CameraView {


    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.putquest)
    LinearLayout putquest;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Holds the images currently shown in the grid; index i here matches index i in resourList,
     * and every add or remove must touch both lists.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Addresses returned by the upload callbacks, kept at the same index as their image in
     * selImageList and null until that upload succeeds. On submit they are joined into one string.
     */
    private ArrayList<String> resourList = new ArrayList<>();
    /**
     * One cap used three ways: by the adapter, by the picker's initial select limit, and by
     * selectPic, which passes only the remaining room to the picker.
     */
    private   int maxImgCount = 4;               //允许选择图片最大数
    private PutSquareAdapter adapter;
    /**
     * Position the adapter reports for the add tile; onItemClick treats it as "open the camera
     * dialog" and every other position as "remove this image".
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes that route onActivityResult: picker grid results, picker preview results, and
     * camera capture results.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_PICKER_AND_CROP = 102;
    /**
     * Created on first use in setCameraDialog and reused after that; takePhoto and selectPic
     * dismiss it through this field.
     */
    private CameraBottomDialog cameraBottomDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_put_square;
    }

    @Override
    protected void initData() {
        // The adapter is given the selection list and the cap, and this activity receives its item
        // clicks.
        selImageList = new ArrayList<>();
        adapter = new PutSquareAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);


        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Loads the recommended doctors; a failure leaves the horizontal list empty with no
        // message.
        HttpRequestPresenter.getInstance().requestGet(this, false, "https://api.example/app/doctor/v1.0/page", new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {


                /** 推荐专访*/
                DoctorBeen bean = new Gson().fromJson(data, DoctorBeen.class);
                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                List<DoctorBeen.ListBean> doctorlist = bean.getList();
                DoctorAdapter homeadapter = new DoctorAdapter(getActivity(), doctorlist);
                recycler.setAdapter(homeadapter);
                homeadapter.setOnPlayClickListener(new DoctorAdapter.OnPlayClickListener() {
                    @Override
                    public void onItemClick(int position, boolean is) {


                        // The adapter's flag chooses the target: true opens the full doctor list,
                        // false opens the details of the doctor at this position, with the id
                        // passed as a string.
                        if (is) {
                            Intent intent = new Intent(PutSquareActivity.this, DoctorListActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(PutSquareActivity.this, DoctorDetailsActivity.class);
                            intent.putExtra("id", doctorlist.get(position).getId() + "");
                            startActivity(intent);
                        }
                    }


                });

            }

            @Override
            public void failed(int errorCode, String msg, String data, String code) {

            }
        });
    }

    /**
     * Edit box heights in pixels, measured once after the first layout; until then both are 0.
     */
    private int mHeight;
    private int maxHeight;

    @Override
    protected void initView() {

        // Reports a page-view event with the stored uid, the device model and a random int from 5
        // to 49 (the upper bound is exclusive); the result is ignored either way.
        RetrofitRequest.buryingpoint(new BurypointBeen("问答页面", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1,  ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen data) {

            }

            @Override
            public void onError(String code, String msg) {

            }
        });

        // The listener removes itself on its first call, so the base height is captured only once,
        // e.g. 100 px gives a maxHeight of 210 px, and 45 px gives 945 / 10 = 94 px after integer
        // division.
        edit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                edit.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mHeight = edit.getHeight();
                maxHeight = mHeight * 21 / 10;

            }
        });
        edit.addTextChangedListener(mTextWatcher);

        initImagePicker();
        putquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty stored token means no login, so the user is sent to LoginActivity and
                // nothing is posted.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (TextUtils.isEmpty(edit.getText().toString())) {
                        Toast.makeText(PutSquareActivity.this, "请输入您的问题", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only uploaded addresses are joined, each followed by a comma, e.g. ["a",
                    // null, "b"] becomes "a,b,"; an image still uploading is skipped.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < resourList.size(); i++) {
                        if (resourList.get(i) == null) {
                            continue;
                        }
                        Log.i("111111111111", resourList.get(i));
                        stringBuffer.append(resourList.get(i) + ",");
                    }
                    RetrofitRequest.confiytopic(stringBuffer.toString(), edit.getText().toString(), new ApiDataCallBack<SquareDetailsBeen>() {
                        @Override
                        public void onSuccess(SquareDetailsBeen data) {
                            // This code clears the stored user data and asks the user to log in
                            // again. A "success" message closes the screen. Any other reply leaves
                            // the form open with no message.
                            if (data.getCode() == 100005002) {
                                Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                                DataHelper.clearUserInfo();
                            } else if (data.getMsg().equals("success")) {
                                finish();
                            }
                        }

                        @Override
                        public void onError(String code, String msg) {
                            Toast.makeText(getActivity(), "发布失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void statusIconCollor() {
    }

    /**
     * Handles taps from the image grid: the add tile opens the camera/picker dialog, any other
     * tile deletes that image.
     */
    @Override
    public void onItemClick(View view, int position) {

        if (position != IMAGE_ITEM_ADD) {
            // Removing the same index from both lists keeps each address next to its image.
            resourList.remove(position);
            selImageList.remove(position);
            adapter.notifyDataSetChanged();
            // The grid is rebuilt with a new adapter over the shortened list, and the listener is
            // attached again.
            adapter = new PutSquareAdapter(PutSquareActivity.this, selImageList, maxImgCount);
            adapter.setOnItemClickListener(PutSquareActivity.this);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            if (selImageList.size()==0){
                tips.setVisibility(View.VISIBLE);
            }else {
                tips.setVisibility(View.GONE);
            }

        } else {
            //添加图片

            setCameraDialog();

        }

    }

    /**
     * Finds the image's current index when its upload returns, since earlier deletions may have
     * shifted it. If the image is gone (index -1), the address is dropped.
     */
    private void setUploadedAddress(ImageItem item, String address) {
        int index = selImageList.indexOf(item);
        if (index >= 0) {
            resourList.set(index, address);
        }
    }

    /**
     * Drops a failed image from both lists at its current index. The toast shows even when the
     * image was already removed.
     */
    private void removeFailedImage(ImageItem item) {
        int index = selImageList.indexOf(item);
        if (index >= 0) {
            resourList.remove(index);
            selImageList.remove(index);
            adapter.setImages(selImageList);
            if (selImageList.size() == 0) {
                tips.setVisibility(View.VISIBLE);
            }
        }
        Toast.makeText(this, "图片上传失败", Toast.LENGTH_SHORT).show();
    }

    private void setCameraDialog() {
        if (cameraBottomDialog == null) {
            cameraBottomDialog = new CameraBottomDialog(this, this);
        }
        cameraBottomDialog.show();
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;//监听前的文本
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Stores the trimmed text; height changes are driven only by afterTextChanged.
            temp = s.toString().trim();
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }
        @Override
        public void afterTextChanged(Editable s) {
            // Three lines or fewer keep the measured height, and more lines switch to 2.1 times
            // that height, so the box has only two sizes.
            int lineCount = edit.getLineCount();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) edit.getLayoutParams();
            if (lineCount <= 3) {
                layoutParams.height = mHeight;
                edit.setLayoutParams(layoutParams);
            } else {
                layoutParams.height = maxHeight;
                edit.setLayoutParams(layoutParams);
            }
        }
    };

    /**
     * Sets up the shared picker singleton: multi-select with cropping off, limited to maxImgCount
     * until selectPic narrows the limit.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaders());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //显示拍照按钮
        imagePicker.setCrop(false);                             //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setMultiMode(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Sorts results by the picker's result code and then by request code. The hint's visibility is
     * updated at the end for every result, including a cancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                UCrop.getOutput(data);
                // New picks are added after the existing ones, each with a null address slot,
                // before any upload starts.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    for (int i = 0; i < images.size(); i++) {
                        resourList.add(null);
                    }
                    adapter.setImages(selImageList);
                    // The dialog closes once every upload has succeeded or failed.
                    Dialog loadingDialog= loadDialogUtils.createLoadingDialog(PutSquareActivity.this, "上传中");
                    // Counts the uploads still running. Each success, failure or thrown exception
                    // subtracts one, and the one that reaches 0 closes the dialog, e.g. with 3
                    // images the dialog closes on the third reply, whatever order the replies
                    // arrive in.
                    final int[] pending = {images.size()};
                    for (int i = 0; i < images.size(); i++) {
                        ImageItem item = images.get(i);
                        try {
                            // Each image is uploaded on its own, and its returned address is
                            // stored at the image's index in resourList when that upload succeeds.
                            RetrofitRequest.user(this, false, 12, new File(item.path), new OnHomeFinishedListener() {
                                @Override
                                public void onFailed(int type, int code, String msg) {
                                    // The image is captured per iteration, so each callback finds
                                    // its own entry by identity of the item, not by loop index.
                                    removeFailedImage(item);
                                    if (--pending[0] == 0) {
                                        loadDialogUtils.closeDialog(loadingDialog);
                                    }
                                }
                                @Override
                                public void getSuccess(String data) {

                                }

                                @Override
                                public void onSuccess(int type, int code, String msg) {

                                    setUploadedAddress(item, msg);
                                    if (--pending[0] == 0) {
                                        loadDialogUtils.closeDialog(loadingDialog);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            removeFailedImage(item);
                            if (--pending[0] == 0) {
                                loadDialogUtils.closeDialog(loadingDialog);
                            }
                        }

                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // A preview result replaces the whole selection with the list returned from the
            // preview screen.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICKER_AND_CROP) {
            if (resultCode == RESULT_OK) {
                try {
                    // The camera saved its photo at mUri (set in getPhoto), which is turned back
                    // into a File path. A malformed URI is only logged, and nothing is added.
                    File file1=  new File(new URI(mUri.toString()));
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = file1.toString();

                    // The camera shot is appended like a picked image, and its address is filled
                    // in only after the upload succeeds.
                    selImageList.add(imageItem);
                    resourList.add(null);
                    adapter.setImages(selImageList);
                    // The camera path uploads a single file without a loading dialog or a pending
                    // counter.
                    RetrofitRequest.user(this, false, 12, file1, new OnHomeFinishedListener() {
                        @Override
                        public void onFailed(int type, int code, String msg) {
                            removeFailedImage(imageItem);
                        }

                        @Override
                        public void getSuccess(String data) {

                        }

                        @Override
                        public void onSuccess(int type, int code, String msg) {

                            setUploadedAddress(imageItem, msg);
                        }




                    });
                }  catch (URISyntaxException e) {
                    e.printStackTrace();
                }

            }
        }
        // The hint is shown only when no image is selected, also after a cancelled picker.
        if (selImageList.size() == 0) {
            tips.setVisibility(View.VISIBLE);
        } else {
            tips.setVisibility(View.GONE);
        }

    }

    /**
     * Closes the dialog, then either asks for storage permission (request code 108) or, if it is
     * already granted, starts the camera.
     */
    @Override
    public void takePhoto() {
        cameraBottomDialog.cancel();
        pgotoPermission();
    }

    @Override
    public void selectPic() {
        cameraBottomDialog.cancel();
        // The picker may return only as many images as still fit, e.g. with 1 of 4 selected the
        // limit becomes 3.
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }


    private void pgotoPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 108);
        } else {
            getPhoto();
        }
    }

    private void getPhoto() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // A millisecond timestamp names the photo in the public "jpg" directory, and mkdirs
        // creates that directory if it is missing.
        String tmpImgName = System.currentTimeMillis() + ".jpg";
        File dir = Environment.getExternalStoragePublicDirectory("jpg");
        dir.mkdirs();
        mUri = Uri.fromFile(new File(dir, tmpImgName));
        Intent in = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //下面这句话表示拍照后图片的保存路径以及名称
        in.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        // The result comes back through onActivityResult under REQUEST_PICKER_AND_CROP and is read
        // from mUri, not from the returned Intent.
        startActivityForResult(in,
                REQUEST_PICKER_AND_CROP);


    }



}
