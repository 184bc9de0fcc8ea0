/*
 * Holds the operator query's answer. It lists the supported SIMs, each as an IMSI with its number
 * and calling code. It also carries a single rand code for the whole answer rather than one per
 * SIM.
 */
package com.platform.usercenter.data.request;

import java.util.List;

/** The operator query's answer: the SIMs (by IMSI) the one-key flows support, and one rand code. */
public class OnkeyQueryOperatorInfoBean {
    public static class Result {
        /**
         * No default list is set, so this stays null unless the answer fills it. Callers must
         * check before iterating.
         */
        private List<ImsiSupportedBean> imsiSupported;
        private String randCode;

        public List<ImsiSupportedBean> getImsiSupported() {
            return imsiSupported;
        }

        public String getRandCode() {
            return randCode;
        }

        public static class ImsiSupportedBean {
            private String imsi;
            private String number;
            private String countryCallingCode;

            public String getImsi() {
                return imsi;
            }

            public String getNumber() {
                return number;
            }

            public String getCountryCallingCode() {
                return countryCallingCode;
            }
        }
    }
}
