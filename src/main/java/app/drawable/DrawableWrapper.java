/*
 * Forwards drawing, sizing, state, tint and visibility calls to one delegate Drawable, so the
 * delegate can be swapped at runtime behind a single stable Drawable instance. The wrapper
 * installs itself as the delegate's callback and re-issues the delegate's invalidate and
 * scheduling requests as its own. Those requests therefore reach whatever view or callback holds
 * the wrapper. Tint, hotspot and auto-mirror calls go through DrawableCompat so they also work on
 * older platform levels.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
  /**
   * Most methods dereference this without a null check, so a delegate must be set before the
   * wrapper is drawn, measured or given state.
   */
  private Drawable delegate;

  public DrawableWrapper(Drawable delegate) {
    setDelegate(delegate);
  }

  /**
   * Clears the old delegate's callback first so a replaced drawable can no longer invalidate or
   * schedule through this wrapper; passing null only detaches.
   */
  public void setDelegate(Drawable delegate) {
    if (this.delegate != null) {
      this.delegate.setCallback(null);
    }
    this.delegate = delegate;
    if (delegate != null) {
      delegate.setCallback(this);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    delegate.draw(canvas);
  }

  @Override
  public int getChangingConfigurations() {
    return delegate.getChangingConfigurations();
  }

  @Override
  public Drawable getCurrent() {
    return delegate.getCurrent();
  }

  @Override
  public int getIntrinsicHeight() {
    return delegate.getIntrinsicHeight();
  }

  @Override
  public int getIntrinsicWidth() {
    return delegate.getIntrinsicWidth();
  }

  @Override
  public int getMinimumHeight() {
    return delegate.getMinimumHeight();
  }

  @Override
  public int getMinimumWidth() {
    return delegate.getMinimumWidth();
  }

  @Override
  public int getOpacity() {
    return delegate.getOpacity();
  }

  @Override
  public boolean getPadding(Rect padding) {
    return delegate.getPadding(padding);
  }

  @Override
  public int[] getState() {
    return delegate.getState();
  }

  @Override
  public Region getTransparentRegion() {
    return delegate.getTransparentRegion();
  }

  /**
   * Re-raises any invalidation as the wrapper's own; who is not checked, so whichever drawable
   * calls this redraws the wrapper.
   */
  @Override
  public void invalidateDrawable(Drawable who) {
    invalidateSelf();
  }

  @Override
  public boolean isAutoMirrored() {
    return DrawableCompat.isAutoMirrored(delegate);
  }

  @Override
  public boolean isStateful() {
    return delegate.isStateful();
  }

  @Override
  public void jumpToCurrentState() {
    DrawableCompat.jumpToCurrentState(delegate);
  }

  /**
   * Drawable.setBounds calls this hook, which keeps the delegate's bounds equal to the wrapper's.
   */
  @Override
  protected void onBoundsChange(Rect bounds) {
    delegate.setBounds(bounds);
  }

  /**
   * Returns the delegate's answer so setLevel on the wrapper reports whether the delegate needs a
   * redraw.
   */
  @Override
  protected boolean onLevelChange(int level) {
    return delegate.setLevel(level);
  }

  /**
   * Scheduling and unscheduling requests are passed up with the wrapper as owner, through
   * scheduleSelf and unscheduleSelf.
   */
  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    scheduleSelf(what, when);
  }

  @Override
  public void setAlpha(int alpha) {
    delegate.setAlpha(alpha);
  }

  @Override
  public void setAutoMirrored(boolean mirrored) {
    DrawableCompat.setAutoMirrored(delegate, mirrored);
  }

  @Override
  public void setChangingConfigurations(int configs) {
    delegate.setChangingConfigurations(configs);
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    delegate.setColorFilter(cf);
  }

  @Override
  public void setDither(boolean dither) {
    delegate.setDither(dither);
  }

  @Override
  public void setFilterBitmap(boolean filter) {
    delegate.setFilterBitmap(filter);
  }

  @Override
  public void setHotspot(float x, float y) {
    DrawableCompat.setHotspot(delegate, x, y);
  }

  @Override
  public void setHotspotBounds(int left, int top, int right, int bottom) {
    DrawableCompat.setHotspotBounds(delegate, left, top, right, bottom);
  }

  @Override
  public boolean setState(int[] state) {
    return delegate.setState(state);
  }

  @Override
  public void setTint(int tintColor) {
    DrawableCompat.setTint(delegate, tintColor);
  }

  @Override
  public void setTintList(ColorStateList tint) {
    DrawableCompat.setTintList(delegate, tint);
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    DrawableCompat.setTintMode(delegate, tintMode);
  }

  /**
   * The non-short-circuit | makes both the wrapper and the delegate update; the result is true if
   * either changed, e.g. false from super and true from the delegate gives true.
   */
  @Override
  public boolean setVisible(boolean visible, boolean restart) {
    return super.setVisible(visible, restart) | delegate.setVisible(visible, restart);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    unscheduleSelf(what);
  }
}
