/*
 * Shows a dialog styled transparent_dialog, built from dialog_loading, with an animated image and
 * a message line. The constructor inflates and binds the views, then builds the Dialog so that a
 * touch outside does not close it. show() displays the dialog and starts load_anim on the image;
 * cancel() closes the dialog and stops that animation. setText can change the message at any point
 * after construction.
 */
package com.valnedor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.app.R;

public class LoadingDialog {

    private Dialog mDialog;
    @BindView(R.id.dialog_progressbar_loading_image)
    ImageView dialogProgressbarLoadingImage;
    @BindView(R.id.dialog_progressbar_loading_text)
    TextView dialogProgressbarLoadingText;
    private Animation mAnimation;
    private Context mContext;

    public LoadingDialog(Context context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.dialog_loading, null);
        // Binding must happen first, because setText and startAnim use the bound views.
        ButterKnife.bind(this, view);
        //对话框，加载窗口额外处理
        if (mDialog == null) {
            mDialog = new Dialog(mContext, R.style.transparent_dialog);
        }
        mDialog.setContentView(view);
        // Only outside touches are blocked; setCancelable is left at its default, so the dialog
        // can still be cancelled by other means.
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void startAnim() {
        // Loaded on the first show() and reused on every later one.
        if (mAnimation == null) {
            mAnimation = AnimationUtils.loadAnimation(mContext, R.anim.load_anim);//加载动画
        }
        dialogProgressbarLoadingImage.startAnimation(mAnimation);//开始动画
    }

    public void setText(String text) {
        dialogProgressbarLoadingText.setText(text);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            startAnim();
        }
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
            // mAnimation is non-null only if show() has run, so a cancel() before any show()
            // closes the dialog without touching an animation.
            if (mAnimation != null) {
                mAnimation.cancel();
            }
        }
    }
}
