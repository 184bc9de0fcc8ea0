/*
 * Draws a switch whose thumb is an outer circle with an inner circle inset by the stroke width,
 * over a pill-shaped bar, with every size, color and offset read from the shared
 * NearSwitchPropertyBean. onDraw derives the outer rect from state and direction, derives the
 * inner rect from it, then paints the bar, the outer circle and the inner circle in that order. A
 * toggle slides the thumb over 383 ms, fades the inner circle over 100 ms, and stretches the thumb
 * horizontally to 1.3 and back over the same 383 ms. The bar color changes at once rather than
 * animating. initAnimator must run first, since it builds the interpolator and the two stretch
 * animators that every toggle reuses.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.heytap.nearx.uikit.utils.NearViewUtil;

import h.e0.d.n;
import h.l;

public class NearSwitchTheme3 implements NearSwitchDelegate {

  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint outerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF outerCircleRectF = new RectF();
  private final RectF innerCircleRectF = new RectF();
  private Interpolator interpolator;
  /**
   * Created once in initToggleAnimator and added again to each new toggle AnimatorSet.
   */
  private Animator scaleXEnlargeAnimator;
  private Animator scaleXShrinkAnimator;
  private AnimatorSet toggleAnimator;
  private boolean isRtl;

  /**
   * Unlike the bar with the larger thumb, this bar starts right at the padding, because this thumb
   * sits inside the bar's height.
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
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      canvas
          .drawRoundRect(bean.getPadding(), bean.getPadding(),
              bean.getBarWidth() + bean.getPadding(),
              bean.getBarHeight() + bean.getPadding(), barRadius, barRadius, barPaint);
    } else {
      canvas
          .drawRoundRect(new RectF(bean.getPadding(), bean.getPadding(),
              bean.getBarWidth() + bean.getPadding(), bean.getBarHeight() + bean.getPadding()),
              barRadius, barRadius, barPaint);
    }
    canvas.restore();
  }

  /**
   * Scales about the outer circle's centre so both circles shrink together. setAlpha comes after
   * setColor and replaces the color's alpha with innerCircleAlpha mapped from 0–1 to 0–255; for
   * example, 0.5 gives 127.
   */
  private final void drawInnerCircle(Canvas canvas, boolean isChecked, boolean isEnable,
      NearSwitchPropertyBean bean) {
    canvas.save();
    canvas.scale(bean.getCircleScale(), bean.getCircleScale(), outerCircleRectF.centerX(),
        outerCircleRectF.centerY());

    float r = bean.getInnerCircleWidth() / 2f;
    innerCirclePaint.setColor(bean.getInnerCircleColor());
    if (!isEnable) {
      if (isChecked) {
        innerCirclePaint.setColor(bean.getInnerCircleCheckedDisabledColor());
      } else {
        innerCirclePaint.setColor(bean.getInnerCircleUncheckedDisabledColor());
      }
    }
    innerCirclePaint.setAlpha((int) (bean.getInnerCircleAlpha() * 255));
    canvas.drawRoundRect(innerCircleRectF, r, r, innerCirclePaint);
    canvas.restore();
  }

  /**
   * Fills with the bean's fixed outer-circle color rather than an animated one, switching to a
   * disabled color only when the switch is disabled.
   */
  private final void drawOuterCircle(Canvas canvas, boolean isChecked, boolean isEnable,
      NearSwitchPropertyBean bean) {
    canvas.save();
    canvas.scale(bean.getCircleScale(), bean.getCircleScale(), outerCircleRectF.centerX(),
        outerCircleRectF.centerY());
    outerCirclePaint.setColor(bean.getOuterCircleColor());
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

  /**
   * The enlarge animator runs 1 to 1.3 over 133 ms. The shrink animator is delayed 133 ms and then
   * runs 1.3 to 1 over 250 ms. Both start together in the toggle set, so the stretch ends at 383
   * ms, the same as the translation.
   */
  private final <T extends View> void initToggleAnimator(T target) {
    Interpolator create = PathInterpolatorCompat.create(0.3f, 0f, 0.1f, 1f);
    n.c(create, "PathInterpolatorCompat.create(0.3f, 0f, 0.1f, 1f)");
    interpolator = create;
    Animator ofFloat = ObjectAnimator.ofFloat(target, "circleScaleX", 1f, 1.3f);
    n.c(ofFloat, "ObjectAnimator.ofFloat(t…\"circleScaleX\", 1f, 1.3f)");
    scaleXEnlargeAnimator = ofFloat;
    if (ofFloat != null) {
      ofFloat.setDuration(133);
      Animator ofFloat2 = ObjectAnimator.ofFloat(target, "circleScaleX", 1.3f, 1f);
      n.c(ofFloat2, "ObjectAnimator.ofFloat(t…\"circleScaleX\", 1.3f, 1f)");
      scaleXShrinkAnimator = ofFloat2;
      if (ofFloat2 != null) {
        ofFloat2.setStartDelay(133);
        Animator animator = scaleXShrinkAnimator;
        if (animator != null) {
          animator.setDuration(250);
          return;
        } else {
          n.u("scaleXShrinkAnimator");
          throw null;
        }
      }
      n.u("scaleXShrinkAnimator");
      throw null;
    }
    n.u("scaleXEnlargeAnimator");
    throw null;
  }

  /**
   * Insets the outer rect by the stroke width on every side, so it must run after
   * setOuterCircleRectF. A 20 px outer circle with a 2 px stroke gives a 16 px inner circle.
   */
  private final void setInnerCircleRectF(NearSwitchPropertyBean bean) {
    float left = outerCircleRectF.left + bean.getOuterCircleStrokeWidth();
    float right = outerCircleRectF.right - bean.getOuterCircleStrokeWidth();
    float top = outerCircleRectF.top + bean.getOuterCircleStrokeWidth();
    float bottom = outerCircleRectF.bottom - bean.getOuterCircleStrokeWidth();
    innerCircleRectF.set(left, top, right, bottom);
  }

  /**
   * When exactly one of checked and rtl is true, the thumb is anchored by its right edge;
   * otherwise it is anchored by its left. For example, barWidth 50, circlePadding 2, padding 0,
   * width 20 and translation equal to defaultTranslation give right 48 and left 28. Left-anchored
   * with translation 0, it spans 2 to 22, or 2 to 28 at circleScaleX 1.3.
   */
  private final void setOuterCircleRectF(boolean isChecked, boolean rtl,
      NearSwitchPropertyBean bean) {
    float left;
    float right;
    if (isChecked) {
      if (!rtl) {
        right = (bean.getBarWidth() - bean.getCirclePadding()) - (bean.getDefaultTranslation()
            - bean.getCircleTranslation()) + bean.getPadding();
        left = right - (bean.getOuterCircleWidth() * bean.getCircleScaleX());
      } else {
        left = (bean.getCirclePadding() + bean.getCircleTranslation()) + bean.getPadding();
        right = (bean.getOuterCircleWidth() * bean.getCircleScaleX()) + left;
      }
    } else if (rtl) {
      right = (bean.getBarWidth() - bean.getCirclePadding()) - (bean.getDefaultTranslation()
          - bean.getCircleTranslation()) + bean.getPadding();
      left = right - (bean.getOuterCircleWidth() * bean.getCircleScaleX());
    } else {
      left = (bean.getCirclePadding() + bean.getCircleTranslation()) + bean.getPadding();
      right = (bean.getOuterCircleWidth() * bean.getCircleScaleX()) + left;
    }
    // Centres the circle within the bar's height: barHeight 24 and width 20 put it at 2 to 22
    // below the padding.
    float top = ((bean.getBarHeight() - bean.getOuterCircleWidth()) / 2f) + bean.getPadding();
    float bottom = bean.getOuterCircleWidth() + top;
    outerCircleRectF.set(left, top, right, bottom);
  }

  @Override
  public RectF getCircleRect() {
    return outerCircleRectF;
  }

  @Override
  public <T extends View> void initAnimator(T target) {
    n.g(target, "target");
    initToggleAnimator(target);
  }

  /**
   * Both paints keep Paint's default fill style.
   */
  @Override
  public void initPaint() {
  }

  /**
   * The inner rect is derived from the outer one, so the two rect steps must come before drawing;
   * the inner circle is painted last so it shows on top.
   */
  @Override
  public void onDraw(Canvas canvas, boolean isChecked, boolean isEnable, boolean rtl,
      NearSwitchPropertyBean bean) {
    n.g(canvas, "canvas");
    n.g(bean, "bean");
    this.isRtl = rtl;
    setOuterCircleRectF(isChecked, rtl, bean);
    setInnerCircleRectF(bean);
    drawBar(canvas, isChecked, isEnable, bean);
    drawOuterCircle(canvas, isChecked, isEnable, bean);
    drawInnerCircle(canvas, isChecked, isEnable, bean);
  }

  @Override
  public void onJumpDrawablesToCurrentState() {
    AnimatorSet animatorSet = toggleAnimator;
    if (animatorSet == null || !animatorSet.isStarted()) {
      return;
    }
    AnimatorSet animatorSet1 = toggleAnimator;
    if (animatorSet1 == null) {
      return;
    }
    animatorSet1.end();
  }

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
    // The inner circle is fully visible when unchecked and hidden when checked.
    bean.setInnerCircleAlpha(!isChecked ? 1 : 0);
    bean.setBarColor(
        isChecked ? bean.getBarCheckedColor() : bean.getBarUnCheckedColor());
  }

  /**
   * The inner alpha fades from its current bean value, so a quick second toggle does not jump. The
   * bar color is written straight to the bean, so it changes on the next draw without animating.
   */
  @Override
  public <T extends View> void animateWhenStateChanged(T target, boolean isChecked, boolean rtl,
      NearSwitchPropertyBean bean) {
    n.g(target, "target");
    n.g(bean, "bean");
    int toCircleTranslation;
    if (rtl) {
      toCircleTranslation = !isChecked ? bean.getDefaultTranslation() : 0;
    } else if (!rtl) {
      toCircleTranslation = isChecked ? bean.getDefaultTranslation() : 0;
    } else {
      throw new l();
    }
    ObjectAnimator translationAnimator = ObjectAnimator
        .ofInt(target, "circleTranslation", bean.getCircleTranslation(), toCircleTranslation);
    n.c(translationAnimator, "translationAnimator");
    translationAnimator.setDuration(383);

    float alpha = isChecked ? 0 : 1f;
    ObjectAnimator innerCircleAlphaAnimator = ObjectAnimator
        .ofFloat(target, "innerCircleAlpha", bean.getInnerCircleAlpha(), alpha);
    n.c(innerCircleAlphaAnimator, "innerCircleAlphaAnimator");
    innerCircleAlphaAnimator.setDuration(100);

    bean.setBarColor(
        isChecked ? bean.getBarCheckedColor() : bean.getBarUnCheckedColor());
    // A still-running set is stopped before a new one takes over the same properties.
    AnimatorSet animatorSet = toggleAnimator;
    if (animatorSet != null && animatorSet.isRunning()) {
      AnimatorSet animatorSet1 = toggleAnimator;
      if (animatorSet1 != null) {
        animatorSet1.cancel();
        AnimatorSet animatorSet2 = toggleAnimator;
        if (animatorSet2 != null) {
          animatorSet2.end();
        }
      }
    }
    this.toggleAnimator = new AnimatorSet();
    AnimatorSet animatorSet3 = toggleAnimator;
    if (animatorSet3 != null) {
      Interpolator interpolator = this.interpolator;
      if (interpolator == null) {
        n.u("interpolator");
        throw null;
      }
      animatorSet3.setInterpolator(interpolator);
    }

    // All four animators start together. The shrink animator's own start delay puts it after the
    // enlarge, and the set's interpolator is applied to each of them.
    AnimatorSet animatorSet4 = toggleAnimator;
    if (animatorSet4 != null) {
      Animator animator = scaleXEnlargeAnimator;
      if (animator == null) {
        n.u("scaleXEnlargeAnimator");
        throw null;
      }
      AnimatorSet.Builder enlarge = animatorSet4.play(animator);
      if (enlarge != null) {
        Animator animator2 = scaleXShrinkAnimator;
        if (animator2 == null) {
          n.u("scaleXShrinkAnimator");
          throw null;
        }
        AnimatorSet.Builder shrink = enlarge.with(animator2);
        if (shrink != null) {
          AnimatorSet.Builder translation = shrink.with(translationAnimator);
          if (translation != null) {
            translation.with(innerCircleAlphaAnimator);
          }
        }
      }
    }
    AnimatorSet animatorSet5 = toggleAnimator;
    if (animatorSet5 != null) {
      animatorSet5.start();
    }
  }

  @Override
  public void modifyWhenStateChanged(boolean toChecked, NearSwitchPropertyBean bean) {
    n.g(bean, "bean");
    // This uses the direction last seen in onMeasureInit or onDraw, matching onMeasureInit and
    // animateWhenStateChanged.
    bean.setCircleTranslation((toChecked != isRtl) ? bean.getDefaultTranslation() : 0);
    // Matches onMeasureInit: 0 hides the inner circle when checked and 1 shows it when unchecked.
    bean.setInnerCircleAlpha(toChecked ? 0f : 1f);
    bean.setBarColor(
        toChecked ? bean.getBarCheckedColor() : bean.getBarUnCheckedColor());
  }
}
