/*
 * Forwards class registration to the shared NativeMethodInjectHelper and returns it, so callers
 * can chain inject() after registering.
 */
package com.platform.usercenter.jsbridge;

/**
 * Entry point of the JS bridge: registers the native classes pages may call.
 */
public class RainbowBridge {
    private static final RainbowBridge INSTANCE = new RainbowBridge();

    public static RainbowBridge getInstance() {
        return INSTANCE;
    }

    public NativeMethodInjectHelper clazz(Class<?> clazz) {
        return NativeMethodInjectHelper.getInstance().clazz(clazz);
    }
}
