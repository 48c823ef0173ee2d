/*
 * Holds a violation query result for one plate, with a list of ResultListBean records, and passes
 * both levels between Android components as Parcels. The outer writeToParcel writes carPlate and
 * then the list with writeList, which stores each record as a Parcelable value. The Parcel
 * constructor reads carPlate and fills a fresh ArrayList with readList, using the ResultListBean
 * class loader to find its CREATOR. Each record writes and reads its eleven strings in one shared
 * order.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ViolationQueryBean implements Parcelable {

    public String carPlate;

    public List<ResultListBean> resultList;

    public static class ResultListBean implements Parcelable {
        public String date;
        public String area;
        public String archiveno;
        public String act;
        public String code;
        public String fen;
        public String money;
        public String handled;

        public String hpzl;
        public String wzcity;
        public String cjjg;

        public ResultListBean() {
        }

        /**
         * Reads the eleven strings in the same order writeToParcel writes them, from date to cjjg;
         * changing one side alone shifts every later field.
         */
        protected ResultListBean(Parcel in) {
            date = in.readString();
            area = in.readString();
            archiveno = in.readString();
            act = in.readString();
            code = in.readString();
            fen = in.readString();
            money = in.readString();
            handled = in.readString();
            hpzl = in.readString();
            wzcity = in.readString();
            cjjg = in.readString();
        }

        public static final Creator<ResultListBean> CREATOR = new Creator<ResultListBean>() {
            @Override
            public ResultListBean createFromParcel(Parcel in) {
                return new ResultListBean(in);
            }

            @Override
            public ResultListBean[] newArray(int size) {
                return new ResultListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(date);
            parcel.writeString(area);
            parcel.writeString(archiveno);
            parcel.writeString(act);
            parcel.writeString(code);
            parcel.writeString(fen);
            parcel.writeString(money);
            parcel.writeString(handled);
            parcel.writeString(hpzl);
            parcel.writeString(wzcity);
            parcel.writeString(cjjg);
        }
    }

    /**
     * Used when building a result by hand; carPlate and resultList stay null until set.
     */
    public ViolationQueryBean() {
    }

    protected ViolationQueryBean(Parcel in) {
        carPlate = in.readString();
        // A new list comes first because readList appends into the list it is given; a null list
        // written by the sender comes back here as empty rather than null.
        resultList = new ArrayList<>();
        in.readList(resultList, ResultListBean.class.getClassLoader());
    }

    public static final Creator<ViolationQueryBean> CREATOR = new Creator<ViolationQueryBean>() {
        @Override
        public ViolationQueryBean createFromParcel(Parcel in) {
            return new ViolationQueryBean(in);
        }

        @Override
        public ViolationQueryBean[] newArray(int size) {
            return new ViolationQueryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(carPlate);
        parcel.writeList(resultList);

    }
}
