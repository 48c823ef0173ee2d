// Part of the PickerView stand-in (com.bigkoo.pickerview, no registry serves it): the settings a
// builder collects for the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** The picker is laid over this group; without it, it shows in a dialog. */
    public ViewGroup decorView;
    public boolean isDialog;
    public boolean cancelable = true;
    public String title = "";
    public int titleColor = Color.BLACK;
    public int textColorCenter = 0xFF2A2A2A;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int dividerColor = 0xFFD5D5D5;
    public int textSizeContent = 18;
    public boolean cyclic;
    public boolean centerLabel = true;
    // options picker
    public int option1;
    // time picker: year, month, day, hours, minutes, seconds
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
