/*
 * A ClickableSpan whose look and click action both follow a type code. updateDrawState colors the
 * text (red for 1 and 2, teal for 3 and 4, dark blue and bold for 5) and turns off underlining;
 * onClick opens WebViewActivity on the user agreement page for types 1 and 3 or the privacy
 * protocol page for 2 and 4, started from the stored Context.
 */
package com.valnedor.app.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valnedor.app.web.WebViewActivity;

/**
 * 点击的
 */

public class CustomeClickableSpan extends ClickableSpan {
    private int mType;
    private String mText;
    private Context mContext;
    //type 1、2是红色的 3、4是青色的 5是深蓝色加粗
    public CustomeClickableSpan(Context context,int type,String inputtext){
        this.mContext = context;
        this.mType = type;
        this.mText = inputtext;
    }
    @Override
    public void updateDrawState(TextPaint ds) {
        switch (mType){
            case 1:
                ds.setColor(0xfffe666f);
                break;
            case 2:
                ds.setColor(0xfffe666f);
                break;
            case 3:
                ds.setColor(0xff28a4ba);
                break;
            case 4:
                ds.setColor(0xff28a4ba);
                break;
            case 5:
                ds.setColor(0xff001733);
                ds.setFakeBoldText(true);
                break;
            // Super is not called, so any other type keeps the paint's current color instead of
            // the standard link color.
            default:
                break;
        }
        ds.setUnderlineText(false);

    }

    @Override
    public void onClick(View widget) {
        // Type 5 and unknown types do nothing when tapped.
        switch (mType){
            //type1和type3 是用户协议，2和type4是隐私协议
            case 1:
            case 3:
                Intent intent1 = WebViewActivity.newIntent(mContext,
                   "http://app.sample-host.example/pages/center/account/user-agreement" , 1, "",0);
                mContext.startActivity(intent1);
                break;
            case 2:
            case 4:
                Intent intent2 = WebViewActivity.newIntent(mContext,
                        "http://app.sample-host.example/pages/center/account/privacy-protocol-widget" , 1, "",0);
                mContext.startActivity(intent2);
                break;
        }
    }
}
