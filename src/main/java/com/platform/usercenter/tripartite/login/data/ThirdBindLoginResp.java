/*
 * A LoginResult with room for the bound-account error data that a refused bind-login returns.
 */
package com.platform.usercenter.tripartite.login.data;

import com.platform.usercenter.support.db.model.LoginResult;

/** The answer of a bind-and-login: the signed-in account, or the account the third-party one is bound to. */
public class ThirdBindLoginResp extends LoginResult {
    public ErrorData errorData;
}
