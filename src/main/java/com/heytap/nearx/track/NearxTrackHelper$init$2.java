package com.heytap.nearx.track;

import com.heytap.nearx.track.internal.autoevent.StatExceptionHandler;

import h.e0.c.a;
import h.e0.d.o;
import h.w;

/**
 * Zero-argument task that init runs on the IO executor to set up the exception handler.
 */
final class NearxTrackHelper$init$2 extends o implements a<w> {
    public static final NearxTrackHelper$init$2 INSTANCE = new NearxTrackHelper$init$2();

    NearxTrackHelper$init$2() {
        super(0);
    }

    @Override
    public w invoke() {
        // Runs the setup and returns the unit value that the function interface needs.
        invoke_2();
        return w.a;
    }

    public final void invoke_2() {
        StatExceptionHandler.INSTANCE.init$statistics_release();
    }
}
