/*
 * A labelled input row inflated from view_normal_item_1. init reads the NormalItemView1 attributes
 * into fields, and change copies them onto the title and the EditText. changeColor lets a caller
 * mark the row when its input is empty, and getEdtContent exposes the field for reading or
 * editing.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrenia.baiduditu.R;

/**
 * Description 通用条目
 */
public class NormalItemView1 extends LinearLayout {
    /**
     * title, content and hint are null when the attribute is absent, and change then leaves the
     * layout's own text in place.
     */
    private String title;
    private String content;
    private String hint;
    private int contentColor;  //内容颜色
    private int hintColor;   //提示颜色
    /**
     * Controls only the focus flags of the EditText, so false blocks typing without greying the
     * field out.
     */
    private boolean canInput;   //是否可以输入
    private boolean enable;   //是否可点   enable 和   focusable focusableInTouchMode 都设置为false才算是真正的不可编辑
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;

    public NormalItemView1(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NormalItemView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NormalItemView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = inflate(context, R.layout.view_normal_item_1, this);
        ButterKnife.bind(this, view);
        // Reads by raw index: 6 title, 0 content, 4 hint, 1 and 5 the content and hint colours, 2
        // canInput and 3 enable. Both booleans default to true, so an item with no attributes is
        // editable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalItemView1, defStyleAttr, 0);
        title = a.getString(6);
        content = a.getString(0);
        hint = a.getString(4);
        contentColor = a.getColor(1, Color.parseColor("#333333"));
        hintColor = a.getColor(5, Color.parseColor("#999999"));
        canInput = a.getBoolean(2, true);
        enable = a.getBoolean(3, true);

        // Runs before recycle, but only after every value has been copied into fields, so it never
        // touches the TypedArray.
        change();
        a.recycle();
    }

    /**
     * Empty strings are skipped, so an empty attribute cannot blank out text set in the layout.
     * The colours and flags are always applied.
     */
    private void change() {
        if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
        if (!TextUtils.isEmpty(content)) edtContent.setText(content);
        if (!TextUtils.isEmpty(hint)) edtContent.setHint(hint);
        edtContent.setTextColor(contentColor);
        edtContent.setHintTextColor(hintColor);

        edtContent.setFocusable(canInput);
        edtContent.setFocusableInTouchMode(canInput);

        edtContent.setEnabled(enable);
    }

    /**
     * Colours the hint only while the field is empty. Nothing in this class sets the hint colour
     * back, so the colour stays after the user types.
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
