/*
 * Robolectric tests for screens opened from the evaluation tab's records: the report of seeded
 * record 1301, its problem articles and share popups, and the photo screen of record 1302.
 * openRecord logs in, opens the tab, taps a row and builds whatever activity the tap started,
 * after checking its class. takePhoto drives the photo screen's camera dialog and hands back a
 * JPEG result directly. Tests then wait on the slot's scale type and submit. Sharing tests step
 * through two popup windows read from the application's shadow. The last test plays the guide
 * video through ShadowMediaPlayer and checks it stays paused across a lifecycle round trip.
 */
package com.valnedor.app.mTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.aMain.activity.MyCameraActivity;
import com.valnedor.app.mTest.activity.BodyPhotoActivity;
import com.valnedor.app.mTest.activity.BodyProblemActivity;
import com.valnedor.app.mTest.activity.BodyReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;

/** The posture report, its problem articles and sharing, and re-taking photos. */
public class ReportTest extends BackendTest {

    /** Logs in and taps a seeded record in the evaluation tab: 0 is 1302 (photos to re-take), 1 is 1301 (report). */
    <T extends Activity> T openRecord(int row, Class<T> screen) throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_bar_tips3_linear_layout).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("evaluation") != null
                && main.getSupportFragmentManager().findFragmentByTag("evaluation").getView() != null);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("evaluation").getView().findViewById(R.id.recycler);
        // Child row + 1 skips the list's header, as in EvaluationTest.row.
        waitFor(() -> list.getChildCount() > row + 1);
        // Robolectric records this start without launching it; the class check below makes sure
        // the row opened the screen the caller expects.
        list.getChildAt(row + 1).findViewById(R.id.linear).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the same intent, so the record id and other extras reach it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The decor view is measured and laid out at 1080x1920. A RecyclerView only creates child
     * views during layout, so without this getChildAt(0) on the advice list would return null.
     */
    static void layOut(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
    }

    @Test
    public void reportShowsTheProblemsAndOpensTheirArticles() throws Exception {
        BodyReportActivity report = openRecord(1, BodyReportActivity.class);
        TextView score = report.findViewById(R.id.score);
        // The score text is set only after the report loads, so it is awaited before the layouts
        // are checked.
        waitFor(() -> "分数：78".equals(score.getText().toString()));
        // The seeded report's problems decide which left-side layouts show and what the
        // back-problem text says.
        assertEquals(View.VISIBLE, report.findViewById(R.id.layoutLeft3).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.layoutLeft1).getVisibility());
        assertEquals("未识别到人体", ((TextView) report.findViewById(R.id.backproblem)).getText().toString());

        layOut(report);
        RecyclerView advice = report.findViewById(R.id.opinrecy);
        // The first advice row's article button starts BodyProblemActivity, naming its problem in
        // the "problem" extra.
        advice.getChildAt(0).findViewById(R.id.article).performClick();
        Intent intent = shadowOf(report).getNextStartedActivity();
        assertEquals("高低肩", intent.getStringExtra("problem"));
        BodyProblemActivity problem = Robolectric.buildActivity(BodyProblemActivity.class, intent).setup().get();
        RecyclerView articles = problem.findViewById(R.id.recyclerview);
        // The adapter is set only once the articles load; the seeded data has a single article for
        // this problem.
        waitFor(() -> articles.getAdapter() != null);
        assertEquals(1, articles.getAdapter().getItemCount());
    }

    @Test
    public void sharingToARegisteredFriendBindsTheReport() throws Exception {
        BodyReportActivity report = openRecord(1, BodyReportActivity.class);
        report.findViewById(R.id.share).performClick();
        // The share popup's friend item opens a second popup, which becomes the latest one read
        // next.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tiyufrad).performClick();
        View friend = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView lookup = friend.findViewById(R.id.lookup);
        // With the phone field empty, the lookup only toasts.
        lookup.performClick();
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) friend.findViewById(R.id.phoneedit)).setText("13800000000");
        lookup.performClick();
        // The same button changes role through its text: once a lookup finds a registered user it
        // shows the share label, and the next tap shares.
        waitFor(() -> "分享".equals(lookup.getText().toString()));
        lookup.performClick();
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend then lists a share bind for report 1301.
        assertTrue(call("GET", "app/reportsharebind/list", null).contains("\"reportId\":\"1301\""));
    }

    @Test
    public void sharingToAnUnregisteredNumberGoesToWeChatAndClosesTheDialog() throws Exception {
        BodyReportActivity report = openRecord(1, BodyReportActivity.class);
        report.findViewById(R.id.share).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tiyufrad).performClick();
        PopupWindow friend = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) friend.getContentView().findViewById(R.id.phoneedit)).setText("13900000000");
        TextView lookup = friend.getContentView().findViewById(R.id.lookup);
        lookup.performClick();
        // For a number with no account, the button switches to the WeChat share label. Tapping it
        // must dismiss the friend popup.
        waitFor(() -> "微信分享".equals(lookup.getText().toString()));
        lookup.performClick();
        waitFor(() -> !friend.isShowing());
    }

    /** Taps a slot, takes a camera photo for it (permissions granted) and hands it back to the screen. */
    private static void takePhoto(BodyPhotoActivity photo, int slot) {
        // Every camera and storage permission is granted, so the slot's permission check passes
        // whichever one it asks for on the running SDK level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        photo.findViewById(slot).performClick();
        // Idling lets the photo-source dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.m_dialog_camera_take).performClick();
        Intent camera = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(MyCameraActivity.class.getName(), camera.getComponent().getClassName());

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The JPEG goes straight back to the photo screen as RESULT_OK, without running
        // MyCameraActivity.
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", jpeg.toByteArray()));
    }

    @Test
    public void retakenPhotoIsUploadedAndStoredOnTheRecord() throws Exception {
        BodyPhotoActivity photo = openRecord(0, BodyPhotoActivity.class);
        takePhoto(photo, R.id.m_evaluate_front);
        // The slot shows the uploaded photo cropped once the upload has answered.
        ImageView front = photo.findViewById(R.id.ivBodyFront);
        waitFor(() -> front.getScaleType() == ImageView.ScaleType.CENTER_CROP);
        // Submitting finishes the screen once saved, after which the record's front photo is an
        // http URL.
        photo.findViewById(R.id.m_evaluate_commit_btn).performClick();
        waitFor(photo::isFinishing);
        assertTrue(call("GET", "app/posture/single?recordId=1302", null).contains("\"frontPicture\":\"http"));
    }

    @Test
    public void photoKeepsItsSlotWhenAnotherIsTappedAndAFailedSubmitSaysSo() throws Exception {
        BodyPhotoActivity photo = openRecord(0, BodyPhotoActivity.class);
        takePhoto(photo, R.id.m_evaluate_front);
        // Before the upload answers; the screen's own listener, as ButterKnife takes one click a frame.
        photo.onClick(photo.findViewById(R.id.m_evaluate_left));
        ImageView front = photo.findViewById(R.id.ivBodyFront);
        waitFor(() -> front.getScaleType() == ImageView.ScaleType.CENTER_CROP);
        // Only the front slot gets the cropped upload, even though the left slot was tapped last.
        assertFalse(((ImageView) photo.findViewById(R.id.ivBodyLeft)).getScaleType() == ImageView.ScaleType.CENTER_CROP);

        System.setProperty("backend", "http://127.0.0.1:1/"); // the submit request fails
        ShadowToast.reset();
        // The failed submit must close the loading dialog, show some toast and keep the screen
        // open.
        photo.findViewById(R.id.m_evaluate_commit_btn).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(photo.isFinishing());
    }

    @Test
    public void guideVideoPausesOnTheFirstTapAndStaysPausedOnResume() throws Exception {
        // Registers the guide video's source with a 60000 ms duration and no preparation delay, so
        // ShadowMediaPlayer can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://cdn.example/video/posture.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Built directly with record id 1302 rather than through the evaluation tab.
        ActivityController<BodyPhotoActivity> controller = Robolectric.buildActivity(BodyPhotoActivity.class,
                new Intent().putExtra("recordid", "1302")).setup();
        BodyPhotoActivity photo = controller.get();
        MediaPlayer player = playerOf(photo);
        photo.findViewById(R.id.courseplayer).performClick();
        // Playback starts only after tapping the player, once preparation is done.
        waitFor(player::isPlaying);

        // The first tap on the play icon pauses the video.
        photo.findViewById(R.id.iv_play).performClick();
        assertFalse(player.isPlaying());
        // A full pause, stop, restart, start and resume round trip must not restart playback.
        controller.pause().stop().restart().start().resume();
        assertFalse(player.isPlaying());
    }
}
