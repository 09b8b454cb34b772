/*
 * Lets the user pick a tester, describe a nail problem, attach photos and submit them for nail
 * detection. onResume sets up the static views through initView. It then either reloads the tester
 * picked in TesterListActivity or, when none was picked, calls initData, which fetches the default
 * tester, builds the photo grid and binds the pay button. Photos come from the gallery picker or
 * the camera through CameraBottomDialog, and each one is uploaded as soon as it returns.
 * Successful upload URLs are kept in resourList, beside their local paths in resourPaths at the
 * same index. Pay joins those URLs, sends them with the description and tester data, and then
 * opens HealthRecorActivity.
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
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.dialog.CameraBottomDialog;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DetectionuserBeen;
import com.valnedor.app.mHome.been.FacMsbeen;
import com.valnedor.app.mHome.been.FingerNailBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.PostoreBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.ChatUtil;
import com.valnedor.app.util.DataHelper;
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
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 指甲检测评测
 */
public class NailActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, HomeContract.CameraView {
    /**
     * The views below are assigned by NailActivity_ViewBinding when onCreate calls
     * ButterKnife.bind, and they are null until then.
     */
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.addtext)
    LinearLayout addtext;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.modify)
    TextView modify;
    @BindView(R.id.textsex)
    TextView textsex;
    @BindView(R.id.textage)
    TextView textage;
    @BindView(R.id.textheight)
    TextView textheight;
    @BindView(R.id.textweight)
    TextView textweight;
    @BindView(R.id.textpeo)
    LinearLayout textpeo;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.custsever)
    TextView custsever;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.editcontent)
    EditText editcontent;
    @BindView(R.id.immg)
    ImageView immg;
    /**
     * Drawable ids for the guide pager. initView appends both entries on every call, so the list
     * grows by two on each resume while the pager still shows two pages.
     */
    private List<Integer> list = new ArrayList<>();
    private int pendingTesterLoad; // 0 = none, 1 = select-tester result
    /**
     * Tester id returned from TesterListActivity, used by later onResume calls.
     */
    private String id;
    /**
     * Tester loaded for id, used by pay once set.
     */
    private DetectionuserBeen chosenTester;
    /**
     * 选择相机
     */
    private CameraBottomDialog cameraBottomDialog;
    /**
     * 上传图片集合
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Grid adapter for selImageList. initData and onItemClick both replace it with a fresh
     * instance over the same list.
     */
    private ImagePickerAdapter adapter;
    /**
     * onItemClick treats this position as the add tile and any other position as an index into
     * selImageList.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * selectPic launches the gallery grid with SELECT, getPhoto launches the camera with
     * PICKER_AND_CROP, and PREVIEW is only matched when a result comes back.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_PICKER_AND_CROP = 102;
    /**
     * 返回上传照片的地址
     */
    private ArrayList<String> resourList = new ArrayList<>();
    /**
     * Local path of each image in resourList, at the same index.
     */
    private ArrayList<String> resourPaths = new ArrayList<>();
    /**
     * 最大上传图片张数
     */
    private int maxImgCount = 4;
    /**
     * Incremented before each camera launch in pgotoPermission and passed to getPhoto.
     */
    private int photocount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nail;
    }

    @Override
    protected void statusIconCollor() {

    }

    /**
     * Binding here runs before onResume, which reads the bound views on every resume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Runs on first show and again after every child activity returns. onActivityResult is
     * delivered just before it, so a tester picked in the list is already stored in id by the time
     * this runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
        // A chosen tester replaces the initData reload. The flag is cleared right after the
        // request is sent, and later resumes keep reloading that tester.
        if (pendingTesterLoad == 1 || !TextUtils.isEmpty(id)) {
            // The response fills the name, height, age and sex texts but leaves the weight text
            // and the pay listener as they were. Pay reads chosenTester only after this callback
            // has stored it.
            RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
                @Override
                public void onSuccess(DetectionuserBeen postoreBeen) {
                    chosenTester = postoreBeen;
                    textname.setText("" + postoreBeen.getData().getMemberName());
                    textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                    // Age counts years from the first four characters of birthday, one less while
                    // this year's birthday (MMdd after the year) is still to come. A birthday
                    // shorter than four characters, or one not starting with digits, throws here.
                    String nian = postoreBeen.getData().getBirthday().substring(0, 4);
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    int age = year - Integer.valueOf(nian);
                    if (SystemUtil.birthdayToCome(postoreBeen.getData().getBirthday())) {
                        age--;
                    }
                    textage.setText("年龄：" + age + "岁");
                    // Sex code 1 shows the male label and any other value the female label, the
                    // same rule initData uses.
                    if (postoreBeen.getData().getMemberSex() == 1) {
                        textsex.setText("性别：男");
                    } else {
                        textsex.setText("性别：女");
                    }
                }

                @Override
                public void onError(String errCode, String errMsg) {

                }
            });
            pendingTesterLoad = 0;
        } else {
            initData();
        }
    }

    /**
     * Fetches the default tester, then sets up the image picker and the photo grid. The grid setup
     * runs right after the request is sent, not inside its callback.
     */
    @Override
    protected void initData() {
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                // Response code 100005002 shows a re-login prompt and clears the stored user info.
                // In that case no panel is filled and no pay listener is set.
                if (postoreBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                } else {
                    // Null data means there is no tester yet, so the add panel replaces the tester
                    // panel.
                    if (postoreBeen.getData() == null) {
                        textpeo.setVisibility(View.GONE);
                        addtext.setVisibility(View.VISIBLE);
                        addtext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty stored sso_tk is treated as logged out, and the click
                                // goes to LoginActivity instead. The modify and look buttons use
                                // the same check.
                                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                                    //没有登录
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(NailActivity.this, NewTesterActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        textpeo.setVisibility(View.VISIBLE);
                        addtext.setVisibility(View.GONE);
                        textname.setText(postoreBeen.getData().getMemberName());
                        if (postoreBeen.getData().getMemberSex() == 1) {
                            textsex.setText("性别：男");
                        } else {
                            textsex.setText("性别：女");
                        }
                        if (postoreBeen.getData().getAge() <= 18) {
                            postoreBeen.getData().getAge();
                        }
                        textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                        textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                        textage.setText("年龄：" + postoreBeen.getData().getAge() + "岁");
                        modify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                                    //没有登录
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    //登录
                                    Intent intent = new Intent(NailActivity.this, TesterListActivity.class);
                                    // onActivityResult matches request code 1 together with result
                                    // code 2, whose "id" extra carries the chosen tester.
                                    startActivityForResult(intent, 1);
                                }
                            }
                        });
                    }
                    // pay is rebound on every successful load, so its click uses the latest
                    // response's tester data unless a tester was chosen from the list.
                    pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The checks run in order: first a non-empty description, then at
                            // least one uploaded URL. resourList holds only URLs whose upload
                            // succeeded, so photos still uploading or failed do not count.
                            if (TextUtils.isEmpty(editcontent.getText().toString())) {
                                Toast.makeText(NailActivity.this, "请详细描述您的指甲问题。", Toast.LENGTH_SHORT).show();
                            } else {
                                if (resourList.size() == 0) {
                                    Toast.makeText(NailActivity.this, "请上传图片。", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Joins the upload URLs with commas and no trailing separator,
                                    // so the URLs a, b and c become "a,b,c".
                                    StringBuffer images = new StringBuffer();
                                    for (int i = 0; i < resourList.size(); i++) {
                                        if (images.length() > 0)
                                            images.append(",");
                                        images.append(resourList.get(i));
                                    }
                                    // Each tester field comes from chosenTester when it is set,
                                    // with id as the tester id, and otherwise from this response's
                                    // data. The sex code is sent as a string.
                                    DetectionuserBeen chosen = chosenTester;
                                    RetrofitRequest.fingernaildetect(new FingerNailBeen(SPUtils.getInstance().getString("uid"),
                                            editcontent.getText().toString(),
                                            images.toString(), "1", SystemUtil.getDeviceBrand(), chosen != null ? id : postoreBeen.getData().getId(),
                                            chosen != null ? chosen.getData().getBirthday() : postoreBeen.getData().getBirthday(),
                                            (chosen != null ? chosen.getData().getMemberSex() : postoreBeen.getData().getMemberSex()) + "",
                                            chosen != null ? chosen.getData().getMemberName() : postoreBeen.getData().getMemberName()), new ApiDataCallBack<FacMsbeen>() {
                                        @Override
                                        public void onSuccess(FacMsbeen facMsbeen) {
                                            // On success this opens the record screen with module
                                            // 18, the same screen the look button opens.
                                            Intent intent = new Intent(NailActivity.this, HealthRecorActivity.class);
                                            intent.putExtra("module", 18);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onError(String errCode, String errMsg) {

                                        }
                                    });
                                }
                            }
                        }
                    });
                }

            }

            @Override
            public void onError(String errCode, String errMsg) {

            }
        });
        //图片上传
        initImagePicker();
        // The adapter gets the same selImageList object that onActivityResult and onItemClick
        // change, and setImages is called after each change.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The result-code checks are independent, so one result can pass more than one block. Each
     * image branch shows the grid and hides the immg placeholder.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores only the picked id and raises the flag, and the following onResume does the load.
        // Clearing chosenTester makes pay fall back to the default tester until that load
        // succeeds.
        if (requestCode == 1 && resultCode == 2) {
            id = data.getStringExtra("id");
            chosenTester = null;
            pendingTesterLoad = 1;
        }
        // For a gallery selection, new images are appended to what is already selected and each
        // one is uploaded separately.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            recyclerView.setVisibility(View.VISIBLE);
            immg.setVisibility(View.GONE);
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // One loading dialog covers every image in this batch and is closed once
                    // every upload has reported back.
                    Dialog loadingDialog = loadDialogUtils.createLoadingDialog(this, "上传中");
                    // A one-element array lets the anonymous callbacks decrement a shared count.
                    // With three images, the dialog closes only after the third report, whether
                    // that upload succeeded or failed.
                    final int[] pending = {images.size()};
                    for (int i = 0; i < images.size(); i++) {
                        File file;
                        final ImageItem item = images.get(i);
                        try {
                            file = new File(images.get(i).path);
                            RetrofitRequest.user(this, false, 32, file,
                                    new OnHomeFinishedListener() {
                                        @Override
                                        public void getSuccess(String s) {

                                        }

                                        @Override
                                        public void onSuccess(int module, int type, String msg) {
                                            // The URL and the local path are appended together, so
                                            // one index refers to the same image in both lists.
                                            // Entries follow the order in which uploads succeed,
                                            // which need not be the selection order.
                                            resourList.add(msg);
                                            resourPaths.add(item.path);
                                            finishUpload(pending, loadingDialog);
                                        }


                                        @Override
                                        public void onFailed(int module, int errorCode, String message) {
                                            // A failed image is removed from the grid. Nothing was
                                            // added to resourList for it, so the paired lists need
                                            // no change.
                                            dropFailedImage(item);
                                            finishUpload(pending, loadingDialog);
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The count still drops when an upload could not be started, so the
                            // dialog does not wait for a report that will never come.
                            finishUpload(pending, loadingDialog);
                        }

                    }

                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // Returning from preview replaces the whole selection with the list handed back.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
        // RESULT_OK shows the grid for any request code, but only the camera request below goes on
        // to upload.
        if (resultCode == RESULT_OK) {
            recyclerView.setVisibility(View.VISIBLE);
            immg.setVisibility(View.GONE);
            if (requestCode == REQUEST_PICKER_AND_CROP && resultCode == RESULT_OK) {
                File file;
                try {
                    // mUri is the file URI getPhoto handed to the camera, so it converts straight
                    // to a File. A malformed URI is only logged, and nothing is added.
                    file = new File(new URI(mUri.toString()));
                    ImageItem imageItem = new ImageItem();
                    imageItem.path = file.toString();
                    selImageList.add(imageItem);
                    adapter.setImages(selImageList);
                    // A single camera photo gets its own dialog, which either callback closes.
                    Dialog loadingDialog = loadDialogUtils.createLoadingDialog(this, "上传中");
                    RetrofitRequest.user(this, false, 32, file,
                            new OnHomeFinishedListener() {
                                @Override
                                public void getSuccess(String data) {

                                }

                                @Override
                                public void onSuccess(int module, int type, String msg) {
                                    resourList.add(msg);
                                    resourPaths.add(imageItem.path);
                                    loadDialogUtils.closeDialog(loadingDialog);
                                }


                                @Override
                                public void onFailed(int module, int errorCode, String message) {
                                    loadDialogUtils.closeDialog(loadingDialog);
                                    dropFailedImage(imageItem);
                                }
                            });
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Decrements the count shared by one gallery batch and closes that batch's dialog at zero.
     * With pending at 2, the first call leaves 1 and the second closes the dialog.
     */
    private void finishUpload(int[] pending, Dialog loadingDialog) {
        if (--pending[0] == 0) {
            loadDialogUtils.closeDialog(loadingDialog);
        }
    }

    /**
     * Removes the item from the selection, redraws the grid and asks the user to retry.
     */
    private void dropFailedImage(ImageItem item) {
        selImageList.remove(item);
        adapter.setImages(selImageList);
        Toast.makeText(this, "图片上传失败，请重试。", Toast.LENGTH_SHORT).show();
    }

    /**
     * Camera choice handler from HomeContract.CameraView. It relies on cameraBottomDialog having
     * been created by setCameraDialog, and closes it before opening the camera.
     */
    @Override
    public void takePhoto() {
        cameraBottomDialog.cancel();
        pgotoPermission();
    }

    private void pgotoPermission() {
        // Only the storage permission is checked. When it is missing, storage and camera are both
        // requested with code 108, and the camera is not opened in this call.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    108);
        } else {
            //调用相机
            getPhoto(++photocount);
        }
    }

    private Uri fileUri;

    /**
     * The camera writes the picture to mUri, and onActivityResult reads it back from the same
     * field under REQUEST_PICKER_AND_CROP.
     */
    private void getPhoto(int num) {
        // Installing an empty VM policy replaces the default one, so the file URI put in the
        // capture intent below is not flagged by StrictMode's file URI exposure check.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // 使用系统当前时间作为照片的名称
        String filename = System.currentTimeMillis() + ".jpg";
        // Photos go to a public "jpg" directory. mkdirs creates it when absent and does nothing
        // when it exists.
        File dir = Environment.getExternalStoragePublicDirectory("jpg");
        dir.mkdirs();
        mUri = Uri.fromFile(new File(dir, filename));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, REQUEST_PICKER_AND_CROP);
    }

    @Override
    public void selectPic() {
        cameraBottomDialog.cancel();
        // The limit is what remains of maxImgCount: with one photo already selected, at most three
        // more can be picked.
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == IMAGE_ITEM_ADD) {
            setCameraDialog();
        } else {
            // Removes the grid entry, then the upload pair whose local path matches. indexOf takes
            // the first match, and a photo whose upload failed or is still pending has no pair to
            // remove.
            ImageItem removed = selImageList.remove(position);
            int uploaded = resourPaths.indexOf(removed.path);
            if (uploaded >= 0) {
                resourPaths.remove(uploaded);
                resourList.remove(uploaded);
            }
            adapter.notifyDataSetChanged();
            // The grid is rebuilt with a new adapter and layout manager instead of only being
            // notified.
            adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
            adapter.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            // When nothing is left, the grid is hidden and the immg placeholder shown again, and
            // tapping the placeholder reopens the camera dialog.
            if (selImageList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                immg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on every onResume, so the listeners are set again and a tracking request is sent each
     * time the screen returns.
     */
    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Reports a visit to this screen with the user id and device model. The last argument is a
        // random int from 5 to 49, because nextInt excludes its upper bound.
        RetrofitRequest.buryingpoint(new BurypointBeen("指甲测评检测", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen errCode) {

            }

            @Override
            public void onError(String errCode, String errMsg) {

            }
        });
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    //没有登录
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(NailActivity.this, HealthRecorActivity.class);
                    intent.putExtra("module", 18);
                    startActivity(intent);
                }
            }
        });
        list.add(R.mipmap.nailone);
        list.add(R.mipmap.nailtwo);
        viewpager.setAdapter(new PhotoAdapter(list));

        //滑动监听
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The pager index is zero-based, so the first page shows 1.
                num.setText(i + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        custsever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatUtil.convers(getActivity());
            }
        });
        immg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCameraDialog();
            }
        });
    }

    /**
     * Creates the bottom dialog once and reuses it. takePhoto and selectPic cancel this same
     * instance.
     */
    private void setCameraDialog() {
        if (cameraBottomDialog == null) {
            cameraBottomDialog = new CameraBottomDialog(this, this);
        }
        cameraBottomDialog.show();
    }

    private void initImagePicker() {
        // getInstance returns one shared picker, so these settings carry over to later launches.
        // selectPic changes only the select limit before each gallery launch.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaders());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(false);           //不进行裁剪
        imagePicker.setSaveRectangle(true);                   //保存时的尺寸是否为矩形，否为正方形
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setMultiMode(true);                      //多选/单选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度
        imagePicker.setFocusHeight(800);                      //裁剪框的高度
        imagePicker.setOutPutX(1000);                         //保存文件的宽度
        imagePicker.setOutPutY(1000);                         //保存文件的高度
    }

    /**
     * Pages the guide images. getCount is fixed at 2 and instantiateItem indexes modulo the list
     * size, so position 1 with a four-entry list shows entry 1.
     */
    class PhotoAdapter extends PagerAdapter {
        private List<Integer> list;

        public PhotoAdapter(List<Integer> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so a reference comparison
            // is enough.
            return view == object;
        }

        //实例化条目
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView img = new ImageView(getActivity());
            img.setBackgroundResource(list.get(position % list.size()));//加入资源表
            img.setScaleType(ImageView.ScaleType.FIT_XY);//让图像填满容器
            container.addView(img);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view added in instantiateItem, so destroyed pages do not build up in the
            // container.
            container.removeView((View) object);
        }
    }


}
