/*
 * Lets Gson capture the full type CommonResponse so that BindScreenPassProtocol.parseData can
 * deserialize its reply.
 */
package com.platform.usercenter.domain.interactor.screenpass;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class BindResponseType extends TypeToken<CommonResponse> {
    final BindScreenPassProtocol protocol;

    BindResponseType(BindScreenPassProtocol protocol) {
        this.protocol = protocol;
    }
}
