// Stand-in for the Umeng share SDK, written for this project from the app's calls; not the original.
package com.umeng.socialize.utils;

import android.content.Context;

/** The application context, found through the running process's ActivityThread. */
public class ContextUtil {
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }
}
