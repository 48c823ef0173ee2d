/*
 * Lets the user pick one map app and one destination from two lists, then on confirm launches
 * driving directions from the current location to that destination. init fills the app list with
 * an installed flag for each of three packages, lays it out in a wrapping flexbox, and snapshots
 * the current address and coordinates from BaseApp. The item listeners keep at most one row
 * selected in each list by setting status flags, and setAddress replaces the destination list and
 * clears the chosen destination. sureClick checks both choices. If one is missing, it shows a
 * toast and returns false; otherwise it starts the directions intent and returns true.
 */
package com.syrenia.baiduditu.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.BaseApp;
import com.cloud.utils.AppUtils;
import com.cloud.widget.RxToast;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.MapNaviAddressAdapter;
import com.syrenia.baiduditu.adapter.MapStatusAdapter;
import com.syrenia.baiduditu.model.GpsAddressBean;
import com.syrenia.baiduditu.model.MapStatusBean;
import com.syrenia.baiduditu.utils.Coordinate;
import com.syrenia.baiduditu.utils.CoordinateUtil;

import java.util.ArrayList;
import java.util.List;

public class DialogMapNavi extends RelativeLayout {


    @BindView(R.id.rv_select_address)
    RecyclerView rvSelectAddress;
    @BindView(R.id.rv_select_navi)
    RecyclerView rvSelectNavi;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Shared with mapStatusAdapter and with its click listener, which indexes this list by adapter
     * position, so the two must stay in the same order.
     */
    private List<MapStatusBean> mapStatusBeans = new ArrayList<>();
    /**
     * Holds the last list passed to setAddress; the address listener indexes it by adapter
     * position.
     */
    private List<GpsAddressBean> naviAddressBeans = new ArrayList<>();
    private MapStatusAdapter mapStatusAdapter = new MapStatusAdapter();
    private MapNaviAddressAdapter mapNaviAddressAdapter = new MapNaviAddressAdapter();
    /**
     * Chosen destination. It is null until a row is tapped and is reset to null by every
     * setAddress call.
     */
    private GpsAddressBean mapNaviAddress;
    /**
     * Start point, read once in init; later changes in BaseApp are not seen by this instance.
     */
    private String sAddress, sLat, sLng;
    private boolean selectMap;
    /**
     * The last app row tapped, even an uninstalled one; sureClick recomputes it from the status
     * flags before using it.
     */
    private MapStatusBean mapStatus;

