/*
 * Lists invited users from ShareBean.ListBean, showing each phone number and its points as
 * integral followed by 积分, e.g. integral 30 gives "30积分".
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.ShareBean;

public class ShareAdapter extends BaseQuickAdapter<ShareBean.ListBean, BaseViewHolder> {

    public ShareAdapter() {
        super(R.layout.item_invite_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean.ListBean item) {
        helper.setText(R.id.tv_phone, item.phone)
                .setText(R.id.tv_points, item.integral + "积分");
    }
}
