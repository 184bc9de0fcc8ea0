/*
 * Holds the values of one parsed traffic response: three are fixed when it is built and six are
 * filled in later through setters.
 */
package com.platform.usercenter.account.cu.data;

public final class TrafficParseCuBean {

    /**
     * These three are final and set only by the constructor, and have no setters, so a different
     * value needs a new instance.
     */
    private final String accessCode;
    private final String operatorType;
    private final String operatorPolicyUrl;

    /**
     * Until their setters run, the int fields read as 0 and the String fields as null, so a reader
     * cannot tell an unset value from a 0 or null that was set on purpose.
     */
    private int       expired;
    private String    imei;
    private String    msgId;
    private String    number;
    private int       operator;
    private String    subscriberId;

    /**
     * Each argument is stored as given, with no null or format check.
     */
    public TrafficParseCuBean(String accessCode, String operatorType, String operatorPolicyUrl) {
        this.accessCode = accessCode;
        this.operatorType = operatorType;
        this.operatorPolicyUrl = operatorPolicyUrl;
    }

    public final String getAccessCode() {
        return this.accessCode;
    }

    public final int getExpired() {
        return this.expired;
    }

    public final String getImei() {
        return this.imei;
    }

    public final String getMsgId() {
        return this.msgId;
    }

    public final String getNumber() {
        return this.number;
    }

    public final int getOperator() {
        return this.operator;
    }

    public final String getOperatorPolicyUrl() {
        return this.operatorPolicyUrl;
    }

    public final String getOperatorType() {
        return this.operatorType;
    }

    public final String getSubscriberId() {
        return this.subscriberId;
    }

    public final void setExpired(int expired) {
        this.expired = expired;
    }

    public final void setImei(String imei) {
        this.imei = imei;
    }

    public final void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setOperator(int operator) {
        this.operator = operator;
    }

    public final void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }
}
