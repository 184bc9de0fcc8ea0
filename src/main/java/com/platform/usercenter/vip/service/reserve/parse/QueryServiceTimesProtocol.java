/*
 * Asks for the service time slots of one site, sending siteId and token under op 50.
 * handleResponse parses the reply into ServiceTimesResult. Its data is a list of
 * ServiceTimeEntity, each carrying a date, a week string and a list of ServiceTime slots.
 * ServiceTime is also the recommended-slot type in GetReserveFormProtocol, so changes to it affect
 * both replies. A failure at any parsing step ends in a 5001 error object.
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
 * description:根据网点id获取服务时间
 */
public class QueryServiceTimesProtocol extends ProtoClient<QueryServiceTimesProtocol.ServiceTimesResult> {

    @Keep
    public static class ServiceTimeParam extends BaseServerParam {
        @Override
        protected int getOpID() {
            return 50;
        }

        /**
         * A long, the same type as GetReserveFormParam.siteId.
         */
        public long siteId;

        public String token;
    }

    @Keep
    public static class ServiceTimesResult extends BaseResponse {

        /**
         * Returns the 5001 error object for an empty payload and otherwise the Gson mapping, which
         * is null on a syntax error.
         */
        public static ServiceTimesResult fromJson(JSONObject obj) {
            String json = BaseResponse.parserServerJson(obj);
            UCLogUtil.e("ServiceTimesResult", "ServiceTimesResult = " + json);
            if (TextUtils.isEmpty(json)) {
                return createErrorObject(5001, ServiceTimesResult.class);
            } else {
                return fromJson(json);
            }
        }

        public static ServiceTimesResult fromJson(String json) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, ServiceTimesResult.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }

        /**
         * Declared after the factory methods, but Gson maps it from the "data" key like any other
         * field. It is null when that key is absent.
         */
        private List<ServiceTimeEntity> data;

        public List<ServiceTimeEntity> getData() {
            return data;
        }
    }

    @Keep
    public static class ServiceTimeEntity {

        private String date;
        private List<ServiceTime> times;
        private String week;

        public String getDate() {
            return date;
        }

        public List<ServiceTime> getTimes() {
            return times;
        }

        public String getWeek() {
            return week;
        }
    }

    @Keep
    public static class ServiceTime {

        /**
         * Gson sets this only when the reply has a statusId key; otherwise it stays 0. setStatusId
         * lets callers store a numeric code next to the string status.
         */
        private int statusId;

        private String status;

        private String time;

        public String getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public int getStatusId() {
            return statusId;
        }
    }



    @Override
    protected void handleResponse(String response) {
        // An empty response or a JSONException leaves result unchanged, and the null check below
        // then supplies the 5001 error object.
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                result = ServiceTimesResult.fromJson(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = BaseResponse.createErrorObject(5001, ServiceTimesResult.class);
        }
    }
}
