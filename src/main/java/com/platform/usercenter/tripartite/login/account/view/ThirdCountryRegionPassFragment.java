/*
 * Collects a password, a country/region and a birthday after a third-party sign-in, submits them
 * through ThirdAccountViewModel and reacts to the result. init finds the views, gets the
 * activity-scoped view model, wires the listeners and fills in defaults. The next button is
 * enabled only while the trimmed password is non-empty and, except in flow state 301, the
 * agreement box is checked. submitPassword picks the request and its observer by LoginFlowState:
 * states 100, 200 and 305 send country, birthday text and password in one call, while 301 sets
 * only the password and on success chains a bind-login request. Each observer hides loading, then
 * either finishes the flow with the returned data or shows an error; a bound-account error
 * switches to ThirdChangeBindFragment.
 */
package com.platform.usercenter.tripartite.login.account.view;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.theme1.color.support.v7.internal.widget.ColorGradientLinearLayout;
import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearCheckBox;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.newcommon.util.DimenUtils;
import com.platform.usercenter.ac.presentation.mvp.ui.BaseFragment;
import com.platform.usercenter.ac.support.country.CountryLookup;
import com.platform.usercenter.support.country.SelectCountryAreaCodeNewActivity;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.newcommon.cache.CircleNetworkImageView;
import com.platform.usercenter.ac.utils.ErrorCodeChecker;
import com.platform.usercenter.utils.PasswordStrengthChecker;
import com.platform.usercenter.ac.utils.PhoneNumberUtils;
import com.platform.usercenter.basic.core.mvvm.CoreResponse;
import com.platform.usercenter.basic.core.mvvm.CoreResponseAndError;
import com.platform.usercenter.basic.core.mvvm.ResultStatus;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.tools.ui.ViewFinder;
import com.platform.usercenter.tripartite.login.LoginFlowState;
import com.platform.usercenter.tripartite.login.R;
import com.platform.usercenter.tripartite.login.account.bean.request.BindLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SetPwdAndLoginParam;
import com.platform.usercenter.tripartite.login.account.bean.request.SetPwdParam;
import com.platform.usercenter.tripartite.login.account.bean.response.BindLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.SetPwdAndLoginResponse;
import com.platform.usercenter.tripartite.login.account.bean.response.SetPwdResponse;
import com.platform.usercenter.tripartite.login.account.domain.model.AccountInfo2;
import com.platform.usercenter.tripartite.login.account.statistics.LoginStatistics;
import com.platform.usercenter.tripartite.login.account.statistics.PageStatistics;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdAccountViewModel;
import com.platform.usercenter.tripartite.login.account.viewmodel.ThirdLoginViewModel;
import com.platform.usercenter.user.settings.DateChangeView;
import com.platform.usercenter.account.widget.LoginLinkSpan;
import com.platform.usercenter.tripartite.login.data.ErrorData;
import com.platform.usercenter.tripartite.login.stragety.bean.AuthorizedBean;

public class ThirdCountryRegionPassFragment extends BaseFragment {
    private ConstraintLayout countryContainer; //国家区域布局
    private ConstraintLayout birthdayContainer; //生日布局
    private TextView countryResultText; //国家区域展示
    private TextView birthdayResultText; //生日展示
    /**
     * Created only inside showBirthdayDialog, so it stays null until that method has run once.
     */
    private DateChangeView birthdayPicker; //滚轮
    /**
     * Built lazily on the first showBirthdayDialog call and reused afterwards; apart from
     * initData's default, its confirm button is the only place a picked date is copied into
     * birthday.
     */
    private AlertDialog birthdayDialog; //选择生日弹窗
    private TextView countryTipsText;  //国家区域提示语
    private TextView regsTextView; //阅读协议展示
    private PasswordInputViewV3 passwordInput; //密码输入框
    private NearButton nextButton;
    private CircleNetworkImageView avatarImage; //头像
    private TextView emailText; //邮箱展示
    private TextView setInfoTipsText; //密码输入框上方提示text
    /**
     * Filled from the chosen country's language field, not its name, and passed as the first
     * argument of SetPwdAndLoginParam.
     */
    private String countryCode; //国家码
    /**
     * submitPassword reads the birthday from birthdayResultText rather than this field; both are
     * assigned together in initData and the confirm button.
     */
    private String birthday; //生日
    /**
     * Obtained with the hosting activity as owner, so fragments of the same activity that ask for
     * ThirdAccountViewModel share this instance.
     */
    private ThirdAccountViewModel accountViewModel;
    private NearCheckBox agreeCheckBox; //同意协议按钮

