/*
 * Feeds notices to an adapter view. setIndexMsg replaces the adapter's own copy of the list and
 * asks for a redraw. getView writes each notice's title, or its content when the title is empty,
 * into a reused row.
 */
package com.syrenia.baiduditu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.WebViewActivity;
import com.syrenia.baiduditu.model.HomeNoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home notices flipping in the AdapterViewFlipper; a notice with a link opens it on a tap.
 */
public class HomeNoticeAdapter extends BaseAdapter {
    private final Context context;
    private final List<HomeNoticeBean> list = new ArrayList<>();

    public HomeNoticeAdapter(Context context) {
        this.context = context;
    }

    public void setIndexMsg(List<HomeNoticeBean> notices) {
        list.clear();
        // A null list just empties the adapter.
        if (notices != null) list.addAll(notices);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public HomeNoticeBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, since the list has no stable ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when no recycled row is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_notice, parent, false);
        }
        final HomeNoticeBean bean = getItem(position);
        TextView tvNotice = convertView.findViewById(R.id.tv_notice);
        tvNotice.setText(TextUtils.isEmpty(bean.newsTitle) ? bean.newsContent : bean.newsTitle);
        // The listener is set or cleared on every bind, because a recycled row would otherwise
        // keep the link of the notice it showed before.
        convertView.setOnClickListener(TextUtils.isEmpty(bean.newsUrl) ? null
                : v -> UiSwitch.bundle(context, WebViewActivity.class, new BUN().putString("from", bean.newsUrl).ok()));
        return convertView;
    }
}
