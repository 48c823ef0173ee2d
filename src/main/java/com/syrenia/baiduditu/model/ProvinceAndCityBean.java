/*
 * Represents a two-level region tree for a picker: each top-level entry carries an id, a name and
 * a list of ChildBean entries. Both levels implement IPickerViewData by returning name as the
 * displayed text. Both are also Parcelable, and the parent writes its children as a nested list,
 * so the whole tree moves in one parcel.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class ProvinceAndCityBean implements IPickerViewData, Parcelable {
    public String id;
    public String name;
    public List<ChildBean> child;

    /**
     * The argument order is name first, then id, the reverse of the field declarations.
     */
    public ProvinceAndCityBean(String name, String id) {
        super();
        this.name = name;
        this.id = id;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        // writeList stores each ChildBean through ChildBean's own Parcelable writer, which is why
        // ChildBean must stay Parcelable.
        dest.writeList(this.child);
    }

    public ProvinceAndCityBean() {
    }

    protected ProvinceAndCityBean(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        // A fresh list is allocated before reading, so child is never null after unparceling;
        // ChildBean's class loader lets the parcel locate ChildBean.CREATOR for each element.
        this.child = new ArrayList<ChildBean>();
        in.readList(this.child, ChildBean.class.getClassLoader());
    }

    public static final Creator<ProvinceAndCityBean> CREATOR = new Creator<ProvinceAndCityBean>() {
        @Override
        public ProvinceAndCityBean createFromParcel(Parcel source) {
            return new ProvinceAndCityBean(source);
        }

        @Override
        public ProvinceAndCityBean[] newArray(int size) {
            return new ProvinceAndCityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class ChildBean implements IPickerViewData, Parcelable {
        public String id;
        public String name;

        /**
         * Uses the same name-then-id argument order as the parent constructor.
         */
        public ChildBean(String name, String id) {
            this.name = name;
            this.id = id;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.id);
        }

        public ChildBean() {
        }

        protected ChildBean(Parcel in) {
            this.name = in.readString();
            this.id = in.readString();
        }

        public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
            @Override
            public ChildBean createFromParcel(Parcel source) {
                return new ChildBean(source);
            }

            @Override
            public ChildBean[] newArray(int size) {
                return new ChildBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
