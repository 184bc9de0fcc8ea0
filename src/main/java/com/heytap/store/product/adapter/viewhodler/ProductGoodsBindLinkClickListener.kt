/*
 * Opens a link tapped in spannable text through the deep-link interpreter, casting the tapped
 * view's context to Activity; empty URLs and null views or contexts are ignored.
 */
package com.heytap.store.product.adapter.viewhodler

import android.app.Activity
import android.text.TextUtils
import android.view.View

import com.heytap.store.deeplink.DeepLinkInterpreter
import com.heytap.store.product.util.SpannableStringBuilderUtil

internal object ProductGoodsBindLinkClickListener : SpannableStringBuilderUtil.onClick {
    override fun onUrlClick(widget: View?, url: String?) {
        if(!TextUtils.isEmpty(url)){
            if(widget!=null&&widget.context!=null){
                DeepLinkInterpreter(url).operate(widget!!.context as Activity, null)
            }
        }
    }
}
