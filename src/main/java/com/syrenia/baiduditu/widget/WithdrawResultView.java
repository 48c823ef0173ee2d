/*
 * A two-line result panel whose title and content text come from XML attributes. init inflates and
 * binds the layout, copies the two attribute strings into fields and calls change. change writes
 * only non-empty values, so the layout's own text stays wherever an attribute is empty. The
 * getters let callers set the text afterwards.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrenia.baiduditu.R;

public class WithdrawResultView extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private String title,content;

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public WithdrawResultView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public WithdrawResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public WithdrawResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        ButterKnife.bind(this, inflate(context, R.layout.view_withdraw_result, this));
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.WithdrawResultView, defStyleAttr, 0);

        // Index 1 is the title and index 0 the content; both are null when attrs is null.
        title = a.getString(1);
        content = a.getString(0);

        // Must follow bind, because change writes to the bound TextViews.
        change();

        a.recycle();
    }

    private void change(){
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
        if (!TextUtils.isEmpty(content))
            tvContent.setText(content);
    }
}
