/*
 * Holds share totals and a list of phone and integral entries, all kept as strings.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class ShareBean {

    public String total;
    public String totalIntegral;
    public List<ListBean> list;

    public static class ListBean {

        public String phone;
        public String integral;
    }
}
