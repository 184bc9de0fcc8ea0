/*
 * A thin handle: it holds only the module id and forwards to that module's TrackContext, so
 * collectors made for the same id share one exception process and one upload count.
 */
package com.heytap.nearx.track;

import android.content.Context;

import com.heytap.nearx.track.internal.db.ExceptionEntity;

/**
 * Collects a module's exceptions: those passed in, and uncaught ones its exception process
 * claims.
 */
public final class TrackExceptionCollector {
    private final long moduleId;

    private TrackExceptionCollector(long moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Builds a new handle on each call.
     */
    public static TrackExceptionCollector get(Context context, long moduleId) {
        return new TrackExceptionCollector(moduleId);
    }

    public void setExceptionProcess(IExceptionProcess process) {
        TrackContext.get(moduleId).setExceptionProcess(process);
    }

    public void recordException(ExceptionEntity entity) {
        // The collector's module id overwrites whatever id the entity carried.
        entity.moduleId = moduleId;
        TrackContext.get(moduleId).recordException(entity);
    }
}
