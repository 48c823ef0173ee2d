/*
 * A compound row that inflates its layout into itself and exposes the title and the editable value
 * for the screen to fill and read.
 */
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
 * A recognised field of a licence photo: title and the value, which the user may correct.
 * android:text gives the title and android:hint the hint.
 */
public class OCRInfoView extends LinearLayout {
    private final TextView tvTitle;
    private final EditText edtContent;

    public OCRInfoView(Context context) {
        this(context, null);
    }

    public OCRInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating must come first: the two lookups below find views from that layout.
        inflate(context, R.layout.widget_ocr_info_view, this);
        tvTitle = findViewById(R.id.tv_title);
        edtContent = findViewById(R.id.edt_content);
        // Index 0 is android:text and 1 is android:hint, in array order; missing or empty values
        // keep the layout's own text, and the one-argument constructor passes null attrs, so both
        // are skipped.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        if (!TextUtils.isEmpty(a.getText(0))) tvTitle.setText(a.getText(0));
        if (!TextUtils.isEmpty(a.getText(1))) edtContent.setHint(a.getText(1));
        a.recycle();
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public EditText getEdtContent() {
        return edtContent;
    }
}
