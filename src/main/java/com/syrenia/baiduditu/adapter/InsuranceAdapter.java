/*
 * Binds an insurance product to `item_insurance`, showing its name, remark and price note. It
 * loads `imgUrl` into the logo through `GlideUtils.insuranceImg`. Taps on `tv_ensure` are passed
 * to the host as child clicks.
 */
package com.syrenia.baiduditu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.ProductBean;

public class InsuranceAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> implements LoadMoreModule {
    public InsuranceAdapter() {
        super(R.layout.item_insurance);
        addChildClickViewIds(R.id.tv_ensure);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductBean ctx) {
        holder.setText(R.id.tv_title, ctx.productName)
                .setText(R.id.tv_content, ctx.remark)
                .setText(R.id.tv_price, ctx.priceNote);
        ImageView imageView = holder.getView(R.id.iv_logo);
        GlideUtils.insuranceImg(getContext(), ctx.imgUrl, imageView);
    }
}
