/*
 * Robolectric tests that drive the evaluation tab of MainActivity against the backend reached
 * through the inherited logIn and call helpers. openTab builds MainActivity, switches to the tab
 * and waits until the fragment tagged "evaluation" shows the seeded tester. It stores the
 * controller and activity in fields that threePhotos and the tests read afterwards. takePhoto runs
 * MyCameraActivity and CameraPreviewActivity by hand and returns the camera's result intent. Tests
 * fill that intent with a JPEG from jpeg, feed it back to main and wait for the upload toast. They
 * then check the toasts, the started pay screen, or the newest record the backend lists.
 */
package com.valnedor.app.mTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.aMain.activity.CameraPreviewActivity;
import com.valnedor.app.aMain.activity.MyCameraActivity;
import com.valnedor.app.pay.PayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

/** The evaluation tab (EvaluationFragment) with the posture camera. */
public class EvaluationTest extends BackendTest {

    /**
     * Set by openTab and read later by threePhotos and the tests; the controller lets a test pause
     * and resume the activity around a delivered result.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;

    /** The evaluation tab of MainActivity, opened from the bottom bar; its view once the tester is shown. */
    View openTab() {
        // setup() runs the full create, start and resume sequence, so the bottom bar is clickable
        // at once.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The fragment and its view appear only after this click is handled. The wait below checks
        // both, because the fragment can be found before its view exists.
        main.findViewById(R.id.main_bottom_bar_tips3_linear_layout).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("evaluation") != null
                && main.getSupportFragmentManager().findFragmentByTag("evaluation").getView() != null);
        View tab = main.getSupportFragmentManager().findFragmentByTag("evaluation").getView();
        // Waiting for the seeded tester's name in the header makes sure the tab's data has loaded
        // before a test clicks anything.
        waitFor(() -> "小明".equals(((TextView) tab.findViewById(R.id.m_evaluate_name)).getText().toString()));
        return tab;
    }

    /** A row of the records list: row 0 is the newest (the list's own header comes first). */
    static View row(View tab, int i) {
        RecyclerView list = tab.findViewById(R.id.recycler);
        // Index i + 1 skips the list's header child. For example, row 0 needs at least two
        // attached children and returns child 1.
        waitFor(() -> list.getChildCount() > i + 1);
        return list.getChildAt(i + 1);
    }

    static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 300x400 bitmap compressed at quality 90 yields real JPEG bytes, which the upload
        // path can decode.
        Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Takes a photo in the posture camera opened by camIntent; "again" once first when asked. */
    static Intent takePhoto(Intent camIntent, boolean retakeFirst) {
        // The camera is built from the intent main recorded, so the extras main put in it (such as
        // "tag") reach it.
        MyCameraActivity cam = Robolectric.buildActivity(MyCameraActivity.class, camIntent).setup().get();
        ViewGroup frame = cam.findViewById(R.id.m_camera_sv_photo);
        // The camera's SurfaceView is the frame's first child. Its fake holder lets the test fire
        // the surface callbacks a displayed surface would get.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(frame.getChildAt(0))).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback cb : holder.getCallbacks()) {
            cb.surfaceCreated(holder);
        }
        // The surface is reported as 720x1280 after creation, giving the camera a size before the
        // shutter is used.
        holder.emitSurfaceChanged(0, 720, 1280);
        // With retakeFirst the loop runs twice. Pass 0 taps "again" in the preview and the camera
        // must stay open; pass 1 taps "finish" and the camera must finish. Without retakeFirst
        // only pass 1 runs.
        for (int i = retakeFirst ? 0 : 1; i < 2; i++) {
            // Idling the main looper runs work the camera posted before the shutter is pressed.
            shadowOf(Looper.getMainLooper()).idle();
            cam.findViewById(R.id.m_camera_take_btn).performClick();
            // Robolectric only records the preview start, so the test builds CameraPreviewActivity
            // itself from that intent.
            Intent previewIntent = shadowOf(cam).getNextStartedActivityForResult().intent;
            CameraPreviewActivity preview = Robolectric.buildActivity(CameraPreviewActivity.class, previewIntent).setup().get();
            preview.findViewById(i == 0 ? R.id.m_camera_preview_again_text : R.id.m_camera_preview_finish_text).performClick();
            // The preview's result code and intent are handed back to the camera, as the system
            // would do when the preview closes.
            shadowOf(cam).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
            assertEquals(i == 1, cam.isFinishing());
        }
        // After "finish" the camera must have set RESULT_OK. Its result carries the photo under
        // "data", which callers then replace.
        assertEquals(Activity.RESULT_OK, shadowOf(cam).getResultCode());
        return shadowOf(cam).getResultIntent();
    }

    @Test
    public void threePhotosThroughTheCameraSubmitAnUnpaidOrder() throws Exception {
        logIn();
        // Granted up front so each slot click can start the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View tab = openTab();
        int[] slots = {R.id.m_evaluate_front, R.id.m_evaluate_left, R.id.m_evaluate_back};
        for (int i = 0; i < 3; i++) {
            tab.findViewById(slots[i]).performClick();
            Intent camIntent = shadowOf(main).getNextStartedActivityForResult().intent;
            // Each slot passes its position as "tag": front 1, left 2, back 3.
            assertEquals(i + 1, camIntent.getIntExtra("tag", 0));
            // Only the front photo goes through a retake, so one run covers both preview buttons.
            Intent result = takePhoto(camIntent, i == 0);
            assertTrue(result.hasExtra("data"));
            // Robolectric's camera gives empty bytes; a device gives a JPEG.
            result.putExtra("data", jpeg());
            // Reset so the wait sees this slot's upload toast and not the previous slot's.
            ShadowToast.reset();
            shadowOf(main).receiveResult(camIntent, Activity.RESULT_OK, result);
            waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        while (shadowOf(main).getNextStartedActivity() != null) {
            // started activities are kept app-wide: drop the camera's before the submit
        }
        // With all three photos uploaded, the submit starts PayActivity carrying the price as a
        // string.
        tab.findViewById(R.id.bt_shangchuan).performClick();
        // peek leaves the intent in place for getNextStartedActivity on the next line.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("29.9", pay.getStringExtra("totalamout"));

        // order=desc puts the record just submitted at index 0.
        JSONObject record = new JSONObject(call("GET", "app/posture/v1.0/page?order=desc", null))
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // The new posture record has payState 0, since the pay screen was only started and no
        // payment ran.
        assertEquals(0, record.getInt("payState"));
        assertEquals("小明", record.getString("memberName"));
        // The back photo, taken last, is stored as an uploaded file path.
        assertTrue(record.getString("backPicture").contains("/upload/"));
    }

    @Test
    public void aFailedSubmitClosesTheLoadingDialog() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View tab = openTab();
        threePhotos(tab);
        System.setProperty("backend", "http://127.0.0.1:1/"); // the submit request fails
        ShadowToast.reset();
        tab.findViewById(R.id.bt_shangchuan).performClick();
        // The click shows the loading dialog at once, so it is the latest dialog here. The failure
        // path must then dismiss it and show some toast.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> !loading.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }

    /** Takes the front, left and back photos in the posture camera; waits for each upload. */
    void threePhotos(View tab) {
        int[] slots = {R.id.m_evaluate_front, R.id.m_evaluate_left, R.id.m_evaluate_back};
        for (int slot : slots) {
            tab.findViewById(slot).performClick();
            Intent camIntent = shadowOf(main).getNextStartedActivityForResult().intent;
            // Same as the first test's loop, but with no retake and no check of the tag.
            Intent result = takePhoto(camIntent, false).putExtra("data", jpeg());
            ShadowToast.reset();
            shadowOf(main).receiveResult(camIntent, Activity.RESULT_OK, result);
            waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /** A tester picked from the list is the one submitted: id, sex and age as well as the name. */
    @Test
    public void aPickedTesterIsTheOneSubmitted() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Adds a second tester with memberSex 2 and a birthday on January 1 eight years before the
        // current year, so the submitted age is 8 on any date this year.
        call("POST", "app/detectionUser/v1.0", new JSONObject().put("memberName", "乙").put("memberSex", 2)
                .put("birthday", (Calendar.getInstance().get(Calendar.YEAR) - 8) + "-01-01").toString());
        // The first tester the backend lists is taken as the one just added.
        String other = new JSONObject(call("GET", "app/detectionUser/v1.0/getByUserId", null)).getJSONArray("data").getJSONObject(0).getString("id");
        View tab = openTab();
        // Tapping the title opens the tester list for a result.
        tab.findViewById(R.id.lin_title).performClick();
        Intent list = shadowOf(main).getNextStartedActivityForResult().intent;
        // The result, code 2 with the picked id, is delivered between pause and resume. This
        // matches where an activity normally gets onActivityResult.
        controller.pause();
        shadowOf(main).receiveResult(list, 2, new Intent().putExtra("id", other));
        controller.resume();
        waitFor(() -> "乙".equals(((TextView) tab.findViewById(R.id.m_evaluate_name)).getText().toString()));
        threePhotos(tab);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop the camera's started activities before the submit
        }
        tab.findViewById(R.id.bt_shangchuan).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        JSONObject record = new JSONObject(call("GET", "app/posture/v1.0/page?order=desc", null))
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // The submitted record must carry the picked tester's id, sex and age, not only its name.
        assertEquals(other, record.getString("detectionUserId"));
        assertEquals(2, record.getInt("memberSex"));
        assertEquals(8, record.getInt("memberAge"));
    }

    @Test
    public void submitWithoutPhotosAsksForTheFrontOne() throws Exception {
        logIn();
        // No camera permission is needed, since the submit is checked before any photo exists.
        openTab().findViewById(R.id.bt_shangchuan).performClick();
        assertEquals("请上传正面照", ShadowToast.getTextOfLatestToast());
        // Nothing is started when the front photo is missing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void deletingARecordRemovesItFromTheBackend() throws Exception {
        logIn();
        View tab = openTab();
        // The shown time confirms that row 0 is the seeded record 1302, which is deleted below.
        assertEquals("2024-03-12 09:00:00", ((TextView) row(tab, 0).findViewById(R.id.data)).getText().toString());
        // The row's edit view opens an AlertDialog whose neutral button deletes the record.
        row(tab, 0).findViewById(R.id.noteedit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> !dialog.isShowing());
        waitFor(() -> { // the delete is answered after the dialog closes
            try {
                // Polls the single-record endpoint until its reply lacks code 0. waitFor takes no
                // checked exceptions, so a call failure is wrapped and fails the test instead of
                // being retried.
                return !call("GET", "app/posture/single?recordId=1302", null).contains("\"code\":0");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void redeemingACodeAddsAFreeEvaluation() throws Exception {
        logIn();
        View tab = openTab();
        tab.findViewById(R.id.exchange).performClick();
        // Robolectric records the latest popup window on the application's shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit)).setText("VIP2024");
        popup.findViewById(R.id.deter).performClick();
        TextView free = tab.findViewById(R.id.freetime);
        // The free-evaluation count shown on the tab rises to 1 once the code is accepted.
        waitFor(() -> "可用免费测评次数:1".equals(free.getText().toString()));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());

        // a code counts once
        tab.findViewById(R.id.exchange).performClick();
        // Taken again so the clicks go to the popup this second tap shows.
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit)).setText("VIP2024");
        popup.findViewById(R.id.deter).performClick();
        waitFor(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves the count at 1.
        assertEquals("可用免费测评次数:1", free.getText().toString());
    }

    @Test
    public void bodyMapShowsTheTappedPartAndSwitchesModel() throws Exception {
        logIn();
        View tab = openTab();
        RadioGroup front = tab.findViewById(R.id.radioGroupFront);
        TextView title = tab.findViewById(R.id.tvBodyTitle);
        // Tapping child 2 of the front group sets the title to body_font_title3.
        front.getChildAt(2).performClick();
        assertEquals(main.getString(R.string.body_font_title3), title.getText().toString());
        // Switching the model hides the front group and shows the left one.
        tab.findViewById(R.id.m_body_pop_look1).performClick();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.radioGroupLeft).getVisibility());
        assertEquals(View.GONE, front.getVisibility());
    }
}
