/*
 * Drives the log-in dialog, WeChat sign-in, phone binding and account cancellation against the
 * test backend, and checks the toasts, the activities started and what SPUtils holds afterwards.
 * The helpers act on the dialog that openLogin captures. click idles the main looper so
 * synchronous UI work finishes, and toast waits for a text because server answers arrive on
 * background threads. SMS codes come from backend.lastCode, which sendCode reads only after the
 * send has been confirmed.
 */
package com.valnedor.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.login.activity.LoginOffActivity;
import com.valnedor.app.login.activity.WXBindMobileActivity;
import com.valnedor.app.login.activity.WXBindSendcodeActivity;
import com.valnedor.app.login.module.WXResponse;
import com.valnedor.app.util.MD5Util;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends BackendTest {
    private static final String DEMO = "13800000000";

    /**
     * Set by openLogin, which must run before type or click(int) is used.
     */
    private Dialog dialog;

    private LoginActivity openLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The form lives in a dialog shown during setup, not in the activity's own layout.
        dialog = ShadowDialog.getLatestDialog();
        return activity;
    }

    private void type(int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static void click(View view) {
        view.performClick();
        // Idling after each click lets ButterKnife's posted re-enabling run before the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(dialog.findViewById(id));
    }

    private static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void sendCode(String phone) {
        type(R.id.dialog_login_mobile_edit, phone);
        click(R.id.dialog_login_send_text);
        // Waiting for the success toast ensures the server has issued the code before lastCode
        // reads it.
        toast("发送成功");
        type(R.id.dialog_login_registercode_edit, backend.lastCode(phone));
    }

    private static void opensMain(Activity from) {
        // It peeks first, so the wait does not take the intent that the assertion reads next.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** SMS code log-in stores the user and the token, then opens MainActivity. */
    @Test
    public void codeLogIn() {
        LoginActivity activity = openLogin();
        sendCode(DEMO);
        // The agreement box has to be ticked before the finish button is accepted, as
        // wrongInputIsRefused shows.
        click(R.id.dialog_login_checkbtn);
        click(R.id.dialog_finish_btn);
        opensMain(activity);
        // The stored uid is 1, the seeded user's.
        assertEquals("1", SPUtils.getInstance().getString("uid"));
        assertTrue(!SPUtils.getInstance().getString("sso_tk", "").isEmpty());
    }

    /** The form's own checks, then a wrong code the server refuses: nobody is logged in. */
    @Test
    public void wrongInputIsRefused() {
        openLogin();
        // The local checks answer at once, so their toasts are read right after the click; only
        // the server's refusal at the end needs toast.
        click(R.id.dialog_login_send_text);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.dialog_login_mobile_edit, "12345");
        click(R.id.dialog_login_send_text);
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(R.id.dialog_login_mobile_edit, DEMO);
        click(R.id.dialog_finish_btn);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        type(R.id.dialog_login_registercode_edit, "99999");
        click(R.id.dialog_finish_btn);
        assertEquals("请认真阅读用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        click(R.id.dialog_login_checkbtn);
        click(R.id.dialog_finish_btn);
        // No code was sent in this test, so the server refuses 99999.
        toast("invalid code");
        assertEquals("", SPUtils.getInstance().getString("sso_tk", ""));
    }

    /** Password log-in of an unknown number turns to registering; code, then name and password. */
    @Test
    public void unknownNumberRegisters() throws Exception {
        LoginActivity activity = openLogin();
        click(R.id.dialog_login_register_text);
        type(R.id.dialog_login_mobile_edit, "13900000001");
        type(R.id.dialog_login_password_edit, "abc123");
        click(R.id.dialog_login_checkbtn);
        click(R.id.dialog_finish_btn);
        // The title changes only once the server has answered, so the test waits instead of
        // asserting at once.
        waitFor(() -> "注册".equals(((TextView) dialog.findViewById(R.id.dialog_login_title)).getText().toString()));
        // A dialog newer than the captured form is showing at this point; its agreement text is
        // clicked before the code is sent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.user_protocol_aggreetext));
        sendCode("13900000001");
        click(R.id.dialog_finish_btn);
        waitFor(() -> dialog.findViewById(R.id.dialog_login_name_view).getVisibility() == View.VISIBLE);
        type(R.id.dialog_login_name_edit, "小明");
        type(R.id.dialog_login_password_edit, "abc123");
        // The confirmation differs from the password, and that is refused locally.
        type(R.id.dialog_login_inputaggin_edit, "abc124");
        click(R.id.dialog_finish_btn);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(R.id.dialog_login_inputaggin_edit, "abc123");
        click(R.id.dialog_finish_btn);
        opensMain(activity);
        // The request carries the token the app stored, so the new name is read back from the
        // server.
        JSONObject me = new JSONObject(call("GET", "app/user/v1.0", null)).getJSONObject("data");
        assertEquals("小明", me.getString("username"));
        // A fresh log-in with the MD5 of abc123 returns code 0, which shows the password was
        // saved.
        String login = call("POST", "app/login/v1.0?mobile=13900000001&password=" + MD5Util.encrypt("abc123"), null);
        assertEquals(0, new JSONObject(login).getInt("code"));
    }

    /** Forgot password: code check, new password, then log-in with it. */
    @Test
    public void forgotPassword() {
        LoginActivity activity = openLogin();
        click(R.id.dialog_login_register_text);
        click(R.id.dialog_login_forget_view);
        sendCode(DEMO);
        click(R.id.dialog_finish_btn);
        waitFor(() -> dialog.findViewById(R.id.dialog_login_inputaggin_view).getVisibility() == View.VISIBLE);
        type(R.id.dialog_login_password_edit, "new123");
        type(R.id.dialog_login_inputaggin_edit, "new123");
        click(R.id.dialog_finish_btn);
        // The dialog is then used again for a password log-in, this time with the new password.
        toast("提交成功，请用新密码登录");
        type(R.id.dialog_login_password_edit, "new123");
        click(R.id.dialog_login_checkbtn);
        click(R.id.dialog_finish_btn);
        opensMain(activity);
    }

    /** Sends a WeChat answer to WXEntryActivity by WeChat's own channel, as the WeChat app does. */
    private static WXEntryActivity fromWeChat(BaseResp resp) {
        Bundle bundle = new Bundle();
        // The answer goes into the bundle in the SDK's own layout, alongside the token key the
        // channel carries.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // send starts an intent aimed at WXEntryActivity; building the activity with it makes
        // onCreate pass it to handleIntent.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, sent).setup().get();
    }

    /** WeChat's sign-in code reaches the presenter; the WeChat stand-in refuses, nothing is stored. */
    @Test
    public void weChatSignInRefused() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        WXEntryActivity entry = fromWeChat(resp);
        // The sign-in code reaches the server through the presenter and is refused, which leaves
        // only a toast.
        toast("invalid code");
        assertEquals("", SPUtils.getInstance().getString("WXUserInfo", ""));
        assertNull(shadowOf(entry).getNextStartedActivity());
        // The same answer with a cancel code takes the branch that finishes the screen.
        resp.errCode = SendAuth.Resp.ErrCode.ERR_USER_CANCEL;
        assertTrue(fromWeChat(resp).isFinishing());
    }

    /** Binding a phone after WeChat sign-in: number, SMS code, then MainActivity logged in as that number. */
    @Test
    public void bindPhone() {
        // The WeChat user holds only openid and unionid.
        WXResponse user = new Gson().fromJson("{\"openid\":\"o1\",\"unionid\":\"u1\"}", WXResponse.class);
        WXBindMobileActivity bind = Robolectric.buildActivity(WXBindMobileActivity.class,
                new Intent().putExtra("userinfo_response", user).putExtra("page", 4)).setup().get();
        click(bind.findViewById(R.id.m_bind_mobile_getcode));
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.m_bind_mobile_et)).setText("1370000000");
        click(bind.findViewById(R.id.m_bind_mobile_getcode));
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.m_bind_mobile_et)).setText("13700000002");
        click(bind.findViewById(R.id.m_bind_mobile_getcode));
        waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals(WXBindSendcodeActivity.class.getName(), next.getComponent().getClassName());

        WXBindSendcodeActivity code = Robolectric.buildActivity(WXBindSendcodeActivity.class, next).setup().get();
        String right = backend.lastCode("13700000002");
        EditText et = code.findViewById(R.id.m_bind_sendcode_et);
        // Adds one and wraps to four digits, so a code of 1234 becomes 1235 and 9999 becomes 0000,
        // never the issued code. No button is pressed: entering the text is what submits it.
        et.setText(String.format("%04d", (Integer.parseInt(right) + 1) % 10000));
        toast("短信验证码不存在");
        et.setText(right);
        toast("绑定成功");
        assertEquals(MainActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        // The bound number is now stored under mobile.
        assertEquals("13700000002", SPUtils.getInstance().getString("mobile"));
    }

    /** Account cancellation clears the stored user and opens MainActivity. */
    @Test
    public void cancelAccount() throws Exception {
        logIn();
        // logIn comes first, so there is a token to clear.
        LoginOffActivity off = Robolectric.buildActivity(LoginOffActivity.class).setup().get();
        click(off.findViewById(R.id.m_login_off_btn));
        toast("注销成功");
        assertEquals("", SPUtils.getInstance().getString("sso_tk", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(off).getNextStartedActivity().getComponent().getClassName());
    }
}
