/*
 * Lets a presenter drive the verification screen: its title, the fragment shown, the verification
 * and editable detail panels, loading and refresh. It can also ask whether a check is in progress.
 * Status reporting comes from StatusCallback.
 */
package com.platform.usercenter.safe;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.newcommon.StatusCallback;
import com.platform.usercenter.safe.parser.SafeGetVerificationStatusProtocol;

interface SafeVerificationView extends StatusCallback {

    void showTitle(int resId);

    void switchFragment(Fragment fragment, Bundle extra);

    /**
     * isSingle is passed alongside the detail so the view can tell the single-item case apart.
     */
    void showVerificationDetail(SafeGetVerificationStatusProtocol.Detail detail, boolean isSingle);

    void showEditableDetail(SafeGetVerificationStatusProtocol.Detail detail, boolean isSingle);

    void dismissLoading();

    void refreshView();

    boolean isVerifying();
}
