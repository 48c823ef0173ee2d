package com.cloud.common.inter;

import android.view.View;

import com.cloud.ui.mvp.model.KeyValue;
import com.cloud.widget.dialog.DialogInter;

/**
 * List dialog item click; position and data identify the chosen KeyValue entry.
 */
public interface OnDialogListClickListener {
    /**
     * 列表框条目点击事件回调
     *
     * @param view     xml视图
     * @param dialog   当前dialog
     * @param position 当前位置
     * @param data     数据
     */
    void onClick(View view, DialogInter dialog, int position, KeyValue data);
}
