/*
 * Registers the Lua-to-Java bridge executors with the DynamicApiRegister singleton, keyed by name.
 * Each key equals the simple name of the class it maps to, so the media, thread-pool, JSON,
 * function-tool, context and network helpers are all reachable under their own class names.
 */
package com.heytap.nearx.dynamicui;

import com.heytap.nearx.dynamicui.internal.luajava.api.DynamicApiRegister;
import com.heytap.nearx.dynamicui.internal.luajava.api.media.DynamicMedia;
import com.heytap.nearx.dynamicui.internal.luajava.api.tool.DynamicContext;
import com.heytap.nearx.dynamicui.internal.luajava.api.tool.DynamicFunTool;
import com.heytap.nearx.dynamicui.internal.luajava.api.tool.DynamicLuaJson;
import com.heytap.nearx.dynamicui.internal.luajava.api.tool.DynamicNetwork;
import com.heytap.nearx.dynamicui.internal.luajava.api.tool.DynamicThreadPool;

public final class GeneratedLuaBridgeRegister {
    /**
     * Makes six registrations, fetching the DynamicApiRegister singleton again for each. Calling
     * init again repeats the same six pairs.
     */
    public static final void init() {
        // The key string is written separately from the class literal, so renaming a class does
        // not update its key; the two must be kept equal by hand.
        DynamicApiRegister.getInstance().registerLuaJavaBridgeExecutor("DynamicMedia", DynamicMedia.class);
        DynamicApiRegister.getInstance().registerLuaJavaBridgeExecutor("DynamicThreadPool", DynamicThreadPool.class);
        DynamicApiRegister.getInstance().registerLuaJavaBridgeExecutor("DynamicLuaJson", DynamicLuaJson.class);
        DynamicApiRegister.getInstance().registerLuaJavaBridgeExecutor("DynamicFunTool", DynamicFunTool.class);
        DynamicApiRegister.getInstance().registerLuaJavaBridgeExecutor("DynamicContext", DynamicContext.class);
        DynamicApiRegister.getInstance().registerLuaJavaBridgeExecutor("DynamicNetwork", DynamicNetwork.class);
    }
}
