package com.syrenia.baiduditu.model;

/**
 * Amounts and the isPay flag are strings; parse them before comparing or adding.
 */
public class TotalMoneyBean {

    public String totalAmount;// 总资产
    public String usableAmount;// 可用余额
    public String bankFee;// 单笔提现手续费
    public String settleDay;// 周收益结算日
    public String settleMin;// 周收益提现起步金额
    public String withdrawMin;// 周度结算日提现最小金额
    public String isPay;// 是否设置提现密码
}
