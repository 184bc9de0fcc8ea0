/*
 * Sets a View's horizontal or vertical scroll offset by writing its hidden mScrollX or mScrollY
 * field, not by calling scrollTo. On newer platforms the write goes through ViewScrollBridge; on
 * older ones it is done by reflection.
 */
package androidx.recyclerview.widget;

import app.compat.inner.view.ViewScrollBridge;

import android.os.Build;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 该类用于设置View中隐藏的滚动字段。
 * Q及以上系统通过包装类设置，其他系统通过反射设置字段；失败时进入catch流程并打印日志。
 */
public class ViewNative {

    private static final String TAG = "ViewNative";

    private static final String VIEW_WRAPPER_PATH = "com.color.inner.view.ViewWrapper";
    /**
     * Evaluated once when the class loads: true on API 29 and above, or on API 28 only when the
     * codename is "Q". For example, API 28 with codename "REL" takes the reflection path.
     */
    private static final boolean USE_WRAPPER =
            Build.VERSION.SDK_INT >= 29
                    || (Build.VERSION.SDK_INT == 28 && "Q".equals(Build.VERSION.CODENAME));

    public static void setScrollX(View view, int scrollX) {
        try {
            if (USE_WRAPPER) {
                ViewScrollBridge.setScrollX(view, scrollX);
            } else {
                // The field is looked up again on every call and is not cached. A missing field or
                // a refused setAccessible lands in the catch block.
                Field fieldObject = View.class.getDeclaredField("mScrollX");
                fieldObject.setAccessible(true);
                fieldObject.setInt(view, scrollX);
            }
        } catch (Throwable e) {
            // Every Throwable is swallowed here, so the caller gets no sign that the offset was
            // not written.
            Log.d(TAG, e.toString());
        }
    }

    public static void setScrollY(View view, int scrollY) {
        try {
            if (USE_WRAPPER) {
                // The numbered logs read getScrollY before and after the write on each path, so
                // the log shows which path ran and whether the value changed.
                Log.e("ScrollDebug","1 getScrollY = " + view.getScrollY());
                ViewScrollBridge.setScrollY(view, scrollY);
                Log.e("ScrollDebug","2 getScrollY = " + view.getScrollY());
            } else {
                Log.e("ScrollDebug","3 getScrollY = " + view.getScrollY());
                Field fieldObject = View.class.getDeclaredField("mScrollY");
                fieldObject.setAccessible(true);
                fieldObject.setInt(view, scrollY);
                Log.e("ScrollDebug","4 getScrollY = " + view.getScrollY());
            }
        } catch (Throwable e) {
            Log.e("ScrollDebug","e = " + e);
            Log.d(TAG, e.toString());
        }
    }
}
