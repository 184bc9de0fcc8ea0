/*
 * Groups the signed request that sends a country and birthday with the result flag telling whether
 * registration is available.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * @Description 监测是否可注册
 */
@Keep
public class CheckBirthdayBean {


    @Keep
    public static class Request extends BaseRequestBean<Request> {

        private String country;
        private String birthday;

        public Request(String country, String birthday) {
            this.country = country;
            this.birthday = birthday;
            super.sign(this);
        }
    }

    @Keep
    public static class CheckBirthdayResult {
        /**
         * Stays false unless a value is filled in, because no setter or constructor assigns it.
         */
        private boolean available;

        public boolean isAvailable() {
            return available;
        }
    }


}
