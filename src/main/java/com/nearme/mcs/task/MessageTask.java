/*
 * Handles MCS service callbacks carried in a Bundle and routes them by the "MCSServiceOpType"
 * value. Types 0 and 1 report read and cancel acks, and a read ack may also open an app or a
 * browser according to the message rule. Type 2 loads a stored message by request code and checks
 * its display periods and host-app status. distributeMsg then expires the message, runs an inside
 * cancel rule, or hands it to handleThirdApp, which chooses broadcast or service delivery by the
 * receiving app's SDK version. Type 3 runs a database cleanup at most once per seven-day window
 * and re-arms the update alarm.
 */
package com.nearme.mcs.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.alarm.AlarmScheduler;
import com.nearme.mcs.entity.DisplayPeriodEntity;
import com.nearme.mcs.entity.MessageEntity;
import com.nearme.mcs.task2.RequestCallback;
import com.nearme.mcs.task2.TaskListener;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsUtils;
import com.nearme.mcs.util.HostUtils;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class MessageTask extends RequestCallback {

    private static final String TAG = "e";

    public static final long MIN_LONG_VALUE = Long.MIN_VALUE;
    public static final int MIN_INT_VALUE = Integer.MIN_VALUE;
    /**
     * Default that getInt returns when "reqCode" is missing; distributeByReqCode treats it as no
     * request code and does nothing.
     */
    private static final int MAX_INT_VALUE = Integer.MAX_VALUE;
    private static final int ONE = 1;

    private static final ReentrantLock handleLock = new ReentrantLock();
    /**
     * Static, so deliveries from every MessageTask instance pass through handleThirdApp one at a
     * time.
     */
    private static final ReentrantLock thirdAppLock = new ReentrantLock();

    public MessageTask(Context context, TaskListener taskListener) {
        super(context, taskListener);
    }

    /**
     * Flags the stored message deleted by its global id; a null entity is ignored and a failed
     * update is only logged.
     */
    private void markMessageDeleted(MessageEntity messageEntity) {
        if (messageEntity != null) {
            if (McsDatabaseDao.setMessageDeletedByMsgId(context, messageEntity.getGlobalId())) {
                McsLogger.logDebug(TAG, "setMessageDeletedByMsgId success:" + messageEntity);
            } else {
                McsLogger.logDebug(TAG, "setMessageDeletedByMsgId fail:" + messageEntity);
            }
        }
    }

    /**
     * Passes Long.MIN_VALUE as the delay; refreshDatabase uses this path right after a cleanup.
     */
    private void scheduleDbUpdateNow() {
        McsLogger.logDebug(TAG, "setNextUpdateDBAlarmEvent");
        AlarmScheduler.getInstance().scheduleDbUpdateAlarm(context, Long.MIN_VALUE);
    }

    /**
     * 86400000 ms is 24 hours; used when the seven-day window hasn't passed yet.
     */
    private void scheduleDbUpdateDaily() {
        McsLogger.logDebug(TAG, "setNextUpdateDBAlarmEvent");
        AlarmScheduler.getInstance().scheduleDbUpdateAlarm(context, 86400000L);
    }

    /**
     * The four deletions run independently, so one failing doesn't stop the rest; each result is
     * only logged.
     */
    private void cleanupDatabase() {
        if (McsDatabaseDao.deleteAllDeletedMessage(context)) {
            McsLogger.logDebug(TAG, "deleteAllDeletedMessage success!");
        } else {
            McsLogger.logDebug(TAG, "deleteAllDeletedMessage fail!");
        }
        if (McsDatabaseDao.deleteAllReportedStatistics(context)) {
            McsLogger.logDebug(TAG, "deleteAllReportedStatisticsEntity success!");
        } else {
            McsLogger.logDebug(TAG, "deleteAllReportedStatisticsEntity fail!");
        }
        if (McsDatabaseDao.deleteAllAlarmedHoliday(context)) {
            McsLogger.logDebug(TAG, "deleteAllAlarmedHoliday success!");
        } else {
            McsLogger.logDebug(TAG, "deleteAllAlarmedHoliday fail!");
        }
        if (McsDatabaseDao.removeExpiredAlarms(context)) {
            McsLogger.logDebug(TAG, "removeExpiredAlarms success!");
        } else {
            McsLogger.logDebug(TAG, "removeExpiredAlarms fail!");
        }
    }

    @Override
    public void onProcess(int requestCode, Object data, int index) {
        McsLogger.logDebug(TAG, "onTaskCompleted");
        if (data != null) {
            Bundle b = (Bundle) data;
            if (b != null) {
                int opType = b.getInt("MCSServiceOpType", Integer.MIN_VALUE);
                switch (opType) {
                    case 0:
                        McsLogger.logDebug(TAG, "User Read Msg ACK");
                        onUserReadAck(b);
                        break;
                    case 1:
                        McsLogger.logDebug(TAG, "User Cancel Msg ACK");
                        onUserCancelAck(b);
                        break;
                    case 2:
                        McsLogger.logDebug(TAG, "distribute msg taskcallback");
                        McsUtils.sendReportAlarmEvent(context, index);
                        distributeByReqCode(b);
                        break;
                    case 3:
                        McsLogger.logDebug(TAG, "update db callback");
                        McsUtils.sendReportAlarmEvent(context, index);
                        refreshDatabase();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onNotNeeded(int requestCode, Object data) {
        McsLogger.logDebug(TAG, "onTaskCanceled");
    }

    /**
     * True once the seven-day window has passed since the recorded update time. Example: with a
     * last update at T, a call at T plus six days returns false, and a call at T plus seven days
     * or later returns true.
     */
    private boolean needDbUpdate() {
        long retryTime = McsConfig.getLastUpdateDbTime() + getRetryWindow();
        long currentTime = McsUtils.currentTimeMillis();
        return (currentTime >= retryTime);
    }

    /**
     * The cancel message's content carries the ids of the messages to cancel.
     * McsConfig.getCancelMsgIds splits it, and each id is cancelled with this message as the one
     * whose status gets reported.
     */
    private void cancelMessagesByContent(MessageEntity messageEntity) {
        if (messageEntity != null) {
            String msgGlobalIds = messageEntity.getContent();
            if (!HostUtils.isEmpty(msgGlobalIds)) {
                List<String> strings = McsConfig.getCancelMsgIds(msgGlobalIds);
                if (strings != null && strings.size() > 0) {
                    for (String string : strings) {
                        cancelMsg(messageEntity, string);
                    }
                } else {
                    McsLogger.logDebug(TAG, "parseMsgGlobalIds list is null!!!");
                }
            } else {
                McsLogger.logDebug(TAG, "cancel msg content is null!!!");
            }
        }
    }

    /**
     * With forced delivery equal to 1, the register switch is skipped and only
     * canReceiveMcsMessage decides. Otherwise a switch that is off reports status 7 and nothing is
     * sent. Either way the message is marked deleted afterwards, whether it was sent or not.
     */
    private void handleThirdApp(MessageEntity messageEntity) {
        try {
            thirdAppLock.lock();
            McsLogger.logDebug(TAG, "handle by third app,lock!!!" + messageEntity);
            if (messageEntity != null) {
                String pkgName = messageEntity.getPkgName();
                if (1 == messageEntity.getForcedDelivery()) {
                    McsLogger.logDebug(" devlog ", "forcedDelivery?=true");
                    if (McsUtils.canReceiveMcsMessage(context, pkgName)) {
                        McsLogger.logDebug(" devlog ", " isThirdAppMeetCondiction:true:" + pkgName);
                        sendToThirdApp(messageEntity);
                    } else {
                        McsLogger.logDebug(" devlog ", " isThirdAppMeetCondiction:false:" + pkgName);
                    }
                } else {
                    McsLogger.logDebug(" devlog ", "forcedDelivery?=false");
                    if (isRegisterSwitchOn(pkgName)) {
                        McsLogger.logDebug(" devlog ", " isRegisterSwitchOn:true:" + pkgName);
                        if (McsUtils.canReceiveMcsMessage(context, pkgName)) {
                            McsLogger.logDebug(" devlog ", " isThirdAppMeetCondiction:true:" + pkgName);
                            sendToThirdApp(messageEntity);
                        } else {
                            McsLogger.logDebug(" devlog ", " isThirdAppMeetCondiction:false:" + pkgName);
                        }
                    } else {
                        McsLogger.logDebug(" devlog ", " isRegisterSwitchOn:false:" + pkgName);
                        McsUtils.reportMessageStatus(context, messageEntity.getGlobalId(), 7);
                    }
                }
                markMessageDeleted(messageEntity);
            }
        } finally {
            thirdAppLock.unlock();
            McsLogger.logDebug(TAG, "handle by third app,unlock!!!" + messageEntity);
        }
    }

    /**
     * Delivery path is set by the receiver's SDK version v: below 9 it broadcasts under the shared
     * com.nearme.mcs permission; from 9 to 11 it broadcasts under the receiver's own permission;
     * at 12 or above it starts a service. Status 3 is reported once the chosen call returns.
     */
    private void sendToThirdApp(MessageEntity messageEntity) {
        if (messageEntity != null) {
            McsUtils.addBackgroundRestriction(context.getPackageName(), messageEntity.getPkgName());
            final String actionReceive = messageEntity.getPkgName() + ".action.MCS_MSG_RECEIVER";
            final Intent intent = new Intent();
            String pkgName = messageEntity.getPkgName();
            McsLogger.logDebug(" devlog ", "set pkgName:" + pkgName);
            intent.setPackage(pkgName);
            // Runs before putExtra, so the intent carries the entity in the state this call leaves
            // it.
            McsUtils.encryptMessageFields(messageEntity);
            intent.putExtra("messageEntity", messageEntity);
            // FLAG_INCLUDE_STOPPED_PACKAGES lets the intent reach a receiving app that is in the
            // stopped state.
            if ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.HONEYCOMB_MR1) {
                intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            }
            // Set only in the v < 9 branch; that broadcast is sent after the if-chain, once the
            // action and permission are set.
            boolean oldSwitch = false;
            // The delivery path depends on the MCS SDK version of the receiving app
            int versionCode = McsUtils.getSdkVersion(context, pkgName);
            if (versionCode < 9) {
                McsLogger.logDebug(" devlog ", "sdkVersion < Constants.MIN_VALUE_OF_NEW_PERMISSION_MCS_SDK_VERSION,sdkVersion=" + versionCode);
                McsLogger.logDebug(" devlog ", "old permission,send with permission!!!sdk version=" + versionCode);
                oldSwitch = true;
            } else if (9 <= versionCode && versionCode < 12) {
                McsLogger.logDebug(" devlog ", "Constants.MIN_VALUE_OF_NEW_PERMISSION_MCS_SDK_VERSION <= sdkVersion" +
                        " && sdkVersion < Constants.MIN_VALUE_OF_NEW_PULL_SWITCH_MCS_SDK_VERSION,sdkVersion=" + versionCode);
                McsLogger.logDebug(" devlog ", "new  permission,send with new permisssion!!!");
                // For package p this is "p.permission.RECIEVE_MCS_MESSAGE", so only holders of
                // that permission get the broadcast.
                String permission = new StringBuilder().append(pkgName).append(".permission.RECIEVE_MCS_MESSAGE").toString();
                intent.setAction(actionReceive);
                if ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.O) {
                    // FLAG_RECEIVER_INCLUDE_BACKGROUND
                    intent.addFlags(16777216);
                }
                McsLogger.logDebug(" devlog ", "send broadcast before:" + context);
                context.sendBroadcast(intent, permission);
                McsLogger.logDebug(" devlog ", "send broadcast after:" + context);
            } else {
                McsLogger.logDebug(" devlog ", "Constants.MIN_VALUE_OF_NEW_PULL_SWITCH_MCS_SDK_VERSION<=sdkVersion,sdkVersion=" + versionCode);
                McsLogger.logDebug(" devlog ", "start service before:" + context);
                // The package name goes in encrypted form under "remotePkgName", and every app
                // uses the same service action, with setPackage doing the targeting.
                String encryPkgName = McsUtils.encryptString(pkgName);
                McsLogger.logDebug(" devlog ", "encryPkgName:" + encryPkgName);
                intent.putExtra("remotePkgName", encryPkgName);
                intent.setAction("com.nearme.mcs.action.MCS_MSG_SERVICE");
                context.startService(intent);
                McsLogger.logDebug(" devlog ", "start service after:" + context);
            }
            if (oldSwitch) {
                intent.setAction(actionReceive);
                String mcsPermission = "com.nearme.mcs.permission.RECIEVE_MCS_MESSAGE";
                if ((Build.VERSION.SDK_INT) >= Build.VERSION_CODES.O) {
                    // FLAG_RECEIVER_INCLUDE_BACKGROUND
                    intent.addFlags(16777216);
                }
                McsLogger.logDebug(" devlog ", "send broadcast before:" + context);
                context.sendBroadcast(intent, mcsPermission);
                McsLogger.logDebug(" devlog ", "send broadcast after:" + context);
            }
            McsLogger.logDebug(" devlog ", "send msg to third app!");
            McsUtils.reportMessageStatus(context, messageEntity.getGlobalId(), 3);
        }
    }

    /**
     * Reports status 5 for the message, then lets launchThirdApp act on its rule and package.
     */
    private void onUserReadAck(Bundle data) {
        McsLogger.logDebug(TAG, "user read msg ack!");
        MessageEntity messageEntity = data.getParcelable("messageEntity");
        if (messageEntity != null) {
            McsUtils.reportMessageStatus(context, messageEntity.getGlobalId(), 5);
            String rule = messageEntity.getRule();
            String pkgName = messageEntity.getPkgName();
            launchThirdApp(rule, pkgName);
        }
    }

    /**
     * Drops the first n characters, where n is McsUtils.getTargetSdkVersion(); an empty rule gives
     * "". A non-empty rule must be at least n characters long, or substring throws.
     */
    private String stripRulePrefix(String rule) {
        return (!HostUtils.isEmpty(rule)) ? rule.substring(McsUtils.getTargetSdkVersion()) : "";
    }

    /**
     * Only reports status 6; a missing "messageEntity" extra makes this a no-op apart from
     * logging.
     */
    private void onUserCancelAck(Bundle data) {
        McsLogger.logDebug(TAG, "user cancel msg ack!");
        MessageEntity messageEntity = data.getParcelable("messageEntity");
        McsLogger.logDebug(TAG, " messageEntity:" + messageEntity);
        if (messageEntity != null) {
            final String globalId = messageEntity.getGlobalId();
            McsLogger.logDebug(TAG, " msgId:" + globalId);
            McsUtils.reportMessageStatus(context, globalId, 6);
        }
    }

    @Override
    public void onResult(int requestCode, Object data) {
        McsLogger.logDebug(TAG, "onTaskFailed");
    }

    /**
     * 604800000 ms is seven days, the minimum gap between cleanups in needDbUpdate.
     */
    private long getRetryWindow() {
        return 604800000L;
    }

    /**
     * The update time is stored after cleanup, so the next seven-day window is measured from this
     * run.
     */
    private void refreshDatabase() {
        if (needDbUpdate()) {
            McsLogger.logDebug(TAG, "need update db!do it!!!");
            cleanupDatabase();
            McsConfig.setLastUpdateDbTime(McsUtils.currentTimeMillis());
            scheduleDbUpdateNow();
        } else {
            McsLogger.logDebug(TAG, "don't need update db!");
            scheduleDbUpdateDaily();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a Context that is not an
     * Activity. A failed start is logged and stored with code 7 and goes no further.
     */
    private void launchMainActivity(String packageName) {
        McsLogger.logDebug(TAG, " launchMainActivty");
        if (!HostUtils.isEmpty(packageName)) {
            Intent intent = McsUtils.getLaunchIntent(context, packageName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    McsLogger.logError(TAG, "launchMainActivty", e);
                    McsUtils.storeThrowableLog(context, 7, e);
                }
            }
        }
    }

    /**
     * A message is sent only when this process is the host app. With display periods, a time
     * outside them re-arms the message alarm instead of sending it. With no periods, the message
     * goes out at once. An unknown request code or a message missing from the database ends here
     * silently.
     */
    private void distributeByReqCode(Bundle data) {
        int reqCode = data.getInt("reqCode", MAX_INT_VALUE);
        McsLogger.logDebug(" devlog ", " reqCode:" + reqCode);
        if (MAX_INT_VALUE != reqCode) {
            MessageEntity messageEntity = McsDatabaseDao.queryMessageByRequestCode(context, reqCode);
            if (messageEntity != null) {
                List<DisplayPeriodEntity> displayPeriodEntities = messageEntity.getDisplayPeriods();
                if (displayPeriodEntities != null && displayPeriodEntities.size() > 0) {
                    if (McsUtils.isInDisplayPeriods(displayPeriodEntities)) {
                        McsLogger.logDebug(" devlog ", " in third app accept msg time!distribute msg!!!");
                        if (McsUtils.isHostApp(context)) {
                            McsLogger.logDebug(" devlog ", "host app,distribute msg!!!");
                            distributeMsg(messageEntity);
                            McsLogger.logDebug(" devlog ", " messageEntity:" + messageEntity);
                        } else {
                            McsLogger.logDebug(" devlog ", "not host app,mustn't distribute msg!!!");
                        }
                    } else {
                        McsLogger.logDebug(" devlog ", "  not in third app accept msg time,reset msg alarm event!");
                        McsUtils.resetMessageAlarm(context, messageEntity);
                    }
                } else {
                    McsLogger.logDebug(" devlog ", "displayPeriodEntities is null!!!");
                    if (McsUtils.isHostApp(context)) {
                        McsLogger.logDebug(" devlog ", "host app,distribute msg!!!");
                        distributeMsg(messageEntity);
                        McsLogger.logDebug(" devlog ", " messageEntity:" + messageEntity);
                    } else {
                        McsLogger.logDebug(" devlog ", "not host app,mustn't distribute msg!!!");
                    }
                }
            }
        }
    }

    /**
     * Tries a fixed browser activity by class name when its package is installed. If it isn't
     * installed, or startActivity throws, the URI goes to launchOtherBrowser.
     */
    private void launchBrowser(Uri uri) {
        McsLogger.logDebug(TAG, "launchBrowser");
        if (uri != null) {
            String coloros_pkgName = "com.coloros.browser";
            if (McsUtils.hasApkInstalled(context, coloros_pkgName)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setClassName(coloros_pkgName, "com.coloros.browser.BrowserActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    launchOtherBrowser(uri);
                    McsLogger.logError(TAG, "launchSystemBuiltInBrowser", e);
                    McsUtils.storeThrowableLog(context, 9, e);
                }
            } else {
                launchOtherBrowser(uri);
            }
        }
    }

    /**
     * Expiry is pastTime + start + expire. Example: 1000 + 2000 + 500 gives 3500, so a now of 3500
     * still passes and 3501 takes the expired path. That path marks the alarm deleted by request
     * code, reports status 8 and marks the message deleted.
     */
    private void distributeMsg(MessageEntity messageEntity) {
        if (messageEntity != null) {
            long expireTime = messageEntity.getPastTime() + messageEntity.getStart() + messageEntity.getExpire();
            McsLogger.logDebug(" devlog ", "distributeMsg msg expireTime:" + McsUtils.formatDateTime(expireTime));
            long nowTime = McsUtils.currentTimeMillis();
            McsLogger.logDebug(" devlog ", "distributeMsg nowTime:" + McsUtils.formatDateTime(nowTime));
            if (nowTime <= expireTime) {
                final String rule = messageEntity.getRule();
                McsLogger.logDebug(" devlog ", " msgRule:" + rule);
                // A null rule matches no inside rule and is delivered to the app.
                boolean isInsideRule = ("inside_rule_launch_third_app".equals(rule))
                        || (rule != null && rule.contains("inside_rule_launch_browser"))
                        || ("inside_rule_cancel_message_distribution".equals(rule));
                // Launch rules are handled through the read-ack path in launchThirdApp and cancel
                // rules cancel their targets here; neither is delivered to the app.
                if (isInsideRule) {
                    // Only the cancel rule acts at this point; the launch rules are ignored here.
                    if ("inside_rule_cancel_message_distribution".equals(rule)) {
                        cancelMessagesByContent(messageEntity);
                    }
                    McsLogger.logDebug(" devlog ", " inside rule, no longer handle by MCS!");
                } else {
                    McsLogger.logDebug(" devlog ", "other rule,send msg third app!");
                    handleThirdApp(messageEntity);
                }
            } else {
                McsLogger.logDebug(" devlog ", "nowTime > expireTime,msg is invalid,set it invalid!!!");
                int requestCode = messageEntity.getRequestCode();
                McsDatabaseDao.setAlarmDeletedByReqCode(context, requestCode, true);
                if (messageEntity != null) {
                    McsLogger.logDebug(" devlog ", "expire message:" + messageEntity);
                    McsUtils.reportMessageStatus(context, messageEntity.getGlobalId(), 8);
                }
                McsDatabaseDao.setMessageDeletedByMsgId(context, messageEntity.getGlobalId());
            }
        }
    }

    /**
     * If the target is still stored, its alarm is cancelled and both the alarm and the message are
     * marked deleted. Both outcomes, 5 when the target is found and 6 when it is not, are reported
     * under the cancel message's global id, not the target's.
     */
    private void cancelMsg(MessageEntity messageEntity, String msgId) {
        if (messageEntity != null && !HostUtils.isEmpty(msgId)) {
            final MessageEntity entity = McsDatabaseDao.queryMessageByGlobalId(context, msgId);
            if (entity != null) {
                McsLogger.logDebug(TAG, "cancel msg not distribute!!!cancel it.");
                int requestCode = entity.getRequestCode();
                McsUtils.cancelAlarmEvent(context, requestCode, 3);
                McsDatabaseDao.setAlarmDeletedByReqCode(context, requestCode, true);
                McsDatabaseDao.setMessageDeletedByMsgId(context, msgId);
                McsUtils.reportMessageStatus(context, messageEntity.getGlobalId(), 5);
            } else {
                McsLogger.logDebug(TAG, "cancel msg has distributed!!!do nothing.");
                McsUtils.reportMessageStatus(context, messageEntity.getGlobalId(), 6);
            }
        }
    }

    /**
     * Version 12 matches the threshold where sendToThirdApp switches to service delivery; older
     * SDKs are checked with isPkgEnabled instead of isPkgRegistered.
     */
    private boolean isRegisterSwitchOn(String remotePkgName) {
        boolean registerSwtichOn = false;
        int version = McsUtils.getSdkVersion(context, remotePkgName);
        if (version >= 12) {
            McsLogger.logDebug(TAG, "new pull switch!!");
            registerSwtichOn = McsConfig.isPkgRegistered(remotePkgName);
        } else {
            McsLogger.logDebug(TAG, "old pull switch!!");
            registerSwtichOn = McsConfig.isPkgEnabled(remotePkgName);
        }
        McsLogger.logDebug(TAG, "isRegisterSwitchOn:" + registerSwtichOn);
        return registerSwtichOn;
    }

    /**
     * The app-launch rule must match exactly, while the browser rule only has to be contained in
     * the string. The URL is what remains after stripRulePrefix, and parse or launch errors are
     * stored with code 10.
     */
    private void launchThirdApp(String rule, String pkgName) {
        McsLogger.logDebug(TAG, "launch third app");
        if (!HostUtils.isEmpty(rule) && !HostUtils.isEmpty(pkgName)) {
            if (rule.equals("inside_rule_launch_third_app")) {
                launchMainActivity(pkgName);
            } else if (rule.contains("inside_rule_launch_browser")) {
                String url = stripRulePrefix(rule);
                if (!HostUtils.isEmpty(url)) {
                    try {
                        Uri uri = Uri.parse(url);
                        launchBrowser(uri);
                    } catch (Exception e) {
                        McsLogger.logError(TAG, "launchThirdApp", e);
                        McsUtils.storeThrowableLog(context, 10, e);
                    }
                }
            }
        }
    }

    /**
     * An implicit ACTION_VIEW intent lets the system pick any handler for the URI; failures are
     * logged and stored with code 8.
     */
    private void launchOtherBrowser(Uri uri) {
        McsLogger.logDebug(TAG, " launch other Browser");
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                McsLogger.logError(TAG, "launchOtherBrowser", e);
                McsUtils.storeThrowableLog(context, 8, e);
            }
        }
    }

}
