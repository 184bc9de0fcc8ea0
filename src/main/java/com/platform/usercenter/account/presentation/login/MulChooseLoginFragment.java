/*
 * Dialog fragment that offers a choice of login methods: one-key, account, SMS and Google. On
 * attach it inflates the layout and creates a SIM verification callback. When the dialog is built,
 * it wires a click listener to each option and starts a SIM check, whose answer comes back through
 * the SimCheckView methods. If no SIM is found, the one-key option is hidden and the account
 * option is restyled as the main button. The static a method dismisses any copy already added and
 * shows a new one under a fixed tag.
 */
package com.platform.usercenter.account.presentation.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.presentation.sms.SafeVerificationCallback;
import com.platform.usercenter.account.presentation.sms.SimCheckView;
import com.platform.usercenter.account.presentation.sms.SimCheckViewData;
import com.platform.usercenter.account.presentation.sms.SmsLoginInfo;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.config.AppConstants;

public class MulChooseLoginFragment extends DialogFragment implements SimCheckView {

    private final String trueValue = "true";
    private final String falseValue = "false";

    /**
     * Inflated in onAttach and read by createAlertDialog, so the dialog can only be built after
     * the fragment is attached.
     */
    private View rootView;
    /**
     * Created in onAttach through initCallback. requestVerification needs it to be set.
     */
    private SafeVerificationCallback verificationCallback;

    /**
     * Kept as fields because onOneKeyLoginUnavailable restyles these views after the SIM check has
     * answered.
     */
    private TextView loginMessageView;
    private TextView oneKeyLoginView;
    private TextView accountLoginView;


    public static MulChooseLoginFragment newInstance() {
        // The arguments bundle is empty, and nothing is read back from it.
        Bundle args = new Bundle();
        MulChooseLoginFragment fragment = new MulChooseLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    private AlertDialog createAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        loginMessageView = rootView.findViewById(R.id.tvLoginMessage);
        oneKeyLoginView = rootView.findViewById(R.id.tvOnekeyLogin);
        accountLoginView = rootView.findViewById(R.id.tvAccountLogin);
        TextView smsLoginView = rootView.findViewById(R.id.tvSmsLogin);
        TextView googleLoginView = rootView.findViewById(R.id.tvGoogleLogin);
        // The SMS option is always hidden, though it still gets a click listener below.
        smsLoginView.setVisibility(View.GONE);
        if (!RegionConfig.isOverseas) {//非海外隐藏谷歌登录
            googleLoginView.setVisibility(View.GONE);
        }
        // Either condition alone hides Google login, so a region that is overseas still loses the
        // option when the config disables it.
        if (AppConstants.isGoogleLoginDisabled()) {
            googleLoginView.setVisibility(View.GONE);
        }

        View closeView = rootView.findViewById(R.id.ivClose);
        Views.setViewClickListener(new BackFragmentClickListener(this), closeView);
        Views.setViewClickListener(new OneKeyClickListener(this), oneKeyLoginView);
        Views.setViewClickListener(new GreenClickListener(this), accountLoginView);
        Views.setViewClickListener(new SmsClickListener(this), smsLoginView);
        Views.setViewClickListener(new GoogleClickListener(this), googleLoginView);
        // The SIM check starts before the dialog is created. Its answer can call
        // onOneKeyLoginUnavailable, which uses the views looked up above, so those lookups have to
        // come first.
        requestVerification();
        AlertDialog dialog = builder.setView(rootView).create();
        // Key events and the show event go to helper listeners that hold this fragment.
        dialog.setOnKeyListener(new FragmentKeyListener(this));
        dialog.setOnShowListener(new ShowTrackListener(this));
        return dialog;
    }

    private void initCallback() {
        verificationCallback = new SafeVerificationCallback(this);
    }

    private void requestVerification() {
        // The check runs with the application context and the purpose string LOGIN.
        verificationCallback.checkSim(BaseApp.mContext, "LOGIN");
    }

    @Override
    public void showNoSim() {
        // Without a SIM, one-key login cannot run, so the dialog falls back to account login as
        // the main choice.
        onOneKeyLoginUnavailable();
    }

    @Override
    public void showSimOption(int simCount, int simIndex) {
        // simIndex is passed as the first argument, named iccId, and simCount as the second, named
        // type.
        onSimStateChecked(simIndex, simCount);
    }

    @Override
    public void setData(SimCheckViewData data) {
    }

    @Override
    public void onResult(boolean ret, int errcode) {
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Returns early when the fragment is not added, because getString and getResources need an
     * attached context. Otherwise it centres the message, hides the one-key option and gives the
     * account option the primary background and white text.
     */
    public void onOneKeyLoginUnavailable() {
        if (!isAdded()) {
            return;
        }
        loginMessageView.setText(getString(R.string.login_account_enjoy_more));
        loginMessageView.setGravity(Gravity.CENTER);
        oneKeyLoginView.setVisibility(View.GONE);
        accountLoginView.setBackgroundResource(R.drawable.shape_unbind_account_primary);
        accountLoginView.setTextColor(getResources().getColor(R.color.white));
    }

    public void onSimStateChecked(int iccId, int type) {

    }

    public void onLoginInfoLoaded(SmsLoginInfo entity) {

    }

    private Dialog buildDialog() {
        return createAlertDialog();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Inflated with a null parent because the dialog builder attaches it later through
        // setView.
        rootView = activity.getLayoutInflater().inflate(R.layout.fragment_start_loading, null);
        // The callback has to exist before onCreateDialog, which ends up calling
        // requestVerification.
        initCallback();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return buildDialog();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Only an AppCompatActivity context is handled: any other context returns without showing
     * anything. A copy already added under the same tag is dismissed, with state loss allowed,
     * before the new instance is shown, so an earlier copy is replaced rather than stacked.
     */
    public static void a(Context context) {
        if (!(context instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity appCompatActivity = (AppCompatActivity) context;
        DialogFragment dialogFragment = (DialogFragment) appCompatActivity.getSupportFragmentManager().findFragmentByTag("MulChooseLoginFragment");
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.dismissAllowingStateLoss();
        }

        MulChooseLoginFragment chooseLoginFragment = MulChooseLoginFragment.newInstance();
        chooseLoginFragment.show(appCompatActivity.getSupportFragmentManager(), "MulChooseLoginFragment");
    }
}
