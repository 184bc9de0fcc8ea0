/*
 * Sends a family-share invitation to a phone number or email address typed by the user. On
 * confirm, the input is checked and routed as a phone or an email, then sent through the
 * activity-scoped FamilyShareViewModel. The fragment observes the LiveData the call returns. Each
 * loading, success or error state updates the progress entry in the shared session view model,
 * which the host can use to show a "sending" indicator. Success is reported and navigates to the
 * success page. Failure shows a dialog and is reported. A country observer, registered in
 * onCreate, feeds the chosen dialing prefix back into the input widget.
 */
package com.platform.usercenter.family.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.nearx.uikit.internal.utils.ChangeTextUtil;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.ac.support.protocol.ProtocolConfig;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.callback.EventCallback;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.data.Country;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.di.base.BaseFamilyShareInjectFragment;
import com.platform.usercenter.family.FamilyShareTracker;
import com.platform.usercenter.family.R;
import com.platform.usercenter.family.util.FamilyShareDialogs;
import com.platform.usercenter.family.viewmodel.FamilyShareSessionViewModel;
import com.platform.usercenter.family.viewmodel.FamilyShareViewModel;
import com.platform.usercenter.observer.SelectCountryObserver;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.widget.AccountUserNameEditText;

/**
 * 发送邀请界面
 */

public class FamilyShareSendInviteFragment extends BaseFamilyShareInjectFragment {

    /**
     * Serves as the log tag and as the page name passed in every tracker event this screen
     * reports.
     */
    private static final String TAG = FamilyShareSendInviteFragment.class.getSimpleName();
    // 手机号未注册
    private static final int NEED_REGISTER_TYPE_PHONE = 1110801;
    // 邮箱未注册
    private static final int NEED_REGISTER_TYPE_EMAIL = 1110802;

    /**
     * onCreate uses this factory to build both view models, so it must be set before onCreate
     * runs.
     */
    ViewModelProvider.Factory viewModelFactory;

    private AccountUserNameEditText userNameInput;
    private SelectCountryObserver countryObserver;
    private FamilyShareViewModel viewModel;
    private FamilyShareSessionViewModel sessionViewModel;
    /**
     * Receives the selected country from countryObserver and writes its mobile prefix into the
     * input. A null country leaves the input unchanged.
     */
    private final EventCallback<Country> countryCallback = (country) -> {
        if (country == null) {
            return;
        }
        userNameInput.setCountryCodeText(country.mobilePrefix);
    };

    public FamilyShareSendInviteFragment() {
    }

