/*
 * Reply envelope from the credit server, read by CreditRepository.resource, which turns code 200
 * into success and any other code into an error carrying message and data.
 */
package com.platform.usercenter.credits.core.mvvm;

import com.platform.usercenter.basic.annotation.Keep;

/**
 * The credit server's reply envelope: {"code":..., "message":..., "data":...}; code 200 is success.
 */
@Keep
public class CreditCoreResponse<T> {
    public static final int CODE_SUCCESS = 200;

    public int code;
    public String message;
    public T data;

    public boolean isSuccess() {
        // Any other value, such as 0 when the field is absent, counts as failure.
        return code == CODE_SUCCESS;
    }
}
