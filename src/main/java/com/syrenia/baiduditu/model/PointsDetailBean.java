/*
 * Holds user and monthly point totals plus a list of IntegralListBean records, each with remark,
 * point, time and isPay strings.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class PointsDetailBean {
    public String warnMsg;
    public String userTotalPoint;
    public String monthGet;
    public String monthUsed;
    public List<IntegralListBean> integralList;

    public static class IntegralListBean {
        public String remark;
        public String point;
        public String createTime;
        public String isPay;
    }
}
