/*
 * Shows the user's orders in a RecyclerView under three tabs, and lets the user open, pay for,
 * cancel or delete an order. initView logs a view event, builds the tabs and calls all(). Picking
 * a tab calls all(), paid() or comple(). Each of these fetches the order page through
 * RetrofitRequest.userorderpage, may keep only one payState, and installs a new MyOrderAdapter
 * with click handlers. Each handler indexes the final list captured by its own fetch. paids and
 * dialogs confirm a cancel or delete, call the server, and on success reload by their int
 * argument: 1 runs all(), 2 runs paid(), anything else runs comple().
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
import com.google.android.material.tabs.TabLayout;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.adapter.MyOrderAdapter;
import com.valnedor.app.mMy.been.UserOrderBeen;
import com.valnedor.app.mMy.been.UserOrderPutBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class MyOrderActivity extends BaseActivity {


    /**
     * ButterKnife fills these fields when onCreate calls ButterKnife.bind(this), so they stay null
     * until then. Each id must exist in activity_my_order or the binding fails.
     */
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Tab titles in display order. onTabSelected matches these same literal strings again, so a
     * renamed title has to be changed in both places or its tab will load nothing. initView only
     * appends, so running it twice on one instance would add the titles and tabs a second time.
     */
    private List<String> titlelist = new ArrayList<>();

    /**
     * Sets up the screen. It sends the analytics event, wires the back button, adds one tab per
     * title, attaches the selection listener, and then loads the full list once.
     */
    @Override
    protected void initView() {
        /*************************** 商品：我的订单浏览打点 ***********************************************/
        BurypointBeen burypoint1 = new BurypointBeen("我的订单", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50));
        // Sends a page-view event built from a literal page name, the uid stored in SPUtils, the
        // device model, the constant 1 and a random int in 5..49 (nextInt's upper bound is
        // exclusive). Both callbacks are empty, so a failed report is silent and does not stop the
        // rest of setup.
        RetrofitRequest.buryingpoint(burypoint1, new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen result) {
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });

        // The back arrow only finishes this activity. No list state is saved because every visit
        // refetches.
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Added in the order they appear: index 0 is the all-orders tab, 1 the pending-payment tab
        // and 2 the completed tab.
        titlelist.add("全部");
        titlelist.add("待付款");
        titlelist.add("已完成");

        // One tab per title, created in list order. The first tab added becomes the selected one.
        for (int i = 0; i < titlelist.size(); i++) {
            tab.addTab(tab.newTab().setText(titlelist.get(i)));
        }
        // The listener is attached after the tabs are added, so the first tab's automatic
        // selection fires no callback. That is why all() is called directly at the end of
        // initView.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Dispatch is by the tab's text, not its position. The three checks are
                // independent, and text that matches none of them loads nothing and leaves the
                // current list in place.
                if (tab.getText().equals("全部")) {
                    all();
                }
                if (tab.getText().equals("待付款")) {
                    paid();
                }
                if (tab.getText().equals("已完成")) {
                    comple();
                }
            }

            // Leaving a tab needs no cleanup, because the next selected tab replaces the adapter.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so it does not refresh the
            // list. Only switching tabs, or a successful cancel or delete, triggers a new fetch.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Initial load for the first tab, which the listener never reports (see above).
        all();
    }


    /**
     * 查询全部订单
     */
    private void all() {
        // Loads every order with no filter. Each call replaces the recycler's adapter when its
        // response arrives, so the rows shown come from whichever response arrived last.
        RetrofitRequest.userorderpage(new ApiDataCallBack<UserOrderBeen>() {
            @Override
            public void onSuccess(UserOrderBeen result) {
                // The server list is used as is. It is final so that the anonymous handlers below
                // can capture it, and each position they receive indexes this exact list.
                final List<UserOrderBeen.DataBean.ListBean> list = result.getData().getList();
                // A new vertical LinearLayoutManager is set on every load, which replaces the
                // previous one.
                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                // The rows come from MyOrderAdapter, wrapped in RecyclerAdapterWithHF. Whole-row
                // clicks are registered on the wrapper; the delete, tap and long-press callbacks
                // are registered on the inner adapter.
                final MyOrderAdapter adapter = new MyOrderAdapter(getActivity(), list);
                RecyclerAdapterWithHF adapter1 = new RecyclerAdapterWithHF(adapter);
                recycler.setAdapter(adapter1);
                // A whole-row click opens the order details screen with the order's date, amount,
                // item name and a type label.
                adapter1.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                        String type = "";
                        // Maps the numeric orderType to a display label. There is no case 22 and
                        // no default, so 22, 0 or anything above 27 leaves type as "". Example:
                        // orderType 6 gives "会员套餐购买" and orderType 3 gives "器材". The same table is
                        // copied into every handler in this class, so a new type has to be added
                        // to each copy.
                        switch (list.get(position).getOrderType()) {
                            case 1://               1问答                    2课程 3器材 4课程器材套餐 5体姿检测 6会员套餐
                                type = "问答";
                                break;
                            case 2:
                                type = "课程";
                                break;
                            case 3:
                                type = "器材";
                                break;
                            case 4:
                                type = "课程器材套餐";
                                break;
                            case 5:
                                type = "体姿检测";
                                break;
                            case 6:
                                type = "会员套餐购买";
                                break;
                            case 7:
                                type = "预约课程";
                                break;
                            case 8:
                                type = "骨龄检测";
                                break;
                            case 9:
                                type = "身高检测";
                                break;
                            case 10:
                                type = "体重检测";
                                break;
                            case 11:
                                type = "生长发育";
                                break;
                            case 12:
                                type = "体能测试";
                                break;
                            case 13:
                                type = "体质测试";
                                break;
                            case 14:
                                type = "视力检测";
                                break;
                            case 15:
                                type = "体能健康问卷";
                                break;
                            case 16:
                                type = "营养调查问卷";
                                break;
                            case 17:
                                type = "功能调查问卷";
                                break;
                            case 18:
                                type = "专家咨询";
                                break;
                            case 19:
                                type = "坐姿";
                                break;
                            case 20:
                                type = "走姿";
                                break;
                            case 21:
                                type = "跑姿";
                                break;
                            // The numbering jumps from 21 to 23, so orderType 22 falls through
                            // with an empty label.
                            case 23:
                                type = "膳食结构合理度";
                                break;
                            case 24:
                                type = "膳食种类多样化";
                                break;
                            case 25:
                                type = "膳食习惯健康度";
                                break;
                            case 26:
                                type = "常见营养素缺乏筛查";
                                break;
                            case 27:
                                type = "膳食营养综合测评";
                                break;
                        }
                        // The "data" extra carries the creation date, not the whole order.
                        Intent intent = new Intent(getActivity(), MyOrderDetailsActivity.class);
                        intent.putExtra("data", list.get(position).getCreateDate());
                        // The amount is sent as a String built by concatenating it with "". The
                        // key is spelled "totalamout", and the receiving screen must read that
                        // same spelling.
                        intent.putExtra("totalamout", list.get(position).getTotalAmount() + "");
                        intent.putExtra("name", list.get(position).getItemName());
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
                // The delete control asks for confirmation through dialogs. The 1 makes a
                // successful delete reload this all-orders view.
                adapter.setItemdeleteClickInterface(new MyOrderAdapter.ItemdeleteClickInterface() {
                    @Override
                    public void onItemClick(int position) {
                        dialogs(list.get(position).getId(), 1);
                    }
                });
                // Tapping an order behaves differently by payState. payState 3 (the value the
                // pending tab filters on) opens the cancel confirmation; any other value opens the
                // same details screen as a row click.
                adapter.setItemOnClickInterface(new MyOrderAdapter.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(int position) {
                        //待付款订单弹出取消订单确认，否则查看订单详情
                        if (list.get(position).getPayState() == 3) {
                            // The 1 makes a successful cancel reload the all-orders view.
                            paids(list.get(position).getId(), 1);
                        } else {
                            // Same orderType-to-label table as the row-click handler, including
                            // the empty label for unlisted values.
                            String type = "";
                            switch (list.get(position).getOrderType()) {
                                case 1://               1问答                    2课程 3器材 4课程器材套餐 5体姿检测 6会员套餐
                                    type = "问答";
                                    break;
                                case 2:
                                    type = "课程";
                                    break;
                                case 3:
                                    type = "器材";
                                    break;
                                case 4:
                                    type = "课程器材套餐";
                                    break;
                                case 5:
                                    type = "体姿检测";
                                    break;
                                case 6:
                                    type = "会员套餐购买";
                                    break;
                                case 7:
                                    type = "预约课程";
                                    break;
                                case 8:
                                    type = "骨龄检测";
                                    break;
                                case 9:
                                    type = "身高检测";
                                    break;
                                case 10:
                                    type = "体重检测";
                                    break;
                                case 11:
                                    type = "生长发育";
                                    break;
                                case 12:
                                    type = "体能测试";
                                    break;
                                case 13:
                                    type = "体质测试";
                                    break;
                                case 14:
                                    type = "视力检测";
                                    break;
                                case 15:
                                    type = "体能健康问卷";
                                    break;
                                case 16:
                                    type = "营养调查问卷";
                                    break;
                                case 17:
                                    type = "功能调查问卷";
                                    break;
                                case 18:
                                    type = "专家咨询";
                                    break;
                                case 19:
                                    type = "坐姿";
                                    break;
                                case 20:
                                    type = "走姿";
                                    break;
                                case 21:
                                    type = "跑姿";
                                    break;
                                case 23:
                                    type = "膳食结构合理度";
                                    break;
                                case 24:
                                    type = "膳食种类多样化";
                                    break;
                                case 25:
                                    type = "膳食习惯健康度";
                                    break;
                                case 26:
                                    type = "常见营养素缺乏筛查";
                                    break;
                                case 27:
                                    type = "膳食营养综合测评";
                                    break;
                            }
                            // Same extras as the row-click path, so both ways of opening details
                            // show the same data.
                            Intent intent = new Intent(getActivity(), MyOrderDetailsActivity.class);
                            intent.putExtra("data", list.get(position).getCreateDate());
                            intent.putExtra("totalamout", list.get(position).getTotalAmount() + "");
                            intent.putExtra("name", list.get(position).getItemName());
                            intent.putExtra("type", type);
                            startActivity(intent);
                        }
                    }
                });

                // Long press opens PayActivity for this order, whatever its payState, sending its
                // order number, amount, id and the type label.
                adapter.setItemOnLongClickInterface(new MyOrderAdapter.ItemOnLongClickInterface() {
                    @Override
                    public void onItemClick(int position) {
                        String type = "";
                        switch (list.get(position).getOrderType()) {
                            case 1://               1问答                    2课程 3器材 4课程器材套餐 5体姿检测 6会员套餐
                                type = "问答";
                                break;
                            case 2:
                                type = "课程";
                                break;
                            case 3:
                                type = "器材";
                                break;
                            case 4:
                                type = "课程器材套餐";
                                break;
                            case 5:
                                type = "体姿检测";
                                break;
                            case 6:
                                type = "会员套餐购买";
                                break;
                            case 7:
                                type = "预约课程";
                                break;
                            case 8:
                                type = "骨龄检测";
                                break;
                            case 9:
                                type = "身高检测";
                                break;
                            case 10:
                                type = "体重检测";
                                break;
                            case 11:
                                type = "生长发育";
                                break;
                            case 12:
                                type = "体能测试";
                                break;
                            case 13:
                                type = "体质测试";
                                break;
                            case 14:
                                type = "视力检测";
                                break;
                            case 15:
                                type = "体能健康问卷";
                                break;
                            case 16:
                                type = "营养调查问卷";
                                break;
                            case 17:
                                type = "功能调查问卷";
                                break;
                            case 18:
                                type = "专家咨询";
                                break;
                            case 19:
                                type = "坐姿";
                                break;
                            case 20:
                                type = "走姿";
                                break;
                            case 21:
                                type = "跑姿";
                                break;
                            case 23:
                                type = "膳食结构合理度";
                                break;
                            case 24:
                                type = "膳食种类多样化";
                                break;
                            case 25:
                                type = "膳食习惯健康度";
                                break;
                            case 26:
                                type = "常见营养素缺乏筛查";
                                break;
                            case 27:
                                type = "膳食营养综合测评";
                                break;
                        }
                        // Here the label is sent as both body and subject, while paid() sends an
                        // empty subject. The "type" extra is the constant string "1".
                        Intent intent = new Intent(getActivity(), PayActivity.class);
                        intent.putExtra("ordernum", list.get(position).getOrderNum());
                        intent.putExtra("totalamout", list.get(position).getTotalAmount() + "");
                        intent.putExtra("orderid", list.get(position).getId());
                        intent.putExtra("body", type);
                        intent.putExtra("subject", type);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });
            }

            // Errors are ignored, so a failed load leaves the previous adapter and rows on screen.
            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * 查询待付款
     */
    private void paid() {
        // Loads the same order page as all() but shows only the orders whose payState is 3.
        RetrofitRequest.userorderpage(new ApiDataCallBack<UserOrderBeen>() {
            @Override
            public void onSuccess(UserOrderBeen result) {
                List<UserOrderBeen.DataBean.ListBean> list1 = result.getData().getList();
                // The filtered copy keeps the server order. Example: payStates [1, 3, 4, 3] give
                // two rows, so position 0 is the second server entry and position 1 the fourth.
                // The handlers index this filtered list, not the server list.
                final List<UserOrderBeen.DataBean.ListBean> list = new ArrayList<>();
                for (int i = 0; i < list1.size(); i++) {
                    if (list1.get(i).getPayState() == 3) {
                        list.add(list1.get(i));
                    }
                }
                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                final MyOrderAdapter adapter = new MyOrderAdapter(getActivity(), list);
                RecyclerAdapterWithHF adapter1 = new RecyclerAdapterWithHF(adapter);
                recycler.setAdapter(adapter1);
                // Same details launch as in all(), now reading from the filtered list.
                adapter1.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                        String type = "";
                        // Same orderType table; values it does not list leave an empty label.
                        switch (list.get(position).getOrderType()) {
                            case 1://               1问答                    2课程 3器材 4课程器材套餐 5体姿检测 6会员套餐
                                type = "问答";
                                break;
                            case 2:
                                type = "课程";
                                break;
                            case 3:
                                type = "器材";
                                break;
                            case 4:
                                type = "课程器材套餐";
                                break;
                            case 5:
                                type = "体姿检测";
                                break;
                            case 6:
                                type = "会员套餐购买";
                                break;
                            case 7:
                                type = "预约课程";
                                break;
                            case 8:
                                type = "骨龄检测";
                                break;
                            case 9:
                                type = "身高检测";
                                break;
                            case 10:
                                type = "体重检测";
                                break;
                            case 11:
                                type = "生长发育";
                                break;
                            case 12:
                                type = "体能测试";
                                break;
                            case 13:
                                type = "体质测试";
                                break;
                            case 14:
                                type = "视力检测";
                                break;
                            case 15:
                                type = "体能健康问卷";
                                break;
                            case 16:
                                type = "营养调查问卷";
                                break;
                            case 17:
                                type = "功能调查问卷";
                                break;
                            case 18:
                                type = "专家咨询";
                                break;
                            case 19:
                                type = "坐姿";
                                break;
                            case 20:
                                type = "走姿";
                                break;
                            case 21:
                                type = "跑姿";
                                break;
                            case 23:
                                type = "膳食结构合理度";
                                break;
                            case 24:
                                type = "膳食种类多样化";
                                break;
                            case 25:
                                type = "膳食习惯健康度";
                                break;
                            case 26:
                                type = "常见营养素缺乏筛查";
                                break;
                            case 27:
                                type = "膳食营养综合测评";
                                break;
                        }
                        // Same four extras as the other details launches, with the amount sent as
                        // text under "totalamout".
                        Intent intent = new Intent(getActivity(), MyOrderDetailsActivity.class);
                        intent.putExtra("data", list.get(position).getCreateDate());
                        intent.putExtra("totalamout", list.get(position).getTotalAmount() + "");
                        intent.putExtra("name", list.get(position).getItemName());
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
                // The 2 makes a successful delete reload this pending-payment view.
                adapter.setItemdeleteClickInterface(new MyOrderAdapter.ItemdeleteClickInterface() {
                    @Override
                    public void onItemClick(int position) {
                        dialogs(list.get(position).getId(), 2);
                    }
                });
                // Every row here has payState 3, so a tap always goes straight to the cancel
                // confirmation. The 2 makes a successful cancel reload this view, where the
                // cancelled order no longer passes the filter unless its payState is still 3.
                adapter.setItemOnClickInterface(new MyOrderAdapter.ItemOnClickInterface() {
                    @Override
                    public void onItemClick(int position) {
                        paids(list.get(position).getId(), 2);
                    }
                });
                // Long press starts payment for the pending order.
                adapter.setItemOnLongClickInterface(new MyOrderAdapter.ItemOnLongClickInterface() {
                    @Override
                    public void onItemClick(int position) {
                        String type = "";
                        // Same orderType table used for the payment body.
                        switch (list.get(position).getOrderType()) {
                            case 1://               1问答                    2课程 3器材 4课程器材套餐 5体姿检测 6会员套餐
                                type = "问答";
                                break;
                            case 2:
                                type = "课程";
                                break;
                            case 3:
                                type = "器材";
                                break;
                            case 4:
                                type = "课程器材套餐";
                                break;
                            case 5:
                                type = "体姿检测";
                                break;
                            case 6:
                                type = "会员套餐购买";
                                break;
                            case 7:
                                type = "预约课程";
                                break;
                            case 8:
                                type = "骨龄检测";
                                break;
                            case 9:
                                type = "身高检测";
                                break;
                            case 10:
                                type = "体重检测";
                                break;
                            case 11:
                                type = "生长发育";
                                break;
                            case 12:
                                type = "体能测试";
                                break;
                            case 13:
                                type = "体质测试";
                                break;
                            case 14:
                                type = "视力检测";
                                break;
                            case 15:
                                type = "体能健康问卷";
                                break;
                            case 16:
                                type = "营养调查问卷";
                                break;
                            case 17:
                                type = "功能调查问卷";
                                break;
                            case 18:
                                type = "专家咨询";
                                break;
                            case 19:
                                type = "坐姿";
                                break;
                            case 20:
                                type = "走姿";
                                break;
                            case 21:
                                type = "跑姿";
                                break;
                            case 23:
                                type = "膳食结构合理度";
                                break;
                            case 24:
                                type = "膳食种类多样化";
                                break;
                            case 25:
                                type = "膳食习惯健康度";
                                break;
                            case 26:
                                type = "常见营养素缺乏筛查";
                                break;
                            case 27:
                                type = "膳食营养综合测评";
                                break;
                        }
                        // Unlike the all-orders long press, subject is sent as "" here and only
                        // body carries the label.
                        Intent intent = new Intent(getActivity(), PayActivity.class);
                        intent.putExtra("ordernum", list.get(position).getOrderNum());
                        intent.putExtra("totalamout", list.get(position).getTotalAmount() + "");
                        intent.putExtra("orderid", list.get(position).getId());
                        intent.putExtra("body", type);
                        intent.putExtra("subject", "");
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                });
            }

            // Errors are ignored and the current rows stay on screen.
            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * 查询已完成
     */
    private void comple() {
        // Lists the orders whose payState is 1. The outer request's result is not read: its
        // onSuccess only starts a second userorderpage call, and the rows come from that inner
        // response.
        RetrofitRequest.userorderpage(new ApiDataCallBack<UserOrderBeen>() {
            @Override
            public void onSuccess(UserOrderBeen result) {
                // The inner callback's parameter shadows the outer result, so every use of result
                // below refers to the second response.
                RetrofitRequest.userorderpage(new ApiDataCallBack<UserOrderBeen>() {
                    @Override
                    public void onSuccess(UserOrderBeen result) {
                        List<UserOrderBeen.DataBean.ListBean> list1 = result.getData().getList();
                        final List<UserOrderBeen.DataBean.ListBean> list = new ArrayList<>();
                        for (int i = 0; i < list1.size(); i++) {
                            // Keeps only payState 1 and preserves server order. Example: payStates
                            // [3, 1, 1] give two rows, which are the second and third server
                            // entries.
                            if (list1.get(i).getPayState() == 1) {
                                list.add(list1.get(i));
                            }
                        }
                        // Each load replaces the layout manager and adapter, as in the other two
                        // tabs.
                        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        final MyOrderAdapter adapter = new MyOrderAdapter(getActivity(), list);
                        RecyclerAdapterWithHF adapter1 = new RecyclerAdapterWithHF(adapter);
                        recycler.setAdapter(adapter1);
                        // A row click opens the details screen for the chosen completed order.
                        adapter1.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                                String type = "";
                                // Same orderType table; an unlisted type sends an empty label.
                                switch (list.get(position).getOrderType()) {
                                    case 1://               1问答                    2课程 3器材 4课程器材套餐 5体姿检测 6会员套餐
                                        type = "问答";
                                        break;
                                    case 2:
                                        type = "课程";
                                        break;
                                    case 3:
                                        type = "器材";
                                        break;
                                    case 4:
                                        type = "课程器材套餐";
                                        break;
                                    case 5:
                                        type = "体姿检测";
                                        break;
                                    case 6:
                                        type = "会员套餐购买";
                                        break;
                                    case 7:
                                        type = "预约课程";
                                        break;
                                    case 8:
                                        type = "骨龄检测";
                                        break;
                                    case 9:
                                        type = "身高检测";
                                        break;
                                    case 10:
                                        type = "体重检测";
                                        break;
                                    case 11:
                                        type = "生长发育";
                                        break;
                                    case 12:
                                        type = "体能测试";
                                        break;
                                    case 13:
                                        type = "体质测试";
                                        break;
                                    case 14:
                                        type = "视力检测";
                                        break;
                                    case 15:
                                        type = "体能健康问卷";
                                        break;
                                    case 16:
                                        type = "营养调查问卷";
                                        break;
                                    case 17:
                                        type = "功能调查问卷";
                                        break;
                                    case 18:
                                        type = "专家咨询";
                                        break;
                                    case 19:
                                        type = "坐姿";
                                        break;
                                    case 20:
                                        type = "走姿";
                                        break;
                                    case 21:
                                        type = "跑姿";
                                        break;
                                    case 23:
                                        type = "膳食结构合理度";
                                        break;
                                    case 24:
                                        type = "膳食种类多样化";
                                        break;
                                    case 25:
                                        type = "膳食习惯健康度";
                                        break;
                                    case 26:
                                        type = "常见营养素缺乏筛查";
                                        break;
                                    case 27:
                                        type = "膳食营养综合测评";
                                        break;
                                }
                                // Same extras as every other details launch.
                                Intent intent = new Intent(getActivity(), MyOrderDetailsActivity.class);
                                intent.putExtra("data", list.get(position).getCreateDate());
                                intent.putExtra("totalamout", list.get(position).getTotalAmount() + "");
                                intent.putExtra("name", list.get(position).getItemName());
                                intent.putExtra("type", type);
                                startActivity(intent);
                            }
                        });
                        // The 3 reaches the else branch in dialogs, so a successful delete reloads
                        // this completed view.
                        adapter.setItemdeleteClickInterface(new MyOrderAdapter.ItemdeleteClickInterface() {
                            @Override
                            public void onItemClick(int position) {
                                dialogs(list.get(position).getId(), 3);
                            }
                        });
                        // On this tab a tap always opens the details and never the cancel
                        // confirmation.
                        adapter.setItemOnClickInterface(new MyOrderAdapter.ItemOnClickInterface() {
                            @Override
                            public void onItemClick(int position) {
                                String type = "";
                                // Same orderType table again.
                                switch (list.get(position).getOrderType()) {
                                    case 1://               1问答                    2课程 3器材 4课程器材套餐 5体姿检测 6会员套餐
                                        type = "问答";
                                        break;
                                    case 2:
                                        type = "课程";
                                        break;
                                    case 3:
                                        type = "器材";
                                        break;
                                    case 4:
                                        type = "课程器材套餐";
                                        break;
                                    case 5:
                                        type = "体姿检测";
                                        break;
                                    case 6:
                                        type = "会员套餐购买";
                                        break;
                                    case 7:
                                        type = "预约课程";
                                        break;
                                    case 8:
                                        type = "骨龄检测";
                                        break;
                                    case 9:
                                        type = "身高检测";
                                        break;
                                    case 10:
                                        type = "体重检测";
                                        break;
                                    case 11:
                                        type = "生长发育";
                                        break;
                                    case 12:
                                        type = "体能测试";
                                        break;
                                    case 13:
                                        type = "体质测试";
                                        break;
                                    case 14:
                                        type = "视力检测";
                                        break;
                                    case 15:
                                        type = "体能健康问卷";
                                        break;
                                    case 16:
                                        type = "营养调查问卷";
                                        break;
                                    case 17:
                                        type = "功能调查问卷";
                                        break;
                                    case 18:
                                        type = "专家咨询";
                                        break;
                                    case 19:
                                        type = "坐姿";
                                        break;
                                    case 20:
                                        type = "走姿";
                                        break;
                                    case 21:
                                        type = "跑姿";
                                        break;
                                    case 23:
                                        type = "膳食结构合理度";
                                        break;
                                    case 24:
                                        type = "膳食种类多样化";
                                        break;
                                    case 25:
                                        type = "膳食习惯健康度";
                                        break;
                                    case 26:
                                        type = "常见营养素缺乏筛查";
                                        break;
                                    case 27:
                                        type = "膳食营养综合测评";
                                        break;
                                }
                                // Identical to the row-click launch, so tapping a row here and
                                // tapping its content open the same details.
                                Intent intent = new Intent(getActivity(), MyOrderDetailsActivity.class);
                                intent.putExtra("data", list.get(position).getCreateDate());
                                intent.putExtra("totalamout", list.get(position).getTotalAmount() + "");
                                intent.putExtra("name", list.get(position).getItemName());
                                intent.putExtra("type", type);
                                startActivity(intent);
                            }
                        });
                    }

                    // If the inner request fails, nothing changes on screen.
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                    }
                });
            }

            // If the outer request fails, the inner request is never sent and the current rows
            // stay.
            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Asks the user to confirm cancelling order id. The positive button sends the change, and the
     * neutral button only closes the dialog.
     */
    private void paids(final String id, final int type) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("取消订单")
                .setMessage("您确定要取消当前订单")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends UserOrderPutBeen(id, 4, 3) through userorderput. Only on success
                        // is the list reloaded; a failure is silent, and the dialog has already
                        // closed.
                        RetrofitRequest.userorderput(new UserOrderPutBeen(id, 4,3), new ApiDataCallBack<UserOrderBeen>() {
                            @Override
                            public void onSuccess(UserOrderBeen result) {
                                // Example: a cancel confirmed from the pending tab passes 2, so
                                // paid() refetches and the list is rebuilt with a new adapter.
                                if (type == 1) {
                                    all();
                                } else if (type == 2) {
                                    paid();
                                } else {
                                    comple();
                                }
                            }

                            // Errors are ignored, and the list keeps showing the order as it was.
                            @Override
                            public void onError(String errorCode, String errorMsg) {
                            }
                        });
                    }
                }).setNeutralButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the dialog without sending any request.
                        dialog.dismiss();
                    }
                }).create();
        // The dialog must be shown before getButton is called, because AlertDialog creates its
        // buttons when it is shown; before that getButton returns null.
        alertDialog.show();
        // Colours the confirm button blue and the dismiss button black.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
    }

    /**
     * Asks the user to confirm deleting order id. Here the roles are reversed from paids: the
     * positive button only dismisses, and the neutral button performs the delete.
     */
    private void dialogs(final String id, final int type) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("确认删除此订单")
                .setMessage("删除后将无法查看此订单")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button only closes the dialog; nothing is sent to the
                        // server.
                        dialog.dismiss();
                    }
                }).setNeutralButton("删除", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes by id through userorderdelete. The list is reloaded only when
                        // the call succeeds.
                        RetrofitRequest.userorderdelete(id, new ApiDataCallBack<UserOrderBeen>() {
                            @Override
                            public void onSuccess(UserOrderBeen result) {
                                // Reloads the tab the request came from: 1 runs all(), 2 runs
                                // paid(), and any other value, including 3, runs comple().
                                if (type == 1) {
                                    all();
                                } else if (type == 2) {
                                    paid();
                                } else {
                                    comple();
                                }
                            }

                            // A failed delete is silent and leaves the row in the list.
                            @Override
                            public void onError(String errorCode, String errorMsg) {
                            }
                        });
                    }
                }).create();
        // As in paids, the buttons exist only after show(), so they can be recoloured only after
        // this call.
        alertDialog.show();
        // The blue positive button here is the dismiss action, and the black neutral button is the
        // delete action.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.BLACK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the fields up in the activity's current content view, so it must run after
        // the layout from getLayoutId has been set.
        ButterKnife.bind(this);
    }

    /**
     * This layout must contain the share, buck, tab and recycler ids that the fields bind to.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    /**
     * Empty: all loading starts from initView and the tab listener.
     */
    @Override
    protected void initData() {

    }

    /**
     * Empty override, so this screen does not change the status bar icons.
     */
    @Override
    protected void statusIconCollor() {

    }
}
