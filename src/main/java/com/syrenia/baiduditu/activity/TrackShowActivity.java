/*
 * Shows one vehicle's recorded track on a Baidu map and replays it as a moving car. Track data
 * comes back through getTrack after initThings asks the presenter for it. getTrack draws the
 * route, the start, end and stop markers through drawPolyLine, then enables the play button and
 * seek bar. The first play press starts moveLooper, a background thread that walks from point to
 * point and posts marker moves and label updates to a main-looper Handler. The thread, the seek
 * bar listener and the buttons share state: flag pauses, stopThread ends the thread, index and
 * position hold the current segment, click marks a drag, and DISTANCE sets the step size.
 */
package com.syrenia.baiduditu.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapViewLayoutParams;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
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
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.TrackBean;
import com.syrenia.baiduditu.presenter.TrackShowPresenter;
import com.syrenia.baiduditu.utils.MapTrackUtils;
import com.syrenia.baiduditu.view.TrackShowView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TrackShowView so the presenter can hand back a TrackBean through getTrack or ask for
 * owner authorization through goToAuth.
 */
public class TrackShowActivity extends BaseActivity<TrackShowPresenter> implements TrackShowView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_total_mileage)
    TextView tvTotalMileage;
    @BindView(R.id.tv_average_speed)
    TextView tvAverageSpeed;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_speed)
    TextView tvSpeedCu;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.tv_quick)
    TextView tvQuick;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.ll_speed_show)
    LinearLayout llSpeedShow;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_left)
    ImageView ivLeft;

    /**
     * Created in initThings and released in onDestroy; nothing else in this class issues route
     * searches with it.
     */
    private RoutePlanSearch mSearch;

    /**
     * Track points as received; an index into this list is both the seek bar progress and the
     * playback segment number. It starts empty, so seek bar callbacks that fire before data
     * arrives return early.
     */
    private List<TrackBean.ResultListBean> trackBeans = new ArrayList<>();
    private BaiduMap mBaiduMap;
    private int TIME_INTERVAL = 10;// 移动的间隔时间，多长时间forward一次
    private double DISTANCE = 0.00016;// 移动的距离，多远forward一次
    /**
     * Bound to the main looper in initThings; the playback thread posts every map and label change
     * through it.
     */
    private Handler mHandler;
    /**
     * Route texture and marker bitmaps are built when the activity is constructed; the car and
     * texture descriptors are recycled in onDestroy.
     */
    private BitmapDescriptor mGreenTexture = BitmapDescriptorFactory.fromAsset("blue_line.png");
    private BitmapDescriptor mBitmapCar = BitmapDescriptorFactory.fromResource(R.drawable.ic_track_car);
    private BitmapDescriptor mBitmapStart = BitmapDescriptorFactory.fromResource(R.drawable.ic_start_place);
    private BitmapDescriptor mBitmapEnd = BitmapDescriptorFactory.fromResource(R.drawable.ic_end_place);
    private BitmapDescriptor mBitmapStop = BitmapDescriptorFactory.fromResource(R.drawable.ic_stop);

    /**
     * Route overlay, kept so the car's first heading can be taken from the polyline's first
     * segment.
     */
    private Polyline mPolyline;
    /**
     * Car marker that moves during playback; it is null until drawPolyLine runs, and the seek bar,
     * pause button and geocode callback all read it.
     */
    private Marker mMoveMarker;
    /**
     * Collects every track point so drawPolyLine can fit the camera to the whole route.
     */
    private LatLngBounds.Builder bounds = new LatLngBounds.Builder();
    /**
     * Volatile so the playback thread sees the write; its outer loop checks this only between
     * passes of the inner segment loop.
     */
    private volatile boolean stopThread = false;
    private String carNumber;
    /**
     * Speed factor shown as "x n". It is halved and doubled together with DISTANCE and reset with
     * it, so it always equals DISTANCE / 0.00016.
     */
    private double multiple = 1.0;
    /**
     * Colours parsed from spdColor. Points without a colour are skipped, so this list can be
     * shorter than trackBeans.
     */
    private List<Integer> colors = new ArrayList<>();
    /**
     * Parking stops; each stop marker's extraInfo "index" points into this list.
     */
    private List<TrackBean.ParkListBean> parkListBeans = new ArrayList<>();

    /**
     * Location popup content. Its text views are filled first, and the whole view becomes a bitmap
     * when the address arrives.
     */
    private View viewPopup;
    private TextView tvPopAddress, tvPopSpeed, tvPopDate, tvStopTime;
    private GeoCoder mCoder;
    private InfoWindow mInfoWindow;

    /**
     * Parking-time popup, added to the MapView as a child view rather than shown as an InfoWindow.
     */
    private View viewPopupStop;
    private InfoWindow stopTimeWindow;
    private volatile boolean flag = true;//是否正在播放
    private boolean start = true;//是否尚未开始播放
    /**
     * Segment the playback thread starts from when it re-enters its inner loop; drags, pause and
     * the end-of-track rewind set it.
     */
    private int index;
    /**
     * Segment the thread most recently began; the pause button copies it into index so that
     * resuming continues from there.
     */
    private int position;
    private boolean click;//拖拽进度条
    /**
     * Route points built in drawPolyLine; the marker click handler compares against its first and
     * last latitudes.
     */
    private List<LatLng> polylines;

    @BindView(R.id.bmapView)
    MapView mMapView;

    @Override
    public void onBackPressed() {
        // The playback thread ends only after its inner loop finishes or breaks, because
        // stopThread is checked between passes.
        super.onBackPressed();
        stopThread = true;
    }

    @Override
    public void initListeners() {
        // The title bar back arrow ends the playback loop the same way as the back key before
        // closing.
        titleBar.getImgLeft().setOnClickListener(v -> {
            stopThread = true;
            finish();
        });
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress can change before any data has loaded, and with an empty list every
                // index below would be out of range.
                if (trackBeans.size() == 0) {
                    return;
                }
                // From drag start until the playback thread consumes click, each progress change
                // jumps the car to that point.
                if (click) {
                    index = progress;//拖拽进度时，要将位置信息更新
                    if (index < trackBeans.size()) {
                        mMoveMarker.setPosition(new LatLng(trackBeans.get(index).lat, trackBeans.get(index).lon));
                        // mInfoWindow is assigned only in the reverse-geocode callback, so it stays
                        // null until the first lookup from drawPolyLine has returned.
                        if (mInfoWindow != null) mInfoWindow.setPosition(mMoveMarker.getPosition());
                        // A selected pause button means playing, so the address popup is refreshed
                        // only while paused and is hidden during playback.
                        if (!ivPause.isSelected()) {
                            showPopup(trackBeans.get(index));
                        } else {
                            mBaiduMap.hideInfoWindow();
                        }
                    }
                }
                // Reaching the second-to-last point ends a run. With 100 points the max is 100 and
                // the last segment starts at 98, so progress 98 rewinds to point 0, resets the
                // speed to x 1.0 and stops playback.
                if (progress >= trackBeans.size() - 2) {//定位到第一个
                    // This re-enters the listener with progress 0, which is below the threshold
                    // for any track longer than two points.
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
                    tvDistance.setText("已行驶：" + "0" + "km");
                    tvDate.setText("" + trackBeans.get(0).gtm);
                    tvSpeedCu.setText("当前时速：" + trackBeans.get(0).spd + "km/h");
                    if (mInfoWindow != null) mInfoWindow.setPosition(mMoveMarker.getPosition());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Clearing flag during a drag keeps the thread from moving the marker against the
                // user. click tells onProgressChanged and the thread that the position came from
                // the seek bar.
                click = true;
                flag = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Playback resumes only if the play button is in its playing state. The thread
                // restarts its inner loop from index and, seeing click, takes the seek bar
                // progress as the segment.
                if (click) {
                    index = seekBar.getProgress();
                    flag = ivPause.isSelected();
                }
            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Start and end markers are told apart by latitude alone, and the moving car marker
                // is skipped. Any other marker, such as a stop marker, opens the parking-time popup.
                if (marker != mMoveMarker && marker.getPosition().latitude != polylines.get(0).latitude && marker.getPosition().latitude != polylines.get(polylines.size() - 1).latitude) {
                    // Removing the view first keeps at most one parking popup attached to the map
                    // view.
                    mMapView.removeView(viewPopupStop);
                    MapViewLayoutParams p = new MapViewLayoutParams.Builder()
                            .layoutMode(MapViewLayoutParams.ELayoutMode.mapMode)
                            .position(marker.getPosition())
                            .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .yOffset(-5)
                            .build();
                    // Finds the parking entry whose list position matches the index stored on the
                    // marker; markers without extraInfo leave the previous text.
                    for (int i = 0; i < parkListBeans.size(); i++) {
                        Bundle extraInfo = marker.getExtraInfo();
                        if (extraInfo != null && extraInfo.getInt("index") == i) {
                            tvStopTime.setText("停车" + parkListBeans.get(i).parkMin);
                        }
                    }
                    mMapView.addView(viewPopupStop, p);
                }
                // Returning false reports the click as not consumed.
                return false;
            }
        });

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        mSearch = RoutePlanSearch.newInstance();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            carNumber = extras.getString("carNumber");
            String startDate = extras.getString("startDate");
            String endDate = extras.getString("endDate");
            String tradeNo = extras.getString("tradeNo");
            String traceId = extras.getString("traceId");
            titleBar.setTitle(carNumber);
            // With no tradeNo the track is fetched by traceId; otherwise it is fetched by plate,
            // date range and tradeNo.
            if (TextUtils.isEmpty(tradeNo)) {
                presenter.getTrackDetail(traceId);
            } else {
                presenter.getTrack(carNumber, startDate, endDate, tradeNo, "");
            }
        }
        // A main-looper handler makes runnables posted from the playback thread touch views on the
        // UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        // Controls stay disabled until getTrack has data, since playing or seeking earlier would
        // read an empty track.
        ivPause.setEnabled(false);
        ivLeft.setEnabled(false);
        ivRight.setEnabled(false);
        seekbar.setEnabled(false);

        // The map and geocoder must exist before showPopup or drawPolyLine use them. initListeners
        // also reads mBaiduMap, so it needs this assignment to have happened.
        initBaiDuMap();
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout llLayout = new LinearLayout(this);
        // Inflating with a root attaches the layout and returns that root, so viewPopup is the
        // wrapping LinearLayout that fromView later snapshots.
        viewPopup = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_location, llLayout);
        tvPopAddress = viewPopup.findViewById(R.id.tv_address);
        tvPopSpeed = viewPopup.findViewById(R.id.tv_speed);
        tvPopDate = viewPopup.findViewById(R.id.tv_date);
        // Inflated without a parent because it is added to the MapView with its own
        // MapViewLayoutParams.
        viewPopupStop = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popup_stop_time, null);
        tvStopTime = viewPopupStop.findViewById(R.id.tv_stop_time);

    }

    private void initBaiDuMap() {
        mBaiduMap = mMapView.getMap();
        //隐藏百度地图中比例尺标注以及百度logo和百度的+-号图标
        mMapView.setZoomControlsPosition(null);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);

        // 获取地图控件引用
        View child = mMapView.getChildAt(1);
        // The child at index 1 is hidden only when it is an image or zoom control, so a different
        // view order leaves it untouched.
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }
        //百度地图定位蓝点
        mBaiduMap.setMyLocationEnabled(true);
        mCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Failed or empty lookups leave any previous popup as it is.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                String address = reverseGeoCodeResult.getAddress();
                tvPopAddress.setText(address);
                // The bitmap is made only now, after the address is set; speed and date were
                // already filled by showPopup. It is anchored where the car is when the answer
                // arrives, with a y offset of -50, which need not be the point that was looked up.
                mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(viewPopup), mMoveMarker.getPosition(), -50, new InfoWindow.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick() {

                    }
                });
                mBaiduMap.showInfoWindow(mInfoWindow);
            }
        };
        mCoder.setOnGetGeoCodeResultListener(listener);
    }

    @Override
    public TrackShowPresenter createPresenter() {
        return new TrackShowPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_track_show;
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
        // 回收 bitmap 资源
        mBitmapCar.recycle();
        mGreenTexture.recycle();
        mBaiduMap.clear();
        mMapView.onDestroy();
        // Clearing flag lets the inner loop break and setting stopThread lets the outer loop exit.
        // Removing handler callbacks drops moves that were posted but have not yet run.
        flag = false;
        stopThread = true;
        mSearch.destroy();// 释放检索对象
        mCoder.destroy();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 绘制路线
     */
    private void drawPolyLine() {
        OverlayOptions polylineOption;
        // Rebuilt on each call; the same points feed bounds, which the camera fits to.
        polylines = new ArrayList<>();
        for (int i = 0; i < trackBeans.size(); i++) {
            polylines.add(new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon));
            bounds.include(new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon));
        }
        // Segment colours come from colors, filled in getTrack, and the fixed blue is passed
        // alongside them as the line colour.
        polylineOption = new PolylineOptions().points(polylines).width(10).color(Color.parseColor("#4087FD")).colorsValues(colors).zIndex(0);
        mPolyline = (Polyline) mBaiduMap.addOverlay(polylineOption);
        // 生成一个MarkerOption，用来在地图上添加marker
        OverlayOptions markerOption = new MarkerOptions().flat(true).anchor(0.5f, 0.5f).icon(mBitmapCar).position(polylines.get(0))
                .rotate((float) MapTrackUtils.getAngle(mPolyline, 0));
        // 在地图上添加Marker，并显示
        mMoveMarker = (Marker) mBaiduMap.addOverlay(markerOption);

        // Start and end markers sit on the first and last track points, and the click handler
        // recognises them by these latitudes.
        OverlayOptions markerOption1 = new MarkerOptions().flat(true).perspective(true).anchor(0.5f, 0.5f).icon(mBitmapStart).position(polylines.get(0)).rotate(0f);
        mBaiduMap.addOverlay(markerOption1);
        // Looks up the starting point's address so the popup first appears over the car.
        showPopup(trackBeans.get(0));
        OverlayOptions markerOption2 = new MarkerOptions().flat(true).perspective(true).anchor(0.5f, 0.5f).icon(mBitmapEnd).position(polylines.get(polylines.size() - 1)).rotate(0f);
        mBaiduMap.addOverlay(markerOption2);
        //移动到所有的点的中心的位置，并缩放地图
        MapStatus mapStatus = mBaiduMap.getMapStatus();
        // winRound is the map window in pixels. With a 1080 by 1800 window the route is fitted
        // into 1080 x 1800, and the one-level zoom out that follows leaves a margin around it.
        if (mapStatus != null) {
            int w = mapStatus.winRound.right - mBaiduMap.getMapStatus().winRound.left;
            int h = mapStatus.winRound.bottom - mBaiduMap.getMapStatus().winRound.top;
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds.build(), w, h);
            //调用MapStatusUpdateFactory的newLatLngBounds方法设置经纬度范围和地图宽高
            mBaiduMap.setMapStatus(u);
            //将底图zoom减小一点
            MapStatus ms = new MapStatus.Builder().zoom(mBaiduMap.getMapStatus().zoom - 1).build();
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
        }
        // Each stop marker carries its list position under "index" so the click handler can look
        // up parkMin.
        for (int i = 0; i < parkListBeans.size(); i++) {
            LatLng latLng = new LatLng(parkListBeans.get(i).lat, parkListBeans.get(i).lon);
            OverlayOptions markerOption5 = new MarkerOptions().flat(true).anchor(0.5f, 0.5f).icon(mBitmapStop).extraInfo(new BUN().putInt("index", i).ok()).position(latLng);
            mBaiduMap.addOverlay(markerOption5);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    // 为移动位置创建一个单独的线程，通过handler发送给位置信息
    public void moveLooper() {
        // Started once, from the first play press. The outer loop spins until stopThread is set;
        // while flag is set, each pass of the inner loop animates one segment from point i to i+1
        // and breaks as soon as flag clears.
        new Thread() {
            public void run() {
                while (!stopThread) {
                    if (flag) {
                        int progress;
                        // 下一个点从进度位置之后继续
                        for (int i = index; i < trackBeans.size() - 1; i = progress + 1) {
                            if (!flag) {
                                break;
                            }
                            position = i;//当前位置（点）
                            final int finalI = i;
                            final LatLng startPoint = new LatLng(trackBeans.get(i).lat, trackBeans.get(i).lon);
                            final LatLng endPoint = new LatLng(trackBeans.get(i + 1).lat, trackBeans.get(i + 1).lon);
                            // 拖拽过进度条时，从进度条位置继续
                            if (click) {
                                // progress chooses the next value of i. Normally it is i itself,
                                // so segments go 0, 1, 2 and so on; after a drag it is the seek
                                // bar position, so the following segment starts at progress + 1.
                                progress = seekbar.getProgress();
                                click = false;
                            } else {
                                progress = i;
                            }
                            if (flag) {
                                // Heading and labels come from the segment's start point. Distance
                                // is mileage since the first point, so mlg 105.30 against 100.00
                                // shows "5.30km".
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!flag) {
                                            return;
                                        }
                                        if (mMapView == null) {
                                            return;
                                        }
                                        mMoveMarker.setRotate((float) MapTrackUtils.getAngle(startPoint, endPoint));
                                        tvDate.setText("" + trackBeans.get(finalI).gtm);
                                        tvSpeedCu.setText("当前时速：" + trackBeans.get(finalI).spd + "km/h");
                                        tvDistance.setText("已行驶：" + String.format("%.2f", trackBeans.get(finalI).mlg - trackBeans.get(0).mlg) + "km");
                                        Log.e("abcd角度", "" + (float) MapTrackUtils.getAngle(startPoint, endPoint));
                                    }
                                });
                                // The seek bar follows the segment number, which also drives the
                                // end-of-track rewind in the listener.
                                if (flag) {
                                    seekbar.setProgress(progress);
                                } else {
                                    seekbar.setProgress(0);
                                }
                            }
                            // The car moves along the straight line between the two points. Slope
                            // and intercept come from MapTrackUtils, Double.MAX_VALUE marks a
                            // segment treated as vertical, and slope 0 marks one treated as
                            // horizontal.
                            double slope = MapTrackUtils.getSlope(startPoint, endPoint);
                            // 斜率是否为无穷大
                            boolean isInfinite = slope == Double.MAX_VALUE;
                            // 正向还是反向
                            boolean isReverse = (startPoint.latitude > endPoint.latitude);//纬度
                            boolean isReverseX = (startPoint.longitude > endPoint.longitude);//经度
                            // 截距
                            double intercept = MapTrackUtils.getInterception(slope, startPoint);

                            // Each step's sign is flipped by direction so that subtracting it in
                            // the loop below goes the opposite way in the reverse and forward
                            // cases. DISTANCE is the step passed to both helpers, so the speed
                            // buttons change how far each 10 ms step goes.
                            double xMoveDistance = isReverseX ? MapTrackUtils.getXMoveDistance(DISTANCE, slope) : -1 * MapTrackUtils.getXMoveDistance(DISTANCE, slope);
                            double yMoveDistance = isReverse ? MapTrackUtils.getYMoveDistance(DISTANCE, slope) : -1 * MapTrackUtils.getYMoveDistance(DISTANCE, slope);
                            // 未越过终点时继续移动
                            for (double j = startPoint.latitude, k = startPoint.longitude;
                                 (j > endPoint.latitude) == isReverse && (k > endPoint.longitude) == isReverseX; ) {
                                // Only j changes in the vertical and general branches, and only k
                                // in the horizontal one. The unchanged coordinate keeps its half
                                // of the test true, so the loop ends when the moving coordinate
                                // reaches or passes the end point.
                                final LatLng finalLatLng;
                                if (isInfinite) {
                                    finalLatLng = new LatLng(j, k);
                                    j -= yMoveDistance;
                                } else if (slope == 0) {
                                    k -= xMoveDistance;
                                    finalLatLng = new LatLng(j, k);
                                } else {
                                    // General case: latitude advances and longitude is solved from
                                    // the line as (lat - intercept) / slope.
                                    finalLatLng = new LatLng(j, (j - intercept) / slope);
                                    j -= yMoveDistance;
                                }
                                // 跳过经纬度均为0.0的点
                                if (finalLatLng.latitude == 0.0 && finalLatLng.longitude == 0.0) {
                                    // The loop variable has already advanced in every branch, so
                                    // skipping still makes progress; it skips the sleep and the
                                    // post, so a zero point takes no time.
                                    continue;
                                }
                                // Only the marker moves here. With flag cleared the post does
                                // nothing, so a pause freezes the car while this loop finishes its
                                // segment.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!flag) {
                                            return;
                                        }
                                        if (mMapView == null) {
                                            return;
                                        }
                                        mMoveMarker.setPosition(finalLatLng);
                                        mMoveMarker.setPositionWithInfoWindow(finalLatLng);
                                        Log.e("abcd位置", "" + trackBeans.get(finalI).gtm);
                                        Log.e("abcd位置", "当前时速：" + trackBeans.get(finalI).spd + "km/h");
                                        Log.e("abcd位置", "已行驶：" + trackBeans.get(finalI).mlg + "km");
                                    }
                                });
                                try {
                                    // Paces the animation at one step per TIME_INTERVAL
                                    // milliseconds.
                                    Thread.sleep(TIME_INTERVAL);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }.start();
    }

    @OnClick({R.id.iv_left, R.id.iv_pause, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Slower halves the step: 0.00016 → 0.00008 → 0.00004 → 0.00002, which is x 1.0
                // down to x 0.125, and at 0.00002 the toast reports the minimum. ivLeft is enabled
                // only while playing, so presses while paused change nothing.
                if (DISTANCE > 0.00002) {
                    if (ivLeft.isEnabled()) {
                        DISTANCE = DISTANCE / 2.0;
                        multiple = multiple / 2.0;
                        tvQuick.setText("x " + multiple);
                    }
                } else {
                    RxToast.normal("已降到最低速度");
                }
                break;
            case R.id.iv_pause:
                // Selected means playing. Pausing shows the popup for the segment last started and
                // sets index to it, so resuming replays that segment from its start point.
                ivPause.setSelected(!ivPause.isSelected());
                if (ivPause.isSelected()) {
                    mBaiduMap.hideInfoWindow();
                } else {
                    if (mInfoWindow != null) mInfoWindow.setPosition(mMoveMarker.getPosition());
                    showPopup(trackBeans.get(position));
                    index = position;
                }
                flag = ivPause.isSelected();
                // The first press starts the single playback thread from point 0; later presses
                // only toggle flag.
                if (start) {
                    index = 0;
                    moveLooper();
                    start = false;
                }
                // The speed buttons and multiplier label are usable only while playing.
                ivLeft.setEnabled(ivPause.isSelected());
                ivRight.setEnabled(ivPause.isSelected());
                tvQuick.setVisibility(ivPause.isSelected() ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_right:
                // Faster doubles the step: 0.00016 → 0.00032 → 0.00064 → 0.00128, which is up to x
                // 8.0, and at 0.00128 the toast reports top speed.
                if (DISTANCE < 0.00128) {
                    if (ivRight.isEnabled()) {
                        DISTANCE = DISTANCE * 2;
                        multiple = multiple * 2;
                        tvQuick.setText("x " + multiple);
                    }
                } else {
                    RxToast.normal("已达到最快速度");
                }
                break;
        }
    }

    @Override
    public void getTrack(TrackBean trackBean) {
        trackBeans = trackBean.resultList;
        parkListBeans = trackBean.parkList;
        if (trackBeans.size() > 0) {
            for (int i = 0; i < trackBeans.size(); i++) {
                // Empty spdColor entries are skipped. Others get "#" prepended for
                // Color.parseColor, which throws IllegalArgumentException on text it cannot parse.
                if (TextUtils.isEmpty(trackBeans.get(i).spdColor)) {
                    continue;
                }
                colors.add(Color.parseColor("#" + trackBeans.get(i).spdColor));
            }
            // drawPolyLine reads the first point unguarded, which this branch guarantees exists.
            drawPolyLine();

            // Recentres on the first point after drawPolyLine has fitted the whole route.
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(trackBeans.get(0).lat, trackBeans.get(0).lon));
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            double totalMileage = trackBeans.get(trackBeans.size() - 1).mlg - trackBeans.get(0).mlg;//总公里-起始公里
            tvTotalMileage.setText(String.format("%.2f", totalMileage));
            long totalTime = QueryTrackActivity.date2TimeStamp(trackBeans.get(trackBeans.size() - 1).gtm) - QueryTrackActivity.date2TimeStamp(trackBeans.get(0).gtm);//结束时间-起始时间
            // Average speed is mileage over elapsed time, scaled by 3600000. With timestamps in
            // milliseconds, 12 km over 1800000 ms gives 24.00. Equal first and last timestamps
            // make the double division yield Infinity or NaN, and that is what gets shown.
            tvAverageSpeed.setText(String.format("%.2f", totalMileage / (double) totalTime * 3600000));//总公里/总时间

            tvDate.setText("" + trackBeans.get(0).gtm);
            tvSpeedCu.setText("当前时速：" + trackBeans.get(0).spd + "km/h");
            tvDistance.setText("已行驶：" + "0km");
            tvDate.setVisibility(View.VISIBLE);
            tvSpeedCu.setVisibility(View.VISIBLE);
            tvDistance.setVisibility(View.VISIBLE);

            // The max is the point count, so progress can name any point; the listener rewinds
            // once progress reaches size - 2.
            seekbar.setMax(trackBeans.size());
            ivPause.setEnabled(true);
            seekbar.setEnabled(true);
        } else {
            RxToast.normal("未查询到轨迹信息");
        }
    }

    @Override
    public void goToAuth(RES res) {
        // Tells the user the owner's authorization is required. Confirming opens the authorization
        // screen at step "1" with the plate and closes this screen.
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, "尊敬的用户，因地方政策要求，您所查询的车辆需要取得车主授权才能查询。")
                .setText(R.id.tv_sure, "去授权")
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, v -> {
                    UiSwitch.bundle(this, ApplyForAuthorisationActivity.class, new BUN().putString("step", "1").putString("carPlate", carNumber).ok());
                    finish();
                }).show();
    }

    private void showPopup(TrackBean.ResultListBean resultListBean) {
        // Starts an asynchronous address lookup within a 500 m radius of the point. Speed and date
        // are set now, so they are already in viewPopup when the callback snapshots it.
        mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(resultListBean.lat, resultListBean.lon)).radius(500));
        tvPopSpeed.setText(resultListBean.spd + "公里/小时");
        tvPopDate.setText(resultListBean.gtm);
    }
}
