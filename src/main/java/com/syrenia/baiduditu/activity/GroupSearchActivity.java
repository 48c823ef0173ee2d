/*
 * Shows a refreshable vehicle list in one of three modes, chosen by the launching intent's "type"
 * extra. Mode "1" lists group vehicles with select-all, single selection and location lookup; mode
 * "2" lists the user's own cars for editing; mode "3" lists them so one can be picked and returned
 * to the caller. Filter state (car length, route, plate text) lives in fields and is copied into a
 * shared map, which getParams_2 returns each time onRefresh reloads the list. Car-length and route
 * options arrive through the getCarLength and getSpecialLine callbacks, which also wire the filter
 * popups. getAdapter picks its adapter from type, so it gives the right one only after initThings
 * has read the extras. RxBus token events lead either to a deduct-ticket query, whose confirm
 * dialog opens the location screen, or to the vehicle-auth flow.
 */
package com.syrenia.baiduditu.activity;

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
import butterknife.ButterKnife;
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
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.DeductTicketsAdapter;
import com.syrenia.baiduditu.adapter.GroupSearchAdapter;
import com.syrenia.baiduditu.adapter.MyCarAdapter;
import com.syrenia.baiduditu.base.RVActivity;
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
import java.util.List;
import java.util.Map;

/**
 * 集团查询
 */
