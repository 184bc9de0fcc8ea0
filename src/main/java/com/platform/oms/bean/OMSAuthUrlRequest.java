/*
 * Holds the payload returned when account and URL information is preloaded for an authorization
 * flow, and the BaseAuthResult contract that every result carried in an OMSOAuthResponse
 * implements. PreLoadUrlResponse is built either from JSON text through fromJson or from a Parcel
 * through CREATOR. Its writeToParcel and Parcel constructor must handle its three strings in the
 * same order.
 */
package com.platform.oms.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.platform.usercenter.utils.json.JsonUtil;
import com.platform.usercenter.utils.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class OMSAuthUrlRequest {
    /**
     * Log tag shared by the nested class, which logs JSON parse failures under it.
     */
    private static final String TAG = "OMSAuthUrlRequest";

    /**
     * 预加载帐号与账号url关联信息
     */
    public static class PreLoadUrlResponse implements BaseAuthResult {
        public PreLoadUrlResponse() {
        }

        /**
         * Arguments come in the order decisionUri, processSessionId, protocolUrl, which differs
         * from the Parcel order, so callers must not reuse one order for the other.
         */
        public PreLoadUrlResponse(String decisionUri, String processSessionId, String protocolUrl) {
            this.decisionUri = decisionUri;
            this.protocolUrl = protocolUrl;
            this.processSessionId = processSessionId;
        }

        /**
         * 决策页面的Uri
         */
        public String decisionUri;

        /**
         * 协议url
         */
        public String protocolUrl;

        /**
         * 当前处理流程Id
         */
        public String processSessionId;

        @Override
        public Class<?> getClazz() {
            return PreLoadUrlResponse.class;
        }

        /**
         * Package-private, so only code in this package parses with it. Empty or null text gives
         * null. Text that is not valid JSON makes the JSONObject constructor throw before obj is
         * assigned, so null is returned after logging.
         */
        static PreLoadUrlResponse fromJson(String json) {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            PreLoadUrlResponse obj = null;
            try {
                JSONObject jsonObject = new JSONObject(json);
                obj = new PreLoadUrlResponse();
                obj.decisionUri = JsonUtil.getString(jsonObject, "decisionUri");
                obj.protocolUrl = JsonUtil.getString(jsonObject, "protocolUrl");
                obj.processSessionId = JsonUtil.getString(jsonObject, "processSessionId");
            } catch (JSONException e) {
                LogUtil.e(TAG, e);
            }
            return obj;
        }

        @Override
        public String toString() {
            return "PreLoadUrlResponse{" +
                    "decisionUri='" + decisionUri + '\'' +
                    ", protocolUrl='" + protocolUrl + '\'' +
                    ", processSessionId='" + processSessionId + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order decisionUri, protocolUrl, processSessionId is mirrored by the Parcel
            // constructor; changing one without the other swaps values on the receiving side.
            dest.writeString(this.decisionUri);
            dest.writeString(this.protocolUrl);
            dest.writeString(this.processSessionId);
        }

        protected PreLoadUrlResponse(Parcel in) {
            this.decisionUri = in.readString();
            this.protocolUrl = in.readString();
            this.processSessionId = in.readString();
        }

        public static final Creator<PreLoadUrlResponse> CREATOR = new Creator<PreLoadUrlResponse>() {
            @Override
            public PreLoadUrlResponse createFromParcel(Parcel source) {
                return new PreLoadUrlResponse(source);
            }

            @Override
            public PreLoadUrlResponse[] newArray(int size) {
                return new PreLoadUrlResponse[size];
            }
        };
    }


    /**
     * 返回的授权结果
     */
    public interface BaseAuthResult extends Parcelable {
        /**
         * Each implementation in these files returns its own class here.
         */
        Class<?> getClazz();
    }
}
