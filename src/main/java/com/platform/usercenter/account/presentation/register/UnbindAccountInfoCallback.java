/*
 * Fills the unbind-account page with the account returned by the server: nickname, account name,
 * registration year followed by the localized year label, and the avatar image. Nothing is shown
 * unless the reply succeeded and the fragment is still added, and a transport error is only
 * logged.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.RegisterEntity;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.image.ImageLoader;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.utils.ActivityHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

class UnbindAccountInfoCallback implements
        ResponseCallback<CommonResponse<RegisterEntity>> {

    final RegisterUnbindAccountFragment fragment;

    UnbindAccountInfoCallback(RegisterUnbindAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CommonResponse<RegisterEntity> result) {
        if (result != null && result.isSuccess()) {
            // This check stops the views from being written after the fragment has left its
            // activity, when getActivity and getString would have no host.
            if (fragment.isAdded()) {
                new ActivityHelper(fragment.getActivity());
                // result.data is used without a null check, so a successful reply must carry data.
                fragment.nickNameView.setText(result.data.getUserName());
                fragment.accountView.setText(result.data.getAccountName());
                // Only the year is formatted, using the locale taken from the activity.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy", DensityUtils.getLocale(fragment.getActivity()));
                // registerTime goes straight into Date, so it is read as milliseconds since the
                // epoch.
                fragment.registerTimeView.setText(sdf.format(new Date(result.data.getRegisterTime())) + fragment.getString(R.string.date_set_label_year));
                // The same default avatar drawable is passed for both drawable arguments.
                ImageLoader.getInstance().loadImage(fragment.getActivity(), result.data.getAvatar(), R.drawable.icon_avatar_default, R.drawable.icon_avatar_default, fragment.avatarView);
            }
        }
    }

    @Override
    public void onError(int errorType) {
        UCLogUtil.e("RegisterGetUnbindAccountProtocol " + errorType);
    }
}
