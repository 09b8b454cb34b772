// Stand-in for the Aliyun player SDK, written for this project from the app's calls; not the original.
package com.aliyun.player;

import android.content.Context;

import com.aliyun.player.source.UrlSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A player over a list of URLs, each added with its own uid. Moving to an item opens it (and plays
 * it when auto-play is on). Nothing is preloaded.
 */
public class AliListPlayer extends AliPlayer {
    private final List<String> uids = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private int current = -1;

    AliListPlayer(Context context) {
        super(context);
    }

    public void addUrl(String url, String uid) {
        uids.add(uid);
        urls.add(url);
    }

    public boolean moveTo(String uid) {
        return open(uids.indexOf(uid));
    }

    public boolean moveToNext() {
        return open(current + 1);
    }

    public boolean moveToPrev() {
        return open(current - 1);
    }

    /** Nothing is preloaded; each item opens when moved to. */
    public void setPreloadCount(int count) {
    }

    private boolean open(int index) {
        if (index < 0 || index >= urls.size()) return false;
        current = index;
        UrlSource source = new UrlSource();
        source.setUri(urls.get(index));
        setDataSource(source);
        prepare();
        return true;
    }
}
