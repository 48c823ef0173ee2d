/*
 * Builds one equal-width TextView tab per page of the attached ViewPager's adapter and keeps the
 * selection in step with the pager. A tab tap sets the pager's item. The pager's onPageSelected
 * callback then recolours the tabs, moves the underline drawn in onDraw, and scrolls the chosen
 * tab towards the centre. The adapter's change notifications rebuild every tab through the shared
 * observer. setViewPager must come before notifyDataSetChanged, which reads the pager.
 */
package com.cloud.widget.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cloud.R;

/**
 * One tab per page of a ViewPager, titled with the adapter's page titles, sharing the width
 * equally. A tap on a tab turns to its page; the current tab is drawn in the accent colour and
 * underlined.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int normalColor = Color.parseColor("#666666");
    private final int indicatorHeight;
    private final int indicatorWidth;
    private final int tabMinHeight;
    private ViewPager viewPager;
    private int currentTab;
    /**
     * Registered on the pager's adapter, so any adapter notifyDataSetChanged rebuilds the tabs.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab container to the view's width, so weighted tabs share the full width.
        setFillViewport(true);
        // Makes sure onDraw runs, since the indicator is painted there rather than by a child.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        selectedColor = ContextCompat.getColor(context, R.color.colorAccent);
        float density = context.getResources().getDisplayMetrics().density;
        // Pixel sizes from dp: at density 2 these are a 4px indicator height, a 40px indicator
        // width and an 88px minimum tab height.
        indicatorHeight = (int) (2 * density);
        indicatorWidth = (int) (20 * density);
        tabMinHeight = (int) (44 * density);
        indicatorPaint.setColor(selectedColor);
    }

    /**
     * Detaches from the previous pager and its adapter first, so they stop driving this view. The
     * observer is only registered with the adapter the pager has at this call; an adapter set on
     * the pager later is not watched.
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
            if (this.viewPager.getAdapter() != null) {
                this.viewPager.getAdapter().unregisterDataSetObserver(observer);
            }
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(observer);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A page with no title gets an empty tab rather than a crash in setText.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setMinHeight(tabMinHeight);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Each listener captures its own index; the loop variable itself cannot be captured.
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Zero width with weight 1 gives every tab an equal share of the container.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Re-reads the pager's position, since the rebuilt tabs carry no selection of their own.
        currentTab = viewPager.getCurrentItem();
        updateTabSelection();
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == currentTab ? selectedColor : normalColor);
            tab.setSelected(i == currentTab);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null when there are no tabs or the index is out of range, so nothing
        // is drawn.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // The indicator is centred under the tab: a tab spanning 0–200 with a 40px indicator gives
        // a bar from 80 to 120 along the bottom edge.
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        canvas.drawRect(center - indicatorWidth / 2f, getHeight() - indicatorHeight,
                center + indicatorWidth / 2f, getHeight(), indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabSelection();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab sits in the middle: a tab at left 300, 100 wide, in a 400-wide
            // view scrolls to 150. The scroll view clamps out-of-range targets.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
