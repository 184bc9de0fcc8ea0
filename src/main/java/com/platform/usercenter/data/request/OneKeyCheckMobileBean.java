package com.platform.usercenter.data.request;

/** The one-key server's answer, handed on as JSON by the upward provider. */
public class OneKeyCheckMobileBean {
    public static class Result {
    }
}
