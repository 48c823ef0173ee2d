/*
 * Combines one job posting (JobBean) with the list of applications made to it (AppliesBean). All
 * fields are strings, and none of the classes can be parcelled.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class JobDetailBean {
    /**
     * Null unless assigned; no empty list is created by default.
     */
    public List<AppliesBean> applies;
    public JobBean job;

    /**
     * Counts such as applyNum and readNum are strings, not ints.
     */
    public static class JobBean {
        public String carLength;
        public String toArea;
        public String ageRange;
        public String taskNo;
        public String bossAvatar;
        public String contact;
        public String isPractice;
        public String createTime;
        public String salary;
        public String workLicense;
        public String carModel;
        public String applyNum;
        public String startArea;
        public String readNum;
        public String remark;
        public String driverAge;
        public String driverClass;
    }

    /**
     * Each entry carries one applicant's resume and contact fields.
     */
    public static class AppliesBean {
        public String applyId;
        public String startDate;
        public String tradeNum;
        public String readNum;
        public String createTime;
        public String driverAvatar;
        public String driverClass;
        public String resumeId;
        public String isPractice;
        public String goodRate;
        public String startArea;
        public String toArea;
        public String driverAge;
        public String workLicense;
        public String contact;
        public String phone;
    }
}
