/*
 * Immutable SIM slot index with that slot's phone number and MCC. The constructor takes the index
 * first, then the phone, then the MCC.
 */
package com.platform.usercenter.data;

public class LocalMccAndPhone {
    public final String mPhone;
    public final String mMcc;
    public final int mSimIndex;

    public LocalMccAndPhone(int simIndex, String phone, String mcc) {
        this.mSimIndex = simIndex;
        this.mPhone = phone;
        this.mMcc = mcc;
    }
}
