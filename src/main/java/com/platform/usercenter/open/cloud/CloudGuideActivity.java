/*
 * Shows the cloud guide after login or registration, then forwards the user to the next page or
 * back to the caller. The static launch decides whether the guide is needed; if it is not, it
 * navigates at once, otherwise it starts this activity with the CloudGuideFurtureTask in the
 * intent. onCreate picks one of two preference fragments depending on whether the find-phone app
 * is installed. Both fragments extend BaseCloudGuideFragment, which drives contact query, merge
 * and privacy authorization. The skip button, the back key and the fragment results all end
 * through finishWithBroadcast, which sends a find-phone broadcast and dispatches the task's
 * callback.
 */
package com.platform.usercenter.open.cloud;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.view.ViewCompat;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.brivozo.preference.NearSpannablePreference;
import com.brivozo.preference.NearSwitchPreference;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.helper.HomeKeyDispacherHelper;
import com.platform.usercenter.common.lib.utils.BackgroundExecutor;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.util.MultiUserUtil;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config.UserCenterSystemConfigProtocol;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.data.net.RegisterConfigurationsProtocol;
import com.platform.usercenter.findphone.FindPhoneLogoutControl;
import com.platform.usercenter.newcommon.BaseCommonPreferenceFragment;
import com.platform.usercenter.open.CloudGuideFurtureTask;
import com.platform.usercenter.sdk.cloud.CloudGuideOperateControl;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.webview.UrlConfig;
import com.platform.usercenter.webview.protocol.UpdatePrivacyAuthorizationStatusProtocol;

public class CloudGuideActivity extends BaseToolbarActivity {
	/**
	 * Registered in initData and unregistered in onDestroy.
	 */
	private HomeKeyDispacherHelper mHomeKeyDispacherHelper;
	/**
	 * Set in onCreate; when true, CloudFindPhoneFragment is shown and kept in findPhoneFragment.
	 */
	private boolean findPhoneEnabled;
	private CloudFindPhoneFragment findPhoneFragment;

	/**
	 * The static flag is only overridden when the extra is present, so a value set earlier by
	 * launch survives an intent that lacks it.
	 */
	private void readIntentExtras() {
		Intent intent = getIntent();
		if (intent.hasExtra("isFromRegister")) {
			isFromRegister = intent.getBooleanExtra("isFromRegister", false);
		}
	}
	/**
	 * Callback task from the launching intent; releaseFurtureTask dispatches it at most once.
	 */
	private CloudGuideFurtureTask furtureTask;

	/**
	 * Static, so the fragments' setupFeedbackPreference can read it; it holds whatever the last
	 * launch or intent set, across activity instances.
	 */
	private static boolean isFromRegister;

	/**
	 * True only when the find-phone fragment is in use and its switch is on; this decides which
	 * broadcast a non-explicit finish sends.
	 */
	private boolean isOpenFindPhone() {
		return findPhoneEnabled && findPhoneFragment != null && findPhoneFragment.isFindPhoneChecked();
	}

	/**
	 * Clearing the field after dispatch stops onDestroy from firing the callback again after
	 * finishWithBroadcast has already done so.
	 */
	private void releaseFurtureTask() {
		if (furtureTask != null) {
			furtureTask.dispatchCallback();
			furtureTask = null;
		}
	}

	private static void postBackgroundTask() {
		BackgroundExecutor.runOnWorkHandler(new CloudGuideShowTask());
	}

