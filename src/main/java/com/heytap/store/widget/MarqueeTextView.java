package com.heytap.store.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import h.e0.d.n;

/**
 * @desc 跑马灯
 */
public final class MarqueeTextView extends AppCompatTextView {

  /**
   * Always reporting focus keeps marquee scrolling running even when the view lacks real focus,
   * such as inside lists.
   */
  @Override
  public boolean isFocused() {
    return true;
  }

  public MarqueeTextView(Context context) {
    super(context);
    n.g(context, "context");
  }

  public MarqueeTextView(Context context, AttributeSet attr) {
    super(context, attr);
    n.g(context, "context");
    // attr is required non-null in both attribute constructors.
    n.g(attr, "attr");
  }

  public MarqueeTextView(Context context, AttributeSet attr, int defStyle) {
    super(context, attr, defStyle);
    n.g(context, "context");
    n.g(attr, "attr");
  }
}
