/*
 * A shared singleton listener that takes clicks and does nothing with them.
 */
package com.heytap.store.product.ui

import android.view.View

/**
 * 不处理任何点击事件
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
