/*
 * Stores a saved policy template both as a LiteOrm table row and as a Parcelable. The @Table and
 * @PrimaryKey annotations let LiteOrm map the class to the PolicyTemplate table, while
 * writeToParcel and the Parcel constructor copy every field, including the database id, in one
 * shared order, so a parceled copy still carries the row's id.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("PolicyTemplate")
public class PolicyTemplateBean implements Parcelable {
    /**
     * AUTO_INCREMENT leaves the value of id to the database on insert; before that it holds the
     * int default 0.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int id;//ID
    public int templateId;//模版id
    /**
     * isShow is an int flag rather than a boolean and is the last value in the parcel.
     */
    public int isShow;
    public String sendName;//投保人（发货人）
    public String startProvince;//起始省
    public String finishProvince;//目的省
    public String finishCity;//目的市
    public String sendMobile;//投保人手机号
    public String goodsName;//货物名称
    public String templateName;//模版名称
    public String certificateNo;
    public String startCity;//起始市
    public String startArea;//起始区
    public String finishArea;//目的区
    public String insurantName;//被保人
    public String insurantMobile;//被保人手机号
    public String startProvinceCode;//城市编码
    public String startCityCode;//城市编码
    public String finishAreaCode;//城市编码
    public String startAreaCode;//城市编码
    public String startAreaName;//县（区）
    public String finishAreaName;//县（区）
    public String finishProvinceCode;//城市编码
    public String finishCityCode;//城市编码


    /**
     * Leaves the ints at 0 and the strings null for callers to fill in.
     */
    public PolicyTemplateBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order differs from the declaration order; only the match with the Parcel
        // constructor matters. The three ints sit at positions 1, 9 and 24, so writing templateId
        // with writeString, for example, would make the reader's readInt consume string data and
        // shift every later field.
        dest.writeInt(this.id);
        dest.writeString(this.startAreaCode);
        dest.writeString(this.finishAreaCode);
        dest.writeString(this.insurantName);
        dest.writeString(this.insurantMobile);
        dest.writeString(this.templateName);
        dest.writeString(this.finishAreaName);
        dest.writeString(this.startAreaName);
        dest.writeInt(this.templateId);
        dest.writeString(this.certificateNo);
        dest.writeString(this.goodsName);
        dest.writeString(this.sendName);
        dest.writeString(this.sendMobile);
        dest.writeString(this.startProvince);
        dest.writeString(this.startProvinceCode);
        dest.writeString(this.startCity);
        dest.writeString(this.startCityCode);
        dest.writeString(this.finishProvince);
        dest.writeString(this.finishProvinceCode);
        dest.writeString(this.finishCity);
        dest.writeString(this.finishCityCode);
        dest.writeString(this.startArea);
        dest.writeString(this.finishArea);
        dest.writeInt(this.isShow);
    }

    protected PolicyTemplateBean(Parcel in) {
        // Reads the 24 values back in exactly the write order, using readInt wherever
        // writeToParcel used writeInt.
        this.id = in.readInt();
        this.startAreaCode = in.readString();
        this.finishAreaCode = in.readString();
        this.insurantName = in.readString();
        this.insurantMobile = in.readString();
        this.templateName = in.readString();
        this.finishAreaName = in.readString();
        this.startAreaName = in.readString();
        this.templateId = in.readInt();
        this.certificateNo = in.readString();
        this.goodsName = in.readString();
        this.sendName = in.readString();
        this.sendMobile = in.readString();
        this.startProvince = in.readString();
        this.startProvinceCode = in.readString();
        this.startCity = in.readString();
        this.startCityCode = in.readString();
        this.finishProvince = in.readString();
        this.finishProvinceCode = in.readString();
        this.finishCity = in.readString();
        this.finishCityCode = in.readString();
        this.startArea = in.readString();
        this.finishArea = in.readString();
        this.isShow = in.readInt();
    }

    /**
     * Android requires this static factory on Parcelable types; it delegates to the protected
     * Parcel constructor and allocates null-filled arrays for newArray.
     */
    public static final Creator<PolicyTemplateBean> CREATOR = new Creator<PolicyTemplateBean>() {
        @Override
        public PolicyTemplateBean createFromParcel(Parcel source) {
            return new PolicyTemplateBean(source);
        }

        @Override
        public PolicyTemplateBean[] newArray(int size) {
            return new PolicyTemplateBean[size];
        }
    };
}
