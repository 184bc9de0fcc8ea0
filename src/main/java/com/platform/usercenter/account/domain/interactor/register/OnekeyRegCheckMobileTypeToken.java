/*
 * Subclasses Gson's TypeToken to capture TypeResponse with OnekeyCheckMobileResult and
 * CheckMobileError as its type arguments, which getType then reports to the protocol's parser; it
 * also stores the protocol given to it.
 */
package com.platform.usercenter.account.domain.interactor.register;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.support.net.TypeResponse;

 class OnekeyRegCheckMobileTypeToken extends
         TypeToken<TypeResponse<OnekeyRegCheckMobileProtocol.OnekeyCheckMobileResult, OnekeyRegCheckMobileProtocol.CheckMobileError>> {
     final OnekeyRegCheckMobileProtocol protocol;

     OnekeyRegCheckMobileTypeToken(final OnekeyRegCheckMobileProtocol protocol) {
         super();
         this.protocol = protocol;
     }
 }
