/*
 * Returns half the smaller side: width 6 and height 40 give 3.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

public final class NearHorizontalProgressBarTheme3 implements NearHorizontalProgressBarDelegate {
    @Override
    public int onSizeChanged(int w, int h) {
        return w >= h ? h / 2 : w / 2;
    }
}
