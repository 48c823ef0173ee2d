package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrenia.baiduditu.R;

/**
 * A row of the shipping order form: title, value and unit. android:text gives the title,
 * android:hint the hint, and android:editable="false" makes the value a picker that takes taps
 * instead of typing.
 */
public class OneKeySendInfoView extends LinearLayout {
    private final EditText edtContent;
    private final TextView tvUnit;

    public OneKeySendInfoView(Context context) {
        this(context, null);
    }

    public OneKeySendInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_one_key_send_info_view, this);
        TextView tvTitle = findViewById(R.id.tv_title);
        edtContent = findViewById(R.id.edt_content);
        tvUnit = findViewById(R.id.tv_unit);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint, android.R.attr.editable});
        if (!TextUtils.isEmpty(a.getText(0))) tvTitle.setText(a.getText(0));
        if (!TextUtils.isEmpty(a.getText(1))) edtContent.setHint(a.getText(1));
        boolean editable = a.getBoolean(2, true);
        a.recycle();
        edtContent.setFocusable(editable);
        edtContent.setFocusableInTouchMode(editable);
        edtContent.setCursorVisible(editable);
    }

    public EditText getEdtContent() {
        return edtContent;
    }

    public TextView getTvUnit() {
        return tvUnit;
    }
}
