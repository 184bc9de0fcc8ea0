/*
 * Public-field holder for a registration check result. mErrorData can also be set through
 * setErrorData, and the booleans stay false until filled.
 */
package com.platform.usercenter.data;

/**
 * 带运营商流量的校验接口返回数据的解析
 */
public class CheckRegisterTrafficResponseBean {
    public boolean registered;

    /**
     * 是否没有密码
     */
    public boolean noPassword;

    public CaptchaErrorData mErrorData;

    public String account;

    public String countryCallingCode;

    public String nextProcessToken;

    public String message;
    /**脱敏手机号*/
    public String maskPhoneNum;

    public void setErrorData(CaptchaErrorData errorData) {
        mErrorData = errorData;
    }

}
