/*
 * Draws a red hint badge, either as a plain rounded dot or as a rounded box holding a count, and
 * reports the width and height the badge needs in each mode. initDelegate must run first. It reads
 * colors and sizes from styled attributes and dimension resources into the delegated fields,
 * creates the text and background paints, and measures the widths of "10", "100" and "1000", which
 * serve as size thresholds. getViewWidth picks a width bucket by comparing the measured text
 * against those thresholds. The drawRedPoint overloads pass int counts and optional size overrides
 * down to the string version, which dispatches on mode: 1 draws the dot, and 2 and 3 draw the box
 * with centered text, or three small dots when the text is at least as wide as "1000".
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.utils.RoundRectUtil;

import h.e0.d.f0;
import h.e0.d.g_2;
import h.e0.d.n;
import h.e0.d.t;
import h.g0.a;
import h.g0.c_2;

import kotlin.reflect.j_2;

/**
 * Only modes 1, 2 and 3 draw anything or take space; mode 0 and unknown modes measure as 0 by 0.
 */
public final class NearHintRedDotTheme4 implements NearHintRedDotDelegate {
   /**
    * Each entry is built by property from this class, a property name and its getter signature.
    * Every getter and setter passes the entry at its own index to its delegate, so the order here
    * must stay matched to those indices.
    */
   static final j_2[] $$delegatedProperties = new j_2[]{property("mBgColor", "getMBgColor()I"), property("mTextColor", "getMTextColor()I"), property("mSmallWidth", "getMSmallWidth()I"), property("mMediumWidth", "getMMediumWidth()I"), property("mLargeWidth", "getMLargeWidth()I"), property("mNaviSmallWidth", "getMNaviSmallWidth()I"), property("bgHeight", "getBgHeight()I"), property("mDotDiameter", "getMDotDiameter()I"), property("mDotCornerRadius", "getMDotCornerRadius()I"), property("mEllipsisDiameter", "getMEllipsisDiameter()I"), property("mEllipsisSpacing", "getMEllipsisSpacing()I")};
   public static final NearHintRedDotTheme4.Companion Companion = new NearHintRedDotTheme4.Companion((g_2)null);
   /**
    * Divisor that halves values when centering text and for the mode 3 height; being a mutable
    * static, any change to it applies to every instance.
    */
   private static int RATIO = 2;
   /**
    * Each value below is stored through its own delegate and read only through the typed getter
    * and setter pairs that follow, which initDelegate fills in.
    */
   private final c_2 mBgColor$delegate = a.a.a();
   private final c_2 mTextColor$delegate = a.a.a();
   private final c_2 mSmallWidth$delegate = a.a.a();
   private final c_2 mMediumWidth$delegate = a.a.a();
   private final c_2 mLargeWidth$delegate = a.a.a();
   private final c_2 mNaviSmallWidth$delegate = a.a.a();
   private final c_2 bgHeight$delegate = a.a.a();
   private final c_2 mDotDiameter$delegate = a.a.a();
   private final c_2 mDotCornerRadius$delegate = a.a.a();
   private final c_2 mEllipsisDiameter$delegate = a.a.a();
   private final c_2 mEllipsisSpacing$delegate = a.a.a();
   /**
    * Fills both the plain dot and the count box with the badge color.
    */
   private Paint mBgPaint;
   /**
    * Draws the count text and the ellipsis dots in the text color; its text size determines the
    * threshold widths.
    */
   private TextPaint mTextPaint;
   /**
    * Rebuilt from the target rectangle on every number draw.
    */
   private Path mBgPath;
   /**
    * Corner radius of the count box; the plain dot uses mDotCornerRadius instead.
    */
   private int mCornerRadius;
   private int mTextSize;
   // Measured widths of "10", "100" and "1000" in the current text paint
   private int CONSTANT_VALUE_10;
   private int CONSTANT_VALUE_100;
   private int CONSTANT_VALUE_1000;

   private static t property(String name, String signature) {
      t property = new t(f0.b(NearHintRedDotTheme4.class), name, signature);
      f0.f(property);
      return property;
   }

   /**
    * The getters unwrap the delegate's value as a Number and convert it to int; the index used
    * must match this property's slot in $$delegatedProperties.
    */
   private final int getMBgColor() {
      return ((Number)this.mBgColor$delegate.b(this, $$delegatedProperties[0])).intValue();
   }