	/**
	 * Reuses a verification menu: the next item is retitled as the skip action and the cancel item
	 * is hidden.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_safe_verificaiton_title_view, menu);
		MenuItem next = menu.findItem(R.id.action_next);
		next.setTitle(R.string.activity_boot_guide_skip_next);

		MenuItem cancel = menu.findItem(R.id.action_cancel);
		cancel.setVisible(false);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// Skipping counts as an explicit finish, so the logout intent is sent whatever the
		// find-phone switch shows.
		if (menuItem.getItemId() == R.id.action_next) {
			finishWithBroadcast(true);
		}
		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 readIntentExtras();
		 if (!NewDBHandlerHelper.checkHasAccount()) {  // 如果没有登录,则关闭界面
			 UCLogUtil.i( "AccountUtils.isLogin = false, finish.");
			 // A registration flow keeps the screen open even without a stored account. finish()
			 // only schedules closing, so the rest of onCreate still runs either way.
			 if (!isFromRegister) {
				 finish();
			 }
		 }
		 getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		 initData();
		 findPhoneEnabled = FindPhoneLogoutControl.isFindPhoneInstalled(this);
		 if (findPhoneEnabled) {
			 setToolbarTitle(getString(R.string.title_account_settings));
			 findPhoneFragment = CloudFindPhoneFragment.newInstance();
			 getFragmentManager().beginTransaction().replace(R.id.container, findPhoneFragment).commit();
		 } else {
			 getFragmentManager().beginTransaction().replace(R.id.container, CloudGuideFragment.newInstance())
					 .commit();
		 }
	}

	@Override
	public void finish() {
		super.finish();
		// Applies the exit animation on every finish, including the early one in onCreate.
		overridePendingTransition(R.anim.theme1_zoom_fade_enter, R.anim.theme1_push_down_exit_activitydialog);
	}

	/**
	 * Skip and back always send the logout intent; otherwise the open-check intent is sent only
	 * when isOpenFindPhone holds. Example: the find-phone switch is on and the guide is submitted
	 * with sync off, so isExplicitFinish is false and isOpenFindPhone is true, and
	 * sendOpenCheckIntent runs.
	 */
	final void finishWithBroadcast(boolean isExplicitFinish) {
		if (isExplicitFinish || !isOpenFindPhone()) {
			UCLogUtil.d("broadcastCancleFindPhone");
			FindPhoneLogoutControl.sendLogoutIntent(this);
		} else {
			UCLogUtil.d("broadcastOpenFindPhone");
			FindPhoneLogoutControl.sendOpenCheckIntent(this);
		}
		releaseFurtureTask();
		finish();
	}

	private void initData() {
		mHomeKeyDispacherHelper = new HomeKeyDispacherHelper(new CloudGuideHomeKeyListener(this));
        mHomeKeyDispacherHelper.registerHomeKeyPress(this);
		// Reads the task that launch stored under the same key; if the extra is absent the field
		// stays null and releaseFurtureTask does nothing.
		furtureTask = (CloudGuideFurtureTask) getIntent()
				.getParcelableExtra("EXTRA_LOGIN_CALLBACK_TASK");
	}

    @Override
    public void onDestroy() {
        if (mHomeKeyDispacherHelper != null) {
            mHomeKeyDispacherHelper.unRegisterHomeKeyPress(this);
        }
        releaseFurtureTask();
        super.onDestroy();
    }

	/**
	 * super is not called, so the back key only closes the screen through finishWithBroadcast, as
	 * an explicit finish.
	 */
	@Override
	public void onBackPressed() {
		finishWithBroadcast(true);

	}

