/*
 * Wraps the old-style signed request that deletes one user address, signing the user token and
 * address id at construction.
 */
package com.platform.usercenter.data.request;

import com.platform.usercenter.basic.annotation.Keep;

@Keep
public class DeleteUserAddressBean {

    @Keep
    public static class Request extends BaseOldRequestBean<Request> {
        private String userToken;
        private String addressId;


        public Request(String userToken,
                       String addressId) {

            this.userToken = userToken;
            this.addressId = addressId;
            super.signOld(this);
        }
    }
}
