package com.valnedor.app.mHome.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.valnedor.app.BackendTest;
import com.valnedor.app.R;
import com.valnedor.app.util.DataHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

import backend.BackendServer;

/** Shared steps of the tester and assessment tests. */
abstract class AssessBase extends BackendTest {

    /** Registers a new user by SMS code and logs them in: no testers yet. */
    void newUser() throws Exception {
        call("POST", "app/communal/v1.0/sendCaptcha?mobile=13900000001", null);
        JSONObject answer = new JSONObject(call("POST", "app/register/v1.1/captchaRegister?mobile=13900000001&captcha="
                + backend.lastCode("13900000001"), null));
        DataHelper.saveUserInfo(answer.getJSONObject("data"));
    }

    /** Adds a tester as the user does: name and birth date only, height and weight left empty. */
    void addTesterOnScreen(String name, String birthday) {
        NewTesterActivity add = start(NewTesterActivity.class, null);
        add.name.setText(name);
        add.data.setText(birthday);
        add.confiy.performClick();
        waitFor(add::isFinishing);
    }

    /** Picks an entry of the open option picker (the wheel dialog) and confirms. */
    static void pick(int index) {
        ViewGroup root = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup box = (ViewGroup) root.getChildAt(0);
        ((NumberPicker) box.getChildAt(1)).setValue(index);
        ((ViewGroup) box.getChildAt(0)).getChildAt(2).performClick();
    }

    /** Restarts the backend from the seed with one text replaced (data a test needs changed). */
    void seedWith(String find, String replace) throws Exception {
        String seed = new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8);
        if (!seed.contains(find)) throw new AssertionError("seed lacks " + find);
        File f = File.createTempFile("seed", ".json");
        Files.write(f.toPath(), seed.replace(find, replace).getBytes(StandardCharsets.UTF_8));
        backend.stop();
        backend = BackendServer.start(0, f);
        System.setProperty("backend", "http://127.0.0.1:" + backend.port() + "/");
    }

    /**
     * Attaches a photo as the user does: the add button, "take" on the sheet where the screen
     * shows one, "album" on the camera dialog, then the picker answers with a file; waits for the
     * upload.
     */
    static void photo(Activity a, View add) throws Exception {
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        add.performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (sheet != null && sheet != before) sheet.getContentView().findViewById(R.id.m_dialog_camera_take).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.m_dialog_camera_select).performClick();
        Intent grid = next(a);
        File f = File.createTempFile("photo", ".jpg");
        Files.write(f.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ImageItem item = new ImageItem();
        item.path = f.getPath();
        ArrayList<ImageItem> items = new ArrayList<>(Collections.singletonList(item));
        ShadowToast.reset();
        shadowOf(a).receiveResult(grid, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Adds a tester for the logged-in user through the backend and returns its id. */
    String tester(String name, String birthday, int height, int weight) throws Exception {
        call("POST", "app/detectionUser/v1.0", new JSONObject().put("memberName", name).put("memberSex", 1)
                .put("birthday", birthday).put("height", height).put("weight", weight).toString());
        JSONArray all = new JSONObject(call("GET", "app/detectionUser/v1.0/getByUserId", null)).getJSONArray("data");
        return all.getJSONObject(0).getString("id");
    }

    /** The user's newest stored record of one kind (an assessment submission). */
    JSONObject latest(String path) throws Exception {
        JSONArray list = new JSONObject(call("GET", path, null)).getJSONObject("data").getJSONArray("list");
        return list.getJSONObject(0);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity started next, waiting for it (answers arrive asynchronously). */
    static Intent next(Activity a) {
        Intent[] got = new Intent[1];
        waitFor(() -> (got[0] = shadowOf(a).getNextStartedActivity()) != null);
        return got[0];
    }

    /** The item view at a position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
