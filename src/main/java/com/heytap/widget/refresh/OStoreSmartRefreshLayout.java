/*
 * A SmartRefreshLayout subclass with only the code and XML constructors. All refresh behaviour
 * comes from the library class.
 */
package com.heytap.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The store's pull-to-refresh container. */
public class OStoreSmartRefreshLayout extends SmartRefreshLayout {
    public OStoreSmartRefreshLayout(Context context) {
        super(context);
    }

    public OStoreSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
