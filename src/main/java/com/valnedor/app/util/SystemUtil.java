package com.valnedor.app.util;

import android.os.Build;

import java.util.Calendar;

/**
 * Device facts sent with orders and tracking events, a guard against double taps, and the
 * birthday check that turns a tester's year count into full years.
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

    /**
     * True while this year's birthday is still to come: the MMdd after the year, e.g. 0801 in
     * "2016-08-01", lies after today. A birthday without month and day gives false.
     */
    public static boolean birthdayToCome(String birthday) {
        String rest = birthday.substring(4).replaceAll("\\D", "");
        Calendar now = Calendar.getInstance();
        return rest.length() >= 4 && (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < Integer.valueOf(rest.substring(0, 4));
    }
}
