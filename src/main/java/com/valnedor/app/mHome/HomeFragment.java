/*
 * Builds the home screen of the app. When the view is set up, it loads fixed images, creates one
 * AliPlayer, wires click and refresh listeners, may pop up a promotional poster, and asks
 * HomePresenterlmpl for the banner and doctor data, which return as JSON strings through setbanner
 * and setdoctor. initData fills the network-driven sections: a membership prompt, a paged article
 * list, community posts with like, share, comment and image preview, and recommended courses. It
 * runs again after a pull-to-refresh, after a comment is posted and whenever the fragment is shown
 * again. The single player is shared by the poster video, the course adapter and long-press
 * previews until onDestroyView releases it, and popups dim the window through windowParams until
 * touchoutsidedismiss restores it.
 */
package com.valnedor.app.mHome;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.http.YiSplicing;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.activity.ConstitionActivity;
import com.valnedor.app.mHome.activity.CourseDetails1Activity;
import com.valnedor.app.mHome.activity.CourseDetailsActivity;
import com.valnedor.app.mHome.activity.DevelopActivity;
import com.valnedor.app.mHome.activity.DoctorDetailsActivity;
import com.valnedor.app.mHome.activity.DoctorListActivity;
import com.valnedor.app.mHome.activity.FunctionActivity;
import com.valnedor.app.mHome.activity.HeightActivity;
import com.valnedor.app.mHome.activity.HomeCourseActivity;
import com.valnedor.app.mHome.activity.NailActivity;
import com.valnedor.app.mHome.activity.NutritionActivity;
import com.valnedor.app.mHome.activity.PhysicalActivity;
import com.valnedor.app.mHome.activity.PutSquareActivity;
import com.valnedor.app.mHome.activity.RecomArtActivity;
import com.valnedor.app.mHome.activity.SearchActivity;
import com.valnedor.app.mHome.activity.SquareDetailsActivity;
import com.valnedor.app.mHome.activity.VideoPlayActivity;
import com.valnedor.app.mHome.activity.VisionActivity;
import com.valnedor.app.mHome.activity.WeightActivity;
import com.valnedor.app.mHome.adapter.DoctorAdapter;
import com.valnedor.app.mHome.adapter.FacmsarAdapter;
import com.valnedor.app.mHome.adapter.MyCourseAdapter;
import com.valnedor.app.mHome.adapter.SqureAdapter;
import com.valnedor.app.mHome.been.BannerBeen;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.CourseDetailsBeen;
import com.valnedor.app.mHome.been.DoctorBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.FacMsbeen;
import com.valnedor.app.mHome.been.FreePlayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.PostCommentBeen;
import com.valnedor.app.mHome.been.PosterBeen;
import com.valnedor.app.mHome.been.SquareBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mHome.fragment.CourseFragment;
import com.valnedor.app.mHome.fragment.LanguageFragment;
import com.valnedor.app.mHome.fragment.MySubFragment;
import com.valnedor.app.mHome.presenter.HomePresenterlmpl;
import com.valnedor.app.mHome.view.HomeView;
import com.valnedor.app.mMy.activity.MyVipActivity;
import com.valnedor.app.mMy.been.MyCouseBeen;
import com.valnedor.app.mMy.been.VipsBeen;
import com.valnedor.app.mSpecial.activity.SpecialDetailActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.ChatUtil;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.GlideImageLoader;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.TransformationUtils;
import com.valnedor.app.util.VerticalViewPager;
import com.valnedor.app.util.WXshare;
import com.valnedor.app.view.GlideRoundedCornersTransform;
import com.valnedor.app.web.WebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomeFragment extends BaseFragment implements HomeView , View.OnClickListener {


    @BindView(R.id.tablayout)
    TabLayout tab;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.running)
    RadioButton running;
    @BindView(R.id.walking)
    RadioButton walking;
    @BindView(R.id.sitting)
    RadioButton sitting;
    @BindView(R.id.standing)
    RadioButton standing;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.loopviewpager)
    VerticalViewPager loopviewpager;

    @BindView(R.id.teenage)
    TextView teenage;
    @BindView(R.id.homeadult)
    TextView homeadult;
    @BindView(R.id.aged)
    TextView aged;
    @BindView(R.id.teenageimg)
    ImageView teenageimg;
    @BindView(R.id.homeadultimg)
    ImageView homeadultimg;
    @BindView(R.id.agedimg)
    ImageView agedimg;
    @BindView(R.id.tinengimg)
    ImageView tinengimg;

    @BindView(R.id.develop)
    TextView develop;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.vision)
    TextView vision;
    @BindView(R.id.physical)
    TextView physical;
    @BindView(R.id.nutrition)
    TextView nutrition;
    @BindView(R.id.constition)
    TextView constition;
    @BindView(R.id.function)
    TextView function;
    @BindView(R.id.nail)
    TextView nail;
    @BindView(R.id.goassess)
    TextView goassess;

    @BindView(R.id.banner)
    Banner mBanner;
   @BindView(R.id.recycler)
   RecyclerView recycler;

    @BindView(R.id.squrerecycler)
    RecyclerView squrerecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.squre)
    Button squre;
    @BindView(R.id.custore)
    ImageView custore;

    @BindView(R.id.viplinear)
    LinearLayout viplinear;
    @BindView(R.id.viptext)
    TextView viptext;
    @BindView(R.id.vipopen)
    ImageView vipopen;
    @BindView(R.id.evallinear)
    RelativeLayout evallinear;
    @BindView(R.id.evalname)
    TextView evalname;
    @BindView(R.id.evaltitle)
    TextView evaltitle;
    @BindView(R.id.top)
    TextView top;
    @BindView(R.id.artrecycler)
    XRecyclerView artrecycler;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.courserecycler)
    RecyclerView courserecycler;
    @BindView(R.id.recocourse)
    ImageView recocourse;
    @BindView(R.id.recoart)
    ImageView recoart;
    @BindView(R.id.search)
    LinearLayout search;

    @BindView(R.id.scorrll)
    NestedScrollView scorrll;
    @BindView(R.id.more)
    Button more;


    /**
     * Count sent to the community-post request; it starts at 4 and the "more" button raises it by
     * 4, so each load asks for a larger first slice instead of a next page.
     */
    int page = 4;
    /**
     * Pager adapter type defined below that serves tabFragments by index and titlelist as page
     * titles; both lists must stay the same length.
     */
    PresonalPagerAdapter presonalPagerAdapter;
    /**
     * Holds three fragments, one for each tab title added in initView, in the same order as
     * titlelist.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Tab captions; their count drives both the tabs created in initView and
     * PresonalPagerAdapter.getCount.
     */
    private List<String> titlelist = new ArrayList<>();
    /**
     * Created lazily in initView so that repeated view setup reuses one presenter, whose callbacks
     * arrive in setbanner and setdoctor.
     */
    private HomePresenterlmpl homePresenterlmpl;
    /**
     * Banner records parsed in setbanner, with module-0 entries removed, so that index i here
     * matches image i shown by the banner and click positions line up.
     */
    private List<BannerBeen> bannerBeen;
    private int content=0;
    private FacmsarAdapter facmsarAdapter;
    /**
     * Backing list of the article adapter; getFacmsar clears it for page 1 and appends later
     * pages, and the item click handler reads from it.
     */
    private List<FacMsbeen.DataBean.ListBean> list=new ArrayList<>();
    /**
     * Last article page asked for; onLoadMore bumps it before the request and getFacmsar rolls it
     * back by one if that request fails.
     */
    private int facmsarpage=1;
    private MyCourseAdapter myCurricuAdapter;
    /**
     * Single player instance created in initPlayer and released in onDestroyView; the poster
     * video, MyCourseAdapter and playVideo all drive this same object.
     */
    AliPlayer aliyunVodPlayer;
    /**
     * Play credential from the last successful freeplay response, read by playVideo together with
     * videoid.
     */
    private String playauth;
    private String videoid;
    /**
     * Activity window attributes captured when a dimming popup opens; touchoutsidedismiss writes
     * alpha back to 1.0 on this same object, so it must be set before any such popup can be
     * dismissed.
     */
    private WindowManager.LayoutParams windowParams;


    /**
     * Sets up everything that doesn't depend on a per-visit reload: images, player, refresh
     * handling, an analytics call, tabs, the poster popup, and the first presenter requests.
     */
    @Override
    protected void initView() {
        // The 12dp corner radius is converted to pixels for this screen, so the four test-entry
        // images share the same rounded corners whatever the density.
        RequestOptions options = new RequestOptions().optionalTransform
                (new GlideRoundedCornersTransform(AutoSizeUtils.dp2px(getContext(), 12f), GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(this).load(R.mipmap.stadin).into(imageview);
        Glide.with(this).load(R.mipmap.jiancesz).apply(options).into(teenageimg);
        Glide.with(this).load(R.mipmap.jianceyy).apply(options).into(homeadultimg);
        Glide.with(this).load(R.mipmap.jiancetn).apply(options).into(agedimg);
        Glide.with(this).load(R.mipmap.jiancegn).apply(options).into(tinengimg);
        // Creates the player before the poster callback below can reference it, since that
        // callback and its dismiss listener call it directly.
        initPlayer();


        refreshLayout.setEnableRefresh(true);
        // A pull only posts a delayed message; the refresh work itself happens when mHandler
        // receives it and calls initData.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // what=1 is the only code mHandler reacts to; obj is not read there. With the 2000
                // ms delay, data reloads about two seconds after the pull.
                Message message=new Message();
                message.what=1;
                message.obj="data";
                mHandler.sendMessageDelayed(message,2000);
            }
        });

        // Records a visit to the home page ("首页") with the stored uid and device model; the last
        // argument is a random int from 5 to 49, since nextInt excludes the upper bound. Both
        // outcomes are ignored.
        RetrofitRequest.buryingpoint(new BurypointBeen("首页", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // These tiles are also listed in the @OnClick annotation; all of them end up in the same
        // onClick switch.
        develop.setOnClickListener(this);
        height.setOnClickListener(this);
        weight.setOnClickListener(this);
        vision.setOnClickListener(this);
        physical.setOnClickListener(this);
        nutrition.setOnClickListener(this);
        constition.setOnClickListener(this);
        function.setOnClickListener(this);
        search.setOnClickListener(this);

        // The customer-service icon opens a chat through ChatUtil rather than going through
        // onClick.
        custore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             ChatUtil.convers(getActivity());
            }
        });

