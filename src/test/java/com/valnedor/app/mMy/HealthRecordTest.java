/*
 * Opens the records screen directly, with an optional module extra, and checks which tab view is
 * visible, how many rows the list holds and where a row tap leads. Each test logs in through open,
 * which builds the activity fully, and then waits for the backend-driven list before touching any
 * row. The row helpers lay the RecyclerView out by hand so that view holders exist for the
 * positions asked for.
 */
package com.valnedor.app.mMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mTest.activity.BodyReportActivity;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Health records per module, order and date filter, pay, delete, open the report. */
public class HealthRecordTest extends BackendTest {

    /**
     * A null module leaves the extra out, which is how the all-records view is reached.
     */
    private HealthRecorActivity open(Integer module) throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthRecorActivity.class);
        if (module != null) intent.putExtra("module", module);
        return Robolectric.buildActivity(HealthRecorActivity.class, intent).setup().get();
    }

    private static int count(HealthRecorActivity a) {
        // Returns -1 while no adapter is attached, so a wait on a row count stays false until the
        // first load.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    private static View row(HealthRecorActivity a, int position, int id) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // The list is measured and laid out by hand so rows get bound view holders; a row lying
        // below the 3000-pixel height would have no holder, and the lookup would throw a
        // NullPointerException.
        list.measure(1000, 3000);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Reads a row's date label, which holds a prefix before the date, as in the 2024-03-12 value
     * asserted below.
     */
    private static String date(HealthRecorActivity a, int position) {
        return ((TextView) row(a, position, R.id.data)).getText().toString();
    }

    private static boolean shown(HealthRecorActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void moduleExtraOpensItsListAndAReadyRecordOpensTheReport() throws Exception {
        HealthRecorActivity a = open(1);
        waitFor(() -> shown(a, R.id.postureview) && count(a) == 2);
        // Once a module is given, the all-records view stays hidden.
        assertFalse(shown(a, R.id.allview));
        row(a, 0, R.id.health).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BodyReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1302", next.getStringExtra("recordid"));
    }

    /** The physical tab is gated by the flag the records menu sets for module 9. */
    @Test
    public void physicalTabLoadsWhenTheMenuHasItsModule() throws Exception {
        HealthRecorActivity a = open(9);
        waitFor(() -> shown(a, R.id.physicalview) && count(a) == 1);
        row(a, 0, R.id.health).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Physical records open in a web view whose url carries the record's test id as a query
        // parameter.
        assertTrue(next.getStringExtra("url").contains("testId=1801"));
    }

    /** The constitution result's "look" sends module 14: the questionnaire tab opens with its records. */
    @Test
    public void module14OpensTheQuestionnaireTab() throws Exception {
        logIn();
        // Posts a questionnaire first so the module-14 tab has one record to list.
        call("POST", "app/healthquestionnaire/v1.0", "{\"sourceType\":\"1\"}");
        HealthRecorActivity a = open(14);
        waitFor(() -> shown(a, R.id.coustitutenhanview) && count(a) == 1);
    }

    @Test
    public void unpaidRecordAsksToPayAndOpensThePaymentForItsOrder() throws Exception {
        HealthRecorActivity a = open(8);
        waitFor(() -> shown(a, R.id.visionview) && count(a) == 1);
        row(a, 0, R.id.health).performClick();
        // Tapping an unpaid record shows a dialog whose positive button leads to payment; the test
        // waits for that start, and the order number passed on must appear in the user's order
        // page.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("视力检测测评", pay.getStringExtra("subject"));
        assertTrue(call("GET", "app/userorder/v1.0/page", null).contains(pay.getStringExtra("ordernum")));
    }

    @Test
    public void deleteAsksFirstThenRemovesTheRecordAndReloads() throws Exception {
        HealthRecorActivity a = open(1);
        waitFor(() -> shown(a, R.id.postureview) && count(a) == 2);
        row(a, 0, R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The count dropping from 2 to 1 shows that the list reloaded after the delete.
        waitFor(() -> count(a) == 1);
        assertFalse(call("GET", "app/posture/v1.0/healthRecords", null).contains("\"id\":1302"));
    }

    @Test
    public void allListReversesOnOrderTapAndFiltersByThePickedDate() throws Exception {
        HealthRecorActivity a = open(null);
        // More than two rows means that records from several modules are listed together.
        waitFor(() -> shown(a, R.id.allview) && count(a) > 2);
        int n = count(a);
        String first = date(a, 0);
        assertEquals("测评日期：2024-03-12", first);
        a.findViewById(R.id.timesequ).performClick();
        assertEquals("时间正序", ((TextView) a.findViewById(R.id.time)).getText().toString());
        // After reversing, the count stays n and the date that was first moves to the last
        // position.
        waitFor(() -> count(a) == n && date(a, n - 1).equals(first) && !date(a, 0).equals(first));

        a.findViewById(R.id.data).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 is March, giving 2024-03-10.
        picker.updateDate(2024, 2, 10);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> count(a) >= 1 && count(a) < n);
        // Every remaining row must carry the picked date.
        for (int i = 0; i < count(a); i++) assertEquals("测评日期：2024-03-10", date(a, i));
    }
}
