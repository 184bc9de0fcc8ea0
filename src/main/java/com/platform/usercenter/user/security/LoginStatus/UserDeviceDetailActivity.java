/*
 * Shows one online device, passed in as an intent extra, as a preference screen. The screen has a
 * header, the model and system versions, and the IMEI for the local device only. Remote devices
 * also get a logout entry and a summary with a clickable link toward changing the password. The
 * password flow runs verifyAndResetPassword and then onActivityResult, which opens the
 * change-password page with processToken and passkey when both are present, or the plain page
 * otherwise. kickOutDevice and showLogoutDialog are package-visible so other classes in the
 * package can call them.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceCategory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan;
import com.brivozo.preference.NearJumpPreference;
import com.brivozo.preference.NearSpannablePreference;
import com.platform.usercenter.account.presentation.modify.ModifyUserPwdActivity;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.domain.interactor.screenpass.ScreenPassRequester;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceToolbarActivity;
import com.platform.usercenter.support.image.ImageLoader;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.user.R;
import com.platform.usercenter.user.security.parser.KickOutDeviceProtocol;
import com.platform.usercenter.user.settings.parser.OnlineDevicesProtocol;

public class UserDeviceDetailActivity extends UCBasePreferenceToolbarActivity {

	/**
	 * Set once in onCreate from the default account and used only by openUserPasswordPage.
	 */
	private String accountName;
	/**
	 * Package-visible so other classes can fill them. onActivityResult opens the modify page with
	 * these only when both are non-empty.
	 */
	String processToken;
	String passkey;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 6000 is handled. Both outcomes log the same tag, event and flow, and
		// differ only in the result value.
		if (requestCode == 6000) {
			StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
			builder.setLogTag("102");
			builder.setEventId("102107");
			if (resultCode == Activity.RESULT_OK) {
				builder.putExtra(StatisticsHelper.KEY_FLOW, "RESET_PASSWORD_LOGIN");
				builder.putExtra(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
				builder.commit();

				// If either value is empty, this drops to the plain page, which carries just the
				// account name.
				if (TextUtils.isEmpty(processToken) || TextUtils.isEmpty(passkey)) {
					openUserPasswordPage();
				} else {
					openModifyPasswordPage();

				}
			} else {
				builder.putExtra(StatisticsHelper.KEY_FLOW, "RESET_PASSWORD_LOGIN");
				builder.putExtra(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAILURE);
				builder.commit();

			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preference_user_online_devices_detail);

		OnlineDevicesProtocol.OnlineDevicesResult mItem = getIntent().getParcelableExtra(
				"EXTRA_ONLINE_DEVICE_ITEM");
		// Without the device item nothing can be shown, so the activity closes before any
		// preference is looked up.
		if (mItem == null) {
			finish();
			return;
		}

		DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
		// An account lacking an auth token or a name also closes the screen, so later code can
		// rely on accountName being non-empty.
		if (defaultAccount == null || TextUtils.isEmpty(defaultAccount.authToken)
				|| TextUtils.isEmpty(defaultAccount.accountName)) {
			finish();
			return;
		} else {
			accountName = defaultAccount.accountName;
		}

		showDeviceDetails(mItem);

	}

	/**
	 * Reads the default account again at call time and returns without showing anything if it has
	 * no auth token. Otherwise it shows the kicking progress dialog, then sends the request tagged
	 * with this activity's hashCode. The device token and the account name are handed to
	 * KickOutDeviceCallback.
	 */
	void kickOutDevice(String mToken) {

		DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
		if (defaultAccount == null || TextUtils.isEmpty(defaultAccount.authToken)) {
			return;
		}

		showLoadingDialog(false, R.string.user_login_status_manager_start_kicking);

		String mAccountName = defaultAccount.accountName;

		KickOutDeviceProtocol.KickOutDeviceParam kickOutDeviceParam = new KickOutDeviceProtocol.KickOutDeviceParam(
				mToken, defaultAccount.authToken);

		KickOutDeviceCallback callback = new KickOutDeviceCallback(this, mToken,
					mAccountName);
		new KickOutDeviceProtocol().sendRequestByJson(hashCode(), kickOutDeviceParam, callback);
	}

	/**
	 * Builds the header first, then fills each detail row, substituting the unknown string
	 * whenever a field is empty.
	 */
	private void showDeviceDetails(OnlineDevicesProtocol.OnlineDevicesResult mItem) {
		setupHeader(mItem);

		NearJumpPreference mPrefDetailModel;
		NearJumpPreference mPrefDetailOsVer;
		NearJumpPreference mPrefDetailAndroidVer;
		NearJumpPreference mPrefDetailIMEI;
		PreferenceCategory mPrefSelfModelCategory;
		PreferenceCategory mPrefCategory;

		mPrefCategory = (PreferenceCategory) findPreference("key_preference_category_online_device_detail");

		mPrefDetailModel = (NearJumpPreference) findPreference("key_preference_online_device_detail_model");
		mPrefDetailOsVer = (NearJumpPreference) findPreference("key_preference_online_device_detail_osversion");
		mPrefDetailAndroidVer = (NearJumpPreference) findPreference("key_preference_online_device_detail_androidversion");
		mPrefDetailIMEI = (NearJumpPreference) findPreference("key_preference_online_device_detail_imei");

		mPrefDetailModel.setJump(0);
		mPrefDetailOsVer.setJump(0);
		mPrefDetailAndroidVer.setJump(0);
		mPrefDetailIMEI.setJump(0);

		if (TextUtils.isEmpty(mItem.modelName)) {
			mPrefDetailModel.setStatusText(getString(R.string.preference_online_device_detail_unknow));
		} else {
			mPrefDetailModel.setStatusText(mItem.modelName);
		}

		if (TextUtils.isEmpty(mItem.osRomVersion)) {
			mPrefDetailOsVer.setStatusText(getString(R.string.preference_online_device_detail_unknow));
		} else {
			mPrefDetailOsVer.setStatusText(mItem.osRomVersion);
		}

		if (TextUtils.isEmpty(mItem.androidVersion)) {
			mPrefDetailAndroidVer.setStatusText(getString(R.string.preference_online_device_detail_unknow));
		} else {
			mPrefDetailAndroidVer.setStatusText(mItem.androidVersion);
		}

		if (!mItem.localDevice) {
			mPrefCategory.removePreference(mPrefDetailIMEI);
			mPrefDetailAndroidVer.setPositionStyle(2); // 非本机设备不显示IMEI项目，调整位置样式
		} else {
			// With the overseas config, the IMEI shown is read from this device, replacing
			// whatever the item carried.
			if (RegionConfig.isOverseas) {
				mItem.imei = DeviceUtils2.getImei(UserDeviceDetailActivity.this);
			}
			if (TextUtils.isEmpty(mItem.imei)) {
				mPrefDetailIMEI.setStatusText(getString(R.string.preference_online_device_detail_unknow));
			} else {
				mPrefDetailIMEI.setStatusText(mItem.imei);
			}
		}

		if (!mItem.localDevice) {
			mPrefSelfModelCategory = (PreferenceCategory) findPreference("key_preference_category_online_device_detail_selfmodel");
			// Built here instead of declared in the XML, since only remote devices get this logout
			// row.
			NearJumpPreference mPreferenceLogout = new NearJumpPreference(this);
			mPreferenceLogout.setTitle(R.string.preference_category_online_device_detail_logout_title);
			mPreferenceLogout.setLayoutResource(R.layout.color_preference_red);
			mPreferenceLogout.setOnPreferenceClickListener(new DeviceTokenClickListener(this, mItem));
			mPrefSelfModelCategory.addPreference(mPreferenceLogout);

			NearSpannablePreference resetPreferece = new NearSpannablePreference(this);
			String modifyPasswordString = getString(R.string.activity_manage_password_modify_login_pwd);
			String tipText = getString(R.string.preferece_online_device_detail_logout_summary, modifyPasswordString);
			SpannableString what = new SpannableString(tipText);
			ClickableTextSpan colorSpan = new ClickableTextSpan(this);
			colorSpan.setOnSpanClickListener(new DeviceDetailListener(this));
			// The span covers the length of modifyPasswordString and ends one character before the
			// end of the text. For example, a 30-char summary with a 6-char phrase spans indices
			// 23 to 28. That matches the phrase when the formatted text ends with it plus one
			// trailing character.
			what.setSpan(colorSpan, what.length() - modifyPasswordString.length() - 1, what.length() - 1,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			resetPreferece.setSummary(what);
			getPreferenceScreen().addPreference(mPrefSelfModelCategory);

			getPreferenceScreen().addPreference(resetPreferece);
		}
	}

	/**
	 * Returns silently when no default account exists. Otherwise it reports two statistics events
	 * and opens the modify page with the default account's name, the page version, processToken
	 * and passkey.
	 */
	private void openModifyPasswordPage() {
		DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
		if (defaultAccount == null) {
			return;
		}

		StatisticsHelper.reportEvent("42202");
		StatisticsHelper.reportEvent("43101");

		Intent mIntent = new Intent(this, ModifyUserPwdActivity.class);
		mIntent.putExtra("activity_extra_key_username", defaultAccount.accountName);
		mIntent.putExtra(ModifyUserPwdActivity.EXTRA_PAGE_VERSION, ModifyUserPwdActivity.PAGE_VERSION_5_6);
		mIntent.putExtra(ModifyUserPwdActivity.EXTRA_PROCESS_TOKEN, processToken);
		mIntent.putExtra(ModifyUserPwdActivity.EXTRA_SECRET_KEY, passkey);
		startActivity(mIntent);
	}

	/**
	 * With no auth token the binding check cannot be requested, so this goes straight to the plain
	 * password page. Otherwise the server check runs with scene "RESET_PASSWD", and
	 * CheckBindScreenPassCallback handles the answer.
	 */
	final void verifyAndResetPassword() {

		DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
		if (defaultAccount == null || TextUtils.isEmpty(defaultAccount.authToken)) {
			openUserPasswordPage();
			return;
		}

		CheckBindScreenPassCallback callback = new CheckBindScreenPassCallback(UserDeviceDetailActivity.this);
		ScreenPassRequester.requestCheckBind(defaultAccount.authToken, "RESET_PASSWD", callback);
	}

	/**
	 * Loads the model image into the header icon, with the default avatar given for both drawable
	 * arguments. The device name is wrapped in a format string only for the local device. The
	 * header is added to the list view, not to the preference screen.
	 */
	private void setupHeader(OnlineDevicesProtocol.OnlineDevicesResult mItem) {
		View headerView = getLayoutInflater().inflate(R.layout.layout_preference_online_device_detail_header, null);
		ImageView iconView = (ImageView) Views.findViewById(headerView, R.id.icon);
		TextView titleView = (TextView) Views.findViewById(headerView, R.id.title);

		ImageLoader.getInstance().load(getSelfActivity(), mItem.modelUrl, R.drawable.icon_avatar_default,
				R.drawable.icon_avatar_default, iconView, 5);

		if (mItem.localDevice) {
			titleView.setText(getString(R.string.preference_online_device_title_format, mItem.deviceName));
		} else {
			titleView.setText(mItem.deviceName);
		}

		getListView().addHeaderView(headerView);
	}

	/**
	 * Uses the accountName captured in onCreate rather than rereading the database, and unlike
	 * openModifyPasswordPage it passes no token.
	 */
	final void openUserPasswordPage() {
		Intent intent = new Intent(getSelfActivity(), ModifyUserPwdActivity.class);
		intent.putExtra("activity_extra_key_username", accountName);
		startActivity(intent);
	}

	/**
	 * The positive button's listener receives the token, and cancel uses NoOpDialogListener.
	 */
	void showLogoutDialog(final String token) {
		AlertDialog.Builder dlgB = new AlertDialog.Builder(this);

		dlgB.setTitle(R.string.preference_category_online_device_detail_logout_title);
		dlgB.setLayoutResId(2);
		dlgB.setPositiveButton(R.string.user_settings_user_logout_lable, new LogoutConfirmListener(this, token));
		dlgB.setNegativeButton(R.string.cancel, new NoOpDialogListener(this));
		dlgB.create().show();
	}

}
