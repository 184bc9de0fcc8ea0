/*
 * Carries the parameters of an OAuth authorization request across process boundaries as a
 * Parcelable. Most fields are public strings set directly by the caller. Only the authentication
 * scheme and app scheme are private with accessors, and they start as session_token and android.
 * writeToParcel and the Parcel constructor move all fourteen fields in one fixed order, and
 * CREATOR is what Android uses to rebuild the object from a Parcel.
 */
package com.platform.oms.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OMSOAuthRequest implements Parcelable {

    /**
     * Defaults assigned by the field initializers; an object read from a Parcel replaces them with
     * whatever was written, null included.
     */
    private static final String AUTHENTICATION_SCHEME_VALUE = "session_token";
    private static final String APP_SCHEME_VALUE = "android";

    /**
     * 认证方式，默认session_token
     */
    private String authenticationScheme = AUTHENTICATION_SCHEME_VALUE;


    /**
     * 应用scheme，默认android
     */
    private String app_scheme = APP_SCHEME_VALUE;

    /**
     * 单次会话认证口令
     */
    public String authenticationToken;

    /**
     * 授权范围
     */
    public String scope;

    /**
     * 应用类型
     */
    public String appType;

    /**
     * 应用标识
     */
    public String appId;

    /**
     * 响应类型
     */
    public String responseType;

    /**
     * 登录界面的提示方式
     */
    public String prompt;

    /**
     * 显示方式
     */
    public String display;

    /**
     * 应用包名
     */
    public String appPackage;

    /**
     * 是否显示协议
     */
    public String showProtocol;

    /**
     * 客户端是否可信
     */
    public String appTrusted;

    /**
     * 客户端签名
     */
    public String packageSign;

    /**
     * 请求标记位，用于标识响应的唯一性
     */
    public String requestTag;

    public String getApp_scheme() {
        return app_scheme;
    }

    public String getAuthenticationScheme() {
        return authenticationScheme;
    }

    /**
     * Overrides the default android value. Nothing here checks the argument, so null is stored and
     * later written to the Parcel as null.
     */
    public void setApp_scheme(String app_scheme) {
        this.app_scheme = app_scheme;
    }

    public void setAuthenticationScheme(String authenticationScheme) {
        this.authenticationScheme = authenticationScheme;
    }

    @Override
    public String toString() {
        return "Request{" +
                "authenticationScheme='" + authenticationScheme + '\'' +
                ", app_scheme='" + app_scheme + '\'' +
                ", authenticationToken='" + authenticationToken + '\'' +
                ", scope='" + scope + '\'' +
                ", appType='" + appType + '\'' +
                ", appId='" + appId + '\'' +
                ", responseType='" + responseType + '\'' +
                ", prompt='" + prompt + '\'' +
                ", display='" + display + '\'' +
                ", appPackage='" + appPackage + '\'' +
                ", showProtocol='" + showProtocol + '\'' +
                ", appTrusted='" + appTrusted + '\'' +
                ", packageSign='" + packageSign + '\'' +
                ", requestTag='" + requestTag + '\'' +
                '}';
    }

    public OMSOAuthRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fourteen writes here and the reads in the Parcel constructor must stay in the same
        // order and count. Adding a field means adding it at the same position in both.
        dest.writeString(this.authenticationScheme);
        dest.writeString(this.app_scheme);
        dest.writeString(this.authenticationToken);
        dest.writeString(this.scope);
        dest.writeString(this.appType);
        dest.writeString(this.appId);
        dest.writeString(this.responseType);
        dest.writeString(this.prompt);
        dest.writeString(this.display);
        dest.writeString(this.appPackage);
        dest.writeString(this.showProtocol);
        dest.writeString(this.appTrusted);
        dest.writeString(this.packageSign);
        dest.writeString(this.requestTag);
    }

    /**
     * Field initializers run before this body, so the default schemes are set first and then
     * overwritten by the first two strings read.
     */
    protected OMSOAuthRequest(Parcel in) {
        this.authenticationScheme = in.readString();
        this.app_scheme = in.readString();
        this.authenticationToken = in.readString();
        this.scope = in.readString();
        this.appType = in.readString();
        this.appId = in.readString();
        this.responseType = in.readString();
        this.prompt = in.readString();
        this.display = in.readString();
        this.appPackage = in.readString();
        this.showProtocol = in.readString();
        this.appTrusted = in.readString();
        this.packageSign = in.readString();
        this.requestTag = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling; newArray only allocates, with
     * every slot starting null.
     */
    public static final Creator<OMSOAuthRequest> CREATOR = new Creator<OMSOAuthRequest>() {
        @Override
        public OMSOAuthRequest createFromParcel(Parcel source) {
            return new OMSOAuthRequest(source);
        }

        @Override
        public OMSOAuthRequest[] newArray(int size) {
            return new OMSOAuthRequest[size];
        }
    };
}
