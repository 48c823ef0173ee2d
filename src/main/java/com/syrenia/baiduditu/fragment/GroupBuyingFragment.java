/*
 * Shows one tab of group-buy orders, filtered by the status code passed in through newInstance,
 * and lets the user cancel, delete, pay for, share or confirm receipt of each order. The status
 * goes into the map returned by getParams_2 and also picks the empty-list message. Row buttons
 * open confirmation dialogs that call the presenter. The presenter's results come back through the
 * GroupBuyingOrderView callbacks, which post RxBus refresh tags so that each status tab affected
 * by the change reloads. A PAY_SUCCESS bus event likewise closes the progress dialog and refreshes
 * the tabs that a paid order leaves or enters.
 */
package com.syrenia.baiduditu.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.Dialog;
import com.cloud.widget.DialogHelper;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.GroupBuyingStatusActivity;
import com.syrenia.baiduditu.adapter.GroupBuyingOrderAdapter;
import com.syrenia.baiduditu.base.RVFragment;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.GroupOrderBean;
import com.syrenia.baiduditu.model.InviteLinkBean;
import com.syrenia.baiduditu.presenter.GroupBuyingOrderPresenter;
import com.syrenia.baiduditu.view.GroupBuyingOrderView;
import com.syrenia.baiduditu.widget.EmptyView;
import com.syrenia.baiduditu.wxapi.WeChatPayInfo;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

import java.util.HashMap;
import java.util.Map;

public class GroupBuyingFragment extends RVFragment<GroupBuyingOrderPresenter> implements GroupBuyingOrderView {
    /**
     * Status code from the arguments: the empty string for all orders, or "-1", "0", "1", "2" and
     * "3" for cancelled, awaiting payment, awaiting shipment, awaiting receipt and completed, as
     * the empty-view texts below show.
     */
    private String mParam1;
    /**
     * Request parameters handed out by getParams_2; once initThings has read the arguments, the
     * only entry is "status".
     */
    private Map<String, String> map = new HashMap<>();

