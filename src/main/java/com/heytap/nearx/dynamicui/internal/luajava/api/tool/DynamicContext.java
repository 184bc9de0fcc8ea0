package com.heytap.nearx.dynamicui.internal.luajava.api.tool;

import com.heytap.nearx.dynamicui.DynamicLuaBridge;
import com.heytap.nearx.dynamicui.internal.luajava.api.IDynamicLuaBridgeExecutor;

/**
 * Lua bridge "DynamicContext" (the host context), registered by GeneratedLuaBridgeRegister. No caller of it is
 * known in this build, so it offers no function.
 */
@DynamicLuaBridge(className = "DynamicContext")
public class DynamicContext implements IDynamicLuaBridgeExecutor {
}
