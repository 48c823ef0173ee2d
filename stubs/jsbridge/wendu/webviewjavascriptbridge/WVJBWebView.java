// Stand-in for WVJBWebView (wendu.webviewjavascriptbridge, no registry serves it): a WebView with
// a two-way bridge to its page's JavaScript. The page calls
// WebViewJavascriptBridge.callHandler(name, data, callback) to reach a handler that the app
// registered with registerHandler, and registers its own handlers with
// WebViewJavascriptBridge.registerHandler(name, fn) for the app's callHandler. Messages are JSON:
// page to app through the "WVJBInterface" JavaScript interface, app to page through
// evaluateJavascript. The page script is injected when each page has finished loading (the page
// may define window.WVJBReady(bridge) to be told); calls from the app before that wait for it.
package wendu.webviewjavascriptbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WVJBWebView extends WebView {

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},hs={},seq=0;"
            + "function post(m){WVJBInterface.notice(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){hs[n]=f;},"
            + "callHandler:function(n,d,cb){var id=null;if(cb){id='js_'+(++seq);cbs[id]=cb;}"
            + "post({handlerName:n,data:d===undefined?null:d,callbackId:id});},"
            + "_handleMessageFromJava:function(m){if(m.responseId){var f=cbs[m.responseId];"
            + "delete cbs[m.responseId];if(f)f(m.responseData);return;}"
            + "var h=hs[m.handlerName];var done=function(r){if(m.callbackId)"
            + "post({responseId:m.callbackId,responseData:r===undefined?null:r});};"
            + "if(h)h(m.data,done);else done(null);}};"
            + "if(window.WVJBReady)window.WVJBReady(window.WebViewJavascriptBridge);})();";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Map<String, WVJBResponseCallback> responseCallbacks = new HashMap<>();
    private List<String> waiting = new ArrayList<>();
    private int nextId;

    public WVJBWebView(Context context) {
        super(context);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WVJBWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void notice(String json) {
                main.post(() -> receive(json));
            }
        }, "WVJBInterface");
        super.setWebViewClient(new BridgeClient(null));
    }

    /** The page's calls to name reach handler. */
    public void registerHandler(String name, WVJBHandler handler) {
        handlers.put(name, handler);
    }

    public void callHandler(String name, Object data) {
        callHandler(name, data, null);
    }

    /** Calls the page's handler name; its answer comes to callback. */
    public void callHandler(String name, Object data, WVJBResponseCallback callback) {
        JSONObject m = new JSONObject();
        try {
            m.put("handlerName", name);
            m.put("data", JSONObject.wrap(data));
            if (callback != null) {
                String id = "java_" + (++nextId);
                responseCallbacks.put(id, callback);
                m.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        send(m);
    }

    /** The app's client still gets every page event; the bridge only adds its script. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new BridgeClient(client));
    }

    /** Handles one message from the page: an answer to a call of the app, or a call to a handler. */
    void receive(String json) {
        try {
            JSONObject m = new JSONObject(json);
            Object data = m.isNull("data") ? null : m.opt("data");
            if (!m.isNull("responseId")) {
                WVJBResponseCallback cb = responseCallbacks.remove(m.getString("responseId"));
                if (cb != null) cb.onResult(m.isNull("responseData") ? null : m.opt("responseData"));
                return;
            }
            String callbackId = m.isNull("callbackId") ? null : m.getString("callbackId");
            WVJBResponseCallback reply = result -> {
                if (callbackId == null) return;
                JSONObject r = new JSONObject();
                try {
                    r.put("responseId", callbackId);
                    r.put("responseData", JSONObject.wrap(result));
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                send(r);
            };
            WVJBHandler h = handlers.get(m.optString("handlerName"));
            if (h != null) h.handler(data, reply);
            else reply.onResult(null);
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad bridge message: " + json, e);
        }
    }

    private void send(JSONObject message) {
        String js = "WebViewJavascriptBridge._handleMessageFromJava(" + message + ");";
        main.post(() -> {
            if (waiting != null) waiting.add(js);
            else evaluateJavascript(js, null);
        });
    }

    private void pageReady() {
        evaluateJavascript(BRIDGE_JS, null);
        List<String> queued = waiting;
        waiting = null;
        if (queued != null) {
            for (String js : queued) evaluateJavascript(js, null);
        }
    }

    /** A handler the page can call; it answers through callback. */
    public interface WVJBHandler {
        void handler(Object data, WVJBResponseCallback callback);
    }

    public interface WVJBResponseCallback {
        void onResult(Object data);
    }

    private class BridgeClient extends WebViewClient {
        private final WebViewClient app;

        BridgeClient(WebViewClient app) {
            this.app = app;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (waiting == null) waiting = new ArrayList<>();
            if (app != null) app.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            pageReady();
            if (app != null) app.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return app != null && app.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (app != null) app.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            if (app != null) app.onReceivedHttpError(view, request, response);
        }
    }
}
