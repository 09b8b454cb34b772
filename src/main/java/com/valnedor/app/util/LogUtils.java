package com.valnedor.app.util;

import android.util.Log;

/**
 * Error-level log lines under the app's tag.
 */
public class LogUtils {
    public static void e(String msg) {
        Log.e("valnedor", String.valueOf(msg));
    }
}
