/*
 * Request body for fetching the user's bind list; it holds only the user token and calls sign once
 * that final field is set.
 */
package com.platform.usercenter.data.request;

public class GetBindListParam extends BaseRequestBean<GetBindListParam> {

    /**
     * 登录token
     */
    private final String userToken;

    public GetBindListParam( String userToken) {

        this.userToken = userToken;
        sign(this);
    }
}
