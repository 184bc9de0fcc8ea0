/*
 * Lets each theme decorate a checkbox's background by implementing its single abstract method.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;

import com.heytap.nearx.uikit.widget.NearCheckBox;

public abstract class NearCheckBoxDelegate {

  /**
   * set the checkbox background
   */
  public abstract void decorateBackground(Context context,
      NearCheckBox checkbox);

}
