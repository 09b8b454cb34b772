/*
 * Drives a bottom-anchored login dialog that swaps one inflated layout between six forms held in
 * mType: code login, password login, registration, forgot-password code entry, registration
 * completion and password reset. Each form setter shows and hides the same bound views and
 * rewrites their labels. setTypeView or the click handler picks the setter, and the handler then
 * checks the visible fields and hands their values to the LoginBottomView callback. A 60-second
 * countdown gates the send-code button through mState, and a 5-second timer re-enables the finish
 * button. Registration also opens a UserProtocolDialog, which reports the user's choice back
 * through isAggreeClick.
 */
package com.valnedor.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.util.BodyReaderUtil;
import com.valnedor.app.util.CustomeClickableSpan;
import com.valnedor.app.util.HomeContract;
import com.valnedor.app.util.ToastUtils;

/**
 * Implements UserProtocolView so that the protocol dialog it opens can set the agreement checkbox.
 * ButterKnife binds the views in initView, so every bound field stays null until the constructor
 * has run.
 */
public class LoginBottomDialog implements HomeContract.UserProtocolView {
    @BindView(R.id.dialog_login_title)
    TextView dialogLoginTitle;
    @BindView(R.id.dialog_login_mobile_edit)
    EditText dialogLoginMobileEdit;
    @BindView(R.id.dialog_login_registercode_edit)
    EditText dialogLoginRegistercodeEdit;
    @BindView(R.id.dialog_login_password_edit)
    EditText dialogLoginPasswordEdit;
    @BindView(R.id.dialog_login_name_edit)
    EditText dialogLoginNameEdit;
    @BindView(R.id.dialog_login_inputaggin_edit)
    EditText dialogLoginInputagginEdit;
    @BindView(R.id.dialog_login_goregister_text)
    TextView dialogLoginGoregisterText;
    @BindView(R.id.dialog_login_visible_text)
    TextView dialogLoginVisibleText;
    @BindView(R.id.dialog_login_passwordtips_text)
    TextView dialogLoginPasswordtipsText;
    @BindView(R.id.dialog_login_haveregister_text)
    TextView dialogLoginHaveregisterText;
    @BindView(R.id.dialog_login_agree_text)
    TextView dialogLoginAgreeText;
    @BindView(R.id.dialog_login_register_text)
    TextView dialogLoginRegisterText;
    @BindView(R.id.dialog_login_send_text)
    TextView dialogLoginSendText;
    @BindView(R.id.dialog_login_inputaggin_visible_text)
    TextView dialogLoginInputagginVisibleText;
    @BindView(R.id.dialog_login_name_view)
    MaterialCardView dialogLoginNameView;
    @BindView(R.id.dialog_login_mobile_view)
    MaterialCardView dialogLoginMobileView;
    @BindView(R.id.dialog_finish_view)
    MaterialCardView dialogFinishView;
    @BindView(R.id.dialog_login_inputaggin_view)
    RelativeLayout dialogLoginConfirmagginView;
    @BindView(R.id.dialog_login_registercode_view)
    LinearLayout dialogLoginRegistercodeView;
    @BindView(R.id.dialog_login_password_view)
    RelativeLayout dialogLoginPasswordView;
    @BindView(R.id.dialog_login_goregister_view)
    LinearLayout dialogLoginGoregisterView;
    @BindView(R.id.dialog_login_forget_view)
    LinearLayout dialogLoginForgetView;
    @BindView(R.id.dialog_finish_btn)
    TextView dialogFinishBtn;
    @BindView(R.id.dialog_login_forget_text)
    TextView dialogLoginForgetText;
    @BindView(R.id.dialog_login_checkbtn)
    ImageView dialogLoginCheckbtn;
    @BindView(R.id.dialog_login_close)
    ImageView dialogLoginClose;
    @BindView(R.id.dialog_login_protocol_view)
    LinearLayout dialogLoginProtrolView;
    @BindView(R.id.dialog_login_protocol_text)
    TextView dialogLoginProtocolText;
    /**
     * mType also decides what the register text, the go-register link and the finish button do in
     * onViewClicked. It starts at 1, so a new dialog opens on the code login form.
     */
    private int mType = 1;// 1是 注册验证码登录  2是 密码登录    3是 注册    4是 忘记验证码登录   5是确认注册   6是 确定忘记登录
    private Context mContext;
    private Dialog mDialog;
    private HomeContract.LoginBottomView mView;
    /**
     * isSelect mirrors the selected state of dialogLoginCheckbtn. The finish checks for forms 1, 2
     * and 3 refuse to proceed while it is false.
     */
    private boolean isSelect = false;
    /**
     * mState is 1 when a code may be requested and 0 while the countdown runs; onTick sets it to 0
     * and sendAgginView sets it back to 1.
     */
    private int mState = 1;
    /**
     * Created lazily by setRegisterLogin or show and reused afterwards. It is given this object,
     * so its agreement result comes back through isAggreeClick.
     */
    private UserProtocolDialog userProtocolDialog;

