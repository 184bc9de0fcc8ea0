/*
 * Draws one round indicator dot: a filled inner circle painted with a top-to-bottom linear
 * gradient through the colors list, and around it a stroked ring in focusColor. The view measures
 * itself as a square of outerWidth pixels, so onDraw can use half the measured width as both
 * center coordinates. Sizes and colors start from constructor defaults. When an AttributeSet is
 * given, initAttributes then replaces them from XML; setSizes and setColor can replace them later.
 * setFocus switches the ring between the first colors entry and the color value 0, and the static
 * default colors are shared by every instance and read when it is built.
 */
package com.heytap.store.category.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.heytap.store.category.R;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IndicatorPointView extends View {
   /**
    * Shared by all instances. Changing it through writeDefaultInnerColor affects views built
    * afterwards and the attribute fallback in initAttributes, not views that already hold their
    * colors list.
    */
   private static int defaultInnerColor;
   private static int defaultOuterColor;
   /**
    * Gradient colors in top-to-bottom order; element 0 is also the color of the focused ring. It
    * holds two entries after construction.
    */
   private List<Integer> colors;
   /**
    * Ring color; it stays 0 until setFocus is called.
    */
   private int focusColor;
   private float innerWidth;
   private float outerWidth;
   private float strokeWidth;
   /**
    * Created on the first findCachedViewById call and keyed by view id.
    */
   private HashMap viewCache;
   private Paint strokePaint;
   private Paint gradientPaint;
   public static final Companion Companion = new IndicatorPointView.Companion((DefaultConstructorMarker)null);

   static {
      defaultInnerColor = Color.parseColor("#ffe5e5e5");
      defaultOuterColor = Color.parseColor("#ffe5e5e5");
   }

   public IndicatorPointView(Context context) {
      super(context);
      // Without an AttributeSet the raw defaults stay in place: 24, 36 and 3 pixels, not scaled by
      // density.
      this.colors = CollectionsKt.mutableListOf(new Integer[]{defaultInnerColor, defaultOuterColor});
      this.innerWidth = 24.0F;
      this.outerWidth = 36.0F;
      this.strokeWidth = 3.0F;
      this.strokePaint = new Paint();
      this.gradientPaint = new Paint();
      this.strokePaint.setAntiAlias(true);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.gradientPaint.setAntiAlias(true);
   }

   public IndicatorPointView(Context context, AttributeSet attr) {
      super(context, attr);
      this.colors = CollectionsKt.mutableListOf(new Integer[]{defaultInnerColor, defaultOuterColor});
      this.innerWidth = 24.0F;
      this.outerWidth = 36.0F;
      this.strokeWidth = 3.0F;
      this.strokePaint = new Paint();
      this.gradientPaint = new Paint();
      this.strokePaint.setAntiAlias(true);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.gradientPaint.setAntiAlias(true);
      // Runs after the defaults are set because it clears and refills colors and overwrites all
      // three sizes.
      this.initAttributes(attr);
   }

   public IndicatorPointView(Context context, AttributeSet attr, int defStyleAttr) {
      super(context, attr, defStyleAttr);
      this.colors = CollectionsKt.mutableListOf(new Integer[]{defaultInnerColor, defaultOuterColor});
      this.innerWidth = 24.0F;
      this.outerWidth = 36.0F;
      this.strokeWidth = 3.0F;
      this.strokePaint = new Paint();
      this.gradientPaint = new Paint();
      this.strokePaint.setAntiAlias(true);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.gradientPaint.setAntiAlias(true);
      this.initAttributes(attr);
   }

   @Override
   @SuppressLint("DrawAllocation")
   protected void onDraw(Canvas canvas) {
      // Integer division happens before the cast, so an odd width of 37 gives a center of 18.0.
      // The same value serves as y because onMeasure makes the view square.
      float center = (float)(this.getMeasuredWidth() / 2);
      // Built on every draw so the gradient follows the current colors and height; null positions
      // spread the colors evenly. LinearGradient needs at least two colors, so colors must keep
      // two or more entries.
      LinearGradient linearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, (float)this.getMeasuredHeight(), CollectionsKt.toIntArray(this.colors), (float[])null, Shader.TileMode.REPEAT);
      this.gradientPaint.setShader((Shader)linearGradient);
      // With the defaults, outerWidth 36 gives a center of 18 and innerWidth 24 gives a filled
      // radius of 12.
      canvas.drawCircle(center, center, this.innerWidth / (float)2, this.gradientPaint);
      // ring radius is inset by half the stroke so the ring fits inside outerWidth
      float strokeRadius = (this.outerWidth - this.strokeWidth) / (float)2;
      // With the defaults the ring radius is 16.5, and the 3-pixel stroke spans 15 to 18 from the
      // center, reaching the view edge. The color 0 has a zero alpha byte, so an unfocused ring
      // does not show.
      this.strokePaint.setColor(this.focusColor);
      this.strokePaint.setStrokeWidth(this.strokeWidth);
      canvas.drawCircle(center, center, strokeRadius, this.strokePaint);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Both measure specs are ignored: the view is always outerWidth square, truncated to int, so
      // 36.5 becomes 36.
      final float size = this.outerWidth;
      this.setMeasuredDimension((int)size, (int)size);
   }

   public final void setColor(List<Integer> colors) {
      // Keeps the caller's list itself, so later changes to that list show on the next draw. The
      // list needs two entries for the gradient and at least one for setFocus.
      this.colors = colors;
      this.invalidate();
   }

   public final void setFocus(boolean focus) {
      // A focused ring takes colors element 0 at the time of this call; a later setColor does not
      // change focusColor until setFocus runs again.
      this.focusColor = focus ? ((Number)this.colors.get(0)).intValue() : ((Number)0).intValue();
      this.invalidate();
   }

   /**
    * Only stores the values, with no invalidate or requestLayout; they take effect when the view
    * is next measured and drawn.
    */
   public final void setSizes(float innerWidth, float outerWidth, float strokeWidth) {
      this.innerWidth = innerWidth;
      this.outerWidth = outerWidth;
      this.strokeWidth = strokeWidth;
   }

   @SuppressLint("CustomViewStyleable")
   private final void initAttributes(AttributeSet attrs) {
      // The fallback numbers are pixels, used as given when an attribute is absent, while XML
      // dimensions are converted to whole pixels.
      TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.indicator_point_view_attr);
      int innerColor = typedArray.getColor(R.styleable.indicator_point_view_attr_inner_color, defaultInnerColor);
      int outerColor = typedArray.getColor(R.styleable.indicator_point_view_attr_outer_color, defaultOuterColor);
      this.innerWidth = (float)typedArray.getDimensionPixelSize(R.styleable.indicator_point_view_attr_inner_width, 24);
      this.outerWidth = (float)typedArray.getDimensionPixelSize(R.styleable.indicator_point_view_attr_outer_width, 36);
      this.strokeWidth = (float)typedArray.getDimensionPixelSize(R.styleable.indicator_point_view_attr_outer_stroke_width, 3);
      // Refills the list in place with the inner color first, so it becomes the top of the
      // gradient and the focus color.
      this.colors.clear();
      this.colors.add(innerColor);
      this.colors.add(outerColor);
      // Releases the TypedArray; it must not be read after this.
      typedArray.recycle();
   }

   public static final int readDefaultInnerColor() {
      return defaultInnerColor;
   }

   public static final void writeDefaultInnerColor(int color) {
      defaultInnerColor = color;
   }

   public static final int readDefaultOuterColor() {
      return defaultOuterColor;
   }

   public static final void writeDefaultOuterColor(int color) {
      defaultOuterColor = color;
   }

   /**
    * Looks up a view once per id and reuses it. A null result is stored too, but get then returns
    * null again, so a missing id is searched on every call.
    */
   public View findCachedViewById(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   /**
    * Empties the map but keeps it allocated.
    */
   public void clearFindViewByIdCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   /**
    * Static accessors that route to the shared default colors.
    */
   public static final class Companion {
      public final int getDefaultInnerColor() {
         return readDefaultInnerColor();
      }

      public final void setDefaultInnerColor(int color) {
         writeDefaultInnerColor(color);
      }

      public final int getDefaultOuterColor() {
         return readDefaultOuterColor();
      }

      public final void setDefaultOuterColor(int color) {
         writeDefaultOuterColor(color);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
