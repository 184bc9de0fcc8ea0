/*
 * Calls hasCallbacks(Runnable) on the given Handler through reflection and unboxes the Boolean
 * result.
 */
package com.nearme.internal.api;

import android.os.Handler;

import com.nearme.common.util.ReflectHelp;

/**
 * 对 android.os.Handler 的代理类
 */

public class HandlerProxy {

    public static final boolean hasCallbacks(Handler handler, Runnable r) {
        return ((Boolean)ReflectHelp.invoke(handler, "hasCallbacks", new Class[]{Runnable.class}, new Object[]{r}));
    }
}
