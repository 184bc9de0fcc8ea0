package com.heytap.nearx.track.internal.storage.db;

import h.e0.c.l;
import h.e0.d.o;
import h.w;

final class TrackDataDbMainIO$clearOverdueNotCoreData$2$run$1 extends o implements l {

    final TrackDataDbMainIO$clearOverdueNotCoreData$2 task;
    TrackDataDbMainIO$clearOverdueNotCoreData$2$run$1(
            com.heytap.nearx.track.internal.storage.db.TrackDataDbMainIO$clearOverdueNotCoreData$2 task) {
        super(1);
        this.task = task;
    }

    /**
     * Bridges the generic one-argument call by unboxing the Number to a long NTP time.
     */
    public Object invoke(Object p1) {
        invoke(((Number) p1).longValue());
        return w.a;
    }

    /**
     * Deletes not-core rows older than the cutoff, reports the count when a callback exists, then
     * frees the queue.
     */
    public final void invoke(long ntpTime) {
        int shouldRemoveSize = task.outer.clearOverdueNotCoreData(task.overdueTime, ntpTime);
        if (null != task.callBack) {
            task.callBack.invoke(shouldRemoveSize);
        }
        task.endTask$statistics_release();
    }
}
