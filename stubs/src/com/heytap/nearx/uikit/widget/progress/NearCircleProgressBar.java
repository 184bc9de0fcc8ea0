// Stand-in: the maker UI kit's circular progress bar, as a plain indeterminate ProgressBar.
package com.heytap.nearx.uikit.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class NearCircleProgressBar extends ProgressBar {
    public NearCircleProgressBar(Context context) {
        super(context);
    }

    public NearCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
