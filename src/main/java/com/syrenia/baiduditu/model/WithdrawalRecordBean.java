/*
 * Holds one month's withdrawal history: the month queried, an outAmount total and a list of
 * entries, each with time, amount, number, channel, status and reason.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class WithdrawalRecordBean {

    public String outAmount;
    public String queryMonth;
    public List<ListBean> list;

    public static class ListBean {

        public String createTime;
        public String reason;
        public String status;
        public String applyAmount;
        public String withdrawNo;
        public String channel;
    }
}
