/*
 * Holds a warning message, a total point string and a list of activities, each carrying its own
 * id, title, status, term and per-platform URLs.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class PointActivityBean {

    public String warnMsg;
    public List<ActivitiesBean> activities;
    public String totalPoint;

    public static class ActivitiesBean {
        public String androidUrl;
        public String webUrl;
        public String imgUrl;
        public String iosUrl;
        public String activityId;
        public String activityTitle;
        public String status;
        public String term;
        public String miniAppUrl;
    }
}
