/*
 * Runs an assessment order screen: it shows the price and any remaining free assessments, the
 * current tester's profile, and a grid of attached images and videos, each uploaded as soon as it
 * is chosen. Every finished upload appends the server's file name to resourList and maps the item
 * to that name in uploadedNames, so removing a grid item also drops its name. The pay button sends
 * a consult report built from the typed text, the uploaded names and pricea, then opens payment or
 * the health record screen depending on the response code. Tester data comes from initData on each
 * resume until a tester is picked from TesterListActivity; after that onResume fetches the picked
 * tester by id. Media come back through onActivityResult, which picks its branch by request code
 * and result code.
 */
package com.valnedor.app.mHome.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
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
import com.lzy.okgo.request.PostRequest;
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
 * Implements the grid's click callback and the two bottom-dialog callback interfaces, and both
 * dialogs are built with this activity as their view, so the capture and selection actions end in
 * takePhoto, selectPic, takeVideoPhoto and selectVideo here.
 */
public class ClinicalActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, HomeContract.CameraView, HomeContract.CameraVideoView {
    /**
     * Set to 1 in onActivityResult when TesterListActivity returns a tester, and reset to 0 by the
     * next onResume after it has fetched that tester.
     */
    private int needsTesterReload;

    private ImagePickerAdapter adapter;
    /**
     * onItemClick treats this position as the add cell and every other position as an index into
     * selImageList.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Shared by video capture and the ImagePicker grid; onActivityResult tells them apart by
     * result code, RESULT_OK for the camera and ImagePicker.RESULT_CODE_ITEMS for the picker.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Despite the name, this code is only used for the full-size camera photo started in getPhoto,
     * whose file location is kept in mUri.
     */
    public static final int REQUEST_PICKER_AND_CROP = 102;
    /**
     * Both dialogs are created on first use and reused after that; the callback methods cancel
     * them, so each one must exist before its callback runs.
     */
    private CameraBottomDialog cameraBottomDialog;
    private CameraVideoBottomDialog cameraVideoBottomDialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.immg)
    ImageView immg;
    @BindView(R.id.tips)
    TextView tips;
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    /**
     * The pay button checks this list, not selImageList, so an item counts only once its upload
     * has succeeded and added a name here.
     */
    private ArrayList<String> resourList = new ArrayList<>(); //已上传文件的文件名
    /**
     * Deleting an item looks its name up here, so an item whose upload is still running or has
     * failed has no entry and deleting it removes no name.
     */
    private Map<ImageItem, String> uploadedNames = new HashMap<>(); //每个已上传条目对应的文件名
    /**
     * Used as the picker's select limit and as the adapter's capacity; the grid also uses 4
     * columns.
     */
    private int maxImgCount = 4; //允许选择图片最大数
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.custsever)
    TextView custsever;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.textpeo)
    LinearLayout textpeo;

    @BindView(R.id.addtext)
    LinearLayout addtext;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.textsex)
    TextView textsex;
    @BindView(R.id.textheight)
    TextView textheight;
    @BindView(R.id.textweight)
    TextView textweight;
    @BindView(R.id.textage)
    TextView textage;
    @BindView(R.id.modify)
    TextView modify;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.editcontent)
    EditText editcontent;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.freetime)
    TextView freetime;
    @BindView(R.id.openvip)
    Button openvip;
    /**
     * Tester id returned by TesterListActivity, read on every resume once a tester was picked.
     */
    private String id;
    /**
     * Stays 0.0 until the price response arrives; both the price label and the pay button text are
     * built from it.
     */
    private double pricea;
    /**
     * Raised once for each capture that passes the permission check, and passed to getPhoto.
     */
    private int photocount = 0;
    /**
     * Drawable resource ids for the ViewPager; initView adds one, so the pager has a single page.
     */
    List<Integer> list = new ArrayList<>();
    /**
     * Shared between the code that dims the window to 0.3 alpha when a popup opens and
     * touchoutsidedismiss, which restores 1.0 through the same object.
     */
    private WindowManager.LayoutParams lp;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        custsever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatUtil.convers(getActivity());
            }
        });
        // Sends the same module extra, 11, that the pay flow sends when the report response code
        // is not 1.
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ClinicalActivity.this, HealthRecorActivity.class);
                intent.putExtra("module", 11);
                startActivity(intent);
            }
        });
        // pricea comes only from the first list entry of this response, and an empty list throws
        // IndexOutOfBoundsException. setTotalAmount reads whatever value pricea holds when it
        // runs, and a pay button already showing a price is refreshed here.
        RetrofitRequest.pricemanage(3, new ApiDataCallBack<PricemanageBeen>() {
            @Override
            public void onSuccess(PricemanageBeen pricemanageBeen) {
                pricea = pricemanageBeen.getData().getList().get(0).getPrice();
                price.setText("价格：¥" + pricea + "/次");
                if (pay.getText().toString().startsWith("开始测评  ¥")) {
                    pay.setText("开始测评"+"  ¥"+pricea);
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {

            }
        });
        // The response decides the VIP and free-count views: non-VIP users keep the open-VIP
        // button wired to MyVipActivity, while VIP users lose it and get the pay text and free
        // count from their combo entries.
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {

            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                VipsBeen.DataBean data = vipsBeen.getData();
                if (data.getVip() == 0) {
                    openvip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), MyVipActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    openvip.setVisibility(View.GONE);

                    // Only entries whose item module is 9 change the views. For example, an item
                    // value of 2 shows "开始测评" with the free count 2 and hides the price, while 0
                    // shows the price on the button and a free count of 0; if several entries
                    // match, the last one wins.
                    for (int i = 0; i < data.getUserComboSurplusList().size(); i++) {
                        if (data.getUserComboSurplusList().get(i).getItemModule() == 9) {
                            if (data.getUserComboSurplusList().get(i).getItemValue() != 0) {
                                pay.setText("开始测评");
                                freetime.setText("可用免费测评次数:" + data.getUserComboSurplusList().get(i).getItemValue());
                                price.setVisibility(View.GONE);
                            } else {
                                pay.setText("开始测评"+"  ¥"+pricea);
                                price.setVisibility(View.VISIBLE);
                                freetime.setText("可用免费测评次数:0");
                            }
                        }
                    }

                }
            }

            @Override
            public void onError(String errCode, String errMsg) {

            }
        });
        // Tapping the placeholder image dims the window and opens a bottom popup with two choices;
        // dismissing the popup in any way runs touchoutsidedismiss, which undoes the dimming.
        immg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().setAttributes(lp);
                View inflate = LayoutInflater.from(ClinicalActivity.this).inflate(R.layout.camera_bottom, null);
                final PopupWindow mPopWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
                mPopWindow.setContentView(inflate);
                mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
                mPopWindow.setOnDismissListener(touchoutsidedismiss);
                mPopWindow.setOutsideTouchable(true);
                mPopWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopWindow.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
                TextView take = inflate.findViewById(R.id.m_dialog_camera_take);
                TextView pic = inflate.findViewById(R.id.m_dialog_camera_select);
                // The "take" option opens the photo dialog and "select" opens the video dialog;
                // each closes the popup after showing its dialog.
                take.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setCameraDialog();
                        mPopWindow.dismiss();
                    }
                });
                pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setCameravideoDialog();
                        mPopWindow.dismiss();
                    }
                });
            }
        });
        list.add(R.mipmap.clinicaone);
        viewpager.setAdapter(new ClinicalActivity.PhotoAdapter(list));
        // Pages are numbered from 0, so the counter shows arg0 + 1, e.g. "1" for the first page.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                num.setText("" + (arg0 + 1));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });

        // The button needs non-empty text and at least one finished upload; otherwise it shows a
        // toast and sends nothing.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editcontent.getText().toString().equals("")) {
                    Toast.makeText(ClinicalActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(resourList.size()==0){
                    Toast.makeText(ClinicalActivity.this, "请上传图片/视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                ConsultReportBeen consultReportBeen = new ConsultReportBeen();
                consultReportBeen.setConsultType(0);
                consultReportBeen.setContent(editcontent.getText().toString());
                consultReportBeen.setFirstLevelClass("营养支持");
                consultReportBeen.setModelType(1);
                consultReportBeen.setTitle(textname.getText().toString());
                consultReportBeen.setSource(1);
                // The author and user id both come from the "uid" value stored in SPUtils, so they
                // are whatever was saved at login, or what SPUtils returns when nothing was saved.
                consultReportBeen.setAuthor(SPUtils.getInstance().getString("uid"));
                consultReportBeen.setTbUserId(SPUtils.getInstance().getString("uid"));
                consultReportBeen.setTotalAmount(pricea);
                consultReportBeen.setOrderSource(1);
                consultReportBeen.setAuthor(SPUtils.getInstance().getString("uid"));
                consultReportBeen.setOrderChannel(SystemUtil.getDeviceBrand());
                // Every name is followed by a comma, so the names "a" and "b" become "a,b," with a
                // trailing separator.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < resourList.size(); i++) {
                    stringBuffer.append(resourList.get(i) + ",");
                }
                consultReportBeen.setImgUrl(stringBuffer.toString());

                RetrofitRequest.cmsconsultreport(consultReportBeen, new ApiDataCallBack<DoctorPayBeen>() {
                    @Override
                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                        // Code 1 carries an order, whose number, amount and id go to PayActivity;
                        // any other code sends the user to the health record screen instead.
                        if (doctorPayBeen.getCode() == 1) {
                            DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                            Intent intent = new Intent(getActivity(), PayActivity.class);
                            intent.putExtra("ordernum", data.getOrderNum());
                            intent.putExtra("totalamout", data.getTotalAmount() + "");
                            intent.putExtra("orderid", data.getOrderId());
                            intent.putExtra("body", "临床营养测评");
                            intent.putExtra("subject", "营养支持");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ClinicalActivity.this, HealthRecorActivity.class);
                            intent.putExtra("module", 11);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {

                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
        // A reply with code 100005002 clears the stored user info and stops; a null data field
        // shows the add-tester row, and any other reply fills the tester card.
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                if (postoreBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                    return;
                }
                if (postoreBeen.getData() == null) {
                    textpeo.setVisibility(View.GONE);
                    addtext.setVisibility(View.VISIBLE);
                    addtext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ClinicalActivity.this, NewTesterActivity.class);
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
                    textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                    textweight.setText("体重" + postoreBeen.getData().getWeight() + "KG");


                    textage.setText("年龄：" + postoreBeen.getData().getAge() + "岁");
                    modify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ClinicalActivity.this, TesterListActivity.class);
                            // Request code 1 matches the branch in onActivityResult that reads the
                            // picked tester's id when the result code is 2.
                            startActivityForResult(intent, 1);
                        }
                    });
                }

            }

            @Override
            public void onError(String errCode, String errMsg) {
            }
        });
        // The picker singleton is reset to maxImgCount, and the adapter is rebuilt from the
        // current selImageList each time initData runs, which onResume does on every resume until
        // a tester is picked.
        initImagePicker();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reads lp, so it works only after a popup opener has stored the window attributes in that
     * field, which both openers do before showing the popup.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1f;
            getWindow().setAttributes(lp);

        }
    };

    @Override
    public void onItemClick(View view, int position) {
        // Uses the same popup as the placeholder image for the add cell; any other position
        // deletes the image at that index.
        switch (position) {
            case IMAGE_ITEM_ADD:
                lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().setAttributes(lp);
                View inflate = LayoutInflater.from(this).inflate(R.layout.camera_bottom, null);
                final PopupWindow mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopWindow.setContentView(inflate);
                mPopWindow.setOnDismissListener(touchoutsidedismiss);
                mPopWindow.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
                TextView take = inflate.findViewById(R.id.m_dialog_camera_take);
                TextView pic = inflate.findViewById(R.id.m_dialog_camera_select);
                take.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setCameraDialog();
                        mPopWindow.dismiss();
                    }
                });
                pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setCameravideoDialog();
                        mPopWindow.dismiss();
                    }
                });
                break;
            default:
                //删除所点击的图片，连同它已上传的文件名
                resourList.remove(uploadedNames.remove(selImageList.get(position)));
                selImageList.remove(position);
                adapter.notifyDataSetChanged();
                //封装好了一个Adapter，可以直接使用
                adapter = new ImagePickerAdapter(ClinicalActivity.this, selImageList, maxImgCount);
                adapter.setOnItemClickListener(this);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                // Removing the last item hides the grid and brings back the placeholder image and
                // tips, the same views the result branches hide when media arrive.
                if (selImageList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    immg.setVisibility(View.VISIBLE);
                    tips.setVisibility(View.VISIBLE);
                } else {
                    tips.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void setCameraDialog() {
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
     * Sets up the picker singleton for multi-select without the picker's own camera button and
     * without cropping; the select limit set here is narrowed again in selectPic each time the
     * picker opens.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaders());   //设置图片加载器
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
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
    public void takeVideoPhoto() {
        // Records at most 30 seconds and 10 * 1024 * 1024 = 10485760 bytes, at MediaStore's high
        // quality setting (1). The result comes back with REQUEST_CODE_SELECT and RESULT_OK.
        cameraVideoBottomDialog.cancel();
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10 * 1024 * 1024); //10M
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    @Override
    public void selectVideo() {
        cameraVideoBottomDialog.cancel();
        // Request code 66 sends the chosen video to its own branch in onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 66);
    }

    @Override
    public void takePhoto() {
        cameraBottomDialog.cancel();
        //动态权限申请
        pgotoPermission();
    }

    @Override
    public void selectPic() {
        cameraBottomDialog.cancel();
        // The limit is what is left of maxImgCount: with one item already in the grid, the picker
        // allows 3 more.
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        Intent intent = new Intent(ClinicalActivity.this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }


    /**
     * 跳转到系统的视频播放器下面进行视频的播放
     */
    public Intent getVideoFileIntent(File filepath) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);

        intent.setDataAndType(Uri.fromFile(filepath), "video/*");
        return intent;

    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a TesterListActivity result with code 2 is taken; the id and the flag are then used
        // by the onResume that follows this callback.
        if (requestCode == 1 && resultCode == 2) {
            id = data.getStringExtra("id");
            needsTesterReload = 1;
        }


        // Handles a video recorded by takeVideoPhoto. The item's path comes from getPathFromUri,
        // and the file to upload comes from a second managedQuery on the same Uri; both read the
        // DATA column of the first row.
        if (requestCode == REQUEST_CODE_SELECT && resultCode == RESULT_OK) {
            immg.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            Uri uri = data.getData();
            String picPath = getPathFromUri(this, data.getData());
            ImageItem imageItem = new ImageItem();
            imageItem.path = picPath;
            selImageList.add(imageItem);


            // Created before the try block so the catch block can close it if the query or the
            // request setup throws.
            final Dialog loadingDialog = loadDialogUtils.createLoadingDialog(ClinicalActivity.this, "上传中");

            try {
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = managedQuery(uri, proj, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // 先移动到第一行再读取
                cursor.moveToFirst();
                // 获取文件路径
                String img_path = cursor.getString(column_index);
                File file = new File(img_path);
                PostRequest res = OkGo.post("https://sys.example/app/oss/v1.0/upload")
                        .tag(this)
                        .params("type", "5")
                        .params("file", file)
                        .isMultipart(true);	 // 强制使用multipart/form-data表单传递文件
                res.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        // The reply is parsed with Gson into UpLoadBeen, and its file name becomes
                        // the name for this item in both resourList and uploadedNames.
                        UpLoadBeen beean = gson.fromJson(s, UpLoadBeen.class);
                        String filename = beean.getFilename();
                        resourList.add(filename);
                        uploadedNames.put(imageItem, filename);
                        adapter.setImages(selImageList);
                        Toast.makeText(ClinicalActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        loadDialogUtils.closeDialog(loadingDialog);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // When the query or the request setup throws, the item is taken out again, so the
                // grid never shows an item that was not sent.
                selImageList.remove(imageItem);
                loadDialogUtils.closeDialog(loadingDialog);
                Toast.makeText(ClinicalActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

        }
        // Handles a video picked from the gallery through selectVideo; it uploads with the same
        // request and success handling as the capture branch above.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            immg.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            String picPath = getPathFromUri(this, uri);
            ImageItem imageItem = new ImageItem();
            imageItem.path = picPath;
            selImageList.add(imageItem);
            try {
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = managedQuery(uri, proj, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // 先移动到第一行再读取
                cursor.moveToFirst();
                String img_path = cursor.getString(column_index);
                File file = new File(img_path);
                List<File> files = new ArrayList<>();
                files.add(file);
                final Dialog loadingDialog = loadDialogUtils.createLoadingDialog(ClinicalActivity.this, "上传中");
                PostRequest res = OkGo.post("https://sys.example/app/oss/v1.0/upload")
                        .tag(this)
                        .params("type", "5")
                        .params("file", file)

                        .isMultipart(true);	 // 强制使用multipart/form-data表单传递文件
                res.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        UpLoadBeen beean = gson.fromJson(s, UpLoadBeen.class);
                        String filename = beean.getFilename();
                        resourList.add(filename);
                        uploadedNames.put(imageItem, filename);
                        adapter.setImages(selImageList);
                        Toast.makeText(ClinicalActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        loadDialogUtils.closeDialog(loadingDialog);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Handles the ImagePicker grid. All chosen images are added and shown at once, before any
        // upload finishes, and each one is then uploaded with RetrofitRequest.user.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            immg.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    final Dialog loadingDialog = loadDialogUtils.createLoadingDialog(ClinicalActivity.this, "上传中");
                    // Each image uploads separately and appends its name when it finishes. One
                    // loading dialog covers the whole batch and is closed once every upload of it
                    // has finished.
                    final int[] pending = {images.size()};
                    for (int i = 0; i < images.size(); i++) {
                        final ImageItem item = images.get(i);
                        try {
                            // The uploaded name arrives as the message argument of onSuccess, and
                            // names are appended in the order uploads finish, which is the order
                            // they later appear in the report.
                            RetrofitRequest.user(ClinicalActivity.this, false, 5, new File(item.path), new OnHomeFinishedListener() {
                                @Override
                                public void getSuccess(String code) {

                                }

                                @Override
                                public void onSuccess(int type, int page, String message) {
                                    resourList.add(message);
                                    uploadedNames.put(item, message);
                                    // For example, with three images where one fails, pending
                                    // counts 3, 2, 1, 0 over three callbacks in any order, and the
                                    // dialog closes on the third.
                                    if (--pending[0] == 0) {
                                        loadDialogUtils.closeDialog(loadingDialog);
                                    }
                                }

                                @Override
                                public void onFailed(int type, int code, String msg) {
                                    // A failed image is dropped from the grid but has no name to
                                    // drop, since names are only added on success.
                                    selImageList.remove(item);
                                    adapter.setImages(selImageList);
                                    if (--pending[0] == 0) {
                                        loadDialogUtils.closeDialog(loadingDialog);
                                    }
                                    Toast.makeText(ClinicalActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // Returning from preview replaces selImageList with the preview's list; resourList
                // and uploadedNames keep their entries.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
        // Handles the camera photo from getPhoto. The file comes from the mUri field because the
        // result intent is not read; the photo joins the grid right away and is dropped again if
        // its upload fails.
        if (resultCode == RESULT_OK && requestCode == REQUEST_PICKER_AND_CROP) {
            immg.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            try {
                File img = new File(new URI(mUri.toString()));
                ImageItem photo = new ImageItem();
                photo.path = img.toString();

                final Dialog loadingDialog = loadDialogUtils.createLoadingDialog(ClinicalActivity.this, "上传中");
                selImageList.add(photo);
                RetrofitRequest.user(ClinicalActivity.this, false, 5, img, new OnHomeFinishedListener() {
                    @Override
                    public void getSuccess(String code) {

                    }

                    @Override
                    public void onSuccess(int type, int page, String message) {
                        resourList.add(message);
                        uploadedNames.put(photo, message);
                        adapter.setImages(selImageList);
                        loadDialogUtils.closeDialog(loadingDialog);
                    }

                    @Override
                    public void onFailed(int type, int code, String msg) {
                        selImageList.remove(photo);
                        adapter.setImages(selImageList);
                        loadDialogUtils.closeDialog(loadingDialog);
                        Toast.makeText(ClinicalActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                });

            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }


    }

    //    动态权限申请
    private void pgotoPermission() {

        // The photo is taken only when WRITE_EXTERNAL_STORAGE is already granted; otherwise the
        // permission is requested with code 108 and the method returns.
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    108);
        } else {
            photocount++;
            getPhoto(photocount);
        }
    }

    private void getPhoto(int photocount) {


        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder()
                .build();
        StrictMode.setVmPolicy(vmPolicy);
        String imgPath = System.currentTimeMillis() + ".jpg";


        // The file is named by the millisecond timestamp inside the "jpg" public directory. mUri
        // is kept in a field because the REQUEST_PICKER_AND_CROP branch reads the path back from
        // it rather than from the result intent.
        File dir = Environment.getExternalStoragePublicDirectory("jpg");
        dir.mkdirs();
        mUri = Uri.fromFile(new File(dir, imgPath));

        // With EXTRA_OUTPUT the camera writes the full image to mUri's file, and
        // REQUEST_PICKER_AND_CROP sends the result to the branch that uploads it.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, REQUEST_PICKER_AND_CROP);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clinical;
    }

    @SuppressLint("NewApi")
    @Override
    protected void statusIconCollor() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; every view field used in this class
        // depends on this binding.
        ButterKnife.bind(this);
    }


    /**
     * Pager adapter that creates one full-size ImageView per drawable id in the list it is given.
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
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the ImageView itself as the page key, so a page matches its
            // view by identity.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(getActivity());
            // 按位置对图片数取余来选取图片
            view.setBackgroundResource(list.get(position % list.size()));

            view.setScaleType(ImageView.ScaleType.FIT_XY);  // 设置显示图片铺满
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page's view from the container, undoing the addView in instantiateItem.
            container.removeView((View) object);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Until a tester is picked, every resume reruns initData. The default
        // tester is fetched again and the image adapter is rebuilt from selImageList, so selected
        // items survive the rebuild. After a pick, resumes fetch the picked tester by id.
        if (needsTesterReload == 1 || id != null) {
            // This path updates name, height, age and sex only; textweight keeps the text initData
            // last wrote.
            RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
                @Override
                public void onSuccess(DetectionuserBeen postoreBeen) {
                    textname.setText(postoreBeen.getData().getMemberName() + "");
                    textheight.setText("身高" + postoreBeen.getData().getHeight() + "CM");
                    // The first four characters of the birthday are subtracted from the current
                    // year, and one year is taken off while this year's birthday (MMdd after the
                    // year) is still to come. A string shorter than four characters throws
                    // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
                    String substring = postoreBeen.getData().getBirthday().substring(0, 4);
                    Calendar cal = Calendar.getInstance();
                    int i = cal.get(Calendar.YEAR);
                    Integer integer = Integer.valueOf(substring);
                    // For example, a birth year 30 years before the current year gives 30, or 29
                    // when SystemUtil.birthdayToCome reports the birthday still ahead this year.
                    i = i - integer;
                    if (SystemUtil.birthdayToCome(postoreBeen.getData().getBirthday())) {
                        i--;
                    }
                    textage.setText("年龄：" + i + "岁");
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
            // Cleared after one use; id keeps later resumes on the picked tester.
            needsTesterReload = 0;
        } else {
            initData();
        }
    }

    /**
     * Resolves a content Uri to a file path by reading the DATA column of the first row.
     * loadInBackground runs the query at once on the calling thread, and the cursor is closed
     * before the path is returned.
     */
    public static String getPathFromUri(Context mContext, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(mContext, contentUri,
                proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no DATA
        // column, and an empty cursor leaves moveToFirst false, after which getString throws.
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }
}
