/*
 * Uses the system Resources, so it works without any app context.
 */
package com.valnedor.app.util;

import android.content.res.Resources;

/**
 * Display height in pixels.
 */
public class ScreenUtils {

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
