/*
 * Sends the flagship store lookup, op ID 64, carrying a city name and coordinates, and turns the
 * reply into a FlagshipInCityResult. handleResponse parses the body and substitutes an error
 * object with code 5001 when parsing yields nothing. It then sorts the store list nearest first.
 * FlagshipEntity is the store record Gson fills, and its position field is set on the client when
 * a row is bound.
 */
package com.platform.usercenter.vip.service.flagship.parse;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.proto.BaseResponse;
import com.platform.usercenter.support.network.proto.BaseServerParam;
import com.platform.usercenter.support.network.proto.ProtoClient;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FlagshipInCityProtocol extends ProtoClient<FlagshipInCityProtocol.FlagshipInCityResult> {

    /**
     * Request parameters, filled by moveToCity with the selected city's name and the coordinates
     * it was given.
     */
    @Keep
    public static class GetFlagshipParam extends BaseServerParam {

        public String city;
        public double latitude;
        public double longitude;

        @Override
        protected int getOpID() {
            return 64;
        }
    }

    /**
     * Reply wrapper. Gson fills data from the reply's "data" key, and getResultList returns that
     * list as is, which may be null.
     */
    @Keep
    public static class FlagshipInCityResult extends BaseResponse {
        private List<FlagshipEntity> data;

        /**
         * Takes the string that parserServerJson returns for the JSON object. An empty string
         * yields an error object with code 5001, and anything else is decoded by the String
         * overload.
         */
        public static FlagshipInCityResult fromJson(JSONObject jsonObject) {
            String serverJson = parserServerJson(jsonObject);
            UCLogUtil.e("FlagshipInCityResult", "FlagshipInCityResult = " + serverJson);
            if (TextUtils.isEmpty(serverJson)) {
                return BaseResponse.createErrorObject(5001,
                        FlagshipInCityResult.class);
            }
            return fromJson(serverJson);
        }

        public List<FlagshipEntity> getResultList() {
            return data;
        }

        /**
         * Returns null when Gson rejects the text, and handleResponse then swaps in the 5001 error
         * object.
         */
        public static FlagshipInCityResult fromJson(String serverJson) {
            try {
                return new Gson().fromJson(serverJson, FlagshipInCityResult.class);
            } catch (JsonSyntaxException e) {
                UCLogUtil.e("err", "catch exception = " + e.getMessage());
            }
            return null;
        }
    }

    /**
     * Store record decoded by Gson by field name. Its natural order is ascending distance, which
     * handleResponse uses to sort each reply.
     */
    @Keep
    public static class FlagshipEntity implements Comparable<FlagshipEntity> {

        private String shopCode;
        /**
         * Written by the list adapter when a row is bound, so a later click knows the row number.
         */
        private int position;
        private String area;
        private String city;
        private String provinces;
        private double distance;
        private double latitude;
        private double longitude;
        private String phone;
        private String street;

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public double getDistance() {
            return distance;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getPhone() {
            return phone;
        }

        public int getPosition() {
            return position;
        }

        public String getProvinces() {
            return provinces;
        }

        public String getShopCode() {
            return shopCode;
        }

        public String getStreet() {
            return street;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setProvinces(String provinces) {
            this.provinces = provinces;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        /**
         * Nearer stores come first. Distances 3.2, 0.8 and 1.5 sort to 0.8, 1.5, 3.2. A distance
         * of 0 sorts ahead of every positive one.
         */
        @Override
        public int compareTo(FlagshipEntity other) {
            return Double.compare(distance, other.distance);
        }
    }

    /**
     * An empty body skips parsing, and a JSONException is printed and skips the assignment. Either
     * way, a result that is still null becomes a code 5001 error object.
     */
    @Override
    protected void handleResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject responseJSON = new JSONObject(response);
                result = FlagshipInCityResult.fromJson(responseJSON);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (result == null) {
            result = BaseResponse.createErrorObject(5001, FlagshipInCityResult.class);
        }
        // Sorting in place here gives the activity's row numbers and marker icons the same
        // nearest-first order.
        if (result != null && result.data != null) {
            //按距离排序
            Collections.sort(result.data);
        }

    }
}
