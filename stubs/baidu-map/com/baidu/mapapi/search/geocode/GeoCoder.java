// Stand-in for the Baidu map SDK's GeoCoder (a map service no registry serves): a reverse lookup
// answers, on the main thread, with the nearest place of the place list (search.core.PlaceData).
// A lookup already sent is still answered after destroy().
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Returns false when the lookup cannot be sent. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) return false;
        final OnGetGeoCoderResultListener l = listener;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        PlaceData place = PlaceData.nearest(option.location);
        if (place == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.address = place.address;
            result.adcode = place.adcode;
            ReverseGeoCodeResult.AddressComponent c = new ReverseGeoCodeResult.AddressComponent();
            c.province = place.province;
            c.city = place.city;
            c.district = place.district;
            c.street = place.street;
            result.addressDetail = c;
        }
        if (l != null) handler.post(() -> l.onGetReverseGeoCodeResult(result));
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
