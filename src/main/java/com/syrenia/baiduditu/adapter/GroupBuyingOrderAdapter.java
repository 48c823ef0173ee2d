/*
 * Binds group-buy orders to item_group_buying_order rows, showing goods data and driving the
 * action buttons from status codes. groupStatus sets the group badge text and selection, and
 * status decides which buttons appear and how they are labelled. For cancelled orders,
 * refundStatus controls a refund badge. Taps on cancel, invite and continue-pay go to the host's
 * item-child click listener.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.GroupOrderBean;

public class GroupBuyingOrderAdapter extends BaseQuickAdapter<GroupOrderBean, BaseViewHolder> implements LoadMoreModule {
    public GroupBuyingOrderAdapter() {
        super(R.layout.item_group_buying_order);
        addChildClickViewIds(R.id.tv_cancel_order);
        addChildClickViewIds(R.id.tv_invite_friend);
        addChildClickViewIds(R.id.tv_continue_pay);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupOrderBean item) {
        holder.setText(R.id.tv_goods_name, item.goodsTitle)
                .setText(R.id.tv_goods_count, "*" + item.totalGoodsNum)
                .setText(R.id.tv_goods_price, item.totalPoint + "积分+ ¥ " + item.totalAmount);
        GlideUtils.lImg(getContext(), item.imgUrl, (ImageView) holder.getView(R.id.iv_goods_photo));
        TextView tv_buy_status = holder.getView(R.id.tv_buy_status);
        TextView tv_invite_friend = holder.getView(R.id.tv_invite_friend);
        TextView tv_continue_pay = holder.getView(R.id.tv_continue_pay);
        TextView tv_cancel_order = holder.getView(R.id.tv_cancel_order);
        TextView tv_cancel_status = holder.getView(R.id.tv_cancel_status);
        // The badge is selected for every groupStatus except "-1", so only a failed group is
        // unselected. It is hidden when the order itself has status "-1", whatever groupStatus
        // says.
        tv_buy_status.setSelected(!TextUtils.equals("-1",item.groupStatus));
        tv_buy_status.setVisibility(TextUtils.equals("-1",item.status)?View.GONE:View.VISIBLE);
        // A null groupStatus throws in this switch; an unknown code leaves the badge text
        // unchanged.
        switch (item.groupStatus){
            case "-1"://团购失败
                tv_buy_status.setText("团购失败");
                break;
            case "0"://团购中
                tv_buy_status.setText("团购中");
                break;
            case "1"://团购成功
                tv_buy_status.setText("团购成功");
                break;
            default:
                break;
        }
        // These defaults are set before the status switch, so each case only changes what differs;
        // e.g. status "3" needs no line for continue-pay, which stays hidden.
        tv_cancel_order.setVisibility(View.VISIBLE);
        tv_continue_pay.setVisibility(View.GONE);
        tv_cancel_status.setVisibility(View.GONE);
        switch (item.status){
            // A cancelled order turns cancel into delete and hides invite and continue-pay; the
            // refund badge then shows only for refundStatus "1" or "2".
            case "-1"://已取消
                tv_cancel_order.setText("删除订单");
                tv_invite_friend.setVisibility(View.GONE);
                tv_continue_pay.setVisibility(View.GONE);
                switch (item.refundStatus){
                    case "0"://未申请
                        tv_cancel_status.setVisibility(View.GONE);
                        break;
                    case "1"://退款中
                        tv_cancel_status.setText("退款中");
                        tv_cancel_status.setVisibility(View.VISIBLE);
                        break;
                    case "2"://已退款
                        tv_cancel_status.setText("已退款");
                        tv_cancel_status.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
                break;
            // Only unpaid orders show continue-pay; paid orders still allow cancel and invite.
            case "0"://待支付
                tv_invite_friend.setVisibility(View.VISIBLE);
                tv_invite_friend.setText("邀请好友");
                tv_continue_pay.setVisibility(View.VISIBLE);
                tv_cancel_order.setText("取消订单");
                break;
            case "1"://已支付
                tv_invite_friend.setVisibility(View.VISIBLE);
                tv_continue_pay.setVisibility(View.GONE);
                tv_invite_friend.setText("邀请好友");
                tv_cancel_order.setText("取消订单");
                break;
            // During delivery the invite button is relabelled to confirm receipt and cancel is
            // hidden, so the one tv_invite_friend id serves two actions, told apart only by
            // status.
            case "2"://配送中
                tv_invite_friend.setVisibility(View.VISIBLE);
                tv_invite_friend.setText("确认收货");
                tv_cancel_order.setVisibility(View.GONE);
                break;
            // Completed orders offer only delete, because invite is hidden.
            case "3"://已完成
                tv_cancel_order.setText("删除订单");
                tv_invite_friend.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
