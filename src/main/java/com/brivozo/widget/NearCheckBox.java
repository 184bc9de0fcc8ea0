/*
 * Checkbox built on the multi-state Theme1CheckBox that exposes the Checkable interface: state 2
 * counts as checked, and setChecked maps true to 2 and false to 0. For the "BP" brand on Lollipop
 * or later, every constructor also wraps the background in a grey ripple and attaches a state list
 * animator. When no background exists, a ripple resource is used instead.
 */
package com.brivozo.widget;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.heytap.nearx.theme1.com.color.support.widget.Theme1CheckBox;
import com.brivozo.R;

import app.util.ConfigAccess;

public class NearCheckBox extends Theme1CheckBox implements Checkable {

    public NearCheckBox(Context context) {
        super(context);
        applyRippleStyle(context);
    }

    public NearCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyRippleStyle(context);
    }

    public NearCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyRippleStyle(context);
    }

    private void applyRippleStyle(Context context) {
        if (ConfigAccess.getBrandConfig().equals("BP") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable background = this.getBackground();
            if (background == null) {
                this.setBackground(getResources().getDrawable(R.drawable.bg_ripple));
            } else {
                // The existing background becomes the ripple's content with no mask layer, so its
                // own drawing is kept under the ripple.
                RippleDrawable rippleDrawable = new RippleDrawable(
                        ColorStateList.valueOf(0xFFCCCCCC),
                        background,
                        null);
                this.setBackground(rippleDrawable);
            }

            StateListAnimator animator = AnimatorInflater.loadStateListAnimator(context, R.drawable.button_state_list_anim_material);
            this.setStateListAnimator(animator);
        }


    }

    @Override
    public boolean isChecked() {
        // Any state other than 2, such as 1, reads as unchecked.
        return getState() == 2;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            setState(2);
        } else {
            // Unchecking always goes to state 0, so a state 1 set through setState does not
            // survive setChecked(false).
            setState(0);
        }
    }
}
