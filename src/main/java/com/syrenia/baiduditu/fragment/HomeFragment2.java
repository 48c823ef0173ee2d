/*
 * Runs the home screen: a map view centred on the device's location, a search bar for car plates,
 * lists of located and unlocated vehicles, a notice ticker, a coupon popup, and shortcuts to other
 * screens. The location SDK feeds MyLocationListener, which stores the latest coordinates in
 * mLatitude and mLongitude; the search shortcuts and presenter.getLocation read them later. Search
 * results come back either through the HomeView callback getLocation(CarListLocationBean) or
 * through the "search_car_location" RxBus event, and both fill the same two adapters. The isFirst
 * flag is shared by the location button, the login event and the listener. While it is true, the
 * next fix recentres the map and stops the client.
 */
package com.syrenia.baiduditu.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.activity.ApplyForAuthorisationActivity;
import com.syrenia.baiduditu.activity.CarListLocationActivity;
import com.syrenia.baiduditu.activity.GroupSearchActivity;
import com.syrenia.baiduditu.activity.InputCarPlateActivity;
import com.syrenia.baiduditu.activity.MsgActivity;
import com.syrenia.baiduditu.activity.MyCouponActivity;
import com.syrenia.baiduditu.activity.OneKeyLoginActivity;
import com.syrenia.baiduditu.activity.PointExchangeActivity;
import com.syrenia.baiduditu.activity.QrScanActivity;
import com.syrenia.baiduditu.activity.QueryTrackActivity;
import com.syrenia.baiduditu.activity.RecruitmentIndexActivity;
import com.syrenia.baiduditu.activity.SignInActivity;
import com.syrenia.baiduditu.activity.WebViewActivity;
import com.syrenia.baiduditu.adapter.CarNoSearchAdapter;
import com.syrenia.baiduditu.adapter.CarSearchAdapter2;
import com.syrenia.baiduditu.adapter.HomeNoticeAdapter;
import com.syrenia.baiduditu.adapter.MyCouponAdapter2;
import com.syrenia.baiduditu.base.BaseFragment;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.constants.SPManager;
import com.syrenia.baiduditu.model.CarListLocationBean;
import com.syrenia.baiduditu.model.CarSearchBean;
import com.syrenia.baiduditu.model.HomeNoticeBean;
import com.syrenia.baiduditu.model.LocationBean;
import com.syrenia.baiduditu.model.NotReadMsgBean;
import com.syrenia.baiduditu.model.WeatherBean;
import com.syrenia.baiduditu.presenter.HomePresenter;
import com.syrenia.baiduditu.presenter.UpdateInter;
import com.syrenia.baiduditu.utils.CheckParamUtil;
import com.syrenia.baiduditu.utils.RealNameAuthUtil;
import com.syrenia.baiduditu.view.HomeView;
import com.syrenia.baiduditu.view.UpdateView;
import com.syrenia.baiduditu.widget.DialogAuthName;
import com.syrenia.baiduditu.widget.QuickAccurateView;
import com.syrenia.baiduditu.wxapi.WeChatUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the HomeView and the UpdateView, so HomePresenter and UpdateInter deliver their
 * results by calling the overridden methods below on the main fragment instance.
 */
