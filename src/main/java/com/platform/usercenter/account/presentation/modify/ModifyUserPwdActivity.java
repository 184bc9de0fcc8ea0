/*
 * Hosts the change-password flow in a single container. onCreate places either the old-password
 * form or the V5_6 new-password form, and a successful save replaces it with
 * ModifySuccessFragment. Each form checks its fields locally, stops when the host reports no
 * network, sends its request, and shows a saving dialog that handleSetPasswordResponse later
 * hides. Text watchers call updateSubmitButton after every edit, and both forms read the default
 * account from the local database when their view is created.
 */
package com.platform.usercenter.account.presentation.modify;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.modify.SetLoginPswProtocol;
import com.platform.usercenter.account.domain.interactor.modify.UpdateLoginPasswdProtocol;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.domain.interactor.screenpass.ScreenPassRequester;
import com.platform.usercenter.security.PasswordEncryptor;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.utils.ErrorTipsUtil;
import com.platform.usercenter.utils.PasswordStrengthChecker;
import com.platform.usercenter.utils.VerifyResultReporter;

/**
 * Hosts one password change page, chosen by the page version extra ({@code /user_info/modify/password}:
 * the screen-pass check's process token and pass key).
 */
@Route(path = "/user_info/modify/password")
public class ModifyUserPwdActivity extends BaseToolbarActivity {
    /**
     * Intent and argument key for the token from the screen pass check; V5_6 submit sends it as
     * the request's process token.
     */
    public static String EXTRA_PROCESS_TOKEN = "processToken";
    /**
     * Key for the secret that the V5_6 form uses to encrypt the new password.
     */
    public static String EXTRA_SECRET_KEY = "passKey";
    public static String EXTRA_PAGE_VERSION = "EXTRA_PAGE_VERSION";
    /**
     * When the page version extra equals this value, or a process token comes (as the route sends
     * it), the token and key page is used. Otherwise, including a missing extra (0), the old
     * password page.
     */
    public static int PAGE_VERSION_5_6 = 56;

    /**
     * Shows the chosen form by comparing the page version with PAGE_VERSION_5_6 and checking for a
     * process token; e.g. version 0 with processToken "t" selects V5_6, while version 0 with no
     * token selects ModifyPwdFragment.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either string may be null; newInstance2 stores them as given, so V5_6 submit can read
        // null for both.
        String processToken = getIntent().getStringExtra(EXTRA_PROCESS_TOKEN);
        String secretKey = getIntent().getStringExtra(EXTRA_SECRET_KEY);
        int pageVersion = getIntent().getIntExtra(EXTRA_PAGE_VERSION, 0);
        if (PAGE_VERSION_5_6 == pageVersion || !TextUtils.isEmpty(processToken)) {
            showNewFragment(ModifyPwdFragmentV5_6.newInstance2(processToken, secretKey), R.id.container, null, false);
        } else {
            showNewFragment(new ModifyPwdFragment(), R.id.container, null, false);
        }
    }

    /**
     * 默认密码界面
     */
    public static class ModifyPwdFragment extends BaseCommonFragment implements View.OnClickListener {

        /**
         * All three inputs are bound in bindViews and read on every validation, button update and
         * submit.
         */
        private PasswordInputViewV3 oldPwdInput;

        private PasswordInputViewV3 newPwdInput;

        private PasswordInputViewV3 repeatPwdInput;

        /**
         * Name of the default account, set by loadDefaultAccount and used to look up the access
         * token; it stays null if that method finished the activity.
         */
        private String accountName;

        /**
         * Host activity, set by onAttach; package-visible because ModifyPwdLoadingCallback drives
         * its loading dialog.
         */
        ModifyUserPwdActivity activity;

