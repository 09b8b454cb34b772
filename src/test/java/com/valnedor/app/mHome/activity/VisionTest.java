/*
 * Runs the vision chart screens with synthetic swipes. The detail screen shows one E image from
 * mArray at a time, and each answer is a down, move and up dispatched to scoller, with the
 * direction chosen from the drawable resource on show. The intent the detail screen starts after a
 * level ends is fed by hand into a result screen, and that screen's result is handed back to the
 * detail screen, so the test chains the two-eye flow itself.
 */
package com.valnedor.app.mHome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.valnedor.app.mMy.activity.HealthRecorActivity;

import org.json.JSONObject;
import org.junit.Test;

/** Vision test, E-chart swipes for each eye, then the result is submitted. */
public class VisionTest extends AssessBase {

    /** Three swipes against the shown E: the level fails and the result screen opens. */
    private static Intent failLevel(VisionDetailsActivity d) {
        // Three wrong swipes end the level here, and the image is read again before each swipe
        // because it can differ between answers.
        for (int i = 0; i < 3; i++) {
            // The E on show is identified by the resource its drawable was created from, and index
            // 3 counts as the right-facing one.
            boolean showsRight = shadowOf(d.img.getDrawable()).getCreatedFromResId() == d.mArray[3];
            float to = showsRight ? 100 : 500; // right is correct only for the right-facing E
            long t = SystemClock.uptimeMillis();
            // All three events share one timestamp, and only the move away from 300,300 gives the
            // swipe its direction: to x 100 is leftward, to x 500 rightward.
            d.scoller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
            d.scoller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, to, 320, 0));
            d.scoller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, to, 320, 0));
        }
        // Returns the intent started once the level failed, or null if nothing was started.
        return shadowOf(d).getNextStartedActivity();
    }

    @Test
    public void bothEyesTestedThenFreeResultGoesToRecords() throws Exception {
        logIn();
        VisionActivity v = start(VisionActivity.class, null);
        // Waits for the default tester's name and the left-eye reading to load before checking
        // what is shown.
        waitFor(() -> "小明".equals(v.textname.getText().toString()) && v.leftls.length() > 0);
        assertEquals("/1.0", v.leftls.getText().toString());
        v.starteval.performClick();
        VisionDetailsActivity d = start(VisionDetailsActivity.class, next(v));
        Intent leftDone = failLevel(d);
        VisionResultActivity left = start(VisionResultActivity.class, leftDone);
        assertEquals("继续检测右眼", left.putquest.getText().toString());
        left.putquest.performClick();
        assertTrue(left.isFinishing());
        // Returning the result screen's code and intent to the detail screen is what moves the
        // test on to the right eye.
        shadowOf(d).receiveResult(leftDone, shadowOf(left).getResultCode(), shadowOf(left).getResultIntent());
        VisionResultActivity done = start(VisionResultActivity.class, failLevel(d));
        assertEquals("检测完成", done.putquest.getText().toString());
        done.putquest.performClick();
        Intent next = next(done);
        assertEquals(HealthRecorActivity.class.getName(), next.getComponent().getClassName());
        // Module 8 is the extra under which HealthRecordTest opens the vision view.
        assertEquals(8, next.getIntExtra("module", 0));
        // latest(...) reads the newest vision record, and different fields are checked for the
        // left and the right eye.
        JSONObject r = latest("app/vision/v1.0/healthRecords");
        assertEquals("3.7", r.getString("leftEyeVisionCs"));
        assertEquals("0.05", r.getString("rightEyeVisionIs"));
    }

    @Test
    public void backFromAllLevelsPassedThenAnotherLevel() {
        VisionDetailsActivity d = start(VisionDetailsActivity.class, null);
        // 15 levels at three answers each gives 45 correct swipes.
        for (int i = 0; i < 15 * 3; i++) { // every answer right: all 15 levels passed
            int res = shadowOf(d.img.getDrawable()).getCreatedFromResId();
            float x = 300, y = 300;
            // Maps each image to its correct swipe: index 3 right (x 500), 1 left (x 100), 2 down
            // (y 500), and any other up (y 100).
            if (res == d.mArray[3]) x = 500; else if (res == d.mArray[1]) x = 100; else if (res == d.mArray[2]) y = 500; else y = 100;
            long t = SystemClock.uptimeMillis();
            d.scoller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
            d.scoller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            d.scoller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
        Intent result = shadowOf(d).getNextStartedActivity();
        // frequency carries the number of levels passed, 15 once all have passed.
        assertEquals(15, result.getIntExtra("frequency", 0));
        shadowOf(d).receiveResult(result, android.app.Activity.RESULT_CANCELED, null); // back, no result
        // After a cancelled return the screen must still take answers: failing one more level
        // still opens the result screen.
        assertEquals(VisionResultActivity.class.getName(), failLevel(d).getComponent().getClassName());
    }
}
