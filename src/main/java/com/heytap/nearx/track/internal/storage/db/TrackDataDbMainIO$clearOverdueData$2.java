package com.heytap.nearx.track.internal.storage.db;

import com.heytap.nearx.track.internal.common.ntp.NtpHelper;
import com.heytap.nearx.track.internal.common.queuetask.QueueTask;

import h.e0.c.l;

/**
 * Queued task for the overdue cleanup; its NTP callback does the work and ends the task.
 */
public final class TrackDataDbMainIO$clearOverdueData$2 extends QueueTask.TaskRunnable {
    final TrackDataDbMainIO outer;

    final l callBack;

    final long overdueTime;

    TrackDataDbMainIO$clearOverdueData$2(TrackDataDbMainIO outer, l callBack, long overdueTime) {
        super();
        this.outer = outer;
        this.callBack = callBack;
        this.overdueTime = overdueTime;
    }

    public void run() {
        // The task stays open until the NTP time arrives, because endTask is called only inside
        // the callback.
        NtpHelper.INSTANCE.getTimeAsync(new TrackDataDbMainIO$clearOverdueData$2$run$1(this));
    }
}