    /**
     * Must run after initView, because every listener target is read from the view fields that
     * initView fills.
     */
    private void bindListeners() {
        //国家/区域
        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Only overseas builds open the picker; on other builds the row ignores taps and
                // keeps the "CN" country set in initData.
                if (AndroidVersion.isOverseas) {
                    final Intent intent = new Intent(activity, SelectCountryAreaCodeNewActivity.class);
                    intent.putExtra("EXTRA_OPEN_IN_MODAL", true);
                    // 950 is the request code that onActivityResult matches to read the chosen
                    // country back.
                    startActivityForResult(intent, 950);
                    activity.overridePendingTransition(R.anim.nx_push_up_enter_activitydialog,
                            R.anim.nx_zoom_fade_exit);
                }
            }
        }, countryContainer);

        //生日
        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Passing true creates the dialog on first use and shows it.
                showBirthdayDialog(true);
            }
        }, birthdayContainer);


        //监听密码输入框
        passwordInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so a password of only spaces counts as empty and disables
                // the button.
                String password = getPasswordText();
                nextButton.setEnabled(!TextUtils.isEmpty(password));
            }
        });

        //下一步
        ViewFinder.setClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitPassword();
            }
        }, nextButton);

        // Unlike the watcher above, this one also requires agreement, through updateNextButton.
        passwordInput.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateNextButton(nextButton);
            }
        });


        // Toggling the box re-checks the button, so unchecking it disables submission at once
        // outside state 301.
        agreeCheckBox.setOnStateChangeListener((box, isChecked) -> updateNextButton(nextButton));
    }

    /**
     * Turns the two names inside textContent into tappable LoginLinkSpan links and colours them.
     * Both names must occur in textContent: lastIndexOf returns -1 otherwise, and setSpan then
     * throws for the negative start. lastIndexOf marks the final occurrence when a name appears
     * more than once.
     */
    private void setAgreementText(String privacy, String support, String textContent) {
        int startIndex = textContent.lastIndexOf(privacy);
        int endIndex = textContent.lastIndexOf(support);
        int privacyLength = privacy.length();

        int supportLength = support.length();
        SpannableString spannable = new SpannableString(textContent);
        LoginLinkSpan privacySpan = new LoginLinkSpan("private");
        LoginLinkSpan supportSpan = new LoginLinkSpan("account");
        // Example: in "Read Privacy and Terms" with privacy "Privacy" and support "Terms",
        // startIndex is 5 and privacyLength 7, so this link covers indices 5 to 12, and the
        // support link below covers 17 to 22.
        spannable.setSpan(privacySpan, startIndex, startIndex + privacyLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(supportSpan,
                endIndex, endIndex + supportLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets taps on the LoginLinkSpan ranges reach their click handlers.
        regsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(
                requireContext(), R.color.nx_color_primary_color));
        spannable.setSpan(colorSpan, startIndex,
                startIndex + privacyLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting a span object that is already attached moves it instead of adding a copy, so
        // colorSpan ends up covering the privacy start to the support end, 5 to 22 in the example
        // above.
        spannable.setSpan(colorSpan,
                startIndex,
                endIndex + supportLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        regsTextView.setText(spannable);
    }

    /**
     * The parameter shadows the field of the same name; every caller passes that field.
     */
    private void updateNextButton(Button nextButton) {
        String password = getPasswordText();
        boolean agree;
        // In state 301 the agreement box is ignored, so only the password decides.
        if (LoginFlowState.getState() == 301) {
            agree = true;
        } else {
            agree = agreeCheckBox.isChecked();
        }

        nextButton.setEnabled(!TextUtils.isEmpty(password) && agree);
    }

    /**
     * Called from onActivityResult with the picker's result; a null country falls back to
     * CountryLookup.DEFAULT_COUNTRY, so the code and label are still updated.
     */
    private void onCountrySelected(SupportCountriesProtocol.Country country) {
        if (country == null) {
            country = CountryLookup.DEFAULT_COUNTRY;
        }
        countryCode = country.language;
        String locCountryName = country.name;

        countryResultText.setText(locCountryName);

        updateNextButton(nextButton);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_country_region_pass_email;
    }

    @Override
    protected void init() {
        super.init();
        LoginStatistics.reportPage("set_password", "page",
                LoginStatistics.getSourceType(), "");
        initView();
        accountViewModel = ViewModelProviders.of(requireActivity(), new ThirdAccountViewModel.Factory()).get(ThirdAccountViewModel.class);
        ThirdLoginViewModel thirdLoginViewModel = ViewModelProviders.of(this,
                new ThirdAccountViewModel.Factory()).get(ThirdLoginViewModel.class);

        bindListeners();
        initData();
    }

    /**
     * Fills in the defaults: title and icon, birthday, country, focus, email and avatar, then the
     * agreement and tip texts chosen by flow state.
     */
    private void initData() {
        activity.setToolbarTitle(getString(R.string.title_account_set_new));
        activity.setNavigationIcon(R.drawable.ic_back_close);
        //生日默认值
        showBirthdayDialog(false);
        // The default birthday is whatever date the new picker starts on.
        birthday = birthdayPicker.getCurDate();
        birthdayResultText.setText(birthday);

        //国家区域默认显示
        PageStatistics.recordPage("basic_info");
        if (AndroidVersion.isOverseas) {
            // The lookup is keyed by this fragment's hashCode and answers through the callback,
            // which sets countryCode and the label and re-checks the button; until it has run,
            // countryCode stays null.
            CountryLookup.queryCountry(this.hashCode(), DeviceUtils2.getRegion(), country -> {
                countryCode = country.language;
                countryResultText.setText(country.name);

                updateNextButton(nextButton);
            });
        } else {
            // Non-overseas builds show a hint and fix the country lookup to "CN".
            countryTipsText.setText(getString(R.string.third_login_country_region_hint));
            CountryLookup.queryCountry(this.hashCode(), "CN", country -> {
                countryCode = country.language;
                countryResultText.setText(country.name);
                // Drawables are removed and a fixed 6dp right padding is set in their place; on
                // these builds the row also ignores taps.
                countryResultText.setCompoundDrawables(null, null, null, null);
                //重置内边距
                countryResultText.setPadding(0, 0, DimenUtils.dpToPx(requireContext(), 6f), 0);
                updateNextButton(nextButton);
            });
        }
        passwordInput.requestFocus();
        // The password starts hidden.
        passwordInput.setPwdVisibility(false);

        String email = "";
        String avatar = "";
        // The bean is static on ThirdLoginViewModel and onDestroyView clears it, so a view created
        // after that falls back to empty email and avatar strings.
        AuthorizedBean authorizedBean = ThirdLoginViewModel.getAuthorizedBean();
        if (authorizedBean != null) {
            email = authorizedBean.email;
            avatar = authorizedBean.photoUrl;
        }
        email = PhoneNumberUtils.maskAccount(email);
        emailText.setText(email);
        // 12dp is converted to pixels for this activity's density and passed along with the URL.
        int size = DimenUtils.dpToPx(activity, 12f);
        avatarImage.setImageUrl(avatar, size);
        String privacy = getString(R.string.third_privacy_term);
        String support = getString(R.string.account_use_protocal);
        // State 100 sets a fixed tip and uses the head agreement format; every other state uses
        // the plain format and builds the tip from the auth state in showPasswordTips.
        if (LoginFlowState.getState() == 100) {
            setInfoTipsText.setText(getString(R.string.facebook_setting_pwd_title1));
            // The format receives privacy then support, and setAgreementText then searches the
            // result for those same two strings.
            setAgreementText(privacy, support, String.format(
                    getString(R.string.third_set_pwd_head_read_agree), privacy, support));
        } else {
            setAgreementText(privacy, support, String.format(
                    getString(R.string.third_set_pwd_read_agree), privacy, support));
            showPasswordTips();
        }
    }

    /**
     * Looks up each view once; every later method depends on these fields. Avatar and email show
     * only in state 100, and the button uses R.string.uc_next in states 100 and 301 and
     * R.string.activity_user_profile_bind otherwise.
     */
    private void initView() {
        countryContainer = ViewFinder.findView(rootView, R.id.v_parent_country);
        countryTipsText = ViewFinder.findView(rootView, R.id.tv_country_tips);
        birthdayContainer = ViewFinder.findView(rootView, R.id.v_parent_birthday);
        countryResultText = ViewFinder.findView(rootView, R.id.tv_country_result);
        birthdayResultText = ViewFinder.findView(rootView, R.id.tv_birthday_result);
        avatarImage = rootView.findViewById(R.id.user_avatar_img);
        emailText = rootView.findViewById(R.id.tv_email);
        setInfoTipsText = rootView.findViewById(R.id.set_info_tips_tv);
        nextButton = rootView.findViewById(R.id.fu_btn_bind);
        passwordInput = rootView.findViewById(R.id.input_password_layout_1);
        agreeCheckBox = rootView.findViewById(R.id.cb_check);
        regsTextView = rootView.findViewById(R.id.tv_regs_text);
        if (LoginFlowState.getState() == 100) {
            avatarImage.setVisibility(View.VISIBLE);
            emailText.setVisibility(View.VISIBLE);
            nextButton.setText(getString(R.string.uc_next));
        } else if (LoginFlowState.getState() == 301) {
            avatarImage.setVisibility(View.GONE);
            emailText.setVisibility(View.GONE);
            nextButton.setText(R.string.uc_next);
        } else {
            avatarImage.setVisibility(View.GONE);
            emailText.setVisibility(View.GONE);
            nextButton.setText(getString(R.string.activity_user_profile_bind));
        }
    }


    /**
     * Builds the picker and dialog on the first call only, and later calls reuse them; isShow
     * decides whether to display, and a dialog that is already showing is not shown again.
     */
    private void showBirthdayDialog(boolean isShow) {
        if (birthdayDialog == null) {
            birthdayPicker = new DateChangeView(activity);

            View group = birthdayPicker.findViewById(R.id.pickers);
            if (group instanceof ColorGradientLinearLayout) {
                final ColorGradientLinearLayout layout = (ColorGradientLinearLayout) group;
                layout.setGradient(new int[]{0, 0}, new float[]{0, 1});
            }

            // Dates later than the moment the dialog is built cannot be picked.
            birthdayPicker.setMaxDate(System.currentTimeMillis());
            birthdayDialog = new AlertDialog.Builder(activity).setTitle(R.string.regs_set_brithday)
                    .setView(birthdayPicker)
                    .setNeutralButton(R.string.uc_confirm, (dialog, which) -> {
                        dialog.dismiss();
                        birthday = birthdayPicker.getCurDate();
                        birthday = birthdayPicker.getCurDate();
                        birthdayResultText.setText(birthday);
                        updateNextButton(nextButton);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create();
            birthdayPicker.setOldDate("");
        }
        if (!birthdayDialog.isShowing() && isShow) {
            birthdayDialog.show();
        }
    }


    /**
     * Validates the trimmed password locally, then sends the request for the current flow state
     * and shows loading until the matching observer runs.
     */
    private void submitPassword() {
        //判断密码是否符合要求
        int code = PasswordStrengthChecker.checkPassword(getPasswordText());
        boolean hasEror = false;
        if (code == 1) {
            ToastUtils.showToast(AppContext.context, R.string.quick_register_set_psw_empty);
            hasEror = true;
        } else if (code == 2) {
            ToastUtils.showToast(AppContext.context, R.string.quick_register_set_psw_length_error);
            hasEror = true;
        } else if (code == 3) {
            ToastUtils.showToast(AppContext.context, R.string.quick_register_set_psw_error);
            hasEror = true;
        }
        if (hasEror) {
            return;
        }
        // For a state other than 100, 200, 301 or 305, the keyboard is still hidden but no request
        // is sent.
        KeyboardUtils.hideSoftInput(passwordInput);
        if (LoginFlowState.getState() == 100) {
            SetPwdAndLoginParam param = new SetPwdAndLoginParam(countryCode,
                    birthdayResultText.getText().toString(), getPasswordText());
            // States 100, 200 and 305 send the same parameters, with the birthday taken from the
            // label text, and differ only in the observer that handles the reply.
            accountViewModel.setPasswordAndLogin(param).observe(this, setPwdAndLoginObserver);
            activity.showLoading();
        } else if (LoginFlowState.getState() == 200) {
            SetPwdAndLoginParam param = new SetPwdAndLoginParam(countryCode,
                    birthdayResultText.getText().toString(), getPasswordText());
            accountViewModel.setPasswordAndLogin(param).observe(this, setPwdAndLoginBindObserver);
            activity.showLoading();
        } else if (LoginFlowState.getState() == 301) {
            // Only the password is sent in this state; country and birthday are not used.
            SetPwdParam param = new SetPwdParam(getPasswordText());
            accountViewModel.setPassword(param).observe(this, setPwdObserver);
            activity.showLoading();
        } else if (LoginFlowState.getState() == 305) {
            SetPwdAndLoginParam param = new SetPwdAndLoginParam(countryCode,
                    birthdayResultText.getText().toString(), getPasswordText());
            accountViewModel.setPasswordAndLogin(param).observe(this, setPwdAndLoginSkipObserver);
            activity.showLoading();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled, so a cancelled pick keeps the
        // current country; a null data intent throws inside the try and is only logged, also
        // keeping it.
        if (requestCode == 950 && resultCode == Activity.RESULT_OK) {
            try {
                SupportCountriesProtocol.Country country = data.getParcelableExtra("EXTRA_SELECT_COUNTRYCODE");
                onCountrySelected(country);
            } catch (Exception e) {
                Logger2.logError(e.getMessage());
            }
        }
    }

    /**
     * Handles state 100. A Resource without data is ignored entirely; otherwise loading is hidden
     * first, so every branch below ends with it hidden.
     */
    private Observer<Resource<SetPwdAndLoginResponse>> setPwdAndLoginObserver = new Observer<Resource<SetPwdAndLoginResponse>>() {
        @Override
        public void onChanged(Resource<SetPwdAndLoginResponse> Resource) {
            ResultStatus status = Resource.status;
            if (Resource.data == null) {
                return;
            }
            activity.hideLoading();
            if (Resource.isSuccess(status)) {
                // On success the response data goes straight to finishWithResult.
                if (Resource.data.success) {
                    accountViewModel.finishWithResult(activity, Resource.data.data);
                } else {
                    if (Resource.data.error != null) {
                        // 1112005: 错误数据中带有后续流程的 processToken 与结果
                        if (Resource.data.error.code == 1112005) {
                            // The process token is saved before finishWithResult is called with
                            // the error data's responseData.
                            accountViewModel.saveProcessToken(Resource.data.error.errorData.processToken);
                            accountViewModel.finishWithResult(activity, Resource.data.error.errorData.responseData);
                        } else {
                            ErrorCodeChecker.handleError(AppContext.context, Resource.data.error.code + "",
                                    Resource.data.error.message);
                        }

                    } else {
                        // An unsuccessful reply without an error object gets the generic network
                        // toast.
                        activity.showNetErrorToast();
                    }
                }
            } else {
                activity.showNetErrorToast();
            }
        }
    };

    /**
     * Handles state 200. Code 1112005 counts as success here, with the same toast, statistic and
     * finish, using the error data's responseData; unlike the state 100 observer, no process token
     * is saved.
     */
    private Observer<Resource<SetPwdAndLoginResponse>> setPwdAndLoginBindObserver = new Observer<Resource<SetPwdAndLoginResponse>>() {
        @Override
        public void onChanged(Resource<SetPwdAndLoginResponse> Resource) {
            if (Resource.data == null) {
                return;
            }
            activity.hideLoading();
            if (Resource.isSuccess(Resource.status)) {
                if (Resource.data.success) {
                    ToastUtils.showToast(AppContext.context, getString(R.string.third_bind_success));
                    LoginStatistics.reportSuccess("set_password", "next_btn",
                            LoginStatistics.getSourceType(), "");
                    accountViewModel.finishWithResult(activity, Resource.data.data);
                } else {
                    if (Resource.data.error.code == 1112005) {
                        ToastUtils.showToast(AppContext.context, getString(R.string.third_bind_success));
                        LoginStatistics.reportSuccess("set_password", "next_btn",
                                LoginStatistics.getSourceType(), "");
                        accountViewModel.finishWithResult(activity, Resource.data.error.errorData.responseData);
                    } else {
                        // Any other error code is reported as a failure with its code and message
                        // before the error is shown.
                        LoginStatistics.reportFailure("set_password", "next_btn",
                                LoginStatistics.getSourceType(), Resource.data.error.code, Resource.data.error.message, "");
                        ErrorCodeChecker.handleError(AppContext.context, Resource.data.error.code + "",
                                Resource.data.error.message);
                    }

                }
            } else {
                activity.showNetErrorToast();
            }
        }
    };

    /**
     * Handles state 305; it matches the state 200 observer except that code 1112005 finishes
     * without the success toast.
     */
    private Observer<Resource<SetPwdAndLoginResponse>> setPwdAndLoginSkipObserver = new Observer<Resource<SetPwdAndLoginResponse>>() {
        @Override
        public void onChanged(Resource<SetPwdAndLoginResponse> Resource) {
            if (Resource.data == null) {
                return;
            }
            activity.hideLoading();
            if (Resource.isSuccess(Resource.status)) {
                if (Resource.data.success) {
                    ToastUtils.showToast(AppContext.context, getString(R.string.third_bind_success));
                    LoginStatistics.reportSuccess("set_password", "next_btn",
                            LoginStatistics.getSourceType(), "");
                    accountViewModel.finishWithResult(activity, Resource.data.data);
                } else {
                    if (Resource.data.error.code == 1112005) {
                        LoginStatistics.reportSuccess("set_password", "next_btn",
                                LoginStatistics.getSourceType(), "");
                        accountViewModel.finishWithResult(activity, Resource.data.error.errorData.responseData);
                    } else {
                        LoginStatistics.reportFailure("set_password", "next_btn",
                                LoginStatistics.getSourceType(), Resource.data.error.code, Resource.data.error.message, "");
                        ErrorCodeChecker.handleError(AppContext.context, Resource.data.error.code + "",
                                Resource.data.error.message);
                    }

                }
            } else {
                activity.showNetErrorToast();
            }
        }
    };

    /**
     * Handles state 301. On success the returned process token is saved and bindAccount then sends
     * the bind request, leaving bindLoginObserver to finish the flow; loading is already hidden by
     * then, and bindAccount does not show it again.
     */
    private Observer<Resource<CoreResponse<SetPwdResponse.Data>>> setPwdObserver = new Observer<Resource<CoreResponse<SetPwdResponse.Data>>>() {
        @Override
        public void onChanged(Resource<CoreResponse<SetPwdResponse.Data>> Resource) {
            if (Resource.data == null) {
                return;
            }
            activity.hideLoading();
            if (Resource.isSuccess(Resource.status)) {
                if (Resource.data.success) {
                    accountViewModel.saveProcessToken(Resource.data.data.processToken);
                    bindAccount();
                } else {
                    ErrorCodeChecker.handleError(AppContext.context, Resource.data.error.code, Resource.data.error.message);
                }

            } else {
                activity.showNetErrorToast();
            }
        }
    };

    /**
     * Handles the reply to bindAccount: success toasts, reports and finishes; a missing error
     * object gets the network toast; ERROR_ACCOUNT_BOUND moves to the change-bind screen; any
     * other code is reported and shown.
     */
    private Observer<Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>> bindLoginObserver = new Observer<Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>>>() {
        @Override
        public void onChanged(Resource<CoreResponseAndError<BindLoginResponse.Data, ErrorData>> coreResponseResource) {
            if (coreResponseResource.data == null) {
                return;
            }
            activity.hideLoading();
            if (Resource.isSuccess(coreResponseResource.status)) {
                if (coreResponseResource.data.success) { //绑定成功
                    ToastUtils.showToast(AppContext.context, getString(R.string.third_bind_success));
                    LoginStatistics.reportSuccess("set_password", "next_btn",
                            LoginStatistics.getSourceType(), "");
                    accountViewModel.finishWithResult(activity, coreResponseResource.data.data);
                } else if (coreResponseResource.data.error == null) {
                    activity.showNetErrorToast();
                } else if (coreResponseResource.data.error.code == BindLoginResponse.ERROR_ACCOUNT_BOUND) {
                    LoginStatistics.reportFailure("set_password", "next_btn",
                            LoginStatistics.getSourceType(), coreResponseResource.data.error.code, coreResponseResource.data.error.message, "");
                    //帐号已绑定其他账户 跳转到更换绑定
                    LoginFlowState.setState(302);
                    // The error data is stored on the activity-scoped view model after the state
                    // changes to 302 and before ThirdChangeBindFragment is added as a child.
                    accountViewModel.setErrorData(coreResponseResource.data.error.errorData);
                    addChildFragment(new ThirdChangeBindFragment());
                } else { //绑定失败
                    LoginStatistics.reportFailure("set_password", "next_btn",
                            LoginStatistics.getSourceType(), coreResponseResource.data.error.code, coreResponseResource.data.error.message, "");
                    ErrorCodeChecker.handleError(AppContext.context, coreResponseResource.data.error.code,
                            coreResponseResource.data.error.message);
                }
            } else {
                activity.showNetErrorToast();
            }
        }
    };

    /**
     * Sends the bind request with false as its only argument; it is called only from
     * setPwdObserver, after the process token has been saved.
     */
    private void bindAccount() {
        BindLoginParam param = new BindLoginParam(false);
        accountViewModel.bindLogin(param).observe(this, bindLoginObserver);
    }

    /**
     * Every check and request reads the password through here, so leading and trailing spaces
     * never reach validation or the submitted parameters.
     */
    private String getPasswordText() {
        return passwordInput.getInputContent().trim();
    }

    /**
     * Colours the account, and the country code when present, inside the tip text built from the
     * auth state; without an auth state the tip view keeps its layout text.
     */
    private void showPasswordTips() {
        String content1 = getString(R.string.register_set_password_tips);
        AccountInfo2 authState = accountViewModel.getAuthState();
        if (authState != null) {
            String content2 = authState.getAccount();
            String content3 = authState.countryCode;
            if (authState.hasCountryCode()) {
                // The format takes the secondary account first, then the primary one. Each name is
                // coloured at its last occurrence, each with its own span.
                String content = String.format(content1, content3, content2);
                // Example: if the formatted tip is "Code 86 for 12345", "86" starts at 5 and
                // "12345" at 12, so the spans cover 5 to 7 and 12 to 17.
                int startIndex2 = content.lastIndexOf(content3);
                int startIndex3 = content.lastIndexOf(content2);
                int length3 = content3.length();
                int length2 = content2.length();
                SpannableString spannable = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(
                        requireContext(), R.color.nx_color_primary_color));
                spannable.setSpan(colorSpan, startIndex2, startIndex2 + length3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A fresh span object is needed here, because setting colorSpan again would move
                // it off the country code.
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                        requireContext(), R.color.nx_color_primary_color)),
                        startIndex3, startIndex3 + length2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                setInfoTipsText.setText(spannable);
            } else {
                // Without a country code the second format argument is empty and only the account
                // is coloured.
                String content = String.format(content1, content2, "");
                int startIndex3 = content.lastIndexOf(content2);
                int length2 = content2.length();
                SpannableString spannable = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(
                        requireContext(), R.color.nx_color_primary_color));
                spannable.setSpan(colorSpan, startIndex3, startIndex3 + length2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                setInfoTipsText.setText(spannable);

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static authorized bean when the view goes away, so its email and photo do not
        // carry over into a later view of this screen.
        ThirdLoginViewModel.setAuthorizedBean(null);
    }
}
