/*
 * Hosts one profile edit screen, chosen by the launching intent's action: account name, sex,
 * birthday or real name. onCreate loads the default account, closes the screen if it has no auth
 * token, and adds the fragment that matches the action. The shared operate button calls onClick,
 * which tests the action the same way and runs the submit method for that fragment. Each submit
 * method checks its fragment and the network, validates the input, shows the loading dialog and
 * sends a JSON request whose callback holds this activity.
 */
package com.platform.usercenter.user.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.newcommon.util.ConstellationUtil;
import com.platform.usercenter.support.color.preference.ColorPreferenceUtil;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.protocol.PersonalModifyUserNameProtocol;
import com.platform.usercenter.support.protocol.UpdateSexProtocol;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.user.R;
import com.platform.usercenter.user.settings.parser.MofifyFullNameProtocol;
import com.platform.usercenter.user.settings.parser.UpdateBirthdayProtocol;

/**
 * 修改账号名称&设置账户真实姓名
 *
 */
public class UserModifyActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * onCreate and onClick test the action against these values with PackageKeys.matchesPackage,
     * together with a literal action string for each.
     */
    public static final String accountNameAction = PackageKeys.getAccountNameAction();
    public static final String fullNameAction = PackageKeys.getFullNameAction();

    Button operateButton;
    /**
     * Only the fragment for the current action is created and the others stay null, so each submit
     * method checks its own fragment first.
     */
    EditTextFragment editTextFragment;
    SexSelectFragment sexSelectFragment;
    DateSelectFragment dateSelectFragment;
    FullNameEditFragment fullNameEditFragment;

    /**
     * action and originalValue come from the intent in onCreate, while authToken and accountName
     * come from the default account.
     */
    private String action;
    private String originalValue;
    private String authToken;
    private String accountName;

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog(false, R.string.progress_title_save);
    }


    /**
     * Tests the action in the same order as onCreate, so the branch reached here matches the
     * fragment that was added; an action that no branch matches does nothing.
     */
    @Override
    public void onClick(View view) {
        if (PackageKeys.matchesPackage(action, accountNameAction, "com.usercenter.action.activity.modify_accountname")) {
            submitAccountName();
        } else if ("ACTION_MODIFY_SEX".equalsIgnoreCase(action)) {
            submitSex();
        } else if ("ACTION_MODIFY_BIRTHDAY".equalsIgnoreCase(action)) {
            submitBirthday();
        } else if (PackageKeys.matchesPackage(action, fullNameAction, "com.usercenter.action.activity.modify_fullname")) {
            submitFullName();
        }
    }

    private void submitAccountName() {
        if (editTextFragment == null || !editTextFragment.isAdded()) {
            return;
        }

        // A true result from showNetErrorToast stops the submit and leaves the screen open.
        if (showNetErrorToast()) {
            return;
        }

        // This is the new name the user typed; the field this.accountName is the current account
        // name and is sent alongside it.
        final String accountName = editTextFragment.getInputText();

        // Emptiness, the fragment's validation and an unchanged value are checked in that order;
        // an unchanged name closes the screen without sending a request.
        if (!editTextFragment.checkInputNotEmpty(originalValue, R.string.user_profile_modify_error_empty_formatargs_account)) {
            return;
        }
        // 验证修改账号是否合法
        if (!editTextFragment.validate()) {
            return;
        }

        if (editTextFragment.isTextEqualTo(originalValue)) {
            finish();
            return;
        }

        PersonalModifyUserNameProtocol.PersonalModifyUserNameParam param = new PersonalModifyUserNameProtocol.PersonalModifyUserNameParam(this.accountName, accountName, authToken);
        PersonalUserNameCallback callback = new PersonalUserNameCallback(UserModifyActivity.this, param);

        showLoading();
        // The callback is cast through the raw ResponseCallback type so that it fits the
        // protocol's declared response type.
        new PersonalModifyUserNameProtocol().sendRequestByJson(hashCode(),
                param, (ResponseCallback<CommonResponse<PersonalModifyUserNameProtocol.PersonalModifyUserNameResult>>) (ResponseCallback) callback);
    }

    /**
     * Reads the picked date from the fragment and passes it to updateBirthday, which formats it,
     * compares it with the old value and sends it.
     */
    private void submitBirthday() {
        if (dateSelectFragment == null || !dateSelectFragment.isAdded()) {
            return;
        }

        if (showNetErrorToast()) {
            return;
        }

        final int year = dateSelectFragment.getSelectedYear();
        final int month = dateSelectFragment.getSelectedMonth();
        final int day = dateSelectFragment.getSelectedDay();
        updateBirthday(year, month, day);
    }

    /**
     * 修改用户真实姓名
     */
    private void submitFullName() {
        // Unlike the account name path, a missing fragment here closes the screen.
        if (fullNameEditFragment == null || !fullNameEditFragment.isAdded()) {
            finish();
            return;
        }

        if (showNetErrorToast()) {
            return;
        }

        final String firstName = fullNameEditFragment.getFirstName();
        final String lastName = fullNameEditFragment.getLastName();
        // For a foreign country both the first and the last name are required; otherwise only the
        // first name is.
        if (fullNameEditFragment.isForeignCountry()) {
            if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
                CustomToast.showToast(getSelfContext(), R.string.user_profile_modify_error_empty_formatargs_realname);
                return;
            }
        } else if (TextUtils.isEmpty(firstName)) {
            CustomToast.showToast(getSelfContext(), R.string.user_profile_modify_error_empty_formatargs_realname);
            return;
        }
        FullNameModifyCallback callback = new FullNameModifyCallback(UserModifyActivity.this);
        new MofifyFullNameProtocol().sendRequestByJson(hashCode(), new MofifyFullNameProtocol.ModifyFullNameParam(accountName, authToken, firstName, lastName), callback);

        // Here the loading dialog is shown after the request is sent, while the other paths show
        // it before sending.
        showLoading();
    }

    private void submitSex() {
        if (sexSelectFragment == null || !sexSelectFragment.isAdded()) {
            finish();
            return;
        }

        // In this path, having no network closes the screen instead of leaving it open.
        if (showNetErrorToast()) {
            finish();
            return;
        }

        final String sex = sexSelectFragment.getSexValue();
        // getSexValue returns "1" or "0", and the comparison with the old value ignores case; an
        // unchanged choice only shows a toast and keeps the screen open.
        if (TextUtils.isEmpty(sex) || sex.equalsIgnoreCase(originalValue)) {
            CustomToast.showToast(this, R.string.user_profile_modify_error_nomodify);
            return;
        }

        UpdateSexProtocol.UpdateSexParam param = new UpdateSexProtocol.UpdateSexParam(this.authToken, sex);
        UserNameModifyCallback callback = new UserNameModifyCallback(UserModifyActivity.this, sex);

        showLoading();
        new UpdateSexProtocol().sendRequestByJson(hashCode(), param, callback);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_client_fragment_with_operatebtn_container);
        // The default account supplies the token and the name that every request uses; without a
        // token the screen closes before any view is set up.
        DBAccountEntity accountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (accountEntity==null|| TextUtils.isEmpty(accountEntity.authToken)) {
            finish();
            return;
        }
        operateButton = findViewById(R.id.activity_fragment_operate_btn);
        operateButton.setOnClickListener(this);
        authToken = accountEntity.authToken;
        accountName = accountEntity.accountName;

        ColorPreferenceUtil.init(this, 1);

        // The current value of the field being edited; it prefills the account name, sex and
        // birthday fragments and is used to detect an unchanged submission.
        originalValue = getIntent().getStringExtra("EXTRA_MODIFY_OLD");
        action = getIntent().getAction();
        if (PackageKeys.matchesPackage(action, accountNameAction, "com.usercenter.action.activity.modify_accountname")) {
            setToolbarTitle(getResources().getString(R.string.activity_show_user_profile_usertab_nick_name));
            // Overseas builds choose the hint by language tag: zh-TW and zh-CN get one short hint
            // and every other tag gets another, while other builds use the standard hint.
            if (RegionConfig.isOverseas) {
                String langType = UCDeviceInfoUtil.getLanguageTag();
                if ("zh-TW".equalsIgnoreCase(langType) || "zh-CN".equalsIgnoreCase(langType)) {
                    editTextFragment = EditTextFragment.newInstance(originalValue, R.string.activity_show_user_profile_usertab_nick_name, getString(R.string.user_profile_modify_account_hint_short));
                } else {
                    editTextFragment = EditTextFragment.newInstance(originalValue, R.string.activity_show_user_profile_usertab_nick_name, getString(R.string.user_profile_modify_account_hint_short1));
                }
            } else {
                editTextFragment = EditTextFragment.newInstance(originalValue, R.string.activity_show_user_profile_usertab_nick_name, getString(R.string.user_profile_modify_account_hint));
            }
            // The button starts disabled when there is no old name to show.
            operateButton.setEnabled(!TextUtils.isEmpty(originalValue));
            editTextFragment.setTextWatcher(new ModifyNameWatcher(this));
            getSupportFragmentManager().beginTransaction().replace(R.id.activity_fragment_frame_layout, editTextFragment).commit();
        } else if ("ACTION_MODIFY_SEX".equalsIgnoreCase(action)) {
            setToolbarTitle(getResources().getString(R.string.user_profile_modify_sex_title));
            sexSelectFragment = SexSelectFragment.newInstance(originalValue);
            getSupportFragmentManager().beginTransaction().replace(R.id.activity_fragment_frame_layout, sexSelectFragment).commit();
        } else if ("ACTION_MODIFY_BIRTHDAY".equalsIgnoreCase(action)) {
            getWindow().getDecorView().setBackgroundResource(R.color.C28);
            setToolbarTitle(getResources().getString(R.string.user_profile_modify_birthday_title));
            dateSelectFragment = DateSelectFragment.newInstance(originalValue);
            getSupportFragmentManager().beginTransaction().replace(R.id.activity_fragment_frame_layout, dateSelectFragment).commit();
        } else if (PackageKeys.matchesPackage(action, fullNameAction, "com.usercenter.action.activity.modify_fullname")) {
            setToolbarTitle(getResources().getString(R.string.activity_show_user_profile_usertab_real_name));
            final String country = accountEntity.country;
            final String firstName;
            final String lastName;
            // For CN accounts, nearmeName fills the first-name field and the last name is left
            // null; other countries use the stored first and last names.
            if ("CN".equalsIgnoreCase(country)) {
                firstName = accountEntity.nearmeName;
                lastName = null;
            } else {
                firstName = accountEntity.firstName;
                lastName = accountEntity.lastName;
            }
            fullNameEditFragment = FullNameEditFragment.newInstance(country, firstName, lastName);
            // As with the account name, the button starts disabled when the first name is empty.
            operateButton.setEnabled(!TextUtils.isEmpty(firstName));
            fullNameEditFragment.setTextWatcher(new ValidateInputWatcher(this));
            getSupportFragmentManager().beginTransaction().replace(R.id.activity_fragment_frame_layout, fullNameEditFragment).commit();
        } else {
            // Any other action closes the screen, although the button listener has already been
            // set.
            finish();
        }
    }

    /**
     * Builds the birthday string from the picked date and shows a toast instead of sending when it
     * equals the old value; otherwise it sends the string with a ModifyValueCallback.
     */
    public void updateBirthday(int year, int month, int day) {
        String constellation;
        final int constellation_index = ConstellationUtil.getConstellationIndex(year, month, day);
        String[] constellations = getResources().getStringArray(R.array.constellations);
        // The constellation index is used as 1-based, so index 1 reads the first entry of the
        // constellations array.
        constellation = constellations[constellation_index - 1];
        String monthString = String.valueOf(month);
        // Month and day are zero-padded, so 2001/3/5 gives "2001-03-05"; the result is compared to
        // originalValue as an exact string.
        if (!TextUtils.isEmpty(monthString) && monthString.length() == 1) {
            monthString = "0" + monthString;
        }
        String dayString = String.valueOf(day);
        if (dayString.length() == 1) {
            dayString = "0" + dayString;
        }
        final String birthday = year + "-" + monthString + "-" + dayString;
        if (TextUtils.isEmpty(birthday) || birthday.equals(originalValue)) {
            CustomToast.showToast(this, R.string.user_profile_modify_error_nomodify);
            return;
        }

        UpdateBirthdayProtocol.UpdateBirthdayParam param = new UpdateBirthdayProtocol.UpdateBirthdayParam(authToken, birthday);
        ModifyValueCallback callback = new ModifyValueCallback(UserModifyActivity.this, birthday);

        showLoading();
        new UpdateBirthdayProtocol().sendRequestByJson(hashCode(), param, callback);
    }
}
