/*
 * Shows the vehicles found for one or more plate numbers on a Baidu map, together with a numbered
 * list, a detail panel for the selected vehicle, and actions for calling, navigating, sharing,
 * tracking and setting reminders. Once the map has loaded, the launching extras either start a
 * presenter fetch or hand over a ready CarListLocationBean. The fetch is getGridLocation when
 * selectItem is 0 and getLocation otherwise. Presenter answers return through the HomeView
 * callbacks and are passed to setCarLocation, which draws overlays, fills the list adapter, fits
 * the camera and fills the panel. In point mode the list position, the index in overlayList and
 * the marker number minus one all name the same vehicle, and location, locationBean and currMarker
 * hold that shared selection. The onlyRefresh flag makes a drawn result update only the panel and
 * the selected row instead of redrawing the map.
 */
package com.syrenia.baiduditu.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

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
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.BaseApp;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.Dialog;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.CarNoSearchAdapter;
import com.syrenia.baiduditu.adapter.CarSearchAdapter2;
import com.syrenia.baiduditu.adapter.NoSearchCarAdapter;
import com.syrenia.baiduditu.adapter.SearchCarAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CarListLocationBean;
import com.syrenia.baiduditu.model.CarSearchBean;
import com.syrenia.baiduditu.model.HomeNoticeBean;
import com.syrenia.baiduditu.model.LocationBean;
import com.syrenia.baiduditu.model.NotReadMsgBean;
import com.syrenia.baiduditu.model.WeatherBean;
import com.syrenia.baiduditu.presenter.HomePresenter;
import com.syrenia.baiduditu.utils.SaveLocalUtils;
import com.syrenia.baiduditu.view.HomeView;
import com.syrenia.baiduditu.widget.DialogMap;
import com.syrenia.baiduditu.widget.PopupWindowText;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:单车搜索
 */
public class CarListLocationActivity extends BaseActivity<HomePresenter> implements HomeView {
    /**
     * Request code for InputCarPlateActivity; a RESULT_OK answer under this code clears the point
     * markers and fetches positions for the plates it returns.
     */
    private final int REQUEST_CAR_PLATE = 101;
    /**
     * Request code for EditCarActivity; a RESULT_OK answer under this code re-requests the car
     * detail with viewId reset to 0, so only the contact name is updated and no dial dialog opens.
     */
    private final int REQUEST_EDIT_CAR = 102;

