/*
 * Builds the settings screen: it loads the preference layout, gives the "privacy" entry a click
 * listener, shows a version string as the "version" entry's summary, then drops the "function"
 * entry when the stored services map is empty. The version string is the app's version name, with
 * the manifest meta-data "versionCommit" and "versionDate" appended after underscores when
 * present.
 */
package com.platform.usercenter.vip;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceCategory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brivozo.preference.NearJumpPreference;
import com.brivozo.preference.NearPreference;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceToolbarActivity;

import java.lang.reflect.Type;
import java.util.Map;

public class SettingsActivity extends UCBasePreferenceToolbarActivity {

    @SuppressLint("PrivateResource")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be loaded before the findPreference lookups below, or they return
        // nothing and the chained calls fail.
        addPreferencesFromResource(R.xml.preference_activity_settings);
        findPreference("privacy").setOnPreferenceClickListener(new ModeMenuClickListener(this));

        NearPreference mVersionPreference = (NearPreference) getPreferenceManager().findPreference("version");
        mVersionPreference.setTitle(R.string.user_settings_user_check_upgrade_lable);
        mVersionPreference.setSummary(getVersionInfo());

        hideEmptyFunctionEntry();
    }

    private String getVersionInfo() {
        String versionName = ApkInfoHelper.getVersionName(this);
        // Any exception, such as a null meta-data bundle when the manifest declares none, is
        // caught, and the name built so far is returned.
        try {
            Bundle metaData =
                    getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            String versionCommit = metaData.getString("versionCommit");
            if (!TextUtils.isEmpty(versionCommit)) {
                // For example, version name "2.1.0" with commit "ab12" and no date gives
                // "2.1.0_ab12".
                versionName += "_" + versionCommit;
            }

            if (metaData.containsKey("versionDate") && null != metaData.get("versionDate")) {
                // String.valueOf is used because meta-data values written as numbers are stored as
                // numeric types, not strings.
                String versionDate = String.valueOf(metaData.get("versionDate"));
                if (!TextUtils.isEmpty(versionDate)) {
                    versionName += "_" + versionDate;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    // 无可用功能时，隐藏功能入口
    private void hideEmptyFunctionEntry () {
        String servicesInControlJson = SPreferenceCommonHelper.getString(this, "services_in_control");
        Gson gson = new Gson();
        Type type = new SettingsServiceListMapToken(this).getType();
        // Gson returns null for a null or empty JSON string, so a missing entry takes the same
        // path as an empty map.
        Map serviceListInControl = gson.fromJson(servicesInControlJson, type);
        if (serviceListInControl == null || serviceListInControl.size() == 0) {
            NearJumpPreference functionEntry = (NearJumpPreference) findPreference("function");
            PreferenceCategory entryHolder = (PreferenceCategory) findPreference("settings_activity_category");
            entryHolder.removePreference(functionEntry);
        }
    }
}
