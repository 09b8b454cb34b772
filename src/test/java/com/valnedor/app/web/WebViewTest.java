package com.valnedor.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.pay.PayTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Web pages (WebViewActivity over ArticleWebActivity, its JS bridge) and sharing a page. */
public class WebViewTest extends BackendTest {

    /**
     * The id 7 here matches the "id" extra that open adds, and the share tests expect the share
     * link to end in that same id.
     */
    private static final String URL = "http://app.reports.example/pages/communication/article-detail?id=7";

    private WebViewActivity open(int type, int module) {
        Intent intent = WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), URL, type, "好体姿", module);
        // newIntent carries no record id, so callers add it; the share link built from it must end
        // in id=7.
        intent.putExtra("id", "7");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** The page calls a native handler through the bridge, as its script would. */
    private static void fromPage(WebViewActivity web, String handler, String data) throws Exception {
        // Fetches the object the WebView registered under "AndroidBridgePort"; its call method is
        // reached by reflection with setAccessible, and no test here passes a third argument.
        Object port = shadowOf(web.mWebView).getJavascriptInterface("AndroidBridgePort");
        Method call = port.getClass().getDeclaredMethod("call", String.class, String.class, String.class);
        call.setAccessible(true);
        call.invoke(port, handler, data, null);
        // The always-true condition makes waitFor idle the main looper once, running whatever the
        // handler posted, and then return.
        waitFor(() -> true);
    }

    /** A view of the popup window on screen. */
    private static View popup(int id) {
        // Popup windows are added as separate window roots, so the activity's findViewById would
        // miss them; every root is searched, the first match wins, and null means no root has the
        // id.
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        for (String name : g.getViewRootNames()) {
            View v = g.getRootView(name).findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    @Test
    public void opensPageWithTitleAndBack() {
        WebViewActivity web = open(3, 0);
        assertEquals(URL, shadowOf(web.mWebView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.mWebView.getSettings().getMixedContentMode());
        assertEquals("好体姿", ((TextView) web.findViewById(R.id.m_web_title)).getText().toString());
        assertEquals(View.VISIBLE, web.share.getVisibility());
        web.buck.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void reportWithoutSharePageHidesShareAndBackGoesHome() {
        // Type 20 is above 17, so initView hides the share button.
        WebViewActivity web = open(20, 20);
        assertEquals(View.GONE, web.share.getVisibility());
        web.buck.performClick();
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Back from a report opens MainActivity with page 0 instead of only finishing.
        assertEquals(0, next.getIntExtra("page", -1));
    }

    @Test
    public void bridgeOpensArticleDetails() throws Exception {
        WebViewActivity web = open(1, 0);
        // The bridge asks for article 5, so the new screen must get id "5" as a string, type 3 and
        // an https detail address that starts with id=5.
        fromPage(web, "ToDetailsUrl", "{\"id\":5}");
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("id"));
        assertEquals(3, next.getIntExtra("type", 0));
        assertTrue(next.getStringExtra("url").startsWith("https://app.reports.example/pages/communication/article-detail?id=5&"));
    }

    /** A page opened again on the same screen loads the new address and id, not the first ones. */
    @Test
    public void aReusedScreenLoadsTheNewPage() {
        Intent first = WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), URL, 3, "好体姿", 0);
        ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class, first).setup();
        String other = "https://app.reports.example/pages/communication/article-detail?id=8";
        // newIntent on the running controller delivers the second intent to the same instance, so
        // the last loaded URL must be the new address.
        c.newIntent(WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), other, 3, "护眼", 0).putExtra("id", "8"));
        assertEquals(other, shadowOf(c.get().mWebView).getLastLoadedUrl());
    }

    /** A cancelled image chooser still answers the page, so the page can ask again and get a photo. */
    @Test
    public void cancelledImageChooserAnswersThePage() {
        WebViewActivity web = open(3, 0);
        List<Uri[]> answers = new ArrayList<>();
        // Round 0 cancels with no data and the page callback must receive null; round 1 returns a
        // content Uri, which reaches the callback only if the first answer released the chooser.
        for (int i = 0; i < 2; i++) {
            shadowOf(web.mWebView).getWebChromeClient().onShowFileChooser(web.mWebView, answers::add, null);
            Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
            Intent photo = i == 0 ? null : new Intent().setData(Uri.parse("content://media/1"));
            shadowOf(web).receiveResult(chooser, i == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, photo);
        }
        assertEquals(2, answers.size());
        assertNull(answers.get(0));
        assertEquals("content://media/1", answers.get(1)[0].toString());
    }

    @Test
    public void bridgeQuestionnaireMakesUnpaidOrderAndOpensPayScreen() throws Exception {
        logIn();
        WebViewActivity web = open(1, 0);
        // The bridge data sends totalAmount 30 and test id t1, and body is the title that must
        // reach the pay screen.
        fromPage(web, "obtainFun", "{\"body\":\"体能健康问卷\",\"data\":{\"totalAmount\":30,\"testid\":\"t1\"}}");
        waitFor(web::isFinishing);
        Intent pay = shadowOf(web).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("体能健康问卷", pay.getStringExtra("body"));
        // The order is read back by the id the pay screen received; it must have the same order
        // number and still be unpaid.
        JSONObject order = new JSONObject(call("GET", "app/userorder/v1.0/" + pay.getStringExtra("orderid"), null)).getJSONObject("data");
        assertEquals(pay.getStringExtra("ordernum"), order.getString("orderNum"));
        assertEquals(PayTest.UNPAID, order.getInt("payState"));
    }

    /** Sharing to a WeChat friend records the share with the backend, then opens the share sheet. */
    @Test
    public void shareIsRecordedThenSent() throws Exception {
        logIn();
        WebViewActivity web = open(3, 0);
        web.share.performClick();
        // Module 0 means no friend share, so that entry of the sheet is hidden.
        assertEquals(View.GONE, popup(R.id.tiyufrad).getVisibility());
        popup(R.id.weixin).performClick();
        // This toast comes from WXshare's listener once the share has gone out.
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("article-detail-share?id=7"));
        // The stored share record must name the WeChat friend channel and carry the share link.
        String stored = stored("shares").toString();
        assertTrue(stored.contains("微信好友") && stored.contains("article-detail-share?id=7"));
    }

    /** The backend's records of a collection (it has no read route for shares). */
    private List<?> stored(String collection) throws Exception {
        Field f = backend.getClass().getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(backend);
        Method col = store.getClass().getDeclaredMethod("col", String.class);
        col.setAccessible(true);
        return (List<?>) col.invoke(store, collection);
    }

    /** Saving the page as a picture when it has nothing to draw says it failed. */
    @Test
    public void savingAPageWithNothingToDrawSaysItFailed() throws Exception {
        WebViewActivity web = open(3, 0);
        web.share.performClick();
        popup(R.id.photo).performClick();
        // The toast is checked without waitFor, so the failure must already be reported when the
        // click returns.
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareNeedsLogIn() throws Exception {
        WebViewActivity web = open(3, 0);
        web.share.performClick();
        popup(R.id.weixin).performClick();
        // The second's sleep gives any background answer time to arrive, and the looper pass runs
        // what it posted, so an empty result means nothing was sent rather than nothing delivered
        // yet.
        Thread.sleep(1000);
        waitFor(() -> true);
        assertNull(shadowOf(web).getNextStartedActivity());
        assertTrue(stored("shares").isEmpty());
    }
}
