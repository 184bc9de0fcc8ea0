/*
 * Bridges CheckTask callbacks to the UpgradeManager: each event is logged and reported to
 * statistics, then forwarded, tagged with manager.upgradeType, to the manager's check listener if
 * one is set. On a result it also updates shared state: it stores the upgrade info on the manager.
 * When the advertised version code differs from the one saved in preferences, it deletes the apk,
 * patch and partial download files and clears all preferences before saving the new info. A
 * negative result clears preferences.
 */
package app.upgrade2;

import app.upgrade.check.CheckTask;
import app.upgrade.error.UpgradeException;
import upgrade.log2.UpgradeLog;
import app.upgrade.model.UpgradeInfo;
import upgrade.stat2.UpgradeStatKeys;
import upgrade.stat2.UpgradeStatKeys.UgStatCodes;
import upgrade.stat2.UpgradeStats;

import android.text.TextUtils;

import com.heytap.upgrade.util.CommonUtils;
import com.heytap.upgrade.util.SslSwitch;
import com.heytap.upgrade.util.UpgradePrefs;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class CheckCallbackAdapter implements CheckTask.CheckListener {

    /**
     * Manager whose listener, type, context and upgradeInfo fields are read and written by these
     * callbacks.
     */
    final UpgradeManager manager;

    CheckCallbackAdapter(UpgradeManager manager) {
        this.manager = manager;
    }

	@Override
	public void onCheckStart() {
        UpgradeLog.warn("upgrade", "onCheckStart : " + manager.getUpgradeConfig());
        UpgradeStats.reportDefault(UgStatCodes.firstCode);
		if(manager.checkListener != null) {
			manager.checkListener.onStartCheck(manager.upgradeType);
		}
	}

	@Override
	public void onCheckError(final UpgradeException cause) {
        UpgradeLog.warn("upgrade", "onCheckError : " + cause.toString());
        
        Map<String, String> map = new HashMap<String, String>();
		map.put(UgStatCodes.remarkKey, cause.toString());
        UpgradeStats.report(UpgradeStatKeys.appId, UgStatCodes.secondCode, map);
		if(manager.checkListener != null) {
			// 11: error code for a failed check
			manager.checkListener.onCheckError(manager.upgradeType, 11);
		}
	}

	@Override
    public void onCheckResult(final boolean isNewVersion, final UpgradeInfo info) {

        // The full info is logged only when debug mode is on.
        if (SslSwitch.debugEnabled) {
            UpgradeLog.warn("upgrade", "onCheckUpgradeComplete : " + isNewVersion + " info : " + info);
        } else {
            UpgradeLog.warn("upgrade", "onCheckUpgradeComplete : " + isNewVersion);
        }

        // Info fields are set as common statistics params before the result report is sent.
        if (info != null) {
            UpgradeStats.setCommonParams(info.toStatMap());            
        }
        
        Map<String, String> map = new HashMap<String, String>();
        map.put(UgStatCodes.needUgKey, String.valueOf(isNewVersion));
        UpgradeStats.report(UpgradeStatKeys.appId, UgStatCodes.thirdCode, map);
        
        if (isNewVersion) {
            // The info is stored on the manager even when the branch below then reports no
            // upgrade.
            manager.upgradeInfo = info;

            // With no info, an upgradeFlag of 1 or no apk URL, nothing is saved and the listener
            // hears the check ended without an upgrade.
            if (info == null || info.upgradeFlag == 1 || TextUtils.isEmpty(info.apkUrl)) {
                if (manager.checkListener != null) {
                    manager.checkListener.onCompleteCheck(manager.upgradeType, false, null);
                }
                return;
            }

            // A different version code means saved files and progress belong to another version,
            // so they are removed before the new info is saved; a matching code keeps them.
            if (UpgradePrefs.getNewVersionCode(manager.context) != info.versionCode) {
                File file = new File(CommonUtils.getApkFilePath(manager.context));
                if (file.exists()) {
                    file.delete();
                }
                File filePatch = new File(CommonUtils.getPatchFilePath(manager.context));
                if (filePatch.exists()) {
                    filePatch.delete();
                }
                File filePortion = new File(CommonUtils.getDownloadFilePath(manager.context));
                if (filePortion.exists()) {
                    filePortion.delete();
                }
                UpgradePrefs.clearAll(manager.context);
            }
            UpgradePrefs.setUpgradeInfo(manager.context, info);
			if(manager.checkListener != null) {
				manager.checkListener.onCompleteCheck(manager.upgradeType, true, info);
			}
        } else {
            // No new version, so all saved upgrade preferences are cleared.
            UpgradePrefs.clearAll(manager.context);
			if(manager.checkListener != null) {
				manager.checkListener.onCompleteCheck(manager.upgradeType, false, null);
			}
        }
    }
}
