/*
 * Drives the My tab and the recommendations screen under Robolectric against a local backend
 * server. Each test builds MainActivity, switches to the My tab through its bottom-bar entry, then
 * taps views and checks the resulting text, started intents and stored values. The helpers do the
 * shared work: they find the tab fragment by its tag, read a TextView's text, lay out a list so
 * its rows exist, and pick a child fragment of the tab by class. Tests that need an account either
 * call logIn before the screen is built or post the login refresh event after it.
 */
package com.valnedor.app.mMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.mHome.activity.ConsultActivity;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyPostureDetailsActivity;
import com.valnedor.app.mMy.fragment.DevelopFragment;
import com.valnedor.app.mMy.fragment.NutritionFragment;
import com.valnedor.app.mMy.fragment.PostureFragment;
import com.valnedor.app.util.RefreshEvent;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.web.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.BackendServer;

/** The My tab, and recommendations for a result. */
public class MyTabTest extends BackendTest {

    /**
     * Waits until the fragment tagged "my" is both added and has a view. The fragment transaction
     * and view creation run after the click, so a lookup made right after it can return null or a
     * fragment whose getView is still null.
     */
    private MyFragment myTab(MainActivity main) {
        main.findViewById(R.id.main_bottom_bar_tips5_linear_layout).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("my") != null
                && main.getSupportFragmentManager().findFragmentByTag("my").getView() != null);
        return (MyFragment) main.getSupportFragmentManager().findFragmentByTag("my");
    }

    /**
     * Casts without a check, so the id must name a TextView or a subclass under root. A missing id
     * fails with a NullPointerException rather than an assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition only finds rows that have been laid out, so the list is
     * measured and laid out first. A position whose row does not fit in the 3000-pixel height
     * still gives null, and reading itemView on it throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(1000, 3000);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Logging in elsewhere refreshes the tab through EventBus; the shortcuts open their screens. */
    @Test
    public void myTabRefreshesOnLoginAndShowsTheDefaultTester() throws Exception {
        // setup() takes the activity through create, start and resume, so the My tab can be opened
        // at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = myTab(main).getView();
        // No account is stored yet, so the header shows the logged-out name text.
        assertEquals("您未登录", text(v, R.id.m_my_username));
        v.findViewById(R.id.mybg).performClick();
        // The login screen is matched by class-name suffix because only the class name is checked
        // here.
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));

        // The tab is already showing when logIn runs, so the test posts the same refresh event a
        // login elsewhere would send.
        logIn();
        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
        // Both the account name and the tester name must arrive before the other fields are read,
        // because they may load in separate steps.
        waitFor(() -> text(v, R.id.m_my_username).equals("demo") && text(v, R.id.name).equals("小明"));
        assertEquals("男", text(v, R.id.sex));
        assertEquals("开通体语会员 享受会员权益", text(v, R.id.viptitle));
        // The same header tap that went to login while logged out now opens the health record
        // screen.
        v.findViewById(R.id.mybg).performClick();
        assertEquals(HealthRecorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A log-in-again answer that comes after the screen has closed still clears the stored user. */
    @Test
    public void logInAgainAnswerAfterTheScreenClosedStillLogsOut() throws Exception {
        // The session exists before the screen is built, so the tab starts with a valid account.
        logIn();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        myTab(c.get());
        // The stored token is replaced by one the server does not accept, so the refresh gets the
        // log-in-again answer.
        SPUtils.getInstance().put("sso_tk", "expired");
        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
        // The activity is destroyed before that answer can arrive. The token must still be
        // cleared, so the logout must not depend on the screen being alive.
        c.pause().stop().destroy();
        waitFor(() -> SPUtils.getInstance().getString("sso_tk").isEmpty());
    }

    /** Contact us tapped while no settings answer has come (the server is down) opens nothing. */
    @Test
    public void contactUsBeforeTheSettingsAnswerOpensNothing() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The server is stopped after the activity is set up but before the tab opens, so the
        // tab's settings request fails.
        backend.stop();
        MyFragment my = myTab(main);
        // The latest popup is recorded before the tap. assertSame then shows that the tap made no
        // new popup, and it also passes when both values are null.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        my.getView().findViewById(R.id.concatus).performClick();
        assertSame(before, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** A result tab's buttons open the recommendations: matching articles, then doctors to consult. */
    @Test
    public void resultTabOpensArticlesAndDoctorsForItsTag() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment my = myTab(main);
        // the posture block and tab: the latest result's problems counted by region, and their names as the tag
        waitFor(() -> text(my.getView(), R.id.countsw).equals("3") && tab(my, PostureFragment.class) != null
                && text(tab(my, PostureFragment.class).getView(), R.id.datas).equals("2024-03-10"));
        assertEquals(0, my.viewpager.getCurrentItem()); // the checked posture tab's page
        assertTrue(my.posture.isChecked());
        // The tag extra is the latest result's problem names joined by commas, the same problems
        // counted in the posture block.
        tab(my, PostureFragment.class).getView().findViewById(R.id.recommend).performClick();
        assertEquals("高低肩,驼背,O型腿", shadowOf(main).getNextStartedActivity().getStringExtra("tag"));
        my.getView().findViewById(R.id.develop).performClick();
        // Switching tabs creates the DevelopFragment and its view later, so the test polls until
        // both exist.
        waitFor(() -> tab(my, DevelopFragment.class) != null && tab(my, DevelopFragment.class).getView() != null);
        tab(my, DevelopFragment.class).getView().findViewById(R.id.article).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyPostureDetailsActivity.class.getName(), intent.getComponent().getClassName());

        // The details screen is built from the exact intent the tab started, so its extras reach
        // it unchanged.
        MyPostureDetailsActivity details = Robolectric.buildActivity(MyPostureDetailsActivity.class, intent).setup().get();
        RecyclerView list = details.findViewById(R.id.recyclerview);
        // Opened from the develop tab's article button, the screen hides its posture section.
        assertEquals(View.GONE, details.findViewById(R.id.posture).getVisibility());
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        // Tapping an article row opens it in WebViewActivity, and the title shows it is a
        // development article.
        row(list, 0).performClick();
        Intent web = shadowOf(details).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("title").contains("发育"));
        row(list, 0).findViewById(R.id.share).performClick();
        // The share button opens a popup. Its weixin entry starts a chooser whose EXTRA_INTENT
        // holds the actual send intent.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.weixin).performClick();
        Intent send = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link must end with the same article id that the web view got, so sharing and
        // opening point at one article.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("article-detail-share?id=" + web.getStringExtra("id")));

        // The function switch changes the list from articles to doctors. The doctor list for this
        // tag has exactly two rows.
        details.findViewById(R.id.function).performClick();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The consult button on the first doctor row opens ConsultActivity and passes that
        // doctor's name as the "name" extra.
        row(list, 0).findViewById(R.id.consult).performClick();
        Intent consult = shadowOf(details).getNextStartedActivity();
        assertEquals(ConsultActivity.class.getName(), consult.getComponent().getClassName());
        assertEquals("王医生", consult.getStringExtra("name"));
    }

    /** A score after an untested (0) grade on an earlier load shows as a score, no longer as a test link. */
    @Test
    public void nutritionScoreAfterAnUntestedGradeDropsTheTestLink() throws Exception {
        logIn();
        // A grade of 0 is stored before the screen opens, so the first load sees an untested
        // result.
        call("POST", "app/questionnaireitemreport/v3.0", "{\"ssjgGrade\": 0}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment my = myTab(main);
        my.getView().findViewById(R.id.nutrition).performClick();
        waitFor(() -> tab(my, NutritionFragment.class) != null && tab(my, NutritionFragment.class).getView() != null
                && text(tab(my, NutritionFragment.class).getView(), R.id.ssjghld).equals("去测评"));
        NutritionFragment nutrition = tab(my, NutritionFragment.class);
        // The score is changed on the server only after the untested label is showing, so the
        // label has to be updated rather than drawn fresh.
        call("POST", "app/questionnaireitemreport/v3.0", "{\"ssjgGrade\": 85}");
        nutrition.initData(); // as the fragment's resume runs it
        TextView label = nutrition.getView().findViewById(R.id.ssjghld);
        waitFor(() -> label.getText().toString().equals("85分"));
        // The score is shown in black, unlike the test link.
        assertEquals(Color.BLACK, label.getCurrentTextColor());
        // performClick returns false only when no click listener ran, so the label is no longer a
        // link.
        assertFalse(label.performClick());
    }

    /** A doctor without a discount price shows the plain price, nothing struck through. */
    @Test
    public void doctorWithoutDiscountShowsThePlainPrice() throws Exception {
        String seed = new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8);
        File f = File.createTempFile("seed", ".json");
        // Removing the discountPrice field together with its trailing comma and space keeps the
        // JSON valid. The text must match the seed file exactly, or replace changes nothing and
        // the discount stays.
        Files.write(f.toPath(), seed.replace("\"discountPrice\": 49.0, ", "").getBytes(StandardCharsets.UTF_8));
        backend.stop();
        // Port 0 lets the server take any free port. The backend property is then pointed at that
        // port, because the app builds its request URLs from it.
        backend = BackendServer.start(0, f);
        System.setProperty("backend", "http://127.0.0.1:" + backend.port() + "/");
        logIn();
        // The screen opens directly on the doctor list through type 3 and the tag, without going
        // through the My tab.
        MyPostureDetailsActivity details = Robolectric.buildActivity(MyPostureDetailsActivity.class,
                new Intent().putExtra("type", 3).putExtra("tag", "体姿")).setup().get();
        RecyclerView list = details.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View wang = row(list, 0);
        // The plain price shows as the double's text, so 99 becomes "99.0".
        assertEquals("99.0", text(wang, R.id.price));
        assertEquals(View.GONE, wang.findViewById(R.id.discountprice).getVisibility());
    }

    /**
     * Returns the first child fragment of the given class, or null while none is added yet;
     * callers poll on that null.
     */
    private static <T extends Fragment> T tab(MyFragment my, Class<T> cls) {
        for (Fragment f : my.getChildFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }
}
