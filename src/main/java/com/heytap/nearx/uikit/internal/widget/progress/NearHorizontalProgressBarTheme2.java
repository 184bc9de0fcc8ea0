/*
 * Returns 0 for every size, whatever the width and height.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

public final class NearHorizontalProgressBarTheme2 implements NearHorizontalProgressBarDelegate {
    @Override
    public int onSizeChanged(int w, int h) {
        return 0;
    }
}
