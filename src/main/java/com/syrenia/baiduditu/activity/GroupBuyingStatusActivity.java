/*
 * Shows one group-buy order's detail and lets the user act on it according to the order's status
 * codes. initThings reads the order number from the launching intent and asks the presenter for
 * the detail, which comes back through groupOrderDetail. That callback stores the bean, which the
 * click handlers read, and sets the title, status line and buttons. Delete, cancel,
 * confirm-receipt, pay, share and address-change actions go to the presenter. Its callbacks either
 * close the screen or reload the detail, and post RxBus refresh tags for the order lists. Most
 * click handlers do nothing until the first detail has arrived.
 */
package com.syrenia.baiduditu.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.AddressBookBean;
import com.syrenia.baiduditu.model.GroupOrderDetailBean;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.presenter.GroupBuyingStatusPresenter;
import com.syrenia.baiduditu.view.GroupBuyingStatusView;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

/**
 * Implements the GroupBuyingStatusView callbacks for the presenter built in createPresenter; the
 * inherited presenter field is what every handler below calls.
 */
public class GroupBuyingStatusActivity extends BaseActivity<GroupBuyingStatusPresenter> implements GroupBuyingStatusView {

    /**
     * Passed with the address picker launch so onActivityResult can pick out its reply; results
     * with any other request code are ignored there.
     */
    private final int REQUEST_SELECT_ADDRESS = 101;

    /**
     * Views are injected by ButterKnife from the layout named in provideContentViewId, so they can
     * be used only after binding.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_group_status)
    TextView tvGroupStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_goods_photo)
    ImageView ivGoodsPhoto;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_pay_tips)
    TextView tvPayTips;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy_order_no)
    TextView tvCopyOrderNo;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.ll_send_no)
    LinearLayout llSendNo;
    @BindView(R.id.tv_send_no)
    TextView tvSendNo;
    @BindView(R.id.tv_copy_send_no)
    TextView tvCopySendNo;
    @BindView(R.id.rl_ensure_receive)
    RelativeLayout rlEnsureReceive;
    @BindView(R.id.tv_ensure_receive)
    TextView tvEnsureReceive;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_invite_friend)
    TextView tvInviteFriend;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.rl_receiver_info)
    RelativeLayout rlReceiverInfo;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;
    @BindView(R.id.rl_goods_info)
    RelativeLayout rlGoodsInfo;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.rl_cancel_order)
    RelativeLayout rlCancelOrder;
    @BindView(R.id.tv_receive_tip_1)
    TextView tvReceiveTip1;


    /**
     * Set once in initThings and used for every reload, while the action calls send
     * groupOrderDetailBean.orderNo instead.
     */
    private String orderNo;
    /**
     * Only written when an address is picked, then sent straight to alterAddress.
     */
    private String addressId;
    private AddressBookBean addressBookBean;
    /**
     * Null until the presenter's first reply and replaced on every reload; dialog lambdas read
     * this field when confirmed, not when built, so they act on the latest detail.
     */
    private GroupOrderDetailBean groupOrderDetailBean;

