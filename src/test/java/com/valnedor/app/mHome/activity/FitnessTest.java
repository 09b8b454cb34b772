/*
 * Drives the physical fitness and constitution screens through Robolectric and checks what reaches
 * the backend. Every test logs in, opens a hub, taps a test type and starts each next screen from
 * the intent the previous one launched. Most tests then read back the record posted to the
 * healthRecords endpoint, whose listMap field holds the entered items as a JSON array inside a
 * string. enter stands for one typed value plus its settling pause, and constitutionItems holds
 * the shared path to the constitution item list. seedWith is called before logging in, so the
 * edited data is in place when the screens load.
 */
package com.valnedor.app.mHome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valnedor.app.R;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.pay.PayActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;

/** Physical fitness and constitution: group check, items entered, submitted. */
public class FitnessTest extends AssessBase {

    /** Types a value into an item row; the screen takes it after its pause. */
    private static void enter(androidx.recyclerview.widget.RecyclerView items, int position, String value) {
        ((TextView) row(items, position).findViewById(R.id.titleedit)).setText(value);
        // Advancing the main looper clock by one second runs the delayed work the screen posts
        // after a text change; without it the row keeps its old status and the value is not taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The row is looked up again after the pause because the adapter may have rebound it, and
        // its status text must now show the assessed label.
        assertEquals("已测评", ((TextView) row(items, position).findViewById(R.id.text)).getText().toString());
    }

    /**
     * Walks the whole pupil path: pay enables only after the group has loaded, and the one item
     * typed on the next screen must appear in the posted listMap.
     */
    @Test
    public void pupilFitnessItemsEnteredThenWaitForPayment() throws Exception {
        logIn();
        PhysicalActivity hub = start(PhysicalActivity.class, null);
        hub.findViewById(R.id.pipil).performClick();
        PhysicalDetailsActivity d = start(PhysicalDetailsActivity.class, next(hub));
        // pay becoming enabled marks the end of loading; asserting earlier would read empty views.
        waitFor(() -> d.pay.isEnabled());
        assertEquals("儿童一组", d.edit.getText().toString());
        assertEquals("小明 男 体能测试 85分", ((TextView) row(d.recyclerview, 0).findViewById(R.id.name)).getText().toString());
        d.pay.performClick();
        // The item list is a separate activity class from the details screen and is started with
        // the intent the pay tap launched.
        PhysucalDetailsActivity items = start(PhysucalDetailsActivity.class, next(d));
        assertEquals("一分钟跳绳", ((TextView) row(items.recycler, 0).findViewById(R.id.name)).getText().toString());
        enter(items.recycler, 0, "120");
        items.putquest.performClick();
        Intent pay = next(items);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("体能评估", pay.getStringExtra("body"));
        // listMap arrives as a string, so it is parsed a second time to reach the item array.
        JSONArray sent = new JSONArray(latest("app/sporttestview/v1.0/healthRecords").getString("listMap"));
        assertEquals("120", sent.getJSONObject(0).getString("assessvalue"));
    }

    /** A pupil picked after a tester too old for the pupil test gets the child group, not an empty one. */
    @Test
    public void pupilPickedAfterAnOlderTesterGetsTheChildGroup() throws Exception {
        // Raising the seeded default tester's age makes that tester too old for the pupil test,
        // which is why pay is disabled below.
        seedWith("\"age\": 10,", "\"age\": 13,");
        logIn();
        // Born on the first day of the year eight years back, this tester is eight for the whole
        // current year.
        String pupil = tester("乙", (Calendar.getInstance().get(Calendar.YEAR) - 8) + "-01-01", 125, 25);
        PhysicalActivity hub = start(PhysicalActivity.class, null);
        hub.findViewById(R.id.pipil).performClick();
        // The controller is kept so the same instance can be paused and resumed after the picker
        // result.
        ActivityController<PhysicalDetailsActivity> c = Robolectric.buildActivity(PhysicalDetailsActivity.class, next(hub)).setup();
        PhysicalDetailsActivity d = c.get();
        waitFor(() -> "小明".equals(d.textname.getText().toString()));
        assertFalse(d.pay.isEnabled());
        d.modify.performClick();
        // The result is delivered against the intent the modify tap started and carries the new
        // tester's id; 2 is the result code fed to the screen.
        shadowOf(d).receiveResult(next(d), 2, new Intent().putExtra("id", pupil));
        // Pausing and resuming after the result follows the order the system uses, so the screen
        // reloads for the picked tester.
        c.pause().resume();
        waitFor(() -> "乙".equals(d.textname.getText().toString()));
        assertEquals("儿童一组", d.edit.getText().toString());
    }

