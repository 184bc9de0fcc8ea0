/*
 * Handles an auth request by starting OMSOAuthPreLoadActivity with the request and a Messenger
 * around the caller's handler, which later receives the reply. It always claims the request by
 * returning true.
 */
package com.platform.oms.oauth.process;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Messenger;

import com.platform.oms.bean.OMSOAuthRequest;
import com.platform.oms.oauth.OMSOAuthPreLoadActivity;
import com.platform.usercenter.tools.handler.WeakHandler2;
import com.platform.usercenter.common.log.Logger2;

public class OMSOAuthCodeRequest implements OMSOAuthRequestProcess {

    private static final String TAG = "OMSOAuthCodeRequest";

    @Override
    public <RESULT> boolean sendAuthRequest(Context context, OMSOAuthRequest authRequest, WeakHandler2<RESULT> remoteHandler) {
        Logger2.debug(TAG, "OMSOAuthCodeRequest.sendAuthRequest");
        Intent intent = new Intent(context, OMSOAuthPreLoadActivity.class);
        intent.putExtra("EXTRA_AUTH_REQUET_ENTITY", authRequest);
        // Wrapping the handler in a Messenger lets it travel as a Parcelable extra.
        intent.putExtra("EXYRA_THIRDPART_HANDLER", new Messenger(remoteHandler));
        // Starting an activity from a non-Activity context, such as a service or application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
