package com.heytap.nearx.dynamicui.internal.luajava.api.tool;

import com.heytap.nearx.dynamicui.DynamicLuaBridge;
import com.heytap.nearx.dynamicui.internal.luajava.api.IDynamicLuaBridgeExecutor;

/**
 * Lua bridge "DynamicNetwork" (network requests), registered by GeneratedLuaBridgeRegister. No caller of it is
 * known in this build, so it offers no function.
 */
@DynamicLuaBridge(className = "DynamicNetwork")
public class DynamicNetwork implements IDynamicLuaBridgeExecutor {
}
