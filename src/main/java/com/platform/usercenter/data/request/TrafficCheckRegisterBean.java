package com.platform.usercenter.data.request;

/**
 * Derscription : 检测用户是否注册
 */
public class TrafficCheckRegisterBean extends BaseRequestBean<TrafficCheckRegisterBean> {
    // 手机号或邮箱
    private final String account;
    // 国家区号，用于区分国内/国外手机号。
    private final String countryCallingCode;
    // 验证码
    private final String captchaCode;

    /**
     * @param account 手机号或邮箱
     * @param countryCallingCode 国家区号，用于区分国内/国外手机号。
     * @param captchaCode 验证码
     */
    public TrafficCheckRegisterBean(String account, String countryCallingCode, String captchaCode) {
        this.account = account;
        this.countryCallingCode = countryCallingCode;
        this.captchaCode = captchaCode;
        // The signature covers the account, the calling code and the captcha, all of which are
        // final and set beforehand.
        super.sign(this);
    }

}
