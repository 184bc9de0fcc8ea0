/*
 * Shows text toasts or custom-view toasts by reusing one text toast and one view toast per
 * instance, with instances obtained from the Singleton keyed by a Context. Each show request
 * starts a new thread whose only job is to post work to a main-looper Handler, so the toasts are
 * created, updated and shown on the main thread whichever thread calls in. Both toasts are built
 * lazily on first use and after that only have their text, view and duration changed. The
 * showQuickToast and showLongToast variants resolve string resources against the stored context
 * and route through showMessage.
 */
package com.nearme.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

/**
 * Wrap of Toast
 */
public class ToastUtil {
    private static ToastUtil sInstance = null;
    /**
     * Builds a ToastUtil from the Context handed to getInstance.
     */
    public static Singleton<ToastUtil, Context> mInstance = new Singleton<ToastUtil, Context>() {
        @Override
        protected ToastUtil create(Context context) {
            return new ToastUtil(context);
        };
    };
    public static ToastUtil getInstance(Context context) {
        return mInstance.getInstance(context);
    }

    private Context mContext;
    private Handler mHandler = null;
    private Toast mToast = null;
    private Toast mQuickViewToast = null;
    /**
     * Zero-length array used only as a monitor around the lazy setup and configuration of the two
     * toasts.
     */
    private byte[] lock = new byte[] {};

    @SuppressLint("ShowToast")
    private ToastUtil(Context context) {
        // A null context falls back to AppUtil's app context; otherwise the application context is
        // kept instead of the given one.
        if (context == null) {
            mContext = AppUtil.getAppContext();
        } else {
            mContext = context.getApplicationContext();
        }
        // Bound to the main looper so every posted runnable runs on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void clean() {
        sInstance = null;
    }

    private boolean hasICS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    private void hideToastView(Toast toast) {
        if (toast != null) {
            // Only below API level 14 is the previous toast cancelled before reuse; from level 14
            // on it is left as is and updated.
            if (!hasICS()) {
                toast.cancel();
            }
        }
    }

    private void initialToast(Context context) {
        if (mToast == null) {
            // Created once with an empty string, giving a text toast whose text is replaced on
            // each show.
            mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }

        if (mQuickViewToast == null) {
            // A bare Toast has no view yet; the View overload of showMessage sets one before
            // showing it.
            mQuickViewToast = new Toast(context);
        }
    }

    public void show(final String msg, final int duration) {
        // The spawned thread only posts, so the toast work still runs on the main thread, in post
        // order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            // Uses AppUtil's app context, not mContext, if the toast still has to
                            // be created.
                            initialToast(AppUtil.getAppContext());
                            hideToastView(mQuickViewToast);
                            hideToastView(mToast);
                            // The same toast object is used on every call, so a new message
                            // replaces the text of the current one.
                            mToast.setText(msg);
                            mToast.setDuration(duration);
                        }

                        mToast.show();
                    }
                });
            }
        }).start();
    }

    /**
     * Long toasts take the quick path with Toast.LENGTH_LONG as the duration.
     */
    public void showLongToast(String msg) {
        showQuickToast(msg, Toast.LENGTH_LONG);
    }

    public void showLongToast(int msgId) {
        showQuickToast(msgId, Toast.LENGTH_LONG);
    }

    public void showMessage(Context context, String msg, int duration) {
        show(msg, duration);
    }

    public void showMessage(final Context context, final View view, final int duration) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            // The caller's context is used only if a toast still needs creating;
                            // showQuickToast passes mContext.
                            initialToast(context);
                            hideToastView(mQuickViewToast);
                            hideToastView(mToast);
                            mQuickViewToast.setView(view);
                            mQuickViewToast.setDuration(duration);
                        }
                        mQuickViewToast.show();
                    }
                });
            }
        }).start();

    }

    public void showQuickToast(final String msg, final int duration) {
        showMessage(mContext, msg, duration);
    }

    public void showQuickToast(int msgId) {
        // The resource id is resolved against mContext, so an unknown id makes getString throw
        // before anything is posted.
        showMessage(mContext, mContext.getString(msgId), Toast.LENGTH_SHORT);
    }

    public void showQuickToast(final View view) {
        showMessage(mContext, view, Toast.LENGTH_SHORT);
    }

    public void showQuickToast(int msgId, int duration) {
        showMessage(mContext, mContext.getString(msgId), duration);
    }
}
