/*
 * Shows the details of one login record taken from the navigation arguments. A header holds the
 * app icon and name, a child preference fragment lists time, area and IP, mode, device and a
 * warning tip, and a password button sits below. The button label and the tip text both depend on
 * the activity-scoped LoginSecurityViewModel.checkPending flag. The button starts the PdObserver
 * flow; a result with request code 652 and RESULT_OK clears checkPending and relabels the button.
 * The back key and the toolbar arrow both navigate up.
 */
package com.dormefen.usercenter.account.userinfo.login.security.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.heytap.nearx.uikit.widget.preference.NearSpannablePreference;
import com.dormefen.usercenter.account.userinfo.login.security.LoginStatus.LoginRecordEntity;
import com.dormefen.usercenter.account.userinfo.login.security.R;
import com.dormefen.usercenter.account.userinfo.login.security.ui.base.BaseLoginSecurityInjectFragment;
import com.dormefen.usercenter.account.userinfo.login.security.ui.base.BaseLoginSecurityInjectPreferenceFragment;
import com.dormefen.usercenter.account.userinfo.login.security.viewmodel.LoginSecurityViewModel;
import com.platform.usercenter.utils.TimeFormatUtil;
import com.platform.usercenter.observer.PdObserver;
import com.platform.usercenter.user.security.LoginStatus.AppInfoProvider;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class LoginInfoDetailFragment extends BaseLoginSecurityInjectFragment {

    /**
     * Read once in onCreate when PdObserver is built, so it must be set before onCreate to have
     * any effect there.
     */
    boolean webMode;

    /**
     * Same text as the argument name used by LoginInfoDetailFragmentArgs; newInstance and the
     * child fragment also use it as their Bundle key.
     */
    public static String LOGIN_INFO_ENTITY_KEY = "intent_extra_login_info_entity";


    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private NearButton findPswButton;

    private LoginSecurityViewModel loginSecurityViewModel;

    private PdObserver pdObserver;

    /**
     * checkPending true gives the set-password label, false gives the modify-login-password label;
     * bindTipSummary in the child fragment picks the same pair.
     */
    private void updatePasswordButtonText() {
        if (loginSecurityViewModel.checkPending) {
            findPswButton.setText(R.string.user_settings_user_psw_setting_lable);
        } else {
            findPswButton.setText(R.string.activity_manage_password_modify_login_pwd);
        }
    }

    /**
     * Passes "web" as the mode while checkPending is true and "native" otherwise, with the
     * screen-pass tip as the title.
     */
    private void onFindPasswordClicked() {
        boolean isWebMode = loginSecurityViewModel.checkPending;
        String title = getString(R.string.uc_verify_screen_pass_tips2);
        pdObserver.start(title, isWebMode ? "web" : "native", "findPassword");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //调整密码
        if (requestCode == 652) {
            if (resultCode == Activity.RESULT_OK) {
                loginSecurityViewModel.checkPending = false;
                updatePasswordButtonText();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed. While it is active, back pops the navigation stack instead of using the
        // activity default.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getNavigator().navigateUp();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Activity scope: shares checkPending with LoginInfoDetailMessageFragment and other
        // screens.
        loginSecurityViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(LoginSecurityViewModel.class);
        // Fragment scope: a separate instance whose urlResult and urlRequest feed PdObserver only
        // and are not shared with other fragments.
        LoginSecurityViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginSecurityViewModel.class);
        pdObserver = new PdObserver(this, viewModel.urlResult, viewModel.urlRequest, webMode);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_info_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.user_login_status_detail_label));
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> getNavigator().navigateUp());

        final ImageView appIcon = view.findViewById(R.id.activity_login_info_detail_app_icon);
        final TextView appName = view.findViewById(R.id.activity_login_info_detail_app_name);

        findPswButton = view.findViewById(R.id.activity_login_info_detail_find_psw_btn);
        findPswButton.setOnClickListener(v -> onFindPasswordClicked());

        // fromBundle throws IllegalArgumentException if the entity is missing or null, so this
        // screen needs that argument.
        final LoginRecordEntity intentExtra = LoginInfoDetailFragmentArgs.fromBundle(requireArguments()).getLoginInfoEntity();


        // Runs on every view creation and replaces any earlier child; the commit is asynchronous,
        // so the child is not attached when this line returns.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.content_layout, LoginInfoDetailMessageFragment.newInstance(intentExtra))
                .commit();


        final AppInfoProvider.AppInfoData display = AppInfoProvider.buildAppInfo(intentExtra.loginPackage, intentExtra.deviceType, intentExtra.loginSource, true);
        appIcon.setBackgroundDrawable(display.icon);
        appName.setText(display.name);

        // Must come after findPswButton is assigned above, or it would hit a null button.
        updatePasswordButtonText();
    }


    /**
     * A read-only preference list of one login record's fields; it gets its entity only through
     * newInstance arguments and its pending flag from the activity-scoped view model.
     */
    public static class LoginInfoDetailMessageFragment extends BaseLoginSecurityInjectPreferenceFragment {


        private LoginSecurityViewModel loginSecurityViewModel;

        @Inject
        ViewModelProvider.Factory viewModelFactory;

        private NearPreference loginTimePref;
        private NearPreference loginAreaPref;
        private NearPreference loginModePref;
        private NearPreference loginDevicePref;
        private NearSpannablePreference warningPref;

        private void bindLoginRecord(LoginRecordEntity entity) {
            final TimeFormatUtil dateFormatter = new TimeFormatUtil(requireContext());
            final Date time = new Date(entity.loginTime);
            final String dateText = dateFormatter.formatDate(time, true);
            final String timeText = dateFormatter.formatTime(time);
            loginTimePref.setSummary(String.format(Locale.US, "%s %s", dateText, timeText));

            final String areaAndIp = String.format(Locale.US, "%s %s", entity.area, "(" + entity.ip + ")");
            loginAreaPref.setSummary(areaAndIp);

            loginModePref.setSummary(entity.loginMode);
            loginDevicePref.setSummary(entity.deviceName);
        }

        /**
         * Fills the tip's placeholder with the same label the parent button shows for the current
         * checkPending value.
         */
        private void bindTipSummary() {
            final String tipSummary;
            if (loginSecurityViewModel.checkPending) {
                tipSummary = String.format(getString(R.string.user_login_status_detail_tip),
                        getString(R.string.user_settings_user_psw_setting_lable));
            } else {
                tipSummary = String.format(getString(R.string.user_login_status_detail_tip),
                        getString(R.string.activity_manage_password_modify_login_pwd));
            }
            warningPref.setSummary(tipSummary);
        }


        /**
         * The fragment must be created here, since onViewCreated reads the entity from these
         * arguments without a null check.
         */
        public static Fragment newInstance(LoginRecordEntity entity) {
            final Fragment fragment = new LoginInfoDetailFragment.LoginInfoDetailMessageFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(LOGIN_INFO_ENTITY_KEY, entity);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preference_fragment_login_info_detail, rootKey);

        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Returning true consumes every touch on the list, so rows can be neither tapped nor
            // scrolled.
            getListView().setOnTouchListener((v, event) -> true);

            // Each cast throws ClassCastException if the preference XML declares another type for
            // a key.
            loginTimePref = (NearPreference) findPreference(getString(R.string.ac_userinfo_login_preference_login_info_detail_login_time));
            loginAreaPref = (NearPreference) findPreference(getString(R.string.ac_userinfo_login_preference_login_info_detail_login_area));
            loginModePref = (NearPreference) findPreference(getString(R.string.ac_userinfo_login_preference_login_info_detail_login_mode));
            loginDevicePref = (NearPreference) findPreference(getString(R.string.ac_userinfo_login_preference_login_info_detail_login_device));
            warningPref = (NearSpannablePreference) findPreference("preference_login_info_detail_login_warning");

            // Must be obtained before bindTipSummary, which reads checkPending.
            loginSecurityViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(LoginSecurityViewModel.class);

            final LoginRecordEntity intentExtra = getArguments().getParcelable(LOGIN_INFO_ENTITY_KEY);

            bindTipSummary();
            bindLoginRecord(intentExtra);
        }
    }

}
