/*
 * Handles silent auth requests whose display is "none". It asks a fresh AuthViewModel for the
 * result without showing any screen and relays success or failure to the caller's handler through
 * a Messenger. Any other display is declined with false, and no fetch is made.
 */
package com.platform.oms.oauth.process;

import android.content.Context;
import android.os.Messenger;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.platform.oms.bean.OMSAuthUrlRequest;
import com.platform.oms.bean.OMSOAuthRequest;
import com.platform.oms.bean.OMSOAuthResponse;
import com.platform.oms.bean.OMSOAuthResult;
import com.platform.oms.mvvm.viewmodel.AuthViewModel;
import com.platform.oms.oauth.tool.BeanConvert;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.handler.WeakHandler2;
import com.platform.usercenter.common.log.Logger2;

public class OMSOAuthNoneRequest implements OMSOAuthRequestProcess {
    private static final String TAG = "OMSOAuthNoneRequest";

    @Override
    public <RESULT> boolean sendAuthRequest(Context context, OMSOAuthRequest request, WeakHandler2<RESULT> remoteHandler) {
        // The view model is created per call, before the display check, so it is made even for
        // declined requests.
        AuthViewModel viewModel = new AuthViewModel();
        final Messenger messenger = new Messenger(remoteHandler);
        if (TextUtils.equals(request.display, "none")) {

            Logger2.debug(TAG, "OMSOAuthNoneRequest.sendAuthRequest");
            // Only success and error statuses send a reply. A success with null data sends
            // nothing, and other statuses are ignored.
            Observer<Resource<OMSOAuthResult>> observer = resource -> {
                if (Resource.isSuccess(resource.status)) {
                    Logger2.debug(TAG, "sendAuthRequest.response.data:" + resource.data);
                    if (resource.data != null) {
                        // Unlike the preload paths, decisionUri and processSessionId are not
                        // checked here: any non-null data is converted and sent as success.
                        OMSAuthUrlRequest.BaseAuthResult result = BeanConvert.innerToOuter(request, resource.data);
                        OMSOAuthResponse.sendAuthSuccessCallback(result, request.requestTag,
                                messenger);
                    }
                } else if (Resource.isError(resource.status)) {
                    Logger2.debug(TAG, "sendAuthRequest.data error");
                    OMSOAuthResponse.sendAuthFailCallback(String.valueOf(resource.code), resource.message,
                            request.requestTag, messenger);
                }
            };
            // With no lifecycle owner, the observer stays registered on the returned LiveData
            // until it is removed.
            viewModel.askAuth(request).observeForever(observer);
            return true;
        }
        return false;
    }

}
