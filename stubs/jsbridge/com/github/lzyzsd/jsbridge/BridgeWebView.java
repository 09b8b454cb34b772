// Stand-in for JsBridge, written for this project from the app's calls; not the original.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView whose pages can call native handlers by name. After each page loads it defines
 * window.WebViewJavascriptBridge (callHandler(name, data, callback)) and fires the
 * "WebViewJavascriptBridgeReady" event; a call reaches the registered handler on the UI thread,
 * and the handler's answer is passed to the page's callback.
 */
public class BridgeWebView extends WebView {

    private static final String PORT = "AndroidBridgePort";
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},seq=0;"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id=null;if(cb){id='cb_'+(++seq);callbacks[id]=cb;}"
            + PORT + ".call(name,data==null?null:(typeof data==='string'?data:JSON.stringify(data)),id);},"
            + "_respond:function(id,data){var cb=callbacks[id];delete callbacks[id];if(cb){cb(data);}},"
            // The app never calls into the page, so the page's own init/registerHandler have nothing to do.
            + "init:function(){},registerHandler:function(){}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Port(), PORT);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.evaluateJavascript(BRIDGE_JS, null);
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** The object the page script calls; calls arrive on a WebView thread. */
    private class Port {
        @JavascriptInterface
        public void call(final String handlerName, final String data, final String callbackId) {
            post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = handlers.get(handlerName);
                    if (handler == null) {
                        return;
                    }
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            if (callbackId != null) {
                                evaluateJavascript("WebViewJavascriptBridge._respond(" + JSONObject.quote(callbackId)
                                        + "," + JSONObject.quote(answer) + ")", null);
                            }
                        }
                    });
                }
            });
        }
    }
}
