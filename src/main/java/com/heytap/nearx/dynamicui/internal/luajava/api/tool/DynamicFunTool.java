package com.heytap.nearx.dynamicui.internal.luajava.api.tool;

import com.heytap.nearx.dynamicui.DynamicLuaBridge;
import com.heytap.nearx.dynamicui.internal.luajava.api.IDynamicLuaBridgeExecutor;

/**
 * Lua bridge "DynamicFunTool" (general helper functions), registered by GeneratedLuaBridgeRegister. No caller of it is
 * known in this build, so it offers no function.
 */
@DynamicLuaBridge(className = "DynamicFunTool")
public class DynamicFunTool implements IDynamicLuaBridgeExecutor {
}
