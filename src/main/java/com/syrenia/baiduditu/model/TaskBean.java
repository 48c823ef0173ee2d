package com.syrenia.baiduditu.model;

/**
 * Holds a separate link per platform; fields left unset are null.
 */
public class TaskBean {

    public String taskTitle; //任务标题
    public String taskContent; //任务内容
    public String hrefName; //任务按钮
    public String androidUrl; //任务链接
    public String iosUrl; //任务链接
    public String webUrl; //任务链接
    public String miniAppUrl; //任务链接
}
