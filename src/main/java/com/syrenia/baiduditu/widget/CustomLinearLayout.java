/*
 * A LinearLayout that keeps only the bottom system-window inset when it fits system windows. The
 * left, top and right insets are dropped. Both the Rect-based path and the WindowInsets path are
 * handled, so the layout gets bottom padding only.
 */
package com.syrenia.baiduditu.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {

  public CustomLinearLayout(Context context) {
    super(context);
  }

  public CustomLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override protected boolean fitSystemWindows(Rect insets) {
    // Below API 19 the insets pass through unchanged.
    if (Build.VERSION.SDK_INT >= 19) {
      // The caller's Rect is changed in place before super applies it.
      insets.left = 0;
      insets.top = 0;
      insets.right = 0;
    }
    return super.fitSystemWindows(insets);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override public WindowInsets onApplyWindowInsets(WindowInsets insets) {
    // For example, insets of top 72 and bottom 120 reach super as 0, 0, 0, 120.
    return Build.VERSION.SDK_INT >= 19 ?
        super.onApplyWindowInsets(
            insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()))
        : insets;
  }
}
