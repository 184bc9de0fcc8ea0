package com.platform.usercenter.domain.interactor.screenpass;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

/**
 * Preserves the generic argument CheckBindScreenPassResult so that Gson fills the data object
 * rather than leaving a map.
 */
class CheckBindResponseType extends TypeToken<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> {
    final CheckBindScreenPassProtocol protocol;

    CheckBindResponseType(CheckBindScreenPassProtocol protocol) {
        this.protocol = protocol;
    }
}
