/*
 * Filters incoming broadcasts in onReceive, then does the real work on a PriorityAsyncTask so that
 * onReceive returns quickly. The background run routes by action. Activation starts the push task
 * and boot completion is forwarded. A process-check broadcast with a matching signature key
 * cancels and reschedules pending alarms, and a connectivity change triggers pulls and reports.
 * Any other action is treated as an alarm firing whose opType extra picks the task. Apps that are
 * not the host app end their own process in several branches instead of doing work.
 */
package com.nearme.mcs.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;

import com.nearme.common.task.PriorityAsyncTask;
import com.nearme.mcs.alarm.AlarmScheduler;
import com.nearme.mcs.db.McsDatabaseDao;
import com.nearme.mcs.entity.MessageEntity;
import com.nearme.mcs.entity.StatisticsEntity;
import com.nearme.mcs.util.FileUtils2;
import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsPrefs;
import com.nearme.mcs.util.McsUtils;
import com.nearme.mcs.util.WakeLockUtil;

import java.util.Date;
import java.util.List;

public class AlarmEventReceiver extends BroadcastReceiver {
	
	static final String TAG = AlarmEventReceiver.class.getSimpleName();
	
	private final static int DEFAULT_OP_TYPE = -1;
	
	private final static long CHECK_INTERVAL = 1 * (180000L);// 3分钟
	
	/**
	 * One hour in milliseconds (3,600,000); shouldPullMsg uses it as the minimum gap since the
	 * last pull.
	 */
	private final static long ONE_HOUR = 1 * (60*60*1000L);
	
