/*
 * Abstract hook that builds a popup list window's content view from a padding rectangle.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

public abstract class NearPopupListWindowDelegate {
    public abstract ViewGroup createContentView(Context context,Rect padding);

}
