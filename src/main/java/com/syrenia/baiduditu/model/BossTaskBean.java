/*
 * Plain holder of eighteen public string fields with no behaviour. Besides the task details, it
 * keeps separate score and evaluate strings for boss and driver, with scores stored as strings.
 */
package com.syrenia.baiduditu.model;

public class BossTaskBean{

    public String taskNo;
    public String contact;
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
    public String driverAvatar;
    public String bossScore;
    public String bossEvaluate;
    public String driverScore;
    public String driverEvaluate;
}