    /**
     * Registration errors 1110801 (phone) and 1110802 (email) get a dedicated title and
     * explanation. Any other code shows only the server message, and nothing is shown when that
     * message is empty.
     */
    private void showSendErrorDialog(int code, String message) {
        if (NEED_REGISTER_TYPE_PHONE == code || NEED_REGISTER_TYPE_EMAIL == code) {
            String title = NEED_REGISTER_TYPE_PHONE == code
                    ? getString(R.string.share_invite_dialog_not_regiser_account_tips)
                    : getString(R.string.share_invite_dialog_email_not_regiser_account_tips);
            String contentMsg;
            // Below Android 6.0 a different explanatory text is used. Both versions share the same
            // title.
            if (!AndroidVersion.isAtLeast6_0) {
                contentMsg = getString(R.string.family_not_regiser_forphone);
            } else {
                contentMsg = getString(R.string.safe_validate_dialog_error_not_regiser_account_detail);
            }
            AlertDialog dialog = FamilyShareDialogs.createTitleMessageDialog(requireActivity(), title, contentMsg);
            dialog.show();
            // The message view is looked up after show(), once the dialog content exists. It is
            // centered only if found.
            TextView messageView = dialog.findViewById(android.R.id.message);
            if (messageView != null) {
                messageView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        } else if (!TextUtils.isEmpty(message)) {
            AlertDialog dialog = FamilyShareDialogs.createMessageDialog(requireActivity(), message);
            dialog.show();
            // The neutral button is restyled after show() for the same reason: the dialog's
            // buttons exist only once it is shown.
            Button neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            neutralButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            ChangeTextUtil.adaptBoldAndMediumFont(neutralButton, true);
        }
    }

    private void reportSendFailure(int code, String msg) {
        // For example, code 1110801 with message "x" gives "errorCode 1110801 msg x".
        String param = "errorCode " + code + " msg " + msg;
        reportEvent(FamilyShareTracker.resultEvent("fail", "true", TAG, param));
        reportEvent(FamilyShareTracker.failEvent("fail", TAG));
    }

    private void reportSendSuccess() {
        reportEvent(FamilyShareTracker.resultEvent("success", "true", TAG, ""));
        reportEvent(FamilyShareTracker.successEvent("success", TAG));
    }

    /**
     * Each call starts a new request and a new observer bound to the view lifecycle. The observer
     * is therefore dropped when the view is destroyed. Exactly one of phone or email is expected
     * to be non-empty.
     */
    private void sendInvite(String region, String phone, String email) {
        LiveData<Resource<String>> inviteSource = viewModel.sendInvite(region, phone, email);
        inviteSource.observe(getViewLifecycleOwner(), stringResource -> {
            // The progress entry is cleared before navigating away, so the sending indicator does
            // not stay visible on the success page.
            if (Resource.isSuccess(stringResource.status)) {
                ProgressBean bean = ProgressBean.create(R.string.sending, false);
                sessionViewModel.progressLiveData.setValue(bean);
                Logger2.info(TAG, "innerSendInviteImpl#SUCCESS");
                reportSendSuccess();
                getNavigator().navigate(R.id.action_fragment_invite_success);
            } else if (Resource.isLoading(stringResource.status)) {
                ProgressBean bean = ProgressBean.create(R.string.sending, true);
                sessionViewModel.progressLiveData.setValue(bean);
            } else if (Resource.isError(stringResource.status)) {
                ProgressBean bean = ProgressBean.create(R.string.sending, false);
                sessionViewModel.progressLiveData.setValue(bean);
                showSendErrorDialog(stringResource.code, stringResource.message);
                reportSendFailure(stringResource.code, stringResource.message);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to the host activity, so other fragments in the same
        // activity that use the same factory get the same instances.
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(FamilyShareSessionViewModel.class);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(FamilyShareViewModel.class);
        // The observer is tied to this fragment's lifecycle and built with countryCallback, which
        // is how a picked country reaches the input.
        countryObserver = new SelectCountryObserver(this, countryCallback);
        getLifecycle().addObserver(countryObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_familyshare_invite, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen pauses, for example when navigating to the
        // success page or the browser.
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.family_share));
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener((v) -> getNavigator().navigateUp());
        TextView tvLinkHint = view.findViewById(R.id.tvLinkHint);
        userNameInput = view.findViewById(R.id.phoneInputView);
        userNameInput.setOnOperatorCallback(new InviteOperatorCallback(this));
        Activity activity = requireActivity();
        // With adjust-resize, the window shrinks when the keyboard opens, so the input and the
        // confirm button stay visible.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        tvLinkHint.setOnClickListener((v) -> {
            String raw = ProtocolConfig.getInstance().getMoreAboutFamilyShare();
            ARouter.getInstance().build("/webloading/innerbrowser").
                    withString("extra_url", raw).
                    navigation(requireActivity());
        });
        view.findViewById(R.id.btnConfirm).setOnClickListener((v) -> {
            String region = userNameInput.getRegion();
            String userName = userNameInput.getUserName();
            if (TextUtils.isEmpty(userName)) {
                CustomToast.showToast(requireActivity(), R.string.share_invite_toast_please_input_correct_account);
                return;
            }
            if (userName.contains("@")) {
                sendInvite(region, "", userName);
            } else {
                sendInvite(region, userName, "");
            }
        });
    }

    /**
     * 选择国家
     */
    public void pickCountry() {
        // Opens the country selector through the observer created in onCreate, so it must not be
        // called before onCreate.
        countryObserver.launchSelector(requireContext());
    }


}
