/*
 * Holds one dictionary entry that a picker wheel shows by its dictLabel and that can be parcelled.
 * Fields go into the parcel as label, value, type, isSelect, count, and the Parcel constructor
 * reads them back in that order.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;

public class CarLengthBean implements IPickerViewData, Parcelable {

    public String dictLabel;
    public String dictValue;
    public String dictType;
    public int isSelect;
    public String count;//数量

    /**
     * The two-argument constructor leaves dictType and count null and isSelect at 0.
     */
    public CarLengthBean(String dictLabel, String dictValue) {
        this.dictLabel = dictLabel;
        this.dictValue = dictValue;
    }

    /**
     * Only dictLabel reaches the picker; dictValue travels with the item.
     */
    @Override
    public String getPickerViewText() {
        return dictLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dictLabel);
        dest.writeString(this.dictValue);
        dest.writeString(this.dictType);
        // isSelect is an int, so values other than 0 and 1 survive the round trip unchanged.
        dest.writeInt(this.isSelect);
        dest.writeString(this.count);
    }

    public CarLengthBean() {
    }

    protected CarLengthBean(Parcel in) {
        this.dictLabel = in.readString();
        this.dictValue = in.readString();
        this.dictType = in.readString();
        this.isSelect = in.readInt();
        this.count = in.readString();
    }

    public static final Creator<CarLengthBean> CREATOR = new Creator<CarLengthBean>() {
        @Override
        public CarLengthBean createFromParcel(Parcel source) {
            return new CarLengthBean(source);
        }

        @Override
        public CarLengthBean[] newArray(int size) {
            return new CarLengthBean[size];
        }
    };
}
