/*
 * Shows a confirmation dialog whose title is formatted with the country calling code and masked
 * telephone number taken from the fragment arguments, and lets the user either leave the one-key
 * register flow or go to the login screen. Both buttons act through the navigator supplied by the
 * base class.
 */
package com.platform.usercenter.ui.onkey.login;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.account.R;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.ui.BaseInjectDialogFragment;

/**
 * 弹出跳转到登录页界面
 */
@PageId
public class ShowGotoLoginFragment extends BaseInjectDialogFragment {

    private static final String TAG = ShowGotoLoginFragment.class.getSimpleName();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, and fromBundle
        // throws IllegalArgumentException when either key is missing or null, so this dialog must
        // be opened with both keys set.
        ShowGotoLoginFragmentArgs showGotoLoginFragmentArgs = ShowGotoLoginFragmentArgs.fromBundle(requireArguments());
        String countryCode = showGotoLoginFragmentArgs.getCountryCallingCode();
        String maskTelephone = showGotoLoginFragmentArgs.getMaskTelephone();
        Logger2.log(TAG, "countryCode=" + countryCode);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.quick_goto_signin, countryCode, maskTelephone))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    // Inclusive pop removes the register main destination itself together with
                    // everything above it.
                    getNavigator().popBackStack(R.id.fragment_onekey_register_main,true);
                    dismiss();
                })
                .setPositiveButton(R.string.goto_signin_soon, (dialog, which) -> {
                    // popBackStack returns false when the login destination is not on the back
                    // stack, and only then is a new login destination pushed; otherwise the
                    // existing one is brought back to the top.
                    if (!getNavigator().popBackStack(R.id.fragment_login, false)) {
                        getNavigator().navigate(R.id.fragment_login);
                    }
                    dialog.dismiss();
                })
                .create();
    }
}
