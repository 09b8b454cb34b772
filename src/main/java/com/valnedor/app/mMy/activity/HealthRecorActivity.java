/*
 * Lists a user's health test records under a strip of category tabs, and sends tapped records to
 * payment, a wait message or a report screen. The selected tab has no field of its own. Its
 * visible underline view marks it, and notifydata reads those underlines to repeat the matching
 * request after a sort change, a confirmed date, a deletion or onResume. timeseq and datas hold
 * the sort order and date filter that every list request sends. Each response builds a new
 * HealthRecorAdapter wrapped in RecyclerAdapterWithHF. initdatas has to succeed before any tab
 * other than all can load, because the category flags start false and only its callback sets them.
 */
package com.valnedor.app.mMy.activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.FacMsbeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.adapter.HealthRecorAdapter;
import com.valnedor.app.mMy.been.HealthBeen;
import com.valnedor.app.mMy.been.HealthrecoBeen;
import com.valnedor.app.mTest.activity.BodyReportActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.AppContract;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.PickerUtils;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.web.WebViewActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Health record screen. It tints each module that already has records, then opens the module named
 * by the "module" intent extra. It also offers time-order and date filters plus share entries.
 * Each loader method runs only when its flag field is true, calls init(), marks its own tab in
 * red_give, and then fills the shared RecyclerView with that category's records. Each tab has a
 * flag, an icon, a label and an underline view, plus its own request; its results replace whatever
 * the shared recyclerview showed before. Delete and pay actions go through the two dialogs
 * (detailedialog, dialogs) and are keyed by payModule.
 */
