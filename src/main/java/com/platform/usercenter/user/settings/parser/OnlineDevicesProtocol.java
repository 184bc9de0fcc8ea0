/*
 * Requests the list of devices currently signed in to the account and decodes the reply into
 * OnlineDevicesList. OnlineDevicesParam signs the user token together with a fresh timestamp.
 * parseData turns the JSON into a CommonResponse, using OnlineDevicesListToken to supply the
 * generic type. Each OnlineDevicesResult is Parcelable, so a single device entry can be placed in
 * an Intent or Bundle.
 */
package com.platform.usercenter.user.settings.parser;

import android.os.Parcel;
import android.os.Parcelable;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.List;

public class OnlineDevicesProtocol extends ResultParam<CommonResponse<OnlineDevicesProtocol.OnlineDevicesList>> {

    @Keep
    public static class OnlineDevicesList {
        /**
         * Stays null when the server omits the field; Gson does not default it to an empty list.
         */
        public List<OnlineDevicesResult> onlineDeviceList;
    }

    @Keep
    public static class OnlineDevicesResult implements Parcelable {
        public String model;
        public String modelName;
        public String deviceName;
        public String encryptToken;
        public String osRomVersion;
        public String androidVersion;
        public String modelUrl;
        public String imei;
        public boolean localDevice;

        public OnlineDevicesResult() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine fields are written in a fixed order that the Parcel constructor below reads
            // back in the same order; adding a field means changing both places.
            dest.writeString(this.model);
            dest.writeString(this.modelName);
            dest.writeString(this.deviceName);
            dest.writeString(this.encryptToken);
            dest.writeString(this.osRomVersion);
            dest.writeString(this.androidVersion);
            dest.writeString(this.modelUrl);
            dest.writeString(this.imei);
            // The boolean is written as one byte, 1 for true and 0 for false; the constructor
            // reads any non-zero byte as true.
            dest.writeByte(this.localDevice ? (byte) 1 : (byte) 0);
        }

        protected OnlineDevicesResult(Parcel in) {
            this.model = in.readString();
            this.modelName = in.readString();
            this.deviceName = in.readString();
            this.encryptToken = in.readString();
            this.osRomVersion = in.readString();
            this.androidVersion = in.readString();
            this.modelUrl = in.readString();
            this.imei = in.readString();
            this.localDevice = in.readByte() != 0;
        }

        public static final Parcelable.Creator<OnlineDevicesResult> CREATOR = new Parcelable.Creator<OnlineDevicesResult>() {
            @Override
            public OnlineDevicesResult createFromParcel(Parcel source) {
                return new OnlineDevicesResult(source);
            }

            @Override
            public OnlineDevicesResult[] newArray(int size) {
                return new OnlineDevicesResult[size];
            }
        };
    }

    @Override
    protected void parseData(String result) {
        // Only decodes the reply; unlike the full-name protocol, nothing is written to local
        // storage.
        parsedResult = CommonResponse.fromJson(result, new OnlineDevicesListToken(this).getType());
    }

    public static class OnlineDevicesParam extends ServerParam {

        private String userToken;

        private long timestamp;

        @FieldAnnotation
        private String sign;

        public OnlineDevicesParam(String userToken) {
            this.userToken = userToken;
            // Each construction takes a new timestamp, so two params built at different moments
            // produce different signatures.
            this.timestamp = System.currentTimeMillis();
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000046;
        }
    }
}
