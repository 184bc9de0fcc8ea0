/*
 * Turns an UpgradeTask's check events into stat reports, stored upgrade state and
 * UpgradeCheckListener calls for the owning UpgradeManager. A start reports a check event and
 * forwards the type. An error reports its text and gives the listener code 11. A result decides
 * whether a downloadable upgrade exists, and it replaces stale files and stored info when the
 * offered version code changes. It reads and writes the manager's package-private fields directly,
 * so the manager's context, type and listener must be set before the task reports.
 */
package app.upgrade;

import android.text.TextUtils;

import app.upgrade.download.UpgradeTask;

import com.heytap.instant.upgrade.util.UpgradeConfig;
import com.heytap.instant.upgrade.util.UpgradePaths;
import com.heytap.instant.upgrade.util.UpgradeStore;

import upgrade.error.UpgradeException;
import app.upgrade.info.UpgradeInfo;
import upgrade.log.UpgradeLog;
import app.upgrade.stat.UgEvent;
import upgrade.stat.UpgradeStat;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 升级检测回调，处理检测结果
 */
class UpgradeCheckCallback implements UpgradeTask.UpgradeListener {
    final UpgradeManager upgrader;
    UpgradeCheckCallback(UpgradeManager upgrader) {
        this.upgrader = upgrader;
    }

    @Override
    public void onUpgradeStart() {
        UpgradeLog.warn("upgrade", "onCheckStart : " + upgrader.getStatParams());
        UpgradeStat.reportEvent(UgEvent.UpgradeKeys.upgradeCheck);
        if (null != upgrader.checkListener) {
            upgrader.checkListener.onStartCheck(upgrader.type);
        }
    }

    @Override
    public void onUpgradeError(UpgradeException error) {
        UpgradeLog.warn("upgrade", "onCheckError : " + error.toString());
        Map<String, String> eventMap = new HashMap();
        eventMap.put(UgEvent.UpgradeKeys.remarkKey, error.toString());
        UpgradeStat.reportEvent(UgEvent.eventId, UgEvent.UpgradeKeys.upgradeStart, eventMap);
        if (null != upgrader.checkListener) {
            upgrader.checkListener.onCheckError(upgrader.type, 11);
        }

    }

    @Override
    public void onUpgradeResult(boolean result, UpgradeInfo info) {
        // The full info is logged only when UpgradeConfig.debug is set; otherwise only the boolean
        // appears.
        UpgradeLog.warn("upgrade", UpgradeConfig.debug ? ("onCheckUpgradeComplete : " + result + " info : " + info) : ("onCheckUpgradeComplete : " + result));
        if (info != null) {
            // The info's stat map joins the common params, so every later event carries it.
            UpgradeStat.addCommonParams(info.toStatMap());
        }

        Map<String, String> eventMap = new HashMap();
        eventMap.put(UgEvent.UpgradeKeys.needUgKey, String.valueOf(result));
        UpgradeStat.reportEvent(UgEvent.eventId, UgEvent.UpgradeKeys.upgradeResult, eventMap);
        if (result) {
            // Stored before the filter below, so cancelUpgrade can report this info even when the
            // listener was told there is no upgrade.
            upgrader.upgradeInfo = info;
            //需要更新，保存更新信息，通知升级监听
            if (info != null && info.upgradeFlag != 1 && !TextUtils.isEmpty(info.apkUrl)) {
                // The version code of the info saved by an earlier check.
                int oldUpgradeVC = UpgradeStore.getStoredVersionCode(upgrader.context);
                // For example, with 120 stored and 121 offered, the apk, temp and download files
                // and the stored info are all removed before 121 is saved. If 121 was already
                // stored, the existing files stay.
                if (oldUpgradeVC != info.versionCode) {
                    //新版本与已保存的版本不同, 清除老版本文件
                    File oldApkFile = new File(UpgradePaths.getApkPath(upgrader.context));
                    if (oldApkFile.exists()) {
                        oldApkFile.delete();
                    }
                    File oldTempFile = new File(UpgradePaths.getTempPath(upgrader.context));
                    if (oldTempFile.exists()) {
                        oldTempFile.delete();
                    }
                    File oldDownloadFile = new File(UpgradePaths.getDownloadPath(upgrader.context));
                    if (oldDownloadFile.exists()) {
                        oldDownloadFile.delete();
                    }
                    UpgradeStore.clearUpgradeInfo(upgrader.context);
                }

                UpgradeStore.saveUpgradeInfo(upgrader.context, info);
                if (null != upgrader.checkListener) {
                    upgrader.checkListener.onCompleteCheck(upgrader.type, true, info);
                }
            } else if (null != upgrader.checkListener) {
                // Nothing to download: the listener hears the check ended without an upgrade.
                upgrader.checkListener.onCompleteCheck(upgrader.type, false, null);
            }
        } else {
            // With no upgrade needed, any stored upgrade info is cleared, but upgrader.upgradeInfo
            // keeps its last value.
            UpgradeStore.clearUpgradeInfo(upgrader.context);
            if (null != upgrader.checkListener) {
                upgrader.checkListener.onCompleteCheck(upgrader.type, false, null);
            }
        }
    }
}
