package com.platform.usercenter.vip.net.params;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * Unbinds an IoT device from the account.
 */
@Keep
public class OfflineIOTParam extends BaseParam {
    private String guid;
    private String encryptToken;

    public OfflineIOTParam(String guid, String encryptToken) {
        this.guid = guid;
        this.encryptToken = encryptToken;
    }
}
