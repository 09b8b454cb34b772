package com.valnedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.aliyun.player.AliPlayer;

import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.MD5Util;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the app's tests: for every test a fresh backend stand-in started from the sample seed,
 * the app pointed at it by the "backend" setting, and helpers to log in and to wait for answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0, new File("stubs/backend/seed.json"));
        System.setProperty("backend", "http://127.0.0.1:" + backend.port() + "/");
        // Singletons that outlive the application Robolectric makes for each test.
        reset(SPUtils.class, "instance");
        reset(EventBus.class, "defaultInstance");
        // A click whose re-enabling post never ran would block every later ButterKnife click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // The app-wide double-tap guard would drop a tap within a second of an earlier test's tap.
        Field lastClick = SystemUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // FileProvider keeps each authority's folders, and Robolectric makes them anew for each test.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("backend");
    }

    /** The camera app's side: it may write to the output it is given, and writes the photo there. */
    protected static void cameraWrites(Context context, Intent camera, byte[] photo) throws Exception {
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", out.getScheme());
        assertTrue((camera.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        try (OutputStream o = context.getContentResolver().openOutputStream(out)) {
            o.write(photo);
        }
    }

    /** Logs the seeded demo user in and stores the user and token as the app does after log-in. */
    protected void logIn() throws Exception {
        String query = "?mobile=13800000000&password=" + MD5Util.encrypt("123456");
        JSONObject answer = new JSONObject(call("POST", "app/login/v1.0" + query, null));
        DataHelper.saveUserInfo(answer.getJSONObject("data"));
    }

    /** A request to the backend stand-in as the logged-in user; returns the answer's text. */
    protected String call(String method, String path, String jsonBody) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", SPUtils.getInstance().getString("sso_tk", ""));
        if (jsonBody != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /** Runs the main looper until the condition holds; answers arrive from background threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The MediaPlayer that a screen's aliyunVodPlayer plays through (the player stand-in's own). */
    protected static MediaPlayer playerOf(Object screen) throws Exception {
        Field player = screen.getClass().getDeclaredField("aliyunVodPlayer");
        player.setAccessible(true);
        Field mp = AliPlayer.class.getDeclaredField("mp");
        mp.setAccessible(true);
        return (MediaPlayer) mp.get(player.get(screen));
    }

    private static void reset(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, null);
    }
}
