/*
 * Static entry points bound to the tracking context with module id 3012. Each configuration call
 * (network adapter, context config, exception processor, exception records and forced upload) is
 * wrapped in a Runnable and handed to executeIO, so it returns at once and takes effect later, in
 * whatever order executeIO runs them. The nested event classes are created with obtain and commit
 * against the same context.
 */
package com.heytap.nearx.track.api.gen._user_center_statistic;

import com.heytap.nearx.track.IExceptionProcess;
import com.heytap.nearx.track.INetworkAdapter;
import com.heytap.nearx.track.TrackContext;
import com.heytap.nearx.track.event.AccumulateTrackEvent;
import com.heytap.nearx.track.event.DurationTrackEvent;
import com.heytap.nearx.track.event.TrackEvent;
import com.heytap.nearx.track.internal.db.ExceptionEntity;
import com.heytap.nearx.track.internal.extension.TrackExtKt;

import org.json.JSONException;

public class TrackApi_3012 {

    private TrackApi_3012() {
    }

    /**
     * The adapter is captured as given, and null is passed through to the context.
     */
    public static void setNetworkAdapter(final INetworkAdapter adapter) {
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                getContext().setNetworkAdapter(adapter);
            }
        });
    }

    /**
     * Only queues the upload; whether an adapter or config set just before has been applied
     * depends on executeIO's ordering.
     */
    public static void forceUploadByUser() {
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                getContext().startUpload();
            }
        });
    }

    public static void setConfig(final TrackContext.ContextConfig config) {
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                getContext().setConfig(config);
            }
        });
    }

    public static void setExceptionProcess(final IExceptionProcess process) {
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                getContext().setExceptionProcess(process);
            }
        });
    }

    public static void removeExceptionProcess() {
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                getContext().removeExceptionProcess();
            }
        });
    }

    /**
     * The entity is captured by reference, so changes made to it before the task runs are seen by
     * the context.
     */
    public static void recordException(final ExceptionEntity entity) {
        TrackExtKt.executeIO(new Runnable() {
            @Override
            public void run() {
                getContext().recordException(entity);
            }
        });
    }

    /**
     * Looked up by id 3012 on each call rather than cached, so every entry point and event class
     * uses the same context.
     */
    private static TrackContext getContext() {
        return TrackContext.get(3012L);
    }

    /**
     * Each obtain returns a new event, and commit resolves the context only when it is called.
     */
    public static final class NearxTrack extends TrackEvent<NearxTrack> {
        private NearxTrack(String eventID,String eventKey) {
            super(eventID,eventKey);
        }

        public static NearxTrack obtain(String eventID,String eventKey) {
            return new NearxTrack(eventID,eventKey);
        }

        public void commit() {
            commit(TrackApi_3012.getContext());
        }
    }

    public static final class NearxAccumulateTrack extends AccumulateTrackEvent<NearxAccumulateTrack> {
        private NearxAccumulateTrack(String eventID,String eventKey) {
            super(eventID,eventKey);
        }

        public static NearxAccumulateTrack obtain(String eventID,String eventKey) {
            return new NearxAccumulateTrack(eventID,eventKey);
        }

        public void commit() {
            commit(TrackApi_3012.getContext());
        }
    }

    public static final class NearxDurationTrack extends DurationTrackEvent<NearxDurationTrack> {
        private NearxDurationTrack(String eventID,String eventKey) {
            super(eventID,eventKey);
        }

        public static NearxDurationTrack obtain(String eventID,String eventKey) {
            return new NearxDurationTrack(eventID,eventKey);
        }

        /**
         * A JSONException from endCommit propagates to the caller; the static entry points above,
         * by contrast, only queue their work.
         */
        public void endCommit() throws JSONException {
            endCommit(TrackApi_3012.getContext());
        }
    }
}
