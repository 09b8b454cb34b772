/*
 * Tests the posture cards and the posture and nail screens that take a description plus photos or
 * video. card() mounts a card fragment in a bare FragmentActivity, taps its assess button and
 * returns the intent it started, which the posture tests use to open PostureActivity with the
 * card's type. Tests check the toasts that block pay and read the posted healthRecords body to see
 * what was ordered and for which tester. One test recreates the screen while the camera is open to
 * check that the shot still reaches the new instance.
 */
package com.valnedor.app.mHome.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.mHome.fragment.RunningFragment;
import com.valnedor.app.mHome.fragment.SittingFragment;
import com.valnedor.app.mHome.fragment.StandingFragment;
import com.valnedor.app.mHome.fragment.WalkingFragment;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.pay.PayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Locale;

/** Nail health and sitting, walking and running posture with the posture cards. */
public class PhotoAssessTest extends AssessBase {

    /** The screen a posture card's button opens. */
    private static Intent card(Fragment f) {
        // A plain host shows one fragment without starting any of the app's own screens.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.requireView().findViewById(R.id.goassess).performClick();
        // The host's shadow records the started intent instead of launching anything.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void postureCardsOpenTheirTests() {
        Intent standing = card(new StandingFragment());
        // Standing is the exception: it returns to MainActivity with page 2 rather than opening
        // PostureActivity.
        assertEquals(MainActivity.class.getName(), standing.getComponent().getClassName());
        assertEquals(2, standing.getIntExtra("page", 0));
        // Sitting and walking are checked only by their type extras, 1 and 2; running is also
        // checked to open PostureActivity, with type 3.
        assertEquals(1, card(new SittingFragment()).getIntExtra("type", 0));
        assertEquals(2, card(new WalkingFragment()).getIntExtra("type", 0));
        Intent running = card(new RunningFragment());
        assertEquals(PostureActivity.class.getName(), running.getComponent().getClassName());
        assertEquals(3, running.getIntExtra("type", 0));
    }

    private PostureActivity posture(Intent fromCard) throws Exception {
        logIn();
        PostureActivity p = start(PostureActivity.class, fromCard);
        waitFor(() -> "小明".equals(p.textname.getText().toString()));
        return p;
    }

    @Test
    public void walkingPostureNeedsTextAndFileThenWaitsForPayment() throws Exception {
        PostureActivity p = posture(card(new WalkingFragment()));
        // The walking card's type selects the walking title.
        assertEquals("走姿测评", p.name.getText().toString());
        p.pay.performClick();
        // With neither description nor file, pay shows the fill-in prompt.
        assertEquals("请填写信息", ShadowToast.getTextOfLatestToast());
        p.editcontent.setText("走路外八字");
        photo(p, p.immg);
        p.pay.performClick();
        Intent pay = next(p);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("走姿测评评估", pay.getStringExtra("body"));
        JSONObject r = latest("app/movementposture/v1.0/healthRecords");
        assertEquals("走路外八字", r.getString("description"));
        // Module 3 is the value posted for the walking card's order.
        assertEquals(3, r.getInt("module"));
    }

