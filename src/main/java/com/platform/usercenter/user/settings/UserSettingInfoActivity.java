/*
 * Shows and edits the signed-in account's profile screen: full name, nickname, sex, birthday and a
 * feedback switch, plus an address list and, for accounts whose country is "CN", a verification
 * entry when RegionConfig.isOverseas is false. onCreate reads the profile from the launching
 * intent and the default account from the database, then binds and fills the preferences. Each
 * onResume requests the profile and address list again, and each onPostResume requests the
 * verification status. Callback objects hand the results back to the package-private methods here.
 * Edits go out as JSON requests tagged with this activity's hash code, using the token found for
 * accountName.
 */
package com.platform.usercenter.user.settings;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.color.support.v7.internal.widget.ColorGradientLinearLayout;
import com.brivozo.preference.NearJumpPreference;
import com.brivozo.preference.NearPreference;
import com.brivozo.preference.NearPreferenceCategory;
import com.brivozo.preference.NearSpannablePreference;
import com.brivozo.preference.NearSwitchPreference;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.data.net.RegisterConfigurationsProtocol;
import com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceToolbarActivity;
import com.platform.usercenter.newcommon.widget.IgnoreInterceptListView;
import com.platform.usercenter.newcommon.widget.MapValuesPreference;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.dialog.AlertDialogFactory;
import com.platform.usercenter.support.protocol.UpdateSexProtocol;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.user.settings.addr.UserAddrFillinActivity;
import com.platform.usercenter.user.settings.addr.UserAddressItemPreference;
import com.platform.usercenter.user.settings.addr.parser.GetAddressListProtocol;
import com.platform.usercenter.user.settings.parser.UpdateBirthdayProtocol;
import com.platform.usercenter.user.settings.parser.UserGuideInfoProtocol;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;
import com.platform.usercenter.user.settings.parser.UserVerifyStatusProtocol;
import com.platform.usercenter.webview.protocol.UpdatePrivacyAuthorizationStatusProtocol;

import java.util.List;

/**
 * @Desc 账户详情
 */
public class UserSettingInfoActivity extends UCBasePreferenceToolbarActivity implements Preference.OnPreferenceClickListener, ClickableTextSpan.SpanClickListener, Preference.OnPreferenceChangeListener {

    /**
     * Looked up only when the feedback category is kept; stays null when setupFeedback removes it.
     */
    private NearSwitchPreference feedbackSwitch;
    private NearSpannablePreference feedbackDescPreference;
    private NearJumpPreference usernamePreference;
    private NearJumpPreference nicknamePreference;
    private NearJumpPreference sexPreference;
    private NearJumpPreference birthdayPreference;
    private NearPreference verifiedPreference;
    private AlertDialog birthdayDialog;
    /**
     * Created only when RegionConfig.isOverseas is false; refreshAddressList rebuilds its children
     * on every address reply.
     */
    private PreferenceCategory addressCategory;
    private PreferenceCategory verifiedCategory;
    /**
     * Created with the address category but added only by refreshAddressList, which re-adds it
     * last on every refresh.
     */
    private NearSpannablePreference addressDescPreference;

    private IgnoreInterceptListView listView;
    /**
     * Besides being a list row, this preference carries the "EXTRA_USER_ADDRESS_FIRST_ADD" flag
     * that onPreferenceClick forwards to the address form.
     */
    private MapValuesPreference addAddressPreference;
    private NearPreferenceCategory profileCategory;
    /**
     * Taken from the launching intent; the values shown on screen and the checks for sex, birthday
     * and nickname changes are read from it.
     */
    UserProfileInfo userProfile;

    AlertDialog sexDialog;
    DateChangeView dateChangeView;
    UserVerifyStatusProtocol.UserVerifyStatus verifyStatus;
    /**
     * account name used to get user auth token
     */
    String accountName;
    /**
     * Set by updateBirthday; while true, onResume skips loadUserGuideInfo.
     */
    boolean birthdaySaving = false;

