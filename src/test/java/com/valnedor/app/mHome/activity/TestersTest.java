/*
 * Drives the tester screens against the test backend and checks both the toasts shown on screen
 * and the records read back through testers(). Each test logs in first. The add and edit screens
 * are built from the intent the list screen started, so the list tap must come before each such
 * start. Stored-data checks read element 0 of the returned array, so they depend on the order in
 * which the backend lists testers.
 */
package com.valnedor.app.mHome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valnedor.app.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Testers (family members): add, pick and set default, edit, delete. */
public class TestersTest extends AssessBase {

    /**
     * Fetches the user's testers from the backend on every call and returns the array under data,
     * so it reflects whatever the screens just saved.
     */
    private JSONArray testers() throws Exception {
        return new JSONObject(call("GET", "app/detectionUser/v1.0/getByUserId", null)).getJSONArray("data");
    }

    @Test
    public void addNeedsNameThenStoresTester() throws Exception {
        logIn();
        TesterListActivity list = start(TesterListActivity.class, null);
        // Tapping before the adapter is attached would act on a list that has not loaded yet.
        waitFor(() -> list.recycler.getAdapter() != null);
        list.peopleadd.performClick();
        NewTesterActivity add = start(NewTesterActivity.class, next(list));
        // An empty submit fails the name check first, and a named one then fails the birth-date
        // check, so the name is validated before the date.
        add.confiy.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        add.name.setText("小红");
        add.confiy.performClick();
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        add.data.setText("2015-06-01");
        add.height.setText("120");
        // Checking nv is what the stored memberSex of 2 below comes from.
        add.nv.setChecked(true);
        add.confiy.performClick();
        // The add screen closes itself after a successful save, so finishing marks the point at
        // which the record can be read back.
        waitFor(add::isFinishing);
        JSONArray all = testers();
        JSONObject t = all.getJSONObject(0);
        assertEquals("小红", t.getString("memberName"));
        assertEquals(2, t.getInt("memberSex"));
        assertEquals(120, t.getInt("height"));
    }

    @Test
    public void sortBeforeTheListLoaded() throws Exception {
        logIn();
        System.setProperty("backend", "http://127.0.0.1:1/"); // the list request fails
        TesterListActivity list = start(TesterListActivity.class, null);
        // Sort is tapped with no data loaded, and the test passes as long as the screen neither
        // crashes nor closes.
        list.sort.performClick();
        assertTrue(!list.isFinishing());
    }

    @Test
    public void pickSetDefaultEditAndDelete() throws Exception {
        logIn();
        // tester(...) seeds a second tester and returns its id, which later must match the edit
        // screen's id extra and is used for the delete.
        String second = tester("乙", "2016-01-01", 110, 20);
        TesterListActivity list = start(TesterListActivity.class, null);
        waitFor(() -> list.recycler.getAdapter() != null && list.recycler.getAdapter().getItemCount() == 2); // 乙, then the seeded 小明
        // The default switch is verified on the backend rather than on screen, by polling until
        // the first stored tester reports isDefault 1.
        row(list.recycler, 0).findViewById(R.id.switchs).performClick();
        waitFor(() -> {
            try {
                return testers().getJSONObject(0).getInt("isDefault") == 1;
            } catch (Exception e) {
                // A checked exception cannot leave the lambda, so it is wrapped to fail the test.
                throw new AssertionError(e);
            }
        });
        row(list.recycler, 0).findViewById(R.id.testeredit).performClick();
        NewTesterActivity edit = start(NewTesterActivity.class, next(list));
        assertEquals(second, edit.getIntent().getStringExtra("id"));
        waitFor(() -> "乙".equals(edit.name.getText().toString()));
        // In edit mode the newadd view is hidden.
        assertEquals(View.GONE, edit.newadd.getVisibility());
        edit.height.setText("115");
        edit.confiy.performClick();
        waitFor(edit::isFinishing);
        assertEquals(115, testers().getJSONObject(0).getInt("height"));
        // The delete runs on a fresh screen built from the id extra alone, apart from the list.
        NewTesterActivity del = start(NewTesterActivity.class, new Intent().putExtra("id", second));
        del.delete.performClick();
        waitFor(del::isFinishing);
        assertEquals(1, testers().length());
        // Picking a row returns its id with result code 2 and closes the list.
        row(list.recycler, 0).performClick();
        assertEquals(2, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());
    }
}
