/*
 * An implementation receives the callback through setCallback, since loadCachedOrRequest reports
 * its result to it; stopLocation ends a request that is still running.
 */
package com.platform.usercenter.support.location;

import android.content.Context;

import com.platform.usercenter.support.b.LocationCallback;

/**
 * A source of the device's location: a recent cached one, or a new fix, reported to the callback.
 */
public interface LocationService {

    void setCallback(LocationCallback callback);

    void loadCachedOrRequest(Context context);

    void stopLocation();
}
