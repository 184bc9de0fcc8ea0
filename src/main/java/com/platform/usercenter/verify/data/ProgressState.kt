/*
 * Carries the spinner state as an immutable value; the private constructor means instances only
 * come from create.
 */
package com.platform.usercenter.verify.data

import androidx.annotation.StringRes

/**
 * The verify container's spinner: whether it shows, its title and whether the user may cancel it.
 * The screens set it on the session view model; the container activity shows or hides the spinner.
 */
class ProgressState private constructor(
    @StringRes val titleRes: Int,
    val isShowing: Boolean,
    val isCancelable: Boolean
) {
    companion object {
        /**
         * Passes the arguments through unchanged, so a state once made never changes.
         */
        fun create(@StringRes titleRes: Int, isShowing: Boolean, isCancelable: Boolean): ProgressState =
            ProgressState(titleRes, isShowing, isCancelable)
    }
}
