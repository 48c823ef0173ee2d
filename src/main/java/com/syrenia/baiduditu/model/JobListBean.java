/*
 * Summary row for a job listing; all fields, including readNum and applyNum, are strings.
 */
package com.syrenia.baiduditu.model;

public class JobListBean {
    public String carModel;
    public String taskNo;
    public String readNum;
    public String bossAvatar;
    public String driverAge;
    public String startArea;
    public String toArea;
    public String workLicense;
    public String carLength;
    public String contact;
    public String salary;
    public String applyNum;
    public String isPractice;
    public String driverClass;
    public String createTime;
}
