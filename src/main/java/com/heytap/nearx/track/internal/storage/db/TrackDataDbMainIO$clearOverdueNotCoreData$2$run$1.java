/*
 * Receives the time from NtpHelper for a TrackDataDbMainIO$clearOverdueNotCoreData$2 task and
 * deletes overdue TrackNotCoreBean rows. It reports the count to the optional callback, then calls
 * endTask$statistics_release on the task.
 */
package com.heytap.nearx.track.internal.storage.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TrackDataDbMainIO$clearOverdueNotCoreData$2$run$1 extends Lambda implements Function1 {

    final TrackDataDbMainIO$clearOverdueNotCoreData$2 task;
    TrackDataDbMainIO$clearOverdueNotCoreData$2$run$1(
            com.heytap.nearx.track.internal.storage.db.TrackDataDbMainIO$clearOverdueNotCoreData$2 task) {
        super(1);
        this.task = task;
    }

    /**
     * Unboxes the time from a Number and returns Unit, so the long overload does the work.
     */
    public Object invoke(Object p1) {
        invoke(((Number) p1).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long ntpTime) {
        int shouldRemoveSize = task.outer.clearOverdueNotCoreData(task.overdueTime, ntpTime);
        if (null != task.callBack) {
            task.callBack.invoke(shouldRemoveSize);
        }
        task.endTask$statistics_release();
    }
}