   private final void setMBgColor(int value) {
      this.mBgColor$delegate.a(this, $$delegatedProperties[0], value);
   }

   private final int getMTextColor() {
      return ((Number)this.mTextColor$delegate.b(this, $$delegatedProperties[1])).intValue();
   }

   private final void setMTextColor(int value) {
      this.mTextColor$delegate.a(this, $$delegatedProperties[1], value);
   }

   private final int getMSmallWidth() {
      return ((Number)this.mSmallWidth$delegate.b(this, $$delegatedProperties[2])).intValue();
   }

   private final void setMSmallWidth(int value) {
      this.mSmallWidth$delegate.a(this, $$delegatedProperties[2], value);
   }

   /**
    * The large width uses slot 4 and the medium width slot 3, regardless of the order these
    * methods appear in.
    */
   private final int getMLargeWidth() {
      return ((Number)this.mLargeWidth$delegate.b(this, $$delegatedProperties[4])).intValue();
   }

   private final void setMMediumWidth(int value) {
      this.mMediumWidth$delegate.a(this, $$delegatedProperties[3], value);
   }

   private final int getMMediumWidth() {
      return ((Number)this.mMediumWidth$delegate.b(this, $$delegatedProperties[3])).intValue();
   }

   private final void setMLargeWidth(int value) {
      this.mLargeWidth$delegate.a(this, $$delegatedProperties[4], value);
   }

   private final int getMNaviSmallWidth() {
      return ((Number)this.mNaviSmallWidth$delegate.b(this, $$delegatedProperties[5])).intValue();
   }

   private final void setMNaviSmallWidth(int value) {
      this.mNaviSmallWidth$delegate.a(this, $$delegatedProperties[5], value);
   }

   private final int getBgHeight() {
      return ((Number)this.bgHeight$delegate.b(this, $$delegatedProperties[6])).intValue();
   }

   private final void setBgHeight(int value) {
      this.bgHeight$delegate.a(this, $$delegatedProperties[6], value);
   }

   private final int getMDotDiameter() {
      return ((Number)this.mDotDiameter$delegate.b(this, $$delegatedProperties[7])).intValue();
   }

   private final void setMDotDiameter(int value) {
      this.mDotDiameter$delegate.a(this, $$delegatedProperties[7], value);
   }

   private final int getMDotCornerRadius() {
      return ((Number)this.mDotCornerRadius$delegate.b(this, $$delegatedProperties[8])).intValue();
   }

   private final void setMDotCornerRadius(int value) {
      this.mDotCornerRadius$delegate.a(this, $$delegatedProperties[8], value);
   }

   private final int getMEllipsisDiameter() {
      return ((Number)this.mEllipsisDiameter$delegate.b(this, $$delegatedProperties[9])).intValue();
   }

   private final void setMEllipsisDiameter(int value) {
      this.mEllipsisDiameter$delegate.a(this, $$delegatedProperties[9], value);
   }

   private final int getMEllipsisSpacing() {
      return ((Number)this.mEllipsisSpacing$delegate.b(this, $$delegatedProperties[10])).intValue();
   }

   private final void setMEllipsisSpacing(int value) {
      this.mEllipsisSpacing$delegate.a(this, $$delegatedProperties[10], value);
   }

   /**
    * Chooses the mode 2 box width by measuring the text against the widths of "10", "100" and
    * "1000". For example, "7" is narrower than "10" and gets the small width, "42" gets the medium
    * width, and "999" the large width.
    */
   private final int getBgWidth(String number) {
      TextPaint textPaint = this.mTextPaint;
      if(textPaint != null) {
         int textWidth = (int)textPaint.measureText(number);
         int width;
         if(textWidth < this.CONSTANT_VALUE_10) {
            width = this.getMSmallWidth();
         } else if(textWidth < this.CONSTANT_VALUE_100) {
            width = this.getMMediumWidth();
         } else if(textWidth < this.CONSTANT_VALUE_1000) {
            width = this.getMLargeWidth();
         } else {
            width = this.getMMediumWidth();
         }

         return width;
      } else {
         n.u("mTextPaint");
         throw null;
      }
   }

