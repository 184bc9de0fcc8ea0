/*
 * A request body holding the user token and the new password, signed in the constructor once both
 * fields are set.
 */
package com.platform.usercenter.data.request;

/** Sets the password of the account signed in with the token. */
public class SetPwd extends BaseRequestBean<SetPwd> {
    private final String userToken;
    private final String password;

    public SetPwd(String userToken, String password) {
        this.userToken = userToken;
        this.password = password;
        super.sign(this);
    }
}
