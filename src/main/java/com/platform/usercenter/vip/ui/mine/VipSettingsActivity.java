/*
 * Shows a settings screen with a privacy entry and a version entry. onCreate adds the preference
 * XML to the content layout, and onCreateFragmentViewForActivity then looks up the "privacy" and
 * "version" preferences by key. The version row's summary is the version name plus any build
 * metadata that is found. Its upgrade badge is recomputed by refreshUpgradeState both at setup and
 * on every onResume. Tapping the version row starts a manual upgrade check, and tapping privacy
 * launches a container activity with a custom action.
 */
package com.platform.usercenter.vip.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.Preference;

import com.platform.usercenter.basic.provider.AppEnvUtil;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.support.ui.UCBasePreferenceToolbarActivity;
import com.platform.usercenter.support.upgrade.UpgradeHelper;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.upgrade.ui.util.UIPrefUtil;
import com.platform.usercenter.vip.R;

@PageId(pid = "vip_settings")
public class VipSettingsActivity extends UCBasePreferenceToolbarActivity {
    /**
     * Built from the runtime package name plus a fixed suffix, so it follows whatever package the
     * app is built under; it is evaluated once, when the class is loaded.
     */
    private static final String privacyPolicyAction = AppEnvUtil.getPackageName() + ".intent.action.mode_container_privacy_policy_term";
    /**
     * Kept so onResume can refresh the badge; it stays null until onCreateFragmentViewForActivity
     * assigns it.
     */
    private SettingsUpdatePreference versionPreference;

    /**
     * 刷新看否有可升级的状态
     */
    private void refreshUpgradeState(SettingsUpdatePreference preference) {
        // The null check lets onResume call this even when the version preference has not been
        // found.
        if (preference != null) {
            // Compares the stored upgrade version with the installed version code: stored 0 hides
            // the badge, stored 120 with installed 120 hides it, and stored 121 with installed 120
            // shows it, as does any other nonzero mismatch.
            int upgradeVersion = UIPrefUtil.getLastUpgradeVersion(this);
            boolean hasUpgrade = true;
            if (upgradeVersion == 0) {
                // 还没有请求更新版本
                hasUpgrade = false;
            } else {
                int currentVersion = ApkInfoHelper.getVersionCode(this);
                if (currentVersion == upgradeVersion) {
                    // 已经是最新
                    hasUpgrade = false;
                }

            }
            preference.setShowUpgrade(hasUpgrade);
        }
    }

    private String getVersionText() {
        // Starts from the plain version name and appends each metadata part it finds with an
        // underscore, so name N, commit C and date D give N_C_D.
        String versionName = PackageUtils.getVersionName(this);
        try {
            PackageManager packageManager = this.getPackageManager();
            // GET_META_DATA is needed for info.metaData to be filled; if the manifest has no
            // meta-data the bundle is null, and the catch below keeps whatever has been built so
            // far.
            ApplicationInfo info = packageManager.getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundleMeta = info.metaData;
            String versionCommit = bundleMeta.getString("versionCommit");

            if (!TextUtils.isEmpty(versionCommit)) {
                versionName = versionName + "_" + versionCommit;
            } else {
                // Bundle.getString returns null when the stored value is not a String, so the raw
                // object is read here to still append a non-string commit value such as a number.
                String valueCommit = String.valueOf(bundleMeta.get("versionCommit"));
                if (!TextUtils.isEmpty(valueCommit)) {
                    versionName = versionName + "_" + valueCommit;
                }
            }

            // The key and a non-null value are both checked before converting, so a missing entry
            // is not turned into text.
            if (bundleMeta.containsKey("versionDate") && bundleMeta.get("versionDate") != null) {
                String valueDate = String.valueOf(bundleMeta.get("versionDate"));
                if (!TextUtils.isEmpty(valueDate)) {
                    versionName = versionName + "_" + valueDate;
                }
            }
        } catch (Exception e) {
            // Any failure leaves versionName holding only the parts appended before the failure.
            e.printStackTrace();
        }
        return versionName;
    }

    public void openPrivacyPolicy(Context context) {
        // Targets the container activity explicitly by class name inside this app's package, with
        // the custom action set on the same intent.
        Intent privacyIntent = new Intent();
        privacyIntent.setClassName(getPackageName(), "com.platform.usercenter.support.ui.ModeMenuContainerActivity");
        privacyIntent.setAction(privacyPolicyAction);
        // Starting an activity from a non-Activity context requires NEW_TASK, so the flag is added
        // only in that case.
        if (!(context instanceof Activity)) {
            privacyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(privacyIntent);
    }

    @Override
    public Resources getResources() {
        Resources baseRes = super.getResources();
        // Every resource lookup in this activity goes through DensityUtils.adjustResources, so
        // dimensions and layouts use the adjusted resources.
        return DensityUtils.adjustResources(this, baseRes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference_activity_settings_vip, com.platform.usercenter.vip.R.id
                .content_layout);
    }

    @Override
    public void onCreateFragmentViewForActivity() {
        super.onCreateFragmentViewForActivity();
        // findPreference is used without a null check, so the XML must define a preference with
        // key privacy.
        findPreference("privacy").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                openPrivacyPolicy(getSelfContext());
                // overridePendingTransition applies to the transition just started, so it has to
                // follow the startActivity call inside openPrivacyPolicy.
                overridePendingTransition(R.anim.nx_push_up_enter_activitydialog, R.anim.heytap_zoom_fade_exit);
                // Returning false reports the click as not handled, leaving the preference's
                // default handling to run.
                return false;
            }
        });

        // The cast requires the preference with key version in the XML to be a
        // SettingsUpdatePreference.
        versionPreference = (SettingsUpdatePreference) findPreference("version");
        versionPreference.setTitle(R.string.user_settings_user_check_upgrade_lable);
        versionPreference.setSummary(getVersionText());


        refreshUpgradeState(versionPreference);

        // 版本更新
        versionPreference.setOnPreferenceClickListener(new Preference
                .OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Passes the activity's base context rather than the activity itself.
                new UpgradeHelper().startManualCheck(getBaseContext());
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the badge on every return to this screen, so a stored upgrade version that
        // changed while the user was away shows here.
        refreshUpgradeState(versionPreference);
    }
}
