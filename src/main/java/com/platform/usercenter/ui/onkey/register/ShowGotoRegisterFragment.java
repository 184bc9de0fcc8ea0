/*
 * Dialog telling the user that a phone number is not registered and offering to register it. Its
 * three required navigation arguments fill the title text. Cancel dismisses the dialog and sets
 * loginSuccessLiveData to true on the activity-scoped OneKeyViewModel. The register button records
 * a trace, stores the arguments in the shared SessionViewModel and follows the global set_pass
 * action. Both view models are obtained in onCreate, before onCreateDialog runs.
 */
package com.platform.usercenter.ui.onkey.register;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.account.LoginRegisterOldTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.statistics.trace.TraceReporter;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.viewmodel.OneKeyViewModel;
import com.platform.usercenter.viewmodel.SessionViewModel;

/**
 * Description:一键注册
 */
@PageId
public class ShowGotoRegisterFragment extends BaseInjectDialogFragment {

    private static final String logTag = ShowGotoRegisterFragment.class.getSimpleName();

    boolean showing;

    ViewModelProvider.Factory viewModelFactory;
    private SessionViewModel sessionViewModel;
    private OneKeyViewModel oneKeyViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
        oneKeyViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OneKeyViewModel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ShowGotoRegisterFragmentArgs navArgs = ShowGotoRegisterFragmentArgs.fromBundle(requireArguments());
        String mCountryCallingCode = navArgs.getCountryCallingCode();
        String maskTelephone = navArgs.getMaskTelephone();
        // The calling code is the first format argument and the masked phone the second.
        String msg = getString(R.string.telphone_not_regs_and_goto_regs, mCountryCallingCode, maskTelephone);
        return new AlertDialog.Builder(requireActivity()).setTitle(msg)
                .setNegativeButton(R.string.cancel,
                        (dialog, whichButton) -> {
                            dismiss();
                            // Cancel still publishes true on loginSuccessLiveData; setValue needs
                            // the main thread, which a click callback runs on.
                            oneKeyViewModel.loginSuccessLiveData.setValue(true);

                        })
                .setPositiveButton(R.string.onekey_goto_regs,
                        (dialog, whichButton) -> {
                            dialog.dismiss();
                            TraceReporter.Companion.get().upload(LoginRegisterOldTrace.goToRegister());
                            // Field names differ from their contents: sessionAccount gets the
                            // process token, account the calling code and countryCode the masked
                            // phone. All three are set before navigate, so the next destination
                            // finds them in the shared view model.
                            sessionViewModel.sessionAccount = navArgs.getProcessToken();
                            sessionViewModel.account = mCountryCallingCode;
                            sessionViewModel.countryCode = maskTelephone;
                            Logger2.log(logTag + " goto onekey register to set user info");
                            getNavigator().navigate(R.id.action_global_set_pass);
                        })
                .create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger2.info(logTag, "onCreateView");
        // This changes the activity's window rather than the dialog's, with dimAmount 0.4 plus
        // FLAG_DIM_BEHIND.
        requireActivity().getWindow().getAttributes().dimAmount = 0.4f;
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
