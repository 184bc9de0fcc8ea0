package com.heytap.nearx.dynamicui.internal.luajava.api.media;

import com.heytap.nearx.dynamicui.DynamicLuaBridge;
import com.heytap.nearx.dynamicui.internal.luajava.api.IDynamicLuaBridgeExecutor;

/**
 * Lua bridge "DynamicMedia" (media playback), registered by GeneratedLuaBridgeRegister. No caller of it is
 * known in this build, so it offers no function.
 */
@DynamicLuaBridge(className = "DynamicMedia")
public class DynamicMedia implements IDynamicLuaBridgeExecutor {
}
