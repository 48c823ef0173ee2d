/*
 * Shows one delivery order on a Baidu map and replays its GPS track. With a "data" order extra,
 * the presenter supplies the order and its track through orderLine; without it, a demo track and
 * parking list are parsed from bundled JSON on a worker thread and handed to the UI through a
 * REFRESH_VIEW message. drawPolyLine turns trackBeans into a speed-coloured line, a dotted
 * remaining route, start, end, car and parking markers, then fits the camera. The first play tap
 * starts moveLooper, a thread that walks trackBeans and posts REFRESH and REFRESH2 to MyHandler;
 * the volatile flag gates it and stopThread ends it. The seek bar, speed buttons and reset methods
 * share index, position, click, DISTANCE and multiple with that thread.
 */
package com.syrenia.baiduditu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.cloud.utils.BUN;
import com.cloud.utils.UiUtils;
import com.cloud.widget.Dialog;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.GpsAddressBean;
import com.syrenia.baiduditu.model.OrderLine;
import com.syrenia.baiduditu.model.OrderListBean;
import com.syrenia.baiduditu.model.RouteResultBean;
import com.syrenia.baiduditu.model.SendOrderDetailBean;
import com.syrenia.baiduditu.model.TrackBean;
import com.syrenia.baiduditu.presenter.OrderDetailPresenter;
import com.syrenia.baiduditu.utils.GsonUtils;
import com.syrenia.baiduditu.utils.MapTrackUtils;
import com.syrenia.baiduditu.utils.SaveLocalUtils;
import com.syrenia.baiduditu.view.OrderDetailView;
import com.syrenia.baiduditu.widget.DialogMapNavi;
import com.syrenia.baiduditu.wxapi.WeChatUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Description:订单详情
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView, CustomAdapt {
    /**
     * Message codes for MyHandler. REFRESH_SNAP shares a map snapshot, REFRESH rotates the car
     * marker, REFRESH2 moves it, and REFRESH_VIEW applies demo data once it is parsed.
     */
    private static final int REFRESH_SNAP = 1;
    private static final int REFRESH = 2;
    private static final int REFRESH2 = 3;
    private static final int REFRESH_VIEW = 4;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_from_name)
    TextView tvFromName;
    @BindView(R.id.tv_from_address)
    TextView tvFromAddress;
    @BindView(R.id.tv_to_name)
    TextView tvToName;
    @BindView(R.id.tv_to_address)
    TextView tvToAddress;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    @BindView(R.id.tv_average_speed)
    TextView tvAverageSpeed;
    @BindView(R.id.tv_total_mileage)
    TextView tvTotalMileage;
    @BindView(R.id.rl_track_control)
    RelativeLayout rlTrackControl;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.map)
    TextureMapView mMapView;
    @BindView(R.id.iv_track_down)
    ImageView ivTrackDown;
    @BindView(R.id.tv_quick)
    TextView tvQuick;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.seekbar)
    SeekBar seekbar;

    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.ll_order_info_hide)
    LinearLayout llOrderInfoHide;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.ll_navigation)
    LinearLayout llNavigation;
    @BindView(R.id.ll_track)
    LinearLayout llTrack;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_speed_show)
    RelativeLayout llSpeedShow;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    //车轨迹坐标点
    private List<TrackBean.ResultListBean> trackBeans = new ArrayList<>();
    /**
     * Milliseconds moveLooper sleeps after each step. Together with DISTANCE, this sets how fast
     * the car marker moves.
     */
    private int TIME_INTERVAL = 10;
    /**
     * Line texture and marker icons. onDestroy recycles only the car icon and the line texture.
     */
    private BitmapDescriptor mGreenTexture = BitmapDescriptorFactory.fromAsset("blue_line.png");
    private BitmapDescriptor mBitmapCar = BitmapDescriptorFactory.fromResource(R.drawable.ic_track_car);
    private BitmapDescriptor mBitmapStart = BitmapDescriptorFactory.fromResource(R.drawable.ic_start_place);
    private BitmapDescriptor mBitmapEnd = BitmapDescriptorFactory.fromResource(R.drawable.ic_end_place);
    /**
     * Volatile because moveLooper's thread reads it. True means playback runs, and it mirrors the
     * pause button's selected state. The looper is not running until the first play tap, so the
     * initial true has no effect before then.
     */
    private volatile boolean flag = true;
    /**
     * Makes the first play tap the only one that calls moveLooper, so a single animation thread
     * exists.
     */
    private boolean start = true;

    /**
     * Speed factor shown in tvQuick. It is halved or doubled together with DISTANCE, so it always
     * equals DISTANCE / 0.00016, for example 0.00032 gives x 2.0.
     */
    private double multiple = 1;
    private OrderListBean detailBean;
    private String status;
    /**
     * Collects every point drawn by drawPolyLine and is never reset, so repeated draws can only
     * widen the fitted area.
     */
    private LatLngBounds.Builder bounds = new LatLngBounds.Builder();

    /**
     * Set on back or destroy so that the demo loader loop and the moveLooper loop both break.
     */
    private volatile boolean stopThread = false;
    /**
     * The demo loader parses its assets only on the first pass of its loop and clears this
     * afterwards.
     */
    private boolean first = true;
    /**
     * True while demo data loads. It blocks the title bar back button and onKeyDown, and
     * drawPolyLine clears it after something has been drawn.
     */
    private boolean loading;
    /**
     * Step length for each tick of moveLooper. The left button halves it while it is above
     * 0.00002, which gives 0.00008, 0.00004, 0.00002 and then a toast. The right button doubles it
     * while it is below 0.00128, which gives 0.00032, 0.00064, 0.00128 and then a toast. The speed
     * range is therefore x 0.125 to x 8.
     */
    private double DISTANCE = 0.00016;
    private String carPlate;

    private Bundle bundle;
    /**
     * Points of the drawn travelled line. The marker click listener compares against its first and
     * last latitude, so it must be filled before markers can be tapped.
     */
    private List<LatLng> polylines = new ArrayList<>();
    /**
     * In the demo only, the last 800 track points drawn as a dotted remaining route. The
     * track-down reset uses them when the demo order is not finished.
     */
    private List<LatLng> otherRoute = new ArrayList<>();
    private BitmapDescriptor mBitmapStop = BitmapDescriptorFactory.fromResource(R.drawable.ic_stop);
    /**
     * One colour per track point that has a non-empty spdColor, parsed as "#"+hex and passed to
     * the polyline's colorsValues. It is appended to and never cleared.
     */
    private List<Integer> colors = new ArrayList<>();
    /**
     * Parking stops. Each marker stores its list position as the "index" extra, which the marker
     * click listener matches to show parkMin.
     */
    private List<TrackBean.ParkListBean> parkListBeans = new ArrayList<>();
    /**
     * Created during field initialisation on the thread that builds the activity, so it binds to
     * that thread's looper and worker threads can post UI updates through it.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Holds the activity only weakly, so pending messages do not keep a finished activity alive.
     * Once the activity is collected, messages are dropped.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<Activity> mActivity;

        private MyHandler(Activity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrderDetailActivity activity = (OrderDetailActivity) mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // The snapshot is shown in ivMap first, so the bitmap captured from rlRoot
                // includes the map image. That capture is shared through WeChatUtil, then ivMap is
                // hidden and the progress dialog closed.
                case REFRESH_SNAP:
                    activity.ivMap.setImageBitmap((Bitmap) msg.obj);
                    WeChatUtil weChatUtil = new WeChatUtil();
                    weChatUtil.init(activity).shareImage(SaveLocalUtils.setCreateBitmap(activity.rlRoot), 1);
                    activity.ivMap.setVisibility(View.GONE);
                    Dialog.dismissProgressDialog();
                    break;
                case REFRESH:
                    // Rotation messages still queued after a pause are ignored because flag is
                    // checked when they are handled, not when they are sent.
                    if (activity.flag) {
                        if (activity.mMapView == null) {
                            return;
                        }
                        activity.mMoveMarker.setRotate((float) MapTrackUtils.getAngle(activity.startPoint, activity.endPoint));
                    }
                    break;
                case REFRESH2:
                    if (activity.flag) {
                        if (activity.mMapView == null) {
                            return;
                        }
                        activity.mMoveMarker.setPosition(activity.finalLatLng);
                        activity.mMoveMarker.setPositionWithInfoWindow(activity.finalLatLng);
                    }
                    break;
                // drawPolyLine runs first because for an unfinished demo it truncates trackBeans
                // to the travelled part, and the statistics and seek range must cover only that
                // part. Average speed is mileage divided by the elapsed milliseconds over
                // 3,600,000. For example, a mileage difference of 120 over 7,200,000 ms shows
                // 120.00 and 60.00. Play and seek are enabled only with two or more points.
                case REFRESH_VIEW:
                    Dialog.dismissProgressDialog();
                    if (activity.trackBeans.size() > 1) {
                        activity.drawPolyLine();
                        double dis = activity.trackBeans.get(activity.trackBeans.size() - 1).mlg - activity.trackBeans.get(0).mlg;
                        long t = QueryTrackActivity.date2TimeStamp(activity.trackBeans.get(activity.trackBeans.size() - 1).gtm)
                                - QueryTrackActivity.date2TimeStamp(activity.trackBeans.get(0).gtm);

                        // A zero mileage difference shows 0.00 for both values instead of dividing
                        // by the elapsed time.
                        if (dis == 0) {
                            activity.tvTotalMileage.setText(String.format("%.2f", 0f));
                            activity.tvAverageSpeed.setText(String.format("%.2f", 0f));
                        } else {
                            activity.tvTotalMileage.setText(String.format("%.2f", dis));
                            activity.tvAverageSpeed.setText(String.format("%.2f", dis / ((double) t / (1000 * 60 * 60))));
                        }
                        activity.seekbar.setMax(activity.trackBeans.size());
                        activity.ivPause.setEnabled(true);
                        activity.seekbar.setEnabled(true);
                    } else {
                        activity.tvTotalMileage.setText(String.format("%.2f", 0f));
                        activity.tvAverageSpeed.setText(String.format("%.2f", 0f));
                    }
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards to the map view, as Baidu's view lifecycle expects.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initListeners() {
        titleBar.getImgLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from the title bar is ignored while demo data is still loading.
                if (loading) return;
                onBackPressed();
            }
        });
        // Cancel asks for confirmation, then calls presenter.cancelOrder. orderLine makes this
        // button visible only for status "0".
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogHelper().init(OrderDetailActivity.this, Gravity.CENTER)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "确定取消订单吗？取消订单前请与司机和收件人沟通好")
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_sure, v1 -> presenter.cancelOrder(detailBean.orderNo))
                        .show();
            }
        });
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // click is set only by a user touch, so progress that moveLooper sets does not
                // jump the marker here. While dragging, the marker jumps to the touched point. The
                // popup is refreshed while playback is off and hidden while the pause button is
                // selected.
                if (click) {
                    index = progress;
                    if (index < trackBeans.size()) {
                        mMoveMarker.setPosition(new LatLng(trackBeans.get(index).lat, trackBeans.get(index).lon));
                        if (mInfoWindow != null) mInfoWindow.setPosition(mMoveMarker.getPosition());
                        if (!ivPause.isSelected()) {
                            showPopup(trackBeans.get(index));
                        } else {
                            mBaiduMap.hideInfoWindow();
                        }
                    }
                }
                // Reaching either of the last two progress values rewinds everything. This also
                // fires when moveLooper sets progress, because its last segment starts at size
                // minus 2. For example, with 100 points, progress 98 resets to point 0, speed x 1,
                // stopped.
                if (progress >= trackBeans.size() - 2) {
                    seekBar.setProgress(0);
                    DISTANCE = 0.00016;
                    multiple = 1;
                    tvQuick.setText("x " + multiple);
                    flag = false;
                    index = 0;
                    ivPause.setSelected(false);
                    ivLeft.setEnabled(false);
                    ivRight.setEnabled(false);
                    mMoveMarker.setPosition(new LatLng(trackBeans.get(0).lat, trackBeans.get(0).lon));
                    if (mInfoWindow != null) mInfoWindow.setPosition(mMoveMarker.getPosition());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touching the bar stops playback and marks a pending seek, which moveLooper
                // consumes.
                click = true;
                flag = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing stores the chosen point as index and leaves playback stopped. The next
                // play tap resumes from there. click stays set until moveLooper reads it.
                if (click) {
                    index = seekBar.getProgress();
                    flag = false;
                    ivPause.setSelected(false);
                    ivLeft.setEnabled(false);
                    ivRight.setEnabled(false);
                    if (mInfoWindow != null) mInfoWindow.setPosition(mMoveMarker.getPosition());
                }
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Log.e(TAG, marker.toString());
                // The moving car marker, and markers whose latitude matches the first or last track
                // point, get no popup. Only markers carrying an "index" extra, the parking markers,
                // update the stop time text. Returning false keeps the map's default click handling.
                if (marker != mMoveMarker && marker.getPosition().latitude != polylines.get(0).latitude
                        && marker.getPosition().latitude != polylines.get(polylines.size() - 1).latitude) {
                    // The stop popup is removed before it is added again, because a view that
                    // already has a parent cannot be added a second time. Each tap therefore
                    // leaves one popup at the tapped marker.
                    mMapView.removeView(viewPopupStop);
                    MapViewLayoutParams params = new MapViewLayoutParams.Builder()
                            .layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                            .position(marker.getPosition())   //位置
                            .width(MapViewLayoutParams.WRAP_CONTENT)
                            .height(MapViewLayoutParams.WRAP_CONTENT)
                            .yOffset(-5)
                            .build();
                    // Compares the marker's "index" extra against every parking position, so at
                    // most one entry sets the text.
                    for (int i = 0; i < parkListBeans.size(); i++) {
                        Bundle bundle = marker.getExtraInfo();
                        if (bundle != null && bundle.getInt("index") == i) {
                            tvStopTime.setText("停车" + parkListBeans.get(i).parkMin);
                        }
                    }
                    mMapView.addView(viewPopupStop, params);
                }
                return false;
            }
        });
    }

    /**
     * Popup views and the geocoded address parts. address, city and district are filled only by a
     * successful reverse geocode.
     */
    private TextView tvStopTime, tvAddress, tvSpeed, tvDate;
    private View viewPopupStop, viewPopup;
    private BaiduMap mBaiduMap;
    private GeoCoder mCoder;
    private RoutePlanSearch mSearch;
    private LatLng startPoint, endPoint;
    private LatLng finalLatLng;
    private InfoWindow mInfoWindow;
    private String address;
    private String city;
    private String district;

    /**
     * initBaiDuMap must run first, because the listeners and drawing rely on mBaiduMap and mCoder.
     * Play, speed and seek controls start disabled and are enabled only when a track with at least
     * two points arrives.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        mSearch = RoutePlanSearch.newInstance();
        titleBar.getTvRight().setVisibility(View.GONE);
        initBaiDuMap();
        ivPause.setEnabled(false);
        ivLeft.setEnabled(false);
        ivRight.setEnabled(false);
        seekbar.setEnabled(false);

        // 加载自定义布局
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = new LinearLayout(this);

        // With a non-null root, inflate attaches the popup layout to that LinearLayout and returns
        // it. viewPopup is therefore the wrapper, and the text views are found through it before
        // it is rendered into info-window bitmaps.
        viewPopup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_location, layout);
        tvAddress = viewPopup.findViewById(R.id.tv_address);
        tvSpeed = viewPopup.findViewById(R.id.tv_speed);
        tvDate = viewPopup.findViewById(R.id.tv_date);

        // A missing "data" parcelable selects demo mode. In that mode the "status" extra, "2" or
        // otherwise, decides how drawPolyLine splits the track.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            detailBean = bundle.getParcelable("data");
            status = bundle.getString("status");
            if (detailBean == null) {
                titleBar.getTvRight().setVisibility(View.GONE);
                switch (status) {
                    case "2":
                        tvOrderStatus.setText("已完成");
                        break;
                    case "1":
                        tvOrderStatus.setText("配送中");
                        break;
                }
                titleBar.getTvTitle().setText("订单详情演示");
                loading = true;
                Dialog.showProgressingDialog(OrderDetailActivity.this, false);
                // Demo loader: parses the track and the parking list once, builds colours and
                // posts REFRESH_VIEW. It then keeps looping until stopThread is set.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (true) {
                            if (stopThread) {
                                break;
                            }
                            if (first) {
                                String json = new GsonUtils().getJson(OrderDetailActivity.this, "鲁Q03H00.json");
                                String jsonPark = new GsonUtils().getJson(OrderDetailActivity.this, "parkInfo_Q03H00.json");
                                trackBeans = new Gson().fromJson(json, new TypeToken<List<TrackBean.ResultListBean>>() {
                                }.getType());
                                parkListBeans = new Gson().fromJson(jsonPark, new TypeToken<List<TrackBean.ParkListBean>>() {
                                }.getType());
                                for (int i = 0; i < trackBeans.size(); i++) {
                                    String color = trackBeans.get(i).spdColor;
                                    if (TextUtils.isEmpty(color)) continue;
                                    colors.add(Color.parseColor("#" + color));
                                }
                                mHandler.sendEmptyMessage(REFRESH_VIEW);
                                first = false;
                            }
                        }
                    }
                }).start();
            } else {
                // Real order: addresses are the province, city, area and street joined together.
                // Drawing waits for the orderLine callback that follows presenter.orderLine.
                tvOrderNum.setText(detailBean.orderNo);
                tvFromName.setText(detailBean.sendContact);
                tvFromAddress.setText(detailBean.sendProvince + detailBean.sendCity
                        + detailBean.sendArea + detailBean.sendAddress);
                tvToName.setText(detailBean.toContact);
                tvToAddress.setText(detailBean.toProvince + detailBean.toCity
                        + detailBean.toArea + detailBean.toAddress);
                presenter.orderDetail(detailBean.orderNo);
                presenter.orderLine(detailBean.orderNo, "");
            }
        }

        // Inflated with no root, so viewPopupStop is the layout itself and can be added to the map
        // view with layout params on each marker tap.
        viewPopupStop = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_stop_time, null);
        tvStopTime = viewPopupStop.findViewById(R.id.tv_stop_time);
    }

    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @OnClick({R.id.ll_track, R.id.iv_pause, R.id.iv_left,
            R.id.iv_right, R.id.ll_call, R.id.ll_navigation, R.id.iv_up, R.id.iv_down, R.id.iv_track_down, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_track:
                rlTrackControl.setVisibility(View.VISIBLE);
                break;
            // Closing the track panel rewinds playback on the list the car walks. A finished order
            // with a track uses trackBeans. An ongoing order uses the planned points when a track
            // was drawn, and trackBeans otherwise. The demo uses trackBeans when finished and
            // otherRoute otherwise.
            case R.id.iv_track_down:
                rlTrackControl.setVisibility(View.GONE);
                if (detailBean != null) {
                    if (TextUtils.equals("2", detailBean.status)) {
                        if (polylines.size() > 1) {
                            reset(trackBeans);
                        }
                    } else {
                        if (polylines.size() > 1) {
                            reset2(points);
                        } else {
                            reset(trackBeans);
                        }
                    }
                } else {
                    if (TextUtils.equals("2", status)) {
                        reset(trackBeans);
                    } else {
                        reset2(otherRoute);
                    }
                }
                break;
            // The selected state means playing, and flag copies it. Pausing shows the popup for
            // the last segment reached and stores it as index, so resuming continues there. The
            // speed buttons and label are active only while playing.
            case R.id.iv_pause:
                ivPause.setSelected(!ivPause.isSelected());
                if (ivPause.isSelected()) {
                    mBaiduMap.hideInfoWindow();
                } else {
                    if (mInfoWindow != null) mInfoWindow.setPosition(mMoveMarker.getPosition());
                    showPopup(trackBeans.get(position));
                    index = position;
                }
                flag = ivPause.isSelected();
                if (start) {
                    index = 0;
                    moveLooper();
                    start = false;
                }
                ivLeft.setEnabled(ivPause.isSelected());
                ivRight.setEnabled(ivPause.isSelected());
                tvQuick.setVisibility(ivPause.isSelected() ? View.VISIBLE : View.GONE);
                break;
            // Halving stops at 0.00002, and a disabled button changes nothing.
            case R.id.iv_left:
                if (DISTANCE > 0.00002) {
                    if (ivLeft.isEnabled()) {
                        DISTANCE = DISTANCE / 2;
                        multiple = multiple / 2;
                        tvQuick.setText("x " + multiple);
                    }
                } else {
                    RxToast.normal("已降到最低速度");
                }
                break;
            // The upper limit 0.00032 * 4 equals 0.00128, so doubling stops at x 8.
            case R.id.iv_right:
                if (DISTANCE < 0.00032 * 4) {
                    if (ivRight.isEnabled()) {
                        DISTANCE = DISTANCE * 2;
                        multiple = multiple * 2;
                        tvQuick.setText("x " + multiple);
                    }
                } else {
                    RxToast.normal("已达到最快速度");
                }
                break;
            case R.id.iv_down:
                llOrderInfo.setVisibility(View.GONE);
                llOrderInfoHide.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_up:
                llOrderInfo.setVisibility(View.VISIBLE);
                llOrderInfoHide.setVisibility(View.GONE);
                break;
            case R.id.ll_call:
                // Demo mode fills the phone dialog with fixed demo numbers and returns before the
                // real-order path runs.
                if (detailBean == null) {
                    View viewPhone = LayoutInflater.from(this).inflate(R.layout.dialog_phone, null);
                    TextView tvDriverPhone = viewPhone.findViewById(R.id.tv_driver_phone);
                    TextView tvSenderPhone = viewPhone.findViewById(R.id.tv_sender_phone);
                    TextView tvReceiverPhone = viewPhone.findViewById(R.id.tv_receiver_phone);

                    tvDriverPhone.setText("司机：" + "17777777777");
                    tvSenderPhone.setText("寄件人：" + "17777777777");
                    tvReceiverPhone.setText("收件人：" + "17777777777");

                    new DialogHelper().init(this, Gravity.BOTTOM)
                            .setContentView(viewPhone)
                            .setOnClickListener(R.id.tv_driver_phone, v -> {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "17777777777");
                                intent.setData(data);
                                startActivity(intent);
                            })
                            .setOnClickListener(R.id.tv_sender_phone, v -> {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "17777777777");
                                intent.setData(data);
                                startActivity(intent);
                            })
                            .setOnClickListener(R.id.tv_receiver_phone, v -> {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "17777777777");
                                intent.setData(data);
                                startActivity(intent);
                            })
                            .cancelOutside(true)
                            .show();
                    return;
                }
                // If all three numbers are empty, a toast is shown instead of the dialog.
                // Otherwise, rows with empty numbers are hidden.
                if (TextUtils.isEmpty(detailBean.carPhone)
                        && TextUtils.isEmpty(detailBean.sendPhone)
                        && TextUtils.isEmpty(detailBean.toPhone)) {
                    RxToast.normal("未获取到电话号码");
                    return;
                }
                View viewPhone = LayoutInflater.from(this).inflate(R.layout.dialog_phone, null);
                TextView tvDriverPhone = viewPhone.findViewById(R.id.tv_driver_phone);
                TextView tvSenderPhone = viewPhone.findViewById(R.id.tv_sender_phone);
                TextView tvReceiverPhone = viewPhone.findViewById(R.id.tv_receiver_phone);

                tvDriverPhone.setText("司机：" + detailBean.carPhone);
                tvSenderPhone.setText("寄件人：" + detailBean.sendPhone);
                tvReceiverPhone.setText("收件人：" + detailBean.toPhone);

                tvDriverPhone.setVisibility(TextUtils.isEmpty(detailBean.carPhone) ? View.GONE : View.VISIBLE);
                tvSenderPhone.setVisibility(TextUtils.isEmpty(detailBean.sendPhone) ? View.GONE : View.VISIBLE);
                tvReceiverPhone.setVisibility(TextUtils.isEmpty(detailBean.toPhone) ? View.GONE : View.VISIBLE);

                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                new DialogHelper().init(this, Gravity.BOTTOM)
                        .setContentView(viewPhone)
                        .setOnClickListener(R.id.tv_driver_phone, v -> {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + detailBean.carPhone);
                            intent.setData(data);
                            startActivity(intent);
                        })
                        .setOnClickListener(R.id.tv_sender_phone, v -> {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + detailBean.sendPhone);
                            intent.setData(data);
                            startActivity(intent);
                        })
                        .setOnClickListener(R.id.tv_receiver_phone, v -> {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + detailBean.toPhone);
                            intent.setData(data);
                            startActivity(intent);
                        })
                        .cancelOutside(true)
                        .show();
                break;
            case R.id.ll_navigation:
                // Demo navigation passes three fixed addresses straight to gpsAddress. Real orders
                // request them through presenter.orderGpsAddress.
                if (detailBean == null) {
                    ArrayList<GpsAddressBean> addressBeans = new ArrayList<>();
                    addressBeans.add(new GpsAddressBean("山东省临沂市兰山区", "出发地", "35.05734", "118.3545"));
                    addressBeans.add(new GpsAddressBean("广东省广州市越秀区", "收件地", "23.135336", "113.271431"));
                    addressBeans.add(new GpsAddressBean("上海市上海市黄浦区", "经停点1", "31.235929", "121.480539"));
                    gpsAddress(addressBeans);
                    return;
                }
                presenter.orderGpsAddress(detailBean.orderNo);
                break;
            case R.id.ll_share:
                // The snapshot is requested from a new thread. The callback shows ivMap and posts
                // the bitmap as REFRESH_SNAP, so sharing happens on the handler's thread.
                new DialogHelper().init(this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_wx_share)
                        .cancelOutside(true)
                        .setOnClickListener(R.id.tv_sure, null)
                        .setOnClickListener(R.id.ll_share, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Dialog.showProgressingDialog(OrderDetailActivity.this);
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBaiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
                                            @Override
                                            public void onSnapshotReady(Bitmap bitmap) {
                                                ivMap.setVisibility(View.VISIBLE);
                                                Message message = Message.obtain();
                                                message.what = REFRESH_SNAP;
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
        }
    }

    /**
     * Stops playback, restores speed x 1 and rewinds to the first point. State is reset before the
     * empty check, so an empty list still resets it and only skips moving the marker.
     */
    public void reset(List<TrackBean.ResultListBean> trackBeans) {
        seekbar.setProgress(0);
        DISTANCE = 0.00016;
        multiple = 1;
        flag = false;
        index = 0;
        ivPause.setSelected(false);
        ivLeft.setEnabled(false);
        ivRight.setEnabled(false);
        if (trackBeans.size() == 0) return;
        mMoveMarker.setPosition(new LatLng(trackBeans.get(0).lat, trackBeans.get(0).lon));
        if (mInfoWindow != null) mInfoWindow.setPosition(mMoveMarker.getPosition());
    }

    /**
     * Same rewind as reset, but over a plain LatLng list such as the planned route or the demo's
     * remaining route.
     */
    public void reset2(List<LatLng> points) {
        seekbar.setProgress(0);
        DISTANCE = 0.00016;
        multiple = 1;
        flag = false;
        index = 0;
        ivPause.setSelected(false);
        ivLeft.setEnabled(false);
        ivRight.setEnabled(false);
        if (points.size() == 0) return;
        mMoveMarker.setPosition(new LatLng(points.get(0).latitude, points.get(0).longitude));
        if (mInfoWindow != null) mInfoWindow.setPosition(mMoveMarker.getPosition());
    }

    /**
     * Has no body, so detail results from the presenter change nothing on screen.
     */
    @Override
    public void orderDetail(SendOrderDetailBean bean) {

    }

    @Override
    public void cancelOrder(RES res) {
        // Posts "order_refresh" on RxBus so subscribers can reload their lists, then closes this
        // screen.
        RxBus.get().post("order_refresh", "");
        finish();
    }

    private OrderListBean orderListBean;

    /**
     * Maps status "-1", "0", "1" and "2" to cancelled, awaiting goods, in delivery and completed.
     * Then it builds colours, draws, shows mileage and speed in the same way as REFRESH_VIEW, and
     * sets the car plate.
     */
    @Override
    public void orderLine(OrderLine orderLine) {
        orderListBean = orderLine.order;
        trackBeans = orderLine.lineResult;
        List<RouteResultBean> routeResult = orderLine.routeResult;
        switch (orderListBean.status) {
            case "-1":
                tvOrderStatus.setText("已取消");
                break;
            case "0":
                tvOrderStatus.setText("待配货");
                break;
            case "1":
                tvOrderStatus.setText("配送中");
                // Only in-delivery orders get planned points, taken from each step's
                // start_location of the first route with lat and lng parsed from strings. For
                // other statuses points stays null, and drawPolyLine checks for that.
                points = new ArrayList<>();
                if (routeResult != null && routeResult.size() > 0) {
                    List<RouteResultBean.StepsBean> steps = routeResult.get(0).steps;
                    if (steps != null && steps.size() > 0) {
                        for (int j = 0, z = steps.size(); j < z; j++) {
                            points.add(new LatLng(Double.parseDouble(steps.get(j).start_location.lat), Double.parseDouble(steps.get(j).start_location.lng)));
                        }
                    }
                }
                break;
            case "2":
                tvOrderStatus.setText("已完成");
                break;
        }
        // The cancel button is visible only while the order awaits goods.
        titleBar.getTvRight().setVisibility(TextUtils.equals("0", orderListBean.status) ? View.VISIBLE : View.GONE);
        parkListBeans = orderLine.parkList;

        for (int i = 0; i < trackBeans.size(); i++) {
            String color = trackBeans.get(i).spdColor;
            if (TextUtils.isEmpty(color)) continue;
            colors.add(Color.parseColor("#" + color));
        }
        drawPolyLine();
        if (trackBeans.size() > 1) {
            double dis = trackBeans.get(trackBeans.size() - 1).mlg - trackBeans.get(0).mlg;
            long t = QueryTrackActivity.date2TimeStamp(trackBeans.get(trackBeans.size() - 1).gtm)
                    - QueryTrackActivity.date2TimeStamp(trackBeans.get(0).gtm);

            if (dis == 0) {
                tvTotalMileage.setText(String.format("%.2f", 0f));
                tvAverageSpeed.setText(String.format("%.2f", 0f));
            } else {
                tvTotalMileage.setText(String.format("%.2f", dis));
                tvAverageSpeed.setText(String.format("%.2f", dis / ((double) t / (1000 * 60 * 60))));
            }
            seekbar.setMax(trackBeans.size());
            ivPause.setEnabled(true);
            seekbar.setEnabled(true);
        } else {
            tvTotalMileage.setText(String.format("%.2f", 0f));
            tvAverageSpeed.setText(String.format("%.2f", 0f));
        }
        // Only stores and shows the car plate.
        setPosition(orderListBean);
    }

    @Override
    public void gpsAddress(ArrayList<GpsAddressBean> addressBeans) {
        // sure uses a no-dismiss listener, so the dialog stays open until dialogMap.sureClick()
        // reports true.
        DialogMapNavi dialogMap = new DialogMapNavi(this);
        dialogMap.setAddress(addressBeans);
        DialogHelper dialogHelper = new DialogHelper().init(this, Gravity.BOTTOM)
                .setContentView(dialogMap)
                .cancelOutside(true)
                .setOnClickListener(R.id.tv_cancel, null)
                .show();
        dialogHelper.setOnClickNoDismissListener(R.id.tv_sure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogMap.sureClick()) {
                    dialogHelper.dismiss();
                }
            }
        });
    }

    private void setPosition(OrderListBean orderListBean) {
        carPlate = orderListBean.carPlate;
        tvCarPlate.setText(carPlate);
    }

    private void initBaiDuMap() {
        // Hides the zoom and scale controls. If the map view's second child is an image or zoom
        // control, it is hidden too.
        mBaiduMap = mMapView.getMap();
        mMapView.setZoomControlsPosition(null);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        View child = mMapView.getChildAt(1);
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                //获取地理编码结果
            }

            // On success, stores the address parts, puts the address into the popup and rebuilds
            // the info window 50 px above the car marker. viewPopup is rendered at this moment, so
            // the speed and time that showPopup set earlier are included. Failures leave the
            // previous window unchanged.
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                //获取反向地理编码结果
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {

                } else {
                    address = result.getAddress();
                    city = result.getAddressDetail().city;
                    district = result.getAddressDetail().district;
                    tvAddress.setText(address);
                    mInfoWindow = new InfoWindow(BitmapDescriptorFactory
                            .fromView(viewPopup), mMoveMarker.getPosition(), -50, new InfoWindow.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick() {
                        }
                    });
                    mBaiduMap.showInfoWindow(mInfoWindow);
                }
            }
        };
        mCoder.setOnGetGeoCodeResultListener(listener);
    }

    /**
     * Playback state shared with moveLooper. index is the segment to start from, position is the
     * segment being animated, and click marks a pending seek.
     */
    private Marker mMoveMarker;

    private int index;
    private int position;
    private boolean click;

    /**
     * Starts the animation thread. The outer loop spins while flag is false and exits on
     * stopThread. For each segment from i to i+1, it posts a rotation, sets the seek progress and
     * steps the car from start to end, sleeping TIME_INTERVAL after each step.
     */
    public void moveLooper() {
        new Thread() {
            public void run() {
                while (true) {
                    if (stopThread) break;
                    if (flag) {
                        for (int i = index; i < trackBeans.size() - 1; i++) {
                            if (!flag) break;
                            position = i;
                            startPoint = new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon);
                            endPoint = new LatLng(trackBeans.get(i + 1).lat, trackBeans.get(i + 1).lon);
                            // A pending seek replaces i with the bar's progress. This segment's
                            // points were already taken, so the jump applies from the next
                            // iteration, at progress + 1.
                            if (click) {
                                i = seekbar.getProgress();
                                click = false;
                            }
                            if (flag) {
                                // 重新设置marker角度
                                mHandler.sendEmptyMessage(REFRESH);
                                seekbar.setProgress(i);
                            }
                            // 按斜率和截距沿两点之间的线段逐步移动marker
                            double slope = MapTrackUtils.getSlope(startPoint, endPoint);
                            boolean isYReduce = startPoint.latitude > endPoint.latitude;
                            boolean isXReduce = startPoint.longitude > endPoint.longitude;
                            double intercept = MapTrackUtils.getInterception(slope, startPoint);
                            double xMoveDistance = isXReduce ? MapTrackUtils.getXMoveDistance(DISTANCE, slope)
                                    : -1 * MapTrackUtils.getXMoveDistance(DISTANCE, slope);
                            double yMoveDistance = isYReduce ? MapTrackUtils.getYMoveDistance(DISTANCE, slope)
                                    : -1 * MapTrackUtils.getYMoveDistance(DISTANCE, slope);
                            // tempX holds latitude and tempY holds longitude. In the general case
                            // latitude steps and longitude is solved from the line as (lat -
                            // intercept) / slope. With slope MAX_VALUE only latitude changes, and
                            // with slope 0 only longitude changes.
                            double tempX = startPoint.latitude;
                            double tempY = startPoint.longitude;
                            while (true) {
                                // Continues while both coordinates are still on the start side of
                                // the end point. For example, from latitude 30.000 to 30.001,
                                // isYReduce is false, so the loop runs while tempX is at most
                                // 30.001. Subtracting the negated step raises tempX whenever
                                // getYMoveDistance is positive.
                                if (tempX > endPoint.latitude == isYReduce && tempY > endPoint.longitude == isXReduce) {
                                    if (slope == Double.MAX_VALUE) {
                                        finalLatLng = new LatLng(tempX, tempY);
                                        tempX -= yMoveDistance;
                                    } else if (slope == 0) {
                                        tempY -= xMoveDistance;
                                        finalLatLng = new LatLng(tempX, tempY);
                                    } else {
                                        finalLatLng = new LatLng(tempX, (tempX - intercept) / slope);
                                        tempX -= yMoveDistance;
                                    }
                                    // A computed point at 0,0 is neither posted nor followed by a
                                    // sleep.
                                    if (finalLatLng.latitude != 0 || finalLatLng.longitude != 0) {
                                        if (flag) mHandler.sendEmptyMessage(REFRESH2);
                                        try {
                                            Thread.sleep(TIME_INTERVAL);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Stops playback and ends both worker loops once the default back handling has run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        flag = false;
        stopThread = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending messages are removed first so the handler cannot touch the map after it is
        // released. Then icons, overlays, the map view, the geocoder and the route search are
        // released, and the worker loops are told to stop.
        mHandler.removeCallbacksAndMessages(null);
        mBitmapCar.recycle();
        mGreenTexture.recycle();
        mBaiduMap.clear();
        mMapView.onDestroy();
        flag = false;
        mCoder.destroy();
        mSearch.destroy();
        stopThread = true;
        super.onDestroy();
    }

    /**
     * Last line overlay added by drawPolyLine. addMarker reads it for the car's starting rotation.
     */
    private Polyline mPolyline;
    private List<LatLng> points;

    /**
     * Clears polylines and otherRoute on each call, but not the existing overlays, bounds or
     * colours. A real order draws its travelled track as a speed-coloured line and its planned
     * points as a thinner dotted line.
     */
    private void drawPolyLine() {
        polylines.clear();
        otherRoute.clear();
        if (detailBean != null) {
            for (int i = 0; i < trackBeans.size(); i++) {
                polylines.add(new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon));
                bounds.include(new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon));
            }
            if (polylines.size() > 1) {
                OverlayOptions ooPolyline = new PolylineOptions().width(10)
                        .color(Color.parseColor("#4087FD"))
                        .colorsValues(colors)
                        .points(polylines)
                        .zIndex(0);
                mPolyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
            }
            if (points != null && points.size() > 1) {
                OverlayOptions ooPolyline = new PolylineOptions().width(7)
                        .color(Color.parseColor("#6CB7FF"))
                        .points(points)
                        .dottedLine(true).focus(true)
                        .zIndex(0);
                mPolyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
                for (int i = 0; i < points.size(); i++) {
                    bounds.include(new LatLng(points.get(i).latitude, points.get(i).longitude));
                }
            }
        } else {
            // An unfinished demo splits the track, which assumes at least 800 points. The last 800
            // become the dotted remaining route, and trackBeans is cut to the first part, so
            // playback and the seek bar cover only travelled points. For example, 1000 points give
            // 200 travelled and 800 remaining.
            if (TextUtils.equals("2", status)) {
                for (int i = 0; i < trackBeans.size(); i++) {
                    polylines.add(new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon));
                    bounds.include(new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon));
                }
            } else {
                for (int i = 0; i < trackBeans.size() - 800; i++) {
                    polylines.add(new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon));
                    bounds.include(new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon));
                }
                for (int i = trackBeans.size() - 800; i < trackBeans.size(); i++) {
                    otherRoute.add(new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon));
                    bounds.include(new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon));
                }
                trackBeans = trackBeans.subList(0, trackBeans.size() - 800);
            }
            if (polylines.size() > 1) {
                OverlayOptions ooPolyline = new PolylineOptions().width(10)
                        .color(Color.parseColor("#4087FD"))
                        .colorsValues(colors)
                        .points(polylines)
                        .zIndex(0);
                mPolyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
            }
            if (otherRoute.size() > 1) {
                OverlayOptions ooPolyline = new PolylineOptions().width(10)
                        .color(Color.parseColor("#6CB7FF"))
                        .points(otherRoute)
                        .dottedLine(true).focus(true)
                        .zIndex(0);
                mPolyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);
            }
        }
        // A finished order puts the end marker at the last track point and the car at the first.
        // An ongoing order with a track puts the end at the order's parsed destination coordinates
        // and the car at its latest point.
        if (detailBean != null) {
            if (TextUtils.equals("2", detailBean.status)) {
                if (polylines.size() > 1) {
                    MarkerOptions endOverlay = new MarkerOptions()
                            .flat(true)
                            .perspective(true)
                            .anchor(0.5f, 0.5f)
                            .position(polylines.get(polylines.size() - 1))
                            .icon(mBitmapEnd)
                            .rotate(0);
                    mBaiduMap.addOverlay(endOverlay);
                    addMarker(polylines, 0);
                }
            } else {
                if (polylines.size() > 1) {
                    MarkerOptions endOverlay = new MarkerOptions()
                            .flat(true)
                            .perspective(true)
                            .anchor(0.5f, 0.5f)
                            .position(new LatLng(Double.parseDouble(detailBean.toLatitude), Double.parseDouble(detailBean.toLongitude)))
                            .icon(mBitmapEnd)
                            .rotate(0);
                    mBaiduMap.addOverlay(endOverlay);
                    int index = polylines.size() - 1;
                    addMarker(polylines, index);
                } else {
                    // With no drawable track, the planned route supplies the car, start and end
                    // markers and is copied into polylines. A null route returns early, which
                    // skips the camera fit and the parking markers.
                    if (points == null) return;
                    for (int i = 0; i < points.size(); i++) {
                        polylines.add(new LatLng(points.get(i).latitude, points.get(i).longitude));
                        bounds.include(new LatLng(points.get(i).latitude, points.get(i).longitude));
                    }
                    OverlayOptions mMoveOverlay = new MarkerOptions()
                            .flat(true)
                            .anchor(0.5f, 0.5f)
                            .icon(mBitmapCar)
                            .position(points.get(0))
                            .rotate(0);
                    mMoveMarker = (Marker) mBaiduMap.addOverlay(mMoveOverlay);
                    MarkerOptions startOverlay = new MarkerOptions()
                            .flat(true)
                            .perspective(true)
                            .anchor(0.5f, 0.5f)
                            .position(points.get(0))
                            .icon(mBitmapStart)
                            .rotate(0);
                    mBaiduMap.addOverlay(startOverlay);
                    MarkerOptions endOverlay = new MarkerOptions()
                            .flat(true)
                            .perspective(true)
                            .anchor(0.5f, 0.5f)
                            .position(points.get(points.size() - 1))
                            .icon(mBitmapEnd)
                            .rotate(0);
                    mBaiduMap.addOverlay(endOverlay);
                }
            }
        } else {
            // The finished demo mirrors the real finished case. Otherwise the end marker is the
            // last remaining-route point and the car sits at the last travelled point.
            if (TextUtils.equals("2", status)) {
                MarkerOptions endOverlay = new MarkerOptions()
                        .flat(true)
                        .perspective(true)
                        .anchor(0.5f, 0.5f)
                        .position(polylines.get(polylines.size() - 1))
                        .icon(mBitmapEnd)
                        .rotate(0);
                mBaiduMap.addOverlay(endOverlay);
                addMarker(polylines, 0);
            } else {
                MarkerOptions endOverlay = new MarkerOptions()
                        .flat(true)
                        .perspective(true)
                        .anchor(0.5f, 0.5f)
                        .position(otherRoute.get(otherRoute.size() - 1))
                        .icon(mBitmapEnd)
                        .rotate(0);
                mBaiduMap.addOverlay(endOverlay);
                int index = polylines.size() - 1;
                addMarker(polylines, index);
            }
        }
        // && binds tighter than ||, so the fit runs when polylines has points, or when points is
        // non-null and non-empty. Bounds are fitted into the map window less 215 dp of height,
        // then zoomed out by 0.6 levels with animation and shifted by 200 px.
        if (polylines.size() != 0 || points != null && points.size() != 0) {
            MapStatus ms = mBaiduMap.getMapStatus();
            if (ms != null) {
                // 获取百度地图View的宽
                int width = ms.winRound.right - mBaiduMap.getMapStatus().winRound.left;
                // 获取百度地图View的高
                int height = ms.winRound.bottom - mBaiduMap.getMapStatus().winRound.top - UiUtils.dp2Px(this, 215);
                // 更新地图的缩放比例，使得Marker全部显示确定的范围（即宽高）
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build(), width, height));
                // 获取当前地图的级别
                float bd09Zoom = mBaiduMap.getMapStatus().zoom;
                // 地图级别回缩，防止Marker显示不全
                MapStatus bd09MapStatus = new MapStatus.Builder().zoom(bd09Zoom - 0.6f).build();
                // 开启动画
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(bd09MapStatus));
            }
            mMapView.scrollBy(0, 200);
            // Clearing this here is what re-enables back in demo mode after the track has been
            // drawn.
            loading = false;
        }
        // Each parking marker stores its position in parkListBeans as the "index" extra for the
        // marker click listener.
        for (int i = 0; i < parkListBeans.size(); i++) {
            LatLng point = new LatLng(parkListBeans.get(i).lat, parkListBeans.get(i).lon);
            OverlayOptions par = new MarkerOptions()
                    .flat(true)
                    .anchor(0.5f, 0.5f)
                    .icon(mBitmapStop)
                    .extraInfo(new BUN().putInt("index", i).ok())
                    .position(point);
            mBaiduMap.addOverlay(par);
        }
    }


    /**
     * The bounds parameter is the point list and hides the field of the same name. index must be
     * valid in both that list and trackBeans, because the popup reads trackBeans at the same
     * index.
     */
    public void addMarker(List<LatLng> bounds, int index) {
        Log.e(TAG, "addmarker");
        // marker创建
        OverlayOptions markerOptions = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(mBitmapCar)
                .position(bounds.get(index))
                .rotate((float) MapTrackUtils.getAngle(mPolyline, 0));
        mMoveMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
        MarkerOptions startOverlay = new MarkerOptions()
                .flat(true)
                .perspective(true)
                .anchor(0.5f, 0.5f)
                .position(bounds.get(0))
                .icon(mBitmapStart)
                .rotate(0);
        mBaiduMap.addOverlay(startOverlay);
        showPopup(trackBeans.get(index));
    }

    private void showPopup(TrackBean.ResultListBean bean) {
        // Starts an asynchronous reverse geocode within 500 m. The info window appears only when
        // the listener receives a successful result. Speed and time are set immediately and are
        // picked up when that result renders the popup.
        mCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(new LatLng(bean.lat, bean.lon)).radius(500));
        tvSpeed.setText(bean.spd + "公里/小时");
        tvDate.setText(bean.gtm);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While demo data loads, super is skipped and false is returned, so the back key does not
        // start its default handling.
        if (loading) return false;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * AutoSize adapts this screen to a design size of 704 dp. Because isBaseOnWidth returns false,
     * that size is measured along the height.
     */
    @Override
    public float getSizeInDp() {
        return 704;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
