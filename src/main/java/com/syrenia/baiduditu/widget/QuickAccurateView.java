/*
 * A two-option toggle bar in which the left option (the rl_quick area) and the right option
 * (tv_accurate) are restyled so that exactly one looks selected. Construction inflates and binds
 * the layout, reads the isHome flag and shows the left option as selected. Clicks reach onClick
 * through the binding class, which restyles through setSelect, records selectItem and notifies the
 * listener. setSelectItem restyles without notifying, and isHome only chooses which drawable set
 * setSelect uses.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrenia.baiduditu.R;

public class QuickAccurateView extends LinearLayout {
    @BindView(R.id.tv_quick)
    TextView tvQuick;
    @BindView(R.id.tv_no_travel)
    TextView tvNoTravel;
    @BindView(R.id.tv_accurate)
    TextView tvAccurate;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.rl_quick)
    RelativeLayout rlQuick;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    /**
     * Holds 0 for the left option and 1 for the right; setSelectItem stores any int, but only 0
     * maps to the left style.
     */
    public int selectItem = 0; // 0 quick, 1 accurate
    private OnSelectMenuListener listener;
    boolean isHome;

    public QuickAccurateView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public QuickAccurateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public QuickAccurateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Restyles without calling the listener; for example setSelectItem(2) stores 2 and shows the
     * right option as selected.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        setSelect(selectItem==0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // inflate with this as its root returns this, so the single-argument bind uses this view
        // as both target and source.
        ButterKnife.bind(inflate(context, R.layout.widget_quick_accurate, this));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QuickAccurateView, defStyleAttr, 0);
        // Reads index 0 of the styleable, which defaults to false when it is absent or attrs is
        // null.
        isHome = ta.getBoolean(0,false);
        ta.recycle();
        // Must run after bind so the views are non-null; the initial state shows the left option
        // while selectItem is 0.
        setSelect(true);
    }

    @OnClick({R.id.rl_quick, R.id.tv_accurate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_quick:
                setSelect(true);
                // The listener runs before selectItem is updated, so here it still sees the
                // previous value, unlike in the right-hand branch.
                if (listener != null)
                    listener.onSelect(0);
                selectItem = 0;
                break;
            case R.id.tv_accurate:
                setSelect(false);
                selectItem = 1;
                if (listener != null)
                    listener.onSelect(1);
                break;
        }
    }

    public void setSelect(boolean isLeft) {
        // Both backgrounds are set in every state because the two views swap between their
        // selected and unselected drawables.
        if (isHome){
            rlQuick.setBackground(getResources().getDrawable(isLeft ? R.drawable.shape_quick_21 : R.drawable.shape_quick_22));
            tvAccurate.setBackground(getResources().getDrawable(!isLeft ? R.drawable.shape_accurate_21 : R.drawable.shape_accurate_22));
        }else {
            rlQuick.setBackground(getResources().getDrawable(isLeft ? R.drawable.shape_quick_11 : R.drawable.shape_quick_12));
            tvAccurate.setBackground(getResources().getDrawable(!isLeft ? R.drawable.shape_accurate_11 : R.drawable.shape_accurate_12));
        }
        tvQuick.setTextColor(isLeft ? Color.parseColor("#FFFFFF") : Color.parseColor("#666666"));
        tvAccurate.setTextColor(!isLeft ? Color.parseColor("#FFFFFF") : Color.parseColor("#666666"));
        ivNew.setImageResource(isLeft ? R.drawable.ic_new : R.drawable.ic_new_unselect);
        tvNoTravel.setAlpha(isLeft ? 1.0f : 0.7f);
    }

    public void setListener(OnSelectMenuListener listener) {
        this.listener = listener;
    }

    public interface OnSelectMenuListener {
        void onSelect(int select);
    }

}
