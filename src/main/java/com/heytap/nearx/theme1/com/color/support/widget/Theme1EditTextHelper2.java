/*
 * Runs the floating hint and the outline or underline drawing for a Theme1EditText, and hands hint
 * text layout and its collapse and expand motion to a CollapsingTextHelper. The constructor reads
 * styled attributes, builds the paints and the box drawable, and then initHint sets gravity, hint
 * text, hint position and padding. After that the view's state, layout and draw passes reach this
 * class through refreshDrawableState, onLayout and drawHint. These recompute box bounds, stroke
 * color, padding and hint position, and call back into the view's superDrawableStateChanged and
 * superDraw. backgroundMode picks the look: 0 has no box, 1 draws a bottom line whose focused part
 * grows in width, and 2 draws a box whose outline can carry a cutout around the floating hint.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import com.google.android.material.internal.CollapsingTextHelper;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import androidx.core.view.ViewCompat;

import com.heytap.nearx.theme1.com.color.support.util.ColorAttrUtils;
import com.brivozo.R;

public class Theme1EditTextHelper2 {
    Theme1EditText editText;
    CollapsingTextHelper textHelper;
    /**
     * True once the focused-line width animation has started, and cleared when the fade-out
     * starts; updateFocusAnimation reads it so each focus change starts only one animation.
     */
    boolean focusAnimStarted;
    /**
     * Right end of the focused underline in mode 1; drawHint draws it from lineInset to this value
     * minus lineInset, and updateFocusAnimation sets it to 0 when the view is disabled.
     */
    int activeLineEndX;
    /**
     * Alpha given to activeLinePaint on every draw; it is reset to 255 when the width animation
     * starts, and the fade animator runs from 255 to 0.
     */
    int activeLineAlpha;
    ValueAnimator widthAnimator;
    /**
     * Copy of the stroke width read from attributes, used for the underline's y position, because
     * updateStrokeColorAndWidth sets strokeWidth to 0 in mode 1.
     */
    private int initialStrokeWidth;
    private boolean hintEnabled;
    private Paint normalLinePaint;
    private Paint activeLinePaint;
    private int strokeWidth = 3;
    private int linePaddingTop;
    private int linePaddingMiddle;
    private int rectPaddingTop;
    private int rectPaddingMiddle;
    private int currentStrokeColor;
    private int defaultStrokeColor;
    private int disabledStrokeColor;
    private int focusedStrokeColor;
    private CharSequence hintText;
    private RectF hintBounds;
    private ColorStateList defaultHintColors;
    private ColorStateList focusedHintColors;
    private boolean hintAnimationEnabled;
    private Interpolator hintInterpolator;
    private Interpolator lineInterpolator;
    private int hintAnimDuration;
    private int fadeAnimDuration;
    private int backgroundMode;
    /**
     * Re-entry guard for refreshDrawableState: a nested call made while one is running returns at
     * once.
     */
    private boolean inUpdate;
    private GradientDrawable boxBackground;
    private float cornerRadiusTopRight;
    private float cornerRadiusTopLeft;
    private float cornerRadiusBottomRight;
    private float cornerRadiusBottomLeft;
    private int labelCutoutPadding;
    /**
     * True while the helper sits at expansion fraction 0, with the hint inside the field; false
     * while it floats at the collapsed bounds.
     */
    private boolean hintShown;
    private ValueAnimator alphaAnimator;
    private ValueAnimator hintAnimator;
    private CharSequence topHintText;
    private boolean hintTopApplied;
    private boolean animationsEnabled = true;
    /**
     * -1 means no requested value, so updatePadding uses getContentPaddingTop instead.
     */
    private int requestedPaddingTop = -1;
    private int lineInset = 0;

    /**
     * textHelper must exist before initAttributes because that method configures it.
     * setAnimationsEnabled runs last, so its durations replace the zeros set above.
     */
    public Theme1EditTextHelper2(Theme1EditText editText, AttributeSet attrs, int defStyleAttr, boolean animEnabled) {
        this.hintAnimDuration = 0;
        this.fadeAnimDuration = 0;
        this.hintBounds = new RectF();
        this.editText = editText;
        this.textHelper = new CollapsingTextHelper(this.editText);
        this.initAttributes(editText.getContext(), attrs, defStyleAttr);
        this.setAnimationsEnabled(animEnabled);
    }

    /**
     * With animations on, the hint moves in 200 ms and the line animates in 250 ms; with them off
     * both durations are 0, and expandHint and collapseHint also swap the helper's text directly.
     */
    private void setAnimationsEnabled(boolean enabled) {
        this.animationsEnabled = enabled;
        if (enabled) {
            this.hintAnimDuration = 200;
            this.fadeAnimDuration = 250;
        } else {
            this.hintAnimDuration = 0;
            this.fadeAnimDuration = 0;
        }
    }

    /**
     * The animator is created once and reused. focusAnimStarted is cleared as soon as the fade
     * begins, so a new focus can start the width animation again.
     */
    private void startFadeOutAnimation() {
        if (this.alphaAnimator == null) {
            this.alphaAnimator = new ValueAnimator();
            this.alphaAnimator.setInterpolator(this.lineInterpolator);
            this.alphaAnimator.addUpdateListener(new AlphaUpdateListener(this));
        }

        this.alphaAnimator.setDuration((long) this.fadeAnimDuration);
        this.alphaAnimator.setIntValues(new int[]{255, 0});
        this.alphaAnimator.start();
        this.focusAnimStarted = false;
    }

    /**
     * The line grows from 0 to the view's width. When the width is still 0, nothing starts here: a
     * SlideStartRunnable is posted instead and focusAnimStarted stays false.
     */
    private void startWidthAnimation() {
        if (this.widthAnimator == null) {
            this.widthAnimator = new ValueAnimator();
            this.widthAnimator.setInterpolator(this.lineInterpolator);
            this.widthAnimator.addUpdateListener(new OffsetUpdateListener(this));
        }

        this.widthAnimator.setDuration((long) this.fadeAnimDuration);
        this.activeLineAlpha = 255;
        if (this.editText.getWidth() == 0) {
            this.editText.post(new SlideStartRunnable(this));
        } else {
            this.widthAnimator.setIntValues(new int[]{0, this.editText.getWidth()});
            this.widthAnimator.start();
            this.focusAnimStarted = true;
        }

    }

    /**
     * updateStrokeColorAndWidth runs first, so mode 1 gets width 0. The stroke is skipped while
     * currentStrokeColor is 0, which holds in mode 1 unless a color was set earlier in mode 2.
     * Corner radii are set again on every call.
     */
    private void updateBoxBackground() {
        if (this.boxBackground != null) {
            this.updateStrokeColorAndWidth();
            if (this.strokeWidth > -1 && this.currentStrokeColor != 0) {
                this.boxBackground.setStroke(this.strokeWidth, this.currentStrokeColor);
            }

            this.boxBackground.setCornerRadii(this.getCornerRadii());
            this.editText.invalidate();
        }
    }

    /**
     * Existing drawables are reused when their type fits. Because ColorBoxDrawable is assigned to
     * a GradientDrawable field, it is a subclass: switching from mode 2 to mode 1 keeps the
     * ColorBoxDrawable. Mode 2 with the hint disabled gets a plain GradientDrawable.
     */
    private void updateBackgroundDrawable() {
        if (this.backgroundMode == 0) {
            this.boxBackground = null;
        } else if (this.backgroundMode == 2 && this.hintEnabled && !(this.boxBackground instanceof ColorBoxDrawable)) {
            this.boxBackground = new ColorBoxDrawable();
        } else if (!(this.boxBackground instanceof GradientDrawable)) {
            this.boxBackground = new GradientDrawable();
        }

    }

    /**
     * Gives the top of the collapsed hint bounds. In mode 2 the box top already sits half a
     * collapsed-text height down (see getLinePaddingTop), so subtracting the same offset centers
     * the hint on the outline's top edge. With a collapsed height of 20 the box top is 10 and the
     * hint top is 0.
     */
    private int computeHintTop() {
        switch (this.backgroundMode) {
            case 1:
                return getBoxDrawable().getBounds().top;
            case 2:
                return getBoxDrawable().getBounds().top - this.getHintOffset();
            default:
                return this.editText.getPaddingTop();
        }
    }

    /**
     * Removes the cutout only when the box hint is active, which also guarantees that the cast
     * succeeds.
     */
    private void resetBoxOutline() {
        if (this.isBoxHintActive()) {
            ((ColorBoxDrawable) this.boxBackground).removeCutout();
        }
    }

    /**
     * Top offset of the box inside the view. In mode 2 it is half the collapsed text height, so
     * the top edge runs through the middle of the floating hint.
     */
    private int getLinePaddingTop() {
        switch (this.backgroundMode) {
            case 1:
                return this.linePaddingTop;
            case 2:
                return (int) ((float) this.textHelper.getCollapsedTextHeight() / 2.0F);
            default:
                return 0;
        }
    }

    /**
     * Returns the box only in modes 1 and 2; mode 0 yields null.
     */
    private Drawable getBoxDrawable() {
        return this.backgroundMode != 1 && this.backgroundMode != 2 ? null : this.boxBackground;
    }

    /**
     * GradientDrawable takes an x and y radius for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] getCornerRadii() {
        return new float[]{this.cornerRadiusTopLeft, this.cornerRadiusTopLeft, this.cornerRadiusTopRight, this.cornerRadiusTopRight, this.cornerRadiusBottomRight, this.cornerRadiusBottomRight, this.cornerRadiusBottomLeft, this.cornerRadiusBottomLeft};
    }

    private boolean isRtl() {
        // Layout direction is only read on API levels above JELLY_BEAN; older levels are always
        // treated as left-to-right.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && this.editText.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The drawable is rebuilt first so that a newly created one receives bounds right away.
     */
    private void rebuildBox() {
        this.updateBackgroundDrawable();
        this.updateBoxBounds();
    }

    /**
     * Measures where the collapsed hint sits across the view's width, pads it by
     * labelCutoutPadding and hands it to the box as the gap in its outline.
     */
    private void updateHintBounds() {
        if (this.isBoxHintActive()) {
            RectF bounds = this.hintBounds;
            this.textHelper.getCollapsedTextActualBounds(bounds, this.editText.getWidth(), this.textHelper.getCollapsedTextGravity());
            this.expandBoundsForCutout(bounds);
            ((ColorBoxDrawable) this.boxBackground).setCutout(bounds);
        }

    }

    /**
     * Mode 1 overwrites strokeWidth with 0, and the value stays 0 in later modes. Mode 2 fills
     * focusedStrokeColor from focusedHintColors for the current drawable state only when no color
     * is set yet, which needs focusedHintColors to be non-null.
     */
    private void updateStrokeColorAndWidth() {
        switch (this.backgroundMode) {
            case 1:
                strokeWidth = 0;
                break;
            case 2:
                if (this.focusedStrokeColor == 0) {
                    this.focusedStrokeColor = this.focusedHintColors.getColorForState(this.editText.getDrawableState(), this.focusedHintColors.getDefaultColor());
                }
        }

    }

    /**
     * The forced, non-animated visibility update puts the helper at the right fraction before the
     * first draw. Padding is updated last because it depends on the text sizes set above.
     */
    private void initHint() {
        this.rebuildBox();
        this.textHelper.setExpandedTextSize(this.editText.getTextSize());
        int gravity = this.editText.getGravity();
        this.textHelper.setCollapsedTextGravity(gravity & -113 | 48);
        this.textHelper.setExpandedTextGravity(gravity);
        if (this.defaultHintColors == null) {
            this.defaultHintColors = this.editText.getHintTextColors();
        }

        // With the hint enabled, the view's own hint is cleared so that only the helper draws hint
        // text.
        if (this.hintEnabled) {
            this.editText.setHint((CharSequence) null);
            if (TextUtils.isEmpty(this.hintText)) {
                this.topHintText = this.getVisibleHint();
                this.editText.setTopHint(this.topHintText);
                this.editText.setHint((CharSequence) null);
            }

            this.hintTopApplied = true;
        }

        this.updateHintVisibility(false, true);
        this.updatePadding();
    }

    /**
     * Acts only in mode 1. Gaining focus starts the width animation once, losing focus starts the
     * fade, and a disabled view drops the line end to 0 without animation.
     */
    private void updateFocusAnimation() {
        if (this.backgroundMode == 1) {
            if (this.editText.isEnabled()) {
                if (this.editText.hasFocus()) {
                    if (!this.focusAnimStarted) {
                        this.startWidthAnimation();
                    }
                } else if (this.focusAnimStarted) {
                    this.startFadeOutAnimation();
                }
            } else {
                this.activeLineEndX = 0;
            }

        }
    }

    /**
     * Start and end padding are resolved from left and right according to RTL, so
     * setPaddingRelative keeps the existing sides; in RTL, start takes the right padding. Only the
     * top padding changes.
     */
    private void updatePadding() {
        int paddingTop;
        if (this.requestedPaddingTop == -1) {
            paddingTop = this.getContentPaddingTop();
        } else {
            paddingTop = this.requestedPaddingTop;
        }

        int atStartPadding = this.isRtl() ? this.editText.getPaddingRight() : this.editText.getPaddingLeft();
        int atEndPadding = this.isRtl() ? this.editText.getPaddingLeft() : this.editText.getPaddingRight();
        ViewCompat.setPaddingRelative(this.editText, atStartPadding, paddingTop, atEndPadding, this.editText.getPaddingBottom());
    }

    /**
     * Skipped until the view has a nonzero right edge, that is, until it has been laid out. The
     * box spans the full width, from getLinePaddingTop down to the view's height.
     */
    private void updateBoxBounds() {
        if (this.backgroundMode != 0) {
            if (this.boxBackground != null) {
                if (this.editText.getRight() != 0) {
                    int top = this.getLinePaddingTop();
                    int right = this.editText.getWidth();
                    int bottom = this.editText.getHeight();
                    this.boxBackground.setBounds(0, top, right, bottom);
                    this.updateBoxBackground();
                }
            }
        }
    }

    /**
     * Only mode 2 picks a color by state, with disabled taking priority over focused and focused
     * over default, and then the box is redrawn.
     */
    private void updateStrokeColor() {
        if (this.boxBackground != null) {
            if (this.backgroundMode != 0) {
                switch (this.backgroundMode) {
                    case 2:
                        if (!this.editText.isEnabled()) {
                            this.currentStrokeColor = this.disabledStrokeColor;
                        } else if (this.editText.hasFocus()) {
                            this.currentStrokeColor = this.focusedStrokeColor;
                        } else {
                            this.currentStrokeColor = this.defaultStrokeColor;
                        }

                        this.updateBoxBackground();
                }
            }
        }
    }

    public void setLineInset(int inset) {
        this.lineInset = inset;
    }

    public int getHintOffset() {
        // Half the collapsed text height, or 0 when the hint is disabled; computeHintTop uses it
        // to lift the hint onto the outline.
        return this.hintEnabled ? (int) ((float) this.textHelper.getCollapsedTextHeight() / 2.0F) : 0;
    }

    public CharSequence getVisibleHint() {
        return this.hintEnabled ? this.hintText : null;
    }

    /**
     * Called after the view's text size or hint colors change, so the expanded hint matches the
     * view's own hint.
     */
    public void refreshHintColors() {
        this.textHelper.setExpandedTextSize(this.editText.getTextSize());
        this.defaultHintColors = this.editText.getHintTextColors();

        this.textHelper.setExpandedTextColor(this.editText.getHintTextColors());
    }

    public void setLinePaddingTop(int paddingTop) {
        this.linePaddingTop = paddingTop;
    }

    public int getFocusedStrokeColor() {
        return this.focusedStrokeColor;
    }

    /**
     * A running hint animation is cancelled first so it does not fight the new target. Fraction 1
     * places the text at the collapsed bounds from onLayout, which is the floating state used when
     * the field has text or focus. The cutout is refreshed so the outline leaves a gap there.
     */
    private void expandHint(boolean animate) {
        if (this.hintAnimator != null && this.hintAnimator.isRunning()) {
            this.hintAnimator.cancel();
        }

        if (this.animationsEnabled) {
            if (animate && this.hintAnimationEnabled) {
                this.animateHint(1.0F);
            } else {
                this.textHelper.setExpansionFraction(1.0F);
            }
        } else {
            // With animations off, the helper's text is cleared, so nothing floats; collapseHint
            // puts the text back.
            this.textHelper.setText("");
            this.textHelper.setExpansionFraction(1.0F);
        }

        this.hintShown = false;
        if (this.isBoxHintActive()) {
            this.updateHintBounds();
        }

    }

    /**
     * Fraction 0 puts the hint inside the field at the expanded bounds. The text is restored first
     * when animations are off, because expandHint cleared it. Any outline cutout is then removed.
     */
    private void collapseHint(boolean animate) {
        if (!this.animationsEnabled) {
            this.textHelper.setText(this.hintText);
        }

        if (this.hintAnimator != null && this.hintAnimator.isRunning()) {
            this.hintAnimator.cancel();
        }

        if (animate && this.hintAnimationEnabled) {
            this.animateHint(0.0F);
        } else {
            this.textHelper.setExpansionFraction(0.0F);
        }

        if (this.isBoxHintActive() && ((ColorBoxDrawable) this.boxBackground).hasCutout()) {
            this.resetBoxOutline();
        }

        this.hintShown = true;
    }

    public void setNormalLinePaint(Paint linePaint) {
        this.normalLinePaint = linePaint;
    }

    /**
     * Keeps the current hint position unless it must change, and animates only when hintVisible is
     * true.
     */
    public void updateHintState(boolean hintVisible) {
        this.updateHintVisibility(hintVisible, false);
    }

    public void setHintAnimationEnabled(boolean enabled) {
        this.hintAnimationEnabled = enabled;
    }

    /**
     * Does nothing when the color is unchanged, so a repeated call does not redraw the box.
     */
    public void setStrokeColor(int color) {
        if (this.focusedStrokeColor != color) {
            this.focusedStrokeColor = color;
            this.updateStrokeColor();
        }
    }

    /**
     * Null in mode 0, otherwise the box drawable's current bounds.
     */
    public Rect getBoxBounds() {
        return this.backgroundMode != 1 && this.backgroundMode != 2 ? null : this.getBoxDrawable().getBounds();
    }

    /**
     * Top padding that leaves room for the hint. In mode 1 it is the expanded text height plus
     * both line paddings. In mode 2 it is rectPaddingTop plus half the collapsed height, so
     * rectPaddingTop 8 with a collapsed height of 20 gives 18.
     */
    public int getContentPaddingTop() {
        switch (this.backgroundMode) {
            case 1:
                return (int) this.textHelper.getExpandedTextHeight() + this.linePaddingTop + this.linePaddingMiddle;
            case 2:
                return this.rectPaddingTop + (int) ((float) this.textHelper.getCollapsedTextHeight() / 2.0F);
            default:
                return 0;
        }
    }

    /**
     * Without the hint this only forwards to the view. Otherwise it updates the hint position,
     * animating only once the view is laid out and enabled, then the focus line, box bounds and
     * stroke color. setState reports whether the helper's colors changed, and only then is the
     * view invalidated.
     */
    public void refreshDrawableState() {
        if (!this.hintEnabled) {
            this.editText.superDrawableStateChanged();
        } else {
            if (this.inUpdate) {
                return;
            }

            this.inUpdate = true;
            this.editText.superDrawableStateChanged();
            int[] drawableState = this.editText.getDrawableState();
            boolean isEnabled = ViewCompat.isLaidOut(this.editText) && this.editText.isEnabled();
            this.updateHintState(isEnabled);
            this.updateFocusAnimation();
            this.updateBoxBounds();
            this.updateStrokeColor();

            boolean changed = false;
            if (this.textHelper != null) {
                changed |= this.textHelper.setState(drawableState);
            }

            if (changed) {
                this.editText.invalidate();
            }

            this.inUpdate = false;
        }

    }

    /**
     * The canvas is shifted by the view's scroll offset so the hint and box stay fixed while the
     * text scrolls. The box bounds are refreshed when the view is scrolled horizontally. superDraw
     * runs after the hint in every case, so the view's own content is painted on top.
     */
    public void drawHint(Canvas canvas) {
        if (this.hintEnabled) {
            int saveCount = canvas.save();
            canvas.translate((float) this.editText.getScrollX(), (float) this.editText.getScrollY());
            this.textHelper.draw(canvas);
            if (this.boxBackground != null && this.backgroundMode == 2) {
                if (this.editText.getScrollX() != 0) {
                    this.updateBoxBounds();
                }
                this.boxBackground.draw(canvas);
            }

            if (this.backgroundMode == 1) {
                // Bottom line first, then the focused part on top of it up to activeLineEndX.
                int y = this.editText.getHeight() - (int) ((double) this.initialStrokeWidth / 2.0D + 0.5D);
                canvas.drawLine((float) (0 + this.lineInset), (float) y, (float) (this.editText.getWidth() - this.lineInset), (float) y, this.normalLinePaint);
                this.activeLinePaint.setAlpha(this.activeLineAlpha);
                canvas.drawLine((float) (0 + this.lineInset), (float) y, (float) (this.activeLineEndX - this.lineInset), (float) y, this.activeLinePaint);
            }

            canvas.restoreToCount(saveCount);
        }

        this.editText.superDraw(canvas);
    }

    public void setActiveLinePaint(Paint activeLinePaintNew) {
        activeLinePaint = activeLinePaintNew;
    }

    /**
     * Colors are applied first: the default colors for both states, then the disabled stroke color
     * for both when the view is disabled, or the focused colors for the collapsed state only when
     * it is focused. Then the hint is placed inside the field when the field is empty and not both
     * enabled and focused, and floats otherwise. hintShown skips a repeat move unless force is
     * true.
     */
    public void updateHintVisibility(boolean animate, boolean force) {
        boolean isEnabled = this.editText.isEnabled();
        boolean hasText = !TextUtils.isEmpty(this.editText.getText());
        if (this.defaultHintColors != null) {
            this.textHelper.setCollapsedTextColor(this.defaultHintColors);
            this.textHelper.setExpandedTextColor(this.defaultHintColors);
        }

        if (!isEnabled) {
            this.textHelper.setCollapsedTextColor(ColorStateList.valueOf(this.disabledStrokeColor));
            this.textHelper.setExpandedTextColor(ColorStateList.valueOf(this.disabledStrokeColor));
        } else {
            ColorStateList color;
            if (this.editText.hasFocus() && this.focusedHintColors != null) {
                color = this.focusedHintColors;
                this.textHelper.setCollapsedTextColor(color);
            }
        }

        if (!hasText && (!this.editText.isEnabled() || !this.editText.hasFocus())) {
            if (force || !this.hintShown) {
                this.collapseHint(animate);
            }
        } else if (force || this.hintShown) {
            this.expandHint(animate);
        }

    }

    /**
     * Ignored while the hint is disabled or when the text is unchanged. When the hint is floating,
     * the cutout is resized to the new text.
     */
    public void setHintText(CharSequence hint) {
        if (this.hintEnabled && !TextUtils.equals(hint, this.hintText)) {
            this.hintText = hint;
            this.textHelper.setText(this.hintText);
            if (!this.hintShown) {
                this.updateHintBounds();
            }
        }
    }

    /**
     * Disabling hands a non-empty hintText back to the view as its normal hint. Enabling removes
     * the view background, moves the view's hint to the top hint when no hintText is set, and
     * clears the view's hint.
     */
    public void setHintEnabled(boolean enabled) {
        if (enabled != this.hintEnabled) {
            this.hintEnabled = enabled;
            if (!this.hintEnabled) {
                this.hintTopApplied = false;
                if (!TextUtils.isEmpty(this.hintText) && TextUtils.isEmpty(this.getVisibleHint())) {
                    this.editText.setHint(this.hintText);
                }
                setHintText(null);
            } else {
                this.editText.setBackgroundDrawable(null);
                CharSequence hint = this.editText.getHint();
                if (!TextUtils.isEmpty(hint)) {
                    if (TextUtils.isEmpty(hintText)) {
                        this.editText.setTopHint(hint);
                    }
                    this.editText.setHint(null);
                }
                this.hintTopApplied = true;
            }
        }
    }

    /**
     * focusedHintColors is read back from the helper, so it is always what the helper will draw.
     * The hint state is then refreshed without animation.
     */
    public void setStrokeColors(int textSize, ColorStateList stroke) {
        this.textHelper.setCollapsedTextSize(textSize);
        this.textHelper.setCollapsedTextColor(stroke);
        this.focusedHintColors = this.textHelper.getCollapsedTextColor();
        this.updateHintState(false);
    }

    /**
     * The box is rebuilt only when the mode actually changes.
     */
    public void setBackgroundMode(int boxBackgroundMode) {
        if (boxBackgroundMode != this.backgroundMode) {
            this.backgroundMode = boxBackgroundMode;
            this.rebuildBox();
        }
    }

    /**
     * Box bounds are updated before computeHintTop because that method reads them. The expanded
     * bounds follow the compound padding; the collapsed bounds share those sides but start at
     * hintTop. recalculate applies both before the cutout is measured for a floating hint.
     */
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.hintEnabled) {
            if (this.boxBackground != null) {
                this.updateBoxBounds();
            }

            this.updatePadding();
            int compoundPaddingLeft = this.editText.getCompoundPaddingLeft();
            int compoundPaddingRight = this.editText.getWidth() - this.editText.getCompoundPaddingRight();
            int hintTop = this.computeHintTop();
            this.textHelper.setExpandedBounds(compoundPaddingLeft, this.editText.getCompoundPaddingTop(), compoundPaddingRight, this.editText.getHeight() - this.editText.getCompoundPaddingBottom());
            this.textHelper.setCollapsedBounds(compoundPaddingLeft, hintTop, compoundPaddingRight, this.editText.getHeight() - this.editText.getCompoundPaddingBottom());
            this.textHelper.recalculate();
            if (this.isBoxHintActive() && !this.hintShown) {
                this.updateHintBounds();
            }
        }

    }

    /**
     * True only when the hint is enabled, hintText is non-empty and the box is a ColorBoxDrawable,
     * which is the case where casting to ColorBoxDrawable succeeds.
     */
    public boolean isBoxHintActive() {
        return this.hintEnabled && !TextUtils.isEmpty(this.hintText) && this.boxBackground instanceof ColorBoxDrawable;
    }

    /**
     * Grows the rectangle by labelCutoutPadding on every side; with padding 4, a 100 px wide label
     * gives a 108 px gap.
     */
    private void expandBoundsForCutout(RectF bounds) {
        bounds.left -= (float) this.labelCutoutPadding;
        bounds.top -= (float) this.labelCutoutPadding;
        bounds.right += (float) this.labelCutoutPadding;
        bounds.bottom += (float) this.labelCutoutPadding;
    }

    /**
     * Does nothing when already at the target. Otherwise it starts from the current fraction, so
     * reversing halfway continues from where the text is.
     */
    private void animateHint(float target) {
        if (this.textHelper.getExpansionFraction() != target) {
            if (this.hintAnimator == null) {
                this.hintAnimator = new ValueAnimator();
                this.hintAnimator.setInterpolator(this.hintInterpolator);
                this.hintAnimator.addUpdateListener(new ProgressUpdateListener(this));
            }

            this.hintAnimator.setDuration((long) this.hintAnimDuration);
            this.hintAnimator.setFloatValues(new float[]{this.textHelper.getExpansionFraction(), target});
            this.hintAnimator.start();
        }
    }

    /**
     * Linear interpolators make hint size and position follow the animator's fraction directly;
     * the animators themselves get curved PathInterpolators on Lollipop and later.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        this.textHelper.setTextSizeInterpolator(new LinearInterpolator());
        this.textHelper.setPositionInterpolator(new LinearInterpolator());
        this.textHelper.setCollapsedTextGravity(8388659);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.hintInterpolator = new PathInterpolator(0.3F, 0.0F, 0.1F, 1.0F);
            this.lineInterpolator = new PathInterpolator(0.0F, 0.0F, 0.1F, 1.0F);
        } else {
            this.hintInterpolator = new LinearInterpolator();
            this.lineInterpolator = new LinearInterpolator();
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Theme1EditText, defStyleAttr, R.style.Widget_ColorSupport_EditText_HintAnim_Line);
        this.requestedPaddingTop = (int) a.getDimension(R.styleable.Theme1EditText_requestPaddingTop, -1.0F);

        this.hintEnabled = a.getBoolean(R.styleable.Theme1EditText_colorHintEnabled, false);
        // Below API M the hint is always turned off and all view padding is reset to 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && this.hintEnabled) {
            this.hintEnabled = false;
            this.editText.setPadding(0, 0, 0, 0);
        }

        if (this.hintEnabled) {
            this.editText.setBackgroundDrawable(null);
        }

        // Has an effect only when the hint was enabled just above, because setHintText ignores
        // calls while the hint is disabled.
        this.setHintText(a.getText(R.styleable.Theme1EditText_android_hint));
        this.hintAnimationEnabled = a.getBoolean(R.styleable.Theme1EditText_colorHintAnimationEnabled, true);

        this.rectPaddingTop = a.getDimensionPixelOffset(R.styleable.Theme1EditText_rectModePaddingTop, 0);

        // One cornerRadius attribute is applied to all four corners.
        float radius = a.getDimension(R.styleable.Theme1EditText_cornerRadius, 0.0F);
        this.cornerRadiusBottomRight = radius;
        this.cornerRadiusBottomLeft = radius;
        this.cornerRadiusTopLeft = radius;
        this.cornerRadiusTopRight = radius;

        this.focusedStrokeColor = a.getColor(R.styleable.Theme1EditText_colorStrokeColor, ColorAttrUtils.getThemeColor(context, com.oppo.usercenter.R.attr.colorPrimaryColor, 0));

        this.strokeWidth = a.getDimensionPixelOffset(R.styleable.Theme1EditText_colorStrokeWidth, 0);
        // Kept apart because mode 1 later sets strokeWidth to 0.
        this.initialStrokeWidth = this.strokeWidth;

        this.labelCutoutPadding = context.getResources().getDimensionPixelOffset(R.dimen.color_textinput_label_cutout_padding);
        this.linePaddingTop = context.getResources().getDimensionPixelOffset(R.dimen.color_textinput_line_padding_top);
        this.linePaddingMiddle = context.getResources().getDimensionPixelOffset(R.dimen.color_textinput_line_padding_middle);
        this.rectPaddingMiddle = context.getResources().getDimensionPixelOffset(R.dimen.color_textinput_rect_padding_middle);

        int boxBackgroundMode = a.getInt(R.styleable.Theme1EditText_colorBackgroundMode, 0);
        // Runs before the view is laid out, so rebuildBox creates the drawable but updateBoxBounds
        // skips setting its bounds.
        this.setBackgroundMode(boxBackgroundMode);

        if (a.hasValue(R.styleable.Theme1EditText_android_textColorHint)) {
            this.focusedHintColors = a.getColorStateList(R.styleable.Theme1EditText_android_textColorHint);
            this.defaultHintColors = this.focusedHintColors;
        }

        this.defaultStrokeColor = context.getResources().getColor(R.color.color_textinput_stroke_color_default);
        this.disabledStrokeColor = context.getResources().getColor(R.color.color_textinput_stroke_color_disabled);

        // setStrokeColors overwrites the focusedHintColors taken from textColorHint above with the
        // helper's collapsed colors.
        this.setStrokeColors(a.getDimensionPixelSize(R.styleable.Theme1EditText_collapsedTextSize, 0), a.getColorStateList(R.styleable.Theme1EditText_colorStrokeColor));
        if (boxBackgroundMode == 2) {
            Typeface hintBoldType = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            textHelper.setTypefaces(hintBoldType);
        }

        // Recycled once every attribute has been read; the paints below use only copied values.
        a.recycle();

        // The normal line uses the default stroke color and the focused line the focused color,
        // both at the attribute stroke width.
        normalLinePaint = new Paint();
        normalLinePaint.setColor(defaultStrokeColor);
        normalLinePaint.setStrokeWidth((float) strokeWidth);
        activeLinePaint = new Paint();
        activeLinePaint.setColor(focusedStrokeColor);
        activeLinePaint.setStrokeWidth((float) strokeWidth);

        // Runs last because it reads the box mode, hint text, colors and text sizes set above.
        this.initHint();
    }
}
