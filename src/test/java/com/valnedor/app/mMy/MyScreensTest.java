/*
 * Exercises the My-tab screens one at a time against the test backend. Each test logs in, builds a
 * screen, waits for its list to fill, taps rows or buttons, and then checks either the intent
 * started next or the server state read through call. Robolectric records started screens without
 * launching them, so started() drains the recorded intents and the test builds the next screen
 * itself from the last one. Dialogs and popups are reached through Robolectric's latest-dialog
 * shadows, so the tap that shows one must come just before it is read.
 */
package com.valnedor.app.mMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.mHome.activity.ConsultActivity;
import com.valnedor.app.mHome.activity.CourseDetailsActivity;
import com.valnedor.app.mHome.activity.LabelActivity;
import com.valnedor.app.mHome.activity.VideoPlayActivity;
import com.valnedor.app.mMy.activity.ComeShareActivity;
import com.valnedor.app.mMy.activity.DoctorConsultActivity;
import com.valnedor.app.mMy.activity.DoctorReplyActivity;
import com.valnedor.app.mMy.activity.MessageDetailsActivity;
import com.valnedor.app.mMy.activity.MyConsultActivity;
import com.valnedor.app.mMy.activity.MyCurricuActivity;
import com.valnedor.app.mMy.activity.MyMessageActivity;
import com.valnedor.app.mMy.activity.MyOrderActivity;
import com.valnedor.app.mMy.activity.MyOrderDetailsActivity;
import com.valnedor.app.mMy.activity.MySubActivity;
import com.valnedor.app.mMy.activity.MyTrajectActivity;
import com.valnedor.app.mMy.activity.MyVideoActivity;
import com.valnedor.app.mMy.activity.MyVipActivity;
import com.valnedor.app.mMy.activity.MynoVipActivity;
import com.valnedor.app.mMy.activity.Nutritions_CurricuActivity;
import com.valnedor.app.mTest.activity.BodyReportActivity;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.web.WebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The My tab's shares, subscriptions, orders, consultations, messages, courses, trajectory and VIP. */
public class MyScreensTest extends BackendTest {

