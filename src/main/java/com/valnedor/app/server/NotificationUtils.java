/*
 * Posts each push message as a high-priority notification and can remove them all.
 * showIntentNotification ensures the channel exists on Android 8 and later, and wraps a broadcast
 * intent carrying the module extras in a PendingIntent. It then posts the notification under the
 * same time-based id it used as the request code. clearAllNotifification cancels through the same
 * system service.
 */
package com.valnedor.app.server;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Push messages as system notifications. A tap is delivered to {@link NotificationReceiver}
 * with the message's module ("moudler") and module value ("moduleValue").
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "push_message";
    private static final String CHANNEL_NAME = "消息通知";

    public static void showIntentNotification(Context context, String title, String text, int module, String moduleValue) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a manager the message is dropped with no error.
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists adds no second channel, so this can run
            // on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        // Each message gets its own id and request code, so earlier notifications keep their
        // own extras.
        int id = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra("moudler", module);
        intent.putExtra("moduleValue", moduleValue);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE only exists from Android 6.0, hence the version check.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Ids come from the clock truncated to int, so two messages within the same millisecond
        // share one id: the later one replaces the earlier notification and, by
        // FLAG_UPDATE_CURRENT, its extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, flags);
        // An icon of 0 means the app declares none, so a system icon is used instead.
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }

    /**
     * Removes every notification this app is showing.
     */
    public static void clearAllNotifification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
