/*
 * Keeps a TextView's marquee running by reporting itself focused at all times, since TextView only
 * scrolls ellipsize=marquee text while it counts as focused or selected.
 */
package com.heytap.store.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * @desc 跑马灯
 */
public final class MarqueeTextView extends AppCompatTextView {

  /**
   * Because this never returns false, the marquee starts without real input focus, and several
   * such views can scroll at once.
   */
  @Override
  public boolean isFocused() {
    return true;
  }

  public MarqueeTextView(Context context) {
    super(context);
    Intrinsics.checkParameterIsNotNull(context, "context");
  }

  public MarqueeTextView(Context context, AttributeSet attr) {
    super(context, attr);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(attr, "attr");
  }

  public MarqueeTextView(Context context, AttributeSet attr, int defStyle) {
    super(context, attr, defStyle);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(attr, "attr");
  }
}
