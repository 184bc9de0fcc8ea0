/*
 * Receives the result of the authorization call, with fields named after the server's JSON keys.
 * AuthLogic serializes it back to JSON with Gson and parses that as either a code result or a
 * token result, depending on the requested responseType.
 */
package com.platform.oms.bean.response;

public class OMSUserAuthResponse {
    // 授权码
    public String code;
    // 跳转链接
    public String redirect_uri;
    public String access_token;
    public String token_type;
    // token 过期时间
    public String expires_in;
    // 对应授权范围
    public String scope;
    public String id_token;

    @Override
    public String toString() {
        return "OMSUserAuthResponse{" +
                "code='" + code + '\'' +
                ", redirect_uri='" + redirect_uri + '\'' +
                ", access_token='" + access_token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", expires_in='" + expires_in + '\'' +
                ", scope='" + scope + '\'' +
                ", id_token='" + id_token + '\'' +
                '}';
    }
}
