/*
 * Lists sent-order templates as cards, each with a sender and a receiver contact name and a full
 * address. Taps on tv_send_order reach the adapter's child-click listener.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.SendTemplateListBean;

/**
 * 发送的订单的模板列表
 */
public class OtherTemplateListAdapter extends BaseQuickAdapter<SendTemplateListBean, BaseViewHolder> implements LoadMoreModule {
    public OtherTemplateListAdapter() {
        super(R.layout.item_others_template);
        addChildClickViewIds(R.id.tv_send_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendTemplateListBean item) {
        // Each address is province, city and street joined with no separator. A null part appears
        // as the text "null" through Java string concatenation.
        String sender = item.sendProvince + item.sendCity + item.sendAddress;
        String receive = item.toProvince + item.toCity + item.toAddress;
        helper.setText(R.id.tv_sender_name, item.sendContact)
                .setText(R.id.tv_sender_address, sender)
                .setText(R.id.tv_receiver_name, item.toContact)
                .setText(R.id.tv_receiver_address, receive);
    }
}