    @Test
    public void cameraPhotoIsKeptWhenPostureIsRecreatedMeanwhile() throws Exception {
        logIn();
        // Granting storage permission up front lets the camera path go on without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<PostureActivity> c = Robolectric.buildActivity(PostureActivity.class, card(new WalkingFragment())).setup();
        PostureActivity p = c.get();
        waitFor(() -> "小明".equals(p.textname.getText().toString()));
        p.immg.performClick();
        // The popup's take-photo button opens a dialog with a button of the same id, and both taps
        // are needed before the camera intent starts.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.m_dialog_camera_take).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.m_dialog_camera_take).performClick();
        Intent camera = next(p);
        // The path comes from the EXTRA_OUTPUT uri the screen handed to the camera.
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        assertEquals("jpg", shot.getParentFile().getName()); // inside the "jpg" folder, not beside it
        // A few bytes are written so the file the camera would fill exists with content before the
        // result arrives.
        Files.write(shot.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        PostureActivity again = c.recreate().get(); // the system drops the screen while the camera is open
        // Clearing toasts means the success toast waited for below can only come from the
        // recreated screen.
        ShadowToast.reset();
        // The result carries no data, so the new instance must find the shot from the output path
        // alone; RESULT_OK marks the capture as taken.
        shadowOf(again).receiveResult(camera, Activity.RESULT_OK, new Intent());
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The hidden add-image button shows the upload was attached on the new instance.
        assertEquals(View.GONE, again.immg.getVisibility());
    }

    @Test
    public void deletedPostureFileIsNotOrdered() throws Exception {
        PostureActivity p = posture(card(new WalkingFragment()));
        p.editcontent.setText("走路外八字");
        photo(p, p.immg);
        row(p.recyclerView, 0).performClick(); // the thumbnail is deleted
        p.pay.performClick();
        // With the only file gone, the fill-in prompt appears even though text is present.
        assertEquals("请填写信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postureWithoutTesterAsksForInformation() throws Exception {
        newUser();
        PostureActivity p = start(PostureActivity.class, card(new WalkingFragment()));
        // A new user has no tester, so the add prompt becoming visible marks the end of loading.
        waitFor(() -> p.addtext.getVisibility() == android.view.View.VISIBLE);
        p.editcontent.setText("走路外八字");
        photo(p, p.immg);
        p.pay.performClick();
        // Text and a file are not enough without a tester; pay still shows the fill-in prompt.
        assertEquals("请填写信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postureKeepsTheChosenTesterAndAgeOnLaterResumesAndOrdersForIt() throws Exception {
        logIn();
        // Tomorrow's month and day eight years back put the eighth birthday tomorrow, so the age
        // today is 7.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String second = tester("乙", String.format(Locale.ROOT, "%04d-%02d-%02d", tomorrow.get(Calendar.YEAR) - 8,
                tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH)), 120, 22);
        ActivityController<PostureActivity> c = Robolectric.buildActivity(PostureActivity.class, card(new WalkingFragment())).setup();
        PostureActivity p = c.get();
        waitFor(() -> "小明".equals(p.textname.getText().toString()));
        p.modify.performClick();
        shadowOf(p).receiveResult(next(p), 2, new Intent().putExtra("id", second));
        c.pause().resume();
        waitFor(() -> "乙".equals(p.textname.getText().toString()));
        assertEquals("年龄：7岁", p.textage.getText().toString()); // the birthday is still to come this year
        c.pause().resume(); // back from the picker or camera
        photo(p, p.immg);
        // Neither the resume nor the photo upload may bring back the default tester.
        assertEquals("乙", p.textname.getText().toString());
        p.editcontent.setText("走路外八字");
        p.pay.performClick();
        next(p);
        JSONObject r = latest("app/movementposture/v1.0/healthRecords");
        assertEquals(second, r.getString("memberId")); // the order is for the chosen tester
        // The age sent must be 7, matching the label, not the plain year difference of 8.
        assertEquals(7, r.getInt("age"));
    }

    @Test
    public void freeSittingPostureGoesToRecords() throws Exception {
        // With the sitting type's price seeded to 0, the order skips payment.
        seedWith("\"type\": 13, \"productType\": 0, \"price\": 29.9", "\"type\": 13, \"productType\": 0, \"price\": 0");
        PostureActivity p = posture(card(new SittingFragment()));
        p.editcontent.setText("久坐腰酸");
        photo(p, p.immg);
        p.pay.performClick();
        Intent next = next(p);
        assertEquals(HealthRecorActivity.class.getName(), next.getComponent().getClassName());
        // Module 1 is what the records screen receives for sitting.
        assertEquals(1, next.getIntExtra("module", 0));
    }

    @Test
    public void nailNeedsTextAndPhotoThenGoesToRecords() throws Exception {
        logIn();
        NailActivity n = start(NailActivity.class, null);
        waitFor(() -> "小明".equals(n.textname.getText().toString()));
        n.pay.performClick();
        // The description check comes before the photo check, each with its own toast.
        assertEquals("请详细描述您的指甲问题。", ShadowToast.getTextOfLatestToast());
        n.editcontent.setText("指甲有白斑");
        n.pay.performClick();
        assertEquals("请上传图片。", ShadowToast.getTextOfLatestToast());
        photo(n, n.immg);
        n.pay.performClick();
        Intent next = next(n);
        assertEquals(HealthRecorActivity.class.getName(), next.getComponent().getClassName());
        // Module 18 is what the records screen receives for the nail test.
        assertEquals(18, next.getIntExtra("module", 0));
        assertEquals("指甲有白斑", latest("app/fingernaildetect/v1.0/healthRecords").getString("description"));
    }

    @Test
    public void nailReportIsForTheChosenTester() throws Exception {
        logIn();
        String second = tester("乙", "2016-01-01", 110, 20);
        ActivityController<NailActivity> c = Robolectric.buildActivity(NailActivity.class).setup();
        NailActivity n = c.get();
        waitFor(() -> "小明".equals(n.textname.getText().toString()));
        n.modify.performClick();
        shadowOf(n).receiveResult(next(n), 2, new Intent().putExtra("id", second));
        // Pausing and resuming after the result lets the screen reload for the picked tester.
        c.pause().resume();
        waitFor(() -> "乙".equals(n.textname.getText().toString()));
        n.editcontent.setText("指甲有白斑");
        photo(n, n.immg);
        n.pay.performClick();
        next(n);
        // The report's memberId must be the picked tester's id, not the default tester's.
        assertEquals(second, latest("app/fingernaildetect/v1.0/healthRecords").getString("memberId"));
    }
}
