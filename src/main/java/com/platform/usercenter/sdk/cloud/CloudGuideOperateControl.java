/*
 * Binds to a cloud service found by action and package, and sends it requests over Messenger IPC:
 * start a contact merge, report whether the guide is shown, or query contact data. Each public
 * entry point wraps its message building in a FutureTask that holds the control weakly.
 * bindRemoteServiceWithTask runs that task at once when already bound. Otherwise it stores the
 * task on mConn, and onServiceConnected runs it after creating both Messengers and linking the
 * death monitor. Replies reach the local handler, where only query replies cancel the 20-second
 * timer and go to endQuery. Timeout, bind failure and send failure also end a query.
 */
package com.platform.usercenter.sdk.cloud;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.constants.PackageKeys;
import com.platform.usercenter.utils.TimeoutCountDownTimer;
import com.platform.usercenter.utils.WeakServiceConnection;

import java.lang.ref.WeakReference;
import java.util.List;

public class CloudGuideOperateControl {

    /**
     * The tag is exactly 23 characters, the tag length limit that Android's Log API enforced
     * before API 26.
     */
    private static final String TAG = "CloudGuideOperateContro";

    private static final String PKGNAME_OCLOUD = PackageKeys.getCloudPackageName();

    private static final String OCLOUD_REMOTE_SERVICE_ACTION = PackageKeys.getCloudServiceAction();

    /**
     * Wraps mLocalHandler and is set in onServiceConnected. Every outgoing message carries it as
     * replyTo so the service can answer.
     */
    private Messenger mLocalMessenger;

    /**
     * Wraps the service binder. It is null until connected and again after disconnect or
     * onDestory, so each task checks it before sending.
     */
    private Messenger mRemoteMessenger;

    private WeakHandler<CloudGuideOperateControl> mLocalHandler; // 用于接收远程服务回来的消息

    /**
     * One connection per control. It carries the pending task from the bind request to
     * onServiceConnected, and its mHasBound flag decides whether a new bind is needed.
     */
    private WeakServiceConnection mConn = new CloudGuideStateServiceConnect(this);

    /**
     * Replaced on every query send, and cancelled and cleared when a query reply arrives, so at
     * most one timeout is pending.
     */
    private TimeoutCountDownTimer mCountDownForQuery;

    /**
     * Reset to false each time a query message is sent, and set to true when the timeout delivers
     * the empty result.
     */
    public boolean mIsQueryTaskCallbackAlready = false;

    private CloudGuideOperateContract.ICloudQueryInterface mCloudQueryImpl;

    /**
     * Linked in onServiceConnected and unlinked in onServiceDisconnected. If the service process
     * dies, the bind is dropped so the next request rebinds.
     */
    private final IBinder.DeathRecipient mDeathMonitor = new IBinder.DeathRecipient() {

        @Override
        public void binderDied() {
            UCLogUtil.e("cloud service is dead! with binderDied");
            unbindService();
        }
    };

    /**
     * Unbinds first, then clears state. After this, paths that null-check mCloudQueryImpl no
     * longer call endQuery.
     */
    public void onDestory(Context context) {
        unbindService();
        mIsQueryTaskCallbackAlready = false;
        this.mRemoteMessenger = null;
        this.mCloudQueryImpl = null;
    }

    private boolean alreadyBound() {
        return null != mConn && mConn.mHasBound;
    }

    /**
     * Static twin of alreadyBound() for the static entry points, which receive the control as an
     * argument.
     */
    private static boolean alreadyBound(CloudGuideOperateControl cloudOperateControl) {
        return null != cloudOperateControl.mConn && cloudOperateControl.mConn.mHasBound;
    }

    /**
     * Only the query callback is kept; no binding happens until the first request.
     */
    public CloudGuideOperateControl(Context context, CloudGuideOperateContract.ICloudQueryInterface query) {
        this.mCloudQueryImpl = query;
    }

    /**
     * Resolves the same intent the bind path uses, and returns true when at least one matching
     * service exists. Callers can test availability without binding.
     */
    public static boolean checkRemoteGuideExist(Context context) {
        Intent mTargetIntent = new Intent(OCLOUD_REMOTE_SERVICE_ACTION);
        mTargetIntent.setPackage(PKGNAME_OCLOUD);
        final PackageManager mPackageManager = context.getPackageManager();
        final List<ResolveInfo> mCloudGuideServicelist = mPackageManager.queryIntentServices(mTargetIntent,
                PackageManager.GET_RESOLVED_FILTER);
        return !Utilities.isNullOrEmpty(mCloudGuideServicelist);
    }

