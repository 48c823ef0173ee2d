/*
 * Plain holder of eighteen public string fields with no behaviour. Dates such as createTime,
 * startDate and issueDate, and the count readNum, are all kept as strings.
 */
package com.syrenia.baiduditu.model;

public class DriverDetailBean {

    public String resumeId;
    public String contact;
    public String phone;
    public String startArea;
    public String toArea;
    public String createTime;
    public String isPractice;
    public String carModel;
    public String carLength;
    public String driverClass;
    public String driverAge;
    public String workLicense;
    public String remark;
    public String driverAvatar;
    public String startDate;
    public String issueDate;
    public String address;
    public String readNum;
}
