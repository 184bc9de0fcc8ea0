/*
 * Subclasses implement call, which receives the value, or null when none arrived.
 */
package com.heytap.nearx.track.internal.common

/**
 * Receives a value that may take a while to arrive; null when none could be had.
 */
abstract class TimeoutObserver<T> {
    abstract fun call(data: T?)
}
