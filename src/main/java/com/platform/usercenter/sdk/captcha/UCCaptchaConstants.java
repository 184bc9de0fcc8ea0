/*
 * Shared constants for the captcha flow: the fail-reason strings put in verify results, the intent
 * extra names used between the launcher and the captcha activities, and the choice of page URL.
 */
package com.platform.usercenter.sdk.captcha;

public class UCCaptchaConstants {
    // 是否设置DEBUG模式
    public static boolean isDebug = false;
    // 验证失败原因
    public static final String KEY_CAPTCHA_VERIFY_FAIL_REASON_CANCLE = "CAPTCHA_VERIFY_FAIL_REASON_CANCLE"; // 取消
    public static final String KEY_CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR = "CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR"; //验证错误
    public static final String KEY_CAPTCHA_VERIFY_FAIL_REASON_PARAM_ERROR = "CAPTCHA_VERIFY_FAIL_REASON_PARAM_ERROR"; // 验证参数错误

    static final String KEY_EXTRA_CAPTCHA_HTML = "EXTRA_CAPTCHA_HTML";                                       // intent 参数                   Dialog、Activity
    static final String KEY_EXTRA_CAPTCHA_DIALOG_SIZE = "EXTRA_CAPTCHA_DIALOG_SIZE";                        // intent 参数                   Dialog、Activity
    static final String KEY_EXTRA_CAPTCHA_HOMEKEY_2_FINISH = "EXTRA_CAPTCHA_HOMEKEY_2_FINISH";               // intent 参数                   Activity
    static final String KEY_EXTRA_CALLBACK_MESSENGER = "EXTRA_CALLBACK_MESSENGER";                                  // intent 参数                   Activity

    /**
     * Picks the test endpoint when the mutable static isDebug is true and the production one
     * otherwise; it is read on each call, so a change to isDebug applies from the next call.
     */
    public static String getCaptchaPageUrl() {
        return isDebug ? "http://captcha-test.example/api/captcha/v1.0/captcha-page":"https://captcha.example/api/captcha/v1.0/captcha-page";
    }


}
