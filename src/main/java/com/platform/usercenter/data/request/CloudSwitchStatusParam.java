/*
 * Builds a new-style signed request that asks for cloud switch status with a user token.
 */
package com.platform.usercenter.data.request;

public class CloudSwitchStatusParam extends BaseRequestBean<CloudSwitchStatusParam> {

    /**
     * token
     */
    private String userToken;


    public CloudSwitchStatusParam(String userToken) {
        this.userToken = userToken;
        super.sign(this);
    }
}