    public GroupBuyingFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the status under "param1" in the arguments Bundle, where initThings reads it back;
     * with the bare constructor there are no arguments, so no status is put in the map.
     */
    public static GroupBuyingFragment newInstance(String param1) {
        GroupBuyingFragment fragment = new GroupBuyingFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            // Chooses the empty-list message for the tab; an unrecognised code leaves
            // presenter.emptyView unchanged but is still sent as the status filter.
            switch (mParam1) {
                case "":
                    presenter.emptyView = new EmptyView(getContext()).setText("暂无团购订单");
                    break;
                case "-1":
                    presenter.emptyView = new EmptyView(getContext()).setText("暂无已取消订单");
                    break;
                case "0":
                    presenter.emptyView = new EmptyView(getContext()).setText("暂无待付款订单");
                    break;
                case "1":
                    presenter.emptyView = new EmptyView(getContext()).setText("暂无待发货订单");
                    break;
                case "2":
                    presenter.emptyView = new EmptyView(getContext()).setText("暂无待收货订单");
                    break;
                case "3":
                    presenter.emptyView = new EmptyView(getContext()).setText("暂无已完成订单");
                    break;
                default:
                    break;
            }
            map.put("status", mParam1);
        }

    }

    @Override
    public GroupBuyingOrderPresenter createPresenter() {
        return new GroupBuyingOrderPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // The same row buttons act differently depending on the order's status: tv_cancel_order
        // either cancels or deletes, tv_invite_friend either fetches an invite link or confirms
        // receipt, and tv_continue_pay opens the order's status page.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupOrderBean orderBean = (GroupOrderBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_cancel_order:
                        // Statuses "0" and "1" cancel the order, and for "1" the dialog warns that
                        // the money is returned manually within one to two working days; "-1" and
                        // "3" delete the order instead; any other status ignores the tap.
                        switch (orderBean.status) {
                            case "0":
                                new DialogHelper().init(getActivity(), Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_content, "确定取消订单？")
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v -> presenter.cancelGroupOrder(orderBean.orderNo))
                                        .show();
                                break;
                            case "1":
                                new DialogHelper().init(getActivity(), Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "您确定取消吗？")
                                        .setText(R.id.tv_content, "订单取消后，钱款将于1-2个工作日内\n人工返回给您")
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v -> presenter.cancelGroupOrder(orderBean.orderNo))
                                        .show();
                                break;
                            case "-1":
                            case "3":
                                new DialogHelper().init(getActivity(), Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_title, "您确定删除订单吗？")
                                        .setText(R.id.tv_content, "订单删除后，将不能找回")
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v -> presenter.deleteGroupOrder(orderBean.orderNo))
                                        .show();
                                break;
                        }
                        break;
                    case R.id.tv_continue_pay:
                        // Passes only the order number, under "orderNo"; a tap on the row itself
                        // opens the same screen in the same way.
                        UiSwitch.bundle(getActivity(), GroupBuyingStatusActivity.class, new BUN().putString("orderNo",orderBean.orderNo).ok());
                        break;
                    case R.id.tv_invite_friend:
                        // For unpaid ("0") and awaiting-shipment ("1") orders this button fetches
                        // an invite link, which getGroupInviteLink then shows; for "2" it asks the
                        // user to confirm receipt; other statuses do nothing.
                        switch (orderBean.status) {
                            case "0":
                                presenter.getGroupInviteLink();
                                break;
                            case "1":
                                presenter.getGroupInviteLink();


                                break;
                            case "2":
                                new DialogHelper().init(getActivity(), Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_content, "确认收货")
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v -> presenter.receiptGroupOrder(orderBean.orderNo))
                                        .show();
                                break;
                        }
                        break;

                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                GroupOrderBean orderBean = (GroupOrderBean) adapter.getItem(position);
                UiSwitch.bundle(getActivity(),GroupBuyingStatusActivity.class,new BUN().putString("orderNo",orderBean.orderNo).ok());
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_group_buying;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new GroupBuyingOrderAdapter();
    }

    /**
     * Returns the live map, so the status stored in initThings is what this fragment hands out.
     */
    @Override
    public Object getParams_2() {
        return this.map;
    }

    /**
     * Deletion is only offered for cancelled and completed orders, so apart from the all-orders
     * tab only those two tabs are told to reload; the RES value is not read.
     */
    @Override
    public void deleteGroupOrder(RES res) {
        RxBus.get().post("group_order_all_refresh", "");
        RxBus.get().post("group_order_complete_refresh", "");
        RxBus.get().post("group_order_cancel_refresh", "");
    }

    /**
     * Cancelling takes an order out of the awaiting-payment, awaiting-shipment or awaiting-receipt
     * tab and puts it in the cancelled tab, so all of those tabs and the all-orders tab are
     * refreshed.
     */
    @Override
    public void cancelGroupOrder(RES res) {
        RxBus.get().post("group_order_all_refresh", "");
        RxBus.get().post("group_order_pay_refresh", "");
        RxBus.get().post("group_order_send_refresh", "");
        RxBus.get().post("group_order_receive_refresh", "");
        RxBus.get().post("group_order_cancel_refresh", "");
    }

    /**
     * Confirming receipt moves the order from the awaiting-receipt tab to the completed tab, so
     * those two tabs and the all-orders tab are refreshed.
     */
    @Override
    public void receiptGroupOrder(RES res) {
        RxBus.get().post("group_order_all_refresh", "");
        RxBus.get().post("group_order_receive_refresh","");
        RxBus.get().post("group_order_complete_refresh","");
    }

    /**
     * Hands the payment parameters straight to WeChatUtil.weChatPay; completion arrives separately
     * as the PAY_SUCCESS bus event, which success handles.
     */
    @Override
    public void payGroupOrder(WeChatPayInfo res) {
        WeChatUtil.weChatPay(getActivity(), res);
    }

    /**
     * Closes the progress dialog and refreshes the all-orders, awaiting-payment and
     * awaiting-shipment tabs, the ones a newly paid order leaves or enters; the posted string is
     * ignored.
     */
    @Subscribe(tags = {
            @Tag("PAY_SUCCESS")
    })
    public void success(String result) {
        Dialog.dismissProgressDialog();
        RxBus.get().post("group_order_all_refresh","");
        RxBus.get().post("group_order_pay_refresh","");
        RxBus.get().post("group_order_send_refresh","");
    }

    /**
     * Opens a bottom share sheet that a tap outside can dismiss; tv_sure is registered with a null
     * listener.
     */
    @Override
    public void getGroupInviteLink(InviteLinkBean inviteLinkBean) {
        new DialogHelper().init(getActivity(), Gravity.BOTTOM)
                .setContentView(R.layout.dialog_share)
                .cancelOutside(true)
                .setOnClickListener(R.id.tv_sure,null)
                .setOnClickListener(R.id.ll_wx_share,new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both share rows pass the same url, title and subtitle from the
                        // InviteLinkBean and differ only in the final argument, 1 here and 2
                        // below.
                        WeChatUtil.shareUrl(getContext(),inviteLinkBean.url,inviteLinkBean.title,inviteLinkBean.subtitle, 1);
                    }
                })
                .setOnClickListener(R.id.ll_friend_share,new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WeChatUtil.shareUrl(getContext(),inviteLinkBean.url,inviteLinkBean.title,inviteLinkBean.subtitle, 2);
                    }
                })
                .show();
    }
}