// Standing is the default selection of the posture radio group; it has no case in onClick, so the
// evaluation card keeps its layout defaults until another button is chosen.
standing.setChecked(true);

        // Titles and fragments are added in matching order: information, tutorials, my
        // subscriptions.
        titlelist.add("体语资讯");
        titlelist.add("体语教程");
        titlelist.add("我的订阅");
        tabFragments.add(new LanguageFragment());
        tabFragments.add(new CourseFragment());
        tabFragments.add(new MySubFragment());
        // Setting the ripple to the plain color from R.color.a_fff gives tab presses that color as
        // feedback.
        tab.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.a_fff)));
        for (int i = 0; i < titlelist.size(); i++) {
            tab.addTab(tab.newTab().setText(titlelist.get(i)));
        }


        // Asks for a promotional poster; a popup appears only when the response carries data, so
        // an empty response shows nothing.
        RetrofitRequest.poster(new ApiDataCallBack<PosterBeen>() {
            @Override
            public void onSuccess(PosterBeen posterBeen) {
                   // getData() is the only value checked here; later code also reads its module,
                   // URL and image without further checks.
                   if(posterBeen.getData()!=null){
                     View view=   LayoutInflater.from(getActivity()).inflate(R.layout.poster,null);
                       // -2 is WRAP_CONTENT for both sizes, and focusable=true lets the popup take
                       // touches and the back key.
                       PopupWindow settingWindow = new PopupWindow(view, -2, -2, true);
                       // A background drawable is set so that outside touches can dismiss the
                       // popup; it is replaced two lines below by an empty BitmapDrawable, which
                       // serves the same purpose.
                       settingWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                       settingWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                           @Override
                           public void onDismiss() {
                               // Restores the window alpha set below, then stops the shared player
                               // so a poster video doesn't keep playing after the popup closes.
                               touchoutsidedismiss.onDismiss();
                               aliyunVodPlayer.stop();
                           }
                       });
                       settingWindow.setOutsideTouchable(true);
                       settingWindow.setBackgroundDrawable(new BitmapDrawable());
                       // Shown centered over the current window; the inflated view itself serves
                       // as the anchor token.
                       settingWindow.showAtLocation(view, Gravity.CENTER,0,0);
                       ImageView img=view.findViewById(R.id.img);
                       SurfaceView surface=view.findViewById(R.id.surface);
                       ImageView buckimg=view.findViewById(R.id.buckimg);

                       RequestOptions options=new RequestOptions();
                       options.transform(new GlideRoundedCornersTransform(24,GlideRoundedCornersTransform.CornerType.ALL));
                       Glide.with(getActivity()).load(posterBeen.getData().getImg()).apply(options).into(img);


                       // Dims the activity behind the poster to 30% opacity; touchoutsidedismiss
                       // brings it back when the popup goes away.
                       windowParams = getActivity().getWindow().getAttributes();
                       windowParams.alpha = 0.3f;
                       getActivity().getWindow().setAttributes(windowParams);
                       buckimg.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               settingWindow.dismiss();
                           }
                       });
                       // Module 5 means a video poster: the image is hidden, the surface is shown
                       // and the shared player streams the poster URL. The callback below binds
                       // output to the surface once it exists and unbinds it when it is destroyed.
                       if(posterBeen.getData().getModule()==5){
                           img.setVisibility(View.GONE);
                           surface.setVisibility(View.VISIBLE);
                           // Playback starts right after prepare; frames appear once
                           // surfaceCreated hands the holder to the player.
                           UrlSource urlSource = new UrlSource();
                           urlSource.setUri(posterBeen.getData().getUrl());
                           aliyunVodPlayer.setDataSource(urlSource);
                           aliyunVodPlayer.prepare();
                           // The surface may not exist yet when start is called, so the display is
                           // attached in surfaceCreated and cleared in surfaceDestroyed to keep
                           // the player from drawing to a dead surface.
                           surface.getHolder().addCallback(new SurfaceHolder.Callback() {
                               @Override
                               public void surfaceCreated(SurfaceHolder surfaceHolder) {
                                   aliyunVodPlayer.setDisplay(surfaceHolder);
                               }

                               @Override
                               public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                                   aliyunVodPlayer.redraw();
                               }

                               @Override
                               public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                                    aliyunVodPlayer.setDisplay(null);
                               }
                           });
                           aliyunVodPlayer.start();
                       }

                       // Routes an image-poster tap by module: 1 or 4 open the URL as a web page
                       // with the user id added, 2 opens an article detail page, 3 opens course
                       // details, and any other value does nothing.
                       img.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               //跳转web页
                               if(posterBeen.getData().getModule()==4 || posterBeen.getData().getModule()==1 ){
                                   String url = posterBeen.getData().getUrl();
                                   // Picks the separator so the query stays valid: "page" becomes
                                   // "page?userId=42", while "page?a=1" becomes
                                   // "page?a=1&userId=42".
                                   if(url.contains("?")){
                                       url=url+"&userId="+SPUtils.getInstance().getString("uid");
                                   }else{
                                       url=url+"?userId="+SPUtils.getInstance().getString("uid");
                                   }
                                   Intent intent = WebViewActivity.newIntent(getActivity(), url,3, "",0);
                                   startActivity(intent);
                               }else if(posterBeen.getData().getModule()==2){
                                   //跳转web
                                   HashMap<String, String> map = new HashMap<>();
                                   // The article page reads id, token and platform from the query
                                   // string; platform is always sent as "ios".
                                   String tk = SPUtils.getInstance().getString("sso_tk");
                                   map.put("id", ""+posterBeen.getData().getModuleId());
                                   map.put("token", tk);
                                   map.put("platform", "ios");
                                   // YiSplicing.httpParams turns the map into the query part
                                   // appended after "?".
                                   String url = "https://app.posture-hub.example/pages/communication/article-detail?" + YiSplicing.httpParams(map);
                                   Intent intent = WebViewActivity.newIntent(getActivity(), url,3, posterBeen.getData().getTiltle(),0);
                                   intent.putExtra("id",""+posterBeen.getData().getModuleId());
                                   startActivity(intent);
                               }else if(posterBeen.getData().getModule()==3){
                                   //跳转课程
                                   Intent intent1=new Intent(getActivity(), CourseDetailsActivity.class);
                                   // Course details receive the module id as a String, made by
                                   // concatenating it with "".
                                   intent1.putExtra("id",""+posterBeen.getData().getModuleId());
                                   startActivity(intent1);

                               }
                           }
                       });
                   }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        // The close icon hides the membership banner for this view only; nothing stores that
        // choice, so it reappears when the layout is rebuilt.
        vipopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viplinear.setVisibility(View.GONE);
            }
        });

        // Keeps one presenter across repeated initView calls on the same fragment instance.
        if (homePresenterlmpl == null) {
            homePresenterlmpl = new HomePresenterlmpl(this);
        }
        // Both requests report back through setbanner and setdoctor; their order of return is not
        // fixed.
        homePresenterlmpl.getbanner(getActivity());
        homePresenterlmpl.getdoctor(getActivity());
    }
    /**
     * The player needs the activity context, so this runs from initView once the fragment is
     * attached.
     */
    private void initPlayer() {
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getActivity());
    }

    /**
     * Stops and releases the shared player before the view goes, so playback and native resources
     * don't outlive the screen; the null check covers a view destroyed before initPlayer ran.
     */
    @Override
    public void onDestroyView() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
        }
        super.onDestroyView();
    }
    /**
     * Reloads every network-driven section. It is called on first load, after pull-to-refresh,
     * after a successful comment and when the fragment is shown again, so it rebuilds adapters and
     * listeners each time rather than adding to them.
     */
    @Override
    public void initData() {
        // vip==0 shows a buy-membership prompt that opens MyVipActivity; any other value shows a
        // reminder that opens MainActivity on page 2. The listener is replaced on every call, so
        // only the latest state is acted on.
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                if(vipsBeen.getData().getVip()==0){
                    viptext.setText("体姿测评建议每月进行一次，买会员更划算!");
                    viptext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent =new Intent(getActivity(), MyVipActivity.class);
                            startActivity(intent);
                        }
                    });

                }else {
                    // Same page index 2 as the evaluation card in onClick, so both lead to the
                    // same main tab.
                    viptext.setText("体姿测评很重要，体语建议您每月进行一次。");
                    viptext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent =new Intent(getActivity(), MainActivity.class);
                            intent.putExtra("page",2);
                            startActivity(intent);
                        }
                    });

                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
       // Opens the screen for writing a new community post.
       squre.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Intent intent=new Intent(getActivity(), PutSquareActivity.class);
               startActivity(intent);
           }
       });
     // Resetting to 1 makes the request below clear the article list, so a refresh starts from the
     // first page.
     facmsarpage=1;
     // The request may finish before the adapter below is created; in that case
     // notifyDataSetChanged in its callback uses the adapter left from an earlier initData call.
     getFacmsar(1);
     // Reloads community posts using the current page count, which "more" may already have raised,
     // so a refresh keeps the expanded list length.
     initdatas(page);

  //推荐文章
        artrecycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
      // Adapter and list are shared: getFacmsar mutates list and notifies this adapter, which is
      // then wrapped so it can report item clicks.
      facmsarAdapter = new FacmsarAdapter(getActivity(), list);
        RecyclerAdapterWithHF recyclerAdapterWithHF=new RecyclerAdapterWithHF(facmsarAdapter);
        artrecycler.setAdapter(recyclerAdapterWithHF);
        // Builds the article-detail web address from the tapped item; the optional entries are
        // only added when non-empty, while author and platform are always sent.
        recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                //跳转详情
                HashMap<String, String> map = new HashMap<>();
                // An empty token is left out of the query, so logged-out users still open the page
                // without a token.
                String tk =SPUtils.getInstance().getString("sso_tk");
                // The position reported by the wrapped adapter is one ahead of the list index, so
                // position 1 maps to list element 0; all reads in this handler use the same shift.
                if (!TextUtils.isEmpty(""+list.get(position-1).getModelId())){
                    map.put("id", ""+list.get(position-1).getId());
                }
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))){
                    map.put("userId", SPUtils.getInstance().getString("uid"));
                }

                if (!TextUtils.isEmpty(tk)){
                    map.put("token", tk);
                }
                // author is put into the map as returned by the item; with no author the map holds
                // a null value.
                map.put("author",list.get(position-1).getAuthor());
                map.put("platform", "ios");
                // Same detail page as the poster's module-2 route, opened with the article title
                // and extra id and description extras.
                String url = "https://app.posture-hub.example/pages/communication/article-detail?" + YiSplicing.httpParams(map);
                Intent intent1 = WebViewActivity.newIntent(getActivity(), url, 3, list.get(position-1).getTitle(),0);
                intent1.putExtra("id",""+list.get(position-1).getId());
                intent1.putExtra("descri",""+list.get(position-1).getDescription());
                startActivity(intent1);
            }
        });



        // 禁下拉刷新
        artrecycler.setPullRefreshEnabled(false);
