package com.valnedor.app.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions by name or group ("android.permission-group.STORAGE"), asked from the
 * screen in front. Build with permission(...), set a callback, then request().
 */
public class PermissionUtils {
    private static final String GROUP_STORAGE = "android.permission-group.STORAGE";
    private final List<String> permissions;
    private SimpleCallback callback;

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private PermissionUtils(String... names) {
        permissions = expand(names);
    }

    public static PermissionUtils permission(String... names) {
        return new PermissionUtils(names);
    }

    public static boolean isGranted(String... names) {
        for (String permission : expand(names)) {
            if (ContextCompat.checkSelfPermission(Utils.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Asks for the permissions not yet granted; the callback hears whether all were granted.
     * With no screen in front to ask from, it reports a denial.
     */
    public void request() {
        if (isGranted(permissions.toArray(new String[0]))) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof FragmentActivity)) {
            if (callback != null) {
                callback.onDenied();
            }
            return;
        }
        PermissionX.init((FragmentActivity) top).permissions(permissions).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (callback == null) {
                    return;
                }
                if (allGranted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        });
    }

    /**
     * Opens this app's page in the system settings, where permissions can be switched on.
     */
    public static void launchAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + Utils.getContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }

    /**
     * The storage group means the picture permission from Android 13 on, reading external storage
     * from Android 10 on (writing there needs no permission with scoped storage), and reading and
     * writing before.
     */
    private static List<String> expand(String... names) {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            if (GROUP_STORAGE.equals(name)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    list.add("android.permission.READ_MEDIA_IMAGES");
                } else if (Build.VERSION.SDK_INT >= 29) {
                    list.add("android.permission.READ_EXTERNAL_STORAGE");
                } else {
                    list.addAll(Arrays.asList("android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"));
                }
            } else {
                list.add(name);
            }
        }
        return list;
    }
}
