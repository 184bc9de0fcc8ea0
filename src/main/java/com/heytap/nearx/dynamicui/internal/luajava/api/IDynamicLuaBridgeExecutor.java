package com.heytap.nearx.dynamicui.internal.luajava.api;

/**
 * A Java object whose @DynamicLuaMethod methods Lua scripts may call, under the name it is
 * registered with.
 */
public interface IDynamicLuaBridgeExecutor {
}
