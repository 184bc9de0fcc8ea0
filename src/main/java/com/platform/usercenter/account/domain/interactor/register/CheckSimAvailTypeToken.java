/*
 * Gson type token that captures the full generic type CommonResponse<CheckSimResult> so a reply
 * can be parsed into it despite erasure, and holds the protocol given at construction.
 */
package com.platform.usercenter.account.domain.interactor.register;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

class CheckSimAvailTypeToken extends TypeToken<CommonResponse<OnekeyRegCheckSimAvailProtocol.CheckSimResult>> {
    final OnekeyRegCheckSimAvailProtocol protocol;

    CheckSimAvailTypeToken(OnekeyRegCheckSimAvailProtocol p) {
        this.protocol = p;
    }
}
