// Part of the PickerView stand-in (com.bigkoo.pickerview, no registry serves it): the setters that
// the options and the time picker builders share. Each returns the builder for chaining.
package com.bigkoo.pickerview.builder;

import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;

@SuppressWarnings("unchecked")
abstract class PickerBuilderBase<B extends PickerBuilderBase<B>> {

    protected final PickerOptions options = new PickerOptions();

    public B setTitleText(String title) {
        options.title = title;
        return (B) this;
    }

    public B setTextColorCenter(int color) {
        options.textColorCenter = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        options.cancelColor = color;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        options.submitColor = color;
        return (B) this;
    }

    public B setDividerColor(int color) {
        options.dividerColor = color;
        return (B) this;
    }

    /** Text size of the wheels, in sp. */
    public B setContentTextSize(int size) {
        options.textSizeContent = size;
        return (B) this;
    }

    /** The picker is laid over this group instead of showing in its own dialog. */
    public B setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return (B) this;
    }

    /** Whether a tap outside the picker closes it. */
    public B setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return (B) this;
    }
}
