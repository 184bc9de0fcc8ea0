/*
 * Theme hook turning a horizontal progress bar's new size into one int.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

public interface NearHorizontalProgressBarDelegate {
    int onSizeChanged(int width, int height);
}
