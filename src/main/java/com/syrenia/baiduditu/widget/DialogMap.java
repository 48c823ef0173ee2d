/*
 * Shows three map-app choices and, when one is tapped, launches driving directions in that app for
 * the route held in a LocationBean. The constructors inflate the layout and bind the views, and
 * init labels each choice by whether its package is installed. setLocationBean must be called
 * first, because onViewClicked returns at once while the bean is null. Tapping an app whose
 * package is missing opens the app market for that package instead of routing.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.utils.AppUtils;
import com.cloud.widget.RxToast;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.model.LocationBean;
import com.syrenia.baiduditu.utils.Coordinate;
import com.syrenia.baiduditu.utils.CoordinateUtil;

public class DialogMap extends RelativeLayout {

    /**
     * Route source for onViewClicked. Its start and destination latitude and longitude are numeric
     * strings, parsed again on every click.
     */
    private LocationBean locationBean;
    @BindView(R.id.tv_baidu_map)
    TextView tvBaiduMap;
    @BindView(R.id.tv_gaode_map)
    TextView tvGaodeMap;
    @BindView(R.id.tv_tengxun_map)
    TextView tvTengxunMap;


    public DialogMap(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DialogMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DialogMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * attrs and defStyleAttr are accepted so all three constructors share one path, but only
     * context is used. Installation is checked once here, so the labels do not change if an app is
     * installed while the view is showing.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = inflate(context, R.layout.dialog_map, this);
        ButterKnife.bind(this, view);
        // The suffix is appended only when the package is missing; an installed app shows the bare
        // label.
        tvBaiduMap.setText("百度地图" + (AppUtils.isAvailable(context, "com.baidu.BaiduMap") ? "" : "（未安装）"));
        tvGaodeMap.setText("高德地图" + (AppUtils.isAvailable(context, "com.autonavi.minimap") ? "" : "（未安装）"));
        tvTengxunMap.setText("腾讯地图" + (AppUtils.isAvailable(context, "com.tencent.map") ? "" : "（未安装）"));
    }

    public LocationBean getLocationBean() {
        return locationBean;
    }

    public void setLocationBean(LocationBean locationBean) {
        this.locationBean = locationBean;
    }

    @OnClick({R.id.tv_baidu_map, R.id.tv_gaode_map, R.id.tv_tengxun_map})
    public void onViewClicked(View view) {
        if (locationBean == null) {
            return;
        }

        Coordinate start = new Coordinate();
        start.setLatitude(Double.parseDouble(locationBean.startLatitude));
        start.setLongitude(Double.parseDouble(locationBean.startLongitude));
        start = CoordinateUtil.bdDecrypt(start);

        Coordinate end = new Coordinate();
        end.setLatitude(Double.parseDouble(locationBean.latitude));
        end.setLongitude(Double.parseDouble(locationBean.longitude));
        end = CoordinateUtil.bdDecrypt(end);

        switch (view.getId()) {
            case R.id.tv_baidu_map:
                if (!AppUtils.isAvailable(getContext(), "com.baidu.BaiduMap")) {
                    AppUtils.openApplicationMarket(getContext(), "com.baidu.BaiduMap");
                } else {
                    RxToast.normal("即将用百度地图打开导航");
                    // This URI passes the bean's raw coordinate strings, while the other two
                    // schemes use the bdDecrypt results. Addresses are URI-encoded so that spaces
                    // or separators such as | and & cannot break the query.
                    Uri uri = Uri.parse("baidumap://map/direction?origin=name:" + Uri.encode(locationBean.startAddress)
                            + "|latlng:" + locationBean.startLatitude + "," + locationBean.startLongitude
                            + "&destination=latlng:" + locationBean.latitude + "," + locationBean.longitude
                            + "|name:" + Uri.encode(locationBean.address) + "&mode=driving");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getContext().startActivity(intent);
                }
                break;
            case R.id.tv_gaode_map:
                if (!AppUtils.isAvailable(getContext(), "com.autonavi.minimap")) {
                    AppUtils.openApplicationMarket(getContext(), "com.autonavi.minimap");
                } else {
                    RxToast.normal("即将用高德地图打开导航");
                    // Start and end values come from the converted coordinates, so start latitude
                    // 39.9 and longitude 116.4 after conversion give a query beginning
                    // slat=39.9&slon=116.4.
                    Uri uri = Uri.parse("amapuri://route/plan/?&slat=" + start.getLatitude()
                            + "&slon=" + start.getLongitude()
                            + "&sname=" + Uri.encode(locationBean.startAddress)
                            + "&dlat=" + end.getLatitude()
                            + "&dlon=" + end.getLongitude()
                            + "&dname=" + Uri.encode(locationBean.address)
                            + "&dev=0&t=0");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getContext().startActivity(intent);
                }
                break;
            case R.id.tv_tengxun_map:
                if (!AppUtils.isAvailable(getContext(), "com.tencent.map")) {
                    AppUtils.openApplicationMarket(getContext(), "com.tencent.map");
                } else {
                    RxToast.normal("即将用腾讯地图打开导航");
                    Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&from=" + Uri.encode(locationBean.startAddress)
                            + "&fromcoord=" + start.getLatitude() + "," + start.getLongitude()
                            + "&to=" + Uri.encode(locationBean.address)
                            + "&tocoord=" + end.getLatitude() + "," + end.getLongitude()
                            + "&referer=demoapp");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    getContext().startActivity(intent);
                }

                break;
        }
    }
}