    @Override
    public void onReceive(final Context context, final Intent intent) {
    	McsLogger.logWarn(TAG,"onReceive intent.getAction() = " + intent.getAction() + " PackageName = " + context.getPackageName());
    	
    	if (context == null) {
			McsLogger.logError(TAG,"onReceive  context is null");
			return;
		}
    	McsUtils.initContext(context);
    	// With no mounted external storage, or with push disabled, the broadcast is dropped before
    	// any background work starts.
    	if (intent == null || !FileUtils2.isExternalStorageMounted() 
    			|| !McsUtils.isPushEnabled(context)) {
			return;
		}
    	// The application context is held because the Runnable runs after onReceive has returned.
    	final Context appContext = context.getApplicationContext();
    	PriorityAsyncTask.execute(new Runnable() {
			
			@Override
			public void run() {
				// Push enablement is checked again on the worker thread; if it is now off, the
				// process kills itself using its own pid.
				if (!McsUtils.isPushEnabled(appContext)) { 
					McsUtils.killMcsProcess(appContext, Process.myPid());
					return;
				}
				String action = intent.getAction();
				McsLogger.logDebug(TAG,"IntentThread action:" + action);
				if ("com.nearme.mcs.activationmaster.broadcast".equals(action)) { // 激活消息触发
					McsLogger.logWarn(TAG,"receive activivation broadcast!");
					// Only apps that need auto start log this and store their current version
					// code; the push task is started in either case.
					if (McsUtils.needAutoStart(appContext)) {
						McsLogger.logDebug(" lshxjtu ", "needAutoStart!!!action=" + action);
						McsUtils.logNoAutoRegister(appContext);
						McsPrefs.setAppVersionCode(appContext, McsUtils.getAppVersionCode(appContext, McsUtils.getPackageNameOrEmpty(appContext)));
					}
					McsUtils.runPushTaskAsync(appContext);
				} else if (Intent.ACTION_BOOT_COMPLETED.equals(action)) { // BOOT消息触发
					McsUtils.onBootCompleted(appContext, true);
				} else if ("com.nearme.mcs.process.check.action".equals(action)) {
					McsLogger.logWarn(TAG,"receive check process clear broadcast!");
					if (McsUtils.isHostApp(appContext)) {
						McsLogger.logDebug(TAG,"receive check process clear broadcast!host app,reset alarm!!");
						// The check is acted on only when the service_signature_key extra equals
						// the key built from this package name; a missing extra is null, which
						// never matches.
						String signatureKey = intent.getStringExtra("service_signature_key");
						String selfSignatureKey = McsUtils.buildSignatureKey(appContext.getPackageName());
						if (selfSignatureKey.equals(signatureKey)) { // 签名校验KEY
							handleCheckAction(appContext,action);
						}
					} else {
						McsLogger.logDebug(TAG,"receive check process clear broadcast!not host app,don't need reset alarm!!");
						McsUtils.killMcsProcess(appContext, Process.myPid());
						return;
					}
				} else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
					if (McsUtils.checkNetChangeAllowed(appContext)) {
						McsLogger.logDebug(" lshxjtu ", "needDoNetTask:true");
						handleNetworkChange(appContext,intent);
					} else {
						McsLogger.logDebug(" lshxjtu ", "needDoNetTask:false");
					}
				} else {
					// Every other action is treated as an alarm firing.
					handleEvent(appContext , intent);
				}
			};
		});
    }
    
    /**
     * Schedules every event that the database reports as not yet alarmed; a null list skips
     * scheduling, and scheduler exceptions are logged and swallowed.
     */
    private void resetAlarm(Context context) {
    	McsLogger.logDebug(TAG,"resetAlarm");
		List needSetAlarmEntityList = McsDatabaseDao.queryNotAlarmedEvents(context);
		if (null != needSetAlarmEntityList) {
			McsLogger.logDebug(TAG,"needSetAlarmEntityList:" + needSetAlarmEntityList);
			McsLogger.logDebug(TAG,"needSetAlarmEntityList.size:" + needSetAlarmEntityList.size());
			try {
				AlarmScheduler.getInstance().setAlarms(context, needSetAlarmEntityList);
			} catch (Exception e) {
				McsLogger.logDebug(TAG,"resetAlarm",e);
			}
		}
    }
    
    /**
     * Decides whether a connectivity change should pull messages, from the last pull time stored
     * as yyyy-MM-dd HH:mm:ss. No stored time means pull, and an unparseable time means no pull.
     * Once the configured delay has passed, it pulls; inside the delay it pulls only if at least
     * an hour has passed and the day of month differs. Example: last pull at 23:30 on the 5th, a
     * 24-hour delay, now 00:40 on the 6th: 70 minutes and a new day, so true.
     */
    private boolean shouldPullMsg(Context context) {
    	String lastPullMsgTime = McsConfig.getLastPullTime();
    	boolean need = true;
    	if (!HostUtils.isEmpty(lastPullMsgTime)) {
    		McsLogger.logDebug(TAG,"lastPullMsgTime:" + lastPullMsgTime);
			try {
				Date date = McsUtils.parseDate(lastPullMsgTime,
						"yyyy-MM-dd HH:mm:ss");
				if (date != null) {
					McsLogger.logDebug(TAG,"date.getTime():" + date.getTime());
					long currentTime = System.currentTimeMillis();
					McsLogger.logDebug(TAG,"System.currentTimeMillis():" + currentTime);
	                if(currentTime < date.getTime() + getPullMsgDelay()){
	                	// 仍在拉取间隔内时，只有距上次拉取至少一小时且已跨天才拉取
	                	if (!(currentTime > date.getTime() 
	                			&& (currentTime - date.getTime()) >= ONE_HOUR
	                			&& McsUtils.getCurrentDayOfMonth() != date.getDate())) {
	                		need = false;
	                	} else {
	                		McsLogger.logDebug(TAG,"last pull msg date:" + date.getDate());
	                		McsLogger.logDebug(TAG,"now date:" + McsUtils.getCurrentDayOfMonth());
	                	}
					}
				} else {
					need = false;
				}
			} catch (Exception e) {
				McsLogger.logError(TAG,"date parse exp!",e);
				need = false;
			}
    	}
    	McsLogger.logDebug(TAG,"needPullMsg:" + need);
		return need;
    }
        
    /**
     * True only when at least one unreported statistics record exists; a null or empty list gives
     * false.
     */
    private boolean shouldReportStatistics(Context context) {
    	boolean need = true;
    	List<StatisticsEntity> statisticsEntities = McsDatabaseDao.queryAllUnReportedStatistics(context);
    	if (null != statisticsEntities && statisticsEntities.size() > 0) {
			McsLogger.logDebug(TAG,"statisticsEntities size >0,need report!!!");
			need = true;
		} else {
			McsLogger.logDebug(TAG,"statisticsEntities is null or  size =0,don't need report!!!");
			need = false;
		}
    	McsLogger.logDebug(TAG,"needReportStatistics:" + need);
		return need;
    }
        
    /**
     * A missing opType gives -1 and a missing reqCode gives Integer.MAX_VALUE; -1 and unknown
     * opTypes reach the default case and do nothing. Only cases 3 and 4 pass reqCode on; the
     * others pass fixed codes.
     */
    private void dispatchOpType(Context context , Intent intent) {
    	int opType = intent.getIntExtra("opType", DEFAULT_OP_TYPE);
		McsLogger.logDebug(TAG,"opType:" + opType);
		int globalId = intent.getIntExtra("reqCode", (Integer.MAX_VALUE));
		McsLogger.logDebug(TAG,"reqCode:" + globalId);
		switch(opType) {
			case 0:
				McsLogger.logDebug(TAG,"start pull strategy task!");
				McsUtils.dispatchOp4(context,0);
				break;
			case 1:
				McsLogger.logDebug(TAG,"start pull msg task!");
				McsUtils.dispatchOp5(context,1);
				break;
			case 2:
				McsLogger.logDebug(TAG,"start report statistics task!");
				McsUtils.sendReportAlarmEvent(context, 2);
				McsUtils.dispatchOp6(context,2);
				break;
			case 3:
				McsLogger.logDebug(TAG,"start distribute msg task!");
				// The message status is reported before the distribute task is dispatched with the
				// same request code.
				handleMsgAlarm(context, globalId);
				McsUtils.dispatchOp2(context,globalId);
				break;
			case 4:
				McsLogger.logDebug(TAG,"holiday alarm go off,start pull msg task!");
				handleHolidayAlarm(context, globalId);
				McsUtils.dispatchOp5(context,globalId);
				break;
			case 5:
				McsLogger.logDebug(TAG,"start update db task!");
				McsUtils.dispatchOp3(context,3);
				break;
			case 6:
				McsLogger.logDebug(TAG,"start report statistics now task!");
				McsUtils.sendReportAlarmEvent(context, 4);
				McsUtils.dispatchOp6(context,4);
				break;
			default:
				break;
		}
    }
    
    /**
     * If unalarmed events exist, they are cancelled and then scheduled again by resetAlarm, which
     * queries the database a second time; if none exist, the push task is started instead.
     */
    private void handleCheckAction(Context context,String action) {
    	McsLogger.logDebug(TAG,"action:" + action);
		if ("com.nearme.mcs.process.check.action".equals(action)) {
			List alarmEntityList = McsDatabaseDao.queryNotAlarmedEvents(context);
			if (null != alarmEntityList && alarmEntityList.size() > 0) {
				McsLogger.logDebug(TAG,"alarmList size=" + alarmEntityList.size());
				AlarmScheduler.getInstance().cancelAlarms(context, alarmEntityList);
				resetAlarm(context);
			} else {
				McsLogger.logDebug(TAG,"alarmList is null,action start!!!!");
				McsUtils.runPushTaskAsync(context);
			}
		}
    }
    
    /**
     * Converts the configured hours to milliseconds, e.g. 24 hours gives 86,400,000.
     */
    private long getPullMsgDelay() {
    	int pullMsgDelayHour = McsConfig.getNextHours();
		McsLogger.logDebug(TAG,"pullMsgDelayHour:" + pullMsgDelayHour);
		long pullMsgDelay = pullMsgDelayHour * 60 * 60 * 1000;
		return pullMsgDelay;
    }
    
    /**
     * Only the host app runs alarm tasks, and it holds a wake lock for the whole dispatch; finally
     * releases the lock even when a task throws.
     */
    private void handleEvent(Context context , Intent intent) {
    	if (McsUtils.isHostApp(context)) {
    		try {
    			WakeLockUtil.acquireWakeLock(context);
    			McsLogger.logDebug(TAG, "host app,do event task!!!");
				dispatchOpType(context , intent);
			} finally {
				WakeLockUtil.releaseWakeLock();
			}
    	} else {
    		McsLogger.logDebug(TAG, "not host app,don't need do event task,do exit!!!");
    		McsUtils.killMcsProcess(context, Process.myPid());
    	}
    }
    
    /**
     * When connected, an app needing auto start starts the push task, the host app runs whichever
     * pending jobs apply, and any other app has its activation flag cleared. When not connected,
     * only non-host apps end their process.
     */
    private void handleNetworkChange(Context context , Intent intent) {
    	// A missing network info extra gives null, which is handled as not connected.
    	NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
    	if (networkInfo != null && networkInfo.isConnected()) {
			McsLogger.logDebug(TAG,"networkInfo.isConnected");
			if (McsUtils.needAutoStart(context)) {
				McsLogger.logDebug(TAG,"needAutoStart!!!net connected");
				McsUtils.logNoAutoRegister(context);
				McsUtils.runPushTaskAsync(context);
				McsPrefs.setAppVersionCode(context, McsUtils.getAppVersionCode(context, McsUtils.getPackageNameOrEmpty(context)));
			} else if (McsUtils.isHostApp(context)) {
				McsLogger.logDebug(TAG,"this app is hostApp,do task!!!");
				if (shouldPullMsg(context)) {
					McsLogger.logDebug(TAG,"do pull msg");
					McsUtils.dispatchOp5(context,1);
				}
				if (shouldReportStatistics(context)) {
					//上报统计信息
					McsLogger.logDebug(TAG,"do report statistics");
					McsUtils.dispatchOp6(context,2);
				}
				if (McsConfig.isNeedReportAppInfo()) {
					McsLogger.logDebug(TAG,"do report app info!!!");
					McsUtils.dispatchOp8(context);
				}
				if (McsConfig.isNeedReportExpLog() || McsConfig.isNeedReportDetailExpLog()) {
					McsLogger.logDebug(TAG,"do report exp log!!!");
					// Detailed logs wait for Wi-Fi while simple logs go out on any network; when
					// both flags are set, the detailed rule applies.
					if (McsConfig.isNeedReportDetailExpLog()) {
						McsLogger.logDebug(TAG,"detail log,need report in wifi!!!");
						if (McsUtils.isNetworkWifi(context)) {
							McsLogger.logDebug(TAG,"wifi connect,do report exp log!!!");
							McsUtils.dispatchOp9(context);
						}
					} else {
						McsLogger.logDebug(TAG,"simple log,report now,don't need judge net type!!!");
						McsUtils.dispatchOp9(context);
					}
				}
			} else {
				McsUtils.setHasActivated(context, context.getPackageName(), false);
			}
		} else {
			if (!McsUtils.isHostApp(context)) {
				McsLogger.logDebug(TAG,"this is not host app and net not connect,do exit!!!");
				McsUtils.killMcsProcess(context, Process.myPid());
			}
		}
    }
    
    /**
     * Reports status 2 using the stored message's own global id; if no message has this request
     * code, the event is only logged.
     */
    private void handleMsgAlarm(Context context , int reqCode) {
    	MessageEntity messageEntity = McsDatabaseDao.queryMessageByRequestCode(context, reqCode);
		if (messageEntity != null) {
			McsLogger.logDebug(TAG, "msg alrm event go off ! query msg usccess!");
			McsUtils.reportMsgStatus(context,
					messageEntity.getGlobalId(), 2);
		} else {
			McsLogger.logDebug(TAG, "msg alrm event go off ! query msg fail!");
		}
    }
    
    private void handleHolidayAlarm(Context context , int reqCode) {
    	boolean isUpdated = McsDatabaseDao.setHolidayAlarmedByReqCode(context, reqCode);
		if (isUpdated) {
			McsLogger.logDebug(TAG, "setHolidayAlarmedByReqCode success:" + reqCode);
		} else {
			McsLogger.logDebug(TAG, "setHolidayAlarmedByReqCode fail:" + reqCode);
		}
		// The alarm event is reported whether or not the holiday update succeeded.
		McsUtils.sendReportAlarmEvent(context, reqCode);
    }
}
