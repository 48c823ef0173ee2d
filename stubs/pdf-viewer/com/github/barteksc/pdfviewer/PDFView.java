// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc.pdfviewer): the served library
// renders through native pdfium, which cannot load on the JVM. This view opens the file, checks
// that it is a PDF (it starts with "%PDF-"), counts its pages (the "/Type /Page" objects, not
// "/Pages") and reports them to the load callback, or the failure to the error callback. It
// shows one line per page instead of the rendered pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final LinearLayout pages;
    private int pageCount;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(220, 220, 220));
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Pages of the open document; 0 before one is loaded or after a failure. */
    public int getPageCount() {
        return pageCount;
    }

    /** Counts the page objects of a PDF file; fails when the file is not a PDF. */
    static int countPages(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException(file.getName() + " is not a PDF file");
        int n = 0;
        for (Matcher m = PAGE.matcher(text); m.find(); ) n++;
        if (n == 0) throw new IOException(file.getName() + " has no pages");
        return n;
    }

    private void show(File file, int defaultPage, int spacing, DefaultScrollHandle handle,
                      OnLoadCompleteListener onLoad, OnErrorListener onError) {
        pages.removeAllViews();
        pageCount = 0;
        try {
            pageCount = countPages(file);
        } catch (IOException e) {
            TextView error = new TextView(getContext());
            error.setText(e.getMessage());
            pages.addView(error);
            if (onError != null) onError.onError(e);
            return;
        }
        for (int i = 0; i < pageCount; i++) {
            TextView page = new TextView(getContext());
            page.setText(file.getName() + " - " + (i + 1) + " / " + pageCount);
            page.setGravity(Gravity.CENTER);
            page.setBackgroundColor(Color.WHITE);
            page.setTextColor(Color.DKGRAY);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 400);
            lp.setMargins(0, i == 0 ? 0 : spacing, 0, 0);
            pages.addView(page, lp);
        }
        if (handle != null) {
            handle.setText((Math.min(Math.max(defaultPage, 0), pageCount - 1) + 1) + "/" + pageCount);
            if (handle.getParent() == null) {
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.addRule(ALIGN_PARENT_END);
                lp.addRule(CENTER_VERTICAL);
                addView(handle, lp);
            }
        }
        if (onLoad != null) onLoad.loadComplete(pageCount);
    }

    /** The settings of one load; load() opens the document. */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private int spacing;
        private DefaultScrollHandle scrollHandle;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            this.defaultPage = page;
            return this;
        }

        /** The stand-in draws no annotations either way. */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            this.scrollHandle = handle;
            return this;
        }

        /** Space between pages, in pixels. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        public void load() {
            show(file, defaultPage, spacing, scrollHandle, onLoad, onError);
        }
    }
}
