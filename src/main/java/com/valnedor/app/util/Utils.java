package com.valnedor.app.util;

import android.content.Context;

/**
 * Holds the application context for helpers that have none of their own.
 */
public class Utils {
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
