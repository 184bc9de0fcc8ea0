/*
 * Wraps a cloud DNS reply: an error code, a message and a result holding album and web DNS values,
 * plus the request type that sends a region code. Each of these types prints itself as JSON
 * through JsonUtil.
 */
package com.platform.usercenter.data.request;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.utils.json.JsonUtil;

public class CloudDnsResponse {
    // errorCode
    private int code = -1;

    // errorMsg
    private String errmsg = "";

    private GetDnsResult data;

    public GetDnsResult getData() {
        return data;
    }

    public int getErrCode() {
        return code;
    }

    public String getErrMsg() {
        return errmsg;
    }

    /**
     * True only when code equals 200. Because code starts at -1, a reply with no code set counts
     * as failed.
     */
    public boolean isSuccessful() {
        return code == CODE_OK;
    }

    public void setData(GetDnsResult data) {
        this.data = data;
    }

    public void setErrCode(int code) {
        this.code = code;
    }

    public void setErrMsg(String errmsg) {
        this.errmsg = errmsg;
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }

    public static class GetDnsResult {
        // 相册DNS
        @SerializedName(value = "albumDNS")
        public String mAlbumDNS;

        // 网页DNS
        @SerializedName(value = "ocloudWebDNS")
        public String mWebDNS;


        @Override
        public String toString() {
            // GetDnsResult.this is the same object as this, so the result itself is serialized.
            return JsonUtil.toJson(GetDnsResult.this);
        }
    }

    public static class GetDnsRequest {

        /**
         * The region code is sent under the JSON key regionCode.
         */
        public GetDnsRequest(String regionCode) {
            mRegionCode = regionCode;
        }

        @Override
        public String toString() {
            return JsonUtil.toJson(this);
        }

        // 区域标记
        @SerializedName(value = "regionCode")
        private String mRegionCode;
    }

    // 成功
    private static final int CODE_OK = 200;

}
