/*
 * Sends the check of which SIM cards, identified by IMSI, are usable, and parses the reply.
 * CheckUpSimParam carries the comma-separated IMSIs, the country code and the business value, and
 * signs itself in its constructor. parseData turns the JSON into CheckSimResultResponse. On a
 * successful reply that has data, it commits one statistics event for every listed card whose
 * number field is "close". getParserResult then returns the parsed object, which stays set even if
 * the event loop throws.
 */
package com.platform.usercenter.account.domain.interactor.onekey_check_up;

import com.google.gson.Gson;
import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.support.webview.StatisticsHelper;

import java.util.List;

/**
 * 多卡有效性检查接口，根据返回状态码进行处理
 */
@Keep
public class OnekeyRegCheckUpSimAvailProtocol extends JsonRequestSender<OnekeyRegCheckUpSimAvailProtocol.CheckSimResultResponse> {

    @Override
    protected void parseData(String data) {
        try {
            // mResult is assigned before the loop, so a failure inside the loop, such as a null
            // imsiSupported list, is caught below and the parsed reply is still returned.
            mResult = new Gson().fromJson(data, CheckSimResultResponse.class);
            if (mResult != null && mResult.success && mResult.data != null) {
                List<CheckSimData.ImsiSupportedBean> imsiList = mResult.data.getImsiSupported();
                //number为close的时候，上报事件10106000708 字段id：F
                for (int i = 0; i < imsiList.size(); i++) {
                    CheckSimData.ImsiSupportedBean item = imsiList.get(i);
                    // Each closed card sends its own event with that card's JSON as field F, so
                    // two closed cards produce two events.
                    if ("close".equals(item.getNumber())) {
                        StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
                        builder.setLogTag("101");
                        builder.setEventId("10106000708");
                        builder.putInfo(StatisticsHelper.F, item.toString());
                        builder.commit();
                    }
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Set only by parseData; it is null until a reply parses, and stays so when Gson throws.
     */
    private CheckSimResultResponse mResult;

    @Override
    protected CheckSimResultResponse getParserResult() {
        return mResult;
    }

    @Keep
    public static class CheckSimResultResponse {
        public boolean success;
        public CheckSimData data;
        public CheckUpSimError error;
    }

    @Keep
    public static class CheckUpSimError extends CommonResponse.ErrorResp {
        private static final String ERROR_GUIDE_ACCOUNT_PWD_ERROR = "3008";
    }

    // 检查SIM卡有效性的请求参数
    public static class CheckUpSimParam extends ServerParam {
        //多个imsi英文逗号隔开
        private String imsis;
        // 数字请求当前的国家号
        private String countryCode;
        // 业务配置码
        private String business;
        private long timestamp;
        @FieldAnnotation
        private String sign;

        /**
         * timestamp is set before sign, so it is in place when the signature is computed from this
         * object; no field changes after that.
         */
        public CheckUpSimParam(String imsis, String countryCode, String business) {
            this.imsis = imsis;
            this.countryCode = countryCode;
            this.business = business;
            timestamp = System.currentTimeMillis();
            sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        protected int getOpID() {
            // getUrl passes this id to ApiUrls to obtain the endpoint.
            return 3000086;
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }
    }

    @Keep
    public static class CheckSimData {

        private String randCode;
        private List<ImsiSupportedBean> imsiSupported;
        private ImsiSupportedBean imsiSupportedBean;

        /**
         * Counts the supported entries and treats a missing list as 0, so a null list and an empty
         * list both give 0.
         */
        public int getImsiResult() {
            return imsiSupported == null ? 0 : imsiSupported.size();
        }

        public String getRandCode() {
            return randCode;
        }

        public void setRandCode(String randCode) {
            this.randCode = randCode;
        }


        public List<ImsiSupportedBean> getImsiSupported() {
            return imsiSupported;
        }

        public void setImsiSupported(List<ImsiSupportedBean> imsiSupported) {
            this.imsiSupported = imsiSupported;
        }

        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

        /**
         * Stores one chosen entry apart from the list; parseData never calls this, so the slot
         * stays null until a caller fills it.
         */
        public void putResultBean(ImsiSupportedBean bean) {
            imsiSupportedBean = bean;
        }

        public ImsiSupportedBean resultBean() {
            return imsiSupportedBean;
        }

        @Keep
        public static class ImsiSupportedBean {
            /**
             * 国家或地区的国家码
             */
            private String countryCallingCode;
            /**
             * 有效性标识，为close时不可用
             */

            private String number;
            /**
             * SIM卡的imsi
             */
            private String imsi;

            public String getCountryCallingCode() {
                return countryCallingCode;
            }

            public void setCountryCallingCode(String countryCallingCode) {
                this.countryCallingCode = countryCallingCode;
            }

            public String getImsi() {
                return imsi;
            }

            public void setImsi(String imsi) {
                this.imsi = imsi;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            /**
             * This JSON form is the payload of the statistics event sent from parseData.
             */
            @Override
            public String toString() {
                return new Gson().toJson(this);
            }

        }
    }
}
