/*
 * Builds the personal-center tab, which shows either a logged-out placeholder state or, when a
 * stored token exists, the user's profile, membership, unread count and health-test summary. Every
 * refresh starts from the same sso_tk check, which picks setLoginView or setNoLoginView.
 * setLoginView fires several network requests whose callbacks write straight into the bound views,
 * and initdatas chains six tab-status requests off the stored detection user id. A seven-page
 * pager and a radio group stay in step through onPageSelected and onViewClicked. Contact numbers
 * come from a settings request and feed a bottom popup with dial links, and static helpers push
 * the unread count to three launcher badge interfaces.
 */
package com.valnedor.app.mMy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.aMain.bean.SettingBean;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.activity.TesterListActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DetectUserADDBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.PostoreBeen;
import com.valnedor.app.mHome.been.VisionPageBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyConsultActivity;
import com.valnedor.app.mMy.activity.MyCurricuActivity;
import com.valnedor.app.mMy.activity.MyMessageActivity;
import com.valnedor.app.mMy.activity.MySubActivity;
import com.valnedor.app.mMy.activity.MyTrajectActivity;
import com.valnedor.app.mMy.activity.MyVipActivity;
import com.valnedor.app.mMy.been.MyDevelopBeen;
import com.valnedor.app.mMy.been.MyNutritionBeen;
import com.valnedor.app.mMy.been.MyPersonFunBeen;
import com.valnedor.app.mMy.been.MyPostureBeen;
import com.valnedor.app.mMy.been.MySportBeen;
import com.valnedor.app.mMy.been.MyVipBeen;
import com.valnedor.app.mMy.been.VipsBeen;
import com.valnedor.app.mMy.fragment.ConstitionFragment;
import com.valnedor.app.mMy.fragment.DevelopFragment;
import com.valnedor.app.mMy.fragment.FunctionFragment;
import com.valnedor.app.mMy.fragment.NutritionFragment;
import com.valnedor.app.mMy.fragment.PhysicalFragment;
import com.valnedor.app.mMy.fragment.PostureFragment;
import com.valnedor.app.mMy.fragment.VisionFragment;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.ActivityUtils;
import com.valnedor.app.util.ChatUtil;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.util.MessageEvent;
import com.valnedor.app.util.RefreshEvent;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.ToastUtils;
import com.valnedor.app.view.MultiLineRadioGroup;
import com.valnedor.app.view.MyRadarChart;
import com.valnedor.app.view.WrappedViewPager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.button)
    ImageView button;
    /**
     * Profile summary fields: initdatas fills them from the detection response, and setNoLoginView
     * resets them to "--".
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.bmi)
    TextView bmi;
    /**
     * Label beside the bmi value; initdatas picks its text from the age in the detection response.
     */
    @BindView(R.id.zbmi)
    TextView zbmi;
    @BindView(R.id.mudy)
    TextView mudy;
    @BindView(R.id.mybg)
    TextView mybg;
    @BindView(R.id.mygj)
    TextView mygj;
    @BindView(R.id.mykc)
    TextView mykc;
    @BindView(R.id.myzx)
    TextView myzx;
    @BindView(R.id.myxx)
    TextView myxx;
    @BindView(R.id.modify)
    TextView modify;
    @BindView(R.id.textView10)
    TextView textView10;
    /**
     * Posture problem tags, from here down to xiguoshen. initdatas shows one per matching problem
     * string after cleanpost hides them, and setNoLoginView hides them all.
     */
    @BindView(R.id.jinzhuixiao)
    TextView jinzhuixiao;
    @BindView(R.id.yaozhuiqudu)
    TextView yaozhuiqudu;
    @BindView(R.id.yizhuangjian)
    TextView yizhuangjian;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.jizhucewan)
    TextView jizhucewan;
    @BindView(R.id.gupenqian)
    TextView gupenqian;
    @BindView(R.id.tou)
    TextView tou;
    @BindView(R.id.gupenxuanzhuan)
    TextView gupenxuanzhuan;
    @BindView(R.id.zuwai)
    TextView zuwai;
    @BindView(R.id.neiba)
    TextView neiba;
    @BindView(R.id.tuobei)
    TextView tuobei;
    @BindView(R.id.jixiong)
    TextView jixiong;
    @BindView(R.id.gpcq)
    TextView gpcq;
    @BindView(R.id.xtui)
    TextView xtui;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.xiguoshen)
    TextView xiguoshen;
    @BindView(R.id.again)
    LinearLayout again;
    @BindView(R.id.ai)
    LinearLayout ai;
    @BindView(R.id.m_my_top)
    RelativeLayout mMyTop;
    @BindView(R.id.m_my_headpic)
    ImageView mMyHeadpic;
    @BindView(R.id.m_my_username)
    TextView mMyUsername;
    @BindView(R.id.m_my_setting)
    ImageView mMySetting;
    @BindView(R.id.m_my_login)
    TextView mMyLogin;
    /**
     * Membership row: visible and linked to MyVipActivity while logged in, gone while logged out.
     */
    @BindView(R.id.m_my_member)
    LinearLayout mMyMember;
    @BindView(R.id.m_my_scrollView)
    NestedScrollView mMyScrollView;
    @BindView(R.id.cuseserver)
    TextView cuseserver;

    /**
     * Seven-page pager whose page order matches the radio buttons below, posture first and vision
     * last.
     */
    @BindView(R.id.viewpager)
    WrappedViewPager viewpager;
    @BindView(R.id.radiogroup)
    MultiLineRadioGroup radiogroup;
    /**
     * Tab buttons whose background and text colour show whether each test has data; initdatas sets
     * that look, and the buttons also move the pager.
     */
    @BindView(R.id.posture)
    RadioButton posture;
    @BindView(R.id.nutrition)
    RadioButton nutrition;
    @BindView(R.id.function)
    RadioButton function;
    @BindView(R.id.physical)
    RadioButton physical;
    @BindView(R.id.constitution)
    RadioButton constitution;
    @BindView(R.id.develop)
    RadioButton develop;
    @BindView(R.id.vision)
    RadioButton vision;
    @BindView(R.id.myposture)
    LinearLayout myposture;
    @BindView(R.id.viptitle)
    TextView viptitle;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.view_my_home)
    LinearLayout viewMyHome;
    @BindView(R.id.view_my_head)
    RelativeLayout viewMyHead;
    /**
     * Sum of the six posture region counts, or "0" when logged out.
     */
    @BindView(R.id.countsw)
    TextView countsw;
    /**
     * Unread message count, hidden when the server reports "0" and when logged out.
     */
    @BindView(R.id.spot)
    TextView spot;

    /**
     * Six-axis posture chart, given a value list and a label list in the same region order.
     */
    @BindView(R.id.radarview)
    MyRadarChart radarview;

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * First plan price from the combovip response, kept alongside the text shown in price.
     */
    private double price3;
    View rootView;
    private PresonalPagerAdapter presonalPagerAdapter;
    /**
     * Handed to the adapter by reference, so the clear and refill in initView change what the
     * adapter serves.
     */
    private List<Fragment> tabFragments = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fragment_my;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the refresh and message subscribers below
        // receive events for the whole life of the fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class supplies the root view. Binding here fills every @BindView field and
        // wires the @OnClick handlers, so none of them can be used before this runs.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        // The stored checksa value is parsed with Integer.valueOf further down, so it must hold an
        // integer string.
        String string = SPUtils.getInstance().getString("checksa");
        if (TextUtils.isEmpty(string + "")) {
            string = "0";
        }
        // A new popup layout is inflated on every initView; the contact popup and the text views
        // it fills are looked up in this instance.
        customView = super.getLayoutInflater().inflate(R.layout.contact_us_popup, null);

        // Opens the customer-service chat through ChatUtil with the host activity.
        cuseserver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatUtil.convers(getActivity());
            }
        });

        //联系我们
        RetrofitRequest.SettingData(new ApiDataCallBack<SettingBean>() {
            @Override
            public void onSuccess(SettingBean settingBean) {
                SettingBean.DataBean data = settingBean.getData();
                String email = data.getEmail();

                String address = data.getAddress();
                String phone = data.getPhone();

                String website = data.getWebsite();
                 // The settings phone field is split on commas. The popup uses the first part as
                 // the landline and the second as the mobile, so the field needs at least two
                 // parts. Until the response arrives, or with fewer parts, the popup does not
                 // open.
                 split = phone.split(",");
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        concatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: "123,456" splits into two parts and the popup opens; "123" gives one
                // part and the click returns here.
                if (split == null || split.length < 2) return;
                // A new PopupWindow is built on each click over the same customView. Focusable and
                // outside-touchable together with a background drawable let a tap outside the
                // popup dismiss it.
                popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                // Dims the host window to 0.4 alpha while the popup is up; the dismiss listener
                // sets it back to 1, and that listener runs for outside taps and the cancel button
                // alike.
                bgAlpha(0.4f);
                popupWindow.setOnDismissListener(() -> {
                    bgAlpha(1f);

                    popupWindow.dismiss();
                });
                // Shown at the bottom of the fragment's root view with no x or y offset.
                popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

                // These views live inside customView, not in the bound layout, so ButterKnife does
                // not reach them and they are looked up by hand on each click.
                contactCancle = customView.findViewById(R.id.m_popup_contact_cancle);
                final TextView phone1 = customView.findViewById(R.id.m_popup_telephone);
                final TextView phone2 = customView.findViewById(R.id.m_popup_mobile);
                phone1.setText("座机   " + split[0]);
                phone2.setText("手机   " + split[1]);
                phone1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + split[0]));
                        startActivity(intent);
                    }
                });
                phone2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + split[1]));
                        startActivity(intent);
                    }
                });

                contactCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
            }
        });
        // again and ai both open MainActivity with the page extra set to 2.
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("page", 2);
                startActivity(intent);

            }
        });
        ai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("page", 2);
                startActivity(intent);

            }
        });
        // initView runs again on every resume, so start from an empty tab list
        tabFragments.clear();
        tabFragments.add(new PostureFragment());
        tabFragments.add(new NutritionFragment());
        tabFragments.add(new FunctionFragment());
        tabFragments.add(new PhysicalFragment());
        tabFragments.add(new ConstitionFragment());
        tabFragments.add(new DevelopFragment());
        tabFragments.add(new VisionFragment());

        // The adapter serves the seven fragments just added, in that order, through the child
        // fragment manager.
        presonalPagerAdapter = new PresonalPagerAdapter(getChildFragmentManager(), tabFragments);
        viewpager.setAdapter(presonalPagerAdapter);
        // Keeps the radio group in step with swipes: each page index from 0 to 6 checks the button
        // at the same position in the tab list above. onViewClicked does the reverse, turning a
        // button press into a page index.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    posture.setChecked(true);
                }
                if (i == 1) {
                    nutrition.setChecked(true);
                }
                if (i == 2) {
                    function.setChecked(true);
                }
                if (i == 3) {
                    physical.setChecked(true);
                }
                if (i == 4) {
                    constitution.setChecked(true);
                }
                if (i == 5) {
                    develop.setChecked(true);
                }
                if (i == 6) {
                    vision.setChecked(true);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        int i1 = Integer.valueOf(string).intValue();
        // The pager opens on page 1, the nutrition tab; setLoginView then turns it to page 0, the
        // posture tab that it checks.
        viewpager.setCurrentItem(1);

        // A non-empty sso_tk token is the only login test used anywhere in this class, here and in
        // onResume, onHiddenChanged, refreshEventBus, modify and onClick.
        String sth = SPUtils.getInstance().getString("sso_tk", "");
        if (!TextUtils.isEmpty(sth)) {
            //已经登录
            setLoginView();
        } else {
            setNoLoginView();
        }
    }

    public int mSelectPosition;

    /**
     * Shared between the settings callback, which fills it, and the contact popup and both dial
     * listeners, which read it.
     */
    private String[] split;
    /**
     * Applies the logged-in state. Values kept in SPUtils (name, avatar, vip flag) are shown at
     * once, while the due date, plan price, unread count and detection data arrive later through
     * callbacks that write into the views. Each call starts every request again; it runs from
     * onResume, initView, onHiddenChanged and refresh events.
     */
    private void setLoginView() {
        // Disabled so that the header's click, which opens LoginActivity in onViewClicked, does
        // not act while logged in; setNoLoginView enables it again.
        viewMyHead.setEnabled(false);





        // Reports a page visit tagged with the stored uid and device model. The last argument is a
        // random int from 5 to 49, because the upper bound of nextInt is exclusive. Both outcomes
        // of the request are ignored.
        RetrofitRequest.buryingpoint(new BurypointBeen("个人中心", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });


        String username = SPUtils.getInstance().getString("username", "");
        String avatar = SPUtils.getInstance().getString("avatar", "");
        // vip is read with a default of 0, so an absent key is treated as a non-member.
        int aInt = SPUtils.getInstance().getInt("vip", 0);


        // Non-members get the upgrade prompt with the price hidden; members get the due-date line
        // from userCombo instead.
        if (aInt == 0) {
            price.setVisibility(View.GONE);
            viptitle.setText("开通体语会员 享受会员权益");
            mMyLogin.setText("今天也是元气满满的一天");
        } else {

            RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
                @Override
                public void onSuccess(VipsBeen vipsBeen) {
                    VipsBeen.DataBean data = vipsBeen.getData();
                    String dueTime = data.getDueTime();

                    // Keeps the first ten characters of dueTime, so the server string must be at
                    // least ten characters long.
                    String substring = dueTime.substring(0, 10);
                    mMyLogin.setText("会员有效期至" + substring);

                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });


        }
        // The username falls back to an empty string when none is stored.
        mMyUsername.setText(username);


        // A stored avatar URL is loaded through Glide with a circle crop, falling back to the
        // default head image on error; with no URL that image is set directly.
        if (!TextUtils.isEmpty(avatar)) {
            //加载头像
            RequestOptions requestOptions =
                    RequestOptions.bitmapTransform(new RoundedCorners(10)).circleCrop()
                            .error(R.mipmap.icon_user_headpic);
            GlideLoadUtils.getInstance().glideLoad(this, avatar, requestOptions, mMyHeadpic);
        } else {
            mMyHeadpic.setImageResource(R.mipmap.icon_user_headpic);
        }

        mMyMember.setVisibility(View.VISIBLE);
        // combovip reads only the first plan, so the list must hold at least one. Its price is
        // written to the text even when the price view is hidden for non-members.
        RetrofitRequest.combovip(new ApiDataCallBack<MyVipBeen>() {
            @Override
            public void onSuccess(MyVipBeen myVipBeen) {

                List<MyVipBeen.DataBean> data = myVipBeen.getData();
                price3 = data.get(0).getPrice();
                // Appending "" turns the double into text; for example 99.0 shows as "99.0".
                price.setText(data.get(0).getPrice() + "");
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });


        // Turns the pager back to the posture tab and checks its button each time the logged-in
        // view is applied.
        posture.setChecked(true);
        viewpager.setCurrentItem(0);

        // The listener is set again on each call; it opens MyVipActivity with no extras.
        mMyMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), MyVipActivity.class);
                startActivity(intent);

            }
        });
        //红点
        RetrofitRequest.messageNotifications(new ApiDataCallBack<DetectUserADDBeen>() {
            @Override
            public void onSuccess(DetectUserADDBeen detectUserADDBeen) {
                // The count arrives as a string and is shown as it is. "0" hides the dot and
                // clears the launcher badge; any other value is parsed with Integer.valueOf for
                // the badge, so it must be an integer string.
                spot.setText(detectUserADDBeen.getData());

                if (detectUserADDBeen.getData().equals("0")) {
                    spot.setVisibility(View.GONE);
                    // Brand matching is an exact, case-sensitive String switch; brands other than
                    // the three listed get no badge call.
                    String deviceBrand = SystemUtil.getDeviceBrand();
                    switch (deviceBrand) {
                        case "HUAWEI":
                            setBadgeNumber(getActivity(), 0);
                            break;
                        case "VIVO":
                            setBadgeNumbervivo(getActivity(), 0);
                            break;
                        case "OPPO":
                            setBadgeNumberoppo(getActivity(), 0);
                            break;
                    }
                } else {
                    spot.setVisibility(View.VISIBLE);

                    String deviceBrand = SystemUtil.getDeviceBrand();
                    switch (deviceBrand) {
                        case "HUAWEI":
                            setBadgeNumber(getActivity(), Integer.valueOf(detectUserADDBeen.getData()));
                            break;
                        case "VIVO":
                            setBadgeNumbervivo(getActivity(), Integer.valueOf(detectUserADDBeen.getData()));

                            break;
                        case "OPPO":
                            setBadgeNumberoppo(getActivity(), Integer.valueOf(detectUserADDBeen.getData()));
                            break;
                    }
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // Detection data comes last; its callback fills the profile fields and sets each tab's
        // look.
        initdatas();
    }

    /**
     * 华为
     */
    public static void setBadgeNumber(final Context context, int badgeNumber) {
        try {

            if (badgeNumber < 0) {
                badgeNumber = 0;
            }
            Bundle bunlde = new Bundle();
            bunlde.putString("package", context.getPackageName());

            PackageManager packageManager = context.getPackageManager();
            // getLaunchIntentForPackage returns null when the app has no launcher activity; the
            // NullPointerException that follows lands in the catch below.
            Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
            ComponentName componentName = intent.getComponent();
            String className = componentName.getClassName();
            bunlde.putString("class", className);
            bunlde.putInt("badgenumber", badgeNumber);
            // The authority and the change_badge method name are passed exactly as written; the
            // call has no return value that is used.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, bunlde);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sets an OPPO-style launcher badge. A count of 0 is sent as -1. The broadcast is used when at
     * least one receiver resolves it; otherwise a content provider call carries the count. Both
     * paths print and swallow errors.
     */
    public static void setBadgeNumberoppo(final Context context, int number) {
        try {
            if (number == 0) {
                number = -1;
            }
            // The same number goes into both the number and upgradeNumber extras.
            Intent intent = new Intent("com.oppo.unsettledevent");
            intent.putExtra("pakeageName", context.getPackageName());
            intent.putExtra("number", number);
            intent.putExtra("upgradeNumber", number);
            if (canResolveBroadcast(context, intent)) {
                context.sendBroadcast(intent);
            } else {
                // The fallback has its own Throwable catch, so even errors that are not Exceptions
                // stay inside this method.
                try {
                    Bundle extra = new Bundle();
                    extra.putInt("app_badge_count", number);
                    Uri mUri = Uri.parse("content://com.android.badge/badge");
                    context.getContentResolver().call(mUri, "setAppBadgeCount", null, extra);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when at least one broadcast receiver matches the intent; a null or empty
     * result gives false.
     */
    public static boolean canResolveBroadcast(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
        return receivers != null && receivers.size() > 0;
    }

    /**
     * vivo
     */

    public static void setBadgeNumbervivo(Context context, int notificationNum) {
        try {
            Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", context.getPackageName());
            intent.putExtra("className",
                    context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
            intent.putExtra("notificationNum", notificationNum);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Puts every view into the logged-out state without any network call: placeholder profile
     * text, the membership row and dot hidden, a zeroed radar and every posture tag hidden. The
     * tab button colours are left as they were.
     */
    private void setNoLoginView() {

        // Enabled so that the header click can reach LoginActivity.
        viewMyHead.setEnabled(true);
        mMyLogin.setText("登录/注册");

        mMyMember.setVisibility(View.GONE);
        mMyUsername.setText("您未登录");

        mMyHeadpic.setImageResource(R.mipmap.icon_user_headpic);

        name.setText("--");
        age.setText("--");
        sex.setText("--");
        ;
        height.setText("--");
        ;
        weight.setText("--");
        ;
        bmi.setText("--");

        countsw.setText("0");
        spot.setVisibility(View.GONE);
        countsw.setText("0");

        // Six zeros, one per label, in the same region order as the lists set in initdatas.
        LinkedList<Double> datas = new LinkedList<>();


        List<String> lablelist = new ArrayList<>();
        lablelist.add("头颈");
        lablelist.add("骨盆");

        lablelist.add("膝部");

        lablelist.add("足部");
        lablelist.add("躯干");
        lablelist.add("肩部");
        datas.add(0.0);
        datas.add(0.0);
        datas.add(0.0);
        datas.add(0.0);




        datas.add(0.0);

        datas.add(0.0);


        radarview.setDataList(datas);//设置数据列表
        radarview.setLableList(lablelist);//设置标签文本列表


        // Hides every posture tag, including jixiong and gupenxuanzhuan, which cleanpost does not
        // touch.
        textView3.setVisibility(View.GONE);

        jinzhuixiao.setVisibility(View.GONE);
        textView4.setVisibility(View.GONE);
        ;
        yizhuangjian.setVisibility(View.GONE);
        textView11.setVisibility(View.GONE);
        ;
        textView10.setVisibility(View.GONE);
        ;
        jizhucewan.setVisibility(View.GONE);
        jixiong.setVisibility(View.GONE);
        yaozhuiqudu.setVisibility(View.GONE);

        gupenqian.setVisibility(View.GONE);

        gupenxuanzhuan.setVisibility(View.GONE);

        xtui.setVisibility(View.GONE);
        xiguoshen.setVisibility(View.GONE);

        zuwai.setVisibility(View.GONE);

        gpcq.setVisibility(View.GONE);

        neiba.setVisibility(View.GONE);


        tou.setVisibility(View.GONE);

        tuobei.setVisibility(View.GONE);

        initData();

    }

    /**
     * Fetches the current detection user, fills the profile fields and stores its id under
     * detectionUserId, then starts six independent requests that read that id back and mark each
     * tab as having data or not. The six requests start only on the success path, after the id is
     * saved, and they finish in no set order.
     */
    private void initdatas() {
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                // This response code shows a re-login toast and clears the stored user info. None
                // of the tabs or profile fields are updated in that case. The toast uses the
                // application context, so the info is cleared even once the tab is detached.
                if (postoreBeen.getCode() == 100005002) {
                    ToastUtils.showShort("请重新登录");

                    DataHelper.clearUserInfo();
                } else {
                    // All seven tab buttons first get the no-data look; each request below
                    // upgrades only its own button when it finds data, so a failed request leaves
                    // that button in the no-data look.
                    posture.setBackgroundResource(R.drawable.buttonno);
                    posture.setTextColor(Color.WHITE);

                    vision.setBackgroundResource(R.drawable.buttonno);
                    vision.setTextColor(Color.WHITE);

                    physical.setBackgroundResource(R.drawable.buttonno);
                    physical.setTextColor(Color.WHITE);
                    nutrition.setBackgroundResource(R.drawable.buttonno);

                    nutrition.setTextColor(Color.WHITE);
                    function.setBackgroundResource(R.drawable.buttonno);

                    function.setTextColor(Color.WHITE);

                    develop.setBackgroundResource(R.drawable.buttonno);

                    develop.setTextColor(Color.WHITE);

                    constitution.setBackgroundResource(R.drawable.buttonno);
                    constitution.setTextColor(Color.WHITE);
                    //个人信息
                    name.setText(postoreBeen.getData().getMemberName());

                    int memberSex = postoreBeen.getData().getMemberSex();


                    // Any memberSex other than 1, including 0, shows 女.
                    if (memberSex == 1) {
                        sex.setText("男");
                    } else {
                        sex.setText("女");
                    }
                    String id = postoreBeen.getData().getId();

                    // Saved before the tab requests below, which read the id back from SPUtils
                    // rather than taking it from this response.
                    SPUtils.getInstance().put("detectionUserId", id);

                    height.setText(postoreBeen.getData().getHeight() + "");
                    weight.setText(postoreBeen.getData().getWeight() + "");


                    age.setText(postoreBeen.getData().getAge() + "");
                    // An empty or null BMI value shows as blank text.
                    if (TextUtils.isEmpty(postoreBeen.getData().getBmiValue())) {
                        bmi.setText("");

                    } else {
                        bmi.setText(postoreBeen.getData().getBmiValue() + "");

                    }
                    // Age 6 or more labels the value BMI; a younger age, for example 5, labels it
                    // Z评分.
                    if (postoreBeen.getData().getAge() >= 6) {
                        zbmi.setText("BMI");

                    } else {
                        zbmi.setText("Z评分");

                    }
                    // Set again on every successful response. Without a token it opens login; with
                    // one it opens the tester list under request code 1, which onActivityResult
                    // handles.
                    modify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String token = SPUtils.getInstance().getString("sso_tk");
                            if (TextUtils.isEmpty(token)) {
                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), TesterListActivity.class);
                                startActivityForResult(intent, 1);
                            }


                        }
                    });

                    //体态
                    RetrofitRequest.personalCenterCommon(SPUtils.getInstance().getString("detectionUserId"), new ApiDataCallBack<MyPostureBeen>() {
                        @Override
                        public void onSuccess(MyPostureBeen myPostureBeen) {
                            // No posture data draws a zeroed radar and keeps the no-data button,
                            // leaving countsw and the tags as they were.
                            if (myPostureBeen.getData() == null) {


                                LinkedList<Double> datas = new LinkedList<>();


                                List<String> lablelist = new ArrayList<>();
                                lablelist.add("头颈");
                                lablelist.add("骨盆");

                                lablelist.add("膝部");

                                lablelist.add("足部");
                                lablelist.add("躯干");
                                lablelist.add("肩部");
                                datas.add(0.0);
                                datas.add(0.0);
                                datas.add(0.0);
                                datas.add(0.0);




                                datas.add(0.0);

                                datas.add(0.0);


                                radarview.setDataList(datas);//设置数据列表
                                radarview.setLableList(lablelist);//设置标签文本列表

                                posture.setBackgroundResource(R.drawable.buttonno);
                                posture.setTextColor(Color.WHITE);
                            } else {
                                MyPostureBeen.DataBean data = myPostureBeen.getData();

                                posture.setBackgroundResource(R.drawable.button_bg);

                                // getActivity() is used directly, so this callback assumes the
                                // fragment is still attached to an activity.
                                posture.setTextColor(getActivity().getResources().getColorStateList(R.color.button_txt_color));
                                MyPostureBeen.DataBean.TotalBean total = data.getTotal();
                                int gupen = total.getGupen();
                                int jianbu = total.getJianbu();
                                int qugan = total.getQugan();
                                int toujin = total.getToujin();
                                int xibu = total.getXibu();
                                int zubu = total.getZubu();
                                // The six ints are added before the "" append because + runs left
                                // to right; counts 1, 2, 0, 3, 0 and 1 show "7", not "120301".
                                countsw.setText(gupen + jianbu + qugan + toujin + xibu + zubu + "");
                                //雷达
                                LinkedList<Double> datas = new LinkedList<>();
                                try {
                                    // Each count is widened to double before dividing, so 3 / 4
                                    // gives 0.75 and d1 becomes 75.0; a count equal to its divisor
                                    // gives 100. The divisors per region are 4, 2, 3, 4, 5 and 2,
                                    // in label order.
                                    Double d1 = ((Double.valueOf(toujin)) / 4) * 100;
                                    Double d2 = ((Double.valueOf(gupen)) / 2) * 100;
                                    Double d3 = ((Double.valueOf(xibu)) / 3) * 100;
                                    Double d4 = ((Double.valueOf(zubu)) / 4) * 100;
                                    Double d5 = ((Double.valueOf(qugan)) / 5) * 100;
                                    Double d6 = ((Double.valueOf(jianbu)) / 2) * 100;


                                    // Values go in the order 头颈, 骨盆, 膝部, 足部, 躯干, 肩部, that is
                                    // toujin, gupen, xibu, zubu, qugan, jianbu, matching the label
                                    // list below.
                                    datas.add(d1);
                                    datas.add(d2);
                                    datas.add(d3);
                                    datas.add(d4);
                                    datas.add(d5);
                                    datas.add(d6);

                                    List<String> lablelist = new ArrayList<>();
                                    lablelist.add("头颈");
                                    lablelist.add("骨盆");

                                    lablelist.add("膝部");

                                    lablelist.add("足部");
                                    lablelist.add("躯干");
                                    lablelist.add("肩部");

                                    radarview.setDataList(datas);//设置数据列表
                                    radarview.setLableList(lablelist);//设置标签文本列表

                                } catch (Exception e) {
                                }

                                // Hides every tag first so tags from an earlier response do not
                                // stay visible.
                                cleanpost();
                                List<MyPostureBeen.DataBean.ListBean> list = data.getList();
                                for (int i = 0; i < list.size(); i++) {

                                    // Problems are matched by exact string. Some pairs share one
                                    // tag: the two neck-curve problems, the two lumbar-curve
                                    // problems, 内八字 and 外八字, X and O legs, and 足外翻 and 足内翻. A
                                    // string that matches none changes nothing.
                                    if (list.get(i).getProblem().equals("颈椎曲度减小")) {
                                        jinzhuixiao.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("颈前伸")) {
                                        textView3.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("足外翻")) {
                                        zuwai.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("X型腿")) {
                                        xtui.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("膝过伸")) {
                                        xiguoshen.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("腰椎曲度增大")) {
                                        yaozhuiqudu.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("圆肩")) {
                                        yizhuangjian.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("高低肩")) {
                                        textView11.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("躯干倾斜")) {
                                        textView10.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("骨盆前倾")) {
                                        gupenqian.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("头倾斜")) {
                                        tou.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("内八字")) {
                                        neiba.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("驼背")) {
                                        tuobei.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("外八字")) {
                                        neiba.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("O型腿")) {
                                        xtui.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("足内翻")) {
                                        zuwai.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("脊柱侧弯")) {
                                        jizhucewan.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("骨盆后倾")) {
                                        gpcq.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("颈椎曲度增大")) {
                                        jinzhuixiao.setVisibility(View.VISIBLE);
                                    } else if (list.get(i).getProblem().equals("腰椎曲度减小")) {
                                        yaozhuiqudu.setVisibility(View.VISIBLE);
                                    }


                                }


                            }


                            ;
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                    //体质
                    RetrofitRequest.personalsporttest(SPUtils.getInstance().getString("detectionUserId"), 1, new ApiDataCallBack<MySportBeen>() {
                        @Override
                        public void onSuccess(MySportBeen mySportBeen) {
                            // Type 1 of personalsporttest drives the constitution tab; a null test
                            // map means no data.
                            if (mySportBeen.getData().getSportTestlistMap() == null) {
                                constitution.setBackgroundResource(R.drawable.buttonno);
                                constitution.setTextColor(Color.WHITE);

                            } else {
                                constitution.setBackgroundResource(R.drawable.button_bg);

                                constitution.setTextColor(getActivity().getResources().getColorStateList(R.color.button_txt_color));
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                    //成长发育
                    RetrofitRequest.getDevelopmentTestInfo(SPUtils.getInstance().getString("detectionUserId"), new ApiDataCallBack<MyDevelopBeen>() {
                        @Override
                        public void onSuccess(MyDevelopBeen myDevelopBeen) {
                            // A null testInfo means no growth test for this user.
                            if (myDevelopBeen.getData().getTestInfo() == null) {
                                develop.setBackgroundResource(R.drawable.buttonno);
                                develop.setTextColor(Color.WHITE);

                            } else {
                                develop.setBackgroundResource(R.drawable.button_bg);

                                develop.setTextColor(getActivity().getResources().getColorStateList(R.color.button_txt_color));
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                    //功能
                    RetrofitRequest.personalCenterCommonmyfun(SPUtils.getInstance().getString("detectionUserId"), new ApiDataCallBack<MyPersonFunBeen>() {
                        @Override
                        public void onSuccess(MyPersonFunBeen myPersonFunBeen) {
                            // Null data means no function test for this user.
                            if (myPersonFunBeen.getData() == null) {
                                function.setBackgroundResource(R.drawable.buttonno);
                                function.setTextColor(Color.WHITE);

                            } else {
                                function.setBackgroundResource(R.drawable.button_bg);

                                function.setTextColor(getActivity().getResources().getColorStateList(R.color.button_txt_color));
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });
                    //营养
                    RetrofitRequest.getNutrition(SPUtils.getInstance().getString("detectionUserId"), new ApiDataCallBack<MyNutritionBeen>() {
                        @Override
                        public void onSuccess(MyNutritionBeen myNutritionBeen) {
                            // An empty or null createDate means no nutrition record.
                            if (TextUtils.isEmpty(myNutritionBeen.getData().getCreateDate())) {
                                nutrition.setBackgroundResource(R.drawable.buttonno);
                                nutrition.setTextColor(Color.WHITE);

                            } else {
                                nutrition.setBackgroundResource(R.drawable.button_bg);

                                nutrition.setTextColor(getActivity().getResources().getColorStateList(R.color.button_txt_color));
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });

                    //体能
                    RetrofitRequest.personalsporttest(SPUtils.getInstance().getString("detectionUserId"), 2, new ApiDataCallBack<MySportBeen>() {
                        @Override
                        public void onSuccess(MySportBeen mySportBeen) {
                            // The same request with type 2 drives the physical tab, with the same
                            // null-map test.
                            if (mySportBeen.getData().getSportTestlistMap() == null) {
                                physical.setBackgroundResource(R.drawable.buttonno);
                                physical.setTextColor(Color.WHITE);

                            } else {
                                physical.setBackgroundResource(R.drawable.button_bg);

                                physical.setTextColor(getActivity().getResources().getColorStateList(R.color.button_txt_color));
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });

                    //视力
                    RetrofitRequest.visionpage(SPUtils.getInstance().getString("detectionUserId"), new ApiDataCallBack<VisionPageBeen>() {
                        @Override
                        public void onSuccess(VisionPageBeen visionPageBeen) {
                            // An empty list means no vision record; the list itself must be
                            // non-null.
                            if (visionPageBeen.getData().getList().size() == 0) {
                                vision.setBackgroundResource(R.drawable.buttonno);
                                vision.setTextColor(Color.WHITE);

                            } else {
                                vision.setBackgroundResource(R.drawable.button_bg);

                                vision.setTextColor(getActivity().getResources().getColorStateList(R.color.button_txt_color));
                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {

                        }
                    });


                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

    }

    /**
     * Hides each of the fifteen tags the problem loop can show. neiba, xtui, zuwai, jinzhuixiao
     * and yaozhuiqudu are listed twice; each of them backs two problems.
     */
    private void cleanpost() {
        jinzhuixiao.setVisibility(View.GONE);
        textView3.setVisibility(View.GONE);
        zuwai.setVisibility(View.GONE);
        xtui.setVisibility(View.GONE);
        xiguoshen.setVisibility(View.GONE);
        yaozhuiqudu.setVisibility(View.GONE);
        yizhuangjian.setVisibility(View.GONE);
        textView11.setVisibility(View.GONE);
        textView10.setVisibility(View.GONE);
        gupenqian.setVisibility(View.GONE);
        tou.setVisibility(View.GONE);
        neiba.setVisibility(View.GONE);
        tuobei.setVisibility(View.GONE);
        neiba.setVisibility(View.GONE);
        xtui.setVisibility(View.GONE);
        zuwai.setVisibility(View.GONE);
        jizhucewan.setVisibility(View.GONE);
        gpcq.setVisibility(View.GONE);
        jinzhuixiao.setVisibility(View.GONE);
        yaozhuiqudu.setVisibility(View.GONE);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The superclass writes into a new empty Bundle rather than outState, so nothing it saves
        // reaches outState.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public void initData() {

    }

    /**
     * Tab buttons move the pager to the same index that onPageSelected maps back to them. The
     * settings icon posts CHANGE_DRAWER on EventBus, and the header opens login, reacting only
     * while it is enabled, that is while logged out.
     */
    @OnClick({R.id.m_my_setting, R.id.m_my_headpic, R.id.view_my_head, R.id.posture, R.id.nutrition, R.id.function, R.id.physical, R.id.constitution, R.id.develop, R.id.vision})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.m_my_setting:

                EventBus.getDefault().post(RefreshEvent.CHANGE_DRAWER);
                break;
            case R.id.posture://页面恢复为0
                viewpager.setCurrentItem(0);
                break;
            case R.id.nutrition:
                viewpager.setCurrentItem(1);

                break;
            case R.id.function:
                viewpager.setCurrentItem(2);
                break;
            case R.id.physical:

                viewpager.setCurrentItem(3);
                break;
            case R.id.constitution:

                viewpager.setCurrentItem(4);
                break;
            case R.id.develop:

                viewpager.setCurrentItem(5);
                break;
            case R.id.vision:

                viewpager.setCurrentItem(6);

                break;
            case R.id.view_my_head:

                ActivityUtils.startActivity(LoginActivity.class);
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent event) {
        // Parses the slide offset only when one is present; parseFloat needs a numeric string.
        if (!TextUtils.isEmpty(event.getSlideOffset())) {
            float slideOffset = Float.parseFloat(event.getSlideOffset());

        }
    }


    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent refreshEvent) {
        // Only REFRESH_LOGIN_INFO is handled; it reruns the same token check that onResume uses.
        if (refreshEvent == RefreshEvent.REFRESH_LOGIN_INFO) {
            String sth = SPUtils.getInstance().getString("sso_tk", "");
            if (!TextUtils.isEmpty(sth)) {
                //已经登录
                setLoginView();
            } else {

                setNoLoginView();
            }
        }
    }


    @Override
    public void onResume() {
        // Applies the login state, then initView rebuilds the pager and ends with the same check
        // once more.
        super.onResume();
        String sth = SPUtils.getInstance().getString("sso_tk", "");
        if (!TextUtils.isEmpty(sth)) {
            //已经登录
            setLoginView();
        } else {
            setNoLoginView();
        }
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the tester list opened from modify; result code 2 carries the chosen id,
        // stored under the key that the tab requests read. data is read without a null check, so
        // that result must come with an intent.
        if (requestCode == 1 && resultCode == 2) {
            id = data.getStringExtra("id");
            SPUtils.getInstance().put("detectionUserId", id);

        }
    }

    private String id;

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reruns the token check on both hide and show, since hidden itself is not tested.
        super.onHiddenChanged(hidden);
        String sth = SPUtils.getInstance().getString("sso_tk", "");
        if (!TextUtils.isEmpty(sth)) {
            //已经登录
            setLoginView();
        } else {
            setNoLoginView();
        }


    }

    /**
     * Serves fragments straight from the list it was given; position is the list index, so page
     * order is the order set in initView.
     */
    class PresonalPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> tabFragmentss;

        public PresonalPagerAdapter(FragmentManager fm, List<Fragment> tabFragments) {
            super(fm);
            this.tabFragmentss = tabFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragmentss.get(position);
        }

        @Override
        public int getCount() {
            // The count follows the live list, seven after initView fills it.
            return tabFragmentss.size();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }


    private double amount;

    /**
     * customView is replaced on every initView; popupWindow and contactCancle are replaced on
     * every contact click.
     */
    View customView;
    PopupWindow popupWindow;
    TextView contactCancle;
    @BindView(R.id.concatus)
    TextView concatus;


    /**
     * Shared handler for the six menu entries. Without a token every entry opens login and
     * returns; with one each opens its matching activity.
     */
    @OnClick({R.id.mudy, R.id.mybg, R.id.mygj, R.id.mykc, R.id.myzx, R.id.myxx})
    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        } else {
            switch (view.getId()) {
                case R.id.mudy: //我的订单


                    startActivity(new Intent(getActivity(), MySubActivity.class));


                    break;

                case R.id.mybg: //我的报告

                    startActivity(new Intent(getActivity(), HealthRecorActivity.class));

                    break;
                case R.id.mygj: //我的轨迹

                    startActivity(new Intent(getActivity(), MyTrajectActivity.class));

                    break;
                case R.id.mykc: //我的课程

                    startActivity(new Intent(getActivity(), MyCurricuActivity.class));

                    break;
                case R.id.myzx: //我的咨询

                    startActivity(new Intent(getActivity(), MyConsultActivity.class));

                    break;
                case R.id.myxx: //我的消息

                    startActivity(new Intent(getActivity(), MyMessageActivity.class));
                    break;


            }
        }
    }


    /**
     * Sets the host window's alpha: 0.4 while the contact popup is shown and 1 when it is
     * dismissed. It needs an attached activity, since getActivity() is used directly.
     */
    private void bgAlpha(float v) {
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = v;
        getActivity().getWindow().setAttributes(attributes);
    }




}
