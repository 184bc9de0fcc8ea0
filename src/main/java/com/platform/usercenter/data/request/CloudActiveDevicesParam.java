/*
 * Builds a new-style signed request for cloud-activated devices, signing the user token and
 * business data at construction.
 */
package com.platform.usercenter.data.request;

/**
 * @Description 获取用户在云端激活的设备信息。
 */
public class CloudActiveDevicesParam extends BaseRequestBean<CloudActiveDevicesParam> {

    // token
    private String userToken;

    private String bizData;

    public CloudActiveDevicesParam(String userToken, String bizData) {
        this.userToken = userToken;
        this.bizData = bizData;
        super.sign(this);
    }
}
