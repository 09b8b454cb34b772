/*
 * Robolectric tests for PayActivity, opened with the extras the selling screens pass for an order
 * made by posting a paid questionnaire. Each test picks WeChat Pay or Alipay and taps pay. It then
 * checks the toast, whether the screen finishes, and the order's payState read back from the
 * backend. weChatAnswers builds WXPayEntryActivity and calls its onResp with a chosen errCode,
 * covering the paid and cancelled results.
 */
package com.valnedor.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valnedor.app.BackendTest;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Paying an order with WeChat Pay or Alipay; billing is not rebuilt, so orders stay unpaid. */
public class PayTest extends BackendTest {
    /** The order list's pay state "awaiting payment". */
    public static final int UNPAID = 3;

    /** The pay screen for an order, as the screens that sell something open it. */
    private PayActivity payScreen(JSONObject order, String type) throws Exception {
        // The extras use the keys PayActivity reads, including "totalamout" as spelled.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("ordernum", order.getString("orderNum")).putExtra("totalamout", "30")
                .putExtra("orderid", order.getString("orderId")).putExtra("body", "体能健康问卷")
                .putExtra("subject", "体能健康问卷");
        // Only paidWeChatResultClosesPayScreen passes a type ("1"), and only it expects the pay
        // screen itself to finish.
        if (type != null) intent.putExtra("type", type);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    /** An unpaid order, made by submitting a paid questionnaire. */
    private JSONObject order() throws Exception {
        logIn();
        // The new order comes from the response's "data", which carries orderNum and orderId.
        return new JSONObject(call("POST", "app/healthquestionnaire/v1.0", "{\"totalAmount\":30,\"testid\":\"t1\"}"))
                .getJSONObject("data");
    }

    private int payState(JSONObject order) throws Exception {
        // Reads the order back by id so the state reflects the backend, not the screen.
        JSONObject o = new JSONObject(call("GET", "app/userorder/v1.0/" + order.getString("orderId"), null));
        return o.getJSONObject("data").getInt("payState");
    }

    @Test
    public void weChatWithoutItsAppLeavesOrderUnpaid() throws Exception {
        JSONObject order = order();
        PayActivity pay = payScreen(order, null);
        // WeChat is the default choice, and no WeChat app is installed under Robolectric, so the
        // tap ends at that toast.
        pay.gopay.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您尚未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertEquals(UNPAID, payState(order));
    }

    @Test
    public void alipayLeavesOrderUnpaid() throws Exception {
        JSONObject order = order();
        PayActivity pay = payScreen(order, null);
        pay.alipay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the SDK takes no pay within 3 s of the clock's start
        pay.gopay.performClick();
        // Waits until a dialog has been shown and then dismissed.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()); // its loading closes
        assertFalse(pay.isFinishing());
        // A failed or refused Alipay attempt starts no activity.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals(UNPAID, payState(order));
    }

    @Test
    public void failedOrderRequestSaysSoForBothWays() throws Exception {
        JSONObject order = order();
        PayActivity pay = payScreen(order, null);
        System.setProperty("backend", "http://127.0.0.1:1/"); // the order requests fail
        pay.gopay.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Reset so the second wait sees the toast from the Alipay attempt.
        ShadowToast.reset();
        pay.alipay.performClick();
        pay.gopay.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(pay.isFinishing());
    }

    /** Taps pay (WeChat) and hands WXPayEntryActivity WeChat's answer; only this test sets a paid one. */
    private WXPayEntryActivity weChatAnswers(PayActivity pay, int errCode) {
        pay.gopay.performClick();
        // Waiting for the toast makes sure the pay tap has been handled before the answer arrives.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The answer is delivered by calling onResp directly: errCode 0 is paid and -2 is
        // cancelled in the WeChat SDK.
        entry.onResp(resp);
        // The entry screen finishes whatever the errCode.
        assertTrue(entry.isFinishing());
        return entry;
    }

    @Test
    public void paidWeChatResultClosesPayScreen() throws Exception {
        PayActivity pay = payScreen(order(), "1");
        weChatAnswers(pay, 0);
        waitFor(pay::isFinishing);
    }

    @Test
    public void paidWeChatResultOpensHealthRecord() throws Exception {
        WXPayEntryActivity entry = weChatAnswers(payScreen(order(), null), 0);
        // A paid answer with no type makes the entry screen open the health record.
        assertEquals(HealthRecorActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledWeChatResultKeepsPayScreen() throws Exception {
        PayActivity pay = payScreen(order(), null);
        WXPayEntryActivity entry = weChatAnswers(pay, -2);
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertFalse(pay.isFinishing());
    }
}
