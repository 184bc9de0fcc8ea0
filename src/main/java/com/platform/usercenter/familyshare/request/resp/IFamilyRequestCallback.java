/*
 * Callback for three outcomes: success, server failure with code and message, or error.
 */
package com.platform.usercenter.familyshare.request.resp;

public interface IFamilyRequestCallback<T> {
    
    void onSuccess(T t);
    
    void onFail(String code, String message);
    
    void onError(Throwable error);
    
}
