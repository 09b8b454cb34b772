/*
 * Checks the special-topics tab and the topic detail screen under Robolectric. A topic in the
 * tab's list opens its detail screen, whose sections hold article rows that start WebViewActivity
 * and course rows that start CourseDetailsActivity. Video topics play through ShadowMediaPlayer.
 * Lists are measured and laid out by hand before their rows are read. Video tests register media
 * info for the video's URL first, so the shadow player can prepare it.
 */
package com.valnedor.app.mSpecial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.activity.CourseDetailsActivity;
import com.valnedor.app.mSpecial.activity.SpecialDetailActivity;
import com.valnedor.app.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


/** Special topics: the paged list, a topic's image or video, and its articles and courses. */
public class SpecialTest extends BackendTest {

    /**
     * Measures the list at an exact width of 1080 and a height of at most 4000, then lays it out
     * at the measured height. This creates child views for rows within that height, and the same
     * list is returned for chaining.
     */
    private static RecyclerView laidOut(RecyclerView r) {
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, r.getMeasuredHeight());
        return r;
    }

    /** Opens the special tab and taps the topic at this position of the list. */
    private SpecialDetailActivity openTopic(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_bar_tips4_linear_layout).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("special") != null);
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("special").getView().findViewById(R.id.m_special_recycler_view);
        // Each poll lays the list out again, so rows appear as the page loads.
        waitFor(() -> laidOut(list).getChildCount() >= 2);
        // The first topic's name confirms the expected data loaded before the tap.
        assertEquals("春季体态专题", ((TextView) list.getChildAt(0).findViewById(R.id.item_special_list_name)).getText().toString());
        list.getChildAt(position).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SpecialDetailActivity.class, next).setup().get();
    }

    /**
     * Both the section list and the chosen section's inner list must be laid out, or getChildAt
     * returns null. The method returns the inner list's first row.
     */
    private static View sectionItem(SpecialDetailActivity detail, int section) {
        RecyclerView sections = laidOut(detail.findViewById(R.id.m_special_detail_recycler_view));
        return laidOut(sections.getChildAt(section).findViewById(R.id.item_special_detail_out_recycler_view)).getChildAt(0);
    }

    @Test
    public void topicShowsItsImageAndOpensItsArticlesAndCourses() throws Exception {
        logIn();
        SpecialDetailActivity detail = openTopic(0);
        RecyclerView sections = detail.findViewById(R.id.m_special_detail_recycler_view);
        // This topic has two sections: the first holds articles and the second holds courses.
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 2);
        assertEquals("春季体态专题", ((TextView) detail.findViewById(R.id.m_special_detail_title)).getText().toString());
        assertEquals("专题介绍", ((TextView) detail.findViewById(R.id.m_special_detail_video_title)).getText().toString());
        // An image topic shows its img view.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img).getVisibility());

        sectionItem(detail, 0).performClick();
        Intent article = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // The article URL carries the article's id, and the message shows the full URL if the
        // check fails.
        assertTrue(article.getStringExtra("url"), article.getStringExtra("url").contains("id=401"));

        sectionItem(detail, 1).performClick();
        Intent course = shadowOf(detail).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        // The course id is passed as the string extra "id".
        assertEquals("201", course.getStringExtra("id"));
    }

    @Test
    public void videoTopicPlaysWithControlsOnTap() throws Exception {
        // The video is registered with a 60000 ms duration and no preparation delay, so it
        // prepares without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.example/special/grow.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        SpecialDetailActivity detail = openTopic(1);
        // A video topic hides the image view.
        waitFor(() -> detail.findViewById(R.id.img).getVisibility() == View.GONE);
        View play = detail.findViewById(R.id.iv_play);
        // The play button is selected while the video plays.
        assertTrue(play.isSelected());

        // Tapping the surface shows the bottom controls.
        detail.findViewById(R.id.surface).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bottom_container).getVisibility());
    }

    @Test
    public void aTapPausesTheStartedVideoAndLeavingTheScreenPausesIt() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.example/special/grow.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The screen is built through a controller so the test can later drive pause and resume,
        // and no login is needed for the video.
        ActivityController<SpecialDetailActivity> controller = Robolectric.buildActivity(SpecialDetailActivity.class,
                new Intent().putExtra("id", "602").putExtra("type", 2)).setup();
        SpecialDetailActivity detail = controller.get();
        MediaPlayer player = playerOf(detail);
        waitFor(player::isPlaying);

        // The first tap pauses the playing video, and the second resumes it.
        detail.findViewById(R.id.iv_play).performClick();
        assertFalse(player.isPlaying());
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        detail.findViewById(R.id.iv_play).performClick();
        assertTrue(player.isPlaying());

        // Pausing the activity pauses the player, and resuming it starts playback again.
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
    }

    @Test
    public void articleAsksALoggedOutUserToLogIn() {
        // No logIn is done, so the article tap below runs for a logged-out user.
        SpecialDetailActivity detail = Robolectric.buildActivity(SpecialDetailActivity.class,
                new Intent().putExtra("id", "601").putExtra("type", 1)).setup().get();
        RecyclerView sections = detail.findViewById(R.id.m_special_detail_recycler_view);
        waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 2);
        sectionItem(detail, 0).performClick();
        // The tap opens the login screen instead of the article.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
