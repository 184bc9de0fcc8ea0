/*
 * Requests reservation form data and exposes the recommended service site and recommended time
 * from the reply. The request names a location either by coordinate or by site id, as chosen by
 * source. handleResponse parses the reply into GetReserveFormResult through parserServerJson and
 * Gson, falling back to a 5001 error object. FormData holds the recommended ServiceNetItem and
 * ReCommendTime, and the result's convenience getters read through it, returning null or zero when
 * either level is absent. setRecommendSite lets callers replace the site on a result that has
 * already been parsed.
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
import com.platform.usercenter.vip.service.net.parse.ServiceNetInCItyProtocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:预约信息查询(请求预约表单接口)
 */
public class GetReserveFormProtocol extends ProtoClient<GetReserveFormProtocol.GetReserveFormResult> {

    @Keep
    public static class GetReserveFormParam extends BaseServerParam {

        /**
         * Named values for the source field; assign these rather than bare literals.
         */
        public static final int REQUEST_FROM_GPS = 0;
        public static final int REQUEST_FROM_SITEID = 1;

        public long siteId; // 站点id

        public String token;

        public String coordinate; //经纬度

        public String area;

        public String city; //所在城市

        public int source; // 0:gps 1:siteid

        @Override
        protected int getOpID() {
            return 52;
        }
    }

    @Keep
    public static class GetReserveFormResult extends BaseResponse {

        /**
         * Filled by Gson from the "data" key. Every getter below checks it for null, so an error
         * object reads as empty rather than throwing.
         */
        private FormData data;

        public static GetReserveFormResult fromJson(JSONObject obj) {
            String json = BaseResponse.parserServerJson(obj);
            UCLogUtil.e("GetReserveFormResult", "GetReserveFormResult = " + json);
            if (TextUtils.isEmpty(json)) {
                return createErrorObject(5001, GetReserveFormResult.class);
            } else {
                return fromJson(json);
            }
        }

        public static GetReserveFormResult fromJson(String json) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, GetReserveFormResult.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }

        public FormData getData() {
            return data;
        }

        public ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem getRecommendSite() {
            ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem recommendSite = null;
            if (data != null) {
                recommendSite = data.getRecommendSite();
            }
            return recommendSite;
        }

        /**
         * Returns the recommended time only when a recommended site is also present. A reply with
         * a time but no site yields null here, although getData().getRecommendTime() would still
         * return that time.
         */
        public ReCommendTime getRecommentTime() {
            ReCommendTime reCommendTime = null;
            if (data != null && data.getRecommendSite() != null) {
                reCommendTime = data.getRecommendTime();
            }
            return reCommendTime;
        }

        /**
         * Does nothing when data is null. On an error object or a reply without data, the new site
         * is dropped and getRecommendSite keeps returning null.
         */
        public void setRecommendSite(ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem recommendSite) {
            if (data != null) {
                data.setRecommendSite(recommendSite);
            }
        }

        /**
         * Returns 0 when there is no data or no recommended site; otherwise it returns the site's
         * getSid value.
         */
        public long getServiceSiteId() {
            long siteId = 0;
            if (data != null && data.getRecommendSite() != null) {
                siteId = data.getRecommendSite().getSid();
            }
            return siteId;
        }

        public String getServiceAddr() {
            String addr = null;
            if (data != null && data.getRecommendSite() != null) {
                addr = data.getRecommendSite().getAddr();
            }
            return addr;
        }

        /**
         * Returns 0.0 when no site is present. For example, an error object gives 0.0 instead of
         * throwing.
         */
        public double getServiceDistance() {
            double distance = 0;
            if (data != null && data.getRecommendSite() != null) {
                distance = data.getRecommendSite().getDistance();
            }
            return distance;
        }

        /**
         * Reads the site's phone_number, or returns null when there is no site.
         */
        public String getServiceMobile() {
            String mobile = null;
            if (data != null && data.getRecommendSite() != null) {
                mobile = data.getRecommendSite().getPhone_number();
            }
            return mobile;
        }


    }

    @Keep
    public final static class FormData {
        private ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem recommendSite;
        private ReCommendTime recommendTime;

        public ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem getRecommendSite() {
            return recommendSite;
        }

        public ReCommendTime getRecommendTime() {
            return recommendTime;
        }

        /**
         * Returns the value it has just stored, so a caller can assign and use it in one
         * expression.
         */
        public ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem setRecommendSite(ServiceNetInCItyProtocol.ServiceNetInCityResult.ServiceNetItem recommendSite) {
            this.recommendSite = recommendSite;
            return recommendSite;
        }
    }

    /**
     * 推荐时间
     */
    @Keep
    public final static class ReCommendTime {
        /**
         * time reuses QueryServiceTimesProtocol.ServiceTime, so the recommended slot has the same
         * shape as the slots from the service-time query.
         */
        private String date;
        private QueryServiceTimesProtocol.ServiceTime time;
        private String week;

        /**
         * Parses a standalone ReCommendTime string. A syntax error is logged and gives null.
         */
        public static ReCommendTime fromJson(String json) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, ReCommendTime.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }

        public String getDate() {
            return date;
        }

        public QueryServiceTimesProtocol.ServiceTime getTime() {
            return time;
        }

        public String getWeek() {
            return week;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTime(QueryServiceTimesProtocol.ServiceTime time) {
            this.time = time;
        }

        public void setWeek(String week) {
            this.week = week;
        }

    }


    @Override
    protected void handleResponse(String response) {
        // An empty response or a JSONException leaves result untouched, and the null check then
        // supplies the 5001 error object.
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject object = new JSONObject(response);
                result = GetReserveFormResult.fromJson(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = BaseResponse.createErrorObject(5001, GetReserveFormResult.class);
        }
    }
}
