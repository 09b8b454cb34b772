/*
 * Receives igexin push callbacks and turns pass-through messages into notifications.
 * onReceiveMessageData decodes the payload bytes to text, and showNotification parses that text as
 * JSON with Gson into PushConstants. The title and content are then passed, together with the
 * payload's module and moduleValue, to NotificationUtils.showIntentNotification. Every other
 * callback only writes a log line.
 */
package com.valnedor.app.server;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService，接收来⾃个推服务器的消息并进⾏消息处理
 */
public class IntentService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int i) {
        Log.e("intentSer","onReceiveClientId -> clientid = "+i);
    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        Log.e("intentSer","onReceiveClientId -> clientid = "+s);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        String appid = gtTransmitMessage.getAppid();
        Log.i("dadfafafaf", "onReceiveMessageData: "+gtTransmitMessage+appid);
        byte[] payload = gtTransmitMessage.getPayload();
        // new String decodes the bytes with the platform's default charset.
        String s = new String(payload);
        Log.i("intentSer","onReceiveMessageData: "+s);
        Log.i("dadfafafaf", "onReceiveMessageData: "+s);
        // Parse or display failures, such as malformed JSON or a message without a payload object,
        // are logged and dropped here instead of escaping the callback.
        try {
            showNotification(context,s);
        } catch (Exception e) {
            Log.e("intentSer",e.toString());
        }
    }

    private void showNotification(Context context, String s) {
        Log.i("dadfafafaf", "555555555");
        //获取系统通知管理器
        NotificationManager manager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        Gson gson = new Gson();
        // Gson's fromJson returns null for empty input; the null then fails on the next line and
        // ends up in the caller's catch.
        PushConstants constants = gson.fromJson(s,PushConstants.class);
        String title = constants.getTitle();
        String text = constants.getContent();
        // Both title and content must be non-empty; otherwise nothing is shown and the payload's
        // module fields are never read.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)){
            //显示通知
            NotificationUtils.showIntentNotification(context,title,text,constants.getPayload().getModule(),constants.getPayload().getModuleValue());

        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        Log.e("intentSer","onReceiveClientId -> clientid = "+b);

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Log.e("intentSer","onReceiveClientId -> clientid = "+gtCmdMessage);

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.e("intentSer","onReceiveClientId -> clientid = "+gtNotificationMessage);

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.e("intentSer","onReceiveClientId -> clientid = "+gtNotificationMessage);

    }
}
