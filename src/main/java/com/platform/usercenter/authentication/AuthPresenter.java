/*
 * Contract the authentication screen uses to submit a name and ID card, with or without a captcha
 * result, and to read the last name-card and delete errors, whose captcha HTML starts a captcha
 * first.
 */
package com.platform.usercenter.authentication;

import com.platform.usercenter.authentication.domain.protocol.AuthRealNameDeleteProtocol;
import com.platform.usercenter.authentication.domain.protocol.AuthWithNameCardProtocol;
import com.platform.usercenter.logout.view.ViewData;

public interface AuthPresenter extends ViewData {

    void submitAuth(String captchaPage, final String realName, final String idCard, String token);
    void submitAuthWithCaptcha(String captchaPage, String realName, String idCard, String captchaResult, String token);
    AuthWithNameCardProtocol.AuthErrorData getNameCardError();

    AuthRealNameDeleteProtocol.AuthErrorData getDeleteError();

}
