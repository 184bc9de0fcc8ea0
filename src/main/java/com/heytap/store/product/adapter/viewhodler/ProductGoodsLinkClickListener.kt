/*
 * Opens a link tapped in spannable text through the deep-link interpreter, casting the view's
 * context to Activity; only empty URLs are skipped, and the view must be present.
 */
package com.heytap.store.product.adapter.viewhodler

import android.app.Activity
import android.text.TextUtils
import android.view.View

import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.product.util.SpannableStringBuilderUtil

internal object ProductGoodsLinkClickListener : SpannableStringBuilderUtil.onClick {
    override fun onUrlClick(widget: View?, url: String?) {
        if(!TextUtils.isEmpty(url)){
            DeepLinkInterpreter(url).operate(widget!!.context as Activity, null)
        }
    }
}
