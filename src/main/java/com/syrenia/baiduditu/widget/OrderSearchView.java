/*
 * A search row that inflates its layout into itself and hands the screen the text field and the
 * search icon, so the screen attaches its own listeners and reads the query.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syrenia.baiduditu.R;

/**
 * The search box of the lists: a text field and the search button. android:hint gives the hint.
 */
public class OrderSearchView extends LinearLayout {
    private final EditText edtPlate;
    private final ImageView ivSearch;

    public OrderSearchView(Context context) {
        this(context, null);
    }

    public OrderSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_order_search_view, this);
        edtPlate = findViewById(R.id.edt_plate);
        ivSearch = findViewById(R.id.iv_search);
        // The array holds only android:hint, read at index 0; without it the layout's hint stays,
        // and recycle frees the TypedArray.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        if (!TextUtils.isEmpty(a.getText(0))) edtPlate.setHint(a.getText(0));
        a.recycle();
    }

    public EditText getEdtPlate() {
        return edtPlate;
    }

    public ImageView getIvSearch() {
        return ivSearch;
    }
}
