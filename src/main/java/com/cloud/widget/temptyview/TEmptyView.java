package com.cloud.widget.temptyview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.R;

/**
 * The empty or error page laid over a screen's body: an icon, a title, a description and one
 * action button (retry, log in, ...), plus a back image once a listener is given for it.
 * Empty texts hide their views.
 */
public class TEmptyView extends FrameLayout {
    private final ImageView ivLeft;
    private final ImageView ivIcon;
    private final TextView tvText;
    private final TextView tvDesc;
    private final TextView tvAction;

    public TEmptyView(Context context) {
        this(context, null);
    }

    public TEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cloud_empty_view, this, true);
        setBackgroundColor(Color.WHITE);
        // Taps must not reach the content underneath.
        setClickable(true);
        ivLeft = findViewById(R.id.iv_empty_left);
        ivIcon = findViewById(R.id.iv_empty_icon);
        tvText = findViewById(R.id.tv_empty_text);
        tvDesc = findViewById(R.id.tv_empty_desc);
        tvAction = findViewById(R.id.tv_empty_action);
    }

    /**
     * The page for a failed load: the title, or a default, and a retry button.
     */
    public void setAgainData(String title) {
        setEmptyText(TextUtils.isEmpty(title) ? "加载失败" : title);
        setEmptyDescText(null);
        setActionText("重新加载");
    }

    /**
     * The page for a list with nothing in it: the title, or a default, and no button.
     */
    public void setNoData(String title) {
        setEmptyText(TextUtils.isEmpty(title) ? "暂无数据" : title);
        setEmptyDescText(null);
        setShowButton(false);
    }

    /**
     * The page for a lost connection, with a retry button.
     */
    public void setAgain() {
        setEmptyText("网络异常");
        setEmptyDescText("请检查网络后重新加载");
        setActionText("重新加载");
    }

    public void setAgainButton(OnClickListener listener) {
        tvAction.setOnClickListener(listener);
    }

    public void setAction(OnClickListener listener) {
        tvAction.setOnClickListener(listener);
    }

    public void setImgleft(OnClickListener listener) {
        ivLeft.setVisibility(listener == null ? GONE : VISIBLE);
        ivLeft.setOnClickListener(listener);
    }

    public void setIcon(Drawable icon) {
        ivIcon.setImageDrawable(icon);
        ivIcon.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setEmptyText(String text) {
        tvText.setText(text);
        tvText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setEmptyDescText(String text) {
        tvDesc.setText(text);
        tvDesc.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setActionText(String text) {
        tvAction.setText(text);
        setShowButton(!TextUtils.isEmpty(text));
    }

    public void setShowButton(boolean show) {
        tvAction.setVisibility(show ? VISIBLE : GONE);
    }
}
