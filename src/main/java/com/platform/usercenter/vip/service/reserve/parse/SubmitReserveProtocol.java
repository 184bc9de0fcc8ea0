/*
 * Sends a reservation submission, described by SubmitReserveParam under operation id 55, and turns
 * the server's reply into a SubmitReserveResult. handleResponse parses the raw text through
 * fromJson(JSONObject), which unwraps the server JSON and hands the resulting string to Gson. Any
 * empty, malformed or unparsable reply ends as an error result with code 5001, so result is not
 * null once handleResponse returns.
 */
package com.platform.usercenter.vip.service.reserve.parse;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.proto.BaseServerParam;
import com.platform.usercenter.support.network.proto.ProtoClient;
import com.platform.usercenter.support.network.proto.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitReserveProtocol extends ProtoClient<SubmitReserveProtocol.SubmitReserveResult> {

    @Keep
    public static class SubmitReserveParam extends BaseServerParam {

        public String imei;
        public String token;
        public String mobile;
        public String smscode;
        public String problem_id;
        public String name;
        public String date;
        public String service_time;
        public long sid;
        public String models;
        public String description;

        @Override
        protected int getOpID() {
            return 55;
        }
    }

    @Override
    protected void handleResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                // On a JSONException nothing is assigned here, and the check below replaces a null
                // result with an error object.
                result = SubmitReserveResult.fromJson(new JSONObject(response));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = BaseResponse.createErrorObject(5001, SubmitReserveResult.class);
        }
    }

    @Keep
    public static class SubmitReserveResult extends BaseResponse {
        public static SubmitReserveResult fromJson(JSONObject json) {
            // parserServerJson is given the whole reply. An empty string back means there is
            // nothing to parse, and an error object with code 5001 is returned in its place.
            String jsonObject = BaseResponse.parserServerJson(json);
            UCLogUtil.e("SubmitReserveResult", "SubmitReserveResult = " + jsonObject);
            if (TextUtils.isEmpty(jsonObject)) {
                return BaseResponse.createErrorObject(5001, SubmitReserveResult.class);
            }
            return fromJson(jsonObject);
        }

        /**
         * Returns null instead of throwing when Gson rejects the text, so direct callers must
         * check for it. handleResponse turns that null into the 5001 error.
         */
        public static SubmitReserveResult fromJson(String json) {
            try {
                return new Gson().fromJson(json, SubmitReserveResult.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }

        /**
         * Gson fills this by field name, so it takes the reply's "data" value. Renaming the field
         * changes which key is read.
         */
        private String data;

        public String getData() {
            return this.data;
        }
    }
}
