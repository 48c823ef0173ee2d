/*
 * Serves the home screen: each public method sends one request through NetEngine's service and
 * passes the response to a view callback. The location requests come in two groups. The
 * five-argument getLocation and getGridLocation send a type and map bounds and report through
 * view.getLocation. The four-argument overloads report a raw list through view.refreshLocation.
 * Each location call that takes bounds first reads an active id from ACache, stored under the key
 * given as its first argument. arriveCheck is the only method here that also registers a failure
 * listener.
 */
package com.syrenia.baiduditu.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.syrenia.baiduditu.App;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CarListLocationBean;
import com.syrenia.baiduditu.model.CarSearchBean;
import com.syrenia.baiduditu.model.NotReadMsgBean;
import com.syrenia.baiduditu.model.WeatherBean;
import com.syrenia.baiduditu.utils.ACache;
import com.syrenia.baiduditu.utils.NetEngine;
import com.syrenia.baiduditu.view.HomeView;

import java.util.ArrayList;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Passes the city code to the weather request unchanged and casts the response data to
     * WeatherBean for the view.
     */
    public void getWeather(String cityCode) {
        requestNormalData(NetEngine.getService().getWeather(cityCode), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getWeather((WeatherBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Sends the auth id to the contact-book add request and passes the whole response, cast to
     * RES, to view.carAdd.
     */
    public void addContacts(String authId) {
        requestNormalData(NetEngine.getService().addContactBook(authId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.carAdd((RES) res);
                return false;
            }
        });
    }

    /**
     * The active id cached under type is sent to the location request along with the bounds. The
     * parsed CarListLocationBean goes to view.getLocation.
     */
    public void getLocation(String type, String min_longitude, String min_latitude, String max_longitude, String max_latitude) {
        // the first argument doubles as the cache key
        String active_id = ACache.get(App.getInstance()).getAsString(type);
        requestNormalData(NetEngine.getService().getLocation(type, min_longitude, min_latitude, max_longitude, active_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getLocation((CarListLocationBean) res.getData());
                return false;
            }
        }, true, false);

    }

    /**
     * Grid version of the typed getLocation. It does the same cache lookup by type and uses the
     * same CarListLocationBean callback, but sends the request to getGridLocation.
     */
    public void getGridLocation(String type, String min_longitude, String min_latitude, String max_longitude, String max_latitude) {
        String active_id = ACache.get(App.getInstance()).getAsString(type);
        requestNormalData(NetEngine.getService().getGridLocation(type, min_longitude, min_latitude, max_longitude, active_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getLocation((CarListLocationBean) res.getData());
                return false;
            }
        }, true, false);
    }

    /**
     * Sends no bounds and does no cache lookup, yet reports through the same view.getLocation
     * handler as the typed overloads.
     */
    public void getLocation() {
        requestNormalData(NetEngine.getService().getLocation(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getLocation((CarListLocationBean) res.getData());
                return false;
            }
        }, true, false);

    }

    /**
     * Reads the active id keyed by its first argument, here min_longitude. The response data goes
     * to view.refreshLocation as a raw ArrayList instead of a CarListLocationBean.
     */
    public void getLocation(String min_longitude, String min_latitude, String max_longitude, String max_latitude) {
        String active_id = ACache.get(App.getInstance()).getAsString(min_longitude);
        requestNormalData(NetEngine.getService().getLocation(min_longitude, min_latitude, max_longitude, active_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.refreshLocation((ArrayList) res.getData());
                return false;
            }
        }, true);

    }

    /**
     * Same as the four-argument getLocation, including the cache key and the refreshLocation
     * callback, but sent to the grid endpoint.
     */
    public void getGridLocation(String min_longitude, String min_latitude, String max_longitude, String max_latitude) {
        String active_id = ACache.get(App.getInstance()).getAsString(min_longitude);
        requestNormalData(NetEngine.getService().getGridLocation(min_longitude, min_latitude, max_longitude, active_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.refreshLocation((ArrayList) res.getData());
                return false;
            }
        }, true);

    }

    /**
     * Passes the notice data to the view as a raw, unchecked ArrayList.
     */
    public void getNoticeBean() {
        requestNormalData(NetEngine.getService().getNoticeBean(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getNoticeBean((ArrayList) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * Fetches one car's details by id and casts the response data to CarSearchBean.
     */
    public void getCarDetail(String id) {
        requestNormalData(NetEngine.getService().carDetails(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getCarDetail((CarSearchBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * Casts the unread-message data to NotReadMsgBean for the view.
     */
    public void getNotReadMsg() {
        requestNormalData(NetEngine.getService().getNotReadMsg(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getNotReadMsg((NotReadMsgBean) res.getData());
                return false;
            }
        });
    }

    /**
     * The success listener ignores the response, so the view is never told the outcome.
     */
    public void couponDone() {
        requestNormalData(NetEngine.getService().couponDone(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                return false;
            }
        });
    }

    /**
     * On success the whole response goes to view.arriveCheck. On failure the view is told only
     * when active_type is "1", through arriveCheckAlready. A failure with any other type gets no
     * view callback here.
     */
    public void arriveCheck(String active_type, String order_id) {
        requestNormalData(NetEngine.getService().arriveCheck(active_type, order_id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.arriveCheck((RES) res);
                return false;
            }
        }, new OnFailListener() {

            @Override
            public void onFail(Res res) {
                // TextUtils.equals accepts null, so a null active_type just skips the callback.
                // The anonymous listener reads active_type, so the parameter must stay effectively
                // final.
                if (TextUtils.equals("1", active_type)) {
                    view.arriveCheckAlready((RES) res);
                }
            }
        }, true);
    }
}
