/*
 * Draws a switch as a pill-shaped bar with a round thumb on a Canvas, taking every size, color and
 * offset from the shared NearSwitchPropertyBean. onMeasureInit seeds the bean's resting
 * translation, colors and padding for the current state and layout direction. onDraw then places
 * the thumb rectangle and paints the bar before the thumb. animateWhenStateChanged drives the same
 * bean-backed properties on the target view with ObjectAnimators, and modifyWhenStateChanged sets
 * their end values with no animation. initAnimator must run before the first animated toggle,
 * because it creates the interpolator that the toggle set reads.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.heytap.nearx.uikit.utils.NearViewUtil;

import h.e0.d.n;
import h.l;

public class NearSwitchTheme2 implements NearSwitchDelegate {

  /**
   * Paints are reused on every frame, and their colors are reset from the bean on each draw, so no
   * color carries over from an earlier state.
   */
  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint outerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * Recomputed on each onDraw and handed out by getCircleRect, so it always describes the thumb of
   * the most recent draw.
   */
  private final RectF outerCircleRectF = new RectF();
  private Interpolator interpolator;
  private AnimatorSet toggleAnimator;
  /**
   * Layout direction from the last onMeasureInit or onDraw call, read later by
   * modifyWhenStateChanged.
   */
  private boolean isRtl;

  /**
   * Uses the bean's animated bar color while enabled and a fixed disabled color otherwise; a
   * corner radius of half the bar height gives fully rounded ends.
   */
  private final void drawBar(Canvas canvas, boolean isChecked, boolean isEnable,
      NearSwitchPropertyBean bean) {
    float barRadius;
    canvas.save();
    barPaint.setColor(bean.getBarColor());
    if (!isEnable) {
      if (isChecked) {
        barPaint.setColor(bean.getBarCheckedDisabledColor());
      } else {
        barPaint.setColor(bean.getBarUncheckedDisabledColor());
      }
    }
    barRadius = bean.getBarHeight() / 2f;
    // The bar is pushed in by the thumb's extra height so both end up vertically centred. For
    // example, outerCircleWidth 24, barHeight 16 and padding 2 give dX 8, so the bar spans y 10 to
    // 26 and the thumb spans y 6 to 30, both centred on 18.
    float dX = (bean.getOuterCircleWidth() - bean.getBarHeight());
    // The float-coordinate overload of drawRoundRect exists only from Lollipop, so older devices
    // wrap the same bounds in a RectF.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      canvas.drawRoundRect(dX + bean.getPadding(), dX + bean.getPadding(),
          (float) bean.getBarWidth() + dX + bean.getPadding(),
          (float) bean.getBarHeight() + dX + bean.getPadding(), barRadius, barRadius, barPaint);
    } else {
      canvas
          .drawRoundRect(new RectF(dX + bean.getPadding(), dX + bean.getPadding(),
              (float) bean.getBarWidth() + dX + bean.getPadding(),
              (float) bean.getBarHeight() + dX + bean.getPadding()), barRadius, barRadius,
              barPaint);
    }
    canvas.restore();
  }

  /**
   * Scales about the thumb's own centre, so circleScale grows or shrinks it in place; the radius
   * stays half the unstretched width, which keeps the ends round when circleScaleX widens the
   * rect.
   */
  private final void drawOuterCircle(Canvas canvas, boolean isChecked, boolean isEnable,
      NearSwitchPropertyBean bean) {
    canvas.save();
    canvas.scale(bean.getCircleScale(), bean.getCircleScale(), outerCircleRectF.centerX(),
        outerCircleRectF.centerY());
    outerCirclePaint.setColor(bean.getCircleColor());
    if (!isEnable) {
      if (isChecked) {
        outerCirclePaint.setColor(bean.getOuterCircleCheckedDisabledColor());
      } else {
        outerCirclePaint.setColor(bean.getOuterCircleUncheckedDisabledColor());
      }
    }
    float r = bean.getOuterCircleWidth() / 2f;
    canvas.drawRoundRect(outerCircleRectF, r, r, outerCirclePaint);
    canvas.restore();
  }

  private final <T extends View> void initToggleAnimator(T target) {
    Interpolator create = PathInterpolatorCompat.create(0.4f, 0f, 0.3f, 1f);
    n.c(create, "PathInterpolatorCompat.create(0.4f, 0f, 0.3f, 1f)");
    this.interpolator = create;
  }

  /**
   * A checked thumb is anchored by its right edge and an unchecked one by its left, so
   * circleScaleX stretches it away from the anchored side. Unchecked, with padding 2, gap 8,
   * translation 0 and width 24, it spans x 6 to 30. Checked at rest, with translation equal to
   * defaultTranslation and barWidth 40, right is 40 + 2 + 12 = 54 and left is 30.
   */
  private final void setOuterCircleRectF(boolean isChecked, boolean rtl,
      NearSwitchPropertyBean bean) {
    float left;
    float right;
    float gap = (bean.getOuterCircleWidth() - bean.getBarHeight());
    if (isChecked) {
      right = ((bean.getBarWidth() + bean.getPadding()) + gap * 1.5f) - bean.getDefaultTranslation()
          + bean.getCircleTranslation();
      left = right - (bean.getOuterCircleWidth() * bean.getCircleScaleX());
    } else {
      left = (bean.getPadding() + gap / 2) + bean.getCircleTranslation();
      right = (bean.getOuterCircleWidth() * bean.getCircleScaleX()) + left;
    }
    float top = bean.getPadding() + (gap / 2);
    float bottom = bean.getOuterCircleWidth() + top;
    outerCircleRectF.set(left, top, right, bottom);
  }

  /**
   * Returns the live field, whose bounds change on the next onDraw.
   */
  @Override
  public RectF getCircleRect() {
    return outerCircleRectF;
  }

  @Override
  public <T extends View> void initAnimator(T target) {
    n.g(target, "target");
    initToggleAnimator(target);
  }

  @Override
  public void initPaint() {
    this.barPaint.setStyle(Paint.Style.FILL);
  }

  /**
   * The rect must be set before drawOuterCircle reads it for its scale pivot, and the bar is
   * painted first so the thumb covers it.
   */
  @Override
  public void onDraw(Canvas canvas, boolean isChecked, boolean isEnable, boolean rtl,
      NearSwitchPropertyBean bean) {
    n.g(canvas, "canvas");
    n.g(bean, "bean");
    this.isRtl = rtl;
    setOuterCircleRectF(isChecked, rtl, bean);
    drawBar(canvas, isChecked, isEnable, bean);
    drawOuterCircle(canvas, isChecked, isEnable, bean);
  }

  /**
   * Ending a started set snaps every animated property to its final value; with no started set
   * this does nothing.
   */
  @Override
  public void onJumpDrawablesToCurrentState() {
    AnimatorSet animatorSet = this.toggleAnimator;
    if (animatorSet == null || !animatorSet.isStarted()) {
      return;
    }
    AnimatorSet animatorSet1 = this.toggleAnimator;
    if (animatorSet1 == null) {
      return;
    }
    animatorSet1.end();
  }

  /**
   * In left-to-right layouts a checked thumb rests at defaultTranslation, and right-to-left
   * layouts invert that. The 2dp padding is converted to pixels and truncated, so density 2.75
   * gives 5.
   */
  @Override
  public void onMeasureInit(boolean isChecked, View view, NearSwitchPropertyBean bean) {
    n.g(view, "view");
    n.g(bean, "bean");
    boolean rtl = NearViewUtil.isRtl(view);
    this.isRtl = rtl;
    if (rtl) {
      bean.setCircleTranslation(!isChecked ? bean.getDefaultTranslation() : 0);
    } else {
      bean.setCircleTranslation(isChecked ? bean.getDefaultTranslation() : 0);
    }
    bean.setBarColor(
        isChecked ? bean.getBarCheckedColor() : bean.getBarUnCheckedColor());
    bean.setCircleColor(
        isChecked ? bean.getOuterCircleColor() : bean.getOuterCircleUncheckedColor());
    Resources resources = view.getResources();
    n.c(resources, "view.resources");
    bean.setPadding((int) TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.getDisplayMetrics()));
  }

  /**
   * The target must expose setters for circleTranslation, barColor and circleColor, because
   * ObjectAnimator finds them by name. Translation starts from the bean's current value, so a
   * reversal mid-flight continues from where the thumb is. Both colors start from the fixed
   * opposite-state color.
   */
  @Override
  public <T extends View> void animateWhenStateChanged(T target, boolean toChecked, boolean rtl,
      NearSwitchPropertyBean bean) {
    n.g(target, "target");
    n.g(bean, "bean");
    int toCircleTranslation;
    if (rtl) {
      toCircleTranslation = !toChecked ? bean.getDefaultTranslation() : 0;
    } else if (!rtl) {
      toCircleTranslation = toChecked ? bean.getDefaultTranslation() : 0;
    } else {
      throw new l();
    }
    ObjectAnimator translationAnimator = ObjectAnimator
        .ofInt(target, "circleTranslation",
            bean.getCircleTranslation(), toCircleTranslation);
    n.c(translationAnimator, "translationAnimator");
    translationAnimator.setDuration(225);

    int fromColor = toChecked ? bean.getBarUnCheckedColor()
        : bean.getBarCheckedColor();
    int toColor = toChecked ? bean.getBarCheckedColor()
        : bean.getBarUnCheckedColor();
    ObjectAnimator barCircleAnimator = ObjectAnimator
        .ofInt(target, "barColor", fromColor, toColor);
    // ArgbEvaluator blends each color channel separately instead of interpolating the packed int.
    barCircleAnimator.setEvaluator(new ArgbEvaluator());
    n.c(barCircleAnimator, "barCircleAnimator");
    barCircleAnimator.setDuration(225);

    int outerCircleFromColor = toChecked ? bean.getOuterCircleUncheckedColor()
        : bean.getOuterCircleColor();
    int outerCircleToColor = toChecked ? bean.getOuterCircleColor()
        : bean.getOuterCircleUncheckedColor();
    ObjectAnimator outerCircleAnimator = ObjectAnimator
        .ofInt(target, "circleColor", outerCircleFromColor, outerCircleToColor);
    outerCircleAnimator.setEvaluator(new ArgbEvaluator());
    n.c(outerCircleAnimator, "outerCircleAnimator");
    outerCircleAnimator.setDuration(225);
    // Cancelling the running set first stops two sets from writing the same properties at once.
    AnimatorSet animatorSet = this.toggleAnimator;
    if (animatorSet != null && animatorSet.isRunning()) {
      AnimatorSet animatorSet1 = this.toggleAnimator;
      if (animatorSet1 != null) {
        animatorSet1.cancel();
      }
    }
    this.toggleAnimator = new AnimatorSet();
    AnimatorSet animatorSet2 = this.toggleAnimator;
    if (animatorSet2 != null) {
      // This interpolator exists only after initAnimator has run.
      Interpolator interpolator = this.interpolator;
      if (interpolator == null) {
        n.u("interpolator");
        throw null;
      }
      animatorSet2.setInterpolator(interpolator);
    }
    AnimatorSet animatorSet3 = this.toggleAnimator;
    if (animatorSet3 != null) {
      // play().with() starts all three 225 ms animators together under one interpolator.
      AnimatorSet.Builder with = animatorSet3.play(translationAnimator);
      if (with != null) {
        AnimatorSet.Builder pendingBuilder = with.with(barCircleAnimator);
        if (pendingBuilder != null) {
          pendingBuilder.with(outerCircleAnimator);
        }
      }
    }
    AnimatorSet animatorSet4 = this.toggleAnimator;
    if (animatorSet4 != null) {
      animatorSet4.start();
    }
  }

  @Override
  public void modifyWhenStateChanged(boolean toChecked, NearSwitchPropertyBean bean) {
    n.g(bean, "bean");
    // This uses the direction last seen in onMeasureInit or onDraw, matching onMeasureInit and
    // animateWhenStateChanged.
    bean.setCircleTranslation((toChecked != isRtl) ? bean.getDefaultTranslation() : 0);
    bean.setBarColor(
        toChecked ? bean.getBarCheckedColor() : bean.getBarUnCheckedColor());
    bean.setCircleColor(
        toChecked ? bean.getOuterCircleColor() : bean.getOuterCircleUncheckedColor());
  }
}
