/*
 * Carries one address-book entry as twelve public strings plus three flags, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must visit the fields in the same order: the twelve strings first, then three bytes.
 * CREATOR is the hook the platform calls to rebuild an instance.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBookBean implements Parcelable {
    public String area;
    public String areaCode;
    public String address;
    public String province;
    public String phone;
    public String city;
    public String provinceCode;
    public String cityCode;
    public String contact;
    public String latitude;
    public String addressId;
    public String longitude;
    /**
     * The true defaults for hintShow and canClick hold only for objects made with the no-argument
     * constructor. The Parcel constructor overwrites all three flags with whatever was written.
     */
    public boolean hintShow = true;
    public boolean hintColor;
    public boolean canClick = true;

    public AddressBookBean() {
    }

    protected AddressBookBean(Parcel in) {
        area = in.readString();
        areaCode = in.readString();
        address = in.readString();
        province = in.readString();
        phone = in.readString();
        city = in.readString();
        provinceCode = in.readString();
        cityCode = in.readString();
        contact = in.readString();
        latitude = in.readString();
        addressId = in.readString();
        longitude = in.readString();
        // Booleans travel as bytes, so any non-zero byte reads back as true.
        hintShow = in.readByte() != 0;
        hintColor = in.readByte() != 0;
        canClick = in.readByte() != 0;
    }

    public static final Creator<AddressBookBean> CREATOR = new Creator<AddressBookBean>() {
        @Override
        public AddressBookBean createFromParcel(Parcel in) {
            return new AddressBookBean(in);
        }

        @Override
        public AddressBookBean[] newArray(int size) {
            return new AddressBookBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(area);
        dest.writeString(areaCode);
        dest.writeString(address);
        dest.writeString(province);
        dest.writeString(phone);
        dest.writeString(city);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(contact);
        dest.writeString(latitude);
        dest.writeString(addressId);
        dest.writeString(longitude);
        // The write order here must mirror the reads in the Parcel constructor. Swapping two
        // writes would silently shift every later value into the wrong field.
        dest.writeByte((byte) (hintShow ? 1 : 0));
        dest.writeByte((byte) (hintColor ? 1 : 0));
        dest.writeByte((byte) (canClick ? 1 : 0));
    }
}
