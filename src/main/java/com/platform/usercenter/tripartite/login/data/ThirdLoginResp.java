/*
 * A LoginResult plus the error data of a refused login. copy turns it back into a plain
 * LoginResult.
 */
package com.platform.usercenter.tripartite.login.data;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.support.db.model.LoginResult;

/** The answer of a third-party login: the signed-in account, or what a refusal hands on. */
public class ThirdLoginResp extends LoginResult {
    public LoginErrorData errorData;

    /** The signed-in account alone. */
    public LoginResult copy() {
        // Serializes this object to JSON and parses the text as LoginResult, so the caller gets a
        // new object of the base class, not this instance.
        return JsonUtils.fromJson(JsonUtils.toJson(this), LoginResult.class);
    }
}
