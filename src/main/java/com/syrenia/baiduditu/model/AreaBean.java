/*
 * Models a three-level picker hierarchy in which AreaBean holds ChildBeanX items and ChildBeanX
 * holds ChildBean leaves. Every level hands its name to the picker wheel and can be parcelled.
 * Each level writes name, then id, then its child list, and its Parcel constructor reads them back
 * in that same order. Child lists go through writeList and readList, which store each element's
 * class name and rebuild elements using the class loader passed in.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class AreaBean implements IPickerViewData, Parcelable {

    public String name;
    public String id;
    public List<ChildBeanX> child;

    /**
     * Only name reaches the picker; id is carried alongside for the caller.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        // A null child list is written as a length of -1, and readList then adds nothing. After a
        // round trip the field is an empty list rather than null.
        dest.writeList(this.child);
    }

    public AreaBean() {
    }

    protected AreaBean(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        // The list is created first because readList fills an existing list instead of returning
        // one.
        this.child = new ArrayList<ChildBeanX>();
        // The class loader lets the parcel find ChildBeanX's CREATOR from the class name stored
        // with each element.
        in.readList(this.child, ChildBeanX.class.getClassLoader());
    }

    public static final Creator<AreaBean> CREATOR = new Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel source) {
            return new AreaBean(source);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };

    /**
     * Middle level, with the same name, id and child layout as AreaBean, but its children are
     * ChildBean leaves.
     */
    public static class ChildBeanX implements IPickerViewData, Parcelable {
        public String name;
        public String id;
        public List<ChildBean> child;

        @Override
        public String getPickerViewText() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.id);
            dest.writeList(this.child);
        }

        public ChildBeanX() {
        }

        protected ChildBeanX(Parcel in) {
            this.name = in.readString();
            this.id = in.readString();
            this.child = new ArrayList<ChildBean>();
            // As at the outer level, a null child list written here reads back as an empty list.
            in.readList(this.child, ChildBean.class.getClassLoader());
        }

        public static final Creator<ChildBeanX> CREATOR = new Creator<ChildBeanX>() {
            @Override
            public ChildBeanX createFromParcel(Parcel source) {
                return new ChildBeanX(source);
            }

            @Override
            public ChildBeanX[] newArray(int size) {
                return new ChildBeanX[size];
            }
        };

        /**
         * Leaf level with only name and id, so it writes and reads exactly two strings.
         */
        public static class ChildBean implements IPickerViewData, Parcelable {
            public String name;
            public String id;

            @Override
            public String getPickerViewText() {
                return name;
            }

            @Override
            public int describeContents() {
                return 0;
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
        }
    }
}
