/*
 * An icon-and-title row inflated from new_widget_mine and bound with ButterKnife. init reads an
 * icon and a title from the NewWidgetMine styleable. The title replaces the layout's text only
 * when it is non-empty, and a missing icon falls back to R.mipmap.logo. getTvTitle lets callers
 * change the title after construction.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrenia.baiduditu.R;

public class NewWidgetMine extends LinearLayout {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public NewWidgetMine(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NewWidgetMine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NewWidgetMine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Binding must come before the attribute reads, because the results are written straight into
     * the bound views.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = inflate(context, R.layout.new_widget_mine, this);
        ButterKnife.bind(this, view);

        // Index 0 is read as the drawable and index 1 as the title, so these indexes must match
        // the order of the NewWidgetMine styleable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NewWidgetMine, defStyleAttr, 0);
        Drawable icon = a.getDrawable(0);
        String title = a.getString(1);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // A null drawable means the attribute was not set, and in that case the logo resource is
        // shown instead.
        if (icon == null) {
            ivIcon.setImageResource(R.mipmap.logo);
        } else {
            ivIcon.setImageDrawable(icon);
        }

        a.recycle();
    }

    /**
     * Returns the bound TextView itself, so changes made through it are visible immediately.
     */
    public TextView getTvTitle() {
        return tvTitle;
    }
}
