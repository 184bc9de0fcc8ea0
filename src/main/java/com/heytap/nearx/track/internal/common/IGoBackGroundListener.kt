/*
 * AppLifeManager calls this contract on the main looper once the delay has passed.
 */
package com.heytap.nearx.track.internal.common

/**
 * Told when the app has been in the background for the configured background time.
 */
interface IGoBackGroundListener {
    fun gotoBackground()
}
