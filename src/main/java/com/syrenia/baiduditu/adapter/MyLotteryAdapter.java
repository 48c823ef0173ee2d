/*
 * Binds the user's own lottery entries into item_my_lottery. Each row shows the prize image, name,
 * period, value and result time, followed by a status line chosen from isOpen, isPrize and status.
 */
package com.syrenia.baiduditu.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.MyLotteryBean;

public class MyLotteryAdapter extends BaseQuickAdapter<MyLotteryBean, BaseViewHolder> implements LoadMoreModule {

    public MyLotteryAdapter() {
        super(R.layout.item_my_lottery);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLotteryBean bean) {
        GlideUtils.lImg(getContext(), bean.prizeIcon, (ImageView) helper.getView(R.id.iv_goods_photo));
        helper.setText(R.id.tv_goods_name, bean.prizeName)
                .setText(R.id.tv_date, bean.prizePeriod + "期")
                .setText(R.id.tv_price, bean.prizeValue)
                .setText(R.id.tv_date_result, bean.luckyTime + " 公布夺宝结果");

        TextView textView = helper.getView(R.id.tv_lottery_status);

        // isOpen "0" means the draw is pending, so the result-time line is shown. isOpen "1" hides
        // that line and chooses the status by isPrize. Other values leave the status view as it
        // was last bound.
        switch (bean.isOpen) {
            case "0":
                textView.setText("正在夺宝中…");
                textView.setTextColor(Color.parseColor("#333333"));
                helper.setGone(R.id.tv_date_result, false);
                break;
            case "1":
                helper.setGone(R.id.tv_date_result, true);
                // isPrize "0" is a win and isPrize "1" is a loss, the same coding LotteryAdapter
                // uses.
                switch (bean.isPrize) {
                    case "0":
                        // A win with status "0" asks the user to fill in a delivery address, while
                        // status "1" or "2" shows plain success. Both cases use the same text
                        // color.
                        switch (bean.status) {
                            case "0":
                                textView.setText("夺宝成功 | 请点击填写收货地址");
                                textView.setTextColor(Color.parseColor("#FF5A5A"));
                                break;
                            case "1":
                            case "2":
                                textView.setText("夺宝成功");
                                textView.setTextColor(Color.parseColor("#FF5A5A"));
                                break;
                        }
                        break;
                    case "1":
                        textView.setText("夺宝未成功");
                        textView.setTextColor(Color.parseColor("#999999"));
                        break;
                }

                break;
        }
    }
}
