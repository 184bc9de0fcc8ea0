/*
 * Wraps an existing EventListener.Factory so that every call gets an EventListenerStub. That stub
 * joins the wrapped factory's listener with the dispatcher and HttpStatHelper of an optional
 * HeyCenter. Instances come from newInstance, either the static one or the one on Companion.
 */
package com.heytap.okhttp.extension;

import com.heytap.nearx.taphttp.core.HeyCenter;
import com.heytap.nearx.taphttp.statitics.HttpStatHelper;

import h.e0.d.g_2;
import h.e0.d.n;

import i.Call;
import i.EventListener;

public final class EventFactoryStub implements EventListener.Factory {
    public static final Companion Companion = new Companion(null);
    private final EventListener.Factory factory;
    private final HeyCenter heyCenter;

    private EventFactoryStub(EventListener.Factory factory, HeyCenter heyCenter) {
        this.factory = factory;
        this.heyCenter = heyCenter;
    }

    @Override
    public EventListener create(Call call) {
        HttpStatHelper statHelper;
        n.g(call, "call");
        HeyCenter heyCenter = this.heyCenter;
        if (heyCenter != null) {
            statHelper = heyCenter.getComponent(HttpStatHelper.class);
        } else {
            statHelper = null;
        }
        // Each call gets a fresh stub. With no HeyCenter, both the dispatcher and the stat helper
        // are null, so events reach the wrapped listener and the call's own records but no
        // dispatcher or stats.
        return new EventListenerStub(this.factory.create(call), heyCenter != null ? heyCenter.dispatcher() : null, statHelper);
    }

    public final EventListener.Factory getFactory() {
        return this.factory;
    }

    public final HeyCenter getHeyCenter() {
        return this.heyCenter;
    }

    /**
     * Delegates to the private constructor; Companion always passes null as the last argument.
     */
    public EventFactoryStub(EventListener.Factory factory, HeyCenter heyCenter, g_2 marker) {
        this(factory, heyCenter);
    }

    public static final EventListener.Factory newInstance(EventListener.Factory factory, HeyCenter heyCenter) {
        return Companion.newInstance(factory, heyCenter);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        // Unwraps an existing stub so stubs are never nested.
        public final EventListener.Factory newInstance(EventListener.Factory factory, HeyCenter heyCenter) {
            n.g(factory, "factory");
            // For example, re-wrapping a stub built over factory F with HeyCenter A, and passing
            // HeyCenter B, gives a stub over F with B, and A is dropped.
            return factory instanceof EventFactoryStub
                    ? new EventFactoryStub(((EventFactoryStub) factory).getFactory(), heyCenter, null)
                    : new EventFactoryStub(factory, heyCenter, null);
        }
    }
}