	/**
	 * futureTask must not be null, since its fields are read right away. The shared isFromRegister
	 * flag is set before any decision, so even the skip path overwrites the previous value.
	 */
	public static void launch(final Activity activity, CloudGuideFurtureTask futureTask,boolean isRegister) {
		isFromRegister = isRegister;
		// Callers configured to skip the guide go straight to the next page
		if (isConfigEnabled(futureTask.callbackPkg)) {
			postBackgroundTask();
			navigateNext(activity, futureTask);
			return;
		}
		// The guide shows only when a remote guide exists, the device is not in sell mode and the
		// current user is the primary one.
		boolean needGuider =
				CloudGuideOperateControl.checkRemoteGuideExist(activity) && !UCDeviceInfoUtil.isSellmode(activity)
				&& MultiUserUtil.isPrimaryUser(activity);
		// A task with neither a callback package nor a next page defaults to the settings page, so
		// navigateNext opens function navigation instead of dispatching the callback.
		if (TextUtils.isEmpty(futureTask.callbackPkg) && TextUtils.isEmpty(futureTask.nextPageTag)) {
			futureTask.nextPageTag = "NEXT_PAGE_SETTING";
		}
		if (needGuider) {
			// Slot 0 is only filled for the settings page; startActivities stacks it below the
			// guide, so closing the guide lands on function navigation.
			Intent[] intents = new Intent[2];
			if (!"NEXT_PAGE_VIPMAIN".equalsIgnoreCase(futureTask.nextPageTag)
					&& "NEXT_PAGE_SETTING".equalsIgnoreCase(futureTask.nextPageTag)) {
				Intent intent = new Intent();
				if (PackageKeys.isExternalPackage()) {
					intent.setAction(UrlConfig.ACTION_EXTERNAL_NAVIGATION);
				}
				intent.setAction("com.usercenter.action.activity.functionnavigation");
				intents[0] = intent;
			}
			intents[1] = new Intent(activity, CloudGuideActivity.class);
			intents[1].putExtra("EXTRA_LOGIN_CALLBACK_TASK", futureTask);
			UCLogUtil.i("add login furturetask = " + futureTask.toString());
			if (intents[0] != null) {
				activity.startActivities(intents);
			} else {
				activity.startActivity(intents[1]);
			}
			activity.overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim
					.heytap_zoom_fade_exit);
		} else {
			navigateNext(activity, futureTask);
			postBackgroundTask();
		}
	}

	/**
	 * @return whether the cloud guide should be skipped for this caller
	 */
	private static boolean isConfigEnabled(String callbackPkg) {
		return UserCenterSystemConfigProtocol.needSkipCloudGuide2(callbackPkg);
	}

	/**
	 * Routes by nextPageTag: the VIP main tag does nothing, the settings tag opens function
	 * navigation, and any other tag, null included, dispatches the task's callback. Example:
	 * callbackPkg is set and nextPageTag is null, so launch applies no default and
	 * dispatchCallback runs.
	 */
	private static void navigateNext(Activity activity, CloudGuideFurtureTask futureTask) {
		Intent intent = new Intent();
		if (!"NEXT_PAGE_VIPMAIN".equalsIgnoreCase(futureTask.nextPageTag)) {
			if ("NEXT_PAGE_SETTING".equalsIgnoreCase(futureTask.nextPageTag)) {
				if (PackageKeys.isExternalPackage()) {
					intent.setAction(UrlConfig.ACTION_EXTERNAL_NAVIGATION);
				}
				intent.setAction("com.usercenter.action.activity.functionnavigation");
				activity.startActivity(intent);
			} else {
				futureTask.dispatchCallback();
			}
		}
	}

	/**
	 * Shared base of both guide fragments. It sets up the OK button and the feedback rows, wires
	 * the button to privacy authorization followed by the subclass's submitGuide, and owns the
	 * CloudGuideOperateControl used for contact query and merge.
	 */
	public abstract static class BaseCloudGuideFragment extends BaseCommonPreferenceFragment implements View.OnClickListener
			, com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan.SpanClickListener {
		protected NearSwitchPreference feedbackSwitch;
		protected NearSpannablePreference feedbackDescPreference;
		NearRotatingSpinnerDialog loadingDialog;
		protected CloudGuideOperateControl operateControl;
		protected CloudGuideActivity guideActivity;

		/**
		 * True only in overseas builds that have a register config asking for instruction tips in
		 * the current region; when true, the feedback rows are removed.
		 */
		private boolean needsInstructionsTips() {
			if (RegionConfig.isOverseas) {
				RegisterConfigurationsProtocol.RegisterConfigResult registerConfig = RegisterConfigurationsProtocol
						.getRegisterConfig();
				if (registerConfig != null) {
					return registerConfig.needInstructionsTips(UCDeviceInfoUtil.getCurRegion());
				}
			}
			return false;
		}

		@Override
		public void onAttach(Activity activity) {
			super.onAttach(activity);
			// The cast requires the host to be CloudGuideActivity; guideActivity is used to end
			// the flow.
			guideActivity = (CloudGuideActivity)activity;
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Tears down the control and nulls it, so later request calls do nothing.
			if (operateControl != null) {
				operateControl.onDestory(BaseApp.mContext);
			}
			operateControl = null;
			org.greenrobot.eventbus.EventBus.getDefault().post(new UserSmsEvent(6));
		}

		@Override
		protected String getPageName() {
			return null;
		}

		protected void registerOperateControl() {
			// Called from each subclass's onCreateView after the preferences are built; query
			// results arrive through CloudQueryCallback.
			operateControl = new CloudGuideOperateControl(BaseApp.mContext, new CloudQueryCallback(this));
			CloudGuideOperateControl.notifyCloudGuideShow(BaseApp.mContext, true, operateControl);
		}

		protected void requestContactQuery() {
			if (operateControl != null) {
				CloudGuideOperateControl.requestQueryContactData(BaseApp.mContext,
						operateControl);
			}
		}

		protected void requestContactMerge(String mergeStrategy) {
			if (operateControl != null) {
				CloudGuideOperateControl.requestContactMerge(BaseApp.mContext,
						mergeStrategy, operateControl);
			}
		}

		/**
		 * A null result is ignored; otherwise the bundle goes to ContactMergeGuideActivity under
		 * request code 110002, which onActivityResult matches to run the merge.
		 */
		void onContactChildFragmentResult(Bundle result) {
			if (result == null) {
				return;
			}
			Intent cloudGuideIntent = new Intent();
			cloudGuideIntent.setClass(getActivity(), ContactMergeGuideActivity.class);
			cloudGuideIntent.putExtras(result);
			startActivityForResult(cloudGuideIntent, 110002);
			getActivity().overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim
					.heytap_zoom_fade_exit);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.cloud_single_preference_bt:
					// Authorization runs first, because submitGuide may finish the activity right
					// away.
					sendPrivacyAuthorization();
					submitGuide();
					break;

				default:
					break;
			}
		}

		/**
		 * Sends the feedback switch state as 1 or 0 with the default account's token; does nothing
		 * when the feedback rows were removed (switch null) or no account token exists.
		 */
		private void sendPrivacyAuthorization() {
			if (feedbackSwitch == null) {
				return;
			}
			DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
			if (account == null || TextUtils.isEmpty(account.authToken)) {
				return;
			}
			PrivacyStatusCallback netResult = new PrivacyStatusCallback(this);
			boolean checked = feedbackSwitch.isChecked();
			UpdatePrivacyAuthorizationStatusProtocol.Params params = new
					UpdatePrivacyAuthorizationStatusProtocol.Params(account
					.authToken, checked ? 1 : 0);
			UpdatePrivacyAuthorizationStatusProtocol protocol = new UpdatePrivacyAuthorizationStatusProtocol();
			protocol.sendRequestByJson(hashCode(), params, netResult);
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// Only an OK result for the merge request that carries data starts a merge. Every
			// result then ends the flow as a non-explicit finish, so the find-phone switch picks
			// the broadcast.
			if (requestCode == 110002 && resultCode == Activity.RESULT_OK) {
				if (data != null) {
					String mergeStrategy = data.getStringExtra("key_contact_merger_strategy");
					UCLogUtil.i("CloudGuideActivity", "onActivityResult mergeStrategy = " + mergeStrategy);
					requestContactMerge(mergeStrategy);
				}
			}
			guideActivity.finishWithBroadcast(false);
		}

		abstract void submitGuide();

		/**
		 * The preference under the OK button key must exist and be a CloudSingleButtonPreference;
		 * when needsSummaryText is false, its summary keeps that preference's default INVISIBLE.
		 */
		protected void configureOkButton(boolean needsSummaryText) {
			String okBtnKey = getResources().getString(R.string.key_cloud_guide_ok_btn_preference);
			CloudSingleButtonPreference guideImagePreference = (CloudSingleButtonPreference) findPreference(okBtnKey);
			guideImagePreference.setSingleButtonOnClickListener(this);
			if (needsSummaryText) {
				guideImagePreference.setSummaryVisibility(View.VISIBLE);
			}
		}

		protected void setupFeedbackPreference() {
			String feedbackKey = "key_feedback_category";
			Preference preferenceCategory = findPreference(feedbackKey);
			// Feedback rows show only in registration flows without instruction tips; otherwise
			// the whole category is removed and feedbackSwitch stays null.
			if (!CloudGuideActivity.isFromRegister || needsInstructionsTips()) {
				if (preferenceCategory != null) {
					getPreferenceScreen().removePreference(preferenceCategory);
				}
				return;
			}

			String keyPreferenceFeedback = "key_preference_feedback";
			feedbackSwitch = (NearSwitchPreference) findPreference(keyPreferenceFeedback);
			feedbackSwitch.setChecked(true);

			String keyPreferenceFeedbackDesc = "key_preference_feedback_desc";
			feedbackDescPreference = (NearSpannablePreference) findPreference(keyPreferenceFeedbackDesc);
			Resources resources = getResources();
			String privacyName = resources.getString(R.string.uc_privacy_term1);
			String privacyDesc = resources.getString(R.string.uc_feedback_desc, privacyName);
			// The link span covers the privacy name inside the formatted text. Example: text "See
			// Privacy Policy" with name "Privacy Policy" gives start 4 and end 18.
			int privacyStart = privacyDesc.indexOf(privacyName);
			int privacyLength = privacyName.length();
			SpannableString spannableString = new SpannableString(privacyDesc);
			com.heytap.nearx.theme1.com.color.support.widget.ClickableTextSpan nearLinkSpan = new CloudGuideLinkSpan(this, getActivity
					());
			nearLinkSpan.setOnSpanClickListener(this);
			spannableString.setSpan(nearLinkSpan, privacyStart, privacyStart + privacyLength, Spannable
					.SPAN_EXCLUSIVE_EXCLUSIVE);
			feedbackDescPreference.setSummary(spannableString);
		}

		@Override
		public void onClick() {
			ModeMenuContainerActivity.startPrivacyPolicyPage(getActivity());
			getActivity().overridePendingTransition(R.anim.theme1_push_up_enter_activitydialog, R.anim
					.heytap_zoom_fade_exit);
		}
	}

	/**
	 * Guide variant used when the find-phone app is installed; its extra find-phone switch decides
	 * which broadcast is sent when the flow ends.
	 */
	public static class CloudFindPhoneFragment extends BaseCloudGuideFragment {

		private SwitchPreference syncSwitch;
		private SwitchPreference findPhoneSwitch;

		public static CloudFindPhoneFragment newInstance() {
			Bundle bundle = new Bundle();
			CloudFindPhoneFragment fragment = new CloudFindPhoneFragment();
			fragment.setArguments(bundle);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
		                         Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.preference_list,container,false);
			addPreferencesFromResource(R.xml.preference_cloud_findphone_switch_guide);
			ListView listView = (ListView) view.findViewById(android.R.id.list);
			ViewCompat.setNestedScrollingEnabled(listView, true);
			initPreferences();
			registerOperateControl();
			return view;
		}

		private void initPreferences() {
			Resources resources = getResources();
			String syncKey = resources.getString(R.string.key_cloud_guide_sync_preference);
			String findPhoneKey = resources.getString(R.string.key_findphone_guide_open_preference);

			SwitchPreference contactSyncPreference = (SwitchPreference) findPreference(syncKey);
			syncSwitch = contactSyncPreference;
			// Contact sync and find phone both start switched on, and this variant shows the OK
			// button's summary text.
			syncSwitch.setChecked(true);

			findPhoneSwitch = (SwitchPreference) findPreference(findPhoneKey);
			findPhoneSwitch.setChecked(true);
			configureOkButton(true);
			setupFeedbackPreference();
		}

		@Override
		void submitGuide() {
			// Logs the sync choice and the find-phone choice as two separate events before acting
			// on them.
			StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder = new StatisticsHelper.StatisticsEventBuilder();
			statisticsEventBuilder.setEventId("101");
			statisticsEventBuilder.setEventKey("10106000514");
			statisticsEventBuilder.putInfo(StatisticsHelper.EVENT_LAB, StatisticsHelper.getLabValue());
			statisticsEventBuilder.putInfo(StatisticsHelper.EVENT_REGISTER_TYPE, StatisticsHelper.REGISTER_TYPE_VALUE);
			statisticsEventBuilder.putInfo(StatisticsHelper.EVENT_VALUE_SYNC_CONTACT,
					syncSwitch.isChecked() ? StatisticsHelper.SWITCH_ON : StatisticsHelper.SWITCH_OFF);
			statisticsEventBuilder.statistics();
			StatisticsHelper.StatisticsEventBuilder findPhoneEventBuilder = new StatisticsHelper.StatisticsEventBuilder();
			findPhoneEventBuilder.setEventId("101");
			findPhoneEventBuilder.setEventKey("10106000515");
			findPhoneEventBuilder.putInfo(StatisticsHelper.EVENT_LAB, StatisticsHelper.getLabValue());
			findPhoneEventBuilder.putInfo(StatisticsHelper.EVENT_REGISTER_TYPE, StatisticsHelper.REGISTER_TYPE_VALUE);
			findPhoneEventBuilder.putInfo(StatisticsHelper.EVENT_VALUE_OPEN_OCPHONE,
					findPhoneSwitch.isChecked() ? StatisticsHelper.SWITCH_ON : StatisticsHelper.SWITCH_OFF);
			findPhoneEventBuilder.statistics();
			// With sync on, the contact query starts and the guide stays open; with sync off, the
			// guide ends here as a non-explicit finish.
			if (syncSwitch.isChecked()) {
				requestContactQuery();
			} else {
				guideActivity.finishWithBroadcast(false);
			}

		}

		boolean isFindPhoneChecked() {
			return findPhoneSwitch.isChecked();
		}

	}

	/**
	 * Guide variant used when the find-phone app is missing: one contact-sync switch, an image row
	 * titled from cloud_guide_title, and an OK button without summary text.
	 */
	public static class CloudGuideFragment extends BaseCloudGuideFragment implements View.OnClickListener {
		private SwitchPreference syncSwitch;

		public static CloudGuideFragment newInstance() {
			Bundle bundle = new Bundle();
			CloudGuideFragment fragment = new CloudGuideFragment();
			fragment.setArguments(bundle);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
		                         Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.preference_list,container,false);
			addPreferencesFromResource(R.xml.cloud_guide_preference);
			ListView listView = (ListView) view.findViewById(android.R.id.list);
			ViewCompat.setNestedScrollingEnabled(listView, true);
			initPreferences();
			registerOperateControl();
			return view;
		}

		private void initPreferences() {
			Resources resources = getResources();
			String cloudGuideImagerKey = resources.getString(R.string.key_cloud_guide_image_preference);
			String cloudGuideSyncKey = resources.getString(R.string.key_cloud_guide_sync_preference);

			CloudGuideImagePreference guideImagePreference = (CloudGuideImagePreference) findPreference
					(cloudGuideImagerKey);
			guideImagePreference.setSummaryText(resources.getString(R.string.cloud_guide_title));
			SwitchPreference contactSyncPreference = (SwitchPreference) findPreference(cloudGuideSyncKey);
			syncSwitch = contactSyncPreference;
			syncSwitch.setChecked(true);

			configureOkButton(false);
			setupFeedbackPreference();
		}

		@Override
		void submitGuide() {
			StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder = new StatisticsHelper.StatisticsEventBuilder();
			statisticsEventBuilder.setEventId("101");
			statisticsEventBuilder.setEventKey("10106000514");
			statisticsEventBuilder.putInfo(StatisticsHelper.EVENT_LAB, StatisticsHelper.getLabValue());
			statisticsEventBuilder.putInfo(StatisticsHelper.EVENT_REGISTER_TYPE, StatisticsHelper.REGISTER_TYPE_VALUE);
			statisticsEventBuilder.putInfo(StatisticsHelper.EVENT_VALUE_SYNC_CONTACT,
					syncSwitch.isChecked() ? StatisticsHelper.SWITCH_ON : StatisticsHelper.SWITCH_OFF);
			statisticsEventBuilder.statistics();
			// Same ending as the find-phone variant, but isOpenFindPhone is false here, so a
			// finish always sends the logout intent.
			if (syncSwitch.isChecked()) {
				requestContactQuery();
			} else {
				guideActivity.finishWithBroadcast(false);
			}
		}
	}
}
