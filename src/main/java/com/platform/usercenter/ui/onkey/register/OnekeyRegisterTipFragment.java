/*
 * Non-cancelable confirmation dialog shown before one-key registration goes on. It reads the
 * required countryCode navigation argument, builds a CustomAlertDialog, and wires three exits.
 * Confirm records a trace, copies the device's SIM phone details into the session, and navigates
 * to registration with "REGISTER" and the argument's code. Cancel and the back key both record a
 * cancel trace and pop back to register_new_user. SessionViewModel is fetched in onCreate, which
 * runs before onCreateDialog, so the button handlers can use it.
 */
package com.platform.usercenter.ui.onkey.register;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.support.dialog.CustomAlertDialog;
import com.platform.usercenter.account.LoginFullTrace;
import com.platform.usercenter.account.R;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.statistics.trace.TraceReporter;
import com.platform.usercenter.ui.BaseInjectDialogFragment;
import com.platform.usercenter.utils.PhoneNumberUtil;
import com.platform.usercenter.viewmodel.SessionViewModel;

public class OnekeyRegisterTipFragment extends BaseInjectDialogFragment {
  private static final String logTag = OnekeyRegisterTipFragment.class.getSimpleName();
  boolean isShowing;

  ViewModelProvider.Factory viewModelFactory;
  private SessionViewModel sessionViewModel;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SessionViewModel.class);
  }

  @SuppressLint("ClickableViewAccessibility")
  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // Throws IllegalArgumentException if the arguments lack countryCode or hold null for it.
    OnekeyRegisterTipFragmentArgs navArgs = OnekeyRegisterTipFragmentArgs.fromBundle(requireArguments());
    String mCountryCode = navArgs.getCountryCode();
    Logger2.info(logTag, "mCountryCode="+mCountryCode);
    CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(requireActivity());
    builder.setCancelable(false);
    // Both the builder and the fragment are made non-cancelable, so neither an outside tap nor
    // default back handling dismisses the dialog; the key listener below handles back.
    setCancelable(false);
    builder.setDialogFlag(true);
    builder.setTextEnabled(true);
    builder.setTitle(R.string.the_phone_onekey_regs);
    builder.setMessage(R.string.will_send_one_message);
    builder.setPositiveButton(R.string.uc_confirm, (dialog, which) -> {
      TraceReporter.Companion.get().upload(LoginFullTrace.selfRegisterAgreeBtn());
      // When SIM info is readable, sessionViewModel.countryCode gets toPurePhoneNum of its country
      // code and phone; when it is null the session field keeps its previous value.
      LocalSimCardBean oneSimInfo = PhoneNumberUtil.getOneSimInfo(requireContext());
      if (oneSimInfo != null) {
        sessionViewModel.countryCode = PhoneNumberUtil.toPurePhoneNum(oneSimInfo.mCountryCode, oneSimInfo.mPhone);
      }
      // Navigation still uses the argument's code, not the session value set just above.
      OnekeyRegisterTipFragmentDirections.ActionFragmentOnekeyRegister actionFragmentOnekeyRegister = OnekeyRegisterTipFragmentDirections.toOnekeyRegister("REGISTER", mCountryCode);
      getNavigator().navigate(actionFragmentOnekeyRegister);
    });
    builder.setNegativeButton(R.string.safe_verification_cancel, (dialog, which) -> {
      TraceReporter.Companion.get().upload(LoginFullTrace.selfRegisterCancelBtn());
      // false keeps register_new_user itself on the stack and removes everything above it.
      getNavigator().popBackStack(R.id.register_new_user, false);
    });
    Dialog dialog = builder.create();
    dialog.setOnKeyListener((dialog1, keyCode, event) -> {
      // Matching only ACTION_UP runs the cancel path once per press; returning true consumes the
      // event, while any other key passes through.
      if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
        TraceReporter.Companion.get().upload(LoginFullTrace.selfRegisterCancelBtn());
        getNavigator().popBackStack(R.id.register_new_user, false);
        return true;
      }
      return false;
    });

    return dialog;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so coming back to the dialog uploads this trace again.
    TraceReporter.Companion.get().upload(LoginFullTrace.selfRegister());
  }
}
