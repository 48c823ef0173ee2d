/*
 * Holds one driver task record as public string fields and lets Android pass it between components
 * through a Parcel. writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same sequence, because a Parcel stores values by position rather than by name. CREATOR is the
 * entry point the framework uses to call that constructor.
 */
package com.syrenia.baiduditu.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverTaskBean implements Parcelable {
    public String startArea;
    public String bossEvaluate;
    public String toArea;
    public String remark;
    public String salary;
    public String driverScore;
    public String bossAvatar;
    public String isPractice;
    public String driverEvaluate;
    public String createTime;
    public String driverClass;
    public String contact;
    public String workLicense;
    public String taskNo;
    public String carLength;
    public String driverAge;
    public String driverAvatar;
    public String bossScore;
    public String carModel;

    /**
     * Returns 0 because no field is a file descriptor; every field is a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the Parcel layout. driverAvatar goes last here even though it is
        // declared earlier, and the reading constructor follows this order. A new field must be
        // appended at the same position in both methods. Null strings are allowed and come back as
        // null.
        dest.writeString(this.startArea);
        dest.writeString(this.bossEvaluate);
        dest.writeString(this.toArea);
        dest.writeString(this.remark);
        dest.writeString(this.salary);
        dest.writeString(this.driverScore);
        dest.writeString(this.bossAvatar);
        dest.writeString(this.isPractice);
        dest.writeString(this.driverEvaluate);
        dest.writeString(this.createTime);
        dest.writeString(this.driverClass);
        dest.writeString(this.contact);
        dest.writeString(this.workLicense);
        dest.writeString(this.taskNo);
        dest.writeString(this.carLength);
        dest.writeString(this.driverAge);
        dest.writeString(this.bossScore);
        dest.writeString(this.carModel);
        dest.writeString(this.driverAvatar);
    }

    /**
     * Leaves every field null until it is set directly.
     */
    public DriverTaskBean() {
    }

    /**
     * Reads values back in the same sequence writeToParcel wrote them. A mismatch would not fail;
     * it would silently put strings into the wrong fields.
     */
    protected DriverTaskBean(Parcel in) {
        this.startArea = in.readString();
        this.bossEvaluate = in.readString();
        this.toArea = in.readString();
        this.remark = in.readString();
        this.salary = in.readString();
        this.driverScore = in.readString();
        this.bossAvatar = in.readString();
        this.isPractice = in.readString();
        this.driverEvaluate = in.readString();
        this.createTime = in.readString();
        this.driverClass = in.readString();
        this.contact = in.readString();
        this.workLicense = in.readString();
        this.taskNo = in.readString();
        this.carLength = in.readString();
        this.driverAge = in.readString();
        this.bossScore = in.readString();
        this.carModel = in.readString();
        this.driverAvatar = in.readString();
    }

    /**
     * The Parcelable framework looks up this field to rebuild instances; newArray only allocates
     * an empty typed array of the given size.
     */
    public static final Parcelable.Creator<DriverTaskBean> CREATOR = new Parcelable.Creator<DriverTaskBean>() {
        @Override
        public DriverTaskBean createFromParcel(Parcel source) {
            return new DriverTaskBean(source);
        }

        @Override
        public DriverTaskBean[] newArray(int size) {
            return new DriverTaskBean[size];
        }
    };
}
