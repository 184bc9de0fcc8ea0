/*
 * Returns half the smaller side: width 200 and height 8 give 4.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

public final class NearHorizontalProgressBarTheme1 implements NearHorizontalProgressBarDelegate {
    @Override
    public int onSizeChanged(int w, int h) {
        return w >= h ? h / 2 : w / 2;
    }
}
