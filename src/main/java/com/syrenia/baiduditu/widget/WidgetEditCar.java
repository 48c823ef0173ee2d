/*
 * A titled input row made of a title label, an editable text field and an optional trailing icon,
 * configured from XML attributes at construction. init inflates and binds the layout, then reads
 * five styleable values and applies them. The getters expose the three views so callers can change
 * them later.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrenia.baiduditu.R;

public class WidgetEditCar extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.iv_next)
    ImageView ivNext;

    public WidgetEditCar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public WidgetEditCar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public WidgetEditCar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        ButterKnife.bind(this, inflate(context, R.layout.widget_edit_car, this));

        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.WidgetEditCar, defStyleAttr, 0);

        // Indices follow the styleable's order: 4 is the title, 0 the content, 1 the hint, 3 the
        // icon flag (default false) and 2 the editable flag (default true).
        String title = a.getString(4);
        String content = a.getString(0);
        String hint = a.getString(1);
        boolean showNext = a.getBoolean(3, false);
        boolean canEdit = a.getBoolean(2, true);

        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);

        // Content and hint exclude each other here: when content is set the hint attribute is
        // ignored, and when content is empty the hint is applied even if it is null.
        if (!TextUtils.isEmpty(content)) {
            edtContent.setText(content);
        } else {
            edtContent.setHint(hint);
        }

        ivNext.setVisibility(showNext ? View.VISIBLE : View.GONE);
        // Passing false to both calls stops the field from taking focus, so it shows its text but
        // cannot be focused for typing.
        edtContent.setFocusable(canEdit);
        edtContent.setFocusableInTouchMode(canEdit);

        a.recycle();
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public EditText getEdtContent() {
        return edtContent;
    }

    public ImageView getIvNext() {
        return ivNext;
    }
}
