/*
 * Drives MainActivity against the test backend: tab switching by the bottom bar and by the page
 * extra, the settings drawer, editing the nickname and avatar, logging out, changing the password
 * and the drawer's entries. Most tests call logIn before building the activity, so its first
 * requests carry a token. They then work popups found with getLatestPopupWindow and dialogs found
 * with ShadowDialog. Server answers come back on background threads, so results are awaited with
 * waitFor, and some tests read private fields of MainActivity by reflection to tell when an answer
 * has arrived.
 */
package com.valnedor.app.aMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mMy.activity.MyOrderActivity;
import com.valnedor.app.web.WebViewActivity;
import com.valnedor.app.util.SPUtils;

import org.junit.Test;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends BackendTest {

    /**
     * A tab counts as shown when the fragment found under its tag is both added and not hidden, so
     * a tab that was switched away from reads as not shown.
     */
    private boolean shown(MainActivity activity, String tag) {
        androidx.fragment.app.Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isAdded() && !f.isHidden();
    }

    @Test
    public void startsOnHomeAndSwitchesTabsByBarAndPageExtra() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The home tab appears only after setup has settled, so the test waits before it clicks
        // the bar.
        waitFor(() -> shown(activity, "home"));

        // The fourth bar item selects the fragment tagged special.
        activity.findViewById(R.id.main_bottom_bar_tips4_linear_layout).performClick();
        waitFor(() -> shown(activity, "special"));
        assertFalse(shown(activity, "home"));

        // A second start reaches the running MainActivity only by its manifest's launch mode.
        activity.startActivity(MainActivity.newIntent(activity, 4));
        // Robolectric only records startActivity; the test takes the recorded intent and delivers
        // it by hand.
        Intent again = shadowOf(activity).getNextStartedActivity();
        ActivityInfo info = activity.getPackageManager().resolveActivity(again, 0).activityInfo;
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // controller.newIntent hands the intent to the existing instance, as singleTask would, and
        // page 4 then selects the my tab there.
        controller.newIntent(again);
        waitFor(() -> shown(activity, "my"));
        assertFalse(shown(activity, "special"));
    }

    @Test
    public void settingsIconOfTheMyTabOpensTheDrawerOnlyWhenLoggedIn() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_bottom_bar_tips5_linear_layout).performClick();
        waitFor(() -> shown(activity, "my"));
        activity.findViewById(R.id.m_my_setting).performClick();
        // While logged out, the settings icon starts LoginActivity instead of opening the drawer.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        logIn();
        // Without this idle, the debouncer still blocks the second click on the icon.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.m_my_setting).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.view_drawer_layout);
        // An offscreen 540 by 960 target for the draw passes inside the wait.
        Canvas canvas = new Canvas(Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            // The drawer slides on draw passes and the clock.
            activity.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The drawer is checked as open on the RIGHT edge.
            return drawer.isDrawerOpen(Gravity.RIGHT);
        });
    }

    @Test
    public void editNicknameIsStoredByTheBackend() throws Exception {
        logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // edituser opens the profile popup, which is then reached through the application's latest
        // popup window.
        activity.findViewById(R.id.edituser).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.name)).setText("");
        popup.findViewById(R.id.preser).performClick();
        // The empty name is refused by a toast before any request goes out.
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) popup.findViewById(R.id.name)).setText("小明");
        popup.findViewById(R.id.preser).performClick();
        // The header shows the new name only after the server has answered.
        waitFor(() -> "小明".equals(((TextView) activity.findViewById(R.id.m_setting_name)).getText().toString()));
        // Reading the profile back from the server proves the name was stored there and not only
        // on screen.
        assertTrue(call("GET", "app/user/v1.0", null).contains("小明"));
    }

    @Test
    public void savingTheNicknameAfterTheLoginExpiredShowsTheLoggedOutHeader() throws Exception {
        logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView header = activity.findViewById(R.id.m_setting_name);
        // The test waits for the seeded name in the header, so the later change of the header can
        // be observed.
        waitFor(() -> "demo".equals(header.getText().toString()));
        activity.findViewById(R.id.edituser).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SPUtils.getInstance().put("sso_tk", "expired"); // a token the server no longer knows
        ((EditText) popup.findViewById(R.id.name)).setText("小明");
        popup.findViewById(R.id.preser).performClick();
        waitFor(() -> "请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the header falls back to its logged-out text, NAME.
        assertEquals("NAME", header.getText().toString());
    }

    /** The edit popup's photo, then one source on the chooser dialog; returns the popup's view. */
    private static View chooseAvatarFrom(MainActivity activity, int source) {
        activity.findViewById(R.id.edituser).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.takephoto).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        // source is the view id of a chooser button, such as camera take or album select.
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        return popup;
    }

    /** The avatar camera gets a content Uri that it may write to, and the photo it writes there is cropped. */
    @Test
    public void cameraAvatarIsWrittenThroughAContentUriAndCropped() throws Exception {
        logIn();
        // Camera permission is granted up front, so no permission request comes between the click
        // and the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        chooseAvatarFrom(activity, R.id.m_dialog_camera_take);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        // Three bytes are written through the given content Uri, as the camera app would write
        // them.
        cameraWrites(activity, camera, new byte[] {1, 2, 3});
        // RESULT_OK comes with no data, so the app has to rely on the output Uri it chose.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // A crop input file of length 3 matches the bytes written, so the camera's output reached
        // the cropper.
        assertEquals(3, new File(((Uri) crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI)).getPath()).length());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start command's mode: album photos decode for real
    public void avatarIsPickedCroppedUploadedAndSaved() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View popup = chooseAvatarFrom(activity, R.id.m_dialog_camera_select);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A real 300 by 300 JPEG in the cache directory, so native graphics has an image to
        // decode.
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The album answers with a file Uri to that photo.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop result points back at the same file, which is what gets uploaded.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)));
        java.lang.reflect.Field path = MainActivity.class.getDeclaredField("mImgPath"); // the uploaded avatar
        path.setAccessible(true);
        // mImgPath goes from null to a value when the upload answer arrives.
        waitFor(() -> {
            try {
                return path.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        // Saving the profile sends the uploaded path, so both SPUtils and the server's profile end
        // up with an /upload/ path.
        popup.findViewById(R.id.preser).performClick();
        waitFor(() -> SPUtils.getInstance().getString("avatar").contains("/upload/"));
        assertTrue(call("GET", "app/user/v1.0", null).contains("/upload/"));
    }

    @Test
    public void logOutClearsTheToken() throws Exception {
        logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.m_setting_loginout).performClick();
        // After log-out the stored token is empty.
        waitFor(() -> SPUtils.getInstance().getString("sso_tk").isEmpty());
    }

    @Test
    public void changePasswordChecksTheOldOne() throws Exception {
        logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.password).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        java.lang.reflect.Field pw = MainActivity.class.getDeclaredField("pw"); // the has-password answer
        pw.setAccessible(true);
        // The popup's hint depends on the has-password answer, so the test waits for pw before it
        // reads the hint.
        waitFor(() -> {
            try {
                return pw.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // This hint is the prompt for the old password, shown when the user already has one.
        assertEquals("请输入旧密码", ((EditText) popup.findViewById(R.id.oldpassword)).getHint().toString());
        ((EditText) popup.findViewById(R.id.oldpassword)).setText("654321");
        ((EditText) popup.findViewById(R.id.newpassword)).setText("abc");
        popup.findViewById(R.id.commify).performClick();
        // A three-letter password fails the local format check, so no request is made.
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());

        ((EditText) popup.findViewById(R.id.newpassword)).setText("abc12345");
        // abc12345 passes the format check, so the request goes out with 654321, which does not
        // match the demo user's 123456, and the server refuses it.
        popup.findViewById(R.id.commify).performClick();
        waitFor(() -> "密码输入有误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh popup is opened for the correct attempt.
        activity.findViewById(R.id.password).performClick();
        View again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) again.findViewById(R.id.oldpassword)).setText("123456");
        ((EditText) again.findViewById(R.id.newpassword)).setText("abc12345");
        again.findViewById(R.id.commify).performClick();
        // Each poll takes the next started intent and drops any that is not LoginActivity, which a
        // successful change starts.
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void confirmingBeforeTheHasPasswordAnswerAsksForTheOldPassword() throws Exception {
        logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.password).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.newpassword)).setText("abc12345");
        popup.findViewById(R.id.commify).performClick(); // the has-password answer is not in yet
        // With pw still null, the popup treats the user as having a password and asks for the old
        // one.
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // xieyi opens a WebViewActivity page.
        activity.findViewById(R.id.xieyi).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Idling between clicks keeps the debouncer from dropping the next entry's click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.myorder).performClick();
        assertEquals(MyOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.m_setting_contact_text).performClick();
        View contact = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The drawer's contact popup shows landline and mobile as one comma-joined string.
        assertEquals("400-000-0000,13900000000", ((TextView) contact.findViewById(R.id.phone)).getText().toString());
        // The My tab's contact us splits it into landline and mobile (a tap before the answer opens nothing).
        activity.findViewById(R.id.main_bottom_bar_tips5_linear_layout).performClick();
        // Keeps clicking concatus until the latest popup holds m_popup_mobile. Before that, a
        // missing popup or a missing view throws NullPointerException, which counts as not yet.
        waitFor(() -> { try { return activity.findViewById(R.id.concatus).performClick() && shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.m_popup_mobile) != null; } catch (NullPointerException e) { return false; } });
        View us = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Only the part after the comma is shown here, after a label.
        assertEquals("手机   13900000000", ((TextView) us.findViewById(R.id.m_popup_mobile)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.clean).performClick();
        // clean only asks for confirmation, through an alert dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
