/*
 * Lists the user's expert consultations and routes a tap by payment state. An unpaid entry raises
 * a dialog that leads to the order screen, and a paid one opens the doctor's reply for that
 * consultation. The list is fetched in initData, and onResume calls initData again, so coming back
 * from either screen refetches and rebuilds the adapter. A tracking event is sent once from
 * initView.
 */
package com.valnedor.app.mMy.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.adapter.MyConsultAdapter;
import com.valnedor.app.mMy.been.MyExpertBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class MyConsultActivity extends BaseActivity {


    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_consult;
    }

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tracking record with the page name, stored uid, device model, constant 1 and a random
        // int in 5..49. The response is ignored.
        RetrofitRequest.buryingpoint(new BurypointBeen("我的咨询列表", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5,50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen data) {

            }

            @Override
            public void onError(String code, String errorMsg) {
            }
        });
    }

    @Override
    protected void initData() {

        // Runs on every resume, so each success replaces the layout manager and adapter rather
        // than updating them. On error the previously shown list stays.
        RetrofitRequest.expertconsults(new ApiDataCallBack<MyExpertBeen>() {
            @Override
            public void onSuccess(MyExpertBeen myExpertBeen) {

                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                // The click listener below captures this list, so a position indexes the same data
                // the adapter was built from.
                List<MyExpertBeen.DataBean.ListBean> list = myExpertBeen.getData().getList();
                MyConsultAdapter adapter = new MyConsultAdapter(MyConsultActivity.this, list);
                RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(adapter);
                recycler.setAdapter(recyclerAdapterWithHF);
                recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        // payStatus 0 takes the dialog path, and any other value opens the reply
                        // screen. The id travels as a String extra: id 42 becomes "42".
                        if (list.get(position).getPayStatus()==0){
                            dialogs();
                        }else{
                            Intent intent = new Intent(MyConsultActivity.this, DoctorReplyActivity.class);
                            intent.putExtra("id",list.get(position).getId()+"");
                            startActivity(intent);
                        }
                    }
                });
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
     * Builds the unpaid-order dialog. The positive button only dismisses it. The neutral button
     * opens MyOrderActivity without finishing this screen, so back returns here and onResume
     * reloads the list.
     */
    private void dialogs() {
        AlertDialog.Builder dig = new AlertDialog.Builder(MyConsultActivity.this)
                .setTitle("订单未支付")
                .setMessage("前往我的订单中完成支付").setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 关闭当前的提示框
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(MyConsultActivity.this, MyOrderActivity.class);
                        startActivity(intent);

                    }
                });

        AlertDialog dialog = dig.create();
        // show() has to come before the getButton calls, because AlertDialog creates its buttons
        // only when shown and returns null before that.
        dialog.show();
        //设置按钮显示内容的颜色
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
    }

    @Override
    protected void statusIconCollor() {

    }

    /**
     * Refetches each time the screen returns to the foreground, so a payment status changed
     * elsewhere is picked up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
