/*
 * Wraps the reply that gives the notice text shown before turning cloud space on or off, together
 * with the request type that sends a locale. Both the outer reply and the request print themselves
 * as JSON.
 */
package com.platform.usercenter.data.request;

import com.google.gson.annotations.SerializedName;
import com.platform.usercenter.utils.json.JsonUtil;

/**
 * @Description 接受开通、关闭云空间操作前提示文案返回类
 */
public class CloudServiceStatusResponse {

    // errorCode
    private int code = -1;

    // errorMsg
    private String errmsg = "";

    private StatusResult data;

    public StatusResult getData() {
        return data;
    }

    public int getErrCode() {
        return code;
    }

    public String getErrMsg() {
        return errmsg;
    }

    /**
     * Success means code equals 200; the default of -1 means failure when no code was set.
     */
    public boolean isSuccessful() {
        return code == CODE_OK;
    }

    public void setData(StatusResult data) {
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

    /**
     * Carries its own service status code under the key code, separate from the code of the outer
     * reply.
     */
    public static class StatusResult {

        // 云空间服务状态码
        @SerializedName(value = "code")
        public int mCode;

        // 提示文字内容
        @SerializedName(value = "msg")
        public String mMsg;

    }

    public static class StatusRequest {

        /**
         * The locale is sent under the JSON key locale.
         */
        public StatusRequest(String locale) {
            mLocale = locale;
        }

        @Override
        public String toString() {
            return JsonUtil.toJson(this);
        }

        // 语言环境
        @SerializedName(value = "locale")
        private String mLocale;
    }

    // 成功
    private static final int CODE_OK = 200;
}
