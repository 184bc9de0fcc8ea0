/*
 * Carries the parameters of a user authorization call. AuthRemoteDataSource.auth flattens it with
 * Gson into a string map, so the field names as written become the request keys. AuthLogic then
 * reads responseType and requestTag to decide how the result is reported.
 */
package com.platform.oms.bean.request;

public class OMSUserAuthRequest {
    // 过程 id
    public String process_session_id;
    //  已经通过用户授权的范围
    public String approved_scope;
    //  授权类型
    public String responseType;
    /**
     * The constructor does not set this, so it stays null until assigned; AuthLogic turns a null
     * or empty tag into "".
     */
    public String requestTag;

    public OMSUserAuthRequest(String processSessionId, String approvedScope, String responseType) {
        this.process_session_id = processSessionId;
        this.approved_scope = approvedScope;
        this.responseType = responseType;
    }

    @Override
    public String toString() {
        return "OMSUserAuthRequest{" +
                "process_session_id='" + process_session_id + '\'' +
                ", approved_scope='" + approved_scope + '\'' +
                ", responseType='" + responseType + '\'' +
                ", requestTag='" + requestTag + '\'' +
                '}';
    }
}
