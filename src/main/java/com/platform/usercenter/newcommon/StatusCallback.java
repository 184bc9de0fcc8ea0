package com.platform.usercenter.newcommon;

/**
 * Callback for request state: loading, result codes and message text.
 */
public interface StatusCallback {

    @Deprecated
    void setLoading(boolean loading);

    /**
     * 处理请求响应码
     *
     * @param success 是否请求成功
     * @param code    返回码
     * @param msg     返回msg
     */
    void onResult(boolean success, String code, String msg);

    void onMessage(String errorText);
}
