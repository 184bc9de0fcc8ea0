/*
 * Gives one shared entry point for location requests that hands each LocationListener call to a
 * listener installed with setListener. Without a listener, requestLocation, stopLocation and
 * addCallback all return silently. A callback added then is lost; it is not kept for a listener
 * set later.
 */
package com.platform.usercenter.support.b;

import android.content.Context;

/**
 * 定位功能入口
 * <p>
 * 需要将 LocationListener 的子类设置进去 {@link LocationManager#setListener(LocationListener)}
 */
public class LocationManager implements LocationListener {
    private LocationListener listener;

    public static LocationManager getInstance() {
        return InstanceHolder.instance;
    }

    public void setListener(LocationListener mlistener) {
        this.listener = mlistener;
    }

    public boolean isListenerMissing() {
        return listener == null;
    }

    /**
     * A private constructor leaves getInstance as the only way to get this object.
     */
    private LocationManager() {
    }

    @Override
    public void requestLocation(Context context) {
        if (isListenerMissing()) return;
        listener.requestLocation(context);
    }

    @Override
    public void stopLocation() {
        if (isListenerMissing()) return;
        listener.stopLocation();
    }

    @Override
    public void addCallback(LocationCallback callback) {
        if (isListenerMissing()) return;
        listener.addCallback(callback);
    }

    private static class InstanceHolder {
        private static LocationManager instance = new LocationManager();
    }
}
