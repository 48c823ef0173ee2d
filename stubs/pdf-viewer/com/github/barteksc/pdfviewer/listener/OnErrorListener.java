// Stand-in for android-pdf-viewer's OnErrorListener (its renderer, pdfium, cannot load on the
// JVM): told why a document could not be opened.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {

    void onError(Throwable t);
}
