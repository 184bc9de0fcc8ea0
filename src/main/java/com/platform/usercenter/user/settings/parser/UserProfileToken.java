/*
 * Gson TypeToken capturing CommonResponse<UserProfileInfo> for profile responses. It also holds
 * the UserGuideInfoProtocol given to its constructor.
 */
package com.platform.usercenter.user.settings.parser;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class UserProfileToken extends TypeToken<CommonResponse<UserProfileInfo>> {
    final UserGuideInfoProtocol protocol;

    UserProfileToken(UserGuideInfoProtocol protocol) {
        this.protocol = protocol;
    }
}
