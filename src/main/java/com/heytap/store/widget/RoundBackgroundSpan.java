/*
 * Replaces a run of text with the same text drawn on a filled rounded rectangle, leaving a
 * spaceSize gap on each side. getSize measures the text, adds the horizontal inset, stores it in
 * size and reports size plus both gaps; draw then uses that stored size as the rectangle width, so
 * getSize must run for the text before draw. The inset is padding when it is non-zero, otherwise
 * the corner radius.
 */
package com.heytap.store.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * @desc 圆角背景
 */
public final class RoundBackgroundSpan extends ReplacementSpan {
  private int bgColor;
  private float radius;
  private int size;
  private int textColor;
  private int padding;
  private int spaceSize;

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    Intrinsics.checkParameterIsNotNull(paint, "paint");
    // For example, text 40px wide with padding 0 and radius 6 gives size 52, and padding 4 gives
    // 48; the int cast truncates fractional widths.
    this.size = this.padding == 0 ? (int)(paint.measureText(text, start, end) + this.radius * 2.0F) : (int)(paint.measureText(text, start, end) + (float)(this.padding * 2));
    // With spaceSize 3, size 52 reports 58: room for a gap on both sides.
    return this.size + spaceSize * 2;
  }

  public RoundBackgroundSpan(int bgColor, float radius, int textColor, int spaceSize) {
    this.bgColor = bgColor;
    this.radius = radius;
    this.textColor = textColor;
    this.spaceSize = spaceSize;
  }

  public RoundBackgroundSpan(int bgColor, float radius, int textColor, int spaceSize, int padding) {
    this.bgColor = bgColor;
    this.radius = radius;
    this.textColor = textColor;
    this.spaceSize = spaceSize;
    this.padding = padding;
  }

  public final int getSpaceSize() {return this.spaceSize;}

  public final void setSpaceSize(int spaceSize){this.spaceSize = spaceSize;}

  public final int getBgColor(){
    return this.bgColor;
  }

  public final void setBgColor(int bgColor){
    this.bgColor = bgColor;
  }

  public final float getRadius(){
    return this.radius;
  }

  public final void setRadius(float radius){
    this.radius = radius;
  }

  public final int getSize(){
    return this.size;
  }

  public final void setSize(int size){
    this.size = size;
  }

  public final int getTextColor(){
    return this.textColor;
  }

  public final void setTextColor(int textColor){
    this.textColor = textColor;
  }

  public final int getPadding(){
    return this.padding;
  }

  public final void setPadding(int padding){
    this.padding = padding;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    Intrinsics.checkParameterIsNotNull(canvas, "canvas");
    Intrinsics.checkParameterIsNotNull(text, "text");
    Intrinsics.checkParameterIsNotNull(paint, "paint");
    // save and restore limit the translate to this span; the paint's color is changed but not
    // reset afterwards.
    canvas.save();
    //整体右移 spaceSize
    canvas.translate((float) spaceSize, 0.0f);

    paint.setColor(this.bgColor);
    paint.setAntiAlias(true);
    // The vertical inset matches the horizontal one, so the box reaches inset px above the ascent
    // and below the descent around baseline y, and the text starts inset px right of x.
    int inset = this.padding == 0 ? (int)this.radius : this.padding;
    RectF rect = new RectF(x, (float)y + paint.ascent() - (float)inset, x + (float)this.size, (float)y + paint.descent() + (float)inset);
    canvas.drawRoundRect(rect, this.radius, this.radius, paint);
    paint.setColor(this.textColor);
    canvas.drawText(text, start, end, x + (float)inset, (float)y, paint);
    canvas.restore();
  }
}
