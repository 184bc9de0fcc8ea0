/*
 * Points a parameter's URL at the reserve table by its op id, as ServerParam does.
 */
package com.platform.usercenter.support.network.proto;

import com.platform.usercenter.support.network.ApiUrls;

public abstract class BaseServerParam extends ServerParam {
    @Override
    public String getUrl() {
        return ApiUrls.getReserveUrl(getOpID());
    }
}
