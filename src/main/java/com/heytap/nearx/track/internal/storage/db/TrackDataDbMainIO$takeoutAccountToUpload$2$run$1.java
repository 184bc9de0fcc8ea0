/*
 * Receives the time from NtpHelper and takes out account rows whose end_time is at or before it,
 * up to task.limit. It hands the list to the task's callback, then calls
 * endTask$statistics_release.
 */
package com.heytap.nearx.track.internal.storage.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class TrackDataDbMainIO$takeoutAccountToUpload$2$run$1 extends Lambda implements Function1 {

    final TrackDataDbMainIO$takeoutAccountToUpload$2 task;
    TrackDataDbMainIO$takeoutAccountToUpload$2$run$1(
            com.heytap.nearx.track.internal.storage.db.TrackDataDbMainIO$takeoutAccountToUpload$2 task) {
        super(1);
        this.task = task;
    }

    public Object invoke(Object p1) {
        invoke(((Number) p1).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long ntpTime) {
        // callBack is invoked without a null check, so it must be non-null here; the list it gets
        // is null when the query returned null.
        this.task.callBack.invoke(task.outer.takeoutAccountToUpload(task.limit, ntpTime));
        task.endTask$statistics_release();
    }
}
