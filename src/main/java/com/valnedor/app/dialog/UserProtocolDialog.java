/*
 * Builds a dialog that shows agreement text with tappable titled links and reports whether the
 * user agreed. The constructor inflates the layout, binds the four text views through ButterKnife,
 * and fills the top and bottom texts with styled pieces. After that, show and cancel drive the
 * dialog. A tap on either button sends true or false to mView and then closes the dialog, so the
 * receiver learns the answer before the dialog goes away.
 */
package com.valnedor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.util.CustomeClickableSpan;
import com.valnedor.app.util.HomeContract;

public class UserProtocolDialog {

    /**
     * Created once in initView; show and cancel skip silently while it is null.
     */
    private Dialog mDialog;
    private Context mContext;
    /**
     * Receives the agree or disagree result, so it must be non-null before any button is tapped.
     */
    private HomeContract.UserProtocolView mView;


    /**
     * Filled by the binding class during ButterKnife.bind in initView, so these stay null until
     * then.
     */
    @BindView(R.id.user_protocol_toptext)
    TextView userProtocolToptext;
    @BindView(R.id.user_protocol_bottomtext)
    TextView userProtocolBottomtext;
    @BindView(R.id.user_protocol_disaggreetext)
    TextView userProtocolDisaggreetext;
    @BindView(R.id.user_protocol_aggreetext)
    TextView userProtocolAggreetext;

