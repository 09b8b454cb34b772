/*
 * Opens a screen when a notification broadcast arrives. The int extra "moudler" chooses the
 * target, and only the value 2 does anything: it starts MyMessageActivity with
 * FLAG_ACTIVITY_NEW_TASK, which a start from a receiver context requires.
 */
package com.valnedor.app.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valnedor.app.mMy.activity.MyMessageActivity;

import java.util.List;

public class NotificationReceiver extends BroadcastReceiver {

    private List<Intent> intentList;
    public static final String TAG = "NotificationReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {

        // getExtras returns null when the intent has no extras, so the broadcast has to carry at
        // least one.
        Bundle extras = intent.getExtras();
        // A missing "moudler" reads as 0, which matches no case, so nothing opens.
        int moudler = extras.getInt("moudler", 0);
        extras.getString("moduleValue", "");
        switch (moudler){
            case 2:
                context.startActivity(new Intent(context, MyMessageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }



    }
}
