/*
 * Entry point for the host app. register records the app's package and starts push work, and the
 * read and clear methods acknowledge a message by its global id. getInstance lazily builds one
 * shared instance guarded by LOCK. Both kinds of acknowledgement go through sendAck, which pairs a
 * wake lock with a queued MsgAckTask. The start and end time helpers are plain arithmetic on
 * MessageEntity getters.
 */
package com.nearme.mcs;

import android.content.Context;

import com.nearme.common.task.PriorityAsyncTask;
import com.nearme.mcs.entity.MessageEntity;
import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsLogger;
import com.nearme.mcs.util.McsPrefs;
import com.nearme.mcs.util.McsUtils;
import com.nearme.mcs.util.WakeLockUtil;

public final class MCSManager {

    private static final String TAG = "MCSManager";

	/**
	 * A zero-length array that serves only as the monitor for creating the singleton.
	 */
	private final static byte[] LOCK = new byte[0];

	private static MCSManager instance = null;

	private MCSManager() {

	}

	/**
	 * Returns silently on a null context. The wake lock is taken with the caller's context, while
	 * the task receives the application context; MsgAckTask.run calls releaseWakeLock at its end,
	 * pairing with this acquire.
	 */
	private void sendAck(Context context, boolean ack_read, String globalId) {
		if (context == null) {
			return;
		}
		Context ctx = context.getApplicationContext();
        // The lock is acquired before the task is queued, so it is already held while the task
        // waits and runs.
        WakeLockUtil.acquireWakeLock(context);
		PriorityAsyncTask.execute(new MsgAckTask(this, ctx, globalId, ack_read));
		
	}

	/**
	 * Double-checked creation: the outer test skips locking once the instance exists, and the
	 * inner test stops two racing threads from each building one.
	 */
	public static MCSManager getInstance() {
		if (instance == null) {
			synchronized (LOCK) {
				if (instance == null) {
					instance = new MCSManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 清除图标上的消息通知
	 */
	public void clearMsgACK(Context context, MessageEntity message) {
		if (message != null) {
			// false marks a clear, which MsgAckTask reports as status 6.
			sendAck(context, false, message.getGlobalId());
		} else {
            McsLogger.logWarn(TAG, "readMsgACK message is null!!!");
		}
	}

	/**
	 * clear message according to msgGlobalId.
	 * @param msgGlobalId the same as <b>MessageEntity.getGlobalId()</b>
	 */
	public void clearMsgACK(Context context, String msgGlobalId) {
		// An id that HostUtils.isEmpty rejects is only logged, and no acknowledgement is queued.
		if (!HostUtils.isEmpty(msgGlobalId)) {
			sendAck(context, false, msgGlobalId);
		} else {
            McsLogger.logWarn(TAG, "readMsgACK msgGlobalId is null!!!");
		}
	}

	/**
	 * 获取散列开始时间
	 */
	public long getHashTime(Context context, int ago) {
		return McsUtils.computeHashTime(context, ago);
	}

	/**
	 * 获取消息结束时间
	 */
	public long getMsgEndTime(MessageEntity message) {
		if (message != null) {
			// End = pastTime + start + expire; for example 1000 + 200 + 300 gives 1500. A null
			// message gives 0.
			return message.getPastTime() + message.getStart() + message.getExpire();
		} else {
			return 0;
		}
	}

	/**
	 * 获取消息开始时间
	 */
	public long getMsgStartTime(MessageEntity message) {
		if (message != null) {
			// The same sum without expire, so the end time exceeds this by exactly getExpire();
			// for example 1000 + 200 gives 1200.
			return message.getPastTime() + message.getStart();
		} else {
			return 0;
		}
	}
	/**
	 * A null context is ignored; otherwise false is passed as the second argument of
	 * McsUtils.onBootCompleted.
	 */
	public void notifyBootCompelte(Context context){
		if(context != null){
			McsUtils.onBootCompleted(context,false);
		}
	}
	
	/**
	 * report message is read.
	 */
	public void readMsgACK(Context context, MessageEntity message) {
		if (message != null) {
			// true marks a read, which MsgAckTask reports as status 5.
			sendAck(context, true, message.getGlobalId());
		} else {
            McsLogger.logWarn(TAG, "readMsgACK message is null!!!");
		}
	}

	public void readMsgACK(Context context, String msgGlobalId) {
		if (!HostUtils.isEmpty(msgGlobalId)) {
			sendAck(context, true, msgGlobalId);
		} else {
            McsLogger.logWarn(TAG, "readMsgACK msgGlobalId is null!!!");
		}
	}

	public void register(Context context) {
		if (context == null) {
			McsLogger.logError(TAG, "MCSManager register  context is null");
			return;
		}
        // Each failed check logs an error and returns before anything is stored or queued. The
        // overseas check returns unless McsUtils.isOverseasRom is true.
        if (!McsUtils.isPushEnabled(context)) {
            McsLogger.logError(TAG, "MCSManager register  fail  checkMCSPermissions fail");
            return;
        }
        if(!McsUtils.isOverseasRom(context)){
        	 McsLogger.logError(TAG, "MCSManager register  fail -- exp version -- no dcs");
        	 return;
        }
        
        // The stored extra is rewritten only when it differs from the current SDK version string,
        // so repeat registrations skip the write. equals is called on the stored value, so
        // getPkgExtra is expected to return a non-null string.
        String v=McsConfig.getPkgExtra(context.getPackageName());
        if(!v.equals(McsUtils.getSdkVersionString())){
        	McsConfig.setPkgExtra(context.getPackageName(), McsUtils.getSdkVersionString());
        }
		updatePackageState(context, true);
		McsPrefs.enableCtaLaunch(context);
		McsUtils.runPushTaskAsync(context);
	}

	/**
	 * isApplied chooses between register and unregister in PackageRegistrationTask; this class
	 * only ever passes true.
	 */
	private void updatePackageState(Context context, boolean isApplied) {
		if (context != null) {
			Context ctx = context.getApplicationContext();
			PriorityAsyncTask.execute(new PackageRegistrationTask(this, ctx, isApplied));
		}
	}

}
