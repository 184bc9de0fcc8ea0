/*
 * Service-list parameters holding a user token and the current region, both assigned before the
 * object signs itself.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class ServiceListParam extends BaseRequestBean<ServiceListParam> {

    private String userToken;
    //当前所在区域
    private String location;

    public ServiceListParam(String userToken, String location) {
        this.userToken = userToken;
        this.location = location;
        super.sign(this);
    }
}
