/*
 * Creates a fresh Lua environment on each call. It looks up the script bytes in RapidPool,
 * installs the standard libraries and the bridge library, sets the caller's globals, then runs the
 * script's top level once. The returned Globals hold whatever the script defined, so callers can
 * look up its functions afterwards. Nothing is cached, so every call builds a whole new
 * environment.
 */
package com.heytap.nearx.dynamicui.internal.luajava.lua;

import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;
import com.heytap.nearx.dynamicui.internal.dynamicview.load.resource.RapidPool;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.JsePlatform;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Builds the Lua environment of a dynamic view: the standard libraries, the registered Java
 * bridges, the given globals, then the view's script from RapidPool.
 */
public final class RapidLuaLoader {
    private static final String TAG = "RapidLuaLoader";

    private RapidLuaLoader() {
    }

    public static RapidLuaLoader getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * A new environment with the script loaded and run; null when the script is missing or fails.
     */
    public Globals createGlobals(String luaFileName, Map<String, Object> globalValues) {
        // RapidPool must have been initialised first, or every name misses and null is returned.
        byte[] script = RapidPool.getInstance().get(luaFileName);
        if (script == null) {
            XLog.e(TAG, "no script " + luaFileName);
            return null;
        }
        Globals globals = JsePlatform.standardGlobals();
        DynamicLuaBridgeLib.install(globals);
        if (globalValues != null) {
            for (Map.Entry<String, Object> entry : globalValues.entrySet()) {
                Object value = entry.getValue();
                // Values already in Lua form are set as they are; other Java objects are converted
                // with CoerceJavaToLua.
                globals.set(entry.getKey(), value instanceof LuaValue ? (LuaValue) value : CoerceJavaToLua.coerce(value));
            }
        }
        try {
            // The bytes are decoded as UTF-8 and the file name becomes the chunk name shown in Lua
            // error messages. load compiles the script and call runs its top level, so the globals
            // it defines exist once call returns.
            globals.load(new String(script, StandardCharsets.UTF_8), luaFileName).call();
            return globals;
        } catch (Exception e) {
            XLog.e(TAG, "script " + luaFileName + " failed", e);
            return null;
        }
    }

    private static final class Holder {
        private static final RapidLuaLoader INSTANCE = new RapidLuaLoader();
    }
}
