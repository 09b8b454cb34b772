package com.valnedor.app.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Empties the app's caches: Glide's memory cache at once, then on a worker thread Glide's disk
 * cache and everything else in the cache folders (internal and external).
 */
public class DataCleanManager {

    public static void clearAllCache(Context context) {
        final Context app = context.getApplicationContext();
        Glide.get(app).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide closes its disk cache first, so removing its folder afterwards is safe.
                Glide.get(app).clearDiskCache();
                deleteContents(app.getCacheDir());
                deleteContents(app.getExternalCacheDir());
            }
        }).start();
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            if (!child.delete()) {
                LogUtils.e("clearAllCache: cannot delete " + child);
            }
        }
    }
}
