/*
 * ServiceConnection that passes connect and disconnect to subclass hooks together with the live
 * owner and a stored Runnable, and tracks whether the connection is bound.
 */
package com.platform.usercenter.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.ref.WeakReference;

/**
 * ServiceConnection that holds its owner weakly and only forwards callbacks while the owner is alive.
 */

public abstract class WeakServiceConnection<T> implements ServiceConnection {

    public final WeakReference<T> mRef;
    public boolean mHasBound = false;
    /**
     * Handed unchanged to both hooks; set it before binding if the connect hook must see it.
     */
    private Runnable futureTask;


    public WeakServiceConnection(T referent) {
        mRef = new WeakReference<T>(referent);
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        T owner = mRef.get();
        // If the owner has been collected, the event is dropped and mHasBound keeps its old value.
        if (owner != null) {
            onServiceConnected(name, service, futureTask, owner);
            // mHasBound changes only after the hook returns, so it is still false inside
            // onServiceConnected.
            mHasBound = true;
        }
    }

    protected abstract void onServiceConnected(ComponentName name, IBinder service, Runnable futureTask, T owner);


    @Override
    public void onServiceDisconnected(ComponentName name) {
        T owner = mRef.get();
        if (owner != null) {
            onServiceDisconnected(name, futureTask, owner);
            mHasBound = false;
        }
    }

    protected abstract void onServiceDisconnected(ComponentName name, Runnable futureTask, T owner);

    public void setFutureTask(Runnable futureTask) {
        this.futureTask = futureTask;
    }
}
