/*
 * Queued task for clearing overdue non-core data whose run() only requests the time from
 * NtpHelper. TrackDataDbMainIO$clearOverdueNotCoreData$2$run$1 later performs the delete, reports
 * the count and ends the task, using the store, span and callback held here.
 */
package com.heytap.nearx.track.internal.storage.db;

import com.heytap.nearx.track.internal.common.ntp.NtpHelper;
import com.heytap.nearx.track.internal.common.queuetask.QueueTask;

import kotlin.jvm.functions.Function1;

public final class TrackDataDbMainIO$clearOverdueNotCoreData$2 extends QueueTask.TaskRunnable {
    final TrackDataDbMainIO outer;

    final long overdueTime;

    final Function1 callBack;

    TrackDataDbMainIO$clearOverdueNotCoreData$2(TrackDataDbMainIO outer, long overdueTime, Function1 callBack) {
        super();
        this.outer = outer;
        this.overdueTime = overdueTime;
        this.callBack = callBack;
    }

    public void run() {

        NtpHelper.INSTANCE.getTimeAsync(new TrackDataDbMainIO$clearOverdueNotCoreData$2$run$1(this));
    }
}
