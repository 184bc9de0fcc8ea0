/*
 * TypeToken subclass whose getType() gives CommonResponse for delete replies. The protocol
 * reference is only stored.
 */
package com.platform.usercenter.user.settings.addr.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class DeleteAddressTypeToken extends TypeToken<CommonResponse> {
    private final DeleteAddressProtocol protocol;

    DeleteAddressTypeToken(DeleteAddressProtocol deleteAddressProtocol) {
        this.protocol = deleteAddressProtocol;
    }
}