public class HealthRecorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The all tab's label, icon, container and underline. init() resets this group on every call
     * without checking any flag. allview being visible is the first case notifydata tests when it
     * decides which request to repeat.
     */
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.allimg)
    ImageView allimg;
    @BindView(R.id.alllin)
    LinearLayout alllin;
    @BindView(R.id.allview)
    View allview;
    /**
     * Label of the tab gated by j. Its icon is nutritionimgs, its container is clinlin and its
     * underline is clinicalview. initdatas turns it blue for module 11 and clins() turns it red
     * when the tab is chosen.
     */
    @BindView(R.id.clin)
    TextView clin;
    /**
     * Underline of the j tab. When it is visible, notifydata repeats cmsconsult with variant 1.
     * nutritions() also hides it explicitly.
     */
    @BindView(R.id.clinicalview)
    View clinicalview;
    /**
     * Container whose tap runs clins() for the j tab. The nutrition container further down belongs
     * to the j1 tab instead.
     */
    @BindView(R.id.clinlin)
    LinearLayout clinlin;
    /**
     * Container of the k1 tab, whose icon, label and underline are coustitutimgs, coustitutenhan
     * and coustitutenhanview. A tap runs coustitutshan().
     */
    @BindView(R.id.couhanlin)
    LinearLayout couhanlin;
    /**
     * Container of the k tab. coustitutimg, coustitutass and coustitutview complete it, and a tap
     * runs coustituts().
     */
    @BindView(R.id.coustitut)
    LinearLayout coustitut;
    @BindView(R.id.coustitutass)
    TextView coustitutass;
    @BindView(R.id.coustitutenhan)
    TextView coustitutenhan;
    /**
     * Underline of the k1 tab. Its visibility alone tells notifydata to repeat the
     * healthquestionnaire request with variant 1.
     */
    @BindView(R.id.coustitutenhanview)
    View coustitutenhanview;
    @BindView(R.id.coustitutimg)
    ImageView coustitutimg;
    @BindView(R.id.coustitutimgs)
    ImageView coustitutimgs;
    @BindView(R.id.coustitutview)
    View coustitutview;
    /**
     * Label of the l1 tab. That tab reuses the functionblue and functionred images of the l tab,
     * but on its own icon view functionimgs, with enhanview as underline and enhanlin as
     * container.
     */
    @BindView(R.id.enhan)
    TextView enhan;
    @BindView(R.id.enhanlin)
    LinearLayout enhanlin;
    @BindView(R.id.enhanview)
    View enhanview;
    /**
     * Container of the l tab, together with functionimg, functionname and functionview. A tap runs
     * functions().
     */
    @BindView(R.id.function)
    LinearLayout function;
    @BindView(R.id.functionimg)
    ImageView functionimg;
    @BindView(R.id.functionimgs)
    ImageView functionimgs;
    @BindView(R.id.functionname)
    TextView functionname;
    @BindView(R.id.functionview)
    View functionview;
    @BindView(R.id.growth)
    LinearLayout growth;
    @BindView(R.id.growthimg)
    ImageView growthimg;
    @BindView(R.id.growthname)
    TextView growthname;
    @BindView(R.id.growthview)
    View growthview;
    @BindView(R.id.height)
    LinearLayout height;
    @BindView(R.id.heightimg)
    ImageView heightimg;
    @BindView(R.id.heightname)
    TextView heightname;
    @BindView(R.id.heightview)
    View heightview;
    private String id;
    @BindView(R.id.nailimg)
    ImageView nailimg;
    @BindView(R.id.naillin)
    LinearLayout naillin;
    @BindView(R.id.nailname)
    TextView nailname;
    @BindView(R.id.nailview)
    View nailview;
    /**
     * Container of the j1 tab. The icon names cross over here: nutritionimg belongs to j1 while
     * nutritionimgs belongs to the j tab. Both show the nutritionblue and nutritionred images.
     */
    @BindView(R.id.nutrition)
    LinearLayout nutrition;
    @BindView(R.id.nutritionimg)
    ImageView nutritionimg;
    @BindView(R.id.nutritionimgs)
    ImageView nutritionimgs;
    @BindView(R.id.nutritionname)
    TextView nutritionname;
    @BindView(R.id.nutritionview)
    View nutritionview;
    private String peopleid;
    /**
     * Container of the o1 tab. physical, the next container, belongs to the o tab. Both tabs show
     * physicalblue and physicalred, on separate icon views: physicalimgs for o1 and physicalimg
     * for o.
     */
    @BindView(R.id.phylin)
    LinearLayout phylin;
    @BindView(R.id.physical)
    LinearLayout physical;
    @BindView(R.id.physicalass)
    TextView physicalass;
    @BindView(R.id.physicalenh)
    TextView physicalenh;
    @BindView(R.id.physicalenhview)
    View physicalenhview;
    @BindView(R.id.physicalimg)
    ImageView physicalimg;
    @BindView(R.id.physicalimgs)
    ImageView physicalimgs;
    @BindView(R.id.physicalview)
    View physicalview;
    @BindView(R.id.posture)
    LinearLayout posture;
    @BindView(R.id.postureimg)
    ImageView postureimg;
    @BindView(R.id.posturename)
    TextView posturename;
    @BindView(R.id.postureview)
    View postureview;
    private int qwe;
    @BindView(R.id.running)
    LinearLayout running;
    @BindView(R.id.runningimg)
    ImageView runningimg;
    @BindView(R.id.runningname)
    TextView runningname;
    @BindView(R.id.runningview)
    View runningview;
    @BindView(R.id.selecttime)
    LinearLayout selecttime;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.sitting)
    LinearLayout sitting;
    @BindView(R.id.sittingimg)
    ImageView sittingimg;
    @BindView(R.id.sittingname)
    TextView sittingname;
    @BindView(R.id.sittingview)
    View sittingview;
    /**
     * Container of the m tab. A tap runs themitics(), which lists module 17's records through the
     * three-argument healthRecords.
     */
    @BindView(R.id.themitic)
    LinearLayout themitic;
    @BindView(R.id.themiticimg)
    ImageView themiticimg;
    @BindView(R.id.themiticname)
    TextView themiticname;
    @BindView(R.id.themiticview)
    View themiticview;
    /**
     * Container whose tap flips the sort order through timecheck. The time label then shows which
     * order is active.
     */
    @BindView(R.id.timesequ)
    LinearLayout timesequ;
    @BindView(R.id.vision)
    LinearLayout vision;
    @BindView(R.id.visionimg)
    ImageView visionimg;
    @BindView(R.id.visionname)
    TextView visionname;
    @BindView(R.id.visionview)
    View visionview;
    @BindView(R.id.walking)
    LinearLayout walking;
    @BindView(R.id.walkingimg)
    ImageView walkingimg;
    @BindView(R.id.walkingname)
    TextView walkingname;
    @BindView(R.id.walkingview)
    View walkingview;
    @BindView(R.id.weight)
    LinearLayout weight;
    @BindView(R.id.weightimg)
    ImageView weightimg;
    @BindView(R.id.weightname)
    TextView weightname;
    @BindView(R.id.weightview)
    View weightview;

    /**
     * Back icon. initView makes it finish this activity without setting a result for the caller.
     */
    @BindView(R.id.buck)
    ImageView buck;
    /**
     * Hidden or shown by the reportsharebinduser reply, which is requested both in initView and in
     * every onResume.
     */
    @BindView(R.id.sharenew)
    ImageView sharenew;

    /**
     * Shows the current sort order as 时间倒序 or 时间正序. It changes only in the timesequ listener,
     * always together with timeseq.
     */
    @BindView(R.id.time)
    TextView time;
    /**
     * Date label that doubles as the date filter. The placeholder 选择日期 means no date; any other
     * text is sent verbatim as datas. Every tab loader writes the placeholder back.
     */
    @BindView(R.id.data)
    TextView data;
    /**
     * false means descending, which is the starting state and matches timeseq's initial desc; true
     * means ascending. Only the timesequ listener changes it.
     */
    private boolean timecheck;
    /**
     * Sort order sent as the first argument of every list request. Only desc or asc are ever
     * assigned to it.
     */
    private String timeseq = "desc";
    /**
     * Date filter recomputed from the data label right before each request. An empty string means
     * no filter; any other value is the picker's text.
     */
    private String datas;
    /**
     * The single list every tab shares. Each successful response replaces both its layout manager
     * and its adapter, so nothing from the previous tab survives.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.comeshare)
    TextView comeshare;


    /**
     * Wires the top-bar controls and starts two background requests, whose results only touch
     * sharenew or nothing at all. It ends by calling initdatas, which decides the first tab shown.
     */
    @Override
    protected void initView() {
        // Opens ComeShareActivity with no extras. Nothing is read back from it when it closes.
        comeshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HealthRecorActivity.this, ComeShareActivity.class);
                startActivity(intent);
            }
        });

        // Logs a visit event with the label 健康档案, the stored uid and the device model. The last
        // argument comes from ThreadLocalRandom.nextInt(5, 50), whose upper bound is exclusive, so
        // it is an int from 5 to 49. Both callbacks are empty, so neither success nor failure
        // changes the screen.
        RetrofitRequest.buryingpoint(new BurypointBeen("健康档案", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // Shows sharenew only when the reply's data equals the string "true". Any other string
        // hides it, and an error leaves its visibility as it was. onResume repeats the same
        // request, so the icon also updates when the user returns.
        RetrofitRequest.reportsharebinduser(new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                if (labelSuccessBeen.getData().equals("true")) {
                    sharenew.setVisibility(View.VISIBLE);
                } else {
                    sharenew.setVisibility(View.GONE);
                }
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

        // Sort toggle. Both branches end in notifydata, so the selected tab reloads right after
        // the order changes.
        timesequ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            // Trace from the first tap: timecheck starts false, so the else branch runs and sets
            // timecheck true, timeseq asc and the label 时间正序. The second tap enters this branch
            // and goes back to desc and 时间倒序. The label therefore always matches timeseq.
            if (timecheck){
                timeseq = "desc";
                time.setText("时间倒序");
                timecheck=false;
            }else{
                timecheck=true;
                timeseq = "asc";
                time.setText("时间正序");
            }

                // Repeats the selected tab's request with the new order. The date label is left as
                // it is, so a chosen date still filters the result, unlike a tab switch, which
                // resets it.
                notifydata();
            }
        });
        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date picker from PickerUtils. The string it returns is written into
                // the data label as is, and that text is what later requests send as datas.
                PickerUtils.IntegralDetailsTimePicker(getActivity(), new AppContract.TimePickerView() {
                    @Override
                    public void setFinishClick(String chooseTime) {
                        data.setText(chooseTime);
                        // A confirmed date takes effect at once: notifydata reads the new label
                        // and repeats the selected tab's request with it.
                        notifydata();
                    }

                    @Override
                    public void setDeleteClick(String chooseTime) {
                        // This path only relabels and makes no request. The list keeps its old
                        // contents until the next sort change, confirmed date, deletion or resume
                        // reloads it with whatever the label then holds.
                        data.setText(chooseTime);
                    }
                });
            }
        });

        // Starts the category request. Which tab opens first is decided inside its success
        // callback, not here.
        initdatas();
    }

    /**
     * Asks which record categories the user has, lights their tabs and opens the tab requested by
     * the caller. On error no flag is set, so every gated tab stays inert and only the all tab
     * responds to taps.
     */
    private void initdatas() {
        RetrofitRequest.healthRecords(new ApiDataCallBack<HealthrecoBeen>() {
            @Override
            public void onSuccess(HealthrecoBeen healthrecoBeen) {
                // Each entry names one module. Numbers outside 1 to 18 match no case and are
                // skipped, and a repeated module only redoes the same tint and flag.
                List<HealthrecoBeen.DataBean> data = healthrecoBeen.getData();
                // Highlight every module that already has records
                for (int i = 0; i < data.size(); i++) {
                    switch (data.get(i).getModule()) {
                        case 1:
                            // Setting the flag unlocks this tab's loader and its reset in init().
                            // The blue image and the a_496696 color are the resting look that
                            // init() later restores, while red_give marks the selected tab.
                            a = true;
                            postureimg.setImageResource(R.mipmap.postureblue);
                            posturename.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 2:
                            b = true;
                            sittingimg.setImageResource(R.mipmap.sittingblue);
                            sittingname.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 3:
                            c = true;
                            walkingimg.setImageResource(R.mipmap.walkingblue);
                            walkingname.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 4:
                            d = true;
                            runningimg.setImageResource(R.mipmap.runningblue);
                            runningname.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 5:
                            e = true;
                            growthimg.setImageResource(R.mipmap.growthblue);
                            growthname.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 6:
                            f = true;
                            heightimg.setImageResource(R.mipmap.heightblue);
                            heightname.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 7:
                            g = true;
                            weightimg.setImageResource(R.mipmap.weightblue);
                            weightname.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 8:
                            h = true;
                            visionimg.setImageResource(R.mipmap.visionblue);
                            visionname.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 9:
                            // Modules 9 and 10 share the physicalblue image but tint separate
                            // views: physicalimg and physicalass for o, physicalimgs and
                            // physicalenh for o1.
                            o = true;
                            physicalimg.setImageResource(R.mipmap.physicalblue);
                            physicalass.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 10:
                            o1 = true;
                            physicalimgs.setImageResource(R.mipmap.physicalblue);
                            physicalenh.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 11:
                            // Module 11 tints nutritionimgs and the clin label, while module 12
                            // below tints nutritionimg and nutritionname. The plain and plural
                            // icon names therefore pair the other way round from j and j1.
                            j = true;
                            nutritionimgs.setImageResource(R.mipmap.nutritionblue);
                            clin.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 12:
                            j1 = true;
                            nutritionimg.setImageResource(R.mipmap.nutritionblue);
                            nutritionname.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 13:
                            // Modules 13 and 14 both use coustitutblue, on coustitutimg and
                            // coustitutimgs respectively. The flags k and k1 keep the two tabs
                            // apart.
                            k = true;
                            coustitutimg.setImageResource(R.mipmap.coustitutblue);
                            coustitutass.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 14:
                            k1 = true;
                            coustitutimgs.setImageResource(R.mipmap.coustitutblue);
                            coustitutenhan.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 15:
                            l = true;
                            functionimg.setImageResource(R.mipmap.functionblue);
                            functionname.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 16:
                            l1 = true;
                            functionimgs.setImageResource(R.mipmap.functionblue);
                            enhan.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 17:
                            // Module 17 sets m and unlocks the themitic tab. The extra switch
                            // below has no case 17, so that tab can only be reached by a tap.
                            m = true;
                            themiticimg.setImageResource(R.mipmap.themiticblue);
                            themiticname.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                        case 18:
                            z = true;
                            nailimg.setImageResource(R.mipmap.nailblue);
                            nailname.setTextColor(getResources().getColor(R.color.a_496696));
                            break;
                    }
                }

                // Open the module the caller asked for
                switch (getIntent().getIntExtra("module", 0)) {
                    // The extra defaults to 0, which opens the all tab. This switch runs after the
                    // loop, so the target's flag is already set. When the requested module had no
                    // records, its flag stays false, the loader returns without a request and no
                    // tab is selected.
                    case 0:
                        alls();
                        break;
                    case 1:
                        postures();
                        break;
                    case 2:
                        sittings();
                        break;
                    case 3:
                        walkings();
                        break;
                    case 4:
                        runnings();
                        break;
                    case 5:
                        growths();
                        break;
                    case 6:
                        heights();
                        break;
                    case 7:
                        weights();
                        break;
                    case 8:
                        visions();
                        break;
                    case 9:
                        physicals();
                        break;
                    case 10:
                        physicalenhs();
                        break;
                    case 11:
                        clins();
                        break;
                    case 12:
                        nutritions();
                        break;
                    case 13:
                        coustituts();
                        break;
                    case 14:
                        coustitutshan();
                        break;
                    case 15:
                        functions();
                        break;
                    case 16:
                        enhans();
                        break;
                    // Values 17, negatives and anything above 18 fall through every case, so no
                    // tab is opened.
                    case 18:
                        nail();
                        break;
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The flags below are set to true only in the records loop of initdatas, one per highlighted
     * module. The pairs o/o1, j/j1, k/k1 and l/l1 belong to the two variants of the same module
     * icon. Each flag gates its tab's loader (a postures, b sittings, c walkings, d runnings,
     * e growths, f heights, g weights, h visions, o physicals, o1 physicalenhs, j clins,
     * j1 nutritions, k coustituts, k1 coustitutshan, l functions, l1 enhans, m themitics, z nail)
     * and is read by init().
     */
    // Selected record category: a posture, b sitting, c walking, d running, z nail
    //体态
    private boolean a = false;
    //坐位体前屈
    private boolean b = false;
    /**
     * Set by module 3 in initdatas. It gates walkings() and the walking group's reset in init().
     */
    private boolean c = false;
    /**
     * Set by module 4 in initdatas. It gates runnings() and the running group's reset in init().
     */
    private boolean d = false;
    //    生长发育状况检测
    private boolean e = false;
    //    身高发育预测
    private boolean f = false;
    //    体重检测
    private boolean g = false;
    //    视力检测
    private boolean h = false;
    //    体测评估组
    //    体测评估
    private boolean o = false;
    //    体测增强
    private boolean o1 = false;
    //    各位营养（组）
    //    营养咨询
    private boolean j = false;
    //    各项营养
    private boolean j1 = false;
    //    体质检测组
    //    体质评估
    private boolean k = false;
    //    体质增强
    private boolean k1 = false;
    //     机能 体能组
    //    机能检测
    private boolean l = false;
    //    体能检测
    private boolean l1 = false;
    //  主题性检测
    private boolean m = false;
    //    指端微循环检测
    private boolean z = false;

    @Override
    @OnClick({2131296397, 2131297266, 2131297397, 2131297709, 2131297343, 2131297195, 2131296490, 2131297251,
            2131297253, 2131296702, 2131297249, 2131296658, 2131296705, 2131296656, 2131297715, 2131296757, 2131296730,
            2131296535, 2131296526, 2131297703, 2131297531, 2131297145})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.posture:
                postures();
                break;
            case R.id.sitting:
               sittings();
                break;
            case R.id.walking:
               walkings();
                break;
            case R.id.running:
              runnings();
                break;
            case R.id.growth:
               growths();
                break;
            case R.id.height:
               heights();
                break;
            case R.id.weight:
              weights();
                break;
            case R.id.vision:
               visions();
                break;
            case R.id.physical:
               physicals();
                break;
            // The o1 tab's container is phylin. The physical container above runs physicals() for
            // the o tab.
            case R.id.phylin:
              physicalenhs();
                break;
            // clinlin runs clins() for the j tab, while the nutrition container runs nutritions()
            // for j1.
            case R.id.clinlin:
                clins();
                break;
            case R.id.nutrition:
               nutritions();
                break;
            case R.id.coustitut:
                coustituts();
                break;
            case R.id.couhanlin:
                coustitutshan();
                break;
            case R.id.function:
                functions();
                break;
            case R.id.enhanlin:
                enhans();
                break;
            case R.id.themitic:
               themitics();
                break;
            case R.id.naillin:
                nail();
                break;
            // alllin reaches the only loader without a flag check, so it still responds when
            // initdatas failed.
            case R.id.alllin:
                alls();
                break;
        }
    }



    /**
     * Loads the records of every category through whole(). It lights the all tab without a flag
     * check, since init() always resets that tab, and it is the only list handler that looks at
     * the response code.
     */
    private void alls() {
        init();
        // The label is reset before the check below, so datas always ends up empty here and
        // opening this tab drops any date chosen earlier.
        data.setText("选择日期");

        allimg.setImageResource(R.mipmap.allred);
        all.setTextColor(getResources().getColor(R.color.red_give));
        allview.setVisibility(View.VISIBLE);

        if (data.getText().toString().equals("选择日期")) {
            datas = "";
        } else {
            datas = data.getText().toString();
        }
        // whole() takes only the order and the date, with no category. Records of every module
        // come back in one list, and the row handler below switches on each record's module.
        RetrofitRequest.whole(timeseq, datas, new ApiDataCallBack<HealthBeen>() {
            @Override
            public void onSuccess(HealthBeen res) {

                // On this code the handler shows the 请重新登录 toast and calls
                // DataHelper.clearUserInfo() instead of building a list, so the previous list
                // stays on screen. notifydata's whole branch does not check the code.
                if (res.getCode() == 100005002) {
                    Toast.makeText(HealthRecorActivity.this, "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                } else {
                    // Both row callbacks below capture this list and index it by the adapter
                    // position they receive.
                    List<HealthBeen.DataBean.ListBean> list = res.getData().getList();
                    // A new LinearLayoutManager and a new adapter are set on every load. This
                    // replaces whatever an earlier tab put into the shared recyclerview.
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    // recyclerview displays the wrapper, while the row callbacks are registered on
                    // the inner HealthRecorAdapter.
                    RecyclerAdapterWithHF rerecyclerAdapterWithHF = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(rerecyclerAdapterWithHF);


                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            // payStatus 0 sends the record to the pay dialog with its id, module
                            // number and module name. The module name later becomes the order's
                            // body and subject text.
                            if (list.get(position).getPayStatus() == 0) {
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());

                            } else {
                                // A paid record with status 0 only gets the in-progress toast.
                                // Other status values fall through with no action.
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    // Open the report page that matches the record's module
                                    switch (list.get(position).getModule()) {
                                        // Module 1 is the only case that opens a native screen:
                                        // BodyReportActivity receives the id as the string extra
                                        // recordid. Every other case builds a web page address
                                        // from the record and opens WebViewActivity.
                                        case 1: {
                                            Intent intent = new Intent(getActivity(), BodyReportActivity.class);
                                            intent.putExtra("recordid", list.get(position).getId() + "");
                                            startActivity(intent);
                                            break;
                                        }


                                        case 2: {
                                            // Modules 2, 3 and 4 open the same page with the same
                                            // title. They differ only in the int given to
                                            // newIntent: 19, 20 and 21. The query carries the
                                            // record id and the stored sso_tk value, which is an
                                            // empty string when none is stored.
                                            String mWebUrl = "https://app.health-report.example/pages/body-posture/GoRunReport?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 19, "坐走跑报告", list.get(position).getModule()
                                                    );
                                            // Each web case also puts the record id under the id
                                            // extra, in addition to what newIntent packs from its
                                            // own arguments.
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }

                                        case 3: {
                                            String mWebUrl = "https://app.health-report.example/pages/body-posture/GoRunReport?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 20, "坐走跑报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 4: {
                                            String mWebUrl = "https://app.health-report.example/pages/body-posture/GoRunReport?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 21, "坐走跑报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 5: {
                                            // Module 5 opens the growth page with int 9 and a
                                            // fixed title.
                                            String mWebUrl = "https://app.health-report.example/pages/body-test/growth-report?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 9, "生长发育发育报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;

                                        }
                                        case 6: {
                                            // Modules 6 and 7 share one page, and the active query
                                            // value repeats the module number. Module 6 sends
                                            // active=6 with int 8; module 7 sends active=7 with
                                            // int 11.
                                            String mWebUrl = "https://app.health-report.example/pages/body-test/HeightReport?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios&active=6";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 8, "身高达标测评报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 7: {
                                            String mWebUrl = "https://app.health-report.example/pages/body-test/HeightReport?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios&active=7";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 11, "体重达标测评报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 8: {
                                            // Module 8 adds source=1 to the query and passes int
                                            // 7.
                                            String mWebUrl = "https://app.health-report.example/pages/body-test/eyesight-report?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios&source=1";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 7, "视力测评报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 9: {
                                            // Modules 9 and 13 share the testmain page. They send
                                            // the id as testId rather than id, and use the
                                            // record's own moduleName as the title with int 13.
                                            String mWebUrl = "https://app.health-report.example/pages/center/examination/testmain?testId=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 13, list.get(position).getModuleName(), list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 11: {
                                            // Modules 11 and 15 open the same consult page with
                                            // int 1 and an empty title.
                                            String mWebUrl = "https://app.health-report.example/pages/communication/consult-expert-detail?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 1, "", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 12: {
                                            // Module 12 opens the nutrition page with int 4 and a
                                            // fixed title.
                                            String mWebUrl = "https://app.health-report.example/pages/center/info/health-nutrition?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 4, "营养增强方案报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 13: {
                                            String mWebUrl = "https://app.health-report.example/pages/center/examination/testmain?testId=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 13, list.get(position).getModuleName(), list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 15: {
                                            String mWebUrl = "https://app.health-report.example/pages/communication/consult-expert-detail?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 1, "", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 16: {
                                            // Module 16 opens the health-file page with
                                            // active=gnzqfa and int 5.
                                            String mWebUrl = "https://app.health-report.example/pages/center/info/health-file-main?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios&active=gnzqfa";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 5, "功能增强方案", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 17: {
                                            // Module 17 is the only case whose page address
                                            // carries the record's getUrl() value. Its query has
                                            // no id or token.
                                            String mWebUrl = "https://app.health-report.example/pages/communication/web-view?webUrl=" + list.get(position).getUrl() + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 17, "专题活动报告报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }
                                        case 18: {
                                            // Module 18 opens the nail report page with int 18 and
                                            // the title 指甲报告.
                                            String mWebUrl = "https://app.health-report.example/pages/body-test/NailReport?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios";
                                            Intent h5Intent = WebViewActivity.
                                                    newIntent(HealthRecorActivity.this, mWebUrl, 18, "指甲报告", list.get(position).getModule()
                                                    );
                                            h5Intent.putExtra("id", list.get(position).getId());
                                            startActivity(h5Intent);
                                            break;
                                        }


                                        default:
                                            break;
                                    }
                                }
                            }

                        }
                    });
                    // The second row callback always opens the delete confirmation, whatever the
                    // record's pay or test state. The id and module decide which delete request
                    // runs.
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(final int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });

    }


    /**
     * Loads module 17's records through the three-argument healthRecords, with an empty middle
     * argument. initdatas uses a different healthRecords overload that takes only a callback.
     */
    private void themitics() {
        if (m) {
            init();
            // As in every tab loader, resetting the label makes the check below set datas to an
            // empty string, so a chosen date does not carry over into a newly opened tab.
            data.setText("选择日期");
            themiticimg.setImageResource(R.mipmap.themiticred);
            themiticname.setTextColor(getResources().getColor(R.color.red_give));
            themiticview.setVisibility(View.VISIBLE);

            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            RetrofitRequest.healthRecords(timeseq, "", datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen res) {
                    List<HealthBeen.DataBean.ListBean> list = res.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF rerecyclerAdapterWithHF = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(rerecyclerAdapterWithHF);

                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {

                            // In this tab an unpaid record is ignored on tap rather than sent to
                            // the pay dialog.
                            if (list.get(position).getPayStatus() == 0) {
                                return;
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    // A finished record opens its own url through the web-view
                                    // page with int 17, the same as module 17 in alls().
                                    String mWebUrl = "https://app.health-report.example/pages/communication/web-view?webUrl=" + list.get(position).getUrl() + "&platform=ios";
                                    Intent h5Intent = WebViewActivity.
                                            newIntent(HealthRecorActivity.this, mWebUrl, 17, "专题活动报告报告", list.get(position).getModule()
                                            );
                                    h5Intent.putExtra("id", list.get(position).getId());
                                    startActivity(h5Intent);
                                }
                            }

                        }
                    });

                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(final int position) {
                            // The delete dialog receives module 17, so the record is removed
                            // through cmsconsultdelete with the id parsed as a long.
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Loads module 8's records. vision takes peopleid before the date, so datas is its third
     * argument here instead of its second.
     */
    private void visions() {
        if (h){
            init();
            data.setText("选择日期");
            visionimg.setImageResource(R.mipmap.visionred);
            visionname.setTextColor(getResources().getColor(R.color.red_give));
            visionview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")){
                datas="";
            }else{
                datas=data.getText().toString();
            }

            RetrofitRequest.vision(timeseq,peopleid,datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen data) {
                    // Inside this callback the parameter named data hides the data TextView field,
                    // so data refers to the response and not to the date label.
                    List<HealthBeen.DataBean.ListBean> list = data.getData().getList();
                           recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                           HealthRecorAdapter healthRecorAdapter = new HealthRecorAdapter(getActivity(), list);
                           RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(healthRecorAdapter);
                           recyclerview.setAdapter(adapter);
                           healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                               @Override
                               public void onItemClick(int position) {
                                   //payStatus ==0 未支付 支付弹框
                                   if (list.get(position).getPayStatus()==0){
                                       // Unpaid vision rows go to the pay dialog. The module
                                       // passed on comes from the row itself, not from this tab.
                                       dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                                   }else if (list.get(position).getStatus()==0){
                                       Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                   }else if (list.get(position).getStatus()==1){
                                       /**
                                        * 跳转页面
                                        */
                                       Intent intent= WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.report-host.example/pages/body-test/eyesight-report?id="+list.get(position).getId()+"&token="+ SPUtils.getInstance().getString("sso_tk","")+"&platform=ios&source=1",7, "视力测评报告",list.get(position).getModule());
                                       // The report is opened with source=1 and int 7, matching
                                       // module 8 in alls(), and the record id is also added under
                                       // the id extra.
                                       intent.putExtra("id",list.get(position).getId());
                                       startActivity(intent);
                                   }
                               }
                           });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            //详情弹窗
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {
                }
            });
        }
    }
    /**
     * Loads module 13's records with sporttestview variant 1. physicals() calls the same endpoint
     * with variant 2 for module 9.
     */
    private void coustituts() {
        if (k){
            init();
            data.setText("选择日期");
            coustitutimg.setImageResource(R.mipmap.coustitutred);
            coustitutass.setTextColor(getResources().getColor(R.color.red_give));
            coustitutview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")){
                datas="";
            }else{
                datas=data.getText().toString();
            }

            // sporttestview takes the order, the date and then the variant number. The date again
            // comes out empty because the label was just reset.
            RetrofitRequest.sporttestview(timeseq,datas,1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen data) {
                    List<HealthBeen.DataBean.ListBean> list = data.getData().getList();
                           recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                           HealthRecorAdapter healthRecorAdapter = new HealthRecorAdapter(getActivity(), list);
                           RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(healthRecorAdapter);
                           recyclerview.setAdapter(adapter);
                           healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                               @Override
                               public void onItemClick(int position) {
                                   //payStatus ==0 未支付 支付弹框
                                   if (list.get(position).getPayStatus()==0){
                                       dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                                   }else if (list.get(position).getStatus()==0){
                                       Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                   }else if (list.get(position).getStatus()==1){
                                       /**
                                        * 跳转页面
                                        */
                                       Intent intent= WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.report-host.example/pages/center/examination/testmain?testId="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform=ios", 13,list.get(position).getModuleName(),list.get(position).getModule());
                                       // Finished records open the testmain page titled with their
                                       // own moduleName, as modules 9 and 13 do in alls().
                                       intent.putExtra("id",list.get(position).getId());
                                       startActivity(intent);
                                   }
                               }
                           });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            //详情弹窗
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {
                }
            });
        }
    }
    /**
     * Loads module 14's records with healthquestionnaire variant 1. physicalenhs() calls the same
     * endpoint with variant 2 for module 10.
     */
    private void coustitutshan() {
        if (k1){
            init();
            data.setText("选择日期");
            coustitutimgs.setImageResource(R.mipmap.coustitutred);
            coustitutenhan.setTextColor(getResources().getColor(R.color.red_give));
            coustitutenhanview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")){
                datas="";
            }else{
                datas=data.getText().toString();
            }
            RetrofitRequest.healthquestionnaire(timeseq,datas,1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen data) {
                    List<HealthBeen.DataBean.ListBean> list = data.getData().getList();
                           recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                           HealthRecorAdapter healthRecorAdapter = new HealthRecorAdapter(getActivity(), list);
                           RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(healthRecorAdapter);
                           recyclerview.setAdapter(adapter);
                           healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                               @Override
                               public void onItemClick(int position) {
                                   //payStatus ==0 未支付 支付弹框
                                   if (list.get(position).getPayStatus()==0){
                                       dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                                   }else if (list.get(position).getStatus()==0){
                                       Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                   }
                               }
                           });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            //详情弹窗
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {
                }
            });
        }
    }


    /**
     * Loads module 5's records through bodydevelopmenttestinfo, which takes only the order and the
     * date.
     */
    private void growths() {
        if (e){
            init();
            data.setText("选择日期");
            growthimg.setImageResource(R.mipmap.growthred);
            growthname.setTextColor(getResources().getColor(R.color.red_give));
            growthview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")){
                datas="";
            }else{
                datas=data.getText().toString();
            }

            RetrofitRequest.bodydevelopmenttestinfo(timeseq,datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen data) {
                    List<HealthBeen.DataBean.ListBean> list = data.getData().getList();
                           recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                           HealthRecorAdapter healthRecorAdapter = new HealthRecorAdapter(getActivity(), list);
                           RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(healthRecorAdapter);
                           recyclerview.setAdapter(adapter);
                           healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                               @Override
                               public void onItemClick(int position) {
                                   //payStatus ==0 未支付 支付弹框
                                   if (list.get(position).getPayStatus()==0){
                                       // Unpaid growth rows open the pay dialog, and their module
                                       // name becomes the PayActivity body text.
                                       dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                                   }else if (list.get(position).getStatus()==0){
                                       Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                   }else if (list.get(position).getStatus()==1){
                                       /**
                                        * 跳转页面
                                        */
                                       Intent intent= WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.report-host.example/pages/body-test/growth-report?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform=ios", 9,"生长发育报告",list.get(position).getModule());
                                       intent.putExtra("id",list.get(position).getId());
                                       startActivity(intent);
                                   }
                               }
                           });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            //详情弹窗
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {
                }
            });
        }
    }


    /**
     * Loads module 6's records through heightdetection. Finished rows open the shared height page
     * with active=6 and int 8.
     */
    private void heights() {
        if (f){
            init();
            data.setText("选择日期");
            heightimg.setImageResource(R.mipmap.heightred);
            heightname.setTextColor(getResources().getColor(R.color.red_give));
            heightview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")){
                datas="";
            }else{
                datas=data.getText().toString();
            }

            RetrofitRequest.heightdetection(timeseq,datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen data) {
                    List<HealthBeen.DataBean.ListBean> list = data.getData().getList();
                           recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                           HealthRecorAdapter healthRecorAdapter = new HealthRecorAdapter(getActivity(), list);
                           RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(healthRecorAdapter);
                           recyclerview.setAdapter(adapter);
                           healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                               @Override
                               public void onItemClick(int position) {
                                   //payStatus ==0 未支付 支付弹框
                                   if (list.get(position).getPayStatus()==0){
                                       dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                                   }else if (list.get(position).getStatus()==0){
                                       Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                   }else if (list.get(position).getStatus()==1){
                                       /**
                                        * 跳转页面
                                        */
                                       Intent intent= WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.report-host.example/pages/body-test/HeightReport?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform=ios&active=6", 8, "身高达标测评报告",list.get(position).getModule());
                                       intent.putExtra("id",list.get(position).getId());
                                       startActivity(intent);
                                   }
                               }
                           });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            //详情弹窗
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {
                }
            });
        }
    }



    /**
     * Loads module 7's records. The list call is weightdetections, while detailedialog deletes
     * module 7 records through weightdetection, a separate method that takes a long id.
     */
    private void weights() {
        if (g){
           init();
            data.setText("选择日期");
            weightimg.setImageResource(R.mipmap.weightred);
            weightname.setTextColor(getResources().getColor(R.color.red_give));
            weightview.setVisibility(View.VISIBLE);

            if (data.getText().toString().equals("选择日期")){
                datas="";
            }else{
                datas=data.getText().toString();
            }

            RetrofitRequest.weightdetections(timeseq,datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen data) {
                    List<HealthBeen.DataBean.ListBean> list = data.getData().getList();
                           recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                           HealthRecorAdapter healthRecorAdapter = new HealthRecorAdapter(getActivity(), list);
                           RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(healthRecorAdapter);
                           recyclerview.setAdapter(adapter);
                           healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                               @Override
                               public void onItemClick(int position) {
                                   //payStatus ==0 未支付 支付弹框
                                   if (list.get(position).getPayStatus()==0){
                                       dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                                   }else if (list.get(position).getStatus()==0){
                                       Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                   }else if (list.get(position).getStatus()==1){
                                       /**
                                        * 跳转页面
                                        */
                                       Intent intent= WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.report-host.example/pages/body-test/HeightReport?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform=ios&active=7", 11, "体重达标测评报告",list.get(position).getModule());
                                       // The weight report reuses the height page. active=7 and
                                       // int 11 tell it apart from module 6.
                                       intent.putExtra("id",list.get(position).getId());
                                       startActivity(intent);
                                   }
                               }
                           });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            //详情弹窗
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {
                }
            });
        }
    }

    /**
     * Does nothing unless l is true, that is unless the records include module 15.
     */
    private void functions() {
        if (l == true) {
            init();
            data.setText("选择日期");
            functionimg.setImageResource(R.mipmap.functionred);
            functionname.setTextColor(getResources().getColor(R.color.red_give));
            functionview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            // cmsconsult with variant 2 lists module 15's records. clins() uses variant 1 for
            // module 11, and both open the consult page with an empty title.
            RetrofitRequest.cmsconsult(timeseq, datas, 2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen healthBeen) {
                    // The list is declared final so the anonymous callbacks can capture it. Each
                    // callback indexes it by the position the adapter passes in.
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerview.setLayoutManager(manager);
                    final HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(hf);
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0) {//未支付
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.sample-health.example/pages/communication/consult-expert-detail?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios", 1, "", list.get(position).getModule());
                                    intent.putExtra("id", list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
    }

    /**
     * Does nothing unless l1 is true (module 16 has records).
     */
    private void enhans() {
        if (l1 == true) {
            init();
            data.setText("选择日期");
            functionimgs.setImageResource(R.mipmap.functionred);
            enhan.setTextColor(getResources().getColor(R.color.red_give));
            enhanview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            // functiondetectionenhans takes the order, the date and peopleid, in that order,
            // unlike vision, which puts peopleid second.
            RetrofitRequest.functiondetectionenhans(timeseq, datas, peopleid, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerview.setLayoutManager(manager);
                    final HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(hf);
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override

                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0) {//未支付
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    // Finished rows open the health-file page with active=gnzqfa
                                    // and int 5, as module 16 does in alls().
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.sample-health.example/pages/center/info/health-file-main?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios&active=gnzqfa", 5, "功能增强方案", list.get(position).getModule());
                                    intent.putExtra("id", list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
    }

    /**
     * Does nothing unless o is true (module 9 has records).
     */
    private void physicals() {
        if (o == true) {
            init();
            data.setText("选择日期");
            physicalimg.setImageResource(R.mipmap.physicalred);
            physicalass.setTextColor(getResources().getColor(R.color.red_give));
            physicalview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            // sporttestview with variant 2 lists module 9's records. It is the counterpart of
            // coustituts(), which passes 1.
            RetrofitRequest.sporttestview(timeseq, datas, 2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();

                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerview.setLayoutManager(manager);

                    final HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(hf);
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0) {//未支付
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    // The title comes from the record's moduleName, and the id is
                                    // sent as testId, with int 13.
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.sample-health.example/pages/center/examination/testmain?testId=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios", 13, list.get(position).getModuleName(), list.get(position).getModule());
                                    intent.putExtra("id", list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
    }

    /**
     * Does nothing unless o1 is true (module 10 has records).
     */
    private void physicalenhs() {
        if (o1 == true) {
            init();
            data.setText("选择日期");
            physicalimgs.setImageResource(R.mipmap.physicalred);
            physicalenh.setTextColor(getResources().getColor(R.color.red_give));
            physicalenhview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            // healthquestionnaire with variant 2 lists module 10's records. coustitutshan() uses
            // variant 1.
            RetrofitRequest.healthquestionnaire(timeseq, datas, 2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerview.setLayoutManager(manager);
                    final HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(hf);
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0) {//未支付
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            // Deleting a module 10 record goes through healthquestionnairedelete,
                            // the same call used for module 14.
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
    }

    /**
     * Does nothing unless j1 is true (module 12 has records).
     */
    private void nutritions() {
        if (j1 == true) {
            init();
            data.setText("选择日期");
            nutritionimg.setImageResource(R.mipmap.nutritionred);
            nutritionname.setTextColor(getResources().getColor(R.color.red_give));
            // clinicalview is hidden here even though init() already hides it when j is true. When
            // j is false, init() skips it and this line still clears it.
            clinicalview.setVisibility(View.GONE);
            nutritionview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            // questionnaireitemreports takes the order, the date and peopleid, the same argument
            // order as in notifydata's nutrition branch.
            RetrofitRequest.questionnaireitemreports(timeseq, datas, peopleid, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerview.setLayoutManager(manager);
                    final HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(hf);
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0) {//未支付
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    // Finished rows open the nutrition page with int 4, matching
                                    // module 12 in alls().
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.sample-health.example/pages/center/info/health-nutrition?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios", 4, "营养增强方案报告", list.get(position).getModule());
                                    intent.putExtra("id", list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
    }


    /**
     * Does nothing unless j is true (module 11 has records).
     */
    private void clins() {
        if (j == true) {
            init();
            data.setText("选择日期");
            nutritionimgs.setImageResource(R.mipmap.nutritionred);
            clin.setTextColor(getResources().getColor(R.color.red_give));
            clinicalview.setVisibility(View.VISIBLE);
            if (data.getText().toString().equals("选择日期")) {
                datas = "";
            } else {
                datas = data.getText().toString();
            }
            // cmsconsult with variant 1 lists module 11's records, the counterpart of functions(),
            // which passes 2.
            RetrofitRequest.cmsconsult(timeseq, datas, 1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerview.setLayoutManager(manager);

                    final HealthRecorAdapter adapter = new HealthRecorAdapter(getActivity(), list);
                    RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);
                    recyclerview.setAdapter(hf);
                    adapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0) {//未支付
                                dialogs(list.get(position).getId(), list.get(position).getModule(), list.get(position).getModuleName());
                            } else {
                                if (list.get(position).getStatus() == 0) {
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                } else if (list.get(position).getStatus() == 1) {
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.sample-health.example/pages/communication/consult-expert-detail?id=" + list.get(position).getId() + "&token=" + SPUtils.getInstance().getString("sso_tk", "") + "&platform=ios", 1, "", list.get(position).getModule());
                                    intent.putExtra("id", list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    adapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            detailedialog(list.get(position).getId(), list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
    }

    //体姿
    private void postures() {
        // Here the label reset comes before init(). The order makes no difference, because init()
        // never touches the data label.
        if (a){
            data.setText("选择日期");
            init();
            postureimg.setImageResource(R.mipmap.posturered);
            posturename.setTextColor(getResources().getColor(R.color.red_give));
            postureview.setVisibility(View.VISIBLE);

            if (data.getText().toString().equals("选择日期")){
                datas = "";
            }else{
                datas = data.getText().toString();
            }

            // posture takes only the order and the date. Its rows are the ones that open the
            // native report screen.
            RetrofitRequest.posture(timeseq,datas,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(final HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                    HealthRecorAdapter adapters = new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(adapters);
                    recyclerview.setAdapter(adapter);
                    adapters.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0){
                                dialogs(list.get(position).getId(),list.get(position).getModule(),
                                        list.get(position).getModuleName());
                            }else {
                                if (list.get(position).getStatus() == 0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看",
                                            Toast.LENGTH_SHORT).show();
                                }else if (list.get(position).getStatus() == 1){
                                    Intent intent;
                                    // Finished posture records open BodyReportActivity, with the
                                    // numeric id turned into a string under recordid.
                                    intent = new Intent(getActivity(),BodyReportActivity.class);
                                    intent.putExtra("recordid",""+list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });

                    adapters.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick( int position) {
                            // Deleting a posture record goes through bodyPosturedelete, the only
                            // case in detailedialog that uses that call.
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });

        }
    }

    //健身指导-坐
    private void sittings() {
        // Loads module 2's records through movementposture with variant 1. walkings() and
        // runnings() use 2 and 3 on the same endpoint.
        if (b){
            init();
            data.setText("选择日期");
            sittingimg.setImageResource(R.mipmap.sittingred);
            sittingname.setTextColor(getResources().getColor(R.color.red_give));
            sittingview.setVisibility(View.VISIBLE);

            if (data.getText().toString().equals("选择日期")){
                datas = "";
            }else{
                datas = data.getText().toString();
            }

            RetrofitRequest.movementposture(timeseq,datas,1,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(final HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                    HealthRecorAdapter adapters = new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(adapters);
                    recyclerview.setAdapter(adapter);
                    adapters.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0){  //未付款
                               dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                            }else {
                                if (list.get(position).getStatus() == 0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看",
                                            Toast.LENGTH_SHORT).show();
                                }else if (list.get(position).getStatus() == 1){
                                    //健身指导
                                    Intent intent=WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.records.example/pages/body-posture/GoRunReport?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform="+"ios", 19, "坐走跑报告",list.get(position).getModule());
                                    // The sitting report is opened with int 19. Walking uses 20
                                    // and running 21, all on the same page.
                                    intent.putExtra("id",list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    adapters.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick( int position) {
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });

        }
    }

    //健身指导-走
    private void walkings() {
        // Module 3's records, through movementposture variant 2. Finished rows open the shared
        // page with int 20.
        if (c){
            init();
            data.setText("选择日期");
            walkingimg.setImageResource(R.mipmap.walkingred);
            walkingname.setTextColor(getResources().getColor(R.color.red_give));
            walkingview.setVisibility(View.VISIBLE);

            if (data.getText().toString().equals("选择日期")){
                datas = "";
            }else{
                datas = data.getText().toString();
            }

            RetrofitRequest.movementposture(timeseq,datas,2,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(final HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                    HealthRecorAdapter adapters = new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(adapters);
                    recyclerview.setAdapter(adapter);
                    adapters.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0){  //未付款
                                dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                            }else {
                                if (list.get(position).getStatus() == 0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看",
                                            Toast.LENGTH_SHORT).show();
                                }else if (list.get(position).getStatus() == 1){
                                    //健身指导
                                    Intent intent=WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.records.example/pages/body-posture/GoRunReport?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform="+"ios", 20, "坐走跑报告",list.get(position).getModule());
                                    intent.putExtra("id",list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });

                    adapters.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick( int position) {
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });

        }
    }

    //健身指导-跑
    private void runnings() {
        // Module 4's records, through movementposture variant 3. Finished rows open the shared
        // page with int 21.
        if (d){
            init();
            data.setText("选择日期");
            runningimg.setImageResource(R.mipmap.runningred);
            runningname.setTextColor(getResources().getColor(R.color.red_give));
            runningview.setVisibility(View.VISIBLE);

            if (data.getText().toString().equals("选择日期")){
                datas = "";
            }else{
                datas = data.getText().toString();
            }

            RetrofitRequest.movementposture(timeseq,datas,3,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(final HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                    HealthRecorAdapter adapters = new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(adapters);
                    recyclerview.setAdapter(adapter);
                    adapters.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0){  //未付款
                                dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                            }else {
                                if (list.get(position).getStatus() == 0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看",
                                            Toast.LENGTH_SHORT).show();
                                }else if (list.get(position).getStatus() == 1){
                                    //健身指导
                                    Intent intent=WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.records.example/pages/body-posture/GoRunReport?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform="+"ios", 21, "坐走跑报告",list.get(position).getModule());
                                    intent.putExtra("id",list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });

                    adapters.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(final int position) {
                            // Modules 2, 3 and 4 all delete through movementposturedelete, so the
                            // delete dialog does not need to tell these tabs apart.
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });

        }
    }

    //指甲
    private void nail() {
        // Loads module 18's records through finhealthRecords, which takes the order and the date.
        // As in postures(), the label reset comes before init().
        if (z){
            data.setText("选择日期");
            init();
            nailimg.setImageResource(R.mipmap.nailred);
            nailname.setTextColor(getResources().getColor(R.color.red_give));
            nailview.setVisibility(View.VISIBLE);

            if (data.getText().toString().equals("选择日期")){
                datas = "";
            }else{
                datas = data.getText().toString();
            }

            RetrofitRequest.finhealthRecords(timeseq,datas,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess(final HealthBeen healthBeen) {
                    final List<HealthBeen.DataBean.ListBean> list = healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                    HealthRecorAdapter adapters = new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(adapters);
                    recyclerview.setAdapter(adapter);
                    adapters.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int position) {
                            if (list.get(position).getPayStatus() == 0){  //未付款
                                dialogs(list.get(position).getId(),list.get(position).getModule(),list.get(position).getModuleName());
                            }else {
                                if (list.get(position).getStatus() == 0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看",
                                            Toast.LENGTH_SHORT).show();
                                }else if (list.get(position).getStatus() == 1){
                                    //指甲
                                    Intent intent=WebViewActivity.newIntent(HealthRecorActivity.this, "https://app.records.example/pages/body-test/NailReport?id="+list.get(position).getId()+"&token="+SPUtils.getInstance().getString("sso_tk","")+"&platform="+"ios", 18, "指甲报告",list.get(position).getModule());
                                    // Nail reports open with int 18 and the title 指甲报告, and the
                                    // record id is added under the id extra.
                                    intent.putExtra("id",list.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });

                    adapters.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int position) {
                            detailedialog(list.get(position).getId(),list.get(position).getModule());
                        }
                    });
                }

                @Override
                public void onError(String code, String errorMsg) {

                }
            });

        }
    }

    /**
     * 按当前选中的分类（可见的下划线）重新加载记录列表
     */
    private void notifydata() {
        // 未选择日期时不按日期筛选
        if (data.getText().toString().equals("选择日期")){
            datas="";
        }
        else {
            datas=data.getText().toString();

        }
        // Unlike the tab loaders, this method leaves the date label alone, so a confirmed date
        // stays in force across sort changes, deletions and resumes. Each branch below stands
        // alone: every visible underline starts its own request, and each response rebuilds the
        // adapter. If several were visible, the last reply to arrive would decide the list.
        if (allview.getVisibility()==View.VISIBLE){
            // Repeats whole() with the current order and date. Unlike alls(), this branch reads
            // the list without checking the response code first.
            RetrofitRequest.whole(timeseq , datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {

                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    // The module chain mirrors the switch in alls(). Module 1 goes
                                    // to BodyReportActivity and the others go to WebViewActivity
                                    // with the same ints as there.
                                    if (list.get(postion).getModule()==1){
                                        Intent intent = new Intent(getActivity(), BodyReportActivity.class);
                                        intent.putExtra("recordid", list.get(postion).getId() + "");
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==2){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-posture/GoRunReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 19, "坐走跑报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==3){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-posture/GoRunReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 20, "坐走跑报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==4){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-posture/GoRunReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 21, "坐走跑报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==5){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/growth-report?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 9, "生长发育报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==6){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/HeightReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&active=6", 8, "身高达标测评报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==7){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/HeightReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&active=7", 11, "体重达标测评报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==8){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/eyesight-report?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&source=1", 7, "视力测评报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==9){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/examination/testmain?testId="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 13, list.get(postion).getModuleName(),list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else   if (list.get(postion).getModule()==10){

                                    }
                                    else if (list.get(postion).getModule()==11){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/communication/consult-expert-detail?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 1, "",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==12){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/info/health-nutrition?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 4, "营养增强方案报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==13){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/examination/testmain?testId="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 13, list.get(postion).getModuleName(),list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==14){

                                    }
                                    else if (list.get(postion).getModule()==15){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/communication/consult-expert-detail?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 1, "",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==16){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/info/health-file-main?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&active=gnzqfa", 5, "功能增强方案",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else  if (list.get(postion).getModule()==17){
                                        // Module 17 again uses the record's url in place of an id
                                        // and token.
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/communication/web-view?webUrl="+list.get(postion).getUrl()+"&platform=ios", 17, "专题活动报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                    else if (list.get(postion).getModule()==18){
                                        Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/NailReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 18, "指甲报告",list.get(postion).getModule());
                                        intent.putExtra("id",list.get(postion).getId());
                                        startActivity(intent);
                                    }
                                }
                            }

                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // Posture branch: the same request and row handling as postures(), but the highlight is
        // not touched.
        if (postureview.getVisibility()==View.VISIBLE){
            RetrofitRequest.posture(timeseq , datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = new Intent(getActivity(), BodyReportActivity.class);
                                    intent.putExtra("recordid", list.get(postion).getId() + "");
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // Sitting branch: movementposture variant 1, with reports opened using int 19.
        if (sittingview.getVisibility()==View.VISIBLE){
            RetrofitRequest.movementposture(timeseq , datas,1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-posture/GoRunReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 19, "坐走跑报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // Walking branch: movementposture variant 2, with reports opened using int 20.
        if (walkingview.getVisibility()==View.VISIBLE){
            RetrofitRequest.movementposture(timeseq , datas,2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-posture/GoRunReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 20, "坐走跑报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // Running branch: movementposture variant 3, with reports opened using int 21.
        if (runningview.getVisibility()==View.VISIBLE){
            RetrofitRequest.movementposture(timeseq , datas,3, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-posture/GoRunReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 21, "坐走跑报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // Growth branch: bodydevelopmenttestinfo. Finished rows open the growth page with int 9.
        if (growthview.getVisibility()==View.VISIBLE){
            RetrofitRequest.bodydevelopmenttestinfo(timeseq , datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/growth-report?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 9, "生长发育报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // Height branch: heightdetection. Finished rows open the shared page with active=6 and int
        // 8.
        if (heightview.getVisibility()==View.VISIBLE){
            RetrofitRequest.heightdetection(timeseq , datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/HeightReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&active=6", 8, "身高达标测评报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // Weight branch: weightdetections. Finished rows open the shared page with active=7 and
        // int 11.
        if (weightview.getVisibility()==View.VISIBLE){
            RetrofitRequest.weightdetections(timeseq , datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/HeightReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&active=7", 11, "体重达标测评报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // Vision branch. peopleid again goes before datas, matching visions().
        if (visionview.getVisibility()==View.VISIBLE){
            RetrofitRequest.vision(timeseq , peopleid,datas, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/eyesight-report?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios&source=1", 7, "视力测评报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // physicalview marks the o tab, so this repeats sporttestview with variant 2.
        if (physicalview.getVisibility()==View.VISIBLE){
            RetrofitRequest.sporttestview(timeseq , datas,2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/examination/testmain?testId="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 13, list.get(postion).getModuleName(),list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // nutritionview marks the j1 tab, so this repeats questionnaireitemreports with peopleid.
        if (nutritionview.getVisibility()==View.VISIBLE){
            RetrofitRequest.questionnaireitemreports(timeseq , datas,peopleid ,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/info/health-nutrition?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 4, "营养增强方案报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // clinicalview marks the j tab, so this repeats cmsconsult with variant 1.
        if (clinicalview.getVisibility()==View.VISIBLE){
            RetrofitRequest.cmsconsult(timeseq , datas,1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/communication/consult-expert-detail?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 1, "",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // physicalenhview marks the o1 tab, so this repeats healthquestionnaire with variant 2.
        if (physicalenhview.getVisibility()==View.VISIBLE){
            RetrofitRequest.healthquestionnaire(timeseq , datas,2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // enhanview marks the l1 tab. Here the query lists active before platform, which leaves
        // the values sent the same.
        if (enhanview.getVisibility()==View.VISIBLE){
            RetrofitRequest.functiondetectionenhans(timeseq , datas,peopleid ,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/info/health-file-main?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&active=gnzqfa&platform=ios", 5, "功能增强方案",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // coustitutview marks the k tab, so this repeats sporttestview with variant 1.
        if (coustitutview.getVisibility()==View.VISIBLE){
            RetrofitRequest.sporttestview(timeseq , datas,1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/center/examination/testmain?testId="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 13, list.get(postion).getModuleName(),list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // coustitutenhanview marks the k1 tab, so this repeats healthquestionnaire with variant 1.
        if (coustitutenhanview.getVisibility()==View.VISIBLE){
            RetrofitRequest.healthquestionnaire(timeseq , datas,1, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // functionview marks the l tab, so this repeats cmsconsult with variant 2.
        if (functionview.getVisibility()==View.VISIBLE){
            RetrofitRequest.cmsconsult(timeseq , datas,2, new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/communication/consult-expert-detail?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 1, "",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // themiticview marks the m tab and repeats healthRecords with an empty middle argument. In
        // this branch taps go by status alone, and payStatus is not read.
        if (themiticview.getVisibility()==View.VISIBLE){
            RetrofitRequest.healthRecords(timeseq , "",datas ,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getStatus()==0){
                                Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                            }
                            else if (list.get(postion).getStatus()==1){
                                Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/communication/web-view?webUrl="+list.get(postion).getUrl()+"&platform=ios", 17, "专题活动报告",list.get(postion).getModule());
                                intent.putExtra("id",list.get(postion).getId());
                                startActivity(intent);
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
        // nailview marks the module 18 tab, which repeats finhealthRecords. This is the last
        // underline checked.
        if (nailview.getVisibility()==View.VISIBLE){
            RetrofitRequest.finhealthRecords(timeseq , datas ,new ApiDataCallBack<HealthBeen>() {
                @Override
                public void onSuccess( HealthBeen healthBeen) {
                    List<HealthBeen.DataBean.ListBean> list=healthBeen.getData().getList();
                    recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    HealthRecorAdapter healthRecorAdapter=new HealthRecorAdapter(getActivity(),list);
                    RecyclerAdapterWithHF adapter=new RecyclerAdapterWithHF(healthRecorAdapter);
                    recyclerview.setAdapter(adapter);
                    healthRecorAdapter.setInterface(new HealthRecorAdapter.ItemInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            if (list.get(postion).getPayStatus()==0){
                                dialogs(list.get(postion).getId(),list.get(postion).getModule(),list.get(postion).getModuleName());
                            }
                            else {
                                if (list.get(postion).getStatus()==0){
                                    Toast.makeText(HealthRecorActivity.this, "测试进行中，请稍后查看", Toast.LENGTH_SHORT).show();
                                }
                                else if (list.get(postion).getStatus()==1){
                                    Intent intent = WebViewActivity.newIntent(HealthRecorActivity.this,"https://app.healthreport.example/pages/body-test/NailReport?id="+list.get(postion).getId()+"&token="+SPUtils.getInstance().getString("sso_tk", "")+"&platform=ios", 18, "指甲报告",list.get(postion).getModule());
                                    intent.putExtra("id",list.get(postion).getId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    healthRecorAdapter.setItemOnClickInterface(new HealthRecorAdapter.ItemOnClickInterface() {
                        @Override
                        public void onItemClick(int postion) {
                            detailedialog(list.get(postion).getId(),list.get(postion).getModule());
                        }
                    });
                }
                @Override
                public void onError(String code, String errorMsg) {

                }
            });
        }
    }

    /**
     * Asks for confirmation, then deletes one record through the request chosen by its module
     * number. On success it dismisses the dialog and calls notifydata, which reloads whichever tab
     * is selected, so the deleted row leaves the list.
     */
    private void detailedialog(final String recordId, final int payModule) {
        AlertDialog dialog1 = new AlertDialog.Builder(getActivity())
                .setTitle("确认删除此订单")
                .setMessage("删除后将无法查看此订单")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        // payModule is the record's module number. Modules 11, 15 and 17 share
                        // cmsconsultdelete, 9 and 13 share sporttestviewdetelt, 10 and 14 share
                        // healthquestionnairedelete, and 2, 3 and 4 share movementposturedelete. A
                        // value outside 1 to 18 matches no case and deletes nothing.
                        switch (payModule) {
                            // Long.valueOf throws NumberFormatException when recordId is null or
                            // not a decimal long, so every case that parses the id depends on a
                            // numeric id string. The other cases pass the string unchanged.
                            case 18:
//                                删除指端微循环
                                RetrofitRequest.fingernaildetectdelete(Long.valueOf(recordId), new ApiDataCallBack<FacMsbeen>() {
                                    @Override
                                    public void onSuccess(FacMsbeen facMsbeen) {
                                        // The dismiss and the reload run only on success. The
                                        // error callback is empty, so after a failure the row
                                        // stays in the list.
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;

                            case 17:
                                RetrofitRequest.cmsconsultdelete(Long.valueOf(recordId), new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;

                            // Module 16 deletes through functiondetectdetele, which takes the id
                            // as a string rather than a long.
                            case 16:
//                                删除机能检测
                                RetrofitRequest.functiondetectdetele(recordId, new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;

                            case 15:
                                RetrofitRequest.cmsconsultdelete(Long.valueOf(recordId), new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;
                            // Module 14 deletes through healthquestionnairedelete with the string
                            // id, the same call as module 10 further down.
                            case 14:
                                RetrofitRequest.healthquestionnairedelete(recordId, new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;

                            // Module 13 deletes through sporttestviewdetelt with the string id,
                            // the same call as module 9.
                            case 13:
                                RetrofitRequest.sporttestviewdetelt(recordId, new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;
                            // Module 12 deletes through questionnaireitemreportdelete, the only
                            // case using it.
                            case 12:
                                RetrofitRequest.questionnaireitemreportdelete(recordId, new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen notePageListBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;
                            case 11:
                                RetrofitRequest.cmsconsultdelete(Long.valueOf(recordId), new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;
                            case 10:
                                RetrofitRequest.healthquestionnairedelete(recordId, new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;

                            case 9:
                                RetrofitRequest.sporttestviewdetelt(recordId, new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;
                            // Module 8 deletes through visiondetelt with the id parsed as a long.
                            case 8:
//                                视力检测
                                RetrofitRequest.visiondetelt(Long.valueOf(recordId), new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });

                                break;
                            // Module 7 deletes through weightdetection, which is a different
                            // method from the weightdetections list call.
                            case 7:
                                RetrofitRequest.weightdetection(Long.valueOf(recordId), new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;
                            // Module 6 deletes through heightdetectiondelete with a long id.
                            case 6:
                                RetrofitRequest.heightdetectiondelete(Long.valueOf(recordId), new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;
                            case 5:
//                                生长发育测试
                                List<String> list = new ArrayList<>();
                                // bodydevelopmenttestdelete takes a list of ids, so this
                                // one-element list deletes just the chosen record.
                                list.add(recordId);
                                RetrofitRequest.bodydevelopmenttestdelete(list, new ApiDataCallBack<LabelSuccessBeen>() {
                                    @Override
                                    public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;
                            // Modules 4, 3 and 2 delete through movementposturedelete, whose
                            // callback type is DoctorPayBeen. Its payload is not read.
                            case 4:
//                                跑姿检测
                                RetrofitRequest.movementposturedelete(recordId, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;
                            case 3:
                                RetrofitRequest.movementposturedelete(recordId, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;
                            case 2:
                                RetrofitRequest.movementposturedelete(recordId, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;
                            // Module 1 deletes through bodyPosturedelete with the string id.
                            case 1:
                                RetrofitRequest.bodyPosturedelete(recordId, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                        dialog.dismiss();
                                        notifydata();
                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                                break;


                        }

                    }


                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog, and no request is made.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        // getButton returns the buttons only after show() has built the dialog, so the blue and
        // black colors are applied after this call.
        dialog1.show();
        dialog1.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);

        dialog1.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
    }

    /**
     * Prompts for an unpaid report. Choosing pay asks the server for an order on this record and
     * module, then opens PayActivity with its details. Cancel only closes the prompt.
     */
    private void dialogs(final String recordId, final int payModule, final String name) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("订单未支付")
                .setMessage("您的报告未完成支付，请支付后再查看")
                .setPositiveButton("立即支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // recordId and payModule are passed unchanged from the tapped row.
                        RetrofitRequest.userorder(recordId, payModule, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                // Only code 0 moves on to payment. Any other code shows the
                                // server's msg as a toast, and a network error is silent.
                                if (doctorPayBeen.getCode() == 0) {
                                    DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                                    Intent intent = new Intent(HealthRecorActivity.this, PayActivity.class);
                                    intent.putExtra("ordernum", data.getOrderNum());
                                    // The amount is turned into a String by concatenation, so this
                                    // extra is a string and not a number.
                                    intent.putExtra("totalamout", data.getTotalAmount() + "");
                                    intent.putExtra("orderid", data.getOrderId());
                                    intent.putExtra("body", name);
                                    // subject appends 测评 to the module name. For example, a name
                                    // of 视力检测 becomes 视力检测测评, while body keeps the bare name.
                                    intent.putExtra("subject", name + "测评");
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(HealthRecorActivity.this, doctorPayBeen.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });

                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        // Built with the activity itself as context, whereas detailedialog builds with
        // getActivity(). Both color their buttons only after showing.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);

        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
    }

    /**
     * Returns the all tab and every flagged tab to the blue, unselected look with its underline
     * hidden, so the caller can then light only its own tab. Tabs whose flag is false are skipped
     * entirely and keep whatever look the layout gave them.
     */
    private void init() {
        allimg.setImageResource(R.mipmap.allbluew);
        all.setTextColor(getResources().getColor(R.color.a_496696));
        allview.setVisibility(View.GONE);
        // The flag check keeps categories without records from being tinted blue. That tint is
        // what distinguishes a category with records from one without.
        if (a) {
//            体态
            postureimg.setImageResource(R.mipmap.postureblue);
            posturename.setTextColor(getResources().getColor(R.color.a_496696));
            postureview.setVisibility(View.GONE);


        }

        if (b) {
//            坐位体前屈
            sittingimg.setImageResource(R.mipmap.sittingblue);
            sittingname.setTextColor(getResources().getColor(R.color.a_496696));
            sittingview.setVisibility(View.GONE);

        }

        if (c) {
            walkingimg.setImageResource(R.mipmap.walkingblue);
            walkingname.setTextColor(getResources().getColor(R.color.a_496696));
            walkingview.setVisibility(View.GONE);

        }

        if (d) {
            runningimg.setImageResource(R.mipmap.runningblue);
            runningname.setTextColor(getResources().getColor(R.color.a_496696));
            runningview.setVisibility(View.GONE);

        }

        if (e) {
//            生长发育
            growthimg.setImageResource(R.mipmap.growthblue);
            growthname.setTextColor(getResources().getColor(R.color.a_496696));
            growthview.setVisibility(View.GONE);

        }

        if (f) {
//    身高发育预测
            heightimg.setImageResource(R.mipmap.heightblue);
            heightname.setTextColor(getResources().getColor(R.color.a_496696));
            heightview.setVisibility(View.GONE);

        }
        if (g) {
            weightimg.setImageResource(R.mipmap.weightblue);
            weightname.setTextColor(getResources().getColor(R.color.a_496696));
            weightview.setVisibility(View.GONE);

        }

        if (h) {
            visionimg.setImageResource(R.mipmap.visionblue);
            visionname.setTextColor(getResources().getColor(R.color.a_496696));
            visionview.setVisibility(View.GONE);

        }

        if (o) {
//            体测评估
            physicalimg.setImageResource(R.mipmap.physicalblue);
            physicalass.setTextColor(getResources().getColor(R.color.a_496696));
            physicalview.setVisibility(View.GONE);

        }

        // o and o1 use different ImageViews but the same physicalblue image.
        if (o1) {
//            体测增强
            physicalimgs.setImageResource(R.mipmap.physicalblue);
            physicalenh.setTextColor(getResources().getColor(R.color.a_496696));
            physicalenhview.setVisibility(View.GONE);

        }

        if (j) {
//            营养咨询
            nutritionimgs.setImageResource(R.mipmap.nutritionblue);
            clin.setTextColor(getResources().getColor(R.color.a_496696));
            // clinicalview is hidden here only when j is set. nutritions() hides it itself to
            // cover the case where j is false.
            clinicalview.setVisibility(View.GONE);

        }

        if (j1) {
//            各项营养
            nutritionimg.setImageResource(R.mipmap.nutritionblue);
            nutritionname.setTextColor(getResources().getColor(R.color.a_496696));
            nutritionview.setVisibility(View.GONE);

        }

        if (k) {
//            体质评估
            coustitutimg.setImageResource(R.mipmap.coustitutblue);
            coustitutass.setTextColor(getResources().getColor(R.color.a_496696));
            coustitutview.setVisibility(View.GONE);

        }

        if (k1) {
//           体质增强
            coustitutimgs.setImageResource(R.mipmap.coustitutblue);
            coustitutenhan.setTextColor(getResources().getColor(R.color.a_496696));
            coustitutenhanview.setVisibility(View.GONE);

        }
        if (l) {
//           机能检测
            functionimg.setImageResource(R.mipmap.functionblue);
            functionname.setTextColor(getResources().getColor(R.color.a_496696));
            functionview.setVisibility(View.GONE);

        }

        if (l1) {
//            体能检测
            functionimgs.setImageResource(R.mipmap.functionblue);
            enhan.setTextColor(getResources().getColor(R.color.a_496696));
            enhanview.setVisibility(View.GONE);

        }

        if (m) {
//            主题检测
            themiticimg.setImageResource(R.mipmap.themiticblue);
            themiticname.setTextColor(getResources().getColor(R.color.a_496696));
            themiticview.setVisibility(View.GONE);

        }

        if (z) {
//            指端
            nailimg.setImageResource(R.mipmap.nailblue);
            nailname.setTextColor(getResources().getColor(R.color.a_496696));
            nailview.setVisibility(View.GONE);

        }
    }


    /**
     * Reloads the selected tab each time the activity returns to the foreground, and checks again
     * whether sharenew should show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // notifydata is started before the share request. Both are asynchronous, so either may
        // finish first.
        notifydata();
        RetrofitRequest.reportsharebinduser(new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                if (labelSuccessBeen.getData().equals("true")) {
                    sharenew.setVisibility(View.VISIBLE);
                } else {
                    sharenew.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }

    /**
     * The layout has to contain every id bound above, since ButterKnife.bind fails for a required
     * view it cannot find.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_recor;
    }

    /**
     * Left empty. Loading in this class starts from initView, onResume and the tap handlers.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void statusIconCollor() {

    }
}
