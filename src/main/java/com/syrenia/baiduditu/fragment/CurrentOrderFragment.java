/*
 * Lists the user's current orders and lets them filter by search text, copy an order number, call
 * a party, navigate, complete an order or open its agreement. Search input and the refresh
 * triggers write the shared map that getParams_2 hands to RVFragment before onRefresh reloads. Row
 * actions call presenter methods. The presenter answers through the CurrentOrderView callbacks
 * gpsAddress, orderProtocol and complete. A completed order posts "order_refresh", which the
 * orderRefresh subscriber here also receives, so the list reloads.
 */
package com.syrenia.baiduditu.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.PDFActivity;
import com.syrenia.baiduditu.adapter.CurrentOrderAdapter;
import com.syrenia.baiduditu.base.RVFragment;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.GpsAddressBean;
import com.syrenia.baiduditu.activity.OrderDetailActivity;
import com.syrenia.baiduditu.model.OrderListBean;
import com.syrenia.baiduditu.model.OrderProtocolBean;
import com.syrenia.baiduditu.presenter.CurrentOrderPresenter;
import com.syrenia.baiduditu.view.CurrentOrderView;
import com.syrenia.baiduditu.widget.DialogMapNavi;
import com.syrenia.baiduditu.widget.EmptyView;
import com.syrenia.baiduditu.widget.OrderSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CurrentOrderFragment extends RVFragment<CurrentOrderPresenter> implements CurrentOrderView {
    /**
     * Latest trimmed search text, updated on every edit; the keyboard search action sends this
     * value.
     */
    private String search;
    /**
     * Request parameters under the single key "search"; each search path rewrites it before
     * onRefresh.
     */
    private Map<String, String> map = new HashMap<>();
    @BindView(R.id.os_search)
    OrderSearchView osSearch;

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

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
            public void afterTextChanged(Editable s) {
                // Each edit stores the trimmed text in the map, but only an empty box reloads at
                // once. Typing "AB" waits for the search key or icon, while deleting back to ""
                // shows the unfiltered list immediately.
                search = s.toString().trim();
                map.put("search", search);
                if (TextUtils.isEmpty(search)) {
                    onRefresh();
                }
            }
        });
        osSearch.getEdtPlate().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    map.put("search", search);
                    onRefresh();
                    SoftInputUtils.hideSoftMethod(osSearch.getEdtPlate());
                    return true;
                }
                return false;
            }
        });
        osSearch.getIvSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local name hides the field. The icon reads the box directly, giving the
                // same trimmed text afterTextChanged already stored.
                String search = osSearch.getEdtPlate().getText().toString().trim();
                map.put("search", search);
                onRefresh();
            }
        });
    }

    @Override
    protected void initThings(View rootView, Bundle savedInstanceState) {
        // search is still null here, so the map starts with a "search" key mapped to null until
        // the user types.
        map.put("search", search);
        presenter.emptyView = new EmptyView(getActivity(), 7);
    }

    @Override
    public CurrentOrderPresenter createPresenter() {
        return new CurrentOrderPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // Tapping a row opens OrderDetailActivity with that row's OrderListBean under "data".
        adapter.setOnItemClickListener((a, v, position) -> UiSwitch.bundle(getActivity(), OrderDetailActivity.class,
                new BUN().putP("data", (OrderListBean) a.getItem(position)).ok()));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One listener serves every clickable child; the view id chooses the action, and
                // unknown ids do nothing.
                final OrderListBean item = (OrderListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_copy:
                        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Only the order number is copied, as plain text; the label is not shown
                        // to the user.
                        ClipData clipData = ClipData.newPlainText("Label", item.orderNo);
                        clipboardManager.setPrimaryClip(clipData);
                        RxToast.normal("订单号已复制到剪贴板");
                        break;
                    case R.id.tv_call:
                        View inflate0 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_phone, null);
                        TextView tvDriver = inflate0.findViewById(R.id.tv_driver_phone);
                        TextView tvSender = inflate0.findViewById(R.id.tv_sender_phone);
                        TextView tvReceiver = inflate0.findViewById(R.id.tv_receiver_phone);
                        tvDriver.setText("司机：" + item.carPhone);
                        tvSender.setText("寄件人：" + item.sendPhone);
                        tvReceiver.setText("收件人：" + item.toPhone);
                        // A number that is null or empty hides its line, so the dialog offers only
                        // numbers that exist. With carPhone "" and sendPhone "123", only the
                        // sender and receiver lines can appear.
                        tvDriver.setVisibility(TextUtils.isEmpty(item.carPhone) ? View.GONE : View.VISIBLE);
                        tvSender.setVisibility(TextUtils.isEmpty(item.sendPhone) ? View.GONE : View.VISIBLE);
                        tvReceiver.setVisibility(TextUtils.isEmpty(item.toPhone) ? View.GONE : View.VISIBLE);
                        // The dialog is shown at Gravity.BOTTOM and closes on an outside tap. Each
                        // line opens the dialer prefilled with its number through ACTION_DIAL,
                        // which leaves the call itself to the user.
                        DialogHelper helper0 = new DialogHelper().init(getActivity(), Gravity.BOTTOM);
                        helper0.setContentView(inflate0)
                                .setOnClickListener(R.id.tv_driver_phone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + item.carPhone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                })
                                .setOnClickListener(R.id.tv_sender_phone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + item.sendPhone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                })
                                .setOnClickListener(R.id.tv_receiver_phone, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + item.toPhone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                }).cancelOutside(true).show();
                        break;
                    case R.id.tv_navigation:
                        // The addresses come back asynchronously through gpsAddress, which builds
                        // the navigation dialog.
                        presenter.orderGpsAddress(item.orderNo);
                        break;
                    case R.id.tv_complete:
                        String status = "";
                        // The status picks the word placed in the confirmation text; for any
                        // status other than "0" or "1" the word stays empty.
                        switch (item.status) {
                            case "0":
                                status = "配货";
                                break;
                            case "1":
                                status = "订单";
                                break;
                        }
                        DialogHelper helper = new DialogHelper().init(getActivity(), Gravity.CENTER);
                        helper.setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, "确认" + status + "已完成")
                                .cancelOutside(true)
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Confirming uses the same status to choose the call: "0"
                                        // goes to orderDelivery and "1" to orderFinish. Any other
                                        // status sends nothing, and the result arrives in
                                        // complete.
                                        switch (item.status) {
                                            case "0":
                                                presenter.orderDelivery(item.orderNo);
                                                break;
                                            case "1":
                                                presenter.orderFinish(item.orderNo);
                                                break;
                                        }
                                    }
                                })
                                .show();
                        break;
                    case R.id.tv_order_agreement:
                        // The agreement is requested only after both storage permissions are
                        // granted; a denial shows a toast and makes no request.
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
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new CurrentOrderAdapter();
    }

    @Override
    public Object getParams_2() {
        return map;
    }

    /**
     * Any post on this tag reloads the list, including the one complete sends after a status
     * change.
     */
    @Subscribe(tags = {@Tag("order_refresh")})
    public void orderRefresh(String time) {
        onRefresh();
    }

    /**
     * A successful login reloads, so orders for the new session replace what was listed.
     */
    @Subscribe(tags = {@Tag("login_success")})
    public void setLogin(String s) {
        onRefresh();
    }

    @Override
    public void gpsAddress(ArrayList<GpsAddressBean> list) {
        // DialogMapNavi is the dialog body and receives the addresses before the dialog is shown.
        DialogMapNavi dialogMap = new DialogMapNavi(getActivity());
        dialogMap.setAddress(list);
        DialogHelper helper = new DialogHelper().init(getActivity(), Gravity.BOTTOM);
        helper.setContentView(dialogMap)
                .cancelOutside(true)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        // The confirm button is attached after show with the no-dismiss variant. The dialog closes
        // only when sureClick returns true, so a false result keeps it open.
        helper.setOnClickNoDismissListener(R.id.tv_sure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean b = dialogMap.sureClick();
                if (b)
                    helper.dismiss();
            }
        });
    }

    @Override
    public void orderProtocol(OrderProtocolBean bean) {
        // The agreement value is passed to PDFActivity under "pdf" with a fixed title.
        UiSwitch.bundle(getActivity(), PDFActivity.class, new BUN().putString("pdf", bean.protocol).putString("title", "订单协议").ok());
    }

    @Override
    public void complete(RES res) {
        // The payload is empty; the event only makes the orderRefresh subscriber reload the list.
        RxBus.get().post("order_refresh", "");
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_current_order;
    }
}