    /**
     * setup() carries the activity through create, start and resume, so its views and first
     * requests are in place before a test touches it.
     */
    private static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static int rows(Activity a, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) a.findViewById(id)).getAdapter();
        // -1 means no adapter yet, which differs from an empty list's 0, so a wait for 0 rows is
        // not met before the list has loaded.
        return ad == null ? -1 : ad.getItemCount();
    }

    private static View row(Activity a, int id, int pos) {
        RecyclerView r = a.findViewById(id);
        // Width is fixed at exactly 1080 and height capped at 4000, then the list is laid out at
        // its measured height so the asked-for row has a bound holder; a row below that height has
        // none, and the call throws.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, r.getMeasuredHeight());
        return r.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The last screen started (earlier ones dropped), or null. */
    private static Intent started() {
        Intent last = null;
        // Draining the whole queue keeps intents from earlier taps from being taken for the latest
        // one, and reading it from the application catches starts from any activity.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    private static String rowText(Activity a, int list, int pos, int id) {
        // Returns an empty string until the list holds more than pos rows, so it can be polled
        // inside waitFor without throwing.
        return rows(a, list) > pos ? ((TextView) row(a, list, pos).findViewById(id)).getText().toString() : "";
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void assertScreen(Class<?> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
    }

    /** Shared reports newest first, flip to oldest first, open a posture report, delete a share. */
    @Test
    public void sharedReports() throws Exception {
        logIn();
        ComeShareActivity a = open(ComeShareActivity.class, new Intent());
        waitFor(() -> rows(a, R.id.recycler) == 2);
        a.findViewById(R.id.timesequ).performClick();
        assertEquals("时间正序", text(a, R.id.time));
        // After the flip, the posture report must be the first row.
        waitFor(() -> rowText(a, R.id.recycler, 0, R.id.moudlername).equals("体态评估"));
        row(a, R.id.recycler, 0).findViewById(R.id.health).performClick();
        Intent report = started();
        assertScreen(BodyReportActivity.class, report);
        assertEquals("1301", report.getStringExtra("recordid"));
        // Deleting the share removes its row and takes record 1301 off the backend share list.
        row(a, R.id.recycler, 0).findViewById(R.id.delete).performClick();
        waitFor(() -> rows(a, R.id.recycler) == 1);
        assertFalse(call("GET", "app/reportsharebind/list", null).contains("1301"));
    }

    /** Subscribed articles, opening one, and the way to subscribe more labels. */
    @Test
    public void subscriptions() throws Exception {
        logIn();
        MySubActivity a = open(MySubActivity.class, new Intent());
        waitFor(() -> rows(a, R.id.recycler) == 1);
        row(a, R.id.recycler, 0).performClick();
        Intent article = started();
        assertScreen(WebViewActivity.class, article);
        assertEquals("1711", article.getStringExtra("id"));
        // putquest on this screen leads to the label screen for subscribing to more labels.
        a.findViewById(R.id.putquest).performClick();
        assertScreen(LabelActivity.class, started());
    }

    /** The three tabs, cancelling an unpaid order, deleting one, paying and the details. */
    @Test
    public void orders() throws Exception {
        logIn();
        MyOrderActivity a = open(MyOrderActivity.class, new Intent());
        // The first tab lists three orders, and the first is unpaid, with a pay button that passes
        // on its number and amount.
        waitFor(() -> rows(a, R.id.recycler) == 3);
        row(a, R.id.recycler, 0).findViewById(R.id.greenbut).performClick();
        Intent pay = started();
        assertScreen(PayActivity.class, pay);
        assertEquals("202403091000002", pay.getStringExtra("ordernum"));
        assertEquals("19.9", pay.getStringExtra("totalamout"));
        row(a, R.id.recycler, 1).performClick();
        MyOrderDetailsActivity details = open(MyOrderDetailsActivity.class, started());
        assertEquals("会员套餐购买", text(details, R.id.type));
        // The details price has a leading minus and a currency sign.
        assertEquals("-¥30.0", text(details, R.id.price));

        TabLayout tab = a.findViewById(R.id.tab);
        // Tabs 2 and 1 each narrow the list to one order, identified by its name.
        tab.getTabAt(2).select();
        waitFor(() -> rows(a, R.id.recycler) == 1 && rowText(a, R.id.recycler, 0, R.id.name).equals("月度会员"));
        tab.getTabAt(1).select();
        waitFor(() -> rows(a, R.id.recycler) == 1 && rowText(a, R.id.recycler, 0, R.id.name).equals("儿童营养课"));
        row(a, R.id.recycler, 0).findViewById(R.id.redbut).performClick();
        // Confirming the cancel takes the order off this tab, and the backend then records
        // payState 4 for order 1742.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(a, R.id.recycler) == 0);
        assertTrue(call("GET", "app/userorder/v1.0/1742", null).contains("\"payState\":4"));

        tab.getTabAt(0).select();
        waitFor(() -> rows(a, R.id.recycler) == 3);
        row(a, R.id.recycler, 2).findViewById(R.id.delete).performClick();
        // The delete dialog confirms through its neutral button, not the positive one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> rows(a, R.id.recycler) == 2);
        assertFalse(call("GET", "app/userorder/v1.0/page", null).contains("1743"));
    }

    /** An unpaid consultation leads to the orders; a paid one to its replies and a follow-up question. */
    @Test
    public void consultationFollowUp() throws Exception {
        logIn();
        MyConsultActivity list = open(MyConsultActivity.class, new Intent());
        waitFor(() -> rows(list, R.id.recycler) == 3);
        // Row 0 is unpaid, so tapping it shows a dialog that leads to the orders screen.
        row(list, R.id.recycler, 0).performClick();
        AlertDialog unpaid = ShadowAlertDialog.getLatestAlertDialog();
        unpaid.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs pending main-looper tasks so the start that follows the click has happened before
        // started() reads the queue.
        shadowOf(Looper.getMainLooper()).idle();
        assertScreen(MyOrderActivity.class, started());

        row(list, R.id.recycler, 1).performClick();
        DoctorReplyActivity reply = open(DoctorReplyActivity.class, started());
        waitFor(() -> rows(reply, R.id.recyclerview) == 1);
        // Two follow-ups remain before the question and one after it, as checked below.
        assertEquals("剩余追问次数2次", text(reply, R.id.frequ));
        reply.findViewById(R.id.putquest).performClick();
        DoctorConsultActivity ask = open(DoctorConsultActivity.class, started());
        ((EditText) ask.findViewById(R.id.edit)).setText("每天练多久合适？");
        ask.findViewById(R.id.putquest).performClick();
        waitFor(ask::isFinishing);
        // The question text must reach the consultation thread on the backend.
        assertTrue(call("GET", "app/expertconsult/v1.1/1731", null).contains("每天练多久合适？"));
        DoctorReplyActivity again = open(DoctorReplyActivity.class, new Intent().putExtra("id", "1731"));
        waitFor(() -> rows(again, R.id.recyclerview) == 2);
        assertEquals("剩余追问次数1次", text(again, R.id.frequ));
    }

    /** Consultation 1731's follow-up question screen, opened from its reply screen. */
    private static DoctorConsultActivity followUp() {
        // Waits for the thread's single reply, the state before any follow-up in these tests,
        // before tapping the follow-up button.
        DoctorReplyActivity reply = open(DoctorReplyActivity.class, new Intent().putExtra("id", "1731"));
        waitFor(() -> rows(reply, R.id.recyclerview) == 1);
        reply.findViewById(R.id.putquest).performClick();
        return open(DoctorConsultActivity.class, started());
    }

    /** Photos picked in two rounds all stay in the grid, and one removed before sending is not sent. */
    @Test
    public void followUpPhotosAddUpAndARemovedOneIsNotSent() throws Exception {
        logIn();
        DoctorConsultActivity ask = followUp();
        // Counts upload paths in the thread by splitting on the path segment, and only the
        // difference from the later count is checked.
        int before = call("GET", "app/expertconsult/v1.1/1731", null).split("/upload/").length;
        for (int n = 0; n < 2; n++) {
            // The grid starts with one add tile at index 0; after each upload it moves one place
            // on, so the second round taps index 1.
            row(ask, R.id.recyclerView, n).performClick();
            // Chooses the select option in the photo dialog, and the picker's answer is then
            // delivered by hand.
            ShadowDialog.getLatestDialog().findViewById(R.id.m_dialog_camera_select).performClick();
            // A small temporary .jpg file is the picked image whose path the picker result
            // carries.
            File f = File.createTempFile("photo", ".jpg");
            Files.write(f.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            ImageItem item = new ImageItem();
            item.path = f.getPath();
            // Toasts are reset so the wait below sees this round's upload toast, not the one from
            // the previous round.
            ShadowToast.reset();
            shadowOf(ask).receiveResult(started(), ImagePicker.RESULT_CODE_ITEMS,
                    new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Collections.singletonList(item))));
            waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        // Two photos plus the add tile.
        assertEquals(3, rows(ask, R.id.recyclerView));
        // Tapping the first photo removes it, so only one upload goes out with the question.
        row(ask, R.id.recyclerView, 0).performClick();
        ((EditText) ask.findViewById(R.id.edit)).setText("只看第二张");
        ask.findViewById(R.id.putquest).performClick();
        waitFor(ask::isFinishing);
        // Exactly one more upload path in the thread than before.
        assertEquals(before + 1, call("GET", "app/expertconsult/v1.1/1731", null).split("/upload/").length);
    }

    /** The camera gets a content Uri that it may write to, and the photo it writes there is sent. */
    @Test
    public void cameraPhotoIsWrittenThroughAContentUriAndSent() throws Exception {
        logIn();
        // Storage permission is granted up front so the camera path runs without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DoctorConsultActivity ask = followUp();
        int before = call("GET", "app/expertconsult/v1.1/1731", null).split("/upload/").length;
        row(ask, R.id.recyclerView, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.m_dialog_camera_take).performClick();
        Intent camera = started();
        // cameraWrites gets the camera intent and the image bytes before the RESULT_OK result is
        // delivered.
        cameraWrites(ask, camera, new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ShadowToast.reset();
        shadowOf(ask).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) ask.findViewById(R.id.edit)).setText("拍的照片");
        ask.findViewById(R.id.putquest).performClick();
        waitFor(ask::isFinishing);
        assertEquals(before + 1, call("GET", "app/expertconsult/v1.1/1731", null).split("/upload/").length);
    }

    /** A new user's empty follow-up question is stopped by the screen's own check. */
    @Test
    public void emptyFollowUpIsRefused() throws Exception {
        // Registers a fresh user with the captcha read from the backend and saves it as the
        // logged-in user, in place of logIn.
        call("POST", "app/communal/v1.0/sendCaptcha?mobile=13900000017", null);
        JSONObject user = new JSONObject(call("POST", "app/register/v1.1/captchaRegister?mobile=13900000017&captcha="
                + backend.lastCode("13900000017"), null));
        DataHelper.saveUserInfo(user.getJSONObject("data"));
        DoctorConsultActivity ask = followUp();
        // Sending with empty content shows the content prompt and leaves the screen open.
        ask.findViewById(R.id.putquest).performClick();
        assertEquals("请输入咨询内容", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
        String thread = call("GET", "app/expertconsult/v1.1/1731", null);
        // The thread still has a single consultId, so nothing was posted.
        assertEquals(1, thread.split("\"consultId\"").length - 1);
    }

    /** Once no follow-up question is left the button leads to a new paid consultation. */
    @Test
    public void usedUpConsultationAsksAgain() throws Exception {
        logIn();
        // Consultation 1734 has no follow-ups left, so the reply screen shows the renewal text.
        DoctorReplyActivity reply = open(DoctorReplyActivity.class, new Intent().putExtra("id", "1734"));
        waitFor(() -> text(reply, R.id.frequ).length() > 0);
        assertEquals("您的本次提问次数已用完，可再次续费提问", text(reply, R.id.frequ));
        reply.findViewById(R.id.putquest).performClick();
        Intent consult = started();
        assertScreen(ConsultActivity.class, consult);
        // The button opens a new consultation carrying its price.
        assertEquals("49.0", consult.getStringExtra("price"));
    }

    /** A plain message opens its details, a plan message the training plan and its courses. */
    @Test
    public void messagesAndTrainingPlan() throws Exception {
        logIn();
        MyMessageActivity list = open(MyMessageActivity.class, new Intent());
        waitFor(() -> rows(list, R.id.recycler) == 3);
        // Row 2 is a plain message, and opening it brings the unread count down to 2.
        row(list, R.id.recycler, 2).performClick();
        MessageDetailsActivity details = open(MessageDetailsActivity.class, started());
        waitFor(() -> text(details, R.id.title).length() > 0);
        assertEquals("完成一次体态评估，了解您的身体。", text(details, R.id.title));
        assertTrue(call("GET", "app/messageNotification/v1.0/unreadNumber", null).contains("\"data\":2"));
        // Row 0 leads to a reply screen and row 1 to the training plan.
        row(list, R.id.recycler, 0).performClick();
        assertScreen(DoctorReplyActivity.class, started());
        row(list, R.id.recycler, 1).performClick();
        MyVideoActivity plan = open(MyVideoActivity.class, started());
        waitFor(() -> rows(plan, R.id.recycler) == 1);
        assertEquals("两周体态训练计划", text(plan, R.id.name));
        row(plan, R.id.recycler, 0).performClick();
        assertEquals("201", started().getStringExtra("id"));
    }

    /** My courses by category and my videos; the courses for a posture problem. */
    @Test
    public void courses() throws Exception {
        logIn();
        MyCurricuActivity a = open(MyCurricuActivity.class, new Intent());
        // Both lists, courses and videos, must load before anything is tapped.
        waitFor(() -> rows(a, R.id.recyclerview) >= 2 && rows(a, R.id.recycler) == 1);
        // The category button changes the course list to that category.
        a.findViewById(R.id.yingyang).performClick();
        waitFor(() -> rowText(a, R.id.recyclerview, 0, R.id.name).equals("儿童营养课"));
        row(a, R.id.recyclerview, 0).performClick();
        Intent course = started();
        assertScreen(CourseDetailsActivity.class, course);
        assertEquals("202", course.getStringExtra("id"));

        // The problem extra selects the courses for that posture problem.
        Nutritions_CurricuActivity problem = open(Nutritions_CurricuActivity.class, new Intent().putExtra("problem", "驼背"));
        waitFor(() -> rows(problem, R.id.NC_rlv) == 1);
        row(problem, R.id.NC_rlv, 0).performClick();
        assertEquals("201", started().getStringExtra("id"));
    }

    /** Collections, likes and reads, each opening its item. */
    @Test
    public void trajectory() throws Exception {
        logIn();
        MyTrajectActivity a = open(MyTrajectActivity.class, new Intent());
        waitFor(() -> rows(a, R.id.recycler) == 1);
        row(a, R.id.recycler, 0).performClick();
        Intent article = started();
        assertScreen(WebViewActivity.class, article);
        assertEquals("402", article.getStringExtra("id"));
        assertTrue(article.getStringExtra("url").startsWith("https://")); // it carries the login token
        TabLayout tab = a.findViewById(R.id.tab);
        tab.getTabAt(1).select();
        // Tabs 1 and 2 switch the list to courses and to videos, told apart by each row's title.
        waitFor(() -> rowText(a, R.id.recycler, 0, R.id.title).equals("课程"));
        row(a, R.id.recycler, 0).performClick();
        assertEquals("202", started().getStringExtra("id"));
        tab.getTabAt(2).select();
        waitFor(() -> rowText(a, R.id.recycler, 0, R.id.title).equals("视频"));
        row(a, R.id.recycler, 0).performClick();
        Intent video = started();
        assertScreen(VideoPlayActivity.class, video);
        // Videos pass their id to the player under vid rather than id.
        assertEquals("301", video.getStringExtra("vid"));
    }

    /** The plans screen orders the chosen plan; the order stays unpaid. */
    @Test
    public void buyPlan() throws Exception {
        logIn();
        MynoVipActivity a = open(MynoVipActivity.class, new Intent());
        waitFor(() -> text(a, R.id.nian).length() > 0);
        assertEquals("¥78.0", text(a, R.id.jidu));
        // Selecting the yearly plan before paying makes the created order carry its name and
        // amount.
        a.findViewById(R.id.nianvip).performClick();
        a.findViewById(R.id.pay).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = started();
        assertScreen(PayActivity.class, pay);
        assertEquals("年度会员", pay.getStringExtra("body"));
        assertEquals("298.0", pay.getStringExtra("totalamout"));
        String order = call("GET", "app/userorder/v1.0/" + pay.getStringExtra("orderid"), null);
        // The order holds the plan's item id and has not been marked paid.
        assertTrue(order.contains("\"itemId\":\"752\"") && !order.contains("\"payState\":1"));
    }

    /** The VIP screen asks for the agreement before ordering the monthly plan. */
    @Test
    public void vipNeedsAgreement() throws Exception {
        logIn();
        MyVipActivity a = open(MyVipActivity.class, new Intent());
        waitFor(() -> text(a, R.id.pricetext).length() > 0);
        assertEquals("30元开通", text(a, R.id.pay));
        a.findViewById(R.id.pay).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Cancelling the agreement popup starts no screen.
        popup.getContentView().findViewById(R.id.cancel).performClick();
        assertNull(started());
        // Ticking the agreement checkbox lets the same pay tap create a monthly order for 30.
        a.findViewById(R.id.dialog_login_checkbtn).performClick();
        a.findViewById(R.id.pay).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = started();
        assertEquals("月度会员", pay.getStringExtra("body"));
        assertTrue(call("GET", "app/userorder/v1.0/" + pay.getStringExtra("orderid"), null).contains("\"totalAmount\":\"30\""));
    }
}