public class GroupSearchActivity extends RVActivity<GroupSearchPresenter> implements GroupSearchView {
    
    
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.tv_search_location)
    TextView tvSearchLocation;
    @BindView(R.id.csv)
    CarSearchView csv;
    @BindView(R.id.qa_view)
    QuickAccurateView qaView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    
    /**
     * Created only when type is "1" and null otherwise, which is why initAdapterListener checks it
     * before registering listeners.
     */
    private GroupSearchAdapter groupSearchAdapter;
    /**
     * Car-length options from the last presenter delivery; getCarLength clears and refills this
     * list and hands it to the search view's popup.
     */
    private ArrayList<CarLengthBean> carLengthBeans = new ArrayList<>();
    /**
     * Route options from the last presenter delivery; getSpecialLine clears and refills this list
     * and hands it to the search view.
     */
    private ArrayList<SpecialLineBean> listBeans = new ArrayList<>();
    /**
     * Filter parameters returned by getParams_2. Every filter change rewrites all four keys
     * (carLength, search, routeId, carLengthValue), so no key ever goes missing.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Group-mode row last tapped; the dial dialog reads its phone when the user confirms.
     */
    private CarSearchBean bean;
    
    //车长
    private String carLength = "";
    //专属线路ID
    private String routeId = "";
    //车牌号模糊搜索
    private String search = "";
    //车长ID
    private String carLengthValue = "";
    /**
     * Plate of the last tapped row in either adapter; success() passes it to getDeductTicket, and
     * the deduct-ticket confirm forwards it as "carPlates".
     */
    private String carPlate;
    /**
     * Read from preferences only when the access-token fetch fails, then passed to the
     * vehicle-auth screen.
     */
    private String appUserId;
    
    /**
     * Position-to-selected flags, written only by the select-all toggle.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Position of the last my-car row tapped.
     */
    private int location;
    private MyCarAdapter myCarAdapter;
    /**
     * Screen mode: "1" group search, "2" edit my cars, "3" pick a car. Any other value leaves
     * getAdapter returning null.
     */
    private String type = "";
    /**
     * Taken from the extras, shown as the selection in qaView and forwarded to
     * CarListLocationActivity.
     */
    private int selectItem;
    /**
     * Request code for EditCarActivity; onActivityResult reloads the list only when this request
     * returns RESULT_OK.
     */
    private final int REQUEST_CAR_REFRESH = 101;
    /**
     * List taken from the group adapter at the last select-all toggle; onRefresh clears it.
     */
    private ArrayList<CarSearchBean> carSearchBeans = new ArrayList<>();
    /**
     * Number of rows chosen by select-all, shown in the location button text and reset to 0 on
     * every refresh.
     */
    private int count = 0;
    
    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // With no extras, type stays "" and the title, empty view and buttons keep their layout
        // defaults.
        if (bundle != null) {
            type = bundle.getString("type");
            selectItem = bundle.getInt("selectItem");
            //选中的列表项
            qaView.setSelectItem(selectItem);
            // For example, type "2" sets the my-car title and empty view, hides the right title
            // image, and turns tvSearchLocation into an add-car button that onViewClicked routes
            // to EditCarActivity.
            switch (type) {
                //集团查车
                case "1":
                    titleBar.getTvTitle().setText(getString(R.string.group_search));
                    presenter.emptyView = new EmptyView(this, 5);
                    break;
                //我的车辆
                case "2":
                case "3":
                    titleBar.getTvTitle().setText(getString(R.string.my_car));
                    presenter.emptyView = new EmptyView(this, 4);
                    titleBar.getImgRight().setVisibility(View.GONE);
                    tvSearchLocation.setVisibility(View.VISIBLE);
                    tvSearchLocation.setText("新增车辆");
                    break;
                default:
                    break;
            }
        }
        //车长
        presenter.getCarLength();
        //专属线路
        presenter.getSpecialLine();
        // Seeds every key with an empty value, so getParams_2 returns all four keys before the
        // user picks any filter.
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
    public BaseQuickAdapter getAdapter() {
        switch (type) {
            //集团查车
            case "1":
                groupSearchAdapter = new GroupSearchAdapter();
                return groupSearchAdapter;
            //我的车辆
            case "2":
            case "3":
                myCarAdapter = new MyCarAdapter();
                return myCarAdapter;
            
            default:
                break;
        }
        // Reached for any type other than "1", "2" or "3".
        return null;
    }
    
    @Override
    public void initListeners() {
        
        // Every edit stores the trimmed text and rewrites the map, but only clearing the field
        // reloads at once. Typing a plate searches only after the IME search action or the search
        // icon.
        csv.edtPlate.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override public void afterTextChanged(Editable s) {
                search = s.toString().trim();
                map.put("carLength", carLength);
                map.put("search", search);
                map.put("routeId", routeId);
                map.put("carLengthValue", carLengthValue);
                if (TextUtils.isEmpty(search)) {
                    onRefresh();
                }
            }
        });
        
        csv.edtPlate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true to consume the search action; any other action returns false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    map.put("carLength", carLength);
                    map.put("search", search);
                    map.put("routeId", routeId);
                    map.put("carLengthValue", carLengthValue);
                    onRefresh();
                    SoftInputUtils.hideSoftMethod(csv.edtPlate);
                    return true;
                }
                return false;
            }
        });
        
        csv.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the search field, so the field keeps whatever the text
                // watcher last stored; both come from the same trimmed text.
                String search = csv.edtPlate.getText().toString().trim();
                map.put("carLength", carLength);
                map.put("search", search);
                map.put("routeId", routeId);
                map.put("carLengthValue", carLengthValue);
                onRefresh();
            }
        });
        
        ((TitleBar) titleBar).getImgRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the car editor for a result; a RESULT_OK return with REQUEST_CAR_REFRESH
                // reloads the list.
                UiSwitch.singleRes(GroupSearchActivity.this, EditCarActivity.class, REQUEST_CAR_REFRESH);
            }
        });
        
        csv.ivCarCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles select-all. With 5 rows, selecting sets isShow 2 on each, records
                // positions 0 to 4 as true, sets count to 5 and shows "查定位（5辆）". Deselecting sets
                // isShow 1 on each and hides the button.
                csv.ivCarCheck.setSelected(!csv.ivCarCheck.isSelected());
                carSearchBeans = (ArrayList<CarSearchBean>) groupSearchAdapter.getData();
                if (csv.ivCarCheck.isSelected()) {
                    for (int i = 0; i < carSearchBeans.size(); i++) {
                        carSearchBeans.get(i).isShow = 2;
                        mSelectedPositions.put(i, true);
                    }
                    tvSearchLocation.setVisibility(View.VISIBLE);
                    count = carSearchBeans.size();
                    tvSearchLocation.setText("查定位（" + count + "辆）");
                } else {
                    for (int i = 0; i < carSearchBeans.size(); i++) {
                        carSearchBeans.get(i).isShow = 1;
                        mSelectedPositions.put(i, false);
                    }
                    count = 0;
                    tvSearchLocation.setVisibility(View.GONE);
                }
                // Needed because isShow was changed in place, which the adapter cannot detect by
                // itself.
                groupSearchAdapter.notifyDataSetChanged();
            }
        });
    }
    
    @Override
    public void onRefresh() {
        // Runs the base refresh first, then clears select-all state and reloads both filter option
        // lists, so the popups match the current data.
        super.onRefresh();
        count = 0;
        csv.ivCarCheck.setSelected(false);
        //车长
        presenter.getCarLength();
        //专属线路
        presenter.getSpecialLine();
        carSearchBeans.clear();
        switch (type) {
            //集团查车
            case "1":
                // In group mode any selection is gone after a reload, so the location button is
                // hidden. In the my-car modes it stays as the add-car button.
                tvSearchLocation.setVisibility(View.GONE);
                break;
            //我的车辆
            case "2":
            case "3":
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void initAdapterListener() {
        // Only the adapter that getAdapter created is non-null, so only one set of child-click
        // listeners is registered.
        if (groupSearchAdapter != null) {
            groupSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // The tapped row's plate is kept in carPlate. The access-token callback later
                    // uses that value, so it always reflects the last row touched.
                    bean = (CarSearchBean) adapter.getItem(position);
                    carPlate = bean.carPlate;
                    // Single selection: the tapped row gets isShow 2 and every other row gets 1,
                    // and setData refreshes each row. Tapping position 2 of 4 gives 1,1,2,1 and a
                    // button labelled "查定位" with no count.
                    switch (view.getId()) {
                        case R.id.iv_car_check:
                        case R.id.ll_item:
                            List<CarSearchBean> data = adapter.getData();
                            for (int i = 0; i < data.size(); i++) {
                                CarSearchBean item = data.get(i);
                                if (i == position) {
                                    item.isShow = 2;
                                } else {
                                    item.isShow = 1;
                                }
                                adapter.setData(i, item);
                            }
                            tvSearchLocation.setVisibility(View.VISIBLE);
                            tvSearchLocation.setText("查定位");
                            break;
                        
                        // An empty phone only shows a toast; otherwise a confirm dialog opens.
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call.
                        case R.id.iv_call:
                            //呼叫
                            if (TextUtils.isEmpty(bean.phone)) {
                                RxToast.normal(getString(R.string.no_phone_number_tips));
                            } else {
                                new DialogHelper().init(GroupSearchActivity.this, Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_content, "拨打" + bean.phone)
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v -> {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + bean.phone));
                                            startActivity(intent);
                                        })
                                        .show();
                            }
                            
                            
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        if (myCarAdapter != null) {
            myCarAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    CarSearchBean item = (CarSearchBean) adapter.getItem(position);
                    location = position;
                    switch (view.getId()) {
                        //查定位
                        case R.id.ll_search_location:
                            carPlate = item.carPlate;
                            Intent intent = new Intent(getContext(), InputCarPlateActivity.class);
                            intent.putExtra("search", carPlate);
                            startActivity(intent);
                            break;
                        //点击item
                        case R.id.ll_item:
                            // Mode "2" edits the tapped car, and a successful save reloads the
                            // list. Mode "3" returns the car under "car" with RESULT_OK and closes
                            // this screen.
                            switch (type) {
                                //编辑车辆信息
                                case "2":
                                    UiSwitch.bundleRes(GroupSearchActivity.this, EditCarActivity.class, new BUN().putP("data", item).ok(), REQUEST_CAR_REFRESH);
                                    break;
                                //返回选中的车辆
                                case "3":
                                    Intent intent1 = new Intent();
                                    intent1.putExtras(new BUN().putP("car", item).ok());
                                    setResult(RESULT_OK, intent1);
                                    finish();
                                    
                                    break;
                                default:
                                    break;
                            }
                            
                            break;
                        //拨打电话
                        case R.id.ll_call_phone:
                            // Same flow as the group dial: a toast when there is no phone,
                            // otherwise a confirm dialog that opens the dialer.
                            if (TextUtils.isEmpty(item.phone)) {
                                RxToast.normal(getString(R.string.no_phone_number_tips));
                            } else {
                                new DialogHelper().init(GroupSearchActivity.this, Gravity.CENTER)
                                        .setContentView(R.layout.dialog_normal)
                                        .setText(R.id.tv_content, "拨打" + item.phone)
                                        .setOnClickListener(R.id.tv_cancel, null)
                                        .setOnClickListener(R.id.tv_sure, v -> {
                                            Intent intent1 = new Intent(Intent.ACTION_DIAL);
                                            intent1.setData(Uri.parse("tel:" + item.phone));
                                            startActivity(intent1);
                                        })
                                        .show();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }
    
    /**
     * Fires on the "get_access_token_success" RxBus tag, and the poster must use this exact tag
     * string. It queries the ticket cost for carPlate, whose result arrives in getDeductTicket.
     */
    @Subscribe(tags = {@Tag("get_access_token_success")})
    public void success(String args) {
        presenter.getDeductTicket(carPlate);
    }
    
    /**
     * On token failure, sends the user to vehicle authorisation under the stored app user id.
     */
    @Subscribe(tags = {@Tag("get_access_token_fail")})
    public void fail(String success) {
        appUserId = SPUtil.getString(SPManager.APP_USER_ID);
        UserMajorSDK.getInstance().startVehicleAuthActivity(getContext(), appUserId);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //刷新车辆
                case REQUEST_CAR_REFRESH:
                    onRefresh();
                    break;
                default:
                    break;
            }
        }
    }
    
    @Override
    public Object getParams_2() {
        // Returns the live map, so later puts show up in whatever reads it on the next load.
        return map;
    }
    
    /**
     * Invoked through the debouncing listener set up in the view binding.
     */
    @OnClick({R.id.tv_search_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_location:
                switch (type) {
                    //集团查车
                    case "1":
                        // Passes the plates of the selected rows (isShow 2), comma-separated, as
                        // select-all or a row tap left them.
                        StringBuilder plates = new StringBuilder();
                        for (CarSearchBean item : groupSearchAdapter.getData()) {
                            // Adds a comma only after the first plate. For rows with isShow 1, 2,
                            // 2 and plates A, B, C the result is "B,C".
                            if (item.isShow == 2) plates.append(plates.length() > 0 ? "," : "").append(item.carPlate);
                        }
                        Intent intent = new Intent(getContext(), InputCarPlateActivity.class);
                        intent.putExtra("search", plates.toString());
                        startActivity(intent);
                        break;
                    //我的车辆
                    case "2":
                    case "3":
                        // In the my-car modes this button reads "新增车辆" and opens an empty editor;
                        // a successful save reloads the list.
                        UiSwitch.singleRes(GroupSearchActivity.this, EditCarActivity.class, REQUEST_CAR_REFRESH);
                        break;
                    default:
                        break;
                }
                
                break;
            default:
                break;
        }
    }
    
    @Override
    public void getCarLength(ArrayList<CarLengthBean> carLengthBean) {
        carLengthBeans.clear();
        carLengthBeans.addAll(carLengthBean);
        csv.setCarLengthBeans(carLengthBeans);
        csv.carLengthAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CarLengthBean carLengthBean = (CarLengthBean) adapter.getItem(position);
                carLength = carLengthBean.dictLabel;
                carLengthValue = carLengthBean.dictValue;
                // "全部" clears the carLength filter, but carLengthValue still takes that option's
                // dictValue.
                if (TextUtils.equals("全部", carLength)) {
                    carLength = "";
                }
                map.put("carLength", carLength);
                map.put("search", search);
                map.put("routeId", routeId);
                map.put("carLengthValue", carLengthValue);
                csv.lengthPopup.dismiss();
                // Reads the popup state after dismiss, so the arrow icon shows as unselected.
                csv.ivCarLength.setSelected(csv.lengthPopup.getmPopupWindow().isShowing());
                onRefresh();
                
                // Shows the chosen label, including "全部", even though carLength itself was
                // cleared.
                csv.tvCarLength.setText(carLengthBean.dictLabel);
            }
        });
    }
    
    @Override
    public void getSpecialLine(ArrayList<SpecialLineBean> listBean) {
        listBeans.clear();
        listBeans.addAll(listBean);
        csv.setListBeans(listBeans);
        csv.specialLineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SpecialLineBean specialLineBean = (SpecialLineBean) adapter.getItem(position);
                // The string concatenation turns the route id into the string value that the map
                // stores.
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
    public void getDeductTicket(DeductTicketsBean bean) {
        DeductTicketsAdapter deductTicketsAdapter = new DeductTicketsAdapter();
        new DialogHelper().init(GroupSearchActivity.this, Gravity.CENTER)
                .setContentView(R.layout.dialog_deduct_tickets)
                .setText(R.id.tv_content, "查询需扣除总票数：" + bean.preAmount + "票")
                .setAdapter(R.id.iRecyclerView, (ArrayList) bean.list, deductTicketsAdapter)
                .setText(R.id.tv_notice, bean.notice)
                .setVisible(R.id.ll_notice, !TextUtils.isEmpty(bean.notice))
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, v -> {
                    BaseApp.getInstance().removeActivity(CarListLocationActivity.class);
                    UiSwitch.bundle(this, CarListLocationActivity.class, new BUN().putString("carPlates", carPlate)
                            .putString("tradeNo", bean.tradeNo)
                            .putString("lat", "")
                            .putString("lng", "")
                            .putString("type", type)
                            .putInt("selectItem", selectItem).ok());
                    Intent intent1 = new Intent();
                    intent1.putExtra("carPlates", carPlate);
                    intent1.putExtra("tradeNo", bean.tradeNo);
                    RxBus.get().post("search_car_location", intent1);
                })
                .show();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    @Override
    protected int provideContentViewId() {
        // Layout that holds every view bound by the annotations above.
        return R.layout.activity_group_search;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click handler through
        // GroupSearchActivity_ViewBinding, so they stay null until this call returns.
        ButterKnife.bind(this);
    }
    
}
