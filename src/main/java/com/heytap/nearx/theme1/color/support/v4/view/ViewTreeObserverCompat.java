/*
 * Removes a global-layout listener from a ViewTreeObserver through whichever method name the
 * running SDK offers. The choice is made once, when the class loads, and kept in IMPL. The public
 * static method forwards to it. On JellyBean and later the current method is used; older levels
 * call the deprecated name. The listener is removed the same way on both paths.
 */
package com.heytap.nearx.theme1.color.support.v4.view;

import android.os.Build;
import android.view.ViewTreeObserver;

public class ViewTreeObserverCompat {
    static ViewTreeObserverImpl IMPL;

    interface ViewTreeObserverImpl {
        @SuppressWarnings("deprecation")
        void removeOnGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener);
    }

    static {
        // The subclass is chosen from API 16 up; every lower level keeps the base implementation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            IMPL = new JellyBeanViewTreeObserverImpl();
        } else {
            IMPL = new BaseViewTreeObserverImpl();
        }
    }

    public static void removeOnGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        IMPL.removeOnGlobalLayoutListener(viewTreeObserver, onGlobalLayoutListener);
    }

    static class BaseViewTreeObserverImpl implements ViewTreeObserverImpl {
        BaseViewTreeObserverImpl() {
        }

        @Override // com.heytap.nearx.theme1.color.support.v4.view.ViewTreeObserverCompat.ViewTreeObserverImpl
        @SuppressWarnings("deprecation")
        public void removeOnGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
            // Deprecated spelling of the same removal, kept for levels below JellyBean.
            viewTreeObserver.removeGlobalOnLayoutListener(onGlobalLayoutListener);
        }
    }

    static class JellyBeanViewTreeObserverImpl extends BaseViewTreeObserverImpl {
        JellyBeanViewTreeObserverImpl() {
        }

        @Override // com.heytap.nearx.theme1.color.support.v4.view.ViewTreeObserverCompat.BaseViewTreeObserverImpl, com.heytap.nearx.theme1.color.support.v4.view.ViewTreeObserverCompat.ViewTreeObserverImpl
        public void removeOnGlobalLayoutListener(ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
            // Calls the non-deprecated name; this override replaces the base call entirely.
            viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }
}
