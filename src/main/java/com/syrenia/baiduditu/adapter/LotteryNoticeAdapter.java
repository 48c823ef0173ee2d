/*
 * Holds a copy of the winners list given to setMsg and builds one row per winner: a congratulation
 * line with the masked phone and the prize name, and the win time beside it. Rows are reused when
 * the adapter view offers one.
 */
package com.syrenia.baiduditu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.LotteryPrizerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The winners ticker of the points lottery: masked phone and prize, flipping one a row.
 */
public class LotteryNoticeAdapter extends BaseAdapter {
    private final Context context;
    private final List<LotteryPrizerBean> list = new ArrayList<>();

    public LotteryNoticeAdapter(Context context) {
        this.context = context;
    }

    public void setMsg(List<LotteryPrizerBean> prizes) {
        list.clear();
        // Null input leaves the adapter empty.
        if (prizes != null) list.addAll(prizes);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public LotteryPrizerBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lottery_notice, parent, false);
        }
        LotteryPrizerBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_notice)).setText("恭喜 " + maskPhone(bean.phone) + " 获得 " + bean.prizeName);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.createTime);
        return convertView;
    }

    /**
     * 13812345678 shows as 138****5678; other text is left as it is.
     */
    private static String maskPhone(String phone) {
        // Only an exact length of 11 is masked: "12345" comes back unchanged, and null becomes an
        // empty string.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) return phone == null ? "" : phone;
        // Keeps the first 3 and the last 4 characters and replaces the 4 in between.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
