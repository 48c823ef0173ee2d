/*
 * A points-exchange panel where the user picks how many codes to redeem with plus and minus
 * controls. Confirm checks the total against the remaining allowance and the available points
 * before calling the listener. Callers pass the numbers as strings; a string that fails to parse
 * leaves the old value, which starts at 0. Call setOneCost and setMaxExchange before
 * setAlreadyExchange, because it writes their current values into the labels. Every click that
 * does not return early refreshes the count and cost labels.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.widget.RxToast;
import com.syrenia.baiduditu.R;

public class DialogExchangeLottery extends LinearLayout {


  @BindView(R.id.iv_sub)
  ImageView ivSub;
  @BindView(R.id.rl_sub)
  RelativeLayout rlSub;
  @BindView(R.id.tv_code_count)
  public TextView tvCodeCount;
  @BindView(R.id.tv_cost_points)
  TextView tvCostPoints;
  @BindView(R.id.iv_add)
  ImageView ivAdd;
  @BindView(R.id.rl_add)
  RelativeLayout rlAdd;
  @BindView(R.id.tv_my_points)
  TextView tvMyPoints;
  @BindView(R.id.tv_ensure)
  public TextView tvEnsure;
  @BindView(R.id.tv_exchange_tips)
  TextView tvExchangeTips;
  private PointsExchangeListener listener;

  public DialogExchangeLottery(Context context) {
    super(context);
    init(context, null, 0);
  }

  public DialogExchangeLottery(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public DialogExchangeLottery(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  /**
   * Starts at 1, which is why init disables the minus control.
   */
  private int count = 1; //当前兑换几注彩票码
  private int maxExchange; //最多兑换彩票注数
  private int alreadyExchange; //已兑换彩票注数
  private int total; //当前可用积分

  /**
   * A null or non-numeric string is swallowed, so maxExchange keeps its previous value.
   */
  public void setMaxExchange(String maxExchange) {
    try {
      this.maxExchange = Integer.parseInt(maxExchange);
    } catch (Exception e) {
    }
  }

  private int oneCost; //兑换一单消耗


  public void setOneCost(String oneCost) {
    try {
      this.oneCost = Integer.parseInt(oneCost);
    } catch (Exception e) {
    }
  }

  public void setAlreadyExchange(String alreadyExchange) {
    try {
      this.alreadyExchange = Integer.parseInt(alreadyExchange);
      // The tip uses the oneCost and maxExchange values set so far, so calling this first shows 0
      // in both places.
      tvExchangeTips.setText("兑换1注该商品夺宝码需消耗" + oneCost + "积分，最多可兑换" + maxExchange + "注夺宝码");
      tvCostPoints.setText("消耗" + oneCost + "积分");
    } catch (Exception e) {
    }
  }

  public void setListener(
      PointsExchangeListener listener) {
    this.listener = listener;
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    // Inflate the view from the layout resource.
    View view = inflate(context, R.layout.dialog_exchange_lottery, this);

    ButterKnife.bind(this,view);
    // Minus starts disabled because count starts at 1, the lowest quantity.
    rlSub.setEnabled(false);
    ivSub.setEnabled(false);
  }



  public interface PointsExchangeListener {

    void onClick();
  }


  @OnClick({R.id.rl_add, R.id.rl_sub, R.id.tv_ensure})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rl_add:
        count++;

        rlSub.setEnabled(true);
        ivSub.setEnabled(true);
        // Plus turns off once count reaches maxExchange. For example, with a maximum of 3 it turns
        // off after the second tap, going from 1 to 2 to 3.
        rlAdd.setEnabled(count < maxExchange);
        ivAdd.setEnabled(count < maxExchange);
        break;
      case R.id.rl_sub:
        // Minus turns off when count drops back to 1, for example from 2 to 1. Plus turns back on
        // because count is now below the level that turned it off.
        count--;

        rlSub.setEnabled(count != 1);
        ivSub.setEnabled(count != 1);

        rlAdd.setEnabled(true);
        ivAdd.setEnabled(true);
        break;
      case R.id.tv_ensure:
        // For example, a maximum of 5 with 3 already exchanged and count 3 gives 6 > 5, so the
        // toast shows. The return also skips the label refresh below.
        if (alreadyExchange + count > maxExchange) {
          RxToast.normal("已达到最大兑换次数");
          return;
        }
        // For example, oneCost 100, count 3 and total 250 gives 300 > 250, so only the toast
        // shows; total is not reduced on success.
        if (oneCost * count > total) {
          RxToast.normal("积分不足哦~");
        } else {
          // The listener is used without a check, so setListener must be called before confirm can
          // be tapped.
          listener.onClick();
        }
        break;
    }
    // For example, count 3 with oneCost 100 shows "3" and a cost of 300.
    tvCodeCount.setText(count + "");
    tvCostPoints.setText("消耗" + oneCost * count + "积分");

  }

  /**
   * The label shows the raw string only when it parses as a number.
   */
  public void setPoint(String point) {
    try {
      this.total = Integer.parseInt(point);
      tvMyPoints.setText("我的积分 " + point);
    } catch (Exception e) {
    }

  }

}
