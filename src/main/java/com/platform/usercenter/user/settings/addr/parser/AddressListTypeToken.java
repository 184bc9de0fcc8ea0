/*
 * Subclassing TypeToken keeps the full generic type CommonResponse<List<AddressEntity>>, so Gson
 * builds each list element as an AddressEntity.
 */
package com.platform.usercenter.user.settings.addr.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

import java.util.List;

class AddressListTypeToken extends TypeToken<CommonResponse<List<GetAddressListProtocol.AddressEntity>>> {
    private final GetAddressListProtocol protocol;

    AddressListTypeToken(GetAddressListProtocol getAddressListProtocol) {
        this.protocol = getAddressListProtocol;
    }
}
