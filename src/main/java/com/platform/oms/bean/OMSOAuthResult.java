/*
 * Holds the authorize call's server reply as plain public fields. The reply is a decision page
 * (decisionUri with processSessionId), an authorization code with redirect_uri, or token fields,
 * plus error detail when the call failed.
 */
package com.platform.oms.bean;

/**
 * Inner result of the authorize call, as the server sends it: either the issued code or token, or
 * the decision page the user still has to pass. BeanConvert turns it into the result the caller
 * receives.
 */
public class OMSOAuthResult {
    /**
     * 决策页面的Uri，为空时表示无需用户确认
     */
    public String decisionUri;
    /**
     * 当前处理流程Id
     */
    public String processSessionId;
    /**
     * 协议url
     */
    public String protocolUrl;

    public String code;
    public String redirect_uri;
    public String access_token;
    public String token_type;
    /**
     * Stays 0 when the reply carries no value.
     */
    public long expires_in;
    public String scope;
    public String id_token;

    /**
     * Error detail the server sent with a failed authorize call.
     */
    public OMSOAuthError omsoAuthError;

    @Override
    public String toString() {
        // Omits access_token, id_token and the error detail.
        return "OMSOAuthResult{" +
                "decisionUri='" + decisionUri + '\'' +
                ", processSessionId='" + processSessionId + '\'' +
                ", protocolUrl='" + protocolUrl + '\'' +
                ", code='" + code + '\'' +
                ", redirect_uri='" + redirect_uri + '\'' +
                ", token_type='" + token_type + '\'' +
                ", expires_in=" + expires_in +
                ", scope='" + scope + '\'' +
                '}';
    }

    /**
     * The errorData of a failed authorize call.
     */
    public static class OMSOAuthError {
        /**
         * Both stay null unless the reply sets them.
         */
        public String error;
        public String error_description;
    }
}
