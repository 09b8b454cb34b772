/*
 * Binds one entry of a type-1 section as a row in a vertical list. Each row shows a title and an
 * image. Two divider views and the card's margins are set from the row's position in the list.
 * Tapping a row that has a module id opens the login screen when no token was stored at bind time.
 * Otherwise it opens a web page whose query string is built from the module id, the user id, the
 * token and a constant platform value.
 */
package com.valnedor.app.mSpecial.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnedor.app.R;
import com.valnedor.app.http.YiSplicing;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mSpecial.moudle.SpecialDetailResponse;
import com.valnedor.app.util.ActivityUtils;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.web.WebViewActivity;

import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SpecialDetailInOneQuickAdapter extends BaseQuickAdapter<SpecialDetailResponse.SectionListBean.ListBean, BaseViewHolder> {
    public SpecialDetailInOneQuickAdapter(int layoutResId, List<SpecialDetailResponse.SectionListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SpecialDetailResponse.SectionListBean.ListBean item) {

        // The token is read once per bind and captured by the click listener below. A login that
        // happens after binding is therefore not seen until the row is bound again.
        String token = SPUtils.getInstance().getString("sso_tk");
        // Each of id, userId and token is added only when non-empty, so the query never carries
        // blank values for them. The platform key is always added.
        HashMap map = new HashMap<>();
        if (!TextUtils.isEmpty(item.getModuleId())) {
            map.put("id", item.getModuleId());
        }
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
            map.put("userId", SPUtils.getInstance().getString("uid"));
        }
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
        map.put("platform", "ios");


        ConstraintLayout llView = helper.getConstraintLayout(R.id.item_special_detail_in_one_view);
        CardView view = helper.getCardView(R.id.view_special_detail_in_one_card);
        View view1 = helper.getView(R.id.item_special_detail_in_one_line1);
        View view2 = helper.getView(R.id.item_special_detail_in_one_line2);

        // There are four cases. A single-row list shows both dividers. The first of several rows
        // shows only line1. The last row shows only line2. Middle rows show neither. For a list of
        // 3, position 0 gets line1, position 1 gets nothing and position 2 gets line2.
        if (helper.getAdapterPosition() == 0) {
            if (helper.getAdapterPosition() == mData.size() - 1) {
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
            } else {
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
            }

            // Margins are set in every branch because a recycled holder keeps the margins of its
            // previous row. The first row has no top margin, and every row gets a 24dp right
            // margin.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, 0, AutoSizeUtils.dp2px(mContext, 24), 0);
            view.setLayoutParams(layoutParams);
        } else if (helper.getAdapterPosition() == mData.size() - 1) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            // Rows after the first get a 14dp top margin to space them from the row above.
            layoutParams.setMargins(0, AutoSizeUtils.dp2px(mContext, 14), AutoSizeUtils.dp2px(mContext, 24), 0);
            view.setLayoutParams(layoutParams);
        } else {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0, AutoSizeUtils.dp2px(mContext, 14), AutoSizeUtils.dp2px(mContext, 24), 0);
            view.setLayoutParams(layoutParams);
        }

        helper.setText(R.id.item_special_detail_in_one_title, item.getTitle());
        GlideLoadUtils.getInstance().glideLoad(mContext, item.getImg(), helper.getImageView(R.id.item_special_detail_in_one_image));

        // Rows without a module id have their click listener cleared.
        if (!TextUtils.isEmpty(item.getModuleId())) {
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The decision uses the token captured at bind time, not a fresh read from
                    // storage.
                    if (TextUtils.isEmpty(token)) {
                        ActivityUtils.startLoginActivity(3, LoginActivity.class);
                    } else {
                        // The query string is produced by YiSplicing.httpParams from the map built
                        // at bind time.
                        String url = "https://app.sample.example/pages/communication/article-detail?" + YiSplicing.httpParams(map);
                        Intent intent = WebViewActivity.newIntent(mContext, url, 3, item.getTitle(), 0);
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            llView.setOnClickListener(null);
        }
    }
}
