/*
 * Kotlin extension functions on Activity, compiled as static methods taking the receiver as a
 * parameter. name returns a screen name and screenProperties returns tracking properties, both
 * preferring what the Activity declares through TrackScreen.
 */
package com.heytap.nearx.track.internal.utils;

import android.app.Activity;

import com.heytap.nearx.visulization_assist.TrackScreen;
import com.heytap.nearx.visulization_assist.TrackSerializable;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenUtilKt {
    public static final String name(Activity name) {
        String screenName;
        Intrinsics.checkParameterIsNotNull(name, "$this$name");
        // Activities implementing TrackScreen supply their own name. Others fall back to the fully
        // qualified class name, including the package.
        if (name instanceof TrackScreen) {
            screenName = ((TrackScreen) name).getScreenName();
            Intrinsics.checkExpressionValueIsNotNull(screenName, "this.screenName");
        } else {
            screenName = name.getClass().getName();
            Intrinsics.checkExpressionValueIsNotNull(screenName, "this.javaClass.name");
        }
        return screenName;
    }

    public static final TrackSerializable screenProperties(Activity screenProperties) {
        Intrinsics.checkParameterIsNotNull(screenProperties, "$this$screenProperties");
        if (screenProperties instanceof TrackScreen) {
            return ((TrackScreen) screenProperties).getScreenProperties();
        }
        // Null means the Activity declares no properties, so callers must handle it.
        return null;
    }
}
