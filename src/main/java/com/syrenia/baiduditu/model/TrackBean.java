/*
 * Holds a track as two lists: parkList entries with lat, lon, parkMin, ete and bte, and resultList
 * points with lat, lon, mlg, spd, agl, hgt, gtm, carPlate and spdColor.
 */
package com.syrenia.baiduditu.model;

import java.util.List;

public class TrackBean {


    public List<ParkListBean> parkList;
    public List<ResultListBean> resultList;

    public static class ParkListBean {

        public String ete;
        public double lat;
        public String parkMin;
        public double lon;
        public String bte;
    }

    public static class ResultListBean {

        public double lat;
        public double lon;
        public double mlg;
        public double spd;
        public String gtm;
        public String carPlate;
        public String spdColor;
        public int agl;
        public int hgt;
    }
}
