package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class UpdateUserAddressBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        private String userToken;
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
        public String addressId;

        /**
         *
         * @param countryCode 国际区号，如：中国：+86（敏感信息）
         * @param countryName 国家名称，如：中国（敏感信息）
         * @param addressId 地址id
         * @param contact 联络人，如：张三（敏感信息）
         * @param mobile 手机号（敏感信息）
         * @param provinceId 省编码
         * @param provinceName 省名称，如：广东省
         * @param cityId 市编码
         * @param cityName 市名称，如：深圳市
         * @param regionId 区域编码
         * @param regionName 区域名称，如：南山区
         * @param detailAddress 详细地址（敏感信息）
         * @param postCode 邮政编码
         * @param tag 标签，如：公司
         * @param defaultAddress 是否是默认地址
         */
        public Request(String userToken, String countryCode, String countryName, String addressId, String contact,
                       String mobile, String provinceId, String provinceName, String cityId, String cityName,
                       String regionId, String regionName, String detailAddress, String postCode, String tag,
                       boolean defaultAddress) {
            this.userToken = userToken;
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
            // signOld runs only after all sixteen fields are set.
            super.signOld(this);
        }
    }
}
