// Stand-in for android-pdf-viewer's DefaultScrollHandle (its renderer, pdfium, cannot load on the
// JVM): the page indicator beside the document; the stand-in shows the page count in it.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class DefaultScrollHandle extends TextView {

    public DefaultScrollHandle(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xAA333333);
        setPadding(16, 8, 16, 8);
    }
}
