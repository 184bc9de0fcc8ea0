package com.platform.usercenter.account.presentation.birthday;

import com.platform.usercenter.account.domain.interactor.birthday.GoogleSetBirtdayProtocol;
import com.platform.usercenter.logout.view.LoadingView;

/**
 * App注册输入生日界面
 */

public interface BirthdayView extends LoadingView<BirthdayPresenter> {

    /**
     * 设置生日失败回调
     */
    void onBirthdayError(GoogleSetBirtdayProtocol.GoogleBirthdayError error);

    /**
     * 设置生日成功回调
     */
    void onBirthdaySuccess(GoogleSetBirtdayProtocol.GoogleSetBirthdayResponse loginResponse);
}
