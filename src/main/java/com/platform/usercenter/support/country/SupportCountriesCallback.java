/*
 * Response handler for the supported-countries request, bound to the SupportCountriesProtocol it
 * is given. Both onError and onSuccess have empty bodies, so neither a status code nor a result
 * changes any state here.
 */
package com.platform.usercenter.support.country;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

/**
 * @Description 支持的国家回调
 */
class SupportCountriesCallback implements ResponseCallback<CommonResponse<SupportCountriesProtocol.SupportCountriesResult>> {

    final SupportCountriesProtocol protocol;

    SupportCountriesCallback(SupportCountriesProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void onError(int status) {
    }

    @Override
    public void onSuccess(CommonResponse<SupportCountriesProtocol.SupportCountriesResult> response) {
    }
}
