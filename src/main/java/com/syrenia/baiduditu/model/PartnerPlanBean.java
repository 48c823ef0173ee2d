/*
 * Holds reward totals, phone and avatar plus a list of ListBean entries; each entry repeats the
 * partner fields and adds per-partner reward amounts.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class PartnerPlanBean {
    public String phone;
    public String totalReward;
    public String avatar;
    public String addYourself;
    public String todayTotalReward;
    public List<ListBean> list;

    public static class ListBean {
        public String partnerId;
        public String avatar;
        public String userPhone;
        public String reward;
        public String todayReward;
    }

}
