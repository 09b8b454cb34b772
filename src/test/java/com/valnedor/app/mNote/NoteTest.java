/*
 * Exercises the note tab and its screens under Robolectric against a local backend. The tests
 * cover browsing by category, paging with SmartRefreshLayout, deleting, viewing, writing and
 * editing notes with a photo, adding a category with a cover, and logging out. Each test opens
 * MainActivity on the note tab and keeps the activity and the tab's root view in fields. Started
 * intents are followed by building the target activity from them. Answers arrive asynchronously,
 * so tests poll with waitFor and drain the main looper before reading views. Failures are forced
 * by pointing the backend property at port 1 or by stopping the server.
 */
package com.valnedor.app.mNote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mNote.activity.NoteDetailsActivity;
import com.valnedor.app.mNote.activity.NoteTypeAddActivity;
import com.valnedor.app.mNote.activity.TakeNotesActivity;
import com.valnedor.app.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** Notes: browse by category, refresh and load more, delete, view, write and edit, categories. */
public class NoteTest extends BackendTest {
    /**
     * Both fields are set by openNoteTab, so every helper that reads them needs that call first.
     */
    private MainActivity main;
    private View tab;

    private void openNoteTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_bar_tips2_linear_layout).performClick();
        // Polls only until the fragment is added; its view is taken once that holds.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("note") != null);
        tab = main.getSupportFragmentManager().findFragmentByTag("note").getView();
    }

    /**
     * Measures at exactly 1080 by 1920 and lays out on every call. getChildCount therefore counts
     * the rows that fit such a screen, and polling on it picks up newly loaded data.
     */
    private RecyclerView list() {
        RecyclerView r = tab.findViewById(R.id.recycler);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        return r;
    }

    /**
     * The category strip is not laid out here. Reading a row holder relies on the view's own
     * layout, or on the scroll and idle done before it.
     */
    private RecyclerView strip() {
        return tab.findViewById(R.id.m_note_top_recycle_view);
    }

    /**
     * Takes the next started intent off the queue, checks its target class, and builds that
     * activity from the same intent so its extras arrive.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Runs every task queued on the main looper, such as dialog dismissals and posted UI updates,
     * without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void browsesByCategoryAndDeletesANote() throws Exception {
        logIn();
        openNoteTab();
        // A logged-in account sees three strip entries and two notes on screen.
        waitFor(() -> strip().getAdapter() != null && strip().getAdapter().getItemCount() == 3 && list().getChildCount() == 2);

        // The strip entry at position 1 filters the list down to its single note, whose title
        // keeps the line break.
        strip().findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> list().getChildCount() == 1);
        assertEquals("跑步五公里\n拉伸十分钟", ((TextView) list().getChildAt(0).findViewById(R.id.title)).getText().toString());

        list().getChildAt(0).findViewById(R.id.notedelete).performClick();
        // The delete only happens after the confirm dialog's positive button. The idle call lets
        // the dialog close and the list reload.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        waitFor(() -> tab.findViewById(R.id.m_note_empty_view).getVisibility() == View.VISIBLE);
        // The note must also be gone from the server, not just from the screen.
        assertFalse(call("GET", "app/note/v1.0/page", null).contains("跑步五公里"));
    }

    @Test
    public void refreshAndLoadMorePageTheList() throws Exception {
        logIn();
        // Eleven extra notes plus the two already on the account make 13. The first page shows 10,
        // and one load-more brings the last 3.
        for (int i = 0; i < 11; i++) call("POST", "app/note/v1.0?categoryId=831&content=note" + i, null);
        openNoteTab();
        waitFor(() -> list().getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = tab.findViewById(R.id.m_refresh_layout);

        refresh.autoLoadMore();
        waitFor(() -> {
            // idleFor moves the clock forward 100 ms per poll, so the layout's timed animations
            // and callbacks can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list().getAdapter().getItemCount() == 13;
        });
        // Once the last page is in, the all view is visible.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.all).getVisibility());

        // The test waits for the idle state first, because autoRefresh does not start while the
        // load-more is still finishing.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
        refresh.autoRefresh();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A refresh reloads from the first page, so the count drops back from 13 to 10.
            return list().getAdapter().getItemCount() == 10;
        });
    }

    @Test
    public void aFailedLoadMoreLoadsThatPageNextTime() throws Exception {
        logIn();
        for (int i = 0; i < 11; i++) call("POST", "app/note/v1.0?categoryId=831&content=note" + i, null);
        openNoteTab();
        waitFor(() -> list().getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = tab.findViewById(R.id.m_refresh_layout);
        // The live URL is kept so the second load-more can reach the server again.
        String live = System.getProperty("backend");

        System.setProperty("backend", "http://127.0.0.1:1/"); // this load-more fails
        refresh.autoLoadMore();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
        // With the URL back, the next load-more must bring the same page and reach 13. If the
        // failed attempt had advanced the page, that page would be skipped.
        System.setProperty("backend", live);
        refresh.autoLoadMore();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list().getAdapter().getItemCount() == 13;
        });
    }

    /** Opens the note writer from the note tab's write button. */
    private TakeNotesActivity openWriter() throws Exception {
        openNoteTab();
        // The test waits until the strip shows all three categories before it taps the write
        // button.
        waitFor(() -> strip().getAdapter() != null && strip().getAdapter().getItemCount() == 3);
        tab.findViewById(R.id.squre).performClick();
        return follow(main, TakeNotesActivity.class);
    }

    /** The grid's add tile, then the photo source chooser, then the album: returns the picker's intent. */
    private Intent openAlbum(TakeNotesActivity write, RecyclerView grid) {
        // The grid is laid out so that child 0, the add tile when no photo is picked, exists to be
        // clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 600);
        grid.getChildAt(0).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.m_dialog_camera_take).performClick();
        // The idle calls let the popup's click open the next dialog before it is read. The order
        // is: add tile, camera popup, choose dialog, then confirm alert.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.m_dialog_camera_select).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Returns the album intent so the caller can answer it with receiveResult.
        return shadowOf(write).getNextStartedActivity();
    }

    /** The album's answer: one small photo. */
    private static Intent onePhoto() throws Exception {
        // Writes a real 8 by 8 PNG, so the returned path points at a readable image file for the
        // upload.
        File photo = File.createTempFile("run", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The album's answer is a list of ImageItem under EXTRA_RESULT_ITEMS, here holding one
        // picked file.
        return new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked);
    }

    @Test
    public void writesANoteWithAnUploadedPhoto() throws Exception {
        logIn();
        TakeNotesActivity write = openWriter();
        RecyclerView categories = write.findViewById(R.id.m_note_top_recycle_view);
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);

        write.findViewById(R.id.noteok).performClick();
        // Saving with empty content is refused with a toast, and the screen stays open.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.noteedit)).setText("晨跑三公里");

        RecyclerView grid = write.findViewById(R.id.recyclerView);
        Intent picker = openAlbum(write, grid);
        // Answers the album with the picker's item result code, so the picked photo is uploaded.
        shadowOf(write).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, onePhoto());
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // Drains UI work left by the upload before the save tap.
        idle();
        write.findViewById(R.id.noteok).performClick();
        waitFor(write::isFinishing);
        String stored = call("GET", "app/note/v1.0/page", null);
        // The stored note contains an /upload/ path, so the uploaded photo was saved with it. The
        // page text is the failure message.
        assertTrue(stored, stored.contains("/upload/"));
    }

    @Test
    public void aNoteWhoseSaveFailedSaysSo() throws Exception {
        logIn();
        TakeNotesActivity write = openWriter();
        ((EditText) write.findViewById(R.id.noteedit)).setText("晨跑三公里");
        // The URL is broken after the writer has opened, so only the save request fails.
        System.setProperty("backend", "http://127.0.0.1:1/"); // the save request fails
        // Toasts are reset so that the non-null check only sees a toast raised by this save.
        ShadowToast.reset();
        write.findViewById(R.id.noteok).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A failed save leaves the writer open.
        assertFalse(write.isFinishing());
    }

    @Test
    public void aPhotoWhoseUploadFailedIsTakenOffTheNote() throws Exception {
        logIn();
        TakeNotesActivity write = openWriter();
        RecyclerView grid = write.findViewById(R.id.recyclerView);
        Intent picker = openAlbum(write, grid);
        // The server is stopped before the album answer, so the photo's upload fails.
        backend.stop(); // the network is gone while the photo uploads
        shadowOf(write).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, onePhoto());
        waitFor(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, grid.getAdapter().getItemCount()); // the add tile only
    }

    @Test
    public void viewsAndEditsANote() throws Exception {
        logIn();
        openNoteTab();
        // The second visible row is the account's other seeded note.
        waitFor(() -> list().getChildCount() == 2);
        list().getChildAt(1).findViewById(R.id.linear).performClick();
        NoteDetailsActivity details = follow(main, NoteDetailsActivity.class);
        assertEquals("今天开始记录体态变化", ((TextView) details.findViewById(R.id.title)).getText().toString());
        // The day field shows a two-digit day of the month.
        assertEquals("02", ((TextView) details.findViewById(R.id.day)).getText().toString());

        // The edit button opens the writer from the details screen, with the note's text already
        // filled in.
        details.findViewById(R.id.squre).performClick();
        TakeNotesActivity edit = follow(details, TakeNotesActivity.class);
        assertEquals("今天开始记录体态变化", ((EditText) edit.findViewById(R.id.noteedit)).getText().toString());
        ((EditText) edit.findViewById(R.id.noteedit)).setText("体态变化第二天");
        edit.findViewById(R.id.noteok).performClick();
        waitFor(edit::isFinishing);
        // The edited text is stored under note 841.
        assertTrue(call("GET", "app/note/v1.0/page?id=841", null).contains("体态变化第二天"));
    }

    @Test
    public void addsACategoryWithACoverPhoto() throws Exception {
        logIn();
        openNoteTab();
        waitFor(() -> strip().getAdapter() != null && strip().getAdapter().getItemCount() == 3);
        // Position 2 is the last strip entry. Scrolling to it and idling gives it a laid-out
        // holder to click.
        strip().scrollToPosition(2);
        idle();
        strip().findViewHolderForAdapterPosition(2).itemView.performClick();
        NoteTypeAddActivity add = follow(main, NoteTypeAddActivity.class);

        add.findViewById(R.id.m_note_add_btn).performClick();
        // Creating without a name is refused with a toast.
        assertEquals("请填写您的笔记名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.m_note_add_name_et)).setText("读书");
        ((EditText) add.findViewById(R.id.m_note_add_des_et)).setText("读书笔记");

        // cover from the camera, which answers with a small bitmap
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // Permissions are granted and the looper drained before the cover tap, so the tap reaches
        // the camera dialog.
        idle();
        add.findViewById(R.id.m_note_add_pic_view).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.m_dialog_camera_take).performClick();
        Intent camera = shadowOf(add).getNextStartedActivity();
        // The camera answers with an 8 by 8 bitmap in the "data" extra, and the screen uploads it
        // as the cover.
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        idle();
        add.findViewById(R.id.m_note_add_btn).performClick();
        waitFor(add::isFinishing);
        // The screen finishes first, then the success toast is checked.
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The new category raises the strip from three entries to four.
        waitFor(() -> strip().getAdapter().getItemCount() == 4);
        assertTrue(call("GET", "app/note/category/v1.0", null).contains("读书笔记"));
    }

    @Test
    public void loggedOutSeesTheEmptyViewAndIsSentToLogIn() {
        openNoteTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.m_note_empty_view).getVisibility());
        // Logged out, the strip has one entry fewer than the three shown for the seeded account.
        assertEquals(2, strip().getAdapter().getItemCount());
        idle();
        // The write button sends a logged-out user to the login screen.
        tab.findViewById(R.id.squre).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggingOutTakesTheAccountsNotesOffTheTab() throws Exception {
        logIn();
        openNoteTab();
        waitFor(() -> list().getChildCount() == 2);
        main.findViewById(R.id.m_setting_loginout).performClick();
        // The logout is done once the stored token is empty; idle then lets the tab react.
        waitFor(() -> SPUtils.getInstance().getString("sso_tk").isEmpty());
        idle();
        // The adapter itself is empty, not just the on-screen rows, and the empty view is shown.
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.m_note_empty_view).getVisibility());
    }
}
