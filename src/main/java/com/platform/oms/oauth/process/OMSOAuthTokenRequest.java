/*
 * Sends openid-scope or token-type requests to OMSOAuthPreLoadService, which fetches the result
 * without first opening the preload screen. Any other request is declined.
 */
package com.platform.oms.oauth.process;

import android.content.Context;
import android.content.Intent;
import android.os.Messenger;

import com.platform.oms.bean.OMSOAuthRequest;
import com.platform.oms.oauth.OMSOAuthPreLoadService;
import com.platform.usercenter.tools.handler.WeakHandler2;
import com.platform.usercenter.common.log.Logger2;

public class OMSOAuthTokenRequest implements OMSOAuthRequestProcess {

    private static final String TAG = "OMSOAuthTokenRequest";

    @Override
    public <RESULT> boolean sendAuthRequest(Context context, OMSOAuthRequest authRequest, WeakHandler2<RESULT> remoteHandler) {
        // Declines only when both tests fail. A scope of " openid " trims to openid and is taken
        // whatever the responseType; a scope of "profile" is taken only with responseType "token".
        if (!"openid".equals(authRequest.scope.trim())
                && !"token".equals(authRequest.responseType)) {
            return false;
        }
        Logger2.debug(TAG, "OMSOAuthTokenRequest.sendAuthRequest");
        Intent intent = new Intent(context, OMSOAuthPreLoadService.class);
        intent.putExtra("EXTRA_AUTH_REQUET_ENTITY", authRequest);
        intent.putExtra("EXYRA_THIRDPART_HANDLER",
                new Messenger(remoteHandler));
        // The target is a service, so no Activity context or task flag is needed.
        context.startService(intent);
        return true;
    }
}
