/*
 * Looks up four views by id inside a root view and stores them in the fields of a WebViewActivity,
 * then nulls those fields again on unbind. The constructors must run after the activity's layout
 * is set, and unbind may be called only once.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.WebviewErrorView;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole activity
   * layout.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webviewError = Utils.findRequiredViewAsType(source, R.id.webview_error, "field 'webviewError'", WebviewErrorView.class);
    target.progressbar1 = Utils.findRequiredViewAsType(source, R.id.progressbar1, "field 'progressbar1'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WVJBWebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second call throws here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webviewError = null;
    target.progressbar1 = null;
    target.webView = null;
  }
}
