/*
 * A compound view that inflates its layout into itself and binds the photo label, camera
 * container, progress image and two tip labels. Callers fill these in through the getters, and
 * setProgress forwards to the image. Every constructor goes through init, so all children are
 * bound once construction returns.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrenia.baiduditu.R;

public class CertificationView extends LinearLayout {


  @BindView(R.id.tv_photo) TextView tvPhoto;
  @BindView(R.id.ll_camera) LinearLayout llCamera;
  @BindView(R.id.iv_photo) ProgressImageView ivPhoto;
  @BindView(R.id.tv_tip_1) TextView tvTip1;
  @BindView(R.id.tv_tip_2) TextView tvTip2;

  public CertificationView(Context context) {
    super(context);
    init(context, null, 0);
  }

  public CertificationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public CertificationView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    // Inflate the view from the layout resource.
    View view = inflate(context, R.layout.widget_certification, this);

    // inflate attaches the layout to this and returns this, so the view acts as both binding
    // target and search root; CertificationView_ViewBinding fills the annotated fields.
    ButterKnife.bind(view);

  }

  public LinearLayout getLlCamera() {
    return llCamera;
  }

  public ProgressImageView getIvPhoto() {
    return ivPhoto;
  }

  public TextView getTvPhoto() {
    return tvPhoto;
  }


  public TextView getTvTip1() {
    return tvTip1;
  }

  public TextView getTvTip2() {
    return tvTip2;
  }

  /**
   * ivPhoto is bound during construction, so this works from then on; which values are accepted is
   * up to ProgressImageView.
   */
  public void setProgress(int progress){
    ivPhoto.setProgress(progress);
  }

}
