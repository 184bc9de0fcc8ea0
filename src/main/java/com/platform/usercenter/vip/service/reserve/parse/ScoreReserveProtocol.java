/*
 * Submits a rating for a reservation, sending token, sid, three float scores and a text content
 * under op 57, and reads the reply into ScoreReserveResult. handleResponse parses the text as JSON
 * and passes it to fromJson. fromJson extracts the payload with parserServerJson and maps it with
 * Gson. An empty payload, a JSON error or a Gson syntax error all end in an error object with code
 * 5001.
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

/**
 * description:评价预约维修
 */
public class ScoreReserveProtocol extends ProtoClient<ScoreReserveProtocol.ScoreReserveResult> {

    @Keep
    public static class ScoreReserveParam extends BaseServerParam {
        @Override
        protected int getOpID() {
            return 57;
        }

        public String token;

        public int sid;

        public float total;

        public float speed;

        public float attitude;

        public String content;
    }

    @Keep
    public static class ScoreReserveResult extends BaseResponse {

        /**
         * Returns the 5001 error object directly when the payload is empty, without going through
         * Gson.
         */
        public static ScoreReserveResult fromJson(JSONObject obj) {
            String json = BaseResponse.parserServerJson(obj);
            UCLogUtil.e("ScoreReserveResult", "ScoreReserveResult = " + json);
            if (TextUtils.isEmpty(json)) {
                return createErrorObject(5001, ScoreReserveResult.class);
            } else {
                return fromJson(json);
            }
        }

        /**
         * Takes the payload string, despite the parameter being named response. A syntax error is
         * logged and returns null.
         */
        public static ScoreReserveResult fromJson(String response) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(response, ScoreReserveResult.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }


    }

    @Override
    protected void handleResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                result = ScoreReserveResult.fromJson(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Replaces a null from any path above, so callers get an error object rather than null.
        if (result == null) {
            result = BaseResponse.createErrorObject(5001, ScoreReserveResult.class);
        }
    }
}
