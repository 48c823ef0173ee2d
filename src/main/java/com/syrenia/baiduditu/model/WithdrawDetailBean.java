/*
 * Holds one withdrawal's full detail as strings: amounts, fee, account, bank, channel, status,
 * reason, times and agentNote.
 */
package com.syrenia.baiduditu.model;

public class WithdrawDetailBean {

    public String createTime;
    public String reason;
    public String status;
    public String amount; //提现金额
    public String serviceFee; //提现费用
    public String accountName; // 账户名称
    public String withdrawNo; //提现编号
    public String channel; //提现通道
    public String bankName; //银行名称
    public String planTime; //到账时间
    public String applyAmount; //申请提现金额
    public String accountNum; //账户号码
    public String agentNote;
}
