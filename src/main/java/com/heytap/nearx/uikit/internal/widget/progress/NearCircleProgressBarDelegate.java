/*
 * Factory hook that builds the circular progress drawable in either mode.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

import android.content.Context;

public interface NearCircleProgressBarDelegate {
    CircleProgressDrawable initProgressDrawable(Context context, boolean indeterminate);
}
