/*
 * Immutable SIM slot index with its phone number and country code, all fixed in the constructor.
 */
package com.platform.usercenter.data;

public class LocalSimCardBean {
    public final int mSimIndex;
    public final String mPhone;
    public final String mCountryCode;

    public LocalSimCardBean(int simIndex, String phone, String countryCode) {
        this.mSimIndex = simIndex;
        this.mPhone = phone;
        this.mCountryCode = countryCode;
    }
}
