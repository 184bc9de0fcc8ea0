/*
 * Lets the user choose how local and cloud contacts are combined and returns that choice to the
 * caller as a strategy string. onCreate reads the query counts from the intent and builds three
 * mutually exclusive checkbox preferences plus an image summary, with merge selected by default.
 * Each checkbox click updates mergeType and the image texts. The start button returns the current
 * mergeType with RESULT_OK. Back, the retitled menu item and the home key return
 * CONTACT_MERGE_TYPE_NONE, also with RESULT_OK.
 */
package com.platform.usercenter.open.cloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.brivozo.preference.NearCheckboxPreference;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.helper.HomeKeyDispacherHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceActivity;
import com.platform.usercenter.sdk.cloud.CloudGuideOperateContract;

import java.util.Locale;

public class ContactMergeGuideActivity extends UCBasePreferenceActivity
    implements View.OnClickListener, Preference.OnPreferenceClickListener {

  private static final String TAG = "ContactMergeGuideActivity";

  private CloudGuideOperateContract.ContactQuery contactQuery;
  /**
   * This is the value returnResult sends back; initPreferences sets it to MERGE before the user
   * interacts.
   */
  private String mergeType = "CONTACT_MERGE_TYPE_NONE";

  /**
   * Merge summary, formatted once with both counts and reused whenever the merge option is
   * selected again.
   */
  private String summary;
  private CloudContactGuideImagePreference imagePreference;
  private NearCheckboxPreference mergeCheckbox;
  private NearCheckboxPreference localCheckbox;
  private NearCheckboxPreference remoteCheckbox;
  /**
   * Keys loaded from string resources; onPreferenceClick and updateSelection compare clicked keys
   * against them.
   */
  private String mergeKey;
  private String localKey;
  private String remoteKey;
  private String syncKey;

  private HomeKeyDispacherHelper homeKeyHelper;

  @Override
  public void finish() {
    super.finish();
    // Every exit path goes through this override, so every close plays the push-up and push-down
    // dialog animations.
    overridePendingTransition(
        R.anim.theme1_push_up_enter_activitydialog, R.anim.theme1_push_down_exit_activitydialog);
  }

  private void setMergeType(String mergeType) {
    // Null or empty input keeps the previous type, so a blank value never overwrites a chosen
    // strategy.
    if (!TextUtils.isEmpty(mergeType)) {
      this.mergeType = mergeType;
    }
  }

  /**
   * Package-visible so the home key listener can call it; a cancel still reports RESULT_OK, with
   * NONE in the extra.
   */
  final void cancelMerge() {
    this.mergeType = "CONTACT_MERGE_TYPE_NONE";
    returnResult();
  }

  private void returnResult() {
    Intent intent = new Intent();
    intent.putExtra("key_contact_merger_strategy", mergeType);
    setResult(Activity.RESULT_OK, intent);
    this.finish();
  }

  @Override
  public void onBackPressed() {
    cancelMerge();
  }

  @Override
  public void onClick(View view) {
    final int id = view.getId();
    if (id == R.id.cloud_single_preference_bt) {
      returnResult();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (!isLogin()) {
      UCLogUtil.d(TAG, "ContactSettingsActivity finish, not login");
      // finish only schedules the close, so onCreate keeps running and still reads the intent
      // below.
      finish();
    }
    contactQuery = getIntent().getParcelableExtra("EXTRA_RESULT_QUERY_CONTACT_DATA");
    // A null query stops here, because initPreferences reads its counts; an invalid but non-null
    // query is already finishing yet still builds the screen.
    if (contactQuery == null || !contactQuery.isValidate()) {
      finish();
      if (contactQuery == null) {
        return;
      }
    }

    setContentView(R.layout.preference_list);
    addPreferencesFromResource(R.xml.contact_merge_guide_preference);
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    initPreferences();

    // The home key cancels the merge; this registration is undone in onDestroy.
    homeKeyHelper = new HomeKeyDispacherHelper(new ContactMergeHomeKeyListener(this));
    homeKeyHelper.registerHomeKeyPress(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_safe_verificaiton_title_view, menu);
    // The shared title-bar menu is reused: the next item gets the cancel string and the real
    // cancel item is hidden, so action_next acts as cancel.
    menu.findItem(R.id.action_next).setTitle(R.string.cancel);
    MenuItem cancel = menu.findItem(R.id.action_cancel);
    cancel.setVisible(false);
    return true;
  }

  @Override
  protected void onDestroy() {
    // This is null when onCreate returned early on a missing query, so unregistering is skipped
    // for a helper that was never created.
    if (homeKeyHelper != null) {
      homeKeyHelper.unRegisterHomeKeyPress(this);
    }
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_next) {
      cancelMerge();
    }
    // Still delegates to super, so other items keep their default handling.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    String key = preference.getKey();
    // For the start-sync key none of the checkbox branches match, so only returnResult has an
    // effect.
    updateSelection(key);
    if (syncKey.equals(key)) {
      returnResult();
    }
    return true;
  }

  /**
   * Acts only when the clicked box ends up checked: it clears the other two boxes, sets mergeType
   * and rewrites the image's two summaries and picture. Unchecking the current box changes
   * nothing, so the last checked choice remains the result even when no box is checked.
   */
  private void updateSelection(String key) {
    if (mergeKey.equals(key)) {
      if (mergeCheckbox.isChecked()) {
        localCheckbox.setChecked(false);
        remoteCheckbox.setChecked(false);
        setMergeType("CONTACT_MERGE_TYPE_MERGE");
        imagePreference.setSummary1(summary);
        imagePreference.setSummary2(
            getResources().getString(R.string.contact_merge_guide_strategy_merge_summary2));
        imagePreference.setTopImageResource(R.drawable.contact_merge);
      }
    } else if (localKey.equals(key)) {
      if (localCheckbox.isChecked()) {
        mergeCheckbox.setChecked(false);
        remoteCheckbox.setChecked(false);
        // The local option sends COVER_CLOUD and shows localNum; the remote option below sends
        // COVER_LOCAL and shows cloudNum.
        setMergeType("CONTACT_MERGE_TYPE_COVER_CLOUD");
        String localStr =
            String.format(
                Locale.ENGLISH,
                getResources().getString(R.string.contact_merge_guide_strategy_conver_summary),
                contactQuery.localNum);
        imagePreference.setSummary1(localStr);
        imagePreference.setSummary2(
            getResources().getString(R.string.contact_merge_guide_strategy_local_summary2));
        imagePreference.setTopImageResource(R.drawable.contact_local);
      }
    } else if (remoteKey.equals(key)) {
      if (remoteCheckbox.isChecked()) {
        mergeCheckbox.setChecked(false);
        localCheckbox.setChecked(false);
        setMergeType("CONTACT_MERGE_TYPE_COVER_LOCAL");
        String remoteStr =
            String.format(
                Locale.ENGLISH,
                getResources().getString(R.string.contact_merge_guide_strategy_conver_summary),
                contactQuery.cloudNum);
        imagePreference.setSummary1(remoteStr);
        imagePreference.setSummary2(
            getResources().getString(R.string.contact_merge_guide_strategy_remote_summary2));
        imagePreference.setTopImageResource(R.drawable.contact_remote);
      }
    }
  }

  private void initPreferences() {
    String imageKey = getResources().getString(R.string.key_contact_merge_guide_image);
    mergeKey = getResources().getString(R.string.key_contact_merge_guide_strategy_merge);
    localKey = getResources().getString(R.string.key_contact_merge_guide_strategy_local);
    remoteKey = getResources().getString(R.string.key_contact_merge_guide_strategy_remote);
    syncKey = getResources().getString(R.string.key_contact_merge_guide_start_sync);

    // These casts assume the preference XML declares each key with this type; a different type
    // throws ClassCastException, and a missing key yields null that fails at the listener calls.
    imagePreference = (CloudContactGuideImagePreference) findPreference(imageKey);
    mergeCheckbox = (NearCheckboxPreference) findPreference(mergeKey);
    localCheckbox = (NearCheckboxPreference) findPreference(localKey);
    remoteCheckbox = (NearCheckboxPreference) findPreference(remoteKey);
    CloudSingleButtonPreference startButton =
        (CloudSingleButtonPreference) findPreference(syncKey);

    mergeCheckbox.setOnPreferenceClickListener(this);
    localCheckbox.setOnPreferenceClickListener(this);
    remoteCheckbox.setOnPreferenceClickListener(this);
    // The start button reports through onClick rather than onPreferenceClick, and returns the
    // current type.
    startButton.setSingleButtonOnClickListener(this);

    startButton.setButtonText(getString(R.string.contact_merge_guide_title));
    // Locale.US keeps the counts in ASCII digits whatever the device locale.
    summary =
        String.format(
            Locale.US,
            getResources().getString(R.string.contact_merge_guide_strategy_merge_summary),
            contactQuery.localNum,
            contactQuery.cloudNum);
    // Checking merge first makes the checked branch of updateSelection run, so the screen opens
    // with merge selected, the other boxes cleared and mergeType set to MERGE.
    mergeCheckbox.setChecked(true);
    updateSelection(mergeKey);
  }
}
