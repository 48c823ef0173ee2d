/*
 * Shows a vehicle on a map and lets the user book an arrival reminder for it to a chosen
 * destination. The intent extras supply the plate and the car's coordinates. The presenter loads a
 * cost tip for the starting duration "24" and the list of durations, and answers through the
 * ArriveRemindView callbacks below. Picking an address in AddressBookActivity stores the
 * destination and requests a route, whose points mapAdapter draws together with the car and end
 * markers. Submitting needs a destination and a confirm dialog, then sends the chosen duration,
 * the plate and the address id.
 */
package com.syrenia.baiduditu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cloud.common.BaseApp;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.AddressBookBean;
import com.syrenia.baiduditu.model.ArrivePreTipBean;
import com.syrenia.baiduditu.model.CarLengthBean;
import com.syrenia.baiduditu.model.OrderLine;
import com.syrenia.baiduditu.model.RouteResultBean;
import com.syrenia.baiduditu.presenter.ArriveRemindPresenter;
import com.syrenia.baiduditu.view.ArriveRemindView;
import com.syrenia.baiduditu.widget.location.MyLocationListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ArriveRemindActivity extends BaseActivity<ArriveRemindPresenter> implements ArriveRemindView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_car_plate)
    TextView tvCarPlate;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.ll_hour)
    LinearLayout llHour;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_select_address)
    RelativeLayout rlSelectAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;

    /**
     * Duration choices from the system dictionary, replaced in getSysDict; until that reply
     * arrives the picker has nothing to show.
     */
    private List<CarLengthBean> options1Items = new ArrayList<>();
    /**
     * Car coordinates as strings from the extras; addCar, mapAdapter and arriveDirection parse
     * them with Double.parseDouble, so they must hold numbers by then.
     */
    private String lat = "";
    private String lng = "";
    private BaiduMap mBaiduMap;
    private MyLocationListener listener;
    private AddressBookBean addressBookBean;
    /**
     * Empty means no destination has been chosen yet; both the end marker and the submit check
     * depend on it.
     */
    private String userAddressId = "";   //目的地id
    private String carPlate;
    /**
     * Set only in onActivityResult from the chosen address, just before the route is requested, so
     * they are filled when arriveDirection parses them.
     */
    private String endLat;
    private String endLng;
    private BitmapDescriptor mBitmapCar = BitmapDescriptorFactory.fromResource(R.drawable.ic_track_car);
    private Marker mMoveMarker;
    private BitmapDescriptor icEndPlace = BitmapDescriptorFactory.fromResource(R.drawable.ic_end_place_2);
    private final int REQUEST_END_PLACE = 101;//选择目的地
    /**
     * Route polyline points: car position, the start of each route step, then the destination;
     * null until the first route reply.
     */
    private List<LatLng> points;
    private Polyline mPolyline;
    /**
     * Rebuilt on every mapAdapter call, so the camera framing never keeps points from an earlier
     * draw.
     */
    private LatLngBounds.Builder bounds;
    /**
     * Position in options1Items whose dictValue matches dictValue; the picker opens on it, and it
     * stays 0 when nothing matches.
     */
    private int index;  // 默认选中的时长
    /**
     * Value from the latest tip reply, quoted in the submit confirmation text.
     */
    private String poll;
    /**
     * Selected duration; it starts at "24", the same value the first tip request uses, changes in
     * the picker and is sent on submit.
     */
    private String dictValue = "24";


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_arrive_remind;
    }

    @Override
    public void initListeners() {
        // The title bar's right text opens the reminder history.
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiSwitch.single(ArriveRemindActivity.this, RemindHistoryActivity.class);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
      // The location listener exists only once both location permissions are granted; otherwise it
      // stays null, which onDestroy checks.
      checkPer(this, new OnPermissionCallBack() {
            @Override
            public void onGranted() {
                listener = new MyLocationListener(ArriveRemindActivity.this, map);
            }

            @Override
            public void onDenyed() {
                RxToast.normal(getResources().getString(R.string.failed_location));
            }
        }, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");

        mBaiduMap = map.getMap();
        Bundle bundle = getIntent().getExtras();
        // The tip request needs the plate, so it runs only when extras are present; the duration
        // list is always requested.
        if(bundle != null){
            carPlate =  bundle.getString("carPlate");
            lat =  bundle.getString("lat");
            lng =  bundle.getString("lng");
            Log.e("lay", lat);
            tvCarPlate.setText("车牌号："+carPlate);
            presenter.arrivePreTip("24",carPlate);
        }
        presenter.getSysDict();

        // Markers and framing are first drawn once the map reports it has loaded; mapAdapter runs
        // again after each route reply.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mapAdapter();
            }
        });
    }

    /**
     * Flat marker centred on the car's coordinates with no rotation; map.getMap() returns the same
     * map as mBaiduMap.
     */
    public void addCar() {
        OverlayOptions overlayOptions = new MarkerOptions().flat(true).anchor(0.5f, 0.5f).icon(mBitmapCar)
                .position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng))).rotate(0);
        map.getMap().addOverlay(overlayOptions);
    }
    /**
     * Same kind of marker as the car's, placed at the chosen destination.
     */
    public void addEndPlace() {
        OverlayOptions overlayOptions = new MarkerOptions().flat(true).anchor(0.5f, 0.5f).icon(icEndPlace)
                .position(new LatLng(Double.parseDouble(endLat), Double.parseDouble(endLng))).rotate(0);
        map.getMap().addOverlay(overlayOptions);
    }


    /**
     * Redraws everything from the current state. Clearing all overlays first lets it run again
     * after each route reply without duplicating markers or the line. The steps run in this order:
     * car marker, route line with every point added to bounds, end marker, then device and car
     * positions added to bounds.
     */
    public void mapAdapter() {

        bounds = new LatLngBounds.Builder();
        map.getMap().clear();

        addCar();
        if (points != null && points.size() > 0) {
            OverlayOptions mOverlayOptions = new PolylineOptions().points(points)
                    .width(7).focus(true)
                    .color(Color.parseColor("#4087FD")).zIndex(0);
            mPolyline = (Polyline) mBaiduMap.addOverlay(mOverlayOptions);

            for (int i = 0; i < points.size(); i++) {
                bounds.include(new LatLng(points.get(i).latitude,
                        points.get(i).longitude));
            }
        }

        // The end marker is drawn only once a destination id is set, which is also when endLat and
        // endLng have been assigned.
        if (!TextUtils.isEmpty(userAddressId)) {
            addEndPlace();
        }
        // The device position from BaseApp and the car position are parsed here. If either fails
        // to parse, a toast is shown and bounds keeps only the points added before the failure.
        try {
            bounds.include(new LatLng(Double.parseDouble(BaseApp.getInstance().currentLat) , Double.parseDouble(BaseApp.getInstance().currentLng)));
            bounds.include(new LatLng(Double.parseDouble(lat) , Double.parseDouble(lng)));
        } catch (Exception e) {
            RxToast.normal("数据丢失");
        }
        MapStatus mMapStatus = mBaiduMap.getMapStatus();
        if (mMapStatus != null) {
            // Fit area is the map window less 20 dp of height. For example, a 1080x1600 px window
            // at density 3 gives 1080x1540.
            int width = mMapStatus.winRound.right - mBaiduMap.getMapStatus().winRound.left;
            int height = mMapStatus.winRound.bottom - mBaiduMap.getMapStatus().winRound.top - UiUtils.dp2Px(this,20);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds.build(), width, height));

            // The map is fitted to the bounds first, then zoomed out 0.6 levels from that fitted
            // zoom, e.g. 15 becomes 14.4.
            MapStatus zoomMap = new MapStatus.Builder()
                    .zoom(mBaiduMap.getMapStatus().zoom - 0.6f).build();//略微缩小
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(zoomMap));
        }
    }

    @Override
    public ArriveRemindPresenter createPresenter() {
        return new ArriveRemindPresenter();
    }

    @Override
    protected void onDestroy() {
        // Releases the location listener only if the permission grant created it, and destroys the
        // MapView before the base class is torn down.
        if (listener != null) {
            listener.destroy();
        }
        if (map != null) {
            map.onDestroy();
            map = null;
        }
        super.onDestroy();
    }

    @Override
    public void getSysDict(ArrayList<CarLengthBean> carLengthBeans) {
        // The remaining entries replace options1Items. The loop keeps the last entry matching
        // dictValue, so with duplicates the later one is preselected.
        carLengthBeans.remove(0);   //默认时长不要
        options1Items = carLengthBeans;
        int size = options1Items.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(dictValue, options1Items.get(i).dictValue)) {
                index = i;
            }
        }
    }

    @Override
    public void arrivePreTip(ArrivePreTipBean arrivePreTipBean) {
        // Shows the tip text under the cost label and keeps poll for the submit dialog.
        tvCost.setText(arrivePreTipBean.tips);
        poll = arrivePreTipBean.poll;
    }

    @Override
    public void arriveSubmit(RES res) {
        // Shows the server message in a dialog with only one button, which closes this screen.
        new DialogHelper().init(this, 17)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_content, res.msg)
                .setVisible(R.id.ll_cancel, false)
                .setVisible(R.id.tv_sure_single, true)
                .setOnClickListener(R.id.tv_sure_single, view1 -> finish())
                .show();
    }

    @Override
    public void arriveSubmitAlready(RES res) {
        // Opens the history list and closes this screen.
        UiSwitch.single(this, RemindHistoryActivity.class);
        finish();
    }

    @Override
    public void arriveDirection(OrderLine data) {
        // Rebuilt from scratch on each reply, using only the first route. Three steps give five
        // points: the car, three step starts and the destination.
        points = new ArrayList<>();
        List<RouteResultBean> routeResult = data.routeResult;
        points.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
        if (routeResult != null && routeResult.size() > 0) {
            List<RouteResultBean.StepsBean> steps = routeResult.get(0).steps;
            if (steps != null && steps.size() > 0) {
                for (int i = 0, j = steps.size(); i < j; i++) {
                    points.add(new LatLng(Double.parseDouble(steps.get(i).start_location.lat), Double.parseDouble(steps.get(i).start_location.lng)));
                }
            }
        }
        points.add(new LatLng(Double.parseDouble(endLat), Double.parseDouble(endLng)));
        mapAdapter();
    }

    @OnClick({R.id.ll_hour, R.id.rl_select_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Duration picker, destination chooser and submit all share this handler.
            case R.id.ll_hour:  //选择时间
                showPickerView();
                break;
            case R.id.rl_select_address: //选择目的地
                // The chosen address comes back in onActivityResult under REQUEST_END_PLACE.
                UiSwitch.singleRes(this, AddressBookActivity.class, REQUEST_END_PLACE);
                break;
            case R.id.tv_submit:
                // Submitting is blocked until a destination is chosen. Only the confirm button
                // sends the request; the server's answer arrives in arriveSubmit or
                // arriveSubmitAlready.
                if (TextUtils.isEmpty(userAddressId)) {
                    RxToast.normal("请选择目的地");
                    return;
                }
                new DialogHelper().init(this, 17)
                        .setContentView(R.layout.dialog_normal)
                        .setText(R.id.tv_content, "您正在提交到达提醒任务，将消费" + poll + "查询票，确定提交任务吗？")
                        .setOnClickListener(R.id.tv_cancel, view1 -> {
                        })
                        .setOnClickListener(R.id.tv_sure, view1 -> {
                            MobclickAgent.onEvent(getContext(), "add_reach_destination_action");
                            presenter.arriveSubmit(dictValue, carPlate, userAddressId);
                        })
                        .show();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for the destination request that carries an "address"
        // parcelable.
        if (requestCode == REQUEST_END_PLACE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    addressBookBean = bundle.getParcelable("address");
                }
                if (addressBookBean == null) return;
                endLat = addressBookBean.latitude;
                endLng = addressBookBean.longitude;
                tvPlace.setText(addressBookBean.address);
                tvAddress.setText(addressBookBean.province+addressBookBean.city+addressBookBean.area);
                // Swaps the placeholder text for the filled address block.
                tvSelectAddress.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                userAddressId = addressBookBean.addressId;
                // The route request uses the car's coordinates as origin; the reply arrives in
                // arriveDirection.
                presenter.arriveDirection(userAddressId, lat, lng);
            }
        }
    }


    /**
     * Builds a single-column picker over options1Items, opened at index and attached to the
     * content view.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores a selection past the end of the list, e.g. when the list is still empty.
                if (options1Items.size() <= options1) return;
                String tx = "";
                if (options1Items.size() > 0)
                    tx = options1Items.get(options1).getPickerViewText();
                dictValue = options1Items.get(options1).dictValue;
                // Shows the raw dictionary value and refreshes the tip for the new duration, which
                // also updates poll.
                tvHour.setText(dictValue);
                presenter.arrivePreTip(dictValue,carPlate);
            }
        })
                .setSelectOptions(index)
                .setTitleText("选择时长")
                .setTextColorCenter(Color.parseColor("#333333")) //设置选中项文字颜色
                .setCancelColor(Color.parseColor("#ABABAB"))// 设置取消按钮颜色
                .setSubmitColor(Color.parseColor("#4087FD"))// 设置确定按钮颜色
                .setDividerColor(Color.parseColor("#4087FD")) // 设置分割线颜色
                .setContentTextSize(18)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }
}
