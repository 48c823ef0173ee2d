/*
 * Loads the page named by the starting intent and ties it to the presenter. A bridge call from the
 * page starts a presenter request, and the presenter's view callback then either answers the
 * stored bridge callback or saves the user id and posts a refresh. A main-frame load error swaps
 * the page for an error view whose refresh control reloads the same address. Back presses walk the
 * page's history before leaving the screen.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.cloud.utils.SPUtil;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.H5TokenBean;
import com.syrenia.baiduditu.model.LuckDrawBean;
import com.syrenia.baiduditu.presenter.WebViewPresenter;
import com.syrenia.baiduditu.view.WebViewView;
import com.syrenia.baiduditu.widget.WebviewErrorView;

import wendu.webviewjavascriptbridge.WVJBWebView;

/**
 * Shows the page in extra "from". H5 pages reach the app through three bridge handlers:
 * "getToken" (H5TokenBean as JSON), "luckDraw" (activity id in, LuckDrawBean as JSON out) and
 * "updateInfo" (the real-name service's user id, saved to the account).
 */
public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewView {

    TitleBar titleBar;
    WebviewErrorView webviewError;
    ProgressBar progressbar1;
    WVJBWebView webView;

    private String url;
    private String activityId;
    private boolean isHome;
    private String sinoiovUserId;
    /**
     * Set only by a main-frame error and cleared only by the refresh control; onPageFinished reads
     * it so that a failed load keeps showing the error view.
     */
    private boolean loadFailed;
    /**
     * Holds one pending luckDraw answer. A second luckDraw call that arrives before the first
     * result replaces it, so only the latest page call is answered.
     */
    private WVJBWebView.WVJBResponseCallback luckDrawCallback;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("from");
            activityId = bundle.getString("activityId");
            isHome = bundle.getBoolean("isHome", false);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar1.setProgress(newProgress);
                progressbar1.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    titleBar.setTitle(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                // This also runs after failed loads, so the flag, not the finish itself, decides
                // which view shows.
                webView.setVisibility(loadFailed ? View.GONE : View.VISIBLE);
                webviewError.setVisibility(loadFailed ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors of images, scripts or inner frames are ignored; only a failure of the
                // page itself switches to the error view.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                    webView.setVisibility(View.GONE);
                    webviewError.setVisibility(View.VISIBLE);
                }
            }
        });
        // Handlers are registered before loadUrl so the page can call them as soon as it runs.
        registerHandlers();
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private void registerHandlers() {
        webView.registerHandler("getToken", (data, callback) -> {
            H5TokenBean bean = new H5TokenBean();
            bean.token = SPUtil.getString(SPManager.TOKEN);
            bean.activityId = activityId;
            callback.onResult(new Gson().toJson(bean));
        });
        webView.registerHandler("luckDraw", (data, callback) -> {
            luckDrawCallback = callback;
            // Page data wins when it is non-empty text: data "12" asks for activity 12, while null
            // or empty data falls back to the activityId extra.
            presenter.luckDraw(data != null && !TextUtils.isEmpty(data.toString()) ? data.toString() : activityId);
        });
        webView.registerHandler("updateInfo", (data, callback) -> {
            sinoiovUserId = data == null ? null : data.toString();
            presenter.updateInfo(sinoiovUserId);
            // The page is answered at once with an empty string. The server's result only reaches
            // updateInfo below, which stores sinoiovUserId.
            callback.onResult("");
        });
    }

    @Override
    public void initListeners() {
        webviewError.getRectRefresh().setOnClickListener(v -> {
            // The flag is cleared before reloading so that the coming onPageFinished shows the
            // page again.
            loadFailed = false;
            webviewError.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        });
    }

    @Override
    public WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    public void luckDraw(LuckDrawBean luckDrawBean) {
        if (luckDrawCallback != null) {
            luckDrawCallback.onResult(new Gson().toJson(luckDrawBean));
            // Cleared after use, so a late duplicate result finds no callback and is dropped.
            luckDrawCallback = null;
        }
    }

    @Override
    public void updateInfo(RES info) {
        // The real-name service knows this user now: the home search no longer asks for it.
        SPUtil.putString(SPManager.PRE_USER_ID, sinoiovUserId);
        // Subscribers to the "user_refresh" tag on RxBus get an event; when the screen was opened
        // from home, it then closes.
        RxBus.get().post("user_refresh", "");
        if (isHome) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page's own history. Only when there is none does the key go
        // to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
