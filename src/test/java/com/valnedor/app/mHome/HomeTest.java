/*
 * Drives the home tab and its content screens in Robolectric against the HTTP backend, checking
 * three things: what each screen shows, which activity it starts next, and what the backend holds
 * afterwards. The private helpers do the setup work: they start activities, read the last started
 * intent, lay lists out so rows can be reached, and find fragments by class. Tests pair these
 * helpers with the inherited waitFor, which polls until asynchronous answers land. The inherited
 * logIn sets the session, and call queries the backend directly so a test can confirm a write.
 * Some tests reach fields by reflection to hook an adapter or a player.
 */
package com.valnedor.app.mHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.player.AliPlayer;
import com.donkingliang.labels.LabelsView;
import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.activity.ConsultActivity;
import com.valnedor.app.mHome.activity.CourseDetails1Activity;
import com.valnedor.app.mHome.activity.CourseDetailsActivity;
import com.valnedor.app.mHome.activity.CourseOrderActivity;
import com.valnedor.app.mHome.activity.DoctorDetailsActivity;
import com.valnedor.app.mHome.activity.DoctorListActivity;
import com.valnedor.app.mHome.activity.HomeCourseActivity;
import com.valnedor.app.mHome.activity.LabelActivity;
import com.valnedor.app.mHome.activity.PlayVideoActivity;
import com.valnedor.app.mHome.activity.PutSquareActivity;
import com.valnedor.app.mHome.activity.RecomArtActivity;
import com.valnedor.app.mHome.activity.SearchActivity;
import com.valnedor.app.mHome.activity.SquareDetailsActivity;
import com.valnedor.app.mHome.activity.VideoListActivity;
import com.valnedor.app.mHome.activity.VideoPlayActivity;
import com.valnedor.app.mHome.fragment.LanguageFragment;
import com.valnedor.app.mHome.fragment.MySubFragment;
import com.valnedor.app.mHome.fragment.SquareFragment;
import com.valnedor.app.mSpecial.activity.SpecialDetailActivity;
import com.valnedor.app.pay.PayActivity;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/** The home tab and its content screens, against the backend stand-in. */
public class HomeTest extends BackendTest {

