/*
 * Single callback that receives a view, drawable, text, flag and x/y position, and returns a
 * boolean.
 */
package app.view.callback;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ViewDrawCallback {
    boolean onDrawOverlay(View view, Drawable drawable, CharSequence text, boolean flag, float x, float y);
}
