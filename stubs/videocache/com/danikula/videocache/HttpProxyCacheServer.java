// Stand-in for AndroidVideoCache, written for this project from the app's calls; not the original.
// A plain stand-in: the app only builds the server and never asks it for a proxy URL, so no
// local proxy or cache is run.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }
}
