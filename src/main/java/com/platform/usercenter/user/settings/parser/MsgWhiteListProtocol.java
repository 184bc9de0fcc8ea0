/*
 * Fetches the message-box business whitelist from the server, caches the decoded data as JSON in
 * common shared preferences, and reads it back for callers. loadWhiteList prefers the cached JSON.
 * When nothing is cached, it starts a background refresh and falls back to a bundled asset file
 * chosen by the app package name. Requests are sent only once the startup consent tip no longer
 * needs showing, so until then a caller with no cache gets only the asset data. WhiteListResult
 * and its items are Parcelable.
 */
package com.platform.usercenter.user.settings.parser;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.util.FileUtils;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.utils.GsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MsgWhiteListProtocol extends JsonRequestSender<CommonResponse<MsgWhiteListProtocol.WhiteListResult>> {

    @Keep
    public static class WhiteListParam extends ServerParam {

        /**
         * Timestamp and appKey are set by field initializers, which run before the constructor
         * body, so both are in place when the signature is computed below.
         */
        private long timestamp = System.currentTimeMillis();
        private String appKey = "MessageBox";
        private String sign;

        public WhiteListParam() {
            // The sign field itself is excluded from the signed string; it is still null while the
            // signature is being built.
            ArrayList<String> toIgnore = new ArrayList<>(1);
            toIgnore.add("sign");
            this.sign = SignEncoder.encode(UCSignHelper.signStrOrderByString(this, toIgnore));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000051;
        }

    }

    @Keep
    public static class WhiteListResult implements Parcelable {
        public List<WhiteListItem> businessConfigList;
        public int maxMessageNum;
        public int version;

        /**
         * Returns null instead of throwing when the JSON is malformed; Gson also yields null for a
         * null or empty input.
         */
        public static WhiteListResult fromGson(String json) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, WhiteListResult.class);
            } catch (Exception exception) {
                return null;
            }
        }

        public WhiteListResult() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the Parcel constructor below: maxMessageNum, then version,
            // then the item list.
            dest.writeInt(this.maxMessageNum);
            dest.writeInt(this.version);
            dest.writeTypedList(this.businessConfigList);
        }

        protected WhiteListResult(Parcel in) {
            this.maxMessageNum = in.readInt();
            this.version = in.readInt();
            // Items are rebuilt through WhiteListItem.CREATOR, matching writeTypedList on the
            // writing side.
            this.businessConfigList = in.createTypedArrayList(WhiteListItem.CREATOR);
        }

        public static final Parcelable.Creator<WhiteListResult> CREATOR = new Parcelable.Creator<WhiteListResult>() {
            @Override
            public WhiteListResult createFromParcel(Parcel source) {
                return new WhiteListResult(source);
            }

            @Override
            public WhiteListResult[] newArray(int size) {
                return new WhiteListResult[size];
            }
        };

        @Keep
        public static class WhiteListItem implements Parcelable {

            public String businessPackage;
            public String businessType;
            public List<String> countries;
            public int priority;
            public String remark;

            public WhiteListItem() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Field order here, including priority between businessType and remark and
                // countries last, must match the Parcel constructor exactly, or the values read
                // back will shift.
                dest.writeString(this.businessPackage);
                dest.writeString(this.businessType);
                dest.writeInt(this.priority);
                dest.writeString(this.remark);
                dest.writeStringList(this.countries);
            }

            protected WhiteListItem(Parcel in) {
                this.businessPackage = in.readString();
                this.businessType = in.readString();
                this.priority = in.readInt();
                this.remark = in.readString();
                this.countries = in.createStringArrayList();
            }

            public static final Parcelable.Creator<WhiteListItem> CREATOR = new Parcelable.Creator<WhiteListItem>() {
                @Override
                public WhiteListItem createFromParcel(Parcel source) {
                    return new WhiteListItem(source);
                }

                @Override
                public WhiteListItem[] newArray(int size) {
                    return new WhiteListItem[size];
                }
            };
        }
    }

    /**
     * Holds the decoded response from the last parseData call; getParserResult returns it to the
     * sender.
     */
    private CommonResponse<WhiteListResult> result;

    @Override
    protected void parseData(String result) {
        this.result = CommonResponse.fromJson(result, new WhiteListResultToken(this).getType());
        // Only a successful response overwrites the cache; a failed or unparseable reply leaves
        // the previous whitelist in place.
        if (this.result != null && this.result.isSuccess()) {
            SPreferenceCommonHelper.setString(BaseApp.mContext, "key_message_white_list", GsonUtil.toJson2(this.result.data));
        }
    }

    @Override
    protected CommonResponse<WhiteListResult> getParserResult() {
        return result;
    }

    public static WhiteListResult loadWhiteList(Context context) {
        String whiteListJson = SPreferenceCommonHelper.getString(context, "key_message_white_list");
        // An empty cache triggers a network refresh whose result reaches the cache only later, so
        // this call still returns the asset data.
        if (TextUtils.isEmpty(whiteListJson)) {
            refreshWhiteList(context);
            try {
                // The package name is read from BaseApp.mContext, not from the passed context, to
                // choose between the two bundled asset files.
                String pkg = ApkInfoHelper.getPackageName(BaseApp.mContext);
                if (StringLookup.getHeytapPackageName().equals(pkg)) {
                    whiteListJson = FileUtils.readStringFromAssert(context, "msgbox_type_heytap.json");
                } else {
                    whiteListJson = FileUtils.readStringFromAssert(context, "msgbox_type.json");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return WhiteListResult.fromGson(whiteListJson);
    }

    public static void refreshWhiteList(Context context) {
        // Fires a request with a new WhiteListCallback; the cache itself is written in parseData,
        // not by this method.
        requestWhiteList(context, new WhiteListCallback());
    }

    /**
     * 没有同意协议时不会调用
     */
    public static void requestWhiteList(Context context, ResponseCallback<CommonResponse<WhiteListResult>> callback) {
        // No request is built or sent while the startup consent tip still needs showing, and in
        // that case the callback is never invoked.
        if (!AppPreferences.shouldShowCtaStartupTip(BaseApp.mContext)) {
            WhiteListParam param = new WhiteListParam();
            MsgWhiteListProtocol protocol = new MsgWhiteListProtocol();
            // The protocol instance's hash code serves as the request identifier.
            protocol.sendRequestByJson(protocol.hashCode(), param, callback);
        }
    }
}
