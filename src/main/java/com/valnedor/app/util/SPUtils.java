/*
 * A lazily created singleton holds one SharedPreferences file; it reads Utils.getContext() on
 * first use, so Utils.init must have run before. Writes use apply, which returns before the disk
 * write, unless the String put is asked to commit.
 */
package com.valnedor.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/**
 * The app's stored settings and log-in state, over one SharedPreferences file.
 */
public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(Utils.getContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    public void put(String key, String value, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().putString(key, value);
        if (isCommit) {
            // commit writes synchronously on the calling thread; apply only queues the write.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }

    public String getString(String key) {
        // A missing key gives "" rather than null.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public Set<String> getStringSet(String key) {
        // A missing key gives an immutable empty set, never null; the returned set must not be
        // modified.
        return sp.getStringSet(key, Collections.<String>emptySet());
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
