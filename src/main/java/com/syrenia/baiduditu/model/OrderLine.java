/*
 * Groups one order with its route results and two lists typed by TrackBean's nested park and
 * result types.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

/***
 * 运单轨迹回放数据
 */

public class OrderLine {

    public OrderListBean order;
    public List<RouteResultBean> routeResult;
    public List<TrackBean.ParkListBean> parkList;//停车点数据
    public List<TrackBean.ResultListBean> lineResult;//行车路线
}
