/*
 * Called when a sign-in opened after a special error code completes successfully.
 */
package com.platform.usercenter.familyshare.request.resp;

public interface ISignInSuccess {
    void onSignInSuccess();
}
