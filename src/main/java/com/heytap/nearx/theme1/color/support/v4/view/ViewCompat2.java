/*
 * Static entry points for text alignment and layout direction on a View. Each call forwards to one
 * ViewCompatImpl, chosen once by SDK level when the class loads. Each step up the chain inherits
 * from the one below: the base level does nothing and returns 0, the JellyBean level passes
 * alignment calls to the View, and the API 17 level also reads the view's layout direction.
 * Callers only go through the public static methods, which share the single IMPL field.
 */
package com.heytap.nearx.theme1.color.support.v4.view;

import android.os.Build;
import android.view.View;

public class ViewCompat2 {
    static ViewCompatImpl IMPL;

    interface ViewCompatImpl {
        int getLayoutDirection(View view);

        int getTextAlignment(View view);

        boolean isTextAlignmentSupported(View view);

        void setTextAlignment(View view, int i);
    }

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // Example: on API 17 or higher, alignment calls and getLayoutDirection both reach the
        // View. On API 16 alignment reaches the View but layout direction stays 0. Lower levels
        // get 0 for both getters and a no-op setter.
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            IMPL = new Api17ViewCompatImpl();
        } else if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            IMPL = new JellyBeanViewCompatImpl();
        } else {
            IMPL = new BaseViewCompatImpl();
        }
    }

    public static void setTextAlignment(View view, int i) {
        IMPL.setTextAlignment(view, i);
    }

    public static int getTextAlignment(View view) {
        return IMPL.getTextAlignment(view);
    }

    public static boolean isTextAlignmentSupported(View view) {
        return IMPL.isTextAlignmentSupported(view);
    }

    public static int getLayoutDirection(View view) {
        return IMPL.getLayoutDirection(view);
    }

    static class BaseViewCompatImpl implements ViewCompatImpl {
        BaseViewCompatImpl() {
        }

        /**
         * At this level the alignment value is dropped, so a later getTextAlignment still returns
         * 0.
         */
        @Override // com.heytap.nearx.theme1.color.support.v4.view.ViewCompat2.ViewCompatImpl
        public void setTextAlignment(View view, int i) {
        }

        @Override // com.heytap.nearx.theme1.color.support.v4.view.ViewCompat2.ViewCompatImpl
        public int getTextAlignment(View view) {
            return 0;
        }

        /**
         * Every implementation answers true, whatever the SDK level.
         */
        @Override // com.heytap.nearx.theme1.color.support.v4.view.ViewCompat2.ViewCompatImpl
        public boolean isTextAlignmentSupported(View view) {
            return true;
        }

        @Override // com.heytap.nearx.theme1.color.support.v4.view.ViewCompat2.ViewCompatImpl
        public int getLayoutDirection(View view) {
            // 0 is returned for every view below API 17, because only Api17ViewCompatImpl
            // overrides this.
            return 0;
        }
    }

    static class JellyBeanViewCompatImpl extends BaseViewCompatImpl {
        JellyBeanViewCompatImpl() {
        }

        @Override // com.heytap.nearx.theme1.color.support.v4.view.ViewCompat2.BaseViewCompatImpl, com.heytap.nearx.theme1.color.support.v4.view.ViewCompat2.ViewCompatImpl
        public void setTextAlignment(View view, int i) {
            view.setTextAlignment(i);
        }

        @Override // com.heytap.nearx.theme1.color.support.v4.view.ViewCompat2.BaseViewCompatImpl, com.heytap.nearx.theme1.color.support.v4.view.ViewCompat2.ViewCompatImpl
        public int getTextAlignment(View view) {
            return view.getTextAlignment();
        }

        @Override // com.heytap.nearx.theme1.color.support.v4.view.ViewCompat2.BaseViewCompatImpl, com.heytap.nearx.theme1.color.support.v4.view.ViewCompat2.ViewCompatImpl
        public boolean isTextAlignmentSupported(View view) {
            return true;
        }
    }

    /**
     * Inherits the JellyBean alignment behaviour and adds only the real layout direction.
     */
    static class Api17ViewCompatImpl extends JellyBeanViewCompatImpl {
        Api17ViewCompatImpl() {
        }

        @Override // com.heytap.nearx.theme1.color.support.v4.view.ViewCompat2.BaseViewCompatImpl, com.heytap.nearx.theme1.color.support.v4.view.ViewCompat2.ViewCompatImpl
        public int getLayoutDirection(View view) {
            return view.getLayoutDirection();
        }
    }
}
