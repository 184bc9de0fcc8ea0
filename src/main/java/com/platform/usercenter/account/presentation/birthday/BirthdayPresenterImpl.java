/*
 * Presenter for the birthday screen that registers itself with its view when constructed.
 * requestSetBirthday wraps the birthday and third-party fields in a request and sends it with a
 * BirthdayResponseCallback that reports to the view. It then calls view.onResult(false, 0).
 */
package com.platform.usercenter.account.presentation.birthday;

import com.platform.usercenter.account.domain.interactor.birthday.GoogleSetBirtdayProtocol;

public class BirthdayPresenterImpl implements BirthdayPresenter {

    /**
     * Read directly by BirthdayResponseCallback.
     */
    final BirthdayView view;

    public BirthdayPresenterImpl(BirthdayView view) {
        this.view = view;
        this.view.setData(this);
    }

    public void requestSetBirthday(int requestCode, final String birthday,
                                   final String thirdPartyToken, final String thirdPartyType, final String thirdPartyId){
        GoogleSetBirtdayProtocol.SetBirthdayParam setBirthdayParam = new GoogleSetBirtdayProtocol.SetBirthdayParam(birthday,
                thirdPartyToken, thirdPartyType, thirdPartyId);

        BirthdayResponseCallback callback = new BirthdayResponseCallback(this);

        new GoogleSetBirtdayProtocol().sendRequestByJson(requestCode, setBirthdayParam, callback);
        view.onResult(false, 0);
    }
}