    public UserProtocolDialog(Context context, HomeContract.UserProtocolView view) {
        mContext = context;
        mView = view;
        // Runs in the constructor, so the views and spans are ready before show can be called.
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.dialog_user_protocol, null);
        // Binding has to come before the text views are used below, otherwise they are still null.
        ButterKnife.bind(this, view);
        if (mDialog == null) {
            mDialog = new Dialog(mContext, R.style.yi_dialog);
        }
        mDialog.setContentView(view);
        // Outside taps leave the dialog open, so closing it from the screen area has to go through
        // a button.
        mDialog.setCanceledOnTouchOutside(false);
        // Each link title gets its own span and builder covering the title from index 0 to its
        // full length; the number passed with the text is read by CustomeClickableSpan.
        CustomeClickableSpan span = new CustomeClickableSpan(mContext, 3, "《用户协议》");
        SpannableStringBuilder style = new SpannableStringBuilder("《用户协议》");
        style.setSpan(span, 0, "《用户协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        CustomeClickableSpan span1 = new CustomeClickableSpan(mContext, 4, "《隐私政策》");
        SpannableStringBuilder style1 = new SpannableStringBuilder("《隐私政策》");
        style1.setSpan(span1, 0, "《隐私政策》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Bottom text is a plain intro, the two linked titles joined by a plain character, then a
        // plain tail, so only the two titles are clickable here.
        userProtocolBottomtext.setText("欢迎使用体语！我们将通过");
        userProtocolBottomtext.append(style);
        userProtocolBottomtext.append("和");
        userProtocolBottomtext.append(style1);
        userProtocolBottomtext.append("，帮助您了解我们为您提供的服务，及收集、处理个人信息的方式。点击“"+"同意"+"”按钮代表您已同意前述协议和以下约定。\n\n");
        // ClickableSpan taps only fire when the TextView uses LinkMovementMethod.
        userProtocolBottomtext.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight means a tapped link shows no colored selection box.
        userProtocolBottomtext.setHighlightColor(Color.parseColor("#00000000"));
        // The top text's tail repeats the bottom tail, adds further paragraphs, and is wrapped as
        // a whole in a span built with number 5.
        CustomeClickableSpan spanText = new CustomeClickableSpan(mContext, 5, "，帮助您了解我们为您提供的服务，及收集、处理个人信息的方式。点击“"+"同意"+"”按钮代表您已同意前述协议和以下约定。\n\n" +
                "为向您提供特定服务或功能目的（如获取设备本地照片、在线拍照上传及存储，头像设置、笔记封面及内容本地存储，视频在线播放等），我们可能会向您申请设备存储权限、读取和写入本地相应设备权限。\n\n" +
                "为了给您提供更好的服务，我们可能接入或链接至第三方提供的其他服务（实现登录、分享、推送、支付、综合统计分析等目的），并收集个人设备信息：IMEI、IMSI、Android ID、MAC、SIM卡、SD数据卡、安装列表、传感器等；我们深知个人信息对您的重要性，并会全力保护您的个人信息安全可靠。\n\n" +
                "敏感权限均不会默认开启，只有经过您的明示授权，我们才会在实现功能或服务时调用，不会在功能或服务不需要时通过您授权的权限收集您的信息。我们会严格遵循隐私政策收集、使用您的信息，不会因您同意了隐私政策而进行强制捆绑式信息收集。");
        SpannableStringBuilder styleText = new SpannableStringBuilder("，帮助您了解我们为您提供的服务，及收集、处理个人信息的方式。点击“"+"同意"+"”按钮代表您已同意前述协议和以下约定。\n\n" +
                "为向您提供特定服务或功能目的（如获取设备本地照片、在线拍照上传及存储，头像设置、笔记封面及内容本地存储，视频在线播放等），我们可能会向您申请设备存储权限、读取和写入本地相应设备权限。\n\n" +
                "为了给您提供更好的服务，我们可能接入或链接至第三方提供的其他服务（实现登录、分享、推送、支付、综合统计分析等目的），并收集个人设备信息：IMEI、IMSI、Android ID、MAC、SIM卡、SD数据卡、安装列表、传感器等；我们深知个人信息对您的重要性，并会全力保护您的个人信息安全可靠。\n\n" +
                "敏感权限均不会默认开启，只有经过您的明示授权，我们才会在实现功能或服务时调用，不会在功能或服务不需要时通过您授权的权限收集您的信息。我们会严格遵循隐私政策收集、使用您的信息，不会因您同意了隐私政策而进行强制捆绑式信息收集。");
        // The end index is a fixed 408, not the string's length. setSpan throws
        // IndexOutOfBoundsException if the end passes the builder's length, so any edit to this
        // text needs this value checked.
        styleText.setSpan(spanText, 0, 408, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        CustomeClickableSpan spanText1 = new CustomeClickableSpan(mContext, 5, " 和 ");
        SpannableStringBuilder styleText1 = new SpannableStringBuilder(" 和 ");
        styleText1.setSpan(spanText1, 0, " 和 ".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        CustomeClickableSpan spanText2 = new CustomeClickableSpan(mContext, 5, "欢迎使用体语！我们将通过");
        SpannableStringBuilder styleText2 = new SpannableStringBuilder("欢迎使用体语！我们将通过");
        styleText2.setSpan(spanText2, 0, "欢迎使用体语！我们将通过".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Top text order is intro, first title, joiner, second title, tail, and every piece
        // carries its own span; append keeps each builder's spans.
        userProtocolToptext.setText(styleText2);
        userProtocolToptext.append(style);
        userProtocolToptext.append(styleText1);
        userProtocolToptext.append(style1);
        userProtocolToptext.append(styleText);
        userProtocolToptext.setMovementMethod(LinkMovementMethod.getInstance());
        userProtocolToptext.setHighlightColor(Color.parseColor("#00000000"));
    }

    public void show(){
        if (mDialog != null) {
            mDialog.show();
        }
    }
    public void cancel(){
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    /**
     * Both buttons reach this method through the listeners set by the binding class.
     */
    @OnClick({R.id.user_protocol_disaggreetext, R.id.user_protocol_aggreetext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_protocol_disaggreetext:
                // The callback runs before cancel, so the receiver gets the answer while the
                // dialog is still up.
                mView.isAggreeClick(false);
                cancel();
                break;
            case R.id.user_protocol_aggreetext:
                mView.isAggreeClick(true);
                cancel();
                break;
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
