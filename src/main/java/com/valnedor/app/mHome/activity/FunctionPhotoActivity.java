/*
 * Screen for ordering a functional assessment from photos or videos. It shows a seven-page sample
 * carousel, the current tester's profile, the price or remaining free uses, and a grid of media
 * the user adds. Each picked or captured file joins selImageList at once and is then uploaded.
 * Only a successful upload puts the returned file name into resourList and uploadedNames; a
 * failure takes the entry back off the grid. The pay button needs text and at least one finished
 * upload, and sends the names with the report. onActivityResult handles every launched picker,
 * camera, recorder and the tester list, telling them apart by request and result codes, and
 * onResume then reloads either the chosen tester or the default data.
 */
package com.valnedor.app.mHome.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.dialog.CameraBottomDialog;
import com.valnedor.app.dialog.CameraVideoBottomDialog;
import com.valnedor.app.mHome.been.ConsultReportBeen;
import com.valnedor.app.mHome.been.DetectionuserBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.PostoreBeen;
import com.valnedor.app.mHome.been.PricemanageBeen;
import com.valnedor.app.mHome.been.UpLoadBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyVipActivity;
import com.valnedor.app.mMy.been.VipsBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Serves as the click target for grid entries and as the callback target of both bottom dialogs,
 * which call takePhoto, selectPic, takeVideoPhoto and selectVideo on it.
 */
