/*
 * A themed page pushes text colour and icon style to its rows; only onTextColorChanged has no
 * default.
 */
package com.heytap.store.listener

/** A row of a themed page: it takes the page's text colour and icon style. */
interface OnThemeChangedListener {

    /** The text colour a row uses when the page's theme gives none. */
    fun getDefaultTextColor(): String = "#000000"

    fun onIconStyleChanged(style: String?) {
    }

    fun onTextColorChanged(color: String?)
}
