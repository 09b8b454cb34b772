// Stand-in for the Getui push SDK, written for this project from the app's calls; not the original.
// A plain stand-in: the Getui push service is not rebuilt, so no message arrives from its servers.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;

/**
 * Receives push events as a started service: each extra of the starting Intent is one event,
 * handed to its callback on the main thread.
 * "payload" (byte[] or String, with optional "appid", "taskid", "messageid", "clientid") gives
 * onReceiveMessageData; "clientid" without a payload gives onReceiveClientId; "pid" (int)
 * onReceiveServicePid; "online" (boolean) onReceiveOnlineState; "cmd" (int action)
 * onReceiveCommandResult; "notification" ("arrived" or "clicked", with "title", "content",
 * "taskid", "messageid") onNotificationMessageArrived / onNotificationMessageClicked.
 */
public abstract class GTIntentService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra("pid")) onReceiveServicePid(this, intent.getIntExtra("pid", 0));
            if (intent.hasExtra("online")) onReceiveOnlineState(this, intent.getBooleanExtra("online", false));
            if (intent.hasExtra("cmd")) onReceiveCommandResult(this, new GTCmdMessage(intent.getIntExtra("cmd", 0)));
            String n = intent.getStringExtra("notification");
            if (n != null) {
                GTNotificationMessage m = new GTNotificationMessage(intent.getStringExtra("taskid"), intent.getStringExtra("messageid"),
                        intent.getStringExtra("title"), intent.getStringExtra("content"));
                if ("clicked".equals(n)) onNotificationMessageClicked(this, m);
                else onNotificationMessageArrived(this, m);
            }
            Object payload = intent.getExtras() == null ? null : intent.getExtras().get("payload");
            if (payload != null) {
                byte[] bytes = payload instanceof byte[] ? (byte[]) payload : payload.toString().getBytes(StandardCharsets.UTF_8);
                onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra("appid"), intent.getStringExtra("taskid"),
                        intent.getStringExtra("messageid"), intent.getStringExtra("clientid"), bytes));
            } else if (intent.hasExtra("clientid")) {
                onReceiveClientId(this, intent.getStringExtra("clientid"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