   /**
    * Mode 3 variant, one bucket narrower: below "10" uses the navigation small width, below "100"
    * the small width, and anything wider the medium width; there is no large bucket.
    */
   private final int getNaviBgWidth(String number) {
      TextPaint textPaint = this.mTextPaint;
      if(textPaint != null) {
         int textWidth = (int)textPaint.measureText(number);
         int width;
         if(textWidth < this.CONSTANT_VALUE_10) {
            width = this.getMNaviSmallWidth();
         } else if(textWidth < this.CONSTANT_VALUE_100) {
            width = this.getMSmallWidth();
         } else {
            width = this.getMMediumWidth();
         }

         return width;
      } else {
         n.u("mTextPaint");
         throw null;
      }
   }

   /**
    * Fills rectF as a rounded rectangle with the dot corner radius and the background paint; no
    * text is drawn.
    */
   public final void drawPointOnly(Canvas canvas, RectF rectF) {
      n.g(canvas, "canvas");
      n.g(rectF, "rectF");
      Path path = RoundRectUtil.INSTANCE.getPath(rectF, this.getMDotCornerRadius());
      Paint bgPaint = this.mBgPaint;
      if(bgPaint != null) {
         canvas.drawPath(path, bgPaint);
      } else {
         n.u("mBgPaint");
         throw null;
      }
   }

   /**
    * Draws the count box and its content; an empty string returns before anything is drawn,
    * including the background.
    */
   public final void drawPointWithNumber(Canvas canvas, String number, RectF rectF) {
      n.g(canvas, "canvas");
      n.g(number, "number");
      n.g(rectF, "rectF");
      if(TextUtils.isEmpty(number)) {
         return;
      }

      TextPaint textPaint = this.mTextPaint;
      if(textPaint == null) {
         n.u("mTextPaint");
         throw null;
      }

      int textWidth = (int)textPaint.measureText(number);
      // Rebuilt on every call, so a changed rectF or mCornerRadius takes effect on the next draw.
      this.mBgPath = RoundRectUtil.INSTANCE.getPath(rectF, this.mCornerRadius);
      Path bgPath = this.mBgPath;
      if(bgPath == null) {
         n.u("mBgPath");
         throw null;
      }

      Paint bgPaint = this.mBgPaint;
      if(bgPaint == null) {
         n.u("mBgPaint");
         throw null;
      }

      canvas.drawPath(bgPath, bgPaint);
      // Same threshold as getBgWidth: text narrower than "1000" is drawn as text, and wider text
      // falls through to the dots branch.
      if(textWidth < this.CONSTANT_VALUE_1000) {
         Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
         float left = rectF.left;
         float freeSpace = rectF.right - left - (float)textWidth;
         // Vertically centers the glyphs, with integer division. For example, top 0, bottom 20,
         // ascent -14 and descent 4 give (0 + 20 + 14 - 4) / 2 = 15.
         int baseline = (int)(rectF.top + rectF.bottom - (float)fontMetrics.ascent - (float)fontMetrics.descent) / RATIO;
         // Horizontally centers the text, truncated to a whole pixel. For example, left 10, right
         // 40 and text width 12 give free space 18 and a left edge of 10 + 9 = 19.
         float textLeft = (float)((int)(left + freeSpace / (float)RATIO));
         canvas.drawText(number, textLeft, (float)baseline, textPaint);
      } else {
         // Too wide for the badge: draw three dots instead of the number
         float centerX = (rectF.left + rectF.right) / 2.0F;
         float centerY = (rectF.top + rectF.bottom) / 2.0F;
         for(int index = -1; index <= 1; index++) {
            // Dots sit one diameter plus one spacing apart. For example, spacing 2 and diameter 4
            // put centers at centerX - 6, centerX and centerX + 6, each with radius 2, filled in
            // the text color.
            float dotX = (float)((this.getMEllipsisSpacing() + this.getMEllipsisDiameter()) * index) + centerX;
            float dotRadius = (float)this.getMEllipsisDiameter() / 2.0F;
            canvas.drawCircle(dotX, centerY, dotRadius, textPaint);
         }
      }
   }

