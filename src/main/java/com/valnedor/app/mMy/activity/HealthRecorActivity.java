package com.valnedor.app.mMy.activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.been.HealthrecoBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.AppContract;
import com.valnedor.app.util.PickerUtils;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Health record screen. It tints each module that already has records, then opens the module named
 * by the "module" intent extra. It also offers time-order and date filters plus share entries.
 */
public class HealthRecorActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.allimg)
    ImageView allimg;
    @BindView(R.id.alllin)
    LinearLayout alllin;
    @BindView(R.id.allview)
    View allview;
    @BindView(R.id.clin)
    TextView clin;
    @BindView(R.id.clinicalview)
    View clinicalview;
    @BindView(R.id.clinlin)
    LinearLayout clinlin;
    @BindView(R.id.couhanlin)
    LinearLayout couhanlin;
    @BindView(R.id.coustitut)
    LinearLayout coustitut;
    @BindView(R.id.coustitutass)
    TextView coustitutass;
    @BindView(R.id.coustitutenhan)
    TextView coustitutenhan;
    @BindView(R.id.coustitutenhanview)
    View coustitutenhanview;
    @BindView(R.id.coustitutimg)
    ImageView coustitutimg;
    @BindView(R.id.coustitutimgs)
    ImageView coustitutimgs;
    @BindView(R.id.coustitutview)
    View coustitutview;
    @BindView(R.id.enhan)
    TextView enhan;
    @BindView(R.id.enhanlin)
    LinearLayout enhanlin;
    @BindView(R.id.enhanview)
    View enhanview;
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
    @BindView(R.id.themitic)
    LinearLayout themitic;
    @BindView(R.id.themiticimg)
    ImageView themiticimg;
    @BindView(R.id.themiticname)
    TextView themiticname;
    @BindView(R.id.themiticview)
    View themiticview;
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

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.sharenew)
    ImageView sharenew;

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.data)
    TextView data;
    private boolean timecheck;
    /**
     * Sort order sent by notifydata. It holds either "desc" or "asc" and starts as "desc",
     * matching timecheck's initial false.
     */
    private String timeseq = "desc";
    private String datas;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.comeshare)
    TextView comeshare;


    @Override
    protected void initView() {
        // Opens ComeShareActivity and leaves this screen on the back stack, so returning from it
        // comes back here.
        comeshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HealthRecorActivity.this, ComeShareActivity.class);
                startActivity(intent);
            }
        });

        // Fires an analytics event tagged with the screen title; the last argument is drawn from 5
        // to 49, since nextInt excludes the upper bound of 50. Both callbacks are empty, so
        // neither a success nor a failure changes anything on screen.
        RetrofitRequest.buryingpoint(new BurypointBeen("健康档案", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // The share badge shows only when the returned data is exactly the string "true"; any
        // other value hides it. On error its visibility is left as the layout sets it.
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

        // The back icon closes this screen without passing any result to the caller.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        timesequ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            // timecheck and timeseq change together: false goes with "desc" and true with "asc".
            // The screen starts in the false/"desc" state, so the first tap switches to ascending.
            // timeseq is updated before notifydata so the reload uses the new order.
            if (timecheck){
                timeseq = "desc";
                time.setText("时间倒序");
                timecheck=false;
            }else{
                timecheck=true;
                timeseq = "asc";
                time.setText("时间正序");
            }

                notifydata();
            }
        });
        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming a date updates the label and reloads the list. Deleting only rewrites
                // the label, so the list keeps its previous contents until another reload.
                PickerUtils.IntegralDetailsTimePicker(getActivity(), new AppContract.TimePickerView() {
                    @Override
                    public void setFinishClick(String chooseTime) {
                        data.setText(chooseTime);
                        notifydata();
                    }

                    @Override
                    public void setDeleteClick(String chooseTime) {
                        data.setText(chooseTime);
                    }
                });
            }
        });

        // The records request is started last, after every listener is attached, so taps on the
        // time and date controls are already handled when its result arrives.
        initdatas();
    }

    /**
     * The highlight pass runs before the module switch, so whichever module is opened already sees
     * the flags set from this response. If the request fails, nothing is highlighted and no module
     * is opened, not even the default.
     */
    private void initdatas() {
        RetrofitRequest.healthRecords(new ApiDataCallBack<HealthrecoBeen>() {
            @Override
            public void onSuccess(HealthrecoBeen healthrecoBeen) {
                List<HealthrecoBeen.DataBean> data = healthrecoBeen.getData();
                // Highlight every module that already has records
                for (int i = 0; i < data.size(); i++) {
                    // Module numbers 1 to 18 each map to one icon and label pair. Note that 11
                    // tints nutritionimgs with the clin label, while 12 tints nutritionimg with
                    // nutritionname. Numbers with no case are skipped, and a module that appears
                    // twice simply reapplies the same image and colour.
                    switch (data.get(i).getModule()) {
                        case 1:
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
                    // A missing "module" extra defaults to 0, which opens the "all" view. Values
                    // with no case here, such as 17 or anything above 18, open nothing.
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
                        coustituts();
                        break;
                    case 15:
                        functions();
                        break;
                    case 16:
                        enhans();
                        break;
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
     * icon.
     */
    private boolean a = false;
    private boolean b = false;
    private boolean c = false;
    private boolean d = false;
    private boolean e = false;
    private boolean f = false;
    private boolean g = false;
    private boolean h = false;
    private boolean o = false;
    private boolean o1 = false;
    private boolean j = false;
    private boolean j1 = false;
    private boolean k = false;
    private boolean k1 = false;
    private boolean l = false;
    private boolean l1 = false;
    private boolean m = false;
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
            case R.id.phylin:
              physicalenhs();
                break;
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
            case R.id.alllin:
                alls();
                break;
        }
    }


}
