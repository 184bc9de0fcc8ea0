/*
 * Fetches the list of countries and their international calling codes, and defines the request and
 * result types for that call. queryCountries hands a CountriesInfoParam straight to
 * UCCommonRepository, which reports back through the callback. The param stamps the time and
 * computes its signature when it is constructed, and CountriesInfoResult can also be parsed from a
 * JSON string with Gson.
 */
package com.platform.usercenter.ac.support.country;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.platform.usercenter.ac.config.repository.UCCommonRepository;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.network.sign.SignUtils;

/**
 * 获取国家地区列表及其国际区号
 */
public class CountriesInfoProtocol {

    /**
     * hashCode is accepted but not used here. The request and its callback are passed unchanged to
     * UCCommonRepository.getCountriesCallingCodes.
     */
    public void queryCountries(int hashCode, CountriesInfoParam param, ResponseCallback<CommonResponse<CountriesInfoResult>> requestCallback) {
        UCCommonRepository.getCountriesCallingCodes(param, requestCallback);
    }

    @Keep
    public static class CountriesInfoResult {
        /**
         * Typed as Object, so Gson leaves the nested country data as its generic maps and lists
         * rather than as a typed model.
         */
        public Object countryList;
        public String defaultCountryCallingCode;
        public String defaultCountryCode;
        public String defaultCountryName;

        /**
         * Returns null for null or empty input, and logs and returns null when Gson reports
         * malformed JSON.
         */
        public static CountriesInfoResult fromGson(String jsonStr) {
            if (TextUtils.isEmpty(jsonStr)) {
                return null;
            }
            Gson gson = new Gson();
            try {
                return gson.fromJson(jsonStr, CountriesInfoResult.class);
            } catch (JsonSyntaxException e) {
                Logger2.error("fromJson catch exception = " + e.getMessage());
                return null;
            }
        }

    }

    @Keep
    public static class CountriesInfoParam {
        private long timestamp;
        private String sign;

        /**
         * The timestamp is set first and the signature is then computed over the serialized
         * object, so each new instance carries its creation time together with a matching sign.
         * Build a new param for each request rather than reusing an old one.
         */
        @Keep
        public CountriesInfoParam() {
            this.timestamp = System.currentTimeMillis();
            this.sign = SignUtils.sign(ParamSerializer.serializeWithKey(this, this.sign));
        }
    }
}
