/*
 * Runnable queued by MCSManager.sendAck that reports a message status for the global id: 5 when
 * read is true, 6 otherwise. It then releases the wake lock that sendAck took.
 */
package com.nearme.mcs;

import android.content.Context;

import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsUtils;
import com.nearme.mcs.util.WakeLockUtil;

class MsgAckTask implements Runnable {
	final Context context;
	final boolean read;
	final String globalId;
	final MCSManager manager;

	MsgAckTask(MCSManager manager, Context context, String globalId, boolean read) {
		this.manager = manager;
		this.context = context;
		this.globalId = globalId;
		this.read = read;
	}

	@Override
	public void run() {
		if (context != null && !HostUtils.isEmpty(globalId)) {

			// status 5: read, status 6: cleared
			if (read) {
				McsUtils.reportMessageStatus(context, globalId, 5);
			} else {
				McsUtils.reportMessageStatus(context, globalId, 6);
			}
		}
		// This runs outside the if, so the lock is released even when a null context or empty id
		// skips the report.
		WakeLockUtil.releaseWakeLock();
	}
}
