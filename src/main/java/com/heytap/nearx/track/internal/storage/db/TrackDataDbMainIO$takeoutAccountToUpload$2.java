/*
 * Queued task for taking out account data whose run() only requests the time from NtpHelper.
 * TrackDataDbMainIO$takeoutAccountToUpload$2$run$1 later queries and deletes the rows, then
 * delivers them to callBack and ends the task.
 */
package com.heytap.nearx.track.internal.storage.db;

import com.heytap.nearx.track.internal.common.ntp.NtpHelper;
import com.heytap.nearx.track.internal.common.queuetask.QueueTask;

import kotlin.jvm.functions.Function1;

public final class TrackDataDbMainIO$takeoutAccountToUpload$2 extends QueueTask.TaskRunnable {
    final TrackDataDbMainIO outer;

    final Function1 callBack;

    final int limit;

    TrackDataDbMainIO$takeoutAccountToUpload$2(TrackDataDbMainIO outer, Function1 callBack, int limit) {
        super();
        this.outer = outer;
        this.callBack = callBack;
        this.limit = limit;
    }

    public void run() {
        NtpHelper.INSTANCE.getTimeAsync(new TrackDataDbMainIO$takeoutAccountToUpload$2$run$1(this));
    }
}