    public DialogMapNavi(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DialogMapNavi(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DialogMapNavi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = inflate(context, R.layout.dialog_map_navi, this);
        ButterKnife.bind(this, view);
        mapStatusBeans.add(new MapStatusBean("百度地图", AppUtils.isAvailable(context, "com.baidu.BaiduMap")));
        mapStatusBeans.add(new MapStatusBean("高德地图", AppUtils.isAvailable(context, "com.autonavi.minimap")));
        mapStatusBeans.add(new MapStatusBean("腾讯地图", AppUtils.isAvailable(context, "com.tencent.map")));
        MyFlexBoxLayoutManager manager = new MyFlexBoxLayoutManager(context);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        rvSelectNavi.setLayoutManager(manager);
        rvSelectNavi.setAdapter(mapStatusAdapter);
        mapStatusAdapter.setList(mapStatusBeans);
        rvSelectAddress.setAdapter(mapNaviAddressAdapter);
        initListener();

        // sureClick parses these strings, so a null or non-numeric value here makes confirm throw
        // instead of showing a toast.
        sAddress = BaseApp.getInstance().currentAddress;
        sLat = BaseApp.getInstance().currentLat;
        sLng = BaseApp.getInstance().currentLng;
    }

    public void initListener() {
        mapStatusAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Only an installed app can become selected. Tapping an uninstalled one leaves the
                // previous selection as it is and opens the market instead.
                mapStatus = (MapStatusBean) adapter.getItem(i);
                if (mapStatus.isInstall) {
                    // Radio-style update: tapping row 1 of 3 sets the statuses to false, true,
                    // false, and a full refresh then redraws every row.
                    for (int j = 0; j < adapter.getItemCount(); j++) {
                        MapStatusBean bean = mapStatusBeans.get(j);
                        if (j == i) {
                            bean.status = true;
                        } else {
                            bean.status = false;
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Dispatch is by display name, which must match the strings added in init.
                    switch (mapStatus.name) {
                        case "百度地图":
                            AppUtils.openApplicationMarket(getContext(), "com.baidu.BaiduMap");
                            break;
                        case "高德地图":
                            AppUtils.openApplicationMarket(getContext(), "com.autonavi.minimap");
                            break;
                        case "腾讯地图":
                            AppUtils.openApplicationMarket(getContext(), "com.tencent.map");
                            break;
                    }
                }
            }
        });

        mapNaviAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                mapNaviAddress = (GpsAddressBean) adapter.getItem(i);
                // Same single-selection rule as the app list, applied to the destination rows.
                for (int j = 0; j < adapter.getItemCount(); j++) {
                    GpsAddressBean bean = naviAddressBeans.get(j);
                    if (j == i) {
                        bean.status = true;
                    } else {
                        bean.status = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    public void setAddress(ArrayList<GpsAddressBean> naviAddressBeans) {
        // Elements are copied into the field's own list, so later changes to the caller's list do
        // not alter it. The selection is cleared because the old index may now point at a
        // different address.
        this.naviAddressBeans.clear();
        this.naviAddressBeans.addAll(naviAddressBeans);
        mapNaviAddress = null;
        mapNaviAddressAdapter.setList(this.naviAddressBeans);
    }


    public boolean sureClick() {
        // Rebuilt from the status flags rather than trusting the field, because a tap on an
        // uninstalled app also overwrites mapStatus. If several rows were flagged, the last one
        // would win.
        mapStatus = null;
        for (int j = 0; j < mapStatusBeans.size(); j++) {
            if (mapStatusBeans.get(j).status) {
                mapStatus = mapStatusBeans.get(j);
            }
        }
        // The case where both are missing is checked first, so the user gets one combined message
        // instead of two separate ones.
        if (mapStatus == null && mapNaviAddress == null) {
            RxToast.normal("请选择地址,地图");
            return false;
        }
        if (mapStatus == null) {
            RxToast.normal("请选择地图");
            return false;
        }
        if (mapNaviAddress == null) {
            RxToast.normal("请选择地址");
            return false;
        }

        Coordinate start = new Coordinate();
        start.setLatitude(Double.parseDouble(sLat));
        start.setLongitude(Double.parseDouble(sLng));
        start = CoordinateUtil.bdDecrypt(start);

        Coordinate end = new Coordinate();
        end.setLatitude(Double.parseDouble(mapNaviAddress.latitude));
        end.setLongitude(Double.parseDouble(mapNaviAddress.longitude));
        end = CoordinateUtil.bdDecrypt(end);

        mapStatusAdapter.getData();
        String name = mapStatus.name;
        switch (name) {
            case "百度地图":
                RxToast.normal("即将用百度地图打开导航");
                Uri uri = Uri.parse("baidumap://map/direction?origin=name:" + Uri.encode(sAddress)
                        + "|latlng:" + sLat + "," + sLng
                        + "&destination=latlng:" + mapNaviAddress.latitude + "," + mapNaviAddress.longitude
                        + "|name:" + Uri.encode(mapNaviAddress.spotAddress) + "&mode=driving");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(intent);

                break;
            case "高德地图":
                RxToast.normal("即将用高德地图打开导航");
                uri = Uri.parse("amapuri://route/plan/?&slat=" + start.getLatitude()
                        + "&slon=" + start.getLongitude()
                        + "&sname=" + Uri.encode(sAddress)
                        + "&dlat=" + end.getLatitude()
                        + "&dlon=" + end.getLongitude()
                        + "&dname=" + Uri.encode(mapNaviAddress.spotAddress)
                        + "&dev=0&t=0");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(intent);
                break;
            case "腾讯地图":
                RxToast.normal("即将用腾讯地图打开导航");
                uri = Uri.parse("qqmap://map/routeplan?type=drive"
                        + "&from=" + Uri.encode(sAddress)
                        + "&fromcoord=" + start.getLatitude() + "," + start.getLongitude()
                        + "&to=" + Uri.encode(mapNaviAddress.spotAddress)
                        + "&tocoord=" + end.getLatitude() + "," + end.getLongitude()
                        + "&referer=demoapp");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                getContext().startActivity(intent);
                break;
        }
        // Each of the three names added in init has a branch, so any flagged selection launches an
        // intent before this returns.
        return true;
    }
}
