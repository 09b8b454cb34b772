/*
 * Opens the app's WeChat customer service chat through the WeChat open SDK, using the app id,
 * enterprise id and service link held in the constants; when WeChat is not installed it shows a
 * toast and sends nothing.
 */
package com.valnedor.app.util;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Customer service: opens the app's WeChat customer service chat.
 */
public class ChatUtil {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String CORP_ID = "YOUR_WX_CORP_ID";
    private static final String KF_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

    public static void convers(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您尚未安装微信客户端");
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = CORP_ID;
        req.url = KF_URL;
        // The boolean sendReq returns is not read here.
        api.sendReq(req);
    }
}