    /**
     * Listeners are attached once and decide at tap time what to do from the status, refundStatus
     * and groupStatus strings of the stored detail.
     */
    @Override
    public void initListeners() {
        tvCopyOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupOrderDetailBean == null) return;

                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the number from the stored bean; it matches tvOrderNo because
                // groupOrderDetail sets both from the same field.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", groupOrderDetailBean.orderNo));
                RxToast.normal("订单号已复制到剪贴板");
            }
        });

        // groupOrderDetail makes this row visible only in the status "2" branch; the reply arrives
        // in receiptGroupOrder.
        tvEnsureReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button gets a null listener and the sure button sends the receipt
                // request.
                new DialogHelper().init(GroupBuyingStatusActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "确认收货")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, v1 -> presenter.receiptGroupOrder(groupOrderDetailBean.orderNo))
                        .show();
            }
        });

        // Chooses delete or cancel by state: status "-1" with refundStatus "0" or "2", status "0"
        // with groupStatus "-1", and status "3" ask to delete; status "0" with groupStatus "0" or
        // "1", and status "1" ask to cancel. For example, status "0" with groupStatus "-1" opens
        // the delete dialog. Status "2", refundStatus "1" and unknown codes show nothing.
        tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupOrderDetailBean == null) return;
                // A String switch on a null status throws NullPointerException, so the detail must
                // carry a status.
                switch (groupOrderDetailBean.status) {
                    case "-1":
                        // refundStatus "1" falls through with no dialog, matching groupOrderDetail
                        // hiding the whole action row for that state.
                        switch (groupOrderDetailBean.refundStatus) {
                            case "0":
                            case "2":
                                new DialogHelper().init(GroupBuyingStatusActivity.this, Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "您确定删除订单吗？")
                                        .setText(R.id.tv_content, "订单删除后，将不能找回")
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v12 -> presenter.deleteGroupOrder(groupOrderDetailBean.orderNo))
                                        .show();
                                break;
                        }
                        break;
                    case "0":
                        switch (groupOrderDetailBean.groupStatus) {
                            case "-1":
                                new DialogHelper().init(GroupBuyingStatusActivity.this, Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "您确定删除订单吗？")
                                        .setText(R.id.tv_content, "订单删除后，将不能找回")
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v13 -> presenter.deleteGroupOrder(groupOrderDetailBean.orderNo))
                                        .show();
                                break;
                            case "0":
                            case "1":
                                new DialogHelper().init(GroupBuyingStatusActivity.this, Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "您确定取消吗？")
                                        .setText(R.id.tv_content, "订单取消后，钱款将于1-2个工作日内\n人工返回给您")
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v14 -> presenter.cancelGroupOrder(groupOrderDetailBean.orderNo))
                                        .show();
                                break;
                        }
                        break;
                    // Same cancel dialog as the pending-payment case; the reply lands in
                    // cancelGroupOrder, which reloads the detail.
                    case "1":
                        new DialogHelper().init(GroupBuyingStatusActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "您确定取消吗？")
                                .setText(R.id.tv_content, "订单取消后，钱款将于1-2个工作日内\n人工返回给您")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, v15 -> presenter.cancelGroupOrder(groupOrderDetailBean.orderNo))
                                .show();
                        break;
                    // Status "3" is the received state shown by groupOrderDetail, where the button
                    // is relabelled to delete.
                    case "3":
                        new DialogHelper().init(GroupBuyingStatusActivity.this, Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_title, "您确定删除订单吗？")
                                .setText(R.id.tv_content, "订单删除后，将不能找回")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, v16 -> presenter.deleteGroupOrder(groupOrderDetailBean.orderNo))
                                .show();
                        break;
                }
            }
        });

        tvInviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With status "0" the button reads 继续支付, and groupStatus "0" or "1" starts WeChat
                // payment. Status "1" fetches a share link, and every other status ignores the tap.
                if (groupOrderDetailBean == null) return;
                switch (groupOrderDetailBean.status) {
                    case "0":
                        switch (groupOrderDetailBean.groupStatus) {
                            case "0":
                            case "1":
                                // The reply comes back in payGroupOrder, which opens WeChat
                                // payment; completion is picked up by the PAY_SUCCESS subscriber.
                                presenter.payGroupOrder(groupOrderDetailBean.orderNo);
                                break;
                        }
                        break;
                    case "1":
                        // The reply comes back in getGroupInviteLink, which opens the share sheet.
                        presenter.getGroupInviteLink();
                        break;
                }
            }
        });

        rlSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Address changes are allowed only for status "0" or "1", the same states in which
                // groupOrderDetail shows the ivNext arrow.
                if (groupOrderDetailBean == null) return;
                switch (groupOrderDetailBean.status) {
                    case "0":
                    case "1":
                        // The picked address comes back in onActivityResult under
                        // REQUEST_SELECT_ADDRESS.
                        UiSwitch.singleRes(GroupBuyingStatusActivity.this, AddressBookActivity.class, REQUEST_SELECT_ADDRESS);
                        break;
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras no request is sent, the views keep their layout defaults and the null
        // checks make most taps do nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderNo = bundle.getString("orderNo");
            // Asynchronous; the result is delivered to groupOrderDetail.
            presenter.groupOrderDetail(orderNo);
        }
    }

    @Override
    public GroupBuyingStatusPresenter createPresenter() {
        return new GroupBuyingStatusPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_group_buying_status;
    }

    @Override
    public void groupOrderDetail(GroupOrderDetailBean orderDetailBean) {
        // Stored before any view update so listeners see the new state even when a later line
        // throws.
        groupOrderDetailBean = orderDetailBean;

        tvName.setText(orderDetailBean.receiptName);
        tvPhone.setText(orderDetailBean.receiptPhone);
        tvAddress.setText(orderDetailBean.receiptAddress);
        GlideUtils.lImg(getContext(), orderDetailBean.imgUrl, ivGoodsPhoto);
        tvGoodsName.setText(orderDetailBean.goodsTitle);
        // Joins the two price parts as text, so point 100 and price 9.9 show as "100积分+ ¥ 9.9"; no
        // arithmetic is done here.
        tvGoodsPrice.setText(orderDetailBean.point + "积分+ ¥ " + orderDetailBean.price);
        tvTotalPrice.setText(orderDetailBean.totalPoint + "积分+ ¥ " + orderDetailBean.totalAmount);
        // A count of 3 shows as "*3".
        tvGoodsCount.setText("*" + orderDetailBean.totalGoodsNum);
        tvOrderNo.setText(orderDetailBean.orderNo);
        tvPayStyle.setText(orderDetailBean.payChannel);
        tvOrderTime.setText(orderDetailBean.createTime);
        // TextUtils.isEmpty treats null and "" alike, so the tracking row shows only with a
        // non-empty sendNo.
        if (TextUtils.isEmpty(orderDetailBean.sendNo)) {
            llSendNo.setVisibility(View.GONE);
        } else {
            llSendNo.setVisibility(View.VISIBLE);
            tvSendNo.setText(orderDetailBean.sendNo);
            // Re-attached on each reload, replacing the previous listener; it reads the field at
            // tap time.
            tvCopySendNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", groupOrderDetailBean.sendNo));
                    RxToast.normal("运单号已复制到剪贴板");
                }
            });
        }

        // The status picks the title, the message and which action buttons show. For example, "2"
        // only adds the confirm-receipt row, and a code not listed changes none of them.
        switch (orderDetailBean.status) {
            case "-1":
                switch (orderDetailBean.refundStatus) {
                    case "0"://未支付
                        titleBar.getTvTitle().setText("已取消");
                        tvGroupStatus.setText("您未支付，无需退款");
                        rlCancelOrder.setVisibility(View.VISIBLE);
                        tvCancelOrder.setText("删除订单");
                        tvInviteFriend.setVisibility(View.GONE);
                        break;
                    // Refund in progress hides the whole action row, so neither delete nor invite
                    // can be tapped.
                    case "1":
                        titleBar.getTvTitle().setText("已取消，退款中");
                        tvGroupStatus.setText("钱款1-2日返还");
                        rlCancelOrder.setVisibility(View.GONE);
                        break;
                    case "2":
                        titleBar.getTvTitle().setText("已取消");
                        tvGroupStatus.setText("钱款已返还到您的账户中");
                        rlCancelOrder.setVisibility(View.VISIBLE);
                        tvCancelOrder.setText("删除订单");
                        tvInviteFriend.setVisibility(View.GONE);
                        break;
                }
                break;
            case "0":
                switch (orderDetailBean.groupStatus) {
                    // Pending payment: the invite button is relabelled to continue paying and the
                    // cancel text is hidden. The tvInviteFriend handler then sends payGroupOrder
                    // instead of fetching a link.
                    case "1":
                    case "0":
                        titleBar.getTvTitle().setText("待支付");
                        tvGroupStatus.setText("您未付款");
                        rlCancelOrder.setVisibility(View.VISIBLE);
                        tvInviteFriend.setText("继续支付");
                        tvCancelOrder.setVisibility(View.GONE);
                        ivNext.setVisibility(View.VISIBLE);
                        break;
                    // groupStatus "-1" under status "0" shows the failed-group message and turns
                    // the button into delete, matching the tvCancelOrder handler.
                    case "-1":
                        titleBar.getTvTitle().setText("团购失败");
                        tvGroupStatus.setText("未达到开团份数，钱款1-2日返还");
                        rlCancelOrder.setVisibility(View.VISIBLE);
                        tvCancelOrder.setText("删除订单");
                        tvInviteFriend.setVisibility(View.GONE);
                        break;
                }
                break;
            // The invite button keeps its layout label here, and tapping it fetches the share
            // link.
            case "1":
                ivNext.setVisibility(View.VISIBLE);
                titleBar.getTvTitle().setText("团购成功，等待发货");
                tvGroupStatus.setText("请留意该页面更新的物流单号");
                rlCancelOrder.setVisibility(View.VISIBLE);
                break;
            case "2":
                titleBar.getTvTitle().setText("团购成功，已发货");
                tvGroupStatus.setText("您的货物已经发货");
                rlEnsureReceive.setVisibility(View.VISIBLE);
                break;
            case "3":
                titleBar.getTvTitle().setText("团购成功，已收货");
                tvGroupStatus.setText("您已签收货物");
                rlCancelOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setText("删除订单");
                tvInviteFriend.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void deleteGroupOrder(RES res) {
        finish();
        RxBus.get().post("group_order_all_refresh", "");
        RxBus.get().post("group_order_complete_refresh", "");
        RxBus.get().post("group_order_cancel_refresh", "");
    }

    @Override
    public void cancelGroupOrder(RES res) {
        presenter.groupOrderDetail(orderNo);
        RxBus.get().post("group_order_all_refresh", "");
        RxBus.get().post("group_order_pay_refresh", "");
        RxBus.get().post("group_order_send_refresh", "");
        RxBus.get().post("group_order_receive_refresh", "");
        RxBus.get().post("group_order_cancel_refresh", "");
    }

    @Override
    public void receiptGroupOrder(RES res) {
        presenter.groupOrderDetail(orderNo);
        RxBus.get().post("group_order_all_refresh", "");
        RxBus.get().post("group_order_receive_refresh", "");
        RxBus.get().post("group_order_complete_refresh", "");
    }

    @Override
    public void alterAddress(RES res) {
        presenter.groupOrderDetail(orderNo);
    }

    @Override
    public void getGroupInviteLink(InviteLinkBean linkBean) {
        new DialogHelper().init(this, Gravity.BOTTOM)
                .setContentView(R.layout.dialog_share)
                .cancelOutside(true)
                .setOnClickListener(R.id.tv_sure, null)
                .setOnClickListener(R.id.ll_wx_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WeChatUtil.shareUrl(getContext(), linkBean.url, linkBean.title, linkBean.subtitle, 1);
                    }
                })
                .setOnClickListener(R.id.ll_friend_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WeChatUtil.shareUrl(getContext(), linkBean.url, linkBean.title, linkBean.subtitle, 2);
                    }
                })
                .show();
    }

    @Override
    public void payGroupOrder(WeChatPayInfo weChatPayInfo) {
        WeChatUtil.weChatPay(this, weChatPayInfo);
    }

    /**
     * Runs when a PAY_SUCCESS event reaches this object and reloads the detail; the message is not
     * read.
     */
    @Subscribe(tags = {@Tag("PAY_SUCCESS")})
    public void success(String message) {
        presenter.groupOrderDetail(orderNo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first for every result, including ones this screen ignores.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a reply without data leaves the shown address and addressId
        // unchanged.
        if (resultCode == RESULT_OK && data !=null) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case REQUEST_SELECT_ADDRESS:
                    if (bundle != null) addressBookBean = bundle.getParcelable("address");
                    // The address is shown at once as province, city, area and street joined by
                    // single spaces, then sent to the presenter. The reply in alterAddress reloads
                    // the detail with the server's values.
                    if (addressBookBean != null) {
                        tvName.setText(addressBookBean.contact);
                        tvPhone.setText(addressBookBean.phone);
                        tvAddress.setText(addressBookBean.province + " " + addressBookBean.city + " " + addressBookBean.area + " " + addressBookBean.address);
                        addressId = addressBookBean.addressId;
                        presenter.alterAddress(orderNo, addressId);
                    }
                    break;
            }
        }
    }
}
