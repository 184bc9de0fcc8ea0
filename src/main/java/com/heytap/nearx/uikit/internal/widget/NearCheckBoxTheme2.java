/*
 * Wraps a checkbox background in a light-gray ripple and attaches a press state animator, on
 * Lollipop and later only; earlier versions are left unchanged.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.widget.NearCheckBox;

/**
 * add background ripple for NearCheckBox
 * NearCheckBoxTheme2
 */
public final class NearCheckBoxTheme2 extends NearCheckBoxDelegate {

  /**
   * set the checkbox background
   */
  @Override
  public void decorateBackground(Context context, NearCheckBox checkbox) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Drawable oldBackground = checkbox.getBackground();
      Drawable newBackground;
      // An existing background becomes the ripple's content with no mask; calling again wraps the
      // previous ripple once more.
      if (oldBackground != null) {
        newBackground =
            new RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), oldBackground, null);
      } else {
        // Without a background, a ready-made ripple drawable from resources is used instead.
        newBackground = context.getDrawable(R.drawable.nx_bg_ripple);
      }
      checkbox.setBackground(newBackground);
      // The animator is reloaded from resources on every call and replaces any earlier one.
      StateListAnimator stateListAnimator =
          AnimatorInflater.loadStateListAnimator(context,
              R.drawable.nx_button_state_list_anim_material);
      checkbox.setStateListAnimator(stateListAnimator);

    }

  }
}
