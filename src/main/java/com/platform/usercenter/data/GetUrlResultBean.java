package com.platform.usercenter.data;

import com.platform.usercenter.basic.annotation.Keep;

/** A business page's address that the server hands out (find password, bind mobile ...). */
@Keep
public class GetUrlResultBean {
    private String requestUrl;

    public GetUrlResultBean(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getRequestUrl() {
        return requestUrl;
    }
}
