/*
 * Lets the user pick an address by searching on a Baidu map and returns it to the caller as an
 * activity result. initThings builds the map, asks for coarse location permission, creates the
 * suggestion search and the drop-down popup, and starts periodic location fixes once permission is
 * granted. Each fix updates the current city, which is then used as the city scope for keyword
 * suggestions. Typing or tapping the search field requests suggestions, and the popup list shows
 * them. Picking one runs a reverse geocode whose result fills an AddressBookBean that is returned
 * under the key "address" before the activity finishes.
 */
package com.syrenia.baiduditu.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ZoomControls;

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
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.common.BaseApp;
import com.cloud.utils.BUN;
import com.cloud.utils.UiUtils;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.syrenia.baiduditu.R;
import com.syrenia.baiduditu.adapter.SelectAddressAdapter;
import com.syrenia.baiduditu.base.BaseActivity;
import com.syrenia.baiduditu.model.AddressBookBean;
import com.syrenia.baiduditu.model.SelectAddress;
import com.syrenia.baiduditu.presenter.SelectAddressPresenter;
import com.syrenia.baiduditu.view.SelectAddressView;
import com.syrenia.baiduditu.widget.PopupWindowText;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends BaseActivity<SelectAddressPresenter> implements SelectAddressView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.edt_content)
    AutoCompleteTextView edtContent;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    private BaiduMap baiduMap;
    /**
     * 定位相关声明
     **/
    private LocationClient mLocationClient;
    // 定位图标
    private BitmapDescriptor mIconLocation;
    private MyLocationListener mLocationListener;
    private float mCurrentX;
    // 地图定位模式
    private MyLocationConfiguration.LocationMode mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;
    private double mLatitude;
    private double mLongitude;
    /**
     * True until the first location fix arrives, so the map layer is configured and centered only
     * once and later fixes leave the camera where the user put it.
     */
    private boolean isFirst = true;
    private PoiSearch mPoiSearch = null;
    private SuggestionSearch mSuggestionSearch = null;
    private PopupWindowText windowText;
    private View popAddress;
    private RecyclerView rvAddress;
    private SelectAddressAdapter selectAddressAdapter;
    /**
     * City scope for suggestion queries; each location fix and each successful reverse geocode
     * overwrite it, and the text handlers reset it to the default when it is empty.
     */
    private String city = "北京";
    private ArrayAdapter<String> sugAdapter = null;
    /**
     * Points of the suggestions shown in the popup; each suggestion result replaces this list with
     * a new one.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    /**
     * Name of the chosen suggestion, appended to the street when the reverse geocode result is
     * turned into an address.
     */
    private String pointName;
    private String province;//省
    private String district;//区
    /**
     * Rows shown in the popup; each suggestion result replaces it with a new list rather than
     * refilling this instance.
     */
    private List<SelectAddress> addressList = new ArrayList<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_address;
    }

    /**
     * Dereferences selectAddressAdapter, windowText and mSuggestionSearch, which initThings
     * creates, so it needs initThings to have run first.
     */
    @Override
    public void initListeners() {
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empties the popup list on every edit so rows from the previous keyword are not
                // shown while the new request is pending.
                addressList.clear();
                selectAddressAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String etString = s.toString().trim();
                // The clear button is shown only while the trimmed text is non-empty, so
                // whitespace alone counts as empty.
                ivClear.setVisibility(TextUtils.isEmpty(etString) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(etString)) {
                    windowText.dismiss();
                } else {


                    // Falls back to the default city when a location fix has given a null or empty
                    // city.
                    if (TextUtils.isEmpty(city)) {
                        city = "北京";
                    }
                    etString = TextUtils.isEmpty(etString) ? "北京" : etString;
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .keyword(etString)
                            .city(city));

                }
            }
        });

        // Tapping the field re-runs the query for its current text, which brings the popup back
        // after it was dismissed without retyping.
        edtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etString = edtContent.getText().toString().trim();
                ivClear.setVisibility(TextUtils.isEmpty(etString) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(etString)) {
                    windowText.dismiss();
                } else {
                    if (TextUtils.isEmpty(city)) {
                        city = "北京";
                    }
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .keyword(etString)
                            .city(city));
                }
            }
        });

        // Results arrive asynchronously; a null result or a null suggestion list leaves the
        // current popup untouched.
        mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
                    return;
                }
                latLngList = new ArrayList<>();
                addressList = new ArrayList<>();
                for (int i = 0; i < suggestionResult.getAllSuggestions().size(); i++) {
                    Log.e(TAG, suggestionResult.getAllSuggestions().toString());
                }
                for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
                    // Keeps only suggestions that have a key and a point with both coordinates
                    // above zero; a suggestion at (0, 0), for example, is dropped and gets no row.
                    if (info.key != null && info.getPt() != null) {
                        if (info.pt.latitude > 0 && info.pt.longitude > 0) {
                            latLngList.add(info.getPt());
                            SelectAddress selectAddress = new SelectAddress();
                            selectAddress.address = info.key;
                            // City and district are joined with no separator, so "CityA" and
                            // "DistrictB" give "CityADistrictB".
                            selectAddress.area = info.city + info.district;
                            selectAddress.lat = info.pt.latitude;
                            selectAddress.lng = info.pt.longitude;
                            addressList.add(selectAddress);
                        }
                    }
                }
                rvAddress.setVisibility(View.VISIBLE);
                rvAddress.setAdapter(selectAddressAdapter);
                // Hands the freshly built list to the adapter, so a result with no usable
                // suggestions shows an empty popup instead of the old rows.
                selectAddressAdapter.setNewData(addressList);
                if (edtContent != null) {
                    // Opens the popup under the search field, shifted down by 5 dp converted to
                    // pixels.
                    windowText.showAsDropDown(edtContent, 0, UiUtils.dp2Px(SelectAddressActivity.this, 5));
                }
                // The listener is replaced on every result; a tap starts the reverse geocode for
                // the row's point and records its name.
                selectAddressAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        SelectAddress selectAddress = (SelectAddress) adapter.getItem(position);
                        rgcSearch(new LatLng(selectAddress.lat, selectAddress.lng));
                        // Set after rgcSearch is called; the reverse geocode callback reads
                        // pointName when it builds the address, so it uses the value pointName
                        // holds at that moment.
                        pointName = selectAddress.address;

                    }
                });
            }
        });

        // Tapping the root layout is the way to close the popup, because it is made non-cancelable
        // in initThings.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (windowText != null)
                    windowText.dismiss();
            }
        });
    }

    /**
     * Builds the map first, then asks for location permission; when it is denied, only a toast is
     * shown and mLocationClient stays null.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        initBaiDuMap();
        checkPer(this, new OnPermissionCallBack() {
            @Override
            public void onGranted() {
                initLocation();
            }

            @Override
            public void onDenyed() {
                RxToast.normal(getString(R.string.failed_location));
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION);
        mPoiSearch = PoiSearch.newInstance();
        mSuggestionSearch = SuggestionSearch.newInstance();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the popup layout with a throwaway LinearLayout as parent so its layout
        // parameters are resolved.
        popAddress = inflater.inflate(R.layout.popup_address_list, new LinearLayout(this));
        rvAddress = popAddress.findViewById(R.id.rv_list);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        selectAddressAdapter = new SelectAddressAdapter();
        windowText = new PopupWindowText(popAddress);
        // The popup is created once here and reused for every suggestion result.
        windowText.initPopupWindow(1);
        windowText.setCancelable(false);
    }

    /**
     * Looks up the province, city, district, street and area code of the given point and, on
     * success, returns them as the activity result and closes the screen.
     */
    private void rgcSearch(LatLng latLng) {
        GeoCoder coder = GeoCoder.newInstance();
        coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Each call makes its own GeoCoder, released as soon as its one callback arrives.
                coder.destroy();
                // On failure nothing happens; the activity stays open so the user can pick another
                // suggestion.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {

                } else {


                    // Overwrites the shared city, so later suggestion queries are scoped to the
                    // picked place.
                    city = reverseGeoCodeResult.getAddressDetail().city;
                    province = reverseGeoCodeResult.getAddressDetail().province;
                    district = reverseGeoCodeResult.getAddressDetail().district;
                    String streetNumber = reverseGeoCodeResult.getAddressDetail().street;
                    int areaCode = reverseGeoCodeResult.getAdcode();
                    Intent intent = new Intent();
                    AddressBookBean addressBookBean = new AddressBookBean();
                    addressBookBean.province = province;
                    addressBookBean.city = city;
                    addressBookBean.area = district;
                    // The numeric area code is sent as text, so 110105 becomes "110105".
                    addressBookBean.areaCode = areaCode + "";
                    // Street and suggestion name are joined with no separator, so "Road X" and
                    // "Tower Y" give "Road XTower Y".
                    addressBookBean.address = streetNumber + pointName;
                    addressBookBean.latitude = latLng.latitude + "";
                    addressBookBean.longitude = latLng.longitude + "";
                    intent.putExtras(new BUN()
                            .putP("address", addressBookBean)
                            .ok());
                    setResult(RESULT_OK, intent);
                    finish();
                }


            }
        });
        // Searches within a radius of 500 around the point.
        coder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng).radius(500));
    }


    @Override
    public SelectAddressPresenter createPresenter() {
        return null;
    }

    /**
     * Starts at zoom level 14 and hides the zoom and scale controls.
     */
    private void initBaiDuMap() {
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(14.0f);
        baiduMap = map.getMap();
        baiduMap.setMapStatus(msu);
        map.setZoomControlsPosition(null);
        map.showZoomControls(false);
        map.showScaleControl(false);
        // Hides the map's second child view when it is an image or zoom control.
        View child = map.getChildAt(1);
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
    }

    /**
     * Requests a fix every 1000 ms with address details in bd09ll coordinates; any exception
     * during setup is rethrown unchecked and is not handled here.
     */
    private void initLocation() {
        try {
            // 定位初始化
            mLocationClient = new LocationClient(this);
            mLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(mLocationListener);
            // 通过LocationClientOption设置LocationClient相关参数
            LocationClientOption option = new LocationClientOption();
            option.setCoorType("bd09ll");

            // 设置是否需要地址信息，默认为无地址
            option.setIsNeedAddress(true);
            // 设置发起定位请求的间隔时间为1000ms
            option.setScanSpan(1000);
            mLocationClient.setLocOption(option);
            // 开启定位
            mLocationClient.start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Every fix updates the stored coordinates, the city and the app-wide current address,
     * latitude and longitude. Only the first fix sets the location layer data and configuration.
     */
    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || baiduMap == null) {
                return;
            }
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
            city = location.getCity();
            // Calls getAddress() on every fix, which requires the option set in initLocation to
            // request address details.
            BaseApp.getInstance().currentAddress = location.getAddress().address;
            BaseApp.getInstance().currentLat = location.getLatitude() + "";
            BaseApp.getInstance().currentLng = location.getLongitude() + "";
            if (isFirst) {
                // 构造定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .direction(mCurrentX)
                        .accuracy(location.getRadius())
                        .direction(location.getDirection())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                // 设置定位数据
                baiduMap.setMyLocationData(locData);
                // 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
                MyLocationConfiguration config = new MyLocationConfiguration(
                        mLocationMode, true, mIconLocation);
                baiduMap.setMyLocationConfiguration(config);
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Moves the camera to the fix only when the fix carries a province. isFirst is
                // cleared either way, so a first fix without a province never recenters the map.
                if (location.getProvince() != null) {
                    MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
                    baiduMap.animateMapStatus(update);
                }
                isFirst = false;
            }
        }
    }

    /**
     * Emptying the text runs the text watcher, which hides this button and dismisses the popup.
     */
    @OnClick(R.id.iv_clear)
    public void onViewClicked() {
        edtContent.setText("");
    }

    @Override
    public void onResume() {
        map.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // 未授予定位权限时定位客户端不会被创建
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // Turns off the location layer before the map view is destroyed and cleared, then releases
        // the popup and both search objects before the base class runs.
        baiduMap.setMyLocationEnabled(false);
        map.onDestroy();
        map = null;
        windowText.dismiss();
        mPoiSearch.destroy();
        mSuggestionSearch.destroy();
        super.onDestroy();
    }
}
