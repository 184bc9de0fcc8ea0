/*
 * The one method receives either a location or null, so an implementation must check for null
 * before reading it.
 */
package com.platform.usercenter.support.location;

import com.platform.usercenter.support.network.LocationInfoEntity;

/**
 * The result of a location request: the location, or null when none could be had (no permission,
 * no location service, timeout).
 */
public interface LocationCallback {
    void onLocationResult(LocationInfoEntity entity);
}
