/*
 * Declares the network requests the safe verification flow makes: fetching and checking codes,
 * including codes for an emergency contact, checking a password and checking supplementary
 * identity information. Each takes a ResultCallback. As a PresenterLifecycle, an implementation
 * follows its view's lifecycle.
 */
package com.platform.usercenter.safe;

import com.platform.usercenter.logout.presenter.PresenterLifecycle;
import com.platform.usercenter.support.ui.ResultCallback;

public interface SafeVerificationRequester extends PresenterLifecycle {

    /**
     * authType selects which kind of code is requested for the flow named by processToken.
     */
    void getVerificationCode(String processToken, String authType, ResultCallback callback);

    /**
     * verificationKey is passed together with the code the user entered.
     */
    void validateVerificationCode(String processToken, String verificationCode, String verificationKey, ResultCallback callback);

    /**
     * Asks for a code sent to the emergency contact contactId of the flow.
     */
    void getEmergencyVerificationCode(String processToken, String operateType, String contactId, ResultCallback callback);

    void validatePassword(String passWord, String verificationKey, String verificationData, ResultCallback callback);//校验密码

    void validateComplementInfo(String identifyTokens, String infoJson, String verificationKey, ResultCallback callback);//验证身份信息补充

}
