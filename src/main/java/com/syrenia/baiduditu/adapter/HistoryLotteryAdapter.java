/*
 * Binds a lottery entry to `item_lottery`, loading the prize icon through `GlideUtils.lImg` and
 * showing the prize name, value and period. The string `status` decides whether the date and
 * history area are visible. For status "3" it also fills the winner line from `isPrize`. No child
 * click views are registered.
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.LotteryListBean;

public class HistoryLotteryAdapter extends BaseQuickAdapter<LotteryListBean, BaseViewHolder> {
    public HistoryLotteryAdapter() {
        super(R.layout.item_lottery);
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryListBean ctx) {
        ImageView ivGoodsPhoto = holder.getView(R.id.iv_goods_photo);
        GlideUtils.lImg(getContext(), ctx.prizeIcon, ivGoodsPhoto);
        // Period "12" shows "12期". `tv_date` and `rl_history` are visible only when status equals
        // "3".
        holder.setText(R.id.tv_date, ctx.prizePeriod + "期")
                .setVisible(R.id.tv_date, TextUtils.equals("3", ctx.status))
                .setVisible(R.id.rl_history, TextUtils.equals("3", ctx.status))
                .setText(R.id.tv_goods_name, ctx.prizeName)
                .setText(R.id.tv_price, ctx.prizeValue);

        TextView tvGetPrice = holder.getView(R.id.tv_get_price);

        // Statuses "0" to "2" and any unmatched string leave `tv_get_price` untouched.
        switch (ctx.status) {
            case "0":
            case "1":
            case "2":
                break;
            case "3":
                tvGetPrice.setSelected(TextUtils.equals("1", ctx.isPrize));
                if (TextUtils.equals("1", ctx.isPrize)) {
                    // Phone P, month 5 and day 3 give "P 5月3日夺得宝贝". An `isPrize` other than "1" or
                    // "0" leaves the text as it was.
                    tvGetPrice.setText(ctx.luckyPhone + " " + ctx.month + "月" + ctx.day + "日夺得宝贝");
                } else if (TextUtils.equals("0", ctx.isPrize)) {
                    tvGetPrice.setText("恭喜您夺得了宝贝");
                }
                break;
        }
    }
}
