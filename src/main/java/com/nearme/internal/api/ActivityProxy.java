package com.nearme.internal.api;

import android.app.Activity;

import com.nearme.common.util.ReflectHelp;

/**
 * Wraps Activity.isResumed through reflection rather than a direct call.
 */
public class ActivityProxy {
    private static final String METHOD_IS_RESUMED = "isResumed";
    
    public static final boolean isResumed(Activity activity) {
        // The activity is the call target; isResumed is declared by Activity and takes no
        // arguments.
        Object obj = ReflectHelp.invoke(Activity.class, activity, METHOD_IS_RESUMED, null, null);
        
        // A non-null result is cast straight to Boolean, so any other return type throws
        // ClassCastException.
        if(obj != null) {
            return ((Boolean)obj).booleanValue();
        }
        
        // A null result reads as resumed, so callers treat an unknown state as active.
        return true;
    }
}
