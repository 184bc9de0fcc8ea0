/*
 * Inflates the popup list frame, gives it the themed background and reports that drawable's
 * padding to the caller through the passed rect.
 */
package com.heytap.nearx.uikit.internal.widget

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.utils.NearDrawableUtil

class NearPopupListWindowTheme1 : NearPopupListWindowDelegate() {

    override fun createContentView(context: Context, backgroundPaddingRect: Rect): ViewGroup {

        val viewLayout = LayoutInflater.from(context).inflate(R.layout.nx_popup_list_window_layout, null) as FrameLayout
        val drawable = NearDrawableUtil.getCompatDrawable(context, R.drawable.nx_popup_list_window_bg)
        // The rect is an out-parameter. If the drawable is null, the rect stays unchanged and the
        // background is cleared.
        drawable?.getPadding(backgroundPaddingRect)
        viewLayout.background = drawable
        return viewLayout
    }

}
