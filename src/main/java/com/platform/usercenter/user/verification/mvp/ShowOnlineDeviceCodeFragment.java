/*
 * Dialog that shows a verification code, or a notice that no code is available, and closes the
 * host activity when it is dismissed. showInActivity and newInstance put the device, action type
 * and code into the arguments. They pick the dialog type from whether the code is empty. onAttach
 * inflates the code view, and onCreateDialog builds the matching dialog from the arguments. The
 * button and the Back key of both dialogs finish the activity through the small listener classes
 * in this package.
 */
package com.platform.usercenter.user.verification.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.brivozo.dialog.NearAlertDialog;
import com.oppo.usercenter.R;
import com.platform.usercenter.user.verification.net.TrustedDeviceCodeProtocol;

public class ShowOnlineDeviceCodeFragment extends DialogFragment {

    /**
     * Argument keys and the two dialog type values. The type stored under KEY_DIALOG_TYPE_NAME
     * decides which dialog buildDialog creates.
     */
    public static String KEY_VALIDATE_TYPE_NAME         = "KEY_VALIDATE_TYPE";
    public static String KEY_VALIDATE_DEVICE_NAME       = "KEY_VALIDATE_DEVICE";
    public static String KEY_VALIDATE_CODE_NAME         = "KEY_VALIDATE_CODE";
    public static String KEY_DIALOG_TYPE_NAME           = "KEY_DIALOG_TYPE";
    public static String VALUE_DIALOG_TYPE_CODE_NAME    = "VALUE_DIALOG_TYPE_CODE";
    public static String VALUE_DIALOG_TYPE_EMPTY_NAME   = "VALUE_DIALOG_TYPE_EMPTY";

    /**
     * Inflated in onAttach and placed into the code dialog. onAttach runs before onCreateDialog,
     * so the view is ready when buildCodeDialog reads it.
     */
    private View dialogView;

    public static void showInActivity(Context context,
            String validateType, String validateDevice, String validateCode) {
        // A support fragment manager is needed, so any other context, including null, shows
        // nothing.
        if (!(context instanceof AppCompatActivity)) {
            return;
        }

        AppCompatActivity activity = (AppCompatActivity) context;

        String dialogFragmentTag = "ShowOnlineDeviceCodeFragment";
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(dialogFragmentTag);
        // An earlier dialog under the same tag is dismissed first, so a new call replaces it
        // instead of stacking another. dismissAllowingStateLoss does not fail if state was already
        // saved.
        if (fragment != null && fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }

        newInstance(validateType, validateDevice, validateCode)
                .show(activity.getSupportFragmentManager(), dialogFragmentTag);
    }

    public static ShowOnlineDeviceCodeFragment newInstance(
            String validateType, String validateDevice, String validateCode) {

        Bundle bundle = new Bundle();
        bundle.putString(KEY_VALIDATE_TYPE_NAME, validateType);
        bundle.putString(KEY_VALIDATE_DEVICE_NAME, validateDevice);
        bundle.putString(KEY_VALIDATE_CODE_NAME, validateCode);
        // An empty or null code selects the no-code dialog. A code such as "123456" selects the
        // code dialog.
        if (TextUtils.isEmpty(validateCode)) {
            bundle.putString(KEY_DIALOG_TYPE_NAME, VALUE_DIALOG_TYPE_EMPTY_NAME);
        } else {
            bundle.putString(KEY_DIALOG_TYPE_NAME, VALUE_DIALOG_TYPE_CODE_NAME);
        }

        ShowOnlineDeviceCodeFragment dialogFragment = new ShowOnlineDeviceCodeFragment();
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    private Dialog buildDialog() {
        // Any type other than the code value, including a missing one, falls back to the no-code
        // dialog.
        if (VALUE_DIALOG_TYPE_CODE_NAME.equals(getDialogType())) {
            return buildCodeDialog();
        } else {
            return buildEmptyDialog();
        }
    }

    private String getValidateCode() {
        return getArguments().getString(KEY_VALIDATE_CODE_NAME);
    }

    private String getValidateDevice() {
        return getArguments().getString(KEY_VALIDATE_DEVICE_NAME);
    }

    private String getDialogType() {
        return getArguments().getString(KEY_DIALOG_TYPE_NAME);
    }

    private String getValidateType() {
        return getArguments().getString(KEY_VALIDATE_TYPE_NAME);
    }

    @NonNull
    private AlertDialog buildCodeDialog() {
        // The message names the device and the action text from
        // TrustedDeviceCodeProtocol.getValidateTypeText, which is empty for unknown types.
        String content = getString(R.string.uc_validate_dialog_code_content, getValidateDevice(),
                TrustedDeviceCodeProtocol.getValidateTypeText(getActivity(), getValidateType()));
        // Each label is put into a colour format string resource and rendered with Html.fromHtml.
        String completeText = String.format(getString(R.string.text_green_color),
                getString(R.string.complete));
        String titleText = String.format(getString(R.string.text_black_color),
                getString(R.string.uc_validate_dialog_title));
        String contentText = String.format(getString(R.string.text_black_color),
                content);

        AlertDialog.Builder Builder = new AlertDialog.Builder(getActivity());
        // The code itself goes into the inflated view, apart from the title and the message.
        TextView validateCode = (TextView) dialogView.findViewById(androidx.preference.R.id.content);
        validateCode.setText(getValidateCode());
        Builder.setView(dialogView)
                .setTitle(Html.fromHtml(titleText));
        Builder.setMessage(Html.fromHtml(contentText));
        Builder.setNeutralButton(Html.fromHtml(completeText), new CodeDialogClickListener(this));
        AlertDialog alertDialog = Builder.create();
        // The key listener is set on the built dialog, so releasing Back finishes the activity.
        alertDialog.setOnKeyListener(new CodeDialogKeyListener(this));
        return alertDialog;
    }

    private Dialog buildEmptyDialog() {
        // The no-code notice has no custom view, so it does not depend on dialogView.
        AlertDialog.Builder Builder = new NearAlertDialog.NearAlertDialogBuilder(getActivity());
        String button = String.format(getString(R.string.text_green_color),
                getString(R.string.uc_validate_dialog_empty_button));
        String titleText = String.format(getString(R.string.text_black_color),
                getString(R.string.uc_validate_dialog_empty_title));
        String msgText = String.format(getString(R.string.text_black_color),
                getString(R.string.uc_validate_dialog_empty_content));
        Builder.setTitle(Html.fromHtml(titleText));
        Builder.setMessage(Html.fromHtml(msgText));
        Builder.setNeutralButton(Html.fromHtml(button), new EmptyDialogClickListener(this));
        Dialog alertDialog = Builder.create();
        alertDialog.setOnKeyListener(new EmptyDialogKeyListener(this));

        return alertDialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        dialogView = inflater.inflate(R.layout.dialog_validate_code_textview, null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return buildDialog();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A commit after the host has saved its state throws IllegalStateException. It is caught
        // and printed, so the caller does not crash and the dialog is simply not shown.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
