/*
 * Holds the process token returned by the registration code check.
 */
package com.platform.usercenter.tripartite.login.account.bean.response;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class CheckRegisterCodeData {
    public String processToken;
}
