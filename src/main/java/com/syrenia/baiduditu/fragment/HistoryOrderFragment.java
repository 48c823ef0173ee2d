/*
 * Shows the user's order history as a searchable list, with actions on each row to open details,
 * view the order agreement as a PDF, delete the order and copy its number. The search box writes
 * its trimmed text into the "search" entry of the map returned by getParams_2. It calls onRefresh
 * when the search is submitted, when the search icon is tapped or when the box is cleared. A
 * delete records the row index before the presenter is called, and deleteOrder then removes that
 * row locally instead of reloading. The order_refresh and login_success bus tags both reload the
 * list.
 */
package com.syrenia.baiduditu.fragment;

import android.Manifest;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.PDFActivity;
import com.syrenia.baiduditu.adapter.HistoryOrderAdapter;
import com.syrenia.baiduditu.base.RVFragment;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.activity.OrderDetailActivity;
import com.syrenia.baiduditu.model.OrderListBean;
import com.syrenia.baiduditu.model.OrderProtocolBean;
import com.syrenia.baiduditu.presenter.HistoryOrderPresenter;
import com.syrenia.baiduditu.view.HistoryOrderView;
import com.syrenia.baiduditu.widget.EmptyView;
import com.syrenia.baiduditu.widget.OrderSearchView;

import java.util.HashMap;
import java.util.Map;

public class HistoryOrderFragment extends RVFragment<HistoryOrderPresenter> implements HistoryOrderView {
    private Map<String, String> map = new HashMap<>();
    @BindView(R.id.os_search)
    OrderSearchView osSearch;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    /**
     * Last trimmed text from the search box; it is null until the first edit, and initThings
     * stores that null as the initial filter.
     */
    private String search;

    @Override
    public void initListeners() {
        osSearch.getEdtPlate().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing only updates the filter; the list reloads here only when the box becomes
                // empty, so clearing the search brings back the unfiltered list without a tap.
                search = editable.toString().trim();
                map.put("search",search);
                if (TextUtils.isEmpty(search)) {
                    onRefresh();
                }
            }
        });

        osSearch.getEdtPlate().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // On the editor action with id 3, the stored text is resubmitted, the list is
                // refreshed and the keyboard is hidden; returning true consumes the action, while
                // any other action id returns false.
                if (actionId == 3) {
                    map.put("search",search);
                    onRefresh();
                    SoftInputUtils.hideSoftMethod(osSearch.getEdtPlate());
                    return true;
                }
                return false;
            }
        });
        osSearch.getIvSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the box directly instead of using search; after any edit, both hold the
                // same trimmed text.
                String trim = osSearch.getEdtPlate().getText().toString().trim();
                map.put("search", trim);
                onRefresh();
            }
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_history_order;
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        map.put("search", search);
        presenter.emptyView = new EmptyView(getActivity(), 8);
    }

    @Override
    public HistoryOrderPresenter createPresenter() {
        return new HistoryOrderPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // A row tap opens OrderDetailActivity and passes the whole OrderListBean under "data", not
        // just the order number.
        adapter.setOnItemClickListener((a, v, position) -> UiSwitch.bundle(getActivity(), OrderDetailActivity.class,
                new BUN().putP("data", (OrderListBean) a.getItem(position)).ok()));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListBean item = (OrderListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_order_agreement:
                        // Both storage permissions must be granted before the agreement is
                        // requested; if they are refused, a toast only says that required
                        // permissions are missing.
                        checkPer(getActivity(), new OnPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                presenter.orderProtocol(item.orderNo);
                            }

                            @Override
                            public void onDenyed() {
                                RxToast.normal("缺少必要权限");
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        break;
                    case R.id.tv_delete:
                        new DialogHelper().init(getActivity(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, "确定删除该订单吗？订单删除后不可找回")
                                .setOnClickListener(R.id.tv_cancel, null)
                                // deleteOrder later removes the row at this index, so it is recorded
                                // when the delete is confirmed, before the request is sent.
                                .setOnClickListener(R.id.tv_sure, v -> {
                                    location = position;
                                    presenter.deleteOrder(item.orderNo);
                                }).show();
                        break;
                    case R.id.iv_copy:
                        // Copies the order number to the clipboard as plain text and confirms with
                        // a toast.
                        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Service.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label", item.orderNo);
                        clipboardManager.setPrimaryClip(clipData);
                        RxToast.normal("订单号已复制到剪贴板");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new HistoryOrderAdapter();
    }

    @Override
    public Object getParams_2() {
        return map;
    }

    /**
     * Position of the row whose delete was last confirmed; set in the child click listener.
     */
    private int location;

    /**
     * Removes the row recorded in location instead of refreshing the whole list; the RES value is
     * not read.
     */
    @Override
    public void deleteOrder(RES res) {
        adapter.remove(location);
    }

    @Override
    public void orderProtocol(OrderProtocolBean orderProtocolBean) {
        // Opens PDFActivity with the protocol value under "pdf" and a fixed title meaning order
        // agreement.
        UiSwitch.bundle(getActivity(), PDFActivity.class, new BUN().putString("pdf", orderProtocolBean.protocol).putString("title", "订单协议").ok());
    }

    /**
     * Both bus subscriptions only reload the list; the posted string is ignored.
     */
    @Subscribe(tags = {@Tag("order_refresh")})
    public void orderRefresh(String refresh) {
        onRefresh();
    }

    @Subscribe(tags = {@Tag("login_success")})
    public void setLogin(String refresh) {
        onRefresh();
    }
}
