/*
 * Builds the background of a NearButton for this theme. On API 21 and up, a set fill color becomes
 * a rounded solid shape wrapped in a white ripple, any other background is wrapped or reused, and
 * the result is tinted with the disabled color when the button is disabled. The color setters and
 * setEnable store their value first and then rebuild through decorateBackground, because it reads
 * those fields. The four-argument overload either prepares a stroke paint for outline buttons or
 * picks a disabled color by night mode before rebuilding.
 */
package com.heytap.nearx.uikit.internal.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.utils.RoundRectUtil
import com.heytap.nearx.uikit.internal.widget.ripple.NearRippleDrawable
import com.heytap.nearx.uikit.utils.NearDarkModeUtil
import com.heytap.nearx.uikit.utils.NearDrawableUtil
import com.heytap.nearx.uikit.widget.NearButton

class NearButtonTheme2 : NearButtonDelegate() {

    override fun decorateBackground(button: NearButton, context: Context) {
        // Tint lists and state-list animators need API 21, so older devices only get the text and
        // animation-mode changes below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val background: Drawable?
            if (button.drawableColor == Color.TRANSPARENT) {
                background = button.background
            } else {
                // Eight values give the x and y radius of each of the four corners, all equal.
                // Null inner radii make the shape solid.
                val mask = RoundRectShape(floatArrayOf(button.radius, button.radius, button.radius, button.radius, button.radius, button.radius, button.radius, button.radius), RectF(), null)

                background = ShapeDrawable(mask)
                background.paint.color = button.drawableColor
                background.paint.style = Paint.Style.FILL
            }

            val maskDraw: Drawable
            // The ripple needs a content drawable; without one the stock ripple resource is used.
            // A ripple from an earlier rebuild (transparent fill) is reused, not wrapped again.
            if (background is NearRippleDrawable) {
                maskDraw = background
            } else if (background != null) {
                val mask = NearRippleDrawable(ColorStateList.valueOf(Color.WHITE), background, null)
                maskDraw = mask
                // The white ripple is drawn at 20% alpha over the content.
                mask.setAlpha(0.2f)

            } else {
                maskDraw = button.resources.getDrawable(R.drawable.nx_bg_ripple)
            }

            // Clearing the tint when enabled removes a disabled tint left by an earlier call after
            // the button is re-enabled.
            if (!button.isEnabled) {
                NearDrawableUtil.tintDrawable(maskDraw, button.disabledColor)
            } else {
                maskDraw.setTintList(null)
            }
            button.background = maskDraw
            button.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.drawable.nx_button_state_list_anim_material)
        }

        if (button.text != null) {
            // toString drops any styling spans, and the uppercase conversion uses the default
            // locale.
            button.text = button.text.toString().toUpperCase()
        }
        button.startAnimColorMode(false)
    }

    override fun handleDraw(canvas: Canvas, paint: Paint, left: Int, top: Int, right: Int, bottom: Int, needDrawStroke: Boolean, radius: Float) {
        // Draws nothing unless asked. The paint comes from the caller, for example one set to
        // STROKE by the outline branch below.
        if (needDrawStroke) {
            val rect = Rect(left, top, right, bottom)
            val path = RoundRectUtil.getPath(rect, radius)
            canvas.drawPath(path, paint)
        }
    }

    override fun setButtonDisableColor(button: NearButton, context: Context, disableColor: Int) {
        button.disabledColor = disableColor
        decorateBackground(button, context)
    }

    override fun setButtonDrawableColor(button: NearButton, context: Context, drawableColor: Int) {
        button.drawableColor = drawableColor
        decorateBackground(button, context)
    }

    override fun setEnable(button: NearButton, context: Context) {
        decorateBackground(button, context)
    }

    override fun decorateBackground(button: NearButton, context: Context, fillPaint: Paint, isOutlineButton: Boolean) {
        if (isOutlineButton) {
            // The paint is changed in place, so the caller's later stroke drawing uses this style
            // and color.
            fillPaint.style = Paint.Style.STROKE
            fillPaint.color = context.resources.getColor(R.color.nx_outline_button_line_color)
            // Outline buttons get the plain backgroundDrawable, with no ripple or disabled tint.
            button.background = button.backgroundDrawable
            button.startAnimColorMode(false)
        } else {
            if (NearDarkModeUtil.isNightMode(context)) {
                // ARGB values: white at alpha 0x33 (51/255, about 20%) at night, black at alpha
                // 0x26 (38/255, about 15%) by day.
                button.disabledColor = 0x33FFFFFF
            } else {
                button.disabledColor = 0x26000000
            }
            decorateBackground(button, context)
        }
    }
}
