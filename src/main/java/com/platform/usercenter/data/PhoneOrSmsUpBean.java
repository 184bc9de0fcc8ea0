/*
 * Defines the handshake in which the phone reports its SIM details to the server. The Request
 * wraps an MCC-and-mobile pair and an operator block that holds all IMSIs, the scene and the
 * operation type, and then signs itself through BaseRequestBean. The Response returns a random
 * code, the mobile number, the supported SIM entries, the country calling code and a page type.
 */
package com.platform.usercenter.data;

import androidx.annotation.Keep;

import com.platform.usercenter.data.request.BaseRequestBean;

import java.util.List;

/**
 * 手机服务器握手（手机上报）
 */
@Keep
public class PhoneOrSmsUpBean {
    @Keep
    public static class Response {
        public String randCode;
        public String mobile;
        /**
         * One entry per SIM listed in the reply; this is null when the reply never assigns it.
         */
        public List<ImsiSupportedBean> imsiSupported;
        public String countryCallingCode;

        public String mSrcSubscriber;

        public String pageType;
    }

    /**
     * SIM卡信息
     */
    @Keep
    public static class ImsiSupportedBean {
        private String countryCallingCode;

        private String imsi;

        private String number;

        public ImsiSupportedBean() {
        }

        public String getCountryCallingCode() {
            return countryCallingCode;
        }

        public String getImsi() {
            return imsi;
        }

        public String getNumber() {
            return number;
        }

        public void setCountryCallingCode(String countryCallingCode) {
            this.countryCallingCode = countryCallingCode;
        }

        public void setImsi(String imsi) {
            this.imsi = imsi;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Prints all three fields, including the IMSI and number, so any log line built from this
         * string contains them.
         */
        @Override
        public String toString() {
            return "ImsiSupportedBean{" +
                    "countryCallingCode='" + countryCallingCode + '\'' +
                    ", imsi='" + imsi + '\'' +
                    ", number='" + number + '\'' +
                    '}';
        }
    }

    @Keep
    public static class Request extends BaseRequestBean<Request> {
        /**
         * Both nested blocks are final and are set in the constructor before super.sign(this)
         * runs, so the signing step sees the complete request.
         */
        private final MobileAndMcc mobileAndMcc;

        private final OneKeyOperatorInfo oneKeyOperatorInfo;

        /**
         * @param mcc      遍历IMSI获取的MCC（测试）
         * @param mobile   遍历IMSI获取的MOBILE（测试）
         * @param imsis    全部IMSI
         * @param business 上报场景标识， SMS：短信服务器后台远程验证；PHONE：手机直接用验证码登录
         * @param opType   本机号码校验(双卡机场景)	CHECK
         */
        public Request(String mcc, String mobile, String imsis, String business, String opType) {
            this.mobileAndMcc = new MobileAndMcc(mcc, mobile);
            // countryCode is always an empty string here; only imsis, business and opType come
            // from the caller.
            this.oneKeyOperatorInfo = new OneKeyOperatorInfo(imsis, "", business, opType);
            super.sign(this);
        }
    }

    private static class MobileAndMcc {

        private final String mccs;
        private final String mobiles;

        /**
         * Arguments are taken as (mccs, mobiles) in that order, while toString prints mobiles
         * first.
         */
        private MobileAndMcc(String mccs, String mobiles) {
            this.mccs = mccs;
            this.mobiles = mobiles;
        }

        @Override
        public String toString() {
            return "MobileAndMcc{" +
                    "mobiles='" + mobiles + '\'' +
                    ", mccs='" + mccs + '\'' +
                    '}';
        }
    }

    /**
     * Operator block sent inside the request; it has no getters, and toString lists all four
     * fields.
     */
    private static class OneKeyOperatorInfo {
        private final String imsis; // 全部IMSI
        private final String countryCode;
        private final String business; // SMS：短信服务器后台远程验证；PHONE：手机直接用验证码登陆；UPGRADE：升级非密流程
        private final String opType;  //本机号码校验(双卡机场景)	CHECK

        private OneKeyOperatorInfo(String imsis, String countryCode, String business, String opType) {
            this.imsis = imsis;
            this.countryCode = countryCode;
            this.business = business;
            this.opType = opType;
        }

        @Override
        public String toString() {
            return "OneKeyOperatorInfo{" +
                    "imsis='" + imsis + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", business='" + business + '\'' +
                    ", opType='" + opType + '\'' +
                    '}';
        }
    }
}
