/*
 * Presenter behind an AuthView for submitting and removing real-name authentication. Each submit
 * builds a signed request that includes the view's dialog size, sends it keyed by this presenter's
 * hashCode, and passes a fresh callback that holds this presenter. The callback later writes the
 * server's error data into the two package-private fields, which the view reads back through the
 * getters.
 */
package com.platform.usercenter.authentication;

import android.text.TextUtils;

import com.platform.usercenter.authentication.domain.protocol.AuthRealNameDeleteProtocol;
import com.platform.usercenter.authentication.domain.protocol.AuthWithNameCardProtocol;
import com.platform.usercenter.common.lib.utils.Preconditions;
import com.platform.usercenter.utils.DialogSizeUtils;

public class NameAuthPresenter implements AuthPresenter {

    AuthView view;
    /**
     * Starts as an empty instance with empty captchaHtml, so the getters return non-null before
     * the first reply. AuthWithNameCardCallback sets it to null on success and may set it to null
     * on error.
     */
    AuthWithNameCardProtocol.AuthErrorData nameCardErrorData = new AuthWithNameCardProtocol.AuthErrorData();
    AuthRealNameDeleteProtocol.AuthErrorData realNameErrorData = new AuthRealNameDeleteProtocol.AuthErrorData();

    public NameAuthPresenter(AuthView view1) {
        // Fails fast on a null view. setPresenter runs after the field is assigned, so any call
        // the view makes back into this presenter already sees the view.
        Preconditions.checkNotNull(view1);
        view = view1;
        view.setPresenter(this);
    }

    @Override
    public AuthRealNameDeleteProtocol.AuthErrorData getDeleteError() {
        return realNameErrorData;
    }

    /**
     * Returns the same field as getNameCardError.
     */
    public AuthWithNameCardProtocol.AuthErrorData getNameCardError2() {
        return nameCardErrorData;
    }

    @Override
    public void submitAuth(String captchaTicket, String realName, String idNumber, String token) {
        // A null or empty token drops the call silently: no request is sent and onResult is not
        // called.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        AuthWithNameCardCallback callback = new AuthWithNameCardCallback(this);
        // Width and height come from DialogSizeUtils for the view's context and are sent as
        // decimal strings, so 720 becomes "720".
        AuthWithNameCardProtocol.AuthWithNameCardReq request = new AuthWithNameCardProtocol.AuthWithNameCardReq(captchaTicket, token, idNumber, realName, String.valueOf(DialogSizeUtils.getWidth(view.getContext2())), String.valueOf(DialogSizeUtils.getHeight(view.getContext2())));
        new AuthWithNameCardProtocol().sendRequestByJson(hashCode(), request, callback);
        // Runs right after the request is handed off, without waiting for the callback.
        view.onResult(false, 0);
    }

    @Override
    public void submitAuthWithCaptcha(String userName, String realName, String idNumber, String captchaTicket, String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        AuthRealNameDeleteCallback callback = new AuthRealNameDeleteCallback(this);
        // appKey is sent empty. The following arguments fill realName, idNumber and captchaTicket
        // in that order.
        AuthRealNameDeleteProtocol.AuthRealNameDeleteReq request = new AuthRealNameDeleteProtocol.AuthRealNameDeleteReq("", token, realName, idNumber, captchaTicket, String.valueOf(DialogSizeUtils.getWidth(view.getContext2())), String.valueOf(DialogSizeUtils.getHeight(view.getContext2())));
        new AuthRealNameDeleteProtocol().sendRequestByJson(hashCode(), request, callback);
        view.onResult(false, 0);
    }

    @Override
    public AuthWithNameCardProtocol.AuthErrorData getNameCardError() {
        return nameCardErrorData;
    }
}
