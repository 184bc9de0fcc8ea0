/*
 * Both callbacks, a tick carrying a long time value and a finish signal, default to empty
 * DefaultImpls methods, so implementers override only the ones they need.
 */
package com.heytap.store.product.listener;

public abstract interface ICountTimeListener {
  public default void onTickTime(long time) {
    DefaultImpls.onTickTime(this, time);
  }

  public default void timeFinish() {
    DefaultImpls.timeFinish(this);
  }

  public static final class DefaultImpls {
    public static void onTickTime(ICountTimeListener listener, long time) {
    }

    public static void timeFinish(ICountTimeListener listener) {
    }
  }
}
