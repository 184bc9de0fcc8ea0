/*
 * Both callbacks discard their argument, so anything the base request reports here goes nowhere.
 */
package com.platform.usercenter.familyshare.request;

import com.platform.usercenter.support.net.core.RequestError;
import com.platform.usercenter.support.net.core.Response;

// Placeholder for the base request; results go to the request's own listener.
class NullResponseListener implements Response.ResponseListener<String> {
    
    @Override
    public void onResponse(String response) {
        
    }

    @Override
    public void onErrorResponse(RequestError error) {
        
    }
}
