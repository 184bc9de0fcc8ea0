/*
 * Holds one login record for the login-status list and can be passed in a Parcel. The no-argument
 * constructor replaces null text with empty strings and a localized default device name.
 * dealLoginTime turns the epoch-millisecond loginTime into the date and time strings shown to the
 * user. Parcel writing and reading must keep the same field order.
 */
package com.dormefen.usercenter.account.userinfo.login.security.LoginStatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.dormefen.usercenter.account.userinfo.login.security.R;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.basic.annotation.Keep;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @describe 账号状态实体类
 */
@Keep
public class LoginRecordEntity implements Parcelable {

    public String area;

    public String deviceName;

    public String deviceType;

    public String ip;

    public String loginPackage;

    public String loginMode;

    /**
     * Milliseconds since the epoch, as read by new Date(loginTime).
     */
    public long loginTime;

    public String loginSource;

    // 客户端显示的时分
    public String showTimeClient;

    // 客户端显示的年月日
    public String showDateClient;

    /**
     * Parcelled as a single byte: 1 for true, 0 for false.
     */
    public boolean isSamePre;

    /**
     * Not written to the parcel, so a copy made from a Parcel has it null.
     */
    public ListPosition backgroundFlag;

    public enum ListPosition {
        Head, Middle, Tail
    }

    /**
     * Reads a string resource through HtClient, so the app context must be available; loginMode is
     * left null.
     */
    public LoginRecordEntity() {
        this.area = "";
        this.deviceName = HtClient.get().getContext().getString(R.string.user_login_status_manager_device_default_model);
        this.deviceType = "";
        this.ip = "";
        this.loginPackage = "";
        this.loginSource = "";
        this.showTimeClient = "";
        this.showDateClient = "";
    }

    /**
     * Formats in the device's default time zone and must be called after loginTime is set. With
     * loginTime 0 in a UTC zone, showDateClient becomes "1970-01-01" and showTimeClient "00:00".
     */
    public void dealLoginTime() {
        //设置成当地时区
        showDateClient = new SimpleDateFormat("yyyy-MM-dd").format(new Date(loginTime));
        showTimeClient = new SimpleDateFormat("HH:mm").format(new Date(loginTime));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field, or
        // values land in the wrong fields.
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

    protected LoginRecordEntity(Parcel in) {
        // Runs the default constructor first, which also loads the default device name, and then
        // overwrites every parcelled field.
        this();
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

    public static final Creator<LoginRecordEntity> CREATOR = new Creator<LoginRecordEntity>() {
        @Override
        public LoginRecordEntity createFromParcel(Parcel source) {
            return new LoginRecordEntity(source);
        }

        @Override
        public LoginRecordEntity[] newArray(int size) {
            return new LoginRecordEntity[size];
        }
    };
}
