/*
 * Pairs an integer result code with its message for a one-key operation.
 */
package com.platform.usercenter.data;

public class OneKeyResult {
    public int mCode;
    public String mResultMsg;

    public OneKeyResult(int code, String resultMsg) {
        this.mCode = code;
        this.mResultMsg = resultMsg;
    }
}
