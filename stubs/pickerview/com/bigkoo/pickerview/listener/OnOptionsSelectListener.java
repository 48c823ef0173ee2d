// Stand-in for PickerView's OnOptionsSelectListener (no registry serves it): called with the
// picked index of each level when the user confirms an options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** Levels that are not shown report 0. v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
