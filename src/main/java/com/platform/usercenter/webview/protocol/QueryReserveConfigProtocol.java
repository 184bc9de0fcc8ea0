/*
 * Fetches the webview reserve configuration (service tips, instruction document, service phone and
 * service info) and caches it. handleResponse turns the response string into a JSONObject.
 * fromJson(JSONObject) extracts the payload through BaseResponse.parserServerJson and maps it with
 * Gson. writeToDatabase stamps and stores results with code 1001 through WebViewPreferenceHelper.
 * A result still null after handling is replaced by an error object with code 5001.
 */
package com.platform.usercenter.webview.protocol;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.WriteToDatabase;
import com.platform.usercenter.support.network.proto.ProtoClient;
import com.platform.usercenter.support.network.proto.BaseResponse;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.webview.WebViewPreferenceHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：webview特需
 */
public class QueryReserveConfigProtocol extends ProtoClient<QueryReserveConfigProtocol.ReserveConfigResult>
        implements WriteToDatabase<QueryReserveConfigProtocol.ReserveConfigResult> {


    /**
     * Carries no fields of its own; it only adds operation number 49 to the base ServerParam.
     */
    public static class ConfigParam extends ServerParam {

        @Override
        protected int getOpID() {
            return 49;
        }
    }

    @Keep
    public static class ReserveConfigResult extends BaseResponse {

        private ConfigData data;
        /**
         * Stamped in writeToDatabase with the time the result was cached, so the stored copy
         * records when it was saved.
         */
        private long saveTime;

        public ConfigData getData() {
            return data;
        }

        public long getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(long saveTime) {
            this.saveTime = saveTime;
        }


        /**
         * 获取客服信息（包含技术详解与在线客服）
         */
        public String getServiceInfo() {
            // Each of these accessors returns null when the data section was absent from the
            // reply, so callers must handle null rather than an empty string or list.
            if (null != data) {
                return data.getServiceInfo();
            }
            return null;
        }

        /**
         * 获取客服电话
         */
        public String getServiceTel() {
            if (null != data) {
                return data.getServiceTel();
            }
            return null;
        }

        /**
         * 获取预约说明文件地址
         */
        public String getServiceInstruction() {
            if (null != data) {
                return data.getReserveInstruction();
            }
            return null;
        }

        /**
         * 获取服务诊断小贴士
         */
        public List<String> getServiceTips() {
            if (null != data) {
                return data.getReserveTips();
            }
            return null;
        }

        /**
         * parserServerJson yields the payload text. Empty text becomes a 5001 error object;
         * otherwise the text goes to fromJson(String), which can still return null on malformed
         * JSON.
         */
        public static ReserveConfigResult fromJson(JSONObject json) {
            String errorJson = BaseResponse.parserServerJson(json);
            UCLogUtil.e("ReserveConfigResult", "ReserveConfigResult = " + errorJson);
            if (!TextUtils.isEmpty(errorJson)) {
                return fromJson(errorJson);
            }
            return (ReserveConfigResult) BaseResponse.createErrorObject(5001, ReserveConfigResult.class);
        }

        public static ReserveConfigResult fromJson(String json) {
            try {
                return new Gson().fromJson(json, ReserveConfigResult.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }
    }

    @Override
    public void writeToDatabase(Context context, ReserveConfigResult result) {
        // Only results with code 1001 are stamped and stored, and a null data section is still
        // stored. The context argument is not used; the save goes through BaseApp.mContext.
        if (result != null && result.getResult() == 1001) {
            result.setSaveTime(System.currentTimeMillis());
            WebViewPreferenceHelper.setReserveConfig(BaseApp.mContext, result);
        }
    }

    @Override
    protected void handleResponse(String response) {
        // An empty response, or one that is not valid JSON, skips parsing and caching and leaves
        // result as it was before this call.
        if (!TextUtils.isEmpty(response)) {
            try {
                result = ReserveConfigResult.fromJson(new JSONObject(response));
                writeToDatabase(BaseApp.mContext, result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Covers every path that left result null, including fromJson returning null, by
        // substituting a 5001 error object.
        if (result == null) {
            result = (ReserveConfigResult) BaseResponse.createErrorObject(5001, ReserveConfigResult.class);
        }

    }

    /**
     * Gson fills these fields from the data section of the reply; reserveInstruction has no
     * setter, so only parsing sets it.
     */
    @Keep
    public static final class ConfigData {

        private List<String> reserveTips;
        private String reserveInstruction;
        // 客服电话
        private String serviceTel;
        // 客服信息（技术详解与在线客服）
        private String serviceInfo;

        public List<String> getReserveTips() {
            return reserveTips;
        }

        public String getReserveInstruction() {
            return reserveInstruction;
        }

        public String getServiceTel() {
            return serviceTel;
        }

        public String getServiceInfo() {
            return serviceInfo;
        }


        public void setReserveTips(List<String> reserveTips) {
            this.reserveTips = reserveTips;
        }

        public void setServiceInfo(String serviceInfo) {
            this.serviceInfo = serviceInfo;
        }


        public void setServiceTel(String serviceTel) {
            this.serviceTel = serviceTel;
        }
    }

}
