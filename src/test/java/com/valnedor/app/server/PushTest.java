/*
 * Robolectric tests that start the app's IntentService with a JSON "payload" extra and inspect
 * what NotificationManager's shadow recorded. push builds and starts the service once and returns
 * the manager. The first test sends the notification's content intent and checks which activity it
 * started; the second checks that an empty content posts nothing.
 */
package com.valnedor.app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valnedor.app.BackendTest;
import com.valnedor.app.mMy.activity.MyMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A Getui message shows a notification; tapping it opens the message screen. */
public class PushTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private NotificationManager push(String payload) {
        Intent message = new Intent(app, IntentService.class).putExtra("payload", payload);
        // create() followed by startCommand(0, 1) runs onStartCommand once, with no flags and
        // start id 1.
        Robolectric.buildService(IntentService.class, message).create().startCommand(0, 1);
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void messageNotificationOpensMessages() throws Exception {
        NotificationManager nm = push("{\"title\":\"新消息\",\"content\":\"专家已回复\",\"payload\":{\"module\":2,\"moduleValue\":\"9\"}}");
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("新消息", n.extras.getString(Notification.EXTRA_TITLE));
        // Sending the PendingIntent records the start on the application's shadow, where it is
        // read below.
        n.contentIntent.send();
        waitFor(() -> true);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MyMessageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void messageWithoutContentShowsNothing() {
        NotificationManager nm = push("{\"title\":\"新消息\",\"content\":\"\",\"payload\":{\"module\":2}}");
        // An empty "content" string posts no notification at all.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
