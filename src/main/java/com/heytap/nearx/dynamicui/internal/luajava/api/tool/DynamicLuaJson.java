package com.heytap.nearx.dynamicui.internal.luajava.api.tool;

import com.heytap.nearx.dynamicui.DynamicLuaBridge;
import com.heytap.nearx.dynamicui.internal.luajava.api.IDynamicLuaBridgeExecutor;

/**
 * Lua bridge "DynamicLuaJson" (JSON handling), registered by GeneratedLuaBridgeRegister. No caller of it is
 * known in this build, so it offers no function.
 */
@DynamicLuaBridge(className = "DynamicLuaJson")
public class DynamicLuaJson implements IDynamicLuaBridgeExecutor {
}
