/*
 * Holds a context and a TextView. init() puts the view's current text on the system clipboard as
 * plain text and then shows a toast. It attaches no listener, so text changed later is copied only
 * by calling init() again.
 */
package com.valnedor.app.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.valnedor.app.util.ToastUtils;

/**
 * Copies a TextView's text to the clipboard.
 */
public class CopyButtonLibrary {
    private final Context context;
    private final TextView textView;

    public CopyButtonLibrary(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    /**
     * Copies the text now and tells the user.
     */
    public void init() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service the method returns silently, without a toast.
        if (clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", textView.getText().toString()));
        ToastUtils.showShort("已复制到剪贴板");
    }
}
