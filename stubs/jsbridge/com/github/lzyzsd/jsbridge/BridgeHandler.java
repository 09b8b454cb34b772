// Stand-in for JsBridge, written for this project from the app's calls; not the original.
package com.github.lzyzsd.jsbridge;

/** Native handler the page calls by name; answers through function. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
