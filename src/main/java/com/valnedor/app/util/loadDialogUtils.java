/*
 * Builds a loading dialog entirely in code, a rounded dark box with a spinner above the message,
 * and closes it on request. createLoadingDialog only builds and returns the dialog, so the caller
 * must call show() itself; closeDialog accepts null or a dialog that is already hidden.
 */
package com.valnedor.app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dark box with a spinner and a message, shown while an upload or refresh runs. The
 * caller shows it and closes it with {@link #closeDialog(Dialog)}.
 */
public class loadDialogUtils {

    public static Dialog createLoadingDialog(Context context, String msg) {
        float density = context.getResources().getDisplayMetrics().density;
        // The padding is 16dp in pixels. At density 2 it is 32px, which gives 64px at the sides,
        // 32px at top and bottom, and 16px between the spinner and the text.
        int pad = (int) (16 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        box.addView(text);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        // The back key can dismiss the dialog but a tap outside cannot, so by the time closeDialog
        // runs the dialog may already be gone.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background and zero dim leave only the rounded box visible,
            // with no default dialog frame and no darkened screen behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // The isShowing check makes a second close, or a close after the back key, do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
