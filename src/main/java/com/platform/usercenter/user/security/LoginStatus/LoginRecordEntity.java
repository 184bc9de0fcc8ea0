/*
 * Parcelable model of one login event, passed from the list screen to the detail screen. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 * backgroundFlag is not written to the parcel, so a received copy has it null. Field initializers
 * run before the Parcel constructor, so BaseApp.mContext must be set when unparcelling too.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.user.R;

import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class LoginRecordEntity implements Parcelable {
    public String area = "";
    public String deviceType = "";
    /**
     * Default device name is read from resources when the object is created, so
     * BaseApp.mContext must already be set.
     */
    public String deviceName = BaseApp.mContext.getResources().getString(R.string.user_login_status_manager_device_default_model);
    public String ip = "";
    public String loginMode;
    public String loginPackage = "";
    public String loginSource = "";
    public long loginTime;
    /**
     * Set by list-building code. It is parcelled as a single byte, 1 or 0.
     */
    public boolean isSamePre; //用于判断和上一条是否是同一设备
    public String showTimeClient = "";
    public String showDateClient = "";

    public BackgroundFlag backgroundFlag;

    /**
     * Splits loginTime into a date string and an HH:mm string, both in the default time zone. Must
     * run after loginTime is set.
     */
    public void dealLoginTime() {
        showDateClient = new SimpleDateFormat("yyyy-MM-dd").format(new Date(loginTime));
        showTimeClient = new SimpleDateFormat("HH:mm").format(new Date(loginTime));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceType);
        dest.writeString(this.ip);
        dest.writeString(this.loginMode);
        dest.writeString(this.loginPackage);
        dest.writeString(this.loginSource);
        dest.writeLong(this.loginTime);
        dest.writeString(this.showTimeClient);
        dest.writeString(this.showDateClient);
        dest.writeByte(this.isSamePre ? (byte) 1 : (byte) 0);
    }

    public LoginRecordEntity() {
    }

    protected LoginRecordEntity(Parcel in) {
        this.area = in.readString();
        this.deviceName = in.readString();
        this.deviceType = in.readString();
        this.ip = in.readString();
        this.loginMode = in.readString();
        this.loginPackage = in.readString();
        this.loginSource = in.readString();
        this.loginTime = in.readLong();
        this.showTimeClient = in.readString();
        this.showDateClient = in.readString();
        this.isSamePre = in.readByte() != 0;
    }

    /**
     * Position of a row within a group of records: first, middle or last.
     */
    public enum BackgroundFlag {
        Head, // 头部
        Middle, // 中间
        Tail    // 底部
    }

    /**
     * Android looks up this static field to rebuild records from a Parcel.
     */
    public static final Parcelable.Creator<LoginRecordEntity> CREATOR = new LoginRecordEntityCreator();
}
