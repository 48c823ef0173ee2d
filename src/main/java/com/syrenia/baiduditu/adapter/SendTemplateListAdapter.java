/*
 * Binds saved sender/receiver templates into item_template_list, numbering rows from one and
 * setting a check icon from each bean's isShow value. The whole row, the check icon, and the
 * send-order and QR-code views are registered as child clicks for the host screen to handle.
 */
package com.syrenia.baiduditu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.SendTemplateListBean;

public class SendTemplateListAdapter extends BaseQuickAdapter<SendTemplateListBean, BaseViewHolder> implements LoadMoreModule {

    public SendTemplateListAdapter() {
        super(R.layout.item_template_list);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_check_button);
        addChildClickViewIds(R.id.tv_send_order);
        addChildClickViewIds(R.id.tv_qr_code);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendTemplateListBean item) {
        helper.setText(R.id.tv_sender_name, item.sendContact)
                .setText(R.id.tv_sender_address, item.sendProvince + item.sendCity + item.sendArea + item.sendAddress)
                .setText(R.id.tv_receiver_name, item.toContact)
                .setText(R.id.tv_receiver_address, item.toProvince + item.toCity + item.toArea + item.toAddress)
                .setText(R.id.tv_number, helper.getLayoutPosition() + 1 + "");
        ImageView imageView = helper.getView(R.id.iv_check_button);
        // isShow 0 hides the icon, 1 shows it unselected, and any other value shows it selected.
        // Both properties are set on every bind because holders are reused.
        imageView.setVisibility(item.isShow == 0 ? View.GONE : View.VISIBLE);
        imageView.setSelected(item.isShow != 1);
    }
}
