/*
 * Binds message rows into item_msg: title, date, an unread dot, an image loaded through
 * GlideUtils, and a body rendered from HTML.
 */
package com.syrenia.baiduditu.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.MsgBean;

public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> implements LoadMoreModule {

    public MsgAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean bean) {
        // setGone hides the unread dot when isView equals "1". Any other value, including null,
        // leaves the dot shown.
        helper.setText(R.id.tv_msg_title, bean.msgTitle).setText(R.id.tv_msg_date, bean.createTime).setGone(R.id.view_point, TextUtils.equals("1", bean.isView));
        GlideUtils.lImg(getContext(), bean.pic, (ImageView) helper.getView(R.id.iv_msg));

        TextView textView = helper.getView(R.id.tv_content);
        // msgContent is parsed with Html.fromHtml, so markup in the message is shown styled rather
        // than as raw tags.
        textView.setText(Html.fromHtml(bean.msgContent));

    }
}
