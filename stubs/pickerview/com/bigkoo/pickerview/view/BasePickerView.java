// Part of the PickerView stand-in (com.bigkoo.pickerview, no registry serves it): the picker panel
// with a cancel button, the title and a confirm button above a row of wheels. It is laid over the
// builder's decor view, or shown in a dialog when there is none or isDialog is set.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

/**
 * Builds its wheels from the platform NumberPicker and shows and hides without animation, whereas
 * PickerView draws its own wheel view and animates the panel in and out.
 */
public abstract class BasePickerView {

    protected final PickerOptions options;
    protected final Context context;
    protected final LinearLayout wheels;
    private final LinearLayout panel;
    private FrameLayout overlay;
    private Dialog dialog;
    private boolean showing;
    private OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        float dp = context.getResources().getDisplayMetrics().density;
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button("取消", options.cancelColor, dp);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(options.title);
        title.setTextColor(options.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        TextView submit = button("确定", options.submitColor, dp);
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * dp)));
        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        panel.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp)));

        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * dp)));
    }

    private TextView button(String text, int color, float dp) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        b.setGravity(Gravity.CENTER);
        b.setPadding((int) (16 * dp), 0, (int) (16 * dp), 0);
        b.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return b;
    }

    /** A wheel in the picker's style, added to the row of wheels. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(options.cyclic);
        // NumberPicker has text colour and size setters only from API 29, so below that this stub
        // ignores textColorCenter and textSizeContent, which PickerView applies on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    context.getResources().getDisplayMetrics()));
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Reports the picked values to the app's listener; v is the confirm button. */
    protected abstract void onSubmit(View v);

    public void show() {
        if (showing) return;
        showing = true;
        // Without a decor view this stub opens a dialog, whereas PickerView falls back to the
        // window decor view of the activity it was given.
        if (options.decorView != null && !options.isDialog) {
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(0x60000000);
            overlay.setClickable(true);
            overlay.setOnClickListener(v -> {
                if (options.cancelable) dismiss();
            });
            overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            options.decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            dialog = new Dialog(context);
            dialog.setContentView(panel);
            dialog.setCanceledOnTouchOutside(options.cancelable);
            dialog.setOnDismissListener(d -> dismiss());
            dialog.show();
        }
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (overlay != null) {
            overlay.removeView(panel);
            options.decorView.removeView(overlay);
            overlay = null;
        }
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.setOnDismissListener(null);
            d.dismiss();
            if (panel.getParent() != null) ((ViewGroup) panel.getParent()).removeView(panel);
        }
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    public boolean isShowing() {
        return showing;
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }
}
