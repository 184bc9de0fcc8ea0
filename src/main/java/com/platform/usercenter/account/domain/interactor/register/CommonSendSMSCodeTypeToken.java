/*
 * Subclasses Gson's TypeToken to capture CommonResponse<CommonSendSMSCodeResult>, whose type
 * argument would be erased at run time if passed as a plain class; it also holds the given
 * protocol.
 */
package com.platform.usercenter.account.domain.interactor.register;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

 class CommonSendSMSCodeTypeToken extends TypeToken<CommonResponse<CommonSendSMSCodeProtocol.CommonSendSMSCodeResult>> {
     final CommonSendSMSCodeProtocol protocol;

     CommonSendSMSCodeTypeToken(final CommonSendSMSCodeProtocol protocol) {
         super();
         this.protocol = protocol;
     }
 }
