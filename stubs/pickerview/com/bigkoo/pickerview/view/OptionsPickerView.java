// Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview, no registry serves it): one,
// two or three linked wheels over the app's lists (the second level depends on the first pick,
// the third on the first two); confirming reports the picked index of each level.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private List<?> items1 = Collections.emptyList();
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> refresh(2));
        wheel2.setOnValueChangedListener((p, o, n) -> refresh(3));
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        items1 = options1Items != null ? options1Items : Collections.emptyList();
        items2 = options2Items;
        items3 = options3Items;
        fill(wheel1, items1);
        if (options.option1 >= 0 && options.option1 < items1.size()) wheel1.setValue(options.option1);
        refresh(2);
    }

    /** Refills the wheels from the given level on, after a pick on the level above it. */
    private void refresh(int fromLevel) {
        int i1 = wheel1.getValue();
        if (fromLevel <= 2) {
            fill(wheel2, items2 != null && i1 < items2.size() ? items2.get(i1) : null);
        }
        int i2 = wheel2.getValue();
        List<? extends List<?>> third = items3 != null && i1 < items3.size() ? items3.get(i1) : null;
        fill(wheel3, third != null && i2 < third.size() ? third.get(i2) : null);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object o = items.get(i);
            texts[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        // The displayed values must never be shorter than the range, so they are cleared first.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}
