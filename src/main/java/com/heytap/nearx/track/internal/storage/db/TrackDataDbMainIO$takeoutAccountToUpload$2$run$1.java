package com.heytap.nearx.track.internal.storage.db;

import h.e0.c.l;
import h.e0.d.o;
import h.w;

final class TrackDataDbMainIO$takeoutAccountToUpload$2$run$1 extends o implements l {

    final TrackDataDbMainIO$takeoutAccountToUpload$2 task;
    TrackDataDbMainIO$takeoutAccountToUpload$2$run$1(
            com.heytap.nearx.track.internal.storage.db.TrackDataDbMainIO$takeoutAccountToUpload$2 task) {
        super(1);
        this.task = task;
    }

    public Object invoke(Object p1) {
        invoke(((Number) p1).longValue());
        return w.a;
    }

    /**
     * The callback is not checked for null here, and the result may be null when the query returns
     * nothing.
     */
    public final void invoke(long ntpTime) {
        this.task.callBack.invoke(task.outer.takeoutAccountToUpload(task.limit, ntpTime));
        task.endTask$statistics_release();
    }
}
