/*
 * Builds a read-only map of five fields for the verify code page's next button.
 */
package com.platform.usercenter.account;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 验证码页面埋点
 **/
public class VerifyCodeTrace {

    private VerifyCodeTrace() {
    }


    /**
     * 验证码页面埋点
     * @param action 跳转的页面有：登录成功、绑定手机成功，绑定邮箱成功，注册成功，修改密码成功界面等
     * @param resultId 发送成功、发送失败
     */
    @NonNull
    public static Map<String, String> nextBtn(@NonNull String resultId, @NonNull String action) {
        // event_id and log_tag are fixed names, type is always click, and the caller supplies
        // result_id and action.
        HashMap<String, String> trace = new HashMap<>(5);
        trace.put("event_id", "next_btn");
        trace.put("result_id", resultId);
        trace.put("action", action);
        trace.put("type", "click");
        trace.put("log_tag", "verify_code");
        return Collections.unmodifiableMap(trace);
    }

}