public class FunctionPhotoActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, HomeContract.CameraView,
        HomeContract.CameraVideoView {
    /**
     * Cap on grid entries, handed to the grid adapter and the picker. selectPic lowers the picker
     * limit by what is already chosen.
     */
    private int maxImgCount = 7;
    /**
     * Position value that onItemClick treats as the add tile rather than as an entry to remove.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Shared by the gallery picker and the video recorder; onActivityResult separates the two by
     * result code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Only the preview branch of onActivityResult checks this code, and it replaces the whole
     * selection with what the preview returns.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Request code for the camera shot started by getPhoto; onActivityResult reads that shot back
     * from mUri.
     */
    public static final int REQUEST_PICKER_AND_CROP = 102;
    private ImagePickerAdapter adapter;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.immg)
    ImageView immg;
    /**
     * Incremented before each camera launch in pgotoPermission and passed on to getPhoto.
     */
    private int photocount = 0;
    /**
     * Drawable ids of the carousel pages, filled in initView in display order.
     */
    List<Integer> list = new ArrayList<>();
    //已选择的图片
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    //接口返回图片url 数组
    private ArrayList<String> resourList = new ArrayList<>();
    //每个已上传条目对应的接口返回文件名
    private Map<ImageItem, String> uploadedNames = new HashMap<>();
    /**
     * Window attributes, dimmed to 0.3 alpha while a chooser popup is up. touchoutsidedismiss
     * restores them, so this must be assigned before any popup shows.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Created on first use by setCameravideoDialog and reused after that.
     */
    private CameraVideoBottomDialog cameraVideoBottomDialog;
    /**
     * Tester id returned by TesterListActivity. While it is null, onResume reloads the default
     * tester through initData.
     */
    private String id;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.custsever)
    TextView custsever;
    @BindView(R.id.textpeo)
    LinearLayout textpeo;
    @BindView(R.id.addtext)
    LinearLayout addtext;
    @BindView(R.id.modify)
    TextView modify;
    @BindView(R.id.textage)
    TextView textage;
    @BindView(R.id.textsex)
    TextView textsex;
    @BindView(R.id.textheight)
    TextView textheight;
    @BindView(R.id.textweight)
    TextView textweight;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.editcontent)
    EditText editcontent;
    @BindView(R.id.openvip)
    Button openvip;
    @BindView(R.id.freetime)
    TextView freetime;
    /**
     * Price per use from the pricemanage reply. It stays 0.0 until that reply arrives, and it is
     * sent as the order's total amount.
     */
    private double unitPrice;
    private CameraBottomDialog cameraBottomDialog;
    /**
     * Set to 1 when TesterListActivity returns a tester; onResume consumes it and resets it to 0.
     */
    private int testerSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_function_photo;
    }

    /**
     * Wires the click handlers and starts two independent requests, pricemanage and userCombo,
     * whose replies can arrive in either order and both write the pay button label.
     */
    @Override
    protected void initView() {
        custsever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatUtil.convers(getActivity());
            }
        });
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the records screen with module 15, the same target the pay reply opens for code 0.
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FunctionPhotoActivity.this, HealthRecorActivity.class);
                intent.putExtra("module", 15);
                startActivity(intent);
            }
        });

        // Requests pricing with argument 3 and uses only the first list entry. An empty list
        // throws inside this callback, and then neither price nor button changes.
        RetrofitRequest.pricemanage(3, new ApiDataCallBack<PricemanageBeen>() {
            @Override
            public void onSuccess(PricemanageBeen pricemanageBeen) {
                unitPrice = pricemanageBeen.getData().getList().get(0).getPrice();
                price.setText("价格：¥" + unitPrice + "/次");
                // Rewrites the button only while it already shows the priced label. A free-use
                // label set earlier by the userCombo reply is therefore left alone.
                if (pay.getText().toString().startsWith("开始测评  ¥")) {
                    pay.setText("开始测评  ¥" + unitPrice);
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // Reads the user's plan. Without VIP, the open-VIP button links to MyVipActivity and the
        // pay label is untouched. With VIP, that button is hidden and entries of module 8 decide
        // between a free start and a paid start.
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                VipsBeen.DataBean dataBean = vipsBeen.getData();
                //判断是否开通了VIP
                if (dataBean.getVip() == 0) {
                    openvip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), MyVipActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    openvip.setVisibility(View.GONE);
                    // Each module-8 entry overwrites the labels, so when there are several such
                    // entries the last one wins.
                    for (int i = 0; i < dataBean.getUserComboSurplusList().size(); i++) {
                        if (dataBean.getUserComboSurplusList().get(i).getItemModule() == 8) {
                            // A non-zero value counts free uses. For example, 2 sets the plain
                            // start label, shows the count 2 and hides the price.
                            if (dataBean.getUserComboSurplusList().get(i).getItemValue() != 0) {
                                pay.setText("开始测评");
                                freetime.setText("可用免费测评次数:" + dataBean.getUserComboSurplusList().get(i).getItemValue());
                                price.setVisibility(View.GONE);
                            } else {
                                // unitPrice is whatever the pricemanage reply has stored by now.
                                // The two requests run independently; if this reply arrives
                                // first, the pricemanage reply updates the button afterwards.
                                pay.setText("开始测评  ¥" + unitPrice);
                                price.setVisibility(View.VISIBLE);
                                freetime.setText("可用免费测评次数:0");
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // Validates the input, builds the report and posts it. Nothing is sent when the text is
        // empty or no upload has finished.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editcontent.getText().toString().equals("")) {
                    Toast.makeText(FunctionPhotoActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // resourList only grows when an upload succeeds. Files still uploading do not
                // count here even though they show in the grid.
                if (resourList.size() == 0) {
                    Toast.makeText(FunctionPhotoActivity.this, "请上传图片/视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                ConsultReportBeen consultReportBeen = new ConsultReportBeen();
                consultReportBeen.setConsultType(0);
                consultReportBeen.setContent(editcontent.getText().toString());
                consultReportBeen.setFirstLevelClass("功能测试");
                consultReportBeen.setModelType(2);
                // The title is whatever tester name the screen shows at the moment of the tap.
                consultReportBeen.setTitle(textname.getText().toString());
                consultReportBeen.setSource(1);
                consultReportBeen.setTbUserId(SPUtils.getInstance().getString("uid"));
                // Sends unitPrice even when a free use is available; it is 0.0 if the price reply
                // has not come back yet.
                consultReportBeen.setTotalAmount(unitPrice);
                consultReportBeen.setOrderSource(1);
                consultReportBeen.setAuthor(SPUtils.getInstance().getString("uid"));
                consultReportBeen.setOrderChannel(SystemUtil.getDeviceBrand());
                // Joins the names with a trailing comma; for example, a.jpg and b.mp4 give
                // "a.jpg,b.mp4,".
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < resourList.size(); i++) {
                    stringBuffer.append(resourList.get(i) + ",");
                }
                consultReportBeen.setImgUrl(stringBuffer.toString());
                RetrofitRequest.cmsconsultreport(consultReportBeen, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                        DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                        // Code 1 sends the order number, amount and id to PayActivity, and code 0
                        // opens the records screen. Any other code, and onError, leave the screen
                        // as it is.
                        if (doctorPayBeen.getCode() == 1) {
                            Intent intent = new Intent(getActivity(), PayActivity.class);
                            intent.putExtra("ordernum", data.getOrderNum());
                            // The amount travels as a string, made by prefixing an empty string.
                            intent.putExtra("totalamout", "" + data.getTotalAmount());
                            intent.putExtra("orderid", data.getOrderId());
                            intent.putExtra("body", "功能测试");
                            intent.putExtra("subject", "功能测评图像");
                            startActivity(intent);
                        } else if (doctorPayBeen.getCode() == 0) {
                            Intent intent = new Intent(FunctionPhotoActivity.this, HealthRecorActivity.class);
                            intent.putExtra("module", 15);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(String code, String errorMsg) {

                    }
                });
            }
        });
        //点击添加图片按钮
        immg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dims the window before the chooser shows; the dismiss listener sets alpha back
                // to 1.0.
                lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().setAttributes(lp);
                View inflate2 = LayoutInflater.from(FunctionPhotoActivity.this).inflate(R.layout.camera_bottom, null);
                final PopupWindow mPopWindow = new PopupWindow(inflate2,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopWindow.setContentView(inflate2);
                mPopWindow.setOnDismissListener(touchoutsidedismiss);
                // A background drawable together with outside-touchable lets a tap outside close
                // the popup, which then runs touchoutsidedismiss and undims the window.
                mPopWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopWindow.setFocusable(true);
                mPopWindow.setOutsideTouchable(true);
                mPopWindow.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
                // The take view opens the photo dialog and the select view opens the video dialog.
                // Each closes the popup after opening its dialog.
                TextView mDialogCancle = inflate2.findViewById(R.id.m_dialog_camera_take);
                TextView mDialogRegistration = inflate2.findViewById(R.id.m_dialog_camera_select);
                mDialogCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setCameraDialog();
                        mPopWindow.dismiss();
                    }
                });
                mDialogRegistration.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setCameravideoDialog();
                        mPopWindow.dismiss();
                    }
                });
            }
        });

        list.add(R.mipmap.functionone);
        list.add(R.mipmap.funtwo);
        list.add(R.mipmap.funtree);
        list.add(R.mipmap.funfor);
        list.add(R.mipmap.funfive);
        list.add(R.mipmap.funsix);
        list.add(R.mipmap.funseven);
        viewpager.setAdapter(new PhotoAdapter(list));
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so the label reads one more: page 0 shows 1 and the last
                // of seven shows 7.
                num.setText("" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void initData() {
        // Loads the default tester. Code 100005002 clears the stored user and asks for a new
        // login. Null data shows the add-tester link. Anything else shows the profile with a
        // modify link.
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                if (postoreBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                } else {
                    if (postoreBeen.getData() == null) {
                        textpeo.setVisibility(View.GONE);
                        addtext.setVisibility(View.VISIBLE);
                        addtext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(FunctionPhotoActivity.this, NewTesterActivity.class);
                                startActivity(intent);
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
                        // Height, weight and age are taken straight from this reply, unlike
                        // onResume, which computes age from the birthday.
                        textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                        textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");
                        textage.setText("年龄：" + postoreBeen.getData().getAge() + "岁");
                        modify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(FunctionPhotoActivity.this, TesterListActivity.class);
                                // Request code 1; onActivityResult takes the chosen id only when
                                // the list answers with result code 2.
                                FunctionPhotoActivity.this.startActivityForResult(intent, 1);
                            }
                        });
                    }
                }

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // Resets the shared ImagePicker options and builds a new grid adapter over the existing
        // selImageList, so grid entries survive repeated calls from onResume.
        initImagePicker();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);

        // The grid has four columns, the same as in the rebuild inside onItemClick.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Tapping an entry removes it together with its uploaded name. Tapping the add tile opens the
     * same take/select chooser as immg.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position != IMAGE_ITEM_ADD) {
            // The entry's uploaded name, if any, leaves resourList together with the grid entry.
            resourList.remove(uploadedNames.remove(selImageList.get(position)));
            selImageList.remove(position);
            adapter.notifyDataSetChanged();
            // After the removal, a fresh adapter and layout manager replace the old ones over the
            // same list.
            adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
            adapter.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.setAdapter(adapter);
            // Once the last entry is gone, the grid hides and the large add image and tips come
            // back.
            if (selImageList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                immg.setVisibility(View.VISIBLE);
                tips.setVisibility(View.VISIBLE);
            }
        } else {
            lp = getWindow().getAttributes();
            lp.alpha = 0.3f;
            getWindow().setAttributes(lp);
            View inflate2 = LayoutInflater.from(FunctionPhotoActivity.this).inflate(R.layout.camera_bottom, null);
            final PopupWindow mPopWindow = new PopupWindow(inflate2,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopWindow.setContentView(inflate2);
            mPopWindow.setOnDismissListener(touchoutsidedismiss);
            // Unlike the immg popup, this one sets no background drawable or outside-touch flags
            // before showing.
            mPopWindow.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
            TextView mDialogCancle = inflate2.findViewById(R.id.m_dialog_camera_take);
            TextView mDialogRegistration = inflate2.findViewById(R.id.m_dialog_camera_select);
            mDialogCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCameraDialog();
                    mPopWindow.dismiss();
                }
            });
            mDialogRegistration.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setCameravideoDialog();
                    mPopWindow.dismiss();
                }
            });
        }
    }

    private void setCameraDialog() {
        // Created once and reused; this activity is passed as both context and callback target.
        if (cameraBottomDialog == null) {
            cameraBottomDialog = new CameraBottomDialog(this, this);
        }
        cameraBottomDialog.show();
    }

    private void setCameravideoDialog() {
        if (cameraVideoBottomDialog == null) {
            cameraVideoBottomDialog = new CameraVideoBottomDialog(this, this);
        }
        cameraVideoBottomDialog.show();
    }

    /**
     * Takes a failed item off the grid and refreshes the adapter. Such items were never added to
     * resourList or uploadedNames, so those stay as they are.
     */
    private void dropFailedUpload(ImageItem item) {
        selImageList.remove(item);
        adapter.setImages(selImageList);
        Toast.makeText(FunctionPhotoActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
    }


    /**
     * Configures the shared picker: multi-select up to maxImgCount, no camera tile and crop off.
     * selectPic later narrows the limit.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaders());
        imagePicker.setShowCamera(false);
        imagePicker.setCrop(false);
        //按矩形区域保存
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImgCount);
        //多选模式
        imagePicker.setMultiMode(true);
        //裁剪样式为矩形
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /**
     * 拍摄视频
     */

    @Override
    public void takeVideoPhoto() {
        // Closes the video dialog, then starts the system recorder capped at 30 seconds and 1024 *
        // 1024 * 30 = 31457280 bytes. Quality 1 asks for the high setting.
        cameraVideoBottomDialog.cancel();
        //系统录像机

        Intent video = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
//限制时长
        video.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
//限制大小
        video.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024 * 30);
//限制质量
        video.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

        // The video capture shares REQUEST_CODE_SELECT with the gallery picker. onActivityResult
        // tells them apart only by result code: RESULT_OK here, ImagePicker.RESULT_CODE_ITEMS for
        // the gallery picker.
        startActivityForResult(video, REQUEST_CODE_SELECT);
    }

    /**
     * 选择视频
     */
    @Override
    public void selectVideo() {
        // Picks an existing video under request code 66, which onActivityResult handles separately
        // from the recorder.
        cameraVideoBottomDialog.cancel();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 66);
    }

    /**
     * 拍摄照片
     */
    @Override
    public void takePhoto() {
        // Closes the photo dialog before the permission check; that check launches the camera only
        // when storage permission is already granted.
        cameraBottomDialog.cancel();
        /**
         * 拍照调用系统相机
         */
        pgotoPermission();
    }

    /**
     * 选择相册图片
     */
    @Override
    public void selectPic() {
        cameraBottomDialog.cancel();
        // Narrows the picker to the room left. For example, 2 chosen out of 7 allows 5. The limit
        // stays narrowed until initImagePicker resets it.
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        Intent intent = new Intent(FunctionPhotoActivity.this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    public Intent getVideoFileIntent(File param) {

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        Uri uri = Uri.fromFile(param);
        intent.setDataAndType(uri, "video/*");
        return intent;
    }


    /**
     * The blocks below are separate ifs, not an else-if chain, so every result is checked against
     * each block; only the request and result codes keep them apart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with result code 2 comes from the tester list; onResume then loads the tester
        // by this id.
        if (requestCode == 1 && resultCode == 2) {
            id = data.getStringExtra("id");
            testerSelected = 1;
        }
        // Runs for every result, cancelled ones included, so coming back from any launched screen
        // hides the tips.
        tips.setVisibility(View.GONE);
        // A recorded video arrives as a content Uri in data. It is added to the grid first and
        // uploaded afterwards; if the upload fails it is taken off the grid again.
        if (requestCode == REQUEST_CODE_SELECT && resultCode == RESULT_OK) {
            // path and img_path below both come from the DATA column of this Uri, once through
            // getPathFromUri and once through managedQuery.
            Uri uri = data.getData();
            String path = getPathFromUri(FunctionPhotoActivity.this, data.getData());
            final ImageItem imageItem = new ImageItem();
            imageItem.path = path;
            selImageList.add(imageItem);
            adapter.setImages(selImageList);
            // Created before the try block, so the catch below can close it too.
            final Dialog loadingDialog = loadDialogUtils.createLoadingDialog(FunctionPhotoActivity.this, "上传中");
            String[] proj = {MediaStore.Images.Media.DATA};
//获取视频uri
            try {
                //针对单个视频的上传
                Cursor actualimagecursor = FunctionPhotoActivity.this.managedQuery(uri, proj, null, null, null);
                // managedQuery leaves the cursor to the activity to manage. A missing DATA column
                // throws here and lands in the catch, which drops the entry.
                int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                actualimagecursor.moveToFirst();
                String img_path = actualimagecursor.getString(actual_image_column_index);
                File file = new File(img_path);

                // Multipart POST carrying type 5 and the file. tag(this) marks the request with
                // this activity, the key OkGo uses to cancel requests by tag.
                OkGo.post("https://sys.upload-service.example/app/oss/v1.0/upload").tag(this)
                        .params("type", "5")
                        .params("file", file)
                        .isMultipart(true)       // 强制使用multipart/form-data表单上传
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                // The reply is parsed for its filename. The name goes into
                                // resourList for the order, and into uploadedNames so that
                                // removing the grid entry can take it out again.
                                UpLoadBeen upLoadBeen = new Gson().fromJson(s, UpLoadBeen.class);
                                String filename = upLoadBeen.getFilename();
                                resourList.add(filename);
                                uploadedNames.put(imageItem, filename);
                                loadDialogUtils.closeDialog(loadingDialog);
                                // The first successful upload shows the grid and hides the large
                                // add image.
                                recyclerView.setVisibility(View.VISIBLE);
                                immg.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                loadDialogUtils.closeDialog(loadingDialog);
                                dropFailedUpload(imageItem);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                loadDialogUtils.closeDialog(loadingDialog);
                dropFailedUpload(imageItem);
            }
        }
        // Picked video follows the recorder branch, except that its loading dialog is created
        // inside the try, so the catch has no dialog to close.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            String path = getPathFromUri(FunctionPhotoActivity.this, uri);
            final ImageItem imageItem1 = new ImageItem();
            imageItem1.path = path;
            selImageList.add(imageItem1);
            adapter.setImages(selImageList);
            String[] proj = {MediaStore.Images.Media.DATA};
            //获取video uri
            try {
                //针对单个视频的上传
                Cursor actualimagecursor = FunctionPhotoActivity.this.managedQuery(uri, proj, null, null, null);
                int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                actualimagecursor.moveToFirst();
                String img_path = actualimagecursor.getString(actual_image_column_index);
                final File filepath = new File(img_path);
                List<File> list = new ArrayList<>();
                list.add(filepath);
                Log.i("1111111111", filepath.toString());
                final Dialog loadingDialog = loadDialogUtils.createLoadingDialog(FunctionPhotoActivity.this, "上传中");
                OkGo.post("https://sys.upload-service.example/app/oss/v1.0/upload").tag(this)
                        .params("type", "5")
                        .params("file", filepath)
                        .isMultipart(true)       // 强制使用multipart/form-data表单上传
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                UpLoadBeen upLoadBeen = new Gson().fromJson(s, UpLoadBeen.class);
                                String filename = upLoadBeen.getFilename();
                                resourList.add(filename);
                                uploadedNames.put(imageItem1, filename);
                                loadDialogUtils.closeDialog(loadingDialog);
                                recyclerView.setVisibility(View.VISIBLE);
                                immg.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                loadDialogUtils.closeDialog(loadingDialog);
                                dropFailedUpload(imageItem1);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                dropFailedUpload(imageItem1);
            }
        }
        // Gallery picker result. The returned items join the grid before any upload starts.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // One dialog covers all uploads started in this batch. It is closed once
                    // every upload in the batch has finished.
                    final Dialog loadingDialog = loadDialogUtils.createLoadingDialog(FunctionPhotoActivity.this, "上传中");
                    // The counter sits in a one-element array so the callbacks can decrement it.
                    // With 3 images, the dialog closes on the third callback, whatever mix of
                    // success and failure came first.
                    final int[] pending = {images.size()};
                    for (int i = 0; i < images.size(); i++) {
                        final ImageItem item = images.get(i);
                        try {
                            //逐个上传选中的图片
                            RetrofitRequest.user(FunctionPhotoActivity.this, false, 5, new File(item.path), new OnHomeFinishedListener() {
                                @Override
                                public void onSuccess(int type, int page, String data) {
                                    resourList.add(data);
                                    uploadedNames.put(item, data);
                                    if (--pending[0] == 0) {
                                        loadDialogUtils.closeDialog(loadingDialog);
                                    }
                                    recyclerView.setVisibility(View.VISIBLE);
                                    immg.setVisibility(View.GONE);
                                }

                                @Override
                                public void onFailed(int type, int errorCode, String errorMsg) {
                                    // A failure first removes the item, then counts down just as a
                                    // success does.
                                    dropFailedUpload(item);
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
                        }

                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览图片返回
            // A preview return replaces the whole selection with the returned list; resourList and
            // uploadedNames are not changed here.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
        // Camera photo written to mUri by getPhoto. A URISyntaxException aborts this block before
        // anything joins the grid.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICKER_AND_CROP) {
            try {
                // new File(URI) needs an absolute file: URI, which is the form Uri.fromFile
                // produced in getPhoto.
                File ca = new File(new URI(mUri.toString()));
                final ImageItem imageItem = new ImageItem();
                imageItem.path = ca.toString();
                selImageList.add(imageItem);
                adapter.setImages(selImageList);
                final Dialog loadingDialog = loadDialogUtils.createLoadingDialog(FunctionPhotoActivity.this, "上传中");
                RetrofitRequest.user(FunctionPhotoActivity.this, false, 5, ca, new OnHomeFinishedListener() {
                    @Override
                    public void onSuccess(int type, int page, String data) {
                        resourList.add(data);
                        uploadedNames.put(imageItem, data);
                        loadDialogUtils.closeDialog(loadingDialog);
                        recyclerView.setVisibility(View.VISIBLE);
                        immg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailed(int type, int errorCode, String errorMsg) {
                        loadDialogUtils.closeDialog(loadingDialog);
                        dropFailedUpload(imageItem);
                    }

                    @Override
                    public void getSuccess(String data) {

                    }
                });

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 拍照权限
     */
    private void pgotoPermission() {
        // Without write permission, only the request with code 108 is made and no camera starts
        // from this call. With permission, the counter goes up and the camera opens.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 108);
        } else {
            getPhoto(++photocount);
        }

    }

    /**
     * 拍照调用系统相机
     *
     * @param photocount
     */
    private void getPhoto(int photocount) {
        // An empty VM policy drops the check that would otherwise throw FileUriExposedException on
        // newer Android versions when the file: Uri below reaches the camera.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // The file is named after the current time in milliseconds plus .jpg, inside a public
        // external directory named jpg. The result of mkdirs is not checked, so an existing
        // directory is fine.
        String fileName = System.currentTimeMillis() + ".jpg";
        File dir = Environment.getExternalStoragePublicDirectory("jpg");
        dir.mkdirs();
        // Kept in mUri because onActivityResult reads the shot back from this field, not from the
        // result intent.
        mUri = Uri.fromFile(new File(dir, fileName));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, REQUEST_PICKER_AND_CROP);
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Shared by both chooser popups. It reads lp, which each popup's click handler assigns before
     * showing the popup.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }
    };

    /**
     * Runs on every resume. After a tester pick it loads that tester; otherwise, as long as no
     * tester id is set, it reruns initData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (testerSelected == 1) {
            RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
                @Override
                public void onSuccess(DetectionuserBeen postoreBeen) {
                    textname.setText("" + postoreBeen.getData().getMemberName());
                    textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                    // The first four characters of birthday are read as the year; one year is
                    // taken off while this year's birthday (MMdd after the year) is still to come.
                    // A birthday shorter than four characters, or one not starting with digits,
                    // throws inside this callback.
                    String nain = postoreBeen.getData().getBirthday().substring(0, 4);
                    Calendar a = Calendar.getInstance();
                    int nia = a.get(Calendar.YEAR);
                    int japp = Integer.valueOf(nain);
                    // For example, a birth year 30 years back gives 30 here, or 29 once
                    // birthdayToCome reports this year's birthday still ahead.
                    int unm = nia - japp;
                    if (SystemUtil.birthdayToCome(postoreBeen.getData().getBirthday())) {
                        unm--;
                    }
                    textage.setText("年龄：" + unm + "岁");
                    if (postoreBeen.getData().getMemberSex() == 1) {
                        textsex.setText("性别：男");
                    } else {
                        textsex.setText("性别：女");
                    }
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
            // The flag is cleared; once a tester has been chosen, later resumes keep it and skip
            // initData, which would load the default tester again.
            // initData also rebuilds the image grid adapter from selImageList.
            testerSelected = 0;
        } else if (id == null)
            initData();

    }

    /**
     * Queries the DATA column synchronously on the calling thread through loadInBackground and
     * returns the first row's value. A null cursor, a missing column or an empty result throws,
     * and the cursor is closed only when the read succeeds.
     */
    public static String getPathFromUri(Context mContext, Uri contentUri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(mContext, contentUri, projection, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    /**
     * Pager over drawable ids with one ImageView per page, stretched with FIT_XY. ViewPager adds
     * and removes these views through instantiateItem and destroyItem.
     */
    class PhotoAdapter extends PagerAdapter {

        private List<Integer> list;

        public PhotoAdapter(List<Integer> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(getActivity());
            // getCount equals the list size, so positions stay below it and the modulo leaves them
            // unchanged; for example, 3 % 7 = 3.
            imageView.setBackgroundResource(list.get(position % list.size()));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the view itself, so an identity check matches
            // a page to its view.
            return view == object;
        }
    }
}
