/*
 * Group-buy order confirmation screen. It shows the goods passed in the intent extras, lets the
 * user change the quantity and pick a delivery address, then submits the order and hands the
 * returned pay info to WeChat. The quantity lives in both buyCount and the count field, and every
 * change recomputes total points, total money and the count label. Submit is enabled only while
 * the total points stay within userPoint. Pay-success and pay-cancel bus events both open the
 * group order list and close this screen.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.AddressBookBean;
import com.syrenia.baiduditu.model.GroupBuyDetailBean;
import com.syrenia.baiduditu.presenter.GroupOrderEnsurePresenter;
import com.syrenia.baiduditu.view.GroupOrderEnsureView;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

public class GroupOrderEnsureActivity extends BaseActivity<GroupOrderEnsurePresenter> implements GroupOrderEnsureView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_address_hint)
    TextView tvAddressHint;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_receiver_info)
    RelativeLayout rlReceiverInfo;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;
    @BindView(R.id.iv_goods_photo)
    ImageView ivGoodsPhoto;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.iv_sub)
    ImageView ivSub;
    @BindView(R.id.rl_sub)
    RelativeLayout rlSub;
    @BindView(R.id.edt_count)
    EditText edtCount;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rl_goods_info)
    RelativeLayout rlGoodsInfo;
    @BindView(R.id.tv_all_tip)
    TextView tvAllTip;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;
    /**
     * Goods read from the "data" extra. While it is null, onViewClicked ignores every click.
     */
    private GroupBuyDetailBean.GoodsBean goodsBean;

    /**
     * Request code that onActivityResult matches to recognise the address book's reply.
     */
    private final int REQUEST_SELECT_ADDRESS = 101;
    private AddressBookBean addressBookBean;
    /**
     * Stays empty until an address comes back from the address book, and submit refuses to proceed
     * while it is empty.
     */
    private String addressId;
    /**
     * Starts at 1, matching the initial "共1份" label set in initThings.
     */
    private int buyCount = 1;
    /**
     * Taken from the "userPoint" extra; Bundle.getInt yields 0 when the key is absent.
     */
    private int userPoint;

    @Override
    public void initListeners() {
        edtCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is reset to "1". That setText fires this watcher again, so the nested
                // call sees "1".
                if (TextUtils.isEmpty(s.toString())) {
                    edtCount.setText("1");
                }
                // This only warns; the over-limit value is still applied below, and the submit
                // click rejects it later.
                if (Integer.parseInt(edtCount.getText().toString().trim()) > Integer.parseInt(goodsBean.maxBuy)) {
                    RxToast.normal("已超过最大购买数量");
                }
                buyCount = Integer.parseInt(edtCount.getText().toString().trim());
                // Worked example: point "100", price "9.9" and count 3 produce "300积分+ ¥ 29.70",
                // and setSubmit then receives 300.
                tvTotalPrice.setText(Integer.parseInt(goodsBean.point) * buyCount + "积分+ ¥ " + String.format("%.2f", Double.parseDouble(goodsBean.price) * buyCount));
                setSubmit(Integer.parseInt(goodsBean.point) * buyCount);
                tvTotalCount.setText("共" + buyCount + "份");
            }
        });
    }

    @Override
    protected void initThings(Bundle bundle) {
        // The hint stays visible until an address is returned; onActivityResult hides it.
        tvAddressHint.setVisibility(View.VISIBLE);
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            goodsBean = bundle1.getParcelable("data");
            userPoint = bundle1.getInt("userPoint");

            // Returning here leaves the goods views with their layout defaults.
            if (goodsBean == null) {
                return;
            }
            GlideUtils.lImg(getContext(), goodsBean.imgUrl, ivGoodsPhoto);
            tvGoodsName.setText(goodsBean.goodsTitle);
            // The price string is shown unformatted here, unlike the two-decimal totals shown
            // after any quantity change.
            tvGoodsPrice.setText(goodsBean.point + "积分+ ¥ " + goodsBean.price);
            tvTotalPrice.setText(goodsBean.point + "积分+ ¥ " + goodsBean.price);

            setSubmit(Integer.parseInt(goodsBean.point) * buyCount);
            tvTotalCount.setText("共1份");
        }
    }

    /**
     * Enables submit when the points needed are at most the user's points, so an equal amount is
     * allowed. Example: userPoint 250 and points 300 disable the button and show "积分不足".
     */
    public void setSubmit(int points) {
        if (points > userPoint) {
            tvSubmitOrder.setEnabled(false);
            tvSubmitOrder.setText("积分不足");
        } else {
            tvSubmitOrder.setEnabled(true);
            tvSubmitOrder.setText("提交订单");
        }
    }

    @Override
    protected int provideContentViewId() {

        return R.layout.activity_group_order_ensure;
    }


    @Override
    public GroupOrderEnsurePresenter createPresenter() {
        return new GroupOrderEnsurePresenter();
    }

    @OnClick({R.id.rl_sub, R.id.rl_add, R.id.rl_select_address, R.id.tv_submit_order})
    public void onViewClicked(View view) {
        if (goodsBean == null) {
            return;
        }
        // Re-reading the field picks up a count the user typed before clicking.
        buyCount = Integer.parseInt(edtCount.getText().toString().trim());
        switch (view.getId()) {
            case R.id.rl_sub:
                // The lower bound is 1; decrementing never goes below it.
                if (buyCount <= 1) {
                    RxToast.normal("已达到最小购买数量");
                    return;
                }
                buyCount--;
                edtCount.setText(buyCount + "");
                tvTotalPrice.setText(Integer.parseInt(goodsBean.point) * buyCount + "积分+ ¥ " + String.format("%.2f", Double.parseDouble(goodsBean.price) * buyCount));
                tvTotalCount.setText("共" + buyCount + "份");
                setSubmit(Integer.parseInt(goodsBean.point) * buyCount);
                break;
            case R.id.rl_add:
                // The upper limit is checked as string equality with maxBuy, so the stop happens
                // when the count reaches exactly maxBuy (for example buyCount 5 with maxBuy "5").
                if (TextUtils.equals(buyCount + "", goodsBean.maxBuy)) {
                    RxToast.normal("已达到最大购买数量");

                    return;
                }
                buyCount++;
                // This setText also fires the text watcher, which recomputes the same labels that
                // the following lines set.
                edtCount.setText(buyCount + "");
                tvTotalPrice.setText(Integer.parseInt(goodsBean.point) * buyCount + "积分+ ¥ " + String.format("%.2f", Double.parseDouble(goodsBean.price) * buyCount));
                tvTotalCount.setText("共" + buyCount + "份");
                setSubmit(Integer.parseInt(goodsBean.point) * buyCount);
                break;
            case R.id.rl_select_address:
                // Opens the address book for a result tagged REQUEST_SELECT_ADDRESS.
                UiSwitch.singleRes(this, AddressBookActivity.class, REQUEST_SELECT_ADDRESS);
                break;
            case R.id.tv_submit_order:
                if (TextUtils.isEmpty(addressId)) {
                    RxToast.normal("请先选择地址");
                    return;
                }
                // A typed "0" parses to 0 and is rejected here.
                if (buyCount == 0) {
                    RxToast.normal("请选择购买数量");
                    return;
                }
                if (buyCount> Integer.parseInt(goodsBean.maxBuy)){
                    RxToast.normal("已超过最大购买数量");
                    return;
                }
                // The returned pay info arrives through buyGroupGoods(WeChatPayInfo).
                presenter.buyGroupGoods(goodsBean.groupNo, buyCount + "", addressId, "");
                break;
        }
    }

    /**
     * Enables exactly one side: the add controls when canAdd is true, the subtract controls
     * otherwise.
     */
    public void setBtnStatus(boolean canAdd) {
        rlSub.setEnabled(!canAdd);
        ivSub.setEnabled(!canAdd);
        rlAdd.setEnabled(canAdd);
        ivAdd.setEnabled(canAdd);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply that carries data is handled.
        if (resultCode == RESULT_OK && data != null) {
            //获取Bundle
            Bundle bundle1 = data.getExtras();
            switch (requestCode) {
                case REQUEST_SELECT_ADDRESS:
                    if (bundle1 != null) {
                        // If the reply has no extras, addressBookBean keeps its earlier value and
                        // that address is shown again.
                        addressBookBean = bundle1.getParcelable("address");
                    }
                    if (addressBookBean != null) {
                        tvAddressHint.setVisibility(View.GONE);
                        tvName.setText(addressBookBean.contact);
                        tvPhone.setText(addressBookBean.phone);
                        tvAddress.setText(addressBookBean.province + " " +
                                addressBookBean.city + " " +
                                addressBookBean.area + " " +
                                addressBookBean.address);
                        // This id is what submit checks and sends with the order.
                        addressId = addressBookBean.addressId;
                    }
                    break;
            }
        }
    }

    @Override
    public void buyGroupGoods(WeChatPayInfo bean) {
        // Hands the presenter's pay info to WeChat; the outcome comes back through the bus events
        // below.
        WeChatUtil.weChatPay(this, bean);
    }

    /**
     * On a PAY_SUCCESS event, opens the group order list, closes the progress dialog and finishes
     * this screen.
     */
    @Subscribe(tags = {@Tag("PAY_SUCCESS")})
    public void success(String code) {
        UiSwitch.single(this, GroupBuyingOrderActivity.class);
        Dialog.dismissProgressDialog();
        finish();
    }

    /**
     * A CANCEL_PAY event follows the same path as success: open the order list, close the progress
     * dialog and finish.
     */
    @Subscribe(tags = {@Tag("CANCEL_PAY")})
    public void cancel(String code) {
        UiSwitch.single(this, GroupBuyingOrderActivity.class);
        Dialog.dismissProgressDialog();
        finish();
    }
}
