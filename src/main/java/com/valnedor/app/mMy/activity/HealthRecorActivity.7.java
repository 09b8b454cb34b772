package com.valnedor.app.mMy.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.FacMsbeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the user's health records, with one tab per test category. Each boolean flag
 * marks one category as selected and is read by init(). Delete and pay actions go through the two
 * dialogs below and are keyed by payModule.
 */
public class HealthRecorActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.allimg)
    ImageView allimg;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.sharenew)
    ImageView sharenew;
    @BindView(R.id.postureimg)
    ImageView postureimg;


    @BindView(R.id.posturename)
    TextView posturename;
    //体态
    private boolean a = false;

    @BindView(R.id.sittingimg)
    ImageView sittingimg;


    @BindView(R.id.sittingname)
    TextView sittingname;

    //坐位体前屈
    private boolean b = false;
    @BindView(R.id.walkingimg)
    ImageView walkingimg;


    @BindView(R.id.walkingname)
    TextView walkingname;


    /**
     * Like a and b, this flag is only read by init(). When it is true, the walking tab gets the
     * selected style.
     */
    private boolean c = false;

    @BindView(R.id.runningimg)
    ImageView runningimg;


    @BindView(R.id.runningname)
    TextView runningname;

    private boolean d = false;
    @BindView(R.id.growthimg)
    ImageView growthimg;
    @BindView(R.id.growthname)
    TextView growthname;

    //    生长发育状况检测
    private boolean e = false;
    @BindView(R.id.heightimg)
    ImageView heightimg;
    @BindView(R.id.heightname)
    TextView heightname;

    //    身高发育预测
    private boolean f = false;
    //    体重检测
    @BindView(R.id.weightimg)
    ImageView weightimg;
    @BindView(R.id.weightname)
    TextView weightname;
    private boolean g = false;
    //    视力检测
    @BindView(R.id.visionimg)
    ImageView visionimg;
    @BindView(R.id.visionname)
    TextView visionname;
    private boolean h = false;

    //    体测评估组
    @BindView(R.id.physicalimg)
    ImageView physicalimg;
    @BindView(R.id.physicalass)
    TextView physicalass;
    @BindView(R.id.physicalenh)
    TextView physicalenh;

    //    体测评估
    private boolean o = false;
    //    体测增强
    private boolean o1 = false;

    //    各位营养（组）
    @BindView(R.id.nutritionimgs)
    ImageView nutritionimgs;
    @BindView(R.id.clin)
    TextView clin;

    //    营养咨询
    private boolean j = false;

    //    各项营养
    @BindView(R.id.nutritionimg)
    ImageView nutritionimg;
    @BindView(R.id.nutritionname)
    TextView nutritionname;
    private boolean j1 = false;

    //    体质检测组
    @BindView(R.id.coustitutimg)
    ImageView coustitutimg;
    @BindView(R.id.coustitutimgs)
    ImageView coustitutimgs;
    @BindView(R.id.coustitutass)
    TextView coustitutass;
    @BindView(R.id.coustitutenhan)
    TextView coustitutenhan;

    //    体质评估
    private boolean k = false;
    //    体质增强
    private boolean k1 = false;
    //     机能 体能组
    @BindView(R.id.functionimg)
    ImageView functionimg;
    @BindView(R.id.functionimgs)
    ImageView functionimgs;
    @BindView(R.id.functionname)
    TextView functionname;
    @BindView(R.id.enhan)
    TextView enhan;

    //    机能检测
    private boolean l = false;
    //    体能检测
    private boolean l1 = false;

    //  主题性检测
    @BindView(R.id.themiticimg)
    ImageView themiticimg;
    @BindView(R.id.themiticname)
    TextView themiticname;
    private boolean m = false;

    //    指端微循环检测
    @BindView(R.id.nailimg)
    ImageView nailimg;
    @BindView(R.id.nailname)
    TextView nailname;
    private boolean z = false;

    /**
     * allview and the other *view fields are set to GONE when their tab is selected in init().
     * Nothing in this class makes them visible again.
     */
    @BindView(R.id.allview)
    View allview;

    @BindView(R.id.postureview)
    View postureview;
    @BindView(R.id.sittingview)
    View sittingview;
    @BindView(R.id.walkingview)
    View walkingview;
    @BindView(R.id.runningview)
    View runningview;
    @BindView(R.id.growthview)
    View growthview;
    @BindView(R.id.heightview)
    View heightview;
    @BindView(R.id.weightview)
    View weightview;
    @BindView(R.id.visionview)
    View visionview;
    @BindView(R.id.physicalview)
    View physicalview;
    @BindView(R.id.physicalenhview)
    View physicalenhview;
    @BindView(R.id.clinicalview)
    View clinicalview;
    @BindView(R.id.nutritionview)
    View nutritionview;
    @BindView(R.id.coustitutview)
    View coustitutview;
    @BindView(R.id.coustitutenhanview)
    View coustitutenhanview;
    @BindView(R.id.functionview)
    View functionview;
    @BindView(R.id.enhanview)
    View enhanview;
    @BindView(R.id.themiticview)
    View themiticview;
    @BindView(R.id.nailview)
    View nailview;



    /**
     * Asks before deleting one record, then calls the delete endpoint that matches its payModule.
     * For the modules that parse it, recordId must be numeric.
     */
    private void detailedialog(final String recordId, final int payModule) {
        AlertDialog dialog1 = new AlertDialog.Builder(getActivity())
                .setTitle("确认删除此订单")
                .setMessage("删除后将无法查看此订单")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        // payModule picks the delete endpoint, and several modules share one: 11,
                        // 15 and 17 use cmsconsultdelete, 10 and 14 use healthquestionnairedelete,
                        // 9 and 13 use sporttestviewdetelt, and 2, 3 and 4 use
                        // movementposturedelete. A payModule with no case sends no request.
                        switch (payModule) {
                            // Cases 18, 17, 15, 11, 8, 7 and 6 parse recordId with Long.valueOf.
                            // An id that is not a decimal number throws NumberFormatException
                            // inside this click handler before any request is sent. The other
                            // cases pass the string unchanged.
                            case 18:
//                                删除指端微循环
                                RetrofitRequest.fingernaildetectdelete(Long.valueOf(recordId), new ApiDataCallBack<FacMsbeen>() {
                                    @Override
                                    public void onSuccess(FacMsbeen facMsbeen) {
                                        // The list is refreshed only after the server confirms the
                                        // delete. onError is empty, so after a failed delete
                                        // nothing on screen changes.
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
                                // The growth test delete endpoint takes a list of ids. This screen
                                // always sends a one-element list holding recordId.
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
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog1.show();
        // getButton returns the buttons only after show() has built the dialog's views, so these
        // color calls must stay after show(); moved above it they would get null and throw.
        dialog1.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);

        dialog1.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
    }

    /**
     * Shown for a report that has not been paid for. The positive button creates an order and
     * opens PayActivity with the order number, amount, order id and the record name.
     */
    private void dialogs(final String recordId, final int payModule, final String name) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("订单未支付")
                .setMessage("您的报告未完成支付，请支付后再查看")
                .setPositiveButton("立即支付", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Creates an order on the server for this record and module. The pay
                        // screen opens only from the response, so nothing starts if the request
                        // fails.
                        RetrofitRequest.userorder(recordId, payModule, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorPayBeen) {
                                // Only code 0 counts as a created order. Any other code shows the
                                // server's msg as a toast and stays on this screen.
                                if (doctorPayBeen.getCode() == 0) {
                                    // With code 0, getData() is expected to be non-null, because
                                    // its fields are read straight away.
                                    DoctorPayBeen.DataBean data = doctorPayBeen.getData();
                                    Intent intent = new Intent(HealthRecorActivity.this, PayActivity.class);
                                    intent.putExtra("ordernum", data.getOrderNum());
                                    // Appending "" turns the amount into a String extra, so it has
                                    // to be read back as a String, not as a number.
                                    intent.putExtra("totalamout", data.getTotalAmount() + "");
                                    intent.putExtra("orderid", data.getOrderId());
                                    // The record name is the payment body, and the name plus "测评"
                                    // is the subject. For example, the name "体态" gives the subject
                                    // "体态测评".
                                    intent.putExtra("body", name);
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
        dialog.show();
        // The same order applies here: show() first, then the button colors.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLUE);

        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
    }

    /**
     * Applies the selected style. The all tab always gets it. Each category whose flag is true
     * also gets its blue icon, the a_496696 text color, and its indicator view set to GONE.
     * Categories whose flag is false are not touched, so any style they already have stays until
     * something else resets it.
     */
    private void init() {
        allimg.setImageResource(R.mipmap.allbluew);
        all.setTextColor(getResources().getColor(R.color.a_496696));
        allview.setVisibility(View.GONE);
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

        // o and o1 share physicalimg, so either flag alone turns that one icon blue.
        if (o1) {
//            体测增强
            physicalimg.setImageResource(R.mipmap.physicalblue);
            physicalenh.setTextColor(getResources().getColor(R.color.a_496696));
            physicalenhview.setVisibility(View.GONE);

        }

        // j and j1 use different ImageViews but the same nutritionblue image.
        if (j) {
//            营养咨询
            nutritionimgs.setImageResource(R.mipmap.nutritionblue);
            clin.setTextColor(getResources().getColor(R.color.a_496696));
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


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current when the user comes back from
        // PayActivity or after a delete.
        notifydata();
        RetrofitRequest.reportsharebinduser(new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {
                // The flag arrives as a string, and only the exact value "true" shows the share
                // badge. Any other value, including "TRUE" or "1", hides it. getData() must be
                // non-null here.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_recor;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void statusIconCollor() {

    }
}
