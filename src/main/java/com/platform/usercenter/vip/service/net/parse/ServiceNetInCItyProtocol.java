/*
 * Requests the service outlets for a city and parses the reply into ServiceNetInCityResult, a list
 * of per-city entries that each hold their outlets. GetServiceNetParam carries the request fields
 * under operation id 59. handleResponse turns the raw response string into a JSONObject, unwraps
 * it with parserServerJson and maps it with Gson. Unlike the province/city protocol, nothing is
 * written to a database here. Any empty, malformed or unparseable response ends as an error object
 * with result code 5001 rather than null.
 */
package com.platform.usercenter.vip.service.net.parse;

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

public class ServiceNetInCItyProtocol extends ProtoClient<ServiceNetInCItyProtocol.ServiceNetInCityResult> {

    public ServiceNetInCItyProtocol() {

    }

    @Override
    protected void handleResponse(String response) {
        // An empty response skips parsing, and a JSONException is only printed. Both cases leave
        // result as it was for the null check below.
        if (!TextUtils.isEmpty(response)) {
            try {
                result = ServiceNetInCityResult.fromJson(new JSONObject(response));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Guarantees callers always receive a result object here, never null.
        if (result == null) {
            result = BaseResponse.createErrorObject(5001, ServiceNetInCityResult.class);
        }
    }

    @Keep
    public static class GetServiceNetParam extends BaseServerParam {
        public String token;

        public String longitude;

        public String latitude;

        public String cityname;

        public String areaname;

        @Override
        protected int getOpID() {
            return 59;
        }
    }

    @Keep
    public static class ServiceNetInCityResult extends BaseResponse {

        private List<ServiceNetEntity> data;

        public List<ServiceNetEntity> getResultList() {
            return data;
        }

        public static ServiceNetInCityResult fromJson(String json) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(json, ServiceNetInCityResult.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
                return null;
            }
        }

        /**
         * Unwraps the server envelope before mapping. An empty payload becomes the 5001 error
         * object, and a Gson syntax error becomes null.
         */
        public static ServiceNetInCityResult fromJson(JSONObject json) {
            String dataStr = parserServerJson(json);
            UCLogUtil.e("ServiceNetInCityResult", "ServiceNetInCityResult = " + dataStr);
            if (TextUtils.isEmpty(dataStr)) {
                return createErrorObject(5001, ServiceNetInCityResult.class);
            } else {
                return fromJson(dataStr);
            }
        }

        @Keep
        public static final class ServiceNetEntity {
            /**
             * 	当前城市
             */
            private String cityname;

            /**
             * 当前城市所有网点
             */
            private List<ServiceNetItem> cityList;

            public List<ServiceNetItem> getCityList() {
                return cityList;
            }

            public void setCityList(List<ServiceNetItem> cityList) {
                this.cityList = cityList;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }
        }

        @Keep
        public static final class ServiceNetItem {
            /**
             * 网点id
             */
            private long sid;
            /**
             * 网点省份
             */
            private String areaname;
            /**
             * 网点城市
             */
            private String cityname;
            /**
             * 网点名称
             */
            private String netname;
            /**
             * 网点地址
             */
            private String addr;
            /**
             * 网点顺序
             */
            private int position;

            /**
             * 网点经纬度
             */
            private String coordinate;

            /**
             * 网点电话
             */
            private String phone_number;

            /**
             * 网点站址编号
             */
            private String site_num;

            /**
             * Gson sets this only if the JSON has a distance key. Otherwise it stays 0.0 until
             * setDistance is called.
             */
            private double distance;

            public String getPhone_number() {
                return phone_number;
            }

            public void setPhone_number(String phone_number) {
                this.phone_number = phone_number;
            }

            public String getSite_num() {
                return site_num;
            }

            public void setSite_num(String site_num) {
                this.site_num = site_num;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public long getSid() {
                return sid;
            }

            public void setSid(long sid) {
                this.sid = sid;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public String getCityname() {
                return cityname;
            }

            public void setCityname(String cityname) {
                this.cityname = cityname;
            }

            public String getNetname() {
                return netname;
            }

            public void setNetname(String netname) {
                this.netname = netname;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getCoordinate() {
                return coordinate;
            }

            public void setCoordinate(String coordinate) {
                this.coordinate = coordinate;
            }

            /**
             * Parses a single outlet. Malformed JSON is logged and returns null instead of
             * throwing.
             */
            public static ServiceNetItem fromJson(String json) {
                try {
                    Gson gson = new Gson();
                    return gson.fromJson(json, ServiceNetItem.class);
                } catch (JsonSyntaxException e) {
                    UCLogUtil.e("err", "catch exception = " + e.getMessage());
                    return null;
                }
            }
        }
    }
}
