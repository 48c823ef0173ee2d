/*
 * Inflates an error layout into this LinearLayout and exposes its refresh button so the host can
 * attach a retry action.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cloud.widget.shapview.RectButton;
import com.syrenia.baiduditu.R;

public class WebviewErrorView extends LinearLayout {
    private RectButton rectRefresh;
    public WebviewErrorView(Context context) {
        this(context,null);
    }

    public WebviewErrorView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WebviewErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context,attrs,defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        inflate(context, R.layout.widget_webview_error_view,this);

        // Looked up after inflation; if the layout lacks rect_refresh, this is null and
        // getRectRefresh returns null.
        rectRefresh = findViewById(R.id.rect_refresh);
    }

    public RectButton getRectRefresh() {
        return rectRefresh;
    }
}
