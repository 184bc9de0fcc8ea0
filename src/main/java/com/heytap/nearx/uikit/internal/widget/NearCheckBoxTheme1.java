package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;

import com.heytap.nearx.uikit.widget.NearCheckBox;

/**
 * no-op
 * NearCheckBoxTheme1
 */
public final class NearCheckBoxTheme1 extends NearCheckBoxDelegate {

  /**
   * set the checkbox background
   */
  @Override
  public void decorateBackground(Context context, NearCheckBox checkbox) {

  }
}
