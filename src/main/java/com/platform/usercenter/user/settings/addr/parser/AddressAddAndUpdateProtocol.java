/*
 * Defines the add-or-update address call. AddOrUpdateAddressParam gathers the address fields,
 * stamps the current time and signs itself in its constructor. The protocol parses the JSON reply
 * into an untyped CommonResponse. The request URL is looked up from the op ID through ApiUrls.
 */
package com.platform.usercenter.user.settings.addr.parser;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.ResultParam;
import com.platform.usercenter.support.network.proto.ServerParam;

public class AddressAddAndUpdateProtocol extends ResultParam<CommonResponse> {
    @Override
    protected void parseData(String s) {
        // AddressAddTypeToken makes the reply parse as a plain CommonResponse with no typed data
        // list.
        parsedResult = CommonResponse.fromJson(s, new AddressAddTypeToken(this).getType());
    }

    public static class AddOrUpdateAddressParam extends ServerParam {
        private String userToken;
        public String addressId;
        private String contact;
        private String mobile;
        private String countryCode;
        private String countryName;
        private String provinceId;
        private String provinceName;
        private String cityId;
        private String cityName;
        private String regionId;
        private String regionName;
        private String detailAddress;
        private String postCode;
        private String tag;
        private boolean defaultAddress;
        private long timestamp;
        @FieldAnnotation
        protected String sign;

        /**
         * The argument order differs from the field order. countryCode and countryName come right
         * after the token and before addressId, so callers must match positions with care, because
         * every argument here except the last is a String.
         */
        public AddOrUpdateAddressParam(String token, String countryCode, String countryName, String addressId, String contact, String mobile, String provinceId, String provinceName, String cityId, String cityName, String regionId, String regionName, String detailAddress, String postCode, String tag, boolean defaultAddress) {
            userToken = token;
            this.addressId = addressId;
            this.contact = contact;
            this.mobile = mobile;
            this.countryCode = countryCode;
            this.countryName = countryName;
            this.provinceId = provinceId;
            this.provinceName = provinceName;
            this.cityId = cityId;
            this.cityName = cityName;
            this.regionId = regionId;
            this.regionName = regionName;
            this.detailAddress = detailAddress;
            this.postCode = postCode;
            this.tag = tag;
            this.defaultAddress = defaultAddress;
            // The time is taken once, at construction, so a param object kept and reused later
            // still carries its first timestamp and signature.
            this.timestamp = System.currentTimeMillis();
            // This is assigned last, so token, address fields and timestamp are all set, and sign
            // is still null, when signWithAnnotation reads this object.
            sign = SignEncoder.sign(UCSignHelper.signWithAnnotation(this));
        }

        /**
         * The URL is derived from getOpID, so changing that ID changes where this request goes.
         */
        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000048;
        }
    }
}
