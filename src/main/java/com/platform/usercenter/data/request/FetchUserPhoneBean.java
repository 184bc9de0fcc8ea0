/*
 * Request body for fetching the user's phone number, carrying an access token, access and auth
 * codes, an operator type and the device imsi and imei values. Unlike the family-share requests it
 * extends BaseRequestBean and calls sign rather than signOld, once every final field is assigned.
 */
package com.platform.usercenter.data.request;

public class FetchUserPhoneBean extends BaseRequestBean<FetchUserPhoneBean> {

    private final String accessToken;
    private final String accessCode;
    private final String authCode;
    private final String operatorType;
    private final String imsi;
    private final String imei;


    public FetchUserPhoneBean(String accessToken, String accessCode, String authCode,
                              String operatorType, String imsi, String imei) {
        this.accessToken = accessToken;
        this.accessCode = accessCode;
        this.authCode = authCode;
        this.operatorType = operatorType;
        this.imsi = imsi;
        this.imei = imei;
        sign(this);

    }
}
