// Stand-in for the Getui push SDK, written for this project from the app's calls; not the original.
// A plain stand-in: the Getui push service is not rebuilt, so no message arrives from its servers.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push connection service; with no push servers here it holds no connection. */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