//设置获取数据监听
        artrecycler.setLoadingListener(new XRecyclerView.LoadingListener(){
            // Empty because pull-to-refresh on this list is disabled above; refreshing goes
            // through the outer SmartRefreshLayout.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                  //加载更多
                facmsarpage++;
                // The list is told that loading is complete right after the request is sent, not
                // when it returns, so the footer clears at once and new rows appear later through
                // notifyDataSetChanged.
                getFacmsar(facmsarpage);
                artrecycler.refreshComplete();
            }
        });

        //     课程推荐
        RetrofitRequest.homecourse("tizicourse", new ApiDataCallBack<MyCouseBeen>() {
            // The layout manager and adapter are set only when the course request succeeds, so on
            // failure the course row stays empty.
            @Override
            public void onSuccess(MyCouseBeen myCouseBeen) {
                // A one-row horizontal grid lays the courses out as a single scrolling strip.
                courserecycler.setLayoutManager(new GridLayoutManager(getActivity(),1, GridLayoutManager.HORIZONTAL,false));
                List<MyCouseBeen.DataBean.ListBean> list =myCouseBeen.getData().getList();
                // The adapter gets the shared player so it can drive previews inside the list
                // itself.
                myCurricuAdapter = new MyCourseAdapter(getActivity(), list,aliyunVodPlayer);
                RecyclerAdapterWithHF recyclerAdapterWithHF2=new RecyclerAdapterWithHF(myCurricuAdapter);
                courserecycler.setAdapter(recyclerAdapterWithHF2);

                //长按播放
                myCurricuAdapter.setOnItemLongClickListener(new MyCourseAdapter.Listener(){
                    @Override
                    public void setOnLongClick(View v, int postion) {
                        // Long press plays a free preview in three steps: fetch course details,
                        // take the id of its first video, then ask freeplay for credentials and
                        // play them through playVideo.
                        RetrofitRequest.coursedetails(list.get(postion).getId(), new ApiDataCallBack<CourseDetailsBeen>() {
                            @Override
                            public void onSuccess(CourseDetailsBeen courseDetailsBeen) {
                                // Only the first entry of the video list is used; the response is
                                // expected to hold at least one video.
                                RetrofitRequest.freeplay(courseDetailsBeen.getData().getVideoList().get(0).getId(), new ApiDataCallBack<FreePlayBeen>() {
                                    @Override
                                    public void onSuccess(FreePlayBeen freePlayBeen) {
                                        // Code 0 means credentials came back; any other code shows
                                        // the server's message instead.
                                        if(freePlayBeen.getCode()==0){
                                            //播放
                                            videoid=freePlayBeen.getData().getVideoId();
                                            // Both fields must be set before playVideo reads them
                                            // to build the VidAuth source.
                                            playauth=freePlayBeen.getData().getPlayAuth();
                                            playVideo();
                                        }else {
                                            Toast.makeText(getActivity(),freePlayBeen.getMsg(),Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });


                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                });


                // A plain tap opens course details, passing the id and the fixed "tizicourse"
                // category used by the request above.
                recyclerAdapterWithHF2.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        Intent intent=new Intent(getActivity(), CourseDetails1Activity.class);
                        intent.putExtra("id",list.get(position).getId());
                        intent.putExtra("category","tizicourse");
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(String code, String errorMsg) {

                    }
        });

    }

    /**
     * Switches the shared player to the credentials in videoid and playauth: reload, then set the
     * VidAuth source, prepare and start, and redraw so the current surface shows the new frames.
     */
    private void playVideo() {
        aliyunVodPlayer.reload();
        VidAuth vidAuth = new VidAuth();
        vidAuth.setPlayAuth(playauth);
        vidAuth.setVid(videoid);
        aliyunVodPlayer.setDataSource(vidAuth);
        aliyunVodPlayer.prepare();
        aliyunVodPlayer.start();
        aliyunVodPlayer.redraw();
    }

    /**
     * The parameter hides the field of the same name, so the callbacks see the page this request
     * was made for, while the rollback writes to the field explicitly.
     */
    private void getFacmsar(int facmsarpage) {
        RetrofitRequest.facmsars(facmsarpage, new ApiDataCallBack<FacMsbeen>() {
            @Override
            public void onSuccess(FacMsbeen facMsbeen) {
                 // Page 1 replaces the list and any later page appends, so a refresh doesn't show
                 // duplicate articles.
                 if (facmsarpage == 1) {
                     list.clear();
                 }
                 list.addAll(facMsbeen.getData().getList());
                facmsarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String errorMsg) {
                // Undoes the bump made in onLoadMore so the next scroll asks for the same page
                // again. For example, a failed page 3 sets the counter back to 2, and page 1 is
                // never rolled back below 1.
                if (facmsarpage > 1) {
                    HomeFragment.this.facmsarpage = facmsarpage - 1;
                }
            }
        });
    }


    /**
     * Loads the first page posts and builds a new adapter with all its listeners on each call, so
     * "more" and refresh replace the list instead of appending to it.
     */
    private void initdatas(int page) {

        RetrofitRequest.Square(page, new ApiDataCallBack<SquareBeen>() {
            @Override
            public void onSuccess(SquareBeen squareBeen) {
                // This code makes the app show "please log in again" and clear stored user data
                // instead of showing posts.
                if (squareBeen.getCode()==100005002){
                    Toast.makeText(getContext(),"请重新登录",Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                }else {
                          if(squareBeen.getData()!=null){
                              final List<SquareBeen.DataBean.ListBean> list =squareBeen.getData().getList();
                              // Hides "more" once the server total fits in the requested count.
                              // With total 10, counts 4 and 8 keep the button, while 12 hides it.
                              if(squareBeen.getData().getTotal()<=page){
                                  more.setVisibility(View.GONE);
                                  // 列表已加载完毕
                              }
                              // Ends the pull-to-refresh animation started from the refresh
                              // listener; this only runs on a successful response with data.
                              refreshLayout.closeHeaderOrFooter();
                              squrerecycler.setLayoutManager(new LinearLayoutManager(getActivity(),1,false));
                              // The list is final and captured by every listener below, so their
                              // position arguments index this same response.
                              final SqureAdapter squreAdapter=new SqureAdapter(getActivity(), list);
                              RecyclerAdapterWithHF recyclerAdapterWithHF=new RecyclerAdapterWithHF(squreAdapter);
                              squrerecycler.setAdapter(recyclerAdapterWithHF);
                              // Updates the post locally before or after telling the server:
                              // ispost 0 likes the post (status 1, count 5 becomes 6), any other
                              // value unlikes it (status 0, count 6 becomes 5). The screen shows
                              // the change whether or not the server call succeeds.
                              squreAdapter.setOnGiveClickListener(new SqureAdapter.OnGiveClickListener() {
                                  @Override
                                  public void onGiveItemClick(int postion, int ispost,View view) {
                                        if (ispost==0){
                                            list.get(postion).setLikeStatus(1);
                                            list.get(postion).setLikeCount(list.get(postion).getLikeCount()+1);
                                            //点赞
                                            topicvote(list.get(postion).getId(),ispost);

                                            recyclerAdapterWithHF.notifyDataSetChanged();

                                        }else {
                                            topicvote(list.get(postion).getId(),ispost);
                                            list.get(postion).setLikeStatus(0);
                                            list.get(postion).setLikeCount(list.get(postion).getLikeCount()-1);
                                            recyclerAdapterWithHF.notifyDataSetChanged();

                                        }
                                  }
                              });
                              // Sharing needs a stored token; without one the login screen opens
                              // instead of the share sheet.
                              squreAdapter.setOnShareClickListener(new SqureAdapter.OnShareClickListener() {
                                  @Override
                                  public void onShareItemClick(int postion) {
                                      if(TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                                          Intent intent=new Intent(getActivity(), LoginActivity.class);
                                          startActivity(intent);
                                      }else {
                                          //分享
                                          windowParams = getActivity().getWindow().getAttributes();
                                          // Dims the activity to 30% opacity while the share sheet
                                          // is open; touchoutsidedismiss restores full opacity on
                                          // dismiss.
                                          windowParams.alpha = 0.3f;
                                          getActivity().getWindow().setAttributes(windowParams);
                                          // -1 and -2 make the sheet full width and wrap height,
                                          // shown at the bottom of the window.
                                          View view =LayoutInflater.from(getActivity()).inflate(R.layout.sharepup,null);
                                          final PopupWindow settingWindow = new PopupWindow(view,-1, -2, true);
                                          settingWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                                          settingWindow.setOnDismissListener(touchoutsidedismiss);
                                          settingWindow.setOutsideTouchable(true);
                                          settingWindow.setBackgroundDrawable(new BitmapDrawable());
                                          settingWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
                                          ImageView weixin=view.findViewById(R.id.weixin);
                                          ImageView pyq = view.findViewById(R.id.pyq);

                                          //分享
                                          UMWeb web = new UMWeb("http://app.posture-hub.example/pages/Bbs/BbsInfoDetails?id="+list.get(postion).getId()+"&userId="+SPUtils.getInstance().getString("uid"));
                                          // The shared link carries the post id and the user id;
                                          // the title is fixed and the description is the post
                                          // title.
                                          web.setTitle("体语社区");//标题
                                          web.setDescription(list.get(postion).getTitle());//描述
                                          // The same link and texts are sent to the server as a
                                          // share record; setShareChannel is filled in by
                                          // whichever button is tapped before upload.
                                          final UserShareBeen userShareBeen=new UserShareBeen();
                                          userShareBeen.setHref("http://app.posture-hub.example/pages/Bbs/BbsInfoDetails?id="+list.get(postion).getId()+"&userId="+SPUtils.getInstance().getString("uid"));
                                          userShareBeen.setModule(14);
                                          userShareBeen.setShareContent(list.get(postion).getTitle());
                                          userShareBeen.setShareTitle("体语社区");
                                          userShareBeen.setShareType(0);
                                          userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                                          // Shares to WEIXIN friends through the share library,
                                          // then records the share; the sheet only closes when
                                          // that record upload succeeds.
                                          weixin.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View view) {
                                                  new ShareAction(getActivity())
                                                          .setPlatform(SHARE_MEDIA.WEIXIN)
                                                          .withMedia(web)
                                                          .setCallback(WXshare.shareListener)
                                                          .share();
                                                  userShareBeen.setShareChannel("微信好友");
                                                  RetrofitRequest.usersharingrecord(userShareBeen,new ApiDataCallBack<DoctorPayBeen>() {
                                                      @Override
                                                      public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                                          //上传成功回调
                                                          settingWindow.dismiss();
                                                      }

                                                      @Override
                                                      public void onError(String code, String errorMsg) {

                                                      }
                                                  });
                                              }
                                          });
                                          // Same flow as the button above, but for WEIXIN_CIRCLE
                                          // and with a different channel label in the record.
                                          pyq.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View view) {
                                                  new ShareAction(getActivity())
                                                          .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                                          .withMedia(web)
                                                          .setCallback(WXshare.shareListener)
                                                          .share();
                                                  userShareBeen.setShareChannel("微信朋友圈");
                                                  RetrofitRequest.usersharingrecord(userShareBeen,new ApiDataCallBack<DoctorPayBeen>() {
                                                      @Override
                                                      public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                                          //上传成功回调
                                                          settingWindow.dismiss();
                                                      }

                                                      @Override
                                                      public void onError(String code, String errorMsg) {

                                                      }
                                                  });
                                              }
                                          });
                                      }
                                  }
                              });

                              // Opens a full-screen image viewer on the tapped image of the post.
                              squreAdapter.setOnimgClickListener(new SqureAdapter.OnimgClickListener() {
                                  @Override
                                  public void onimgItemClick(int postion, int imgpostion) {
                                      // The popup height is the full display height in pixels, so
                                      // the viewer covers the screen.
                                      int height = getResources().getDisplayMetrics().heightPixels;
                                      View view = LayoutInflater.from(getActivity()).inflate(R.layout.photosquare, null);
                                      PopupWindow popupWindow = new PopupWindow(view, -1, height, true);
                                      popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                                      popupWindow.setOutsideTouchable(true);
                                      popupWindow.setBackgroundDrawable(new BitmapDrawable());
                                      popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                                      ViewPager ivPhoto = view.findViewById(R.id.iv_photo);
                                      // The post stores its image URLs as one comma-separated
                                      // string, for example "a.jpg,b.jpg" gives two pages; split
                                      // always yields at least one element, so the viewer's modulo
                                      // never divides by zero.
                                      List<String> imglist= Arrays.asList(list.get(postion).getImgs().split(","));

                                      PhotoAdapter mAdapter = new PhotoAdapter(imglist, popupWindow);
                                      ivPhoto.setAdapter(mAdapter);
                                      // Starts the pager on the tapped image; since PhotoAdapter
                                      // wraps positions by the image count, index 1 of three
                                      // images shows the second one.
                                      ivPhoto.setCurrentItem(imgpostion);
                                  }
                              });

                              // Posting a comment needs a token and a non-empty message; otherwise
                              // the user is sent to login or shown a prompt.
                              squreAdapter.setOnsendClickListener(new SqureAdapter.OnsendClickListener() {
                                  @Override
                                  public void onsendItemClick(int postion,String msg) {
                                      if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                                          Intent intent=new Intent(getActivity(), LoginActivity.class);
                                          startActivity(intent);
                                      }else {
                                          if (msg.equals("")){
                                              Toast.makeText(getActivity(),"请输入您的评论",Toast.LENGTH_SHORT).show();
                                          }else {
                                              // Sends the post id, the stored uid, the post
                                              // author's id parsed as a long, and the text; the
                                              // trailing 0L is passed as is.
                                              RetrofitRequest.postcomment(""+list.get(postion).getId(),SPUtils.getInstance().getString("uid"),Long.valueOf(list.get(postion).getUserId()),msg,0L, new ApiDataCallBack<PostCommentBeen>() {
                                                  @Override
                                                  public void onSuccess(PostCommentBeen postCommentBeen) {
                                                      // Same re-login code as the other requests: clear
                                                      // user data and prompt.
                                                      if(postCommentBeen.getCode()==100005002){
                                                          Toast.makeText(getActivity(),"请重新登录",Toast.LENGTH_SHORT).show();
                                                          DataHelper.clearUserInfo();
                                                      }else {
                                                          // Only an exact "success" message reloads the whole
                                                          // screen through initData and confirms the comment;
                                                          // other messages are ignored.
                                                          if (postCommentBeen.getMsg().equals("success")){
                                                              initData();
                                                              Toast.makeText(getActivity(),"评论成功",Toast.LENGTH_SHORT).show();
                                                          }
                                                      }

                                                  }

                                                  @Override
                                                  public void onError(String code, String errorMsg) {

                                                  }
                                              });
                                          }
                                      }

                                  }
                              });
                              // Tapping a row opens post details with the post id as a String
                              // extra.
                              recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                                  @Override
                                  public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                                      Intent intent=new Intent(getActivity(), SquareDetailsActivity.class);
                                      intent.putExtra("topicId",""+list.get(position).getId());
                                      startActivity(intent);
                                  }
                              });
                          }
                }

            }
            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    /**
     * Hands the superclass a fresh Bundle, so whatever it saves never reaches outState and the
     * fragment's saved state stays empty.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    public void setbanner(String data) {
               // The presenter delivers a JSON array that is parsed into BannerBeen records.
               bannerBeen = new Gson().fromJson(data, new TypeToken<List<BannerBeen>>() {}.getType());
        final List<String>list=new ArrayList<>();
        // Entries with module 0 are dropped, and only the rest contribute images. The index is
        // stepped back after each removal so the next entry isn't skipped: for modules [1, 0, 2],
        // index 1 is removed and index 1 is checked again, now holding module 2.
        for(int i=0;i<bannerBeen.size();i++){
            if(bannerBeen.get(i).getModule()!=0){
                list.add(bannerBeen.get(i).getImg());
            }else{
                bannerBeen.remove(i--);
            }
        }
        // Images load through Glide via GlideImageLoader and rotate every 5000 ms.
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(list);
        mBanner.setDelayTime(5000);
        mBanner.setIndicatorGravity(6);
        // Routes a banner tap by the module of the same index in bannerBeen, which works only
        // because the filtering above kept images and records aligned.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Module 1 opens a web page, 2 course details, 3 a special-topic page and 4 a
                // video player; any other value does nothing.
                switch (bannerBeen.get(position).getModule()) {
                    case 1:
                        //跳转web页
                        HashMap<String, String> map = new HashMap<>();
                        String tk = SPUtils.getInstance().getString("sso_tk");
                        map.put("userId", SPUtils.getInstance().getString("uid"));
                        map.put("token", tk);
                        map.put("platform", "ios");
                        // The page address is the site host plus the record's payload, followed by
                        // "&" and the user id, token and platform parameters.
                        String url = "https://app.posture-hub.example" + bannerBeen.get(position).getPayload() + "&" + YiSplicing.httpParams(map);
                        Intent intent = WebViewActivity.newIntent(getActivity(), url, 3, "",0);
                        intent.putExtra("id", "" + bannerBeen.get(position).getModuleId());
                        startActivity(intent);
                        break;
                    case 2:
                        //跳转到课程详情
                        Intent intent2 = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent2.putExtra("id", bannerBeen.get(position).getModuleId());
                        startActivity(intent2);
                        break;
                    // The special-topic screen receives type, id, the banner image as its top
                    // background and the remark as its title.
                    case 3:
                        //跳转专题详情
                        Intent intent3 = new Intent(getActivity(), SpecialDetailActivity.class);
                        intent3.putExtra("type",bannerBeen.get(position).getType());
                        intent3.putExtra("id", bannerBeen.get(position).getModuleId());
                        intent3.putExtra("topbg",bannerBeen.get(position).getImg());
                        intent3.putExtra("title",bannerBeen.get(position).getRemark());
                        startActivity(intent3);
                        break;
                    // The video screen receives the module id under the "vid" key.
                    case 4:
                        //跳转视频
                        Intent intent4 = new Intent(getActivity(), VideoPlayActivity.class);
                        intent4.putExtra("vid", bannerBeen.get(position).getModuleId());
                        startActivity(intent4);
                        break;
                }
            }
        });
        mBanner.start();
    }

    /**
     * Parses the doctor JSON and shows it in a horizontal list, orientation 0 being
     * RecyclerView.HORIZONTAL.
     */
    @Override
    public void setdoctor(String data) {

        DoctorBeen doctorBeen=new Gson().fromJson(data,DoctorBeen.class);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        final List<DoctorBeen.ListBean> list=doctorBeen.getList();
        DoctorAdapter doctorAdapter = new DoctorAdapter(getActivity(),list);
        recycler.setAdapter(doctorAdapter);
        // The adapter reports whether the tap was on its "see all" element: true opens the full
        // doctor list, false opens the details of the doctor at that position.
        doctorAdapter.setOnPlayClickListener(new DoctorAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(int postion, boolean ispost) {
                if(ispost){
                    Intent intent =new Intent(getContext(),DoctorListActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent =new Intent(getContext(),DoctorDetailsActivity.class);
                    intent.putExtra("id",""+list.get(postion).getId());
                    startActivity(intent);
                }
            }
        });

    }




    /**
     * FragmentPagerAdapter keeps each fragment once created, so tabFragments always returns the
     * same instances by position.
     */
    class PresonalPagerAdapter extends FragmentPagerAdapter {
        public PresonalPagerAdapter(FragmentManager p) {
            super(p);

        }
        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }

        @Override
        public int getCount() {
            return titlelist.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titlelist.get(position);
        }
    }
    @Override
    protected int setContentView() {
        return R.layout.fragment_home;
    }


    /**
     * Clips a view to a rounded rectangle of the given pixel radius by giving it an outline
     * provider. It returns without change below Lollipop, for a null view, or for a radius of 0 or
     * less.
     */
    public void setClipViewCornerRadius(View clipView, final int radius) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        } else {
            if (clipView == null) {
                return;
            }
            if (radius <= 0) {
                return;
            }
        }
        // The outline is computed from the view's current size each time it is needed, so the
        // rounding follows later layout changes.
        clipView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        clipView.setClipToOutline(true);
    }

    @Override
    @OnClick({R.id.top, R.id.physical, R.id.nutrition, R.id.nail, R.id.more, R.id.function, R.id.constition, R.id.vision, R.id.height, R.id.search, R.id.weight, R.id.aged, R.id.homeadult, R.id.tineng, R.id.teenage, R.id.running, R.id.walking, R.id.sitting, R.id.evallinear, R.id.develop, R.id.recocourse, R.id.recoart})
    public void onClick(View view) {
        // The eval card and the teenage entry check for a token first; most other cases simply
        // open the matching test screen.
        switch (view.getId()) {
            case R.id.evallinear:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                    Intent intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("page",2);
                    startActivity(intent);
                }
                break;
            // top is bound but has no action.
            case R.id.top:
                break;
            case R.id.recocourse:
                Intent intent = new Intent(getActivity(), HomeCourseActivity.class);
                startActivity(intent);
                break;
            case R.id.recoart:
                Intent intent1 = new Intent(getActivity(), RecomArtActivity.class);
                startActivity(intent1);
                break;
            // Raises the requested count by 4 and reloads, so the list grows 4, 8, 12 and so on;
            // initdatas hides this button once the total is reached.
            case R.id.more:
                page=page+4;
                initdatas(page);
                break;
            case R.id.search:
                Intent intent7 = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent7);
                break;
            // The three radio cases swap the card background, name and slogan; the selected mode
            // is not stored anywhere else.
            case R.id.running:
                evallinear.setBackgroundResource(R.mipmap.running);
                evalname.setText("走姿测评");
                evaltitle.setText("新生活方式从体姿开始。");
                break;
            case R.id.walking:
                evallinear.setBackgroundResource(R.mipmap.walking);
                evalname.setText("跑姿测评");
                evaltitle.setText("跑出韵律、跑出健康、跑向未来！");
                break;
            case R.id.sitting:
                evallinear.setBackgroundResource(R.mipmap.sitting);
                evalname.setText("坐姿测评");
                evaltitle.setText("体姿是健康的外在表现。");
                break;
            case R.id.develop:
                startActivity(new Intent(getActivity(), DevelopActivity.class));
                break;
            case R.id.height:
                //跳转到身高测评
                startActivity(new Intent(getActivity(), HeightActivity.class));
                break;
            case R.id.weight:
                //跳转到体重测评
                startActivity(new Intent(getActivity(), WeightActivity.class));
                break;
            case R.id.function:
                //跳转到功能测试
                startActivity(new Intent(getActivity(), FunctionActivity.class));
                break;
            case R.id.constition:
                //跳转到体姿测试
                startActivity(new Intent(getActivity(), ConstitionActivity.class));
                break;
            case R.id.vision:
                //跳转到视力测试
                startActivity(new Intent(getActivity(), VisionActivity.class));
                break;
            case R.id.physical:
                //跳转到体能测试
                startActivity(new Intent(getActivity(), PhysicalActivity.class));
                break;
            case R.id.nutrition:
                //跳转营养评测
                startActivity(new Intent(getActivity(), NutritionActivity.class));
                break;
            // The tineng entry opens the same physical test screen as the physical tile.
            case R.id.tineng:
                //跳转到体能测试

                startActivity(new Intent(getActivity(), PhysicalActivity.class));
                break;
            // The teenage entry needs a token; logged-out users go to login first.
            case R.id.teenage:

                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))){
                    Intent intent2=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent2);
                }else {
                    startActivity(new Intent(getActivity(), DevelopActivity.class));
                }

                break;
            case R.id.homeadult:
                //跳转营养评测

                startActivity(new Intent(getActivity(), NutritionActivity.class));

                break;
            case R.id.aged:
                //跳转体姿评测

                startActivity(new Intent(getActivity(), ConstitionActivity.class));

                break;
            case R.id.nail:
                //跳转指甲健康
                startActivity(new Intent(getActivity(), NailActivity.class));
                break;
        }
    }


    /**
     * Runs on the main thread, so initData called from a delayed message may touch views safely.
     * Only what=1 triggers a reload; both paths return false.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                       initData();
                    break;
                default:
                    return false;
            }
            return false;
        }
    });
    //帖子点赞
    private void topicvote(int id,int ietype) {
        // Sends the like or unlike for a post; the local list has already been updated by the
        // caller, so only the re-login code is acted on here.
        RetrofitRequest.Topicvote(id,ietype, new ApiDataCallBack<SquareBeen>() {
            @Override
            public void onSuccess(SquareBeen squareBeens) {
                if(squareBeens.getCode()==100005002){
                    //登录已过期
                    Toast.makeText(getContext(),"请重新登录",Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                }else {
                    // This branch reads the response code without using it.
                    squareBeens.getCode();
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

    }


    /**
     * Shared dismiss handler for the dimming popups: it puts the captured window attributes back
     * to full opacity. windowParams must already be set, which the poster and share flows do
     * before showing their popups.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            windowParams.alpha = 1.0f;
            getActivity().getWindow().setAttributes(windowParams);
        }
    };
    /**
     * Pager for the image viewer that wraps around: positions are taken modulo the image count,
     * and tapping any image closes the popup it was given.
     */
    class PhotoAdapter extends PagerAdapter {

        private List<String> list;
        private PopupWindow settingWindow;

        public PhotoAdapter(List<String> imglist, PopupWindow settingWindow) {
            this.list = imglist;
            this.settingWindow = settingWindow;
        }

        /**
         * Each page is a new ImageView loaded through Glide into TransformationUtils' target,
         * which takes care of sizing. With three images, position 4 shows image 4 % 3 = 1.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ImageView imageView = new ImageView(getActivity());
            Glide.with(getActivity())
                    .load(list.get(position % list.size()))
                    .into(new TransformationUtils(imageView).getView());
            container.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    settingWindow.dismiss();
                }
            });
            return imageView;
        }

        /**
         * Removes the page view added in instantiateItem, so wrapped pages don't pile up in the
         * container.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * A near-endless count lets the user keep swiping in either direction, with the modulo in
         * instantiateItem turning any position back into a real image.
         */
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Called when fragments are switched by show/hide rather than replaced.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming visible again reloads every section through initData.
        if (!hidden) {
            //刷新数据
            initData();

        }
    }
}
