/*
 * Queued task for clearing overdue core data whose run() only asks NtpHelper for the time and
 * returns. The delete, the callback and endTask$statistics_release all happen later, in
 * TrackDataDbMainIO$clearOverdueData$2$run$1.
 */
package com.heytap.nearx.track.internal.storage.db;

import com.heytap.nearx.track.internal.common.ntp.NtpHelper;
import com.heytap.nearx.track.internal.common.queuetask.QueueTask;

import kotlin.jvm.functions.Function1;

public final class TrackDataDbMainIO$clearOverdueData$2 extends QueueTask.TaskRunnable {
    final TrackDataDbMainIO outer;

    final Function1 callBack;

    final long overdueTime;

    TrackDataDbMainIO$clearOverdueData$2(TrackDataDbMainIO outer, Function1 callBack, long overdueTime) {
        super();
        this.outer = outer;
        this.callBack = callBack;
        this.overdueTime = overdueTime;
    }

    public void run() {
        NtpHelper.INSTANCE.getTimeAsync(new TrackDataDbMainIO$clearOverdueData$2$run$1(this));
    }
}
