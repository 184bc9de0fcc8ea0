package com.heytap.nearx.track.internal.utils;

import com.heytap.nearx.track.internal.utils.device.TVPlugin;

import h.e0.c.a;
import h.e0.d.o;

/**
 * Supplies the lazy initializer; each invoke creates a new plugin, but the lazy holder calls it
 * once.
 */
final class TvPluginFactory extends o<TVPlugin> implements a<TVPlugin> {
    public static final TvPluginFactory INSTANCE = new TvPluginFactory();

    @Override
    public final TVPlugin invoke() {
        return new TVPlugin();
    }

    TvPluginFactory() {
        // Zero is the function's arity: invoke takes no arguments.
        super(0);
    }
}
