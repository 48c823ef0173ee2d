package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrenia.baiduditu.R;

/**
 * A line of the policy detail: title, value and an action text that is hidden until a screen
 * shows it. android:text gives the title.
 */
public class PolicyDetailView extends LinearLayout {
    private final TextView tvContent;
    private final TextView tvDoThing;

    public PolicyDetailView(Context context) {
        this(context, null);
    }

    public PolicyDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_policy_detail_view, this);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvDoThing = findViewById(R.id.tv_do_thing);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        if (!TextUtils.isEmpty(a.getText(0))) tvTitle.setText(a.getText(0));
        a.recycle();
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public TextView getTvDoThing() {
        return tvDoThing;
    }
}
