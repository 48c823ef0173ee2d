/*
 * Plain holder of twenty public string fields with no behaviour. It has the same field names as
 * BossRecruitBean plus ageRange and remark, and keeps salary, readNum and applyNum as strings.
 */
package com.syrenia.baiduditu.model;

public class BossDetailBean {

    public String ageRange;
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
    public String salary;
    public String remark;
    public String readNum;
    public String bossAvatar;
    public String goodRate;
    public String tradeNum;
    public String applyNum;
    public String taskNo;
}
