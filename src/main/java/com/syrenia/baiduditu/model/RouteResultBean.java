/*
 * Mirrors a route result read with Gson: totals for duration, distance, toll and traffic, plus a
 * list of steps. Each step has its own start and end points and a list of traffic segments.
 */
package com.syrenia.baiduditu.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteResultBean {

    public int duration;
    public int distance;
    public int toll;
    public int traffic_condition;
    public List<StepsBean> steps;

    public static class StepsBean {
        public List<TrafficConditionBean> traffic_condition;
        public int turn;
        public int leg_index;
        /**
         * Gson fills this field from the exact key in the annotation, spaces included, rather than
         * from the field name.
         */
        @SerializedName("road_types 2000 ")
        public String roadTypes2000;
        public String instruction;
        public String road_types;
        public int duration;
        public int road_type;
        public int direction;
        public String path;
        @SerializedName(" 2000 direction")
        public int direction2000;

        public EndLocationBean end_location;
        public StartLocationBean start_location;
        public int distance;

        public static class EndLocationBean {
            public String lng;

            public String lat;
        }

        public static class StartLocationBean {

            public String lng;

            public String lat;
        }

        public static class TrafficConditionBean {

            public int geo_cnt;
            public int status;
        }
    }
}
