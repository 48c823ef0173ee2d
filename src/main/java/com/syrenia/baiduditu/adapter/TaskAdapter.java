/*
 * Lists tasks in item_more_task rows, each showing a TaskBean's title and content and using
 * hrefName as the text of the do-task view. It registers no click ids.
 */
package com.syrenia.baiduditu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.TaskBean;

public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public TaskAdapter() {
        super(R.layout.item_more_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tv_title, item.taskTitle)
                .setText(R.id.tv_content, item.taskContent)
                .setText(R.id.tv_do_task, item.hrefName);
    }
}
