/*
 * Nine callbacks cover a CarSearchBean, a CarListLocationBean, a WeatherBean, a NotReadMsgBean,
 * lists of HomeNoticeBean and LocationBean entries, and RES replies for carAdd, arriveCheck and
 * arriveCheckAlready. Its refreshLocation has the same signature as the one in
 * CarListLocationView, so one implementation fits both.
 */
package com.syrenia.baiduditu.view;

import com.cloud.common.mvp.BaseView;
import com.syrenia.baiduditu.constants.RES;
import com.syrenia.baiduditu.model.CarListLocationBean;
import com.syrenia.baiduditu.model.CarSearchBean;
import com.syrenia.baiduditu.model.HomeNoticeBean;
import com.syrenia.baiduditu.model.LocationBean;
import com.syrenia.baiduditu.model.NotReadMsgBean;
import com.syrenia.baiduditu.model.WeatherBean;

import java.util.ArrayList;

public interface HomeView extends BaseView {
    void getCarDetail(CarSearchBean carSearchBean);
    void carAdd(RES res);
    void getLocation(CarListLocationBean carListLocationBean);
    void arriveCheck(RES res);
    void arriveCheckAlready(RES res);
    void getWeather(WeatherBean weather);
    void getNotReadMsg(NotReadMsgBean notReadMsgBean);
    void getNoticeBean(ArrayList<HomeNoticeBean> homeNoticeBeans);
    void refreshLocation(ArrayList<LocationBean> locationBeans);
}
