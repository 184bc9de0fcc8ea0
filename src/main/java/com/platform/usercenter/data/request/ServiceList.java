/*
 * Wraps a nested request that carries only a user token and signs itself once the token is set.
 */
package com.platform.usercenter.data.request;

public class ServiceList extends BaseRequestBean<ServiceList> {
    public static class Request extends BaseRequestBean<Request> {
        private final String userToken;

        public Request(String userToken) {
            this.userToken = userToken;
            super.sign(this);
        }
    }
}
