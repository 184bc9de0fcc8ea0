/*
 * Button that restyles itself for the "BP" brand on Lollipop or later. It wraps its background in
 * a grey ripple, loads a state list animator, upper-cases its text and calls initAnimation(false);
 * in every other case it calls initAnimation(true). Every constructor runs this after the
 * superclass has set the background and text from attributes.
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

import com.heytap.nearx.theme1.com.color.support.widget.Theme1Button;
import com.brivozo.R;

import app.util.ConfigAccess;

public class NearButton extends Theme1Button {
    public NearButton(Context context) {
        super(context);
        applyThemeStyle(context);
    }

    private void applyThemeStyle(Context context) {
        if (ConfigAccess.getBrandConfig().equals("BP") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Drawable normalDrawable = this.getBackground();
            // With no background, a ripple drawable resource is used. Otherwise the current
            // background becomes the ripple's content with no mask layer.
            if (normalDrawable == null) {
                this.setBackground(getResources().getDrawable(R.drawable.bg_ripple));
            } else {
                RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(0xFFCCCCCC), normalDrawable, null);
                this.setBackground(rippleDrawable);
            }
            StateListAnimator animator = AnimatorInflater.loadStateListAnimator(context, R.drawable.button_state_list_anim_material);
            this.setStateListAnimator(animator);

            if (getText() != null) {
                // The text is upper-cased once, at construction; text set later is not changed
                // here.
                this.setText(getText().toString().toUpperCase());
            }
            initAnimation(false);
        } else {
            initAnimation(true);
        }
    }

    public NearButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyThemeStyle(context);
    }

    public NearButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyThemeStyle(context);
    }

}