    /**
     * 触发云同步引导合并联系人的入口
     *
     * @param mergetype 合并类型
     */
    public static void requestContactMerge(final Context context, final String mergetype,
            CloudGuideOperateControl cloudOperateControl) {
        // The task holds the control only weakly, so it does nothing if the control has been
        // collected before the connection arrives.
        bindRemoteServiceWithTask(context, new FutureTask<CloudGuideOperateControl>(cloudOperateControl) {

            @Override
            void futureTask(CloudGuideOperateControl control) {
                Message msg = Message.obtain();
                // Every request uses code 808, which is also the only code the local handler
                // dispatches on; EXTRA_OPERATE_TYPE tells the operations apart.
                msg.what = 808;
                Bundle data = new Bundle();
                data.putString("EXTRA_OPERATE_TYPE", "OPERATE_TYPE_START_MERGE");
                data.putString("EXTRA_START_CONTACT_MERGE_TYPE", mergetype);
                msg.setData(data);
                msg.replyTo = control.mLocalMessenger;
                try {
                    if (null != control.mRemoteMessenger) {
                        control.mRemoteMessenger.send(msg);
                    } else {
                        // With no remote messenger the bind is dropped, so the next request starts
                        // a fresh bind.
                        control.unbindService();
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    control.unbindService();
                    UCLogUtil.i(TAG, "cloud service is dead!");
                }
            }
        }, cloudOperateControl);
    }

    /**
     * 通知远程服务云同步引导的显示状态
     */
    public static void notifyCloudGuideShow(Context context, final boolean isNetSync,
            CloudGuideOperateControl cloudOperateControl) {
        bindRemoteServiceWithTask(context, new FutureTask<CloudGuideOperateControl>(cloudOperateControl) {

            @Override
            void futureTask(CloudGuideOperateControl control) {
                Message msg = Message.obtain();
                msg.what = 808;
                Bundle data = new Bundle();
                data.putString("EXTRA_OPERATE_TYPE", "OPERATE_TYPE_CLOUD_GUIDE_STATUS");
                data.putBoolean("KEY_EXTRA_RESULT_CLOUD_GUIDE_SHOW", isNetSync);
                msg.setData(data);
                msg.replyTo = control.mLocalMessenger;
                try {
                    // Here a null messenger only skips the send. The log line runs either way.
                    if (null != control.mRemoteMessenger) {
                        control.mRemoteMessenger.send(msg);
                    }
                    UCLogUtil.i(TAG, "notifyCloudGuideShow = " + isNetSync);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    control.unbindService();
                    UCLogUtil.i(TAG, "cloud service is dead!");
                }
            }
        }, cloudOperateControl);
    }

    /**
     * startQuery is called before binding. Each path then ends the query with one endQuery call. A
     * reply or the 20-second timeout ends it after a successful send, and a null messenger ends it
     * with null. A RemoteException or a failed bind ends it with an empty ContactQuery.
     */
    public static void requestQueryContactData(Context context, CloudGuideOperateControl cloudOperateControl) {
        if (null != cloudOperateControl.mCloudQueryImpl) {
            cloudOperateControl.mCloudQueryImpl.startQuery();
        }
        boolean b = bindRemoteServiceWithTask(context, new FutureTask<CloudGuideOperateControl>(cloudOperateControl) {

            @Override
            void futureTask(CloudGuideOperateControl control) {
                Message msg = Message.obtain();
                msg.what = 808;
                Bundle data = new Bundle();
                data.putString("EXTRA_OPERATE_TYPE", "OPERATE_TYPE_QUERY_DATA");
                msg.setData(data);
                msg.replyTo = control.mLocalMessenger;
                try {
                    if (null != control.mRemoteMessenger) {
                        control.mRemoteMessenger.send(msg);
                        // The timer starts only after a successful send, so a service that never
                        // replies still produces a result.
                        control.countDownQueryTimer();
                        control.mIsQueryTaskCallbackAlready = false;
                    } else {
                        control.mCloudQueryImpl.endQuery(null);
                    }

                } catch (RemoteException e) {
                    e.printStackTrace();
                    control.unbindService();
                    UCLogUtil.i(TAG, "cloud service is dead!");
                    if (null != control.mCloudQueryImpl) {
                        control.mCloudQueryImpl.endQuery(new CloudGuideOperateContract.ContactQuery());
                    }
                }
            }
        }, cloudOperateControl);
        // b is false when no service resolves, or when bindService returns false or throws. It is
        // true when already bound, because the task has already run.
        if (!b) {
            CloudGuideOperateContract.ContactQuery data = new CloudGuideOperateContract.ContactQuery();
            if (null != cloudOperateControl.mCloudQueryImpl) {
                cloudOperateControl.mCloudQueryImpl.endQuery(data);
            }
        }
    }

    /**
     * Receives the pending future task and the control with each connection callback.
     */
    public static class CloudGuideStateServiceConnect extends WeakServiceConnection<CloudGuideOperateControl> {

        public CloudGuideStateServiceConnect(CloudGuideOperateControl cloudOperateControl) {
            super(cloudOperateControl);
        }

        @Override
        protected void onServiceConnected(ComponentName name, IBinder service, Runnable futureTask,
                CloudGuideOperateControl cloudOperateControl) {
            try {
                // Both Messengers are created before the task runs below, because the task reads
                // mRemoteMessenger and uses mLocalMessenger as replyTo.
                cloudOperateControl.mRemoteMessenger = new Messenger(service);
                cloudOperateControl.mLocalHandler = WeakHandlerHelper.getWeakHandler(cloudOperateControl,
                        new WeakHandlerHelper.IHandler<CloudGuideOperateControl>() {

                            @Override
                            public void handleMessage(Message msg, CloudGuideOperateControl control) {
                                // Messages that arrive after the bind is dropped are ignored.
                                if (null != msg && control.alreadyBound()) {
                                    switch (msg.what) {
                                        case 808:
                                            control.receiveRemoteCloudMessage(msg);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        });
                cloudOperateControl.mLocalMessenger = new Messenger(cloudOperateControl.mLocalHandler);
                {
                    // monitor remote service crash
                    service.linkToDeath(cloudOperateControl.mDeathMonitor, 0);
                }
            } catch (RemoteException e) {
                UCLogUtil.i(TAG, "cloud service is Dead 1");
                e.printStackTrace();
                cloudOperateControl.unbindService();
            }

            // The task runs after the catch as well, so a send is still attempted when linking
            // failed.
            if (null != futureTask) {
                futureTask.run();
            }
        }

        @Override
        protected void onServiceDisconnected(ComponentName name, Runnable futureTask,
                CloudGuideOperateControl cloudOperateControl) {
            // Unlinks the death monitor before dropping the messenger, so a later binder death
            // does not trigger unbindService on a stale connection.
            if (null != cloudOperateControl.mRemoteMessenger) {
                cloudOperateControl.mRemoteMessenger.getBinder().unlinkToDeath(cloudOperateControl.mDeathMonitor, 0);
            }
            cloudOperateControl.mRemoteMessenger = null;
        }
    }

    /**
     * Unbinds through BaseApp.mContext, the same context that bound, and only when mHasBound is
     * set. Exceptions from unbindService are swallowed.
     */
    private void unbindService() {
        if (null != mConn && mConn.mHasBound) {
            try {
                BaseApp.mContext.unbindService(mConn);
            } catch (Exception e) {
            }
        }
    }

    private void countDownQueryTimer() {
        if (null != mCountDownForQuery) {
            mCountDownForQuery.cancel();
        }
        // 20 * 1000 = 20000 ms. On expiry the callback gets an empty ContactQuery instead of
        // waiting for a reply.
        mCountDownForQuery = new TimeoutCountDownTimer(20 * 1000) {

            @Override
            protected void onTimeout() {
                UCLogUtil.i(TAG, "count down timer timeout,the longest wait mills is 20s");
                if (null != mCloudQueryImpl) {
                    mIsQueryTaskCallbackAlready = true;
                    CloudGuideOperateContract.ContactQuery data = new CloudGuideOperateContract.ContactQuery();
                    mCloudQueryImpl.endQuery(data);
                }
            }
        };
        UCLogUtil.i(TAG, "start count down timer,the longest wait mills is 20s");
        mCountDownForQuery.start();
    }

    private void receiveRemoteCloudMessage(Message msg) {
        Bundle data = msg.getData();
        // Sets the class loader so the ContactQuery parcelable can be rebuilt. isEmpty() forces
        // unparcelling, so a BadParcelableException surfaces and is logged here rather than inside
        // getString.
        data.setClassLoader(BaseApp.mContext.getClassLoader());
        try {
            data.isEmpty();
        } catch (BadParcelableException e) {
            e.printStackTrace();
        }
        String string = data.getString("EXTRA_OPERATE_TYPE");
        // Only query replies are handled; other operation types are dropped.
        if ("OPERATE_TYPE_QUERY_DATA".equals(string)) {
            if (null != mCountDownForQuery) {
                // Cancelling here stops the timeout from delivering a second, empty result after
                // the real one.
                mCountDownForQuery.cancel();
                mCountDownForQuery = null;
            }

            CloudGuideOperateContract.ContactQuery dataQuery = data
                    .getParcelable("EXTRA_RESULT_QUERY_CONTACT_DATA");
            UCLogUtil.i("receiveRemoteCloudMessage data = " + (dataQuery == null ? null : dataQuery.toString()));
            if (null != mCloudQueryImpl) {
                mCloudQueryImpl.endQuery(dataQuery);
            }
        }
    }

    /**
     * A Runnable that resolves a weakly held target before running the abstract body.
     */
    private static abstract class FutureTask<T> implements Runnable {

        WeakReference<T> reference;

        public FutureTask(T runnable) {
            this.reference = new WeakReference<T>(runnable);
        }

        @Override
        public void run() {
            // Returns silently once the target has been collected.
            if (null == reference || null == reference.get()) {
                return;
            }
            futureTask(reference.get());
        }

        abstract void futureTask(T runnable);
    }

    /**
     * When already bound, runs the task synchronously and returns true. Otherwise it stores the
     * task on mConn for onServiceConnected and binds with BIND_AUTO_CREATE, returning
     * bindService's result. It returns false when no service resolves or bindService throws, and
     * the task then never runs.
     */
    private static boolean bindRemoteServiceWithTask(Context context, Runnable futureTask,
            CloudGuideOperateControl cloudOperateControl) {
        if (alreadyBound(cloudOperateControl)) {
            if (null != futureTask) {
                futureTask.run();
            }
            return true;
        }

        Intent mTargetIntent = new Intent(OCLOUD_REMOTE_SERVICE_ACTION);
        mTargetIntent.setPackage(PKGNAME_OCLOUD);

        final PackageManager mPackageManager = context.getPackageManager();
        final List<ResolveInfo> mCloudGuideServicelist = mPackageManager.queryIntentServices(mTargetIntent,
                PackageManager.GET_RESOLVED_FILTER);

        if (!Utilities.isNullOrEmpty(mCloudGuideServicelist)) {
            cloudOperateControl.mConn.setFutureTask(futureTask);
            try {
                return BaseApp.mContext.bindService(mTargetIntent, cloudOperateControl.mConn,
                        Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                // ignore
            }
        }
        return false;
    }

    /**
     * Same steps as the static variant, using this instance's own alreadyBound() and mConn.
     */
    private boolean bindRemoteServiceWithTask(Context context, Runnable futureTask) {
        if (alreadyBound()) {
            if (null != futureTask) {
                futureTask.run();
            }
            return true;
        }

        Intent mTargetIntent = new Intent(OCLOUD_REMOTE_SERVICE_ACTION);
        mTargetIntent.setPackage(PKGNAME_OCLOUD);

        final PackageManager mPackageManager = context.getPackageManager();
        final List<ResolveInfo> mCloudGuideServicelist = mPackageManager.queryIntentServices(mTargetIntent,
                PackageManager.GET_RESOLVED_FILTER);

        if (!Utilities.isNullOrEmpty(mCloudGuideServicelist)) {
            mConn.setFutureTask(futureTask);
            try {
                return BaseApp.mContext.bindService(mTargetIntent,
                        mConn, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                // ignore
            }
        }
        return false;
    }
}
