/*
 * Binds the topic list. Each item shows a rounded-corner background image and the topic name. What
 * a tap does depends on the item's annex type. Type 0 clears the listener. Type 3 with a non-empty
 * URL opens that URL in WebViewActivity with the stored user id appended. Any other non-zero type
 * opens SpecialDetailActivity with the type, id, background and name as extras.
 */
package com.valnedor.app.mSpecial.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valnedor.app.R;
import com.valnedor.app.mSpecial.SpecialFragment;
import com.valnedor.app.mSpecial.activity.SpecialDetailActivity;
import com.valnedor.app.mSpecial.moudle.SpecialResponse;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.view.GlideRoundedCornersTransform;
import com.valnedor.app.web.WebViewActivity;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SpecialQuickAdapter extends BaseQuickAdapter<SpecialResponse.ListBean, BaseViewHolder> {
    /**
     * This field hides the base class's mContext. Both convert and the click listener use this
     * one, which is taken from the fragment when the adapter is constructed.
     */
    private Context mContext;

    public SpecialQuickAdapter(int layoutResId, List<SpecialResponse.ListBean> data, SpecialFragment specialFragment) {
        super(layoutResId, data);
        this.mContext = specialFragment.getContext();
    }

    @Override
    protected void convert(BaseViewHolder helper, final SpecialResponse.ListBean item) {
        // The 8dp radius is converted to pixels for the transform. The raw value 8 is also passed
        // separately to glideCornersLoad.
        RequestOptions requestOptions = new RequestOptions()
                .optionalTransform(new GlideRoundedCornersTransform(AutoSizeUtils.dp2px(mContext, 8), GlideRoundedCornersTransform.CornerType.ALL));
        GlideLoadUtils.getInstance().glideCornersLoad(mContext, 8, item.getSpecialBackground(), requestOptions, helper.getImageView(R.id.item_special_list_pic));

        helper.setText(R.id.item_special_list_name, item.getSpecialName());

        LinearLayout llView = helper.getLinearLayout(R.id.item_special_view);
        // The listener is cleared for type 0 because a recycled row may still carry the previous
        // item's listener.
        if (item.getAnnexType() != 0) {
            llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A type-3 item with an empty URL falls through to the detail screen, where
                    // the extra "type" is then 3.
                    if (item.getAnnexType() == 3 && !TextUtils.isEmpty(item.getAnnexUrl())) {
                        String url = item.getAnnexUrl();
                        // The separator depends on whether a query is already present. "p" becomes
                        // "p?userId=u" and "p?x=1" becomes "p?x=1&userId=u". The stored uid is
                        // appended as read.
                        if (url.contains("?")) {
                            url = url + "&userId=" + SPUtils.getInstance().getString("uid");
                        } else {
                            url = url + "?userId=" + SPUtils.getInstance().getString("uid");
                        }
                        Intent intent = WebViewActivity.newIntent(mContext, url, 17, "", 0);
                        mContext.startActivity(intent);
                    } else {
                        // This branch covers every non-zero type except a type 3 that has a URL.
                        Intent intent = new Intent(mContext, SpecialDetailActivity.class);
                        intent.putExtra("type", item.getAnnexType());
                        intent.putExtra("id", item.getId());
                        intent.putExtra("topbg", item.getSpecialBackground());
                        intent.putExtra("title", item.getSpecialName());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            llView.setOnClickListener(null);
        }
    }

}
