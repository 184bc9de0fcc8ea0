/*
 * Sends a token and a mobile number under op 51 and reads the reply into GetReserveSmsResult,
 * which adds no fields beyond BaseResponse. The reply follows the usual path of JSONObject, then
 * parserServerJson, then Gson, with a 5001 error object whenever that path yields nothing.
 * ServiceTimeEntity and DayTime are plain Gson-shaped holders: a date, a week string and a list of
 * time slots whose status is a string.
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:请求预约短信验证接口
 */
public class GetReserveSmsProtocol extends ProtoClient<GetReserveSmsProtocol.GetReserveSmsResult> {

    @Keep
    public static class GetReserveSmsParam extends BaseServerParam {
        @Override
        protected int getOpID() {
            return 51;
        }

        public String token;

        public String mobile;

    }

    @Keep
    public static class GetReserveSmsResult extends BaseResponse {

        /**
         * An empty payload gives the 5001 error object. Otherwise Gson maps the payload, and a
         * syntax error gives null.
         */
        public static GetReserveSmsResult fromJson(JSONObject obj) {
            String json = BaseResponse.parserServerJson(obj);
            UCLogUtil.e("GetReserveSmsResult", "GetReserveSmsResult = " + json);
            if (TextUtils.isEmpty(json)) {
                return createErrorObject(5001, GetReserveSmsResult.class);
            } else {
                return fromJson(json);
            }
        }

        public static GetReserveSmsResult fromJson(String json) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, GetReserveSmsResult.class);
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
                result = GetReserveSmsResult.fromJson(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Replaces a null result with the 5001 error object, whatever caused the null above.
        if (result == null) {
            result = BaseResponse.createErrorObject(5001, GetReserveSmsResult.class);
        }

    }


    @Keep
    public static class ServiceTimeEntity {
        private String date;
        private List<DayTime> times;
        private String week;

        public String getDate() {
            return date;
        }

        public List<DayTime> getTimes() {
            return times;
        }

        public String getWeek() {
            return week;
        }
    }

    @Keep
    public static class DayTime {

        private String status;

        private String time;


        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }
    }
}
