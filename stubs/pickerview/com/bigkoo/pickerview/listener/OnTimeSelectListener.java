// Stand-in for PickerView's OnTimeSelectListener (no registry serves it): called with the picked
// date when the user confirms a time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** v is the confirm button. */
    void onTimeSelect(Date date, View v);
}
