/*
 * Lets a user order one of three posture assessments, chosen by the "type" extra, by describing
 * the problem, attaching up to four photos or videos and paying. initView fills the page for that
 * type and asks the server for the price and the user's package. initData loads the default
 * tester, wires the pay button and builds the thumbnail grid. Each picked or captured file is
 * added to selImageList and uploaded at once: on success its server name goes into resourList and
 * uploadedNames, and on failure the item is removed again. The pay handler joins resourList into
 * an order and, by the reply code, opens payment or the health record.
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
import android.text.TextUtils;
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
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DetectionuserBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.MovenmentBeen;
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
import java.util.concurrent.ThreadLocalRandom;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Serves as the click listener of the picker grid and as the listener of both bottom dialogs. The
 * dialog callbacks takePhoto, selectPic, takeVideoPhoto and selectVideo start the capture or pick
 * activities whose results arrive in onActivityResult.
 */
public class PostureActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, HomeContract.CameraView, HomeContract.CameraVideoView {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.textpeo)
    LinearLayout textpeo;
    @BindView(R.id.modify)
    TextView modify;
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
    @BindView(R.id.addtext)
    LinearLayout addtext;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.backgroud)
    TextView backgroud;
    @BindView(R.id.strate)
    TextView strate;
    @BindView(R.id.editcontent)
    EditText editcontent;
    @BindView(R.id.custsever)
    TextView custsever;
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.openvip)
    Button openvip;
    @BindView(R.id.freetime)
    TextView freetime;
    @BindView(R.id.num)
    TextView num;
    /**
     * Grid adapter over selImageList. onItemClick replaces it with a new instance after each
     * deletion, so other code should reach it through this field rather than keep its own
     * reference.
     */
    private ImagePickerAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Caps both the picker selection and the grid. selectPic lowers the picker limit to the room
     * that is left.
     */
    private int maxImgCount = 4;// 允许选择图片最大数
    /**
     * Shared by the gallery picker, which answers ImagePicker.RESULT_CODE_ITEMS, and by video
     * capture, which answers RESULT_OK. onActivityResult tells the two apart by result code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Request code of the camera capture started by getPhoto. Its result is read back from mUri,
     * not from the returned Intent.
     */
    public static final int REQUEST_PICKER_AND_CROP = 102;
    @BindView(R.id.immg)
    ImageView immg;
    /**
     * Position value that onItemClick treats as the add tile. Any other position is an index into
     * selImageList.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Items shown in the grid. An item is added before its upload starts and removed if the upload
     * fails, so while uploads are running it can hold entries that have no name in resourList yet.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Drawable ids shown by the ViewPager, filled per type in initView.
     */
    private ArrayList<Integer> list = new ArrayList<>();
    private CameraBottomDialog cameraBottomDialog;
    private CameraVideoBottomDialog cameraVideoBottomDialog;
    /**
     * Upload category sent with every file: 18, 19 or 20 for type 1, 2 or 3. It stays 0 for any
     * other type.
     */
    private int count;
    /**
     * Server file names of finished uploads, in the order the uploads completed. The pay handler
     * joins them into the order's file list.
     */
    private ArrayList<String> resourList = new ArrayList<>();
    /**
     * Links each grid item to the name its upload returned, so that deleting a thumbnail can drop
     * the matching name from resourList.
     */
    private Map<ImageItem, String> uploadedNames = new HashMap<>();
    /**
     * Assessment kind from the intent. Values 1, 2 and 3 choose the page content, price item,
     * package module and upload category; 1 also makes the add tile open the photo dialog
     * directly.
     */
    private int type;
    /**
     * Window attributes dimmed when a popup opens. touchoutsidedismiss writes alpha back into this
     * same object, so it must be set before any popup can be dismissed.
     */
    private WindowManager.LayoutParams windowParams;
    /**
     * Member id returned by TesterListActivity. Once it is non-null, onResume no longer calls
     * initData.
     */
    private String id;
    /**
     * Set to 1 when a tester result arrives. The next onResume loads that tester and resets it to
     * 0.
     */
    private int memberSelectState;
    /**
     * Tester loaded for id and its age, used by pay once set.
     */
    private DetectionuserBeen chosenTester;
    /**
     * Age computed from chosenTester's birthday in onResume. The pay handler reads it only while
     * chosenTester is non-null.
     */
    private int chosenAge;
    private int moudler;
    /**
     * Price from the pricemanage reply for this type. It is 0.0 until that reply arrives and is
     * sent as the order's total amount.
     */
    private double pricea;
    /**
     * Last comma-terminated file list built by the pay handler.
     */
    private String fileurl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_posture;
    }

    @Override
    protected void initView() {
        // Records a page visit with the stored uid, the device model, the value 1 and a random int
        // from 5 to 49 (nextInt's upper bound is exclusive). Both the reply and any error are
        // ignored.
        BurypointBeen burypointBeen = new BurypointBeen("坐走跑姿页面",SPUtils.getInstance().getString("uid"),SystemUtil.getSystemModel(),1,ThreadLocalRandom.current().nextInt(5,50));
        RetrofitRequest.buryingpoint(burypointBeen, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With the default 0 no case below matches, so the picture list stays empty and count,
        // pricea and the texts keep their defaults.
        type = getIntent().getIntExtra("type", 0);
        // Each case fills the picture list, shows its total, sets the upload category, requests
        // its price item, sets the page texts and points the look link at the health record for
        // its module.
        switch (type) {
            case 1:
                list.clear();
                list.add(R.mipmap.sittingone);
                list.add(R.mipmap.sittingtwo);
                list.add(R.mipmap.sittingtree);
                list.add(R.mipmap.sittingfor);
                // number shows only the total, for example "/4" for four pictures; num gets the
                // 1-based current page from the page listener.
                number.setText("/" + list.size());
                moudler = 2;
                name.setText("坐姿测评");
                count = 18;
                // The price arrives asynchronously from the first list entry of item 13. Until
                // then pricea is 0.0, and this handler overwrites pay's text whenever it lands.
                RetrofitRequest.pricemanage(13, new ApiDataCallBack<PricemanageBeen>() {
                    @Override
                    public void onSuccess(PricemanageBeen baseResult) {
                        pricea = baseResult.getData().getList().get(0).getPrice();
                        pay.setText("开始测评¥" + pricea);
                        price.setText("价格：¥" + pricea + "/次");
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                    }
                });
                content.setText("坐位，是当下人每天保持时间最久的姿势，也常常因为坐姿不正确，引起颈肩不适、腰酸背痛等问题，及时进行坐姿测评，发现、调整您的坐姿问题，养成正确健康的坐姿习惯。");
                backgroud.setBackgroundResource(R.mipmap.sittingback);
                strate.setText("报告包括坐姿分析、身体可能存在的健康问题、改善建议等，至少需要1个工作日处理您的问题。");
                editcontent.setHint("将您的坐姿问题（是否有腰肌劳损，颈肩疼痛等问题）简单描述，我们会对您的情况更加了解。");
                tips.setText("上传最多四个图片/视频，来对您坐姿问题进行分析");
                // Opens the health record filtered to module 2, the same module value this case
                // stores in moudler.
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PostureActivity.this, HealthRecorActivity.class);
                        intent.putExtra("module", 2);
                        startActivity(intent);
                    }
                });
                break;
            // Type 2 has five pictures, so number shows "/5". It uses price item 14, upload
            // category 19 and record module 3.
            case 2:
                list.clear();
                list.add(R.mipmap.runningone);
                list.add(R.mipmap.runningtwo);
                list.add(R.mipmap.runningtree);
                list.add(R.mipmap.runningfor);
                list.add(R.mipmap.runningfive);
                number.setText("/" + list.size());
                moudler = 3;
                name.setText("走姿测评");
                count = 19;
                RetrofitRequest.pricemanage(14, new ApiDataCallBack<PricemanageBeen>() {
                    @Override
                    public void onSuccess(PricemanageBeen pricemanageBeen) {
                        pricea = pricemanageBeen.getData().getList().get(0).getPrice();
                        pay.setText("开始测评¥" + pricea);
                        price.setText("价格：¥" + pricea + "/次");
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                    }
                });
                content.setText("走路，是多关节共同配合形成的基本运动功能，走姿，是最常见的动态姿势，不仅能表现出静态体姿问题，还能通过步态分析得到整体运动情况。");
                backgroud.setBackgroundResource(R.mipmap.runningback);
                strate.setText("将您的走路时的感受（肌肉或关节是否有疼痛、酸痛）、现存的肌肉骨骼问题（关节炎、运动损伤等）简单描述，我们会对您的情况更加了解。");
                editcontent.setHint("将您的走姿问题（是否有腰肌劳损，颈肩疼痛等问题）简单描述，我们会对您的情况更加了解。");
                tips.setText("上传最多四个图片/视频，来对您走姿问题进行分析");
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PostureActivity.this, HealthRecorActivity.class);
                        intent.putExtra("module", 3);
                        startActivity(intent);
                    }
                });
                break;
            // Type 3 repeats the same steps with price item 15, upload category 20 and record
            // module 4. Its four pictures make number show "/4".
            case 3:
                list.clear();
                list.add(R.mipmap.walkone);
                list.add(R.mipmap.walktwo);
                list.add(R.mipmap.walktree);
                list.add(R.mipmap.walkfive);
                moudler = 4;
                name.setText("跑姿测评");
                count = 20;
                number.setText("/" + list.size());
                RetrofitRequest.pricemanage(15, new ApiDataCallBack<PricemanageBeen>() {
                    @Override
                    public void onSuccess(PricemanageBeen pricemanageBeen) {
                        pricea = pricemanageBeen.getData().getList().get(0).getPrice();
                        pay.setText("开始测评¥" + pricea);
                        price.setText("价格：¥" + pricea + "/次");
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                    }
                });
                content.setText("跑步，是比走路功能具有更高要求的运动功能，需要身体各关节更高的灵敏度、配合度，跑姿也常常反应出运动功能的水平，跑不快、跑的丑，可能都是跑姿不当导致的。");
                backgroud.setBackgroundResource(R.mipmap.walkback);
                strate.setText("将您的跑步时的感受（肌肉或关节是否有疼痛、酸痛）、现存的肌肉骨骼问题（关节炎、运动损伤等）简单描述，我们会对您的情况更加了解。");
                editcontent.setHint("将您的跑姿问题（是否有腰肌劳损，颈肩疼痛等问题）简单描述，我们会对您的情况更加了解。");
                tips.setText("上传最多四个图片/视频，来对您跑姿问题进行分析");
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PostureActivity.this, HealthRecorActivity.class);
                        intent.putExtra("module", 4);
                        startActivity(intent);
                    }
                });
                break;
        }

        // Opens the customer-service conversation through ChatUtil.
        custsever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatUtil.convers(getActivity());
            }
        });

        // Loads the user's package. A vip value of 0 leaves the open-vip button active; any other
        // value hides it and looks up the free-use count for this type.
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                VipsBeen.DataBean data = vipsBeen.getData();
                // Non-members keep the button, which opens MyVipActivity. The click listener is
                // set only here, so tapping the button does nothing before this reply arrives.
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
                    // Package module 11, 12 or 13 pairs with type 1, 2 or 3. The three loops
                    // differ only in that number.
                    switch (type) {
                        case 1:
                            // Scans every package entry; only entries with item module 11 change
                            // the texts. If several match, the last one decides; if none match,
                            // pay and price keep the texts from the price reply.
                            for (int i = 0; i < data.getUserComboSurplusList().size(); i++) {
                                if (data.getUserComboSurplusList().get(i).getItemModule() == 11) {
                                    // A nonzero count hides the price and shows the remaining free
                                    // uses, for example 3. A zero count shows the price again
                                    // along with a count of 0.
                                    if (data.getUserComboSurplusList().get(i).getItemValue() != 0) {
                                        pay.setText("开始测评");
                                        freetime.setText("可用免费测评次数:" + data.getUserComboSurplusList().get(i).getItemValue());
                                        price.setVisibility(View.GONE);
                                    } else {
                                        // pricea is read at the moment this reply arrives. If that
                                        // is before the price reply, the text shows 0.0 until the
                                        // price handler rewrites pay.
                                        pay.setText("开始测评" + "  ¥" + pricea);
                                        price.setVisibility(View.VISIBLE);
                                        freetime.setText("可用免费测评次数:" + 0);
                                    }
                                }
                            }
                            break;
                        case 2:
                            for (int i = 0; i < data.getUserComboSurplusList().size(); i++) {
                                if (data.getUserComboSurplusList().get(i).getItemModule() == 12) {
                                    if (data.getUserComboSurplusList().get(i).getItemValue() != 0) {
                                        pay.setText("开始测评");
                                        freetime.setText("可用免费测评次数:" + data.getUserComboSurplusList().get(i).getItemValue());
                                        price.setVisibility(View.GONE);
                                    } else {
                                        pay.setText("开始测评" + "  ¥" + pricea);
                                        price.setVisibility(View.VISIBLE);
                                        freetime.setText("可用免费测评次数:" + 0);
                                    }
                                }
                            }
                            break;
                        case 3:
                            for (int i = 0; i < data.getUserComboSurplusList().size(); i++) {
                                if (data.getUserComboSurplusList().get(i).getItemModule() == 13) {
                                    if (data.getUserComboSurplusList().get(i).getItemValue() != 0) {
                                        pay.setText("开始测评");
                                        freetime.setText("可用免费测评次数:" + data.getUserComboSurplusList().get(i).getItemValue());
                                        price.setVisibility(View.GONE);
                                    } else {
                                        pay.setText("开始测评" + "  ¥" + pricea);
                                        price.setVisibility(View.VISIBLE);
                                        freetime.setText("可用免费测评次数:" + 0);
                                    }
                                }
                            }
                            break;
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // The pager gets the list filled above. When type matched no case, the list is empty and
        // the pager shows no page.
        viewpager.setAdapter(new PhotoAdapter(list));
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based page to the 1-based number shown: page 0 displays "1".
                num.setText("" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tapping the empty-state image dims the window and offers photo or video from a bottom
        // popup; either choice opens its dialog and closes the popup.
        immg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                windowParams = getWindow().getAttributes();
                // Alpha 0.3 dims the whole activity window while the popup is open;
                // touchoutsidedismiss sets it back to 1.0.
                windowParams.alpha = 0.3f;
                getWindow().setAttributes(windowParams);
                View view = LayoutInflater.from(PostureActivity.this).inflate(R.layout.camera_bottom, null);
                PopupWindow mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
                mPopWindow.setContentView(view);
                mPopWindow.setOnDismissListener(touchoutsidedismiss);
                // A background drawable together with outside-touchable lets a tap outside the
                // popup close it, which also runs touchoutsidedismiss.
                mPopWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopWindow.setFocusable(true);
                mPopWindow.setOutsideTouchable(true);
                // recyclerView only supplies the window token; Gravity.BOTTOM with zero offsets
                // pins the popup to the bottom edge.
                mPopWindow.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
                TextView mDialogCameraTake = view.findViewById(R.id.m_dialog_camera_take);
                TextView mDialogCameraSelect = view.findViewById(R.id.m_dialog_camera_select);

                mDialogCameraTake.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCameraDialog();
                        mPopWindow.dismiss();

                    }
                });

                mDialogCameraSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCameravideoDialog();
                        mPopWindow.dismiss();

                    }
                });

            }
        });
    }

    /**
     * Pages one new FIT_XY ImageView per drawable id and removes it again when the pager destroys
     * that page. Because getCount equals the list size, position % size is always just position
     * here.
     */
    class PhotoAdapter extends PagerAdapter {
        private List<Integer> list;

        public PhotoAdapter(List<Integer> list) {
            this.list = list;
        }

        //获得View数
        @Override
        public int getCount() {
            return list.size();
        }

        //对比View的一致性，判断是不是同一个
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return view == object;
        }

        //初始化数据
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView rootView = new ImageView(getActivity());
            //设置背景资源
            rootView.setBackgroundResource(list.get(position % list.size()));
            rootView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(rootView);
            return rootView;

        }

        //销毁数据
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with the addView in instantiateItem; without it, destroyed pages would stay in
            // the container.
            container.removeView((View) object);
        }

    }

    @Override
    protected void initData() {
        // Loads the default tester. The reply decides the header: a re-login code, no tester (show
        // the add link), or a tester (show the details and the change link).
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                // On this code the stored user info is cleared and the pay button is never wired,
                // so tapping pay does nothing.
                if (postoreBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                } else {
                    // With no tester on record, the add link leads to NewTesterActivity; when the
                    // user comes back, onResume calls initData again while id is still null.
                    if (postoreBeen.getData() == null) {
                        textpeo.setVisibility(View.GONE);
                        addtext.setVisibility(View.VISIBLE);
                        addtext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PostureActivity.this, NewTesterActivity.class);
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
                        // Opens the tester list for result with request code 1; onActivityResult
                        // accepts only result code 2 from it.
                        modify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PostureActivity.this, TesterListActivity.class);
                                startActivityForResult(intent, 1);
                            }
                        });
                    }
                    // The pay listener is wired only after a successful tester reply, and each
                    // initData call installs a new one that captures that reply.
                    pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Pay needs a description, at least one finished upload and a default
                            // tester. The default tester is required even when another tester has
                            // been chosen, because the check reads postoreBeen.
                            if (TextUtils.isEmpty(editcontent.getText().toString()) || resourList.size() == 0 || postoreBeen.getData() == null) {
                                Toast.makeText(PostureActivity.this, "请填写信息", Toast.LENGTH_SHORT).show();
                            } else {
                                MovenmentBeen p = new MovenmentBeen();
                                // A tester loaded in onResume overrides the default for age,
                                // birthday, height, id, name and sex. When it is null, every field
                                // comes from the default tester's reply.
                                DetectionuserBeen chosen = chosenTester;
                                p.setAge(chosen != null ? chosenAge : postoreBeen.getData().getAge());
                                p.setBirthday(chosen != null ? chosen.getData().getBirthday() : postoreBeen.getData().getBirthday());
                                p.setDescription(editcontent.getText().toString());
                                // Each name is followed by a comma, so the names "a.jpg" and
                                // "b.mp4" become "a.jpg,b.mp4," with a trailing comma.
                                StringBuffer filemiss = new StringBuffer();
                                for (int i = 0; i < resourList.size(); i++) {
                                    filemiss.append(resourList.get(i));
                                    filemiss.append(",");
                                }
                                fileurl = filemiss.toString();
                                p.setFileUrl(fileurl);
                                p.setHeight(chosen != null ? chosen.getData().getHeight() : postoreBeen.getData().getHeight());
                                // The chosen tester's id is the one returned by
                                // TesterListActivity, not a value read from chosenTester.
                                p.setMemberId(chosen != null ? id : postoreBeen.getData().getId());
                                p.setName(chosen != null ? chosen.getData().getMemberName() : postoreBeen.getData().getMemberName());
                                p.setSex(chosen != null ? chosen.getData().getMemberSex() : postoreBeen.getData().getMemberSex());
                                // The user id comes from the stored "uid"; order source 1 and the
                                // device brand as channel are sent with every order.
                                p.setUserId(SPUtils.getInstance().getString("uid"));
                                p.setPostureType(type);
                                p.setOrderSource(1);
                                p.setTotalAmount(pricea);
                                p.setOrderChannel(SystemUtil.getDeviceBrand());
                                RetrofitRequest.posturemovement(p, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                        // Code 1 means payment is due: PayActivity gets the order
                                        // number, the amount as a string, the order id, and the
                                        // page title as subject and, with a suffix, as body.
                                        if (doctorPayBeen.getCode() == 1) {
                                            DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                                            Intent intent = new Intent(getActivity(), PayActivity.class);
                                            intent.putExtra("ordernum", data.getOrderNum());
                                            intent.putExtra("totalamout", data.getTotalAmount() + "");
                                            intent.putExtra("orderid", data.getOrderId());
                                            intent.putExtra("body", name.getText().toString() + "评估");
                                            intent.putExtra("subject", name.getText().toString());
                                            startActivity(intent);
                                        } else if (doctorPayBeen.getCode() == 0) {
                                            Intent intent = new Intent(PostureActivity.this, HealthRecorActivity.class);
                                            intent.putExtra("module", 1);
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // Configures the shared picker before the grid is built; the grid has four columns, one
        // per allowed item.
        initImagePicker();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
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
     * A real position deletes that thumbnail and its upload name. The add tile opens the
     * photo/video popup, or for type 1 the photo dialog directly.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position != IMAGE_ITEM_ADD) {
            // The name must be looked up before the item leaves selImageList, since the lookup
            // uses the item at this position. For an item whose upload has not finished, the map
            // gives null.
            resourList.remove(uploadedNames.remove(selImageList.get(position)));
            selImageList.remove(position);
            adapter.notifyDataSetChanged();
            // A fresh adapter and layout manager are installed after each deletion, so the adapter
            // field must be re-read afterwards.
            adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
            adapter.setOnItemClickListener(this);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            // The hint text reappears only when the last thumbnail is removed.
            if (selImageList.size() == 0) {
                tips.setVisibility(View.VISIBLE);
            } else {
                tips.setVisibility(View.GONE);

            }
        } else if (type != 1) {
            // Same dim-and-popup flow as the empty-state image, but this popup sets no background
            // drawable and no outside-touchable flag.
            windowParams = getWindow().getAttributes();
            windowParams.alpha = 0.3f;
            getWindow().setAttributes(windowParams);
            View view1 = LayoutInflater.from(PostureActivity.this).inflate(R.layout.camera_bottom, null);
            final PopupWindow mPopWindow = new PopupWindow(view1, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            mPopWindow.setContentView(view1);
            mPopWindow.setOnDismissListener(touchoutsidedismiss);
            mPopWindow.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);
            TextView mDialogCameraTake = view1.findViewById(R.id.m_dialog_camera_take);
            TextView mDialogCameraSelect = view1.findViewById(R.id.m_dialog_camera_select);

            mDialogCameraTake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCameraDialog();
                    mPopWindow.dismiss();
                }
            });

            mDialogCameraSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCameravideoDialog();
                    mPopWindow.dismiss();

                }
            });
        } else {
            // Type 1 goes straight to the photo dialog and offers no video choice.
            setCameraDialog();
        }

    }

    /**
     * Builds the photo dialog once and reuses it. This activity, as its listener, receives
     * takePhoto or selectPic.
     */
    private void setCameraDialog() {
        if (cameraBottomDialog == null) {
            cameraBottomDialog = new CameraBottomDialog(this, this);
        }
        cameraBottomDialog.show();
    }

    /**
     * Built once and reused; its choices come back as takeVideoPhoto or selectVideo.
     */
    private void setCameravideoDialog() {
        if (cameraVideoBottomDialog == null) {
            cameraVideoBottomDialog = new CameraVideoBottomDialog(this, this);
        }
        cameraVideoBottomDialog.show();
    }

    /**
     * Sets up the ImagePicker singleton for multi-select with up to maxImgCount items; selectPic
     * later lowers the limit for each pick.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoaders());   //设置图片加载器
        imagePicker.setShowCamera(false);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setMultiMode(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Results arrive here from the tester list, video capture and video pick, the gallery picker,
     * its preview and the camera. Several separate if blocks test request and result codes, so
     * exactly one upload path runs for a given result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tester list returns the member id under "id". Clearing chosenTester makes pay fall
        // back to the default tester until onResume loads the new one.
        if (requestCode == 1 && resultCode == 2) {
            id = data.getStringExtra("id");
            chosenTester = null;
            memberSelectState = 1;
        }
        // Hides the hint for every result, including cancels and the tester list.
        tips.setVisibility(View.GONE);
        // RESULT_OK under REQUEST_CODE_SELECT is the video capture reply; the gallery picker
        // answers with its own result code, which is handled further down.
        if (requestCode == REQUEST_CODE_SELECT && resultCode == RESULT_OK) {
            recyclerView.setVisibility(View.VISIBLE);
            immg.setVisibility(View.GONE);

            Uri uri = data.getData();
            // The picker path resolved here is kept for the thumbnail, while the cursor query
            // below resolves the file that is uploaded.
            String imgPath = getPathFromUri(PostureActivity.this, data.getData());

            ImageItem p = new ImageItem();
            p.path = imgPath;

            // The item is shown at once and removed by the failure handler or the catch block if
            // the upload does not go through.
            selImageList.add(p);
            // The dialog is closed from the upload's callbacks or when the upload cannot start.
            Dialog loadingDialog = loadDialogUtils.createLoadingDialog(PostureActivity.this, "上传中");
            try {
                // MediaStore.Images.Media.DATA用来根据照片资源的Uri获取照片的绝对路径
                String[] proj = {MediaStore.Images.Media.DATA};
                // 查询媒体数据库
                Cursor cursor = managedQuery(uri, proj, null, null, null);
                // 获得路径列的索引值
                int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                // 将光标移至开头
                cursor.moveToFirst();
                // 最后根据索引值获取图片路径
                String path = cursor.getString(column_index);
                // Reads the DATA column of the first row; a null cursor or a missing column throws
                // into the catch below.
                File file = new File(path);

                // Multipart upload with the category in "type" and the file in "file". tag(this)
                // registers the request under this activity.
                OkGo.<String>post("https://api.example/app/oss/v1.0/upload")
                        .tag(this)
                        .params("type", count)
                        .params("file", file)
                        .isMultipart(true)       // 强制使用 multipart/form-data 表单上传
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                // The reply's filename is what later goes into the order's file
                                // list.
                                UpLoadBeen upLoadBeen = new Gson().fromJson(s, UpLoadBeen.class);
                                String url = upLoadBeen.getFilename();
                                // resourList grows here and in the other upload callbacks, and
                                // shrinks when a thumbnail is deleted.
                                // The pay button needs it to hold at least one entry.
                                resourList.add(url);
                                // Stored so that deleting this thumbnail removes the same name
                                // from resourList.
                                uploadedNames.put(p, url);
                                adapter.setImages(selImageList);
                                Toast.makeText(PostureActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                                loadDialogUtils.closeDialog(loadingDialog);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                // Removing the placeholder keeps the grid in step with resourList
                                // after a failed upload.
                                selImageList.remove(p);
                                adapter.setImages(selImageList);
                                Toast.makeText(PostureActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                loadDialogUtils.closeDialog(loadingDialog);
                            }

                        });

            } catch (Exception e1) {
                // Any exception before the request is sent, such as from the cursor, drops the
                // item and closes the dialog opened above.
                e1.printStackTrace();
                selImageList.remove(p);
                adapter.setImages(selImageList);
                loadDialogUtils.closeDialog(loadingDialog);
            }

        }

        // Request 66 is the video pick from selectVideo; it uploads like the capture path above.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            recyclerView.setVisibility(View.VISIBLE);
            immg.setVisibility(View.GONE);
            String imgPath = getPathFromUri(PostureActivity.this, uri);
            ImageItem p = new ImageItem();
            p.path = imgPath;
            selImageList.add(p);
            try {
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = managedQuery(uri, proj, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                cursor.moveToFirst();
                String images = cursor.getString(column_index);
                File file = new File(images);
                List<File> files = new ArrayList<>();
                files.add(file);
                // The dialog is created after the query succeeds, so the catch block below only
                // has to remove the item and has no dialog to close.
                Dialog loadingDialog = loadDialogUtils.createLoadingDialog(PostureActivity.this, "上传中");

                OkGo.<String>post("https://api.example/app/oss/v1.0/upload")
                        .tag(this)
                        .params("type", count)
                        .params("file", file)
                        .isMultipart(true)       // 强制使用 multipart/form-data 表单上传
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                UpLoadBeen upLoadBeen = new Gson().fromJson(s, UpLoadBeen.class);
                                String url = upLoadBeen.getFilename();
                                resourList.add(url);
                                uploadedNames.put(p, url);
                                adapter.setImages(selImageList);
                                Toast.makeText(PostureActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                                loadDialogUtils.closeDialog(loadingDialog);
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                selImageList.remove(p);
                                adapter.setImages(selImageList);
                                Toast.makeText(PostureActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                loadDialogUtils.closeDialog(loadingDialog);
                            }

                        });

            } catch (Exception e1) {
                e1.printStackTrace();
                selImageList.remove(p);
                adapter.setImages(selImageList);
            }
        }

        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Gallery picks come back as an ImageItem list and are all added to the grid
                // before any upload starts.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // One dialog covers every file in the batch. It closes once every upload of
                    // the batch has finished.
                    Dialog loadingDialog = loadDialogUtils.createLoadingDialog(PostureActivity.this, "上传中");
                    // A one-element array lets the anonymous callbacks decrement a shared count.
                    // With three images it goes 3, 2, 1, 0, and the dialog closes at 0 whether
                    // each upload succeeded or failed.
                    final int[] pending = {images.size()};
                    for (int i = 0; i < images.size(); i++) {
                        try {
                            ImageItem item = images.get(i);
                            File file = new File(item.path);
                            // Each image is uploaded with the type's category. On success, message
                            // carries the server file name stored in resourList and uploadedNames.
                            RetrofitRequest.user(PostureActivity.this, false, count, file, new OnHomeFinishedListener() {
                                @Override
                                public void onSuccess(int type, int page, String message) {
                                    resourList.add(message);
                                    uploadedNames.put(item, message);
                                    if (--pending[0] == 0) {
                                        loadDialogUtils.closeDialog(loadingDialog);
                                    }
                                    recyclerView.setVisibility(View.VISIBLE);
                                    immg.setVisibility(View.GONE);
                                }

                                @Override
                                public void onFailed(int type, int errorCode, String errorMsg) {
                                    // A failed image leaves the grid, and its place in the count
                                    // is still used up so that the batch can finish.
                                    selImageList.remove(item);
                                    adapter.setImages(selImageList);
                                    if (--pending[0] == 0) {
                                        loadDialogUtils.closeDialog(loadingDialog);
                                    }
                                    Toast.makeText(PostureActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void getSuccess(String message) {

                                }
                            });
                        } catch (Exception e1) {
                            // An exception thrown here skips this image's upload, and no callback
                            // runs for it.
                            e1.printStackTrace();
                        }
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview returns the full remaining list, which replaces selImageList;
                // resourList and uploadedNames are not changed here.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }

        // The camera writes to the file behind mUri, set by getPhoto before capture, so the photo
        // is read from that file URI, not from the returned Intent.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICKER_AND_CROP && resultCode == RESULT_OK) {
                try {
                    // Converting through java.net.URI turns the file URI into a File; a malformed
                    // URI is only logged.
                    File image = new File(new URI(mUri.toString()));
                    ImageItem p = new ImageItem();
                    p.path = image.toString();
                    selImageList.add(p);
                    adapter.setImages(selImageList);
                    Dialog loadingDialog = loadDialogUtils.createLoadingDialog(PostureActivity.this, "上传中");
                    // Same upload call as the gallery batch, for a single file with its own
                    // dialog.
                    RetrofitRequest.user(PostureActivity.this, false, count, image, new OnHomeFinishedListener() {
                        @Override
                        public void onSuccess(int type, int page, String message) {
                            resourList.add(message);
                            uploadedNames.put(p, message);
                            loadDialogUtils.closeDialog(loadingDialog);
                            recyclerView.setVisibility(View.VISIBLE);
                            immg.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailed(int type, int errorCode, String errorMsg) {
                            // On failure the photo leaves the grid and a failure message is shown.
                            selImageList.remove(p);
                            adapter.setImages(selImageList);
                            loadDialogUtils.closeDialog(loadingDialog);
                            Toast.makeText(PostureActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void getSuccess(String message) {

                        }
                    });

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void takePhoto() {
        // Closes the photo dialog before the permission check so that the camera or permission
        // prompt appears over the bare screen.
        cameraBottomDialog.cancel();
        pgotoPermission();
    }

    @Override
    public void selectPic() {
        // The picker opens with the room left, for example 4 − 1 = 3 when one item is already in
        // the grid.
        cameraBottomDialog.cancel();
        Intent intent = new Intent(this, ImageGridActivity.class);
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * Without storage write permission this only asks for it under request code 108 and takes no
     * photo; the user has to choose take-photo again after granting.
     */
    private void pgotoPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    108);
        } else {
            // photocount is pre-incremented on each granted attempt and passed to getPhoto.
            getPhoto(++photocount);
        }
    }

    /**
     * Counts photo attempts that passed the permission check.
     */
    private int photocount = 0;

    private void getPhoto(int i) {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        String filename = System.currentTimeMillis() + ".jpg";
        // The file is named by the millisecond timestamp inside the public "jpg" directory.
        // onActivityResult reads the photo back from this same mUri.
        File dir = Environment.getExternalStoragePublicDirectory("jpg");
        // Creates the directory if it is absent; the result is not checked, so a failure only
        // shows up later when the camera tries to write.
        dir.mkdirs();
        mUri = Uri.fromFile(new File(dir, filename));
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // EXTRA_OUTPUT tells the camera app where to write the full-size photo.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, REQUEST_PICKER_AND_CROP);
    }

    /**
     * Shared dismiss handler of both popups; it restores full opacity by writing into windowParams
     * as last set when a popup opened.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            windowParams.alpha = 1.0f;
            getWindow().setAttributes(windowParams);
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // initView runs on every resume, so the visit record, price request, package request and
        // page setup repeat each time the screen returns.
        initView();
        // A tester chosen in the list is loaded by id. Until one is chosen, initData reloads the
        // default tester and rebuilds the picker grid.
        if (memberSelectState == 1) {
            RetrofitRequest.getdetectionuser(id, new ApiDataCallBack<DetectionuserBeen>() {
                @Override
                public void onSuccess(DetectionuserBeen detectionuserBeen) {
                    textname.setText("" + detectionuserBeen.getData().getMemberName());
                    textheight.setText("身高" + detectionuserBeen.getData().getHeight() + "CM");
                    // Age counts years from the first four characters of birthday, one less while
                    // this year's birthday (MMdd after the year) is still to come. The birthday
                    // must start with four digits, or substring or valueOf throws.
                    String year = detectionuserBeen.getData().getBirthday().substring(0, 4);
                    // Subtracts the birth year from the current year and then takes one off if the
                    // birthday is still ahead: a gap of 40 years gives 40, or 39 before the
                    // birthday.
                    int i = Calendar.getInstance().get(Calendar.YEAR) - Integer.valueOf(year);
                    if (SystemUtil.birthdayToCome(detectionuserBeen.getData().getBirthday())) {
                        i--;
                    }
                    textage.setText("年龄：" + i + "岁");
                    // Stored only when the reply succeeds. Until then, or after an error, the pay
                    // handler uses the default tester.
                    chosenTester = detectionuserBeen;
                    chosenAge = i;
                    if (detectionuserBeen.getData().getMemberSex() == 1) {
                        textsex.setText("性别：男");
                    } else {
                        textsex.setText("性别：女");
                    }
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
            // Cleared after one use; later resumes keep the chosen tester and skip initData, which
            // would load the default tester again.
            memberSelectState = 0;
        } else if (id == null) {
            // While id is null, every resume reloads the default tester and rebuilds the grid from
            // selImageList. Once a tester has been chosen, id stays set and neither branch runs on
            // later resumes.
            initData();
        }

    }

    /**
     * Records a video for the upload list; the reply comes back under REQUEST_CODE_SELECT with
     * RESULT_OK.
     */
    @Override
    public void takeVideoPhoto() {
        cameraVideoBottomDialog.cancel();
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Recording stops after 30 seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        // The size cap is 10 × 1024 × 1024 = 10485760 bytes.
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10 * 1024 * 1024);
        // Quality 1 asks the camera for high quality; 0 would be low.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * Opens the system picker over external videos under request 66, which onActivityResult
     * uploads.
     */
    @Override
    public void selectVideo() {
        cameraVideoBottomDialog.cancel();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 66);
    }

    /**
     * Resolves a content Uri to a file path by reading the DATA column. The image and video tables
     * share that column name, so this works for picked videos too.
     */
    public static String getPathFromUri(Context mContext, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader cursorLoader = new CursorLoader(mContext, contentUri, proj, null, null, null);
        // loadInBackground runs the query synchronously on the calling thread, here the main
        // thread, and returns the cursor directly.
        Cursor cursor = cursorLoader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // Only the first row is read; a null cursor or an empty result would throw here or in
        // getString below.
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }
}