   /**
    * A zero textSize keeps the current size. Otherwise the paint is resized and the three
    * threshold widths are re-measured, so width buckets match the new size.
    */
   @Override
   public void drawRedPoint(Canvas canvas, int mode, int number, RectF rectF, int textSize, int cornerRadius) {
      n.g(canvas, "canvas");
      n.g(rectF, "rectF");
      if(textSize != 0) {
         this.mTextSize = textSize;
         TextPaint textPaint = this.mTextPaint;
         if(textPaint != null) {
            textPaint.setTextSize((float)textSize);
            this.CONSTANT_VALUE_10 = (int)textPaint.measureText("10");
            this.CONSTANT_VALUE_100 = (int)textPaint.measureText("100");
            this.CONSTANT_VALUE_1000 = (int)textPaint.measureText("1000");
         } else {
            n.u("mTextPaint");
            throw null;
         }
      }

      // Zero likewise keeps the existing corner radius.
      if(cornerRadius != 0) {
         this.mCornerRadius = cornerRadius;
      }

      this.drawRedPoint(canvas, mode, number, rectF);
   }

   /**
    * Same size and radius handling as the int overload, but the text is passed on unchanged.
    */
   @Override
   public void drawRedPoint(Canvas canvas, int mode, String pointText, RectF rectF, int textSize, int cornerRadius) {
      n.g(canvas, "canvas");
      n.g(pointText, "pointText");
      n.g(rectF, "rectF");
      if(textSize != 0) {
         this.mTextSize = textSize;
         TextPaint textPaint = this.mTextPaint;
         if(textPaint != null) {
            textPaint.setTextSize((float)textSize);
            this.CONSTANT_VALUE_10 = (int)textPaint.measureText("10");
            this.CONSTANT_VALUE_100 = (int)textPaint.measureText("100");
            this.CONSTANT_VALUE_1000 = (int)textPaint.measureText("1000");
         } else {
            n.u("mTextPaint");
            throw null;
         }
      }

      if(cornerRadius != 0) {
         this.mCornerRadius = cornerRadius;
      }

      this.drawRedPoint(canvas, mode, pointText, rectF);
   }

   @Override
   public void drawRedPoint(Canvas canvas, int mode, int number, RectF rectF) {
      n.g(canvas, "canvas");
      n.g(rectF, "rectF");
      // A count of 0 draws nothing in the number modes, but the plain dot is still drawn.
      if(number != 0 || mode == 1) {
         this.drawRedPoint(canvas, mode, String.valueOf(number), rectF);
      }
   }

   /**
    * Central dispatcher: mode 1 draws the plain dot, modes 2 and 3 the number box, and every other
    * mode draws nothing.
    */
   @Override
   public void drawRedPoint(Canvas canvas, int mode, String pointText, RectF rectF) {
      n.g(canvas, "canvas");
      n.g(pointText, "pointText");
      n.g(rectF, "rectF");
      if(mode != 1) {
         if(mode == 2 || mode == 3) {
            this.drawPointWithNumber(canvas, pointText, rectF);
         }
      } else {
         this.drawPointOnly(canvas, rectF);
      }

   }

   /**
    * A zero count becomes an empty string; height ignores the text, so only the mode matters.
    */
   @Override
   public int getViewHeight(int mode, int number) {
      int height;
      if(number != 0) {
         height = this.getViewHeight(mode, String.valueOf(number));
      } else {
         height = this.getViewHeight(mode, "");
      }

      return height;
   }

   /**
    * Mode 1 gives the dot diameter and mode 2 the box height. Mode 3 gives half the medium width
    * with integer division (31 becomes 15), and mode 0 or any unknown mode gives 0.
    */
   @Override
   public int getViewHeight(int mode, String pointNumber) {
      n.g(pointNumber, "pointNumber");
      int height;
      if(mode != 0) {
         if(mode != 1) {
            if(mode != 2) {
               if(mode != 3) {
                  height = 0;
               } else {
                  height = this.getMMediumWidth() / RATIO;
               }
            } else {
               height = this.getBgHeight();
            }
         } else {
            height = this.getMDotDiameter();
         }
      } else {
         height = 0;
      }

      return height;
   }

   /**
    * A zero count becomes an empty string, which measures 0 wide and so falls in the narrowest
    * bucket when the "10" threshold is positive.
    */
   @Override
   public int getViewWidth(int mode, int number) {
      int width;
      if(number != 0) {
         width = this.getViewWidth(mode, String.valueOf(number));
      } else {
         width = this.getViewWidth(mode, "");
      }

      return width;
   }

