/*
 * Shows each lottery code as a row holding a nested grid, with one cell per character rendered by
 * MyLotteryCodeInAdapter. The row whose code equals lotteryCode passes select "3" to its inner
 * adapter, and every other row passes "1".
 */
package com.syrenia.baiduditu.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;

import java.util.ArrayList;

public class MyLotteryCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String lotteryCode;

    public MyLotteryCodeAdapter() {
        super(R.layout.item_code_in_list);
    }

    /**
     * Set this before rows bind. Rows already bound keep their old select value until they are
     * bound again.
     */
    public void setLotteryCode(String lotteryCode) {
        this.lotteryCode = lotteryCode;
    }

    @Override
    protected void convert(BaseViewHolder holder, String code) {
        RecyclerView recyclerView = holder.getView(R.id.rv_in_lottery);
        // The span count equals the code length, so all characters sit in one grid row. A code
        // must be non-empty, because GridLayoutManager rejects a span count of 0.
        GridLayoutManager manager = new GridLayoutManager(getContext(), code.length());
        recyclerView.setLayoutManager(manager);
        MyLotteryCodeInAdapter adapter = new MyLotteryCodeInAdapter();
        adapter.setSelect(TextUtils.equals(code, lotteryCode) ? "3" : "1");
        recyclerView.setAdapter(adapter);
        ArrayList<String> list = new ArrayList<>();
        // Splits the code into single-character strings, so "123" becomes "1", "2" and "3".
        for (int i = 0; i < code.length(); i++) {
            list.add(code.charAt(i) + "");
        }
        adapter.setList(list);
    }
}