        /**
         * Returns true when a toast was shown, meaning submit must stop, and false when all checks
         * pass. The checks run in order and stop at the first failure: the old password must be
         * present, then the new password's strength status is checked, then the repeat's, then
         * equality.
         */
        private boolean validateInputs() {
            final String oldPwd = oldPwdInput.getInputContent();
            final String newPwd = newPwdInput.getInputContent();
            final String repeatPwd = repeatPwdInput.getInputContent();
            boolean isShow = true;
            if (TextUtils.isEmpty(oldPwd)) {
                CustomToast.showToast(BaseApp.mContext, R.string.activity_local_pwd_old_empty);
            } else {
                // Statuses 1, 2 and 3 each map to their own toast, and any other value lets the
                // check go on. The repeat field is tested the same way below, with its own
                // empty-field message.
                int status = PasswordStrengthChecker.checkPassword(newPwd);
                if (status == 1) {
                    CustomToast.showToast(BaseApp.mContext, R.string.activity_local_pwd_new_empty);
                } else if (status == 2) {
                    CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_length_error);
                } else if (status == 3) {
                    CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_error);
                } else {
                    status = PasswordStrengthChecker.checkPassword(repeatPwd);
                    if (status == 1) {
                        CustomToast.showToast(BaseApp.mContext, R.string.activity_local_pwd_repeat_empty);
                    } else if (status == 2) {
                        CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_length_error);
                    } else if (status == 3) {
                        CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_error);
                    } else if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(repeatPwd)
                            || newPwd.equals(repeatPwd)) {
                        // The only branch that clears the flag; e.g. new "x1" and repeat "x1" with
                        // no status of 1, 2 or 3 return false, while "x1" against "x2" shows the
                        // mismatch toast.
                        isShow = false;
                    } else {
                        CustomToast.showToast(BaseApp.mContext, R.string.activity_local_pwd_same_error);
                    }
                }
            }
            return isShow;
        }

        /**
         * Hides the keyboard, then returns early on a validation toast or when showNetErrorToast
         * reports true. Otherwise it sends the old and new passwords with the account's token and
         * shows the saving dialog.
         */
        private void submit() {
            Utilities.hideSoftInput(getActivity());
            // 输入内容检测
            if (validateInputs() || this.activity.showNetErrorToast()) {
                return;
            }

            final String oldPwd = oldPwdInput.getInputContent();
            final String newPwd = newPwdInput.getInputContent();
            final String accessToken = NewDBHandlerHelper.getTokenByName(accountName);
            // The event is only tagged here; SetLoginPswCallback adds the result and reason and
            // commits it.
            StatisticsHelper.StatisticsEventBuilder record = new StatisticsHelper.StatisticsEventBuilder();
            record.setLogTag("102");
            record.setEventId("102206");
            SetLoginPswProtocol.SetLoginPswParam param = new SetLoginPswProtocol.SetLoginPswParam(accessToken, oldPwd, newPwd);
            // This request passes this fragment's hashCode as its first argument, where V5_6
            // passes the hashCode of ScreenPassRequester's class.
            new SetLoginPswProtocol().sendRequestByJson(this.hashCode(), param, new SetLoginPswCallback(this, record));

            // The dialog is shown after the send call; handleSetPasswordResponse hides it again.
            this.activity.showLoadingDialog(false, R.string.progress_title_save);
        }

        /**
         * Runs from onCreateView before bindViews. With no default account, or one lacking an auth
         * token or account name, the host is finished and accountName stays null; the view is
         * still inflated and bound.
         */
        private void loadDefaultAccount() {
            final DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
            if (account == null || TextUtils.isEmpty(account.authToken)
                    || TextUtils.isEmpty(account.accountName)) {
                getActivity().finish();
                return;
            }
            accountName = account.accountName;
        }

        @Override
        public void onAttach(final Activity activity) {
            super.onAttach(activity);
            // The cast requires the host to be a ModifyUserPwdActivity; any other host throws
            // ClassCastException.
            this.activity = (ModifyUserPwdActivity) activity;
        }

        /**
         * The save button calls submit. The forget-password link asks BusinessUrlLauncher for the
         * "findPassword" URL with the account's token and reports loading and errors through
         * ModifyPwdLoadingCallback.
         */
        @Override
        public void onClick(final View v) {
            final int id = v.getId();
            if (id == R.id.activity_set_loginpwd_bt_save) {
                submit();
            } else if (id == R.id.tv_login_tv_forget_pwd1) {
                // 找回密码
                BusinessUrlLauncher
                        .requestUrl(this.activity, new ModifyPwdLoadingCallback(this),
                                NewDBHandlerHelper.getTokenByName(accountName),
                                "findPassword");
            }
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                 final Bundle savedInstanceState) {
            final View view = inflater.inflate(R.layout.activity_set_loginpwd, container, false);
            loadDefaultAccount();
            bindViews(view);
            return view;
        }

        @Override
        protected String currentPageId() {
            return StatisticsHelper.PAGE_MODIFY_PASSWORD;
        }

        /**
         * Wires the save button and the forget-password link to onClick, and puts one watcher on
         * each input; all three watchers share the same button.
         */
        private void bindViews(final View view) {
            oldPwdInput = (PasswordInputViewV3) Views.findViewById(view, R.id.activity_set_loginpwd_ll_old_pwd);
            newPwdInput = (PasswordInputViewV3) Views.findViewById(view, R.id.activity_set_loginpwd_ll_new_pwd);
            repeatPwdInput = (PasswordInputViewV3) Views.findViewById(view, R.id.activity_set_loginpwd_ll_repeat_pwd);
            final Button submit = (Button) Views.findViewById(view, R.id.activity_set_loginpwd_bt_save);
            submit.setOnClickListener(this);
            Views.setViewClickListener(view, R.id.tv_login_tv_forget_pwd1, this);

            oldPwdInput.addTextChangeWatcher(new ModifyOldPwdWatcher(this, submit));
            newPwdInput.addTextChangeWatcher(new ModifyNewPwdWatcher(this, submit));
            repeatPwdInput.addTextChangeWatcher(new ModifyRepeatPwdWatcher(this, submit));
        }

        /**
         * Enabled only when the old, new and repeat fields all contain text; strength and matching
         * are left to validateInputs on submit.
         */
        void updateSubmitButton(Button submitButton) {
            final String oldPwd = oldPwdInput.getInputContent();
            final String newPwd = newPwdInput.getInputContent();
            final String repeatPwd = repeatPwdInput.getInputContent();
            submitButton.setEnabled(!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd) &&
                    !TextUtils.isEmpty(repeatPwd));
        }

        /**
         * Called by SetLoginPswCallback. The loading dialog is hidden first, so a null response
         * still clears it and then does nothing else.
         */
        void handleSetPasswordResponse(CommonResponse result) {
            this.activity.hideLoadingDialog();
            if (null == result) {
                return;
            }
            // On success the form is replaced by ModifySuccessFragment, with true as the last
            // showNewFragment argument where onCreate passes false. On failure, ErrorTipsUtil
            // picks the toast from the response code and message.
            if (result.isSuccess()) {
                Utilities.hideSoftInput(this.activity);
                this.activity.setToolbarTitle(getString(R.string.title_modify_pwd));
                this.activity.showNewFragment(ModifySuccessFragment.newInstance(),
                        R.id.container, null, true);
            } else {
                ErrorTipsUtil.showErrorToast(BaseApp.mContext, result.getCode(),
                        result.getMessage());
            }
        }
    }

    /**
     * New-password-only form, with no old password field and no forget-password link. submit
     * encrypts the new password with the secret key from the arguments and sends it through
     * UpdateLoginPasswdProtocol together with the process token and a generated pageVersion
     * string; ModifyPwdCallback receives the response. Validation, button state and response
     * handling match ModifyPwdFragment, except that no old password is involved.
     */
    public static class ModifyPwdFragmentV5_6 extends BaseCommonFragment implements View.OnClickListener {

        private PasswordInputViewV3 newPwdInput;

        private PasswordInputViewV3 repeatPwdInput;

        private String accountName;

        /**
         * Host activity, set in onAttach under the same cast rule as ModifyPwdFragment.
         */
        private ModifyUserPwdActivity activity;

        /**
         * Public so that the system can recreate the fragment. Build new instances through
         * newInstance2, which always sets the arguments that submit reads.
         */
        public ModifyPwdFragmentV5_6() {
        }

        /**
         * Both values are read back from the arguments in submit rather than kept in fields, so
         * they survive the system recreating the fragment.
         */
        public static ModifyPwdFragmentV5_6 newInstance2(final String processToken, final String secretKey) {
            final Bundle args = new Bundle();
            args.putString(EXTRA_PROCESS_TOKEN, processToken);
            args.putString(EXTRA_SECRET_KEY, secretKey);
            final ModifyPwdFragmentV5_6 fragment = new ModifyPwdFragmentV5_6();
            fragment.setArguments(args);
            return fragment;
        }


        /**
         * Same ordered checks and return value as ModifyPwdFragment.validateInputs, starting with
         * the new password: true after any toast, false only when no status is 1, 2 or 3 and the
         * branch below clears the flag.
         */
        private boolean validateInputs() {
            final String newPwd = newPwdInput.getInputContent();
            final String repeatPwd = repeatPwdInput.getInputContent();
            boolean isShow = true;
            int status = PasswordStrengthChecker.checkPassword(newPwd);
            if (status == 1) {
                CustomToast.showToast(BaseApp.mContext, R.string.activity_local_pwd_new_empty);
            } else if (status == 2) {
                CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_length_error);
            } else if (status == 3) {
                CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_error);
            } else {
                status = PasswordStrengthChecker.checkPassword(repeatPwd);
                if (status == 1) {
                    CustomToast.showToast(BaseApp.mContext, R.string.activity_local_pwd_repeat_empty);
                } else if (status == 2) {
                    CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_length_error);
                } else if (status == 3) {
                    CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_error);
                } else if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(repeatPwd)
                        || newPwd.equals(repeatPwd)) {
                    isShow = false;
                } else {
                    CustomToast.showToast(BaseApp.mContext, R.string.activity_local_pwd_same_error);
                }
            }
            return isShow;
        }

        /**
         * Stops on a validation toast or a network error toast; otherwise it builds the request
         * from the arguments and sends it.
         */
        private void submit() {
            // 输入内容检测
            if (validateInputs() || this.activity.showNetErrorToast()) {
                return;
            }

            final String newPwd = newPwdInput.getInputContent();
            final String accessToken = NewDBHandlerHelper.getTokenByName(accountName);
            StatisticsHelper.StatisticsEventBuilder record = new StatisticsHelper.StatisticsEventBuilder();
            record.setLogTag("102");
            record.setEventId("102206");
            // Key stored by newInstance2; the new password goes into the request only in encrypted
            // form.
            String secretKey = getArguments().getString(EXTRA_SECRET_KEY);
            String encryptPwd = null;
            try {
                encryptPwd = PasswordEncryptor.encrypt(newPwd, secretKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String eventId = VerifyResultReporter.generate(18, true, true);
            // The generated string is copied into a StringBuilder and its character at index 12 is
            // replaced by "5", e.g. "ABCDEFGHIJKLMNO" becomes "ABCDEFGHIJKL5NO". replace throws if
            // the string is shorter than 12 characters and appends when it is exactly 12.
            String pageVersion = new StringBuilder(eventId).replace(12, 13, "5").toString();
            UpdateLoginPasswdProtocol.Param param = new UpdateLoginPasswdProtocol.Param(accessToken, encryptPwd,
                    getArguments().getString(EXTRA_PROCESS_TOKEN), pageVersion);
            // The first argument is the hashCode of ScreenPassRequester's class, and
            // ModifyPwdCallback receives the response along with the event built above.
            new UpdateLoginPasswdProtocol().sendRequestByJson(ScreenPassRequester.class.hashCode(), param,
                    new ModifyPwdCallback(this, record));
            // The saving dialog goes up after the send; handleSetPasswordResponse hides it.
            this.activity.showLoadingDialog(false, R.string.progress_title_save);
        }

        /**
         * Same rule as the default form: without a usable default account the host is finished and
         * accountName is left null.
         */
        private void loadDefaultAccount() {
            final DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
            if (account == null || TextUtils.isEmpty(account.authToken)
                    || TextUtils.isEmpty(account.accountName)) {
                getActivity().finish();
                return;
            }
            accountName = account.accountName;
        }

        @Override
        public void onAttach(final Activity activity) {
            super.onAttach(activity);
            this.activity = (ModifyUserPwdActivity) activity;
        }

        /**
         * This layout wires only the save button, so there is no forget-password branch here.
         */
        @Override
        public void onClick(final View v) {
            final int id = v.getId();
            if (id == R.id.activity_set_loginpwd_bt_save) {
                submit();
            }
        }

        /**
         * Uses the V5_6 layout, in which bindViews looks up its ids; loadDefaultAccount runs
         * before binding.
         */
        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                 final Bundle savedInstanceState) {
            final View view = inflater.inflate(R.layout.activity_set_loginpwd_v5_6, container, false);
            loadDefaultAccount();
            bindViews(view);
            return view;
        }

        @Override
        protected String currentPageId() {
            return StatisticsHelper.PAGE_MODIFY_PASSWORD;
        }

        /**
         * Binds only the new and repeat inputs. The new field gets ModifyNewPwdV56Watcher and the
         * repeat field a ModifyPwdTextWatcher, both given the same button.
         */
        private void bindViews(final View view) {
            newPwdInput = (PasswordInputViewV3) Views.findViewById(view, R.id.activity_set_loginpwd_ll_new_pwd);
            repeatPwdInput = (PasswordInputViewV3) Views.findViewById(view, R.id.activity_set_loginpwd_ll_repeat_pwd);
            final Button submit = (Button) Views.findViewById(view, R.id.activity_set_loginpwd_bt_save);
            submit.setOnClickListener(this);

            newPwdInput.addTextChangeWatcher(new ModifyNewPwdV56Watcher(this, submit));
            repeatPwdInput.addTextChangeWatcher(new ModifyPwdTextWatcher(this,submit));
        }

        /**
         * Enabled only when both fields contain text.
         */
        void updateSubmitButton(Button submitButton) {
            final String newPwd = newPwdInput.getInputContent();
            final String repeatPwd = repeatPwdInput.getInputContent();
            submitButton.setEnabled(!TextUtils.isEmpty(newPwd) &&
                    !TextUtils.isEmpty(repeatPwd));
        }

        /**
         * Same flow as the default form: the loading dialog is hidden first, null is ignored,
         * success swaps in ModifySuccessFragment, and failure toasts through ErrorTipsUtil.
         */
        void handleSetPasswordResponse(CommonResponse result) {
            this.activity.hideLoadingDialog();
            if (null == result) {
                return;
            }
            if (result.isSuccess()) {
                Utilities.hideSoftInput(this.activity);
                this.activity.setToolbarTitle(getString(R.string.title_modify_pwd));
                this.activity.showNewFragment(ModifySuccessFragment.newInstance(),
                        R.id.container, null, true);
            } else {
                ErrorTipsUtil.showErrorToast(BaseApp.mContext, result.getCode(),
                        result.getMessage());
            }
        }
    }

    /**
     * 设置密码成功界面
     */
    public static class ModifySuccessFragment extends BaseCommonFragment {

        /**
         * The next-step button gets a CloseSuccessClickListener built with this fragment.
         */
        private void bindViews(final View view) {
            final View btnSave = Views.findViewById(view, R.id.fragment_register_nextstep_btn);
            btnSave.setOnClickListener(new CloseSuccessClickListener(this));
        }

        /**
         * Takes no parameters, so its arguments Bundle stays empty.
         */
        public static ModifySuccessFragment newInstance() {
            final Bundle args = new Bundle();

            final ModifySuccessFragment fragment = new ModifySuccessFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            final View view = inflater.inflate(R.layout.fragment_setloginpwd_success, container,
                    false);
            bindViews(view);
            return view;
        }

        /**
         * Returns null, while both form fragments report PAGE_MODIFY_PASSWORD.
         */
        @Override
        protected String currentPageId() {
            return null;
        }
    }
}