public class HomeFragment2 extends BaseFragment<HomePresenter> implements HomeView, UpdateView {
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.map)
    TextureMapView map;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.ic_scan)
    ImageView icScan;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.view_point)
    View viewPoint;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;

    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.qa_view)
    QuickAccurateView qaView;

    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_group)
    ImageView ivGroup;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_no_search)
    TextView tvNoSearch;
    @BindView(R.id.rv_no_search)
    RecyclerView rvNoSearch;
    @BindView(R.id.scroll_recyclerview)
    NestedScrollView scrollRecyclerview;
    @BindView(R.id.ll_sign_in)
    LinearLayout llSignIn;
    @BindView(R.id.iv_trajectory)
    ImageView ivTrajectory;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_exchange)
    LinearLayout llExchange;
    @BindView(R.id.ll_work)
    LinearLayout llWork;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;

    /**
     * Shows or hides the divider and the recruitment entry together, so the divider never shows
     * without the entry beside it.
     */
    public void showFindWork(boolean show) {
        viewLine.setVisibility(show ? View.VISIBLE : View.GONE);
        llWork.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindView(R.id.ll_satellite)
    LinearLayout llSatellite;
    @BindView(R.id.rb_satellite)
    RadioButton rbSatellite;
    @BindView(R.id.rb_map)
    RadioButton rbMap;
    @BindView(R.id.rg_map_change)
    RadioGroup rgMapChange;
    @BindView(R.id.avf)
    AdapterViewFlipper avf;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    //定位SDK的核心类
    private LocationClient mLocationClient;
    //定位监听
    private MyLocationListener mLocationListener;
    //指定定位模式
    private MyLocationConfiguration.LocationMode mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;
    /**
     * Obtained from the TextureMapView in initBaiDuMap. It stays null if the view was not bound,
     * and every user here checks for null first.
     */
    private BaiduMap mBaiduMap;
    private BitmapDescriptor mIconLocation;
    private float mCurrentX;
    //当前经纬度
    private String mLatitude, mLongitude;
    /**
     * Mirrors the "deny_popup_location" preference. When true, initThings does not ask for
     * location permission again on later launches.
     */
    private boolean isPopupLocation;
    /**
     * While true, the next successful fix sets the location marker, recentres the map and stops
     * the client. The next error reports once and also stops it. The location button and a login
     * both set it back to true.
     */
    private boolean isFirst = true;
    private boolean isMapLoaded;
    /**
     * Request code for the QR scanner. It is started through the activity, so its result is not
     * handled in this fragment's onActivityResult.
     */
    private final int REQUEST_SCAN = 100;
    /**
     * Request code for GroupSearchActivity. Its result carries "carPlates" and "tradeNo", which
     * start a new location query.
     */
    private final int REQUEST_CAR_PLATE = 101;
    private CarSearchAdapter2 carSearchAdapter;
    private CarNoSearchAdapter carNoSearchAdapter;
    /**
     * Map overlays cleared before each new group query. onActivityResult casts every entry to
     * Marker before removing it.
     */
    private List<Overlay> overlayList = new ArrayList<>();
    /**
     * Trade number from the last group search result, passed to presenter.getLocation with the
     * plates.
     */
    private String tradeNo;
    /**
     * Copy of qaView.selectItem taken when a search starts or a search result event arrives. It is
     * forwarded to CarListLocationActivity so that screen opens on the same tab.
     */
    private int selectItem;
    /**
     * Last full search result, kept so that tapping a vehicle can hand the whole result to
     * CarListLocationActivity.
     */
    private CarListLocationBean carListLocationBean;
    private ArrayList<LocationBean> locationBeanArrayList = new ArrayList<>();
    private ArrayList<CarListLocationBean.FailCarPlateListBean> failList = new ArrayList<>();
    private HomeNoticeAdapter homeNoticeAdapter;
    /**
     * Request code used when the location-failure dialog opens the system location settings. A
     * RESULT_OK result reinitialises the location client.
     */
    private final int REQUEST_CODE_LOCATION = 102;
    /**
     * Fetches update information. It is attached to this fragment in initThings before the request
     * is made.
     */
    private UpdateInter updateInter = new UpdateInter();
    /**
     * Cached coupon dialog. It is set back to null when either dialog button is pressed, so the
     * next unread-message result builds a fresh one. If one already exists, it is shown again with
     * the new coupons.
     */
    private DialogHelper helper;
    /**
     * One adapter reused by every coupon dialog, so each new list replaces the old one.
     */
    private MyCouponAdapter2 couponAdapter2 = new MyCouponAdapter2();
    /**
     * Bottom bar of the coupon dialog. Its top margin is reset for each coupon count.
     */
    private RelativeLayout rlBottom;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    public void initListeners() {
        // The locate button sets isFirst before the permission check, so the next fix recentres
        // the map even if earlier fixes did not.
        ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //定位
                isFirst = true;
                // checkPer asks for both coarse and fine location. Only after the grant is the
                // client reused or created.
                checkPer(getActivity(), new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        // The client is created once and then only restarted, because initLocation
                        // would register a second listener on a new client.
                        if (mLocationClient != null) {
                            mLocationClient.restart();
                        } else {
                            initLocation();
                        }
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal(getActivity().getString(R.string.failed_location));
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        });

        // Switches between the normal and satellite map layers from the radio group.
        rgMapChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Taps before the map exists are ignored, because initBaiDuMap returns early when
                // the map view is null.
                if (mBaiduMap == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb_map:
                        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                        break;
                    case R.id.rb_satellite:
                        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);

                        break;
                }
            }
        });
        // Relies on carSearchAdapter having been created in initThings; a null adapter would throw
        // here.
        carSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tap only goes through when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    // Marks the tapped row as selected and redraws the list, so the highlight
                    // moves before the next screen opens.
                    carSearchAdapter.setChangePosition(position);
                    carSearchAdapter.notifyDataSetChanged();
                    LocationBean locationBean = (LocationBean) adapter.getItem(position);
                    // Asks BaseApp to remove any CarListLocationActivity before starting a new one
                    // with the fresh bundle.
                    BaseApp.getInstance().removeActivity(CarListLocationActivity.class);
                    // Passes the whole result, the tapped index, its plate, the device coordinates
                    // (which may be "" before the first fix) and the tab index.
                    UiSwitch.bundle(getActivity(), CarListLocationActivity.class,
                            new BUN()
                                    .putP("carListLocationBean", carListLocationBean)
                                    .putInt("location", position)
                                    .putString("search", locationBean.carPlate)
                                    .putString("lat", mLatitude)
                                    .putString("lng", mLongitude)
                                    .putInt("selectItem", selectItem).ok());
                }
            }
        });

        carSearchAdapter.setCallback(new CarSearchAdapter2.OnClickListener() {
            @Override
            public void onDoubleClick(int pos) {
            }
        });

        // Tapping an unlocated plate explains why it could not be found.
        carNoSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CarListLocationBean.FailCarPlateListBean failCarPlateListBean = (CarListLocationBean.FailCarPlateListBean) adapter.getItem(position);
                // When statusCode is "5008", a dialog asks for owner authorisation. Its confirm
                // button opens ApplyForAuthorisationActivity at step "1" with the plate. Any other
                // code shows the generic no-result dialog.
                if (TextUtils.equals("5008", failCarPlateListBean.statusCode)) {
                    new DialogHelper()
                            .init(getActivity(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "尊敬的用户，因地方政策要求，您所查询的车辆需要取得车主授权才能查询。")
                            .setText(R.id.tv_sure, "去授权")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v ->
                                    UiSwitch.bundle(getActivity(), ApplyForAuthorisationActivity.class,
                                            new BUN()
                                                    .putString("step", "1")
                                                    .putString("carPlate", failCarPlateListBean.carPlate)
                                                    .ok())
                            ).show();
                } else {
                    new DialogHelper()
                            .init(getActivity(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_no_car_search)
                            .setOnClickListener(R.id.tv_sure, null)
                            .show();
                }
            }
        });
    }

    /**
     * Prepares the map, decides whether to ask for location, builds the list adapters, starts
     * loading notices and checks for updates.
     */
    @Override
    protected void initThings(View view, Bundle savedInstanceState) {
        // The map is set up first so that mBaiduMap exists before any location fix reaches the
        // listener.
        initBaiDuMap();
        // Read before the branch below, so a user who denied permission last time is not asked
        // again automatically.
        isPopupLocation = SPUtil.getBoolean("deny_popup_location");
        // On first launch an explanation dialog is shown first. Location is requested only if the
        // user presses continue, and closing it asks for nothing.
        if (!SPUtil.getBoolean("already_open")) {
            new DialogHelper()
                    .init(getContext(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_title, "定远将使用“位置信息”")
                    .setText(R.id.tv_content, "为了您使用导航直接跳转三方地图功能，请允许定远App访问位置信息。您可以通过系统-设置进行权限的管理")
                    .setText(R.id.tv_cancel, "关闭")
                    .setText(R.id.tv_sure, "继续")
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, v -> getLocation())
                    .show();
        } else {
            // On later launches permission is requested silently unless the last request was
            // denied.
            if (!isPopupLocation) {
                getLocation();
            }
        }
        // The adapters are created here, so initListeners, which attaches listeners to them, can
        // only run after this method.
        carSearchAdapter = new CarSearchAdapter2();
        // Stable ids let the list keep row identity when notifyDataSetChanged redraws the
        // selection highlight.
        carSearchAdapter.setHasStableIds(true);
        iRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        iRecyclerView.setAdapter(carSearchAdapter);
        carNoSearchAdapter = new CarNoSearchAdapter();
        rvNoSearch.setAdapter(carNoSearchAdapter);
        // The expand toggle is hidden until results arrive but starts selected. The first tap on
        // it then unselects it and hides the result list.
        ivExpand.setVisibility(View.GONE);
        ivExpand.setSelected(true);
        // The notices are requested before homeNoticeAdapter is created. The adapter must exist by
        // the time getNoticeBean(ArrayList) is called back.
        presenter.getNoticeBean();
        homeNoticeAdapter = new HomeNoticeAdapter(getContext());
        // Each notice slides in from the bottom and out through the top as the flipper advances.
        avf.setInAnimation(getActivity(), R.animator.bottom_in);
        avf.setOutAnimation(getActivity(), R.animator.top_out);
        avf.setAdapter(homeNoticeAdapter);

        // The view is attached before getUpdateInfo so that its result has a view to report to.
        updateInter.attachView(this);
        updateInter.getUpdateInfo(getActivity(), 0);
    }

    /**
     * Requests location permission through XXPermissions and records the outcome in preferences
     * for the next launch.
     */
    private void getLocation() {
        // Set before the request, so the explanation dialog in initThings appears only once,
        // whatever the user answers.
        SPUtil.putBoolean("already_open", true);
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Location starts only when every requested permission was granted. A
                        // partial grant only shows a toast.
                        if (all) {
                            initLocation();
                        } else {
                            RxToast.normal("获取部分权限成功，但部分权限未正常授予");
                        }
                        // Any grant, even a partial one, clears the denial flag, so the next
                        // launch asks again.
                        SPUtil.putBoolean("deny_popup_location", false);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When a permission is denied permanently, the only way forward is the
                        // app's system permission page, opened with the denied permissions.
                        if (never) {
                            RxToast.normal("获取定位权限失败，请手动授予定位权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            RxToast.normal("获取定位权限失败");
                        }
                        // Stops initThings from asking again automatically; the locate button
                        // still can.
                        SPUtil.putBoolean("deny_popup_location", true);
                    }
                });
    }

    /**
     * Takes the map from the view, enables the my-location layer, sets zoom level 14 and hides the
     * zoom and scale controls.
     */
    private void initBaiDuMap() {
        //地图缩放级别
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(14);
        // The zoom update is built before this guard, but nothing is applied when the map view was
        // not bound.
        if (map == null) {
            return;
        }
        mBaiduMap = map.getMap();
        // The location layer must be on before setMyLocationData has any visible effect in the
        // listener.
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapStatus(mapStatusUpdate);
        map.showZoomControls(false);
        map.showScaleControl(false);
        // After the first render, the map is marked as loaded and "close_splash" is posted on
        // RxBus for any subscriber waiting on it.
        mBaiduMap.setOnMapRenderCallbadk(new BaiduMap.OnMapRenderCallback() {
            @Override
            public void onMapRenderFinished() {
                isMapLoaded = true;
                RxBus.get().post("close_splash", "");
            }
        });
    }

    /**
     * Creates and starts a new location client each time it is called, registering a fresh
     * MyLocationListener on it.
     */
    private void initLocation() {
        try {
            //定位初始化
            mLocationClient = new LocationClient(getActivity());
            mLocationListener = new MyLocationListener();
            //注册定位监听
            mLocationClient.registerLocationListener(mLocationListener);
            LocationClientOption option = new LocationClientOption();
            //返回百度经纬度坐标
            option.setCoorType("bd09ll");
            // The address is needed because the listener reads location.getAddress().address on
            // every successful fix.
            option.setIsNeedAddress(true);
            //定位请求的间隔，单位ms
            option.setScanSpan(1000);
            // GPS is turned on in addition to network positioning, so fixes can be of either type
            // the listener accepts.
            option.setOpenGps(true);
            // The options must be set before start; the client then reports a fix about every 1000
            // ms until it is stopped.
            mLocationClient.setLocOption(option);
            //初始化图标,BitmapDescriptorFactory是bitmap 描述信息工厂类.
            mIconLocation = BitmapDescriptorFactory.fromResource(R.drawable.home_go);
            //开始定位
            mLocationClient.start();
        } catch (Exception e) {
            // Any failure while setting up the client is rethrown unchecked, so it is not
            // swallowed here.
            throw new RuntimeException(e);
        }
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * One handler for every shortcut. Without a stored token, each of them opens the login screen
     * instead and returns.
     */
    @OnClick({R.id.ic_scan, R.id.iv_close, R.id.iv_expand, R.id.iv_group, R.id.ll_search, R.id.ll_msg, R.id.ll_sign_in, R.id.iv_trajectory, R.id.ll_share, R.id.ll_exchange, R.id.ll_work})
    public void onViewClicked(View view) {
        // An empty or missing token counts as logged out.
        if (TextUtils.isEmpty(SPUtil.getString("token"))) {
            //登录
            UiSwitch.single(getContext(), OneKeyLoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.ic_scan:
                // The camera explanation is shown until a grant has been recorded once. After
                // that, the scanner opens straight away.
                if (!SPUtil.getBoolean("camera_permission")) {
                    new DialogHelper()
                            .init(getContext(), Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_title, "定远将使用摄像头")
                            .setText(R.id.tv_content, "应用需要获取您的摄像头权限进行二维码扫描导入发单模板")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v ->
                                    checkPer(getActivity(), new OnPermissionCallBack() {
                                        @Override
                                        public void onGranted() {
                                            // The grant is remembered only after the scanner has
                                            // been started.
                                            UiSwitch.singleRes(getActivity(), QrScanActivity.class, REQUEST_SCAN);
                                            SPUtil.putBoolean("camera_permission", true);
                                        }

                                        @Override
                                        public void onDenyed() {
                                            RxToast.normal(getActivity().getString(R.string.failed_camera));
                                        }
                                    }, Manifest.permission.CAMERA)
                            )
                            .show();
                } else {
                    UiSwitch.singleRes(getActivity(), QrScanActivity.class, REQUEST_SCAN);
                }
                break;
            case R.id.ll_search:

                // Missing coordinates are turned into "", so the intent extras below are never
                // null.
                if (TextUtils.isEmpty(mLatitude)) {
                    mLatitude = "";
                }
                if (TextUtils.isEmpty(mLongitude)) {
                    mLongitude = "";
                }
                // The tab index is copied to selectItem for later use by the vehicle-list tap.
                selectItem = qaView.selectItem;
                // Tab 0 needs a stored PRE_USER_ID, and any other tab needs APP_USER_ID. Without
                // the id, the authentication choice dialog opens instead of the plate input.
                if (qaView.selectItem == 0) { //个人
                    if (TextUtils.isEmpty(SPUtil.getString(SPManager.PRE_USER_ID))) {
                        authNameDialog();
                    } else {
                        Intent intent = new Intent(getContext(), InputCarPlateActivity.class);
                        intent.putExtra("search", tvCarNumber.getText().toString().trim());
                        intent.putExtra("lat", mLatitude);
                        intent.putExtra("lng", mLongitude);
                        intent.putExtra("selectItem", qaView.selectItem);
                        startActivity(intent);
                    }
                } else {
                    if (TextUtils.isEmpty(SPUtil.getString(SPManager.APP_USER_ID))) {
                        authNameDialog();
                    } else {
                        Intent intent = new Intent(getContext(), InputCarPlateActivity.class);
                        intent.putExtra("search", tvCarNumber.getText().toString().trim());
                        intent.putExtra("lat", mLatitude);
                        intent.putExtra("lng", mLongitude);
                        intent.putExtra("selectItem", qaView.selectItem);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ll_msg:
                MobclickAgent.onEvent(getContext(), "my_msg");
                UiSwitch.single(getActivity(), MsgActivity.class);
                break;
            case R.id.iv_group:
                // The group search is started for a result. The chosen plates come back in
                // onActivityResult under REQUEST_CAR_PLATE.
                Intent intent = new Intent(getContext(), GroupSearchActivity.class);
                intent.putExtras(new BUN()
                        .putString("type", "1")
                        .putInt("selectItem", qaView.selectItem)
                        .ok());
                startActivityForResult(intent, REQUEST_CAR_PLATE);
                break;
            case R.id.iv_close:
                rlNotice.setVisibility(View.GONE);
                break;
            case R.id.iv_expand:
                // The selection state flips first and then decides whether the result list is
                // visible. Starting from the selected state set in initThings, the first tap hides
                // it.
                ivExpand.setSelected(!ivExpand.isSelected());
                scrollRecyclerview.setVisibility(ivExpand.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_sign_in://签到
                UiSwitch.single(getActivity(), SignInActivity.class);
                break;
            case R.id.iv_trajectory:
                UiSwitch.single(getContext(), QueryTrackActivity.class);
                break;
            case R.id.ll_exchange:
                UiSwitch.single(getActivity(), PointExchangeActivity.class);
                break;
            case R.id.ll_share:
                // The share goes out only after the user confirms a dialog that says the app will
                // be left for a share, passing a link, a title and a description.
                new DialogHelper()
                        .init(getActivity(), Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "将离开定远App进行微信分享")
                        .setText(R.id.tv_title, "温馨提示")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, v ->
                                WeChatUtil.shareUrl(getContext(), "https://a.app.qq.com/o/simple.jsp?pkgname=com.syrenia.baiduditu",
                                        "智慧货运定位系统，定远APP等你来下载！", "车辆定位、轨迹查询、保险投保、货运订单创建及实时位置提醒", 1)
                        ).show();
                break;
            case R.id.ll_work://招工

                UiSwitch.single(getActivity(), RecruitmentIndexActivity.class);
                break;
        }
    }

    /**
     * Lets the user choose between the two identity routes. The dialog closes after either choice.
     */
    public void authNameDialog() {
        DialogAuthName dialogAuthName = new DialogAuthName(getContext());
        DialogHelper quickHelper = new DialogHelper()
                .init(getContext(), Gravity.CENTER)
                .setContentView(dialogAuthName)
                .show();
        dialogAuthName.setListener(new DialogAuthName.OnAuthNameListener() {
            @Override
            public void onAuthName(int position) {
                // Choice 0 selects tab 0. It opens the web view marked as coming from home when
                // PRE_USER_ID is missing, and goes straight to plate input when it exists.
                if (position == 0) {
                    qaView.setSelectItem(0);
                    if (TextUtils.isEmpty(SPUtil.getString(SPManager.PRE_USER_ID))) {
                        UiSwitch.bundle(getContext(), WebViewActivity.class,
                                new BUN().putBoolean("isHome", true).putString("from", CheckParamUtil.getSecureParam(SPUtil.getString(""))).ok());
                    } else {
                        Intent intent = new Intent(getContext(), InputCarPlateActivity.class);
                        intent.putExtra("search", tvCarNumber.getText().toString().trim());
                        intent.putExtra("lat", mLatitude);
                        intent.putExtra("lng", mLongitude);
                        intent.putExtra("selectItem", qaView.selectItem);
                        startActivity(intent);
                    }
                } else {
                    //实名认证
                    RealNameAuthUtil.init(getContext());
                    // Any other choice starts real-name authentication and moves the tab selector
                    // to index 1.
                    qaView.setSelectItem(1);
                }
                // quickHelper is captured from the enclosing method, so this dismisses the same
                // dialog that was shown above.
                quickHelper.dismiss();
            }
        });
    }

    @Override
    public void getWeather(WeatherBean bean) {

    }

    /**
     * Presenter callback for a plate query. It fills the located list and the unlocated list
     * independently.
     */
    @Override
    public void getLocation(CarListLocationBean bean) {
        // With no located vehicles, only the no-result dialog is shown. The previous located list,
        // carListLocationBean and the expand toggle are left as they were.
        if (bean.successList == null || bean.successList.size() <= 0) {
            new DialogHelper().init(getActivity(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_no_car_search)
                    .setOnClickListener(R.id.tv_sure, null)
                    .show();
        } else {

            ivExpand.setVisibility(View.VISIBLE);
            iRecyclerView.setVisibility(View.VISIBLE);
            // The adapter, locationBeanArrayList and carListLocationBean all point at the same new
            // result, so a later tap sees the data that is on screen.
            carSearchAdapter.setList(bean.successList);
            locationBeanArrayList = bean.successList;
            carListLocationBean = bean;
        }

        // An empty or null fail list hides its heading and clears the adapter, so plates from an
        // earlier query do not linger.
        if (bean.failCarPlateList == null || bean.failCarPlateList.size() == 0) {
            tvNoSearch.setVisibility(View.GONE);
            carNoSearchAdapter.setList(new ArrayList<>());
        } else {
            tvNoSearch.setVisibility(View.VISIBLE);
            // The cast needs the bean to hold an ArrayList; any other List type would throw
            // ClassCastException here.
            failList = (ArrayList<CarListLocationBean.FailCarPlateListBean>) bean.failCarPlateList;
            carNoSearchAdapter.setList(bean.failCarPlateList);
        }
    }

    @Override
    public void carAdd(RES bean) {

    }

    @Override
    public void arriveCheck(RES bean) {

    }

    @Override
    public void arriveCheckAlready(RES bean) {

    }

    /**
     * A null or empty result leaves the notice bar in whatever state it had. Otherwise it shows
     * the bar and starts cycling through the entries.
     */
    @Override
    public void getNoticeBean(ArrayList<HomeNoticeBean> bean) {
        if (bean != null && bean.size() > 0) {
            rlNotice.setVisibility(View.VISIBLE);
            homeNoticeAdapter.setIndexMsg(bean);
            avf.startFlipping();
        }
    }

    /**
     * Shows the unread dot when the count is above zero, then pops up any coupons that were handed
     * out.
     */
    @Override
    public void getNotReadMsg(NotReadMsgBean data) {
        viewPoint.setVisibility(data.count > 0 ? View.VISIBLE : View.GONE);
        // With no coupons, the method stops after updating the dot, and no dialog is built.
        if (data.coupons == null || data.coupons.size() <= 0) {
            return;
        }
        // The dialog cannot be cancelled from outside. Only its close button or its go button
        // dismisses it, and both tell the presenter the coupons were seen.
        if (helper == null) {
            helper = new DialogHelper()
                    .init(getActivity(), Gravity.CENTER)
                    .setContentView(R.layout.dialog_get_coupon)
                    .setCancle(false)
                    .setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.couponDone();
                            // Setting the cache to null makes the next call build a new dialog.
                            helper = null;
                        }
                    })
                    .setOnClickListener(R.id.tv_go, v -> {
                        presenter.couponDone();
                        UiSwitch.single(getActivity(), MyCouponActivity.class);
                        helper = null;
                    });
        }
        // The dialog is shown before its views are looked up, so getView can find them in the
        // inflated layout.
        helper.show();
        RecyclerView rvGetCoupon = (RecyclerView) helper.getView(R.id.rv_get_coupon);
        rlBottom = (RelativeLayout) helper.getView(R.id.rl_bottom);
        rvGetCoupon.setAdapter(couponAdapter2);
        couponAdapter2.setList(data.coupons);
        // The bottom bar's top margin grows with the coupon count: 120 dp for one coupon, 150 dp
        // for two and 238 dp for three or more. For example, four coupons also get 238 dp.
        if (data.coupons.size() == 1) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, UiUtils.dp2Px(getActivity(), 120), 0, 0);
            rlBottom.setLayoutParams(layoutParams);
        } else if (data.coupons.size() == 2) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, UiUtils.dp2Px(getActivity(), 150), 0, 0);
            rlBottom.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, UiUtils.dp2Px(getActivity(), 238), 0, 0);
            rlBottom.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void getCarDetail(CarSearchBean carSearchBean) {
    }


    @Override
    public void refreshLocation(ArrayList<LocationBean> successList) {
    }

    /**
     * The map view saves its own state into the same bundle as the fragment.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * Resumes the map, refreshes the unread count when logged in, and restarts the location client
     * if one exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (map != null) {
            map.onResume();
        }
        // The unread request is skipped without a token.
        if (!TextUtils.isEmpty(SPUtil.getString("token"))) {
            presenter.getNotReadMsg();
        }
        // The restart only refreshes the stored coordinates. The map recentres only if isFirst has
        // been set again.
        if (mLocationClient != null) {
            mLocationClient.restart();
        }
    }

    /**
     * When the fragment becomes visible again, it refreshes the unread dot and coupons. Unlike
     * onResume, this path does not check for a token.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.getNotReadMsg();
        }
    }

    /**
     * The location client is stopped and the location layer disabled before the map view is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (map != null) {
            //释放资源
            map.onDestroy();
            // Clearing the reference makes the null checks in onResume and initBaiDuMap skip the
            // destroyed view.
            map = null;

        }
        super.onDestroy();
    }

    /**
     * Only RESULT_OK results that carry an Intent are handled; any other result is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }
        switch (requestCode) {
            // Both this code and REQUEST_CODE_LOCATION create a new location client.
            case 16061:
            case REQUEST_CODE_LOCATION:
                initLocation();
                break;
            case REQUEST_CAR_PLATE:
                // Every overlay is cast to Marker and removed, then the list is cleared, so no
                // markers from the last query remain.
                for (int i = 0; i < overlayList.size(); i++) {
                    Marker overlay = (Marker) overlayList.get(i);
                    overlay.remove();
                }
                overlayList.clear();
                // The returned plates are shown in the search bar and queried together with the
                // trade number.
                String carPlates = data.getStringExtra("carPlates");
                tradeNo = data.getStringExtra("tradeNo");
                tvCarNumber.setText(carPlates);
                // A missing coordinate is sent as "", as the search button does.
                presenter.getLocation(carPlates, tradeNo, mLongitude == null ? "" : mLongitude,
                        mLatitude == null ? "" : mLatitude, "");
                break;
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Receives search results posted on RxBus with the "search_car_location" tag, as an Intent
     * with the result and tab index.
     */
    @Subscribe(tags = {@Tag("search_car_location")})
    public void carLocation(Object o) {
        // The posted object must be an Intent; anything else throws ClassCastException.
        Intent data = (Intent) o;
        if (data != null) {
            carListLocationBean = data.getParcelableExtra("carListLocationBean");
            // The tab is restored even when the result is missing, because the null check on the
            // result comes after it.
            selectItem = data.getIntExtra("selectItem", 0);
            qaView.setSelectItem(selectItem);
            // A missing result leaves the lists untouched, but carListLocationBean has already
            // been overwritten with null.
            if (carListLocationBean == null) {
                return;
            }
            ArrayList<LocationBean> successList = carListLocationBean.successList;
            ArrayList<CarListLocationBean.FailCarPlateListBean> failCarPlateList = (ArrayList<CarListLocationBean.FailCarPlateListBean>) carListLocationBean.failCarPlateList;
            ivExpand.setVisibility(View.VISIBLE);
            iRecyclerView.setVisibility(View.VISIBLE);
            carSearchAdapter.setList(carListLocationBean.successList);
            locationBeanArrayList = successList;
            // As in getLocation, an empty fail list here also clears the adapter.
            if (failCarPlateList == null || failCarPlateList.size() == 0) {
                tvNoSearch.setVisibility(View.GONE);
                carNoSearchAdapter.setList(new ArrayList<>());
            } else {
                tvNoSearch.setVisibility(View.VISIBLE);
                carNoSearchAdapter.setList(failCarPlateList);
            }
        }
    }


    /**
     * After login, the next fix recentres the map, and the search text, result list and expand
     * toggle are reset.
     */
    @Subscribe(tags = {@Tag("login_success")})
    public void setLogin(String args) {
        isFirst = true;
        tvCarNumber.setText("");
        iRecyclerView.setVisibility(View.GONE);
        ivExpand.setVisibility(View.GONE);
    }

    /**
     * 定位SDK监听函数
     */
    private class MyLocationListener implements BDLocationListener {

        /**
         * Stores coordinates on every usable fix. Only while isFirst is true does a fix or an
         * error change the map or the UI, and then the client is stopped.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes are dropped until the map view has provided mBaiduMap.
            if (location == null || mBaiduMap == null) {
                return;
            }
            // Any location type not listed below is ignored.
            switch (location.getLocType()) {
                case BDLocation.TypeNetWorkLocation://网络定位
                case BDLocation.TypeGpsLocation://GPS定位
                    // The coordinates are stored as decimal strings in the fragment and in
                    // BaseApp, so other screens can read the latest fix.
                    mLatitude = location.getLatitude() + "";
                    mLongitude = location.getLongitude() + "";
                    // This relies on setIsNeedAddress(true) in initLocation so that an address is
                    // attached to the fix.
                    BaseApp.getInstance().currentAddress = location.getAddress().address;
                    BaseApp.getInstance().currentLat = location.getLatitude() + "";
                    BaseApp.getInstance().currentLng = location.getLongitude() + "";
                    MyLocationData locationData;
                    // Later fixes only refresh the stored strings and leave the marker and the
                    // camera alone.
                    if (isFirst) {
                        locationData = new MyLocationData.Builder()
                                .direction(mCurrentX).accuracy(location.getRadius())
                                .direction(location.getDirection())
                                //此处设置开发者获取到的方向信息，顺时针0-360
                                .latitude(location.getLatitude())
                                .longitude(location.getLongitude())
                                .build();
                        mBaiduMap.setMyLocationData(locationData);
                        MyLocationConfiguration config =
                                new MyLocationConfiguration(mLocationMode, true, mIconLocation);
                        mBaiduMap.setMyLocationConfiguration(config);
                        //动画效果呈现地图描述信息
                        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
                        // The camera is moved only when the fix includes a province. The marker
                        // data above is applied either way.
                        if (location.getProvince() != null) {
                            MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(point);
                            mBaiduMap.animateMapStatus(status);
                        }
                        // isFirst is cleared before stop, so any fix already queued will not
                        // recentre the map again.
                        isFirst = false;
                        mLocationClient.stop();
                    }
                    break;
                // On a server error, the user is offered the system location settings, and the
                // result returns through REQUEST_CODE_LOCATION.
                case BDLocation.TypeServerError://定位失败
                    if (isFirst) {
                        new DialogHelper().init(getActivity(), Gravity.CENTER)
                                .setContentView(R.layout.dialog_normal)
                                .setText(R.id.tv_content, "定位失败,是否跳转设置去开启定位权限?")
                                .setText(R.id.tv_title, "温馨提示")
                                .setOnClickListener(R.id.tv_cancel, null)
                                .setOnClickListener(R.id.tv_sure, view -> startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CODE_LOCATION))
                                .show();
                        // The failure is reported once. Pressing the locate button sets isFirst
                        // and allows a new report.
                        isFirst = false;
                        mLocationClient.stop();
                    }
                    break;
                // Criteria and network errors show a toast to check the connection. Like the other
                // branches, they report only once per isFirst cycle.
                case BDLocation.TypeCriteriaException:
                case BDLocation.TypeNetWorkException:
                    if (isFirst) {
                        RxToast.normal("请检查运营商网络或者WiFi网络是否正常开启");
                        isFirst = false;
                        mLocationClient.stop();
                    }
                    break;
            }
        }
    }
}
