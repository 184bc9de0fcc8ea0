/*
 * Names one authorize process so its challenge can be looked up.
 */
package com.platform.oms.bean.request;

/**
 * Asks for the challenge (client name, logo, requested scopes) of one authorize process. Gson sends
 * the field names as the query keys.
 */
public class OMSUserAuthInfoRequest {
    // 过程 id
    public String process_session_id;
    /**
     * Starts false because the constructor doesn't set it, so a caller from the SDK assigns it
     * afterwards.
     */
    public boolean isFromSdk;

    public OMSUserAuthInfoRequest(String processSessionId) {
        this.process_session_id = processSessionId;
    }

    @Override
    public String toString() {
        return "OMSUserAuthInfoRequest{" +
                "process_session_id='" + process_session_id + '\'' +
                ", isFromSdk=" + isFromSdk +
                '}';
    }
}
