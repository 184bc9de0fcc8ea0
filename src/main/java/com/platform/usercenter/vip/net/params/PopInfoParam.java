package com.platform.usercenter.vip.net.params;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * The marketing pop-up request of one account ("" when signed out).
 */
@Keep
public class PopInfoParam extends BaseParam {
    private String accountId;

    public PopInfoParam(String accountId) {
        this.accountId = accountId;
    }
}
