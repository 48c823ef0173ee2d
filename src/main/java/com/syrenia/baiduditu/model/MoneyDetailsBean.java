/*
 * Holds a month's in and out totals plus its entries, each with time, type, amount, status and
 * reason.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class MoneyDetailsBean {

    public String inAmount;
    public String outAmount;
    public String queryMonth;
    public List<ListBean> list;

    public static class ListBean {
        public String createTime;
        public String type;
        public String amount;
        public String status;
        public String reason;
    }
}
