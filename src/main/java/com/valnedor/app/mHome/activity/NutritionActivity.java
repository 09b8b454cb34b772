/*
 * Runs a nutrition assessment screen. During setup it reports a visit event, loads the current
 * tester's profile into a card and loads assessment items into a two-column grid. The tester's
 * sex, birthday, height, weight, id and age are kept in fields, so a tap on a grid item can
 * forward them to the answering screen with the item's own fields and price. Taps on the grid, the
 * records link, the add-tester panel and the share button open the login screen instead when no
 * "sso_tk" token is stored. Picking another tester from the list screen replaces the card and
 * those fields through onActivityResult.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.adapter.NutritionAdapter;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DetectionuserBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.NutritionBeen;
import com.valnedor.app.mHome.been.PostoreBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.WXshare;
import com.valnedor.app.view.GridSpacingItemDecoration;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class NutritionActivity extends BaseActivity {


    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.look)
    LinearLayout look;

    /**
     * Window attributes captured when the share popup opens. touchoutsidedismiss writes alpha back
     * into this same object, so it must be assigned before any popup can close.
     */
    private WindowManager.LayoutParams lp;
    /**
     * The tester fields from here to age are filled by the profile load in initView or by the
     * tester picked in onActivityResult. Item taps forward them as extras, so before either answer
     * arrives they still hold 0 or null.
     */
    private int memberSex;
    private String birthday;
    private int height;
    private String ids;
    private int weight;
    /**
     * Price of the last tapped item: its preferential price when that is present, otherwise its
     * regular price. It is forwarded as the totalAmount string.
     */
    private BigDecimal price;
    private int age;
    @Override
    protected void initView() {
        // Sends a visit event with the stored uid, the device model, the value 1 and a random
        // number from 5 to 49, because nextInt's upper bound is exclusive. Both callbacks are
        // empty, so the result is ignored.
        BurypointBeen noticeBeen = new BurypointBeen("营养评估", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(),
                1, ThreadLocalRandom.current().nextInt(5, 50));
        RetrofitRequest.buryingpoint(noticeBeen,new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen doctorPayBeen) {

            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });
        // Only visibility is set here; the share click handler is attached in initData.
        share.setVisibility(View.VISIBLE);
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        // With a token this opens the health records screen with module 12; without one it opens
        // login.
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(NutritionActivity.this, HealthRecorActivity.class);
                    intent.putExtra("module", 12);
                    startActivity(intent);

                }
            }
        });

        // Loads the current tester. A response code of 100005002 shows a toast and clears the
        // stored user info through DataHelper, and the card is left as it is.
        RetrofitRequest.getdetectionUserAdd(new ApiDataCallBack<PostoreBeen>() {
            @Override
            public void onSuccess(PostoreBeen postoreBeen) {
                if (postoreBeen.getCode() == 100005002) {
                    Toast.makeText(getActivity(), "请重新登录", Toast.LENGTH_SHORT).show();
                    DataHelper.clearUserInfo();
                } else {
                    // No tester on file: the card is hidden and the add panel is shown instead.
                    // Grid taps in this state forward the tester fields at their default values.
                    if (postoreBeen.getData() == null) {
                        textpeo.setVisibility(View.GONE);
                        addtext.setVisibility(View.VISIBLE);
                        addtext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(NutritionActivity.this, NewTesterActivity.class);
                                    startActivity(intent);
                                }

                            }
                        });
                    } else {
                        // A tester exists, so the card is filled along with the fields that item
                        // taps forward. Sex code 1 shows as male and any other value as female.
                        textpeo.setVisibility(View.VISIBLE);
                        addtext.setVisibility(View.GONE);
                        textname.setText(postoreBeen.getData().getMemberName());
                        memberSex = postoreBeen.getData().getMemberSex();
                        birthday = postoreBeen.getData().getBirthday();
                        if (postoreBeen.getData().getMemberSex() == 1) {
                            textsex.setText("性别：男");
                        } else {
                            textsex.setText("性别：女");
                        }
                        height = postoreBeen.getData().getHeight();
                        ids = postoreBeen.getData().getId();
                        weight = postoreBeen.getData().getWeight();
                        weight = postoreBeen.getData().getWeight();
                        textheight.setText("身高" + height + "CM");

                        textweight.setText("体重" + weight + "KG");
                        // Here the age is taken directly from the response; onActivityResult has
                        // to derive it from the birthday instead.
                        age = postoreBeen.getData().getAge();
                        textage.setText("年龄：" + postoreBeen.getData().getAge() + "岁");

                        // Request code 1 pairs with the check in onActivityResult, which acts only
                        // when the list answers with result code 2.
                        modify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(NutritionActivity.this, TesterListActivity.class);
                                startActivityForResult(intent, 1);
                            }
                        });


                    }


                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });


        // The grid is built only when the items arrive, so the recycler has no adapter or layout
        // manager until then, and on error it stays empty.
        RetrofitRequest.nutritoonass(new ApiDataCallBack<NutritionBeen>() {
            @Override
            public void onSuccess(NutritionBeen nutritionBeen) {
                List<NutritionBeen.DataBean> data = nutritionBeen.getData();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(NutritionActivity.this, 2);
                recycler.setLayoutManager(gridLayoutManager);
                NutritionAdapter nutritionAdapter = new NutritionAdapter(NutritionActivity.this, data);
                recycler.addItemDecoration(new GridSpacingItemDecoration(2, 30, true));
                // The item adapter is wrapped in RecyclerAdapterWithHF and the click listener is
                // set on the wrapper. The position it reports is used directly as an index into
                // data.
                RecyclerAdapterWithHF mAdapter = new RecyclerAdapterWithHF(nutritionAdapter);
                recycler.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // Example: an item with price 99 and preferential price 59 sends
                            // totalAmount "59"; with no preferential price it sends "99".
                            if (data.get(position).getPreferentialPrice() == null) {
                                price = data.get(position).getPrice();
                            } else {
                                price = data.get(position).getPreferentialPrice();
                            }

                            // Items whose group name equals this exact text open ClinicalActivity
                            // without extras; every other item goes to NutritionAnswerActivity.
                            if(data.get(position).getGroupName().equals("专家一对一问答指导")){
                                Intent intent = new Intent(NutritionActivity.this, ClinicalActivity.class);
                                startActivity(intent);
                            }else {
                                NutritionBeen.DataBean dataBean = data.get(position);
                                Gson gson = new Gson();
                                //转成json数据，主要目的是传递数据
                                final String datainfo = gson.toJson(dataBean);
                                Intent intent = new Intent(NutritionActivity.this, NutritionAnswerActivity.class);
                                // Height and weight are sent as strings (height 170 becomes
                                // "170"), while memberSex and ages are sent as ints, so the
                                // receiver must read each one with the matching getter.
                                intent.putExtra("groupName", data.get(position).getGroupName());
                                intent.putExtra("groupCode", data.get(position).getGroupCode());
                                intent.putExtra("describe", data.get(position).getDescribe());
                                intent.putExtra("remark", data.get(position).getRemark());
                                intent.putExtra("birthday", birthday);
                                intent.putExtra("height", height + "");
                                // ids is already a String; the concatenation turns a null id into
                                // the text "null".
                                intent.putExtra("ids", ids + "");
                                intent.putExtra("memberName", textname.getText().toString());
                                intent.putExtra("weight", weight + "");
                                intent.putExtra("memberSex", memberSex);
                                // If the item has neither price, price is null and totalAmount
                                // becomes the text "null".
                                intent.putExtra("totalAmount", price + "");
                                intent.putExtra("ages", age);
                                intent.putExtra("datainfo", datainfo);
                                startActivity(intent);
                            }

                        }
                    }
                });

            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }
        });

    }

    @Override
    protected void initData() {
        // For a signed-in user, the window is dimmed and a bottom popup with two share targets is
        // shown. Each target shares the same web page and then records the share on the server.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Dims the window to alpha 0.3; touchoutsidedismiss sets it back to 1 when the
                    // popup closes.
                    lp = getWindow().getAttributes();
                    //0.0-1.0值越小，屏幕越暗
                    lp.alpha = 0.3f;
                    getWindow().setAttributes(lp);
                    View sharepup = LayoutInflater.from(NutritionActivity.this).inflate(R.layout.sharepup, null);
                    // The popup is focusable, fills the screen width and is as tall as its
                    // content.
                    PopupWindow mPopWindow = new PopupWindow(sharepup, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    //点击非popupwindow区域消失
                    mPopWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    //关闭事件
                    mPopWindow.setOnDismissListener(touchoutsidedismiss);
                    mPopWindow.setOutsideTouchable(true);
                    // This call replaces the transparent ColorDrawable set a few lines above.
                    mPopWindow.setBackgroundDrawable(new BitmapDrawable());
                    mPopWindow.showAtLocation(sharepup, Gravity.BOTTOM, 0 , 0);
                    ImageView weixin = sharepup.findViewById(R.id.weixin);
                    ImageView pyq = sharepup.findViewById(R.id.pyq);
                    UMWeb web = new UMWeb("http://share.example/pages/body-test/FoodNutrition-share");

                    web.setTitle("膳食营养测评");//标题
                    web.setDescription("通过在线测试，测试个人膳食营养测评情况。");//描述
                    // One share record is built for each popup. Each button sets its own channel
                    // just before sending, so every request carries the channel of the tap that
                    // sent it.
                    UserShareBeen bgy = new UserShareBeen();
                    bgy.setHref("http://share.example/pages/body-test/FoodNutrition-share");
                    bgy.setModule(9);
                    bgy.setShareContent("通过在线测试，测试个人膳食营养测评情况。");
                    bgy.setShareTitle("膳食营养测评");
                    bgy.setShareType(0);
                    bgy.setUserId(SPUtils.getInstance().getString("uid"));
                    weixin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The record request starts right after share() and does not wait for
                            // WXshare.shareListener, so a share is recorded whatever its outcome.
                            new ShareAction(NutritionActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(WXshare.shareListener)
                                    .share();
                            bgy.setShareChannel("微信好友");
                            RetrofitRequest.usersharingrecord(bgy, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String errorMsg) {

                                }
                            });
                        }
                    });
                    pyq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same flow as the WEIXIN button; only the platform and the channel
                            // text differ.
                            new ShareAction(NutritionActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setCallback(WXshare.shareListener)
                                    .share();
                            bgy.setShareChannel("微信朋友圈");
                            RetrofitRequest.usersharingrecord(bgy, new ApiDataCallBack<DoctorPayBeen>() {
                                @Override
                                public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                }

                                @Override
                                public void onError(String errorCode, String errorMsg) {

                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Restores full brightness when the popup closes. It reads lp, which is only assigned when the
     * share popup opens, so this listener belongs on that popup alone.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife uses NutritionActivity_ViewBinding, which fills every @BindView field from
        // the window's decor view.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nutrition;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tester list answers request 1 with result code 2 and the chosen tester's "id". That
        // tester replaces the card and the fields that item taps send.
        if (requestCode == 1 && resultCode == 2) {
            // Only the card's texts and the tester fields change here; textpeo and addtext keep
            // the visibility set by the first load.
            RetrofitRequest.getdetectionuser(data.getStringExtra("id"), new ApiDataCallBack<DetectionuserBeen>() {
                @Override
                public void onSuccess(DetectionuserBeen detectionuserBeen) {
                    textname.setText(detectionuserBeen.getData().getMemberName());
                    memberSex = detectionuserBeen.getData().getMemberSex();
                    birthday = detectionuserBeen.getData().getBirthday();
                    if (memberSex == 1) {
                        textsex.setText("性别：男");
                    } else {
                        textsex.setText("性别：女");
                    }
                    height = detectionuserBeen.getData().getHeight();
                    ids = detectionuserBeen.getData().getId();
                    weight = detectionuserBeen.getData().getWeight();
                    textheight.setText("身高" + height + "CM");
                    textweight.setText("体重" + weight + "KG");
                    // This answer has no age: it counts years from the birthday's first four
                    // characters, one less while this year's birthday is still to come.
                    age = Calendar.getInstance().get(Calendar.YEAR) - Integer.valueOf(birthday.substring(0, 4));
                    // Example: a birth year 30 years before the current year gives age 30, or 29
                    // while birthdayToCome returns true.
                    if (SystemUtil.birthdayToCome(birthday)) {
                        age--;
                    }
                    textage.setText("年龄：" + age + "岁");
                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }
    }


    /**
     * The empty body means this screen does nothing in this hook.
     */
    @Override
    protected void statusIconCollor() {

    }
}
