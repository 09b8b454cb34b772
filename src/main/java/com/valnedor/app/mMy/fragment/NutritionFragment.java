/*
 * Loads nutrition data for the user id stored under detectionUserId through
 * RetrofitRequest.getNutrition and shows either the nodata panel or linear, with a date and four
 * grades. Each grade drives its own set of views: a label, a CircularProgressView, a background
 * view and a caption. A grade of 0 turns the label into a 去测评 link to NutritionActivity. Any other
 * grade shows the score and restores the plain look, since the same views are reused across
 * reloads. onCreateView binds the fields, onResume reruns initData and onDestroyView unbinds them,
 * which is why the callback first checks nodata for null.
 */
package com.valnedor.app.mMy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.mHome.activity.NutritionActivity;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyPostureDetailsActivity;
import com.valnedor.app.mMy.been.MyNutritionBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.view.CircularProgressView;

public class NutritionFragment extends BaseFragment {
    @BindView(R.id.look)
    ImageView look;
    @BindView(R.id.datas)
    TextView datas;

    /**
     * dyh, jkzs, fxsc and hld are the background views of the four grade rows. Each gets the
     * mymurhui background while its grade is 0 and no background otherwise.
     */
    @BindView(R.id.dyh)
    TextView dyh;
    @BindView(R.id.jkzs)
    TextView jkzs;
    @BindView(R.id.fxsc)
    TextView fxsc;
    @BindView(R.id.hld)
    TextView hld;
    @BindView(R.id.recommend)
    Button recommend;
    @BindView(R.id.article)
    Button article;
    @BindView(R.id.doctor)
    Button doctor;
    @BindView(R.id.goceping)
    Button goceping;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.myposture)
    LinearLayout myposture;
    @BindView(R.id.buttontop)
    ImageView buttontop;
    @BindView(R.id.myvistop)
    LinearLayout myvistop;
    @BindView(R.id.button)
    ImageView button;
    @BindView(R.id.myvis)
    LinearLayout myvis;
    /**
     * The four score labels, sszldyh, ssjghld, ssxgjkd and cjyysqfsx, show either a grade followed
     * by 分 or the clickable 去测评 text.
     */
    @BindView(R.id.sszldyh)
    TextView sszldyh;

    @BindView(R.id.ssjghld)
    TextView ssjghld;
    @BindView(R.id.ssxgjkd)
    TextView ssxgjkd;
    @BindView(R.id.cjyysqfsx)
    TextView cjyysqfsx;
    /**
     * Captions of the four rows: colour a_D1D2D3 while the grade is 0 and a_919191 once a score is
     * shown.
     */
    @BindView(R.id.dyhtext)
    TextView dyhtext;
    @BindView(R.id.jkzstext)
    TextView jkzstext;
    @BindView(R.id.fxsctext)
    TextView fxsctext;
    @BindView(R.id.hldtext)
    TextView hldtext;
    /**
     * Progress rings, each set from its grade only when that grade is non-zero.
     */
    @BindView(R.id.ssjgpro)
    CircularProgressView ssjgpro;
    @BindView(R.id.sszlpro)
    CircularProgressView sszlpro;
    @BindView(R.id.ssxgpro)
    CircularProgressView ssxgpro;
    @BindView(R.id.yyspro)
    CircularProgressView yyspro;
    /**
     * Set in onCreateView and used in onDestroyView; unbinding nulls every bound field, including
     * the progress views.
     */
    Unbinder unbinder;


    @Override
    protected int setContentView() {
        return R.layout.nutrition_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // The user id is read from SPUtils on every call. The callback may run after the view is
        // destroyed, so it must not touch views before the null check.
        RetrofitRequest.getNutrition(SPUtils.getInstance().getString("detectionUserId"), new ApiDataCallBack<MyNutritionBeen>() {

            @Override
            public void onSuccess(MyNutritionBeen myNutritionBeen) {
                // unbind nulls all bound views, so a null nodata means the view is gone and the
                // reply is dropped.
                if (nodata == null) {
                    return;
                }
                // A non-zero code shows the empty panel, but the data check below still runs, and
                // its branch decides the final visibility of both panels.
                if (myNutritionBeen.getCode() != 0) {
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                }
                MyNutritionBeen.DataBean data = myNutritionBeen.getData();
                // TextUtils.isEmpty covers both a null and a zero-length create date, so a record
                // without a date counts as no data. A date that is present must still have at
                // least 10 characters for the substring below.
                if (data == null || TextUtils.isEmpty(data.getCreateDate())) {
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                } else {
                    nodata.setVisibility(View.GONE);
                    linear.setVisibility(View.VISIBLE);
                    String createDate = data.getCreateDate().substring(0, 10);
                    // Shows only the first 10 characters of the create date.
                    datas.setText(createDate + "");

                    // ssjgGrade drives ssjghld, ssjgpro, hld and hldtext. For example, a grade of
                    // 72 shows 72分 and sets the ring to 72, while 0 shows 去测评 and makes the label
                    // open NutritionActivity.
                    int ssjgGrade = data.getSsjgGrade();
                    if (ssjgGrade == 0) {
                        ssjghld.setText("去测评");
                        ssjghld.setTextColor(getActivity().getResources().getColor(R.color.a_fff6f));
                        hld.setBackgroundResource(R.drawable.mymurhui);
                        hldtext.setTextColor(getActivity().getResources().getColor(R.color.a_D1D2D3));
                        // The listener is attached only in the 0 case and removed again in the
                        // other branch, so a label is clickable only while its grade is 0.
                        ssjghld.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), NutritionActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ssjghld.setText(ssjgGrade + "分");
                        ssjgpro.setProgress(ssjgGrade);
                        // The views outlive a load, so a score also undoes the 去测评 look that
                        // an earlier grade of 0 left on them.
                        ssjghld.setTextColor(getActivity().getResources().getColor(android.R.color.black));
                        ssjghld.setOnClickListener(null);
                        // Resource id 0 removes the mymurhui background that the 0 case sets.
                        hld.setBackgroundResource(0);
                        hldtext.setTextColor(getActivity().getResources().getColor(R.color.a_919191));
                    }

                    // ysdyhGrade follows the same two cases with sszldyh, sszlpro, dyh and
                    // dyhtext; for example, 60 shows 60分 and sets sszlpro to 60.
                    int ysdyhGrade = data.getYsdyhGrade();

                    if (ysdyhGrade == 0) {
                        sszldyh.setText("去测评");
                        sszldyh.setTextColor(getActivity().getResources().getColor(R.color.a_fff6f));
                        dyhtext.setTextColor(getActivity().getResources().getColor(R.color.a_D1D2D3));
                        dyh.setBackgroundResource(R.drawable.mymurhui);
                        sszldyh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), NutritionActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        sszldyh.setText(ysdyhGrade + "分");
                        sszlpro.setProgress(ysdyhGrade);
                        sszldyh.setTextColor(getActivity().getResources().getColor(android.R.color.black));
                        sszldyh.setOnClickListener(null);
                        dyh.setBackgroundResource(0);
                        dyhtext.setTextColor(getActivity().getResources().getColor(R.color.a_919191));
                    }
                    // xgjkdGrade follows the same two cases with ssxgjkd, ssxgpro, jkzs and
                    // jkzstext.
                    int xgjkdGrade = data.getXgjkdGrade();
                    if (xgjkdGrade == 0) {
                        ssxgjkd.setText("去测评");
                        ssxgjkd.setTextColor(getActivity().getResources().getColor(R.color.a_fff6f));
                        jkzstext.setTextColor(getActivity().getResources().getColor(R.color.a_D1D2D3));
                        jkzs.setBackgroundResource(R.drawable.mymurhui);
                        ssxgjkd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), NutritionActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ssxgjkd.setText(xgjkdGrade + "分");
                        ssxgpro.setProgress(xgjkdGrade);
                        ssxgjkd.setTextColor(getActivity().getResources().getColor(android.R.color.black));
                        ssxgjkd.setOnClickListener(null);
                        jkzs.setBackgroundResource(0);
                        jkzstext.setTextColor(getActivity().getResources().getColor(R.color.a_919191));
                    }
                    // yysqfGrade follows the same two cases with cjyysqfsx, yyspro, fxsc and
                    // fxsctext.
                    int yysqfGrade = data.getYysqfGrade();
                    if (yysqfGrade == 0) {
                        cjyysqfsx.setText("去测评");
                        cjyysqfsx.setTextColor(getActivity().getResources().getColor(R.color.a_fff6f));
                        fxsctext.setTextColor(getActivity().getResources().getColor(R.color.a_D1D2D3));
                        fxsc.setBackgroundResource(R.drawable.mymurhui);
                        cjyysqfsx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), NutritionActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        cjyysqfsx.setText(yysqfGrade + "分");
                        yyspro.setProgress(yysqfGrade);
                        cjyysqfsx.setTextColor(getActivity().getResources().getColor(android.R.color.black));
                        cjyysqfsx.setOnClickListener(null);
                        fxsc.setBackgroundResource(0);
                        fxsctext.setTextColor(getActivity().getResources().getColor(R.color.a_919191));
                    }
                }
            }

            // An error changes nothing on screen; the panels, grades and labels keep whatever they
            // showed before.
            @Override
            public void onError(String s, String msg) {

            }
        });
        // Unlike in FunctionFragment, these three listeners are attached right away rather than
        // after a reply. Each opens MyPostureDetailsActivity with type 1, 2 or 3 and tag 营养, then
        // stores checksa as "1".
        recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("tag", "营养");
                startActivity(intent);
                SPUtils.getInstance().put("checksa", "1");
            }
        });
        article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("tag", "营养");
                startActivity(intent);
                SPUtils.getInstance().put("checksa", "1");
            }
        });
        doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("tag", "营养");
                startActivity(intent);
                SPUtils.getInstance().put("checksa", "1");
            }
        });

        // button and buttontop switch between two states. button hides myvis, shows myvistop and
        // sets the myposturewrite background; buttontop reverses this and sets the postureyelo
        // background.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myposture.setBackgroundResource(R.mipmap.myposturewrite);
                myvis.setVisibility(View.GONE);
                myvistop.setVisibility(View.VISIBLE);
            }
        });

        buttontop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myposture.setBackgroundResource(R.mipmap.postureyelo);
                myvis.setVisibility(View.VISIBLE);
                myvistop.setVisibility(View.GONE);
            }
        });

        // Opens NutritionActivity, the same screen the 去测评 labels lead to.
        goceping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NutritionActivity.class);
                startActivity(intent);
            }
        });
        // Opens HealthRecorActivity with module 12 passed as an int extra, and stores checksa as
        // "1".
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HealthRecorActivity.class);
                intent.putExtra("module",12);
                startActivity(intent);
                SPUtils.getInstance().put("checksa", "1");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields against the root view that the base class returns, and keeps
        // the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so scores reached through NutritionActivity appear on return.
        // Each call replaces the click listeners rather than stacking new ones.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields after the view is destroyed; calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
