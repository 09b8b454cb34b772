package com.valnedor.app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valnedor.app.login.activity.LoginActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Starts screens from places that hold no Activity, and finds the screen in front.
 */
public class ActivityUtils {
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    static {
        // From the first use on, the last resumed screen is remembered.
        if (Utils.getContext() instanceof Application) {
            ((Application) Utils.getContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityResumed(Activity activity) {
                    resumed = new WeakReference<>(activity);
                }

                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                public void onActivityStarted(Activity activity) {
                }

                public void onActivityPaused(Activity activity) {
                }

                public void onActivityStopped(Activity activity) {
                }

                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                public void onActivityDestroyed(Activity activity) {
                    if (resumed.get() == activity) {
                        resumed.clear();
                    }
                }
            });
        }
    }

    /**
     * Opens cls over the screen in front, or in a new task when no screen is known.
     */
    public static void startActivity(Class<?> cls) {
        startActivity(new Intent(), cls);
    }

    /**
     * Opens cls with the "type" extra when a token is stored; without one the login screen opens
     * instead, with the same "type" extra.
     */
    public static void startLoginActivity(int type, Class<?> cls) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        boolean loggedIn = !TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"));
        startActivity(intent, loggedIn ? cls : LoginActivity.class);
    }

    private static void startActivity(Intent intent, Class<?> cls) {
        Activity top = getTopActivity();
        Context context = top != null ? top : Utils.getContext();
        intent.setClass(context, cls);
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The last resumed Activity; before any was seen, the resumed one in the framework's list of
     * running screens. Null when there is none.
     */
    public static Activity getTopActivity() {
        Activity last = resumed.get();
        if (last != null && !last.isFinishing()) {
            return last;
        }
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(thread);
            for (Object record : activities.values()) {
                Class<?> recordClass = record.getClass();
                Field pausedField = recordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    Field activityField = recordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
        } catch (Exception e) {
            LogUtils.e("getTopActivity: " + e);
        }
        return null;
    }
}
