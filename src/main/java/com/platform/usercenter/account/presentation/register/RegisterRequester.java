/*
 * Sends the four network requests of the quick-register flow and ties each one to its own callback
 * object. Each method builds a StatisticsEventBuilder under category "101", with an event id
 * chosen by mode. It then builds the protocol's parameter object and a matching callback, which
 * later commits those statistics and reports to the view, and sends the request by JSON with the
 * caller's action id. No state is kept between calls, so the view callback passed in each time is
 * the only route back to the screen.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.account.domain.interactor.register.CommonSMSValidateProtocol;
import com.platform.usercenter.account.domain.interactor.register.CommonSendSMSCodeProtocol;
import com.platform.usercenter.account.domain.interactor.register.QuickRegisterCheckUserProtocol;
import com.platform.usercenter.account.domain.interactor.register.RegisterSetPwdProtocol;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.logout.presenter.LogoutPresenter;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.DeviceContext;

public class RegisterRequester implements LogoutPresenter {

    // region check user register

    public void checkUserRegistered(int actionId, boolean isEmail, String countryCode, String userAccount, String func, String source, QuickRegisterView callback) {
        // The builder is created here but committed only by QuickRegisterCheckUserCallback once a
        // reply or error arrives; isEmail picks its event id.
        StatisticsHelper.StatisticsEventBuilder statsBuilder = new StatisticsHelper.StatisticsEventBuilder();
        statsBuilder.setCategoryId("101");
        statsBuilder.setEventId(isEmail ? "101402" : "101302");
        QuickRegisterCheckUserProtocol.QuickRegCheckUserParam param = new QuickRegisterCheckUserProtocol.QuickRegCheckUserParam(isEmail, countryCode, userAccount, func, source);
        // userAccount and countryCode are captured here so the callback can return them to
        // onUserChecked; the country code fills the callback's account-type slot.
        QuickRegisterCheckUserCallback protocolCallback = new QuickRegisterCheckUserCallback(this, callback, statsBuilder, isEmail, userAccount, countryCode);
        QuickRegisterCheckUserProtocol protocol = new QuickRegisterCheckUserProtocol();
        protocol.sendRequestByJson(actionId, param, protocolCallback);
        // onLoadingChanged(false, 0) runs as soon as sendRequestByJson returns and does not wait
        // for the reply; the other three methods do the same.
        if (callback != null) {
            callback.onLoadingChanged(false, 0);
        }
    }


    // endregion

    // region validate sms verifyCode

    public void validateSmsCode(int actionId, boolean isEmail, String verifyCode, String userAccount, QuickRegisterView callback) {
        // Same pattern as the check step: the event id is chosen by mode, and SmsValidateCallback
        // commits the event later.
        StatisticsHelper.StatisticsEventBuilder statsBuilder = new StatisticsHelper.StatisticsEventBuilder();
        statsBuilder.setCategoryId("101");
        statsBuilder.setEventId(isEmail ? "101405" : "101305");
        // Only the code and the account are sent; isEmail affects nothing but the statistics event
        // id.
        CommonSMSValidateProtocol.CommonSMSValidateParam param = new CommonSMSValidateProtocol.CommonSMSValidateParam(verifyCode, userAccount);
        SmsValidateCallback protocolCallback = new SmsValidateCallback(this, callback, statsBuilder);
        CommonSMSValidateProtocol protocol = new CommonSMSValidateProtocol();
        protocol.sendRequestByJson(actionId, param, protocolCallback);
        if (callback != null) {
            callback.onLoadingChanged(false, 0);
        }
    }

    // endregion

    // region send sms code

    public void sendSmsCode(int actionId, boolean isEmail, String type, String userAccount, QuickRegisterView callback) {

        StatisticsHelper.StatisticsEventBuilder statsBuilder = new StatisticsHelper.StatisticsEventBuilder();
        statsBuilder.setCategoryId("101");
        statsBuilder.setEventId(isEmail ? "101404" : "101304");

        // Only the account goes into the parameters; isEmail only picks the event id.
        CommonSendSMSCodeProtocol.CommonSendSMSCodeParam param = new CommonSendSMSCodeProtocol.CommonSendSMSCodeParam(userAccount);

        // The send type goes to SendSmsCodeCallback, which passes it back to the view in
        // onSmsCodeSent.
        SendSmsCodeCallback protocolCallback = new SendSmsCodeCallback(this, callback, type, statsBuilder);

        CommonSendSMSCodeProtocol protocol = new CommonSendSMSCodeProtocol();

        protocol.sendRequestByJson(actionId, param, protocolCallback);

        // When the send follows a user check (type "SENDCODE_TYPE_AFTER_CHECKUSER") the loading
        // call is skipped; any other type, null included, makes the call.
        if (callback != null && !"SENDCODE_TYPE_AFTER_CHECKUSER".equals(type)) {
            callback.onLoadingChanged(false, 0);
        }
    }

    // endregion

    // region  quick register setpassword

    public void setRegisterPassword(int actionId, boolean isEmail, boolean isOneKeyLogin, String account, String password, String source, RegisterHost callback) {
        // Each submit builds three builders, for the set-password, login and register events, and
        // SetPasswordCallback commits them when the outcome arrives.
        final StatisticsHelper.StatisticsEventBuilder setPwdStatsRecorder = new StatisticsHelper.StatisticsEventBuilder();
        setPwdStatsRecorder.setCategoryId("101");
        // The email event id is used only for an email submit that is not one-key; for example,
        // isOneKeyLogin=true with isEmail=true still gives "101306".
        setPwdStatsRecorder.setEventId((!isOneKeyLogin && isEmail) ? "101406" : "101306");

        final StatisticsHelper.StatisticsEventBuilder loginStatsRecorder = new StatisticsHelper.StatisticsEventBuilder();
        loginStatsRecorder.setCategoryId("101");
        loginStatsRecorder.setEventId("101101");
        // The login event gets its start time here; SetPasswordCallback marks the end time only on
        // an unsuccessful reply or a transport error.
        loginStatsRecorder.setStartTime(System.currentTimeMillis());
        loginStatsRecorder.putInfo("loginType", isOneKeyLogin ? "LOGINTYPE_ONEKEYREGISTER_SETPASSWORD" : "LOGINTYPE_QUICKREGISTER_SETPASSWORD");

        final StatisticsHelper.StatisticsEventBuilder registerStatsRecorder = new StatisticsHelper.StatisticsEventBuilder();
        registerStatsRecorder.setCategoryId("101");
        registerStatsRecorder.setEventId("101209");

        // Device details come from the application-wide BaseApp context, not from the calling
        // view.
        RegisterSetPwdProtocol.QuickRegisterSetPwdParam param =
                new RegisterSetPwdProtocol.QuickRegisterSetPwdParam(isOneKeyLogin, account, password, source, DeviceContext.getInstance(BaseApp.mContext));

        // The callback commits the register event on replies only for one-key submits, but on a
        // transport error it commits it for every submit.
        SetPasswordCallback protocolCallback = new SetPasswordCallback(this, loginStatsRecorder, isOneKeyLogin, registerStatsRecorder, setPwdStatsRecorder, callback);
        RegisterSetPwdProtocol protocol = new RegisterSetPwdProtocol();
        protocol.sendRequestByJson(actionId, param, protocolCallback);
        if (callback != null) {
            callback.onLoadingChanged(false, 0);
        }
    }

    // endregion
    /** Each request gets its callback with it, so there is none to keep here. */
    @Override
    public void attachCallback(PresenterCallback callback) {
    }

    /** Nothing is held between requests; a reply that comes after the screen is gone finds no view. */
    @Override
    public void onDestroy() {
    }
}
