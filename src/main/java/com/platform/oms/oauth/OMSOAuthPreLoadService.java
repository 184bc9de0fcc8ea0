/*
 * Runs the same preload as the preload activity, but in a started service with no UI, as
 * OMSOAuthTokenRequest starts it. Each start reads the request and messenger from the intent and
 * asks one shared AuthViewModel for an auth result. It then either replies through the messenger
 * or starts an auth activity in a new task. Every start overwrites the fields, so each fetch's
 * observer captures its own request and messenger and puts them back before using them. Every
 * reply or launch calls stopSelf.
 */
package com.platform.oms.oauth;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.platform.oms.bean.OMSAuthUrlRequest;
import com.platform.oms.bean.OMSOAuthRequest;
import com.platform.oms.bean.OMSOAuthResponse;
import com.platform.oms.bean.OMSOAuthResult;
import com.platform.oms.mvvm.viewmodel.AuthViewModel;
import com.platform.oms.oauth.tool.AuthCheck;
import com.platform.oms.oauth.tool.AuthError;
import com.platform.oms.oauth.tool.BeanConvert;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;

public class OMSOAuthPreLoadService extends Service {
    private static final String TAG = OMSOAuthPreLoadService.class.getSimpleName();
    /**
     * These hold the current request and messenger. All starts share them, and each observer
     * resets them before it replies.
     */
    private OMSOAuthRequest mAuthRequest;
    private Messenger mRemoteReqMessenger;
    private AuthViewModel mAuthViewModel;

    /**
     * 请求可用时预获取登录URL
     */
    private void checkPreLoad() {
        if (!AuthCheck.isUnavailable(mAuthRequest)) {
            preLoadUrl();
        }
    }

    private void initData(Intent intent) {
        // A null intent leaves the previous request and messenger in place.
        if (intent != null) {
            mAuthRequest = intent.getParcelableExtra("EXTRA_AUTH_REQUET_ENTITY");
            mRemoteReqMessenger = intent.getParcelableExtra("EXYRA_THIRDPART_HANDLER");
            if (AuthCheck.isUnavailable(mAuthRequest)) {
                // Sends the unavailable error and stops the service; checkPreLoad then fetches
                // nothing.
                sendFailMsg(AuthError.ERROR_AUTH_UNAVAILABLE);
            }
        }
    }

    /*预获取URL*/
    private void preLoadUrl() {
        // Snapshot for this fetch, because a later onStartCommand may replace the fields before
        // this result arrives.
        final OMSOAuthRequest request = mAuthRequest;
        final Messenger messenger = mRemoteReqMessenger;
        Observer<Resource<OMSOAuthResult>> observer = resource -> {
            mAuthRequest = request;
            mRemoteReqMessenger = messenger;
            if (Resource.isSuccess(resource.status)) {
                Logger2.debug(TAG, "authResult.data:" + resource.data);
                if (resource.data == null) {
                    return;
                }
                // Either field empty means no further step, so the converted result is sent as
                // success.
                if (TextUtils.isEmpty(resource.data.decisionUri) || TextUtils.isEmpty(resource.data.processSessionId)) {
                    sendSuccessMsg(BeanConvert.innerToOuter(mAuthRequest, resource.data));
                } else {
                    // Builds the URL as the preload activity does, appending the session id and
                    // the display mode as query parameters.
                    Uri uri = Uri.parse(resource.data.decisionUri).buildUpon()
                            .appendQueryParameter("processSessionId", resource.data.processSessionId)
                            .appendQueryParameter("display", mAuthRequest.display).build();
                    launchAuthActivity(uri.toString());
                }

            } else if (Resource.isError(resource.status)) {
                Logger2.debug(TAG, "authResult.data error");

                sendFailMsg(String.valueOf(resource.code), resource.message);
            }
        };

        mAuthViewModel.askAuth(mAuthRequest).observeForever(observer);
    }

    private void sendFailMsg(AuthError error) {
        sendFailMsg(AuthError.ERROR_AUTH_UNAVAILABLE.getErrorCode(), AuthError.ERROR_AUTH_UNAVAILABLE.getErrorMessage());
    }


    /**
     * 尝试发起登录
     *
     * @param uri
     */
    protected void launchAuthActivity(String uri) {
        Intent intent;
        int authType = -1;
        switch (mAuthRequest.display) {
            case "page":
                authType = 0;
                break;
            case "popup":
                authType = 1;
                break;
            case "touch":
                authType = 2;
                break;
            case "wap":
                authType = 3;
                break;
        }
        // Popup, touch and wap use the dialog activity. "page" and any unknown display open the
        // full-page OMSOAuthActivity.
        switch (authType) {
            case 1://popup
            case 2://touch
            case 3://wap
                intent = new Intent(this, OMSOAuthDialogActivity.class);
                break;
            case 0://page
            default:
                intent = new Intent(this, OMSOAuthActivity.class);
                break;
        }
        intent.putExtra("extra_url", uri);
        intent.putExtra("EXTRA_AUTH_REQUET_ENTITY", mAuthRequest);
        intent.putExtra("EXYRA_THIRDPART_HANDLER", mRemoteReqMessenger);
        // A service has no activity task of its own, so the new activity needs
        // FLAG_ACTIVITY_NEW_TASK to start.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        stopSelf();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through startService.
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // One view model per service instance, made directly because a plain Service has no
        // ViewModelStore for a provider.
        mAuthViewModel = new AuthViewModel();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initData(intent);
        checkPreLoad();
        // Each start overwrites the request and messenger; each fetch restores its own before
        // replying.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 登录成功回调
     *
     * @param result
     */
    protected void sendSuccessMsg(OMSAuthUrlRequest.BaseAuthResult result) {
        // Only reached from a fetch, whose observer has just restored a non-null request.
        OMSOAuthResponse.sendAuthSuccessCallback(result, mAuthRequest.requestTag,
                mRemoteReqMessenger);
        stopSelf();
    }

    /**
     * 登录失败回调
     *
     * @param code
     * @param message
     */
    private void sendFailMsg(String code, String message) {
        // mAuthRequest can be null when the intent carried no usable request.
        OMSOAuthResponse.sendAuthFailCallback(code, message,
                mAuthRequest == null ? null : mAuthRequest.requestTag, mRemoteReqMessenger);
        stopSelf();
    }


}
