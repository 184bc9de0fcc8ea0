/*
 * A module sets an implementation on its TrackContext. On each uncaught exception, filter decides,
 * from the thread and throwable, whether that module reports it.
 */
package com.heytap.nearx.track;

import com.heytap.nearx.visulization_assist.TrackSerializable;

/**
 * A module's handling of uncaught exceptions: which ones are its own, its version, and extra
 * fields for the report.
 */
public interface IExceptionProcess {
    boolean filter(Thread thread, Throwable throwable);

    String getModuleVersion();

    TrackSerializable getKvProperties();
}
