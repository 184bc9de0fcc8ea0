/*
 * Binds to a statistics upload service in this app's own package and forwards tasks to it over an
 * AIDL interface. notifyTask first calls bindSyncServiceBlock. If no agent or connection is held,
 * that method starts a bind and blocks the caller until the connection callback sets the agent or
 * the waits run out. The task then goes through whatever agent is present. The callback class and
 * the manager share mRemoteAgent and mIsServiceConnected, guarded by mServiceConnectLock, and
 * shutdown unbinds and clears them.
 */
package com.heytap.statistics.upload.stream;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.heytap.statistics.helper.IntentHelper;
import com.heytap.statistics.util.LogUtil;

import java.util.Map;

public class StreamRemoteManager implements IStreamRemoteCall {
    private static final String ACTION_REMOTE_HABIT_ANALYSIS_SERVICE = "com.heytap.statistics.v2.upload.action";
    private static final int SERVICE_CONNECT_RETRY_DURATION = 3000;
    private static final int SERVICE_CONNECT_RETRY_TIMES = 3;
    private static final String TAG = "StreamRemoteManager";
    /**
     * Volatile so the unlocked first check in getInstance's double-checked locking sees a fully
     * built instance.
     */
    private static volatile StreamRemoteManager sInstance;
    private CloudConnectionHooker mConnectionHooker;
    private Context mContext;
    /**
     * Volatile because the wait loop in bindSyncServiceBlock rereads it in its loop condition
     * after each wake-up or timeout, outside the lock.
     */
    private volatile boolean mIsServiceConnected;
    private IStreamRemoteAidl mRemoteAgent;
    /**
     * Guards the agent and the flag, and is the monitor that the binding thread waits on and the
     * connection callback notifies.
     */
    private final Object mServiceConnectLock = new Object();

    private final class CloudConnectionHooker implements ServiceConnection {
        private CloudConnectionHooker() {
        }

        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LogUtil.d(StreamRemoteManager.TAG, "onServiceConnected, " + componentName);
            synchronized (StreamRemoteManager.this.mServiceConnectLock) {
                StreamRemoteManager.this.mRemoteAgent = IStreamRemoteAidl.Stub.asInterface(iBinder);
                StreamRemoteManager.this.mIsServiceConnected = true;
                // Wakes the thread blocked in bindSyncServiceBlock so it stops waiting early
                // instead of sleeping out its timeout.
                StreamRemoteManager.this.mServiceConnectLock.notifyAll();
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName componentName) {
            LogUtil.d(StreamRemoteManager.TAG, "onServiceDisconnected" + componentName);
            synchronized (StreamRemoteManager.this.mServiceConnectLock) {
                // With the agent null, the next notifyTask fails the check in bindSyncServiceBlock
                // and starts a new bind.
                StreamRemoteManager.this.mIsServiceConnected = false;
                StreamRemoteManager.this.mRemoteAgent = null;
            }
        }
    }

    private StreamRemoteManager(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * Synchronized on the manager so two callers cannot start two binds; a second caller waits,
     * then sees the agent set and skips. The wait releases mServiceConnectLock so
     * onServiceConnected can take it. Android delivers ServiceConnection callbacks on the main
     * thread by default, so callers should be off the main thread.
     */
    private synchronized void bindSyncServiceBlock() {
        if (this.mRemoteAgent == null || this.mConnectionHooker == null) {
            LogUtil.d(TAG, "mAgentService is null, start bind.");
            CloudConnectionHooker cloudConnectionHooker = new CloudConnectionHooker();
            Intent intent = new Intent(ACTION_REMOTE_HABIT_ANALYSIS_SERVICE);
            // Limits the intent to this app's own package before the helper makes it explicit. A
            // null result falls through to the failure log.
            intent.setPackage(this.mContext.getPackageName());
            Intent createExplicitFromImplicitIntent = IntentHelper.createExplicitFromImplicitIntent(this.mContext, intent);
            if (createExplicitFromImplicitIntent != null) {
                // The service is created if it is not running.
                if (this.mContext.bindService(createExplicitFromImplicitIntent, cloudConnectionHooker, Context.BIND_AUTO_CREATE)) {
                    LogUtil.i(TAG, "bindSyncServiceBlock success !");
                    this.mConnectionHooker = cloudConnectionHooker;
                    // Timeouts grow as 3000, 6000 and 9000 ms, so the caller blocks for at most
                    // about 18 seconds. The loop ends early once the connected flag is set; if it
                    // times out unconnected it still returns, and notifyTask then finds a null
                    // agent.
                    int attempt = 0;
                    // Wait for the connection with a growing timeout per attempt
                    while (attempt < 3 && !this.mIsServiceConnected) {
                        attempt++;
                        synchronized (this.mServiceConnectLock) {
                            try {
                                this.mServiceConnectLock.wait(attempt * 3000);
                            } catch (Exception e) {
                                LogUtil.e(TAG, "bindService e:" + e.getMessage());
                            }
                        }
                    }
                    return;
                }
            }
            LogUtil.e(TAG, "bindSyncServiceBlock failed !");
        }
    }

    /**
     * Double-checked locking. Only the first caller's context is used, reduced to its application
     * context; later contexts are ignored.
     */
    public static StreamRemoteManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (StreamRemoteManager.class) {
                if (sInstance == null) {
                    sInstance = new StreamRemoteManager(context);
                }
            }
        }
        return sInstance;
    }

    @Override // com.heytap.statistics.upload.stream.IStreamRemoteCall
    public void notifyTask(int type, Map map) {
        bindSyncServiceBlock();
        // Copies the field into a local so a disconnect that clears it between the null check and
        // the call cannot cause a NullPointerException.
        IStreamRemoteAidl iStreamRemoteAidl = this.mRemoteAgent;
        if (iStreamRemoteAidl == null) {
            LogUtil.e(TAG, "mRemoteAgent is null");
            return;
        }
        try {
            iStreamRemoteAidl.execute(null, type, map);
        } catch (Exception e) {
            // Remote failures are logged and the task is dropped, not retried.
            LogUtil.e(TAG, String.format("notifyTask call failed. error = %s", Log.getStackTraceString(e)));
        }
    }

    /**
     * Holding mServiceConnectLock stops a connection callback from setting the agent during
     * teardown. unbindService throws for a connection that is not registered, and that is caught
     * and logged.
     */
    public void shutdown() {
        try {
            synchronized (this.mServiceConnectLock) {
                if (this.mConnectionHooker != null) {
                    // Clears the agent and the connected flag here, since onServiceDisconnected
                    // is not delivered for an explicit unbind.
                    this.mContext.unbindService(this.mConnectionHooker);
                    this.mConnectionHooker = null;
                    this.mRemoteAgent = null;
                    this.mIsServiceConnected = false;
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "shutDown failed. error = " + e.getMessage());
        }
    }
}
