/*
 * Sends a cancel request for a reservation and turns the server reply into a CancelReserveResult.
 * handleResponse parses the raw text as a JSONObject and hands it to CancelReserveResult.fromJson.
 * That method pulls the payload out through BaseResponse.parserServerJson and maps it with Gson.
 * An empty response, a JSONException, an empty payload or a Gson syntax error all end with result
 * holding an error object with code 5001.
 */
package com.platform.usercenter.vip.service.reserve.parse;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.proto.BaseResponse;
import com.platform.usercenter.support.network.proto.BaseServerParam;
import com.platform.usercenter.support.network.proto.ProtoClient;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelReserveProtocol extends ProtoClient<CancelReserveProtocol.CancelReserveResult> {

    @Keep
    public static class CancelReserveParam extends BaseServerParam {
        @Override
        protected int getOpID() {
            return 56;
        }

        public String token;
        public int id;
    }

    @Keep
    public static class CancelReserveResult extends BaseResponse {

        /**
         * Returns the 5001 error object when parserServerJson yields null or an empty string.
         * Otherwise it returns the Gson mapping of that string, which is null on a syntax error.
         */
        public static CancelReserveResult fromJson(JSONObject obj) {
            String json = BaseResponse.parserServerJson(obj);
            UCLogUtil.e("CancelReserveResult", "CancelReserveResult = " + json);
            if (TextUtils.isEmpty(json)) {
                return createErrorObject(5001, CancelReserveResult.class);
            } else {
                return fromJson(json);
            }
        }

        /**
         * Gson maps the payload onto the fields inherited from BaseResponse. A JsonSyntaxException
         * is logged and turned into null, which handleResponse then replaces.
         */
        public static CancelReserveResult fromJson(String json) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, CancelReserveResult.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }

    }

    @Override
    protected void handleResponse(String response) {
        // A null or empty response skips parsing, and a JSONException leaves result unchanged, so
        // both paths fall through to the null check below.
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                result = CancelReserveResult.fromJson(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = BaseResponse.createErrorObject(5001, CancelReserveResult.class);
        }
    }
}
