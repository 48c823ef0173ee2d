/*
 * Binds PDFActivity's title bar and PDF view fields to views found under a root view, and nulls
 * them again on unbind. The one-argument constructor searches the window's decor view, so the
 * content view must already be set.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.github.barteksc.pdfviewer.PDFView;
import com.syrenia.baiduditu.R;

public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;

  public PDFActivity_ViewBinding(PDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDFActivity_ViewBinding(PDFActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.pdf = Utils.findRequiredViewAsType(source, R.id.pdf, "field 'pdf'", PDFView.class);
  }

  @Override
  public void unbind() {
    PDFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pdf = null;
  }
}
