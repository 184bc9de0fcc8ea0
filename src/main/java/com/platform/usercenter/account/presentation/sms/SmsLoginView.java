package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_account_check.AccountCheckProtocol;
import com.platform.usercenter.logout.presenter.LogoutPresenter;

/**
 * SMS Login View interface
 */
public interface SmsLoginView extends LogoutPresenter {


    /**
     * Login view listener interface
     */
    interface SmsLoginViewListener extends PresenterCallback {
        /**
         * Account token checked callback
         *
         * @param accountCheckData The {@link AccountCheckProtocol.AccountCheckData}.
         */
        void onAccountChecked(AccountCheckProtocol.AccountCheckData accountCheckData);


        /**
         * Error callback
         *
         * @param errorType The errorType.
         * @param message   The error message.
         */
        void onError(int errorType, String message);

        /**
         * Login success callback
         */
        void showLoadingDialog();


        /**
         * Called once a code was sent, with the token needed by later verification.
         */
        void onCodeSent(String processToken, String mobile, String countryCallingCode);

    }

    /**
     * send sms code
     * @param token The phone area code.
     * @param telphone The phone number
     */
    void sendCode(String token, String telphone);

    /**
     * check the code whether valid
     * @param processToken The token received by send code
     * @param code  The sms
     * @return errorcode
     */
    int checkCode(String processToken, String code);

    /**
     * show loading
     */
    void showLoading();

    /**
     * show error tips
     */
    void showError(String msg);

}