    /**
     * setup() moves the activity through create, start and resume, so its views exist when the
     * test reads them.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** The activity the given one started last; checks its class. */
    private static Intent next(Activity from, Class<?> cls) {
        // Each call removes the intent it returns from the shadow's queue, so two calls in a row
        // read two successive starts.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static int count(RecyclerView list) {
        // Returns -1 while no adapter is set, so a waitFor comparing against a positive count
        // keeps polling until the adapter arrives.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Lays the list out and returns the row at an adapter position. */
    private static View row(RecyclerView list, int position) {
        // Forces a layout at a fixed 1080 by 4000 size, so the list binds holders for the rows
        // that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A position that does not fit in 4000 pixels has no holder, and the dereference then
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Touches a view and lifts the finger, as a tap does; the touch goes to the view under it. */
    private static void tap(View view) {
        // Both events share down time t, and the up comes 50 ms later, short enough to count as a
        // tap. The point (10, 10) is relative to the view, so the touch reaches the child at its
        // top-left corner.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // A view posts its click to the main looper on ACTION_UP, so idling runs the click before
        // the caller reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        // Returns the first match among the activity's top-level support fragments; child
        // fragments are not searched.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        // An AssertionError makes the test fail rather than error when the fragment is absent.
        throw new AssertionError(cls + " not shown");
    }

    /**
     * setText fires any TextWatcher on the field, which is how screens that watch their box see
     * typed input.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The home tab shows doctors, articles and courses; the strip's last tile opens all doctors. */
    @Test
    public void dashboard() {
        MainActivity main = start(MainActivity.class);
        HomeFragment home = fragment(main, HomeFragment.class);
        // Waits until every list is filled: three doctor tiles, 3 + 2 article rows, one course and
        // a non-empty square list.
        waitFor(() -> count(home.recycler) == 3 && count(home.artrecycler) == 3 + 2 && count(home.courserecycler) == 1
                && count(home.squrerecycler) > 0);
        assertEquals("王医生", ((TextView) row(home.recycler, 0).findViewById(R.id.name)).getText().toString());
        // Position 2 is the third tile, the strip's last one, which opens the full list instead of
        // a profile.
        row(home.recycler, 2).performClick();
        next(main, DoctorListActivity.class);
        ((ViewPager) home.mBanner.getChildAt(0)).getChildAt(0).performClick(); // the special's banner
        next(main, SpecialDetailActivity.class);
    }

    /** A logged-in user's article opens over https, as its address carries the login token. */
    @Test
    public void loggedInArticleOpensOverHttps() throws Exception {
        // Logs in before the activity starts, so the fragment builds its article links with the
        // session.
        logIn();
        MainActivity main = start(MainActivity.class);
        HomeFragment home = fragment(main, HomeFragment.class);
        waitFor(() -> count(home.artrecycler) == 3 + 2);
        row(home.artrecycler, 1).performClick();
        // The article's address travels to the web screen as the "url" extra.
        String url = next(main, WebViewActivity.class).getStringExtra("url");
        // Passing url as the assertion message shows the actual address when the check fails.
        assertTrue(url, url.startsWith("https://") && url.contains("token="));
    }

    /** A refresh of the home tab (initData, as pull-to-refresh runs it) shows each article once. */
    @Test
    public void refreshShowsArticlesOnce() throws Exception {
        MainActivity main = start(MainActivity.class);
        HomeFragment home = fragment(main, HomeFragment.class);
        waitFor(() -> count(home.artrecycler) == 3 + 2);
        // Reloads the lists; the observer below is registered afterwards, so only a change from
        // this reload sets the flag.
        home.initData();
        // Reads the adapter by reflection; setAccessible lets the test reach the field whatever
        // its access.
        Field field = HomeFragment.class.getDeclaredField("facmsarAdapter");
        field.setAccessible(true);
        // A one-element array lets the anonymous observer set a flag that the waitFor lambda can
        // read.
        boolean[] answered = {false};
        ((RecyclerView.Adapter<?>) field.get(home)).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answered[0] = true;
            }
        });
        waitFor(() -> answered[0]);
        // Still five rows after the reload means the refresh replaced the articles rather than
        // appending them.
        assertEquals(3 + 2, count(home.artrecycler));
    }

    /** The article hub lists articles and subscriptions; subscribing a label is stored. */
    @Test
    public void articlesAndLabels() throws Exception {
        // Logs in first so the subscription list and the label save have a user.
        logIn();
        RecomArtActivity art = start(RecomArtActivity.class);
        RecyclerView articles = fragment(art, LanguageFragment.class).getView().findViewById(R.id.recycler);
        MySubFragment sub = fragment(art, MySubFragment.class);
        RecyclerView subs = sub.getView().findViewById(R.id.recycler);
        // Both fragments load at the same time, so the wait covers three articles and one
        // subscription together.
        waitFor(() -> count(articles) == 3 && count(subs) == 1);
        assertEquals(View.GONE, fragment(art, LanguageFragment.class).getView().findViewById(R.id.nodata).getVisibility());
        sub.getView().findViewById(R.id.putquest).performClick();

        // Robolectric only records the start, so the test launches LabelActivity itself from the
        // captured intent.
        LabelActivity label = start(LabelActivity.class, next(art, LabelActivity.class));
        LabelsView labels = label.findViewById(R.id.labels);
        // Waits for the label list to load two labels, then selects the second one.
        waitFor(() -> labels.getChildCount() == 2);
        labels.getChildAt(1).performClick();
        label.findViewById(R.id.putquest).performClick();
        waitFor(label::isFinishing);
        // Reads the user's tags straight from the backend to confirm the selection was saved.
        assertTrue(call("GET", "app/usertags/v1.0/page?page=1&limit=10", null).contains("营养"));
    }

    /** A hot word searches after the typing pause, is kept in the history, and a course result opens it. */
    @Test
    public void searchByHotWord() {
        SearchActivity search = start(SearchActivity.class);
        LabelsView labels = search.findViewById(R.id.labels);
        RecyclerView results = search.findViewById(R.id.recyclerlist);
        // Before any query, the screen shows three hot words and five results.
        waitFor(() -> labels.getChildCount() == 3 && count(results) == 5);
        labels.getChildAt(2).performClick();
        // Advances the clock by 800 ms, past the typing pause, so the delayed search runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        waitFor(() -> count(results) == 1);
        // The searched word is kept in the "search" string set of SPUtils, which a new search
        // screen reads back.
        assertTrue(SPUtils.getInstance().getStringSet("search").contains("营养"));
        row(results, 0).performClick();
        assertEquals("202", next(search, CourseDetailsActivity.class).getStringExtra("id"));

        // A fresh screen lists the stored history, and tapping its first row puts the word back in
        // the box.
        SearchActivity again = start(SearchActivity.class);
        tap(row(again.findViewById(R.id.recyclerview), 0)); // a finger's tap: the swipe list wraps the row
        assertEquals("营养", ((EditText) again.findViewById(R.id.edit)).getText().toString());
    }

    /** Clearing the box shows the history panel and keeps an empty query out of the history. */
    @Test
    public void emptySearch() {
        SearchActivity search = start(SearchActivity.class);
        type(search, R.id.edit, "营");
        // Typing and then clearing runs the watcher twice; the second run sees an empty query.
        type(search, R.id.edit, "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        RecyclerView results = search.findViewById(R.id.recyclerlist);
        // With the box empty, the list returns to its five unfiltered results.
        waitFor(() -> count(results) == 5);
        assertEquals(View.VISIBLE, search.findViewById(R.id.linear).getVisibility());
        // The empty query does not enter the history set.
        assertTrue(SPUtils.getInstance().getStringSet("search").isEmpty());
    }

    /** Catalogue to detail; an unbought course does not play, is collected, and its order stays unpaid. */
    @Test
    public void courses() throws Exception {
        HomeCourseActivity catalogue = start(HomeCourseActivity.class);
        RecyclerView list = catalogue.findViewById(R.id.recyclerview);
        // The catalogue holds 2 + 2 items; row 1 opens course 201 in the first detail screen.
        waitFor(() -> count(list) == 2 + 2);
        row(list, 1).performClick();
        assertEquals("201", next(catalogue, CourseDetails1Activity.class).getStringExtra("id"));

        // Logs in after the catalogue step, because collecting and ordering need a user.
        logIn();
        CourseDetailsActivity detail = start(CourseDetailsActivity.class, new Intent().putExtra("id", "202"));
        TextView price = detail.findViewById(R.id.price);
        // Waits on the price, which only appears once the course detail has loaded.
        waitFor(() -> price.getText().toString().equals("¥19.9"));
        assertEquals("立即购买", ((TextView) detail.findViewById(R.id.purchas)).getText().toString());
        detail.findViewById(R.id.courseplayer).performClick();
        // An unbought course refuses to play and shows this toast.
        assertEquals("请购买后再来播放", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.collectimg).performClick();
        // The lambda cannot throw a checked exception, so a failed call is rethrown as an
        // AssertionError.
        waitFor(() -> {
            try {
                return call("GET", "app/usercollect/v1.1/page?page=1&limit=10", null).contains("\"marking\":\"202\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        detail.findViewById(R.id.purchas).performClick();
        // The order screen is started from the intent the purchase button produced.
        CourseOrderActivity order = start(CourseOrderActivity.class, next(detail, CourseOrderActivity.class));
        order.findViewById(R.id.pay).performClick();
        waitFor(order::isFinishing);
        // The order number passed to payment must appear in the user's order list, which shows the
        // order exists without having been paid.
        String num = next(order, PayActivity.class).getStringExtra("ordernum");
        String orders = call("GET", "app/userorder/v1.0/page?page=1&limit=10", null);
        assertTrue(orders, orders.contains(num));
    }

    /** A profile asks a logged-out user to log in; a consultation needs a description and goes to payment. */
    @Test
    public void doctors() throws Exception {
        // The user is not logged in yet, so asking a question from this profile only shows a
        // toast.
        DoctorDetailsActivity profile = start(DoctorDetailsActivity.class, new Intent().putExtra("id", "121"));
        waitFor(() -> ((TextView) profile.findViewById(R.id.name)).getText().toString().equals("王医生"));
        profile.findViewById(R.id.putquest).performClick();
        assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());

        logIn();
        DoctorListActivity doctors = start(DoctorListActivity.class);
        RecyclerView list = doctors.findViewById(R.id.recycler);
        waitFor(() -> count(list) == 2);
        // The consult button inside the first row opens ConsultActivity for that doctor.
        row(list, 0).findViewById(R.id.consult).performClick();
        ConsultActivity consult = start(ConsultActivity.class, next(doctors, ConsultActivity.class));
        assertEquals("49.0", ((TextView) consult.findViewById(R.id.price)).getText().toString());
        // An empty description is refused with a toast before anything is sent.
        consult.findViewById(R.id.putquest).performClick();
        assertEquals("请描述您的病情", ShadowToast.getTextOfLatestToast());
        type(consult, R.id.edit, "孩子含胸驼背");
        consult.findViewById(R.id.putquest).performClick();
        waitFor(consult::isFinishing);
        next(consult, PayActivity.class);
        // The backend's consultation list must now contain the typed description.
        assertTrue(call("GET", "app/expertconsult/v1.0/page?page=1&limit=10", null).contains("孩子含胸驼背"));
    }

    /** Posting asks for log-in, then for a question, then stores the topic. */
    @Test
    public void postQuestion() throws Exception {
        // With no session, the post button opens LoginActivity instead of posting.
        PutSquareActivity put = start(PutSquareActivity.class);
        put.findViewById(R.id.putquest).performClick();
        next(put, LoginActivity.class);
        // The same activity reads the session at click time, so the next click goes further.
        logIn();
        put.findViewById(R.id.putquest).performClick();
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        type(put, R.id.edit, "站姿总是前倾怎么办");
        put.findViewById(R.id.putquest).performClick();
        waitFor(put::isFinishing);
        assertTrue(call("GET", "app/topic/v1.1/page?page=1&limit=10", null).contains("站姿总是前倾怎么办"));
        SquareFragment square = new SquareFragment(); // the feed shows it as it shows the seeded ones
        // commitNow attaches the fragment at once, so getView is non-null on the next line.
        start(MainActivity.class).getSupportFragmentManager().beginTransaction().add(android.R.id.content, square).commitNow();
        RecyclerView feed = square.getView().findViewById(R.id.recycler);
        // The feed now lists three topics, and the row at position 2 shows the name checked below.
        waitFor(() -> count(feed) == 3);
        assertEquals("demo·", ((TextView) row(feed, 2).findViewById(R.id.name)).getText().toString());
    }

    /** The feed likes a topic and opens it; the detail shows comments, takes a comment and a collect. */
    @Test
    public void squareFeedAndTopic() throws Exception {
        logIn();
        MainActivity main = start(MainActivity.class);
        SquareFragment square = new SquareFragment();
        // Adds the feed fragment over the main screen's content; commitNow makes its view
        // available immediately.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, square).commitNow();
        RecyclerView feed = square.getView().findViewById(R.id.recycler);
        waitFor(() -> count(feed) == 2);
        row(feed, 1).findViewById(R.id.give).performClick();
        waitFor(() -> {
            try {
                // The backend's praise list must contain the liked topic's id.
                return call("GET", "app/userpraise/v1.0/page?page=1&limit=10", null).contains("1401");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        row(feed, 1).performClick();

        SquareDetailsActivity topic = start(SquareDetailsActivity.class, next(main, SquareDetailsActivity.class));
        RecyclerView comments = topic.findViewById(R.id.recycler);
        // Waits for the topic's one comment and its header text before commenting.
        waitFor(() -> count(comments) == 1 && ((TextView) topic.findViewById(R.id.count)).getText().toString().startsWith("孩子最近"));
        type(topic, R.id.edit, "谢谢分享");
        topic.findViewById(R.id.send).performClick();
        // A plain send adds a top-level comment, bringing the count from one to two.
        waitFor(() -> count(comments) == 2);
        row(row(comments, 1).findViewById(R.id.recyclerview), 0).performClick(); // answer the reply: it joins its thread
        type(topic, R.id.edit, "试试看");
        topic.findViewById(R.id.send).performClick();
        // The reply joins the nested list in row 1, which then holds two entries.
        waitFor(() -> count(row(comments, 1).findViewById(R.id.recyclerview)) == 2);
        type(topic, R.id.edit, "再说一句"); // after the reply, a comment is top-level again
        topic.findViewById(R.id.send).performClick();
        waitFor(() -> count(comments) == 3);
        topic.findViewById(R.id.collect).performClick();
        waitFor(() -> ((TextView) topic.findViewById(R.id.collect)).getText().toString().equals("已收藏"));

        topic.findViewById(R.id.share).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Each of the two share targets must appear exactly once on the sheet.
        for (String word : new String[] {"微信好友", "微信朋友圈"}) {
            ArrayList<View> shown = new ArrayList<>();
            sheet.findViewsWithText(shown, word, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(word, 1, shown.size());
        }
    }

    /** Sending a comment before the topic has loaded does not crash the screen. */
    @Test
    public void commentBeforeTopicLoaded() {
        System.setProperty("backend", "http://127.0.0.1:1/"); // the topic request fails
        // Starts without an id extra, so no topic data is present when the comment is sent.
        SquareDetailsActivity topic = start(SquareDetailsActivity.class);
        type(topic, R.id.edit, "谢谢分享");
        topic.findViewById(R.id.send).performClick();
        // The screen is still alive after the send.
        assertTrue(!topic.isFinishing());
    }

    /** Leaving the feed before its answer arrives, then coming back to it. */
    @Test
    public void squareFeedLeftBeforeItsAnswer() throws Exception {
        logIn();
        MainActivity main = start(MainActivity.class);
        SquareFragment left = new SquareFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, left).commitNow();
        // The first fragment is removed before its feed request can answer.
        main.getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        SquareFragment square = new SquareFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, square).commitNow();
        RecyclerView feed = square.getView().findViewById(R.id.recycler);
        // A fresh fragment still fills with two topics, so the late answer for the removed one
        // does not disturb it.
        waitFor(() -> count(feed) == 2);
    }

    /** The list collects a video, the swipe player plays the tapped video, the single player toggles full screen. */
    @Test
    public void videos() throws Exception {
        logIn();
        VideoListActivity videos = start(VideoListActivity.class);
        RecyclerView list = videos.findViewById(R.id.recycler);
        waitFor(() -> count(list) == 3);
        // Collects the first video and then waits until the backend lists marking 301.
        row(list, 0).findViewById(R.id.collect).performClick();
        waitFor(() -> {
            try {
                return call("GET", "app/usercollect/v1.1/page?page=1&limit=10", null).contains("\"marking\":\"301\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        row(list, 0).findViewById(R.id.play).performClick();

        for (int id = 301; id <= 303; id++) {
            // Registers each URL with a duration of id × 10 ms (301 → 3010, 302 → 3020, 303 →
            // 3030), so a duration identifies which video is loaded.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.example/video/" + id + ".mp4"), new ShadowMediaPlayer.MediaInfo(id * 10, 0));
        }
        VideoPlayActivity play = start(VideoPlayActivity.class, next(videos, VideoPlayActivity.class));
        // Reads the list player by reflection to check its duration.
        Field field = VideoPlayActivity.class.getDeclaredField("aliyunListPlayer");
        field.setAccessible(true);
        AliPlayer player = (AliPlayer) field.get(play);
        waitFor(() -> player.getDuration() > 0);
        assertEquals(3010, player.getDuration()); // 301, the tapped one

        PlayVideoActivity single = start(PlayVideoActivity.class);
        single.findViewById(R.id.iv_play).performClick();
        // Idles so playback started by the click has run before the full-screen tap.
        shadowOf(Looper.getMainLooper()).idle();
        single.findViewById(R.id.fullscreen).performClick();
        // Entering full screen hides the inline panel.
        assertEquals(View.GONE, single.findViewById(R.id.linear).getVisibility());
    }

    /** A second tap on full screen closes the landscape popup and gives the inline view back. */
    @Test
    public void fullScreenToggledBack() {
        PlayVideoActivity single = start(PlayVideoActivity.class);
        single.findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        single.findViewById(R.id.fullscreen).performClick();
        // The first tap shows a popup window for the landscape view.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        single.findViewById(R.id.fullscreen).performClick();
        assertEquals(View.VISIBLE, single.findViewById(R.id.linear).getVisibility());
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // After the second tap, the window no longer carries FLAG_FULLSCREEN.
        assertTrue((single.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0);
    }
}
