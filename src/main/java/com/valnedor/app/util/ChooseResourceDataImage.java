/*
 * Maps icon code strings to local drawables for the views handed in. Only setImageViewData has any
 * mappings: six fixed codes each pick one mipmap resource. The other three methods check that the
 * code is non-empty and then switch over a lone default branch, so they leave their views
 * unchanged for every code.
 */
package com.valnedor.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnedor.app.R;

public class ChooseResourceDataImage implements AppContract.ChooseResourceData {

    @Override
    public void setTextViewTopData(Context context, TextView textView, String imagecode) {
        if (!TextUtils.isEmpty(imagecode)) {
            switch (imagecode) {
                default:
            }
        }
    }
    @Override
    public void setTextViewLeftData(Context context, TextView textView, String imagecode) {
        if (!TextUtils.isEmpty(imagecode)) {
            switch (imagecode) {
                default:
            }
        }
    }
    @Override
    public void setImageViewData(ImageView imageView, String imagecode) {
        // -1 marks no match; a null, empty or unknown code leaves the ImageView's current image in
        // place instead of clearing it.
        int s = -1;
        if (!TextUtils.isEmpty(imagecode)) {
            switch (imagecode) {
                // Codes must match exactly, including case and hyphens, since a switch on String
                // compares with equals.
                case "icon-my-jkda":
                    s = R.mipmap.icon_my_jkda;
                    break;
                case "icon-my-wddy":
                    s = R.mipmap.icon_my_wddy;
                    break;
                case "icon-my-wdgj":
                    s = R.mipmap.icon_my_wdgj;
                    break;
                case "icon-my-wdkc":
                    s = R.mipmap.icon_my_wdkc;
                    break;
                case "icon-my-wdxx":
                    s = R.mipmap.icon_my_wdxx;
                    break;
                case "icon-my-wdzx":
                    s = R.mipmap.icon_my_wdzx;
                    break;
                default:
            }
        }
        if (s != -1) {
            imageView.setImageResource(s);
        }
    }

    @Override
    public void setIntegralTaskData(Context context, LinearLayout linearLayout, ImageView imageview, String imagecode) {
        if (!TextUtils.isEmpty(imagecode)) {
            switch (imagecode) {
                default:
            }
        }
    }
}
