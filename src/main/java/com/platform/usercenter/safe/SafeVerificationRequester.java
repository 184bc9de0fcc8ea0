package com.platform.usercenter.safe;

import com.platform.usercenter.logout.presenter.PresenterLifecycle;
import com.platform.usercenter.support.ui.ResultCallback;

/**
 * Network operations of the safe verification flow; each reports through the given callback.
 */
public interface SafeVerificationRequester extends PresenterLifecycle {

    void getVerificationCode(String processToken, String authType, ResultCallback callback);

    void validateVerificationCode(String processToken, String verificationCode, String verificationKey, ResultCallback callback);

    /**
     * The three strings are passed unchanged to the status query.
     */
    void getSafeVerificationStatus(String verificationData, String extToken, String scopes, ResultCallback callback);//查询安全验证状态

    void validatePassword(String passWord, String verificationKey, String verificationData, ResultCallback callback);//校验密码

    void validateComplementInfo(String identifyTokens, String infoJson, String verificationKey, ResultCallback callback);//验证身份信息补充

}
