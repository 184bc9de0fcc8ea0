/*
 * Subclasses Gson's TypeToken so getType yields CommonResponse for the validate protocol's parser;
 * it also holds the protocol passed in.
 */
package com.platform.usercenter.account.domain.interactor.register;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.CommonResponse;

 class CommonSMSValidateTypeToken extends TypeToken<CommonResponse> {
     final CommonSMSValidateProtocol protocol;

     CommonSMSValidateTypeToken(final CommonSMSValidateProtocol protocol) {
         super();
         this.protocol = protocol;
     }
 }
