/*
 * Sets up a Baidu map view and a location client that asks for a bd09ll fix with address every
 * 1000 ms, then turns each result into map and app state. The constructor configures the map first
 * and starts the client last, and onReceiveLocation handles the results. GPS and network fixes
 * write address, latitude and longitude into the shared BaseApp instance each time, place the
 * custom marker on the first fix, and reach the optional OnLocationResultListener. Criteria,
 * network and server errors show a one-time message before the first fix and report failure.
 * destroy stops the client and switches the map's location layer off.
 */
package com.syrenia.baiduditu.widget.location;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.cloud.common.BaseApp;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.widget.listener.OnLocationResultListener;

/**
 * 百度地图定位帮助类
 */
public class MyLocationListener implements BDLocationListener {

    /**
     * Created and started in initLocation; destroy stops it.
     */
    private LocationClient mLocationClient;
    /**
     * Only the first handled result sets the marker or shows a message. Only a successful fix
     * clears this; errors leave it set so a later fix still sets the marker.
     */
    private boolean isFirst = true;
    // The error toast or dialog is shown at most once.
    private boolean isErrorShown = false;
    /**
     * Kept only for building the permission dialog on a server-error result.
     */
    private Context context;

    /**
     * Passed to MyLocationConfiguration on the first fix; nothing here changes it from NORMAL.
     */
    private MyLocationConfiguration.LocationMode mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;

    /**
     * Set in the constructor and set again from the same MapView in initBaiDuMap;
     * onReceiveLocation and destroy use it.
     */
    private BaiduMap mBaiduMap;

    //手机当前方向
    private float mCurrentX;
    //更改地图定位样式
    private BitmapDescriptor mIconLocation;

    /**
     * Null until setLocationResultListener runs; since the client is started inside the
     * constructor, any result handled before that call is not forwarded.
     */
    private OnLocationResultListener locationResultListener;

    /**
     * @param context 上下文
     * @param mMapView 百度地图
     */
    public MyLocationListener(Context context,MapView mMapView) {
        this.mBaiduMap = mMapView.getMap();
        this.context = context;
        // The map is configured before the client starts, so onReceiveLocation finds mBaiduMap
        // already set up.
        initBaiDuMap(mMapView);
        initLocation(context);
    }

    /**
     * 设置定位结果回调监听
     * @param locationResultListener
     */
    public void setLocationResultListener(OnLocationResultListener locationResultListener) {
        this.locationResultListener = locationResultListener;
    }

    /**
     * 基础定位设置
     * @param context
     */
    private void initLocation(Context context) {
        // Any exception while building the client, setting options or loading the icon is rethrown
        // unchecked, so construction fails instead of returning a listener without a started
        // client.
        try {
            //创建定位客户端
            mLocationClient = new LocationClient(context);
            // Registering before start() makes this object's onReceiveLocation the receiver of
            // results.
            mLocationClient.registerLocationListener(this);
            //配置定位参数
            LocationClientOption option = new LocationClientOption();
            //配置百度坐标系类型
            option.setCoorType("bd09ll");
            //需要地址信息
            option.setIsNeedAddress(true);
            //配置多少秒定位一次
            option.setScanSpan(1*1000);
            //配置GPS启用
            option.setOpenGps(true);
            // The bd09ll coordinates are written to the marker and to BaseApp with no conversion
            // in this class.
            mLocationClient.setLocOption(option);

            //更改定位样式
            mIconLocation = BitmapDescriptorFactory.fromResource(R.drawable.home_go);
            //启动客户端
            mLocationClient.start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 配置百度地图
     * @param mMapView
     */
    private void initBaiDuMap(MapView mMapView) {
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.zoomTo(14);
        mBaiduMap = mMapView.getMap();
        //开启定位
        mBaiduMap.setMyLocationEnabled(true);
        //设置地图状态
        mBaiduMap.setMapStatus(statusUpdate);
        //隐藏缩放按钮
        mMapView.showZoomControls(false);
        //比例尺
        mMapView.showScaleControl(false);

        //隐藏logo或缩放控件
        View child = mMapView.getChildAt(1);
        // Only the child at index 1 is checked, and it is hidden only if it is an ImageView or
        // ZoomControls; INVISIBLE keeps its layout space.
        if(child instanceof ImageView || child instanceof ZoomControls){
            child.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void onReceiveLocation(BDLocation bdLocation) {

        // A null result or map is dropped without calling the result listener.
        if (null == bdLocation || null == mBaiduMap) {
            return;
        }

        switch (bdLocation.getLocType()) {
            // 定位成功
            case BDLocation.TypeGpsLocation:
            case BDLocation.TypeNetWorkLocation:
                // These three shared fields are refreshed on every successful fix, not only the
                // first; latitude and longitude become strings by concatenation, so 31.2 is stored
                // as "31.2".
                BaseApp.getInstance().currentAddress = bdLocation.getAddress().address;
                BaseApp.getInstance().currentLat = "" + bdLocation.getLatitude();
                BaseApp.getInstance().currentLng = "" + bdLocation.getLongitude();

                // After the first successful fix the marker and configuration are left as set,
                // while BaseApp and the result listener still get each later fix.
                if (isFirst) {
                    // 配置MyLocationData的各种数据
                    MyLocationData myLocationData = new MyLocationData.Builder()
                            // 方向
                            .direction(mCurrentX)
                            .accuracy(bdLocation.getRadius())
                            // 方向
                            .direction(bdLocation.getDirection())
                            // 纬度
                            .latitude(bdLocation.getLatitude())
                            // 经度
                            .longitude(bdLocation.getLongitude())
                            // 构建
                            .build();

                    // 添加定位图标
                    mBaiduMap.setMyLocationData(myLocationData);

                    // 配置百度地图定位方式
                    MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(mLocationMode, true,
                            mIconLocation);
                    mBaiduMap.setMyLocationConfiguration(myLocationConfiguration);

                    LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    isFirst = false;
                }
                // The registered listener hears every fix and every failure below.
                if (locationResultListener != null) locationResultListener.onLocationSuccess(bdLocation);
                break;

            // Criteria and network errors show the toast only while no fix has succeeded and no
            // error message has been shown yet, then report failure in every case.
            case BDLocation.TypeCriteriaException:
            case BDLocation.TypeNetWorkException:
                if (isFirst && !isErrorShown) {
                    RxToast.normal("请检查运营商网络或者WiFi网络是否正常开启");
                    isErrorShown = true;
                }
                if (locationResultListener != null) locationResultListener.onLocationFail();
                break;

            // The permission dialog is shown at most once, under the same rule.
            case BDLocation.TypeServerError:
                if (isFirst && !isErrorShown) {
                    // The dialog is built with the context stored by the constructor.
                    new DialogHelper().init(context,Gravity.CENTER).setContentView(R.layout.dialog_normal).
                            setText(R.id.tv_content,"定位失败,是否跳转设置去开启定位权限?").
                            setText(R.id.tv_title,"温馨提示").
                            setOnClickListener(R.id.tv_cancel,null).
                            setOnClickListener(R.id.tv_sure,v -> {

                            }).show();
                    isErrorShown = true;
                }
                if (locationResultListener != null) locationResultListener.onLocationFail();
                break;

            // Any other location type changes nothing and does not call the result listener.
            default:
                break;

        }
    }


    /**
     * Stops the client, which ends the repeating fixes, then turns off the map's location layer;
     * each step is guarded against a null field.
     */
    public void destroy() {
        if (null != mLocationClient) mLocationClient.stop();
        if (null != mBaiduMap) {
            //关闭定位
            mBaiduMap.setMyLocationEnabled(false);
        }
    }

}
