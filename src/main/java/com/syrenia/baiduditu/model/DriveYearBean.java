/*
 * Wraps one year string so a picker wheel can display it through getPickerViewText.
 */
package com.syrenia.baiduditu.model;

import com.contrarywind.interfaces.IPickerViewData;

public class DriveYearBean implements IPickerViewData {
    public String year;

    @Override
    public String getPickerViewText() {
        return year;
    }
}
