/*
 * Shows a gallery's position as a white one-based "current/total" badge pinned to the bottom
 * centre of a FrameLayout. createIndexView builds that TextView, and both update methods write the
 * text into whatever view getIndexView returns, once it is non-null.
 */
package com.heytap.store.product.ui.gallerypager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.heytap.store.config.ContextGetter
import com.heytap.store.product.R
import com.heytap.store.product.ui.gallerypager.otherui.IndexUI
import com.heytap.store.util.DisplayUtil

class ProductIndexTextView : IndexUI() {
    @SuppressLint("SetTextI18n")
    override fun updateIndexText(index: Int, totalCount: Int) {
        // The index is zero-based, so index 2 of 10 shows "3/10". A failed cast or any other
        // exception is swallowed, and the previous text stays.
        try {
            if (getIndexView() == null) return
            val textView = getIndexView() as TextView
            textView.text = "${index + 1}/${totalCount}"
        }catch (e:Exception){

        }
    }

    /**
     * All sizes go through DisplayUtil.dip2px. The 25dp bottom margin, combined with BOTTOM
     * gravity, keeps the badge 25dp above the parent's lower edge.
     */
    override fun createIndexView(context: Context): View {
        val view = TextView(context)
        val layoutParam = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        layoutParam.setMargins(0, 0, 0,
            DisplayUtil.dip2px( 25f))
        layoutParam.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM;
        view.setPadding(
            DisplayUtil.dip2px( 5f), DisplayUtil.dip2px(
                3f)
            , DisplayUtil.dip2px(5f), DisplayUtil.dip2px(
                3f))
        view.layoutParams = layoutParam
        view.includeFontPadding = false;
        // COMPLEX_UNIT_DIP ignores the user's font scale, so the badge keeps a fixed size.
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        view.background = ContextGetter.getContext().resources.getDrawable(R.drawable.product_gallery_index_bg,null)
        view.setTextColor(Color.parseColor("#FFFFFF"));
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun updateIndex(index: Int, totalCount: Int) {
        // This uses the same one-based formatting and silent failure as updateIndexText.
        try {
            if (getIndexView() == null) return
            val textView = getIndexView() as TextView
            textView.text = "${index + 1}/${totalCount}"
        }catch (e:Exception){

        }
    }
}
