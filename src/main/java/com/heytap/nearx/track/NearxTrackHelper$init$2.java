/*
 * Stateless no-argument callback that NearxTrackHelper.init hands to executeIO; when invoked it
 * initializes StatExceptionHandler and returns Unit. The single shared INSTANCE is reused on every
 * init call.
 */
package com.heytap.nearx.track;

import com.heytap.nearx.track.internal.autoevent.StatExceptionHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NearxTrackHelper$init$2 extends Lambda<Unit> implements Function0<Unit> {
    public static final NearxTrackHelper$init$2 INSTANCE = new NearxTrackHelper$init$2();

    NearxTrackHelper$init$2() {
        super(0);
    }

    @Override
    public Unit invoke() {
        initExceptionHandler();
        return Unit.INSTANCE;
    }

    public final void initExceptionHandler() {
        StatExceptionHandler.INSTANCE.init$statistics_release();
    }
}
