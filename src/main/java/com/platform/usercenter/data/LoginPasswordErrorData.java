/*
 * Public redirect URL and redirect type, both null until assigned.
 */
package com.platform.usercenter.data;

public class LoginPasswordErrorData {
    public String redirectUrl;
    // 系统预留的前端按这个参数的指定进行重定向
    public String redirectType;
}
