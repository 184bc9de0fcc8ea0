/*
 * Static entry point for starting OAuth from another app. init sets up the UI library theme, and
 * sendAuthRequest validates a request and offers it to a fixed chain of request processes. auth
 * and getUserAuthInfo each hand their request to a new AuthLogic and report through the given
 * WeakHandler2.
 */
package com.platform.oms.oauth;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.nearx.uikit.NearManager;
import com.platform.oms.bean.OMSOAuthRequest;
import com.platform.oms.bean.request.OMSUserAuthInfoRequest;
import com.platform.oms.bean.request.OMSUserAuthRequest;
import com.platform.oms.mvvm.logic.AuthLogic;
import com.platform.oms.oauth.process.OMSOAuthCodeRequest;
import com.platform.oms.oauth.process.OMSOAuthNoneRequest;
import com.platform.oms.oauth.process.OMSOAuthRequestProcess;
import com.platform.oms.oauth.process.OMSOAuthTokenRequest;
import com.platform.usercenter.tools.handler.WeakHandler2;
import com.platform.usercenter.common.log.Logger2;

import java.util.ArrayList;
import java.util.List;

public final class OMSOAuthApi {

    private static final String TAG = OMSOAuthApi.class.getSimpleName();

    /**
     * Tried in insertion order: none, token, then code. The list is filled once in the static
     * block and not modified anywhere else.
     */
    private static final List<OMSOAuthRequestProcess> REQUEST_PROCESS;

    static {
        REQUEST_PROCESS = new ArrayList<>(3);
        REQUEST_PROCESS.add(new OMSOAuthNoneRequest());
        REQUEST_PROCESS.add(new OMSOAuthTokenRequest());
        REQUEST_PROCESS.add(new OMSOAuthCodeRequest());
    }

    public OMSOAuthApi() {
        // Throwing keeps the class from being instantiated, even through reflection, since every
        // member is static.
        throw new RuntimeException("forbid creating instance");
    }

    /**
     * 初始化
     */
    public static void init(final Application application) {
        Logger2.debug(TAG, "init");
        NearManager.init(application, R.style.OauthTheme);
    }

    /**
     * 根据用户授权信息判断能否跳转授权页面
     */
    public static <RESULT> void sendAuthRequest(final Context context, final OMSOAuthRequest request, final WeakHandler2<RESULT> handler) {
        Logger2.debug(TAG, "OMSOAuthApi.sendAuthRequest");
        // 验证输入
        if (request == null) {
            throw new IllegalArgumentException("request can't be null");
        }
        if (TextUtils.isEmpty(request.scope)) {
            throw new IllegalArgumentException("scope can't be empty");
        }

        // If no process returns true, the loop ends without sending anything or reporting an
        // error.
        for (OMSOAuthRequestProcess commonRequestProcess : REQUEST_PROCESS) {
            if (commonRequestProcess.sendAuthRequest(context, request, handler)) {
                // the first process that handles the request ends the chain
                break;
            }
        }
    }

    public static <RESULT> void auth(final OMSUserAuthRequest request, final WeakHandler2<RESULT> handler) {
        // No AuthLogic is kept between calls, so separate calls share no state here.
        AuthLogic authLogic = new AuthLogic();
        authLogic.auth(request, handler);
    }

    public static <RESULT> void getUserAuthInfo(final OMSUserAuthInfoRequest request, final WeakHandler2<RESULT> handler) {
        AuthLogic authLogic = new AuthLogic();
        authLogic.getUserAuthInfo(request, handler);
    }
}
