/*
 * Plain holder of six public string fields; even isForce and isUpdate are strings.
 */
package com.syrenia.baiduditu.model;

public class ApkInfoBean {
    public String apkUrl;
    public String versionName;
    public String versionCode;
    public String upgradePoint;
    public String isForce;
    public String isUpdate;
}