    public LoginBottomDialog(Context context, HomeContract.LoginBottomView view) {
        this.mContext = context;
        this.mView = view;
        // The dialog is built at once, so show() can be called right after construction.
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The layout is inflated with no parent and bound before the Dialog exists, so every form
        // setter below can reach its views.
        View view = View.inflate(mContext, R.layout.dialog_login, null);
        ButterKnife.bind(this, view);
        // mDialog must exist before setTypeView runs, because the registration form reads
        // mDialog.isShowing().
        mDialog = new Dialog(mContext, R.style.transparent_dialog);
        mDialog.setContentView(view);
        // Touches outside the dialog do not dismiss it; the close icon calls cancel().
        mDialog.setCanceledOnTouchOutside(false);
        // With mType at its initial 1, this lays out the code login form.
        setTypeView(mType);
        // Called only here, because setTextStyle appends to the protocol text and a second call
        // would add the links twice.
        setTextStyle();
    }

    /**
     * 设置textview 颜色
     */
    private void setTextStyle() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("忘记密码？找回密码");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFFFE666F);
        // Indices 5 to 9 cover the last four characters of the nine-character text, so only the
        // part after the question mark takes the color.
        spannableString.setSpan(foregroundColorSpan, 5, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        dialogLoginForgetText.setText(spannableString);

        // Each link is its own builder, and its span covers the builder's full length, so a click
        // anywhere on that word reaches its CustomeClickableSpan.
        CustomeClickableSpan userProtocolSpan =new CustomeClickableSpan(mContext,1,"用户协议");
        SpannableStringBuilder yggzbuilder = new SpannableStringBuilder("用户协议");
        yggzbuilder.setSpan(userProtocolSpan, 0, yggzbuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        CustomeClickableSpan secretProtocolSpan =new CustomeClickableSpan(mContext,2,"隐私政策");
        SpannableStringBuilder ystkBuilder = new SpannableStringBuilder("隐私政策");
        ystkBuilder.setSpan(secretProtocolSpan, 0, ystkBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // append adds to whatever text the layout already gave the view, and the two links end up
        // separated by a spaced connector.
        dialogLoginProtocolText.append(yggzbuilder);
        dialogLoginProtocolText.append("   和   ");
        dialogLoginProtocolText.append(ystkBuilder);

        dialogLoginProtocolText.setMovementMethod(LinkMovementMethod.getInstance());// 如果不加这一行，是不能响应点击事件的
        dialogLoginProtocolText.setHighlightColor(Color.parseColor("#00000000"));// 这里把文本高亮颜色设置为透明色，否则点击链接时会有个背景色
    }

    /**
     * 验证码登录
     */
    private void setRegisterCodeLogin() {
        // Only the code field is cleared. The phone number stays as typed across forms.
        if (!TextUtils.isEmpty(dialogLoginRegistercodeEdit.getText().toString())) {
            dialogLoginRegistercodeEdit.setText("");
        }
        dialogLoginTitle.setVisibility(View.VISIBLE);
        dialogLoginTitle.setText("免密码登录");
        dialogLoginRegisterText.setText("密码登录");
        dialogFinishBtn.setText("完成");
        dialogLoginHaveregisterText.setText("还没有账号");
        dialogLoginGoregisterText.setText("马上注册");
        dialogLoginAgreeText.setText("登录表明已阅读并接受");
        dialogLoginMobileView.setVisibility(View.VISIBLE);
        dialogLoginRegisterText.setVisibility(View.VISIBLE);
        dialogLoginRegistercodeView.setVisibility(View.VISIBLE);
        dialogLoginGoregisterView.setVisibility(View.VISIBLE);
        dialogLoginProtrolView.setVisibility(View.VISIBLE);
        dialogLoginNameView.setVisibility(View.GONE);
        dialogLoginConfirmagginView.setVisibility(View.GONE);
        dialogLoginPasswordView.setVisibility(View.GONE);
        // INVISIBLE rather than GONE hides the tips line but keeps its space in the layout.
        dialogLoginPasswordtipsText.setVisibility(View.INVISIBLE);
        dialogLoginForgetView.setVisibility(View.GONE);
        dialogLoginCheckbtn.setVisibility(View.VISIBLE);
    }

    /**
     * 显示
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            // Window attributes are set after showing. Zero decor padding, full width and bottom
            // gravity make the dialog span the screen width along the bottom edge.
            Window window = mDialog.getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
            }
            // When the dialog opens on the registration form, the protocol dialog is shown over it
            // as well, unless that dialog is already showing.
            if (mType == 3 && mDialog.isShowing() && !userProtocolDialog.isShowing()) {
                if (userProtocolDialog == null) {
                    userProtocolDialog = new UserProtocolDialog(mContext, this);
                }
                userProtocolDialog.show();
            }
        }
    }

    /**
     * 隐藏
     */
    public void cancel() {
        // cancel() dismisses the dialog but keeps the object, so show() can open it again on its
        // current form.
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideInput() {
        // mContext must be an Activity for the cast below. The keyboard is hidden only when that
        // activity already has a decor view.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = ((Activity) mContext).getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @OnClick({R.id.dialog_finish_btn, R.id.dialog_login_close, R.id.dialog_login_register_text,
            R.id.dialog_login_send_text, R.id.dialog_login_checkbtn, R.id.dialog_login_goregister_text,
            R.id.dialog_login_visible_text, R.id.dialog_login_inputaggin_visible_text, R.id.dialog_login_forget_view})
    public void onViewClicked(View view) {
        // One handler serves every button listed in the annotation, and most branches read mType
        // to decide what the press means in the current form.
        switch (view.getId()) {
            // The register text toggles between code login (1) and password login (2). In form 5
            // it is the skip action: it opens MainActivity through newIntent with 0 and leaves
            // mType unchanged.
            case R.id.dialog_login_register_text:
                if (mType == 1) {
                    setPasswordLogin();
                    mType = 2;
                } else if (mType == 2) {
                    setRegisterCodeLogin();
                    mType = 1;
                } else if (mType == 5) {
                    Intent loginIntent = MainActivity.newIntent(mContext,0);
                    mContext.startActivity(loginIntent);
                }
                break;
            case R.id.dialog_login_send_text:
                // The number must be non-empty and must pass BodyReaderUtil.isPhone before a code
                // is requested.
                if (TextUtils.isEmpty(dialogLoginMobileEdit.getText().toString())) {
                    ToastUtils.showShort("请填写手机号");
                    return;
                } else {
                    if (!BodyReaderUtil.isPhone(dialogLoginMobileEdit.getText().toString())) {
                        ToastUtils.showShort("请填写正确的手机号码");
                        return;
                    }
                }
                // While the countdown runs, mState is 0 and presses are ignored. This handler does
                // not start the countdown; it only asks the view to send the code.
                if (mState == 1) {
                    mView.SendCodeClick(dialogLoginMobileEdit.getText().toString());
                }
                break;
            case R.id.dialog_finish_btn:
                /**
                 * 点击按钮隐藏键盘
                 */
                checks.start();
                dialogFinishBtn.setEnabled(false);
                // Form 2 checks the phone, the password, the phone format and the agreement in
                // that order. The first failure shows a toast and stops.
                if (mType == 2) {
                    if (TextUtils.isEmpty(dialogLoginMobileEdit.getText().toString())) {
                        ToastUtils.showShort("请填写手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(dialogLoginPasswordEdit.getText().toString())) {
                        ToastUtils.showShort("请填写密码");
                        return;
                    }
                    if (!BodyReaderUtil.isPhone(dialogLoginMobileEdit.getText().toString())) {
                        ToastUtils.showShort("请填写正确的手机号码");
                        return;
                    }
                    if (!isSelect) {
                        ToastUtils.showShort("请认真阅读用户协议和隐私政策");
                        return;
                    }
                    mView.finishPasswordClick(dialogLoginMobileEdit.getText().toString(), dialogLoginPasswordEdit.getText().toString());
                } else if (mType == 5) {
                    String password = dialogLoginPasswordEdit.getText().toString();
                    if (TextUtils.isEmpty(dialogLoginNameEdit.getText().toString())) {
                        ToastUtils.showShort("请输入昵称");
                        return;
                    }
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.showShort("请填写密码");
                        return;
                    }
                    if (TextUtils.isEmpty(dialogLoginInputagginEdit.getText().toString())) {
                        ToastUtils.showShort("请填写再次确认密码");
                        return;
                    }
                    if (BodyReaderUtil.isError(password)) {
                        ToastUtils.showShort("密码格式不正确");
                        return;
                    }
                    if (!dialogLoginInputagginEdit.getText().toString().equals(password)) {
                        ToastUtils.showShort("两次密码输入不一致");
                        return;
                    }
                    String phone = dialogLoginMobileEdit.getText().toString();
                    String nickname = dialogLoginNameEdit.getText().toString();
                    String passwordSend = dialogLoginPasswordEdit.getText().toString();
                    mView.finishInputConfirmClick(phone, nickname, passwordSend);
                } else if (mType == 6) {
                    String password = dialogLoginPasswordEdit.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.showShort("请填写密码");
                        return;
                    }
                    if (TextUtils.isEmpty(dialogLoginInputagginEdit.getText().toString())) {
                        ToastUtils.showShort("请填写再次确认密码");
                        return;
                    }
                    if (BodyReaderUtil.isError(password)) {
                        ToastUtils.showShort("密码格式不正确");
                        return;
                    }
                    if (!dialogLoginInputagginEdit.getText().toString().equals(password)) {
                        ToastUtils.showShort("两次密码输入不一致");
                        return;
                    }
                    mView.finishForgetPasswordClick(dialogLoginMobileEdit.getText().toString(), dialogLoginPasswordEdit.getText().toString());
                } else {
                    if (TextUtils.isEmpty(dialogLoginMobileEdit.getText().toString())) {
                        ToastUtils.showShort("请填写手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(dialogLoginRegistercodeEdit.getText().toString())) {
                        ToastUtils.showShort("请填写验证码");
                        return;
                    }
                    if (!BodyReaderUtil.isPhone(dialogLoginMobileEdit.getText().toString())) {
                        ToastUtils.showShort("请填写正确的手机号码");
                        return;
                    }
                    if (!isSelect && mType != 4) {
                        ToastUtils.showShort("请认真阅读用户协议和隐私政策");
                        return;
                    }
                    mView.finishRegisterCodeClick(mType, dialogLoginMobileEdit.getText().toString(), dialogLoginRegistercodeEdit.getText().toString());
                }
                // This point is reached only after a callback was made, because every failed check
                // returns first. toggleSoftInput with HIDE_NOT_ALWAYS toggles the keyboard rather
                // than forcing it closed.
                InputMethodManager imm6 = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm6.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.dialog_login_close:
                cancel();
                break;
            case R.id.dialog_login_checkbtn:
                // Flips the checkbox and isSelect together so that the two never disagree.
                if (isSelect) {
                    dialogLoginCheckbtn.setSelected(false);
                    isSelect = false;
                } else {
                    dialogLoginCheckbtn.setSelected(true);
                    isSelect = true;
                }
                break;
            case R.id.dialog_login_goregister_text:
                // From code login this opens registration (3); from any other form it returns to
                // code login (1). setRegisterLogin runs before mType changes and may show the
                // protocol dialog.
                if (mType == 1) {
                    setRegisterLogin();
                    mType = 3;
                } else {
                    setRegisterCodeLogin();
                    mType = 1;
                }
                break;
            case R.id.dialog_login_visible_text:
                // A passwordVisible of 0 means masked. Switching to
                // HideReturnsTransformationMethod shows the characters, and the label changes to
                // match.
                if (passwordVisible == 0) {
                    dialogLoginPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordVisible = 1;
                    dialogLoginVisibleText.setText("隐藏");
                } else {
                    dialogLoginPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordVisible = 0;
                    dialogLoginVisibleText.setText("显示");
                }
                // Moves the cursor to the end of the text after the transformation changes.
                dialogLoginPasswordEdit.setSelection(dialogLoginPasswordEdit.getText().toString().length());
                break;
            case R.id.dialog_login_inputaggin_visible_text:
                // The same toggle as above, for the confirmation field, tracked separately in
                // inputagginVisible.
                if (inputagginVisible == 0) {
                    dialogLoginInputagginEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    inputagginVisible = 1;
                    dialogLoginInputagginVisibleText.setText("隐藏");
                } else {
                    dialogLoginInputagginEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    inputagginVisible = 0;
                    dialogLoginInputagginVisibleText.setText("显示");
                }
                dialogLoginInputagginEdit.setSelection(dialogLoginInputagginEdit.getText().toString().length());
                break;
            case R.id.dialog_login_forget_view:
                // Opens the forgot-password code form (4). The finish button then sends mType 4
                // with the phone and the code.
                mType = 4;
                setForgetSendLogin();
                break;
        }
    }

    /**
     * Both start at 0, the masked state. setPasswordEmpty and setInputagginEmpty reset them to 0
     * when a form is rebuilt.
     */
    private int passwordVisible, inputagginVisible;
    /**
     * 发送验证码定时器
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 59000 ms left shows 59s, and 58400 ms shows 58s.
            int recLen = (int) (millisUntilFinished / 1000);
            dialogLoginSendText.setBackgroundResource(R.drawable.shape_solid_f5effa_16);
            dialogLoginSendText.setTextColor(0xFFFE666F);
            dialogLoginSendText.setText(recLen + "s");
            // mState is set on every tick, which blocks code requests in onViewClicked until
            // onFinish runs.
            mState = 0;
        }

        @Override
        public void onFinish() {
            // onFinish restores the button through the same path that an outside caller uses to
            // reset it.
            sendAgginView();
        }
    };
    /**
     * Restores the send button to its clickable look with a resend label and allows requests
     * again. Because it also cancels the timer, a call during the countdown ends it early.
     */
    public void sendAgginView() {
        if (timer != null) {
            timer.cancel();
        }
        dialogLoginSendText.setBackgroundResource(R.drawable.shape_solid_195092_16);
        dialogLoginSendText.setTextColor(Color.WHITE);
        dialogLoginSendText.setText("重新发送");
        mState = 1;
    }

    /**
     * 发送验证码定时器
     */
    public void startTimer() {
        // Does nothing once cancelTimer has set timer to null.
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Sets timer to null, so afterwards startTimer has no effect and sendAgginView only resets the
     * button.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 登录form类型
     *
     * @param type
     */
    public void setTypeView(int type) {
        // mType is stored before the setter runs. Any value outside 1 to 6 changes mType but
        // leaves the views as they were.
        mType = type;
        switch (type) {
            case 1:
                setRegisterCodeLogin();
                break;
            case 2:
                setPasswordLogin();
                break;
            case 3:
                setRegisterLogin();
                break;
            case 4:
                setForgetSendLogin();
                break;
            case 5:
                setConfirmAggin();
                break;
            case 6:
                setForgetConfirmLogin();
                break;
        }
    }


    /**
     * 忘记密码登录form 6
     */
    private void setForgetConfirmLogin() {
        // Both password fields are cleared and re-masked before the reset form appears. The phone
        // field is hidden but keeps its text for the finish call.
        setPasswordEmpty();
        setInputagginEmpty();
        dialogLoginTitle.setVisibility(View.VISIBLE);
        dialogLoginTitle.setText("忘记密码");
        dialogFinishBtn.setText("完成");
        dialogLoginPasswordEdit.setHint("密码");
        dialogLoginPasswordView.setVisibility(View.VISIBLE);
        dialogLoginConfirmagginView.setVisibility(View.VISIBLE);
        dialogLoginPasswordtipsText.setVisibility(View.VISIBLE);
        dialogLoginNameView.setVisibility(View.GONE);
        dialogLoginRegisterText.setVisibility(View.GONE);
        dialogLoginMobileView.setVisibility(View.GONE);
        dialogLoginGoregisterView.setVisibility(View.GONE);
        dialogLoginRegistercodeView.setVisibility(View.GONE);
        dialogLoginForgetView.setVisibility(View.GONE);
        dialogLoginCheckbtn.setVisibility(View.GONE);
        dialogLoginProtrolView.setVisibility(View.INVISIBLE);
    }

    /**
     * 确认注册 form 5
     */
    private void setConfirmAggin() {
        // Clears both password fields and shows the nickname, password and confirmation rows. The
        // register text becomes the skip action handled in onViewClicked.
        setPasswordEmpty();
        setInputagginEmpty();
        dialogLoginTitle.setVisibility(View.VISIBLE);
        dialogLoginTitle.setText("注册");
        dialogFinishBtn.setText("完成");
        dialogLoginRegisterText.setText("跳过");
        dialogLoginPasswordEdit.setHint("密码");
        dialogLoginRegisterText.setVisibility(View.VISIBLE);
        dialogLoginNameView.setVisibility(View.VISIBLE);
        dialogLoginPasswordView.setVisibility(View.VISIBLE);
        dialogLoginConfirmagginView.setVisibility(View.VISIBLE);
        dialogLoginPasswordtipsText.setVisibility(View.VISIBLE);
        dialogLoginMobileView.setVisibility(View.GONE);
        dialogLoginGoregisterView.setVisibility(View.GONE);
        dialogLoginRegistercodeView.setVisibility(View.GONE);
        dialogLoginForgetView.setVisibility(View.GONE);
        dialogLoginCheckbtn.setVisibility(View.GONE);
        dialogLoginProtrolView.setVisibility(View.INVISIBLE);
    }

    /**
     * Empties the password field and restores masking if the text was shown, keeping
     * passwordVisible and the label in step with the field.
     */
    private void setPasswordEmpty() {
        if (!TextUtils.isEmpty(dialogLoginPasswordEdit.getText().toString())) {
            dialogLoginPasswordEdit.setText("");
        }
        if (passwordVisible == 1) {
            dialogLoginPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordVisible = 0;
            dialogLoginVisibleText.setText("显示");
        }
    }

    /**
     * Does the same for the confirmation field and inputagginVisible.
     */
    private void setInputagginEmpty() {
        if (!TextUtils.isEmpty(dialogLoginInputagginEdit.getText().toString())) {
            dialogLoginInputagginEdit.setText("");
        }
        if (inputagginVisible == 1) {
            dialogLoginInputagginEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            inputagginVisible = 0;
            dialogLoginInputagginVisibleText.setText("显示");
        }
    }

    /**
     * 忘记密码form 4
     */
    private void setForgetSendLogin() {
        // Only the code field is cleared. The forget link is INVISIBLE rather than GONE, so it
        // keeps its layout space without taking clicks.
        if (!TextUtils.isEmpty(dialogLoginRegistercodeEdit.getText().toString())) {
            dialogLoginRegistercodeEdit.setText("");
        }
        dialogLoginTitle.setVisibility(View.VISIBLE);
        dialogLoginTitle.setText("忘记密码");
        dialogFinishBtn.setText("完成");
        dialogLoginMobileView.setVisibility(View.VISIBLE);
        dialogLoginRegistercodeView.setVisibility(View.VISIBLE);
        dialogLoginNameView.setVisibility(View.GONE);
        dialogLoginConfirmagginView.setVisibility(View.GONE);
        dialogLoginRegisterText.setVisibility(View.GONE);
        dialogLoginGoregisterView.setVisibility(View.GONE);
        dialogLoginPasswordView.setVisibility(View.GONE);
        dialogLoginPasswordtipsText.setVisibility(View.INVISIBLE);
        dialogLoginForgetView.setVisibility(View.INVISIBLE);
        dialogLoginCheckbtn.setVisibility(View.GONE);
        dialogLoginProtrolView.setVisibility(View.INVISIBLE);
    }

    /**
     * 注册form 3
     */
    private void setRegisterLogin() {
        // Entering registration resets the agreement, so the user must agree again through the
        // protocol dialog or the checkbox.
        isSelect = false;
        dialogLoginCheckbtn.setSelected(false);
        if (userProtocolDialog == null) {
            userProtocolDialog = new UserProtocolDialog(mContext, this);
        }
        // The protocol dialog is shown here only when the login dialog is already visible. When
        // this form is set before show(), show() opens the protocol dialog instead through its
        // mType 3 check.
        if (mDialog.isShowing()) {

            userProtocolDialog.show();
        }
        if (!TextUtils.isEmpty(dialogLoginRegistercodeEdit.getText().toString())) {
            dialogLoginRegistercodeEdit.setText("");
        }
        dialogLoginTitle.setVisibility(View.VISIBLE);
        dialogLoginTitle.setText("注册");
        dialogFinishBtn.setText("完成");
        dialogLoginHaveregisterText.setText("已有账号");
        dialogLoginGoregisterText.setText("马上登录");
        dialogLoginAgreeText.setText("我已阅读");
        dialogLoginMobileView.setVisibility(View.VISIBLE);
        dialogLoginRegistercodeView.setVisibility(View.VISIBLE);
        dialogLoginGoregisterView.setVisibility(View.VISIBLE);
        dialogLoginCheckbtn.setVisibility(View.VISIBLE);
        dialogLoginProtrolView.setVisibility(View.VISIBLE);
        dialogLoginNameView.setVisibility(View.GONE);
        dialogLoginConfirmagginView.setVisibility(View.GONE);
        dialogLoginRegisterText.setVisibility(View.GONE);
        dialogLoginPasswordView.setVisibility(View.GONE);
        dialogLoginPasswordtipsText.setVisibility(View.INVISIBLE);
        dialogLoginForgetView.setVisibility(View.GONE);
    }

    /**
     * 密码登录form 2
     */
    private void setPasswordLogin() {
        // Only the password field is cleared here, because the confirmation field is not part of
        // this form.
        setPasswordEmpty();
        // This form hides the title. The register text becomes the switch back to code login.
        dialogLoginTitle.setVisibility(View.GONE);
        dialogLoginRegisterText.setText("免密码登录");
        dialogFinishBtn.setText("登录");
        dialogLoginAgreeText.setText("登录表明已阅读并接受");
        dialogLoginPasswordEdit.setHint("请填写密码");
        dialogLoginMobileView.setVisibility(View.VISIBLE);
        dialogLoginRegisterText.setVisibility(View.VISIBLE);
        dialogLoginPasswordView.setVisibility(View.VISIBLE);
        dialogLoginPasswordtipsText.setVisibility(View.VISIBLE);
        dialogLoginForgetView.setVisibility(View.VISIBLE);
        dialogLoginProtrolView.setVisibility(View.VISIBLE);
        dialogLoginNameView.setVisibility(View.GONE);
        dialogLoginConfirmagginView.setVisibility(View.GONE);
        dialogLoginRegistercodeView.setVisibility(View.GONE);
        dialogLoginGoregisterView.setVisibility(View.GONE);
        dialogLoginCheckbtn.setVisibility(View.VISIBLE);
    }

    /**
     * Waits 5000 ms and ignores its ticks. Its only job is to re-enable the finish button that
     * onViewClicked disabled.
     */
    private CountDownTimer checks = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            dialogFinishBtn.setEnabled(true);
        }
    };

    @Override
    public void isAggreeClick(boolean isAggree) {
        // Called back by UserProtocolDialog. It sets the checkbox and isSelect to the user's
        // answer, so the finish checks for forms 1 to 3 then pass or stop accordingly.
        if (!isAggree) {
            dialogLoginCheckbtn.setSelected(false);
            isSelect = false;
        }else {
            dialogLoginCheckbtn.setSelected(true);
            isSelect = true;
        }
    }
}
