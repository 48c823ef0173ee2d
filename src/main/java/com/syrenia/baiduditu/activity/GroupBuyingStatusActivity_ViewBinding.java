/*
 * Connects each of the activity's view fields to a typed view looked up by id in a layout source,
 * and later clears them all. The one-argument constructor passes the window's decor view as the
 * source. The two-argument constructor fills every field in turn. unbind sets every field back to
 * null and releases the held activity. The expected order is one construction followed by one
 * unbind; a second unbind throws.
 */
package com.syrenia.baiduditu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;

public class GroupBuyingStatusActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled. It is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private GroupBuyingStatusActivity target;

    public GroupBuyingStatusActivity_ViewBinding(GroupBuyingStatusActivity target) {
        // The decor view lets lookups search the whole window, so the activity's content view must
        // already be set before this runs, or the required ids cannot be found.
        this(target, target.getWindow().getDecorView());
    }

    public GroupBuyingStatusActivity_ViewBinding(GroupBuyingStatusActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source and the view to match the given class;
        // otherwise ButterKnife throws, and the quoted field name goes into the error text. Fields
        // are assigned top to bottom, so a failure leaves earlier fields set and later ones
        // untouched.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_group_status, "field 'tvGroupStatus'", TextView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rlReceiverInfo = Utils.findRequiredViewAsType(source, R.id.rl_receiver_info, "field 'rlReceiverInfo'", RelativeLayout.class);
        target.rlSelectAddress = Utils.findRequiredViewAsType(source, R.id.rl_select_address, "field 'rlSelectAddress'", RelativeLayout.class);
        target.ivGoodsPhoto = Utils.findRequiredViewAsType(source, R.id.iv_goods_photo, "field 'ivGoodsPhoto'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
        target.tvPayTips = Utils.findRequiredViewAsType(source, R.id.tv_pay_tips, "field 'tvPayTips'", TextView.class);
        target.rlGoodsInfo = Utils.findRequiredViewAsType(source, R.id.rl_goods_info, "field 'rlGoodsInfo'", RelativeLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvCopyOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_copy_order_no, "field 'tvCopyOrderNo'", TextView.class);
        target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        // Order number, pay style and order time sit inside this container, so hiding it hides the
        // whole order block.
        target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        target.tvSendNo = Utils.findRequiredViewAsType(source, R.id.tv_send_no, "field 'tvSendNo'", TextView.class);
        target.tvCopySendNo = Utils.findRequiredViewAsType(source, R.id.tv_copy_send_no, "field 'tvCopySendNo'", TextView.class);
        // The shipment number and its copy button sit inside this container.
        target.llSendNo = Utils.findRequiredViewAsType(source, R.id.ll_send_no, "field 'llSendNo'", LinearLayout.class);
        target.tvEnsureReceive = Utils.findRequiredViewAsType(source, R.id.tv_ensure_receive, "field 'tvEnsureReceive'", TextView.class);
        target.tvReceiveTip1 = Utils.findRequiredViewAsType(source, R.id.tv_receive_tip_1, "field 'tvReceiveTip1'", TextView.class);
        target.rlEnsureReceive = Utils.findRequiredViewAsType(source, R.id.rl_ensure_receive, "field 'rlEnsureReceive'", RelativeLayout.class);
        target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        target.tvInviteFriend = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend, "field 'tvInviteFriend'", TextView.class);
        // The cancel and invite controls share this row container.
        target.rlCancelOrder = Utils.findRequiredViewAsType(source, R.id.rl_cancel_order, "field 'rlCancelOrder'", RelativeLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        // The activity is read into a local before the field is cleared, so its view fields can
        // still be reset below; a null here means unbind already ran.
        GroupBuyingStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each binding is reset so the activity no longer refers to these views; any code that
        // reads these fields after unbind sees null.
        target.titleBar = null;
        target.tvGroupStatus = null;
        target.ivNext = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.rlReceiverInfo = null;
        target.rlSelectAddress = null;
        target.ivGoodsPhoto = null;
        target.tvGoodsName = null;
        target.tvGoodsPrice = null;
        target.tvGoodsCount = null;
        target.tvPayTips = null;
        target.rlGoodsInfo = null;
        target.tvOrderNo = null;
        target.tvCopyOrderNo = null;
        target.tvPayStyle = null;
        target.tvOrderTime = null;
        target.llOrderInfo = null;
        target.tvSendNo = null;
        target.tvCopySendNo = null;
        target.llSendNo = null;
        target.tvEnsureReceive = null;
        target.tvReceiveTip1 = null;
        target.rlEnsureReceive = null;
        target.tvCancelOrder = null;
        target.tvInviteFriend = null;
        target.rlCancelOrder = null;
        target.tvTotalPrice = null;
    }
}
