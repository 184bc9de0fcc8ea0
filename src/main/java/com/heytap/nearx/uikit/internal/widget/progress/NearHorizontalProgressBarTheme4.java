/*
 * Returns half the smaller side: width 300 and height 10 give 5.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

public final class NearHorizontalProgressBarTheme4 implements NearHorizontalProgressBarDelegate {
    @Override
    public int onSizeChanged(int w, int h) {
        return w >= h ? h / 2 : w / 2;
    }

}
