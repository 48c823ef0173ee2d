// Stand-in for PickerView's IPickerViewData (no registry serves it): an item that shows its own
// text in a picker wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
