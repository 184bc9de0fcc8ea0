/*
 * Plain holder for an operator token result: tokens and codes, expiry and start time, operator
 * details and device identifiers, with no logic linking them.
 */
package com.platform.usercenter.data;

public class TrafficBean {

    public String operator;

    public String accessToken;

    public String accessCode;

    public String authCode;

    /**
     * Both long fields default to 0 until assigned.
     */
    public long expired;

    public long tokenStartTime;

    /**
     * 运营商类型
     */
    public String operatorType;

    /**
     * 运营商脱敏手机号
     */
    public String number;

    /**
     * 运营商名
     */
    public String operatorName;

    /**
     * 运营商协议链接
     */
    public String operatorPolicyUrl;

    public String subscriberId;

    public String imei;

}
