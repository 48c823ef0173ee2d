/*
 * Shows the user's cars in a refreshable list, filtered by plate text, car length and special
 * line, and lets each row open an edit screen, a plate lookup, a phone dialer or a location query.
 * All four filter keys live in one map that getParams_2 hands to the list base class, so every
 * filter change rewrites all four keys before calling onRefresh. onRefresh also reloads the length
 * and line options; the presenter's getCarLength and getSpecialLine callbacks refill the search
 * view's dropdowns and reattach their item listeners each time. Token events on the bus either
 * request the ticket deduction for the stored carPlate or open vehicle authorisation, and a
 * confirmed deduction dialog opens the location screen.
 */
package com.syrenia.baiduditu.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.SoftInputUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.CarListLocationActivity;
import com.syrenia.baiduditu.activity.EditCarActivity;
import com.syrenia.baiduditu.activity.InputCarPlateActivity;
import com.syrenia.baiduditu.adapter.DeductTicketsAdapter;
import com.syrenia.baiduditu.adapter.GroupSearchAdapter;
import com.syrenia.baiduditu.adapter.MyCarAdapter;
import com.syrenia.baiduditu.base.RVFragment;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.CarSearchBean;
import com.syrenia.baiduditu.model.DeductTicketsBean;
import com.syrenia.baiduditu.model.SpecialLineBean;
import com.syrenia.baiduditu.presenter.GroupSearchPresenter;
import com.syrenia.baiduditu.view.GroupSearchView;
import com.syrenia.baiduditu.widget.CarSearchView;
import com.syrenia.baiduditu.widget.EmptyView;
import com.syrenia.baiduditu.widget.QuickAccurateView;
import com.sinoiov.majorcstm.sdk.auth.utils.UserMajorSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyCarFragment extends RVFragment<GroupSearchPresenter> implements GroupSearchView {
    @BindView(R.id.title_bar)
    TextView titleBar;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.csv)
    CarSearchView csv;
    private ArrayList<CarLengthBean> carLengthBeans = new ArrayList<>();
    private ArrayList<SpecialLineBean> listBeans = new ArrayList<>();
    /**
     * Query parameters for the list request; the same map object is returned by getParams_2, so
     * the next request sends whatever was last put here.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Current filter selections, empty meaning no filter; picking '全部' in the length list resets
     * carLength to empty.
     */
    private String carLength = "", routeId = "";
    /**
     * Updated on every text change; the search icon reads the field itself instead of this value.
     */
    private String search = "";
    private String carLengthValue = "";
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private String type = "";
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_search_location)
    TextView tvSearchLocation;
    /**
     * Request code for every EditCarActivity launch, from both a row tap and the
     * tv_search_location button.
     */
    private final int REQUEST_CAR_REFRESH = 101;
    private MyCarAdapter myCarAdapter;
    /**
     * Plate of the last row whose lookup item was tapped; read later by the token success handler
     * and the deduction dialog.
     */
    private String carPlate;
    private int location;
    private String appUserId;
    @BindView(R.id.qa_view)
    QuickAccurateView qaView;
    private ArrayList<CarSearchBean> carSearchBeans = new ArrayList<>();
    private int count = 0;
    private GroupSearchAdapter groupSearchAdapter;
    private int selectItem;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my_car;
    }

    @Override
    public void initListeners() {
        // Sets up three search triggers: text changes, the keyboard search action and the search
        // icon.
        csv.edtPlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                search = s.toString().trim();
                map.put("carLength", carLength);
                map.put("search", search);
                map.put("routeId", routeId);
                map.put("carLengthValue", carLengthValue);

                // Only an empty field reloads, so clearing the plate text restores the list
                // without a plate filter; non-empty text just updates the map and waits for the
                // keyboard action or the icon.
                if (TextUtils.isEmpty(search))
                    onRefresh();
            }
        });
        csv.edtPlate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Uses the search value the watcher last stored, reloads, hides the keyboard, and
                // returns true so the action counts as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    map.put("carLength", carLength);
                    map.put("search", search);
                    map.put("routeId", routeId);
                    map.put("carLengthValue", carLengthValue);
                    // 执行搜索请求
                    onRefresh();
                    //隐藏软键盘
                    SoftInputUtils.hideSoftMethod(csv.edtPlate);
                    return true; // 消费事件
                }
                return false;
            }
        });
        csv.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon sends the field's current trimmed text directly, while the search field
                // keeps the value the watcher last set.
                String trim = csv.edtPlate.getText().toString().trim();
                map.put("carLength", carLength);
                map.put("search", trim);
                map.put("routeId", routeId);
                map.put("carLengthValue", carLengthValue);
                onRefresh();
            }
        });
    }

    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        ((GroupSearchPresenter) presenter).emptyView = new EmptyView(getActivity(), 4);
        // Loads both filter option lists and seeds all four keys with empty strings, so the first
        // list request already carries every key.
        presenter.getCarLength();
        presenter.getSpecialLine();
        map.put("carLength", "");
        map.put("search", "");
        map.put("routeId", "");
        map.put("carLengthValue", "");
    }

    @Override
    public GroupSearchPresenter createPresenter() {
        return new GroupSearchPresenter();
    }

    @Override
    protected void initAdapterListener() {
        // Does nothing if getAdapter has not yet created myCarAdapter.
        if (myCarAdapter != null) {
            myCarAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    CarSearchBean carSearchBean = (CarSearchBean) adapter.getItem(position);
                    location = position;
                    switch (view.getId()) {
                        // A row tap opens the edit screen for result with the tapped car, under
                        // REQUEST_CAR_REFRESH.
                        case R.id.ll_item:
                            UiSwitch.bundleRes(getActivity(), EditCarActivity.class,
                                    new BUN().putP("data", carSearchBean).ok(), REQUEST_CAR_REFRESH);
                            break;
                        case R.id.ll_search_location:
                            // Stores the plate for the later deduction query and opens the plate
                            // input screen prefilled with it.
                            carPlate = carSearchBean.carPlate;
                            Intent intent = new Intent(getContext(), InputCarPlateActivity.class);
                            intent.putExtra("search", carPlate);
                            startActivity(intent);
                            break;
                        case R.id.ll_call_phone:
                            // With no phone number only a toast is shown and no dialog opens.
                            if (TextUtils.isEmpty(carSearchBean.phone)) {
                                RxToast.normal(getString(R.string.no_phone_number_tips));
                                return;
                            }
                            // Confirming opens the dialer with a tel: URI, which fills in the
                            // number without placing the call.
                            new DialogHelper().init(getActivity(), Gravity.CENTER)
                                    .setContentView(R.layout.dialog_normal)
                                    .setText(R.id.tv_content, "拨打" + carSearchBean.phone)
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + carSearchBean.phone);
                                            intent.setData(data);
                                            startActivity(intent);
                                        }
                                    }).show();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Runs when a token success event arrives on the bus: asks the presenter for the deduction of
     * carPlate, whose result comes back in getDeductTicket; the message text is ignored.
     */
    @Subscribe(
            tags = {
                    @Tag("get_access_token_success")
            }
    )
    public void success(String message) {
        presenter.getDeductTicket(carPlate);
    }

    @Subscribe(tags = @Tag("get_access_token_fail"))
    public void fail(String message) {
        // On token failure, reads the stored app user id and starts the SDK's vehicle
        // authorisation screen for it.
        appUserId = SPUtil.getString(SPManager.APP_USER_ID);
        UserMajorSDK.getInstance().startVehicleAuthActivity(getContext(), appUserId);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Creates a new adapter on each call and keeps it in myCarAdapter, the instance
        // initAdapterListener attaches to.
        this.myCarAdapter = new MyCarAdapter();
        return myCarAdapter;
    }

    @Override
    public void onRefresh() {
        // After the base reload, clears the check icon, refetches both option lists and empties
        // carSearchBeans, so every filter change also rebuilds the dropdowns.
        super.onRefresh();
        csv.ivCarCheck.setSelected(false);
        presenter.getCarLength();
        presenter.getSpecialLine();
        carSearchBeans.clear();
    }

    @Override
    public Object getParams_2() {
        return map;
    }

    @Override
    public void getCarLength(ArrayList<CarLengthBean> data) {
        carLengthBeans.clear();
        carLengthBeans.addAll(data);
        csv.setCarLengthBeans(carLengthBeans);
        csv.carLengthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CarLengthBean carLengthBean = (CarLengthBean) adapter.getItem(position);
                carLength = carLengthBean.dictLabel;
                carLengthValue = carLengthBean.dictValue;
                // '全部' means no length filter: carLength becomes empty while carLengthValue keeps
                // that entry's dictValue, and the label shown stays '全部'.
                if (TextUtils.equals("全部", carLength)) {
                    carLength = "";
                }
                map.put("carLength", carLength);
                map.put("search", search);
                map.put("routeId", routeId);
                map.put("carLengthValue", carLengthValue);
                // The arrow icon's selected state copies the popup's showing state right after the
                // dismiss call.
                csv.lengthPopup.dismiss();
                csv.ivCarLength.setSelected(csv.lengthPopup.getmPopupWindow().isShowing());
                onRefresh();
                csv.tvCarLength.setText(carLengthBean.dictLabel);
            }
        });
    }

    @Override
    public void getSpecialLine(ArrayList<SpecialLineBean> data) {
        listBeans.clear();
        listBeans.addAll(data);
        csv.setListBeans(listBeans);
        csv.specialLineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SpecialLineBean specialLineBean = (SpecialLineBean) adapter.getItem(position);
                // Concatenating an empty string turns routeId into the String the map needs.
                routeId = specialLineBean.routeId + "";
                map.put("carLength", carLength);
                map.put("search", search);
                map.put("routeId", routeId);
                map.put("carLengthValue", carLengthValue);
                csv.windowText.dismiss();
                csv.ivDedicatedCircuit.setSelected(csv.windowText.getmPopupWindow().isShowing());
                onRefresh();
                csv.tvDedicatedCircuit.setText(specialLineBean.routeName);
            }
        });
    }

    @Override
    public void getDeductTicket(DeductTicketsBean deductTicketsBean) {
        DeductTicketsAdapter deductTicketsAdapter = new DeductTicketsAdapter();
        new DialogHelper().init(getActivity(), Gravity.CENTER)
                .setContentView(R.layout.dialog_deduct_tickets)
                .setText(R.id.tv_content, "查询需扣除总票数：" + deductTicketsBean.preAmount + "票")
                .setAdapter(R.id.iRecyclerView, (ArrayList) deductTicketsBean.list, deductTicketsAdapter)
                .setText(R.id.tv_notice, deductTicketsBean.notice)
                .setVisible(R.id.ll_notice, !TextUtils.isEmpty(deductTicketsBean.notice))
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, v -> {
                    // Removes any existing location screen before opening a new one with the
                    // plate, trade number, empty coordinates and selectItem, then posts the same
                    // plate and trade number as search_car_location on the bus.
                    BaseApp.getInstance().removeActivity(CarListLocationActivity.class);
                    UiSwitch.bundle(getActivity(), CarListLocationActivity.class,
                            new BUN()
                                    .putString("carPlates", carPlate)
                                    .putString("tradeNo", deductTicketsBean.tradeNo)
                                    .putString("lat", "")
                                    .putString("lng", "")
                                    .putInt("selectItem", selectItem)
                                    .ok());
                    Intent intent = new Intent();
                    intent.putExtra("carPlates", carPlate);
                    intent.putExtra("tradeNo", deductTicketsBean.tradeNo);
                    RxBus.get().post("search_car_location", intent);
                })
                .show();
    }

    @OnClick(R.id.tv_search_location)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_location:
                // Opens the edit screen without a car, with the same request code as a row tap.
                UiSwitch.singleRes(getActivity(), EditCarActivity.class, REQUEST_CAR_REFRESH);
                break;
        }
    }
}
