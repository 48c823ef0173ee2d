/*
 * Plain holder of eighteen public string fields with no behaviour. It has BossDetailBean's field
 * names minus ageRange and remark, but the two types are not related by inheritance.
 */
package com.syrenia.baiduditu.model;

public class BossRecruitBean{

    public String taskNo;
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
    public String readNum;
    public String bossAvatar;
    public String goodRate;
    public String tradeNum;
    public String applyNum;
}
