/*
 * Presenter for the Google password screen: it binds itself to the view on construction and turns
 * a password submission into a JSON request, whose result SetPasswordCallback routes back to the
 * view.
 */
package com.platform.usercenter.account.presentation.password;

import com.platform.usercenter.account.domain.interactor.password.GoogleSetPasswordProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

public class GooglePasswordPresenterImpl implements GooglePasswordPresenter {
    final GooglePasswordView view;

    /**
     * Calls view.setData with this presenter, so the view must be able to accept the call during
     * construction.
     */
    public GooglePasswordPresenterImpl(GooglePasswordView LoadView) {
        this.view = LoadView;
        view.setData(this);
    }

    /**
     * 设置密码
     *
     * @param tag
     * @param password
     * @param processToken
     */
    public void sendSetPassword(int tag, String password, String processToken) {
        GoogleSetPasswordProtocol.SetPasswordParam params = new GoogleSetPasswordProtocol.SetPasswordParam(password, processToken);
        ResponseCallback<GoogleSetPasswordProtocol.GoogleSetPasswordResponse> callback = new SetPasswordCallback(this);
        GoogleSetPasswordProtocol googleSetPasswordProtocol = new GoogleSetPasswordProtocol();
        googleSetPasswordProtocol.sendRequestByJson(tag, params, callback);
        // Runs after the request call returns and tells the view to show its loading state.
        view.onResult(false, 0);
    }



}
