/*
 * Keeps a process-wide map from the name scripts use to a bridge class. It is filled by register
 * calls and read as a whole when a Lua environment is built. Registering the same name again
 * replaces the earlier class.
 */
package com.heytap.nearx.dynamicui.internal.luajava.api;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Java bridges installed into every Lua environment, by the name scripts use.
 */
public final class DynamicApiRegister {
    private final Map<String, Class<? extends IDynamicLuaBridgeExecutor>> mLuaJavaBridgeMap = new ConcurrentHashMap<>();

    private DynamicApiRegister() {
    }

    public static DynamicApiRegister getInstance() {
        return Holder.INSTANCE;
    }

    public void registerLuaJavaBridgeExecutor(String className, Class<? extends IDynamicLuaBridgeExecutor> executorClass) {
        // A null name or class throws here, because the backing ConcurrentHashMap rejects nulls.
        mLuaJavaBridgeMap.put(className, executorClass);
    }

    public Map<String, Class<? extends IDynamicLuaBridgeExecutor>> getLuaJavaBridgeMap() {
        // The returned map is read-only but live: names registered later show up in it without a
        // new call.
        return Collections.unmodifiableMap(mLuaJavaBridgeMap);
    }

    private static final class Holder {
        private static final DynamicApiRegister INSTANCE = new DynamicApiRegister();
    }
}