    /**
     * The MapView lifecycle is forwarded from onResume, onPause and onDestroy, and initBaiDuMap
     * takes the BaiduMap from it.
     */
    @BindView(R.id.map)
    MapView map;//地图
    @BindView(R.id.rb_map)
    RadioButton rbMap;
    @BindView(R.id.rb_satellite)
    RadioButton rbSatellite;
    /**
     * Checked changes switch the BaiduMap between the normal and satellite layers (see
     * initListeners).
     */
    @BindView(R.id.rg_map_change)
    RadioGroup rgMapChange;
    @BindView(R.id.rl_satellite)
    RelativeLayout rlSatellite;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_bottom_temp)
    TextView tvBottomTemp;
    @BindView(R.id.iv_bottom_weather)
    ImageView ivBottomWeather;
    @BindView(R.id.tv_bottom_weather)
    TextView tvBottomWeather;
    /**
     * Lists plates that returned no position; carNoSearchAdapter feeds it, and a row click opens
     * either the authorisation dialog or the generic no-result dialog.
     */
    @BindView(R.id.rv_no_search)
    RecyclerView rvNoSearch;
    @BindView(R.id.tv_no_search)
    TextView tvNoSearch;
    /**
     * Shown or hidden by the iv_expand click, following the arrow's selected state.
     */
    @BindView(R.id.scroll_recyclerview)
    NestedScrollView scrollRecyclerview;
    /**
     * Its selected state mirrors whether scrollRecyclerview is visible; it is shown once a result
     * or handed-over bean arrives.
     */
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    /**
     * Holds the map snapshot only while the share image is captured from rlRoot in mHandler, then
     * is hidden again.
     */
    @BindView(R.id.iv_map)
    ImageView ivMap;

    //车辆位置信息
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;//搜索框车号
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rl_car_plate)
    RelativeLayout rlCarPlate;
    /**
     * Bottom detail panel for the selected vehicle; it is shown on every selection, hidden by
     * iv_close, and hidden when a fetch returns no located vehicle.
     */
    @BindView(R.id.ll_location)
    RelativeLayout llLocation;//车辆位置信息
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    @BindView(R.id.tv_car_status)
    TextView tvCarStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_offline_reason)
    TextView tvOfflineReason;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Starts a getCarDetail request; the dial dialog appears only when that answer arrives with a
     * phone number.
     */
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Re-fetches just the panel's plate with onlyRefresh set.
     */
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_navigation)
    LinearLayout llNavigation;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    //跟踪、舒适提醒
    @BindView(R.id.ll_track)
    LinearLayout llTrack;
    /**
     * Anchor view for the arrival and intercity reminder popup.
     */
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    /**
     * Root layout captured as a bitmap when sharing, so the shared image is the whole screen
     * content including ivMap.
     */
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;


    /**
     * Plate of the vehicle shown in the panel. It is set by refreshBottomData and again from the
     * panel text when the reminder popup opens, and arriveCheck passes it to the reminder screens.
     */
    private String carPlate;
    /**
     * Empty means the map-load callback and refreshCarLocation fetch positions themselves.
     * Non-empty means the launching screen already sent results in carListLocationBean.
     */
    private String search;
    /**
     * 0 selects grid mode: getGridLocation fetches, circles are drawn and the address is shown
     * with "****". Any other value selects point mode with numbered markers kept in overlayList.
     */
    private int selectItem;
    /**
     * Plate string sent in position fetches. getLocation compares its length with 8 to choose
     * between the multi-vehicle summary dialog and the single-vehicle handling.
     */
    private String carPlates = "";
    /**
     * When non-empty, fetches use the five-argument presenter calls that carry it;
     * onActivityResult replaces it with whatever the plate screen returns.
     */
    private String tradeNo;
    /**
     * Consulted only when search and tradeNo are both empty. A non-empty value then suppresses the
     * fetch on map load, on a new intent and on a bus refresh.
     */
    private String free;
    private String startAddress;
    /**
     * When it equals "3", back navigation skips the finishOtherActivities call.
     */
    private String type;
    /**
     * Set to "1" or "3" by the reminder popup before arriveCheck is requested, and read again in
     * the arriveCheck callback to pick ArriveRemindActivity or IntercityRemindActivity.
     */
    private String typeRemind = "1";


    /*************************************************************地图相关********************************************************************/
    private BaiduMap mBaiduMap;//百度地图
    /**
     * While true, the next location fix sets the my-location data and recentres the map, and then
     * clears it. The iv_location click sets it again. The showMark parameter of the same name is a
     * different variable.
     */
    private boolean isFirst = true;
    /**
     * Point-mode markers in list order: the marker at index i carries num i + 1 and the bean at
     * list position i. It is emptied before each redraw, on a new intent and after a plate search.
     */
    private List<Overlay> overlayList = new ArrayList<>();
    /**
     * Grid-mode overlays, two per vehicle (the circle, then its text label). setCarLocation
     * removes them on every full draw, whatever the mode.
     */
    private List<Overlay> gridOverlayList = new ArrayList<>();
    /**
     * Collects every point drawn in one setCarLocation pass. bounds.build() then gives the area
     * the camera is fitted to.
     */
    private LatLngBounds.Builder bounds;

    /**
     * Replaced on each iv_location click after the previous client is stopped; onDestroy stops the
     * current one.
     */
    private LocationClient mLocationClient;
    private MyLocationListener mLocationListener;
    private float mCurrentX;
    /**
     * Passed with mIconLocation into MyLocationConfiguration on the first fix.
     */
    private MyLocationConfiguration.LocationMode mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;
    /**
     * Built in initLocation before the client starts, so the first fix can use it in the location
     * configuration.
     */
    private BitmapDescriptor mIconLocation;//自定义的图标//bitDescriptor
    /**
     * Marker that showMark paints red and that the double-click zoom centres on. Callers assign it
     * before calling showMark, because showMark dereferences it.
     */
    private Marker currMarker;//当前选中的marker
    private List<OverlayOptions> myOverlayOptions = new ArrayList<>();
    /**
     * Set by showMark on a first display to the map zoom minus one. It is reused as the zoom when
     * a later selected marker lies outside the visible box.
     */
    private float firstZoom;//记录第一次显示时候的地图精度
    /**
     * Coordinates of the vehicle last shown, set by setBottomData and by setCarLocation from the
     * first entry. arriveCheck passes them to ArriveRemindActivity.
     */
    private String lat = "";
    private String lng = "";
    /**
     * Set by the refresh click. getLocation clears it before drawing, so only a result arriving
     * through refreshLocation reaches setCarLocation with it still true.
     */
    private boolean onlyRefresh = false;//是否仅仅是刷新车辆位置信息
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    /**
     * Adapter for the located vehicles. Its highlighted row, set through setChangePosition, is
     * kept equal to the location field.
     */
    private CarSearchAdapter2 carSearchAdapter;
    /**
     * Currently selected vehicle. The refresh, navigation, edit and track clicks read its fields,
     * so a selection must exist before those buttons are used.
     */
    private LocationBean locationBean;
    /**
     * Adapter for the plates with no position. It is filled from failCarPlateList, or with one
     * synthetic entry when nothing was found.
     */
    private CarNoSearchAdapter carNoSearchAdapter;
    //选中position
    private int location;

    /**
     * 自定义View 魔板
     */
    private View markerView;
    /**
     * tvMarker and rlMarker belong to the single markerView template. showMark recolours and
     * renumbers them, then renders the template with BitmapDescriptorFactory.fromView, so each
     * marker's icon reflects the template's state at that moment.
     */
    private TextView tvMarker;
    private RelativeLayout rlMarker;
    /**
     * Last car detail answer; it is stored whatever viewId was.
     */
    private CarSearchBean carDetail;//车辆详情详情
    //用于改变不同功能
    private int viewId;


    /*************************************************************地图相关********************************************************************/
    @Override
    public void initListeners() {
        // Wires the layer switch, map marker clicks, list clicks, the list double-click zoom and
        // clicks on unfound plates. It needs mBaiduMap, carSearchAdapter and carNoSearchAdapter to
        // exist already.
        rgMapChange.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // A marker click shows the panel and fills it from the bean that setCarLocation
                // stored in the marker's extraInfo under "data".
                llLocation.setVisibility(View.VISIBLE);
                currMarker = marker;
                Bundle extraInfo = currMarker.getExtraInfo();
                if (extraInfo != null) {
                    int num = extraInfo.getInt("num");
                    locationBean = extraInfo.getParcelable("data");
                    setBottomData(locationBean);
                    // num is 1-based, so marker 3 clicks row index 2. The click on that row's
                    // rl_item view lets the list selection follow the marker.
                    carSearchAdapter.getViewByPosition(num - 1, R.id.rl_item).performClick();
                }
                return false;
            }
        });

        carSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // location is the shared selection index. Setting it before setChangePosition and
                // getItem keeps the highlighted row, the panel bean and the marker lookup on the
                // same vehicle.
                location = position;
                llLocation.setVisibility(View.VISIBLE);
                carSearchAdapter.setChangePosition(location);
                carSearchAdapter.notifyDataSetChanged();
                locationBean = (LocationBean) adapter.getItem(location);
                setBottomData(locationBean);
                // In point mode, marker index = list position and marker number = position + 1, so
                // position 0 paints marker "1" red.
                if (selectItem != 0) {
                    //定位到当前点
                    currMarker = (Marker) overlayList.get(location);
                    showMark(location + 1, false, false);
                }
                Log.e(TAG, "===222");
            }
        });

        carSearchAdapter.setCallback(new CarSearchAdapter2.OnClickListener() {
            @Override
            public void onDoubleClick(int position) {
                // The zoom is skipped until some marker has been selected. Otherwise the map
                // animates to one zoom level closer, centred on the selected marker.
                if (currMarker == null) return;
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(currMarker.getPosition().latitude, currMarker.getPosition().longitude)).zoom(mBaiduMap.getMapStatus().zoom + 1).build());
                mBaiduMap.animateMapStatus(mapStatusUpdate);
            }

        });

        carNoSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarListLocationBean.FailCarPlateListBean failCarPlateList = (CarListLocationBean.FailCarPlateListBean) adapter.getItem(position);
                // Status code "5008" opens the authorisation prompt, whose confirm button opens
                // ApplyForAuthorisationActivity at step "1" with the plate; every other code opens
                // the generic no-result dialog.
                if (TextUtils.equals("5008", failCarPlateList.statusCode)) {
                    new DialogHelper()
                            .init(CarListLocationActivity.this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "尊敬的用户，因地方政策要求，您所查询的车辆需要取得车主授权才能查询。")
                            .setText(R.id.tv_sure, "去授权")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, view1 -> {
                                UiSwitch.bundle(CarListLocationActivity.this, ApplyForAuthorisationActivity.class, new BUN()
                                        .putString("step", "1")
                                        .putString("carPlate", failCarPlateList.carPlate)
                                        .ok());
                            })
                            .show();
                } else {
                    new DialogHelper()
                            .init(CarListLocationActivity.this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_no_car_search)
                            .setOnClickListener(R.id.tv_sure, null)
                            .show();
                }
            }
        });
    }

    /**
     * Fills the panel from one bean. A null bean only shows a toast and leaves the panel and
     * lat/lng unchanged.
     */
    private void setBottomData(LocationBean bean) {
        if (bean == null) {
            RxToast.normal("该车辆数据异常");
            return;
        }
        tvCarPlate.setText(bean.carPlate);
        if (TextUtils.isEmpty(bean.contact)) {
            tvName.setText("未知");
        } else {
            tvName.setText(bean.contact);
        }
        tvSpeed.setText(bean.spd + "公里/小时");
        tvLocation.setText(bean.address);
        tvDate.setText(bean.positionTime);
        // An empty temperature keeps the previous text rather than showing a bare "℃".
        if (!TextUtils.isEmpty(bean.weatherMap.temp)) {
            tvBottomTemp.setText(bean.weatherMap.temp + "℃");
        }
        // Offline ("Y") wins over speed, so an offline vehicle shows 离线 whatever spd holds.
        if (TextUtils.equals("Y", bean.isOffline)) {
            //离线
            tvOfflineReason.setVisibility(View.VISIBLE);
            tvDate.setTextColor(Color.parseColor("#FF2600"));
            tvCarStatus.setText("离线");
            tvCarStatus.setSelected(true);
        } else {
            tvCarStatus.setSelected(false);
            //非离线
            tvOfflineReason.setVisibility(View.INVISIBLE);
            tvDate.setTextColor(Color.parseColor("#ff333333"));
            // Speed is compared as text: "0", "0.0" and "0.00" give 停车, while "0.000" or "12.5"
            // give 行驶.
            if (TextUtils.equals("0", bean.spd) || TextUtils.equals("0.0", bean.spd) || TextUtils.equals("0.00", bean.spd)) {
                tvCarStatus.setText("停车");
            } else {
                tvCarStatus.setText("行驶");
            }
        }
        tvBottomWeather.setText(bean.weatherMap.weather);
        // The weather icon URL is Constants.BASE_URL with the bean's relative imageUrl appended.
        GlideUtils.lImg(this, Constants.BASE_URL + bean.weatherMap.imageUrl, ivBottomWeather);

        // Stored so that a later arrival reminder opens at this vehicle's coordinates.
        lat = bean.latitude;
        lng = bean.longitude;
    }

    /**
     * The default back handling runs first. Then, for any type other than "3" (null included), the
     * app-wide finishOtherActivities(MainActivity.class) is called.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!TextUtils.equals("3", type)) {
            BaseApp.getInstance().finishOtherActivities(MainActivity.class);
        }
    }

    /**
     * The MapView follows the activity's resume and pause through these forwards.
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    /**
     * Stops the location client and clears and destroys the map before super.onDestroy(). It also
     * drops queued mHandler messages, so a share message posted after this point is never handled.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) mLocationClient.stop();
        if (mBaiduMap != null) mBaiduMap.clear();
        if (map != null) map.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Bus handler for the "refresh_car_location" tag; the string payload is ignored. It repeats
     * the map-load fetch decision with the current fields, and does nothing when search is
     * non-empty, or when search and tradeNo are empty and free is non-empty.
     */
    @Subscribe(tags = {
            @Tag("refresh_car_location")
    })
    public void refreshCarLocation(String s) {
        // Decision table: search, tradeNo and free all empty gives a four-argument call. tradeNo
        // non-empty gives a five-argument call with tradeNo. In each case selectItem 0 chooses
        // getGridLocation over getLocation.
        if (TextUtils.isEmpty(search)) {
            if (TextUtils.isEmpty(tradeNo)) {
                if (TextUtils.isEmpty(free)) {
                    if (selectItem == 0) {
                        presenter.getGridLocation(carPlates, "", "", "");
                    } else {
                        presenter.getLocation(carPlates, "", "", "");
                    }
                }
            } else {
                if (selectItem == 0) {
                    presenter.getGridLocation(carPlates, tradeNo, "", "", "");
                } else {
                    presenter.getLocation(carPlates, tradeNo, "", "", "");
                }
            }
        }
    }

    /**
     * initBaiDuMap runs first because the map-loaded callback below is registered on mBaiduMap.
     * Both permission callbacks are empty, so the answer changes nothing here; device location
     * starts only from the iv_location click.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        initBaiDuMap();
        checkPer(this, new OnPermissionCallBack() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenyed() {
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION);

        carSearchAdapter = new CarSearchAdapter2();
        // Stable ids let the RecyclerView keep row views matched to their items across the
        // notifyDataSetChanged calls used for every selection change.
        carSearchAdapter.setHasStableIds(true);
        iRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        iRecyclerView.setAdapter(carSearchAdapter);


        carNoSearchAdapter = new CarNoSearchAdapter();
        rvNoSearch.setAdapter(carNoSearchAdapter);
        // The arrow starts hidden but selected. Once shown, the first tap unselects it and hides
        // scrollRecyclerview.
        ivExpand.setVisibility(View.GONE);
        ivExpand.setSelected(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            CarListLocationBean carListLocationBean = bundle.getParcelable("carListLocationBean");
            search = bundle.getString("search");
            carPlates = bundle.getString("carPlates");
            tradeNo = bundle.getString("tradeNo");
            selectItem = bundle.getInt("selectItem");
            free = bundle.getString("free");
            type = bundle.getString("type");
            // All fetching and drawing waits for the map-loaded callback, so setCarLocation's
            // bounds fit and showMark's projection run against a map that has loaded. Without
            // extras nothing is ever fetched.
            mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    if (TextUtils.isEmpty(search)) {
                        if (TextUtils.isEmpty(tradeNo)) {
                            if (TextUtils.isEmpty(free)) {
                                if (selectItem == 0) {
                                    presenter.getGridLocation(carPlates, "", "", "");
                                } else {
                                    presenter.getLocation(carPlates, "", "", "");
                                }
                            }
                        } else {
                            if (selectItem == 0) {
                                presenter.getGridLocation(carPlates, tradeNo, "", "", "");
                            } else {
                                presenter.getLocation(carPlates, tradeNo, "", "", "");
                            }
                        }
                    } else {
                        // In search mode a missing bean leaves the map empty. Otherwise the
                        // handed-over list is drawn first; setCarLocation selects index 0, and the
                        // lines below then move the selection to the "location" extra.
                        if (carListLocationBean == null) {
                            return;
                        }
                        //搜单车定位
                        //展示车辆
                        setCarLocation(carListLocationBean.successList);
                        //定位当前列表item位置
                        location = bundle.getInt("location");
                        //展示底部信息
                        llLocation.setVisibility(View.VISIBLE);
                        carSearchAdapter.setChangePosition(location);
                        carSearchAdapter.notifyDataSetChanged();
                        // The bean is read from the adapter that setCarLocation has just filled,
                        // so "location" must be a valid index into successList.
                        locationBean = carSearchAdapter.getItem(location);
                        setBottomData(locationBean);
                        if (selectItem != 0) {
                            //定位到当前点
                            currMarker = (Marker) overlayList.get(location);
                            showMark(location + 1, false, false);
                        }
                        // The fail list is cast to ArrayList for setList. The expand arrow is
                        // shown even when the list is empty, and only the "no result" label is
                        // hidden.
                        ArrayList<CarListLocationBean.FailCarPlateListBean> failCarPlateList = (ArrayList<CarListLocationBean.FailCarPlateListBean>) carListLocationBean.failCarPlateList;
                        ivExpand.setVisibility(View.VISIBLE);
                        if (failCarPlateList == null || failCarPlateList.size() == 0) {
                            tvNoSearch.setVisibility(View.GONE);
                        } else {
                            tvNoSearch.setVisibility(View.VISIBLE);
                            carNoSearchAdapter.setList(failCarPlateList);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Old point markers are removed before the new extras are handled, so markers from the
        // previous intent never stay beside the new ones. Grid overlays are removed inside
        // setCarLocation instead.
        for (int i = 0; i < overlayList.size(); i++) {
            overlayList.get(i).remove();
        }
        overlayList.clear();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            CarListLocationBean carListLocationBean = bundle.getParcelable("carListLocationBean");
            // These locals shadow the fields, so the fields search and tradeNo keep
            // their values from the earlier intent. selectItem is not read again and keeps its
            // first value.
            String search = bundle.getString("search");
            carPlates = bundle.getString("carPlates");
            String tradeNo = bundle.getString("tradeNo");
            free = bundle.getString("free");
            type = bundle.getString("type");
            // Apart from the shadowed locals noted above, this repeats the map-load decision,
            // without waiting for the map because it has already loaded.
            if (TextUtils.isEmpty(search)) {
                if (TextUtils.isEmpty(tradeNo)) {
                    if (TextUtils.isEmpty(free)) {
                        if (selectItem == 0) {
                            presenter.getGridLocation(carPlates, "", "", "");
                        } else {
                            presenter.getLocation(carPlates, "", "", "");
                        }
                    }
                } else {
                    if (selectItem == 0) {
                        presenter.getGridLocation(carPlates, tradeNo, "", "", "");
                    } else {
                        presenter.getLocation(carPlates, tradeNo, "", "", "");
                    }
                }
            } else {
                if (carListLocationBean == null) {
                    return;
                }
                // The handed-over list is drawn, then the "location" extra replaces the index-0
                // selection that setCarLocation made, exactly as in initThings.
                setCarLocation(carListLocationBean.successList);
                location = bundle.getInt("location");
                llLocation.setVisibility(View.VISIBLE);
                carSearchAdapter.setChangePosition(location);
                carSearchAdapter.notifyDataSetChanged();
                locationBean = carSearchAdapter.getItem(location);
                setBottomData(locationBean);
                if (selectItem != 0) {
                    //定位到当前点
                    currMarker = (Marker) overlayList.get(location);
                    showMark(location + 1, false, false);
                }
                ArrayList<CarListLocationBean.FailCarPlateListBean> failCarPlateList = (ArrayList<CarListLocationBean.FailCarPlateListBean>) carListLocationBean.failCarPlateList;

                ivExpand.setVisibility(View.VISIBLE);
                if (failCarPlateList == null || failCarPlateList.size() == 0) {
                    tvNoSearch.setVisibility(View.GONE);
                } else {
                    tvNoSearch.setVisibility(View.VISIBLE);
                    carNoSearchAdapter.setList(failCarPlateList);
                }
            }
        }
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * One dispatcher for every clickable control in the panel, header and map overlay. Several
     * cases read locationBean or the panel text, so they act on the vehicle currently shown.
     */
    @OnClick({R.id.ll_track, R.id.iv_close, R.id.ll_navigation, R.id.iv_location, R.id.ll_search, R.id.ll_share, R.id.iv_expand, R.id.tv_offline_reason, R.id.tv_call, R.id.iv_return, R.id.iv_clock, R.id.tv_refresh, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clock:
                // The plate is taken from the panel text when the popup opens. Both popup options
                // and the later arriveCheck callback use this value.
                carPlate = tvCarPlate.getText().toString().trim();
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                if (layoutInflater == null) {
                    return;
                }

                LinearLayout nullParent = new LinearLayout(this);
                // With a non-null root, inflate attaches the layout to nullParent and returns that
                // parent. The popup's content is therefore the wrapper, and findViewById still
                // reaches the option views inside it.
                View iView = layoutInflater.inflate(R.layout.popup_remind, nullParent);

                PopupWindowText windowText = new PopupWindowText(iView);
                windowText.initPopupWindow(0);
                windowText.showAsPopUp(ivClock, -105, 30);

                View leaveTrace = iView.findViewById(R.id.ll_arrive_remind);

                leaveTrace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // typeRemind is stored before the request, because the arriveCheck
                        // callback reads it to choose which reminder screen to open.
                        typeRemind = "1";
                        presenter.arriveCheck(typeRemind, carPlate);
                        windowText.dismiss();
                    }
                });
                View viewTrace = iView.findViewById(R.id.ll_intercity_remind);
                viewTrace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeRemind = "3";
                        presenter.arriveCheck(typeRemind, carPlate);
                        windowText.dismiss();
                    }
                });
                break;
            case R.id.tv_refresh:
                // Only the selected plate is re-fetched, without tradeNo. If the answer comes
                // through refreshLocation with the flag still set, only the panel and that row's
                // offline flag are updated.
                onlyRefresh = true;
                if (selectItem == 0) {
                    presenter.getGridLocation(locationBean.carPlate, "", "", "");
                } else {
                    presenter.getLocation(locationBean.carPlate, "", "", "");
                }
                break;
            case R.id.iv_return:
                onBackPressed();
                break;
            case R.id.iv_expand:
                // Toggles the arrow, then shows or hides the list container to match the new
                // selected state.
                ivExpand.setSelected(!ivExpand.isSelected());
                scrollRecyclerview.setVisibility(ivExpand.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_offline_reason:
                //离线原因
                new DialogHelper()
                        .init(this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_offline_reason)
                        .setOnClickListener(R.id.tv_sure, null)
                        .show();
                break;
            case R.id.ll_navigation:
                //导航到此
                DialogMap dialogMap = new DialogMap(this);
                // The start point is copied from the app-wide current address and coordinates,
                // which MyLocationListener keeps updated. If no fix has arrived, the bean gets
                // whatever BaseApp holds.
                locationBean.startAddress = BaseApp.getInstance().currentAddress;
                locationBean.startLatitude = BaseApp.getInstance().currentLat;
                locationBean.startLongitude = BaseApp.getInstance().currentLng;

                dialogMap.setLocationBean(locationBean);
                new DialogHelper()
                        .init(this, Gravity.BOTTOM)
                        .setContentView(dialogMap)
                        .cancelOutside(true)
                        .show();
                break;
            case R.id.tv_call:
                //电话
                presenter.getCarDetail(tvCarPlate.getText().toString());
                // viewId is set so that getCarDetail opens the dial dialog when the answer
                // arrives.
                viewId = R.id.tv_call;
                break;
            case R.id.ll_search:
                //搜索
                Intent intent = new Intent(getContext(), InputCarPlateActivity.class);
                // The current search text is passed along. The chosen plates come back through
                // onActivityResult under REQUEST_CAR_PLATE.
                intent.putExtra("search", tvCarNumber.getText().toString().trim());
                intent.putExtra("lat", "");
                intent.putExtra("lng", "");
                startActivityForResult(intent, REQUEST_CAR_PLATE);
                break;
            case R.id.ll_share:
                //分享
                new DialogHelper()
                        .init(this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_wx_share)
                        .cancelOutside(true)
                        .setOnClickListener(R.id.tv_sure, null)
                        .setOnClickListener(R.id.ll_share, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A progress dialog is shown before the snapshot is requested.
                                // mHandler dismisses it after the share image is built.
                                Dialog.showProgressingDialog(CarListLocationActivity.this);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBaiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
                                            @Override
                                            public void onSnapshotReady(Bitmap bitmap) {
                                                // The snapshot is delivered to mHandler as message
                                                // what = 1 with the bitmap as obj, and handleMessage
                                                // places it in ivMap and shares the screen.
                                                ivMap.setVisibility(View.VISIBLE);
                                                Message message = new Message();
                                                message.what = 1;
                                                message.obj = bitmap;
                                                mHandler.sendMessage(message);
                                            }
                                        });
                                    }
                                }).start();
                            }
                        })
                        .show();
                break;
            case R.id.iv_close:
                llLocation.setVisibility(View.GONE);
                break;
            case R.id.tv_add:
                // viewId is set before EditCarActivity opens; the REQUEST_EDIT_CAR result resets
                // it to 0.
                viewId = R.id.tv_add;
                UiSwitch.bundleRes(this, EditCarActivity.class, new BUN().putString("carPlate", locationBean.carPlate).putString("carPhone", locationBean.phone).putString("carContact", locationBean.contact).ok(), REQUEST_EDIT_CAR);
                break;

            case R.id.iv_location:
                // Restarts the location client, and sets isFirst again so the next fix recentres
                // the map on the device.
                initLocation();
                isFirst = true;
                break;
            case R.id.ll_track:
                //车辆跟踪
                UiSwitch.bundle(this, QueryTrackActivity.class, new BUN().putString("carPlate", locationBean.carPlate).ok());
                break;
        }
    }

    @Override
    public void getWeather(WeatherBean bean) {
        // Same temperature rule as the panel: an empty value keeps the previous text.
        if (!TextUtils.isEmpty(bean.temp)) {
            tvBottomTemp.setText(bean.temp + "℃");
        }
        tvBottomWeather.setText(bean.weather);
        GlideUtils.lImg(this, Constants.BASE_URL + bean.imageUrl, ivBottomWeather);
    }

    @Override
    public void getLocation(CarListLocationBean carListLocationBean) {
        // The flag is cleared first, so every result through this callback is drawn in full by
        // setCarLocation.
        onlyRefresh = false;
        Intent intent = new Intent();
        //车辆位置搜单车
        intent.putExtra("carListLocationBean", carListLocationBean);
        intent.putExtra("selectItem", selectItem);
        // The whole result and the current selectItem are posted wrapped in an Intent under the
        // "search_car_location" tag, for other bus subscribers.
        RxBus.get().post("search_car_location", intent);

        SearchCarAdapter searchCarAdapter = new SearchCarAdapter();
        NoSearchCarAdapter noSearchCarAdapter = new NoSearchCarAdapter();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The summary dialog's view is built on every answer even when no dialog is shown, because
        // ll_no_search_car inside it is hidden further down when there are no failures.
        View rootView = inflater.inflate(R.layout.dialog_car_search_result, new LinearLayout(this));
        LinearLayout ll_no_search_car = rootView.findViewById(R.id.ll_no_search_car);
        //查询多单车
        if (carPlates.length() > 8) {
            // Chosen when carPlates is longer than 8 characters (9 or more). It shows the found
            // count, the amount deducted and both lists; an 8-character string takes the
            // single-vehicle branch instead.
            new DialogHelper()
                    .init(this, Gravity.CENTER)
                    .setContentView(rootView)
                    .setText(R.id.tv_search_content, "共查询到" + carListLocationBean.successCarPlateList.size() + "辆车的信息" + "\n" + "实际扣除总票数：" + carListLocationBean.amount + "票")
                    .setText(R.id.tv_no_search_content, "未查询到以下" + (carListLocationBean.failCarPlateList == null ? 0 : carListLocationBean.failCarPlateList.size()) + "辆车的信息")
                    .setAdapter(R.id.rv_search, (ArrayList) carListLocationBean.successCarPlateList, searchCarAdapter)
                    .setAdapter(R.id.rc_no_search, (ArrayList) carListLocationBean.failCarPlateList, noSearchCarAdapter)
                    .setOnClickListener(R.id.tv_sure, view -> {
                    })
                    .show();
        } else {
            // With no failures the single-vehicle branch shows no dialog. With failures, only the
            // first entry's status code decides which dialog opens.
            if (carListLocationBean.failCarPlateList == null || carListLocationBean.failCarPlateList.size() <= 0) {
                //单车正常
            } else {
                CarListLocationBean.FailCarPlateListBean failCarPlateListBean = carListLocationBean.failCarPlateList.get(0);
                // "5008" opens the same authorisation prompt as a click on an unfound plate; any
                // other first code opens the summary dialog.
                if (TextUtils.equals("5008", failCarPlateListBean.statusCode)) {
                    new DialogHelper()
                            .init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "尊敬的用户，因地方政策要求，您所查询的车辆需要取得车主授权才能查询。")
                            .setText(R.id.tv_sure, "去授权")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, view1 -> {
                                UiSwitch.bundle(CarListLocationActivity.this, ApplyForAuthorisationActivity.class, new BUN()
                                        .putString("step", "1")
                                        .putString("carPlate", failCarPlateListBean.carPlate)
                                        .ok());
                            })
                            .show();
                } else {
                    new DialogHelper()
                            .init(this, Gravity.CENTER)
                            .setContentView(rootView)
                            .setText(R.id.tv_search_content, "共查询到" + carListLocationBean.successCarPlateList.size() + "辆车的信息" + "\n" + "实际扣除总票数：" + carListLocationBean.amount + "票")
                            .setText(R.id.tv_no_search_content, "未查询到以下" + carListLocationBean.failCarPlateList.size() + "辆车的信息")
                            .setAdapter(R.id.rv_search, (ArrayList) carListLocationBean.successCarPlateList, searchCarAdapter)
                            .setAdapter(R.id.rc_no_search, (ArrayList) carListLocationBean.failCarPlateList, noSearchCarAdapter)
                            .setOnClickListener(R.id.tv_sure, view -> {
                            })
                            .show();
                }
            }
        }

        // The unfound list is always replaced: emptied when there are no failures, so entries from
        // an earlier search disappear, and set to the new failures otherwise.
        ivExpand.setVisibility(View.VISIBLE);
        if (carListLocationBean.failCarPlateList == null || carListLocationBean.failCarPlateList.size() == 0) {
            ll_no_search_car.setVisibility(View.GONE);
            tvNoSearch.setVisibility(View.GONE);
            carNoSearchAdapter.setList(new ArrayList<>());
        } else {
            tvNoSearch.setVisibility(View.VISIBLE);
            carNoSearchAdapter.setList(carListLocationBean.failCarPlateList);
        }

        // With no located vehicle, the panel is hidden and the list emptied. setCarLocation is not
        // called here, so overlays from an earlier draw remain on the map.
        if (carListLocationBean.successList == null || carListLocationBean.successList.size() <= 0) {
            llLocation.setVisibility(View.GONE);
            carSearchAdapter.setList(new ArrayList<>());
        } else {
            llLocation.setVisibility(View.VISIBLE);
            setCarLocation(carListLocationBean.successList);
        }
    }

    private void setCarLocation(ArrayList<LocationBean> successList) {
        // With onlyRefresh, overlays, list order and camera are left as they are, and only the
        // panel and the selected row's offline flag change.
        if (onlyRefresh) {
            refreshBottomData(successList);
        } else {
            // Grid overlays are removed on every full draw, even when the new list is empty.
            for (int i = 0; i < gridOverlayList.size(); i++) {
                gridOverlayList.get(i).remove();
            }
            gridOverlayList.clear();
            //车辆有位置
            if (successList != null && successList.size() > 0) {
                // Point markers are removed only when new positions exist, and then overlayList is
                // rebuilt so its indices match the new list order.
                for (int i = 0; i < overlayList.size(); i++) {
                    overlayList.get(i).remove();
                }
                overlayList.clear();
                // lat/lng start from the first vehicle, which matches the index-0 selection made
                // below.
                lat = successList.get(0).latitude;
                lng = successList.get(0).longitude;
                // A new bounds builder per draw, so the camera fits only this draw's points.
                bounds = new LatLngBounds.Builder();
                // A fresh template is inflated per draw. tvMarker and rlMarker then point into it,
                // and showMark renders every marker from it.
                markerView = LayoutInflater.from(this).inflate(R.layout.view_marker_map, null);
                rlMarker = markerView.findViewById(R.id.rl_marker);
                tvMarker = markerView.findViewById(R.id.tv_marker);

                // This label is rendered only in grid mode. In point mode its text is set, but the
                // icon comes from markerView, whose number showMark sets.
                TextView marker = new TextView(this);
                marker.setTextColor(Color.parseColor("#ffffff"));
                marker.setBackgroundColor(Color.parseColor("#4086FF"));
                marker.setPadding(5, 3, 5, 3);
                for (int i = 0, len = successList.size(); i < len; i++) {
                    LocationBean bean = successList.get(i);
                    // The grid branch (selectItem 0) draws each entry's area from its corner
                    // pair; its markers never go into overlayList and the list-to-marker lookups
                    // elsewhere are skipped while selectItem is 0.
                    if (selectItem == 0) {
                        //网络货运 显示圆圈坐标 地图显示精度
                        String latitudeLeft = bean.latitude;
                        String longitudeLeft = bean.longitude;
                        String latitudeRight = bean.latitudeRight;
                        String longitudeRight = bean.longitudeRight;
                        //中心点坐标
                        LatLng latLng = new LatLng((Double.parseDouble(latitudeLeft) + Double.parseDouble(latitudeRight)) / 2d, (Double.parseDouble(longitudeLeft) + Double.parseDouble(longitudeRight)) / 2d);
                        // Worked example: corners (30.30, 120.20) and (30.10, 120.40) give the
                        // centre (30.20, 120.30). The padded points below become (30.32, 120.18)
                        // and (30.08, 120.42), so the fit leaves a 0.02-degree margin on each
                        // side.
                        LatLng latLng1 = new LatLng(Double.parseDouble(latitudeLeft) + 0.02, Double.parseDouble(longitudeLeft) - 0.02);


                        LatLng latLng2 = new LatLng(Double.parseDouble(latitudeRight) - 0.02, Double.parseDouble(longitudeRight) + 0.02);
                        marker.setText("货车在圆圈内任意位置");
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(marker);
                        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
                        // Circle of radius 3000 centred on the midpoint, filled with the blue at
                        // alpha 0x88 and outlined in solid blue.
                        CircleOptions circleOptions = new CircleOptions().center(latLng).radius(3000).fillColor(Color.parseColor("#884086FF")).stroke(new Stroke(1, Color.parseColor("#4086FF")));
                        // The circle is added before its label, so the label is drawn above it.
                        // Both go into gridOverlayList, and the padded corners and the centre go
                        // into bounds.
                        gridOverlayList.add(mBaiduMap.addOverlay(circleOptions));
                        bounds.include(latLng1);
                        bounds.include(latLng2);
                        gridOverlayList.add(mBaiduMap.addOverlay(markerOptions));
                        bounds.include(latLng);
                    } else {
                        LatLng latLng = new LatLng(Double.parseDouble(bean.latitude), Double.parseDouble(bean.longitude));
                        marker.setText("" + (i + 1));
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
                        // extraInfo stores the 1-based num and the bean under "data". The marker
                        // click listener reads both back.
                        MarkerOptions markerOptions = new MarkerOptions().position(latLng).extraInfo(new BUN().putInt("num", i + 1).putP("data", bean).ok()).icon(bitmapDescriptor);

                        Overlay addOverlay = mBaiduMap.addOverlay(markerOptions);
                        overlayList.add(addOverlay);
                        myOverlayOptions.add(markerOptions);
                        bounds.include(latLng);

                        // This runs inside the loop, so with n vehicles marker 1 is selected and
                        // showMark(1, true, false) runs n times. firstZoom keeps the value from
                        // the last run, and the bounds fit below runs afterwards.
                        currMarker = (Marker) overlayList.get(0);
                        showMark(1, true, false);
                    }
                }


                // The list is reset to the new vehicles with row 0 highlighted and location set to
                // 0, matching the red marker 1 and the bean used for the panel.
                carSearchAdapter.setList(successList);
                carSearchAdapter.setChangePosition(0);
                location = 0;
                carSearchAdapter.notifyDataSetChanged();
                locationBean = successList.get(0);
                llLocation.setVisibility(View.VISIBLE);
                MapStatus mapStatus = mBaiduMap.getMapStatus();
                if (mapStatus != null) {
                    // The fit area is the full window width and the window height minus 600
                    // pixels. For example, a 1080 × 2200 window fits the points into 1080 × 1600.
                    int dWidth = mapStatus.winRound.right - mBaiduMap.getMapStatus().winRound.left;
                    int dHeight = mapStatus.winRound.bottom - mBaiduMap.getMapStatus().winRound.top - 600;
                    Log.e(TAG, dWidth + "-----" + dHeight);
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds.build(), dWidth, dHeight);
                    mBaiduMap.setMapStatus(mapStatusUpdate);
                }

                // The panel is filled from the first vehicle, which matches the index-0 selection.
                refreshBottomData(successList);
            } else {
                //全部未查到
                tvNoSearch.setVisibility(View.VISIBLE);
                // When nothing was located, the unfound list shows one synthetic entry for the
                // whole carPlates string with status "1006".
                ArrayList<CarListLocationBean.FailCarPlateListBean> failCarPlateList = new ArrayList<>();
                failCarPlateList.add(new CarListLocationBean.FailCarPlateListBean(carPlates, "1006"));
                carNoSearchAdapter.setList(failCarPlateList);
            }
        }
    }

    private void refreshBottomData(ArrayList<LocationBean> successList) {
        // The panel always shows entry 0. A refresh fetches one plate, so that entry is the
        // selected vehicle.
        carPlate = successList.get(0).carPlate;
        String contact = successList.get(0).contact;
        String spd = successList.get(0).spd;
        String address = successList.get(0).address;
        String positionTime = successList.get(0).positionTime;
        String isOffline = successList.get(0).isOffline;
        tvCarPlate.setText(carPlate);

        if (TextUtils.isEmpty(contact)) {
            tvName.setText("未知");
        } else {
            tvName.setText(contact);
        }
        tvSpeed.setText(spd + "公里/小时");
        // The selected row's bean; in refresh mode its offline flag is overwritten and the row is
        // rebound with setData.
        LocationBean bean = carSearchAdapter.getData().get(location);
        if (TextUtils.equals("Y", isOffline)) {
            //离线
            tvOfflineReason.setVisibility(View.VISIBLE);
            tvDate.setTextColor(Color.parseColor("#FF2600"));
            tvCarStatus.setText("离线");
            tvCarStatus.setSelected(true);
            if (bean != null) {
                // Only a refresh writes the flag back, so the list row's status follows the latest
                // fetch. A full draw already holds fresh beans.
                if (onlyRefresh) {
                    bean.isOffline = "Y";
                    carSearchAdapter.setData(location, bean);
                }
            }
        } else {
            tvCarStatus.setSelected(false);
            //非离线
            tvOfflineReason.setVisibility(View.INVISIBLE);
            tvDate.setTextColor(Color.parseColor("#ff333333"));
            if (TextUtils.equals("0", spd) || TextUtils.equals("0.0", spd) || TextUtils.equals("0.00", spd)) {
                tvCarStatus.setText("停车");
            } else {
                tvCarStatus.setText("行驶");
            }
            if (bean != null) {
                if (onlyRefresh) {
                    bean.isOffline = "N";
                    carSearchAdapter.setData(location, bean);
                }
            }
        }
        // In grid mode "****" is appended to the address: an address "A" is shown as "A****".
        tvLocation.setText(selectItem == 0 ? address + "****" : address);
        tvDate.setText(positionTime);
        if (!TextUtils.isEmpty(successList.get(0).weatherMap.temp)) {
            tvBottomTemp.setText(successList.get(0).weatherMap.temp + "℃");
        }
        tvBottomWeather.setText(successList.get(0).weatherMap.weather);
        // Unlike setBottomData, the weather icon here is loaded through lAvatar, with the same
        // BASE_URL + imageUrl address.
        GlideUtils.lAvatar(this, Constants.BASE_URL + successList.get(0).weatherMap.imageUrl, ivBottomWeather);
    }

    @Override
    public void refreshLocation(ArrayList<LocationBean> successList) {
        // Presenter answer with no dialogs and no bus post. onlyRefresh is left as set, so a
        // refresh answer arriving here updates only the panel and the selected row.
        setCarLocation(successList);
    }

    @Override
    public void getCarDetail(CarSearchBean carSearchBean) {
        // The answer is stored whatever viewId holds; viewId then decides whether a dial dialog
        // opens.
        carDetail = carSearchBean;
        if (viewId == R.id.tv_call) {
            // A missing bean or an empty phone shows a toast and returns before the contact name
            // is updated.
            if (carSearchBean == null || TextUtils.isEmpty(carSearchBean.phone)) {
                RxToast.normal(getString(R.string.no_phone_number_tips));
                return;
            }
            new DialogHelper()
                    .init(this, Gravity.CENTER)
                    .setContentView(R.layout.dialog_normal)
                    .setText(R.id.tv_content, "拨打" + carSearchBean.phone)
                    .setOnClickListener(R.id.tv_cancel, null)
                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_DIAL opens the dialler with the number filled in; the user
                            // still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + carSearchBean.phone);
                            intent.setData(data);
                            startActivity(intent);
                        }
                    })
                    .show();
        }
        // Any non-null answer overwrites the panel name with its contact, also after an edit
        // (viewId 0).
        if (carSearchBean != null) tvName.setText(carSearchBean.contact);
    }

    @Override
    public void arriveCheck(RES response) {
        // Opens the reminder screen for the option chosen in the popup. Arrival reminders ("1")
        // also carry lat/lng of the vehicle last shown, and intercity reminders ("3") carry only
        // the plate.
        switch (typeRemind) {
            case "1":
                UiSwitch.bundle(this, ArriveRemindActivity.class, new BUN().putString("carPlate", carPlate).putString("lat", lat).putString("lng", lng).ok());
                break;
            case "3":
                UiSwitch.bundle(this, IntercityRemindActivity.class, new BUN().putString("carPlate", carPlate).ok());
                break;
        }
    }

    @Override
    public void arriveCheckAlready(RES response) {
        // This callback opens the reminder history screen instead of a new reminder form.
        UiSwitch.single(this, RemindHistoryActivity.class);
    }

    //选中闪烁
    private void showMark(int position, boolean isFirst, boolean isDouble) {
        //上次选中改变
        for (int i = 0; i < overlayList.size(); i++) {
            // showMark first re-renders every point marker blue with its own number from
            // extraInfo, then paints currMarker red with the given number. Callers pass a 1-based
            // position equal to the list index + 1.
            Marker marker = (Marker) overlayList.get(i);
            tvMarker.setTextColor(Color.parseColor("#4087FD"));
            rlMarker.setBackgroundResource(R.drawable.ic_position_blue);
            Bundle extraInfo = marker.getExtraInfo();
            if (extraInfo != null) {
                int num = extraInfo.getInt("num");
                tvMarker.setText(num + "");
            }
            marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
        }
        // The template is switched to red after the loop, so only currMarker gets the red icon.
        rlMarker.setBackgroundResource(R.drawable.ic_position_red);
        tvMarker.setText(position + "");
        tvMarker.setTextColor(Color.parseColor("#FF4040"));
        currMarker.setIcon(BitmapDescriptorFactory.fromView(markerView));
        // setToTop keeps the selected marker above overlapping neighbours.
        currMarker.setToTop();
        // This parameter shadows the isFirst field. Only setCarLocation passes true, to centre on
        // marker 1 at one zoom level out and to record firstZoom.
        if (isFirst) {
            LatLng latLng = new LatLng(currMarker.getPosition().latitude, currMarker.getPosition().longitude);
            MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(mBaiduMap.getMapStatus().zoom - 1).build();
            firstZoom = mBaiduMap.getMapStatus().zoom - 1;
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.animateMapStatus(mMapStatusUpdate);
            Log.e("HomeFragment", "第一次展示");
        } else {
            // Visible box in screen pixels: from 50 dp below the status bar at the top left to 230
            // dp above the screen bottom at the full width on the right. The panel and header
            // cover the area outside it.
            Point p1 = new Point();
            p1.x = 0;
            p1.y = UiUtils.getStatusBarHeight(this) + UiUtils.dp2Px(getContext(), 50);
            Point p2 = new Point();
            p2.x = UiUtils.getScreenWidthPixels(this);
            p2.y = UiUtils.getScreenHeightPixels(this) - UiUtils.dp2Px(this, 230);
            // Without a projection the method returns here, after the icons have been recoloured
            // but before any camera move.
            if (mBaiduMap.getProjection() == null) return;
            //屏幕坐标转换为LatLng类型
            LatLng ll1 = mBaiduMap.getProjection().fromScreenLocation(p1);
            LatLng ll2 = mBaiduMap.getProjection().fromScreenLocation(p2);
            Log.e("HomeFragment", "4的经纬度" + ll2.latitude + "精度：" + ll2.longitude);
            Log.e("HomeFragment", "1的经纬度" + ll1.latitude + "精度：" + ll1.longitude);
            // The marker counts as off-screen when it is north of the box's top edge, south of its
            // bottom edge, east of its right edge or west of its left edge.
            if (currMarker.getPosition().latitude > ll1.latitude
                    || currMarker.getPosition().latitude < ll2.latitude
                    || currMarker.getPosition().longitude > ll2.longitude
                    || currMarker.getPosition().longitude < ll1.longitude) {
                // The target sits 0.01 degrees south of the marker (marker at 30.20 gives target
                // 30.19), so the marker lands above the map centre. firstZoom restores the zoom
                // recorded on the first display.
                LatLng latLng = new LatLng(currMarker.getPosition().latitude - 0.0100, currMarker.getPosition().longitude);
                MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(firstZoom).build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.animateMapStatus(mMapStatusUpdate);
                Log.e("HomeFragment", "点在屏幕外");
            } else {
                LatLng latLng = new LatLng(currMarker.getPosition().latitude - 0.0100, currMarker.getPosition().longitude);

                // For a marker inside the box, both the single and the double selection animate a
                // MapStatus built with no settings.
                if (isDouble) {
                    MapStatus mMapStatus = new MapStatus.Builder().build();
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    mBaiduMap.animateMapStatus(mMapStatusUpdate);
                    Log.e("HomeFragment", "双击");
                } else {
                    MapStatus mMapStatus = new MapStatus.Builder().build();
                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                    mBaiduMap.animateMapStatus(mMapStatusUpdate);
                    Log.e("HomeFragment", "单击");
                }

            }
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_car_list_location;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAR_PLATE:
                    if (data == null) {
                        return;
                    }
                    // Old point markers are removed before the new fetch, so markers for the
                    // previous plates do not remain.
                    for (int i = 0; i < overlayList.size(); i++) {
                        overlayList.get(i).remove();
                    }
                    overlayList.clear();
                    String searchCarPlates = data.getStringExtra("carPlates");
                    // tradeNo is replaced by the returned value, and the five-argument fetch runs
                    // whatever that value is.
                    tradeNo = data.getStringExtra("tradeNo");
                    carPlates = searchCarPlates;
                    if (selectItem == 0) {
                        presenter.getGridLocation(searchCarPlates, tradeNo, "", "", "");
                    } else {
                        presenter.getLocation(searchCarPlates, tradeNo, "", "", "");
                    }
                    break;
                case REQUEST_EDIT_CAR:
                    presenter.getCarDetail(tvCarPlate.getText().toString());
                    // viewId becomes 0 so that getCarDetail, after an edit, only refreshes the
                    // contact name.
                    viewId = 0;
                    break;
            }
        }
    }

    private void initBaiDuMap() {
        // Zoom controls and the scale bar are turned off. The child at index 1 is hidden only when
        // it is an ImageView or ZoomControls.
        mBaiduMap = map.getMap();

        map.setZoomControlsPosition(null);
        map.showZoomControls(false);
        map.showScaleControl(false);
        //class名称获取到子View，一般使用id可能比较好，但是id却混淆了，不是固定的。
        View child = map.getChildAt(1);
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }

        // The my-location layer must be on for the MyLocationData set on the first fix to be
        // drawn.
        mBaiduMap.setMyLocationEnabled(true);
    }

    private void initLocation() {
        try {
            //声明LocationClient类
            if (mLocationClient != null) mLocationClient.stop();
            // The previous client is stopped first, so repeated location clicks do not leave
            // several clients sending fixes. Each click creates a new client and listener.
            mLocationClient = new LocationClient(this);
            //注册监听
            mLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(mLocationListener);
            //配置定位参数
            LocationClientOption option = new LocationClientOption();
            //设置返回定位结果包含地址信息
            option.setIsNeedAddress(true);
            //设置返回坐标系类型
            option.setCoorType("bd09ll");
            //设置发起定位请求的间隔，单位ms
            option.setScanSpan(1000);
            //将配置好的option对象传给LocationClient对象
            mLocationClient.setLocOption(option);

            // The location icon is prepared before start() so that the first fix can use it. Any
            // failure during setup is rethrown unchecked.
            mIconLocation = BitmapDescriptorFactory.fromResource(R.drawable.home_go);
            //开始定位
            mLocationClient.start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every fix, about once per second given setScanSpan(1000), stores the device's address and
     * coordinates in BaseApp for the navigation start point. The map is touched only while isFirst
     * is true.
     */
    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //地图未销毁
            if (bdLocation == null || mBaiduMap == null) return;
            // These app-wide values are what the navigation click copies into the bean as its
            // start address and coordinates.
            BaseApp.getInstance().currentAddress = bdLocation.getAddress().address;
            BaseApp.getInstance().currentLat = bdLocation.getLatitude() + "";
            BaseApp.getInstance().currentLng = bdLocation.getLongitude() + "";
            // Only the first fix after isFirst is set places the my-location icon and moves the
            // camera. Later fixes leave the camera wherever the user put it.
            if (isFirst) {
                MyLocationData locationData = new MyLocationData//定位数据
                        .Builder()
                        .direction(mCurrentX)//方向
                        .accuracy(bdLocation.getRadius())//半径
                        .direction(bdLocation.getDirection())//设备朝向
                        .latitude(bdLocation.getLatitude())//纬度
                        .longitude(bdLocation.getLongitude())//经度
                        .build();
                //设置定位数据
                mBaiduMap.setMyLocationData(locationData);
                //设置定位配置
                MyLocationConfiguration configuration = new MyLocationConfiguration(mLocationMode, true, mIconLocation);
                mBaiduMap.setMyLocationConfiguration(configuration);
                //更新地图状态
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // The camera moves only when the fix reports a province; otherwise the location
                // data is still set and isFirst is still cleared.
                if (bdLocation.getProvince() != null) {
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
                    mBaiduMap.animateMapStatus(mapStatusUpdate);
                }
                isFirst = false;
            }
        }
    }

    /**
     * This callback and the two below are HomeView callbacks with empty bodies, so answers routed
     * to them change nothing on this screen.
     */
    @Override
    public void carAdd(RES res) {

    }

    @Override
    public void getNotReadMsg(NotReadMsgBean notReadMsgBean) {

    }

    @Override
    public void getNoticeBean(ArrayList<HomeNoticeBean> noticeBean) {

    }

    /**
     * Handles the share message on the main looper. Message 1 puts the snapshot into ivMap so that
     * the rlRoot capture includes the map picture, shares that capture, then hides ivMap and
     * closes the progress dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Bitmap bitmap = (Bitmap) msg.obj;
                ivMap.setImageBitmap(bitmap);
                // The capture is taken while ivMap is visible, which is why ivMap is hidden only
                // after this call.
                new WeChatUtil().init(CarListLocationActivity.this).shareImage(SaveLocalUtils.setCreateBitmap(rlRoot),1);
                ivMap.setVisibility(View.GONE);
                Dialog.dismissProgressDialog();
            }
        }
    };
}
