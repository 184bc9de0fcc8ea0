/*
 * Receives the time from NtpHelper for a TrackDataDbMainIO$clearOverdueData$2 task and deletes
 * overdue core rows with it. It then passes the deleted count to the optional callback and calls
 * endTask$statistics_release on the task.
 */
package com.heytap.nearx.track.internal.storage.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TrackDataDbMainIO$clearOverdueData$2$run$1 extends Lambda implements Function1 {

    final TrackDataDbMainIO$clearOverdueData$2 task;
    TrackDataDbMainIO$clearOverdueData$2$run$1(
            com.heytap.nearx.track.internal.storage.db.TrackDataDbMainIO$clearOverdueData$2 task) {
        super(1);
        this.task = task;
    }

    /**
     * The generic entry unboxes the time as a Number and delegates to the long overload; it
     * returns Unit because there is no result.
     */
    public Object invoke(Object p1) {
        invoke(((Number) p1).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long ntpTime) {
        int deleteSize = task.outer.clearOverdueData(task.overdueTime, ntpTime);
        if (null != task.callBack) {
            task.callBack.invoke(deleteSize);
        }
        task.endTask$statistics_release();
    }
}