   /**
    * Mode 1 gives the dot diameter; modes 2 and 3 depend on the text through getBgWidth and
    * getNaviBgWidth; mode 0 and unknown modes give 0.
    */
   @Override
   public int getViewWidth(int mode, String pointNumber) {
      n.g(pointNumber, "pointNumber");
      int width;
      if(mode != 0) {
         if(mode != 1) {
            if(mode != 2) {
               if(mode != 3) {
                  width = 0;
               } else {
                  width = this.getNaviBgWidth(pointNumber);
               }
            } else {
               width = this.getBgWidth(pointNumber);
            }
         } else {
            width = this.getMDotDiameter();
         }
      } else {
         width = 0;
      }

      return width;
   }

   /**
    * Must run before any draw or measure call: the paints are created only here, and those methods
    * end by throwing while either paint is null.
    */
   @Override
   public void initDelegate(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
      n.g(context, "context");
      n.g(attrs, "attrs");
      // Attributes missing from the style read as 0, for both colors and sizes.
      TypedArray array = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
      n.c(array, "context.obtainStyledAttr…efStyleAttr, defStyleRes)");
      this.setMBgColor(array.getColor(R.styleable.NearHintRedDot_nxHintRedDotColor, 0));
      this.setMTextColor(array.getColor(R.styleable.NearHintRedDot_nxHintRedDotTextColor, 0));
      this.mTextSize = array.getDimensionPixelSize(R.styleable.NearHintRedDot_nxHintTextSize, 0);
      this.setMSmallWidth(array.getDimensionPixelSize(R.styleable.NearHintRedDot_nxSmallWidth, 0));
      this.setMMediumWidth(array.getDimensionPixelSize(R.styleable.NearHintRedDot_nxMediumWidth, 0));
      this.setMLargeWidth(array.getDimensionPixelSize(R.styleable.NearHintRedDot_nxLargeWidth, 0));
      this.setBgHeight(array.getDimensionPixelSize(R.styleable.NearHintRedDot_nxHeight, 0));
      this.mCornerRadius = array.getDimensionPixelSize(R.styleable.NearHintRedDot_nxCornerRadius, 0);
      this.setMDotDiameter(array.getDimensionPixelSize(R.styleable.NearHintRedDot_nxDotDiameter, 0));
      this.setMEllipsisDiameter(array.getDimensionPixelSize(R.styleable.NearHintRedDot_nxEllipsisDiameter, 0));
      // Recycled once all styled values are read; the three dimensions below come straight from
      // resources, so styled attributes do not affect them.
      array.recycle();
      this.setMDotCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.nx_hint_red_dot_rect_radius));
      this.setMNaviSmallWidth(context.getResources().getDimensionPixelSize(R.dimen.nx_hint_red_dot_navi_small_width));
      this.setMEllipsisSpacing(context.getResources().getDimensionPixelSize(R.dimen.nx_hint_red_dot_ellipsis_spacing));
      // The text paint receives its color and initial size before the thresholds below are
      // measured with it.
      this.mTextPaint = new TextPaint();
      TextPaint textPaint = this.mTextPaint;
      if(textPaint != null) {
         textPaint.setAntiAlias(true);
         textPaint.setColor(this.getMTextColor());
         textPaint.setTextSize((float)this.mTextSize);
         this.mBgPaint = new Paint();
         Paint bgPaint = this.mBgPaint;
         if(bgPaint != null) {
            bgPaint.setAntiAlias(true);
            bgPaint.setColor(this.getMBgColor());
            // These thresholds are measured here at the initial text size, and re-measured when
            // drawRedPoint changes the text size.
            this.CONSTANT_VALUE_10 = (int)textPaint.measureText("10");
            this.CONSTANT_VALUE_100 = (int)textPaint.measureText("100");
            this.CONSTANT_VALUE_1000 = (int)textPaint.measureText("1000");
            return;
         }

         n.u("mBgPaint");
         throw null;
      }

      n.u("mTextPaint");
      throw null;
   }

   /**
    * Has no members; its single instance lives in the static Companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(g_2 marker) {
         this();
      }
   }
}
