/*
 * Loads Rapid views off the main thread and hands the result back on it. asyncLoad fills a pooled
 * request and puts it on a bounded queue; the caller blocks while the queue is full. One shared
 * background thread takes each request, calls RapidLoader.load, and posts the request to the
 * main-looper Handler of the loader that queued it. That handler callback reloads on the main
 * thread if the background load left the view null, calls the listener, then clears the request
 * and returns it to the pool. The queue and the pool each hold ten entries and are shared by every
 * AsyncRapidLoader instance.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.load.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.util.Pools;

import com.heytap.nearx.dynamicui.DynamicOpenUse;
import com.heytap.nearx.dynamicui.deobfuscated.IRapidActionListener;
import com.heytap.nearx.dynamicui.deobfuscated.IRapidView;
import com.heytap.nearx.dynamicui.internal.assist.data.Var;
import com.heytap.nearx.dynamicui.internal.assist.utils.HandlerUtils;
import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * A class for asynchronously inflating different views/widgets in a background thread.
 */
public class AsyncRapidLoader {

    private static final String TAG = "AsyncRapidLoader";

    /**
     * Bound to the main looper so finished requests are handled on the UI thread; the worker
     * reaches it through request.inflater.
     */
    private Handler mHandler;
    private InflateThread mInflateThread;
    /**
     * Runs on the main thread once per finished request. A null view means the background load
     * threw, so it is loaded again here without the extra true argument. The listener is called
     * before release, because release nulls every field, including listener and view.
     */
    private Handler.Callback mHandlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            InflateRequest request = (InflateRequest) msg.obj;
            if (request.view == null) {
                request.view = RapidLoader.load(request.viewName, HandlerUtils.getMainHandler(), request.context,
                        request.parentLayoutParams,
                        request.dataMap, request.actionListener);
            }
            request.listener.onInflateFinished(request.context, request.viewName, request.view);
            mInflateThread.releaseRequest(request);
            return true;
        }
    };


    public AsyncRapidLoader() {
        mHandler = new Handler(Looper.getMainLooper(), mHandlerCallback);
        // Every loader shares one worker thread, and the first call here creates and starts it.
        mInflateThread = InflateThread.getInstance();
    }

    /**
     * Callback interface for creating Rapid in a background inflater
     */
    public interface OnInflateFinishedListener {
        void onInflateFinished(Context context, String viewName, IRapidView view);
    }

    /**
     * Loads a Rapid view in a background thread.  Once finished the callback's
     * {@link AsyncRapidLoader.OnInflateFinishedListener#onInflateFinished} method is invoked on the main thread.
     * <p>
     * Note that the inflated view will not be attached to the requesting view heirarchy
     *
     * @param context  context
     * @param viewName Rapid view name
     * @param parent   parent layout params
     * @param callback The callback to invoke upon completion
     */
    @DynamicOpenUse
    public void asyncLoad(Context context, String viewName, Class parent, OnInflateFinishedListener callback) {
        asyncLoad(context, viewName, parent, null, callback);
    }

    @DynamicOpenUse
    public void asyncLoad(Context context, String viewName, Class parent, Map<String, Var> dataMap, OnInflateFinishedListener callback) {
        asyncLoad(context, viewName, parent, dataMap, callback, null);
    }

    @DynamicOpenUse
    public void asyncLoad(Context context, String viewName, Class parent, Map<String, Var> dataMap, OnInflateFinishedListener callback,
                          IRapidActionListener actionListener) {
        // Checked up front because the listener is only used later, on the main thread, where a
        // null would fail far from the caller.
        if (callback == null) {
            throw new NullPointerException("OnInflateFinishedListener argument may not be null!");
        }
        // Reuses a spare pooled request when one is free, otherwise allocates a new one.
        InflateRequest request = mInflateThread.obtainRequest();
        request.context = context;
        // Lets the worker find this instance's handler when the load is done.
        request.inflater = this;
        request.viewName = viewName;
        request.parentLayoutParams = parent;
        request.dataMap = dataMap;
        request.listener = callback;
        request.actionListener = actionListener;
        // Blocks the caller while ten requests are already waiting; being interrupted during that
        // wait surfaces as a RuntimeException.
        mInflateThread.enqueue(request);
    }


    private static class InflateRequest {
        Context context;
        String viewName;
        Class parentLayoutParams;
        Map<String, Var> dataMap;
        OnInflateFinishedListener listener;
        IRapidActionListener actionListener;
        /**
         * Set by the worker; null on arrival at the handler means the background load failed.
         */
        IRapidView view;
        AsyncRapidLoader inflater;
    }


    private static class InflateThread extends Thread {

        /**
         * Bounds the pending requests to ten, so put waits for room beyond that.
         */
        private ArrayBlockingQueue<InflateRequest> mQueue = new ArrayBlockingQueue<>(10);
        /**
         * Keeps at most ten spare requests; releases beyond that are not kept.
         */
        private Pools.SynchronizedPool<InflateRequest> mRequestPool = new Pools.SynchronizedPool<>(10);

        private static InflateThread getInstance() {
            return Holder.INSTANCE;
        }

        /**
         * Holder idiom: class initialization creates exactly one thread, on the first getInstance
         * call.
         */
        private static class Holder {
            private static final InflateThread INSTANCE = new InflateThread();
        }

        /**
         * The thread starts itself, so building the singleton immediately begins consuming the
         * queue.
         */
        private InflateThread() {
            start();
        }

        private void enqueue(InflateRequest request) {
            try {
                mQueue.put(request);
            } catch (InterruptedException e) {
                throw new RuntimeException("Failed to enqueue async inflate request", e);
            }
        }

        private InflateRequest obtainRequest() {
            InflateRequest obj = mRequestPool.acquire();
            if (obj == null) {
                obj = new InflateRequest();
            }
            return obj;
        }

        /**
         * Drops every reference so a pooled request keeps no Context, listener or view alive.
         */
        private void releaseRequest(InflateRequest obj) {
            obj.listener = null;
            obj.actionListener = null;
            obj.inflater = null;
            obj.context = null;
            obj.viewName = null;
            obj.parentLayoutParams = null;
            obj.dataMap = null;
            obj.view = null;
            mRequestPool.release(obj);
        }

        @Override
        public void run() {
            // Never ends; an interrupt during take only returns from runInner, and the loop waits
            // again.
            while (true) {
                runInner();
            }
        }

        private void runInner() {
            InflateRequest request;
            try {
                request = mQueue.take();
            } catch (InterruptedException ex) {
                return;
            }

            try {
                request.view = RapidLoader.load(request.viewName, HandlerUtils.getMainHandler(), request.context,
                        request.parentLayoutParams,
                        request.dataMap, request.actionListener, true);
            } catch (RuntimeException ex) {
                // view stays null, so the load is retried on the UI thread
                XLog.w(TAG, "Failed to inflate resource in the background! Retrying on the UI"
                        + " thread", ex);
            }

            // Sent whether or not the load succeeded, so every request reaches the listener and is
            // released.
            Message.obtain(request.inflater.mHandler, 0, request)
                    .sendToTarget();
        }
    }

}