    @Override
    protected String currentPageId() {
        return StatisticsHelper.USER_SETTING_INFO_PAGE_ID;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 582 is the nickname edit and 113 the full-name edit, both started through
        // startModifyActivity; each has its own success result code (23 and 24).
        if (requestCode == 582) {
            if (resultCode == 23 && data != null) {
                userProfile.userName = data.getStringExtra("EXTRA_MODIFY_RESULT");
                // accountName follows the new nickname, so later token lookups in updateSex and
                // updateBirthday use the changed name.
                accountName = userProfile.userName;
                nicknamePreference.setStatusText(accountName);
            }
        } else if (requestCode == 113) {
            if (resultCode == 24 && data != null) {
                userProfile.userFullName = data.getStringExtra("EXTRA_MODIFY_RESULT");
                usernamePreference.setStatusText(userProfile.userFullName);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference_user_setting_info);
        // Must run before bindPreferences, which reads userProfile. If it calls finish(), onCreate
        // still goes on, so showProfile returns early on a null profile and setupFeedback removes
        // the feedback category.
        initUserProfile();
        bindPreferences();
        // Runs after bindPreferences because it positions the new verification category against
        // profileCategory and addressCategory.
        setupVerifiedPreference();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Verification status is requested again on each return to the screen, so a change made on
        // the verification page shows up.
        loadVerifyStatus();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        DBAccountEntity accountEntity = NewDBHandlerHelper.getDefaultAccount();
        // Without an account or token no request is sent, yet true is still returned, so the
        // switch keeps the new position.
        if (accountEntity == null || TextUtils.isEmpty(accountEntity.authToken)) {
            return true;
        }
        PrivacyAuthorizationCallback privacyAuthorizationCallback = new PrivacyAuthorizationCallback(this);
        // The switch value is sent as 1 for on and 0 for off, matching the
        // privacyAuthorizationStatus == 1 check in setupFeedback.
        int status = ((Boolean) newValue) ? 1 : 0;
        UpdatePrivacyAuthorizationStatusProtocol.Params params = new UpdatePrivacyAuthorizationStatusProtocol.Params(accountEntity.authToken, status);
        UpdatePrivacyAuthorizationStatusProtocol privacy = new UpdatePrivacyAuthorizationStatusProtocol();
        privacy.sendRequestByJson(this.hashCode(), params, privacyAuthorizationCallback);
        // Returning true lets the switch change at once, before the server has answered.
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        String key = preference.getKey();
        if ("key_preference_setting_info_username".equals(key)) {
            startModifyActivity(113, null,
                    PackageKeys.isExternalPackage() ? UserModifyActivity.fullNameAction : "com.usercenter.action.activity.modify_fullname");
        } else if ("key_preference_setting_info_nickname".equals(key)) {
            // The old nickname is offered for editing only once it has been modified; otherwise
            // the edit screen gets an empty string.
            startModifyActivity(582,
                    userProfile.nameHasModified ? userProfile.userName : "",
                    PackageKeys.isExternalPackage() ? UserModifyActivity.accountNameAction : "com.usercenter.action.activity.modify_accountname");
        } else if ("key_preference_setting_info_sex".equals(key)) {
            showSexDialog();
        } else if ("key_preference_setting_info_birthday".equals(key)) {
            showBirthdayDialog(userProfile.birthday);
        } else if ("key_preference_setting_info_add_addr".equals(key)) {
            Intent intent = new Intent(this, UserAddrFillinActivity.class);
            // The flag is true only when the last address refresh found no addresses.
            intent.putExtra("EXTRA_USER_ADDRESS_FIRST_ADD",
                    (Boolean) addAddressPreference.get("EXTRA_USER_ADDRESS_FIRST_ADD"));
            intent.putExtra("KEY_EXTRA_USER_ADDRESS_USER_COUNRY_CHINESE", userProfile.isChinese());
            startActivity(intent);
        }
        // Returning false leaves click handling open to any default preference behaviour.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the profile and address reload once a birthday save has begun.
        if (!birthdaySaving) {
            loadUserGuideInfo();
        }
    }

    private void setupFeedback() {
        boolean shouldHideFeedback = shouldHideFeedback();
        // With no profile there is no status to show, so the whole category is removed as in the
        // hidden case.
        if (shouldHideFeedback || userProfile == null) {
            Preference feedbackCategory = findPreference("key_preference_feedback_category");
            if (feedbackCategory != null) {
                getPreferenceScreen().removePreference(feedbackCategory);
            }
        } else {
            feedbackSwitch = (NearSwitchPreference) findPreference("key_preference_feedback");
            feedbackDescPreference = (NearSpannablePreference) findPreference("key_preference_feedback_desc");
            feedbackSwitch.setChecked(this.userProfile.privacyAuthorizationStatus == 1);
            feedbackSwitch.setOnPreferenceChangeListener(this);
            String privacyStr = getResources().getString(R.string.uc_privacy_term1);
            String feedbackStr = getResources().getString(R.string.uc_feedback_desc, privacyStr);
            // The privacy term is found inside the formatted sentence so only that part becomes
            // clickable; for "See Privacy terms" with term "Privacy terms", start is 4 and end is
            // 17.
            int start = feedbackStr.indexOf(privacyStr);
            int end = start + privacyStr.length();
            SpannableString text = new SpannableString(feedbackStr);
            // The span takes its primary colour from this activity; onClick() below opens the
            // privacy policy page.
            PrimaryColorSpan span = new PrimaryColorSpan(this, this);
            span.setOnSpanClickListener(this);
            text.setSpan(span, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            feedbackDescPreference.setSummary(text);
        }
    }

    private void bindPreferences() {
        listView = (IgnoreInterceptListView) Views.findViewById(this, android.R.id.list);
        usernamePreference = (NearJumpPreference) findPreference("key_preference_setting_info_username");
        nicknamePreference = (NearJumpPreference) findPreference("key_preference_setting_info_nickname");
        NearSpannablePreference nickDesc = (NearSpannablePreference) findPreference("key_preference_setting_info_nickname_desc");
        profileCategory = (NearPreferenceCategory) findPreference("key_preference_setting_info_category_profile");
        sexPreference = (NearJumpPreference) findPreference("key_preference_setting_info_sex");
        birthdayPreference = (NearJumpPreference) findPreference("key_preference_setting_info_birthday");
        usernamePreference.setOnPreferenceClickListener(this);
        nicknamePreference.setOnPreferenceClickListener(this);
        sexPreference.setOnPreferenceClickListener(this);
        boolean shouldDisableBirthday = shouldDisableBirthday();
        // The birthday row stays clickable unless shouldDisableBirthday is true; then it is greyed
        // out and setJump(null) is called on it.
        if (shouldDisableBirthday == false) {
            birthdayPreference.setOnPreferenceClickListener(this);
        } else {
            birthdayPreference.setEnabled(false);
            birthdayPreference.setJump(null);
        }
        // When RegionConfig.isOverseas is false, the address category is added empty here and
        // filled later by refreshAddressList. Otherwise the nickname description and footer text
        // are hidden instead.
        if (!RegionConfig.isOverseas) {
            addressCategory = new PreferenceCategory(getSelfActivity());
            addressCategory.setTitle(R.string.title_user_settings_address_manager);
            addressCategory.setKey("key_preference_category_setting_info_user_addr");
            addAddressPreference = new MapValuesPreference(getSelfActivity());
            addAddressPreference.put("EXTRA_USER_ADDRESS_FIRST_ADD", false);
            addAddressPreference.setKey("key_preference_setting_info_add_addr");
            addAddressPreference.setLayoutResource(R.layout.color_preference_focus);
            addAddressPreference.setTitle(R.string.user_settings_address_operate);
            addAddressPreference.setOnPreferenceClickListener(this);
            addressDescPreference = new NearSpannablePreference(getSelfActivity());
            addressDescPreference.setSummary(R.string.user_settings_address_disc);
            getPreferenceScreen().addPreference(addressCategory);
        } else {
            getPreferenceScreen().removePreference(nickDesc);
            ((TextView) Views.findViewById(this, R.id.text_foot)).setVisibility(View.GONE);
        }
        // Fills the rows from the intent's profile right away; the server reply started in
        // onResume may refresh them later.
        showProfile(userProfile);
        setupFeedback();
    }

    private void setupVerifiedPreference() {
        if (RegionConfig.isOverseas) {
            return;
        }
        DBAccountEntity accountEntity = NewDBHandlerHelper.getDefaultAccount();
        // Without a default account initUserProfile has already finished the activity, so this
        // step is skipped.
        if (accountEntity == null || !"CN".equalsIgnoreCase(accountEntity.country)) {
            return;
        }
        verifiedCategory = new PreferenceCategory(getSelfActivity());
        verifiedCategory.setKey("key_preference_setting_info_category_verified");
        verifiedPreference = new MapValuesPreference(getSelfActivity());
        verifiedPreference.setKey("key_preference_setting_info_verified");
        verifiedPreference.setTitle(R.string.user_vefify);
        // Verification is placed directly after the profile category and the address category
        // after it; with a profile order of 0, verification gets 1 and addresses get 2.
        int basicproOrder = profileCategory.getOrder() + 1;
        int verifiedOrder = basicproOrder + 1;
        verifiedCategory.setOrder(basicproOrder);
        addressCategory.setOrder(verifiedOrder);
        getPreferenceScreen().addPreference(verifiedCategory);
        verifiedCategory.addPreference(verifiedPreference);
    }

    /**
     * Finishes the activity when no usable default account exists, which also covers a sign-out
     * while the screen was in the background.
     */
    final void loadUserGuideInfo() {
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        if (null == defaultAccount || TextUtils.isEmpty(defaultAccount.accountName) || TextUtils.isEmpty(defaultAccount.authToken)) {
            finish();
            return;
        }
        UserProfileCallback profileInfoCallback = new UserProfileCallback(this, defaultAccount);
        UserGuideInfoProtocol.UserGuideInfoParam params =
                new UserGuideInfoProtocol.UserGuideInfoParam(defaultAccount.authToken);
        new UserGuideInfoProtocol().sendRequestByJson(this.hashCode(), params, profileInfoCallback);
        // Address data is only requested when RegionConfig.isOverseas is false, the only case in
        // which addressCategory exists.
        if (!RegionConfig.isOverseas) {
            loadAddressList(defaultAccount.accountName, defaultAccount.authToken);
        }
    }

    /**
     * Returns without a request when RegionConfig.isOverseas is true, when there is no account or
     * token, or when the account country is not "CN" (any letter case).
     */
    private void loadVerifyStatus() {
        if (RegionConfig.isOverseas) {
            return;
        }
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        if (null == defaultAccount || TextUtils.isEmpty(defaultAccount.authToken)) {
            return;
        }
        if (!"CN".equalsIgnoreCase(defaultAccount.country)) {
            return;
        }
        UserVerifyStatusProtocol.UserVerifyStatusParams request = new UserVerifyStatusProtocol.UserVerifyStatusParams(defaultAccount.authToken);
        VerifyStatusCallback callback = new VerifyStatusCallback(this);
        new UserVerifyStatusProtocol().sendRequestByJson(this.hashCode(), request, callback);
    }

    private void showSexDialog() {
        // The dialog is built once and reused. Item 0, the male label, starts selected, and
        // SexChoiceListener handles the choice.
        if (sexDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(UserSettingInfoActivity.this).setTitle(R.string.activity_show_user_profile_usertab_sex);
            builder.setSingleChoiceItems(new CharSequence[]{getString(R.string.activity_user_profile_usertab_male),
                    getString(R.string.activity_user_profile_usertab_female)}, 0, new SexChoiceListener(this));
            sexDialog = builder.create();
        }
        if (!sexDialog.isShowing()) {
            sexDialog.show();
        }
    }


    /**
     * True only when RegionConfig.isOverseas is true, a register config is cached, and it asks for
     * instruction tips in the current region; every other case returns false.
     */
    private boolean shouldHideFeedback() {
        if (RegionConfig.isOverseas) {
            RegisterConfigurationsProtocol.RegisterConfigResult registerConfigResult = RegisterConfigurationsProtocol.getRegisterConfig();
            if (registerConfigResult != null) {
                boolean shouldHide = registerConfigResult.needInstructionsTips(UCDeviceInfoUtil.getCurRegion());
                if (shouldHide) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initUserProfile() {
        // Either missing piece, the intent profile or a default account with name and token, ends
        // the activity.
        userProfile = getIntent().getParcelableExtra("EXTRA_USER_SETTING_BASEINFO");
        if (null == userProfile) {
            finish();
            return;
        }
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        if (null == defaultAccount || TextUtils.isEmpty(defaultAccount.accountName) || TextUtils.isEmpty(defaultAccount.authToken)) {
            finish();
            return;
        }
        accountName = defaultAccount.accountName;
    }

    /**
     * Uses the same test as shouldHideFeedback, so the birthday row is disabled in exactly the
     * regions where the feedback category is hidden.
     */
    private boolean shouldDisableBirthday() {
        if (RegionConfig.isOverseas) {
            RegisterConfigurationsProtocol.RegisterConfigResult registerConfigResult = RegisterConfigurationsProtocol.getRegisterConfig();
            if (registerConfigResult != null) {
                boolean disable = registerConfigResult.needInstructionsTips(UCDeviceInfoUtil.getCurRegion());
                if (disable) {
                    return true;
                }
            }
        }
        return false;
    }

    final void updateSex(final String sex) {
        // An empty value or one equal to the current sex, ignoring case, sends nothing.
        if (TextUtils.isEmpty(sex) || sex.equalsIgnoreCase(userProfile.sex)) {
            return;
        }
        // The label changes before the request is sent; "0" shows female and "1" male, and any
        // other code is sent without changing the label.
        if ("0".equals(sex)) {
            sexPreference.setStatusText(getString(R.string.activity_user_profile_usertab_female));
        } else if ("1".equals(sex)) {
            sexPreference.setStatusText(getString(R.string.activity_user_profile_usertab_male));
        }
        UpdateSexProtocol.UpdateSexParam param =
                new UpdateSexProtocol.UpdateSexParam(NewDBHandlerHelper.getTokenByName(accountName), sex);
        SexUpdateCallback updateCallback = new SexUpdateCallback(this, sex);
        new UpdateSexProtocol().sendRequestByJson(this.hashCode(), param, updateCallback);
    }

    void updateVerifiedStatus(boolean verified) {
        if (RegionConfig.isOverseas) {
            return;
        }
        // The status text and click listener are set only if the verification row is a
        // NearJumpPreference; the row exists only for "CN" accounts when RegionConfig.isOverseas
        // is false.
        if (verifiedPreference instanceof NearJumpPreference) {
            String content = "";
            // A verified account shows its real name, or empty text if none is given; an
            // unverified one shows the "unverified" label.
            if (verified) {
                if (TextUtils.isEmpty(verifyStatus.realName)) {
                    content = "";
                } else {
                    content = verifyStatus.realName;
                }
            } else {
                content = getString(R.string.unverified);
            }
            UCLogUtil.d("content:" + content);
            ((NearJumpPreference) verifiedPreference).setStatusText(content);
            verifiedPreference.setOnPreferenceClickListener(new AuthenticationClickListener(this));
        }
    }

    private void updateBirthday(final String newBirthday) {
        // Set before sending so that an onResume during the request does not start a profile
        // reload.
        birthdaySaving = true;
        UpdateBirthdayProtocol.UpdateBirthdayParam param =
                new UpdateBirthdayProtocol.UpdateBirthdayParam(
                        NewDBHandlerHelper.getTokenByName(accountName), newBirthday);
        BirthdayUpdateCallback updateCallback = new BirthdayUpdateCallback(this, newBirthday);
        new UpdateBirthdayProtocol().sendRequestByJson(this.hashCode(), param, updateCallback);
    }

    final void setBirthdayStatus(final String birthday) {
        if (!TextUtils.isEmpty(birthday)) {
            birthdayPreference.setStatusText(birthday);
        } else {
            // A null or empty birthday shows the "unset" label rather than blank text.
            birthdayPreference.setStatusText(getString(R.string.activity_show_user_profile_usertab_unset));
        }
    }

    /**
     * Requests the address list of the account with its auth token.
     */
    private void loadAddressList(String accountName, String token) {
        // The callback keeps the account name so the reply can be tied to the account that asked.
        AddressListCallback callback = new AddressListCallback(this, accountName);
        GetAddressListProtocol.GetAddrListParam addrParam = new GetAddressListProtocol.GetAddrListParam(token);
        new GetAddressListProtocol().sendRequestByJson(this.hashCode(), addrParam, callback);
    }

    void showProfile(UserProfileInfo profile) {
        if (null == profile) {
            return;
        }
        if (!TextUtils.isEmpty(profile.userFullName)) {
            usernamePreference.setStatusText(profile.userFullName);
        }
        // The nickname is shown only once it has been modified and is non-empty; otherwise the
        // "not written" tip appears.
        if (!profile.nameHasModified || TextUtils.isEmpty(profile.userName)) {
            nicknamePreference.setStatusText(getString(R.string.tips_no_write));
        } else {
            nicknamePreference.setStatusText(profile.userName);
        }
        setBirthdayStatus(profile.birthday);
        // An empty sex shows "unset", "0" female and "1" male, ignoring case; any other value
        // leaves the current label unchanged.
        if (!TextUtils.isEmpty(profile.sex)) {
            if ("0".equalsIgnoreCase(profile.sex)) {
                sexPreference.setStatusText(getString(R.string.activity_user_profile_usertab_female));
            } else if ("1".equalsIgnoreCase(profile.sex)) {
                sexPreference.setStatusText(getString(R.string.activity_user_profile_usertab_male));
            }
        } else {
            sexPreference.setStatusText(getString(R.string.activity_show_user_profile_usertab_unset));
        }
    }

    private void showBirthdayDialog(final String birthday) {
        // The date view and dialog are built once. The current time is passed as the maximum date,
        // and DateSetListener handles save.
        if (birthdayDialog == null) {
            dateChangeView = new DateChangeView(getSelfActivity());
            View pickers = dateChangeView.findViewById(R.id.pickers);
            if (pickers != null && pickers instanceof ColorGradientLinearLayout) {
                ((ColorGradientLinearLayout) pickers).setGradient(new int[]{0, 0}, new float[]{0, 1});
            }
            dateChangeView.setMaxDate(System.currentTimeMillis());
            birthdayDialog = AlertDialogFactory.createCustomDialog(getSelfActivity(), R.string.user_profile_modify_birthday_title,
                    dateChangeView, 0, true, true, R.string.save, new DateSetListener(this), R.string.cancel, null);
        }
        // The shown date is reset on every open, so a reopened dialog starts from the given
        // birthday, not from the last scrolled value.
        dateChangeView.setOldDate(birthday);
        if (!birthdayDialog.isShowing()) {
            birthdayDialog.show();
        }
    }

    void saveBirthday(String birthday) {
        // The label always shows the picked date, but a request is sent only when it is non-empty
        // and differs from userProfile.birthday.
        birthdayPreference.setStatusText(birthday);
        if (!TextUtils.isEmpty(birthday) && !birthday.equals(userProfile.birthday)) {
            updateBirthday(birthday);
        }
    }

    void refreshAddressList(List<GetAddressListProtocol.AddressEntity> addressEntities) {
        int size;
        // All rows are cleared first, so each refresh rebuilds the list from the reply alone.
        addressCategory.removeAll();
        if (Utilities.isNullOrEmpty(addressEntities)) {
            // With no addresses only the add row, with position style 3, and the description
            // remain, and the next add is flagged as the first one.
            addAddressPreference.setPositionStyle(3);
            addressCategory.addPreference(addAddressPreference);
            addAddressPreference.put("EXTRA_USER_ADDRESS_FIRST_ADD", true);
        } else {
            addAddressPreference.put("EXTRA_USER_ADDRESS_FIRST_ADD", false);
            addressCategory.removePreference(addAddressPreference);
            addressCategory.removePreference(addressDescPreference);
            int i = 0;
            for (GetAddressListProtocol.AddressEntity addr : addressEntities) {
                // A null entry still uses up an index, so the order and position style of later
                // rows match their place in the reply.
                if (null == addr) {
                    i++;
                    continue;
                }
                UserAddressItemPreference pref = new UserAddressItemPreference(getSelfActivity());
                pref.setKey(addr.addressId);
                pref.setTitle(addr.contact);
                pref.setMobileText(addr.getEncyptMobile());
                pref.setAddressTag(addr.getFormatTag());
                pref.setSummary(addr.getAddress());
                pref.setOrder(i);
                pref.setOnPreferenceClickListener(new AddressEditClickListener(this, addr));
                // The first row gets style 0, index 4 gets style 2 and all others style 1.
                if (i == 0) {
                    pref.setPositionStyle(0);
                } else if (i == 4) {
                    pref.setPositionStyle(2);
                } else {
                    pref.setPositionStyle(1);
                }
                pref.setOrder(i);
                addressCategory.addPreference(pref);
                i++;
            }
            size = addressEntities.size();
            // Below five entries the add row goes after the list; with three entries the addresses
            // take orders 0 to 2, the description 3 and the add row 4. At five or more, no add row
            // is shown.
            if (size < 5) {
                addAddressPreference.setPositionStyle(2);
                int length = size + 1;
                addAddressPreference.setOrder(length);
                addressCategory.addPreference(addAddressPreference);
            } else {
                addressCategory.removePreference(addAddressPreference);
            }
            addressDescPreference.setOrder(size);
        }
        addressCategory.addPreference(addressDescPreference);
    }

    /**
     * The result comes back in onActivityResult under requestCode; the old value travels as
     * "EXTRA_MODIFY_OLD" and may be null.
     */
    public void startModifyActivity(int requestCode, String oldName, String action) {
        Intent intent = new Intent(this, UserModifyActivity.class);
        intent.setAction(action);
        intent.putExtra("EXTRA_MODIFY_OLD", oldName);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick() {
        // Called when the privacy term in the feedback description is tapped; it opens the policy
        // page with a custom transition.
        ModeMenuContainerActivity.startPrivacyPolicyPage(this);
        overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
    }
}
