/*
 * A settings-style row with an icon, title, subtitle and bottom divider, filled from XML
 * attributes when it is constructed. init inflates and binds the layout, reads the styleable and
 * applies each value, keeping the layout's own text wherever an attribute is empty. Only the
 * subtitle view is exposed for later updates.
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

public class WidgetMine extends LinearLayout {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.line)
    View line;

    public WidgetMine(Context context) {
        super(context);
        init(context, null, 0);
    }

    public WidgetMine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public WidgetMine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        ButterKnife.bind(this, inflate(context, R.layout.widget_mine, this));

        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.WidgetMine, defStyleAttr, 0);

        // Indices follow the styleable's order: 0 is the icon, 4 the title, 3 the subtitle and 1
        // the divider flag, which defaults to true.
        Drawable icon = a.getDrawable(0);
        String title = a.getString(4);
        String subtitle = a.getString(3);
        Drawable arraw = a.getDrawable(2);
        boolean showLine = a.getBoolean(1, true);

        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);

        if (!TextUtils.isEmpty(subtitle)) {
            tvSubtitle.setText(subtitle);
        }

        // Without an icon attribute, the row falls back to R.mipmap.logo instead of staying blank.
        if (icon == null) {
            ivIcon.setImageResource(R.mipmap.logo);
        } else {
            ivIcon.setImageDrawable(icon);
        }

        // With no attrs the flag defaults to true, so the divider is shown.
        line.setVisibility(showLine ? View.VISIBLE : View.GONE);

        a.recycle();
    }

    public TextView getTvSubtitle() {
        return tvSubtitle;
    }
}
