/*
 * Supplies the initializer for ExtraInformationManager's lazy TVPlugin. Each invoke builds a new
 * TVPlugin, and the Lazy holder keeps the first one.
 */
package com.heytap.nearx.track.internal.utils;

import com.heytap.nearx.track.internal.utils.device.TVPlugin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TvPluginFactory extends Lambda<TVPlugin> implements Function0<TVPlugin> {
    public static final TvPluginFactory INSTANCE = new TvPluginFactory();

    @Override
    public final TVPlugin invoke() {
        return new TVPlugin();
    }

    TvPluginFactory() {
        // Arity 0 matches Function0, the no-argument form lazy requires.
        super(0);
    }
}
