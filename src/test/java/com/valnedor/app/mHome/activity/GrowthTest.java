/*
 * Exercises the development, height and weight screens with the default tester and with testers
 * picked from the list. Screens load their tester asynchronously, so tests wait on a visible field
 * before acting, and picks are delivered with receiveResult around a pause and resume. Paid tests
 * end at PayActivity and free ones at HealthRecorActivity with a module number, and the posted
 * healthRecords body is read back to check which tester and values were sent.
 */
package com.valnedor.app.mHome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.pay.PayActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

/** Growth development, height and weight tests of the default tester. */
public class GrowthTest extends AssessBase {

    @Test
    public void developmentNeedsGradeThenGoesToRecords() throws Exception {
        logIn();
        DevelopActivity dev = start(DevelopActivity.class, null);
        // The height field showing the default tester's value marks the end of loading.
        waitFor(() -> "140".equals(dev.height.getText().toString()));
        dev.pay.performClick();
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        dev.grade.performClick();
        // pick(4) chooses from the grade picker; the shown label is checked rather than the index.
        pick(4);
        assertEquals("四年级", dev.grade.getText().toString());
        dev.pay.performClick();
        Intent next = next(dev);
        assertEquals(HealthRecorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("module", 0));
        JSONObject r = latest("app/bodydevelopmenttestinfo/v1.0/healthRecords");
        // Weight and name come from the default tester, not from anything typed here.
        assertEquals("35", r.getString("weight"));
        assertEquals("小明", r.getString("name"));
    }

    @Test
    public void developmentKeepsPickedTesterAfterComingBack() throws Exception {
        logIn();
        String second = tester("乙", "2016-01-01", 110, 20);
        ActivityController<DevelopActivity> c = Robolectric.buildActivity(DevelopActivity.class).setup();
        DevelopActivity dev = c.get();
        waitFor(() -> "小明".equals(dev.name.getText().toString()));
        dev.modify.performClick();
        Intent list = next(dev);
        // Pausing before the result and resuming after it mirrors the screen being covered by the
        // picker.
        c.pause();
        shadowOf(dev).receiveResult(list, 2, new Intent().putExtra("id", second));
        c.resume();
        waitFor(() -> "乙".equals(dev.name.getText().toString()));
        c.pause(); // away to another screen and back
        // Blanking the name before resuming means the wait below passes only once the screen sets
        // a name again, so the sent record shows which tester it kept.
        dev.name.setText("");
        c.resume();
        waitFor(() -> !dev.name.getText().toString().isEmpty());
        dev.grade.performClick();
        pick(4);
        dev.pay.performClick();
        next(dev);
        JSONObject r = latest("app/bodydevelopmenttestinfo/v1.0/healthRecords");
        // The order must name the picked tester and carry the id that tester returned, not the
        // default tester's.
        assertEquals("乙", r.getString("name"));
        assertEquals(second, r.getString("memberId"));
    }

    @Test
    public void newUsersMissingHeightIsCheckedThenOrderWaitsForPayment() throws Exception {
        newUser();
        // A fresh user with a tester added on screen has no stored height, so the first submit
        // hits the zero-height check.
        addTesterOnScreen("小红", "2016-05-01");
        HeightActivity h = start(HeightActivity.class, null);
        waitFor(() -> "小红".equals(h.textname.getText().toString()));
        h.pay.performClick();
        assertEquals("身高不能为0", ShadowToast.getTextOfLatestToast());
        h.height.setText("118");
        h.pay.performClick();
        Intent pay = next(h);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("身高评估", pay.getStringExtra("body"));
        // payStatus 0 is what the posted record carries while the order waits for payment.
        assertEquals(0, latest("app/heightdetection/v1.0/healthRecords").getInt("payStatus"));
    }

    @Test
    public void pickedTesterBeforeSixthBirthdayCannotTakeHeightTest() throws Exception {
        logIn();
        // The birth date is tomorrow's month and day six years back, so the sixth birthday is
        // tomorrow and the age today is 5; Locale.ROOT keeps the digits ASCII and MONTH is
        // zero-based, hence the plus one.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String id = tester("乙", String.format(Locale.ROOT, "%04d-%02d-%02d", tomorrow.get(Calendar.YEAR) - 6,
                tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH)), 110, 20);
        ActivityController<HeightActivity> c = Robolectric.buildActivity(HeightActivity.class).setup();
        HeightActivity h = c.get();
        waitFor(() -> "小明".equals(h.textname.getText().toString()));
        h.modify.performClick();
        shadowOf(h).receiveResult(next(h), 2, new Intent().putExtra("id", id));
        c.pause().resume();
        waitFor(() -> "乙".equals(h.textname.getText().toString()));
        assertEquals("年龄：5岁", h.textage.getText().toString());
        // At five the tester is below the height test's range, so pay stays disabled.
        assertFalse(h.pay.isEnabled());
    }

    @Test
    public void newUsersMissingWeightIsCheckedThenFreeTestGoesToRecords() throws Exception {
        newUser();
        addTesterOnScreen("小红", "2016-05-01");
        WeightActivity w = start(WeightActivity.class, null);
        waitFor(() -> "小红".equals(w.textname.getText().toString()));
        // Height is filled so only the missing weight triggers the toast.
        w.height.setText("118");
        w.pay.performClick();
        assertEquals("体重不能为0", ShadowToast.getTextOfLatestToast());
        w.weight.setText("22");
        w.pay.performClick();
        Intent next = next(w);
        assertEquals(HealthRecorActivity.class.getName(), next.getComponent().getClassName());
        // Module 7 is what the records screen receives for the free weight test.
        assertEquals(7, next.getIntExtra("module", 0));
        assertEquals("22", latest("app/weightdetection/v1.0/healthRecords").getString("weight"));
    }

    @Test
    public void weightOfAChosenTesterIsShown() throws Exception {
        logIn();
        // tester takes name, birth date, height and weight, so this tester's weight is 20, the
        // value the field must show after the pick.
        String other = tester("乙", "2016-01-01", 110, 20);
        org.robolectric.android.controller.ActivityController<WeightActivity> c =
                org.robolectric.Robolectric.buildActivity(WeightActivity.class, new Intent()).setup();
        WeightActivity w = c.get();
        waitFor(() -> "小明".equals(w.textname.getText().toString()));
        w.modify.performClick();
        Intent list = next(w);
        c.pause();
        shadowOf(w).receiveResult(list, 2, new Intent().putExtra("id", other));
        c.resume();
        waitFor(() -> "乙".equals(w.textname.getText().toString()));
        assertEquals("20", w.weight.getText().toString());
    }
}
