// Stand-in for android-pdf-viewer's OnLoadCompleteListener (its renderer, pdfium, cannot load on
// the JVM): told the page count once a document is open.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
