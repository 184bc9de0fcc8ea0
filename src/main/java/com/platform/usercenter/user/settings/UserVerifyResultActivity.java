/*
 * Shows the result of real-name verification. The intent's KEY_EXTRA_STATUS JSON is parsed with
 * Gson into a UserVerifyStatus, and the name, ID-number and certification-type rows are then
 * filled from it. The page calls finish when that extra is empty.
 */
package com.platform.usercenter.user.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceToolbarActivity;
import com.platform.usercenter.newcommon.preference.UCWithoutArrowPreference;
import com.platform.usercenter.user.R;
import com.platform.usercenter.user.settings.parser.UserVerifyStatusProtocol;

/**
 * Description : 实名认证的结果通知页
 */
public class UserVerifyResultActivity extends UCBasePreferenceToolbarActivity {
    /**
     * These keys must match the preference XML inflated in onCreate.
     */
    private final String keyVerifyName = "key_preference_verify_name";
    private final String keyVerifyIdNum = "key_preference_verify_id_num";
    private final String keyVerifyTypeId = "key_preference_verify_type_id";

    private UCWithoutArrowPreference namePreference;
    private UCWithoutArrowPreference idNumPreference;
    private UCWithoutArrowPreference typePreference;
    private UserVerifyStatusProtocol.UserVerifyStatus verifyStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference_user_verify_result);
        readIntentStatus();
        // readIntentStatus must run first, because bindVerifyInfo reads the verifyStatus it sets.
        bindVerifyInfo();
    }

    private void readIntentStatus() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        String statusJson = intent.getStringExtra("KEY_EXTRA_STATUS");
        // Parsing happens only for non-empty JSON. An empty extra leaves verifyStatus null, so
        // bindVerifyInfo leaves the rows untouched while the page finishes.
        if (!TextUtils.isEmpty(statusJson)) {
            verifyStatus = new Gson().fromJson(statusJson, UserVerifyStatusProtocol.UserVerifyStatus.class);
        } else {
            finish();
        }
    }

    private void bindVerifyInfo() {
        namePreference = (UCWithoutArrowPreference) findPreference(keyVerifyName);
        idNumPreference = (UCWithoutArrowPreference) findPreference(keyVerifyIdNum);
        typePreference = (UCWithoutArrowPreference) findPreference(keyVerifyTypeId);
        if (verifyStatus != null) {
            namePreference.update(getString(R.string.verified_name), verifyStatus.realName);
            idNumPreference.update(getString(R.string.verified_id), verifyStatus.idNumber);
            // The type row always shows the ID-card certification label with the verified text;
            // neither comes from a status field.
            typePreference.update(getString(R.string.type_id_card_certification), getString(R.string.verified));
        }
    }
}
