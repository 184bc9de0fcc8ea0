/*
 * Plain mutable holder for one SIM card's subscriber identifiers, number, random code and country
 * calling code, with no logic.
 */
package com.platform.usercenter.data;

public class SimCardInfoBean {

    /**
     * useful card index
     */
    public int mUsefulCardIndex;
    public String mSrcSubscriber;

    public String mSubscriber;

    public String mRandCode;
    public String mNumber;

    public String mCountryCallingCode;

}
