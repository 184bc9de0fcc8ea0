/*
 * Fixed code and message pairs; getErrorCode and getErrorMessage supply the values placed in a
 * response.
 */
package com.platform.oms.oauth.tool;

/**
 * Error codes and messages sent back to the calling app in an OMSOAuthResponse.
 */
public enum AuthError {
    /**
     * Codes are strings: "0" marks success, and each 100x value marks one kind of failure.
     */
    ERROR_AUTH_SUCESS("0", "success"),
    ERROR_AUTH_UNAVAILABLE("1001", "auth request unavailable"),
    ERROR_AUTH_GETTOKEN_FAIL("1002", "get token fail"),
    ERROR_AUTH_CANCEL("1003", "user cancel"),
    ERROR_AUTH_REFUSEE("1004", "user refuse"),
    ERROR_AUTH_EMPTY_OPERATERESULT("1005", "empty operate result"),
    ERROR_GET_USER_AUTH_INFO("1006", "get user auth info fail");

    /**
     * Set once by the constructor, so a constant's values can never change.
     */
    private final String errorCode;
    private final String errorMessage;

    AuthError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
