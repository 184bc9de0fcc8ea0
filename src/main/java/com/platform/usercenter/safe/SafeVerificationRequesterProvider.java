/*
 * A PresenterView bound to a SafeVerificationRequester, adding no members of its own.
 */
package com.platform.usercenter.safe;

import com.platform.usercenter.logout.presenter.PresenterView;

public interface SafeVerificationRequesterProvider extends PresenterView<SafeVerificationRequester> {
}
