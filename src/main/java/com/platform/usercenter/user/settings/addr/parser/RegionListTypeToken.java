package com.platform.usercenter.user.settings.addr.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

import java.util.List;

/**
 * Keeps the generic type CommonResponse<List<CountryEntity>> so Gson builds country objects with
 * their nested lists. The protocol reference is only stored.
 */
class RegionListTypeToken extends TypeToken<CommonResponse<List<GetRegionListProtocol.CountryEntity>>> {
    private final GetRegionListProtocol protocol;

    RegionListTypeToken(GetRegionListProtocol getRegionListProtocol) {
        this.protocol = getRegionListProtocol;
    }
}
