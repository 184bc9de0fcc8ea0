// Stand-in: the pay open SDK's order (com.nearme.platform.opensdk.pay, not served by any registry); the fields the app fills.
package com.nearme.platform.opensdk.pay;

/** An order handed to the pay app. */
public class PayRequest {
    public float mAmount;
    public String mAppVersion;
    public String mProductName;
    public String mPartnerOrder;
    public String mNotifyUrl;
    public String mChannelId;
    public String mProductDesc;
    public String mSource;
    public String mAttach;
    public int mCount;
    public int mType;
    public String mCurrencyName;
    public float mExchangeRatio;
    public float mChargeLimit;
    public String mAppCode;
    public String mPartnerId;
    public boolean mIsSinglePay;
    public String mPackageName;
    public String mToken;
    public String mSign;
    public String mCountryCode;
    public String mCurrencyCode;
}
