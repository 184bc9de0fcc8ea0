/*
 * Setters shared by both ring drawables for foreground colour, stroke width and background colour.
 */
package com.brivozo.android.widget;

public interface ProgressSpec {

     void setColor(int color);

     void setStrokeWidth(float strokeWidth);

     void setBackgroundColor(int backgroundColor);
}
