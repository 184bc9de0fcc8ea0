/*
 * Shows a modal alert dialog that either displays a verification code with the device and
 * operation it was requested for, or, when no code is available, a fixed empty-state message.
 * show2 replaces any dialog already shown under the same tag with a new instance from newInstance.
 * newInstance stores the values in the arguments bundle and picks the dialog type from whether the
 * code is empty. onCreateDialog then builds one of the two dialogs from those arguments. In both
 * dialogs the positive button and the back key finish the host activity, and touches outside are
 * ignored.
 */
package com.platform.usercenter.verification.mvp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog;
import com.platform.usercenter.account.apk.R;
import com.platform.usercenter.verification.net.TrustedDeviceCodeProtocol;

@Deprecated
public class ShowOnlineDeviceCodeFragment extends DialogFragment {

    /**
     * Argument keys and dialog-type values; newInstance writes them and the private getters read
     * them back from requireArguments().
     */
    public static String validateTypeKey = "KEY_VALIDATE_TYPE";
    public static String validateDeviceKey = "KEY_VALIDATE_DEVICE";
    public static String validateCodeKey = "KEY_VALIDATE_CODE";
    public static String dialogTypeKey = "KEY_DIALOG_TYPE";
    public static String dialogTypeCodeValue = "VALUE_DIALOG_TYPE_CODE";
    public static String dialogTypeEmptyValue = "VALUE_DIALOG_TYPE_EMPTY";


    /**
     * Any dialog type other than the code value, including a missing one, falls through to the
     * empty dialog.
     */
    private Dialog buildDialog() {
        if (dialogTypeCodeValue.equals(getDialogType())) {
            return buildCodeDialog();
        } else {
            return buildEmptyDialog();
        }
    }

    private String getValidateCode() {
        return requireArguments().getString(validateCodeKey);
    }

    private String getDeviceName() {
        return requireArguments().getString(validateDeviceKey);
    }

    private String getDialogType() {
        return requireArguments().getString(dialogTypeKey);
    }

    private String getValidateType() {
        return requireArguments().getString(validateTypeKey);
    }

    @NonNull
    private AlertDialog buildCodeDialog() {
        // The label is the empty string for an unrecognised or null validation type, which leaves
        // that slot blank in the formatted message.
        String content = getString(R.string.uc_validate_dialog_code_content, getDeviceName(), TrustedDeviceCodeProtocol.getValidateTypeLabel(requireActivity(), getValidateType()));

        String bt = getString(R.string.uc_validate_dialog_empty_button);
        SpannableString spannableString = new SpannableString(bt);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color)), 0, bt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // diff_text_black_color is used as a format pattern around the title and message, and the
        // results are parsed with Html.fromHtml, so it needs one string placeholder for the text
        // to appear.
        String title = String.format(getString(R.string.diff_text_black_color),  getString(R.string.uc_validate_dialog_title));
        String resultContent = String.format(getString(R.string.diff_text_black_color), content);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The code goes in its own inflated view, set as the dialog's custom view, rather than in
        // the HTML message.
        View codeView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_validate_code_textview, null);
        TextView tvContent = codeView.findViewById(R.id.content);
        tvContent.setText(getValidateCode());
        AlertDialog tipDialog = builder.setView(codeView).setTitle(Html.fromHtml(title))
                .setMessage(Html.fromHtml(resultContent))
                .setPositiveButton(spannableString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // isAdded() guards requireActivity(), which throws once the fragment is
                        // detached.
                        if (isAdded()) {
                            requireActivity().finish();
                        }
                    }
                }).create();
        // With outside touches ignored, only the button or the back key closes the dialog, and
        // both also finish the activity.
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up of BACK is handled and consumed, so the dialog's own cancel does
                // not also run; finishing the activity closes it instead.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && isAdded()) {
                    //按下BACK按钮事件处理
                    requireActivity().finish();
                    return true;
                }
                return false;
            }
        });
        return tipDialog;
    }

    private Dialog buildEmptyDialog() {
        // Unlike the code dialog, this builder is created as a NearAlertDialog.Builder from
        // requireActivity().
        AlertDialog.Builder builder = new NearAlertDialog.Builder(requireActivity());
        String bt = getString(R.string.uc_validate_dialog_empty_button);
        SpannableString spannableString = new SpannableString(bt);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color)), 0, bt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String title = String.format(getString(R.string.diff_text_black_color),  getString(R.string.uc_validate_dialog_empty_title));
        String content = String.format(getString(R.string.diff_text_black_color),  getString(R.string.uc_validate_dialog_empty_content));
        AlertDialog tipDialog = builder.setTitle(Html.fromHtml(title))
                .setMessage(Html.fromHtml(content))
                .setPositiveButton(spannableString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (isAdded()) {
                            requireActivity().finish();
                        }
                    }
                }).create();
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && isAdded()) {
                    //按下BACK按钮事件处理
                    requireActivity().finish();
                    return true;
                }
                return false;
            }
        });
        return tipDialog;
    }

    public static ShowOnlineDeviceCodeFragment newInstance(String validateType, String deviceName, String validateCode) {
        Bundle args = new Bundle();

        args.putString(validateTypeKey, validateType);
        args.putString(validateDeviceKey, deviceName);
        args.putString(validateCodeKey, validateCode);
        // Example: validateCode "482913" gives the code type; null or "" gives the empty type,
        // whatever the other two values are.
        if (TextUtils.isEmpty(validateCode)) {
            args.putString(dialogTypeKey, dialogTypeEmptyValue);
        } else {
            args.putString(dialogTypeKey, dialogTypeCodeValue);
        }

        ShowOnlineDeviceCodeFragment fragment = new ShowOnlineDeviceCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing unless context is an AppCompatActivity, since the support FragmentManager is
     * needed.
     */
    public static void show2(Context context, String validateType, String deviceName, String validateCode) {
        if (!(context instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) context;

        Fragment fragment = appCompatActivity.getSupportFragmentManager().findFragmentByTag("ShowOnlineDeviceCodeFragment");
        // A dialog already shown under the same tag is dismissed first, so the old dialog is
        // removed before the new one with fresh values is shown.
        if (fragment != null && fragment.isAdded()) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            dialogFragment.dismiss();
        }

        ShowOnlineDeviceCodeFragment alertDialogFragment = ShowOnlineDeviceCodeFragment.newInstance(validateType, deviceName, validateCode);
        alertDialogFragment.show(appCompatActivity.getSupportFragmentManager(), "ShowOnlineDeviceCodeFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built from the arguments bundle, so a recreated fragment rebuilds the same dialog.
        return buildDialog();
    }
}
