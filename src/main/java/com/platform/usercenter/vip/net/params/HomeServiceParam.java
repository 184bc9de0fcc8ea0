package com.platform.usercenter.vip.net.params;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * The home page's service request: the sync token of the data the client holds and its display mode
 * (LIGHT or DARK).
 */
@Keep
public class HomeServiceParam extends BaseParam {
    private String keyToken;
    private String clientDisplayMode;

    public HomeServiceParam(String keyToken) {
        this.keyToken = keyToken;
    }

    public void setClientDisplayMode(String clientDisplayMode) {
        this.clientDisplayMode = clientDisplayMode;
    }
}
