/*
 * Contract for a checkable layout that reports check changes to a listener and exposes its text.
 */
package com.cloud.common.inter;

import android.widget.Checkable;

import com.cloud.widget.OnCheckedListener;

public interface CheckBoxLayoutInter extends Checkable {

    void setOnCheckedListener(OnCheckedListener listener);

    String getTvText();
}
