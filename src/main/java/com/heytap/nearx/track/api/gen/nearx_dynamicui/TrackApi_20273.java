/*
 * A closed entry point: the private constructor prevents instances, getContext looks up the single
 * context of module 20273, and NearxTrack events commit into it. Because NearxTrack extends
 * TrackEvent<NearxTrack>, its add calls return NearxTrack for chaining.
 */
package com.heytap.nearx.track.api.gen.nearx_dynamicui;

import com.heytap.nearx.track.TrackContext;
import com.heytap.nearx.track.event.TrackEvent;

/**
 * Tracking API of the dynamic-UI module (module 20273); every call goes to that module's context.
 */
public class TrackApi_20273 {

    private TrackApi_20273() {
    }

    private static TrackContext getContext() {
        return TrackContext.get(20273L);
    }

    /**
     * Single event; commit sends it to module 20273's context.
     */
    public static final class NearxTrack extends TrackEvent<NearxTrack> {
        private NearxTrack(String eventID, String eventKey) {
            super(eventID, eventKey);
        }

        /**
         * The first argument becomes the event type and the second the event id.
         */
        public static NearxTrack obtain(String eventID, String eventKey) {
            return new NearxTrack(eventID, eventKey);
        }

        public void commit() {
            commit(TrackApi_20273.getContext());
        }
    }
}
