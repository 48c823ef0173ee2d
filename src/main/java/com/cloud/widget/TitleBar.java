package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.R;

/**
 * The screen header: a back image on the left (finishes the activity unless a screen sets its own
 * listener), the title in the middle, and a text and an image on the right that show only once
 * they have content. Layouts may give them as app:tb_title, app:tb_right_text, app:tb_right_img,
 * and hide the back image with app:tb_left_show="false".
 */
public class TitleBar extends RelativeLayout {
    private final ImageView imgLeft;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView imgRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cloud_title_bar, this, true);
        imgLeft = findViewById(R.id.img_title_left);
        tvTitle = findViewById(R.id.tv_title_center);
        tvRight = findViewById(R.id.tv_title_right);
        imgRight = findViewById(R.id.img_title_right);
        imgLeft.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        tvTitle.setText(a.getString(R.styleable.TitleBar_tb_title));
        tvRight.setText(a.getString(R.styleable.TitleBar_tb_right_text));
        imgRight.setImageDrawable(a.getDrawable(R.styleable.TitleBar_tb_right_img));
        if (!a.getBoolean(R.styleable.TitleBar_tb_left_show, true)) {
            imgLeft.setVisibility(GONE);
        }
        a.recycle();
    }

    public ImageView getImgLeft() {
        return imgLeft;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }
}
