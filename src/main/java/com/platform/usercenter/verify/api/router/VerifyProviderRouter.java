/*
 * Route paths and the intent key of the verify module: "/verify/verify_provider" names the
 * service, "/verify/home" names the activity, and KEY_AUTH_TOKEN holds the token that
 * VerifyMainActivity requires.
 */
package com.platform.usercenter.verify.api.router;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public final class VerifyProviderRouter {
    private static final String GROUP = "/verify/";

    public static final VerifyProviderRouter INSTANCE = new VerifyProviderRouter();
    public static final String VERIFY_PROVIDER = GROUP + "verify_provider";

    /**
     * 通过verify容器做的实名认证
     */
    public static final String VERIFY = GROUP + "home";
    public static final String KEY_AUTH_TOKEN = "AUTH_TOKEN";
    private VerifyProviderRouter() {}
}
