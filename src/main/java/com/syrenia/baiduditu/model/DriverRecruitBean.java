/*
 * Plain holder of fifteen public string fields with no behaviour. Unlike DriverDetailBean, it has
 * goodRate and tradeNum but no carModel, carLength, remark, issueDate or address.
 */
package com.syrenia.baiduditu.model;

public class DriverRecruitBean{

    public String contact;
    public String phone;
    public String startArea;
    public String toArea;
    public String createTime;
    public String isPractice;
    public String driverClass;
    public String driverAge;
    public String workLicense;
    public String driverAvatar;
    public String startDate;
    public String resumeId;
    public String readNum;
    public String goodRate;
    public String tradeNum;
}
