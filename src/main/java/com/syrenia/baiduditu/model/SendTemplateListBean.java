/*
 * Carries a saved shipping template (sender and receiver details, goods, vehicle, template
 * identifiers and a list of AddressBookBean stops) and lets it pass between Android components as
 * a Parcel. writeToParcel writes 35 strings, then isShow as an int, then spotList as a typed list.
 * The Parcel constructor reads them back in exactly that order, and CREATOR calls that
 * constructor. Any field that is added or moved must change in both methods at the same position,
 * or every later value is read into the wrong field.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SendTemplateListBean implements Parcelable {

    public String sendCity;
    public String sendLatitude;
    public String toAreaCode;
    public String toArea;
    public String goodsAmount;
    public String sendProvince;
    public String sendCityCode;
    public String carPhone;
    public String templateId;
    public String toAddress;
    public String sendLongitude;
    public String goodsWeight;
    public String carPlate;
    public String sendAreaCode;
    public String toCityCode;
    public String sendProvinceCode;
    public String goodsName;
    public String goodsNum;
    public String templateNo;
    public String toPhone;
    public String carContact;
    public String sendArea;
    public String toCity;
    public String toProvinceCode;
    public String barCode;
    public String sendAddress;
    public String toLongitude;
    public String carId;
    public String goodsRemark;
    public String toContact;
    public String sendPhone;
    public String sendContact;
    public String toProvince;
    public String goodsFare;
    public String toLatitude;
    public int isShow;

    /**
     * Each stop is flattened through its own Parcelable code, so AddressBookBean must keep its
     * CREATOR in step with this list.
     */
    public List<AddressBookBean> spotList;

    /**
     * Leaves every string and the list null and isShow at 0, for beans filled by a parser or by
     * hand.
     */
    public SendTemplateListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here is the wire format; it must match the reads in the Parcel constructor
        // one for one.
        dest.writeString(this.sendCity);
        dest.writeString(this.sendLatitude);
        dest.writeString(this.toAreaCode);
        dest.writeString(this.toArea);
        dest.writeString(this.goodsAmount);
        dest.writeString(this.sendProvince);
        dest.writeString(this.sendCityCode);
        dest.writeString(this.carPhone);
        dest.writeString(this.templateId);
        dest.writeString(this.toAddress);
        dest.writeString(this.sendLongitude);
        dest.writeString(this.goodsWeight);
        dest.writeString(this.carPlate);
        dest.writeString(this.sendAreaCode);
        dest.writeString(this.toCityCode);
        dest.writeString(this.sendProvinceCode);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsNum);
        dest.writeString(this.templateNo);
        dest.writeString(this.toPhone);
        dest.writeString(this.carContact);
        dest.writeString(this.sendArea);
        dest.writeString(this.toCity);
        dest.writeString(this.toProvinceCode);
        dest.writeString(this.barCode);
        dest.writeString(this.sendAddress);
        dest.writeString(this.toLongitude);
        dest.writeString(this.carId);
        dest.writeString(this.goodsRemark);
        dest.writeString(this.toContact);
        dest.writeString(this.sendPhone);
        dest.writeString(this.sendContact);
        dest.writeString(this.toProvince);
        dest.writeString(this.goodsFare);
        dest.writeString(this.toLatitude);
        dest.writeInt(this.isShow);
        // writeTypedList stores a count and then each element's own fields; a null list is stored
        // as a negative count.
        dest.writeTypedList(this.spotList);
    }

    /**
     * Mirrors writeToParcel step by step; reading a field out of turn would shift all values that
     * follow it.
     */
    protected SendTemplateListBean(Parcel in) {
        this.sendCity = in.readString();
        this.sendLatitude = in.readString();
        this.toAreaCode = in.readString();
        this.toArea = in.readString();
        this.goodsAmount = in.readString();
        this.sendProvince = in.readString();
        this.sendCityCode = in.readString();
        this.carPhone = in.readString();
        this.templateId = in.readString();
        this.toAddress = in.readString();
        this.sendLongitude = in.readString();
        this.goodsWeight = in.readString();
        this.carPlate = in.readString();
        this.sendAreaCode = in.readString();
        this.toCityCode = in.readString();
        this.sendProvinceCode = in.readString();
        this.goodsName = in.readString();
        this.goodsNum = in.readString();
        this.templateNo = in.readString();
        this.toPhone = in.readString();
        this.carContact = in.readString();
        this.sendArea = in.readString();
        this.toCity = in.readString();
        this.toProvinceCode = in.readString();
        this.barCode = in.readString();
        this.sendAddress = in.readString();
        this.toLongitude = in.readString();
        this.carId = in.readString();
        this.goodsRemark = in.readString();
        this.toContact = in.readString();
        this.sendPhone = in.readString();
        this.sendContact = in.readString();
        this.toProvince = in.readString();
        this.goodsFare = in.readString();
        this.toLatitude = in.readString();
        this.isShow = in.readInt();
        // createTypedArrayList rebuilds the stops with AddressBookBean.CREATOR and gives null back
        // when a null list was written.
        this.spotList = in.createTypedArrayList(AddressBookBean.CREATOR);
    }

    /**
     * Android calls this to rebuild the bean from a Parcel or to size arrays of it when
     * unparcelling.
     */
    public static final Creator<SendTemplateListBean> CREATOR = new Creator<SendTemplateListBean>() {
        @Override
        public SendTemplateListBean createFromParcel(Parcel source) {
            return new SendTemplateListBean(source);
        }

        @Override
        public SendTemplateListBean[] newArray(int size) {
            return new SendTemplateListBean[size];
        }
    };
}
