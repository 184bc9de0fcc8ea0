/*
 * TypeToken subclass whose getType() returns
 * CommonResponse<PersonalModifyUserNameProtocol.PersonalModifyUserNameResult>, which
 * PersonalModifyUserNameProtocol.parseData uses to decode the reply with its data type.
 */
package com.platform.usercenter.support.protocol;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

/**
 * 修改用户名
 */
class PersonalModifyUserNameResultTypeToken extends TypeToken<CommonResponse<PersonalModifyUserNameProtocol.PersonalModifyUserNameResult>> {

    final PersonalModifyUserNameProtocol protocol;

    PersonalModifyUserNameResultTypeToken(PersonalModifyUserNameProtocol protocol) {
        super();
        this.protocol = protocol;
    }

}
