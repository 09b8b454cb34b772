package com.valnedor.app.util;

import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from anywhere, on the application context.
 */
public class ToastUtils {
    public static void showShort(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
