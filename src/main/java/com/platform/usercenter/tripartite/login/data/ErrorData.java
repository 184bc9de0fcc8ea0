package com.platform.usercenter.tripartite.login.data;

import com.platform.usercenter.tripartite.login.account.bean.response.BindLoginResponse;

/** The third-party account and the account it is bound to, which the change-bind screen shows. */
public class ErrorData extends BindLoginResponse.ErrorData {
}
