package com.platform.usercenter.data.request;

/** The one-key server's answer, handed on as JSON by the upward provider. */
public class OneKeyCheckRandCodeBean {
    public static class Result {
    }
}
