package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrenia.baiduditu.R;

/**
 * A picker row: title, the chosen value (not typed in: a tap goes to the row) and an arrow.
 * android:text gives the title and android:hint the hint.
 */
public class NormalItemView2 extends LinearLayout {
    private final TextView tvTitle;
    private final EditText edtContent;

    public NormalItemView2(Context context) {
        this(context, null);
    }

    public NormalItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_normal_item_view2, this);
        tvTitle = findViewById(R.id.tv_title);
        edtContent = findViewById(R.id.edt_content);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        if (!TextUtils.isEmpty(a.getText(0))) tvTitle.setText(a.getText(0));
        if (!TextUtils.isEmpty(a.getText(1))) edtContent.setHint(a.getText(1));
        a.recycle();
        setClickable(true);
    }

    /**
     * Turns the hint red while no value is chosen.
     */
    public void changeColor() {
        if (TextUtils.isEmpty(edtContent.getText().toString())) {
            edtContent.setHintTextColor(Color.parseColor("#EF5350"));
        }
    }

    public EditText getEdtContent() {
        return edtContent;
    }
}
