/*
 * Message list screen built on RVActivity with a MsgAdapter and MsgPresenter. Tapping a message
 * opens MsgDetailActivity with its id and asks the presenter to mark it read; the readOneMsg
 * callback then marks the stored item read and redraws its row. A long press opens a delete
 * dialog, and the deleteMsg callback removes that message from the adapter. The title bar's right
 * view marks all messages read, after which the list reloads. The fields location, itemBean and
 * deleteBean connect each request to its callback, so they must be set before the request goes
 * out.
 */
package com.syrenia.baiduditu.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.MsgAdapter;
import com.syrenia.baiduditu.base.RVActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.MsgBean;
import com.syrenia.baiduditu.presenter.MsgPresenter;
import com.syrenia.baiduditu.view.MsgView;
import com.syrenia.baiduditu.widget.EmptyView;

/**
 * 消息通知页面
 **/


public class MsgActivity extends RVActivity<MsgPresenter> implements MsgView {
    /**
     * Returned by getParams_2 as the request parameter; nothing here changes it from an empty
     * string.
     */
    private String params = new String();
    private MsgBean itemBean;
    /**
     * Adapter position of itemBean; readOneMsg writes the updated item back at this index.
     */
    private int location;
    /**
     * Message whose delete was confirmed last. deleteMsg removes this row.
     */
    private MsgBean deleteBean;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    public Object getParams_2() {
        // 替换传递的参数, 默认是params
        return params;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initThings(Bundle extras) {
        // Gives the presenter the placeholder view to use when no messages come back.
        presenter.emptyView = new EmptyView(this).setText("暂无消息通知");
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // readOneMsg acts on location and itemBean, so these must reflect the row last
                // tapped or long-pressed before any request is sent.
                location = position;
                itemBean = (MsgBean) adapter.getItem(position);
                // The detail screen receives only the message id under the key id and loads its
                // own content from it.
                UiSwitch.bundle(MsgActivity.this, MsgDetailActivity.class, new BUN().putString("id", itemBean.msgId).ok());
                presenter.readOneMsg(itemBean.msgId);
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                location = position;
                itemBean = (MsgBean) adapter.getItem(position);
                new DialogHelper().init(MsgActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_delete_msg)
                        .setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Copied at confirm time because another tap or long press can
                                // replace itemBean before the delete response arrives.
                                deleteBean = itemBean;
                                presenter.deleteMsg(itemBean.msgId);
                            }
                        }).show();
                // Reports the long press as handled.
                return true;
            }
        });
    }

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.readAllMsg();
            }
        });
    }

    @Override
    public MsgPresenter createPresenter() {
        //返回相应的RPresenter的实例
        return new MsgPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        //返回BaseQuickAdapter实例
        return new MsgAdapter();
    }

    @Override
    public void readOneMsg(RES res) {
        // The row updated is whichever one location and itemBean point to when the response
        // arrives, and it is shown as read with isView "1".
        itemBean.isView = "1";
        adapter.setData(location, itemBean);
    }

    @Override
    public void readAllMsg(RES res) {
        // After marking all messages read, the whole list is reloaded from the server instead of
        // editing each row locally.
        onRefresh();
    }

    @Override
    public void deleteMsg(RES res) {
        // Removes only the deleted message's row. The list is not reloaded.
        adapter.remove(deleteBean);
    }

}
