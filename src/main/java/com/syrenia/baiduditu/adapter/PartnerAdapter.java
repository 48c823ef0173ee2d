/*
 * Lists partners with an avatar loaded through GlideUtils.lAvatar2 and the partner's phone number.
 * Taps on tv_delete reach the adapter's child-click listener, and paging goes through
 * LoadMoreModule.
 */
package com.syrenia.baiduditu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.PartnerBean;

/**
 * 合伙人列表
 */
public class PartnerAdapter extends BaseQuickAdapter<PartnerBean, BaseViewHolder> implements LoadMoreModule {

    public PartnerAdapter() {
        super(R.layout.item_partner);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideUtils.lAvatar2(getContext(), item.avatar, ivAvatar);
        helper.setText(R.id.tv_phone, item.userPhone);
    }
}
