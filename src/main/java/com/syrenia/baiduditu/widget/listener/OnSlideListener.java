/*
 * Callback pair signalling onDown and onUp events, carrying no data.
 */
package com.syrenia.baiduditu.widget.listener;

public interface OnSlideListener {
    void onDown();

    void onUp();
}
