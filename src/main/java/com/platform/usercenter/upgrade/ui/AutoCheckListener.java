/*
 * Reacts to the outcome of an automatic upgrade check by choosing, from stored preferences,
 * whether to open the upgrade screen, post an upgrade notification or do nothing. onCompleteCheck
 * branches on upgradeInfo.upgradeFlag and reads and writes the last version code, reminder count
 * and last-shown day through UIPrefUtil. Every call to onCompleteCheck ends by storing today's
 * date as the last auto-check day. onStartCheck and onCheckError only log.
 */
package com.platform.usercenter.upgrade.ui;

import com.heytap.upgrade.ICheckUpgradeListener;
import com.heytap.upgrade.model.UpgradeInfo;
import com.heytap.upgrade.util.LogUtil;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.upgrade.ui.util.UIPrefUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 自动升级监听器.
 */
class AutoCheckListener implements ICheckUpgradeListener {

    /**
     * Number of times the upgrade screen is opened for one version code before the listener
     * switches to a notification only.
     */
    private static final int REMIND_TIMES = 3;

    @Override
    public void onStartCheck(int upgradeType) {
        LogUtil.debugMsg("onStartCheck----------->");
    }

    @Override
    public void onCompleteCheck(int upgradeType, boolean isUpdateAvailable, UpgradeInfo upgradeInfo) {
        LogUtil.debugMsg("onCompleteCheck----------->");
        LogUtil.debugMsg("upgradeType:" + upgradeType);
        LogUtil.debugMsg("hasUpgrade:" + isUpdateAvailable);
        LogUtil.debugMsg("upgradeInfo:" + ((upgradeInfo == null) ? "null" : upgradeInfo.toString()));
        // Today as an eight-digit yyyyMMdd string in the default time zone, compared as plain text
        // with the stored last-shown day.
        String currDate = this.getCurrDate();
        // A null result is handled like flag 1: the stored version and count are reset, and the
        // check day is still recorded before returning.
        if (upgradeInfo == null) {
            this.withoutUpdate();
            UIPrefUtil.setLastAutoCheckDay(AppContext.context, currDate);
            return;
        }
        // Flag 2 opens the upgrade screen without touching the reminder count. A flag outside 0–3
        // does nothing here beyond the check-day write after the switch.
        switch(upgradeInfo.upgradeFlag) {
            case 2:
                UpgradeMonitorService.startUpgradeView(AppContext.context);
                break;
            case 1: // 没有升级
                this.withoutUpdate();
                break;
            case 0:
                int lastUpgradeVersion = UIPrefUtil.getLastUpgradeVersion(AppContext.context);
                // A version code different from the stored one clears the reminder count, so each
                // new version gets its own three reminders.
                if (lastUpgradeVersion != upgradeInfo.versionCode) { // 记录最新的VersionCode
                    UIPrefUtil.setLastUpgradeVersion(AppContext.context, upgradeInfo.versionCode);
                    UIPrefUtil.removeRemindTimes(AppContext.context);
                }
                int remindTimes = UIPrefUtil.getRemindTimes(AppContext.context);
                String lastShowDialogDay = UIPrefUtil.getLastShowDialogDay(AppContext.context);
                // Trace: count 2 and last shown on an earlier day opens the screen and stores
                // count 3, and the next day's check finds 3 >= 3 and only notifies. A second check
                // on the same day also only notifies.
                if (remindTimes >= REMIND_TIMES || currDate.equals(lastShowDialogDay)) {
                // 每天只提示一次 最多提示3次
                UpgradeMonitorService.showUpgradeNotification(AppContext.context);
            } else {
                // Day and count are saved before the screen starts, so a repeat check that day
                // takes the notification branch.
                UIPrefUtil.setLastShowDialogDay(AppContext.context, currDate);
                UIPrefUtil.setRemindTimes(AppContext.context, remindTimes + 1);
                UpgradeMonitorService.startUpgradeView(AppContext.context);
                }
                break;
            case 3:
                LogUtil.debugMsg("upgradeFlag----------->" + upgradeInfo.upgradeFlag);
                break;
        }
        UIPrefUtil.setLastAutoCheckDay(AppContext.context, currDate);
    }

    @Override
    public void onCheckError(int upgradeType, int errorCode) {
        LogUtil.debugMsg("onCheckError----------->" + errorCode);
    }

    private String getCurrDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String curTime = sdf.format(Calendar.getInstance().getTime());
        return curTime;
    }

    /**
     * Resets the stored version to 0 and the count to 0, so the next available version compares as
     * changed and starts from zero reminders.
     */
    private void withoutUpdate() {
        UIPrefUtil.setLastUpgradeVersion(AppContext.context, 0);
        UIPrefUtil.setRemindTimes(AppContext.context, 0);
    }

}
