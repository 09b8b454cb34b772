/*
 * Hosts the app's main screen: a five-tab bottom bar that swaps fragments inside one frame layout,
 * plus a right-side drawer holding account settings. Login state comes from the "sso_tk"
 * preference, read both at view setup and whenever an EventBus RefreshEvent arrives, and it
 * switches the drawer header between the stored name and avatar and placeholders. Drawer items
 * open popups for changing the password, showing contact details and editing the profile. The
 * profile flow runs through the camera/gallery dialog, the permission checks, onActivityResult
 * cropping and an upload whose returned path lands in mImgPath, which the save button sends.
 * mSelectPosition is the shared tab state that dealBottomBarSelect renders, and onNewIntent can
 * also set it from the "page" extra.
 */
package com.valnedor.app.aMain;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.igexin.sdk.PushManager;
import com.valnedor.app.R;
import com.valnedor.app.aMain.bean.SettingBean;
import com.valnedor.app.aMain.presenter.MainPresenterImpl;
import com.valnedor.app.aMain.view.MainView;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.BaseDialog;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.dialog.CameraBottomDialog;
import com.valnedor.app.dialog.PersonalityTestDialog;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.login.activity.LoginOffActivity;
import com.valnedor.app.login.module.LoginInfoResponse;
import com.valnedor.app.mHome.HomeFragment;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.PostoreBeen;
import com.valnedor.app.mMy.MyFragment;
import com.valnedor.app.mMy.activity.MyOrderActivity;
import com.valnedor.app.mMy.been.MyTrainBeen;
import com.valnedor.app.mNote.NoteFragment;
import com.valnedor.app.mSpecial.SpecialFragment;
import com.valnedor.app.mTest.EvaluationFragment;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.ActivityUtils;
import com.valnedor.app.util.BodyReaderUtil;
import com.valnedor.app.util.DataCleanManager;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.FileCompression;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.util.HomeContract;
import com.valnedor.app.util.MessageEvent;
import com.valnedor.app.util.RefreshEvent;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.ToastUtils;
import com.valnedor.app.view.CopyButtonLibrary;
import com.valnedor.app.view.GlideRoundedCornersTransform;
import com.valnedor.app.web.WebViewActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own tab click listener, as the MainView the presenter is built with
 * (updateLoginOutSuccess is that callback), and as the CameraView handed to CameraBottomDialog,
 * whose takePhoto and selectPic callbacks start the avatar capture paths.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, MainView, HomeContract.CameraView {
    /**
     * View fields are filled by ButterKnife.bind in onCreate; the tab views, drawer and header
     * views below are used from initView onward.
     */
    @BindView(R.id.view_main_home)
    RelativeLayout viewMainHome;
    @BindView(R.id.view_setting_menu)
    RelativeLayout viewSettingMenu;
    /**
     * Drawer placed at the right edge; every open and close call in this class uses Gravity.RIGHT
     * to match that side.
     */
    @BindView(R.id.view_drawer_layout)
    DrawerLayout viewDrawerLayout;

    /**
     * Single container for all five tab fragments: dealBottomBarSelect adds fragments here, and
     * the drawer slide swaps its background between a rounded shape and plain white.
     */
    @BindView(R.id.main_fragment_content_frame_layout)
    FrameLayout mainFragmentContentFrameLayout;
    /**
     * Each tab has an image, a text and a clickable row; initView puts the images and texts into
     * lists in tab order 1..5, which become indexes 0..4.
     */
    @BindView(R.id.main_bottom_bar_tips1_image_view)
    ImageView mainBottomBarTips1ImageView;
    @BindView(R.id.main_bottom_bar_tips1_text_view)
    TextView mainBottomBarTips1TextView;
    /**
     * Clickable row of the first tab; initView wires it and its four siblings to onClick(View).
     */
    @BindView(R.id.main_bottom_bar_tips1_linear_layout)
    LinearLayout mMainBottomBarTips1LinearLayout;
    @BindView(R.id.main_bottom_bar_tips2_image_view)
    ImageView mainBottomBarTips2ImageView;
    @BindView(R.id.main_bottom_bar_tips2_text_view)
    TextView mainBottomBarTips2TextView;
    @BindView(R.id.main_bottom_bar_tips2_linear_layout)
    LinearLayout mMainBottomBarTips2LinearLayout;
    @BindView(R.id.main_bottom_bar_tips3_image_view)
    ImageView mainBottomBarTips3ImageView;
    @BindView(R.id.main_bottom_bar_tips3_text_view)
    TextView mainBottomBarTips3TextView;
    @BindView(R.id.main_bottom_bar_tips3_linear_layout)
    LinearLayout mMainBottomBarTips3LinearLayout;
    @BindView(R.id.main_bottom_bar_tips4_image_view)
    ImageView mainBottomBarTips4ImageView;
    @BindView(R.id.main_bottom_bar_tips4_text_view)
    TextView mainBottomBarTips4TextView;
    @BindView(R.id.main_bottom_bar_tips4_linear_layout)
    LinearLayout mMainBottomBarTips4LinearLayout;
    @BindView(R.id.main_bottom_bar_tips5_image_view)
    ImageView mainBottomBarTips5ImageView;
    @BindView(R.id.main_bottom_bar_tips5_text_view)
    TextView mainBottomBarTips5TextView;
    @BindView(R.id.main_bottom_bar_tips5_linear_layout)
    LinearLayout mMainBottomBarTips5LinearLayout;
    @BindView(R.id.main_bottom_bar_line)
    View mainBottomBarLine;
    @BindView(R.id.main_bottom_bar_linear_layout)
    LinearLayout mainBottomBarLinearLayout;
    /**
     * Drawer header avatar and name, filled by setLoginView or setNoLoginView and updated again
     * after a successful profile save.
     */
    @BindView(R.id.m_setting_headpic)
    ImageView mSettingHeadpic;
    @BindView(R.id.m_setting_name)
    TextView mSettingName;
    @BindView(R.id.m_setting_top)
    LinearLayout mSettingTop;
    @BindView(R.id.m_setting_contact_mode)
    TextView mSettingContactMode;
    @BindView(R.id.m_setting_contact_text)
    TextView mSettingContactText;
    @BindView(R.id.m_setting_open)
    LinearLayout mSettingOpen;
    @BindView(R.id.m_setting_feedback)
    TextView mSettingFeedback;
    @BindView(R.id.m_setting_loginout)
    TextView mSettingLoginout;
    /**
     * Drawer menu items; onViewClicked dispatches on their ids.
     */
    @BindView(R.id.clean)
    TextView clean;
    @BindView(R.id.edituser)
    TextView edituser;
    @BindView(R.id.password)
    TextView password;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.yinsi)
    TextView yinsi;
    @BindView(R.id.myorder)
    TextView myorder;


    private BaseDialog SingleDialog;
    /**
     * Request code for the camera capture; onActivityResult answers it by cropping mUri.
     */
    public static final int REQUEST_PICKER_AND_CROP = 0x66;
    /**
     * Avatar path or address returned by the upload in onActivityResult. On profile save it falls
     * back to the stored "avatar" preference when empty, and it is then persisted under "avatar".
     * It is kept across popup openings, so a path uploaded earlier is still sent by a later save.
     */
    private String mImgPath;
    /**
     * Preview image inside the edit-user popup, reassigned each time that popup opens;
     * dealDeleteShow loads freshly uploaded avatars into it.
     */
    private ImageView img;

    private HomeFragment homeFragment;
    private NoteFragment noteFragment;
    private EvaluationFragment evaluationFragment;// 评估Fragment
    private MyFragment myFragment;// 我的Fragment
    /**
     * Fragments this activity has added, in the order they were first selected rather than tab
     * order; dealBottomBarSelect hides every entry that isn't the current fragment.
     */
    private ArrayList<Fragment> mFragments; // 存放Fragment集合
    /**
     * Indexed 0..4 in tab order, in parallel with mBottomBarImageView.
     */
    private ArrayList<TextView> mBottomBarTextView; // 存放底部文字TextView集合
    private ArrayList<ImageView> mBottomBarImageView; // 存放底部图片ImageView集合
    private FragmentManager mFragmentManager; // fragment管理器
    /**
     * Index 0..4 of the selected tab, matching the case numbers in onClick and
     * dealBottomBarSelect; set by clicks, by onNewIntent's "page" extra, and reset to 0 in
     * initView.
     */
    public int mSelectPosition = 0;

    /**
     * Request code for the gallery pick; its result Uri is passed straight to cropping.
     */
    public static final int REQUESTCODE_GETPIC = 104;
    private PersonalityTestDialog personalityTestDialog;
    private CameraBottomDialog cameraBottomDialog;
    private MainPresenterImpl mainPresenter;
    private boolean isClickLoginOut = false;
    private boolean isContactOpen;
    /**
     * Last answer from hasPassword; the string "false" switches the password popup into
     * set-password mode, and any other value, including null before the first answer, means
     * change-password mode.
     */
    private String pw;

    /**
     * Builds a new-task intent carrying the tab index as the "page" extra and stores it in the
     * static field before returning it; for example, newIntent(ctx, 4) asks for the fifth tab.
     */
    public static Intent newIntent(Context context, int page) {
        intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("page", page);
        return intent;
    }

    private static Intent intent;

    /**
     * When an existing instance receives an intent, the "page" extra selects the tab; the profile
     * save and updateLoginOutSuccess both start this activity with page 4 and rely on this path.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra yields 0, the first tab.
        mSelectPosition = intent.getIntExtra("page", 0);
        dealBottomBarSelect();
    }

    /**
     * Back-press counter: onCreate sets it to 0 and onBackPressed increments it; it is not reset
     * anywhere else in this class.
     */
    private int mTimeNum;//是否上一次点击触发标识 0，没有，>0,点击

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void statusIconCollor() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mTimeNum = 0;
    }

    @Override
    protected void initView() {
        // A non-empty "sso_tk" value counts as logged in; both the empty default and a missing key
        // lead to the placeholder header.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
            setLoginView();
        } else {
            setNoLoginView();
        }
        initDrawerLayout();
        mMainBottomBarTips1LinearLayout.setOnClickListener(this);
        mMainBottomBarTips2LinearLayout.setOnClickListener(this);
        mMainBottomBarTips3LinearLayout.setOnClickListener(this);
        mMainBottomBarTips4LinearLayout.setOnClickListener(this);
        mMainBottomBarTips5LinearLayout.setOnClickListener(this);
        // The order here must match the index cases in onClick and dealBottomBarSelect, or
        // highlighting and fragments would go out of step.
        mBottomBarTextView = new ArrayList<>();
        mBottomBarTextView.add(mainBottomBarTips1TextView);
        mBottomBarTextView.add(mainBottomBarTips2TextView);
        mBottomBarTextView.add(mainBottomBarTips3TextView);
        mBottomBarTextView.add(mainBottomBarTips4TextView);
        mBottomBarTextView.add(mainBottomBarTips5TextView);
        mBottomBarImageView = new ArrayList<>();
        mBottomBarImageView.add(mainBottomBarTips1ImageView);
        mBottomBarImageView.add(mainBottomBarTips2ImageView);
        mBottomBarImageView.add(mainBottomBarTips3ImageView);
        mBottomBarImageView.add(mainBottomBarTips4ImageView);
        mBottomBarImageView.add(mainBottomBarTips5ImageView);
        mFragments = new ArrayList<>();
        mFragmentManager = getSupportFragmentManager();
        mSelectPosition = 0;
        // Starts on the first tab, which adds the "home" fragment on first launch.
        dealBottomBarSelect();

        // Runs asynchronously; the contact popup reads phoneNum whenever it opens, so it shows
        // null text until this reply arrives.
        initPhone();
    }

    private String phoneNum;

    /**
     * Fetches the settings data and keeps only the phone; the email, address and website getters
     * run but their values are discarded, and errors leave phoneNum unchanged.
     */
    private void initPhone() {
        RetrofitRequest.SettingData(new ApiDataCallBack<SettingBean>() {
            @Override
            public void onSuccess(SettingBean phaseBeen) {
                SettingBean.DataBean data = phaseBeen.getData();
                data.getEmail();
                data.getAddress();
                phoneNum = data.getPhone();
                data.getWebsite();
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

    }

    private PopupWindow popupWindow;

    /**
     * The drawer starts locked closed, so it cannot be swiped open and opens only through
     * openDrawer in refreshEventBus. The listener unlocks it once open, so it can be swiped shut,
     * and locks it again when closed.
     */
    private void initDrawerLayout() {
        // Transparent scrim, so the scaled main content stays fully visible beside the drawer
        // instead of being dimmed.
        viewDrawerLayout.setScrimColor(Color.TRANSPARENT);//设置拖拽时的遮罩颜色
        viewDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        viewDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                viewDrawerLayout.setBackgroundResource(R.color.a_195092);
                if (slideOffset > 0.1) {//出现的时候
                    viewMainHome.setBackgroundResource(R.drawable.shape_solid_fff_16);//区分出界面的范围
                    mainFragmentContentFrameLayout.setBackgroundResource(R.drawable.shape_solid_fff_top16);//区分出界面的范围
                } else {//消失
                    viewMainHome.setBackgroundResource(R.color.a_fff);
                    mainFragmentContentFrameLayout.setBackgroundResource(R.color.a_fff);
                }
                // Every slide step posts the offset as a string so other subscribers can follow
                // the drawer animation.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setSlideOffset(String.valueOf(slideOffset));
                EventBus.getDefault().post(messageEvent);
                // Child 0 of the drawer layout is taken as the main content.
                View mContent = viewDrawerLayout.getChildAt(0);
                // Worked values: at offset 0 the drawer height scale is 0.8 and the content scale
                // is 1.0; at 0.5 both are 0.9; at 1 the drawer is 1.0 and the content 0.8. The
                // drawer grows as the content shrinks.
                float scale = 1 - slideOffset;
                float leftScale = 1 - 0.2f * scale;//菜单的
                float rightScale = 0.8f + scale * 0.2f;//主界面大小变化的
                drawerView.setScaleY(leftScale);
                mContent.setScaleX(rightScale);
                mContent.setScaleY(rightScale);
                // The pivot sits two widths left of the content, so shrinking also slides the
                // content leftward, making room for the right drawer; the vertical pivot at half
                // height keeps it vertically centered.
                mContent.setPivotX(-mContent.getWidth() * 2);
                mContent.setPivotY(mContent.getHeight() / 2.0f);
                Log.e("TAG-------------", "slideOffset=" + slideOffset + ",leftScale=" + leftScale + ",rightScale=" + rightScale);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocked only while open, so a swipe can close it.
                viewDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // mDrawerIsOpen drives the CHANGE_DRAWER toggle and the closeDrawer calls after
                // profile, password and logout actions.
                if (!mDrawerIsOpen) {
                    mDrawerIsOpen = true;
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                viewDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                if (mDrawerIsOpen) {
                    mDrawerIsOpen = false;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private boolean mDrawerIsOpen;

    @Override
    protected void initData() {

        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {


            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                // On response code 100005002 the user is told to log in again and stored user info
                // is cleared. REFRESH_LOGIN_INFO is then posted, which this activity receives
                // itself to reset the header to placeholders.
                if (postoreBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                    EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        if (mainPresenter == null) {
            mainPresenter = new MainPresenterImpl(this);
            mainPresenter.getInfo(this, true);
        }
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        /**  先隐藏首页Fragment */
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        switch (v.getId()) {
            case R.id.main_bottom_bar_tips1_linear_layout:
                if (mSelectPosition != 0) {
                    mSelectPosition = 0;
                    dealBottomBarSelect();
                }
                break;

            case R.id.main_bottom_bar_tips2_linear_layout:
                if (mSelectPosition != 1) {
                    mSelectPosition = 1;
                    dealBottomBarSelect();
                }
                break;

            case R.id.main_bottom_bar_tips3_linear_layout:
                if (mSelectPosition != 2) {
                    mSelectPosition = 2;
                    dealBottomBarSelect();
                }
                break;

            case R.id.main_bottom_bar_tips4_linear_layout:
                if (mSelectPosition != 3) {
                    mSelectPosition = 3;
                    dealBottomBarSelect();
                }
                break;

            case R.id.main_bottom_bar_tips5_linear_layout:
                if (mSelectPosition != 4) {
                    mSelectPosition = 4;
                    dealBottomBarSelect();
                }
                break;
        }
    }

    /**
     * Loops over all five tabs, coloring the selected one and marking its image selected, and
     * unselecting the rest. For the selected index it finds the fragment by tag, or creates and
     * adds it, shows it, and hides every other tracked fragment in one committed transaction.
     */
    public void dealBottomBarSelect() {
        // Example: at start index 0 adds "home". Tapping the fourth tab adds "special" and hides
        // "home". Tapping the first tab again finds "home" by tag, shows it and hides "special".
        for (int i = 0; i < 5; i++) {
            if (i == mSelectPosition) {
                mBottomBarTextView.get(i).setTextColor(getResources().getColor(R.color.a_fe666f));
                mBottomBarImageView.get(i).setSelected(true);

                /**  获取Fragment事务*/
                Fragment fragment = null;
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                switch (i) {
                    case 0:
                        // The tag lookup returns the fragment from an earlier committed
                        // transaction, so each tab's fragment is created once and reused
                        // afterwards.
                        fragment = mFragmentManager.findFragmentByTag("home");
                        if (fragment == null) {
                            fragment = new HomeFragment();
                            transaction.add(R.id.main_fragment_content_frame_layout, fragment, "home");
                            mFragments.add(fragment);
                        }
                        break;
                    case 1:
                        fragment = mFragmentManager.findFragmentByTag("note");
                        if (fragment == null) {
                            fragment = new NoteFragment();
                            transaction.add(R.id.main_fragment_content_frame_layout, fragment, "note");
                            mFragments.add(fragment);
                        }
                        break;
                    case 2:
                        fragment = mFragmentManager.findFragmentByTag("evaluation");
                        if (fragment == null) {
                            fragment = new EvaluationFragment();
                            transaction.add(R.id.main_fragment_content_frame_layout, fragment, "evaluation");
                            mFragments.add(fragment);
                        }
                        break;
                    case 3:
                        fragment = mFragmentManager.findFragmentByTag("special");
                        if (fragment == null) {
                            fragment = new SpecialFragment();
                            transaction.add(R.id.main_fragment_content_frame_layout, fragment, "special");
                            mFragments.add(fragment);
                        }
                        break;
                    case 4:
                        fragment = mFragmentManager.findFragmentByTag("my");
                        if (fragment == null) {
                            fragment = new MyFragment();
                            transaction.add(R.id.main_fragment_content_frame_layout, fragment, "my");
                            mFragments.add(fragment);
                        }
                        break;
                }
                // A hidden fragment reports not visible, so returning to a tab shows it again; a
                // newly added fragment is shown too.
                if (fragment != null && !fragment.isVisible()) {
                    /**  如果Fragment未显示 就显示在布局中 */
                    transaction.show(fragment);

                }
                // 隐藏mFragments中除当前Fragment之外的其他所有Fragment
                for (int j = 0; j < mFragments.size(); j++) {
                    // Compared by reference, so only the exact current fragment instance is left
                    // unhidden.
                    if (mFragments.get(j) != fragment) {
                        transaction.hide(mFragments.get(j));
                    }
                }
                transaction.commit();
            } else {
                mBottomBarTextView.get(i).setTextColor(getResources().getColor(R.color.a_001733));
                mBottomBarImageView.get(i).setSelected(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent event) {
        if (event == RefreshEvent.CHANGE_DRAWER) {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                ActivityUtils.startActivity(LoginActivity.class);
            } else {
                // The toggle direction comes from mDrawerIsOpen, which the drawer listener keeps
                // in step with the real state.
                if (mDrawerIsOpen) {
                    viewDrawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    viewDrawerLayout.openDrawer(Gravity.RIGHT);
                }
            }
        } else if (event == RefreshEvent.REFRESH_LOGIN_INFO) {
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk", ""))) {
                setLoginView();
            } else {
                setNoLoginView();
            }
        }
    }

    /**
     * Binds this device's push client id to the account on the server, ignoring the reply, then
     * fills the header. An empty stored name shows "NAME". A stored avatar loads with rounded
     * corners and a circle crop and falls back to the default icon on error; with no avatar the
     * default icon is set directly.
     */
    private void setLoginView() {
        RetrofitRequest.bindAlias(PushManager.getInstance().getClientid(this), new ApiDataCallBack<DoctorPayBeen>() {
            @Override
            public void onSuccess(DoctorPayBeen doctorPayBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        String name = SPUtils.getInstance().getString("username", "");
        // The "mobile" value is read but not used.
        SPUtils.getInstance().getString("mobile", "");
        String mAvatar = SPUtils.getInstance().getString("avatar", "");
        if (TextUtils.isEmpty(name)) {
            name = "NAME";
        }
        mSettingName.setText(name);
        if (!TextUtils.isEmpty(mAvatar)) {
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).circleCrop().error(R.mipmap.icon_user_headpic);
            GlideLoadUtils.getInstance().glideUserHeadLoad(this, mAvatar, options, mSettingHeadpic);
        } else {
            mSettingHeadpic.setImageResource(R.mipmap.icon_user_headpic);
        }

    }

    /**
     * Logged-out header: the same placeholder name and default icon that setLoginView falls back
     * to.
     */
    private void setNoLoginView() {
        mSettingName.setText("NAME");
        mSettingHeadpic.setImageResource(R.mipmap.icon_user_headpic);
    }


    /**
     * 传入空的Bundle，不保存任何状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Because super writes into a fresh Bundle, the outState the system keeps gets no view or
        // fragment state. A recreated activity therefore starts with an empty fragment manager,
        // rebuilds the tabs by tag and returns to the first tab through initView.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public void onBackPressed() {
        //按两次返回键，退出程序
        if (++mTimeNum > 0) {
            if (mTimeNum == 1) {
                ToastUtils.showShort("再按一次退出应用");
            } else {
                finish();
            }
        }
    }

    /**
     * 暂停
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.clean, R.id.edituser, R.id.m_setting_contact_text, R.id.m_setting_loginout, R.id.password, R.id.xieyi, R.id.yinsi, R.id.myorder, R.id.account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account:
                startActivity(new Intent(MainActivity.this, LoginOffActivity.class));
                break;
            case R.id.myorder://myorder
                // Orders need a login; without a token the login screen opens instead.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, MyOrderActivity.class));

                }
                break;
            case R.id.yinsi://yinsi
                // Opens the privacy page in the in-app web view; the agreement item below works
                // the same way.
                startActivity(WebViewActivity.newIntent(getActivity(), "http://app.sample-host.example/pages/center/account/privacy-protocol-widget", 1, "", 0));
                break;
            case R.id.xieyi://xieyi
                startActivity(WebViewActivity.newIntent(getActivity(), "http://app.sample-host.example/pages/center/account/user-agreement", 1, "", 0));
                break;
            case R.id.password://modiypassword

                // Full-screen, focusable popup for setting or changing the password; it is stored
                // in the popupWindow field so the request callbacks can dismiss it.
                View view1 = LayoutInflater.from(this).inflate(R.layout.modiypassword, null);
                popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                popupWindow.showAsDropDown(view1);
                ImageView buck = view1.findViewById(R.id.buck);
                TextView old = view1.findViewById(R.id.old);
                TextView news = view1.findViewById(R.id.news);

                EditText oldpassword = view1.findViewById(R.id.oldpassword);
                EditText newpassword = view1.findViewById(R.id.newpassword);
                Button commify = view1.findViewById(R.id.commify);

                // Asks whether the account already has a password. Until the reply arrives, pw
                // keeps its previous value (null on first use), so a quick submit follows the
                // change-password branch.
                RetrofitRequest.hasPassword(new ApiDataCallBack<String>() {
                    @Override
                    public void onSuccess(String hasBeen) {
                        pw = hasBeen;
                        // A reply of "false" relabels both fields so the user enters the new
                        // password twice instead of old and new.
                        if (pw.equals("false")) {
                            old.setText("请输入密码");
                            news.setText("请确认密码");
                            oldpassword.setHint("请输入密码");
                            newpassword.setHint("请输入密码");
                        }
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                    }
                });

                commify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This format check runs before either branch, so it applies in both
                        // modes.
                        if (BodyReaderUtil.isError(newpassword.getText().toString())) {
                            ToastUtils.showShort("密码格式不正确");
                            return;
                        }
                        // Set-password mode: both fields must match before setPassword is called;
                        // on success the popup closes and the login screen opens.
                        if ("false".equals(pw)) {

                            if (!oldpassword.getText().toString().equals(newpassword.getText().toString())) {
                                Toast.makeText(MainActivity.this, "密码不一样，请重新输入", Toast.LENGTH_SHORT).show();

                            } else {
                                RetrofitRequest.setPassword(newpassword.getText().toString(), new ApiDataCallBack<MyTrainBeen>() {
                                    @Override
                                    public void onSuccess(MyTrainBeen myTrainBeen) {
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                            }

                        } else {

                            // Change-password mode: the old and new fields must both be non-empty
                            // and the new one must pass the format check. Then the stored "uid",
                            // new password and old password are sent.
                            if (TextUtils.isEmpty(oldpassword.getText().toString())) {
                                Toast.makeText(MainActivity.this, "请输入旧密码", Toast.LENGTH_SHORT).show();
                                return;

                            }
                            if (TextUtils.isEmpty(newpassword.getText().toString())) {
                                Toast.makeText(MainActivity.this, "请输入新密码", Toast.LENGTH_SHORT).show();
                                return;

                            }
                            if (BodyReaderUtil.isError(newpassword.getText().toString())) {
                                ToastUtils.showShort("密码格式不正确");
                                return;
                            }
                            RetrofitRequest.modiypassword(SPUtils.getInstance().getString("uid"), newpassword.getText().toString(), oldpassword.getText().toString(), new ApiDataCallBack<LoginInfoResponse>() {

                                @Override
                                public void onSuccess(LoginInfoResponse loginInfoResponse) {
                                    // The popup closes whatever the code is. Code 0 opens the
                                    // login screen and closes the drawer if open; any other code
                                    // shows the wrong-password toast.
                                    popupWindow.dismiss();
                                    if (loginInfoResponse.getCode() == 0) {
                                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                        if (mDrawerIsOpen) {
                                            viewDrawerLayout.closeDrawer(Gravity.RIGHT);
                                        }
                                    } else {
                                        Toast.makeText(MainActivity.this, "密码输入有误，请重新输入", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {
                                }

                            });
                        }
                    }
                });
                buck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                break;
            case R.id.m_setting_loginout:
                // Logout is handed to the presenter; updateLoginOutSuccess is this class's
                // callback for the finished logout.
                mainPresenter.setSettingClick(0);
                break;
            case R.id.m_setting_contact_text:

                // Contact popup. The phone text comes from phoneNum as set by initPhone; the
                // address views keep their layout text.
                View view2 = LayoutInflater.from(this).inflate(R.layout.modiysetting, null);

                PopupWindow popupWindow2 = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                popupWindow2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                popupWindow2.setOutsideTouchable(true);
                popupWindow2.setTouchable(true);
                popupWindow2.showAsDropDown(view2);
                ImageView buck2 = view2.findViewById(R.id.buck);
                TextView address = view2.findViewById(R.id.address);
                TextView addressa = view2.findViewById(R.id.addressa);
                TextView phone = view2.findViewById(R.id.phone);

                phone.setText(phoneNum);

                // A long press creates a copy helper for the pressed text view and initializes it.
                addressa.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        CopyButtonLibrary copyBtn = new CopyButtonLibrary(getApplicationContext(), addressa);
                        copyBtn.init();
                        // Returning false leaves the long press unconsumed, so other handlers on
                        // the view still receive it.
                        return false;
                    }

                });
                phone.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        CopyButtonLibrary copyBtn = new CopyButtonLibrary(getApplicationContext(), phone);
                        copyBtn.init();
                        return false;
                    }

                });
                address.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        CopyButtonLibrary copyBtn = new CopyButtonLibrary(getApplicationContext(), address);
                        copyBtn.init();
                        return false;
                    }

                });

                buck2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow2.dismiss();
                    }
                });


                break;

            case R.id.clean:
                // Confirmation dialog: the positive button clears every cache through
                // DataCleanManager, and the neutral button only dismisses.
                AlertDialog alertDialog1 = new AlertDialog.Builder(MainActivity.this)
                        .setTitle("清楚缓存")
                        .setMessage("是否清楚缓存")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //删除数据的方法
                                DataCleanManager.clearAllCache(MainActivity.this);
                            }
                        }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                alertDialog1.show();
                // Buttons are fetched after show(), since an AlertDialog creates its buttons only
                // when it is shown.
                alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);//设置按钮字体颜色
                alertDialog1.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);//设置按钮字体颜色

                break;
            case R.id.edituser://modify

                // Edit-profile popup anchored to the edit item. It prefills the stored username
                // and loads the stored avatar with 4dp rounded corners into img, the view a later
                // upload previews into.
                View edituser_username = LayoutInflater.from(this).inflate(R.layout.edituser, null);
                PopupWindow edituser_username_pop = new PopupWindow(edituser_username, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                edituser_username_pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                edituser_username_pop.setOutsideTouchable(true);
                edituser_username_pop.setTouchable(true);
                edituser_username_pop.showAsDropDown(edituser);
                ImageView takephoto = edituser_username.findViewById(R.id.takephoto);
                img = edituser_username.findViewById(R.id.img);
                EditText name = edituser_username.findViewById(R.id.name);
                name.setText(SPUtils.getInstance().getString("username"));
                Button preser = edituser_username.findViewById(R.id.preser);
                ImageView buck3 = edituser_username.findViewById(R.id.buck);
                String avatar = SPUtils.getInstance().getString("avatar", "");
                RequestOptions requestOptions = new RequestOptions().optionalTransform(new GlideRoundedCornersTransform(AutoSizeUtils.dp2px(this, 4), GlideRoundedCornersTransform.CornerType.ALL));
                GlideLoadUtils.getInstance().glideCornersLoad(MainActivity.this, 4, avatar, requestOptions, img);
                takephoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the camera/gallery dialog, which leads to cropping and uploading
                        // and finally sets mImgPath.
                        setCameraDialog();
                    }
                });
                buck3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edituser_username_pop.dismiss();

                    }
                });
                preser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty name is rejected with a toast and nothing is sent.
                        if (TextUtils.isEmpty(name.getText().toString())) {
                            Toast.makeText(MainActivity.this, "用户名不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            // Example: if no new photo was uploaded, mImgPath is empty, so the
                            // stored avatar is sent back unchanged with the new name.
                            if (TextUtils.isEmpty(mImgPath)) {
                                mImgPath = avatar;
                            }

                            RetrofitRequest.modiyuser(name.getText().toString(), mImgPath, new ApiDataCallBack<LoginInfoResponse>() {

                                @Override
                                public void onSuccess(LoginInfoResponse loginInfoResponse) {
                                    // The same re-login handling as initData: a toast, cleared
                                    // user info and a header refresh event.
                                    if (loginInfoResponse.getCode() == 100005002) {
                                        Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                                        DataHelper.clearUserInfo();
                                        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
                                    } else {
                                        // On other codes the new name and avatar are stored and
                                        // shown in the header. The drawer closes, the activity is
                                        // started again on tab 4, and the popup is dismissed.
                                        SPUtils.getInstance().put("username", name.getText().toString());
                                        mSettingName.setText(name.getText().toString());
                                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).circleCrop().error(R.mipmap.icon_user_headpic);
                                        if (!TextUtils.isEmpty(mImgPath)) {
                                            GlideLoadUtils.getInstance().glideUserHeadLoad(MainActivity.this, mImgPath, options, mSettingHeadpic);
                                        }
                                        SPUtils.getInstance().put("avatar", mImgPath);
                                        if (mDrawerIsOpen) {
                                            viewDrawerLayout.closeDrawer(Gravity.RIGHT);
                                        }

                                        Intent intent = new Intent(MainActivity.this, MainActivity.class);
                                        intent.putExtra("page", 4);
                                        startActivity(intent);
                                        edituser_username_pop.dismiss();
                                    }
                                }

                                @Override
                                public void onError(String code, String errorMsg) {
                                }
                            });

                        }
                    }
                });
                break;
        }
    }


    //退出登录，重新更新信息
    @Override
    public void updateLoginOutSuccess() {
        if (mDrawerIsOpen) {
            viewDrawerLayout.closeDrawer(Gravity.RIGHT);
        }
        Intent intent = new Intent(MainActivity.this, com.valnedor.app.aMain.MainActivity.class);
        intent.putExtra("page", 4);
        startActivity(intent);
    }

    //显示拍照/选图对话框
    private void setCameraDialog() {
        // Created once and reused; this activity serves as both the context and the callback
        // target for takePhoto and selectPic.
        if (cameraBottomDialog == null) {
            cameraBottomDialog = new CameraBottomDialog(this, this);
        }
        cameraBottomDialog.show();
    }

    @Override
    public void takePhoto() {
        cameraBottomDialog.cancel();
        pgotoPermission();
    }

    @Override
    public void selectPic() {
        cameraBottomDialog.cancel();
        checkPermission();
    }


    /**
     * 检查权限
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                    .setMessage("拍照功能和选择相册需要您同意开启相机权限和存储权限")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_PERMISSION);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            alertDialog2.show();
            alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);//设置按钮字体颜色
            alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);//设置按钮字体颜色
        } else {
            getPic();
        }
    }

    /**
     * Request code used by both permission requests above and below.
     */
    public static final int REQUEST_PERMISSION = 108;

    /**
     * Same permission check as checkPermission, with a camera-only message; when granted it
     * launches the camera through getPhoto.
     */
    private void pgotoPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                    .setMessage("拍照功能需要您同意开启相机权限")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_PERMISSION);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
            alertDialog2.show();
            alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);//设置按钮字体颜色
            alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);//设置按钮字体颜色
        } else {
            getPhoto();
        }
    }

    /**
     * Installs a VM policy from a fresh builder, replacing the current one, so handing a plain
     * file Uri to another app doesn't trip the file-URI exposure check.
     */
    private void getPhoto() {
        // 启动系统相机
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
        // Makes sure an images directory exists under the app's internal files directory.
        String dir = getFilesDir() + File.separator + "images" + File.separator;
        File file1 = new File(dir, "test.jpg");
        if (!file1.getParentFile().exists()) {
            file1.getParentFile().mkdirs();
        }
        // 拍照结果写入外部缓存目录下的文件
        mUri = Uri.fromFile(new File(getExternalCacheDir(), "aap.jpg"));
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, cameraOutput());
        // Lets the camera app write to the output Uri it is given.
        intent1.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        startActivityForResult(intent1, REQUEST_PICKER_AND_CROP);
    }

    /**
     * Opens the system picker over external images, filtered to image types; the chosen Uri
     * returns under REQUESTCODE_GETPIC.
     */
    private void getPic() {
        // 从相册选择照片
        Intent localIntent;
        localIntent = new Intent(Intent.ACTION_PICK);
        localIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        startActivityForResult(localIntent, REQUESTCODE_GETPIC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_GETPIC:
                    // The picked image's Uri is cropped directly, without being copied first.
                    Uri uri = data.getData();
                    FileCompression.startCrop(uri, this);
                    break;
                case REQUEST_PICKER_AND_CROP:
                    FileCompression.startCrop(mUri, this);
                    break;
                case UCrop.REQUEST_CROP:
                    if (resultCode == RESULT_OK) {
                        Uri resultUri = UCrop.getOutput(data);
                        Log.i("tttttttttt", resultUri + "");
                        File mPermanentFile;
                        try {
                            // new File(URI) accepts only an absolute file: URI and throws
                            // IllegalArgumentException otherwise; only URISyntaxException is
                            // caught here.
                            mPermanentFile = new File(new URI(resultUri.toString()));
                            List<File> files = new ArrayList<>();
                            // Writes a compressed copy of the cropped image, but the upload below
                            // sends the cropped file itself.
                            File bit = FileCompression.saveBitmapFile(FileCompression.getimage(mPermanentFile.getPath()));
                            files.add(bit);
                            Log.i("1111111111", bit.toString());
                            // 上传裁剪后的头像
                            RetrofitRequest.user(this, false, 2, mPermanentFile, new OnHomeFinishedListener() {
                                @Override
                                public void onSuccess(int requestCode, int dataCode, String msg) {
                                    // The success message is taken as the uploaded avatar path. It
                                    // is only previewed here and becomes persistent when the
                                    // profile save succeeds.
                                    mImgPath = msg;
                                    dealDeleteShow();
                                }

                                @Override
                                public void onFailed(int requestCode, int dataCode, String msg) {
                                }

                                @Override
                                public void getSuccess(String msg) {

                                }
                            });
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }

                    }
                    break;
            }
        }
    }

    /**
     * Reloads the edit popup's preview with 4dp rounded corners when a path is present. It relies
     * on img having been set by opening the edit popup, which is the only way the upload flow
     * starts.
     */
    private void dealDeleteShow() {
        if (!TextUtils.isEmpty(mImgPath)) {
            RequestOptions requestOptions = new RequestOptions().
                    optionalTransform(new GlideRoundedCornersTransform(AutoSizeUtils.dp2px(this, 4), GlideRoundedCornersTransform.CornerType.ALL));
            GlideLoadUtils.getInstance().glideCornersLoad(this, 4, mImgPath, requestOptions, img);
        }
    }

}
