/*
 * Confirms a single-item exchange. initThings reads the goods bean from the extras and fills in
 * its image, name and points. The address row starts AddressBookActivity, and onActivityResult
 * copies the chosen address onto the screen and into addressId. Submitting needs both goodsBean
 * and addressId before presenter.exchange runs. On success, exchange(RES) posts
 * "point_detail_refresh" and opens the success screen.
 */
package com.syrenia.baiduditu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.AddressBookBean;
import com.syrenia.baiduditu.model.GoodsDetailBean;
import com.syrenia.baiduditu.presenter.OrderEnsurePresenter;
import com.syrenia.baiduditu.view.OrderEnsureView;
import com.cloud.widget.RxToast;

/**
 * Confirms a points-mall exchange of one item ("data" from GoodsDetailsActivity) to an address
 * picked in AddressBookActivity, then opens ForSuccessActivity.
 */
public class OrderEnsureActivity extends BaseActivity<OrderEnsurePresenter> implements OrderEnsureView {
    /**
     * Matched in onActivityResult; a result for any other request code is ignored.
     */
    private final int REQUEST_SELECT_ADDRESS = 101;
    private GoodsDetailBean.GoodsBean goodsBean;
    /**
     * Null until an address comes back from the picker; submit refuses while it is empty.
     */
    private String addressId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_ensure;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("确认订单");
        Bundle bundle = getIntent().getExtras();
        // With no extras or no "data", goodsBean stays null: the screen is left unfilled and
        // submit does nothing, with no message.
        goodsBean = bundle == null ? null : bundle.getParcelable("data");
        if (goodsBean == null) {
            return;
        }
        GlideUtils.lImg(this, goodsBean.imgUrl, (ImageView) findViewById(R.id.iv_goods_photo));
        ((TextView) findViewById(R.id.tv_goods_name)).setText(goodsBean.goodsTitle);
        ((TextView) findViewById(R.id.tv_goods_price)).setText(goodsBean.point + "积分");
        ((TextView) findViewById(R.id.tv_total_price)).setText("合计：" + goodsBean.point + "积分");
    }

    @Override
    public void initListeners() {
        findViewById(R.id.rl_select_address).setOnClickListener(v ->
                UiSwitch.singleRes(this, AddressBookActivity.class, REQUEST_SELECT_ADDRESS));
        findViewById(R.id.tv_submit_order).setOnClickListener(v -> {
            if (goodsBean == null) {
                return;
            }
            if (TextUtils.isEmpty(addressId)) {
                RxToast.normal("请选择收货地址");
                return;
            }
            // goodsNo, costPoint, goodsNum, userAddressId, phone: the ApiService order.
            presenter.exchange(goodsBean.goodsNo, goodsBean.point, "1", addressId, "");
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing intent or bundle, or another request code leaves the earlier
        // address and addressId unchanged.
        if (resultCode != RESULT_OK || data == null || data.getExtras() == null || requestCode != REQUEST_SELECT_ADDRESS) {
            return;
        }
        AddressBookBean address = data.getExtras().getParcelable("address");
        if (address != null) {
            // Once an address arrives the hint stays hidden; a later pick overwrites the name, the
            // address text and addressId.
            findViewById(R.id.tv_address_hint).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_name)).setText(address.contact + "  " + address.phone);
            ((TextView) findViewById(R.id.tv_address)).setText(address.province + " " + address.city + " "
                    + address.area + " " + address.address);
            addressId = address.addressId;
        }
    }

    @Override
    public OrderEnsurePresenter createPresenter() {
        return new OrderEnsurePresenter();
    }

    @Override
    public void exchange(RES bean) {
        // The refresh event is posted before the success screen opens.
        RxBus.get().post("point_detail_refresh", "");
        UiSwitch.single(this, ForSuccessActivity.class);
    }
}
