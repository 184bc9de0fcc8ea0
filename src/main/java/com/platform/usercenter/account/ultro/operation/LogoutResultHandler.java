/*
 * Handles server replies to the two logout requests, plain V5 and after password verification.
 * Both take the account name and a boolean that is named wipeDeviceId here and clearData in
 * LogoutResultHandlerImpl, which passes it on to the local logout.
 */
package com.platform.usercenter.account.ultro.operation;

import android.content.Context;

import com.platform.usercenter.account.domain.interactor.logout.LogoutAfterVerifyPwdProtocol;
import com.platform.usercenter.account.domain.interactor.logout.LogoutProtocolV5;
import com.platform.usercenter.support.net.CommonResponse;

public interface LogoutResultHandler {

    void onLogoutV5(Context context,
                    CommonResponse<LogoutProtocolV5.LogoutResult> resp,
                    String accountName,
                    boolean wipeDeviceId);

    void onLogoutAfterVerifyPwd(Context context,
                                CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult> resp,
                                String accountName,
                                boolean wipeDeviceId);


}
