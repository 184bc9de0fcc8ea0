package com.platform.usercenter.vip.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

/**
 * Captures CommonResponse<ServiceListResult> as a full generic type so Gson can decode the service
 * list reply.
 */
class HomepageServicelistTypeToken extends TypeToken<CommonResponse<HomepageServicelistProtocol.ServiceListResult>> {
}
