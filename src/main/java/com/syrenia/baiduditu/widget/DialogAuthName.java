/*
 * A two-option panel that inflates its layout, binds a quick and an accurate text view, and
 * reports which one was tapped as an int code. DialogAuthName_ViewBinding routes both clicks to
 * onClick, which forwards the code to the listener set through setListener.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.LocationBean;

public class DialogAuthName extends RelativeLayout {


  @BindView(R.id.tv_quick)
  TextView tvQuick;
  @BindView(R.id.tv_accurate)
  TextView tvAccurate;
  private OnAuthNameListener listener;
  private LocationBean locationBean;


  public DialogAuthName(Context context) {
    super(context);
    init(context, null, 0);
  }

  public DialogAuthName(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public DialogAuthName(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    // Inflate the view from the layout resource.
    View view = inflate(context, R.layout.dialog_auth_name, this);

    // view is this, because inflate attached the layout to it, so fields and click handlers bind
    // on this view.
    ButterKnife.bind(this,view);

  }

  @OnClick({R.id.tv_quick, R.id.tv_accurate})
  public void onClick(View view) {

    // Taps made before a listener is set, or after it is set to null, are dropped.
    if (listener == null) {
      return;
    }
    // 0 = quick, 1 = accurate
    switch (view.getId()) {
      case R.id.tv_quick:
        listener.onAuthName(0);
        break;
      case R.id.tv_accurate:
        listener.onAuthName(1);
        break;
    }
  }

  /**
   * Replaces any earlier listener, so only one receiver gets the code.
   */
  public void setListener(OnAuthNameListener listener) {
    this.listener = listener;
  }

  /**
   * Receives the code picked in onClick for the tapped option.
   */
  public interface OnAuthNameListener{
    void onAuthName(int type);
  }


}
