/*
 * A request body with just the user token, signed once its field is set in the constructor.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

/** The signed-in account's card entrances and login reminders. */
@Keep
public class VipCardOperationBean extends BaseRequestBean<VipCardOperationBean> {

    private String userToken;

    public VipCardOperationBean(String userToken) {
        this.userToken = userToken;
        super.sign(this);
    }
}
