/*
 * Callback that hands one clicked View to its implementer.
 */
package com.syrenia.baiduditu.widget.listener;

import android.view.View;

public interface OnIivClickListener {

    void onClick(View view);

}
