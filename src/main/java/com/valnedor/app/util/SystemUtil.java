package com.valnedor.app.util;

import android.os.Build;

/**
 * Device facts sent with orders and tracking events, and a guard against double taps.
 */
public class SystemUtil {
    private static final int FAST_CLICK_MS = 1000;
    private static long lastClickTime;

    /**
     * The maker's brand, e.g. "HUAWEI".
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * The device model, e.g. "Pixel 5".
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * True when called again within a second of the last call that returned false.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
