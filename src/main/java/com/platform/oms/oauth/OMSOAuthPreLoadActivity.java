/*
 * Shows a preload screen for an authorization request, as started by OMSOAuthCodeRequest. It reads
 * the request and reply messenger from the intent, asks AuthViewModel for an auth result, and then
 * either replies at once or forwards to an auth screen. A result that lacks a decision URI or a
 * process session id is converted and sent as success. A result with both opens a full-page or
 * dialog auth activity that carries the URL, the request and the messenger. Every reply or forward
 * finishes this activity, and back press counts as a cancel.
 */
package com.platform.oms.oauth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.utils.NearThemeOverlay;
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

public class OMSOAuthPreLoadActivity extends AppCompatActivity {
    private static final String TAG = OMSOAuthPreLoadActivity.class.getSimpleName();

    /**
     * Request and messenger come from the launching intent and are passed on to the auth screens
     * under the same extra keys; the messenger receives every success or failure reply.
     */
    private OMSOAuthRequest mAuthRequest;
    private Messenger mRemoteReqMessenger;
    private AuthViewModel mOauthViewModel;

    /**
     * 请求可用时预获取登录URL
     */
    private void checkPreLoad() {
        if (!AuthCheck.isUnavailable(mAuthRequest)) {
            preLoadUrl();
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        mAuthRequest = intent.getParcelableExtra("EXTRA_AUTH_REQUET_ENTITY");
        mRemoteReqMessenger = intent.getParcelableExtra("EXYRA_THIRDPART_HANDLER");
        // An unavailable request is answered as a token failure and finishes; checkPreLoad then
        // fetches nothing.
        if (AuthCheck.isUnavailable(mAuthRequest)) {
            sendFailMsg(AuthError.ERROR_AUTH_GETTOKEN_FAIL);
        }
    }

    /*预获取URL*/
    private void preLoadUrl() {
        // The observer acts only on success or error statuses and ignores any other status. A
        // success with null data sends no reply.
        Observer<Resource<OMSOAuthResult>> observer = resource -> {
            if (Resource.isSuccess(resource.status)) {
                Logger2.debug(TAG, "responseResource.data:" + resource.data);
                if (resource.data == null) {
                    return;
                }
                // Either field empty means no further user step, so the result is converted
                // together with the request and returned at once.
                if (TextUtils.isEmpty(resource.data.decisionUri) || TextUtils.isEmpty(resource.data.processSessionId)) {
                    sendSuccessMsg(BeanConvert.innerToOuter(mAuthRequest, resource.data));
                } else {
                    // The session id and the request's display mode are appended as query
                    // parameters. For example, a decisionUri D with no query becomes
                    // D?processSessionId=<id>&display=popup.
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

        // observeForever keeps observing regardless of this activity's lifecycle state.
        mOauthViewModel.askAuth(mAuthRequest).observeForever(observer);
    }

    private void sendFailMsg(AuthError error) {
        sendFailMsg(error.getErrorCode(), error.getErrorMessage());
    }

    /**
     * 尝试发起登录
     *
     * @param uri
     */
    protected void launchAuthActivity(String uri) {
        Intent intent;
        int authType = -1;
        // Maps display to a type number; any value other than the four listed keeps -1.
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
        // Only "page" opens the full-page OMSOAuthActivity. Popup, touch, wap and any unknown
        // display fall through to the dialog activity.
        switch (authType) {
            case 0://page
                intent = new Intent(this, OMSOAuthActivity.class);
                break;
            case 1://popup
            case 2://touch
            case 3://wap
            default:
                intent = new Intent(this, OMSOAuthDialogActivity.class);
                break;
        }
        // The auth screen gets the same request and messenger under the same keys so it can reply
        // to the caller; this activity finishes right after starting it.
        intent.putExtra("extra_url", uri);
        intent.putExtra("EXTRA_AUTH_REQUET_ENTITY", mAuthRequest);
        intent.putExtra("EXYRA_THIRDPART_HANDLER", mRemoteReqMessenger);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called. sendFailMsg finishes the activity, so back reports a cancel to the
        // caller and closes.
        sendFailMsg(AuthError.ERROR_AUTH_CANCEL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NearThemeOverlay.getInstance().applyThemeOverlays(this);
        setContentView(R.layout.oms_activity_preload);
        initData();
        // The view model is created after initData, but checkPreLoad is its first user, so it is
        // ready in time.
        mOauthViewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
        checkPreLoad();
    }

    /**
     * 登录成功回调
     *
     * @param result
     */
    protected void sendSuccessMsg(OMSAuthUrlRequest.BaseAuthResult result) {
        // Reached only from preLoadUrl, which runs only for an available request, so mAuthRequest
        // is set here.
        OMSOAuthResponse.sendAuthSuccessCallback(result, mAuthRequest.requestTag,
                mRemoteReqMessenger);
        this.finish();
    }

    /**
     * 登录失败回调
     *
     * @param code
     * @param message
     */
    protected void sendFailMsg(String code, String message) {
        // mAuthRequest may be null when initData rejects a missing request, so the tag falls back
        // to null.
        OMSOAuthResponse.sendAuthFailCallback(code, message, mAuthRequest == null ? null : mAuthRequest.requestTag, mRemoteReqMessenger);
        this.finish();
    }
}
