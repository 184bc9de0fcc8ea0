/*
 * Static helpers with no shared state: thread checks through Looper, a process-name match through
 * ActivityManager, and dp/px/sp conversions from the context's DisplayMetrics. It also has a
 * 31-multiplier hash combiner seeded with 17, and copying helpers that drop null input.
 */
package com.platform.usercenter.core.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Util {

  private static final int HASH_ACCUMULATOR = 17;
  private static final int HASH_MULTIPLIER = 31;

  private Util() {
    /* cannot be instantiated */
  }

  /**
   * 判断是否在主线程
   */
  public static boolean isOnMainThread() {
    // Threads without a Looper get null from myLooper, so they count as off the main thread.
    return Looper.myLooper() == Looper.getMainLooper();
  }

  /**
   * 判断是否在主线程，不是就抛错
   */
  public static void assertMainThread() {
    if (!isOnMainThread()) {
      // Throws IllegalArgumentException, so callers that recover must catch that type.
      throw new IllegalArgumentException("请在主线程调用");
    }
  }

  /**
   * 判断是否在子线程
   */
  public static boolean isOnBackgroundThread() {
    return !isOnMainThread();
  }

  /**
   * 判断当前进程是否为指定进程（为空时取包名）
   */
  public static boolean isInit(Context context, String processName) {
    if (TextUtils.isEmpty(processName)) {
      // A null or empty name falls back to the package name, which is the default name of an app's
      // main process.
      processName = context.getPackageName();
    }
    boolean isInit = false;
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

    // This can return null on some systems, and then no process is treated as a match.
    List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
    if (procInfos == null) {
      return isInit;
    }

    int myPid = android.os.Process.myPid();
    for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
      // Only the entry whose pid matches this process is compared, and the name must match
      // exactly.
      if (myPid == procInfo.pid) {
        if (procInfo.processName.equals(processName)) {
          isInit = true;
          break;
        }
      }
    }

    return isInit;
  }

  /**
   * 获取屏幕宽度
   */
  public static int width(Context context) {
    return getDisplayMetrics(context).widthPixels;
  }

  private static DisplayMetrics getDisplayMetrics(Context context) {
    return context.getResources().getDisplayMetrics();
  }

  /**
   * 获取屏幕密度
   */
  public static float density(Context context) {
    return getDisplayMetrics(context).density;
  }

  public static float scaledDensity(Context context) {
    return getDisplayMetrics(context).scaledDensity;
  }

  /**
   * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
   */
  public static int dp2px(Context context, float dpValue) {
    // Adding 0.5 before the int cast rounds positive values to nearest: 10dp at density 2.75 gives
    // 27.5 + 0.5, cast to 28px.
    return (int) (dpValue * density(context) + 0.5f);
  }

  /**
   * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
   */
  public static int px2dp(Context context, float pxValue) {
    // Same rounding in reverse: 100px at density 2.75 gives about 36.36 + 0.5, truncated to 36dp.
    return (int) (pxValue / density(context) + 0.5f);
  }

  /**
   * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
   */
  public static int px2sp(Context context, float pxValue) {
    // Divides by scaledDensity, which also reflects the user's font size setting, so the result
    // can differ from px2dp.
    return (int) (pxValue / scaledDensity(context) + 0.5f);
  }

  public static int hashCode(int value) {
    return hashCode(value, HASH_ACCUMULATOR);
  }

  public static int hashCode(float value) {
    return hashCode(value, HASH_ACCUMULATOR);
  }

  public static int hashCode(float value, int current) {
    // Hashes the raw IEEE bit pattern, so 0.0f and -0.0f give different hashes.
    return hashCode(Float.floatToIntBits(value), current);
  }

  public static int hashCode(@Nullable Object object, int current) {
    int hashCode = object == null ? 0 : object.hashCode();
    return hashCode(hashCode, current);
  }

  public static int hashCode(boolean value, int current) {
    return hashCode(value ? 1 : 0, current);
  }

  public static int hashCode(boolean value) {
    return hashCode(value, HASH_ACCUMULATOR);
  }

  public static int hashCode(int value, int current) {
    // Every overload funnels here. For example, hashCode(5) is 31 * 17 + 5 = 532, and passing that
    // result as current chains the next field; int overflow wraps silently.
    return (HASH_MULTIPLIER * current) + value;
  }

  /**
   * 功能描述: 获得一个列表的快照,对null/null元素做了处理
   */
  @NonNull
  public static <T> List<T> getSnapshot(@NonNull Collection<T> other) {
    if (null == other) {
      // This path returns an immutable empty list, while the normal path returns a new mutable
      // ArrayList.
      return Collections.emptyList();
    }
    List<T> result = new ArrayList<T>(other.size());
    for (T item : other) {
      if (null != item) {
        result.add(item);
      }
    }
    return result;
  }

  /**
   * 功能描述: 获得一个Map的快照
   */
  @NonNull
  public static <K, V> Map<K, V> getSnapshotMap(@NonNull Map<K, V> other) {
    if (null == other) {
      return Collections.emptyMap();
    }
    // A shallow copy: keys and values are shared, and iteration order isn't kept.
    return new HashMap<>(other);
  }

}
