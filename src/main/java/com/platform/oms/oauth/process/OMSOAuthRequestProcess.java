/*
 * A processor either takes an auth request and returns true, or declines it with false; replies go
 * through the handler.
 */
package com.platform.oms.oauth.process;

import android.content.Context;

import com.platform.oms.bean.OMSOAuthRequest;
import com.platform.usercenter.tools.handler.WeakHandler2;

public interface OMSOAuthRequestProcess {
    <RESULT> boolean sendAuthRequest(Context context, OMSOAuthRequest authRequest, WeakHandler2<RESULT> remoteHandler);
}
