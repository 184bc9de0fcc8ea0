/*
 * Subclasses Gson's TypeToken so getType() yields CommonResponse for add-or-update replies. The
 * owning protocol is only stored.
 */
package com.platform.usercenter.user.settings.addr.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class AddressAddTypeToken extends TypeToken<CommonResponse> {
    private final AddressAddAndUpdateProtocol protocol;

    AddressAddTypeToken(AddressAddAndUpdateProtocol addressAddAndUpdateProtocol) {
        this.protocol = addressAddAndUpdateProtocol;
    }
}
