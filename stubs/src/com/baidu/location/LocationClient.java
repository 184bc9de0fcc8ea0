/*
 * Stand-in for the Baidu Location SDK's client (the SDK is not served by any registry). There is
 * no location service here: start() answers each registered listener, on the main thread, with a
 * result of type "no location".
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    /** The SDK's internal handler; the app clears its pending messages when it releases a client. */
    private final Handler g = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /**
     * Unlike the SDK, no fix is sought and scanSpan is ignored: each start posts one no-location
     * result, which is dropped if stop() runs before it.
     */
    public void start() {
        started = true;
        g.post(() -> {
            if (!started) {
                return;
            }
            BDLocation none = new BDLocation();
            none.setCoorType(option.coorType);
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(none);
            }
        });
    }

    public void stop() {
        started = false;
    }
}
