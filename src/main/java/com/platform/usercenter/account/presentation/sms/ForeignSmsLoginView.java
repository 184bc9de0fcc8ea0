package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_account_check.AccountCheckProtocol;
import com.platform.usercenter.logout.presenter.PresenterView;

/**
 * sms login view
 */
public interface ForeignSmsLoginView extends PresenterView<ForeignSmsLoginBase> {
    /**
     * sms receive
     * @param processToken the recieved token
     * @param mobile the phone number
     * @param countryCallingCode the phone area code
     */
    void onCodeSent(String processToken, String mobile, String countryCallingCode);

    /**
     * error
     * @param errorType error type
     * @param message error msg
     */
    void onError(int errorType, String message);
    /**
     * Shown while a send or check request is in flight.
     */
    void showLoading();

    /**
     * callback
     * @param accountCheckData result
     */
    void onAccountChecked(AccountCheckProtocol.AccountCheckData accountCheckData);


}
