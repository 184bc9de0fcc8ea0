/*
 * Mutable data holder for a parsed traffic-login response: phone number, uplink access code,
 * validity, signature, subscriber and device identifiers, operator and its policy address. It has
 * no logic beyond getters and setters, which store and return each value as given, with no
 * validation.
 */
package com.platform.usercenter.account.third.data;

/**
 * Fields stay null, or zero for expired and operator, until their setter is called, so readers
 * must handle unset values.
 */
public final class TrafficParseCtBean {

    /**
     * 手机号码
     */
    private String number;
    /**
     * 上行数据
     */
    private String accessCode;
    /**
     * 有效时间
     */
    private int expired;
    /**
     * 手机signature
     */
    private String authCode;
    /**
     * imsi
     */
    private String subscriberId;
    /**
     * imei
     */
    private String imei;
    /**
     * 运营商
     */
    private int operator;
    /**
     * 用户协议地址
     */
    private String operatorPolicyUrl;
    /**
     * 运营商类型
     */
    private String operatorType;

    public String getAccessCode() {
        return accessCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public int getExpired() {
        return expired;
    }

    public String getImei() {
        return imei;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Operator is kept twice, as the int code here and as the string in operatorType; the bean
     * does not keep the two in step.
     */
    public int getOperator() {
        return operator;
    }

    public String getOperatorPolicyUrl() {
        return operatorPolicyUrl;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setExpired(int expired) {
        this.expired = expired;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setOperatorPolicyUrl(String operatorPolicyUrl) {
        this.operatorPolicyUrl = operatorPolicyUrl;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

}
