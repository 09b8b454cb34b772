/*
 * Runs a dietary-nutrition questionnaire screen: it fetches the questions for the group code and
 * sex passed in the starting Intent, shows them one at a time in a horizontal list, collects the
 * chosen options, and posts the finished answers as a report order. Single-choice answers arrive
 * through the adapter's success callback and multi-select answers through multsuccess and submit.
 * All of them go through putAnswer, which keeps questionDTOs at one entry per question. The
 * counters number and progress move together to drive the visible position, the progress bar and
 * the "n/total" label, and choic holds back the pay button until the last question has an answer.
 * A membership lookup decides between the open-VIP button and a priced start label, and a share
 * popup posts the test link to WeChat through UMeng and records each share.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.adapter.NutritionAnswerAdapter;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.NutritionAnswBeen;
import com.valnedor.app.mHome.been.QuestionnairBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyVipActivity;
import com.valnedor.app.mMy.been.VipsBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.ChatUtil;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.WXshare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class NutritionAnswerActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.progress_bar_h)
    ProgressBar progressBarH;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.pay)
    Button pay;
    /**
     * Age in years from the "ages" extra, 0 when absent; the pay button turns it into an age
     * bracket.
     */
    private int age;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.remark)
    TextView remarks;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.custsever)
    TextView custsever;
    @BindView(R.id.nestscro)
    NestedScrollView nestscro;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.ceping)
    LinearLayout ceping;
    @BindView(R.id.lastquest)
    Button lastquest;
    /**
     * birthday, height, ids, memberName and weight are copied from the Intent and passed unchanged
     * into the report built by the pay button.
     */
    private String birthday;
    private String height;
    private String ids;
    private String memberName;
    private String weight;
    /**
     * Zero-based adapter position of the question on screen. Every change moves it together with
     * progress, so progress equals number + 1.
     */
    private int number = 0;
    /**
     * One-based count shown as "progress/total" and on the bar, starting at 1. Example with 5
     * questions: answering the fourth makes it 5, which reveals ceping; answering the fifth makes
     * it 6, and the label stays at 5/5 because of the size guards.
     */
    private int progress = 1;
    /**
     * Question list from questionnairetestitem, null until that request succeeds; the back button
     * and the answer callbacks read its size and options.
     */
    private List<NutritionAnswBeen.DataBean> data;
    /**
     * Answers are kept in the order questions are first answered. Going back with lastquest
     * removes nothing, and answering a question again replaces its earlier entry.
     */
    List<QuestionnairBeen.QuestionDTOsBean> questionDTOs = new ArrayList<>();
    /**
     * Sex code from the Intent, 0 when absent. It selects the question set, goes into the share
     * link and is sent as text in the report.
     */
    private int memberSex;
    /**
     * Price string from the Intent, used in the pay button label, the share link and the report.
     */
    private String totalAmount;
    private String groupCode;
    private String groupName;
    /**
     * Set once the last question receives an answer; the pay button refuses to submit until then,
     * and going back never clears it.
     */
    private boolean choic = false;
    @BindView(R.id.openvip)
    Button openvip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nutrition_answer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects every @BindView field to its view in this activity's content.
        ButterKnife.bind(this);

    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        // Stops any running fling and returns the scroll view to its top, so the screen opens at
        // the title.
        nestscro.fling(0);
        nestscro.smoothScrollTo(0, 0);
        // Reports a page-visit event with the stored uid, the device model, the constant 1 and a
        // random integer from 5 to 49, since nextInt's upper bound is exclusive. Both outcomes are
        // ignored, so the screen behaves the same whether or not the event is recorded.
        BurypointBeen burypointBeen = new BurypointBeen("营养答题", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50));
        RetrofitRequest.buryingpoint(burypointBeen, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        share.setVisibility(View.VISIBLE);

        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        custsever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer-service chat.
                ChatUtil.convers(getActivity());
            }
        });


        // Reads the launch extras. The int extras fall back to 0 when missing; the string extras
        // stay null.
        Intent intent = getIntent();
        groupName = intent.getStringExtra("groupName");
        groupCode = intent.getStringExtra("groupCode");
        String describe = intent.getStringExtra("describe");
        String remark = intent.getStringExtra("remark");
        birthday = intent.getStringExtra("birthday");
        height = intent.getStringExtra("height");
        ids = intent.getStringExtra("ids");
        memberName = intent.getStringExtra("memberName");
        String datainfo = intent.getStringExtra("datainfo");
        weight = intent.getStringExtra("weight");
        totalAmount = intent.getStringExtra("totalAmount");
        Log.i("Adwawdw", totalAmount);
        memberSex = intent.getIntExtra("memberSex", 0);
        age = intent.getIntExtra("ages", 0);


        // Asks for the user's membership package. A non-member (vip 0) gets an open-VIP button
        // that leads to MyVipActivity, and the pay label keeps its layout text. A member loses
        // that button, and the pay label is set from the package items of module 9.
        RetrofitRequest.userCombo(new ApiDataCallBack<VipsBeen>() {
            @Override
            public void onSuccess(VipsBeen vipsBeen) {
                VipsBeen.DataBean data = vipsBeen.getData();
                if (data.getVip() == 0) {
                    openvip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), MyVipActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {

                    openvip.setVisibility(View.GONE);

                    // Each module 9 item rewrites the label, so with several such items the last
                    // one decides. Example: an item value of 3 gives the plain start text, while a
                    // value of 0 appends the price, so totalAmount "9.9" gives a label ending in
                    // ¥9.9.
                    for (int i = 0; i < data.getUserComboSurplusList().size(); i++) {
                        if (data.getUserComboSurplusList().get(i).getItemModule() == 9) {
                            if (data.getUserComboSurplusList().get(i).getItemValue() != 0) {
                                pay.setText("开始测评");
                            } else {
                                pay.setText("开始测评  ¥" + totalAmount);
                            }
                        }
                    }


                }

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // groupName titles the screen here and later picks the order type in the report.
        name.setText(groupName);

        remarks.setText(remark);
        title.setText(describe);
        // Steps back one question. On the first question (progress 1) nothing happens; otherwise
        // both counters drop by one and the list jumps back to the previous position.
        lastquest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (progress == 1) {

                } else {
                    number--;
                    progress--;
                    // Jumps made from code still work even though the layout manager reports no
                    // horizontal scrolling; that setting only blocks user swipes.
                    recycler.scrollToPosition(number);
                    // runOnUiThread runs the update at once when called on the main thread, so the
                    // bar changes within the same click.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBarH.setProgress(progress);
                        }
                    });

                    // The block that is shown only on the last question is hidden again, unless
                    // going back lands on the last question.
                    if (progress <= data.size()) {
                        // Example with 5 questions: stepping back from progress 6 (after the last
                        // answer) gives 5/5 and ceping stays shown; stepping back from 5 gives 4/5
                        // and hides it.
                        count.setText(progress + "/" + data.size());
                        ceping.setVisibility(progress == data.size() ? View.VISIBLE : View.GONE);
                    }


                }
            }
        });


        // Opens a bottom share sheet and dims the activity window to 30% alpha while it is up.
        // touchoutsidedismiss restores full alpha when the sheet closes, writing back the same lp
        // stored here.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lp = getWindow().getAttributes();
                lp.alpha = 0.3f;
                getWindow().setAttributes(lp);
                View inflate = LayoutInflater.from(NutritionAnswerActivity.this).inflate(R.layout.sharepup, null);
                // Focusable popup (last argument true) that spans the screen width and takes its
                // height from its content.
                final PopupWindow mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
                mPopupWindow.setOnDismissListener(touchoutsidedismiss);
                // Outside touches dismiss the popup. The BitmapDrawable background set next
                // replaces the transparent one set above.
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                mPopupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);

                ImageView weixin = inflate.findViewById(R.id.weixin);
                ImageView pyq = inflate.findViewById(R.id.pyq);

                // Page shared to WeChat: a web link that carries datainfo, memberSex and
                // totalAmount as query values, with a fixed title and description.
                UMWeb web = new UMWeb("http://app.example/pages/body-test/FoodNutritionTopic-share?DataInfo=" + datainfo + "&DataSex=" + memberSex + "&totalAmount=" + totalAmount);
                web.setTitle("膳食营养测评");//标题
                web.setDescription("通过在线测试，测试个人膳食营养测评情况。");//描述


                // Share record sent after each share, with the same link and texts, module 9 and
                // share type 0. Both buttons use this one object, so each press overwrites the
                // channel before the record is sent.
                UserShareBeen userShareBeen = new UserShareBeen();
                userShareBeen.setHref("http://app.example/pages/body-test/FoodNutritionTopic-share?DataInfo=" + datainfo + "&DataSex=" + memberSex + "&totalAmount=" + totalAmount);
                userShareBeen.setModule(9);
                userShareBeen.setShareContent("通过在线测试，测试个人膳食营养测评情况。");
                userShareBeen.setShareTitle("膳食营养测评");
                userShareBeen.setShareType(0);
                userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                weixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Shares to a WeChat friend and then logs the share. The log request is
                        // sent whatever the share outcome reported to WXshare.shareListener, and
                        // its result is ignored.
                        new ShareAction(NutritionAnswerActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(WXshare.shareListener)
                                .share();
                        userShareBeen.setShareChannel("微信好友");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {

                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                });
                pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same flow for WeChat Moments, recording the Moments channel name.
                        new ShareAction(NutritionAnswerActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setCallback(WXshare.shareListener)
                                .share();
                        userShareBeen.setShareChannel("微信朋友圈");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {

                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                });


            }
        });

    }

    @Override
    protected void initData() {
        RetrofitRequest.questionnairetestitem(groupCode, memberSex, new ApiDataCallBack<NutritionAnswBeen>() {
            @Override
            public void onSuccess(NutritionAnswBeen nutritionAnswBeen) {
                // Kept in a field so the back button and the answer callbacks can read the
                // question count and options.
                data = nutritionAnswBeen.getData();
                // The bar's max equals the question count, so setProgress(progress) for progress
                // from 1 to total fills one step per question. The value total + 1 reached after
                // the last answer is clamped to the max.
                progressBarH.setMax(data.size());
                count.setText("1" + "/" + data.size());
                // Taken from the first question; each stored answer carries the ruleId of its own
                // question instead.
                ruleId = data.get(0).getRuleId();
                // Horizontal manager whose items fill the list width and which reports no
                // horizontal scrolling. Users cannot swipe between questions, and only
                // scrollToPosition calls move the list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NutritionAnswerActivity.this, RecyclerView.HORIZONTAL, false) {
                    @Override
                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                recycler.setLayoutManager(linearLayoutManager);
                // Nested scrolling is turned off so that vertical scrolling is left to the
                // enclosing NestedScrollView.
                recycler.setNestedScrollingEnabled(false);
                // Group code "ssxgjkd" gets adapter mode 2 with only the single-choice callback.
                // Every other code gets mode 1, which also wires the multi-select toggle and
                // submit callbacks.
                if (groupCode.equals("ssxgjkd")) {
                    NutritionAnswerAdapter nutritionAnswerAdapter = new NutritionAnswerAdapter(NutritionAnswerActivity.this, data, 2);
                    recycler.setAdapter(nutritionAnswerAdapter);
                    nutritionAnswerAdapter.setOnChildPositionListener(new NutritionAnswerAdapter.OnChildClickListener() {
                        @Override
                        public void success(int groupPosition, int childPosition) {
                            number++;
                            progress++;
                            recycler.scrollToPosition(number);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBarH.setProgress(progress);
                                    if (progress == data.size()) {
                                        ceping.setVisibility(View.VISIBLE);

                                    }
                                }
                            });


                            if (progress <= data.size()) {
                                count.setText(progress + "/" + data.size());


                            }
                            // When the question now shown is the last one, ceping appears and the
                            // adapter rebinds all rows.
                            if (progress == data.size()) {

                                ceping.setVisibility(View.VISIBLE);
                                nutritionAnswerAdapter.notifyDataSetChanged();

                            }

                            // Builds this question's entry: its group, its ruleId as text, and one
                            // value with the chosen option's id, value, result, score and level
                            // plus the question's name and sort order. The list is attached before
                            // it is filled, so the add below ends up inside the entry.
                            QuestionnairBeen.QuestionDTOsBean questionDTOsBean = new QuestionnairBeen.QuestionDTOsBean();
                            final List<QuestionnairBeen.QuestionDTOsBean.QuestionnaireItemValueDTOsBean> questionnaireItemValueDTOs = new ArrayList<>();
                            questionDTOsBean.setItemGroup(data.get(groupPosition).getItemGroup());
                            questionDTOsBean.setRuleId(data.get(groupPosition).getRuleId() + "");
                            questionDTOsBean.setQuestionnaireItemValueDTOs(questionnaireItemValueDTOs);


                            QuestionnairBeen.QuestionDTOsBean.QuestionnaireItemValueDTOsBean questionnaireItemValueDTOsBean = new QuestionnairBeen.QuestionDTOsBean.QuestionnaireItemValueDTOsBean();
                            questionnaireItemValueDTOsBean.setItemId(data.get(groupPosition).getOptList().get(childPosition).getId());
                            questionnaireItemValueDTOsBean.setItemValue(data.get(groupPosition).getOptList().get(childPosition).getItemOptiontValue());
                            questionnaireItemValueDTOsBean.setItemName(data.get(groupPosition).getItemName());
                            questionnaireItemValueDTOsBean.setResultValue(data.get(groupPosition).getOptList().get(childPosition).getResultValue());
                            questionnaireItemValueDTOsBean.setItemOptiontResult(data.get(groupPosition).getOptList().get(childPosition).getItemOptiontResult());
                            questionnaireItemValueDTOsBean.setScore(data.get(groupPosition).getOptList().get(childPosition).getItemOptiontFraction());
                            questionnaireItemValueDTOsBean.setItemSort(data.get(groupPosition).getItemSort());
                            questionnaireItemValueDTOsBean.setResultLevel(data.get(groupPosition).getOptList().get(childPosition).getResultLevel());

                            questionnaireItemValueDTOs.add(questionnaireItemValueDTOsBean);
                            putAnswer(groupPosition, questionDTOsBean);
                            // Only an answer to the last question unlocks the pay button.
                            if (groupPosition == data.size() - 1) {
                                choic = true;
                            }

                        }

                        @Override
                        public void multsuccess(int groupPosition, int childPosition, boolean ischeck) {

                        }
                    });
                } else {

                    NutritionAnswerAdapter nutritionAnswerAdapter = new NutritionAnswerAdapter(NutritionAnswerActivity.this, data, 1);
                    recycler.setAdapter(nutritionAnswerAdapter);
                    nutritionAnswerAdapter.setOnChildPositionListener(new NutritionAnswerAdapter.OnChildClickListener() {
                        @Override
                        public void success(int groupPosition, int childPosition) {
                            number++;
                            progress++;
                            recycler.scrollToPosition(number);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBarH.setProgress(progress);
                                    if (progress == data.size()) {
                                        ceping.setVisibility(View.VISIBLE);

                                    }
                                }
                            });


                            if (progress <= data.size()) {
                                count.setText(progress + "/" + data.size());


                            }
                            if (progress == data.size()) {

                                ceping.setVisibility(View.VISIBLE);
                                nutritionAnswerAdapter.notifyDataSetChanged();

                            }

                            QuestionnairBeen.QuestionDTOsBean questionDTOsBean = new QuestionnairBeen.QuestionDTOsBean();
                            final List<QuestionnairBeen.QuestionDTOsBean.QuestionnaireItemValueDTOsBean> questionnaireItemValueDTOs = new ArrayList<>();
                            questionDTOsBean.setItemGroup(data.get(groupPosition).getItemGroup());
                            questionDTOsBean.setRuleId(data.get(groupPosition).getRuleId() + "");
                            questionDTOsBean.setQuestionnaireItemValueDTOs(questionnaireItemValueDTOs);


                            QuestionnairBeen.QuestionDTOsBean.QuestionnaireItemValueDTOsBean questionnaireItemValueDTOsBean = new QuestionnairBeen.QuestionDTOsBean.QuestionnaireItemValueDTOsBean();
                            questionnaireItemValueDTOsBean.setItemId(data.get(groupPosition).getOptList().get(childPosition).getId());
                            questionnaireItemValueDTOsBean.setItemValue(data.get(groupPosition).getOptList().get(childPosition).getItemOptiontValue());
                            questionnaireItemValueDTOsBean.setItemName(data.get(groupPosition).getItemName());
                            questionnaireItemValueDTOsBean.setResultValue(data.get(groupPosition).getOptList().get(childPosition).getResultValue());
                            questionnaireItemValueDTOsBean.setItemOptiontResult(data.get(groupPosition).getOptList().get(childPosition).getItemOptiontResult());
                            questionnaireItemValueDTOsBean.setScore(data.get(groupPosition).getOptList().get(childPosition).getItemOptiontFraction());
                            questionnaireItemValueDTOsBean.setItemSort(data.get(groupPosition).getItemSort());
                            questionnaireItemValueDTOsBean.setResultLevel(data.get(groupPosition).getOptList().get(childPosition).getResultLevel());

                            questionnaireItemValueDTOs.add(questionnaireItemValueDTOsBean);
                            putAnswer(groupPosition, questionDTOsBean);
                            if (groupPosition == data.size() - 1) {
                                choic = true;
                            }

                        }

                        @Override
                        public void multsuccess(int groupPosition, int childPosition, boolean ischeck) {
                            choose = groupPosition + 1;

                            // Only a touch on the last question records anything here, and each
                            // touch stores one entry holding that question's ticked options,
                            // replacing any earlier entry for it. Earlier
                            // multi-select questions are recorded by submit from their checked
                            // flags.
                            if (groupPosition == data.size() - 1) {

                                choic = true;
                                QuestionnairBeen.QuestionDTOsBean questionDTOsBean = new QuestionnairBeen.QuestionDTOsBean();
                                final List<QuestionnairBeen.QuestionDTOsBean.QuestionnaireItemValueDTOsBean> questionnaireItemValueDTOs = new ArrayList<>();
                                questionDTOsBean.setItemGroup(data.get(groupPosition).getItemGroup());
                                questionDTOsBean.setRuleId(data.get(groupPosition).getRuleId() + "");
                                questionDTOsBean.setQuestionnaireItemValueDTOs(questionnaireItemValueDTOs);


                                final List<NutritionAnswBeen.DataBean.OptListBean> opt = data.get(groupPosition).getOptList();
                                for (int i = 0; i < opt.size(); i++) {
                                    // The touched option's state comes from ischeck and every
                                    // other option's from its checked flag. Example: with option 0
                                    // flagged checked, a touch on option 2 with ischeck true
                                    // stores options 0 and 2, and the same touch with ischeck
                                    // false stores only option 0. If nothing is ticked, an entry
                                    // with an empty value list is still stored.
                                    if (i == childPosition ? ischeck : opt.get(i).isChecked()) {
                                        QuestionnairBeen.QuestionDTOsBean.QuestionnaireItemValueDTOsBean questionnaireItemValueDTOsBean = new QuestionnairBeen.QuestionDTOsBean.QuestionnaireItemValueDTOsBean();
                                        questionnaireItemValueDTOsBean.setItemId(opt.get(i).getId());
                                        questionnaireItemValueDTOsBean.setItemValue(opt.get(i).getItemOptiontValue());
                                        questionnaireItemValueDTOsBean.setItemName(data.get(groupPosition).getItemName());
                                        questionnaireItemValueDTOsBean.setResultValue(opt.get(i).getResultValue());
                                        questionnaireItemValueDTOsBean.setItemOptiontResult(opt.get(i).getItemOptiontResult());
                                        questionnaireItemValueDTOsBean.setScore(opt.get(i).getItemOptiontFraction());
                                        questionnaireItemValueDTOsBean.setItemSort(data.get(groupPosition).getItemSort());
                                        questionnaireItemValueDTOsBean.setResultLevel(opt.get(i).getResultLevel());
                                        questionnaireItemValueDTOs.add(questionnaireItemValueDTOsBean);
                                    }
                                }
                                putAnswer(groupPosition, questionDTOsBean);

                            }
                        }
                    });

                    nutritionAnswerAdapter.setOnclickitemListener(new NutritionAnswerAdapter.OnClickItemListener() {
                        // Confirm button of a multi-select question at position. It goes ahead
                        // only if the last toggle was on this same question (choose == position +
                        // 1) and otherwise shows a prompt to answer. Example: toggles on question
                        // 2 set choose to 3, so submit(2) passes and the list moves to position 3.
                        @Override
                        public void submit(int position) {

                            Log.i("awdawdawdad", position + "" + "--------" + choose);
                            if (choose == position + 1) {

                                // Gathers every option whose checked flag is set into one entry
                                // that replaces any earlier entry for this question. If all
                                // options were toggled off again, the entry has an empty value
                                // list.
                                QuestionnairBeen.QuestionDTOsBean questionDTOsBean = new QuestionnairBeen.QuestionDTOsBean();
                                final List<NutritionAnswBeen.DataBean.OptListBean> opt = data.get(position).getOptList();
                                questionDTOsBean.setItemGroup(data.get(position).getItemGroup());
                                questionDTOsBean.setRuleId(data.get(position).getRuleId() + "");
                                final List<QuestionnairBeen.QuestionDTOsBean.QuestionnaireItemValueDTOsBean> questionnaireItemValueDTOs = new ArrayList<>();
                                for (int i = 0; i < opt.size(); i++) {
                                    if (opt.get(i).isChecked()) {
                                        QuestionnairBeen.QuestionDTOsBean.QuestionnaireItemValueDTOsBean questionnaireItemValueDTOsBean = new QuestionnairBeen.QuestionDTOsBean.QuestionnaireItemValueDTOsBean();
                                        questionnaireItemValueDTOsBean.setItemId(opt.get(i).getId());
                                        questionnaireItemValueDTOsBean.setItemValue(opt.get(i).getItemOptiontValue());
                                        questionnaireItemValueDTOsBean.setItemName(data.get(position).getItemName());
                                        questionnaireItemValueDTOsBean.setResultValue(opt.get(i).getResultValue());
                                        questionnaireItemValueDTOsBean.setItemOptiontResult(opt.get(i).getItemOptiontResult());
                                        questionnaireItemValueDTOsBean.setScore(opt.get(i).getItemOptiontFraction() + "");
                                        questionnaireItemValueDTOsBean.setItemSort(data.get(position).getItemSort());
                                        questionnaireItemValueDTOsBean.setResultLevel(opt.get(i).getResultLevel());
                                        questionnaireItemValueDTOs.add(questionnaireItemValueDTOsBean);
                                    }


                                }
                                questionDTOsBean.setQuestionnaireItemValueDTOs(questionnaireItemValueDTOs);

                                putAnswer(position, questionDTOsBean);

                                Log.i("1111111111", new Gson().toJson(questionnaireItemValueDTOs) + "");

                                // The counters advance by one from their current values, while the
                                // list jumps to choose, the question after position; the two agree
                                // when position is the question on screen.
                                number++;
                                progress++;
                                recycler.scrollToPosition(choose);
                                LinearLayoutManager lm = (LinearLayoutManager) recycler.getLayoutManager();
                                // An offset of 0 lines up the next question's left edge with the
                                // start of the list.
                                lm.scrollToPositionWithOffset(choose, 0);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBarH.setProgress(progress);
                                    }
                                });
                                if (progress <= data.size()) {
                                    count.setText(progress + "/" + data.size());
                                }
                                // Same last-question handling as in success. submit never sets
                                // choic, so a multi-select last question unlocks pay through
                                // multsuccess instead.
                                if (progress == data.size()) {
                                    ceping.setVisibility(View.VISIBLE);
                                    nutritionAnswerAdapter.notifyDataSetChanged();

                                }
                            } else {
                                Toast.makeText(NutritionAnswerActivity.this, "请答题", Toast.LENGTH_SHORT).show();

                            }


                        }
                    });
                }


            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });


        // Builds and sends the report order. Nothing is sent until choic is set; the request
        // carries the stored member details, the answers in questionDTOs and the values worked out
        // below.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!choic) {
                    Toast.makeText(NutritionAnswerActivity.this, "题目未答完", Toast.LENGTH_SHORT).show();
                } else {
                    QuestionnairBeen questionnairBeen = new QuestionnairBeen();
                    // City and order source are fixed values, not user input.
                    questionnairBeen.setIpCity("北京");
                    questionnairBeen.setBirthday(birthday);
                    questionnairBeen.setHeight(height);
                    questionnairBeen.setMemberId(ids);
                    questionnairBeen.setMemberName(memberName);
                    questionnairBeen.setOrderSource(1);
                    questionnairBeen.setMemberSex(memberSex + "");
                    questionnairBeen.setUserId(SPUtils.getInstance().getString("uid"));
                    questionnairBeen.setWeight(weight);
                    questionnairBeen.setTotalAmount(totalAmount + "");
                    questionnairBeen.setQuestionDTOs(questionDTOs);
                    questionnairBeen.setItemName(groupName);
                    // An empty group code is sent as report group "zh"; any other code is sent
                    // unchanged.
                    if (groupCode.equals("")) {
                        questionnairBeen.setReportGroup("zh");
                    } else {
                        questionnairBeen.setReportGroup(groupCode);
                    }


                    // Age bracket: 3 to 18 gives 1, 19 to 65 gives 2, and 66 or over gives 3. Ages
                    // below 3, including a missing extra, set no bracket. Example: age 18 gives 1
                    // and age 19 gives 2.
                    if (age > 2 && age < 19) {
                        questionnairBeen.setAgeBracket(1);
                    }
                    if (age > 18 && age < 66) {
                        questionnairBeen.setAgeBracket(2);
                    }
                    if (age >= 66) {
                        questionnairBeen.setAgeBracket(3);
                    }
                    // Order type comes from matching groupName against five fixed group names,
                    // which give 23 to 27. Any other name leaves the order type unset.
                    if (groupName.equals("膳食结构合理度")) {
                        questionnairBeen.setOrderType(23);
                    }
                    if (groupName.equals("膳食种类多样化")) {
                        questionnairBeen.setOrderType(24);
                    }
                    if (groupName.equals("膳食习惯健康度")) {
                        questionnairBeen.setOrderType(25);
                    }
                    if (groupName.equals("常见营养素缺乏筛查")) {
                        questionnairBeen.setOrderType(26);
                    }
                    if (groupName.equals("膳食营养综合测评")) {
                        questionnairBeen.setOrderType(27);
                    }
                    // Order channel is the device brand.
                    questionnairBeen.setOrderChannel(SystemUtil.getDeviceBrand());
                    Log.i("awdwda", new Gson().toJson(questionnairBeen));

                    // On code 1 the server has created an order: its number, amount and id go to
                    // PayActivity with fixed body and subject texts, and this screen closes. Any
                    // other code opens HealthRecorActivity with module 12 and leaves this screen
                    // open. A request error shows the server's message.
                    RetrofitRequest.questionnaireitemreport(questionnairBeen, new ApiDataCallBack<DoctorPayBeen>() {
                        @Override
                        public void onSuccess(DoctorPayBeen doctorPayBeen) {
                            if (doctorPayBeen.getCode() == 1) {

                                DoctorPayBeen.DataBean data = doctorPayBeen.getData();

                                Intent intent = new Intent(getActivity(), PayActivity.class);
                                intent.putExtra("ordernum", data.getOrderNum());
                                intent.putExtra("totalamout", data.getTotalAmount() + "");
                                intent.putExtra("orderid", data.getOrderId());
                                intent.putExtra("body", "营养评估");
                                intent.putExtra("subject", "膳食营养测评");
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(NutritionAnswerActivity.this, HealthRecorActivity.class);
                                intent.putExtra("module", 12);
                                startActivity(intent);

                            }
                        }

                        @Override
                        public void onError(String code, String errorMsg) {
                            Toast.makeText(NutritionAnswerActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        });
    }

    /**
     * Rule id of the first question, set when the questions load.
     */
    private String ruleId;
    /**
     * One more than the index of the last multi-select question toggled. It stays 0 until a
     * toggle, and 0 matches no position because submit compares it with position + 1.
     */
    private int choose = 0;
    // Question index of each entry in questionDTOs, in the same order.
    private final List<Integer> answeredGroups = new ArrayList<>();

    /**
     * Stores the entry for the question at groupPosition, replacing any earlier entry for it.
     */
    private void putAnswer(int groupPosition, QuestionnairBeen.QuestionDTOsBean questionDTOsBean) {
        // List has no indexOf(int) overload, so groupPosition is boxed and matched by value.
        // Example: with answers stored for questions 0 and 2, a new answer to question 0 gets
        // index 0, entry 0 is replaced and the order stays 0, 2.
        int index = answeredGroups.indexOf(groupPosition);
        if (index >= 0) {
            questionDTOs.set(index, questionDTOsBean);
        } else {
            answeredGroups.add(groupPosition);
            questionDTOs.add(questionDTOsBean);
        }
    }

    /**
     * Window attributes saved by the share button. The dismiss listener writes them back with
     * alpha 1, so it relies on the share handler having set them first.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Restores full window brightness whenever the share popup closes, including through an
     * outside touch.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }
    };


}
