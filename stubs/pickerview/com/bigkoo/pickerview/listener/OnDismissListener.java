// Stand-in for PickerView's OnDismissListener (no registry serves it): called whenever a picker
// closes, confirmed or cancelled.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    /** o is the picker view that closed. */
    void onDismiss(Object o);
}
