/*
 * Checks that each entry on the teen, adult and aged hub screens starts the expected activity with
 * the expected "type" extra. open clicks one entry after idling the main looper, then reduces the
 * started intent to one string: the simple class name plus the type extra. Hubs are started
 * through AssessBase.start with a null intent, which builds an explicit one.
 */
package com.valnedor.app.mHome.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valnedor.app.R;

import org.junit.Test;

/** The teen, adult and aged hubs open their assessments and the health records. */
public class AgeHubsTest extends AssessBase {

    /** Clicks an entry and returns "screen type" of what it opened. */
    private static String open(Activity hub, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // lets the click debounce pass
        hub.findViewById(id).performClick();
        Intent i = shadowOf(hub).getNextStartedActivity();
        // The regex drops everything up to the last dot of the class name, and a missing type
        // reads as 0, so for example the result is "PhysicalDetailsActivity 1".
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + i.getIntExtra("type", 0);
    }

    @Test
    public void teenHub() {
        TeenAgeActivity t = start(TeenAgeActivity.class, null);
        assertEquals("DevelopActivity 0", open(t, R.id.develop));
        assertEquals("NutritionActivity 0", open(t, R.id.nutrition));
        assertEquals("FunctionActivity 0", open(t, R.id.function));
        // Different entries can open the same screen with different type values, such as 1 and 3
        // here.
        assertEquals("PhysicalDetailsActivity 1", open(t, R.id.childtineng));
        assertEquals("PhysicalDetailsActivity 3", open(t, R.id.junialtineg));
        assertEquals("ConstitionDetailsActivity 2", open(t, R.id.pupli));
        assertEquals("ConstitionDetailsActivity 5", open(t, R.id.college));
        assertEquals("HealthRecorActivity 0", open(t, R.id.look));
    }

    @Test
    public void adultAndAgedHubs() {
        HomeDultActivity a = start(HomeDultActivity.class, null);
        assertEquals("ConstitionDetailsActivity 6", open(a, R.id.aducon));
        assertEquals("PhysicalDetailsActivity 4", open(a, R.id.adutineng));
        assertEquals("NutritionActivity 0", open(a, R.id.nutrition));
        assertEquals("FunctionActivity 0", open(a, R.id.adugongnneg));
        AgedEvalActivity g = start(AgedEvalActivity.class, null);
        assertEquals("NutritionActivity 0", open(g, R.id.nutrition));
        assertEquals("FunctionActivity 0", open(g, R.id.adugongnneg));
        assertEquals("HealthRecorActivity 0", open(g, R.id.look));
    }
}
