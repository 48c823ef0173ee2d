/*
 * Shows one exchange record that arrives as a Parcelable ForRecordBean under the "data" extra,
 * which is how ForRecordActivity sends it. Every view is filled once in initThings. No data is
 * fetched, and the presenter is created but never called from this screen.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.ForRecordBean;
import com.syrenia.baiduditu.presenter.ForTheDetailsPresenter;
import com.syrenia.baiduditu.view.ForTheDetailsView;

/**
 * 兑换详情
 */
public class ForTheDetailsActivity extends BaseActivity<ForTheDetailsPresenter> implements ForTheDetailsView {

    @BindView(R.id.iv_goods_photo)
    ImageView ivGoodsPhoto;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_order_tips)
    TextView tvOrderTips;
    @BindView(R.id.tv_express_tips)
    TextView tvExpressTips;
    @BindView(R.id.tv_express_no)
    TextView tvExpressNo;
    @BindView(R.id.rl_express_no)
    RelativeLayout rlExpressNo;
    /**
     * Set only when the launching intent carries extras, and read from the "data" key.
     */
    private ForRecordBean forRecordBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            forRecordBean = extras.getParcelable("data");
            GlideUtils.lImg(getContext(), forRecordBean.imgUrl, ivGoodsPhoto);
            tvGoodsName.setText(forRecordBean.goodsTitle);
            // The count is prefixed with "x ", so a total of 3 reads "x 3".
            tvGoodsCount.setText("x " + forRecordBean.totalGoodsNum);
            tvPoint.setText(forRecordBean.totalPoint);
            tvDate.setText(forRecordBean.createTime);
            // The bean's type decides what the number row shows. Type "2" shows the phone number
            // with a phone-number label. Any other type shows the order serial number with a
            // serial-number label.
            if (TextUtils.equals("2", forRecordBean.type)) {
                tvOrderNo.setText(forRecordBean.phone);
                tvOrderTips.setText("手机号");
            } else {
                tvOrderNo.setText(forRecordBean.orderNo);
                tvOrderTips.setText("流水号");
            }
            // The express row appears only when a shipping number exists. A null or empty sendNo
            // hides the whole row with GONE, so the row takes up no space instead of showing a
            // blank number.
            if (TextUtils.isEmpty(forRecordBean.sendNo)) {
                rlExpressNo.setVisibility(View.GONE);
            } else {
                rlExpressNo.setVisibility(View.VISIBLE);
                tvExpressNo.setText(forRecordBean.sendNo);
            }


        }
    }

    @Override
    public ForTheDetailsPresenter createPresenter() {
        return new ForTheDetailsPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_for_the_details;
    }

}
