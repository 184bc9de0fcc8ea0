/*
 * Immutable pairing of measured download and upload speeds with their time intervals.
 */
package com.heytap.okhttp.extension.speed

data class DetectSpeed constructor(

        val downSpeed: Long,
        val upSpeed: Long,
        val downTimeInterval: Long,
        val upTimeInterval: Long
)
