/*
 * Callback the upgrade check uses to get an openId on demand.
 */
package com.heytap.upgrade;

public interface IOpenIdProvider {

    /**
     * 通过同步获取openId
     *
     * @return openId
     */
    public String getOpenIdSync();
}
