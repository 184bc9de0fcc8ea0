/*
 * Hosts a bound service whose binder is a QueryServiceStub built around this instance; the stub
 * reads the tag, the NotificationHelper and the per-application callback map held here. The helper
 * is created in onCreate, and onDestroy cancels the timer only when one is set.
 */
package com.customer.feedback.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.customer.feedback.sdk.aidl.IGetReplyCallback;
import com.customer.feedback.sdk.aidl.IQueryService;
import com.customer.feedback.sdk.util.NotificationHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class QueryService extends Service {
    NotificationHelper replyManager;
    private Timer timer;

    String tag = "QueryService";

    /**
     * Keyed by application id; registering the same id again replaces the earlier callback.
     */
    Map<String, IGetReplyCallback> replyCallbacks = new HashMap<>();


    private IQueryService.Stub binder = new QueryServiceStub(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        replyManager = new NotificationHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