    /** Closing the kindergarten video popup lets its player go; the next open builds a new one. */
    @Test
    public void kindergartenVideoPopupReleasesItsPlayerWhenClosed() throws Exception {
        logIn();
        PhysicalActivity hub = start(PhysicalActivity.class, null);
        // The child button leads to the kindergarten variant of the details screen, which has the
        // video popup.
        hub.findViewById(R.id.child).performClick();
        PhysicalDetailsActivity d = start(PhysicalDetailsActivity.class, next(hub));
        d.play.performClick();
        assertNotNull(playerOf(d));
        // Dismissing the popup directly, not through a screen button, checks that the player is
        // let go on the dismiss itself.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertNull(playerOf(d));
    }

    /**
     * Two entries on the same row must collapse to one listMap entry carrying the later value,
     * 130.
     */
    @Test
    public void correctedFitnessItemIsSentOnce() throws Exception {
        logIn();
        PhysicalActivity hub = start(PhysicalActivity.class, null);
        hub.findViewById(R.id.pipil).performClick();
        PhysicalDetailsActivity d = start(PhysicalDetailsActivity.class, next(hub));
        waitFor(() -> d.pay.isEnabled());
        d.pay.performClick();
        PhysucalDetailsActivity items = start(PhysucalDetailsActivity.class, next(d));
        enter(items.recycler, 0, "120");
        enter(items.recycler, 0, "130");
        items.putquest.performClick();
        next(items);
        JSONArray sent = new JSONArray(latest("app/sporttestview/v1.0/healthRecords").getString("listMap"));
        assertEquals(1, sent.length());
        assertEquals("130", sent.getJSONObject(0).getString("assessvalue"));
    }

    /** Logs in, picks the pupil constitution test and its group, and opens its item entry. */
    private ConstitionTemplateActivity constitutionItems() throws Exception {
        logIn();
        ConstitionActivity hub = start(ConstitionActivity.class, null);
        hub.findViewById(R.id.pupil).performClick();
        ConstitionDetailsActivity d = start(ConstitionDetailsActivity.class, next(hub));
        // The default tester's name must be on screen before the group field is tapped.
        waitFor(() -> "小明".equals(d.textname.getText().toString()));
        // Tapping the group field opens a picker, and pick chooses the group that the item list
        // depends on.
        d.edit.performClick();
        pick(3);
        d.pay.performClick();
        return start(ConstitionTemplateActivity.class, next(d));
    }

    @Test
    public void freeConstitutionTestGoesToItsRecords() throws Exception {
        // With the seed edited so type 9 costs 0, submitting skips payment and opens the records
        // screen.
        seedWith("\"type\": 9, \"productType\": 0, \"price\": 39.9", "\"type\": 9, \"productType\": 0, \"price\": 0");
        ConstitionTemplateActivity t = constitutionItems();
        assertEquals(3, t.recycler.getAdapter().getItemCount()); // height and weight prefilled, 50 m run
        // Only the run on row 2 needs a value because height and weight come filled in.
        enter(t.recycler, 2, "9.8");
        t.putquest.performClick();
        Intent next = next(t);
        assertEquals(HealthRecorActivity.class.getName(), next.getComponent().getClassName());
        // The records screen receives module 14 while the posted record carries module 13; both
        // values are checked as they stand.
        assertEquals(14, next.getIntExtra("module", 0));
        JSONObject r = latest("app/sporttestview/v1.0/healthRecords");
        // All three items are sent, the prefilled ones included.
        assertEquals(3, new JSONArray(r.getString("listMap")).length());
        assertEquals(13, r.getInt("module"));
    }

    @Test
    public void constitutionItemsEnteredAgainOrTypedOneAfterAnotherAreSentOnceEach() throws Exception {
        ConstitionTemplateActivity t = constitutionItems();
        enter(t.recycler, 2, "9.8");
        ((TextView) row(t.recycler, 2).findViewById(R.id.titleedit)).setText("9.5"); // corrected, no pause before the next row
        // The run's correction on row 2 is still waiting for its pause when weight is typed; the
        // one-second idle inside enter settles both, so the sent values must be the corrected 9.5
        // and 36.
        enter(t.recycler, 1, "36"); // weight
        t.putquest.performClick();
        next(t);
        JSONArray sent = new JSONArray(latest("app/sporttestview/v1.0/healthRecords").getString("listMap"));
        assertEquals(3, sent.length()); // height, weight and the run, once each
        // Items are matched by name, not position, so the check does not depend on the order they
        // are sent in.
        for (int i = 0; i < sent.length(); i++) {
            JSONObject item = sent.getJSONObject(i);
            if (item.getString("assessitem").equals("体重")) assertEquals("36", item.getString("assessvalue"));
            if (item.getString("assessitem").equals("50米跑")) assertEquals("9.5", item.getString("assessvalue"));
        }
    }
}
